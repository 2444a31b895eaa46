/*
 * Runs the phone-number registration screen. Typing an 11-character number triggers an existence
 * check that enables the code button, and a successful code send starts a 60-second countdown. A
 * timer thread posts each remaining second to a main-thread handler that relabels the button.
 * Register validates the fields, calls the view model, then logs in with the same credentials. A
 * successful login stores the returned user data in preferences and opens the next screen; a
 * failed login falls back to the login flow.
 */
package shenzhen.com.cn.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import manager.AppManager
import shenzhen.com.cn.common.util.CommonUtils
import shenzhen.com.cn.common.util.UserPrefs
import shenzhen.com.cn.R
import shenzhen.com.cn.TwoChoiceActivity
import shenzhen.com.cn.WuerbaApplication
import shenzhen.com.cn.common.util.MD5Util
import shenzhen.com.cn.common.util.ToastDialog
import shenzhen.com.cn.databinding.RegisterUiBinding
import shenzhen.com.cn.login.LoginAuthUtil
import shenzhen.com.cn.login.LoginViewModel
import shenzhen.com.cn.task.UpdateLocationTask
import shenzhen.com.cn.update.UpdateDataUtil

/**
 * Hilt-injected activity that is its own click listener, dispatching every tracked button through
 * onClick by view id.
 */
