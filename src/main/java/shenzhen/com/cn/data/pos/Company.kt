/*
 * Holds one company's details as a data class that nests a UserInfo, an AuthRealBoss and two
 * separate Position lists, positionList and parttimePositionList.
 */
package shenzhen.com.cn.data.pos

import shenzhen.com.cn.data.user.UserInfo

/**
 * Only companyAddress, companyWebPage and companyIntroduce are var with defaults, so callers may
 * omit them and set them later.
 */
data class Company(
    val addressLat: Double,
    val addressLng: Double,
    val callingName: String,
    val userId: String,
    val comLogo: String,
    val userName: String,
    val userPhoto: String,
    val headPhoto: String,
    val companyShortName: String,
    val companyUserPosition: String,
    val companyScale: String,
    var companyAddress: String = "",
    val companyLables: String,
    val posCounts: Int,
    val myUsers: UserInfo,
    val easemobUserName: String,
    val authRealBoss: AuthRealBoss,
    val cityName: String,
    val hotFlag: Int,
    val topFlag: Int,
    val hotPosCount: Int,
    val lookFlag: Int,
    var companyWebPage: String = "",
    var companyIntroduce: String = "",
    val positionList: List<Position>,
    val userStyleList: List<Img>,
    val parttimePositionList: List<Position>
)
