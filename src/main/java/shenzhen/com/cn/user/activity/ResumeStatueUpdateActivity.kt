/*
 * Shows whether the user's resume is open and lets a single tap switch it on the server. onCreate
 * sets the ivOpen switch from the shared UserConfig's resume.hideOrOpen, where 1 means open. A
 * click calls changStatueTask unless an earlier request is still pending. changStatueTask sends
 * the opposite value with the stored user id. Only a reply code of "0" flips the switch, writes
 * the new value into UserConfig and posts an EventBus event.
 */
package shenzhen.com.cn.user.activity

import android.os.Bundle
import android.view.View

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

import shenzhen.com.cn.common.util.UserPrefs

import shenzhen.com.cn.common.http.BaseCallBack
import shenzhen.com.cn.common.http.HttpNet
import shenzhen.com.cn.databinding.ActivityResumeStatueUpdateBinding
import shenzhen.com.cn.user.entity.EventEntity
import shenzhen.com.cn.user.entity.UserConfig

@AndroidEntryPoint
class ResumeStatueUpdateActivity : Hilt_ResumeStatueUpdateActivity() {
    /**
     * True while an update request is in flight; it is set before sending and cleared in both
     * callbacks, so taps made in the meantime do nothing.
     */
    var flag = false
    private lateinit var user: UserConfig
    private lateinit var binding: ActivityResumeStatueUpdateBinding

    /**
     * 隐藏和开放简历
     */
    fun changStatueTask() {
        showProgressDialog(mBaseContext, "提交中..")
        val map = HashMap<String, String>()
        val userId = UserPrefs.read(mBaseContext, 2)
        map["userId"] = userId
        // Asks for the opposite of the current state: 1 sends "2", and any other value, including
        // 2, sends "1".
        if (user.resume.hideOrOpen == 1) { ///目前是 可以看  需要 设置为不可
            map["hideOrOpen"] = "2"
        } else {
            map["hideOrOpen"] = "1"
        }

        flag = true

        HttpNet.doHttpRequestWithType(
            HttpNet.POST,
            "http://jobs.example/resume/updateMyResume.do",
            map,
            object : BaseCallBack() {
                // Both callbacks close the dialog and clear flag, so the switch accepts taps again
                // whatever the outcome.
                public override fun failed(data: Any) {
                    hideProgressDialog()
                    flag = false
                }

                public override fun success(result: Any) {
                    hideProgressDialog()
                    flag = false
                    try {
                        val jsonObject = JSONObject(result.toString())
                        // Any other code, or a reply without "code", leaves the switch and
                        // UserConfig unchanged; only the dialog closes.
                        if ("0" == jsonObject.getString("code")) {
                            /// 处理显示或是隐藏的广播
                            binding.ivOpen.isSelected = !binding.ivOpen.isSelected
                            // Local state flips to match the request sent: a now-visible resume
                            // posts EventEntity(View.VISIBLE), a now-hidden one posts EventEntity(View.GONE).
                            if (user.resume.hideOrOpen != 1) {
                                user.resume.hideOrOpen = 1
                                EventBus.getDefault()
                                    .post( EventEntity(View.VISIBLE))
                            } else {
                                user.resume.hideOrOpen = 2
                                EventBus.getDefault()
                                    .post( EventEntity(View.GONE))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResumeStatueUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Shared instance whose resume.hideOrOpen the success callback overwrites, so other code
        // reading it sees the new state.
        user = UserConfig.getInstance()

        initTop("简历状态")

        if (user.resume.hideOrOpen == 1) {
            binding.ivOpen.isSelected = true
        } else {
            binding.ivOpen.isSelected = false
        }

        binding.ivOpen.setOnClickListener { v: View? ->
            if (flag) {
                return@setOnClickListener
            }
            changStatueTask()
        }
    }
}
