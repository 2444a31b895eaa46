/*
 * Lists the positions published by one boss under a header showing that boss's avatar, name,
 * company, title and a count, all taken from Intent extras. Pages of ten are fetched through
 * BossPublishedActivityDao. Pull-to-refresh resets to page 1 and replaces the rows, while
 * load-more requests the next page and appends. The list field holds the same rows the adapter
 * shows, and item clicks read it to open PostDetailActivity for the tapped position.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.dao.BossPublishedActivityDao;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.adapter.HrPostAdapter;
import shenzhen.com.cn.user.entity.PostEntity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * boss发布记录
 */
public class HRPublishedActivity extends BaseActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    private TextView tv_username;
    private RecyclerView mlv_publish;
    private HrPostAdapter adapter;
    /**
     * Set to UIHelper.LISTVIEW_DATA_MORE when the request reports a timeout.
     */
    private int pos_curLvDataState;
    /**
     * 1-based page number sent as pageNo; a value of 1 also tells the callback to replace the rows
     * instead of extending them.
     */
    private int pos_pageIndex = 1;
    private SmartRefreshLayout msrl_publist;
    private String bossName;
    private String bossId;
    /**
     * Rows accumulated across all loaded pages; the adapter is handed this list and item clicks
     * index into it.
     */
    private List<PostEntity> list = new ArrayList<>();
    private TextView tv_count;
    private TextView tv_desc;
    private ImageView iv_head;
    private String headpath;
    private String companyName;
    private String companyUserPosition;
    private int count;
    private Context mContext;
    private int flag = 1;

    private void initListView() {
        msrl_publist.setOnRefreshListener(this);
        msrl_publist.setOnLoadMoreListener(this);

        // mContext must already be set, as onCreate does before initView, because the adapter and
        // the detail Intent use it.
        adapter = new HrPostAdapter(mContext);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Clicks that arrive before any data has loaded are ignored.
                if (list.size() == 0) return;
                if (position > list.size()) return;
                // Opens the detail of the clicked position, passing bossId as userId and a type of
                // 1.
                Intent intent = new Intent(mContext, PostDetailActivity.class);
                intent.putExtra("posId", list.get(position).getPosId());
                intent.putExtra("userId", bossId);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        mlv_publish.setAdapter(adapter);
    }

    private void initView() {
        tv_username = (TextView) findViewById(R.id.tv_username);
        // The extras are read before the first load because bossId and the header fields are sent
        // with the request; a missing count extra defaults to 0.
        bossId = getIntent().getStringExtra("bossId");
        bossName = getIntent().getStringExtra("bossName");
        headpath = getIntent().getStringExtra("headpath");
        companyName = getIntent().getStringExtra("companyName");
        companyUserPosition = getIntent().getStringExtra("companyUserPosition");
        count = getIntent().getIntExtra("count", 0);
        tv_username.setText(bossName);
        mlv_publish = (RecyclerView) findViewById(R.id.lv_contact);
        msrl_publist = (SmartRefreshLayout) findViewById(R.id.srl_contact);
        // Auto load-more is off, so the next page is requested only by an explicit pull-up.
        msrl_publist.setEnableAutoLoadMore(false);
        iv_head = (ImageView) findViewById(R.id.iv_head);

        tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_count = (TextView) findViewById(R.id.tv_count);

        initListView();
        loadPosNetData();

        findViewById(R.id.iv_back).setOnClickListener(this);

        ImageLoader.loadImage(mContext, headpath, R.drawable.ic_head, iv_head);
        // String concatenation turns a missing extra into the text null in these labels.
        tv_desc.setText(companyName + "・" + companyUserPosition);
        tv_count.setText("・" + count);
    }

    private void loadPosNetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", bossId);
        // pageNo comes from pos_pageIndex, with a fixed page size of 10.
        map.put("pageNo", pos_pageIndex + "");
        map.put("pageSize", "10");//默认这边10个
        BossPublishedActivityDao.getDataInfo(1, "http://jobs.example/position/getPositionDateDiffsByUserId.do", map, bossName, headpath, companyName, companyUserPosition, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                // A timeout arrives through success as a plain message instead of a list, so it is
                // handled before the cast below.
                if (obj.toString().equals("网络请求超时")) {
                    pos_curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
                    showEmpty();
                    return;
                }
                // Page 1 drops the old rows so a refresh does not duplicate them; later pages
                // append. Example: page 1 returns 10 rows, then load-more returns 10 more, giving
                // 20 rows in list.
                if (pos_pageIndex == 1) {
                    //刷新，清空数据
                    list.clear();
                    adapter.clearData();
                }
                List<PostEntity> dataList = (List<PostEntity>) obj;
                list.addAll(dataList);
                // The whole accumulated list is handed to the adapter each time, not just the new
                // page.
                adapter.setData(list);
                // Only an overall empty list shows the empty state; a later page that returns
                // nothing leaves the earlier rows on screen and calls showComplete.
                if (list.size() == 0) {
                    showEmpty();
                } else {
                    showComplete();
                }

            }

            @Override
            public void failed(Object obj) {
                showEmpty();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hr_published);
        mContext = this;
        setStatus();
        initView();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The load-more indicator is stopped at once instead of when the response arrives; the
        // page number is advanced before the request is sent.
        refreshLayout.finishLoadMore();
        pos_pageIndex++;
        loadPosNetData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh likewise stops its indicator at once and restarts from page 1, which the
        // callback treats as a replacement.
        refreshLayout.finishRefresh();
        pos_pageIndex = 1;
        loadPosNetData();
    }
}
