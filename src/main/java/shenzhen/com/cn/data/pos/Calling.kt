/*
 * Groups a list of CallingSon items under one entry, with a selected flag that can change in
 * place.
 */
package shenzhen.com.cn.data.pos

data class Calling(
    val id : String,
    val name: String,
    val iOrder: String,
    val dicList: List<CallingSon>,
    var selected: Boolean
)
