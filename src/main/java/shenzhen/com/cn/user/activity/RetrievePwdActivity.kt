/*
 * Runs the first step of password recovery. The user solves a locally drawn image captcha to
 * request an SMS code, then sends the mobile number and that code to the server for checking. On a
 * successful SMS request, the get-code button is disabled and a 60-second countdown starts. The
 * countdown runs on a java.util.Timer thread and posts each remaining second to countDownHandler,
 * which updates the button on the main thread. Once the server accepts the code, SetNewPwdActivity
 * is opened for a result, and its RESULT_OK is passed on to this screen's caller.
 */
package shenzhen.com.cn.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import captcha.CaptchaUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import org.json.JSONException
import org.json.JSONObject
import shenzhen.com.cn.R
import shenzhen.com.cn.common.http.BaseCallBack
import shenzhen.com.cn.common.http.HttpNet
import shenzhen.com.cn.common.util.MD5Util
import shenzhen.com.cn.common.util.ToastDialog
import shenzhen.com.cn.databinding.ActivityRetrievePwdBinding
import shenzhen.com.cn.login.LoginViewModel

@AndroidEntryPoint
class RetrievePwdActivity : Hilt_RetrievePwdActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityRetrievePwdBinding
    /**
     * Request code that onActivityResult uses to recognise the return from SetNewPwdActivity.
     */
    private val REQUST_SET_PWD = 1
    private lateinit var mContext: Context
    val model: LoginViewModel by viewModels()
    /**
     * Shared by recordTime, the running timer task and onDestroy; null whenever no countdown is
     * active.
     */
    private var timer: Timer? = null
    private lateinit var codeUtils: CaptchaUtils
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityRetrievePwdBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mContext = this
        initView()
    }

    private fun initView() {
        codeUtils = CaptchaUtils.getInstance()
        // Prefills the number passed by the caller under the "mobile" extra.
        mBinding.username.setText(intent.getStringExtra("mobile"))
        findViewById<View>(R.id.btn_back).setOnClickListener(this)
        mBinding.btnGetCode.setOnClickListener(this)
        mBinding.save.setOnClickListener(this)
        mBinding.imgae.setOnClickListener(this)
        mBinding.imgae.setImageBitmap(codeUtils.createBitmap())
        findViewById<View>(R.id.btn_login).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_login -> finish()
            R.id.btn_back -> finish()
            R.id.save -> {
                // Only exactly empty text is rejected; whitespace-only input still reaches
                // saveTask.
                if ("" == mBinding.username.text.toString()) {
                    ToastDialog.showToast(mContext, "手机号不能为空")
                    return
                }
                if ("" == mBinding.registerCode.text.toString()) {
                    ToastDialog.showToast(mContext, "验证码不能为空")
                    return
                }
                saveTask()
            }
            R.id.imgae -> {
                mBinding.imgae.setImageBitmap(codeUtils.createBitmap())
            }
            R.id.btn_get_code -> {
                val etCode = mBinding.etImageCode.text.toString()
                if (!TextUtils.isEmpty(etCode)) {
                    // The comparison ignores case, so "aB3d" matches "AB3D". Empty or wrong input
                    // falls through to the toast and a new image, so each failed guess costs the
                    // current captcha.
                    if (codeUtils.getCode().equals(etCode, true)) {
                        codeTask()
                        return
                    }
                }
                ToastDialog.showToast(mContext, "请输入正确的验证码")
                mBinding.imgae.setImageBitmap(codeUtils.createBitmap())
            }
        }
    }

    fun saveTask() {
        val `mobile` = mBinding.username.text.toString()
        val `securityCode` = mBinding.registerCode.text.toString()
        val params = HashMap<String, String>()
        params["mobile"] = `mobile`
        params["securityCode"] = `securityCode`
        // The body must be JSON with an integer "code"; 0 means the SMS code was accepted.
        HttpNet.doHttpRequestWithType(
            HttpNet.POST,
            "https://api.example/user/checkPassword.do",
            params,
            object : BaseCallBack() {
                override fun success(result: Any) {
                    try {
                        val jobj = JSONObject(result.toString())
                        if (jobj.getInt("code") == 0) {
                            // The fields are read again when the response arrives, so any edit
                            // made during the request is what gets forwarded.
                            val i = Intent(mContext, SetNewPwdActivity::class.java)
                            i.putExtra(
                                "mobile",
                                mBinding.username.text.toString()
                            )
                            i.putExtra(
                                "securityCode",
                                mBinding.registerCode.text.toString()
                            )
                            startActivityForResult(i, REQUST_SET_PWD)
                        } else {
                            ToastDialog.showToast(mContext, jobj.getString("msg"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // A non-JSON body or a missing "code" or "msg" key ends up here.
                        ToastDialog.showToast(mContext, getString(R.string.xml_parser_failed))
                    }
                }

                override fun failed(data: Any) {
                    ToastDialog.showToast(mContext, "网络请求错误")
                }
            })
    }

    private fun codeTask() {
        // Trimming drops any character up to ' ', and the trimmed number is both signed and sent;
        // saveTask sends the untrimmed text instead.
        val `mobile` = mBinding.username.text.toString().trim { it <= ' ' }
        // The mobile number is signed with a salted MD5 for the SMS code request
        val signMd5 =
            MD5Util.MD5Encode("YOUR_MD5_SALT" + `mobile`, "UTF-8")
        // Each tap that passes the captcha registers a further observer, bound to this activity's
        // lifecycle.
        model.getMsgCode(`mobile`, signMd5)
            .observe(this,
                Observer {
                    if (it.code == 0) {
                        showToastMsg("验证码已发送到您的手机")
                        mBinding.btnGetCode.isEnabled = false
                        mBinding.btnGetCode.setTextColor(getResources().getColor(R.color.toast_color));
                        recordTime()
                    } else {
                        ToastDialog.showToast(mContext, it.msg)
                    }
                })
    }

    /**
     * Built during construction on the main thread, so messages are handled there; arg1 carries
     * the seconds left, and 0 restores the button.
     */
    var countDownHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.arg1 == 0) {
                mBinding.btnGetCode.text = "获取验证码"
                mBinding.btnGetCode.isEnabled = true
            } else {
                mBinding.btnGetCode.text = msg.arg1.toString() + "s" + "后重试"
            }
        }
    }

    private fun recordTime() {
        if (timer == null) {
            timer = Timer()
        }
        val task: TimerTask = object : TimerTask() {
            // The first run fires at once and posts 59. The run that posts 0 comes about 59 s
            // later and re-enables the button, and the next run drops the count to -1 and stops
            // the timer.
            private var time = 60
            override fun run() {
                time--
                if (time < 0) {
                    timer?.cancel()
                    // Clearing the field lets the next recordTime create a fresh Timer, because a
                    // cancelled Timer cannot schedule again.
                    timer = null
                    return
                }
                countDownHandler.obtainMessage(0, time, 0).sendToTarget()
            }
        }
        // Zero delay and a 1000 ms period give one tick per second.
        timer!!.schedule(task, 0, 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a back press from SetNewPwdActivity, keeps this screen open.
        if (resultCode != RESULT_OK) return
        if (requestCode == REQUST_SET_PWD) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        timer?.cancel()
        timer = null
        // Drops countdown messages already queued so they are not handled after the activity is
        // destroyed.
        countDownHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
