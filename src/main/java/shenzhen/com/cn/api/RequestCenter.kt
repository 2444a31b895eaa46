/*
 * Declares the server endpoints as suspend functions that Retrofit turns into HTTP requests. Each
 * returns the body parsed by Gson into ApiResponse with that endpoint's data type. Most send
 * form-encoded fields, either named one by one with @Field or as a whole HashMap with @FieldMap
 * whose entries become the fields. Two send no fields, and one uploads a multipart file. A call
 * throws instead of returning when the request fails or the HTTP status is not 2xx.
 */
package shenzhen.com.cn.api

import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import shenzhen.com.cn.data.ApiResponse
import shenzhen.com.cn.data.pos.Calling
import shenzhen.com.cn.data.pos.Category
import shenzhen.com.cn.data.pos.City
import shenzhen.com.cn.data.pos.Company
import shenzhen.com.cn.data.pos.CompanyList
import shenzhen.com.cn.data.pos.FavoritePos
import shenzhen.com.cn.data.pos.Position
import shenzhen.com.cn.data.user.Adv
import shenzhen.com.cn.data.user.AdvDialog
import shenzhen.com.cn.data.user.Education
import shenzhen.com.cn.data.user.HighLights
import shenzhen.com.cn.data.user.Precent
import shenzhen.com.cn.data.user.Project
import shenzhen.com.cn.data.user.Resume
import shenzhen.com.cn.data.user.UserInfo
import shenzhen.com.cn.data.user.UserStyle
import shenzhen.com.cn.data.user.Version
import shenzhen.com.cn.data.user.VipPackage
import shenzhen.com.cn.data.user.Wechat
import shenzhen.com.cn.data.user.WorkExp

/**
 * Retrofit API used by the repositories (base URL in NetWorkModule). Every call is a POST.
 */
interface RequestCenter {

    /**
     * Paths carry no leading slash, so Retrofit appends them to the base URL's path. The six
     * parameters become form fields with exactly these keys, with the coordinates sent as strings.
     */
    @FormUrlEncoded
    @POST("user/userLogin.do")
    suspend fun login(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("deviceToken") deviceToken: String,
        @Field("platForm") platForm: String,
        @Field("lon") lon: String,
        @Field("lat") lat: String
    ): ApiResponse<UserInfo>

    /**
     * Same path as the map overload below. Kotlin picks the overload by argument type, and that
     * choice also decides whether Gson reads the data part as UserInfo or as String.
     */
    @FormUrlEncoded
    @POST("user/checkMobileExist.do")
    suspend fun checkMobileExist(@Field("mobile") mobile: String): ApiResponse<UserInfo>

    @FormUrlEncoded
    @POST("user/checkMobileExist.do")
    suspend fun checkMobileExist(@FieldMap map: HashMap<String, String>): ApiResponse<String>

    @FormUrlEncoded
    @POST("api/getCode")
    suspend fun getCode(@Field("mobile") mobile: String, @Field("token") token: String): ApiResponse<UserInfo>

    /**
     * Sends the same two fields as getCode, but to a different path.
     */
    @FormUrlEncoded
    @POST("api/getMsgCode")
    suspend fun getMsgCode(
        @Field("mobile") mobile: String,
        @Field("token") token: String
    ): ApiResponse<UserInfo>

    @FormUrlEncoded
    @POST("api/getStatFulfillPer")
    suspend fun getStatFulfillPer(@Field("userId") userId: String): ApiResponse<UserInfo>

    @FormUrlEncoded
    @POST("api/register")
    suspend fun register(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("securityCode") securityCode: String
    ): ApiResponse<UserInfo>

    /**
     * The nullable type argument tells callers the data part may be absent. Gson does not check
     * Kotlin nullability, so the non-null data types elsewhere are not enforced either.
     */
    @FormUrlEncoded
    @POST("resume/getUserBaseInfo.do")
    suspend fun getUserBaseInfo(@Field("userId") userId: String): ApiResponse<Resume?>

    @FormUrlEncoded
    @POST("api/getAdvList")
    suspend fun getAdvList(@Field("cityId") cityId: String): ApiResponse<List<Adv>>

    @FormUrlEncoded
    @POST("api/getAdvDialog")
    suspend fun getAdvDialog(
        @Field("userId") userId: String,
        @Field("showSides") showSides: String,
        @Field("cityId") cityId: String
    ): ApiResponse<AdvDialog?>

    @FormUrlEncoded
    @POST("api/getPrecent")
    suspend fun getPrecent(@Field("userId") userId: String): ApiResponse<Precent?>

    /**
     * One of two overloads on this path. This one sends only userId and hideOrOpen; the map form
     * below sends whatever keys the caller supplies.
     */
    @FormUrlEncoded
    @POST("api/updateMyResume")
    suspend fun updateMyResume(
        @Field("userId") userId: String,
        @Field("hideOrOpen") hideOrOpen: String
    ): ApiResponse<String>

    @FormUrlEncoded
    @POST("api/updateMyResume")
    suspend fun updateMyResume(@FieldMap map: HashMap<String, String>): ApiResponse<String?>

