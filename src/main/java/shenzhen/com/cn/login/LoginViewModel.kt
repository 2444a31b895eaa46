/*
 * Exposes login, registration, verification-code, phone-number checks and a user statistic lookup
 * as LiveData, and passes each call to the injected LoginRepository. Each method builds its own
 * liveData block. The block runs the suspending repository call once the LiveData is observed and
 * emits the ApiResponse it returns. If the call throws an Exception, the block emits a fallback
 * ApiResponse instead: no data, code -2021, the not-connected-to-server message and 0. Observers
 * get a response value either way.
 */
package shenzhen.com.cn.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import shenzhen.com.cn.R
import shenzhen.com.cn.WuerbaApplication
import shenzhen.com.cn.data.ApiResponse
import shenzhen.com.cn.data.LoginRepository
import shenzhen.com.cn.data.user.UserInfo

/**
 * Hilt creates this view model and supplies the repository.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(private val repository: LoginRepository) : ViewModel() {
    /**
     * Each call returns a new LiveData, so each caller observation starts its own request rather
     * than sharing an earlier result.
     */
    fun login(
        username: String,
        password: String,
        deviceToken: String,
        platForm: String,
        lon: String,
        lat: String
    ): LiveData<ApiResponse<UserInfo>> =
        liveData {
            // Any Exception thrown by the repository call is caught here, so the observer never
            // sees the throw.
            try {
                emit(
                    repository.login(
                        username, password, deviceToken, platForm, lon, lat
                    )
                )
            } catch (e: Exception) {
                // The message comes from the application context, so building the fallback needs
                // no activity or view.
                emit(
                    ApiResponse<UserInfo>(
                        null,
                        -2021,
                        WuerbaApplication.getApplication().getString(R.string.not_connect_to_server),
                        0
                    )
                )
            }
        }

    /**
     * Takes the same arguments as getMsgCode but calls a different repository method.
     */
    fun getCode(mobile: String, token: String): LiveData<ApiResponse<UserInfo>> =
        liveData {
            try {
                emit(repository.getCode(mobile, token))
            } catch (e: Exception) {
                // Same fallback as login, so observers can handle failures the same way for every
                // method.
                emit(
                    ApiResponse<UserInfo>(
                        null,
                        -2021,
                        WuerbaApplication.getApplication().getString(R.string.not_connect_to_server),
                        0
                    )
                )
            }
        }



    /**
     * 注册
     */
    fun register(mobile: String, password: String, securityCode: String): LiveData<ApiResponse<UserInfo>> =
        liveData {
            try {
                // Whatever the repository returns, including a server-side error response, is
                // passed on unchanged.
                emit(repository.register(mobile, password, securityCode))
            } catch (e: Exception) {
                emit(
                    ApiResponse<UserInfo>(
                        null,
                        -2021,
                        WuerbaApplication.getApplication().getString(R.string.not_connect_to_server),
                        0
                    )
                )
            }
        }

    /**
     * 获取短信验证码
     */
    fun getMsgCode(mobile: String, token: String): LiveData<ApiResponse<UserInfo>> =
        liveData {
            try {
                emit(repository.getMsgCode(mobile, token))
            } catch (e: Exception) {
                emit(
                    ApiResponse<UserInfo>(
                        null,
                        -2021,
                        WuerbaApplication.getApplication().getString(R.string.not_connect_to_server),
                        0
                    )
                )
            }
        }

    /**
     * The result is typed as a UserInfo response, like the other methods, rather than as a
     * separate statistics type.
     */
    fun getStatFulfillPer(userId: String): LiveData<ApiResponse<UserInfo>> =
        liveData {
            try {
                emit(repository.getStatFulfillPer(userId))
            } catch (e: Exception) {
                emit(
                    ApiResponse<UserInfo>(
                        null,
                        -2021,
                        WuerbaApplication.getApplication().getString(R.string.not_connect_to_server),
                        0
                    )
                )
            }
        }

    /**
     * 检查手机号是否存在
     */
    fun checkMobileExist(mobile: String): LiveData<ApiResponse<UserInfo>> =
        liveData {
            try {
                // Only the mobile number is sent; the existence answer is inside the returned
                // response.
                emit(repository.checkMobileExist(mobile))
            } catch (e: Exception) {
                emit(
                    ApiResponse<UserInfo>(
                        null,
                        -2021,
                        WuerbaApplication.getApplication().getString(R.string.not_connect_to_server),
                        0
                    )
                )
            }
        }
}
