/*
 * Shows a paged list of Position items requested through PositionViewModel.personalHistoryList
 * with operateType 4, and supports pull-to-refresh and load-more. On the first onResume,
 * autoRefresh fires onRefresh. That call, like onLoadMore, sets the page index and then calls
 * loadPosNetData, which replaces the list on page 1 and appends to it on later pages. Tapping an
 * item may record it through saveHistory, then opens ChatActivity with the user's and the item's
 * details. A skeleton placeholder covers the list from initView until the first page-1 response
 * arrives.
 */
package shenzhen.com.cn.user.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import com.scwang.smart.refresh.layout.api.RefreshLayout
import shenzhen.com.cn.common.util.LogUtil
import shenzhen.com.cn.common.util.UserPrefs
import shenzhen.com.cn.R
import shenzhen.com.cn.data.ApiResponse
import shenzhen.com.cn.data.pos.Position
import shenzhen.com.cn.databinding.CompanyListUiBinding
import shenzhen.com.cn.im.ChatActivity
import shenzhen.com.cn.user.adapter.SuitPostAdapter
import shenzhen.com.cn.user.viewmodel.PositionViewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@AndroidEntryPoint
class SuitPosListFragment : Hilt_SuitPosListFragment(), OnRefreshLoadMoreListener {

    private lateinit var mBinding: CompanyListUiBinding
    /**
     * Page numbers start at 1. The value is sent as pageNo and is moved back when a later page
     * fails.
     */
    private var pos_pageIndex = 1
    private lateinit var posAdapter: SuitPostAdapter
    /**
     * Holds every page loaded since the last page-1 response. The whole list is handed to the
     * adapter after each append.
     */
    private val posList = ArrayList<Position>()
    val model: PositionViewModel by activityViewModels()
    /**
     * Keeps onResume from refreshing again when the user comes back to this fragment.
     */
    private var isFirst: Boolean = true
    private lateinit var skeletonScreen: SkeletonScreen

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CompanyListUiBinding.inflate(inflater, container, false)

        initView()
        return mBinding.root
    }

    private fun initView() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        val mContext = activity!!
        posAdapter = SuitPostAdapter(mContext)
        // The bounds check stops taps on rows outside the loaded list from reaching getItem.
        posAdapter.setOnItemClickListener { view, itemView, position ->
            if (posList.size != 0 && position < posList.size) {
                // An item with lookFlag 2 is saved once and then set to 1, so later taps on it
                // skip saveHistory until a reload brings in fresh data.
                if (posAdapter.getItem(position)!!.lookFlag == 2) {
                    saveHistory(posAdapter.getItem(position)!!.id)
                    posAdapter.getItem(position)!!.lookFlag = 1
                    posAdapter.notifyDataSetChanged()
                }
                val intent = Intent(activity, ChatActivity::class.java)
                intent.putExtra("userid", posAdapter.getItem(position)!!.easemobUserName)
                intent.putExtra("type", "fromPos")
                intent.putExtra("personalName", UserPrefs.read(activity, 10))// 自己的用户名
                intent.putExtra("personalPhoto", UserPrefs.read(activity, 13))// 自己的头像
                intent.putExtra(
                    "personalUserid",
                    Integer.parseInt(UserPrefs.read(activity, 2))
                )// 用户的id
                if (posAdapter.getItem(position)!!.bossId != null) {
                    intent.putExtra(
                        "bossUserId", Integer.parseInt(posAdapter.getItem(position)!!.bossId)
                    )// BOSS的id
                }
                intent.putExtra("bossName", posAdapter.getItem(position)!!.userName)
                // bossPosId is added only when posId is neither empty nor the literal text "null".
                // Otherwise the extra is left out.
                if (!TextUtils.isEmpty(posAdapter.getItem(position)!!.posId)) {
                    if (posAdapter.getItem(position)!!.posId != "null") {
                        intent.putExtra(
                            "bossPosId", Integer.parseInt(posAdapter.getItem(position)!!.posId)
                        )
                    }
                }
                intent.putExtra("bossPhoto", posAdapter.getItem(position)!!.userPhoto)
                startActivity(intent)
            }
        }
        mBinding.recycleview.adapter = posAdapter
        // With auto load-more off, the next page is fetched only when the user pulls up.
        mBinding.refreshLayout.setEnableAutoLoadMore(false)
        // The skeleton uses posAdapter and is hidden in loadPosNetData once the first page-1
        // response arrives.
        skeletonScreen = Skeleton.bind(mBinding.recycleview)
            .adapter(posAdapter)
            .load(R.layout.item_skeleton_pos)
            .color(R.color.colorfa)
            .show()
    }

    private fun saveHistory(messageid: String) {
        val map = HashMap<String, String>()
        val userId = UserPrefs.read(activity, 2)
        map["personId"] = userId
        map["messageId"] = messageid
        map["operateType"] = "4"
        // The observer is empty, so the save result is ignored. The observation is tied to the
        // view lifecycle.
        model.savePersonalHistoryViewd(map).observe(viewLifecycleOwner) { }

    }

    fun loadPosNetData() {
        var params: HashMap<String, String> = HashMap()
        params["operateType"] = "4"
        var userId = UserPrefs.read(activity, 2)
        params["personId"] = userId
        // For example, after two load-mores following a refresh, pageNo is "3" with pageSize "10".
        params["pageNo"] = "" + pos_pageIndex
        params["pageSize"] = "10"
        LogUtil.log("=====OkHttpClient===", "开始请求================")
        model.personalHistoryList(params).observe(viewLifecycleOwner) {
            // Any page-1 response, success or failure, clears old rows and hides the skeleton
            // before new data is added.
            if (pos_pageIndex == 1) {
                posList.clear()
                posAdapter.clearData()
                skeletonScreen.hide()
            }
            if (it.code == 0) {
                var tempData = it.data
                if (tempData != null) {
                    LogUtil.log("=====OkHttpClient===", "处理完成================")
                    posList.addAll(tempData)
                    posAdapter.setData(posList)
                }
                // The empty view appears only when page 1 returns nothing. An empty later page
                // keeps the rows already shown.
                if (posList.size == 0 && pos_pageIndex == 1) {
                    showEmpty(view, R.mipmap.empty_pos_list, R.string.pos_no_data)
                } else {
                    showComplete()
                }
            } else {
                // If a later page fails, the index steps back, for example from 3 to 2, so the
                // next load-more asks for page 3 again.
                if (pos_pageIndex > 1) {
                    pos_pageIndex--
                    showComplete()
                } else {
                    showEmpty(view, R.mipmap.empty_pos_list, R.string.pos_no_data)
                }
            }
        }
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        // The load-more indicator is closed at once, before the network reply arrives.
        refreshlayout.finishLoadMore()
        pos_pageIndex++
        loadPosNetData()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        refreshlayout.finishRefresh()
        pos_pageIndex = 1
        loadPosNetData()
    }


    override fun onResume() {
        super.onResume()
        if (isFirst) {
            // autoRefresh fires onRefresh, which loads page 1.
            mBinding.refreshLayout.autoRefresh()
            isFirst = false
        }

    }
}
