/*
 * Immutable value of eight String and Int properties, compared and copied field by field.
 */
package shenzhen.com.cn.data.user

data class Wechat(
    val qrcode: String,
    val wechatNum: String,
    val wechatName: String,
    val open: Int,
    val adv_dialog_open: Int,
    val jh_open:Int,
    val jh_name:String,
    val jh_url:String
)
