/*
 * Shows the chat screen: a paged list of local chat conversations next to a three-tab pager of
 * job-related lists, with two header titles that switch between them. refresh() reads all local
 * conversations through loadConversationList(), which sorts them newest first, drops the "admin"
 * and "528kefu" ones and keeps the latter for the help row; onLoadMore() then adds slices of that
 * list to the adapter. onResume() either runs refresh() or, when stored flag 21 is "true", first
 * pages through the server conversation list with loadServiceData() and the handler until a page
 * comes back empty, then runs refresh(). Long-click menus and confirmation dialogs lead to
 * deleteTask(), which deletes the conversation locally and then runs refresh(). Two HTTP requests
 * fill the header rows and the system-message row on each visible resume.
 */
package shenzhen.com.cn.im.ui

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.util.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import pager.FragmentTabAdapter
import org.json.JSONException
import org.json.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import shenzhen.com.cn.common.util.LogUtil
import shenzhen.com.cn.common.util.UserPrefs
import shenzhen.com.cn.BaseFragment
import shenzhen.com.cn.R
import shenzhen.com.cn.WuerbaApplication
import shenzhen.com.cn.bbs.bean.TitleBean
import shenzhen.com.cn.common.http.BaseCallBack
import shenzhen.com.cn.common.http.HttpNet
import shenzhen.com.cn.common.select.SwipeDelMenuActivity
import shenzhen.com.cn.common.util.BottomView
import shenzhen.com.cn.common.util.CommonUtils
import shenzhen.com.cn.common.util.SharedKeeper
import shenzhen.com.cn.common.view.ResumeToastDialog
import shenzhen.com.cn.company.CompanyMainActivity
import shenzhen.com.cn.databinding.ChatConversationListUiNewBinding
import shenzhen.com.cn.im.ChatActivity
import shenzhen.com.cn.im.DemoHelper
import shenzhen.com.cn.im.HelpChatActivity
import shenzhen.com.cn.im.adapter.ConversationListAdapter
import shenzhen.com.cn.im.db.DbHelper
import shenzhen.com.cn.user.activity.NewUserMainAcivity
import shenzhen.com.cn.user.activity.SystemHelperActivity
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter
import shenzhen.com.cn.user.fragment.ChatCompanyListFragment
import shenzhen.com.cn.user.fragment.CompanyListFragment
import shenzhen.com.cn.user.fragment.SuitPosListFragment
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Collections
import java.util.Date
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * Fragment that also acts as the refresh/load-more listener of its refresh layout and as the click
 * listener of every header view wired in initListener().
 */
