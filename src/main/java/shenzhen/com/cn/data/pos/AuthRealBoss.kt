package shenzhen.com.cn.data.pos

/**
 * 待认证boss
 */
data class AuthRealBoss (
    val bossStatus: Int
)
