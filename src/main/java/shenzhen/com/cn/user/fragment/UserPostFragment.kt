/*
 * Runs a job-listing home screen with three tabs: recommended (type 1), latest (type 2) and nearby
 * (type 3). Each tab has its own list, adapter, RecyclerView and page counter, and the shared type
 * field decides which of them every refresh, load-more, click and response callback uses.
 * onCreateView binds the views and starts two requests, one for the banner status and one for the
 * resume through UserInfoViewModel. The resume result ends in isCheck, which picks the starting
 * tab and calls autoRefresh, whose onRefresh/onLoadMore handlers then call loadPosNetData or
 * loadNearNetData with that tab's counter. The city and filter pickers return through
 * onActivityResult, which stores the new values and refreshes the current tab.
 */
package shenzhen.com.cn.user.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.BannerImageHolder
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import picker.PickerItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import shenzhen.com.cn.R
import shenzhen.com.cn.UIHelper
import shenzhen.com.cn.WuerbaApplication
import shenzhen.com.cn.common.http.BaseCallBack
import shenzhen.com.cn.common.http.HttpNet
import shenzhen.com.cn.common.util.CommonUtils
import shenzhen.com.cn.common.util.ShareUtil
import shenzhen.com.cn.common.util.SharedKeeper
import shenzhen.com.cn.common.util.ToastDialog
import shenzhen.com.cn.common.util.UpdateViewUtil
import shenzhen.com.cn.common.view.AskDialog
import shenzhen.com.cn.company.UserDetailActivity
import shenzhen.com.cn.dao.HomeDao
import shenzhen.com.cn.dao.NearPosListDao
import shenzhen.com.cn.data.user.Greet
import shenzhen.com.cn.data.user.Resume
import shenzhen.com.cn.databinding.FragmentUserPostBinding
import shenzhen.com.cn.login.LoginAuthUtil
import shenzhen.com.cn.update.UpdateDataUtil
import shenzhen.com.cn.user.activity.AddJobIntentionActivity
import shenzhen.com.cn.user.activity.ChangVersionActivity
import shenzhen.com.cn.company.AccseWebActivity
import shenzhen.com.cn.user.activity.EditOrCreateEduExpActivity
import shenzhen.com.cn.user.activity.EditOrCreateWorkExpActivity
import shenzhen.com.cn.user.activity.EditScanActivity
import shenzhen.com.cn.user.activity.MyWantJobActivity
import shenzhen.com.cn.user.activity.PickCityActivity
import shenzhen.com.cn.user.activity.PopChooseSelectWindow
import shenzhen.com.cn.user.activity.PostDetailActivity
import shenzhen.com.cn.user.activity.SearchPosByKeywordActivity
import shenzhen.com.cn.user.activity.SpecialJobsActivity
import shenzhen.com.cn.user.activity.UserVipActivity
import shenzhen.com.cn.user.activity.ZpCompanyDetailActivity
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter
import shenzhen.com.cn.user.adapter.NearPosAdapter
import shenzhen.com.cn.user.adapter.UserPostAdapter
import shenzhen.com.cn.user.entity.EventEntity
import shenzhen.com.cn.user.entity.PostEntity
import shenzhen.com.cn.user.entity.UserConfig
import shenzhen.com.cn.user.viewmodel.UserInfoViewModel
import shenzhen.com.cn.common.util.LogUtil
import shenzhen.com.cn.common.util.UserPrefs
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

