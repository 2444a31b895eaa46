/*
 * A child item of Calling whose var selected flag changes without copying the object.
 */
package shenzhen.com.cn.data.pos

data class CallingSon(
    val id: String,
    val engName: String,
    val pname: String,
    var selected: Boolean
)
