/*
 * Shows a paged list of hot companies for the current city, fetched ten at a time from a remote
 * endpoint. Pull-to-refresh restarts at page 1 and replaces the list. Pulling up for more requests
 * the next page and appends it. Both paths share loadHotComanyData, the page counter and the
 * accumulated list, which the adapter displays and item clicks index into. Tapping a company opens
 * its detail screen with that company's user id.
 */
package shenzhen.com.cn.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.dao.HotCompanyListDao;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.adapter.UserCompanyAdapter;
import shenzhen.com.cn.user.entity.ZpCompanyEntity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 名企招列表页
 */
public class HotCompanyListActivity extends BaseActivity implements OnRefreshLoadMoreListener, OnLoadMoreListener {

    /**
     * Holds this activity as the context for the adapter, dialog and intents. It is set in
     * onCreate before initView runs.
     */
    private Activity activity;
    private SmartRefreshLayout msrl_contact;
    private RecyclerView mlv_contact;

    /**
     * One-based page number sent as pageNo. Load-more increments it and refresh resets it to 1.
     */
    private int pos_pageIndex = 1;
    private boolean pos_loading = false;
    private int pos_curLvDataState;
    private UserCompanyAdapter hotComanyAdapter;
    private TextView comm_top_bar_mid_text;
    private int type = 0;
    /**
     * Every page loaded so far, in order. Click positions are resolved against this list.
     */
    private List<ZpCompanyEntity> list = new ArrayList<>();

    private void initView() {
        // 标题栏
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        comm_top_bar_mid_text = (TextView)findViewById(R.id.comm_top_bar_mid_text);
        comm_top_bar_mid_text.setText("名企招");
        msrl_contact = findViewById(R.id.srl_zp);
        mlv_contact = findViewById(R.id.lv_zp);
        msrl_contact.setOnLoadMoreListener(this);
        msrl_contact.setOnRefreshListener(this);
        // With auto load-more off, a new page is requested only when the user pulls up at the end
        // of the list.
        msrl_contact.setEnableAutoLoadMore(false);
        hotComanyAdapter = new UserCompanyAdapter(activity);
        hotComanyAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                if(list.size() == 0)return;
                // The bound check keeps a click position outside the loaded list from throwing.
                if (position < list.size()) {
                    Intent intent = new Intent(activity, ZpCompanyDetailActivity.class);
                    intent.putExtra("userId", list.get(position).getUserId());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            }
        });
        mlv_contact.setAdapter(hotComanyAdapter);
        // The progress dialog is shown only for the first load. Either callback closes it.
        showProgressDialog(activity, "");
        loadHotComanyData();

    }

    private void loadHotComanyData() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("cityId", WuerbaApplication.getInstance().getCityId());
        // Example: starting fresh and loading more twice sends pageNo "3". With 10 per page, the
        // list then holds up to 30 entries.
        params.put("pageNo",pos_pageIndex+"");
        params.put("pageSize", "10");
        HotCompanyListDao.loadNetData(1, "http://api.example/company/getCompanyHotListByPageForSZ.do", params, new BaseCallBack() {
            @Override
            public void success(Object object) {
                hideProgressDialog();
                // A success result equal to this timeout text is treated as no data. The list is
                // left unchanged and the empty state is shown.
                if (object.toString().equals("网络请求超时")){
                    pos_curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
                    showEmpty();
                }else {
                    // Only page 1 discards earlier results. Any later page is appended.
                    if(pos_pageIndex==1){
                        list.clear();
                        hotComanyAdapter.clearData();
                    }
                    // Any other success result must be a list of companies, or this unchecked cast
                    // throws.
                    list.addAll((List<ZpCompanyEntity>)object);
                    // The whole accumulated list is passed to the adapter each time, not just the
                    // new page.
                    hotComanyAdapter.setData(list);
                    if(list.size()==0){
                        showEmpty();
                    }else {
                        showComplete();
                    }
                }
            }
            @Override
            public void failed(Object object) {
                hideProgressDialog();
                showEmpty();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hot_company_list);
        // Must be assigned before initView, which passes it to the adapter and the progress
        // dialog.
        activity = this;
        initView();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The load-more indicator is closed at once, before the request returns.
        refreshLayout.finishLoadMore();
        pos_pageIndex++;
        loadHotComanyData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // Resetting to page 1 makes the next successful response clear the old list before adding
        // fresh data.
        pos_pageIndex = 1;
        loadHotComanyData();
    }

}
