/*
 * Groups version and slideshow fields, all read-only, so any change needs copy() to build a new
 * instance.
 */
package shenzhen.com.cn.data.user

data class Version(
    val slideshowStatus: Int,
    val title: String,
    val linkUrl: String,
    val isLink: Int,
    val innerLinkCode: String,
    val weixinAppID: String,
    val app_weixin_url: String,
    val showSides: Int,
    val endDate: String,
    val appVer: Int,
    val appLog: String,
    val apkUrl: String
)
