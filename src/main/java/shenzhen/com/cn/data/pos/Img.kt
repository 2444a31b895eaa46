/*
 * Immutable pair of photo strings, photoMax and photo, both non-null.
 */
package shenzhen.com.cn.data.pos

data class Img(
        val photoMax: String,
        val photo: String
)
