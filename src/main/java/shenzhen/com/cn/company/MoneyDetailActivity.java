/*
 * Lists the user's purchase records ten per page in a RecyclerView. pageIndex is shared: refresh
 * resets it to 1, load-more increments it, and loadNetData both sends it and uses it to decide
 * whether to clear the held rows. Load-more is switched off in initView, so the layout raises only
 * refresh.
 */
package shenzhen.com.cn.company;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.company.adapter.MoneyDetailAdapter;
import shenzhen.com.cn.dao.MoneyDetailDao;
import shenzhen.com.cn.user.entity.BuyRecordsEnity;
import shenzhen.com.cn.common.util.UserPrefs;

public class MoneyDetailActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.comm_top_bar_left_btn)
    LinearLayout commTopBarLeftBtn;
    @BindView(R.id.comm_top_bar_mid_text)
    TextView commTopBarMidText;
    @BindView(R.id.lv_list)
    RecyclerView lvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private MoneyDetailAdapter adapter;
    /**
     * Page numbers start at 1, and page 1 means replace rather than append.
     */
    private int pageIndex = 1;
    private Context context;
    private List<BuyRecordsEnity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moneydetail);
        // Must run before initView, because the views it uses are injected by this bind.
        ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initData() {
        commTopBarMidText.setText("购买记录");
        loadNetData();
    }

    private void initView() {
        lvList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MoneyDetailAdapter(context);
        lvList.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void loadNetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(context, 2));
        map.put("pageNo", pageIndex + "");
        map.put("pageSize", "10");
        MoneyDetailDao.getListInfo(1, "http://api.example/orderList/getPayPackageHistoryByUserId.do", map, new BaseCallBack() {
            @Override
            public void success(Object resultMsg) {
                // A success result equal to the timeout text shows the empty view; any other
                // result is cast to the record list.
                if (resultMsg.toString().equals("网络请求超时")) {
                    showEmpty();
                } else {
                    List<BuyRecordsEnity> temp = (List<BuyRecordsEnity>) resultMsg;

                    // Example: after a refresh pageIndex is 1, so 10 returned rows replace the
                    // held list instead of being added to it.
                    if (pageIndex == 1) {
                        list.clear();
                        adapter.clearData();
                    }

                    list.addAll(temp);
                    adapter.setData(list);
                    // Empty or complete is decided on the accumulated list, not on the page just
                    // loaded.
                    if (list.size() == 0) {
                        showEmpty();
                    } else {
                        showComplete();
                    }
                }
            }

            @Override
            public void failed(Object errorMsg) {
                showEmpty();
            }
        });
    }

    @OnClick(R.id.comm_top_bar_left_btn)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The animation ends after 200 ms whatever the request does, and the page number is
        // advanced before the request is sent.
        refreshLayout.finishLoadMore(200);
        pageIndex++;
        loadNetData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(100);
        pageIndex = 1;
        loadNetData();
    }
}
