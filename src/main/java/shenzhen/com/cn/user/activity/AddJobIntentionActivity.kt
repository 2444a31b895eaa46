/*
 * Shows the job-intention part of the resume held in the shared UserConfig instance, and opens
 * MyWantJobActivity from either the add panel or the show panel. onCreate inflates the layout and
 * takes the UserConfig instance. It then calls initView, which wires the clicks and runs setData
 * to render from user.resume. On each onResume, loadData can fetch fresh base info through
 * UserInfoViewModel, store it in user.resume and call setData again.
 */
package shenzhen.com.cn.user.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import shenzhen.com.cn.common.util.UserPrefs
import shenzhen.com.cn.data.user.Resume
import shenzhen.com.cn.databinding.ActivityAddJobintentionBinding
import shenzhen.com.cn.user.entity.UserConfig
import shenzhen.com.cn.user.viewmodel.UserInfoViewModel

@AndroidEntryPoint
class AddJobIntentionActivity : Hilt_AddJobIntentionActivity() {
    private lateinit var binding: ActivityAddJobintentionBinding
    /**
     * Its resume field is read by setData and replaced by loadData.
     */
    private lateinit var user: UserConfig
    private val viewModel : UserInfoViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddJobintentionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be assigned before initView, because setData reads user.resume and an unset
        // lateinit would throw.
        user = UserConfig.getInstance()
        initView()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.layAdd.setOnClickListener {
            startActivity(Intent(mBaseContext, MyWantJobActivity::class.java))
        }
        binding.layShow.setOnClickListener {
            startActivity(Intent(mBaseContext, MyWantJobActivity::class.java))
        }
        setData()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only when the value stored under key 17 is the string "true". onResume also
        // runs right after onCreate, so the first display may be rendered twice.
        if (UserPrefs.read(mBaseContext, 17) == "true") {
            loadData()
        }
    }

    private fun setData() {
        // Both a real null and the literal text "null" count as having no intention. In that case
        // the add panel shows and the show panel hides.
        if (user.resume.jobIntentionId == null || "null" == user.resume.jobIntentionId) {
            binding.layAdd.visibility = View.VISIBLE
            binding.layShow.visibility = View.GONE
        } else {
            binding.layAdd.visibility = View.GONE
            binding.layShow.visibility = View.VISIBLE
        }
        // With city "A" and type "B" this gives "A・B". With no city id but an intention set, the
        // text starts with the separator, as in "・B".
        val builder1 = StringBuilder()
        if (user.resume.expectCityId != null && user.resume.expectCityId != "null") {
            builder1.append(user.resume.cityName)
        }
        if (user.resume.jobIntentionId != null && "null" != user.resume.jobIntentionId) {
            builder1.append("・")
            builder1.append(user.resume.jobIntentionTypeName)
        }
        binding.tvCity.text = builder1.toString()
        val builder2 = StringBuilder()
        // "-1" selects the fixed label, and "0" adds no salary text. Any other value, such as
        // "15", becomes "15K".
        if (user.resume.expectSalary == "-1") {
            builder2.append("面议")
        } else if ("0" != user.resume.expectSalary) {
            builder2.append(user.resume.expectSalary + "K")
        }
        if (user.resume.calling != null
            && "null" != user.resume.calling
            && "" != user.resume.calling
        ) {
            builder2.append("・")
            builder2.append(user.resume.callingName)
        }
        binding.tvDesc.text = builder2.toString()
        // These flags record whether the second and third lines are shown. layout2 hides only when
        // neither is shown.
        var flag_b = false
        var flag_c = false
        if (user.resume.secondJobIntentionName != null) {
            if (user.resume.secondCityName != "") {
                binding.tvSecend.text = "第二期望：" + user.resume.secondCityName + "・" + user.resume.secondJobIntentionName
            } else {
                binding.tvSecend.text = "第二期望：" + user.resume.secondJobIntentionName
            }
            binding.tvSecend.visibility = View.VISIBLE
            flag_b = true
        } else {
            binding.tvSecend.visibility = View.GONE
        }
        if (user.resume.thirdJobIntentionName != null) {
            binding.tvThree.text = "第三期望：" + user.resume.thirdJobIntentionName
            binding.tvThree.visibility = View.VISIBLE
            flag_c = true
        } else {
            binding.tvThree.visibility = View.GONE
        }
        if (!flag_b && !flag_c) {
            binding.layout2.visibility = View.GONE
        } else {
            binding.layout2.visibility = View.VISIBLE
        }
        binding.tvStatue.text = user.resume.workStatusName
    }

    fun loadData(){
        val map: MutableMap<String?, String?> = HashMap()
        val token = UserPrefs.read(mBaseContext, 2)
        map["userId"] = token
        // The observer is tied to this activity's lifecycle. Code 0 with non-null data replaces
        // the resume and re-renders. Any other result leaves the screen as it is.
        viewModel.getUserBaseInfo(UserPrefs.read(mBaseContext, 2))
            .observe(this) {
            if (it.code == 0) {
                val resume: Resume? = it.data
                if (resume != null) {
                    user.resume = resume
                    setData()
                }
            }
        }
    }
}
