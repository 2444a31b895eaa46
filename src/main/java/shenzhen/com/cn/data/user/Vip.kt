/*
 * Holds a package item; packageItemB2 and isSelected sit outside equals, hashCode, copy and
 * toString.
 */
package shenzhen.com.cn.data.user

data class Vip(
    val packageItemName: String,
    val packageItemPrice: String,
    val packageItemId: String
) {
    var packageItemB2: String? = null
    var isSelected = false
}
