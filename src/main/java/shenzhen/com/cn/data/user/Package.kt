/*
 * Wraps a single Vip value, exposed read-only as payPackage.
 */
package shenzhen.com.cn.data.user

data class Package(
        val payPackage: Vip
)