@AndroidEntryPoint
class ConversationListFragmentNew : Hilt_ConversationListFragmentNew(), OnRefreshLoadMoreListener,
    View.OnClickListener {

    private lateinit var binding: ChatConversationListUiNewBinding
    private val mTitleDataList = ArrayList<TitleBean>()
    private lateinit var adapter: ConversationListAdapter
    private var mPagerAdapter: FragmentTabAdapter<BaseFragment>? = null
    var bottomView: BottomView? = null
    var dialog: ResumeToastDialog? = null
    /**
     * The conversations handed to the adapter so far: the first page after refresh(), grown by one
     * slice per onLoadMore() call.
     */
    protected var conversationList: MutableList<EMConversation> = ArrayList<EMConversation>()
    /**
     * Counts the pages of allList already shown, starting at 1 after refresh(). The handler also
     * increments it and loadServiceData() sends it as the server page number, so a server fetch
     * leaves it past 1 until the refresh() that ends the fetch resets it.
     */
    private var pageIndex = 1
    private val pageSize = 50
    /**
     * Every conversation from loadConversationList(), newest first and already filtered;
     * conversationList is always a prefix of it.
     */
    private val allList = mutableListOf<EMConversation>()
    /**
     * The "528kefu" conversation found by the last loadConversationList() call; refresh() reads it
     * to fill the help row instead of listing it.
     */
    private var emConversation: EMConversation? = null
    protected var isConflict: Boolean = false
    /**
     * The handler is created when the fragment is constructed, so messages sent from the chat SDK
     * callbacks are handled on that thread's looper. MSG_REFRESH_SERVER requests the next server
     * page; MSG_REFRESH rebuilds the list from the local store.
     */
    protected var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_REFRESH_SERVER -> {
                    pageIndex++
                    loadServiceData()
                }

                MSG_REFRESH -> {
                    refresh()
                }
            }
        }
    }
    /**
     * Mirrors the last onHiddenChanged() value so onResume() skips loading while the fragment is
     * hidden.
     */
    protected var hidden: Boolean = false
    private var isFromServer: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialisation needs the inflated binding, so initUI() and initListener() must run after
        // this line.
        binding = ChatConversationListUiNewBinding.inflate(inflater, container, false)
        initUI()
        initListener()
        return binding.root
    }

    private fun initListener() {
        binding.ivRt.setOnClickListener(this)
        binding.msgView.msgView.setOnClickListener(this)
        binding.helpLay.setOnClickListener(this)
        binding.layWhoSeeMe.setOnClickListener(this)
        binding.layDownResume.setOnClickListener(this)
        binding.layCommPos.setOnClickListener(this)
        binding.tvMidTit.setOnClickListener(this)
        binding.tvMidTit2.setOnClickListener(this)
    }

    private fun initUI() {
        binding.chatConversationList.layoutManager = LinearLayoutManager(context)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        adapter = ConversationListAdapter(activity)
        binding.refreshLayout.setEnableAutoLoadMore(false);
        // Opening a chat copies the three integer attributes of the conversation's last message
        // into the intent. Each read has its own try block, so a failed read leaves out only that
        // extra and the other extras are still added.
        adapter.setOnItemClickListener { view, viewType, position ->
            val conversation = adapter.getItem(position)
            val username = conversation.conversationId()
            val message = conversation.getLastMessage()
            // A conversation whose id equals the logged-in user's id is refused, so no chat with
            // oneself can be opened.
            if (username == EMClient.getInstance().currentUser) {
                Toast.makeText(activity, "不能和自己聊天", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(activity, ChatActivity::class.java)
                intent.putExtra("userid", username)
                try {
                    intent.putExtra("bossPosId", message.getIntAttribute("bossPosId"))
                } catch (e: HyphenateException) {
                    e.printStackTrace()
                }
                try {
                    intent.putExtra("bossUserId", message.getIntAttribute("bossUserId"))
                } catch (e: HyphenateException) {
                    e.printStackTrace()
                }
                try {
                    intent.putExtra(
                        "personalUserid",
                        message.getIntAttribute("personalUserid")
                    )
                } catch (e: HyphenateException) {
                    e.printStackTrace()
                }
                // Stored user value 5 picks the "type" extra: "1" sends "fromPos" and any other
                // value sends "fromCom". deleteTask() uses the same value to choose its host
                // activity.
                if (UserPrefs.read(activity, 5) == "1") {
                    intent.putExtra("type", "fromPos")
                } else {
                    intent.putExtra("type", "fromCom")
                }
                startActivity(intent)
            }
        }
        adapter.setOnItemLongClickListener(object : BaseRecyclerViewAdapter.OnItemLongClickListener {
            override fun onItemLongClick(
                parent: RecyclerView,
                view: View,
                position: Int
            ): Boolean {
                // A new BottomView is built on each long click and kept in the field so that
                // onDestroy() can dismiss one that is still showing.
                val  conversationLong = adapter.getItem(position)
                val view = LayoutInflater.from(activity).inflate(R.layout.pop_menu_item, null)
                bottomView = BottomView(
                    activity, view
                )
                val deleteMessage = bottomView!!.view.findViewById<View>(R.id.delete_message)
                // "delete_message" leads to the dialog that also deletes the messages and the
                // server copy. "delete_conversation" leads to the dialog that deletes only the
                // local conversation.
                deleteMessage.setOnClickListener(View.OnClickListener {
                    bottomView?.dismiss()
                    showSureDialog2(conversationLong)
                })
                val deleteConversation = bottomView!!.view.findViewById<View>(R.id.delete_conversation)
                deleteConversation.setOnClickListener(View.OnClickListener {
                    bottomView?.dismiss()
                    showSureDialog(conversationLong)

                })
                if (bottomView != null) {
                    bottomView!!.showAtMidOfScreenWid()
                }

                // Returns false, so the long click is not reported as consumed.
                return false
            }
        })
        binding.chatConversationList.adapter = adapter
        // The titles and the fragments below are matched by index: title 0 goes with
        // ChatCompanyListFragment, 1 with CompanyListFragment and 2 with SuitPosListFragment.
        // onClick() relies on this order when it jumps to pages 1, 0 and 2.
        mTitleDataList.add(TitleBean("对我感兴趣", 0))
        mTitleDataList.add(TitleBean("看过我", 1))
        mTitleDataList.add(TitleBean("适合我", 2))
        mPagerAdapter = FragmentTabAdapter(this)
        mPagerAdapter!!.addFragment(ChatCompanyListFragment())
        mPagerAdapter!!.addFragment(CompanyListFragment())
        mPagerAdapter!!.addFragment(SuitPosListFragment())
        binding.viewpager.adapter = mPagerAdapter
        // Keeps one page on each side of the current page alive, so moving between neighbouring
        // tabs does not recreate their fragments.
        binding.viewpager.offscreenPageLimit = 1
        val commonNavigator = CommonNavigator(activity)
        // The navigator asks getCount() for the number of titles and builds one title view per
        // index. Clicking a title only moves the ViewPager; the page listener below then updates
        // the indicator.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: ColorTransitionPagerTitleView =
                    ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = resources.getColor(R.color.color85)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.color33)
                simplePagerTitleView.text = mTitleDataList[index].title
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.setOnClickListener { binding.viewpager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator =
                    LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 15dp rather than at the
                // width of the title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator =
                    DecelerateInterpolator(2.0f)
                indicator.setColors(resources.getColor(R.color.top_bg))
                return indicator
            }
        }
        binding.magicTablayout.setNavigator(commonNavigator)
        // The ViewPager and the MagicIndicator are not linked automatically, so every scroll,
        // selection and state change is forwarded to the indicator here.
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.magicTablayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.magicTablayout.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.magicTablayout.onPageScrollStateChanged(state)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Nothing loads while the fragment is hidden; onHiddenChanged() runs refresh() when it is
        // shown again.
        if (!hidden) {
            if (DemoHelper.getInstance().isLoggedIn()) {
                // Flag 21 is written back as "false" before the fetch starts, so the server fetch
                // runs only on the first resume after the flag was set to "true". Every later
                // resume only reads the local store.
                if ("true" == SharedKeeper.readInfomation(activity, 21)) {
                    SharedKeeper.writeInfomation(activity, 21, "false")
                    isFromServer = true
                    loadServiceData()
                } else {
                    refresh()
                }
            }
            // Both header requests run on each visible resume, whether or not the chat client is
            // logged in.
            GetInfoTask()
            GetSysInfoTask()
        }
    }

    /**
     * Fetches one server page of 20 conversations for page number pageIndex. A non-empty page
     * makes the handler increment pageIndex and call this again, so pages 1, 2, 3… are requested
     * until one is empty. An empty page or an error ends the loop with MSG_REFRESH, and refresh()
     * then shows what the SDK now holds locally.
     */
    private fun loadServiceData() {
        EMClient.getInstance().chatManager().asyncFetchConversationsFromServer(pageIndex, 20,
            object : EMValueCallBack<Map<String, EMConversation>> {
                override fun onSuccess(value: Map<String, EMConversation>) {
                    val data: List<EMConversation> = ArrayList<EMConversation>(value.values)
                    LogUtil.log("===========获取历史消息====", data.size.toString() + "================")
                    if (data.isNotEmpty()) {
                        handler.sendEmptyMessage(MSG_REFRESH_SERVER)
                    } else {
                        isFromServer = false
                        handler.sendEmptyMessage(MSG_REFRESH)
                    }


                }

                override fun onError(error: Int, errorMsg: String) {
                    LogUtil.log("===========获取历史消息失败====", errorMsg + "================")
                    handler.sendEmptyMessage(MSG_REFRESH)
                }
            })
    }

    /**
     * Asks for confirmation before removing the conversation. Confirming calls deleteTask(false,
     * …), so the deleteMessages argument given to the SDK is false.
     */
    internal fun showSureDialog(conversationLong: EMConversation): Unit {
        dialog = ResumeToastDialog(
            activity,
            "是否删除当前会话",
            "删除后当前列表不再显示该会话",
            "确认", "取消"
        )
        dialog?.let {
            it.show()
        }
        dialog?.setClickListenerInterface(object : ResumeToastDialog.ClickListenerInterface {

            override fun doCancel() {

                dialog?.let {
                    if (it.isShowing) it.dismiss()
                }

            }

            override fun doConfirm() {
                deleteTask(false, conversationLong)
                dialog?.let {
                    if (it.isShowing) it.dismiss()
                }

            }


        })
    }

    /**
     * Same dialog flow, but confirming starts deleteConversationFromServer() and then calls
     * deleteTask(true, …) at once. The local deletion and the list refresh do not wait for the
     * server result, which is only logged.
     */
    internal fun showSureDialog2(conversationLong: EMConversation): Unit {
        dialog = ResumeToastDialog(
            activity,
            "是否删除当前会话和消息",
            "聊天消息删除后无法恢复",
            "确认", "取消"
        )
        dialog?.let {
            it.show()
        }
        dialog?.setClickListenerInterface(object : ResumeToastDialog.ClickListenerInterface {

            override fun doCancel() {

                dialog?.let {
                    if (it.isShowing) it.dismiss()
                }

            }

            override fun doConfirm() {
                EMClient.getInstance().chatManager().deleteConversationFromServer(
                    conversationLong.conversationId(),
                    conversationLong.getType(), true, object : EMCallBack {
                        override fun onSuccess() {
                            LogUtil.log("===============", "删除成功")

                        }

                        override fun onError(code: Int, error: String) {
                            LogUtil.log("===============", "删除失败$code$error")

                        }


                    }
                )

                deleteTask(true, conversationLong)
                dialog?.let {
                    if (it.isShowing) it.dismiss()
                }
            }

        })
    }

    /**
     * Builds the list that refresh() shows. Conversations with no messages are skipped. The rest
     * are sorted newest first, "admin" is dropped, and "528kefu" is stored in emConversation
     * instead of being listed.
     */
    protected fun loadConversationList(): List<EMConversation> {
        // 获取所有会话
        val conversations = EMClient.getInstance().chatManager().allConversations
        // 过滤掉messages size为0的conversation
        /**
         * 保证Conversation在Sort过程中最后一条消息的时间不变
         */
        val sortList: MutableList<Pair<Long, EMConversation>> =
            ArrayList<Pair<Long, EMConversation>>()
        // Iterates the SDK's conversation map while holding its monitor, and records each
        // last-message time into a pair so the sort key cannot change during the sort.
        synchronized(conversations) {
            for (conversation in conversations.values) {
                if (conversation.allMessages.size != 0) {
                    sortList.add(
                        Pair<Long, EMConversation>(
                            conversation.lastMessage.msgTime,
                            conversation
                        )
                    )
                }
            }
        }
        // A failed sort is only printed; the list then keeps the map's iteration order.
        try {
            sortConversationByLastChatTime(sortList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val list: MutableList<EMConversation> = ArrayList<EMConversation>()
        for (sortItem in sortList) {
            if ("528kefu" == sortItem.second.conversationId()) {
                emConversation = sortItem.second

            }
            if ("admin" != sortItem.second.conversationId() && "528kefu" != sortItem.second.conversationId()) {
                list.add(sortItem.second)
            }

        }
        return list
    }

    /**
     * sort conversations according time stamp of last message
     */
    private fun sortConversationByLastChatTime(conversationList: List<Pair<Long, EMConversation>>) {
        // Orders pairs by time, largest first. For example, with con1 at 100 and con2 at 200 the
        // comparator returns 1, so con2 sorts ahead; equal times return 0 and keep their relative
        // order.
        Collections.sort(conversationList,
            object : Comparator<Pair<Long, EMConversation>> {
                override fun compare(
                    con1: Pair<Long, EMConversation>,
                    con2: Pair<Long, EMConversation>
                ): Int {
                    return if (con1.first == con2.first) {
                        0
                    } else if (con2.first > con1.first) {
                        1
                    } else {
                        -1
                    }
                }
            })
    }

    /**
     * Posts the stored user value 2 as "personId" and fills the three header rows. Each row gets
     * its HTML "describe" text, and its indicator view is visible only when "lookFlag" is 2. A
     * non-zero code or a failed request leaves the rows unchanged.
     */
    private fun GetInfoTask() {
        val params: MutableMap<String, String> = HashMap()
        val personId = UserPrefs.read(activity, 2)
        params["personId"] = personId
        HttpNet.doHttpRequestWithType(
            HttpNet.POST,
            "https://api.example/new/personalMessge/item",
            params,
            object : BaseCallBack() {
                override fun success(json: Any) {
                    val result = json.toString()
                    try {
                        val mJsonObject = JSONObject(result)
                        val code = mJsonObject.getInt("code")
                        if (code == 0) {
                            // getJSONObject throws if any of the three objects is missing. The
                            // catch below then stops the update, so rows filled before the failure
                            // keep their new text.
                            val data = mJsonObject.getJSONObject("data")
                            val resumeDownload = data.getJSONObject("resumeDownload")
                            val browsedResume = data.getJSONObject("browsedResume")
                            val publishPostion = data.getJSONObject("publishPostion")
                            binding.tvWhoSeeMe.text =
                                Html.fromHtml(browsedResume.getString("describe"))
                            if (browsedResume.getInt("lookFlag") == 2) {
                                binding.viewWhoSeeMe.visibility = View.VISIBLE
                            } else {
                                binding.viewWhoSeeMe.visibility = View.GONE
                            }
                            binding.tvDownResume.text =
                                Html.fromHtml(resumeDownload.getString("describe"))
                            if (resumeDownload.getInt("lookFlag") == 2) {
                                binding.viewDownResume.visibility = View.VISIBLE
                            } else {
                                binding.viewDownResume.visibility = View.GONE
                            }
                            binding.tvCommPos.text =
                                Html.fromHtml(publishPostion.getString("describe"))

                            if (publishPostion.getInt("lookFlag") == 2) {
                                binding.viewCommPos.visibility = View.VISIBLE
                            } else {
                                binding.viewCommPos.visibility = View.GONE
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun failed(json: Any) {

                }
            })

    }

    /**
     * Updates the system-message row from the unread-tips request. A body of exactly "0", a parse
     * error or a failed request hides the row.
     */
    private fun GetSysInfoTask() {
        val params: MutableMap<String, String> = HashMap()
        val userId = UserPrefs.read(activity, 2)
        params["userId"] = userId
        HttpNet.doHttpRequestWithType(
            HttpNet.POST,
            "https://api.example/myTip/getUnReadMyTips.do",
            params,
            object : BaseCallBack() {
                override fun success(json: Any) {
                    val result = json.toString()
                    if ("0" != result) {
                        try {
                            val mJsonObject = JSONObject(result)
                            val code = mJsonObject.getInt("code")
                            // With code 0 and data present, the row and its unread badge are
                            // shown. With any other code and data present, the row is shown
                            // without the badge. A "data" value of the string "null" hides the row
                            // in both cases.
                            if (code == 0) {
                                if (mJsonObject.getString("data") != "null") {
                                    val data = mJsonObject.getJSONObject("data")

                                    binding.msgView.itemDesc.text = data.getString("title")
                                    // Keeps only the first 10 characters of a longer "updateDate";
                                    // for example, a 19-character value shows characters 0 to 9. A
                                    // value of 10 characters or fewer leaves the time text as it
                                    // was.
                                    if (data.getString("updateDate").length > 10) {
                                        binding.msgView.itemTime.text =
                                            data.getString("updateDate").substring(0, 10)
                                    }

                                    binding.msgView.msgView.visibility = View.VISIBLE
                                    binding.msgView.sysMsgNumber.visibility = View.VISIBLE
                                } else {
                                    binding.msgView.msgView.visibility = View.GONE
                                }
                            } else {
                                if (mJsonObject.getString("data") != "null") {
                                    binding.msgView.sysMsgNumber.visibility = View.GONE
                                    val data = mJsonObject.getJSONObject("data")
                                    binding.msgView.itemDesc.text = data.getString("title")
                                    if (data.getString("updateDate").length > 10) {
                                        binding.msgView.itemTime.text =
                                            data.getString("updateDate").substring(0, 10)
                                    }
                                    binding.msgView.msgView.visibility = View.VISIBLE

                                } else {
                                    binding.msgView.msgView.visibility = View.GONE
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            binding.msgView.msgView.visibility = View.GONE
                        }
                    } else {
                        binding.msgView.msgView.visibility = View.GONE
                    }
                }

                override fun failed(json: Any) {
                    binding.msgView.msgView.visibility = View.GONE
                }
            })
    }


    /**
     * The two header titles switch between the conversation list (tv_mid_tit) and the tab pager
     * (showTab2). The three header rows open the pager at a set tab: lay_who_see_me at 1,
     * lay_down_resume at 0 and lay_comm_pos at 2.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_mid_tit -> {
                binding.refreshLayout.setVisibility(View.VISIBLE)
                binding.layout2.setVisibility(View.GONE)
                binding.tvMidTit.setTextSize(24f);
                binding.tvMidTit.setTextColor(resources.getColor(R.color.color33));
                binding.tvMidTit.paint.setFakeBoldText(true)
                binding.tvMidTit2.setTextSize(18f);
                binding.tvMidTit2.setTextColor(resources.getColor(R.color.color85));
                binding.tvMidTit2.paint.setFakeBoldText(false)
            }

            R.id.tv_mid_tit2 -> {
                showTab2()
            }
            R.id.iv_rt -> {
                startActivity(Intent(activity, SwipeDelMenuActivity::class.java))
            }

            R.id.msg_view -> {
                val intent = Intent(activity, SystemHelperActivity::class.java)
                intent.putExtra("type", 0)
                startActivity(intent)
            }

            R.id.help_lay -> {
                val intent = Intent(activity, HelpChatActivity::class.java)
                intent.putExtra("is_help", true)
                startActivity(intent)
            }

            R.id.lay_who_see_me -> {
                showTab2()
                binding.viewpager.setCurrentItem(1)
            }

            R.id.lay_down_resume -> {
                showTab2()
                binding.viewpager.setCurrentItem(0)
            }

            R.id.lay_comm_pos -> {
                showTab2()
                binding.viewpager.setCurrentItem(2)
            }
        }
    }

    /**
     * Mirrors the tv_mid_tit branch of onClick(): it hides the list, shows the pager and swaps the
     * 24sp bold and 18sp plain styles between the two titles.
     */
    private fun showTab2() {
        binding.refreshLayout.setVisibility(View.GONE)
        binding.layout2.setVisibility(View.VISIBLE)
        binding.tvMidTit2.setTextSize(24f);
        binding.tvMidTit2.setTextColor(resources.getColor(R.color.color33));
        binding.tvMidTit2.paint.setFakeBoldText(true)
        binding.tvMidTit.setTextSize(18f);
        binding.tvMidTit.setTextColor(resources.getColor(R.color.color85));
        binding.tvMidTit.paint.setFakeBoldText(false)


    }

    /**
     * Does nothing for a null conversation. Otherwise it removes the conversation, the user record
     * with the same id and the invite messages from that id, then runs refresh() and updates the
     * unread label of the host. Any exception from the deletion steps is printed, and refresh()
     * still runs.
     */
    fun deleteTask(isDalteMsg: Boolean, conversation: EMConversation?) {
        if (conversation == null) {
            return
        }
        try {
            // delete conversation
            EMClient.getInstance().chatManager().deleteConversation(
                conversation.conversationId(),
                isDalteMsg
            )
            val dbHelper = DbHelper.getInstance(WuerbaApplication.getInstance())
            // The conversation id is used as the user id in the user table and as the sender id in
            // the invite-message table.
            dbHelper.getUserDao().deleteUser(conversation.conversationId())
            if (dbHelper.getInviteMessageDao() != null) {
                dbHelper.getInviteMessageDao().deleteByFrom(conversation.conversationId())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The host is cast to NewUserMainAcivity when stored user value 5 is "1" and to
        // CompanyMainActivity otherwise, matching the choice made for the chat "type" extra.
        refresh()
        // update unread count
        if (UserPrefs.read(activity, 5) == "1") {
            (activity as NewUserMainAcivity?)!!.updateUnreadLabel()
        } else {
            (activity as CompanyMainActivity?)!!.updateUnreadLabel()
        }

    }

    /**
     * Dismisses a bottom menu that is still showing from a long click, then clears the reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (bottomView != null) {
            bottomView!!.dismiss()
            bottomView = null
        }
    }

    /**
     * refresh() reads the local store synchronously, so the pull-to-refresh indicator is finished
     * right after it. Only the header rows are re-requested here, not the system-message row.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        refresh()
        refreshlayout.finishRefresh();
        GetInfoTask();
    }

    /**
     * Resets paging and rebuilds both lists from the local store. The adapter is cleared first, so
     * it never shows old items next to new ones.
     */
    fun refresh() {
        pageIndex = 1
        allList.clear()
        conversationList.clear() // 清空数据
        adapter.clearData()
        allList.addAll(loadConversationList())
        // The first page shows at most pageSize items. For example, 120 conversations show items 0
        // to 49, and 30 conversations show all 30.
        var indexNum = pageSize
        if (allList.size < indexNum) {
            indexNum = allList.size
        }
        for (i in 0 until indexNum) {
            conversationList.add(allList[i])
        }

        // The help row is filled from the conversation that loadConversationList() kept aside. The
        // badge follows its unread count, and its text and time are set only when it has messages,
        // because lastMessage is read there.
        if (emConversation != null) {
            if (emConversation!!.getUnreadMsgCount() > 0) {
                binding.helpNumber.visibility = View.VISIBLE

            } else {
                binding.helpNumber.visibility = View.GONE
            }

            if (emConversation!!.getAllMsgCount() > 0) {
                binding.helpDesc.text =
                    CommonUtils.getMessageDigest(emConversation!!.lastMessage, activity)
                binding.helpTime.text =
                    DateUtils.getTimestampString(Date(emConversation!!.lastMessage.msgTime))
            }
        }


        adapter.setData(conversationList)
    }

    /**
     * Appends the next slice of allList. For example, with 120 conversations and pageIndex 1: 120
     * > 50, so last = min(100, 120) and items 50 to 99 are added, making pageIndex 2. The next
     * call adds 100 to 119 and makes pageIndex 3, and after that 120 <= 150 stops at once.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        if (allList.size <= pageIndex * pageSize) {
            refreshlayout.finishLoadMore()
            return
        }
        var last = pageIndex * pageSize + pageSize;
        if (allList.size < last) {
            last = allList.size
        }

        for (i in pageIndex * pageSize until last) {
            conversationList.add(allList[i])
        }
        pageIndex++
        refreshlayout.finishLoadMore()
        adapter.setData(conversationList)


    }

    /**
     * Stores the flag for onResume(). Becoming visible runs refresh() unless isConflict is set.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        if (!hidden && !isConflict) {
            refresh()
        }
    }

    /**
     * What values the handler handles; loadServiceData() sends them.
     */
    companion object {
        private const val MSG_REFRESH = 2
        private const val MSG_REFRESH_SERVER = 3
    }
}
