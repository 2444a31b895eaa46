/*
 * Pairs a non-null user name string with an integer user type.
 */
package shenzhen.com.cn.data.user

data class Easemob(
        val easemobUserName: String,
        val userType: Int
)
