/*
 * Shows an employer's message screen with two switchable areas: a paged list of chat conversations
 * and a notification pager of three SystemMsgFragment pages. onCreateView binds the views and
 * initUI wires the list adapter, the pager and its tab indicator. onResume either rebuilds the
 * list from local conversations through refresh() or, when a stored flag reads "true", first walks
 * server pages through loadServiceData(), whose SDK callbacks post to handler so that the next
 * fetch or the final refresh() runs through it. refresh(), onLoadMore and the server walk all
 * share pageIndex, and allList holds every sorted conversation while conversationList holds the
 * prefix on screen. Two HTTP calls fill the three hint rows and the system message row, and each
 * deletion ends in deleteTask, which rebuilds the list and updates the host activity's unread
 * label.
 */
package shenzhen.com.cn.im.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.DateUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.json.JSONException;
import org.json.JSONObject;

import pager.FragmentTabAdapter;

import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.bbs.bean.TitleBean;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.select.SwipeDelMenuActivity;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.company.CompanyMainActivity;
import shenzhen.com.cn.company.fragment.SystemMsgFragment;
import shenzhen.com.cn.im.ChatActivity;
import shenzhen.com.cn.im.DemoHelper;
import shenzhen.com.cn.im.HelpChatActivity;
import shenzhen.com.cn.im.adapter.ConversationListAdapter;
import shenzhen.com.cn.im.db.DbHelper;
import shenzhen.com.cn.user.activity.SystemHelperActivity;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

import shenzhen.com.cn.common.util.LogUtil;
import shenzhen.com.cn.common.util.UserPrefs;

/**
 * Registered as the refresh layout's listener in initUI, so pull-down calls onRefresh and pull-up
 * calls onLoadMore.
 */
