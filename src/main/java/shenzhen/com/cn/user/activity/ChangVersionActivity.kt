/*
 * Lets the user flip the app between its job-seeker and recruiter sides. A tap on the change
 * button checks stored preference values for the target side. If that side still needs basic data,
 * it opens a data-entry screen. Otherwise it logs out of the EMClient chat service and logs in
 * again under the name stored for the target side. After a successful login, login() clears the
 * current side's config, writes the new side flag, starts the target main screen, closes the old
 * one and finishes itself.
 */
package shenzhen.com.cn.user.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import manager.AppManager
import shenzhen.com.cn.common.util.UserPrefs
import shenzhen.com.cn.BaseActivity
import shenzhen.com.cn.R
import shenzhen.com.cn.WuerbaApplication
import shenzhen.com.cn.common.util.SharedKeeper
import shenzhen.com.cn.company.CompanyBasicDataActivty
import shenzhen.com.cn.company.CompanyMainActivity
import shenzhen.com.cn.databinding.ActivityChangeVersionBinding
import shenzhen.com.cn.user.entity.CompanyConfig
import shenzhen.com.cn.user.entity.UserConfig

class ChangVersionActivity : BaseActivity() {
    private lateinit var binding: ActivityChangeVersionBinding
    /**
     * Read from the launching intent in onCreate; a value of 1 makes a successful switch also
     * close SettingActivity.
     */
    var type = 0

