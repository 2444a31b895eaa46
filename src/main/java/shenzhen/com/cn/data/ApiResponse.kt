/*
 * Gson-mapped response envelope: nullable data payload plus code, msg and count fields.
 */
package shenzhen.com.cn.data

import com.google.gson.annotations.SerializedName

data class ApiResponse<out T>(
    @SerializedName("data") val data: T?,
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("count") val count: Int
)
