/*
 * Exposes the repository's position, company, city, category, keyword and history requests to the
 * UI as LiveData. Each method builds a fresh liveData block that calls the matching repository
 * method with the caller's map, emits the result once, and on any exception emits a stand-alone
 * ApiResponse built from null, -2021, the exception text and 0. Apart from the injected
 * repository, the class holds no state, so its methods can be called in any order. Each call
 * yields its own LiveData, and its request runs only once that LiveData is observed.
 */
package shenzhen.com.cn.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import dagger.hilt.android.lifecycle.HiltViewModel
import shenzhen.com.cn.data.ApiResponse
import shenzhen.com.cn.data.PositionRepository
import shenzhen.com.cn.data.pos.Calling
import shenzhen.com.cn.data.pos.Category
import shenzhen.com.cn.data.pos.City
import shenzhen.com.cn.data.pos.Company
import shenzhen.com.cn.data.pos.CompanyList
import shenzhen.com.cn.data.pos.FavoritePos
import shenzhen.com.cn.data.pos.Position
import javax.inject.Inject

/**
 * Hilt supplies the repository, so screens obtain this through Hilt's ViewModel factory rather
 * than constructing it.
 */
@HiltViewModel
class PositionViewModel @Inject constructor(
    private val repository: PositionRepository
) : ViewModel() {
    /**
     * The type value goes to the repository untouched next to the map; how it changes the request
     * is decided there.
     */
    fun getPositionList(
        map: HashMap<String, String>,
        type: Int
    ): LiveData<ApiResponse<List<FavoritePos>>> {
        // The builder runs this block on the main dispatcher by default when the LiveData gains an
        // active observer. If observers stay away past the builder's timeout, the block is
        // cancelled, and an unfinished block restarts on the next activation.
        return liveData {
            try {
                val data = repository.getPositionList(map, type)
                emit(data)
            } catch (e: Exception) {
                // A failure becomes an ordinary emission, so observers receive one value either
                // way and must tell errors apart by the -2021 argument. For example, a thrown
                // network error yields -2021 with that exception's toString as the third argument.
                emit(ApiResponse(null, -2021, e.toString(), 0))
            }
        }
    }
    /**
     * Whatever paging keys the map carries pass straight through; this method adds none.
     */
    fun  getCompanyListByPage(
        map: HashMap<String, String>
    ): LiveData<ApiResponse<List<Company>>> {
        return liveData {
            try {
                val data = repository.getCompanyListByPage(map)
                emit(data)
            } catch (e: Exception) {
                emit(ApiResponse(null, -2021, e.toString(), 0))
            }
        }
    }

    fun  searchNearPosition(
        map: HashMap<String, String>
    ): LiveData<ApiResponse<List<Position>>> {
        return liveData {
            try {
                val data = repository.searchNearPosition(map)
                emit(data)
            } catch (e: Exception) {
                emit(ApiResponse(null, -2021, e.toString(), 0))
            }
        }
    }

    /**
     * The result type allows a null position, and the fallback also passes null first, so
     * observers should check the code before reading the payload.
     */
    fun getPositionDetail(map: HashMap<String, String>): LiveData<ApiResponse<Position?>> {
        return liveData {
            try {
                val data = repository.getPositionDetail(map)
                emit(data)
            } catch (e: Exception) {
                emit(ApiResponse(null, -2021, e.toString(), 0))
            }
        }
    }
    /**
     * This write request is sent only when the returned LiveData is observed; a caller that
     * discards it without observing saves nothing.
     */
    fun savePersonalHistoryViewd(map: HashMap<String, String>): LiveData<ApiResponse<String?>> {
        return liveData {
            try {
                val data = repository.savePersonalHistoryViewd(map)
                emit(data)
            } catch (e: Exception) {
                emit(ApiResponse(null, -2021, e.toString(), 0))
            }
        }
    }
    fun personalHistoryList(map: HashMap<String, String>): LiveData<ApiResponse<List<Position>>> {
        return liveData {
            try {
                val data = repository.personalHistoryList(map)
                emit(data)
            } catch (e: Exception) {
                emit(ApiResponse(null, -2021, e.toString(), 0))
            }
        }
    }
    /**
     * As with the history save, the favorite is stored only once an observer attaches, and each
     * observed call sends a separate request.
     */
    fun savePositionFavorite(map: HashMap<String, String>): LiveData<ApiResponse<String?>> {
        return liveData {
            try {
                val data = repository.savePositionFavorite(map)
                emit(data)
            } catch (e: Exception) {
                emit(ApiResponse(null, -2021, e.toString(), 0))
            }
        }
    }
    /**
     * The map's contents decide which city is looked up; a null city in a successful response
     * still needs handling by the observer.
     */
    fun getCityId(map: HashMap<String, String>): LiveData<ApiResponse<City?>> {
        return liveData {
            try {
                val data = repository.getCityId(map)
                emit(data)
            } catch (e: Exception) {
                emit(ApiResponse(null, -2021, e.toString(), 0))
            }
        }
    }
    fun getCompanyDetail(map: HashMap<String, String>): LiveData<ApiResponse<Company?>> {
        return liveData {
            try {
                val data = repository.getCompanyDetail(map)
                emit(data)
            } catch (e: Exception) {
                emit(ApiResponse(null, -2021, e.toString(), 0))
            }
        }
    }
    /**
     * Unlike getCompanyListByPage, this returns a single nullable CompanyList wrapper rather than
     * a plain list.
     */
    fun queryCompanyListByPage(map: HashMap<String, String>): LiveData<ApiResponse<CompanyList?>> {
        return liveData {
            try {
                val data = repository.queryCompanyListByPage(map)
                emit(data)
            } catch (e: Exception) {
                emit(ApiResponse(null, -2021, e.toString(), 0))
            }
        }
    }

    /**
     * Both arguments pass unchanged to the repository's search, so the same map with a different
     * type makes a separate request.
     */
    fun searchPosition(map: HashMap<String, String>,type:Int) : LiveData<ApiResponse<List<Position>>>{

        return liveData {
            try {
                val data = repository.searchPosition(map,type)
                emit(data)
            } catch (e: Exception) {
                emit(ApiResponse(null, -2021, e.toString(), 0))
            }
        }
    }
    /**
     * Observation triggers the save here too, so repeated observed calls with the same map send
     * repeated saves.
     */
    fun saveBossHistory(map: HashMap<String, String>) : LiveData<ApiResponse<String?>>{
        return liveData {
            try {
                val data = repository.saveBossHistory(map)
                emit(data)
            } catch (e: Exception) {
                emit(ApiResponse(null, -2021, e.toString(), 0))
            }
        }
    }

    fun getDicJobSortNewListByCustomII(map: HashMap<String, String>) : LiveData<ApiResponse<List<Category>>>{
        return liveData {
            try {
                val data = repository.getDicJobSortNewListByCustomII(map)
                emit(data)
            } catch (e: Exception) {
                emit(ApiResponse(null, -2021, e.toString(), 0))
            }
        }
    }
    /**
     * The list type is nullable here, unlike most list results in this class, so observers must
     * handle a null list as well as an empty one.
     */
    fun getPartHotKeyword(map: HashMap<String, String>) : LiveData<ApiResponse<List<String>?>>{
        return liveData {
            try {
                val data = repository.getPartHotKeyword(map)
                emit(data)
            } catch (e: Exception) {
                emit(ApiResponse(null, -2021, e.toString(), 0))
            }
        }
    }
    fun getDicCityListHotForNew(map: HashMap<String, String>) : LiveData<ApiResponse<List<City>>>{
        return liveData {
            try {
                val data = repository.getDicCityListHotForNew(map)
                emit(data)
            } catch (e: Exception) {
                emit(ApiResponse(null, -2021, e.toString(), 0))
            }
        }
    }
    fun getCompanyHotListByPage(map: HashMap<String, String>) : LiveData<ApiResponse<List<Company>>>{
        return liveData {
            try {
                val data = repository.getCompanyHotListByPage(map)
                emit(data)
            } catch (e: Exception) {
                emit(ApiResponse(null, -2021, e.toString(), 0))
            }
        }
    }
    /**
     * The type goes to the repository together with the map, so each distinct pair is fetched by
     * its own call.
     */
    fun getPartPosByType(map: HashMap<String, String>,type: Int) : LiveData<ApiResponse<List<Position>>>{
        return liveData {
            try {
                val data = repository.getPartPosByType(map,type)
                emit(data)
            } catch (e: Exception) {
                emit(ApiResponse(null, -2021, e.toString(), 0))
            }
        }
    }
    fun getDicCallingsListForNew(map: HashMap<String, String>) : LiveData<ApiResponse<List<Calling>>>{
        return liveData {
            try {
                val data = repository.getDicCallingsListForNew(map)
                emit(data)
            } catch (e: Exception) {
                emit(ApiResponse(null, -2021, e.toString(), 0))
            }
        }
    }

    /**
     * Mirrors getPartHotKeyword, including its nullable list, but calls the repository's separate
     * getHotKeyword request.
     */
    fun getHotKeyword(map: HashMap<String, String>) : LiveData<ApiResponse<List<String>?>>{
        return liveData {
            try {
                val data = repository.getHotKeyword(map)
                emit(data)
            } catch (e: Exception) {
                emit(ApiResponse(null, -2021, e.toString(), 0))
            }
        }
    }
}
