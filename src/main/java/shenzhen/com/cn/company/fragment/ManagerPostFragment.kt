/*
 * Hosts a tabbed list of posted positions on the company side. onCreateView inflates the binding,
 * registers with EventBus, builds eight tabs, each backed by a ManagerFragment for one status
 * value, and asks the server for free-right info that may pop up a tip dialog. UpdatePosEent
 * events posted elsewhere switch between the empty text and the position list. The subscription is
 * dropped in onDestroy.
 */
package shenzhen.com.cn.company.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

import org.json.JSONException
import org.json.JSONObject

import shenzhen.com.cn.common.util.UserPrefs

import shenzhen.com.cn.BaseFragment
import shenzhen.com.cn.common.http.BaseCallBack
import shenzhen.com.cn.common.http.HttpNet
import shenzhen.com.cn.common.view.ResumeToastDialog
import shenzhen.com.cn.company.UpdatePosActivity
import shenzhen.com.cn.company.adapter.TabAdapter
import shenzhen.com.cn.company.entity.TitleEntity
import shenzhen.com.cn.company.event.UpdatePosEent
import shenzhen.com.cn.databinding.FragmentManagerPositionBinding

class ManagerPostFragment : BaseFragment() {
    private lateinit var mBinding : FragmentManagerPositionBinding;
    /**
     * Tab titles in display order. The same list feeds both the child fragments and the TabAdapter
     * labels, so index i must mean the same tab in each.
     */
    private val titles = ArrayList<TitleEntity>();

    //获取免费权益，需要时弹出职位提示
    private fun getFreeRight() {
        val params = HashMap<String, String>()
        val userId = UserPrefs.read(activity, 2)
        params["userId"] = userId

        HttpNet.doHttpRequestWithType(
            HttpNet.POST,
            "http://jobs.example/free/get/right",
            params,
            object : BaseCallBack() {
                override fun success(data: Any) {
                    try {
                        val jsonObject = JSONObject(data.toString())
                        val code = jsonObject.getInt("code")
                        // Only code 0 carries the data object; any other code shows the server's
                        // msg as a toast. A missing key throws JSONException, which is printed,
                        // and no dialog appears.
                        if (code == 0) {
                            val jsonObject1 = jsonObject.getJSONObject("data")
                            val isShowPositionTip = jsonObject1.getBoolean("isShowPositionTip")
                            val publishPosNum = jsonObject1.getInt("publishPosNum")
                            val posTipTxt = jsonObject1.getString("positionTip")
                            if (isShowPositionTip) {
                                initDialog(posTipTxt, publishPosNum)
                            }
                        } else {
                            showToastMsg(jsonObject.getString("msg"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun failed(data: Any) {

                }
            })
    }

    private var dialog2: ResumeToastDialog? = null

    /**
     * Creates and shows a dialog that back-press cannot dismiss. Only its cancel button closes it,
     * and confirm does nothing.
     */
    private fun initDialog(posTipTxt: String, publishPosNum: Int) {
        dialog2 = ResumeToastDialog(
            activity,
            "温馨提示",
            posTipTxt,
            "我知道了",
            true, 1
        )
        dialog2!!.show()
        dialog2!!.setClickListenerInterface(object : ResumeToastDialog.ClickListenerInterface {
            override fun doCancel() {
                if (dialog2 != null) dialog2!!.dismiss()
            }

            override fun doConfirm() {

            }
        })
        dialog2!!.setCancelable(false)
    }

    @Subscribe
    fun clickEvent(event: UpdatePosEent) {
        // -1 shows the empty text and hides the list, and 0 does the reverse. Any other value
        // leaves both views unchanged.
        if (event.isUpdate() == -1) {
            mBinding.tvEmptyTxt.setVisibility(View.VISIBLE)
            mBinding.allTimePos.setVisibility(View.GONE)
        } else if (event.isUpdate() == 0) {
            mBinding.tvEmptyTxt.setVisibility(View.GONE)
            mBinding.allTimePos.setVisibility(View.VISIBLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentManagerPositionBinding.inflate(inflater,container,false);
        // The isRegistered check stops a recreated view from registering the same subscriber
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initView()
        getFreeRight()
        return mBinding.root
    }

    private fun initView() {
        // Cleared first so that building the view again does not append a second set of eight
        // tabs.
        titles.clear()
        // Each entry pairs a tab label with the status value given to its ManagerFragment. The
        // first tab has an empty status.
        titles.add(TitleEntity("全部", ""))
        titles.add(TitleEntity("开放中", "2"))
        titles.add(TitleEntity("待开放", "6"))
        titles.add(TitleEntity("待审核", "0"))
        titles.add(TitleEntity("已关闭", "1"))
        titles.add(TitleEntity("未通过", "3"))
        titles.add(TitleEntity("被举报", "5"))
        titles.add(TitleEntity("已冻结", "4"))

        /** 创建 TabAdapter 绑定数据  */
        initTab();

        mBinding.addBtn.setOnClickListener {
            startActivity(Intent(activity,UpdatePosActivity::class.java))
        }

    }

    /**
     * 创建 TabAdapter 绑定数据
     */
    private fun initTab() {
        val fragments = ArrayList<Fragment>()
        for (i in 0 until titles.size) {
            val fragment = ManagerFragment.newInstance(titles[i].statu, 1)
            fragments.add(fragment)
        }
        // childFragmentManager makes this fragment the owner of the page fragments, so they follow
        // its lifecycle.
        val adapter = TabAdapter(childFragmentManager, fragments, titles)
        mBinding.viewpager.setAdapter(adapter)

        /** 创建 TabLayout 绑定数据源  */
        // Tab labels come from the adapter, so the adapter must be set before this call.
        mBinding.tablayout.setupWithViewPager(mBinding.viewpager)
        // Scrollable mode lets the eight labels keep their width instead of being squeezed to fit
        // the screen.
        mBinding.tablayout.setTabMode(TabLayout.MODE_SCROLLABLE)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
