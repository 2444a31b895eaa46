/*
 * Holds a user's profile; name, photo, birth year and month, email, age, WeChat and mobile can
 * change after construction.
 */
package shenzhen.com.cn.data.user

data class UserInfo(
    var userName: String,
    val userId: String,
    var userPhoto: String,
    val resumePer: Int,
    val companyPer: Int,
    val easemobList: List<Easemob>,
    val visitorModel: String,
    var birthYear: Int,
    var birthMonth: Int,
    var email: String,
    var age: Int,
    val status: Int,
    var wechat: String,
    var mobile: String
)
