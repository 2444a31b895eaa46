/*
 * Immutable record for one advert, holding its title, button text, image names and several link
 * targets. isLink, showSides and showFreq are kept as raw Ints and are not decoded here. The data
 * class supplies equals, hashCode and copy over all fifteen fields.
 */
package shenzhen.com.cn.data.user

data class Adv(
        val photoVersion3: String,
        val title: String,
        val linkUrl: String,
        val isLink: Int,
        val innerLinkCode: String,
        val weixinAppID: String,
        val app_weixin_url: String,
        val showSides: Int,
        val endDate: String,
        val id: String,
        val photoUrlName: String,
        val httpUrl: String,
        val appCode: String,
        val btnText: String,
        val showFreq: Int
)