    @FormUrlEncoded
    @POST("api/saveAliOrder")
    suspend fun saveAliOrder(@FieldMap map: HashMap<String, String>): ApiResponse<String?>

    @FormUrlEncoded
    @POST("api/saveWechatOrder")
    suspend fun saveWechatOrder(@FieldMap map: HashMap<String, String>): ApiResponse<String?>

    @FormUrlEncoded
    @POST("api/getUserStyleList")
    suspend fun getUserStyleList(@FieldMap map: HashMap<String, String>): ApiResponse<List<UserStyle>>

    @FormUrlEncoded
    @POST("api/getBossInterviewDetail")
    suspend fun getBossInterviewDetail(@FieldMap map: HashMap<String, String>): ApiResponse<FavoritePos?>

    @FormUrlEncoded
    @POST("api/getWeChat")
    suspend fun getWeChat(@Field("userId") userId: String): ApiResponse<Wechat?>

    @FormUrlEncoded
    @POST("api/updateBossInterview")
    suspend fun updateBossInterview(@FieldMap map: HashMap<String, String>): ApiResponse<FavoritePos?>

    /**
     * The two boss-interview list calls differ only by path. Both send the caller's map and parse
     * a list of FavoritePos.
     */
    @FormUrlEncoded
    @POST("api/getBossInterviewListByUserId")
    suspend fun getBossInterviewListByUserId(
        @FieldMap map: HashMap<String, String>
    ): ApiResponse<List<FavoritePos>>

    @FormUrlEncoded
    @POST("api/getALLBossInterviewListByUserId")
    suspend fun getALLBossInterviewListByUserId(
        @FieldMap map: HashMap<String, String>
    ): ApiResponse<List<FavoritePos>>

    @POST("api/getAPPVersion")
    suspend fun getAPPVersion(): ApiResponse<Version?>

    @FormUrlEncoded
    @POST("api/updatePassword")
    suspend fun updatePassword(@FieldMap map: HashMap<String, String>): ApiResponse<String?>

    @FormUrlEncoded
    @POST("api/updateMobileForNew")
    suspend fun updateMobileForNew(@FieldMap map: HashMap<String, String>): ApiResponse<String?>

    @Multipart
    @POST("api/androidUpload")
    suspend fun androidUpload(
        @Query("userId") userId: String,
        @Query("type") type: String,
        @Part body: MultipartBody.Part
    ): ApiResponse<String?>

    /**
     * Each map entry becomes one form field, encoded in the map's iteration order, which for
     * HashMap is unspecified.
     */
    @FormUrlEncoded
    @POST("api/getDicCallingsListForNew")
    suspend fun getDicCallingsListForNew(@FieldMap map: HashMap<String, String>): ApiResponse<List<Calling>>

    /**
     * Same reason as getAPPVersion: with no fields, there is no form encoding.
     */
    @POST("api/getDicHighLightsList")
    suspend fun getDicHighLightsList(): ApiResponse<List<HighLights>>

    @FormUrlEncoded
    @POST("api/getUserVipList")
    suspend fun getUserVipList(@FieldMap map: HashMap<String, String>): ApiResponse<VipPackage?>

    @FormUrlEncoded
    @POST("api/sendMessageForNew")
    suspend fun sendMessageForNew(@FieldMap map: HashMap<String, String>): ApiResponse<String?>

    /**
     * The save endpoints parse the data part as the stored record. The matching update and delete
     * endpoints read it only as an optional string.
     */
    @FormUrlEncoded
    @POST("api/saveMyEduExp")
    suspend fun saveMyEduExp(@FieldMap map: HashMap<String, String>): ApiResponse<Education?>

    @FormUrlEncoded
    @POST("api/updateMyEduExp")
    suspend fun updateMyEduExp(@FieldMap map: HashMap<String, String>): ApiResponse<String?>

    @FormUrlEncoded
    @POST("api/deleteMyEducation")
    suspend fun deleteMyEducation(@FieldMap map: HashMap<String, String>): ApiResponse<String?>

    @FormUrlEncoded
    @POST("api/saveMyWorkExp")
    suspend fun saveMyWorkExp(@FieldMap map: HashMap<String, String>): ApiResponse<WorkExp?>

    @FormUrlEncoded
    @POST("api/updateMyWorkExp")
    suspend fun updateMyWorkExp(@FieldMap map: HashMap<String, String>): ApiResponse<String?>

    @FormUrlEncoded
    @POST("api/deleteMyWorkExp")
    suspend fun deleteMyWorkExp(@FieldMap map: HashMap<String, String>): ApiResponse<String?>

    @FormUrlEncoded
    @POST("api/saveMyProject")
    suspend fun saveMyProject(@FieldMap map: HashMap<String, String>): ApiResponse<Project?>

    @FormUrlEncoded
    @POST("api/updateMyProject")
    suspend fun updateMyProject(@FieldMap map: HashMap<String, String>): ApiResponse<String?>

    @FormUrlEncoded
    @POST("api/deleteMyProject")
    suspend fun deleteMyProject(@FieldMap map: HashMap<String, String>): ApiResponse<String?>

