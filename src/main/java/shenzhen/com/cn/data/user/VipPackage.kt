/*
 * Immutable value holding a named package's description, day count and Package list.
 */
package shenzhen.com.cn.data.user

data class VipPackage(
    val userVipPackageName:  String ,
    val packageDesc:   String ,
    val vipDays: Int,
    val packageList: List<Package>
)
