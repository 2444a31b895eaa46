/*
 * Singleton, injected through javax.inject, that hands login and registration calls straight to
 * RequestCenter and returns each ApiResponse<UserInfo> unchanged. It keeps no state, so its
 * suspend methods can be called from a coroutine in any order.
 */
package shenzhen.com.cn.data

import android.util.Log
import shenzhen.com.cn.api.RequestCenter
import shenzhen.com.cn.data.user.UserInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginRepository @Inject constructor(private val api: RequestCenter) {

    suspend fun login(
        mobile: String,
        password: String,
        deviceToken: String,
        platForm: String, lon: String, lat: String
    ): ApiResponse<UserInfo> {
        // Writes the mobile number to the debug log under a fixed tag before each login request.
        Log.d("WanJetpackRepository", "login: dev name=$mobile")
        return api.login(mobile, password, deviceToken, platForm, lon, lat)
    }

    /**
     * Takes the bare mobile string, whereas UserInfoRepository has a map-based checkMobileExist
     * with a String payload.
     */
    suspend fun checkMobileExist(mobile: String): ApiResponse<UserInfo> {
        return api.checkMobileExist(mobile)
    }

    suspend fun getCode(mobile: String, token: String): ApiResponse<UserInfo> {
        return api.getCode(mobile, token)
    }

    suspend fun getMsgCode(mobile: String, token: String): ApiResponse<UserInfo> {
        return api.getMsgCode(mobile, token)
    }

    suspend fun getStatFulfillPer(userId: String): ApiResponse<UserInfo> {
        return api.getStatFulfillPer(userId)
    }

    suspend fun register(
        mobile: String,
        password: String,
        securityCode: String
    ): ApiResponse<UserInfo> {
        return api.register(mobile, password, securityCode)
    }
}
