/*
 * Holds one photo entry with its min, max and directory variants.
 */
package shenzhen.com.cn.data.user

data class UserStyle(
    var id: String,
    var photo: String,
    var photoMin: String,
    var photoMax: String,
    var photoDir: String,
    var isupload: String
)
