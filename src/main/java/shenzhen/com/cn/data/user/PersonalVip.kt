/*
 * Holds a VIP mark, name and end date, with the date kept as text.
 */
package shenzhen.com.cn.data.user

data class PersonalVip(
        val mark: Int,
        val vipName: String,
        val endDate: String
)
