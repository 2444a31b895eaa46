/*
 * Singleton pass-through from user profile, resume, payment, interview and upload calls to
 * RequestCenter. Each method forwards its arguments unchanged, either as individual strings or as
 * a caller-built HashMap of request parameters. It returns the endpoint's ApiResponse without
 * inspecting code or data. Two methods take an Int type to choose between endpoints, and no state
 * is kept, so calls may be made in any order.
 */
package shenzhen.com.cn.data

import okhttp3.MultipartBody
import shenzhen.com.cn.api.RequestCenter
import shenzhen.com.cn.data.pos.Calling
import shenzhen.com.cn.data.pos.FavoritePos
import shenzhen.com.cn.data.user.Adv
import shenzhen.com.cn.data.user.AdvDialog
import shenzhen.com.cn.data.user.Education
import shenzhen.com.cn.data.user.HighLights
import shenzhen.com.cn.data.user.Precent
import shenzhen.com.cn.data.user.Project
import shenzhen.com.cn.data.user.Resume
import shenzhen.com.cn.data.user.UserStyle
import shenzhen.com.cn.data.user.Version
import shenzhen.com.cn.data.user.VipPackage
import shenzhen.com.cn.data.user.Wechat
import shenzhen.com.cn.data.user.WorkExp
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserInfoRepository @Inject constructor(private val api: RequestCenter) {

    /**
     * Map-based variant whose payload is typed String, unlike LoginRepository's string-argument
     * check that returns UserInfo.
     */
    suspend fun checkMobileExist(map: HashMap<String, String>): ApiResponse<String> =
        api.checkMobileExist(map)

    suspend fun getUserBaseInfo(userId: String): ApiResponse<Resume?> = api.getUserBaseInfo(userId)

    suspend fun getAdvList(cityId: String): ApiResponse<List<Adv>> = api.getAdvList(cityId)

    suspend fun getAdvDialog(userId: String, showSides: String, cityId: String): ApiResponse<AdvDialog?> =
        api.getAdvDialog(userId, showSides, cityId)

    suspend fun getPrecent(userId: String): ApiResponse<Precent?> = api.getPrecent(userId)

    /**
     * Overload taking userId and a hideOrOpen string. The map overload further down calls a
     * different RequestCenter signature and allows null data.
     */
    suspend fun updateMyResume(userId: String, hideOrOpen: String): ApiResponse<String> =
        api.updateMyResume(userId, hideOrOpen)

    /**
     * type 1 sends the order to saveAliOrder; every other value, such as 0 or 2, goes to
     * saveWechatOrder. The result type is inferred from both calls.
     */
    suspend fun saveOrder(map: HashMap<String, String>, type: Int) =
        when (type) {
            1 -> api.saveAliOrder(map)
            else -> api.saveWechatOrder(map)
        }

    suspend fun getUserStyleList(map: HashMap<String, String>): ApiResponse<List<UserStyle>> =
        api.getUserStyleList(map)

    suspend fun updateMyResume(map: HashMap<String, String>): ApiResponse<String?> =
        api.updateMyResume(map)

    suspend fun getBossInterviewDetail(map: HashMap<String, String>): ApiResponse<FavoritePos?> =
        api.getBossInterviewDetail(map)

    suspend fun getWeChat(userId: String): ApiResponse<Wechat?> = api.getWeChat(userId)

    suspend fun updateBossInterview(map: HashMap<String, String>): ApiResponse<FavoritePos?> =
        api.updateBossInterview(map)

    /**
     * type 1 fetches interviews through getBossInterviewListByUserId; any other value goes through
     * getALLBossInterviewListByUserId.
     */
    suspend fun getInterviewList(map: HashMap<String, String>, type: Int) =
        when (type) {
            1 -> api.getBossInterviewListByUserId(map)
            else -> api.getALLBossInterviewListByUserId(map)
        }

    suspend fun getAPPVersion(): ApiResponse<Version?> = api.getAPPVersion()

    suspend fun updatePassword(map: HashMap<String, String>): ApiResponse<String?> =
        api.updatePassword(map)

    suspend fun updateMobileForNew(map: HashMap<String, String>): ApiResponse<String?> =
        api.updateMobileForNew(map)

    /**
     * Sends the prepared multipart part together with userId and type. The caller builds the part,
     * including its file content and media type.
     */
    suspend fun androidUpload(
        userId: String,
        type: String,
        body: MultipartBody.Part
    ): ApiResponse<String?> =
        api.androidUpload(userId, type, body)

    /**
     * Forwards to the same RequestCenter method as PositionRepository.getDicCallingsListForNew.
     */
    suspend fun getDicCallingsListForNew(map: HashMap<String, String>): ApiResponse<List<Calling>> =
        api.getDicCallingsListForNew(map)

    suspend fun getDicHighLightsList(): ApiResponse<List<HighLights>> =
        api.getDicHighLightsList()

    suspend fun getUserVipList(map: HashMap<String, String>): ApiResponse<VipPackage?> =
        api.getUserVipList(map)

    suspend fun sendMessageForNew(map: HashMap<String, String>): ApiResponse<String?> =
        api.sendMessageForNew(map)

    /**
     * The save methods for education, work experience and projects return the new record typed as
     * that entity, while their update and delete counterparts return only optional string data.
     */
    suspend fun saveMyEduExp(map: HashMap<String, String>): ApiResponse<Education?> =
        api.saveMyEduExp(map)

    suspend fun updateMyEduExp(map: HashMap<String, String>): ApiResponse<String?> =
        api.updateMyEduExp(map)

    suspend fun deleteMyEducation(map: HashMap<String, String>): ApiResponse<String?> =
        api.deleteMyEducation(map)

    suspend fun saveMyWorkExp(map: HashMap<String, String>): ApiResponse<WorkExp?> =
        api.saveMyWorkExp(map)

    suspend fun updateMyWorkExp(map: HashMap<String, String>): ApiResponse<String?> =
        api.updateMyWorkExp(map)

    suspend fun deleteMyWorkExp(map: HashMap<String, String>): ApiResponse<String?> =
        api.deleteMyWorkExp(map)

    suspend fun saveMyProject(map: HashMap<String, String>): ApiResponse<Project?> =
        api.saveMyProject(map)

    suspend fun updateMyProject(map: HashMap<String, String>): ApiResponse<String?> =
        api.updateMyProject(map)

    /**
     * java.util.HashMap is the type that Kotlin's HashMap aliases on the JVM, so callers pass the
     * same kind of map as for the other methods.
     */
    suspend fun deleteMyProject(map: java.util.HashMap<String, String>): ApiResponse<String?> =
        api.deleteMyProject(map)

    suspend fun saveIntent(map: HashMap<String, String>): ApiResponse<String?> =
        api.saveIntent(map)

    suspend fun updateIntent(map: HashMap<String, String>): ApiResponse<String?> =
        api.updateIntent(map)

}
