/*
 * Turns suspend calls on an injected user repository into LiveData streams the UI can observe,
 * covering uploads, profile, resume, interview, advertising, VIP, version and dictionary requests.
 * Every public method wraps one repository call in the liveData builder. It emits either that
 * call's ApiResponse or, when the call throws an Exception, a fallback ApiResponse with null data,
 * code -2021 and the exception text. The methods share no state beyond the repository, and they
 * need no call order. Each call returns a new LiveData, so its request starts only when that
 * LiveData gets an active observer, and calling a method twice sends two requests.
 */
package shenzhen.com.cn.user.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import okhttp3.MultipartBody
import shenzhen.com.cn.data.ApiResponse
import shenzhen.com.cn.data.UserInfoRepository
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

/**
 * Hilt builds this class and supplies the repository from the dependency graph, so screens get it
 * through the Hilt view model factory instead of constructing it.
 */
@HiltViewModel
class UserInfoViewModel @Inject constructor(
    private val repository: UserInfoRepository
): ViewModel() {

    /**
     * Sends one multipart part for the given user and type. The caller builds the part, so the
     * file name and media type are already fixed when this runs.
     */
    fun androidUpload(userId: String, type: String, body: MultipartBody.Part) =
        liveData {
            // The call suspends in the builder's own coroutine, which starts when the LiveData
            // becomes active. If every observer leaves for longer than the builder's timeout, the
            // block is cancelled before it finishes and runs again on the next activation.
            try {
                val response = repository.androidUpload(userId,type,body)
                emit(response)
            }
            catch (e: Exception) {
                // A failed call still reaches observers as a normal value: data is null, the code
                // is -2021 and the message is the exception's toString(). Screens therefore branch
                // on the code instead of catching exceptions. The explicit type argument is needed
                // because null data gives the compiler nothing to infer from.
                emit(ApiResponse<String>(null,-2021,e.toString(),0))
            }
        }

    /**
     * The map goes to the repository as it is, and this method adds no keys. The caller must fill
     * in whatever fields the request needs.
     */
    fun checkMobileExist(map: HashMap<String, String>) =
        liveData {
            try {
                val response = repository.checkMobileExist(map)
                emit(response)
            }
            catch (e: Exception) {
                emit(ApiResponse<String>(null,-2021,e.toString(),0))
            }
        }

    /**
     * The delete methods for education, project and work experience have the same shape. All three
     * report a failure as ApiResponse<String>.
     */
    fun deleteMyEducation(map: HashMap<String, String>) =
        liveData {
            try {
                val response = repository.deleteMyEducation(map)
                emit(response)
            }
            catch (e: Exception) {
                emit(ApiResponse<String>(null,-2021,e.toString(),0))
            }
        }

    fun deleteMyProject(map: HashMap<String, String>) =
        liveData {
            try {
                val response = repository.deleteMyProject(map)
                emit(response)
            }
            catch (e: Exception) {
                emit(ApiResponse<String>(null,-2021,e.toString(),0))
            }
        }

    fun deleteMyWorkExp(map: HashMap<String, String>) =
        liveData {
            try {
                val response = repository.deleteMyWorkExp(map)
                emit(response)
            }
            catch (e: Exception) {
                emit(ApiResponse<String>(null,-2021,e.toString(),0))
            }
        }

    /**
     * The arguments are forwarded in the order userId, showSides, cityId. All three are Strings,
     * so passing them in the wrong order still compiles but sends wrong values.
     */
    fun getAdvDialog(userId:String, showSides:String, cityId:String) =
        liveData {
            try {
                val response = repository.getAdvDialog(userId,showSides,cityId)
                emit(response)
            } catch (e:Exception){
                emit(ApiResponse<AdvDialog>(null,-2021,e.toString(),0))
            }
        }

    /**
     * On failure the data is null, not an empty list, so observers must null-check it before
     * iterating.
     */
    fun getAdvList(cityId:String) = liveData {
        try {
            val response = repository.getAdvList(cityId)
            emit(response)
            } catch (e:Exception){
                emit(ApiResponse<List<Adv>>(null,-2021,e.toString(),0))
            }
    }

    /**
     * This method and updateBossInterview both emit ApiResponse<FavoritePos>, so one observer can
     * handle both detail and update results.
     */
    fun getBossInterviewDetail(map:HashMap<String,String>) = liveData {
        try {
            emit(repository.getBossInterviewDetail(map))
        } catch (e:Exception){
            emit(ApiResponse<FavoritePos>(null,-2021,e.toString(),0))
        }
    }

    fun getDicCallingsListForNew(map:HashMap<String,String>) = liveData {
        try {
            emit(repository.getDicCallingsListForNew(map))
        } catch (e:Exception){
            emit(ApiResponse<List<Calling>>(null,-2021,e.toString(),0))
        }
    }

    /**
     * The Int type is forwarded beside the map, and the repository decides what each value
     * selects.
     */
    fun getInterviewList(map:HashMap<String,String>, type:Int) = liveData {
        try {
            emit(repository.getInterviewList(map,type))
        } catch (e:Exception){
            emit(ApiResponse<List<FavoritePos>>(null,-2021,e.toString(),0))
        }
    }

    fun getPrecent(userId:String) = liveData {
        try {
            emit(repository.getPrecent(userId))
        } catch (e:Exception){
            emit(ApiResponse<Precent>(null,-2021,e.toString(),0))
        }
    }

    fun getUserBaseInfo(userId:String) = liveData {
        try {
            emit(repository.getUserBaseInfo(userId))
        } catch (e:Exception){
            emit(ApiResponse<Resume>(null,-2021,e.toString(),0))
        }
    }

    fun getUserStyleList(map:HashMap<String,String>) = liveData {
        try {
            emit(repository.getUserStyleList(map))
        } catch (e:Exception){
            emit(ApiResponse<List<UserStyle>>(null,-2021,e.toString(),0))
        }
    }

    /**
     * Although the name says List, this method emits a single VipPackage.
     */
    fun getUserVipList(map:HashMap<String,String>) = liveData {
        try {
            emit(repository.getUserVipList(map))
        } catch (e:Exception){
            emit(ApiResponse<VipPackage>(null,-2021,e.toString(),0))
        }
    }

    fun getWeChat(userId:String) = liveData {
        try {
            emit(repository.getWeChat(userId))
        } catch (e:Exception){
            emit(ApiResponse<Wechat>(null,-2021,e.toString(),0))
        }
    }

    fun saveIntent(map:HashMap<String,String>) = liveData {
        try {
            emit(repository.saveIntent(map))
        } catch (e:Exception){
            emit(ApiResponse<String>(null,-2021,e.toString(),0))
        }
    }

    fun saveMyEduExp(map:HashMap<String,String>) = liveData {
        try {
            emit(repository.saveMyEduExp(map))
        } catch (e:Exception){
            emit(ApiResponse<Education>(null,-2021,e.toString(),0))
        }
    }

    fun saveMyProject(map:HashMap<String,String>) = liveData {
        try {
            emit(repository.saveMyProject(map))
        } catch (e:Exception){
            emit(ApiResponse<Project>(null,-2021,e.toString(),0))
        }
    }

    fun saveMyWorkExp(map:HashMap<String,String>) = liveData {
        try {
            emit(repository.saveMyWorkExp(map))
        } catch (e:Exception){
            emit(ApiResponse<WorkExp>(null,-2021,e.toString(),0))
        }
    }

    /**
     * Like getInterviewList, this method passes an Int type to the repository alongside the map.
     */
    fun saveOrder(map:HashMap<String,String>, type:Int) = liveData {
        try {
            emit(repository.saveOrder(map,type))
        } catch (e:Exception){
            emit(ApiResponse<String>(null,-2021,e.toString(),0))
        }
    }

    fun sendMessageForNew(map:HashMap<String,String>) = liveData {
        try {
            emit(repository.sendMessageForNew(map))
        } catch (e:Exception){
            emit(ApiResponse<String>(null,-2021,e.toString(),0))
        }
    }

    fun updateBossInterview(map:HashMap<String,String>) = liveData {
        try {
            emit(repository.updateBossInterview(map))
        } catch (e:Exception){
            emit(ApiResponse<FavoritePos>(null,-2021,e.toString(),0))
        }
    }

    fun updateIntent(map:HashMap<String,String>) = liveData {
        try {
            emit(repository.updateIntent(map))
        } catch (e:Exception){
            emit(ApiResponse<String>(null,-2021,e.toString(),0))
        }
    }

    fun updateMobileForNew(map:HashMap<String,String>) = liveData {
        try {
            emit(repository.updateMobileForNew(map))
        } catch (e:Exception){
            emit(ApiResponse<String>(null,-2021,e.toString(),0))
        }
    }

    fun updateMyEduExp(map:HashMap<String,String>) = liveData {
        try {
            emit(repository.updateMyEduExp(map))
        } catch (e:Exception){
            emit(ApiResponse<String>(null,-2021,e.toString(),0))
        }
    }

    fun updateMyProject(map:HashMap<String,String>) = liveData {
        try {
            emit(repository.updateMyProject(map))
        } catch (e:Exception){
            emit(ApiResponse<String>(null,-2021,e.toString(),0))
        }
    }

    /**
     * This overload is chosen when updateMyResume is called with two Strings. A HashMap argument
     * selects the overload below.
     */
    fun updateMyResume(userId:String, hideOrOpen:String) = liveData {
        try {
            emit(repository.updateMyResume(userId,hideOrOpen))
        } catch (e:Exception){
            emit(ApiResponse<String>(null,-2021,e.toString(),0))
        }
    }

    fun updateMyWorkExp(map:HashMap<String,String>) = liveData {
        try {
            emit(repository.updateMyWorkExp(map))
        } catch (e:Exception){
            emit(ApiResponse<String>(null,-2021,e.toString(),0))
        }
    }

    fun updatePassword(map:HashMap<String,String>) = liveData {
        try {
            emit(repository.updatePassword(map))
        } catch (e:Exception){
            emit(ApiResponse<String>(null,-2021,e.toString(),0))
        }
    }

    /**
     * This is the map-based overload. Both overloads emit ApiResponse<String>, so the result type
     * does not show which one ran.
     */
    fun updateMyResume(map:HashMap<String,String>) = liveData {
        try {
            emit(repository.updateMyResume(map))
        } catch (e:Exception){
            emit(ApiResponse<String>(null,-2021,e.toString(),0))
        }
    }

    /**
     * This method takes no arguments, yet each call still makes a new request once it is observed.
     * A caller that keeps the returned LiveData avoids repeated version checks.
     */
    fun getAPPVersion() = liveData {
        try {
            emit(repository.getAPPVersion())
        } catch (e:Exception){
            emit(ApiResponse<Version>(null,-2021,e.toString(),0))
        }
    }

    /**
     * As with getAdvList, a failed lookup yields null data rather than an empty list.
     */
    fun getDicHighLightsList() = liveData {
        try {
            emit(repository.getDicHighLightsList())
        } catch (e:Exception){
            emit(ApiResponse<List<HighLights>>(null,-2021,e.toString(),0))
        }
    }

}