    @FormUrlEncoded
    @POST("api/saveIntent")
    suspend fun saveIntent(@FieldMap map: HashMap<String, String>): ApiResponse<String?>

    @FormUrlEncoded
    @POST("api/updateIntent")
    suspend fun updateIntent(@FieldMap map: HashMap<String, String>): ApiResponse<String?>

    @FormUrlEncoded
    @POST("api/savePositionFavorite")
    suspend fun savePositionFavorite(@FieldMap map: HashMap<String, String>): ApiResponse<String?>

    /**
     * Returns a bare list of companies. queryCompanyListByPage further down parses into the
     * CompanyList type instead.
     */
    @FormUrlEncoded
    @POST("api/getCompanyListByPage")
    suspend fun getCompanyListByPage(@FieldMap map: HashMap<String, String>): ApiResponse<List<Company>>

    @FormUrlEncoded
    @POST("api/getCompanyDetail")
    suspend fun getCompanyDetail(@FieldMap map: HashMap<String, String>): ApiResponse<Company?>

    /**
     * Keywords come back as plain strings, not objects.
     */
    @FormUrlEncoded
    @POST("api/getPartHotKeyword")
    suspend fun getPartHotKeyword(@FieldMap map: HashMap<String, String>): ApiResponse<List<String>>

    /**
     * getPartRecommonPos, getPartPos and getPartNearPos differ only in path; all three parse a
     * list of Position.
     */
    @FormUrlEncoded
    @POST("api/getPartRecommonPos")
    suspend fun getPartRecommonPos(@FieldMap map: HashMap<String, String>): ApiResponse<List<Position>>

    @FormUrlEncoded
    @POST("api/getPartPos")
    suspend fun getPartPos(@FieldMap map: HashMap<String, String>): ApiResponse<List<Position>>

    @FormUrlEncoded
    @POST("api/getPartNearPos")
    suspend fun getPartNearPos(@FieldMap map: HashMap<String, String>): ApiResponse<List<Position>>

    @FormUrlEncoded
    @POST("api/getPositionDetail")
    suspend fun getPositionDetail(@FieldMap map: HashMap<String, String>): ApiResponse<Position?>

    /**
     * getPositionImListByPage and getPositionFavoriteListByPage parse the same FavoritePos element
     * type as the boss-interview lists.
     */
    @FormUrlEncoded
    @POST("api/getPositionImListByPage")
    suspend fun getPositionImListByPage(
        @FieldMap map: HashMap<String, String>
    ): ApiResponse<List<FavoritePos>>

    @FormUrlEncoded
    @POST("api/getPositionFavoriteListByPage")
    suspend fun getPositionFavoriteListByPage(
        @FieldMap map: HashMap<String, String>
    ): ApiResponse<List<FavoritePos>>

    /**
     * Returns one City or null, while getDicCityListHotForNew below returns a list.
     */
    @FormUrlEncoded
    @POST("api/getCityId")
    suspend fun getCityId(@FieldMap map: HashMap<String, String>): ApiResponse<City?>

    @FormUrlEncoded
    @POST("api/getDicCityListHotForNew")
    suspend fun getDicCityListHotForNew(@FieldMap map: HashMap<String, String>): ApiResponse<List<City>>

    @FormUrlEncoded
    @POST("api/getDicJobSortNewListByCustomII")
    suspend fun getDicJobSortNewListByCustomII(
        @FieldMap map: HashMap<String, String>
    ): ApiResponse<List<Category>>

    @FormUrlEncoded
    @POST("api/getHotKeyword")
    suspend fun getHotKeyword(@FieldMap map: HashMap<String, String>): ApiResponse<List<String>>

    /**
     * searchPosition and searchPositionByAuto both take free-form maps and parse the same Position
     * list.
     */
    @FormUrlEncoded
    @POST("api/searchPosition")
    suspend fun searchPosition(@FieldMap map: HashMap<String, String>): ApiResponse<List<Position>>

    @FormUrlEncoded
    @POST("api/searchPositionByAuto")
    suspend fun searchPositionByAuto(@FieldMap map: HashMap<String, String>): ApiResponse<List<Position>>

    @FormUrlEncoded
    @POST("api/queryCompanyListByPage")
    suspend fun queryCompanyListByPage(@FieldMap map: HashMap<String, String>): ApiResponse<CompanyList?>

    @FormUrlEncoded
    @POST("api/personalHistoryList")
    suspend fun personalHistoryList(@FieldMap map: HashMap<String, String>): ApiResponse<List<Position>>

    @FormUrlEncoded
    @POST("api/getCompanyHotListByPage")
    suspend fun getCompanyHotListByPage(@FieldMap map: HashMap<String, String>): ApiResponse<List<Company>>

    @FormUrlEncoded
    @POST("api/saveBossHistory")
    suspend fun saveBossHistory(@FieldMap map: HashMap<String, String>): ApiResponse<String?>

    /**
     * This path has its own top-level segment instead of api/ or user/, but it is still resolved
     * under the base URL like the rest.
     */
    @FormUrlEncoded
    @POST("new/personalHistoryViewd/save")
    suspend fun savePersonalHistoryViewd(@FieldMap map: HashMap<String, String>): ApiResponse<String?>
}
