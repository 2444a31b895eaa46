/*
 * Shows the personal history list as pages with pull-to-refresh and pull-up loading. onCreate
 * stores the activity, wires the refresh layout and adapter, and requests page 1; each request
 * posts the current page number, a page size of 10 and a stored person id, and the callback either
 * replaces the list for page 1 or appends to it. pageIndex, refreshCount and loading are shared
 * between the listeners and the callback: refreshCount lets replies from before the latest refresh
 * be discarded, and loading blocks item taps while a request is open.
 */
package shenzhen.com.cn.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.dao.TrendsListDao;
import shenzhen.com.cn.user.adapter.TrendsListAdapter;
import shenzhen.com.cn.user.entity.TrendEntity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class TrendsListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private List<TrendEntity> list = new ArrayList<>();
    private TrendsListAdapter adapter;
    /**
     * Page the next request asks for, starting at 1; onLoadMore raises it, onRefresh resets it,
     * and a failed later page lowers it again.
     */
    private int pageIndex = 1;
    /**
     * True from the start of a request until its reply is handled; item taps are ignored
     * meanwhile, and a reply dropped as stale leaves it as the newer request set it.
     */
    private boolean loading = false;
    /**
     * Raised by every pull-to-refresh; each request captures it so that replies from before the
     * latest refresh can be recognised and ignored.
     */
    private int refreshCount = 0;
    private RecyclerView mlv_contact;
    private SmartRefreshLayout msrl_contact;

    /**
     * Set in onCreate before initViews, since the adapter, layout manager, item intents and the
     * person id read all use it.
     */
    private Activity activity;
    private void initViews() {
        initTop("动态");
        msrl_contact = (SmartRefreshLayout) findViewById(R.id.srl_contact);
        mlv_contact = (RecyclerView) findViewById(R.id.lv_contact);
        initPullToRefreshListView();
    }

    public void initPullToRefreshListView() {
        //下拉刷新
        msrl_contact.setOnRefreshListener(this);
        //加载更多
        msrl_contact.setOnLoadMoreListener(this);
        adapter = new TrendsListAdapter(list, activity);
        mlv_contact.setLayoutManager(new LinearLayoutManager(activity));
        mlv_contact.setAdapter(adapter);
        // Auto load-more is off, so a new page is fetched only when the user pulls up past the
        // end.
        msrl_contact.setEnableAutoLoadMore(false);
        adapter.setOnItemClickListener(new TrendsListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int i) {
                if (loading)
                    return;
                // workType 1 opens PostDetailActivity and any other value opens
                // PartPostdetailActivity; both receive the same position id, boss id as userId,
                // name and type 1.
                if (list.get(i).getWorkType() == 1) {
                    Intent intent = new Intent(activity, PostDetailActivity.class);
                    intent.putExtra("posId", list.get(i).getPosId());
                    intent.putExtra("userId", list.get(i).getBossId());
                    intent.putExtra("posName", list.get(i).getName());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, PartPostdetailActivity.class);
                    intent.putExtra("posId", list.get(i).getPosId());
                    intent.putExtra("userId", list.get(i).getBossId());
                    intent.putExtra("posName", list.get(i).getName());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            }
        });
        loadNetData();
    }

    public void loadNetData() {
        loading = true;
        HashMap<String, String> parmas = new HashMap<>();
        // Page and refresh generation are copied now because pageIndex and refreshCount may change
        // before the reply arrives.
        final int requestedPage = pageIndex;
        final int requestedRefresh = refreshCount;
        parmas.put("pageNo", requestedPage + "");
        parmas.put("pageSize", "10");
        parmas.put("personId", UserPrefs.read(activity, 2));
        TrendsListDao.getDataInfo(1,"http://api.example/history/getPersonalHistoryListByPage.do", parmas,new BaseCallBack(){
            @Override
            public void success(Object data) {
                // Example: a load for page 3 is pending at refreshCount 0 when the user refreshes;
                // refreshCount becomes 1, so the late page 3 is dropped instead of being appended
                // to the fresh page 1.
                if (requestedRefresh != refreshCount)
                    return;
                List<TrendEntity> mVoList = (List<TrendEntity>) data;
                if (requestedPage == 1)  //如果是加载的第一页数据，那么就清空数据
                    list.clear();
                if (mVoList.size() > 0) {
                    list.addAll(mVoList);
                }
                // The empty view appears only when nothing is held after merging, so an empty
                // later page keeps the existing rows and shows them as complete.
                if (list.size() == 0) {
                    showEmpty();
                }else {
                    showComplete();
                }
                adapter.notifyDataSetChanged();
                loading = false;
            }

            @Override
            public void failed(Object data) {
                // The list is left as it was, and pageIndex goes back so the page is asked for again.
                if (requestedRefresh != refreshCount)
                    return;
                // Only a later page that is still the current one steps back: pageIndex 3 failing
                // goes back to 2 so the next pull-up asks for 3 again, while a failed page 1
                // leaves pageIndex at 1.
                if (requestedPage > 1 && requestedPage == pageIndex)
                    pageIndex--;
                showEmpty();
                loading = false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trend_list_ui);
        activity = this;
        initViews();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The footer animation closes after 1000 ms regardless of the request; the page number is
        // raised before loading so the request asks for the next page.
        msrl_contact.finishLoadMore(1000);
        pageIndex++;
        loadNetData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to page 1 makes the reply clear the list, and raising refreshCount marks any
        // request still in flight as stale.
        msrl_contact.finishRefresh(1000);
        pageIndex = 1;
        refreshCount++;
        loadNetData();
    }
}