    /**
     * Moves toward the recruiter side. Any value at key 23 other than "100", null included, opens
     * CompanyBasicDataActivty with fromNew=1, with type 0 when the value is "0" and 1 otherwise.
     * Only "100" starts the chat logout and a relogin with the name stored at key 16.
     */
    private fun toCompany() {
        if ("100" != UserPrefs.read(mBaseContext, 23)) {
            val intent = Intent(mBaseContext, CompanyBasicDataActivty::class.java)
            if ("0" == UserPrefs.read(mBaseContext, 23)) {
                intent.putExtra("type", 0)
            } else {
                intent.putExtra("type", 1)
            }
            intent.putExtra("fromNew", 1)
            startActivity(intent)
        } else {
            showProgressDialog(mBaseContext, "切换身份")
            EMClient.getInstance().logout(true, object : EMCallBack {
                override fun onSuccess() {
                    // login is called from the logout callback, so the new session starts only
                    // after the old one has ended.
                    login(UserPrefs.read(mBaseContext, 16))
                }

                override fun onError(i: Int, error: String) {
                    // Dialog and toast work is posted to the UI thread because it runs from inside
                    // the chat callback.
                    mBaseContext!!.runOnUiThread {
                        hideProgressDialog()
                        Toast.makeText(
                            mBaseContext,
                            getString(R.string.change_failed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
        }
    }

    /**
     * Mirrors toCompany for the job-seeker side. Key 22 picks between NewBasicDataActivity (type 0
     * for "0", else 1, with no fromNew extra) and a relogin with the name at key 15.
     */
    private fun toUser() {
        if ("100" != UserPrefs.read(mBaseContext, 22)) {
            val intent = Intent(mBaseContext, NewBasicDataActivity::class.java)
            if ("0" == UserPrefs.read(mBaseContext, 22)) {
                intent.putExtra("type", 0)
            } else {
                intent.putExtra("type", 1)
            }
            startActivity(intent)
        } else {
            showProgressDialog(mBaseContext, "账号切换中")
            EMClient.getInstance().logout(true, object : EMCallBack {
                override fun onSuccess() {
                    login(UserPrefs.read(mBaseContext, 15))
                }

                override fun onError(i: Int, error: String) {
                    mBaseContext!!.runOnUiThread {
                        hideProgressDialog()
                        Toast.makeText(
                            mBaseContext,
                            getString(R.string.change_failed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeVersionBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // The target side is decided at click time from key 5: "1" switches toward the recruiter
        // side, and any other value, null included, switches toward the job-seeker side.
        binding.tvChange.setOnClickListener {
            if (UserPrefs.read(mBaseContext, 5) == "1") {
                toCompany()
            } else {
                toUser()
            }
        }
        binding.ivBack.setOnClickListener { finish() }
        // The same check labels the screen: "1" shows the job-seeker title with a prompt to switch
        // to recruiter, and anything else shows the recruiter title.
        if (UserPrefs.read(mBaseContext, 5) == "1") {
            binding.ivImg.setImageResource(R.mipmap.img_version_user)
            binding.tvTit.setText("当前是求职端")
            binding.tvChange.setText("切换为招聘端")
        } else {
            binding.tvTit.setText("当前是招聘端")
            binding.tvChange.setText("切换为求职端")
            binding.ivImg.setImageResource(R.mipmap.img_version_company)
        }
        // Only login() reads type, and it runs after a click, so reading it last in onCreate is
        // enough.
        type = intent.getIntExtra("type", 0)
    }

    /**
     * Logs into the chat service under the given name and then flips sides. For example, starting
     * from key 5 = "1", success clears UserConfig, writes "2", opens CompanyMainActivity and
     * closes NewUserMainAcivity.
     */
    fun login(username: String?) {
        EMClient.getInstance().login(username, "PASSWORD_PLACEHOLDER", object : EMCallBack {
            override fun onSuccess() {
                // ** manually load all local groups and conversations
                EMClient.getInstance().groupManager().loadAllGroups()
                EMClient.getInstance().chatManager().loadAllConversations()
                WuerbaApplication.getInstance().setUserName(username)
                mBaseContext!!.runOnUiThread {
                    hideProgressDialog()
                    if (UserPrefs.read(mBaseContext, 5).equals("1")) {
                        UserConfig.getInstance().clearUser()
                        // "true" is written to key 22 only when it reads back as an empty string,
                        // so any existing value is kept.
                        if ("" == SharedKeeper.readInfomation(mBaseContext, 22)) {
                            SharedKeeper.writeInfomation(
                                mBaseContext,
                                22,
                                "true"
                            )
                        }
                        // After "2" is written, the next visit to this screen shows the recruiter
                        // title and targets the job-seeker side.
                        UserPrefs.write(
                            mBaseContext,
                            5,
                            "2"
                        )
                        startActivity(
                            Intent(
                                mBaseContext,
                                CompanyMainActivity::class.java
                            )
                        )
                        // The old main screen is finished through AppManager only after the new
                        // one has been started.
                        AppManager.getInstance().finishActivity(
                            NewUserMainAcivity::class.java
                        )
                    } else {
                        CompanyConfig.getInstance().clear()
                        if ("" == SharedKeeper.readInfomation(mBaseContext, 21)) {
                            SharedKeeper.writeInfomation(
                                mBaseContext,
                                21,
                                "true"
                            )
                        }
                        UserPrefs.write(
                            mBaseContext,
                            5,
                            "1"
                        )
                        startActivity(
                            Intent(
                                mBaseContext,
                                NewUserMainAcivity::class.java
                            )
                        )
                        AppManager.getInstance().finishActivity(
                            CompanyMainActivity::class.java
                        )
                    }
                    // A launch with type 1 also closes SettingActivity; finish() then removes this
                    // screen in both cases.
                    if (type == 1) {
                        AppManager.getInstance().finishActivity(SettingActivity::class.java)
                    }
                    finish()
                }
            }

            override fun onProgress(progress: Int, status: String) {}
            // A failed login writes no preferences and leaves both configs as they were; it only
            // hides the dialog and shows the change_failed toast.
            override fun onError(code: Int, message: String) {
                mBaseContext!!.runOnUiThread {
                    hideProgressDialog()
                    Toast.makeText(
                        mBaseContext,
                        getString(R.string.change_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }
}