public class CompanyConversationListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Mirrors the last onHiddenChanged value; onResume reloads nothing while it is true.
     */
    protected boolean hidden;
    /**
     * The prefix of allList that the adapter shows, grown by one page at a time in onLoadMore and
     * rebuilt from scratch in refresh().
     */
    protected List<EMConversation> conversationList = new ArrayList<EMConversation>();
    /**
     * onHiddenChanged refreshes only while this is false.
     */
    protected boolean isConflict;
    @BindView(R.id.item_desc)
    TextView itemDesc;
    @BindView(R.id.item_time)
    TextView itemTime;
    @BindView(R.id.chat_conversation_list)
    RecyclerView chatConversationList;
    private ConversationListAdapter adapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.help_number)
    TextView helpNumber;
    @BindView(R.id.help_desc)
    TextView helpDesc;
    @BindView(R.id.help_time)
    TextView helpTime;

    @BindView(R.id.msg_view)
    RelativeLayout msgView;
    @BindView(R.id.sys_msg_number)
    TextView sysMsgNumber;
    /**
     * Set by loadConversationList to the conversation whose id is "528kefu"; that conversation is
     * kept out of the list and feeds the help rows in refresh(). It is never cleared, so it keeps
     * its last value when a later load does not find that id.
     */
    private EMConversation emConversation;
    /**
     * The long-press popup; a new one replaces it on every long press, and deleteTask and
     * onDestroy dismiss the current one.
     */
    private BottomView bottomView;
    /**
     * Message codes for handler: MSG_REFRESH rebuilds the list, MSG_REFRESH_SERVER fetches the
     * next server page.
     */
    private static final int MSG_REFRESH = 2;
    private static final int MSG_REFRESH_SERVER = 3;
    /**
     * Holds whichever confirmation dialog was shown last; both confirm dialogs reuse this field.
     */
    ResumeToastDialog dialog;

    /**
     * One-based page counter shared by the local paging in refresh()/onLoadMore and by the server
     * page walk in loadServiceData; refresh() always resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Local page size: refresh() shows at most 50 conversations and each onLoadMore adds up to 50
     * more.
     */
    private int pageSize = 50;

    /**
     * Every conversation returned by loadConversationList, newest first, with the "admin" and
     * "528kefu" ids removed.
     */
    private List<EMConversation> allList = new ArrayList<>();
    /**
     * SDK callbacks send their outcome here instead of touching the list themselves, so list
     * rebuilding and the next server fetch run on this handler's thread.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MSG_REFRESH:
                    refresh();
                    break;
                case MSG_REFRESH_SERVER:
                    // After a non-empty server page the walk moves on: page 1 non-empty gives
                    // pageIndex 2 and a fetch of page 2, until a page comes back empty.
                    pageIndex++;
                    loadServiceData();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 新加入的人
     */
    @BindView(R.id.tv_new_resume)
    TextView tvNewResume;
    /**
     * 投递过我
     */
    @BindView(R.id.tv_invite_resume)
    TextView tvInviteResume;
    /**
     * 看过我
     */
    @BindView(R.id.tv_who_see_me)
    TextView tvWhoSeeMe;

    @BindView(R.id.tv_mid_tit)
    AppCompatTextView tv_mid_tit;
    @BindView(R.id.tv_mid_tit2)
    AppCompatTextView tv_mid_tit2;
    @BindView(R.id.layout2)
    View layout2;
    @BindView(R.id.view_new_resume)
    View viewNewResume;
    @BindView(R.id.view_invite_resume)
    View viewInviteResume;
    @BindView(R.id.view_who_see_me)
    View viewWhoSeeMe;

    /**
     * Holds only the page most recently created in initUI's loop; the adapter keeps all three.
     */
    private BaseFragment fragment;
    private FragmentTabAdapter<BaseFragment> mPagerAdapter;
    /**
     * Order here fixes pager positions: 0 new arrivals, 1 who viewed me, 2 who applied;
     * onViewClicked relies on these positions.
     */
    private ArrayList<TitleBean> mTitleDataList = new ArrayList<>();
    private View mRootView;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.magic_tablayout)
    MagicIndicator magicIndicator;

    /**
     * Must run after ButterKnife.bind in onCreateView, since every field it touches is a bound
     * view.
     */
    private void initUI() {
        tv_mid_tit.getPaint().setFakeBoldText(true);

        chatConversationList.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new ConversationListAdapter(getActivity());
        // With auto load-more off, onLoadMore fires only on an explicit pull-up, not when the list
        // is scrolled to its end.
        refreshLayout.setEnableAutoLoadMore(false);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Opens ChatActivity for the tapped conversation unless its id equals the
                // logged-in user, in which case a toast is shown instead.
                EMConversation conversation = adapter.getItem(position);
                final String name = conversation.conversationId();
                EMMessage lastMessage = conversation.getLastMessage();
                if (name.equals(EMClient.getInstance().getCurrentUser())) {
                    Toast.makeText(getActivity(), "不能和自己聊天", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("userid", name);
                    // The three ids come from attributes of the conversation's last message; each
                    // read has its own try so a failure on one still lets the other extras be
                    // added.
                    try {
                        intent.putExtra("bossPosId", lastMessage.getIntAttribute("bossPosId"));
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                    try {
                        intent.putExtra("bossUserId", lastMessage.getIntAttribute("bossUserId"));
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                    try {
                        intent.putExtra("personalUserid", lastMessage.getIntAttribute("personalUserid"));
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }

                    // The "type" extra depends only on whether the stored preference value equals
                    // "1".
                    if (UserPrefs.read(getActivity(), 5).equals("1")) {
                        intent.putExtra("type", "fromPos");
                    } else {
                        intent.putExtra("type", "fromCom");
                    }
                    startActivity(intent);
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseRecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(RecyclerView parent, View view, int position) {
                // Builds a fresh popup with two actions: delete_message goes through
                // showSureDialog2 (messages removed too), delete_conversation through
                // showSureDialog (messages kept).
                final EMConversation conversation = adapter.getItem(position);
                View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu_item, null);
                bottomView = new BottomView(getActivity(), view1);

                bottomView.getView().findViewById(R.id.delete_message).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showSureDialog2(conversation);
                    }
                });
                bottomView.getView().findViewById(R.id.delete_conversation).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showSureDialog(conversation);
                    }
                });
                if (bottomView != null) {
                    bottomView.showAtMidOfScreenWid();
                }
                return false;
            }
        });
        chatConversationList.setAdapter(adapter);

        // Each title carries the SystemMsgFragment constant that its page is created with below.
        mTitleDataList.add(new TitleBean("新加入的人", SystemMsgFragment.PUBILSH));
        mTitleDataList.add(new TitleBean("看过我", SystemMsgFragment.WHOSEE));
        mTitleDataList.add(new TitleBean("投递过我", SystemMsgFragment.INTEVIEW));
        mPagerAdapter = new FragmentTabAdapter(this);
        // Creates one SystemMsgFragment per title in list order, so pager position i shows
        // mTitleDataList.get(i).
        for (int i = 0; i < mTitleDataList.size(); i++) {
            fragment = SystemMsgFragment.newInstance(mTitleDataList.get(i).index);
            mPagerAdapter.addFragment(fragment);
        }

        mViewPager.setAdapter(mPagerAdapter);
        // Keeps one page on each side of the current one alive, so with three pages the middle
        // page holds both neighbours.
        mViewPager.setOffscreenPageLimit(1);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Supplies one title view per entry of mTitleDataList and a single line indicator; tapping
        // a title moves the pager to that index.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color85));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color33));
                simplePagerTitleView.setText(mTitleDataList.get(index).title);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the indicator at the fixed 15dp width set below instead of
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.top_bg));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Forwards every pager scroll event to magicIndicator, which keeps the indicator and title
        // colours in step with swipes.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
    }

    /**
     * Confirming removes the conversation locally while keeping its messages (deleteTask with
     * false); cancelling only dismisses.
     */
    private void showSureDialog(final EMConversation conversation) {
        dialog = new ResumeToastDialog(getActivity(), "是否删除当前会话", "删除后当前列表不再显示该会话",
                "确认",
                "取消");
        dialog.show();
        dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void doConfirm() {
                deleteTask(false, conversation);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Confirming asks the server to delete the conversation and its messages, then deletes it
     * locally with its messages at once.
     */
    private void showSureDialog2(final EMConversation conversation) {
        dialog = new ResumeToastDialog(getActivity(), "是否删除当前会话和消息", "聊天消息删除后无法恢复",
                "确认",
                "取消");
        dialog.show();
        dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void doConfirm() {
                // The server call is asynchronous and its callbacks only log; deleteTask below
                // does not wait for it, so the list is rebuilt whether or not the server deletion
                // succeeds.
                EMClient.getInstance().chatManager().deleteConversationFromServer(conversation.conversationId(), conversation.getType(), true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        LogUtil.log("===============", "删除成功");
                    }

                    @Override
                    public void onError(int i, String s) {
                        LogUtil.log("===============", "删除失败" + i + s);
                    }
                });
                deleteTask(true, conversation);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * Inflates the layout without a parent, binds the annotated views to it, then runs initUI on
     * the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        mRootView = View.inflate(getActivity(), R.layout.company_chat_conversation_list_ui, null);
        ButterKnife.bind(this, mRootView);
        initUI();
        return mRootView;
    }


    @Override
    public void onDestroy() {
        // Dismisses the long-press popup if one is still open, so it does not outlive the
        // fragment.
        super.onDestroy();
        if (bottomView != null) {
            bottomView.dismiss();
            bottomView = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Records the state for onResume; becoming visible again rebuilds the list from local
        // data.
        this.hidden = hidden;
        if (!hidden && !isConflict) {
            refresh();
        }
    }

    /**
     * Appends the next page of allList to conversationList. With 120 conversations and pageIndex
     * 1: 120 > 50, end is 100, items 50..99 are added and pageIndex becomes 2; next time end 150
     * is capped to 120, items 100..119 are added and pageIndex becomes 3; after that 120 <= 150,
     * so only the loading state ends.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (allList.size() <= pageIndex * pageSize) {
            refreshLayout.finishLoadMore();
        } else {
            int end = (pageIndex + 1) * pageSize;
            if (allList.size() < end) end = allList.size();
            for (int i = pageIndex * pageSize; i < end; i++) {
                conversationList.add(allList.get(i));
            }
            pageIndex++;
            refreshLayout.finishLoadMore();
            adapter.setData(conversationList);
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh rebuilds the conversation list and reloads the three hint rows.
        refresh();
        // The refresh indicator is closed at once; refresh() runs synchronously, while
        // GetInfoTask's result arrives later through its callback.
        refreshLayout.finishRefresh();
        GetInfoTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is reloaded while the fragment is hidden; onHiddenChanged covers the moment it
        // is shown again.
        if (!hidden) {

            if (DemoHelper.getInstance().isLoggedIn()) {
                // The stored flag is set back to "false" before the fetch starts, so the server
                // walk runs on one resume only; later resumes rebuild from local data.
                if ("true".equals(SharedKeeper.readInfomation(getActivity(), 22))) {
                    SharedKeeper.writeInfomation(getActivity(), 22, "false");
                    isFromServer = true;
                    loadServiceData();
                } else {
                    refresh();
                }
            }
            // The hint rows and the system message row are requested on every visible resume,
            // whether or not the chat client is logged in.
            GetInfoTask();
            GetSysInfoTask();
        }
        LogUtil.info("消息onresume","==================");
    }


    /**
     * 获取新加入的人、看过我、投递过我的提示信息
     */
    private void GetInfoTask() {
        // Sends the id stored under preference key 2 as bossId. With code 0 it reads three objects
        // from data, renders each "describe" as HTML into its row and shows the row's marker view
        // only when lookFlag equals 2. Any missing key throws JSONException, which is caught, so
        // rows already set keep their new values and the rest keep old ones; a non-zero code or a
        // failed request changes nothing.
        final HashMap<String, String> params = new HashMap<>();
        params.put("bossId", UserPrefs.read(getActivity(), 2));
        HttpNet.doHttpRequestWithType(HttpNet.POST, "https://service.example/new/bossMessge/item",
                params, new BaseCallBack() {
                    @Override
                    public void success(Object t) {
                        try {
                            JSONObject object = new JSONObject(t.toString());
                            if (object.getInt("code") == 0) {
                                JSONObject data = object.getJSONObject("data");
                                JSONObject jsonObject1 = data.getJSONObject("registerResume");
                                JSONObject jsonObject2 = data.getJSONObject("browsedPostion");
                                JSONObject jsonObject3 = data.getJSONObject("deliverPostion");
                                tvWhoSeeMe.setText(Html.fromHtml(jsonObject2.getString("describe")));
                                if (jsonObject2.getInt("lookFlag") == 2) {
                                    viewWhoSeeMe.setVisibility(View.VISIBLE);
                                } else {
                                    viewWhoSeeMe.setVisibility(View.GONE);
                                }
                                tvNewResume.setText(Html.fromHtml(jsonObject1.getString("describe")));
                                if (jsonObject1.getInt("lookFlag") == 2) {
                                    viewNewResume.setVisibility(View.VISIBLE);
                                } else {
                                    viewNewResume.setVisibility(View.GONE);
                                }
                                tvInviteResume.setText(Html.fromHtml(jsonObject3.getString("describe")));
                                if (jsonObject3.getInt("lookFlag") == 2) {
                                    viewInviteResume.setVisibility(View.VISIBLE);
                                } else {
                                    viewInviteResume.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void failed(Object t) {
                    }
                });
    }

    /**
     * 系统消息
     */
    private void GetSysInfoTask() {
        // Sends the id stored under preference key 2 as userId. A body of exactly "0" hides the
        // system message row.
        final HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserPrefs.read(getActivity(), 2));
        HttpNet.doHttpRequestWithType(HttpNet.POST, "https://service.example/myTip/getUnReadMyTips.do",
                params, new BaseCallBack() {
                    @Override
                    public void success(Object t) {
                        String body = t.toString();
                        if (!"0".equals(body)) {
                            try {
                                JSONObject object = new JSONObject(body);
                                if (object.getInt("code") == 0) {
                                    // getString returns the text "null" when data is JSON null,
                                    // which hides the row. Otherwise the title and date are shown
                                    // and, with code 0, the unread badge too.
                                    if (!object.getString("data").equals("null")) {
                                        JSONObject item = object.getJSONObject("data");
                                        itemDesc.setText(item.getString("title"));
                                        // Only the first 10 characters of updateDate are shown: a
                                        // 19-character value keeps its first 10, while a value of
                                        // 10 or fewer characters leaves itemTime with its previous
                                        // text.
                                        if (item.getString("updateDate").length() > 10) {
                                            itemTime.setText(item.getString("updateDate").substring(0, 10));
                                        }
                                        msgView.setVisibility(View.VISIBLE);
                                        sysMsgNumber.setVisibility(View.VISIBLE);
                                    } else {
                                        msgView.setVisibility(View.GONE);
                                    }
                                } else {
                                    // A non-zero code with data still shows the row, but with the
                                    // unread badge hidden.
                                    if (!object.getString("data").equals("null")) {
                                        sysMsgNumber.setVisibility(View.GONE);
                                        JSONObject item = object.getJSONObject("data");
                                        itemDesc.setText(item.getString("title"));
                                        if (item.getString("updateDate").length() > 10) {
                                            itemTime.setText(item.getString("updateDate").substring(0, 10));
                                        }
                                        msgView.setVisibility(View.VISIBLE);
                                    } else {
                                        msgView.setVisibility(View.GONE);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A body that is not valid JSON, or lacks a key, hides the row.
                                msgView.setVisibility(View.GONE);
                            }
                        } else {
                            msgView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failed(Object t) {
                    }
                });
    }

    @OnClick({R.id.help_lay, R.id.tv_mid_tit, R.id.tv_mid_tit2, R.id.iv_rt, R.id.lay_who_see_me, R.id.lay_new_resume,
            R.id.lay_invite_resume, R.id.msg_view})
    public void onViewClicked(View view) {
        // The three hint rows switch to the notification area and select the pager page whose
        // position matches the order of mTitleDataList.
        switch (view.getId()) {
            case R.id.msg_view: //系统消息
                Intent intent1 = new Intent(getActivity(), SystemHelperActivity.class);
                intent1.putExtra("type",0);
                startActivity(intent1);
                break;
            case R.id.help_lay: //客服
                Intent intent = new Intent(getActivity(), HelpChatActivity.class);
                intent.putExtra("is_help", true);
                startActivity(intent);
                break;
            case R.id.iv_rt:
                startActivity(new Intent(getActivity(), SwipeDelMenuActivity.class));
                break;
            case R.id.lay_who_see_me://看过我
                showTab2();
                mViewPager.setCurrentItem(1);
                break;
            case R.id.lay_new_resume://新加入
                showTab2();
                mViewPager.setCurrentItem(0);
                break;
            case R.id.lay_invite_resume://投递过我
                showTab2();
                mViewPager.setCurrentItem(2);
                break;
            // Restores the chat area: shows the list and gives the chat title the large, dark,
            // bold style that showTab2 gives the notification title.
            case R.id.tv_mid_tit://聊天
                refreshLayout.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
                tv_mid_tit.setTextSize(24);
                tv_mid_tit.setTextColor(getResources().getColor(R.color.color33));
                tv_mid_tit.getPaint().setFakeBoldText(true);
                tv_mid_tit2.setTextSize(18);
                tv_mid_tit2.setTextColor(getResources().getColor(R.color.color85));
                tv_mid_tit2.getPaint().setFakeBoldText(false);
                break;
            case R.id.tv_mid_tit2://通知
                showTab2();
                break;
        }
    }

    /**
     * Hides the chat list, shows the notification area and swaps the title styles: the active
     * title gets 24sp, color33 and bold, the other 18sp, color85 and normal weight.
     */
    private void showTab2() {
        refreshLayout.setVisibility(View.GONE);
        layout2.setVisibility(View.VISIBLE);
        tv_mid_tit2.setTextSize(24);
        tv_mid_tit2.setTextColor(getResources().getColor(R.color.color33));
        tv_mid_tit2.getPaint().setFakeBoldText(true);
        tv_mid_tit.setTextSize(18);
        tv_mid_tit.setTextColor(getResources().getColor(R.color.color85));
        tv_mid_tit.getPaint().setFakeBoldText(false);
    }

    /**
     * 刷新会话列表
     */
    public void refresh() {
        // Clears all three lists before reloading, so nothing from an earlier load or an earlier
        // onLoadMore stays on screen.
        pageIndex = 1;
        allList.clear();
        conversationList.clear();
        adapter.clearData();

        allList.addAll(loadConversationList());

        // The first page holds min(pageSize, allList.size()) entries. With 30 conversations all 30
        // are shown, and onLoadMore then has nothing to add.
        int size = pageSize;
        if (allList.size() < pageSize) {
            size = allList.size();
        }
        for (int i = 0; i < size; i++) {
            conversationList.add(allList.get(i));
        }
        // The help rows change only when the "528kefu" conversation has been seen; if it has no
        // messages, the description and time keep their previous text.
        if (emConversation != null) {
            if (emConversation.getUnreadMsgCount() > 0) {
                helpNumber.setVisibility(View.VISIBLE);
            } else {
                helpNumber.setVisibility(View.GONE);
            }
            if (emConversation.getAllMsgCount() > 0) {
                helpDesc.setText(CommonUtils.getMessageDigest(emConversation.getLastMessage(), getActivity()));
                helpTime.setText(DateUtils.getTimestampString(new Date(emConversation.getLastMessage().getMsgTime())));
            }
        }
        adapter.setData(conversationList);
    }

    /**
     * Set true in onResume before the server walk starts and back to false when the walk ends on
     * an empty page or an error.
     */
    private boolean isFromServer = false;

    private void loadServiceData() {

        // Fetches server page pageIndex, 20 conversations per page, independent of pageSize. A
        // non-empty page bumps pageIndex and fetches again. The first empty page clears
        // isFromServer and rebuilds the list through refresh(), which also resets pageIndex to 1.
        EMClient.getInstance().chatManager().asyncFetchConversationsFromServer(pageIndex, 20, new EMValueCallBack<Map<String, EMConversation>>() {
            @Override
            public void onSuccess(Map<String, EMConversation> stringEMConversationMap) {
                // Only whether the page is empty is used; the fetched conversations are not kept
                // here, and the list is rebuilt later from getAllConversations in refresh().
                List<EMConversation> msgConversationList = new ArrayList<>(stringEMConversationMap.values());
                LogUtil.log("===========获取历史消息====", msgConversationList.size() + "================");
                if (!msgConversationList.isEmpty()) {
                    handler.sendEmptyMessage(MSG_REFRESH_SERVER);
                } else {
                    isFromServer = false;
                    handler.sendEmptyMessage(MSG_REFRESH);
                }
            }

            @Override
            public void onError(int i, String s) {
                LogUtil.log("===========获取历史消息失败====", s + "================");
                // An error ends the walk the same way an empty page does, so the screen still
                // shows the local list.
                isFromServer = false;
                handler.sendEmptyMessage(MSG_REFRESH);
            }
        });
    }


    /**
     * 加载会话列表
     */
    protected List<EMConversation> loadConversationList() {
        // 获取所有会话
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        // 过滤掉messages size为0的conversation
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        // Iterates the map while holding its lock and keeps only conversations with at least one
        // message, paired with that message's time as the sort key.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        try {
            // A sort failure is only logged, leaving sortList in whatever order it had.
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            // The "528kefu" conversation is stored for the help rows, and both it and "admin" are
            // left out of the returned list.
            if ("528kefu".equals(sortItem.second.conversationId())) {
                emConversation = sortItem.second;
            }
            if (!"admin".equals(sortItem.second.conversationId()) && !"528kefu".equals(sortItem.second.conversationId())) {
                list.add(sortItem.second);
            }
        }
        return list;
    }

    /**
     * 根据最后一条消息的时间排序
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // Sorts by last message time, newest first: for times 300 and 200, compare(200, 300)
        // returns 1, so 300 comes first; equal times compare as 0 through Long.equals.
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }

    /**
     * 删除会话
     */
    public void deleteTask(boolean isContainMsg, EMConversation conversation) {
        // A null conversation returns before anything else, so the list is not rebuilt and the
        // popup stays open.
        if (conversation == null) {
            return;
        }
        // All deletion steps share one try: if deleteConversation throws, the user and invite
        // records are not removed, yet the list is still rebuilt below.
        try {
            EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), isContainMsg);
            DbHelper dbHelper = DbHelper.getInstance(WuerbaApplication.getInstance());
            dbHelper.getUserDao().deleteUser(conversation.conversationId());
            if (dbHelper.getInviteMessageDao() != null) {
                dbHelper.getInviteMessageDao().deleteByFrom(conversation.conversationId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Rebuilds from local data and resets paging to the first page, so items added through
        // onLoadMore collapse back to the first 50.
        refresh();
        // 更新消息未读数
        ((CompanyMainActivity) getActivity()).updateUnreadLabel();
        if (bottomView != null) {
            bottomView.dismiss();
        }
    }
}
