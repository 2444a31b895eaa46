/*
 * Mutable data record in which every property except id is a var and can be reassigned after
 * construction.
 */
package shenzhen.com.cn.data.user

data class WorkExp(
    val id: String,
    var companyName: String,
    var postId: String = "",
    var posIdName: String,
    var postName: String,
    var deptName: String,
    var startTime: String,
    var endTime: String,
    var workDes: String,
    var isHiden: String
)
