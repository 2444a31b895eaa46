/*
 * Runs the login screen. Two text watchers enable the login button only while both the phone and
 * password fields hold text. Password login and WeChat login both require the agreement toggle
 * first. A successful response from LoginViewModel is saved into numbered UserPrefs keys. The user
 * is then routed by visitorMode or nomalMode, which read those same keys back. onCreate must
 * assign mBinding and mContext before initView or onResume run, because both use them to read
 * prefs and update views.
 */
package shenzhen.com.cn.user.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.message.PushAgent
import dagger.hilt.android.AndroidEntryPoint
import shenzhen.com.cn.common.util.ImageLoader
import shenzhen.com.cn.common.util.LogUtil
import shenzhen.com.cn.common.util.UserPrefs
import shenzhen.com.cn.R
import shenzhen.com.cn.TwoChoiceActivity
import shenzhen.com.cn.WuerbaApplication
import shenzhen.com.cn.common.util.SharedKeeper
import shenzhen.com.cn.common.util.Util
import shenzhen.com.cn.common.view.CustomDialog
import shenzhen.com.cn.common.util.ToastDialog
import shenzhen.com.cn.databinding.ActivityLoginBinding
import shenzhen.com.cn.im.utils.LoginTask
import shenzhen.com.cn.login.LoginViewModel
import shenzhen.com.cn.login.MobileLoginActivity
import shenzhen.com.cn.task.UpdateLocationTask
import shenzhen.com.cn.update.UpdateDataUtil

