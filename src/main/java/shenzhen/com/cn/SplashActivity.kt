/*
 * Runs the launch splash screen that decides between a privacy-policy dialog, an optional timed
 * advert and the next screen. onCreate prepares data, then either shows the policy dialog or calls
 * aDVTask directly; confirming the dialog also leads to aDVTask. The advert response fills the adv
 * fields, and next() reads them to show the image or skip ahead. recordTime starts a Timer whose
 * background task posts seconds to countDownHandler, which updates the skip button and calls
 * gotoHome at zero. The click listeners and onDestroy stop the same timer, so only one path should
 * reach gotoHome.
 */
package shenzhen.com.cn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.zhy.http.okhttp.OkHttpUtils

import java.util.Timer
import java.util.TimerTask

import org.json.JSONException
import org.json.JSONObject

import shenzhen.com.cn.common.util.LogUtil
import shenzhen.com.cn.common.util.UserPrefs

import shenzhen.com.cn.common.http.BaseCallBack
import shenzhen.com.cn.common.http.HttpNet
import shenzhen.com.cn.common.util.CommonUtils
import shenzhen.com.cn.common.util.ShareUtil
import shenzhen.com.cn.common.util.SharedKeeper
import shenzhen.com.cn.common.util.SkipNextUiUtil
import shenzhen.com.cn.common.view.ResumeToastDialog
import shenzhen.com.cn.common.view.ScritToastDialog
import shenzhen.com.cn.databinding.SplashActivity2Binding
import shenzhen.com.cn.login.LoginAuthUtil
import shenzhen.com.cn.update.UpdateDataUtil
import shenzhen.com.cn.company.AccseWebActivity

/**
 * 闪屏页
 *
 * ##开屏页判断流程
 *
 * 每次打开app，先显示全局的开屏，然后去调开屏广告接口，广告显示就走广告流程
 */
class SplashActivity : BaseActivity() {
    /**秒数*/
    private var adv_time = 0

