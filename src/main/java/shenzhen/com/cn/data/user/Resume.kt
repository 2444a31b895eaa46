/*
 * Holds one user's resume as a single flat record: user info, who greeted them, job intentions,
 * expected cities and salary, part-time work fields, and lists of education, work, project and
 * style entries.
 */
package shenzhen.com.cn.data.user

/**
 * Every property is a non-null var with no default, so each must be passed at construction, and
 * the generated equals, hashCode and copy use all of them; copy shares the same list objects, so
 * adding to one copy's ArrayList shows up in the other.
 */
data class Resume(//简历里头
        var bossInterviewCount: Int,
        var myUsers: UserInfo,//用户信息
        var isVip: Boolean,
        var userSexId: Int,
        var greetList: List<Greet>,//被谁打过
        var userWorkYear: String,
        var workYear: String,
        var degreeName: String,
        var userDegreeId: String,
        var jobIntentionTypeName: String,
        var jobIntentionId: String,
        var secondJobIntentionName: String,
        var secondJobIntentionId: String,
        var thirdJobIntentionName: String,
        var thirdJobIntentionId: String,
        var calling: String,
        var callingName: String,
        var hideOrOpen: Int,
        var expectCityId: String,
        var cityName: String,
        var secondCityName: String,
        var secondExpectCityId: String,
        var expectSalary: String,
        var workStatusId: Int,
        var workStatusName: String,
        var highLightDes: String,
        var selfLable: String,
        var workType: Int,
        var workDateType: String,
        var workDateTypeName: String,
        var jobsortId: String,
        var jobsortIdName: String,
        var cityIdPt: String,
        var cityIdPtName: String,
        var workTimeStart: String,
        var workTimeEnd: String,
        var salaryMin: String,
        var salaryMax: String,
        var myEducationList: ArrayList<Education>,//教育经历
        var myWorkExpList: ArrayList<WorkExp>,//工作经历
        var myProjectList: ArrayList<Project>,//项目经历
        var userStyleList: ArrayList<UserStyle>,//个人特色
        var easemobUserName: String
) {
}