@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity(), View.OnClickListener {
    /**
     * Set to this in onCreate; used wherever a Context or Activity is needed, including inside
     * LiveData observers.
     */
    private lateinit var context: Activity
    /**
     * True while a register request is in flight, so toRegister ignores repeat taps; cleared as
     * soon as any result arrives, success or not.
     */
    private var is_click = false
    private lateinit var mBinding: RegisterUiBinding
    private lateinit var mPushAgent: PushAgent
    /**
     * Toggled by the eye icon; decides whether the password field shows plain text.
     */
    private var psw_is_visible = false
    /**
     * Set when a code send succeeds and cleared when the handler receives 0, so the get-code
     * button cannot start a second countdown meanwhile.
     */
    private var time_is_go = false
    /**
     * Created lazily by recordTime and dropped when the countdown runs out or the activity is
     * destroyed.
     */
    protected var timer: Timer? = null
    /**
     * Every call returns a LiveData observed with this activity as owner, so results arrive on the
     * main thread while the activity is alive.
     */
    val model: LoginViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = RegisterUiBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        context = this
        // preference key 14 holds the push device token
        if ("" == UserPrefs.read(this, 14)) {
            // Runs only when the stored token is empty; RegisterTask repeats the same check so a
            // token that was unavailable here can still be saved before registering.
            mPushAgent = PushAgent.getInstance(context)
            val deviceToken = mPushAgent.registrationId
            UserPrefs.write(context, 14, deviceToken)
        }


        findViewById<View>(R.id.btn_back).setOnClickListener(this)
        mBinding.registerBtn.setOnClickListener(this)
        mBinding.pswVisible.setOnClickListener(this)
        mBinding.btnGetCode.setOnClickListener(this)
        findViewById<View>(R.id.user_read).setOnClickListener(this)
        mBinding.userName.addTextChangedListener(watcher)
        findViewById<View>(R.id.btn_login).setOnClickListener(this)
        mBinding.tvRead.setOnClickListener(this)
        findViewById<View>(R.id.user_read2).setOnClickListener(this)
    }

    /**
     * Detaches the watcher, stops the timer and drops queued countdown messages so no tick updates
     * the binding after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.userName.removeTextChangedListener(watcher)
        timer?.cancel()
        timer = null
        countDownHandler.removeCallbacksAndMessages(null)
    }

    private val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Uses the raw, untrimmed length: only exactly 11 characters start a server check, and
            // each edit that lands on 11 sends a new one.
            if (mBinding.userName.text.toString().length == 11) {
                checkMobile()
            } else {
                // Any other length hides the server notice and locks the code button until a
                // number passes checkMobile.
                mBinding.notice.visibility = View.INVISIBLE
                mBinding.btnGetCode.isEnabled = false
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Receives one message per timer tick with the seconds left in arg1, since the timer thread
     * cannot touch views itself.
     */
    var countDownHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // 0 is the final tick: the button label, enabled state and colour are restored and
            // time_is_go is cleared.
            if (msg.arg1 == 0) {
                mBinding.btnGetCode.text = "获取验证码"
                mBinding.btnGetCode.isEnabled = true
                time_is_go = false
                mBinding.btnGetCode.setTextColor(resources.getColor(R.color.top_bg))
            } else {
                mBinding.btnGetCode.text = msg.arg1.toString() + "s后重试"
            }
        }
    }

    /**
     * Routes each registered view by id; ids without a branch are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> finish()
            R.id.btn_get_code -> {
                // Ignores taps while a countdown is running.
                if (time_is_go) return
                toGetCode()
            }
            // Switches to the login flow and closes this screen.
            R.id.btn_login -> {
                LoginAuthUtil.login(context)
                this@RegisterActivity.finish()
            }
            R.id.psw_visible -> {
                // 如果选中，显示密码
                psw_is_visible = !psw_is_visible

                if (psw_is_visible) {
                    mBinding.pswVisible.setImageResource(R.mipmap.register_psw_visible)
                    // 显示为密码明文
                    mBinding.pswView.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    mBinding.pswVisible.setImageResource(R.mipmap.register_psw_invible)
                    // 显示为密码暗文
                    mBinding.pswView.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            R.id.register_btn -> {
                // The tv_read view's selected state acts as the agreement checkbox; registration
                // is refused until it is selected.
                if (!mBinding.tvRead.isSelected()) {
                    showToastMsg("请先阅读并同意软件协议及隐私政策")
                    return
                }
                toRegister()
            }
            R.id.tv_read -> {
                // Flips the checkbox state on each tap.
                mBinding.tvRead.setSelected(!mBinding.tvRead.isSelected())
            }
            // Both links open RegisterProtocolActivity; this one adds extra "type" = 1, and
            // user_read2 sends no extra.
            R.id.user_read -> startActivity(Intent(context,RegisterProtocolActivity::class.java).putExtra("type",1))
             R.id.user_read2 -> startActivity(Intent(context,RegisterProtocolActivity::class.java))
        }
    }

    /**
     * Logs in right after a successful registration, reading the phone, password and stored push
     * token plus the application's current coordinates, and passing "1" as a fixed argument.
     */
    private fun LoginTask() {
        val mobile = mBinding.userName.text.toString().trim { it <= ' ' }
        val password = mBinding.pswView.text.toString().trim { it <= ' ' }
        val deviceToken = UserPrefs.read(context, 14)
        val longitude = WuerbaApplication.getInstance().lon
        val latitude = WuerbaApplication.getInstance().lat

        model.login(mobile, password, deviceToken, "1", longitude, latitude)
                .observe(this, Observer { info ->
                    hideProgressDialog()
                    // Only code 0 with non-null data stores anything; code 0 with null data just
                    // hides the dialog and stays on this screen.
                    if(info.code == 0) {
                        var user = info.data
                        if (user != null) {
                            val userName = user.userName
                            val userImg = user.userPhoto
                            // The name is skipped when the server sends the literal text "null".
                            if (userName != "null") {
                                UserPrefs.write(
                                        context,
                                        10,
                                        userName
                                )
                            }
                            if (userImg != "null" && userImg != "") {
                                // Absolute URLs are stored as is; a relative path such as "/a.jpg"
                                // is appended to a fixed image host before being written under key
                                // 13.
                                if (userImg.startsWith("http")) {
                                    UserPrefs.write(
                                            context,
                                            13,
                                            userImg
                                    )
                                } else {
                                    var user_img = "http://img.jobsite.example$userImg"
                                    UserPrefs.write(
                                            context,
                                            13,
                                            user_img
                                    )
                                }
                            }
                            UserPrefs.write(
                                context,
                                2,
                                user.userId.toString()
                            )
                            UserPrefs.write(
                                context,
                                22,
                                user.resumePer.toString()
                            )
                            UserPrefs.write(
                                context,
                                23,
                                user.companyPer.toString()
                            )
                            UserPrefs.write(
                                context, 0,
                                mBinding.userName.text.toString()
                            )
                            UserPrefs.write(
                                context, 1,
                                mBinding.pswView.text.toString()
                            )
                            UserPrefs.write(
                                context, 3,
                                "0"
                            )
                            // Pushes location and refreshes rights, then records a register
                            // analytics event tagged with the new user id.
                            UpdateLocationTask.update(context)
                            UpdateDataUtil.updateRights(context)
                            val map = HashMap<String, String>()
                            map["userid"] = user.userId.toString()
                            MobclickAgent.onEvent(context, "__register",map)

                            var easemobList = user.easemobList
                            // Entries with userType 1 go to key 15 and all others to key 16; with
                            // several of one type, the last entry wins.
                            for (item in easemobList.iterator()) {
                                if (item.userType == 1) {
                                    UserPrefs.write(
                                            context,
                                            15,
                                            item.easemobUserName
                                    )
                                } else {
                                    UserPrefs.write(
                                            context,
                                            16,
                                            item.easemobUserName
                                    )
                                }
                            }
                            hideProgressDialog()
                            showToastMsg("登录成功")
                            startActivity(
                                    Intent(context, TwoChoiceActivity::class.java)
                            )
                            // Also closes any LoginActivity still on the stack, so back does not
                            // return to it.
                            AppManager.getInstance().finishActivity(LoginActivity::class.java)
                            finish()
                        }
                    }
                    else {
                        // A failed login after registering shows the server message and hands off
                        // to the normal login flow.
                        ToastDialog.showToast(   context,   info.msg   )
                        LoginAuthUtil.login(context)
                        finish()
                    }
                })
    }

    /**
     * Sends mobile, password and verification code, all trimmed, to the register endpoint; the
     * progress dialog is already shown by toRegister.
     */
    private fun RegisterTask() {
        is_click = true
        if ("" == UserPrefs.read(context, 14)) {
            mPushAgent = PushAgent.getInstance(context)
            val deviceToken = mPushAgent.registrationId
            UserPrefs.write(context, 14, deviceToken)
        }
        val mobile = mBinding.userName.text.toString().trim { it <= ' ' }
        val password = mBinding.pswView.text.toString().trim { it <= ' ' }
        val vcode = mBinding.registerCode.text.toString().trim { it <= ' ' }
        model.register(mobile, password    , vcode)
            .observe(this, Observer { info ->
                is_click = false
                // On success the dialog stays up because LoginTask hides it when its own result
                // arrives.
                if (info.code != 0) hideProgressDialog()
                if (info.code == 0){
                    ToastDialog.showToast(context, "注册成功")
                    UserPrefs.write(
                            context, 0,
                            mBinding.userName.text.toString().trim { it <= ' ' }
                    )
                    UserPrefs.write(
                            context, 1,
                            mBinding.pswView.text.toString().trim { it <= ' ' }
                    )
                    // Clears keys 13 and 5 so values left from an earlier session do not carry
                    // over before LoginTask writes new ones.
                    UserPrefs.write(context, 13, "")
                    UserPrefs.write(context, 5, "")
                    LoginTask()
                }else{
                    ToastDialog.showToast(context, info.msg)
                }
            })

    }

    /**
     * Ticks every second from no delay: remaining goes 60→59 on the first tick, so the handler
     * sees 59 down to 0 over 60 ticks, and the 61st tick (remaining −1) cancels the timer.
     */
    fun recordTime() {
        if (timer == null) timer = Timer()
        val timerTask: TimerTask = object : TimerTask() {
            private var remaining = 60
            override fun run() {
                remaining--
                if (remaining < 0) {
                    timer?.cancel()
                    timer = null
                } else {
                    countDownHandler.obtainMessage(0, remaining, 0).sendToTarget()
                }
            }
        }
        timer!!.schedule(timerTask, 0, 1000)
    }

    /**
     * Checks, in order, a non-blank number, an exact length of 11, a leading "1" and a network
     * connection; "2123…" or ten digits both get the format message.
     */
    private fun toGetCode() {
        if (mBinding.userName.text.toString().trim { it <= ' ' } == "") {
            showToastMsg("请填入手机号")
            return
        }
        if (mBinding.userName.text.toString().length == 11) {
            if (mBinding.userName.text.toString().startsWith("1")) {
                if (CommonUtils.isNetWorkConnected(context)) {
                    codeTask()
                } else {
                    showToastMsg(getString(R.string.network_not_connected))
                }
            } else {
                showToastMsg("手机格式不正确")
            }
        } else {
            showToastMsg("手机格式不正确")
        }
    }

    /**
     * Same phone checks as toGetCode, then a non-blank password and code; a blank password just
     * shows a message and stops.
     */
    private fun toRegister() {
        if (mBinding.userName.text.toString().trim { it <= ' ' } == "") {
            showToastMsg("请填入手机号")
            return
        }
        if (mBinding.userName.text.toString().length == 11) {
            if (mBinding.userName.text.toString().startsWith("1")) {
                if (mBinding.pswView.text.toString().trim { it <= ' ' } == "") {
                    showToastMsg("密码不可以为空")
                } else {
                    if (mBinding.registerCode.text.toString().trim { it <= ' ' } == "") {
                        showToastMsg("请输入验证码")
                        return
                    }
                    if (CommonUtils.isNetWorkConnected(context)) {
                        // Re-checked here, after validation, so a second tap while a request is
                        // pending neither reopens the dialog nor sends again.
                        if (is_click) return
                        showProgressDialog(context, "正在注册..")
                        RegisterTask()
                    } else {
                        showToastMsg(getString(R.string.network_not_connected))
                    }
                }
            } else {
                showToastMsg("手机格式不正确")
            }
        } else {
            showToastMsg("手机格式不正确")
        }
    }

    /**
     * Uses the untrimmed text; code 0 means the number may be registered, and any other code shows
     * the server's reason and keeps the code button locked.
     */
    private fun checkMobile() {
        val mobile = mBinding.userName.text.toString()
        model.checkMobileExist(mobile)
                .observe(this, Observer { info ->
                    if (info.code == 0) {
                        mBinding.notice.visibility = View.INVISIBLE
                        mBinding.btnGetCode.isEnabled = true
                    } else {
                        mBinding.notice.visibility = View.VISIBLE
                        mBinding.notice.setText(info.msg)
                        mBinding.btnGetCode.isEnabled = false
                    }
                })
    }
    /**
     * Sends the trimmed mobile with a token built as the MD5 of a fixed prefix followed by that
     * number.
     */
    private fun codeTask() {
        val mobile = mBinding.userName.text.toString().trim { it <= ' ' }
        val token = MD5Util.MD5Encode("YOUR_SMS_SIGN_SALT$mobile", "UTF-8")
        model.getCode(mobile, token)
                .observe(this, Observer { info ->
                    if (info.code == 0) {
                        // On success the button is locked and recoloured before the countdown
                        // starts; the handler restores both at 0.
                        time_is_go = true
                        showToastMsg("验证码已发送到您的手机")
                        mBinding.btnGetCode.isEnabled = false
                        mBinding.btnGetCode.setTextColor(resources.getColor(R.color.toast_color))
                        recordTime()
                    } else {
                        ToastDialog.showToast(context, info.msg)
                    }
                })
    }

}