/**
 * Hilt injects into this activity. The activity is its own click listener, so every button is
 * handled in onClick by view id.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityLoginBinding
    private lateinit var api: IWXAPI
    /**
     * Assigned to this activity in onCreate. Any access before that throws, because the property
     * is lateinit.
     */
    private lateinit var mContext: Activity
    private var dialog: ToastDialog? = null

    val model: LoginViewModel by viewModels()
    var isConflict = false
    private var isConflictDialogShow = false
    private val REQUST_EXCHANGE = 2
    /**
     * The !! means a null field throws instead of being ignored. Hiding uses the field's window
     * token, so it works whichever field currently has focus.
     */
    private fun closeKey(text: EditText?) {
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(text!!.windowToken, 0)
    }

    /**
     * Runs on password edits, where s is the new password text. The button is enabled only when
     * both fields are non-empty by raw length. A password of only spaces still enables it, and
     * login() then rejects it with a toast.
     */
    private val passWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isEmpty() || (mBinding.username.text.isEmpty())) {
                mBinding.loginBtn.setBackgroundResource(R.drawable.send_bg_gray)
                mBinding.loginBtn.isEnabled = false
            } else {
                mBinding.loginBtn.setBackgroundResource(R.drawable.send_bg)
                mBinding.loginBtn.isEnabled = true
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Runs on username edits. Every keystroke in the username wipes the password and swaps the
     * saved avatar back to the default logo.
     */
    private val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Clearing the password fires passWatcher with empty text, so the button is already
            // disabled before the check below. That check then always sees an empty password and
            // disables it again.
            mBinding.password.text = null
            mBinding.imgLogo.visibility = View.VISIBLE
            mBinding.userImg.visibility = View.GONE
            if (s.isEmpty() || (mBinding.password.text.isEmpty())) {
                mBinding.loginBtn.setBackgroundResource(R.drawable.send_bg_gray)
                mBinding.loginBtn.isEnabled = false
            } else {
                mBinding.loginBtn.isEnabled = true
                mBinding.loginBtn.setBackgroundResource(R.drawable.send_bg)
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Scans every installed package and returns true only for a non-system app with the WeChat
     * package name.
     */
    private fun hasInstallWechat(): Boolean {
        val packageManager = mContext!!.packageManager
        val pinfo = packageManager.getInstalledPackages(0)
        for (o in pinfo) {
            val applicationInfo = o.applicationInfo
            // The infix and binds tighter than <=, so this reads (flags and FLAG_SYSTEM) <= 0. For
            // example, a user-installed app has the system bit clear, gives 0, and passes.
            if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM <= 0) {
                if (applicationInfo.packageName == "com.tencent.mm") {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Wires every clickable view to onClick, attaches the two watchers, and shows the saved avatar
     * if one exists.
     */
    private fun initView() {
        mBinding.btnRegister.setOnClickListener(this)
        mBinding.forgetPsw.setOnClickListener(this)
        findViewById<View>(R.id.ll_login).setOnClickListener(this)
        mBinding.loginBtn.setOnClickListener(this)
        findViewById<View>(R.id.wx_login_btn).setOnClickListener(this)
        mBinding.tvRead.setOnClickListener(this)

        findViewById<View>(R.id.btn_login).setOnClickListener(this)

        mBinding.username.addTextChangedListener(watcher)
        mBinding.password.addTextChangedListener(passWatcher)
        // Key 13 is the photo URL that login() stores. When it is empty, the default logo shows.
        // Otherwise the image is loaded with user_default as the placeholder.
        if (TextUtils.isEmpty(UserPrefs.read(mContext!!, 13))) {
            mBinding.imgLogo!!.visibility = View.VISIBLE
            mBinding.userImg!!.visibility = View.GONE
        } else {
            mBinding.imgLogo!!.visibility = View.GONE
            mBinding.userImg!!.visibility = View.VISIBLE
            val s = UserPrefs.read(mContext!!, 13)
            ImageLoader.loadImage(mContext!!, s, R.mipmap.user_default, mBinding.userImg!!)
        }
        mBinding.tvBack.visibility = View.GONE

        // Forwards the focus change to the field's own onFocusChange, then marks its underline
        // selected while the field is focused. The password listener below does the same.
        mBinding.username.setOnFocusChangeListener { view, hasFocus ->
            mBinding.username.onFocusChange(view, hasFocus)
            mBinding.lineMobile.isSelected = hasFocus
        }

        mBinding.password.setOnFocusChangeListener { view, hasFocus ->
            mBinding.password.onFocusChange(view, hasFocus)
            mBinding.linePsw.isSelected = hasFocus
        }

        findViewById<View>(R.id.user_read).setOnClickListener(this)
        findViewById<View>(R.id.user_read2).setOnClickListener(this)

    }

    /**
     * Rejects empty input with a toast, then shows progress and calls the view model. Trimmed
     * values are used only for the emptiness check; the untrimmed field text is what gets sent.
     */
    private fun login() {
        val username: String = mBinding.username.text.toString().trim { it <= ' ' }

        if (username == "") {
            showToastMsg("请输入手机号")
            return
        }
        val password: String = mBinding.password.text.toString().trim { it <= ' ' }
        if (password == "") {
            showToastMsg("请输入密码")
            return
        }
        showProgressDialog(mContext!!, "正在登录")
        val userName =  mBinding.username.text.toString()
        val passWord = mBinding.password.text.toString()
        // Key 14 holds the push registration ID written in onCreate. It is passed along with the
        // location held by the application object.
        val JPID = UserPrefs.read(mContext!!, 14)
        val longitude = WuerbaApplication.getInstance().lon
        val latitude = WuerbaApplication.getInstance().lat
        // Observed with this activity as lifecycle owner, so the callback only fires while the
        // activity's lifecycle allows it.
        model.login(userName,passWord,JPID,"1",longitude,latitude).observe(this@LoginActivity){
            response ->
            hideProgressDialog()
            LogUtil.log("===========response====",response.toString())
            // Code 0 means success. If data is null, nothing beyond hiding the progress dialog
            // happens.
            if(response.code ==0)
            {
                val userInfo = response.data
                // 登录成功 把用户信息保存到本地
                if (userInfo != null) {
                    val userName = userInfo.userName
                    val photo = userInfo.userPhoto
                    // Compares against the literal text "null", not a Kotlin null.
                    if(userName !="null"){
                        UserPrefs.write(mContext!!, 10, userName)
                    }
                    if (photo != null && photo !="") {
                        // Photo paths that do not start with http get a fixed host prefix, so key
                        // 13 always holds a full URL for ImageLoader.
                        if (photo.startsWith("http")) UserPrefs.write(mContext!!, 13, photo) else UserPrefs.write(mContext!!, 13, "http://photos.example" + photo)
                    }
                    UserPrefs.write(mContext!!, 2, userInfo.userId.toString())
                    UserPrefs.write(mContext!!, 22, userInfo.resumePer.toString())
                    UserPrefs.write(mContext!!, 23, userInfo.companyPer.toString())
                    // Keys 0 and 1 keep the entered phone and password, which onResume refills on
                    // the next visit.
                    UserPrefs.write(mContext!!, 0, mBinding.username.getText().toString())
                    UserPrefs.write(mContext!!, 1, mBinding.password.getText().toString())

                    UserPrefs.write(mContext!!, 3, "0")
                    UpdateLocationTask.update(mContext)
                    UpdateDataUtil.sendAppType(mContext!!)
                    // 更新用户权限
                    UpdateDataUtil.updateRights(mContext!!)
                    // Entries with userType 1 go to key 15 and all others to key 16. If several
                    // entries share a type, the last one wins. visitorMode and nomalMode pick key
                    // 15 or 16 by whether key 5 is "1" or "2".
                    for (info in userInfo.easemobList) {
                        if (info.userType == 1) {
                            UserPrefs.write(mContext!!, 15, info.easemobUserName)
                        } else {
                            UserPrefs.write(mContext!!, 16, info.easemobUserName)
                        }
                    }
                    hideProgressDialog()

                    // Only the exact string "true" under SharedKeeper key 9 takes the visitorMode
                    // path.
                    val isGuide = SharedKeeper.readInfomation(mContext!!, 9)
                    if (isGuide == "true") {
                        visitorMode()
                    } else {
                        nomalMode()
                    }
                }
            }
            else {
                // Code -2021 and the exact message "密码不正确" get special handling. Every other
                // failure shows a plain dialog, and only while the activity is not finishing.
                if (response.code == -2021) {
                    showToastMsg(response.msg)
                } else if ("密码不正确" == response.msg) {
                    showPswErrorDialog(response.msg)
                } else {
                    val dialog =  CustomDialog(mContext!!, response.msg, "", "知道了", true)
                    if (!isFinishing) {
                        dialog.show()
                    }
                }
            }


        }

    }

    /**
     * If key 5 is "1", key 22 must equal "100"; if it is "2", key 23 must. Otherwise the user goes
     * to TwoChoiceActivity and this screen closes. For example, key 5 "1" with resumePer stored as
     * "80" opens TwoChoiceActivity.
     */
    private fun nomalMode() {
        if (UserPrefs.read(mContext!!, 5) == "1") {
            if (UserPrefs.read(mContext!!, 22) != "100") {
                hideProgressDialog()
                startActivity( Intent(mContext, TwoChoiceActivity::class.java))
                finish()
            } else {
                LoginTask.loginSuccess(
                    mContext, UserPrefs.read(mContext!!, 15)
                )
            }
        } else if (UserPrefs.read(mContext!!, 5) == "2") {
            if (UserPrefs.read(mContext!!, 23) != "100") {
                hideProgressDialog()
                startActivity( Intent(mContext, TwoChoiceActivity::class.java))
                finish()
            } else {
                LoginTask.loginSuccess(
                    mContext,
                    UserPrefs.read(mContext!!, 16)
                )
            }
        } else {
            hideProgressDialog()
            startActivity(Intent(mContext, TwoChoiceActivity::class.java))
            finish()
        }
    }

    /**
     * The listener is attached after show() and still works because clicks come later. Confirm
     * opens password recovery prefilled with the typed phone; both buttons dismiss.
     */
    private fun showPswErrorDialog(message: String) {
        val dialog =  CustomDialog(mContext!!, message, "找回密码", "知道了", false)
        if (!isFinishing) {
            dialog.show()
        }
        dialog.setClickListenerInterface(object : CustomDialog.ClickListenerInterface {
            override fun doCancel() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss()
                }
            }

            override fun doConfirm() {
                val intent =  Intent(mContext, RetrievePwdActivity::class.java)
                intent.putExtra("mobile", mBinding.username.text.toString())
                startActivity(intent)
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss()
                }
            }
        })
    }


    /**
     * Unlike nomalMode, the values under keys 22 and 23 are not checked. Only key 5 decides
     * between key 15, key 16, or TwoChoiceActivity.
     */
    private fun visitorMode() {
        if (UserPrefs.read(mContext!!, 5) == "1") {
            LoginTask.loginSuccess(mContext, UserPrefs.read(mContext!!, 15))
        } else if (UserPrefs.read(mContext!!, 5) == "2") {
            LoginTask.loginSuccess(mContext,UserPrefs.read(mContext!!, 16))
        } else {
            startActivity(Intent(mContext, TwoChoiceActivity::class.java))
            finish()
        }
    }

    /**
     * Closes this screen only when a request with code REQUST_EXCHANGE returns RESULT_OK; other
     * results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUST_EXCHANGE) {
                finish()
            }
        }
    }

    private lateinit var mPushAgent: PushAgent

    /**
     * Dispatches by view id. Unmatched ids fall into the empty else branch.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.wx_login_btn -> {
                // tvRead's selected state is the agreement flag that the tv_read click toggles.
                if (mBinding.tvRead.isSelected() ==false) {
                    showToastMsg("请先阅读并同意软件协议及隐私政策")
                    return
                }
                if(!Util.hasInstallWechat(mContext!!)){ // 没有安装微信
                    showToastMsg("请先安装微信")
                    return
                }
                // SharedKeeper key 5 is set to "1" before the auth request is sent.
                SharedKeeper.writeInfomation(mContext!!, 5, "1")
                val req = SendAuth.Req()
                // snsapi_userinfo requests user-info permission from the OpenSDK. The state string
                // is sent with the request unchanged.
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                api!!.sendReq(req)
            }
            R.id.btn_register -> startActivity(Intent(this@LoginActivity, RegisterActivity::class.java))
            // Password login follows the same agreement check as WeChat login before calling
            // login().
            R.id.login_btn -> if (mBinding.tvRead.isSelected() ==false) {
                showToastMsg("请先阅读并同意软件协议及隐私政策")
                return
            }else{
                login()
            }
            R.id.btn_login -> startActivity(Intent(mContext, MobileLoginActivity::class.java))
            R.id.tv_back -> {
                finish()
            }
            R.id.tv_read -> mBinding.tvRead.isSelected = !mBinding.tvRead.isSelected()
            R.id.user_read -> startActivity( Intent(mContext, RegisterProtocolActivity::class.java).putExtra("type", 1))
            R.id.user_read2 -> startActivity(Intent(mContext, RegisterProtocolActivity::class.java))
            // Tapping the background container hides the keyboard for both fields.
            R.id.ll_login -> {
                closeKey(mBinding.password)
                closeKey(mBinding.username)
            }
            R.id.forget_psw -> {
                val intent = Intent(mContext, RetrievePwdActivity::class.java)
                intent.putExtra("mobile", mBinding.username.text.toString())
                startActivity(intent)
            }
            else -> {
            }
        }

    }

    /**
     * The binding must be inflated and mContext set before anything reads prefs. initView runs
     * last because it relies on both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mContext =this
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id))
        // The push registration ID is fetched and stored only while key 14 is still empty.
        if ("" == UserPrefs.read(mContext!!, 14)) {
            mPushAgent = PushAgent.getInstance(mContext)
            val jpID = mPushAgent!!.registrationId
            UserPrefs.write(mContext!!, 14, jpID)
        }

        initView()
    }

    /**
     * Detaches the watchers that were attached in initView.
     */
    override  fun onDestroy() {
        super.onDestroy()
        mBinding.username.removeTextChangedListener(watcher)
        mBinding.password.removeTextChangedListener(passWatcher)
    }

    /**
     * The username must be restored before the password, because setting the username fires
     * watcher, which clears the password.
     */
    override  fun onResume() {
        super.onResume()
        val noSavedUserName = UserPrefs.read(mContext!!, 0) == ""
        if (!noSavedUserName) {
            mBinding.username.setText(UserPrefs.read(mContext!!, 0))
        }
        if (UserPrefs.read(mContext!!, 1) != "") {
            mBinding.password.setText(UserPrefs.read(mContext!!, 1))
        }

        // Unlike the watchers, this check trims. A saved password of only spaces therefore leaves
        // the button disabled here.
        if (!mBinding.username.text.toString().trim { it <= ' ' }.isEmpty() && !mBinding.password.text.toString().trim { it <= ' ' }.isEmpty()
        ) {
            mBinding.loginBtn.setBackgroundResource(R.drawable.send_bg)
            mBinding.loginBtn.isEnabled = true
        } else {
            mBinding.loginBtn.setBackgroundResource(R.drawable.send_bg_gray)
            mBinding.loginBtn.isEnabled = false
        }
    }

    override  fun onStop() {
        super.onStop()
        // When the application's activity count has dropped to zero or below, the app has gone to
        // the background, so a toast says so.
        if (WuerbaApplication.getInstance().countActivity <= 0) {
            // app切换到后台
            LogUtil.log("==", "=================后台执行")
            showToastMsg(getString(R.string.app_name) + " 进入后台运行")
        }
    }

    /**
     * REQUEST_CODE_SETNICK and TAG are declared here for use as a request code and log tag.
     */
    companion object {
        const val REQUEST_CODE_SETNICK = 1
        private const val TAG = "LoginActivity"
    }
}
