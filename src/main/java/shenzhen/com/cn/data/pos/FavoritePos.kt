/*
 * Immutable record linking a Position to interview details and to the ids of the boss, the person
 * and the position. The interview date and time are held as separate day, hour, year and month
 * strings, not as one date value. It also carries a list of Easemob entries.
 */
package shenzhen.com.cn.data.pos

import shenzhen.com.cn.data.user.Easemob

data class FavoritePos(
        val positionDTO: Position,
        val interViewStatus: Int,
        val id: String,
        val interViewDay: String,
        val interViewHour: String,
        val interViewYear: String,
        val interViewMonth: String,
        val interViewAddress: String,
        val interViewRemark: String,
        val bossId: Int,
        val personId: Int,
        val posId: Int,
        val userName: String,
        val easemobBossList: List<Easemob>
)
