/*
 * Groups the precent value, deliverCount and imPositionCount with a nested PersonalVip record.
 */
package shenzhen.com.cn.data.user

data class Precent(
        val precent: Int,
        val deliverCount: Int,
        val imPositionCount: Int,
        val personalVip: PersonalVip
)
