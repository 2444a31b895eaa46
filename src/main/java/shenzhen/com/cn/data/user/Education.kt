/*
 * Holds one education entry; id and univsCode are read-only, every other field is reassignable.
 */
package shenzhen.com.cn.data.user

data class Education(
        val id: String,
        var schoolName: String,
        val univsCode: String,
        var subjectName: String,
        var degreeId: String,
        var degreeName: String,
        var startTime: String,
        var endTime: String

)