    /** 广告页中图片资源 */
    private var adv_url = ""
    /**
     * Mini program path passed with weixinAppID when the advert's isLink is 3.
     */
    private var app_weixin_url: String? = null
    /** 广告链接*/
    private var adv_to_url = ""
    /**
     * Advert title, used as the jump label for mini program adverts and as the page title for
     * lottery links.
     */
    private var adv_tit = ""
    /** 是否显示广告页 0--不显示 1--显示*/
    private var flag = 0
    /**
     * 是否跳转微信小程序 3--跳转*/
    private var isLink = 0
    private var weixinAppID: String? = null
    private var context: Activity? = null
    /**
     * Created with the no-argument Handler constructor during construction, so it uses the main
     * looper and handleMessage can touch views although the Timer posts from its own thread.
     */
    var countDownHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.arg1 == 0) {
                gotoHome()
            } else {
                mBinding.btnGoto.text = "跳过" + msg.arg1 + "s"
            }
        }
    }
    private lateinit var mBinding: SplashActivity2Binding
    private lateinit var dataUtil: UpdateDataUtil
    /**倒计时*/
    protected var timer: Timer? = null

    /**
     * 创建桌面图标
     */
    private fun createShortcut() {
        // After the broadcast, key 24 is set to "false", and onCreate only calls this while that
        // key reads "true", so the request is sent once.
        val shortcutintent = Intent()
        // 快捷方式的启动对象是SplashActivity
        shortcutintent.setClass(this, SplashActivity::class.java)
        shortcutintent.action = Intent.ACTION_MAIN
        shortcutintent.addCategory(Intent.CATEGORY_LAUNCHER)
        // 创建快捷方式的intent广播
        val addShortCutIntent = Intent("com.android.launcher.action.INSTALL_SHORTCUT")
        // 添加快捷方式名称
        addShortCutIntent.putExtra("duplicate", false)
        addShortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name))
        // Shortcut图片
        val iconRes = Intent.ShortcutIconResource.fromContext(this, R.mipmap.ic_launcher)
        addShortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes)
        // 设置启动对象
        addShortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutintent)
        sendBroadcast(addShortCutIntent)
        UserPrefs.write(this, 24, "false")
    }

    /**
     * 引导加载 设置为不是第一次加载
     *
     */
    private fun goGuide() {
        // Writing "false" under key 4 makes the next gotoHome skip this guide branch.
        UserPrefs.write(this, 4, "false")
        val intent = Intent(this, GuideActivity::class.java)
        intent.putExtra("type", 0)
        startActivity(intent)
        finish()
    }

    /**
     * 判断游客还是正常模式
     *
     */
    private fun goHome() {
        // Key 9 reading exactly "true" selects visitor mode; any other value, including none,
        // selects normal mode.
        val skipNextUiUtil = SkipNextUiUtil(mBaseContext)
        if (SharedKeeper.readInfomation(mBaseContext, 9) == "true") {
            skipNextUiUtil.visitorMode()
        } else {
            skipNextUiUtil.nomalMode()
        }
    }

    /**
     * 进入引导页或首页
     */
    private fun gotoHome() {
        // Every exit path of the splash (countdown end, skip, advert click, request or parse
        // failure) comes through here.
        LoginAuthUtil.initOauth(this)
        if ("true" == UserPrefs.read(this, 4)) {
            goGuide()
        } else {
            goHome()
        }
    }

    /**
     * 加载数据
     *
     */
    private fun initData() {
        dataUtil = UpdateDataUtil(context)
        // The full data task runs only when key 3 reads "0" and at least one of keys 22 and 23 is
        // not "100"; area data loads every time.
        if ("0" == UserPrefs.read(this, 3) && ("100" != UserPrefs.read(context, 22) || "100" != UserPrefs.read(context, 23))) dataUtil.getDataTask()
        dataUtil.loadAreaData()

        /** 权益机制 **/
        if ("0" == UserPrefs.read(context, 3)) UpdateDataUtil.updateRights(context)
    }

    private fun initListener() {
        mBinding.tvGoNext.setOnClickListener {
            if (timer != null) {
                timer!!.cancel()
                timer = null
            }
            // The mini program branch routes home first and then launches the mini program; both
            // branches reach finish() below.
            if (isLink == 3) { //跳转到微信小程序
                gotoHome()
                ShareUtil(context).WXLaunchMiniProgram(weixinAppID, app_weixin_url)
            } else {
                // The button is only visible with a non-empty link or isLink 3, so this return
                // covers a click that should not normally occur.
                if ("" == adv_to_url) return@setOnClickListener
                if (adv_to_url.contains("lottery/index")) { //判断链接是否是奖券页面
                    val intent = Intent(context, AccseWebActivity::class.java)
                    intent.putExtra("flag", 6)
                    // The user id is joined with an ampersand, e.g. a link ending "?a=1" with id
                    // 42 becomes "?a=1&userId=42"; this branch opens only the web page and does
                    // not call gotoHome.
                    intent.putExtra("url", "$adv_to_url&userId=${UserPrefs.read(context, 2)}")
                    intent.putExtra("title", adv_tit)
                    startActivity(intent)
                } else {
                    gotoHome()
                    CommonUtils.toWeb(context, adv_to_url)
                }
            }
            finish()
        }
        mBinding.btnGoto.setOnClickListener {
            if (timer != null) {
                timer!!.cancel()
                timer = null
            }
            gotoHome()
        }
    }

    /**
     * 显示开屏广告
     */
    private fun next() {
        if (flag == 1) {
            // After onDestroy clears context, a late response ends here without navigating.
            if (context == null) return
            if (TextUtils.isEmpty(adv_url)) {
                gotoHome()
                return
            }
            Glide.with(context!!).load(adv_url).into(mBinding.imgAdv)
            mBinding.imgAdv.visibility = View.VISIBLE
            mBinding.btnGoto.visibility = View.VISIBLE
            if (flag == 1 && (!TextUtils.isEmpty(adv_to_url) || isLink == 3)) mBinding.tvGoNext.visibility = View.VISIBLE else mBinding.tvGoNext.visibility = View.GONE
            if (isLink == 3) mBinding.tvGoNext.text = "点击跳转到" + adv_tit
            // Only the advert path starts the countdown; every other outcome navigates
            // immediately.
            recordTime()
        } else {
            gotoHome()
        }
    }

    /**
     * Cancelling stores "true"/"false" under keys 12/13 and shows the refusal dialog; confirming
     * stores the opposite, initialises Umeng and EaseUI, then requests the advert.
     */
    fun showScritToastDialog() {
        val dialog = ScritToastDialog(context)
        dialog.setClickListenerInterface(object : ScritToastDialog.ClickListenerInterface {
            override fun doCancel() {
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
                SharedKeeper.writeInfomation(context, 12, "true")
                SharedKeeper.writeInfomation(context, 13, "false")
                showToastDialog()
            }

            override fun doConfirm() {
                SharedKeeper.writeInfomation(context, 12, "false")
                SharedKeeper.writeInfomation(context, 13, "true")
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
                WuerbaApplication.getInstance().initUmeng()
                WuerbaApplication.getInstance().initEaseUI()
                aDVTask()
            }
        })
        dialog.show()
    }

    /**
     * Cancel closes the splash entirely, while confirm reopens the policy dialog, so the user
     * loops until agreeing or leaving.
     */
    private fun showToastDialog() {
        val content =
            "您需要同意本隐私政策才能继续使用${getString(R.string.app_name)}。若您不同意本隐私政策，很遗憾我们将无法为您提供服务"
        val toastDialog = ResumeToastDialog(mBaseContext, "温馨提示", content, "我再看看", "不同意")
        toastDialog.show()
        toastDialog.setClickListenerInterface(object : ResumeToastDialog.ClickListenerInterface {
            override fun doCancel() {
                if (toastDialog != null && toastDialog.isShowing) toastDialog.dismiss()
                finish()
            }

            override fun doConfirm() {
                if (toastDialog != null && toastDialog.isShowing) toastDialog.dismiss()
                showScritToastDialog()
            }
        })
    }

    /**
     * On failure next() uses whatever the fields already hold; with the default flag 0 that goes
     * straight home.
     */
    fun aDVTask() {
        val adv = HashMap<String, String>(3)
        val cityId = WuerbaApplication.getInstance().cityId
        adv["cityId"] = cityId
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/advert/app_adSZ.jsp", adv, object : BaseCallBack() {
            override fun failed(obj: Any) {
                next()
            }

            override fun success(o: Any) {
                LogUtil.log("================开屏广告", o.toString())
                try {
                    // Any missing key throws JSONException and goes home; fields assigned before
                    // the missing key keep their new values.
                    val obj = JSONObject(o.toString())
                    adv_tit = obj.getString("title")
                    adv_to_url = obj.getString("imgToUrl")
                    adv_url = obj.getString("imgUrl")
                    flag = obj.getInt("toggle")
                    adv_time = obj.getInt("duration")
                    isLink = obj.getInt("isLink")
                    weixinAppID = obj.getString("weixinAppID")
                    app_weixin_url = obj.getString("app_weixin_url")
                    next()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    gotoHome()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.themes)

        /** 非任务栈根且由桌面启动时直接结束 **/
        if (!isTaskRoot()) {
            val mainIntent = getIntent()
            val action = mainIntent.action
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }
        mBinding = SplashActivity2Binding.inflate(layoutInflater)
        setContentView(mBinding?.root)
        context = this
        initData()
        val showProtocol = SharedKeeper.readInfomation(context, 12)
        val agreedProtocol = SharedKeeper.readInfomation(context, 13)
        // The dialog shows when key 12 reads "true" or key 13 reads "false"; otherwise the advert
        // is requested directly.
        if (showProtocol == "true" || agreedProtocol == "false") showScritToastDialog() else aDVTask()
        initListener()

        /**创建快捷方式**/
        if ("true" == UserPrefs.read(this, 24)) createShortcut()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing queued messages stops a pending zero-second message from calling gotoHome after
        // destruction, and nulling the handler makes the timer's safe call send nothing.
        if (countDownHandler != null) {
            countDownHandler!!.removeCallbacksAndMessages(null)
            countDownHandler = null
        }
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        // Cancels OkHttpUtils requests tagged with this activity.
        OkHttpUtils.getInstance().cancelTag(this)
        context = null
    }

    /**
     * 开始计时
     */
    fun recordTime() {
        // Guards against a response arriving while the activity is closing.
        if (isFinishing || isDestroyed) return
        if (mBinding!!.btnGoto == null) return
        if (timer == null) {
            timer = Timer()
        }
        val task: TimerTask = object : TimerTask() {
            // With a duration of 3 the task posts 3, 2, 1 and 0 at 0, 1, 2 and 3 seconds; the 0
            // triggers gotoHome, and the run at 4 seconds sees -1 and cancels the timer.
            var count = adv_time
            override fun run() {
                if (count < 0) {
                    timer?.cancel()
                    timer = null
                    return
                }
                countDownHandler?.obtainMessage(0, count--, 0)?.sendToTarget()
            }
        }
        // Zero delay shows the first second immediately, then repeats every 1000 ms.
        timer!!.schedule(task, 0, 1000)
    }
}
