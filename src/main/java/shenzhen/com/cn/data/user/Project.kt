/*
 * Holds one project entry; every field, including id, can be reassigned in place.
 */
package shenzhen.com.cn.data.user

data class Project(
        var id: String,
        var projectName: String,
        var dutyDes: String,
        var projectDes: String,
        var startTime: String,
        var endTime: String
)
