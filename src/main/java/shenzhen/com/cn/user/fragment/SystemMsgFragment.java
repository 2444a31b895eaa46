/*
 * Shows a paged list of system messages under a welcome header, fetched from the server ten at a
 * time. initView builds the header and calls initPullToRefreshListView, which wires the header,
 * footer, adapter and click handler and then requests page 1. loadNetData serves three triggers:
 * the first load, pull-to-refresh (onRefresh, back to page 1) and reaching the bottom of the list
 * (onScrollStateChanged, next page). Its callback replaces or appends to the shared list and sets
 * curLvDataState and the footer text. The loading flag and curLvDataState decide whether another
 * page may be requested, and pageIndex is stepped back when there is no network or the request
 * fails.
 */
package shenzhen.com.cn.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shenzhen.com.cn.common.util.CommonUtils;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.SwipeRefUtils;
import shenzhen.com.cn.dao.SystemMsgFragmentDao;
import shenzhen.com.cn.user.activity.SystemMsgDetailActivity;
import shenzhen.com.cn.user.adapter.SystemMsgAdapter;
import shenzhen.com.cn.user.entity.TrendEntity;

public class SystemMsgFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

    // 下拉刷新控制类
    private SwipeRefreshLayout msrl_msg;
    // 数据 ListView
    private ListView mlv_msg;
    // 数据适配器
    private SystemMsgAdapter adapter;
    // 数据集合
    private List<TrendEntity> list = new ArrayList<>();
    /**
     * Set in onAttach and used as the context for inflating, reading preferences, building the
     * adapter and starting the detail screen, so it is null before the fragment is attached.
     */
    private Activity activity;
    // ListView 底部布局
    private View footer_view;
    /**
     * Footer text reports the list state: loading, no network, request error, more available, all
     * loaded or empty.
     */
    private TextView footer_textview;
    private ProgressBar footer_progressbar;
    // 当前加载页面索引
    private int pageIndex = 1;
    // 当前状态
    private int curLvDataState;
    // 是否正在加载
    private boolean loading = false;
    // ListView顶部布局
    private View headView;
    private TextView msg_txt;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params are not taken from the
        // container.
        View view = inflater.inflate(R.layout.sys_msg_ui,null);
        initView(view);
        return view;
    }

    private void initView(View v) {
        msrl_msg = (SwipeRefreshLayout) v.findViewById(R.id.srl_msg);
        mlv_msg = (ListView) v.findViewById(R.id.lv_msg);
        SwipeRefUtils.srlSetting(msrl_msg);
        headView = LayoutInflater.from(activity).inflate(R.layout.sys_msg_top, null);
        msg_txt = ((TextView) headView.findViewById(R.id.msg_txt));
        // If the preference read with key 5 equals "1", the greeting talks about reaching decision
        // makers to find a job; otherwise it talks about reaching job seekers to find talent.
        if("1".equals(UserPrefs.read(activity, 5))){
            msg_txt.setText("Hi，欢迎来到"+getString(R.string.app_name)+"，在这里，直接跟拍板人沟通，最快一小时找到工作。");
        } else {
            msg_txt.setText("Hi，欢迎来到"+getString(R.string.app_name)+"，在这里，直接跟求职者沟通，最快一小时找到人才。");
        }
        initPullToRefreshListView();
    }

    public void initPullToRefreshListView() {
        // ListView底部布局
        footer_view = LayoutInflater.from(activity).inflate(R.layout.listview_footer, null);
        // 底部TextView
        footer_textview = (TextView) footer_view.findViewById(R.id.listview_foot_more);
        // 底部ProgressBar
        footer_progressbar = (ProgressBar) footer_view.findViewById(R.id.listview_foot_progress);
        // 为ListView添加顶部和底部布局
        mlv_msg.addHeaderView(headView);
        // The header sits at adapter position 0, so every message is shifted down by one; the
        // click handler uses position - 1 and the scroll check expects the footer at list.size() +
        // 1.
        mlv_msg.addFooterView(footer_view);
        // 设置监听 - SwipeRefreshLayout
        msrl_msg.setOnRefreshListener(this);
        mlv_msg.setOnScrollListener(this);
        // 数据适配器
        adapter = new SystemMsgAdapter(list, activity);
        mlv_msg.setAdapter(adapter);
        mlv_msg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Taps on the header or the footer do nothing. Otherwise, for example, position 3
            // opens the message at list index 2, passing a share URL whose encoded query carries
            // its name, description, the logo URL and its link.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击加载更多或者点击头部的时候不跳转
                if(position == 0 || view == footer_view){

                } else {
                    //点击跳转
                    String ref = "http://jobs-app.example/myTip/shareMyTip.do" + "?title="+Uri.encode(list.get(position-1).getName())
                            +"&subTitle="+Uri.encode(list.get(position-1).getDesc())
                            +"&picUrl="+Uri.encode(getString(R.string.logo_url))
                            +"&forwardUrl="+Uri.encode(list.get(position-1).getLink_url());
                    Intent intent = new Intent(activity,SystemMsgDetailActivity.class);
                    intent.putExtra("link_url",ref);
                    intent.putExtra("title",list.get(position-1).getName());
                    intent.putExtra("content",list.get(position-1).getDesc());
                    startActivity(intent);
                }
            }
        });
        // Starts paging from the first page before the initial load.
        pageIndex = 1;
        loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_INIT);
    }

    /**
     * The request reads the pageIndex field, and lisview_action picks whether the result replaces
     * or extends the list.
     */
    public void loadNetData(int page, final int lisview_action) {
        // 判读网络是否链接
        if (!CommonUtils.isNetWorkConnected(activity)) {
            // With no network the state stays MORE so a later scroll can retry. pageIndex is
            // stepped back to undo the scroll increment and clamped at 1: a failed move from page
            // 2 to 3 returns to 2, and a failed first load goes 1 to 0 and back to 1.
            curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
            footer_textview.setText("网络无连接");
            loading = false;
            footer_progressbar.setVisibility(View.GONE);
            SwipeRefUtils.setStopRefreshing(msrl_msg);
            pageIndex--;
            if (pageIndex < 1) {
                pageIndex = 1;
            }
            return;
        } else {
            // Set before the request so onScrollStateChanged cannot start a second page load;
            // every callback branch clears it.
            loading = true;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pageNo", pageIndex + "");
        // Page size 10 is what the size checks in the success branch compare against.
        params.put("pageSize", 10 + "");
        params.put("userId", UserPrefs.read(activity, 2));
        SystemMsgFragmentDao.getDataInfo(1, "http://jobs-app.example/myTip/getMyTips.do", params, new BaseCallBack() {
            @Override
            public void failed(Object error) {
                footer_textview.setVisibility(View.VISIBLE);
                curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
                // getString needs the fragment to be attached, and the callback can arrive after
                // it has been detached.
                if (isAdded()) {
                    footer_textview.setText(getString(R.string.http_exception_error));
                }
                footer_progressbar.setVisibility(View.GONE);
                loading = false;
                pageIndex--;
                if (pageIndex < 1) {
                    pageIndex = 1;
                }
                // 停止刷新
                SwipeRefUtils.setStopRefreshing(msrl_msg);
            }
            @Override
            public void success(Object result) {
                footer_textview.setVisibility(View.VISIBLE);
                // A timeout comes back through success as this string; it is handled like an
                // error, with the footer showing the HTTP error text.
                if (result.toString().equals("网络请求超时")) {
                    curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
                    if (isAdded()) {
                        footer_textview.setText(getString(R.string.http_exception_error));
                    }
                    footer_progressbar.setVisibility(View.GONE);
                    loading = false;
                    SwipeRefUtils.setStopRefreshing(msrl_msg);
                } else {
                    // This local list shadows the field, so the field is reached through
                    // SystemMsgFragment.this.list.
                    List<TrendEntity> list = (List<TrendEntity>) result;
                    if (list.size()>0){
                        switch (lisview_action) {
                            case UIHelper.LISTVIEW_ACTION_INIT://数据初始化
                            case UIHelper.LISTVIEW_ACTION_REFRESH:
                                SystemMsgFragment.this.list.clear();
                                SystemMsgFragment.this.list.addAll(list);
                                adapter.notifyDataSetChanged();
                                break;
                            case UIHelper.LISTVIEW_ACTION_SCROLL:
                                SystemMsgFragment.this.list.addAll(list);
                                adapter.notifyDataSetChanged();
                                break;
                        }
                        // A short page means the end: 7 items set FULL and stop further scroll
                        // loads, while exactly 10 set MORE.
                        if (list.size()<10){
                            curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
                            footer_textview.setText("已全部加载");
                        } else if (list.size()==10){
                            curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
                            footer_textview.setText("加载更多");
                        }
                    } else {
                        // An empty first page clears any old rows and shows the empty state; an
                        // empty later page means the previous page was the last one.
                        if (pageIndex == 1){
                            SystemMsgFragment.this.list.clear();
                            adapter.notifyDataSetChanged();
                            curLvDataState = UIHelper.LISTVIEW_DATA_EMPTY;
                            footer_textview.setText("暂无数据");
                        }else {
                            curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
                            footer_textview.setText("加载完毕");
                        }
                    }
                    footer_progressbar.setVisibility(View.GONE);
                    loading = false;
                    // 停止刷新
                    SwipeRefUtils.setStopRefreshing(msrl_msg);
                }
            }
        });
    }

    // 刷新控件下拉监听事件
    @Override
    public void onRefresh() {
        // Refresh goes back to page 1, and the REFRESH action replaces the list contents instead
        // of appending.
        pageIndex = 1;
        loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_REFRESH);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // With the header at position 0, position list.size() + 1 is the footer. getChildCount > 0
        // keeps getChildAt from returning null.
        if (scrollState == SCROLL_STATE_IDLE && mlv_msg.getLastVisiblePosition() == list.size() + 1 && mlv_msg.getChildCount() > 0) {
            int lastChildIndex = mlv_msg.getLastVisiblePosition() - mlv_msg.getFirstVisiblePosition();
            // The last visible child's bottom equals the list's bottom minus its padding only when
            // the list is scrolled fully to the end; the next page is requested only then, with
            // state MORE and no load running.
            if (mlv_msg.getChildAt(lastChildIndex).getBottom() == mlv_msg.getBottom()
                    - mlv_msg.getPaddingBottom() && curLvDataState == UIHelper.LISTVIEW_DATA_MORE && !loading) {
                pageIndex++; // 加载下一页数据
                mlv_msg.setTag(UIHelper.LISTVIEW_DATA_LOADING);
                footer_textview.setText("载入中...");
                footer_progressbar.setVisibility(View.VISIBLE);
                // 加载更多数据
                loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_SCROLL);
            }
        }
    }

    /**
     * Nothing happens during scrolling; loading is checked only when scrolling stops.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
