/*
 * Shows a paged list of people who viewed a given position. It fetches pages of PersonEntity for
 * the stored boss id and the position id passed in the intent, and shows them in a RecyclerView
 * inside a SmartRefreshLayout. Pull-to-refresh resets the page to 1 and replaces the list;
 * load-more advances the page and appends to the shared posList. Tapping a row opens
 * UserDetailActivity with that row's ids.
 */
package shenzhen.com.cn.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.company.adapter.HomeUserAdapter;
import shenzhen.com.cn.dao.MyContactDao;
import shenzhen.com.cn.user.entity.PersonEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 看过我简历页面
 */
public class SeeResumActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    private Activity activity;
    private TextView comm_top_bar_mid_text;
    /**
     * Sent as pageNo. onRefresh resets it to 1 and onLoadMore increments it before requesting, so
     * page 1, then 2, 3 and so on are fetched in order.
     */
    private int pos_pageIndex = 1;

    private SmartRefreshLayout msrl_contact;
    private RecyclerView mlv_contact;
    private HomeUserAdapter posAdapter;
    /**
     * Rows accumulated across pages and handed to the adapter after each successful response; they
     * are cleared only when a refresh (action 2) response arrives.
     */
    private List<PersonEntity> posList = new ArrayList<PersonEntity>();
    private String posId = "";
    private String posName = "";

    private void initView() {
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);

        msrl_contact = (SmartRefreshLayout) findViewById(R.id.srl_contact);
        mlv_contact = (RecyclerView) findViewById(R.id.lv_contact);
        mlv_contact.setLayoutManager(new LinearLayoutManager(activity));
        posAdapter = new HomeUserAdapter(activity,1);
        posAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                // Ignores taps whose position falls outside the adapter's current data, for
                // example when the data is empty.
                if (posAdapter.getData().size() == 0 || position >= posAdapter.getData().size()) {
                    return;
                }

                Intent intent = new Intent(activity, UserDetailActivity.class);
                intent.putExtra("posId", posAdapter.getData().get(position).getPostId());
                intent.putExtra("userName", posAdapter.getData().get(position).getUserName());
                intent.putExtra("userId", posAdapter.getData().get(position).getUserId());
                // Taken from the intent read in initView, not from the tapped row.
                intent.putExtra("posName", posName);

                //添加统计
                intent.putExtra("from", 1);
                intent.putExtra("fromUri", "1");
                startActivity(intent);

            }
        });
        mlv_contact.setAdapter(posAdapter);
        // With auto-load off, the next page is requested only when the user pulls up and
        // onLoadMore runs.
        msrl_contact.setEnableAutoLoadMore(false);
        //刷新与加载更多均由本页处理
        msrl_contact.setOnRefreshListener(this);
        msrl_contact.setOnLoadMoreListener(this);
        // The extras are read before the first request so that it carries posId; getStringExtra
        // yields null when an extra is absent.
        try {
            comm_top_bar_mid_text.setText("查看过我职位的");
            posId = getIntent().getStringExtra("posId");
            posName = getIntent().getStringExtra("posName");
        } catch (Exception e) {

        }
        // Action 1 is the initial load; like any value other than 2, it appends rather than
        // replaces.
        loadPosNetData(1);
    }

    /**
     * A listview_action of 2 replaces the list and any other value appends. Example: page 1
     * returns 10 rows and load-more page 2 returns 4, so posList holds 14.
     */
    public void loadPosNetData(final int listview_action) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("bossId", UserPrefs.read(activity, 2));
        param.put("pageNo", "" + pos_pageIndex);
        param.put("posId", posId);//职位id
        param.put("pageSize", "10");
        MyContactDao.getViewData(1, "http://api.example/boss/getResumeViewedListByPage.do", param, new BaseCallBack() {
            @Override
            public void success(final Object data) {
                // Clearing inside the callback keeps the old rows visible until the refreshed page
                // arrives.
                if (listview_action == 2) {
                    posList.clear();
                    posAdapter.clearData();
                }
                hideProgressDialog();
                // A timeout message shows the empty state, yet posList, possibly still holding
                // earlier rows, is still passed to the adapter below.
                if (data.toString().equals("网络请求超时")) {
                    showEmpty();
                } else {
                    List<PersonEntity> targuetList = (List<PersonEntity>) data;
                    if (targuetList.size() > 0) {
                        posList.addAll(targuetList);
                    }

                    // The empty state depends on the accumulated list, so an empty later page
                    // keeps the earlier rows shown as complete.
                    if (posList.size() == 0) {
                        showEmpty();
                    } else {
                        showComplete();
                    }
                }

                posAdapter.setData(posList);
            }

            @Override
            public void failed(final Object data) {
                // A failure shows the empty state and leaves posList and pos_pageIndex unchanged.
                showEmpty();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_favorite_ui);
        // Must be assigned before initView, which uses it for the layout manager, adapter and
        // request.
        activity = this;
        initView();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The load-more indicator is closed at once, before the request returns.
        refreshlayout.finishLoadMore();
        pos_pageIndex ++;
        loadPosNetData(5);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The refresh indicator is closed at once; the list is replaced only when the page-1
        // response arrives.
        refreshlayout.finishRefresh();
        pos_pageIndex = 1;
        loadPosNetData(2);
    }
}
