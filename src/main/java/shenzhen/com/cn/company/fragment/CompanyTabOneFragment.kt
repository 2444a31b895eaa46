/*
 * Shows a recruiter's home tab: a banner of ads above a list of resumes, in three modes held in
 * `type` (1 recommended, 2 newest, 3 nearby). Each mode has its own page index, city, filter
 * fields and backing list, and all three lists are drawn through the one shared HomeUserAdapter.
 * onCreateView wires the views, starts the ad-status check and requests the posted positions.
 * PositionTask then hands off to show(), which picks mode 1 (driven by the first posted position)
 * or mode 2 (no positions) and calls autoRefresh. autoRefresh routes through onRefresh to the
 * loader for the current mode. onResume loads company details once into CompanyConfig and
 * UserPrefs, while results from the filter screen (request 100) and the city picker (request 101)
 * are written into the field set of the current mode.
 */
package shenzhen.com.cn.company.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.permissions.XXPermissions
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.json.JSONException
import org.json.JSONObject

import picker.PickerItem

import shenzhen.com.cn.common.util.LogUtil
import shenzhen.com.cn.common.util.UserPrefs


import shenzhen.com.cn.BaseFragment
import shenzhen.com.cn.R
import shenzhen.com.cn.UIHelper
import shenzhen.com.cn.WuerbaApplication
import shenzhen.com.cn.common.http.BaseCallBack
import shenzhen.com.cn.common.http.HttpNet
import shenzhen.com.cn.common.util.BottomView
import shenzhen.com.cn.common.util.CommonUtils
import shenzhen.com.cn.common.util.ShareUtil
import shenzhen.com.cn.common.util.SharedKeeper
import shenzhen.com.cn.common.util.Util
import shenzhen.com.cn.common.view.AskDialog
import shenzhen.com.cn.common.view.CompanyToastDialog
import shenzhen.com.cn.company.CommResumeListActivity
import shenzhen.com.cn.company.CompanyMainActivity
import shenzhen.com.cn.company.CompanyTagActivity
import shenzhen.com.cn.company.NearResumeListActivity
import shenzhen.com.cn.company.SearchKeyResumeListActivity
import shenzhen.com.cn.company.UpdatePosActivity
import shenzhen.com.cn.company.UserDetailActivity
import shenzhen.com.cn.company.adapter.BannerImageAdapter
import shenzhen.com.cn.company.adapter.HomeUserAdapter
import shenzhen.com.cn.company.event.UpdatePosEent
import shenzhen.com.cn.dao.CompanyTabOneDao
import shenzhen.com.cn.dao.NearResumeListDao
import shenzhen.com.cn.databinding.CompanyTabOneUiBinding
import shenzhen.com.cn.login.LoginAuthUtil
import shenzhen.com.cn.update.UpdateDataUtil
import shenzhen.com.cn.user.activity.ChangVersionActivity
import shenzhen.com.cn.company.AccseWebActivity
import shenzhen.com.cn.user.activity.DescInputActivity
import shenzhen.com.cn.user.activity.PickCityActivity
import shenzhen.com.cn.user.activity.PopChooseSelectWindow
import shenzhen.com.cn.user.activity.PostDetailActivity
import shenzhen.com.cn.user.activity.SearchPosByKeywordActivity
import shenzhen.com.cn.user.activity.SpecialJobsActivity
import shenzhen.com.cn.user.activity.ZpCompanyDetailActivity
import shenzhen.com.cn.user.entity.CompanyConfig
import shenzhen.com.cn.user.entity.ImageDetail
import shenzhen.com.cn.user.entity.PersonEntity
import shenzhen.com.cn.user.entity.PostEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The fragment is its own click, refresh, load-more and permission listener, so the single `type`
 * field decides which of the three loaders every tap, pull or permission answer reaches.
 */
class CompanyTabOneFragment : BaseFragment(), View.OnClickListener, OnLoadMoreListener, OnRefreshListener, com.hjq.permissions.OnPermissionCallback {
    /**
     * Assigned in onCreateView before initViews. Every network callback writes to it, so any use
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: CompanyTabOneUiBinding
    /**
     * Set in onAttach by casting the host. Inside this class the bare name `activity` means this
     * field, not Fragment.getActivity(), which the code calls explicitly where it wants the
     * framework value.
     */
    @JvmField
    var activity: CompanyMainActivity? = null

    /**
     * Page number for mode 1, starting at 1. onRefresh and a city pick reset it to 1, onLoadMore
     * increments it, and a failed load-more steps it back down but never below 1.
     */
    var pos_pageIndex = 1

    /**
     * Page number for mode 2, with the same rules as pos_pageIndex. It is also stepped back when
     * loadNewData finds no network.
     */
    private var new_pageIndex = 1                   //初始页
    /**
     * Page number for mode 3. loadNearData steps it back on failure or when offline, never below
     * 1.
     */
    private var near_pageIndex = 1

    /**
     * onRefresh, onLoadMore, onActivityResult and the city and filter buttons all branch on this
     * field. In onLoadMore and onRefresh, any value other than 1 or 2 is treated as nearby.
     */
    private var type = 1                            //默认进来的是推荐数据  1 推荐      2最新数据   3附近数据

    /**
     * Accumulated mode-1 results. A response for page 1 replaces the contents, and later pages
     * append, so it can grow by up to 10 entries per load-more.
     */
    val posList: MutableList<PersonEntity> = mutableListOf()                        //最热

    /**
     * Accumulated mode-2 results, with the same page-1 replace and append rule as posList.
     */
    private val posList_new: MutableList<PersonEntity> = mutableListOf()

    /**
     * Accumulated mode-3 results. A non-empty list lets the nearby button redisplay the cache
     * instead of asking for location again.
     */
    private val posList_near: MutableList<PersonEntity> = mutableListOf()

    //查询简历条件
    private var expectSalary: String? = "0" //期望工资ID
    private var userWorkYear: String? = "-2" //工作年限ID
    private var userDegreeId: String? = "5" //最高学历名称ID
    /**
     * Set from the selected posted position's postTypeId, or "" when show() finds no positions. It
     * is sent by the mode-1 and nearby loaders, but not by loadNewData.
     */
    private var jobIntentionId = "" //期望工作
    /**
     * Id of the selected posted position. The list item click forwards it, together with posName
     * and a `from` extra of 1, only while it is non-empty.
     */
    private var posId = ""
    /**
     * Mode-1 city. It comes from the selected position (falling back to a fixed default id), from
     * the city picker, or from the app's current city when it is empty as the recommended tab is
     * opened.
     */
    private var expectCityId: String? = ""                    //用户城市
    private var expectCityName: String? = ""

    private var expectCityId_new: String? = ""                    //用户城市 最新数据的
    private var expectCityName_new: String? = ""

    /**
     * Filled from the app's located city (getCityIdByName, initLocation and the permission
     * callbacks) or from the city picker. loadNearData falls back to R.string.city_id when it is
     * empty.
     */
    private var expectCityId_near: String? = ""          //用户城市 附近数据的
    private var expectCityName_near: String? = ""

    /**
     * Count of active filters returned by the filter screen for mode 1. sxView turns it into the
     * filter chip label.
     */
    private var index = 0               //当前选中的项

    /**
     * Filter count for mode 2, fed to sxView when the newest tab is shown.
     */
    private var index_new = 0

    /**
     * Name of the selected posted position, passed to UserDetailActivity along with posId.
     */
    private var posName = ""

    /**
     * Banner items rebuilt by loadAdv. The page click handler indexes this list by banner
     * position, so it has to hold the same items that were passed to refreshData.
     */
    private val networkImages = ArrayList<PickerItem>()

    /**
     * Taken from CompanyConfig.getInstance() in onCreateView. DataTask and PositionTask write
     * company details and posted positions into it, and the loaders read the company names from
     * it.
     */
    private lateinit var config: CompanyConfig

    /**
     * Created by showDialogToast. Either dialog button clears it, and onDestroy dismisses it if it
     * is still set.
     */
    var dialogToast: CompanyToastDialog? = null

    /**
     * One adapter serves all three modes. Switching modes swaps its data with setData, and a
     * page-1 response clears it first.
     */
    lateinit var posAdapter: HomeUserAdapter
    /**
     * Index of the highlighted entry in the position strip. addPosName draws this entry large and
     * bold.
     */
    private var pos: Int = 0
    private var pos_index: Int = 0
    private var flag: Int = 0
    private var ll_ask: LinearLayout? = null

    /**
     * Makes onResume run DataTask only on the first resume of this instance.
     */
    private var isFirst = true
    /**
     * The binding's banner view, cast and configured in initViews. onResume and onStop start and
     * stop its auto-scroll.
     */
    private lateinit var mViewPager: BannerViewPager<PickerItem>

