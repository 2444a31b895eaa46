/*
 * Shows a paged, pull-to-refresh list of trend entries for the signed-in boss, loaded through
 * CompanyTrendsListDao, which delivers a parsed list of TrendEntity. The activity's list is given
 * to the adapter when the adapter is built, so each change is followed by notifyDataSetChanged.
 * pageIndex is shared state: load-more raises it and refresh resets it. Each request captures its
 * own page number, so a response can be compared with the current page. A loading flag blocks item
 * taps while a request is outstanding.
 */
package shenzhen.com.cn.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.user.adapter.TrendsListAdapter;
import shenzhen.com.cn.dao.CompanyTrendsListDao;
import shenzhen.com.cn.user.entity.TrendEntity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TrendsListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    private RecyclerView mlv_contact;
    private SmartRefreshLayout msrl_contact;
    /**
     * The adapter reads this list directly, so it is changed in place and never replaced.
     */
    private List<TrendEntity> list = new ArrayList<>();
    private int pageIndex = 1;
    private TrendsListAdapter adapter;
    private Activity activity;
    /**
     * Set to true when a request starts and to false on success or failure, so taps cannot index a
     * list that is about to be cleared.
     */
    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trend_list_ui);
        activity = this;
        initViews();
    }

    private void initViews() {
        initTop("动态");
        msrl_contact = (SmartRefreshLayout) findViewById(R.id.srl_contact);
        mlv_contact = (RecyclerView) findViewById(R.id.lv_contact);
        initPullToRefreshListView();
    }

    public void initPullToRefreshListView() {

        msrl_contact.setOnRefreshListener(this);
        msrl_contact.setOnLoadMoreListener(this);
        adapter = new TrendsListAdapter(list, activity);
        mlv_contact.setLayoutManager(new LinearLayoutManager(activity));
        mlv_contact.setAdapter(adapter);
        msrl_contact.setEnableAutoLoadMore(false);
        // The first load starts at page 1, so its response replaces the empty list.
        loadNetData();
        adapter.setOnItemClickListener(new TrendsListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
               if(loading){
                   return;
               }
                Intent intent = new Intent(activity,
                        UserDetailActivity.class);
                intent.putExtra("userId", list.get(pos).getPersonId());
                intent.putExtra("userName", list.get(pos).getName());
                intent.putExtra("posId", list.get(pos).getPosId());
                intent.putExtra("fromUri", "1");
                startActivity(intent);
            }
        });
    }

    public void loadNetData() {

        loading =true;
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("bossId", UserPrefs.read(activity, 2));
        // The page number is captured for this request, so the callback can tell whether a refresh
        // has moved pageIndex in the meantime.
        final int requestPage = pageIndex;
        param.put("pageNo", requestPage + "");
        param.put("pageSize", "10");

        CompanyTrendsListDao.getDataInfo(1,
            "http://api.example/boss/getBossHistoryListByPage.do", param,
            new BaseCallBack() {
                @Override
                public void success(Object result) {
                    // The cast relies on the DAO passing a List<TrendEntity> as the result.
                    List<TrendEntity> data = (List<TrendEntity>) result;
                    // A later page requested before a refresh reset is no longer wanted.
                    if (requestPage > pageIndex) {
                        // For example, page 3 is in flight when a refresh sets pageIndex to 1;
                        // since 3 > 1, the stale page is dropped without touching the list.
                        return;
                    }
                    // A page-1 response replaces the list, and later pages append to it.
                    if (requestPage == 1) {
                        list.clear();
                    }
                    if (data.size() > 0) {
                        list.addAll(data);
                    }

                    if (list.size() == 0) {
                        showEmpty();
                    }else{
                        showComplete();
                    }
                    adapter.notifyDataSetChanged();
                    loading = false;
                }
                @Override
                public void failed(Object errorMessage) {
                    // Rolls back only a later page that is still current. If page 2 fails while
                    // pageIndex is 2, the index returns to 1; if a refresh has already reset it,
                    // the index stays unchanged.
                    if (requestPage > 1 && requestPage == pageIndex) {
                        pageIndex--;
                    }
                    showEmpty();
                    loading = false;
                }
            });

    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ends the footer animation after 1000 ms, then requests the next page.
        msrl_contact.finishLoadMore(1000);
        pageIndex++;
        loadNetData();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Resetting to page 1 makes the success callback clear the list before adding new rows.
        msrl_contact.finishRefresh(1000);
        pageIndex=1;
        loadNetData();
    }
}
