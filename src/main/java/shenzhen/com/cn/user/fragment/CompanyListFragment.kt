/*
 * Shows a paged, pull-to-refresh list of Position records fetched through the activity-scoped
 * PositionViewModel, and opens a chat screen for a tapped row. onRefresh resets the page counter
 * to 1 and onLoadMore advances it; both then call initData, whose observer clears the list for
 * page 1, appends later pages, and ignores or rolls back results as needed. mPageIndex and list
 * are shared between these callbacks and the observers. initUI must run before any load because
 * the observer writes into adapter, and the first onResume after onCreateView starts the initial
 * refresh.
 */
package shenzhen.com.cn.user.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import shenzhen.com.cn.common.util.UserPrefs
import com.scwang.smart.refresh.layout.api.RefreshLayout
import shenzhen.com.cn.data.pos.Position
import shenzhen.com.cn.databinding.CompanyListUiBinding
import shenzhen.com.cn.im.ChatActivity
import shenzhen.com.cn.user.adapter.CompanyListAdapter
import shenzhen.com.cn.user.viewmodel.PositionViewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * A simple [Fragment] subclass.
 */
@AndroidEntryPoint
class CompanyListFragment : Hilt_CompanyListFragment(), OnRefreshLoadMoreListener {

    private lateinit var adapter: CompanyListAdapter
    private lateinit var mBinding: CompanyListUiBinding
    /**
     * Holds every loaded page and is passed whole to the adapter after each successful page.
     */
    private val list: MutableList<Position> = mutableListOf()
    /**
     * 1-based page number of the latest request; lowered again when a later page fails.
     */
    private var mPageIndex = 1
    private var isLoadMore: Boolean = false
    val model: PositionViewModel by activityViewModels()
    private var isFirst = true

    private fun initData() {
        val map = HashMap<String, String>()
        val personId=UserPrefs.read(activity, 2)
        map["personId"] = personId
        map["operateType"] = "1"
        // Captured so the observer knows which page its result belongs to even after mPageIndex
        // changes.
        val pageIndex = mPageIndex
        map["pageNo"] = mPageIndex.toString() + ""
        map["pageSize"] = 10.toString() + ""
        model.personalHistoryList(map).observe(viewLifecycleOwner, Observer {
            // Drops stale pages: if page 3 is still pending when a refresh resets mPageIndex to 1,
            // its result arrives with 3 > 1 and is ignored.
            if (pageIndex > mPageIndex) return@Observer
            if (pageIndex == 1) {
                list.clear()
                adapter.clearData()
            }
            when (it.code) {
                0 -> {
                    it.data?.let { it1 ->
                        list.addAll(it1)
                        adapter.setData(list)
                    }
                    if (list.size == 0) {
                        showEmpty(view)
                    } else {
                        showComplete()
                    }
                }
                else -> {
                    if (pageIndex > 1) {
                        // Rolls back a failed load-more: if page 3 fails, mPageIndex returns to 2,
                        // so the next load-more asks for page 3 again.
                        mPageIndex = pageIndex - 1
                    } else {
                        showEmpty(view)
                    }
                }
            }
        })
    }

    private fun initUI() {
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.refreshLayout.setOnLoadMoreListener(this)


        mBinding.recycleview.layoutManager = LinearLayoutManager(activity)
        adapter = CompanyListAdapter(activity!!).apply {

            setOnItemClickListener { _, _, position ->
                // Record the view and mark the item as seen
                if(adapter.getItem(position).lookFlag==2){
                    // Only rows with lookFlag 2 are reported, and setting it to 1 stops a second
                    // report on the next tap.
                    saveHistory(adapter.getItem(position).id)
                    adapter.getItem(position).lookFlag=1
                    adapter.notifyDataSetChanged()

                }
                val intent: Intent = Intent(activity, ChatActivity::class.java)
                intent.putExtra("userid", adapter.getItem(position).easemobUserName)
                intent.putExtra("type","fromPos")
                intent.putExtra("personalName", UserPrefs.read(activity, 10))
                intent.putExtra("personalPhoto", UserPrefs.read(activity, 13))
                // toInt throws if the stored value is not an integer string.
                val userId = UserPrefs.read(activity, 2).toInt()
                intent.putExtra("personalUserid", userId)
                intent.putExtra("bossUserId", adapter.getItem(position).bossId.toInt())
                intent.putExtra("bossName", adapter.getItem(position).userName)
                // posId is skipped when empty or the literal text null, since toInt would throw
                // NumberFormatException on either.
                if(!TextUtils.isEmpty(adapter.getItem(position).posId)&& adapter.getItem(position).posId!="null"){
                    intent.putExtra("bossPosId", adapter.getItem(position).posId.toInt())
                }
                intent.putExtra("bossPhoto", adapter.getItem(position).userPhoto)
                startActivity(intent)
            }
        }
        mBinding.recycleview.adapter = adapter

    }

    /**
     * Reports a viewed message id for the stored person with operateType 1; the observer is empty,
     * so the response is not used.
     */
    private fun saveHistory(msgkey:String) {
        val map = HashMap<String, String>()
        val userId = UserPrefs.read(activity, 2)
        map["personId"]=userId
        map["messageId"]=msgkey
        map["operateType"]="1"
        model.savePersonalHistoryViewd(map).observe(viewLifecycleOwner, Observer {
        })
    }



override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
): View? {
    mBinding = CompanyListUiBinding.inflate(inflater, container, false)
    // Reset for every new view so that onResume triggers exactly one auto refresh per view
    // creation.
    isFirst = true
    initUI()
    return mBinding.root
}

override fun onLoadMore(refreshlayout: RefreshLayout) {
    mPageIndex += 1
    isLoadMore = true
    initData()
    // Hides the loading indicator after 1000 ms whether or not the response has arrived.
    refreshlayout.finishLoadMore(1000)
}

override fun onRefresh(refreshlayout: RefreshLayout) {
    mPageIndex = 1
    initData()
    refreshlayout.finishRefresh(1000)
}


override fun onResume() {
    super.onResume()
    // This runs only on the first resume after the view is created, not each time the user comes back to this screen.
    if (isFirst) {
        mBinding.refreshLayout.autoRefresh()
        isFirst = false
    }
}
}