    //查询简历条件
    private var expectSalary_new: String? = "0" //期望工资ID
    private var userWorkYear_new: String? = "-2" //工作年限ID
    private var userDegreeId_new: String? = "5" //最高学历名称ID
    /**
     * Receives the id of every city-picker result, whatever the current mode.
     */
    private var selectCityid: String? = ""

    /**
     * Set as soon as initFreePrecent starts. After that, show() returns right after autoRefresh,
     * so the tip request runs at most once per fragment instance, even if it fails.
     */
    private var is_show = false

    /**
     * 请求公司信息
     */
    private fun DataTask() {
        // Posts the user id read from UserPrefs key 2, then copies the company and user profile
        // into config and several UserPrefs keys. This runs once, from the first onResume.
        val params = HashMap<String, String>()
        val userId = UserPrefs.read(activity, 2)
        params["userId"] = userId
        HttpNet.doHttpRequestWithType(
            HttpNet.POST,
            "http://api.hiring.example/company/getMyCompanyBaseInfo.do",
            params,
            object : BaseCallBack() {
                override fun success(data: Any) {
                    val response = data.toString()
                    // A raw body of "0" is ignored entirely. Otherwise each getString or getInt
                    // below throws JSONException when its key is missing, which jumps to the
                    // catch; any fields already written stay written.
                    if ("0" != response) {
                        try {
                            val `object` = JSONObject(response)
                            if ("0" == `object`.getString("code")) {
                                // org.json returns the text "null" for a JSON null, so the
                                // comparisons with "null" in this parser are how missing server
                                // values are detected.
                                if ("null" != `object`.getString("data")) {
                                    val `object2` = `object`.getJSONObject("data")
                                    val waitviewCount = `object2`.getInt("bossInterviewCount")
                                    config.waitviewCount = waitviewCount
                                    val shortName = `object2`.getString("companyShortName")
                                    val fullName = `object2`.getString("companyLongName")
                                    //公司标签
                                    val tag = `object2`.getString("companyLables")
                                    if ("null" != `object2`.getString("companyIntroduce")) {
                                        config.com_shortIntro = `object2`.getString("companyIntroduce")
                                    }
                                    if (null != tag && "null" != tag) {
                                        config.tag = `object2`.getString("companyLables")
                                    }
                                    config.callings_id = `object2`.getString("calling")
                                    config.callings = `object2`.getString("callingName")
                                    if ("null" != `object2`.getString("cityId")) {
                                        config.com_area_id = `object2`.getString("cityId") //城市id
                                        config.com_area = `object2`.getString("cityName") //城市名
                                    }
                                    // Raises the host activity's own is_show flag, a different
                                    // field from this fragment's is_show.
                                    if (this@CompanyTabOneFragment.activity != null) {
                                        this@CompanyTabOneFragment.activity!!.is_show = true
                                    }
                                    val size = `object2`.getString("companyScale")
                                    val web = `object2`.getString("companyWebPage")
                                    val address = `object2`.getString("companyAddress")
                                    config.com_size_id = size//规模id
                                    // Maps the scale id to its display label through idToName. An
                                    // unknown id stores "".
                                    config.com_size = this@CompanyTabOneFragment.idToName(size)//规模名称
                                    if ("null" != web) {
                                        config.com_web = web
                                    } else {
                                        config.com_web = ""
                                    }
                                    config.callings_id = `object2`.getString("calling")
                                    config.callings = `object2`.getString("callingName")
                                    if ("null" != `object2`.getString("companyIntroduce")) {
                                        config.com_shortIntro = `object2`.getString("companyIntroduce")
                                    }
                                    if ("null" != address) {
                                        config.com_address = address
                                    } else {
                                        config.com_address = ""
                                    }

                                    // Only the first greeting entry is used. An empty array leaves
                                    // UserPrefs keys 37 to 39 holding whatever they held before.
                                    val companyGreet = `object2`.getJSONArray("greetBossList")
                                    if (companyGreet.length() > 0) {
                                        val obj = companyGreet.getJSONObject(0)
                                        UserPrefs.write(
                                            this@CompanyTabOneFragment.activity,
                                            39,
                                            obj.getString("greetValue")
                                        )//招聘者招呼语
                                        UserPrefs.write(
                                            this@CompanyTabOneFragment.activity,
                                            37,
                                            obj.getString("isOpen")
                                        )//是否开启招聘者招呼语
                                        UserPrefs.write(
                                            this@CompanyTabOneFragment.activity,
                                            38,
                                            obj.getString("greetId")
                                        )//招聘者招呼语id
                                    }


                                    // Writes the recruiter verification state to UserPrefs key 36.
                                    // A null authRealBoss writes "0", and status 1, 2 or 3 writes
                                    // the same digit. Any other status leaves key 36 unchanged.
                                    if ("null" != `object2`.getString("authRealBoss")) {
                                        val `object1` = `object2`.getJSONObject("authRealBoss")
                                        val id = `object1`.getInt("id")
                                        val bossId = `object1`.getInt("bossId")
                                        val bossStatus = `object1`.getInt("bossStatus")
                                        if (1 == bossStatus) {
                                            UserPrefs.write(
                                                this@CompanyTabOneFragment.activity,
                                                36,
                                                "1"
                                            )
                                        } else if (bossStatus == 2) {
                                            UserPrefs.write(
                                                this@CompanyTabOneFragment.activity,
                                                36,
                                                "2"
                                            )
                                        } else if (bossStatus == 3) {
                                            UserPrefs.write(
                                                this@CompanyTabOneFragment.activity,
                                                36,
                                                "3"
                                            )
                                        }
                                    } else {
                                        UserPrefs.write(this@CompanyTabOneFragment.activity, 36, "0")
                                    }
                                    //公司logo
                                    if (null != `object2`.getString("comLogo") && "null" != `object2`.getString("comLogo") && "" != `object2`.getString(
                                            "comLogo"
                                        )
                                    ) {
                                        // Relative logo paths are prefixed with the image host.
                                        // When the logo is empty or null, config.logo_img keeps
                                        // its previous value.
                                        val comLogoUrl = "http://img.hiring.example/" + `object2`.getString("comLogo")
                                        config.logo_img =  comLogoUrl
                                    }
                                    if ("null" != shortName) {
                                        config.com_simple_name =  shortName
                                    } else {
                                        config.com_simple_name = ""
                                    }
                                    if ("null" != fullName) {
                                        config.com_full_name = fullName
                                    } else {
                                        config.com_full_name = ""
                                    }

                                    val pcMemId = `object2`.getString("pcMemId")
                                    config.pcMemId = pcMemId

                                    // getJSONObject throws if myUsers is null, which skips the
                                    // whole user section and the style images below it.
                                    val myUsers = `object2`.getJSONObject("myUsers")
                                    val userStatus = myUsers.getInt("status")
                                    // A status of 2 shows a message, writes "-1" to UserPrefs key
                                    // 3, starts the login flow and finishes the host activity.
                                    // Parsing continues after finish() returns.
                                    if (userStatus == 2) {
                                        showToastMsg("对不起，您的账号已被冻结！")
                                        UserPrefs.write(
                                            this@CompanyTabOneFragment.activity,
                                            3,
                                            "-1"
                                        )

                                        LoginAuthUtil.login(this@CompanyTabOneFragment.activity)

                                        this@CompanyTabOneFragment.activity!!.finish()
                                    }
                                    // The wechat value is mirrored in config and UserPrefs key 19.
                                    // A null from the server stores "" in both.
                                    val wechat = myUsers.getString("wechat")
                                    if ("null" != wechat) {
                                        config.wechat = wechat
                                        UserPrefs.write(this@CompanyTabOneFragment.activity, 19, wechat)
                                    } else {
                                        config.wechat = ""
                                        UserPrefs.write(this@CompanyTabOneFragment.activity, 19, "")
                                    }
                                    if ("null" != myUsers.getString("userName")) {
                                        val trueName = myUsers.getString("userName")
                                        config.user_name = trueName
                                        UserPrefs.write(this@CompanyTabOneFragment.activity, 10, trueName)
                                    }
                                    // The photo URL is stored both in UserPrefs key 13 and in
                                    // config.head_img. An empty or null photo leaves both
                                    // unchanged.
                                    if (null != myUsers.getString("userPhoto")
                                        && "null" != myUsers.getString("userPhoto") && "" != myUsers.getString("userPhoto")
                                    ) {
                                        UserPrefs.write(
                                            this@CompanyTabOneFragment.activity,
                                            13,
                                            "http://img.hiring.example/" + myUsers.getString("userPhoto")
                                        )
                                        config.head_img = "http://img.hiring.example/" + myUsers.getString("userPhoto")
                                    }

                                    if (`object2`.getString("companyLables") != null && "null" != `object2`.getString(
                                            "companyLables"
                                        )
                                    ) {
                                        config.tag = `object2`.getString("companyLables")
                                    }
                                    //绑定手机
                                    UserPrefs.write(this@CompanyTabOneFragment.activity, 18, myUsers.getString("mobile"))

                                    // Cleared before refilling, so the image list holds only this
                                    // response's photos. A null userStyleList leaves it empty.
                                    config.getmImageDetailList().clear()

                                    if ("null" != `object2`.getString("userStyleList")) {
                                        val myUserStyleList = `object2`.getJSONArray("userStyleList")
                                        val styleSize = myUserStyleList.length()
                                        for (j in 0 until styleSize) {
                                            val obj = myUserStyleList.getJSONObject(j)
                                            val photo = obj.getString("photo")
                                            val photoMin = obj.getString("photoMin")
                                            val photoMax = obj.getString("photoMax")
                                            val detail = ImageDetail()
                                            // Each style photo yields one ImageDetail with full,
                                            // min and max URLs built by prefixing the image host,
                                            // plus an isupload marker of "4".
                                            detail.imgUrl = "http://img.hiring.example/$photo"
                                            detail.imgUrlMin = "http://img.hiring.example/$photoMin"
                                            detail.imgUrlMax = "http://img.hiring.example/$photoMax"
                                            detail.isupload = "4"
                                            config.getmImageDetailList().add(detail)
                                        }
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                            // Parse errors are only printed. failed() is also empty, so a failed
                            // request leaves config with its earlier values and changes no UI.
                            e.printStackTrace()
                        }

                    }
                }

                override fun failed(data: Any) {

                }


            })
    }

    /**
     * Rebuilds the strip of posted position names from config.publishPostList. It runs from show()
     * and again after each tap to move the highlight.
     */
    private fun addPosName() {
        mBinding.posList.removeAllViews()
        val posLenght = config.publishPostList.size
        for (i in 0 until posLenght) {
            val view = LayoutInflater.from(getActivity()).inflate(R.layout.item_posname_ui, null)
            val textView = view.findViewById<TextView>(R.id.text_left_title)
            textView.text = config.publishPostList[i].posName
            // The entry at index `pos` is drawn at 24sp, bold, in color33; every other entry is
            // drawn at 18sp, regular, in #858585.
            if (pos == i) {
                textView.textSize = 24f
                textView.paint.isFakeBoldText = true
                textView.setTextColor(resources.getColor(R.color.color33))
            } else {
                textView.textSize = 18f
                textView.paint.isFakeBoldText = false
                textView.setTextColor(Color.parseColor("#858585"))
            }

            val index = i

            textView.setOnClickListener(View.OnClickListener {
                //保存点击的item
                jobIntentionId = Util.setData(config.publishPostList[index].postTypeId, "")
                posId = config.publishPostList[index].posId
                expectCityId = Util.setData(config.publishPostList[index].cityId, "031100")
                expectCityName = config.publishPostList[index].cityName
                userDegreeId = Util.setData(config.publishPostList[index].degreeId, "5")
                posName = config.publishPostList[index].posName


                // The tapped index is stored before the recursive addPosName call, so the rebuilt
                // strip highlights the new entry.
                pos = index

                addPosName()


                // Tapping a position always switches to mode 1 and restores the recommended tab
                // styling, the filter chip and the city chip.
                type = 1
                mBinding.rlTuijian.setTextColor(Color.parseColor("#333333"))
                mBinding.rlTuijian.paint.isFakeBoldText = true
                mBinding.rlNew.setTextColor(Color.parseColor("#666666"))
                mBinding.rlNew.paint.isFakeBoldText = false
                mBinding.nearResume.setTextColor(Color.parseColor("#666666"))
                mBinding.nearResume.paint.isFakeBoldText = false
                mBinding.layoutSx.visibility = View.VISIBLE
                mBinding.layoutCity.visibility = View.VISIBLE

                mBinding.tvCityTop.text = expectCityName
                // Loads with mode 2 so the callback calls finishRefresh.
                loadPosNetData(2)

            })
            mBinding.posList.addView(view)
        }
    }

    /**
     * Looks up the city id for the application's current city name. On success it stores the id on
     * the app instance and in SharedKeeper keys 39 and 40, which show() reads as the mode-2 city.
     * It then sets the nearby city and refreshes.
     */
    private fun getCityIdByName() {
        val params = HashMap<String, String>()
        val cityName = WuerbaApplication.getApplication().getCityName()
        params["cityName"] = cityName
        HttpNet.doHttpRequestWithType(
            HttpNet.POST,
            "http://api.hiring.example/dic/get/city/by/name",
            params,
            object : BaseCallBack() {
                override fun success(data: Any) {
                    try {
                        val obj = JSONObject(data.toString())
                        if (obj.getInt("code") == 0) {
                            val jObj = obj.getJSONObject("data")
                            val cityId = jObj.getString("cityId")
                            WuerbaApplication.getInstance().cityId = cityId
                            expectCityName_near = WuerbaApplication.getInstance().cityName
                            expectCityId_near = WuerbaApplication.getInstance().cityId
                            SharedKeeper.writeInfomation(
                                getActivity(),
                                39,
                                WuerbaApplication.getInstance().cityId
                            )
                            SharedKeeper.writeInfomation(
                                getActivity(),
                                40,
                                WuerbaApplication.getInstance().cityName
                            )
                            mBinding.tvCityTop.text = expectCityName_near
                            // autoRefresh ends in onRefresh, which reloads the list for whatever
                            // mode is current.
                            mBinding.srlContact.autoRefresh()
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                // On failure, the app instance's existing city name and id are used unchanged, and
                // the list is still refreshed.
                override fun failed(data: Any) {
                    expectCityName_near = WuerbaApplication.getInstance().cityName
                    expectCityId_near = WuerbaApplication.getInstance().cityId
                    mBinding.tvCityTop.text = expectCityName_near
                    mBinding.srlContact.autoRefresh()
                }
            })
    }


    /**
     * Scans the parallel arrays BottomView.com_scale_value and com_scale and returns the label at
     * the matching index. For example, if id equals com_scale_value[2], the result is
     * com_scale[2]. Every index is checked, so the last match wins, and no match returns "".
     */
    private fun idToName(id: String): String {
        var comSize = ""
        for (i in BottomView.com_scale_value.indices) {
            if (id == BottomView.com_scale_value[i]) {
                comSize = BottomView.com_scale[i]
            }
        }
        return comSize
    }

    /**
     * 初始化View
     */
    private fun initViews() {
        // With auto load-more off, a new page is requested only when the user pulls up, which
        // reaches onLoadMore.
        mBinding.srlContact.setEnableAutoLoadMore(false)
        mBinding.srlContact.setOnRefreshListener(this)
        mBinding.srlContact.setOnLoadMoreListener(this)
        mBinding.lvContact.layoutManager = LinearLayoutManager(getActivity())
        val decoration = DividerItemDecoration(
            getActivity(),
            DividerItemDecoration.VERTICAL
        )
        // requireActivity throws if the fragment is detached, and the `!!` throws if the drawable
        // resource cannot be resolved.
        decoration.setDrawable(requireActivity().getDrawable(R.drawable.diver_8)!!)
        mBinding.lvContact.addItemDecoration(decoration)

        mBinding.rlTuijian.setOnClickListener(this)
        mBinding.nearResume.setOnClickListener(this)
        mBinding.rlNew.setOnClickListener(this)
        mBinding.tvCityTop.setOnClickListener(this)

        mBinding.commToastTxt.setOnClickListener(this)
        mBinding.commToastClose.setOnClickListener(this)
        mBinding.commResume.setOnClickListener(this)
        mBinding.addBtn.setOnClickListener(this)

        mBinding.tvChange.setOnClickListener(this)


        // The binding exposes the banner with a wider type, so it is cast to a PickerItem banner
        // to take BannerImageAdapter and refreshData(networkImages).
        mViewPager = mBinding.banner as BannerViewPager<PickerItem>
        mViewPager.setAdapter(BannerImageAdapter())
        mViewPager.setIndicatorSliderGap(BannerUtils.dp2px(4f))
        mViewPager.setIndicatorSliderRadius(BannerUtils.dp2px(4f))
        mViewPager.setIndicatorSlideMode(0)
        mViewPager.setIndicatorStyle(0)
        mViewPager.setIndicatorSliderColor(mViewPager.getResources().getColor(R.color.white80), mViewPager.getResources().getColor(R.color.white))
        // Giving the banner the fragment's lifecycle lets it follow lifecycle events. create() has
        // to come after all the indicator and adapter settings above.
        mViewPager.setLifecycleRegistry(lifecycle)
        mViewPager.create()
        // Clicks on banner pages are routed by isLink. For 2, innerLinkCode is a JSON whose "code"
        // picks a company, position or resume detail screen. For 3, a mini program is launched
        // through ShareUtil. Any other value uses linkUrl as a web link, the literal "loan", or a
        // special-jobs code.
        mViewPager.setOnPageClickListener { clickView, position ->
            if (networkImages.size == 0 || position >= networkImages.size) {
                return@setOnPageClickListener
            }
            val url = networkImages[position].linkUrl
            val appLinkUrl = networkImages[position].innerLinkCode
            if (networkImages[position].isLink == 2) {
                // When innerLinkCode is "null" or empty, the else branch reads linkUrl as a JSON
                // object with an "android" class name. That class is loaded by reflection and
                // started, and any exception is printed and swallowed.
                if (appLinkUrl != "null" && appLinkUrl != "") {
                    try {
                        val appJsonObject = JSONObject(appLinkUrl)
                        val code = appJsonObject.getString("code")
                        // Matching uses contains, so any code holding "toCompanyDetail" opens the
                        // company page. The three checks run in order, and a code matching none of
                        // them does nothing.
                        if (code.contains("toCompanyDetail")) {
                            val intent = Intent(activity, ZpCompanyDetailActivity::class.java)
                            intent.putExtra("userId", appJsonObject.getString("userId"))
                            intent.putExtra("type", 1)
                            startActivity(intent)
                        } else if (code.contains("toPositionDetail")) {
                            val intent = Intent(activity, PostDetailActivity::class.java)
                            intent.putExtra("posId", appJsonObject.getString("posId"))
                            intent.putExtra("userId", appJsonObject.getString("userId"))
                            intent.putExtra("type", 1)
                            startActivity(intent)

                        } else if (code.contains("toResumeDetail")) {
                            val intent = Intent(activity, UserDetailActivity::class.java)
                            intent.putExtra("userId", appJsonObject.getString("userId"))
                            intent.putExtra("fromUri", "1")
                            startActivity(intent)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }else{
                    if (url != "") {
                        try {
                            val codeObject = JSONObject(url)
                            val code = codeObject.getString("android")
                            val classz = Class.forName(code)
                            val intent = Intent(activity, classz)
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }else if (networkImages[position].isLink == 3) {
                    ShareUtil(
                        activity,
                        "", "").WXLaunchMiniProgram(
                        networkImages[position].weixinAppId,
                        networkImages[position].appWeixinUrl)
            } else if ("" != url && "null" != url) {
                //  不是三种内部链接，判断是不是直接通过网络链接的形式获取
                if (url.startsWith("http")) {
                    // Links containing lottery/index open in AccseWebActivity with flag 6 and the
                    // banner title. The user id is appended with "&", so these links are expected
                    // to already carry a query string.
                    if (url.contains("lottery/index")) {
                        val intent = Intent(activity, AccseWebActivity::class.java)
                        intent.putExtra("flag", 6)
                        intent.putExtra(
                            "url",
                            url + "&userId=" + UserPrefs.read(activity, 2)
                        )
                        intent.putExtra("title", networkImages[position].title)
                        startActivity(intent)
                    } else {
                        CommonUtils.toWeb(activity, url)
                    }
                } else if (url == "loan") {
                    toMoneyLay()
                } else {
                    startActivity(Intent(activity, SpecialJobsActivity::class.java).putExtra("code", url))
                }
            }
        }


        // A click passes the user id, name, background flag and last-login text from the adapter's
        // current data. That data belongs to whichever mode was last set, so the position always
        // matches the visible list.
        posAdapter = HomeUserAdapter(activity, 1)
        posAdapter.setOnItemClickListener { view, view1, position ->
            if (posAdapter.getData().size == 0 || position >= posAdapter.getData().size) {
                return@setOnItemClickListener
            }
            val intent = Intent(activity, UserDetailActivity::class.java)
            intent.putExtra("userId", posAdapter.getData()[position].userId)
            intent.putExtra("userName", posAdapter.getData()[position].userName)
            // posId and posName are attached only once a posted position has been selected. show()
            // clears posId when the company has none.
            if (!TextUtils.isEmpty(posId)) {
                intent.putExtra("posId", posId)
                intent.putExtra("from", 1)
                intent.putExtra("posName", posName)
            }
            intent.putExtra("backFlag", posAdapter.getData()[position].backgroundFlag)
            intent.putExtra("dateEn", posAdapter.getData()[position].lastLoginDateEn)
            intent.putExtra(
                "fromUri",
                "1"
            )
            startActivity(intent)
        }


        mBinding.lvContact.setAdapter(posAdapter)
        mBinding.lvContact.isFocusable = false

        mBinding.btnHot.setOnClickListener(this)
        mBinding.btnNew.setOnClickListener(this)
        mBinding.btnNear.setOnClickListener(this)

        //筛选条件
        mBinding.layoutSx.setOnClickListener(this)

        mBinding.tvCityTop.setOnClickListener(this)

        mBinding.searchBtn.setOnClickListener(this)
    }

    /**
     * 获取广告图
     */
    private fun loadAdv() {
        // Requests ads for the company city id held on the app instance and rebuilds networkImages
        // from the response.
        val params = HashMap<String, String>()
        val cityId = WuerbaApplication.getInstance().company_cityID
        params["cityId"] = cityId
        HttpNet.doHttpRequestWithType(HttpNet.POST,
            "http://api.hiring.example/appadv/list",
            params,
            object : BaseCallBack() {
                override fun success(data: Any) {
                    LogUtil.log("================轮播", data.toString())
                    try {
                        val object1 = JSONObject(data.toString())
                        if (object1.getInt("code") == 0) {
                            val datas = object1.getJSONArray("data")
                            // Cleared only after a code-0 response, so a failed request keeps the
                            // previous banner.
                            networkImages.clear()
                            for (i in 0 until datas.length()) {
                                val `object` = datas.getJSONObject(i)
                                val pickerItem = PickerItem()
                                pickerItem.imgUrl = `object`.getString("photoVersion3")
                                if ("null" != `object`.getString("linkUrl")) {
                                    pickerItem.linkUrl = `object`.getString("linkUrl")
                                }
                                pickerItem.isLink = `object`.getInt("isLink")
                                pickerItem.showSides = `object`.getInt("showSides")
                                pickerItem.innerLinkCode = `object`.getString("innerLinkCode")
                                pickerItem.weixinAppId = `object`.getString("weixinAppID")
                                pickerItem.appWeixinUrl = `object`.getString("app_weixin_url")
                                // Items with showSides equal to 1 are never added. Other items are
                                // kept while the current epoch milliseconds are below endDate; for
                                // example, an endDate in the past drops the item. A null endDate
                                // keeps the item with no expiry.
                                if (`object`.getInt("showSides") != 1) {
                                    val endTime = `object`.getString("endDate")
                                    val time = System.currentTimeMillis() //这个是时间戳
                                    if (null != endTime && "null" != endTime) {
                                        if (time < java.lang.Long.parseLong(endTime)) {
                                            networkImages.add(pickerItem)
                                        }
                                    } else {
                                        networkImages.add(pickerItem)
                                    }
                                }
                            }
                            // Zero items hides the banner, exactly one shows it without looping,
                            // and more than one shows it and starts auto-scroll.
                            val size = networkImages.size
                            if (size > 0) {
                                mBinding.banner.setVisibility(View.VISIBLE)
                                mViewPager.refreshData(networkImages)
                                if (networkImages.size > 1) {
                                    mViewPager.startLoop()
                                } else {
                                    mViewPager.stopLoop()
                                }
                            } else {
                                mBinding.banner.setVisibility(View.GONE)
                            }
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                override fun failed(data: Any) {

                }
            })
    }

    /**
     * 获取是否显示广告图
     */
    private fun loadAdvStatue() {
        // Asks the server for the slideshow status, stores it in picStatus, and loads the ads only
        // when it equals 2. Any other value leaves the banner as it was. It runs from initData and
        // on every mode-1 refresh.
        HttpNet.doHttpRequestWithType(HttpNet.POST,
            "http://api.hiring.example/dic/getAPPVersion.do",
            HashMap<String, String>(),
            object : BaseCallBack() {
                override fun success(data: Any) {
                    try {
                        val object1 = JSONObject(data.toString())
                        if (object1.getInt("code") == 0) {
                            val jObj = object1.getJSONObject("data")

                            picStatus = jObj.getInt("slideshowStatus")
                            //picStatus=2 开启广告
                            if (picStatus == 2) {
                                loadAdv()
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                override fun failed(data: Any) {

                }
            })
    }

    /**
     * 加载最热数据
     */
    private fun loadPosNetData(type: Int) {
        // The `type` parameter hides the mode field here. Its value 2 means the call came from a
        // refresh and 5 means a load-more, which decides whether finishRefresh or finishLoadMore
        // is called and whether a failed page is stepped back.
        val params = HashMap<String, String?>()
        if (!TextUtils.isEmpty(jobIntentionId)) {
            params["jobIntentionId"] = jobIntentionId//期望职位序列
        }
        // Only non-empty filters are sent. The defaults "0", "-2" and "5" are non-empty, so
        // salary, work year and degree are always sent unless a result Intent returned null for
        // them.
        if (!TextUtils.isEmpty(expectSalary)) {
            params["expectSalary"] = expectSalary//期望月薪
        }
        if (!TextUtils.isEmpty(expectCityId)) {
            params["expectCityId"] = expectCityId//求职城市
        }
        if (!TextUtils.isEmpty(userWorkYear)) {
            params["userWorkYear"] = userWorkYear//工作年限
        }
        if (!TextUtils.isEmpty(userDegreeId)) {
            params["userDegreeId"] = userDegreeId//学历
        }
        if (!TextUtils.isEmpty(config.com_full_name)) {
            params["companyName"] = config.com_full_name //公司名称
        }
        if (!TextUtils.isEmpty(config.com_simple_name)) {
            params["companyShortName"] = config.com_simple_name  // 公司简称
        }
        params["userId"] = UserPrefs.read(activity, 2)
        // Pages hold 10 items. For example, after one load-more pageNo is "2", and the server is
        // asked for the second block of 10.
        params["pageNo"] = pos_pageIndex.toString() + ""
        params["pageSize"] = 10.toString() + ""
        CompanyTabOneDao.loadPosNetData(
            1,
            "http://api.hiring.example/search/searchResume.do",
            params,
            object : BaseCallBack() {

                override fun failed(data: Any) {
                    // A failed page 1 empties both the list and the adapter and shows the empty
                    // view. Failures on later pages keep the rows already loaded.
                    if (pos_pageIndex == 1) {
                        posList.clear()
                        posAdapter.clearData()
                        showEmpty(view)
                    }

                    if (type == 2) {
                        mBinding.srlContact.finishRefresh()
                    }
                    if (type == 5) {
                        mBinding.srlContact.finishLoadMore()
                        // Undoes the increment made by onLoadMore, so the next pull asks for the
                        // same page again. For example, 3 fails and becomes 2, and the next pull
                        // requests 3 again.
                        --pos_pageIndex
                        if (pos_pageIndex < 1) {
                            pos_pageIndex = 1
                        }
                    }
                }

                override fun success(data: Any) {
                    if (type == 2) {
                        mBinding.srlContact.finishRefresh()
                    }
                    if (type == 5) {
                        mBinding.srlContact.finishLoadMore()
                    }

                    // CompanyTabOneDao delivers parsed entities, so data is cast straight to a
                    // list.
                    val list = data as List<PersonEntity?>
                    // Page 1 replaces the accumulated list and later pages append to it. The
                    // adapter then always receives the whole of posList.
                    if (pos_pageIndex == 1) {
                        posList.clear()
                        posAdapter.clearData()
                    }
                    if (list.size > 0) {
                        posList.addAll(list as MutableList<PersonEntity>)
                    }
                    if (posList.size == 0) {
                        showEmpty(view)
                    } else {
                        showComplete()
                    }
                    posAdapter.setData(posList)
                }

            }
        )
    }

    /**
     * Called after PositionTask has stored the posted positions. It chooses the starting mode and
     * its city and filters, then reloads the list.
     */
    private fun show() {
        val size = config.publishPostList.size
        // With no posted positions, the fragment falls to mode 2 using the city cached in
        // SharedKeeper keys 39 and 40. posId and jobIntentionId are cleared so no position context
        // leaks into later requests.
        if (size == 0) {
            mBinding.posList.removeAllViews()
            expectCityId_new = SharedKeeper.readInfomation(getActivity(), 39)
            expectCityName_new = SharedKeeper.readInfomation(getActivity(), 40)
            mBinding.tvCityTop.text = expectCityName_new
            type = 2
            mBinding.rlNew.setTextColor(Color.parseColor("#333333"))
            mBinding.rlNew.paint.isFakeBoldText = true
            mBinding.rlTuijian.setTextColor(Color.parseColor("#666666"))
            mBinding.rlTuijian.paint.isFakeBoldText = false
            mBinding.nearResume.setTextColor(Color.parseColor("#666666"))
            mBinding.nearResume.paint.isFakeBoldText = false
            posId = ""
            jobIntentionId = ""
        } else {
            type = 1
            mBinding.rlNew.setTextColor(Color.parseColor("#666666"))
            mBinding.rlNew.paint.isFakeBoldText = false
            mBinding.nearResume.setTextColor(Color.parseColor("#666666"))
            mBinding.nearResume.paint.isFakeBoldText = false
            mBinding.rlTuijian.setTextColor(Color.parseColor("#333333"))
            mBinding.rlTuijian.paint.isFakeBoldText = true
            // With positions, mode 1 is seeded from the first posted position, using the same
            // fallbacks as a strip tap plus a default city name.
            jobIntentionId = Util.setData(config.publishPostList[0].postTypeId, "")
            posId = config.publishPostList[0].posId
            expectCityId = Util.setData(config.publishPostList[0].cityId, "031100")
            expectCityName = Util.setData(config.publishPostList[0].cityName, "深圳")
            mBinding.tvCityTop.text = expectCityName
            userDegreeId = Util.setData(config.publishPostList[0].degreeId, "5")
            posName = config.publishPostList[0].posName
            addPosName()
        }
        // autoRefresh reaches onRefresh, which resets the current mode's page to 1 before loading.
        mBinding.srlContact.autoRefresh()
        // Once the tip check has started, later calls from repeated PositionTask runs skip it.
        if (is_show) {
            return
        }
        initFreePrecent()
    }

    /**
     * Cancel loads nearby resumes without asking for location, using the current nearby city or
     * the R.string.city_id fallback. Confirm starts the location permission request. Either button
     * nulls askDialog, but only if the dialog is still showing.
     */
    private fun showAskWindow() {
        askDialog = AskDialog(activity)
        askDialog!!.show()
        askDialog!!.setClickListenerInterface(object : AskDialog.ClickListenerInterface {

            override fun doCancel() {
                if (askDialog != null) {
                    if (askDialog!!.isShowing()) {
                        askDialog!!.dismiss()
                        askDialog = null
                    }
                }
                loadNearData()
            }

            override fun doConfirm() {
                if (askDialog != null) {
                    if (askDialog!!.isShowing()) {
                        askDialog!!.dismiss()
                        askDialog = null
                    }
                }
                getLocationCity()
            }

        })
    }

    /**
     * 请求发布的职位列表
     */
    fun PositionTask() {
        // Posts the user id with workType "1" and replaces config's posted-position list with the
        // response. show() then resets the mode and refreshes the list.
        val params = HashMap<String, String>()
        val userId = UserPrefs.read(activity, 2)
        params["userId"] = userId
        params["workType"] = "1"
        CompanyTabOneDao.PositionTask(
            1,
            "http://api.hiring.example/position/getPositionsByUserId.do",
            params,
            object : BaseCallBack() {
                override fun success(data: Any) {
                    // The progress dialog is hidden only on success; failed() does nothing.
                    hideProgressDialog()
                    val response = data.toString()
                    if ("0" != response) {
                        try {
                            val jsonobject = JSONObject(response)
                            if (0 == jsonobject.getInt("code")) {
                                val list = ArrayList<PostEntity>()
                                if ("null" != jsonobject.getString("data")) {
                                    val array = jsonobject.getJSONArray("data")
                                    if (array.length() > 0) {
                                        // pos_size is updated only for a non-empty array, so an
                                        // empty response leaves the previous count in config.
                                        config.pos_size = array.length()
                                    }
                                    for (i in 0 until array.length()) {
                                        val obj = array.getJSONObject(i)
                                        val posId = obj.getString("posId")
                                        val posName = obj.getString("postName")
                                        val entity = PostEntity()
                                        entity.posId = posId
                                        entity.posName = posName
                                        entity.postTypeId = obj.getString("postTypeId")
                                        entity.latestSalary = obj.getString("latestSalary")
                                        entity.highestSalary = obj.getString("highestSalary")
                                        entity.workYear = obj.getString("workYear")
                                        entity.degreeName = obj.getString("degreeName")
                                        entity.degreeId = obj.getString("degreeId")
                                        entity.cityName = obj.getString("cityName")
                                        entity.posStatus = obj.getString("posStatus")
                                        entity.cityId = obj.getString("cityId")
                                        list.add(entity)
                                    }
                                }
                                val size = list.size
                                // An empty result stores an empty list and swaps the position
                                // strip for the no-positions notice. show() then runs in both
                                // cases, but a JSON error skips it and no list refresh happens.
                                if (size == 0) {
                                    //如果没有解析到数据
                                    config.setPublishPostList( arrayListOf())
                                    config.getPublishPostList().clear()
                                    mBinding.tvNoPos.visibility = View.VISIBLE
                                    mBinding.layPos.visibility = View.GONE
                                } else {
                                    config.setPublishPostList(list)
                                    mBinding.tvNoPos.visibility = View.GONE
                                    mBinding.layPos.visibility = View.VISIBLE
                                }
                                show()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }

                override fun failed(data: Any) {
                }

            })
    }

    /**
     * 公司删除或新增了职位后 刷新 item
     */
    @Subscribe
    fun clickEvent(event: UpdatePosEent) {
        // Fires on the EventBus event registered in onCreateView. Any non-zero update value
        // reloads the posted positions, which resets the mode through show().
        if (event.isUpdate() != 0) {
            PositionTask()
        }
    }

    /**
     * 附近的人查询
     */
    fun loadNearData() {
        // When offline, this undoes the page increment made by onLoadMore and returns. It neither
        // clears the list nor shows the empty view.
        if (!CommonUtils.isNetWorkConnected(activity)) {
            --near_pageIndex
            if (near_pageIndex < 1) {
                near_pageIndex = 1
            }
            return
        }

        val params = HashMap<String, String?>()
        // Latitude and longitude come from the application instance as it stands, so they reflect
        // whatever location it last stored.
        params["lat"] = WuerbaApplication.getInstance().lat
        params["lon"] = WuerbaApplication.getInstance().lon
        if (!TextUtils.isEmpty(jobIntentionId))

            // The `if` without braces governs only this next statement, so jobIntentionId is added
            // only when non-empty.
            params["jobIntentionId"] = jobIntentionId
        if (!TextUtils.isEmpty(expectCityId_near))
            params["expectCityId"] = expectCityId_near//求职城市
        else {
            params["expectCityId"] = getString(R.string.city_id)
        }

        if (!TextUtils.isEmpty(config.com_full_name)) {
            params["companyName"] = config.com_full_name //公司名称
        }
        if (!TextUtils.isEmpty(config.com_simple_name)) {
            params["companyShortName"] = config.com_simple_name  // 公司简称
        }
        params["pageNo"] = near_pageIndex.toString() + ""

        // showOutsideResume is always "1", and pageSize matches the other loaders at 10.
        params["showOutsideResume"] = 1.toString() + ""
        params["pageSize"] = 10.toString() + ""
        params["userId"] = UserPrefs.read(activity, 2)
        // NearResumeListDao parses the response and hands success an ArrayList of PersonEntity.
        NearResumeListDao.getDataInfo(1, "http://api.hiring.example/search/searchNearResume.do", params,
            object : BaseCallBack() {
                override fun failed(data: Any) {
                    if (near_pageIndex == 1) {
                        posList_near.clear()
                        posAdapter.clearData()
                        showEmpty(view)
                    }
                    // Every failure steps the page back, not only load-more ones. Page 1 stays at
                    // 1.
                    --near_pageIndex
                    if (near_pageIndex < 1) {
                        near_pageIndex = 1
                    }
                }

                override fun success(data: Any) {
                    val list = data as ArrayList<PersonEntity>
                    // Page 1 replaces the nearby list and later pages append. The adapter is then
                    // given the whole of posList_near.
                    if (near_pageIndex == 1) {
                        posList_near.clear()
                        posAdapter.clearData()
                    }
                    if (list.size > 0) {
                        posList_near.addAll(list as MutableList<PersonEntity>)
                    }
                    if (posList_near.size == 0) {
                        showEmpty(view)
                    } else {
                        showComplete()
                    }
                    posAdapter.setData(posList_near)
                }


            })
    }
    /**
     * Last slideshowStatus received. loadAdvStatue loads the banner only when it is 2.
     */
    private var picStatus: Int = 0
    /**
     * Non-null only while the location question dialog from showAskWindow is open.
     */
    var askDialog: AskDialog? = null

    /**
     * 最新的人查询
     */
    fun loadNewData() {
        // Same offline rule as loadNearData: the page increment is undone, and the list and empty
        // view are left alone.
        if (!CommonUtils.isNetWorkConnected(activity)) {
            --new_pageIndex
            if (new_pageIndex < 1) {
                new_pageIndex = 1
            }
            return
        }
        val params = HashMap<String, String?>()
        if (!TextUtils.isEmpty(expectSalary_new))
            params["expectSalary"] = expectSalary_new//期望月薪
        if (!TextUtils.isEmpty(expectCityId_new))
            params["expectCityId"] = expectCityId_new//求职城市
        if (!TextUtils.isEmpty(userWorkYear_new))
            params["userWorkYear"] = userWorkYear_new//工作年限
        if (!TextUtils.isEmpty(userDegreeId_new))
            params["userDegreeId"] = userDegreeId_new//学历

        if (!TextUtils.isEmpty(config.com_full_name)) {
            params["companyName"] = config.com_full_name //公司名称
        }
        if (!TextUtils.isEmpty(config.com_simple_name)) {
            params["companyShortName"] = config.com_simple_name  // 公司简称
        }
        params["userId"] = UserPrefs.read(activity, 2)
        params["showOutsideResume"] = 1.toString() + ""
        params["pageNo"] = new_pageIndex.toString() + ""
        params["pageSize"] = 10.toString() + ""

        // Unlike the other two loaders, this one parses the raw JSON itself rather than going
        // through a Dao.
        HttpNet.doHttpRequestWithType(HttpNet.POST,
            "http://api.hiring.example/search/searchResume.do",
            params,
            object : BaseCallBack() {
                override fun failed(data: Any) {
                    if (new_pageIndex == 1) {
                        posList_new.clear()
                        posAdapter.clearData()
                        showEmpty(view)
                    }
                    --new_pageIndex
                    if (new_pageIndex < 1) {
                        new_pageIndex = 1
                    }
                }

                override fun success(data: Any) {
                    try {
                        val newPersonList = mutableListOf<PersonEntity>()
                        val obj1 = JSONObject(data.toString())
                        if (obj1.getInt("code") == 0) {
                            val arr = obj1.getJSONArray("data")
                            if (arr.length() > 0) {
                                for (i in 0 until arr.length()) {
                                    val obj = arr.getJSONObject(i)
                                    val entity = PersonEntity()
                                    entity.setUserId(obj.getString("userId"))
                                    // userSexId "1" maps to male, "2" to female, and anything
                                    // else, including null, to undisclosed.
                                    if ("1" == obj.getString("userSexId")) {
                                        entity.setSex("男")
                                    } else if ("2" == obj.getString("userSexId")) {
                                        entity.setSex("女")
                                    } else {
                                        entity.setSex("保密")
                                    }
                                    entity.setSalary(obj.getString("expectSalary"))
                                    entity.setUserName(obj.getString("userName"))
                                    entity.setDegree(obj.getString("degreeName"))
                                    // Absolute photo URLs are kept as they are and relative paths
                                    // get the image host prefix. An empty or null photo leaves the
                                    // entity's photo unset.
                                    if (!TextUtils.isEmpty(obj.getString("userPhoto")) && "null" != obj.getString("userPhoto")) {
                                        val url = obj.getString("userPhoto")
                                        if (url.startsWith("http")) {
                                            entity.setUserPhoto(
                                                obj.getString("userPhoto")
                                            )
                                        } else {
                                            entity.setUserPhoto(
                                                "http://img.hiring.example/" + obj.getString("userPhoto")
                                            )
                                        }
                                    }
                                    // The wanted-job text joins up to three intention names with
                                    // "、". The second and third are skipped when null or empty;
                                    // for example, "A" and "B" with a null third give "A、B".
                                    val sb = StringBuilder()
                                    sb.append(obj.getString("jobIntentionName"))//want job
                                    if ("null" != obj.getString("secondJobIntentionName") && "" != obj.getString("secondJobIntentionName")) {
                                        sb.append("、").append(obj.getString("secondJobIntentionName"))
                                    }
                                    if ("null" != obj.getString("thirdJobIntentionName") && "" != obj.getString("thirdJobIntentionName")) {
                                        sb.append("、").append(obj.getString("thirdJobIntentionName"))
                                    }
                                    entity.userWantJob = sb.toString()
                                    entity.cityName = obj.getString("cityName")
                                    entity.work_year =
                                        CommonUtils.initWorkYearByUser(obj.getString("userWorkYear"))
                                    entity.self_desc = obj.getString("highLightDes")
                                    entity.lastLoginDateEn = obj.getString("lastLoginDateEN")
                                    entity.backgroundFlag = obj.getInt("backgroundFlag")
                                    // getBoolean and getInt throw on a missing key. Because the
                                    // try wraps the whole loop, one bad item discards the entire
                                    // page while the earlier pages stay in posList_new.
                                    entity.isVip = obj.getBoolean("isVip")
                                    entity.selfLable = obj.getString("selfLable")
                                    newPersonList.add(entity)
                                }

                            }
                            // Page 1 replaces the newest list and later pages append. This runs
                            // only for a code-0 response.
                            if (new_pageIndex == 1) {
                                posList_new.clear()
                                posAdapter.clearData()
                            }
                            if (newPersonList.size > 0) {
                                posList_new.addAll(newPersonList)
                            }
                            posAdapter.setData(posList_new)

                        } else {
                            // A non-zero code shows the server's msg and leaves the list as it
                            // was.
                            showToastMsg(obj1.getString("msg"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Decided after the try, so even a failed parse shows the empty view when
                    // nothing has been loaded yet.
                    if (posList_new.size == 0) {
                        showEmpty(view)
                    } else {
                        showComplete()
                    }

                }


            })
    }


    /**
     * 筛选条件与城市选择返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results are applied, so a cancelled picker leaves every field untouched.
        // Request 100 is the filter screen and 101 is the city picker.
        if (resultCode == UIHelper.RESULT_OK) {
            if (requestCode == 100) {
                // Filter results go to the mode-1 fields in mode 1 and to the _new fields in any
                // other mode. `data!!` requires the result Intent to be present.
                if (type == 1) {
                    expectSalary = data!!.getStringExtra("expectSalary")
                    userDegreeId = data.getStringExtra("userDegreeId")
                    userWorkYear = data.getStringExtra("userWorkYear")
                    index = data.getIntExtra("index", 0)

                    sxView(index)

                    loadPosNetData(2)
                } else {
                    expectSalary_new = data!!.getStringExtra("expectSalary")
                    userDegreeId_new = data.getStringExtra("userDegreeId")
                    userWorkYear_new = data.getStringExtra("userWorkYear")
                    index_new = data.getIntExtra("index", 0)

                    sxView(index_new)

                    loadNewData()
                }
            } else if (requestCode == 101) {
                // A city pick resets that mode's page to 1 and stores the id and name. autoRefresh
                // then reloads through onRefresh.
                selectCityid = data!!.getStringExtra("id")
                if (type == 1) {
                    pos_pageIndex = 1
                    expectCityId = data.getStringExtra("id")
                    expectCityName = data.getStringExtra("name")
                } else if (type == 2) {
                    new_pageIndex = 1
                    expectCityId_new = data.getStringExtra("id")
                    expectCityName_new = data.getStringExtra("name")
                } else {
                    near_pageIndex = 1
                    expectCityId_near = data.getStringExtra("id")
                    expectCityName_near = data.getStringExtra("name")
                }

                mBinding.tvCityTop.text = data.getStringExtra("name")
                mBinding.srlContact.autoRefresh()

                // The city chip switches to its selected style and stays styled that way for every
                // later pick.
                mBinding.tvCityTop.setTextColor(resources.getColor(R.color.color_salary))
                mBinding.layoutCity.setBackgroundResource(R.drawable.sx_bg_selected)
                mBinding.tvCitySx.setImageResource(R.drawable.ic_rt_selected)
            }
        }

    }

    /**
     * This overload gives the Activity itself, so the host is cast to CompanyMainActivity here.
     * Any other host type throws ClassCastException.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        this.activity = activity as CompanyMainActivity
    }

    override fun onClick(v: android.view.View) {
        when (v.id) {

            R.id.tv_change -> {
                startActivity(Intent(activity, ChangVersionActivity::class.java))
            }
            R.id.search_btn -> startActivity(Intent(activity, SearchPosByKeywordActivity::class.java))

            // The picker gets the mode-1 city in mode 1 and the mode-2 city otherwise, including
            // in nearby mode.
            R.id.tv_city_top -> {
                //切换城市
                val intent = Intent(activity, PickCityActivity::class.java)
                if (type == 1) {
                    intent.putExtra("cityId", expectCityId)
                } else {
                    intent.putExtra("cityId", expectCityId_new)
                }

                startActivityForResult(intent, 101)
            }

            // Nearby mode hides the filter and city chips. A cached nearby list is shown again
            // without any request.
            R.id.near_resume -> {
                type = 3
                mBinding.layoutSx.visibility = View.GONE
                mBinding.layoutCity.visibility = View.GONE
                mBinding.rlNew.setTextColor(Color.parseColor("#666666"))
                mBinding.rlNew.paint.isFakeBoldText = false
                mBinding.rlTuijian.setTextColor(Color.parseColor("#666666"))
                mBinding.rlTuijian.paint.isFakeBoldText = false
                mBinding.nearResume.setTextColor(Color.parseColor("#333333"))
                mBinding.nearResume.paint.isFakeBoldText = true

                mBinding.tvCityTop.text = expectCityName_near

                if (posList_near.size == 0) {
                    // SharedKeeper key 18 marks whether the location question has been shown. The
                    // first time with no data it is set to "1" and the dialog opens; after that,
                    // the permission request starts directly.
                    if (TextUtils.isEmpty(
                            SharedKeeper.readInfomation(
                                getActivity(),
                                18
                            )
                        )
                    ) {
                        SharedKeeper.writeInfomation(getActivity(), 18, "1")
                        showAskWindow()
                    } else {
                        getLocationCity()
                    }
                } else {
                    posAdapter.setData(posList_near)
                    showComplete()
                }
            }

            R.id.add_btn -> startActivity(Intent(activity, UpdatePosActivity::class.java))
            // Returning to recommended mode fills an empty city from the app's current city,
            // restores the filter label for `index`, and loads only when posList is empty.
            R.id.rl_tuijian -> {//推荐的数据
                type = 1
                mBinding.rlTuijian.setTextColor(Color.parseColor("#333333"))
                mBinding.rlTuijian.paint.isFakeBoldText = true
                mBinding.rlNew.setTextColor(Color.parseColor("#666666"))
                mBinding.rlNew.paint.isFakeBoldText = false
                mBinding.nearResume.setTextColor(Color.parseColor("#666666"))
                mBinding.nearResume.paint.isFakeBoldText = false
                mBinding.layoutSx.visibility = View.VISIBLE
                mBinding.layoutCity.visibility = View.VISIBLE

                if (TextUtils.isEmpty(expectCityName)) {
                    expectCityName = WuerbaApplication.getInstance().cityName
                    expectCityId = WuerbaApplication.getInstance().cityId
                }
                sxView(index)
                mBinding.tvCityTop.text = expectCityName

                if (posList.size == 0) {
                    loadPosNetData(2)
                } else {
                    posAdapter.setData(posList)
                    showComplete()

                }

            }
            // Same pattern as recommended mode, using the _new city, index_new and posList_new.
            R.id.rl_new -> {//最新的数据
                type = 2
                mBinding.layoutSx.visibility = View.VISIBLE
                mBinding.layoutCity.visibility = View.VISIBLE
                mBinding.rlNew.setTextColor(Color.parseColor("#333333"))
                mBinding.rlNew.paint.isFakeBoldText = true
                mBinding.rlTuijian.setTextColor(Color.parseColor("#666666"))
                mBinding.rlTuijian.paint.isFakeBoldText = false
                mBinding.nearResume.setTextColor(Color.parseColor("#666666"))
                mBinding.nearResume.paint.isFakeBoldText = false



                if (TextUtils.isEmpty(expectCityName_new)) {
                    expectCityName_new = WuerbaApplication.getInstance().cityName
                    expectCityId_new = WuerbaApplication.getInstance().cityId
                }

                sxView(index_new)
                mBinding.tvCityTop.text = expectCityName_new

                if (posList_new.size == 0) {
                    loadNewData()
                } else {
                    posAdapter.setData(posList_new)
                    showComplete()
                }

            }
            // Opens the tag editor when the company has no tag, or else the introduction editor
            // when it has no introduction. With both set, the tap does nothing.
            R.id.comm_toast_txt -> {
                if (TextUtils.isEmpty(config.tag)) {
                    val intent = Intent(activity, CompanyTagActivity::class.java)
                    intent.putExtra("tag", config.tag)
                    intent.putExtra(
                        "type",
                        1
                    )
                    startActivity(intent)
                    return
                }
                if (TextUtils.isEmpty(config.com_shortIntro)) {
                    val intent = Intent(activity, DescInputActivity::class.java)
                    intent.putExtra("type", 3)
                    intent.putExtra("max_num", 5000)
                    intent.putExtra("content", "")
                    startActivity(intent)
                    return
                }
            }
            // The filter screen is seeded with the current mode's filter values, and its result
            // arrives in onActivityResult as request 100.
            R.id.layout_sx -> {
                val intent1 = Intent(activity, PopChooseSelectWindow::class.java)
                if (type == 1) {
                    intent1.putExtra("userDegreeId", userDegreeId)
                    intent1.putExtra("userWorkYear", userWorkYear)
                    intent1.putExtra("expectSalary", expectSalary)
                } else {
                    intent1.putExtra("userDegreeId", userDegreeId_new)
                    intent1.putExtra("userWorkYear", userWorkYear_new)
                    intent1.putExtra("expectSalary", expectSalary_new)
                }
                startActivityForResult(intent1, 100)
            }

            R.id.comm_toast_close -> mBinding.commToastView.setVisibility(View.GONE)
            R.id.comm_resume -> {
                val intent = Intent(activity, CommResumeListActivity::class.java)
                startActivity(
                    intent
                )

            }
            // The hot button passes type 1; the new button passes no type extra.
            R.id.btn_hot ->startActivity(Intent(activity, SearchKeyResumeListActivity::class.java).putExtra("type",1))
            R.id.btn_new -> startActivity(Intent(activity, SearchKeyResumeListActivity::class.java))
            // The nearby list screen receives the currently selected position's job intention id.
            R.id.btn_near -> startActivity(
                Intent(
                    activity,
                    NearResumeListActivity::class.java
                ).putExtra("jobIntentionId", jobIntentionId)
            )
        }
    }

    /**
     * config must be set before the callbacks use it, and mBinding before initViews. PositionTask
     * goes last because its callback updates views and calls show().
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        config = CompanyConfig.getInstance()
        mBinding = CompanyTabOneUiBinding.inflate(inflater, container, false)
        initViews()
        initData()
        // onCreateView can run again when the view is recreated, so the isRegistered check keeps
        // the fragment from registering with EventBus twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        PositionTask()
        return mBinding.root
    }

    /**
     * When location is refused, the app instance's stored city is used as the nearby city and the
     * list is refreshed anyway.
     */
    override fun onDenied(denied: List<String>, neverAskAgain: Boolean) {
        expectCityName_near = WuerbaApplication.getInstance().cityName
        expectCityId_near = WuerbaApplication.getInstance().cityId
        mBinding.tvCityTop.text = expectCityName_near

        mBinding.srlContact.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from EventBus in onDestroy, even though registration happens in
        // onCreateView.
        EventBus.getDefault().unregister(this)
        if (dialogToast != null) {
            dialogToast!!.dismiss()
            dialogToast = null
        }
    }

    /**
     * The dialog is shown only while the host is not finishing. The listener is attached either
     * way, and both buttons just drop the reference.
     */
    private fun showDialogToast(title: String, on: String, left: String, right: String, type: Int) {
        dialogToast = CompanyToastDialog(activity, title, on, left, right)
        if (!requireActivity().isFinishing) {
            dialogToast!!.show()
        }
        dialogToast!!.setClickListenerInterface(object : CompanyToastDialog.ClickListenerInterface {

            override fun doCancel() {
                dialogToast = null
            }

            override fun doConfirm() {
                dialogToast = null
            }
        })
    }

    /**
     * Reads the app instance's city fields right after calling getLocation, without waiting on any
     * callback here, then reloads the list.
     */
    private fun initLocation() {
        UpdateDataUtil.getLocation()
        expectCityName_near = WuerbaApplication.getInstance().cityName
        expectCityId_near = WuerbaApplication.getInstance().cityId
        mBinding.tvCityTop.text = expectCityName_near
        mBinding.srlContact.autoRefresh()
    }

    /**
     * The answer comes back through onGranted or onDenied on this fragment, since it passes itself
     * as the callback.
     */
    private fun getLocationCity() {
        XXPermissions.with(requireActivity()).permission("android.permission.ACCESS_FINE_LOCATION").request(this)
    }

    /**
     * Only a full grant runs the location update. A partial grant falls back to the stored city,
     * just as onDenied does.
     */
    override fun onGranted(granted: List<String>, allGranted: Boolean) {
        if (allGranted) {
            initLocation()
        } else {
            expectCityName_near = WuerbaApplication.getInstance().cityName
            expectCityId_near = WuerbaApplication.getInstance().cityId
            mBinding.tvCityTop.text = expectCityName_near
            mBinding.srlContact.autoRefresh()

        }
    }

    /**
     * The spinner is closed at once, then the current mode's page is bumped and loaded. For
     * example, in mode 2 with new_pageIndex at 1, loadNewData asks for page 2, and a failure puts
     * the index back to 1.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        refreshlayout.finishLoadMore()
        when (type) {
            1 -> {
                pos_pageIndex++
                loadPosNetData(5)
            }
            2 -> {
                new_pageIndex++
                loadNewData()
            }
            else -> {
                ++near_pageIndex
                loadNearData()
            }
        }
    }

    /**
     * Each mode restarts at page 1. Only a mode-1 refresh also rechecks the slideshow status, so
     * the banner reloads only in recommended mode.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        refreshlayout.finishRefresh()
        when (type) {
            1 -> {
                pos_pageIndex = 1
                loadPosNetData(2)
                loadAdvStatue()
            }
            2 -> {
                new_pageIndex = 1
                loadNewData()
            }
            else -> {
                near_pageIndex = 1
                loadNearData()
            }
        }
    }

    /**
     * Company details load on the first resume only. UserPrefs key 17 set to "true" triggers one
     * PositionTask, after which the key is written back to "false".
     */
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            DataTask()
            isFirst = false
        }
        if ("true" == UserPrefs.read(activity, 17)) {
            PositionTask()

            UserPrefs.write(
                activity,
                17,
                "false"
            )
        }
        // Auto-scroll restarts on every resume, paired with stopLoop in onStop.
        mViewPager.startLoop()
    }

    override fun onStop() {
        super.onStop()
        mViewPager.stopLoop()//暂停轮播
    }

    /**
     * Zero active filters shows the plain label in grey with the normal background. Any other
     * count adds it to the label, for example 3 gives "筛选·3", with the selected colour and
     * background.
     */
    private fun sxView(index: Int) {
        if (index == 0) {
            mBinding.tvSx1.text = "筛选"
            mBinding.tvSx1.setTextColor(Color.parseColor("#666666"))
            mBinding.layoutSx.setBackgroundResource(R.drawable.sx_bg_nomal)
            mBinding.imgSx.setImageResource(R.drawable.ic_rt_unselected)
        } else {
            mBinding.tvSx1.text = "筛选·$index"
            mBinding.tvSx1.setTextColor(resources.getColor(R.color.color_salary))
            mBinding.layoutSx.setBackgroundResource(R.drawable.sx_bg_selected)
            mBinding.imgSx.setImageResource(R.drawable.ic_rt_selected)
        }
    }

    /**
     * The only startup data load besides PositionTask is the slideshow status check, which may
     * then load the banner.
     */
    private fun initData() {
        loadAdvStatue()
    }

    /**
     * Asks whether to show the company-profile tip. A non-zero code returns silently, and when
     * isShowTip is true, tipType picks the button labels passed to showDialogToast.
     */
    private fun initFreePrecent() {
        is_show = true

        val params = HashMap<String, String>()
        params["userId"] = UserPrefs.read(activity, 2)
        HttpNet.doHttpRequestWithType(HttpNet.POST,
            "http://api.hiring.example/free/company/info/precent",
            params,
            object : BaseCallBack() {
                override fun success(obj: Any) {
                    try {
                        val jsonObject = JSONObject(obj.toString())
                        if (jsonObject.getInt("code") != 0) {
                            return
                        }
                        val jObj = jsonObject.getJSONObject("data")

                        val content = jObj.getString("tipContent")

                        val isShowTip = jObj.getBoolean("isShowTip")

                        if (isShowTip) {
                            val type = jObj.getInt("tipType")
                            val title = "温馨提示"
                            var left = ""
                            var right = ""
                            // tipType 1 and 2 get their own label pairs, and any other value falls
                            // to the default pair.
                            when(type){
                                1->{
                                    left = "完善信息"
                                    right = "免费详情"
                                }
                                2->{
                                    left = "免费详情"
                                    right = "发布职位"
                                }
                                else ->{
                                    left = "完善信息"
                                    right = "稍后，先发布职位"
                                }
                            }
                            showDialogToast(
                                title,
                                content,
                                left,
                                right,
                                type
                            )
                        }


                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                override fun failed(obj: Any) {

                }
            })
    }

    /**
     * Posts the user id and mobile from UserPrefs keys 2 and 18. It is reached from a banner whose
     * linkUrl is "loan", and neither callback acts on the response.
     */
    private fun toMoneyLay(){
        var params = HashMap<String, String>()
        params["userId"] = UserPrefs.read(activity, 2)
        params["mobile"] = UserPrefs.read(activity, 18)
        HttpNet.doHttpRequestWithType(
            HttpNet.POST,
            "http://api.hiring.example/loan/queryUserInfoForXJD",
            params,
            object : BaseCallBack() {
                override fun success(data: Any) {
                }

                override fun failed(data: Any) {
                }
            }
        )
    }

}
