/*
 * Singleton pass-through from job-position and company queries to RequestCenter. Every method
 * forwards the caller's HashMap of request parameters unchanged and returns the endpoint's
 * ApiResponse, so the caller must build whatever keys the server expects. A few methods take an
 * extra Int type and pick one of several endpoints with a when expression. No state is held
 * between calls.
 */
package shenzhen.com.cn.data

import shenzhen.com.cn.api.RequestCenter
import shenzhen.com.cn.data.pos.Calling
import shenzhen.com.cn.data.pos.Category
import shenzhen.com.cn.data.pos.City
import shenzhen.com.cn.data.pos.Company
import shenzhen.com.cn.data.pos.CompanyList
import shenzhen.com.cn.data.pos.FavoritePos
import shenzhen.com.cn.data.pos.Position
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PositionRepository @Inject constructor(private val api: RequestCenter) {

    suspend fun savePositionFavorite(map: HashMap<String, String>): ApiResponse<String?> =
        api.savePositionFavorite(map)

    suspend fun getCompanyListByPage(map: HashMap<String, String>): ApiResponse<List<Company>> =
        api.getCompanyListByPage(map)

    suspend fun getCompanyDetail(map: HashMap<String, String>): ApiResponse<Company?> =
        api.getCompanyDetail(map)

    suspend fun getPartHotKeyword(map: HashMap<String, String>): ApiResponse<List<String>> =
        api.getPartHotKeyword(map)

    /**
     * type 0 calls getPartRecommonPos and 1 calls getPartPos. Any other value, including
     * negatives, falls through to getPartNearPos, and the return type is inferred from these three
     * calls.
     */
    suspend fun getPartPosByType(map: HashMap<String, String>, type: Int) =
        when (type) {
            0 -> api.getPartRecommonPos(map)
            1 -> api.getPartPos(map)
            else -> api.getPartNearPos(map)
        }

    suspend fun getPositionDetail(map: HashMap<String, String>): ApiResponse<Position?> =
        api.getPositionDetail(map)

    /**
     * type 1 selects the IM list endpoint; every other value, for example 0 or 2, selects the
     * favorite list.
     */
    suspend fun getPositionList(map: HashMap<String, String>, type: Int) =
        when (type) {
            1 -> api.getPositionImListByPage(map)
            else -> api.getPositionFavoriteListByPage(map)
        }

    suspend fun getCityId(map: HashMap<String, String>): ApiResponse<City?> = api.getCityId(map)

    suspend fun getDicCallingsListForNew(map: HashMap<String, String>): ApiResponse<List<Calling>> =
        api.getDicCallingsListForNew(map)

    suspend fun getDicCityListHotForNew(map: HashMap<String, String>): ApiResponse<List<City>> =
        api.getDicCityListHotForNew(map)

    suspend fun getDicJobSortNewListByCustomII(map: HashMap<String, String>): ApiResponse<List<Category>> =
        api.getDicJobSortNewListByCustomII(map)

    suspend fun getHotKeyword(map: HashMap<String, String>): ApiResponse<List<String>> =
        api.getHotKeyword(map)

    /**
     * Calls the same searchPosition endpoint that searchPosition uses for any type other than 1,
     * so it issues the same request as searchPosition(map, 0).
     */
    suspend fun searchNearPosition(map: HashMap<String, String>): ApiResponse<List<Position>> =
        api.searchPosition(map)

    /**
     * type 1 routes to searchPositionByAuto; all other values use the plain searchPosition
     * endpoint.
     */
    suspend fun searchPosition(map: HashMap<String, String>, type: Int): ApiResponse<List<Position>> =
        when (type) {
            1 -> api.searchPositionByAuto(map)
            else -> api.searchPosition(map)
        }

    suspend fun queryCompanyListByPage(map: HashMap<String, String>): ApiResponse<CompanyList?> =
        api.queryCompanyListByPage(map)

    suspend fun personalHistoryList(map: HashMap<String, String>): ApiResponse<List<Position>> =
        api.personalHistoryList(map)

    suspend fun getCompanyHotListByPage(map: HashMap<String, String>): ApiResponse<List<Company>> =
        api.getCompanyHotListByPage(map)

    suspend fun saveBossHistory(map: HashMap<String, String>): ApiResponse<String?> =
        api.saveBossHistory(map)

    suspend fun savePersonalHistoryViewd(map: HashMap<String, String>): ApiResponse<String?> =
        api.savePersonalHistoryViewd(map)
}
