/*
 * Shows the signed-in job seeker's profile tab: it reads a cached user record and preference
 * slots, fetches fresh data, and sends taps on its buttons to other screens. onCreateView binds
 * the layout, takes the UserConfig instance and wires the listeners. onResume then drives loading:
 * loadData passes the view model result into user.resume and setDataToView, while loadIntegrity
 * and loadWechat fill the completeness, counter, VIP and support-contact views directly from JSON.
 * The resume visibility toggle goes through changStatueTask, which edits user.resume.hideOrOpen
 * and posts an event. The flag field allows only one toggle request at a time, and isFirst decides
 * whether onResume does a full load or a lighter refresh.
 */
package shenzhen.com.cn.user.fragment

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dagger.hilt.android.AndroidEntryPoint

import shenzhen.com.cn.common.util.ImageLoader
import shenzhen.com.cn.common.util.LogUtil
import shenzhen.com.cn.common.util.UserPrefs

import shenzhen.com.cn.ImageShowActivity
import shenzhen.com.cn.R
import shenzhen.com.cn.common.http.BaseCallBack
import shenzhen.com.cn.common.http.HttpNet
import shenzhen.com.cn.common.util.CommonUtils
import shenzhen.com.cn.common.util.PermissonUtil
import shenzhen.com.cn.common.util.ShareUtil
import shenzhen.com.cn.common.util.SwipeRefUtils
import shenzhen.com.cn.common.util.ToastDialog
import shenzhen.com.cn.common.view.CustomDialog
import shenzhen.com.cn.common.view.LocationToastDialog
import shenzhen.com.cn.company.UserDetailActivity
import shenzhen.com.cn.dao.CommonGetDataDao
import shenzhen.com.cn.databinding.UserFragmentThreeBinding
import shenzhen.com.cn.user.activity.AddJobIntentionActivity
import shenzhen.com.cn.user.activity.AdviceFeedActivity
import shenzhen.com.cn.user.activity.ChangVersionActivity
import shenzhen.com.cn.user.activity.EditScanActivity
import shenzhen.com.cn.user.activity.FavoritePosActivity
import shenzhen.com.cn.user.activity.GotoScanActivity
import shenzhen.com.cn.user.activity.InterviewListActivity
import shenzhen.com.cn.user.activity.LoginActivity
import shenzhen.com.cn.user.activity.PartJobMainActivity
import shenzhen.com.cn.user.activity.PhotoPreview
import shenzhen.com.cn.user.activity.ScanLoginActivity
import shenzhen.com.cn.user.activity.SeeMyResumeActivity
import shenzhen.com.cn.user.activity.SettingActivity
import shenzhen.com.cn.user.activity.UserVipActivity
import shenzhen.com.cn.user.entity.EventEntity
import shenzhen.com.cn.user.entity.UserConfig
import shenzhen.com.cn.user.viewmodel.UserInfoViewModel

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import org.json.JSONException
import org.json.JSONObject

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class UserTabThreeFragment : Hilt_UserTabThreeFragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Support-contact dialog: it is created when the contact button is tapped and set back to null
     * by either dialog callback after dismissal.
     */
    private var dialog: CustomDialog? = null
    /**
     * onAttach sets this and mContext to the same Activity, and the code uses the two
     * interchangeably as the Context for intents, prefs and toasts.
     */
    private var activity: Activity? = null
    private var mContext: Activity? = null

    /**
     * Filled from the qrcode field of the wechat/group response.
     */
    private var qrcode: String? = null
    private lateinit var binding: UserFragmentThreeBinding
    /**
     * Camera explanation dialog shown by toScan before the permission request; it is dismissed in
     * both permission callbacks and again in onDestroy.
     */
    private var locationToastDialog: LocationToastDialog? = null
    /**
     * Assigned in onCreateView from UserConfig.getInstance(). loadData replaces its resume and
     * changStatueTask edits resume.hideOrOpen, so those changes are stored in that instance rather
     * than in this fragment.
     */
    private lateinit var user: UserConfig
    /**
     * True when no visibility request is pending. changStatueTask sets it false before sending and
     * both callbacks set it back, so hideorshow ignores taps while a request is out.
     */
    private var flag = true
    /**
     * Scoped to the host activity through activityViewModels, so other fragments of the same
     * activity share this UserInfoViewModel.
     */
    private val viewModel: UserInfoViewModel by activityViewModels()
    /**
     * Links the ScanLoginActivity launch in toScan to the check in onActivityResult.
     */
    private val REQUEST_CODE = 100

    /**
     * Makes the first onResume do the full load, including loadWechat; later resumes take the
     * lighter path.
     */
    private var isFirst = true

    private fun hideorshow() {
        // With no network it only shows a toast, and only while the fragment is added, because
        // getString needs its context. If a request is already pending (flag false), the tap does
        // nothing.
        if (CommonUtils.isNetWorkConnected(mContext)) {
            //隐藏/显示
            if (flag) {
                changStatueTask()
            }
        } else {
            if (isAdded) {
                showToastMsg(getString(R.string.network_not_connected))
            }
        }
    }

    private fun initView() {
        // The fragment's onRefresh reloads through loadData, and the observer there and
        // setDataToView stop the spinner.
        binding.srlFreshLay.setOnRefreshListener(this)
        SwipeRefUtils.srlSetting(binding.srlFreshLay)
        binding.btnWechat.setOnClickListener(this)//联系客服
        binding.myAttentionLay.setOnClickListener(this)//我关注的职位
        binding.resumeState.setOnClickListener(this)
        binding.commTopBarRightBtn.setOnClickListener(this)
        binding.editBasic.setOnClickListener(this)
        binding.uploadAccessory.setOnClickListener(this)
        binding.waitInterview.setOnClickListener(this)
        binding.myContactLay.setOnClickListener(this)
        binding.telLay.setOnClickListener(this)
        binding.btnLeftChange.setOnClickListener(this)//切换角色
        binding.feedBack.setOnClickListener(this)
        binding.vipBtn.setOnClickListener(this)
        binding.btnWishPos.setOnClickListener(this)
        binding.licence.setOnClickListener(this)
        binding.licence2.setOnClickListener(this)
        binding.btnScan.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.btnPartJob.setOnClickListener(this)
        binding.tvBasicInfo.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.ivAdv.setOnClickListener(this)
        // Loads the bundled font from assets each time the view is created and applies it to the
        // four number fields below.
        val typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "fonts/opposans-b.ttf"
        )
        binding.txtIntegrity.typeface = typeface
        binding.tvMyContact.typeface = typeface
        binding.tvWaitCount.typeface = typeface
        binding.txtMyAttention.typeface = typeface
    }


    private fun setDataToView() {
        // Stops the pull-to-refresh spinner first, because onResume also calls this method
        // directly with cached data.
        SwipeRefUtils.setStopRefreshing(binding.srlFreshLay)
        // The avatar and its preview listener are set only for a non-null, non-empty photo path;
        // otherwise the image view keeps what it had and gets no click handler.
        if (user.resume.myUsers.userPhoto != null) {
            if (user.resume.myUsers.userPhoto != "") {
                ImageLoader.loadImage(
                    mContext,
                    "http://img.example" + user.resume.myUsers.userPhoto,
                    R.mipmap.user_default,
                    binding.userImg
                )
                binding.userImg.setOnClickListener {
                    var intent = Intent(this.activity, PhotoPreview::class.java)
                    intent.putExtra("type", 0)
                    var list = ArrayList<String>()
                    // The preview uses the full URL that loadData stored in slot 13, not the path
                    // loaded just above.
                    list.add(UserPrefs.read(activity, 13))
                    intent.putStringArrayListExtra("pathList", list)
                    startActivity(intent)
                }
            }
        }
        // A stored name equal to the text "null" is reset to empty rather than shown. Names longer
        // than 8 characters are cut, so a 10-character name shows its first 8 characters followed
        // by "...".
        if ("null" != UserPrefs.read(activity, 10)) {
            if (UserPrefs.read(activity, 10).length > 8) {
                binding.name.text =
                    UserPrefs.read(activity, 10).substring(0, 8) + "..."
            } else {
                binding.name.text =
                    UserPrefs.read(activity, 10)
            }
        } else {
            UserPrefs.write(activity, 10, "")
        }

        // A work year of "-1" adds "应届生", while "0", "" and "null" add nothing. With "-1", degree
        // "本科" and age 22, basicInfo is built as "应届生 | 本科 | 22岁".
        val basicInfo = StringBuilder()
        if ("" != user.resume.userWorkYear) {
            if ("null" != user.resume.userWorkYear) {
                if (user.resume.userWorkYear == "-1") {
                    basicInfo.append("应届生")
                } else if (user.resume.userWorkYear != "0") {
                    basicInfo.append(CommonUtils.initWorkYearByUser(user.resume.userWorkYear) + "工作经验")
                }
            }
        }
        if (user.resume.degreeName != null) {
            basicInfo.append(" | " + user.resume.degreeName)
        }
        if (user.resume.myUsers.age != 0) {
            basicInfo.append(" | " + user.resume.myUsers.age + "岁")
        }
        // When the work year added nothing, the text starts with " | ", and removePrefix drops it.
        // For example, an empty work year, degree "本科" and age 22 give "本科 | 22岁". Text that does
        // not start with the separator is left unchanged.
        if (basicInfo.toString().contains(" | ")) {
            binding.basicText.text = basicInfo.toString()
                .removePrefix(" | ")

        } else {
            binding.basicText.text = basicInfo.toString()

        }
        // hideOrOpen 1 means hidden and unselects the toggle; any other value, including 2, is
        // shown as public.
        if (user.resume.hideOrOpen == 1) {
            binding.resumeState.isSelected = false
            binding.tvResumeStatue.text = "已隐藏"
        } else {
            binding.resumeState.isSelected = true
            binding.tvResumeStatue.text = "已公开"
        }

        binding.tvWaitCount.text = user.resume.bossInterviewCount.toString()
    }

    /**
     * 显示问询框
     */
    private fun showAskCamara() {
        // Only explains why the camera is needed; toScan makes the actual permission request
        // separately.
        locationToastDialog = LocationToastDialog(
            activity, "相机权限使用说明",
            "用于开启扫一扫登录pc端网页"
        )
        locationToastDialog!!.show()
    }

    /**
     * 请求权限
     */
    private fun toScan() {
        // The explanation dialog appears only while the permission is missing, but the request
        // below runs either way.
        if (!XXPermissions.isGranted(
                requireActivity(),
                Manifest.permission.CAMERA
            )
        ) {
            showAskCamara()
        }

        XXPermissions.with(requireActivity())
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // The scan screen opens only when every requested permission was granted, and
                    // its result comes back to onActivityResult under REQUEST_CODE.
                    if (all) {
                        var intent = Intent(activity, ScanLoginActivity::class.java)
                        startActivityForResult(intent, REQUEST_CODE)

                    }
                    locationToastDialog?.dismiss()

                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // After a permanent denial the system prompt will not appear again, so the
                    // user is sent to the app's permission settings page instead.
                    if (never) {
                        showToastMsg("被永久拒绝授权，请手动授予相机权限")
                        XXPermissions.startPermissionActivity(activity!!, permissions)
                    } else {
                        showToastMsg("获取相机权限失败")
                    }
                    locationToastDialog?.dismiss()

                }
            })
    }

    /**
     * Sends the opposite of the current visibility: hideOrOpen 1 (hidden) sends "2", and anything
     * else sends "1". The local state and the toggle change only after a success whose JSON code
     * is "0", so a failed or rejected request leaves the view as it was.
     */
    fun changStatueTask() {
        showProgressDialog(mContext, "提交中..")
        val params: HashMap<String, String> = HashMap()
        val userId = UserPrefs.read(mContext, 2)
        params["userId"] = userId
        if (user.resume.hideOrOpen == 1) {
            params["hideOrOpen"] = "2"
        } else {
            params["hideOrOpen"] = "1"
        }
        flag = false
        CommonGetDataDao.saveTagDataInfo(
            1,
            "https://api.example/resume/updateMyResume.do",
            params,
            tag,
            object : BaseCallBack() {
                override fun failed(data: Any) {
                    hideProgressDialog()
                    flag = true
                }

                override fun success(result: Any) {
                    hideProgressDialog()
                    flag = true
                    // A raw result of "0" gets the network-busy toast. Anything else is parsed as
                    // JSON, and a body that fails to parse shows the data error toast.
                    if ("0" != result.toString()) {
                        try {
                            val json = JSONObject(result.toString())
                            if ("0" == json.getString("code")) {
                                // Flips the toggle rather than setting it, which relies on it
                                // matching hideOrOpen as setDataToView left it.
                                binding.resumeState.isSelected =
                                    !binding.resumeState.isSelected
                                if (user.resume.hideOrOpen != 1) {
                                    user.resume.hideOrOpen = 1
                                    ToastDialog.showToast(mContext, "您已隐藏个人简历")
                                    binding.tvResumeStatue.text = "已隐藏"
                                    // After hiding, EventEntity(View.VISIBLE) is posted to EventBus
                                    // subscribers. After publishing, EventEntity(View.GONE) is posted.
                                    EventBus.getDefault().post(EventEntity(View.VISIBLE))
                                } else {
                                    user.resume.hideOrOpen = 2
                                    ToastDialog.showToast(mContext, "您已公开个人简历")
                                    binding.tvResumeStatue.text = "已公开"
                                    EventBus.getDefault().post(EventEntity(View.GONE))

                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            ToastDialog.showToast(mContext, "数据异常")
                        }
                    } else {
                        ToastDialog.showToast(mContext, "当前网络繁忙，请稍后再试")
                    }


                }


            })

    }

    /**
     * Dispatches by view id to the views registered in initView. Most branches just start an
     * activity, while scan, visibility, phone, mini program, advert close and support contact run
     * local logic.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_scan -> toScan()
            // licence and licence2 open the same ImageShowActivity and differ only in the from
            // extra, 1 or 0.
            R.id.licence -> {
                var intent = Intent(activity, ImageShowActivity::class.java)
                intent.putExtra("from", 1)
                startActivity(intent)
            }
            R.id.btn_part_job -> {
                startActivity(Intent(activity, PartJobMainActivity::class.java))

            }
            R.id.feed_back -> {
                var intent = Intent(mContext, AdviceFeedActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
            R.id.licence2 -> {
                var intent = Intent(activity, ImageShowActivity::class.java)
                intent.putExtra("from", 0)
                startActivity(intent)
            }

            // Both the basic-info label and the edit button open the same resume screen.
            R.id.tv_basic_info, R.id.edit_basic ->
                startActivity(
                    Intent(
                        mContext,
                        SeeMyResumeActivity::class.java
                    )
                )
            R.id.my_attention_lay -> startActivity(
                Intent(
                    mContext,
                    FavoritePosActivity::class.java
                )
            )
            R.id.upload_accessory -> startActivity(
                Intent(
                    mContext,
                    GotoScanActivity::class.java
                )
            )
            // Opens the current user's own detail screen using the id from slot 2, with extras
            // that mark it as a share entry.
            R.id.btn_share -> {
                val intent = Intent(activity, UserDetailActivity::class.java)
                intent.putExtra("userId", UserPrefs.read(activity, 2))
                intent.putExtra("from", 3)
                intent.putExtra("fromUri", "1")
                intent.putExtra("share", 1)
                startActivity(intent)
            }
            R.id.comm_top_bar_right_btn -> startActivity(
                Intent(
                    mContext,
                    SettingActivity::class.java
                )
            )
            R.id.wait_interview -> startActivity(
                Intent(
                    mContext,
                    InterviewListActivity::class.java
                )
            )
            // PermissonUtil handles the call prompt for the number in the about_us_tel string
            // resource.
            R.id.tel_lay -> {
                PermissonUtil(
                    requireActivity(),
                    getString(R.string.about_us_tel)
                ).showTelAsk()

            }
            R.id.resume_state -> hideorshow()
            R.id.btn_left_change -> {
                startActivity(Intent(mContext, ChangVersionActivity::class.java))
            }
            R.id.iv_adv -> {
                ShareUtil(activity).WXLaunchMiniProgram(
                    "YOUR_MINI_PROGRAM_ID",
                    "/pages/tabarBottom/index/index"
                )
            }
            R.id.iv_close -> {
                // Only hides the advert container in this view; nothing is saved.
                binding.layAdv.visibility = View.GONE
            }
            R.id.vip_btn -> startActivity(Intent(mContext, UserVipActivity::class.java))
            R.id.btn_wish_pos -> startActivity(
                Intent(
                    mContext,
                    AddJobIntentionActivity::class.java
                )
            )
            // Opens the same screen as my_attention_lay, but with type 1.
            R.id.my_contact_lay -> startActivity(
                Intent(
                    mContext,
                    FavoritePosActivity::class.java
                ).putExtra("type", 1)
            )
            R.id.btn_wechat -> {//联系客服
                // wechatNum stays empty until loadWechat succeeds, so before that the tap does
                // nothing.
                if (wechatNum != "") {
                    dialog = CustomDialog(
                        mContext, wechatNum,
                        "取消", "复制", false
                    )
                    dialog!!.show()
                    dialog!!.setClickListenerInterface(object :
                        CustomDialog.ClickListenerInterface {

                        // doCancel copies the number to the clipboard and closes; doConfirm only
                        // closes. Both set the field to null after dismissing, so the next tap
                        // builds a new dialog.
                        override fun doCancel() {
                            copyToClipboard(mContext, wechatNum)
                            showToastMsg("已经复制到剪贴板")

                            if (dialog != null) {
                                if (dialog!!.isShowing) {
                                    dialog!!.dismiss()
                                    dialog = null
                                }
                            }

                        }

                        override fun doConfirm() {
                            if (dialog != null) {
                                if (dialog!!.isShowing) {
                                    dialog!!.dismiss()
                                    dialog = null
                                }
                            }
                        }
                    })


                }
            }
        }
    }

    /**
     * Support contact number set by loadWechat and read by the btn_wechat branch of onClick.
     */
    private var wechatNum = ""

    //复制到系统剪贴板
    fun copyToClipboard(context: Context?, text: CharSequence?) {
        // Uses requireContext(), which throws when the fragment is not attached.
        val clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has no label, and its text replaces whatever the system clipboard held.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text))
        //测试复制是否成功
        if (clipboardManager.hasPrimaryClip()) {
            val data = clipboardManager.primaryClip!!.getItemAt(0).text
        }
    }

    /**
     * Asks the view model for the base info of the user in slot 2 and observes the result with the
     * view lifecycle, so updates stop when the view is destroyed. On code 0 with data, it replaces
     * user.resume, redraws, and caches the name, avatar URL and first greeting in preference
     * slots.
     */
    fun loadData() {
        val params: MutableMap<String, String> = HashMap()
        val userId = UserPrefs.read(mContext, 2)
        params["userId"] = userId

        viewModel.getUserBaseInfo(UserPrefs.read(activity, 2))
            .observe(viewLifecycleOwner) {
                // The spinner is stopped for every result, errors included, so a failed pull does
                // not leave it spinning.
                SwipeRefUtils.setStopRefreshing(binding.srlFreshLay)
                if (it.code == 0) {
                    val resume = it.data
                    if (null != resume) {
                        user.resume = resume
                        setDataToView()
                        val users = resume.myUsers
                        // Status 2 ends the session: slot 3 is set to "-1", LoginActivity opens
                        // and the host activity finishes, but the rest of this callback still
                        // runs.
                        if (users.status == 2) {
                            ToastDialog.showToast(
                                activity, "对不起，您的账号已被冻结！"
                            )
                            UserPrefs.write(
                                activity,
                                3,
                                "-1"
                            )
                            startActivity(
                                Intent(
                                    activity,
                                    LoginActivity::class.java
                                )
                            )
                            requireActivity().finish()
                        }

                        // Only the first greeting is cached, into slots 39, 37 and 38; an empty
                        // list leaves the earlier values in place.
                        if (resume.greetList.size > 0) {
                            val greet = resume.greetList[0]
                            UserPrefs.write(
                                activity,
                                39,
                                greet.greetValue
                            )
                            UserPrefs.write(activity, 37, greet.isOpen)
                            UserPrefs.write(activity, 38, greet.greetId)
                        }
                        // A user name equal to the text "null" is stored as empty, which matches
                        // the check in setDataToView.
                        if (users.userName != "null") {
                            UserPrefs.write(
                                mContext,
                                10,
                                users.userName
                            )
                        } else {
                            UserPrefs.write(mContext, 10, "")
                        }
                        //用户头像地址
                        if (users.userPhoto != "" && users.userPhoto != "null") {
                            val head = "http://img.example/" + users.userPhoto
                            UserPrefs.write(mContext, 13, head)
                        } else {
                            UserPrefs.write(mContext, 13, "")
                        }
                    }
                }

            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra makes getStringExtra return null, and toString turns that into the
            // text "null", which is passed on to EditScanActivity.
            val result = data.getStringExtra("SCAN_RESULT").toString()
            val intent = Intent(activity, EditScanActivity::class.java)
            intent.putExtra("result", result)
            startActivity(intent)
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = activity
        mContext = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UserFragmentThreeBinding.inflate(inflater, container, false)
        // Taken here, before initView and before any onResume, so the lateinit user is set before
        // every method that reads it.
        user = UserConfig.getInstance()
        initView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the camera explanation dialog if it is still showing and drops the reference.
        if (locationToastDialog != null) {
            locationToastDialog!!.dismiss()
            locationToastDialog = null
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume everything loads, including the support contact. Later resumes show
        // the cached interview count, then reload only when slot 17 holds "true" and otherwise
        // redraw from the cached user; loadIntegrity runs on every resume.
        if (isFirst) {
            loadData()
            loadIntegrity()
            loadWechat()
            isFirst = false
        } else {
            binding.tvWaitCount.text = "" + user.resume.bossInterviewCount
            if (UserPrefs.read(mContext, 17) == "true") {
                loadData()
            } else {
                setDataToView()
            }
            loadIntegrity()
        }
    }


    /**
     * A pull reloads only the base info, not the completeness or contact data.
     */
    override fun onRefresh() {
        loadData()
    }

    /**
     * 获取我角色的信息完成度
     */
    private fun loadIntegrity() {
        // Posts the user id from slot 2 and fills the completeness percentage, two counters and
        // the VIP banner from one response. The percentage comes from data.precent, so 75 shows as
        // "75%".
        val params: HashMap<String, String> = HashMap()
        val userId = UserPrefs.read(mContext, 2)
        params["userId"] = userId

        HttpNet.doHttpRequestWithType(
            HttpNet.POST,
            "https://api.example/resume/my/precent",
            params,
            object : BaseCallBack() {
                override fun success(data: Any) {
                    try {
                        val json = JSONObject(data.toString())
                        if (json.getInt("code") == 0) {
                            val percent =
                                json.getJSONObject("data")
                                    .getInt("precent")
                            binding.txtIntegrity.text = "$percent%"
                            val fullTimeDeliverCount =
                                json.getJSONObject("data")
                                    .getInt("fullTimeDeliverCount")
                            val fullTimeImPositionCount =
                                json.getJSONObject("data")
                                    .getInt("fullTimeImPositionCount")
                            // Fields are read one at a time after the percentage is shown. A
                            // missing key throws and is caught below, which leaves the earlier
                            // fields updated and the rest unchanged.
                            val personalVip =
                                json.getJSONObject("data")
                                    .getJSONObject("personalVip")
                            val mark = personalVip.getInt("mark")
                            val vipName = personalVip.getString("vipName")
                            val endDate = personalVip.getString("endDate")
                            binding.txtMyAttention.text = "" + fullTimeDeliverCount
                            binding.tvMyContact.text = "" + fullTimeImPositionCount
                            // mark 1 shows the plan name and its end date with a renew label; any
                            // other mark shows the upgrade offer.
                            if (mark == 1) {
                                //已经是vip
                                binding.tvVip1.text = "您购买了$vipName"
                                binding.tvVip2.text =
                                    Html.fromHtml(
                                        "$endDate" +
                                                " 到期，购买后有效期将延长"
                                    )

                                binding.tvBuyHead.text = "立即续费"
                            } else {
                                //还不是vip
                                binding.tvVip1.text = "想快点找到工作? 快升级VIP"
                                binding.tvVip2.text = "入职加薪快人一步！"
                                binding.tvBuyHead.text = "立即开通"

                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // Failures are ignored, and the views keep their previous values.
                override fun failed(data: Any) {}
            })
    }

    private fun loadWechat() {
        val param: HashMap<String, String> = HashMap()
        // Posts the user id from slot 2, then stores qrcode and wechatNum and shows the contact
        // button only when data.open is 1.
        param["userId"] =
            UserPrefs.read(mContext, 2)
        HttpNet.doHttpRequestWithType(
            HttpNet.POST,
            "https://api.example/common/wechat/group",
            param,
            object : BaseCallBack() {
                override fun failed(data: Any) {
                    LogUtil.log("-------微信号---------", data.toString())
                }

                override fun success(data: Any) {
                    LogUtil.log("-------微信号---------", data.toString())
                    try {
                        val json = JSONObject(data.toString())
                        if (json.getInt("code") == 0) {
                            qrcode =
                                json.getJSONObject("data")
                                    .getString("qrcode")
                            val open =
                                json.getJSONObject("data").getInt("open")
                            wechatNum =
                                json.getJSONObject("data")
                                    .getString("wechatNum")
                            val wechatName = json.getJSONObject("data").getString("wechatName")
                            // Other values use INVISIBLE, which hides the button but keeps its
                            // space in the layout.
                            if (open == 1) {
                                binding.btnWechat.visibility = View.VISIBLE
                            } else {
                                binding.btnWechat.visibility = View.INVISIBLE
                            }
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })

    }


}