@AndroidEntryPoint
class UserPostFragment : Hilt_UserPostFragment(),
	OnRefreshListener, OnLoadMoreListener,
	BaseRecyclerViewAdapter.OnItemClickListener,
	View.OnClickListener, OnPermissionCallback,
	BaseRecyclerViewAdapter.OnChildClickListener {

	/**
	 * Captured in onAttach and used as the Context for prefs, toasts, dialogs and intents; it is
	 * null until the fragment is attached.
	 */
	private var activity: Activity? = null
	private lateinit var binding: FragmentUserPostBinding

	/**
	 * Set to true when a load-more starts and back to false on each successful position page.
	 */
	private var isLoadMore: Boolean = false
	/**
	 * One 1-based page number per tab. onRefresh resets the current one to 1 and onLoadMore
	 * increments it; a failed later page decrements it so the next load-more asks for the same
	 * page again.
	 */
	private var mIndex = 1// 经典推荐
	private var mIndexNew = 1// 最新
	private var mIndexNear = 1// 附近

	/**
	 * Filter values sent with every recommended or latest request and replaced by the filter
	 * picker (request 100); loadPosNetData leaves out any that are empty.
	 */
	private var expectSalary: String? = "0"//月期望工资
	private var userDegreeId: String? = "5"//最低学历
	private var userWorkYear: String? = "-2"//工作年限

	/**
	 * Sent only on the latest tab; a city pick clears it to an empty string, and it stays empty
	 * from then on.
	 */
	private var groupByField: String = "1"//分组类型
	/**
	 * Filled from the banner-status response; banners are loaded only when it equals 2.
	 */
	private var picStatus = 0
	private var flag = 0
	/**
	 * Active filter count returned by the filter picker; 0 shows the plain label, and 2 shows the
	 * label with "·2" appended.
	 */
	private var index = 0
	/**
	 * Shared UserConfig singleton, assigned in onCreateView; every successful resume load replaces
	 * its resume, which the tabs, prompts and requests read.
	 */
	private lateinit var user:UserConfig
	/**
	 * Each list accumulates the pages of one tab and is handed whole to that tab's adapter on
	 * every setData; refreshes clear it first.
	 */
	private val posList: ArrayList<PostEntity> = ArrayList()
	private val new_posList: ArrayList<PostEntity> = ArrayList()
	private val near_posList: ArrayList<PostEntity> = ArrayList()
	/**
	 * Banner items in the same order as the slider pages, so toAdv can index this list with the
	 * slider position.
	 */
	private val networkImages = ArrayList<PickerItem>()
	private var adapter: UserPostAdapter? = null
	private var adapter_new: UserPostAdapter? = null
	private var nearPosAdapter: NearPosAdapter? = null
	/**
	 * City override for the recommended tab; when it is empty, requests and the city picker fall
	 * back to the resume's expectCityId.
	 */
	private var selectCityid: String? = ""
	/**
	 * Position of the last tapped row; onResume uses it to rebind that row in the recommended
	 * list.
	 */
	private var pos_position = -1
	/**
	 * Set to 3 by the nearby tab; every branch that does not match 1 or 2 treats the value as the
	 * nearby tab.
	 */
	private var type = 1//1-经典推荐，2-最新
	private val is_first_enter = true
	private val viewModel by activityViewModels<UserInfoViewModel>()
	private var selectedCityid: String? = ""
	private var selectedCityName: String? = ""
	/**
	 * City chosen for the latest tab; an empty id makes requests fall back to the app-wide cityId.
	 */
	private var selectedCityid_new: String? = ""
	private var selectedCityName_new: String? = ""
	override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		this.activity = activity
	}
	/**
	 * Held in a field so that both button callbacks can dismiss it and clear the reference.
	 */
	private var askDialog: AskDialog? = null

	/**
	 * Calls UpdateDataUtil.getLocation, shows the app-level city name and triggers a refresh,
	 * which onRefresh routes by the current type.
	 */
	private fun initLocation() {
		UpdateDataUtil.getLocation()
		binding.tvCityTop.text = WuerbaApplication.getInstance().cityName
		binding.refreshLayout.autoRefresh()
	}

	//  获取当前城市 名字 -- > ID
	private fun getCityIdByName() {
		// Resolves the app-level city name to an ID. A failed request falls back to the nationwide
		// label with an empty cityId. A code-0 response stores the returned cityId. In both cases
		// the list refreshes; any other code changes nothing.
		val map = HashMap<String, String?>()
		val cityName: String = WuerbaApplication.getApplication().cityName
		map["cityName"] = cityName
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/dic/get/city/by/name", map, object : BaseCallBack() {
			override fun failed(data: Any) {
				binding.tvCityTop.text = "全国"
				WuerbaApplication.getInstance().cityName = "全国"
				WuerbaApplication.getInstance().cityId = ""
				binding.refreshLayout.autoRefresh()
			}

			override fun success(data: Any) {
				try {
					val json = JSONObject(
							data.toString())
					// A non-zero code leaves cityId and the label unchanged and starts no refresh.
					if (json.getInt("code") == 0) {
						val json_data: JSONObject = json.getJSONObject("data")
						val cityId = json_data.getString("cityId")
						WuerbaApplication.getInstance().cityId = cityId
						binding.tvCityTop.text = WuerbaApplication.getInstance().cityName
						binding.refreshLayout.autoRefresh()
					}
				} catch (e: JSONException) {
					e.printStackTrace()
				}

			}
		})
	}

	/**
	 * Wires all three tabs: recycleview shows recommended, recycleview2 shows nearby and
	 * recycleview3 shows latest. All adapters report item clicks to this fragment, so onItemClick
	 * must check type to pick the right list.
	 */
	private fun initView() {
		binding.slider.setOnItemClickListener { position: Int -> this.toAdv(position) }
		binding.refreshLayout.setOnRefreshListener(this)
		binding.refreshLayout.setOnLoadMoreListener(this)
		// With auto load-more off, further pages are loaded only when the user pulls up
		// explicitly.
		binding.refreshLayout.setEnableAutoLoadMore(false)
		adapter = UserPostAdapter(getActivity())
		// 设置布局管理器
		binding.recycleview.layoutManager = LinearLayoutManager(context)
		binding.recycleview2.layoutManager = LinearLayoutManager(context)
		adapter!!.setOnItemClickListener(this)
		binding.recycleview.adapter = adapter
		nearPosAdapter = NearPosAdapter(getActivity())
		nearPosAdapter!!.setOnItemClickListener(this)
		binding.recycleview2.adapter = nearPosAdapter
		adapter_new = UserPostAdapter(getActivity())
		adapter_new!!.setOnItemClickListener(this)
		binding.recycleview3.layoutManager = LinearLayoutManager(context)
		binding.recycleview3.adapter = adapter_new
		binding.layoutCity.setOnClickListener(this)
		binding.scanBtnTop.setOnClickListener(this)
		binding.posTypeEdit.setOnClickListener(this)
		binding.searchBtnTop.setOnClickListener(this)
		binding.tvChange.setOnClickListener(this)
		binding.nearPos.setOnClickListener(this)
		binding.rlNew.setOnClickListener(this)
		binding.rlTuijian.setOnClickListener(this)
		binding.resumeToastClose.setOnClickListener(this)
		binding.resumeToastTxt.setOnClickListener(this)
		binding.vipLay.setOnClickListener(this)
		binding.layoutSx.setOnClickListener(this)
		binding.resumeStaueClose.setOnClickListener(this)
		binding.resumeStaueOpen.setOnClickListener(this)
	}

	/**
	 * Sends hideOrOpen "2" for the stored user. On code "0" it mirrors the new value into the
	 * local resume and hides the resume-status bar. The caller shows the progress dialog first,
	 * and both outcomes hide it.
	 */
	private fun changStatue() {
		val map = HashMap<String, String?>()
		val userId: String = UserPrefs.read(activity, 2)
		map["userId"] = userId
		map["hideOrOpen"] = "2"
		HttpNet.doHttpRequest(HttpNet.POST, "http://api.example/resume/updateMyResume.do", map, object : BaseCallBack() {
			override fun failed(data: Any) {
				hideProgressDialog()
			}

			override fun success(data: Any) {
				hideProgressDialog()
				try {
					val json = JSONObject(
							data.toString())
					// getString reads the numeric code as text, so a code of 0 compares equal to
					// "0".
					if (json.getString("code") == "0") {
						ToastDialog.showToast(activity, "您已公开个人简历")
						user.resume.hideOrOpen = 2
						binding.resumeStatue.visibility = View.GONE
					}
				} catch (e1: Exception) {
					e1.printStackTrace()
				}
			}

		})
	}

	//获取类型
	private fun isCheck() {
		// Picks the starting tab. A missing job intention name (empty or the literal "null")
		// selects the latest tab with the app-wide city; otherwise the recommended tab shows the
		// intention name. Either branch calls autoRefresh, so onRefresh loads page 1 of the chosen
		// type.
		if (TextUtils.isEmpty(user.resume.jobIntentionTypeName)
				|| user.resume.jobIntentionTypeName == "null") {
			binding.posName.text = ""
			type = 2
			selectedCityid_new = WuerbaApplication.getInstance().cityId
			selectedCityName_new = WuerbaApplication.getInstance().cityName
			binding.tvCityTop.text = selectedCityName_new
			binding.rlNew.setTextColor(resources.getColor(R.color.color33))
			binding.rlNew.paint.isFakeBoldText = true
			binding.rlTuijian.setTextColor(resources.getColor(R.color.color66))
			binding.rlTuijian.paint.isFakeBoldText = false
			binding.nearPos.paint.isFakeBoldText = false
			binding.nearPos.setTextColor(resources.getColor(R.color.color66))
			binding.refreshLayout.autoRefresh()
		} else {
			binding.rlNew.setTextColor(resources.getColor(R.color.color66))
			binding.rlNew.paint.isFakeBoldText = false
			binding.rlTuijian.setTextColor(resources.getColor(R.color.color33))
			binding.rlTuijian.paint.isFakeBoldText = true
			binding.nearPos.paint.isFakeBoldText = false
			binding.nearPos.setTextColor(resources.getColor(R.color.color66))
			type = 1
			binding.posName.text = user.resume.jobIntentionTypeName
			binding.refreshLayout.autoRefresh()
		}

		// Resume prompts are checked in a fixed order (work year "0", no education, no work
		// experience), and only the first gap is shown. With workYear "3" and an empty education
		// list, the education prompt is shown and work experience is not checked. If nothing is
		// missing, the prompt stays hidden.
		if (user.resume.workYear == "0") {
			binding.resumeToastView.visibility = View.VISIBLE
			binding.resumeToastTxt.text = "请选择参加工作年份，以免错过高薪职位"
			return
		}else{
			binding.resumeToastView.visibility = View.GONE
		}

		if (user.resume.myEducationList.size == 0) {
			binding.resumeToastView.visibility = View.VISIBLE
			binding.resumeToastTxt.text = "请尽快添加教育经历，以免错过高薪职位"
			return
		}else{
			binding.resumeToastView.visibility = View.GONE
		}

		if (user.resume.myWorkExpList.size == 0) {
			binding.resumeToastView.visibility = View.VISIBLE
			binding.resumeToastTxt.text = "请尽快添加工作经历，以免错过高薪职位"
			return
		}else{
			binding.resumeToastView.visibility = View.GONE
		}
	}

	/**
	 * Loads banners for the app-wide cityId. An item is kept only when showSides is not 2 and
	 * endDate is either missing ("null") or later than the current time in epoch milliseconds. An
	 * endDate of "1000", for example, is in the past, so that item is dropped.
	 */
	private fun loadAdv() {
		val map = HashMap<String, String?>()
		val cityId: String = WuerbaApplication.getInstance().cityId
		map["cityId"] = cityId
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/appadv/list", map, object : BaseCallBack() {
			override fun failed(data: Any) {
				LogUtil.log("================轮播失败", data.toString())
			}

			override fun success(data: Any) {
				LogUtil.log("================轮播", data.toString())
				// Cleared before parsing, so a repeat load replaces the items instead of stacking
				// them; a non-zero code leaves the list empty but does not touch the slider.
				networkImages.clear()
				try {
					val json = JSONObject(data.toString())
					if (json.getInt("code") == 0) {
						val array: JSONArray = json.getJSONArray("data")
						for (i in 0 until array.length()) {
							val adv: JSONObject = array.getJSONObject(i)
							val pickerItem = PickerItem()
							pickerItem.setImageUrl(adv.getString("photoVersion3"))
							pickerItem.setTitle(adv.getString("title"))
							// A literal "null" link is left unset on the item; toAdv then reads
							// whatever PickerItem holds by default.
							if ("null" != adv.getString("linkUrl")){
								pickerItem.setLinkUrl(adv.getString("linkUrl"))
							}
							pickerItem.setIsLink(adv.getInt("isLink"))
							pickerItem.setInnerLinkCode(adv.getString("innerLinkCode"))
							pickerItem.setWeixinAppId(adv.getString("weixinAppID"))
							pickerItem.setAppWeixinUrl(adv.getString("app_weixin_url"))
							if (adv.getInt("showSides") != 2) {
								val end: String? = adv.getString("endDate")
								val cur: Long = System.currentTimeMillis()
								if (end == null || end == "null") {
									networkImages.add(pickerItem)
								} else {
									if (cur < end.toLong()) {
										networkImages.add(pickerItem)
									}
								}
							}
						}
						val size = networkImages.size
						if (size > 0) {
							if (binding.slider == null) {
								return
							}
							// Pages are built from the image URLs in networkImages order, keeping
							// slider positions aligned with toAdv's lookups.
							binding.slider!!.setPages({ BannerImageHolder(1) }, networkImages.map { it.getImageUrl() })
							// The indicator and the 3-second auto-turn are used only with two or
							// more pages; onResume restarts turning under the same rule.
							if (networkImages.size > 1) {
								binding.slider!!.setPageIndicator(intArrayOf(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused))
								binding.slider!!.startTurning(3000)
							}
						}
						if (networkImages.size > 0) {
							binding.slider!!.visibility = View.VISIBLE
						} else {
							binding.slider!!.visibility = View.GONE
						}
					}
				} catch (e: JSONException) {
					e.printStackTrace()
				}
			}
		})
	}

	//  获取是否显示轮播
	private fun loadAdvStatue() {
		val map = HashMap<String, String?>()
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/dic/getAPPVersion.do", map, object : BaseCallBack() {
			override fun failed(data: Any) {}
			override fun success(data: Any) {
				try {
					val json = JSONObject(data.toString())
					if (json.getInt("code") == 0) {
						val json_data: JSONObject = json.getJSONObject("data")
						picStatus = json_data.getInt("slideshowStatus")
						if (picStatus == 2) {
							loadAdv()
						}
					}
				} catch (e: JSONException) {
					e.printStackTrace()
				}
			}
		})
	}

	/**
	 * Starts the banner-status request and the resume load independently; their responses may
	 * arrive in either order.
	 */
	private fun loadData() {
		loadAdvStatue()
		loadDataDetails()
	}

	/**
	 * Loads one nearby page with the app's lat/lon, mIndexNear and a page size of 10. postTypeId
	 * is added only when the resume has a job intention id. A failed page 1 clears the list and
	 * shows the empty state, and a failed later page decrements mIndexNear.
	 */
	private fun loadNearNetData() {
		val map = HashMap<String, String?>()
		val lat: String = WuerbaApplication.getInstance().lat
		map["lat"] = lat
		val lon: String = WuerbaApplication.getInstance().lon
		map["lon"] = lon
		map["pageNo"] = "" + mIndexNear
		if (!TextUtils.isEmpty(user.resume.jobIntentionId)) {
			map["postTypeId"] = user.resume.jobIntentionId
		}
		map["pageSize"] = "10"
		map["selectType"] = "carjob"
		NearPosListDao.getDataInfo(1, "http://api.example/search/searchNearPosition.do", map, object : BaseCallBack() {
			override fun failed(data: Any) {
				if (mIndexNear == 1) {
					near_posList.clear()
					nearPosAdapter!!.clearData()
					binding.apply {
						showEmpty(getView(), R.mipmap.empty_pos_list, R.string.pos_no_data)
					}
				} else {
					--mIndexNear
				}
			}

			override fun success(data: Any) {
				hideProgressDialog()
				try {
					// Page 1 replaces the list; later pages are appended to it.
					if (mIndexNear == 1) {
						near_posList.clear()
						nearPosAdapter!!.clearData()
					}
					// The DAO delivers an already parsed list; any other type throws
					// ClassCastException, which the catch below absorbs.
					val datas = data as List<PostEntity>
					near_posList.addAll(datas)
					nearPosAdapter!!.setData(near_posList)
					if (near_posList.size == 0) {
						binding.apply {
							showEmpty(getView(), R.mipmap.empty_pos_list, R.string.pos_no_data)
						}
					} else {
						showComplete()
					}
				} catch (e1: java.lang.Exception) {
					e1.printStackTrace()
				}
			}
		})
	}

	/**
	 * 询问是否允许使用当前位置
	 */
	private fun showAskWindow() {
		// Either button dismisses the dialog. Cancel loads nearby positions with the coordinates
		// already held by the app and asks for no permission; confirm goes on to the location
		// permission request.
		askDialog = AskDialog(activity)
		askDialog!!.show()
		askDialog!!.setClickListenerInterface(object : AskDialog.ClickListenerInterface {
			override fun doCancel() {
				if (null != askDialog && askDialog!!.isShowing) {
					askDialog!!.dismiss()
					askDialog = null
				}
				loadNearNetData()
			}

			override fun doConfirm() {
				if (null != askDialog && askDialog!!.isShowing) {
					askDialog!!.dismiss()
					askDialog = null
				}
				getLocationCity()
			}
		})
	}

	private fun getLocationCity() {
		// Requests fine location through XXPermissions; the result arrives in onGranted or
		// onDenied on this fragment.
		XXPermissions.with(requireActivity()).permission("android.permission.ACCESS_FINE_LOCATION").request(this)
	}

	/**
	 * Reached from the nearby tab, so type is 3 and each autoRefresh here ends in loadNearNetData
	 * for page 1. With every permission granted, initLocation runs first; otherwise the current
	 * city is kept.
	 */
	override fun onGranted(permissions: MutableList<String>, all: Boolean) {
		if (all) {
			initLocation()
		}else{
			binding.tvCityTop.text = WuerbaApplication.getInstance().cityName
			binding.refreshLayout.autoRefresh()
		}
	}

	/**
	 * Resets the app-wide city to the nationwide label with an empty cityId. The latest tab,
	 * banners and city lookups read these shared values, so they all use the empty id afterwards.
	 */
	override fun onDenied(permissions: MutableList<String>, never: Boolean) {
		binding.tvCityTop.text = "全国"
		WuerbaApplication.getInstance().cityName = "全国"
		WuerbaApplication.getInstance().cityId = ""
		binding.refreshLayout.autoRefresh()
	}

	/**
	 * Routes a banner tap by the item's isLink value. With 2, a non-empty innerLinkCode JSON is
	 * matched by substring on its "code"; for example, "toPositionDetail" opens PostDetailActivity
	 * with posId, userId and type 1. Without that JSON, the linkUrl JSON's "android" class name is
	 * started. With 3, a WeChat mini program opens. Any other value treats linkUrl as a web link
	 * or a special-jobs code.
	 */
	private fun toAdv(position: Int) {
		val extra = networkImages[position].getLinkUrl()
		val mini = networkImages[position].getInnerLinkCode()
		if (networkImages[position].getIsLink() == 2) {
			if (mini != "null" && mini != "") {
				try {
					val json = JSONObject(mini)
					val code = json.getString("code")
					if (code.contains("toCompanyDetail")) {   //  进车企详情
						startActivity(Intent(activity, ZpCompanyDetailActivity::class.java).apply {
							putExtra("userId", json.getString("userId"))
							putExtra("type", 1)
						})
					} else if (code.contains("toPositionDetail")) {  // 进 职位详情
						startActivity(Intent(activity, PostDetailActivity::class.java).apply {
							putExtra("posId", json.getString("posId"))
							putExtra("userId", json.getString("userId"))
							putExtra("type", 1)
						})
					} else if (code.contains("toResumeDetail")) {   //  进车友详情
						startActivity(Intent(activity, UserDetailActivity::class.java).apply {
							putExtra("userId", json.getString("userId"))
							putExtra("fromUri", "1")
						})
					}
				} catch (e: JSONException) {
					e.printStackTrace()
				}
			} else if (extra != "") {
				// 原生类型
				try {
					val json_data = JSONObject(extra)
					// The class is looked up by name at run time; a missing class or a malformed
					// JSON is caught and nothing opens.
					startActivity(Intent(activity, Class.forName(json_data.getString("android"))))
				} catch (e1: java.lang.Exception) {
					e1.printStackTrace()
				}
			}
		} else if (networkImages[position].getIsLink() == 3) {
			ShareUtil(activity,"","").WXLaunchMiniProgram(networkImages[position].getWeixinAppId(), networkImages[position].getAppWeixinUrl())
		} else {
			// 外连接
			if ("" == extra || "null" == extra) {
				// 没有可打开的链接
			} else {
				if (extra.startsWith("http")) {
					// Lottery pages open in the in-app web view with the userId from pref key 2
					// appended as a parameter; other http links go to CommonUtils.toWeb.
					if (extra.contains("lottery/index")) {
						startActivity(Intent(activity, AccseWebActivity::class.java).apply {
							putExtra("flag", 6)
							putExtra("url", extra + "&userId=" + UserPrefs.read(activity,2))
							putExtra("title", networkImages[position].getTitle())
						})
					} else {
						CommonUtils.toWeb(activity, extra)
					}
				} else {
					// A non-http code other than "loan" opens SpecialJobsActivity with the code;
					// "loan" does nothing.
					if (extra != "loan") {
						startActivity(Intent(activity, SpecialJobsActivity::class.java).putExtra("code", extra))
					}
				}
			}
		}
	}

	/**
	 * 加载数据
	 */
	fun loadDataDetails(): Unit{
		// Observes the resume through viewLifecycleOwner, so it must run only while the view
		// exists (from onCreateView and onResume). For each code-0 result with data, it replaces
		// user.resume, caches profile fields and the first greeting in UserPrefs, updates the
		// status bar and city label, and ends with isCheck. Every call adds another observer.
		val map = HashMap<String, String?>()
		val userId: String = UserPrefs.read(activity, 2)
		map["userId"] = userId
		val userId1: String = UserPrefs.read(activity,2)
		viewModel.getUserBaseInfo(userId1).observe(viewLifecycleOwner) {
			if (it.code == 0) run {
				val resume: Resume? = it.data
				if (resume == null) return@run
				user.resume = resume
				// Status 2 shows the frozen-account toast, writes "-1" to pref key 3, starts login
				// and finishes the host activity; the rest of this block still runs.
				if (user.resume.myUsers.status == 2) {
					ToastDialog.showToast(activity, "对不起，您的账号已被冻结！")
					UserPrefs.write(activity, 3, "-1")
					LoginAuthUtil.login(activity)
					requireActivity().finish()
				}
				// Both an empty photo and the literal "null" store an empty string; any other
				// value is stored as a full URL on the image host.
				if (user.resume.myUsers.userPhoto != "") {
					if (user.resume.myUsers.userPhoto != "null") {
						val url = "http://img.example/" + user.resume.myUsers.userPhoto
						UserPrefs.write(activity, 13, url)
					} else {
						UserPrefs.write(activity, 13, "")
					}
				} else {
					UserPrefs.write(activity, 13, "")
				}
				if (user.resume.myUsers.wechat == "null") {
					UserPrefs.write(activity, 19, "")
				} else {
					UserPrefs.write(activity, 19, user.resume.myUsers.wechat)
				}
				UserPrefs.write(activity, 18, user.resume.myUsers.mobile)
				if (user.resume.myUsers.userName != "null") {
					UserPrefs.write(activity, 10, user.resume.myUsers.userName)
				}
				// Only the first greeting is cached, under keys 39, 37 and 38.
				if (user.resume.greetList.size > 0) {
					val greet: Greet = user.resume.greetList[0]
					UserPrefs.write(activity, 39, greet.greetValue)
					UserPrefs.write(activity, 37, greet.isOpen)
					UserPrefs.write(activity, 38, greet.greetId)
				}
				if (user.resume.hideOrOpen == 1){
					binding.resumeStatue.visibility = View.VISIBLE
				}
				// A real expected city replaces the label and clears the recommended override, so
				// requests then use expectCityId.
				if (user.resume.expectCityId != "null") {
					if (user.resume.expectCityId != "") {
						binding.tvCityTop.text = user.resume.cityName
						selectCityid = ""
					}
				}
				/**
				 * 判断相应的操作
				 */
				isCheck()
			}

		}

	}

	/**
	 * 加载职位数据
	 */
	fun loadPosNetData(mode: Int) {
		// mode 2 replaces the tab's list (refresh), while any other value appends to it
		// (onLoadMore passes 5). Type 1 calls the recommended endpoint with the job intentions and
		// cities from the resume, skipping empty or "null" ones. Other types call the search
		// endpoint with the latest tab's city and groupByField. The page number comes from the
		// type's counter: after two load-mores on recommended, mIndex is 3 and pageNo is "3".
		val map = HashMap<String, String?>()
		if (!TextUtils.isEmpty(expectSalary)) {
			map["latestSalary"] = expectSalary
		}
		val url:String
		if (type == 1) { //经典推荐
			map["postTypeId"] = user.resume.jobIntentionId
			if ("" != user.resume.secondExpectCityId) {
				if ("null" != user.resume.secondExpectCityId) {
					map["secondExpectCityId"] = user.resume.secondExpectCityId
				}
			}
			if (!(user.resume.secondJobIntentionId == null || "" == user.resume.secondJobIntentionId ||
							"null" == user.resume.secondJobIntentionId)) {
				map["secondJobIntentionId"] = user.resume.secondJobIntentionId
			}
			if (!(user.resume.thirdJobIntentionId == null || "" == user.resume.thirdJobIntentionId ||
							"null" == user.resume.thirdJobIntentionId)) {
				map["thirdJobIntentionId"] = user.resume.thirdJobIntentionId
			}
			if (!TextUtils.isEmpty(selectCityid)) {
				map["cityId"] = selectCityid
			} else {
				map["cityId"] = user.resume.expectCityId
			}
			url = "http://api.example/search/searchPositionByAuto.do"
		} else {
			if (!TextUtils.isEmpty(selectedCityid_new)) {
				map["cityId"] = selectedCityid_new
			} else {
				map["cityId"] = WuerbaApplication.getInstance().cityId
			}
			map["groupByField"] = groupByField
			url = "http://api.example/search/searchPosition.do"
		}
		// workYear is always "-2"; the chosen work-year filter is sent separately as workYearRan.
		map["workYear"] = "-2"
		if (!TextUtils.isEmpty(userWorkYear)) {
			map["workYearRan"] = userWorkYear
		}
		if (!TextUtils.isEmpty(userDegreeId)) {
			map["degreeId"] = userDegreeId
		}
		try {
			map["userId"] = UserPrefs.read(context, 2)
		} catch (e1: java.lang.Exception) {
			e1.printStackTrace()
		}
		if (type == 1) {
			map["pageNo"] = "" + mIndex
		} else {
			map["pageNo"] = "" + mIndexNew
		}
		map["pageSize"] = "10"
		map["selectType"] = "carjob"
		HomeDao.getHomePosInfo(1, url, map, object : BaseCallBack() {
			// A failed refresh clears the active tab and shows the empty state; a failed append
			// only rolls back that tab's page counter.
			override fun failed(data: Any) {
				if (mode == 2) {
					if (type == 1) {
						posList.clear()
						adapter!!.clearData()
					} else if (type == 2) {
						new_posList.clear()
						adapter_new!!.clearData()
					}
					binding.apply {
						showEmpty(getView(), R.mipmap.empty_pos_list, R.string.pos_no_data)
					}
				} else if (type == 1) {
					--mIndex
				} else if (type == 2) {
					--mIndexNew
				}
			}

			override fun success(data: Any) {
				hideProgressDialog()
				isLoadMore = false
				// Clearing here, after the response arrives, keeps the old rows visible until the
				// new page 1 replaces them.
				if (mode == 2) {
					if (type == 1) {
						posList.clear()
						adapter!!.clearData()
					} else if (type == 2) {
						new_posList.clear()
						adapter_new!!.clearData()
					}
				}
				val datas = data as List<PostEntity>
				val size = datas.size
				if (size > 0) {
					if (type == 1) {
						posList.addAll(datas)
						adapter!!.setData(posList)
						binding.recycleview.visibility = View.VISIBLE
						binding.recycleview3.visibility = View.GONE
						binding.recycleview2.visibility = View.GONE
					} else if (type == 2) {
						new_posList.addAll(datas)
						adapter_new!!.setData(new_posList)
						binding.recycleview3.visibility = View.VISIBLE
						binding.recycleview.visibility = View.GONE
						binding.recycleview2.visibility = View.GONE
					}
				} else {
					// An empty page adds nothing and only asks the adapter to redraw.
					if (type == 1) {
						adapter!!.notifyDataSetChanged()
					} else {
						adapter_new!!.notifyDataSetChanged()
					}
				}
				// The count comes from this response, not from the total list: page 1 with 10
				// results shows 10. The Handler hides the toast on this thread's looper after 3
				// seconds.
				if (posList.size > 0 && mIndex == 1 && type == 1) {
					binding.posToast.text = "成功为您推荐" + datas.size + "条职位"
					binding.posToast.visibility = View.VISIBLE
					val mHandler = Handler()
					mHandler.postDelayed({ binding.posToast.visibility = View.GONE }, 3000)
				} else {
					binding.posToast.visibility = View.GONE
				}

				// The empty state depends on the whole accumulated list, so an empty later page
				// keeps the rows already shown.
				if (type == 1) {
					if (posList.size == 0) {
						binding.apply {
							showEmpty(getView(), R.mipmap.empty_pos_list, R.string.pos_no_data)
						}
					} else {
						showComplete()
					}
				} else if (type == 2) {
					if (new_posList.size == 0) {
						binding.apply {
							showEmpty(getView(), R.mipmap.empty_pos_list, R.string.pos_no_data)
						}
					} else {
						showComplete()
					}
				}
			}


		})
	}

	/**
	 * The tab buttons set type and the tab styles, then reuse a non-empty cached list or call
	 * autoRefresh to load page 1. The city picker (101) receives the active tab's current city,
	 * and the filter picker (100) receives the current filter values.
	 */
	override fun onClick(v: View) {
		when (v.id) {
			R.id.resume_toast_close //删除提示
			-> binding.resumeToastView.visibility = View.GONE
			R.id.scan_btn_top//扫一扫
			-> {
				val intent1 = Intent(activity, EditScanActivity::class.java)
				intent1.putExtra("type", 1)
				startActivity(intent1)
			}
			R.id.search_btn_top// 搜索
			-> startActivity(Intent(activity, SearchPosByKeywordActivity::class.java))
			R.id.tv_change//切换极速版
			-> startActivity(Intent(activity, ChangVersionActivity::class.java))
			R.id.layout_city -> {
				val intent = Intent(activity, PickCityActivity::class.java)
				if (type == 1) {
					if (!TextUtils.isEmpty(selectCityid)) {
						intent.putExtra("cityId", selectCityid)
					} else {
						intent.putExtra("cityId", user.resume.expectCityId)
					}
				} else {
					if (!TextUtils.isEmpty(selectedCityid_new)) {
						intent.putExtra("cityId", selectedCityid_new)
					} else {
						intent.putExtra("cityId", WuerbaApplication.getInstance().cityId)
					}
				}
				startActivityForResult(intent, 101)
			}
			R.id.layout_sx -> {
				val intent2 = Intent(activity, PopChooseSelectWindow::class.java)
				intent2.putExtra("userDegreeId", userDegreeId)
				intent2.putExtra("userWorkYear", userWorkYear)
				intent2.putExtra("expectSalary", expectSalary)
				startActivityForResult(intent2, 100)
			}
			R.id.near_pos//附近
			-> {
				// City and filter controls are hidden on this tab; loadNearNetData sends neither
				// value.
				type = 3
				binding.layoutCity.visibility = View.INVISIBLE
				binding.layoutSx.visibility = View.INVISIBLE
				binding.rlNew.setTextColor(resources.getColor(R.color.color66))
				binding.rlNew.paint.isFakeBoldText = false
				binding.rlTuijian.setTextColor(resources.getColor(R.color.color66))
				binding.rlTuijian.paint.isFakeBoldText = false
				binding.nearPos.setTextColor(resources.getColor(R.color.color33))
				binding.nearPos.paint.isFakeBoldText = true
				binding.tvCityTop.text = WuerbaApplication.getInstance().cityName
				binding.recycleview.visibility = View.GONE
				binding.recycleview2.visibility = View.VISIBLE
				binding.recycleview3.visibility = View.GONE
				if (near_posList.size != 0) {
					nearPosAdapter!!.setData(near_posList)
					showComplete()
				} else {
					// SharedKeeper key 18 is written before the dialog is shown, so the ask dialog
					// appears only while the key is empty; after that, taps go straight to the
					// permission request.
					if (TextUtils.isEmpty(SharedKeeper.readInfomation(getActivity(), 18))) {
						SharedKeeper.writeInfomation(getActivity(), 18, "1")
						showAskWindow()
					} else {
						getLocationCity()
					}
				}
			}
			R.id.rl_new//最新
			-> {
				type = 2

				binding.layoutCity.visibility = View.VISIBLE
				binding.layoutSx.visibility = View.VISIBLE
				binding.rlNew.setTextColor(resources.getColor(R.color.color33))
				binding.rlNew.paint.isFakeBoldText = true
				binding.rlTuijian.setTextColor(resources.getColor(R.color.color66))
				binding.rlTuijian.paint.isFakeBoldText = false
				binding.nearPos.setTextColor(resources.getColor(R.color.color66))
				binding.nearPos.paint.isFakeBoldText = false

				// On the first visit to this tab, the latest-tab city falls back to the resume's
				// expected city.
				if (selectedCityName_new == "") {
					selectedCityid_new =  user.resume.expectCityId
					selectedCityName_new = user.resume.cityName
				}
				binding.tvCityTop.text = selectedCityName_new
				binding.recycleview2.visibility = View.GONE
				binding.recycleview.visibility = View.GONE
				binding.recycleview3.visibility = View.VISIBLE
				if (new_posList.size != 0) {
					adapter_new!!.setData(new_posList)
					showComplete()
				} else {
					binding.refreshLayout.autoRefresh()
				}
			}
			R.id.rl_tuijian//经典推荐
			-> {
				type = 1
				binding.layoutCity.visibility = View.VISIBLE
				binding.layoutSx.visibility = View.VISIBLE
				binding.rlNew.setTextColor(resources.getColor(R.color.color66))
				binding.rlNew.paint.isFakeBoldText = false
				binding.rlTuijian.setTextColor(resources.getColor(R.color.color33))
				binding.rlTuijian.paint.isFakeBoldText = true
				binding.nearPos.setTextColor(resources.getColor(R.color.color66))
				binding.nearPos.paint.isFakeBoldText = false
				// Without a resume city, the app-wide city becomes the override; otherwise the
				// override is cleared so expectCityId is used.
				if (TextUtils.isEmpty(user.resume.cityName)) {
					selectCityid = WuerbaApplication.getInstance().cityId
					binding.tvCityTop.text = WuerbaApplication.getInstance().cityName
				} else {
					selectCityid = ""
					binding.tvCityTop.text = user.resume.cityName
				}
				binding.recycleview2.visibility = View.GONE
				binding.recycleview.visibility = View.VISIBLE
				binding.recycleview3.visibility = View.GONE
				if (posList.size != 0) {
					adapter!!.setData(posList)
					showComplete()
				} else {
					binding.refreshLayout.autoRefresh()
				}
			}
			R.id.pos_type_edit// 期望职位
			-> startActivity(Intent(activity, AddJobIntentionActivity::class.java))
			R.id.resume_toast_txt // 简历不完整提示
			-> {
				// Opens the editor for the same first gap that isCheck reports, checked in the
				// same order.
				if (user.resume.workYear == "0") {
					startActivity(Intent(activity, MyWantJobActivity::class.java))
					return
				}
				if (user.resume.myEducationList.size == 0) {
					val edu_intent = Intent(activity, EditOrCreateEduExpActivity::class.java)
					edu_intent.putExtra("type", "1")
					startActivity(edu_intent)
					return
				}
				if (user.resume.myWorkExpList.size == 0) {
					val work_intent = Intent(activity, EditOrCreateWorkExpActivity::class.java)
					work_intent.putExtra("type", "1")
					startActivity(work_intent)
				}
			}
			R.id.vip_lay // 升级VIP
			-> {
				startActivity(Intent(activity, UserVipActivity::class.java))
			}
			R.id.resume_staue_close //简历公开提示关闭
			-> binding.resumeStatue.visibility = View.GONE
			R.id.resume_staue_open //公开简历
			-> {
				showProgressDialog(activity, "")
				changStatue()
			}
		}
	}

	/**
	 * Only results equal to UIHelper.RESULT_OK are handled, and both request codes assume a
	 * non-null data intent. 100 stores the filter values and count, restyles the filter label and
	 * refreshes. 101 clears groupByField, stores the chosen city for tab 1 or 2 (tab 3 keeps only
	 * the label), restyles the city control and refreshes.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (resultCode == UIHelper.RESULT_OK) {
			when (requestCode) {
				100 -> {
					expectSalary = data!!.getStringExtra("expectSalary")
					userDegreeId = data.getStringExtra("userDegreeId")
					userWorkYear = data.getStringExtra("userWorkYear")
					index = data.getIntExtra("index", 0)
					if (index == 0) {
						binding.tvSx1.text = "筛选"
						binding.tvSx1.setTextColor(resources.getColor(R.color.color66))
						binding.layoutSx.setBackgroundResource(R.drawable.sx_bg_nomal)
						binding.imgSx.setImageResource(R.drawable.ic_rt_unselected)
					} else {
						binding.tvSx1.text = "筛选·$index"
						binding.tvSx1.setTextColor(
								resources.getColor(R.color.color_salary)
						)
						binding.layoutSx.setBackgroundResource(R.drawable.sx_bg_selected)
						binding.imgSx.setImageResource(R.drawable.ic_rt_selected)
					}
					binding.refreshLayout.autoRefresh()
				}
				101 -> {
					groupByField = ""
					if (type == 1) {
						selectCityid = data!!.getStringExtra("id")
						selectedCityid = data.getStringExtra("id")
						selectedCityName = data.getStringExtra("name")
					} else if (type == 2) {
						selectedCityid_new = data!!.getStringExtra("id")
						selectedCityName_new = data.getStringExtra("name")
					}
					binding.tvCityTop.text = data!!.getStringExtra("name")
					binding.refreshLayout.autoRefresh()
					binding.tvCityTop.setTextColor(resources.getColor(R.color.color_salary))
					binding.layoutCity.setBackgroundResource(R.drawable.sx_bg_selected)
					binding.tvCitySx.setImageResource(R.drawable.ic_rt_selected)
				}
			}
		}
	}


	/**
	 * The binding is created first because initView and every later step use it. user is assigned
	 * before loadData because the response handlers read user.resume. The registration check keeps
	 * a recreated view from registering twice; onDestroy unregisters.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentUserPostBinding.inflate(inflater, container, false)
		initView()
		user = UserConfig.getInstance()
		loadData()
		if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
		return binding.root
	}

	override fun onDestroy() {
		super.onDestroy()
		EventBus.getDefault().unregister(this)
	}

	/**
	 * The event's visible value is applied directly as a View visibility constant to the
	 * resume-status bar.
	 */
	@Subscribe
	fun showOrHide(entity: EventEntity) {
		binding.resumeStatue.visibility = entity.visible
	}

	/**
	 * Resets the current tab's counter to 1 and reloads it, using mode 2 for the two position
	 * tabs. finishRefresh(500) ends the spinner after a fixed delay, whether or not the response
	 * has arrived.
	 */
	override fun onRefresh(refreshLayout: RefreshLayout) {
		if (type == 1) {
			mIndex = 1
			loadPosNetData(2)
		} else if (type == 2) {
			mIndexNew = 1
			loadPosNetData(2)
		} else {
			mIndexNear = 1
			loadNearNetData()
		}
		refreshLayout.finishRefresh(500)
	}

	/**
	 * The counter is incremented before the request, and the failure callbacks undo it. Mode 5
	 * makes loadPosNetData append the page.
	 */
	override fun onLoadMore(refreshLayout: RefreshLayout) {
		isLoadMore = true
		if (type == 1) {
			++mIndex
			loadPosNetData(5)
		} else if (type == 2) {
			++mIndexNew
			loadPosNetData(5)
		} else {
			++mIndexNear
			loadNearNetData()
		}
		refreshLayout.finishLoadMore(1000)
	}

	/**
	 * Stops banner auto-turning while the fragment is not visible; onResume restarts it when there
	 * are two or more banners.
	 */
	override fun onPause() {
		super.onPause()
		if (binding.slider != null)
			binding.slider!!.stopTurning()
	}

	override fun onResume() {
		super.onResume()
		if (binding.slider != null && networkImages.size > 1)
			binding.slider!!.startTurning(3000)
		// When pref key 17 reads "true", the resume is reloaded once and the flag is written back
		// to "false".
		if (UserPrefs.read(activity,17) == "true") {
			loadDataDetails()
			UserPrefs.write(activity, 17, "false")
		}
		// When SharedKeeper key 8 reads "true", the last tapped row is rebound from posList; the
		// flag is cleared only if that position is inside posList.
		if (SharedKeeper.readInfomation(activity, 8) == "true") {
			if (pos_position >= 0 && pos_position < posList.size) {
				adapter!!.setItem(pos_position, posList[pos_position])
				SharedKeeper.writeInfomation(activity, 8, "false")
			}
		}

	}

	/**
	 * Records the tapped position, picks the list by type, ignores out-of-range positions, and
	 * passes the row's posId, userId and posName, with type 1 for every tab.
	 */
	override fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int) {
		pos_position = position
		val intent = Intent(getActivity(), PostDetailActivity::class.java)
		if (type == 1) {
			if (position < 0 || position >= posList.size) {
				return
			}
			intent.putExtra("posId", posList[position].posId)
			intent.putExtra("userId", posList[position].userId)
			intent.putExtra("posName", posList[position].posName)
			intent.putExtra("type", 1)
		} else if (type == 2) {
			if (position < 0 || position >= new_posList.size) {
				return
			}
			intent.putExtra("posId", new_posList[position].posId)
			intent.putExtra("userId", new_posList[position].userId)
			intent.putExtra("posName", new_posList[position].posName)
			intent.putExtra("type", 1)
		} else {
			if (position < 0 || position >= near_posList.size) {
				return
			}
			intent.putExtra("posId", near_posList[position].posId)
			intent.putExtra("userId", near_posList[position].userId)
			intent.putExtra("posName", near_posList[position].posName)
			intent.putExtra("type", 1)
		}
		startActivity(intent)
	}

	/**
	 * Handles child clicks only against the recommended list, after a bounds check; UpdateViewUtil
	 * receives the adapter, mode 3, the position and posList.
	 */
	override fun onChildClick(recyclerView: RecyclerView, childView: View, position: Int) {
		if (position >= posList.size || posList.size == 0) {
			return
		}
		UpdateViewUtil(activity, adapter, 3).attention(position, posList)
	}
}
