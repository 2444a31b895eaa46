/*
 * Wraps a single highlight text value in a read-only data class.
 */
package shenzhen.com.cn.data.user

data class HighLights(
        val highLightsValue: String

)
