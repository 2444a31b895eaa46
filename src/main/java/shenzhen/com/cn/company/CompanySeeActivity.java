/*
 * Shows a paged list of person entries fetched from the server for the id stored under key 2 in
 * UserPrefs, with pull-to-refresh and pull-up load-more. onRefresh and onLoadMore move
 * pos_pageIndex and call loadPosNetData, which sends a request through CompanySeeDao.getDataInfo.
 * The success callback merges each page into userList and hands the whole list to HomeUserAdapter.
 * The failure callback steps the page index back so the same page is requested again. Tapping a
 * row opens UserDetailActivity for that person.
 */
package shenzhen.com.cn.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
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
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.company.adapter.HomeUserAdapter;
import shenzhen.com.cn.dao.CompanySeeDao;
import shenzhen.com.cn.user.entity.PersonEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class CompanySeeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private TextView comm_top_bar_mid_text;
    private SmartRefreshLayout msrl_user;
    private RecyclerView mlv_user;
    private HomeUserAdapter userAdapter;
    /**
     * One-based number of the page to request. onLoadMore advances it before sending, onRefresh
     * resets it to 1, and a failed load-more moves it back.
     */
    private int pos_pageIndex = 1;
    private Activity activity;
    /**
     * Holds every page received since the last page-1 reply, in arrival order, and is the list
     * given to the adapter.
     */
    private List<PersonEntity> userList = new ArrayList<>();
    private boolean is_loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_see_ui);
        activity=this;
        initView();
    }
    private void initView(){
        //顶部title栏
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        comm_top_bar_mid_text = (TextView)findViewById(R.id.comm_top_bar_mid_text);
        comm_top_bar_mid_text.setText("已查看");
        msrl_user = findViewById(R.id.srl_user);
        mlv_user = findViewById(R.id.lv_user);
        userAdapter = new HomeUserAdapter(activity,1);
        msrl_user.setOnRefreshListener(this);
        msrl_user.setOnLoadMoreListener(this);
        DividerItemDecoration itemDivider = new DividerItemDecoration(mBaseContext,DividerItemDecoration.VERTICAL);
        itemDivider.setDrawable(getDrawable(R.drawable.diver_8));
        mlv_user.addItemDecoration(itemDivider);
        mlv_user.setLayoutManager(new LinearLayoutManager(activity));
        userAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View v, int position) {
                // Taps on an empty list, or on a position past the end of the data, do nothing.
                if (userAdapter.getData().size()==0)
                    return;
                if (position<userAdapter.getData().size()){
                    Intent intent=new Intent(activity, UserDetailActivity.class);
                    intent.putExtra("userName",userAdapter.getData().get(position).getUserName());
                    intent.putExtra("userId",userAdapter.getData().get(position).getUserId());
                    // The extras name the tapped person and fix "fromUri" to "1" and "isAsk" to 1
                    // for the detail screen.
                    intent.putExtra("fromUri","1");
                    intent.putExtra("isAsk",1);
                    startActivity(intent);
                }
            }
        });
        mlv_user.setAdapter(userAdapter);
        // With auto load-more off, the next page is fetched only when the user pulls up, not when
        // the list is scrolled to its end.
        msrl_user.setEnableAutoLoadMore(false);
        // The first request goes out with pos_pageIndex still at its initial 1.
        loadPosNetData();
    }

    public void loadPosNetData() {
        is_loading = true;
        final HashMap<String, String> params = new HashMap<>();
        params.put("bossId", UserPrefs.read(activity, 2));
        params.put("pageNo",pos_pageIndex+"");
        params.put("pageSize","10");
        String url="http://service.example/viewMobile/getResumeFavoriteListByPage.do";
        // Captures the page this request is for, because pos_pageIndex can change before the reply
        // arrives. For example, a load-more for page 3 that is still in flight when a refresh
        // resets the index to 1 is dropped on arrival, since 3 > 1.
        final int requestPage = pos_pageIndex;
        CompanySeeDao.getDataInfo(1,url, params, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                hideProgressDialog();
                // A load-more answered after a refresh went back to page 1 is dropped.
                if (requestPage > pos_pageIndex)
                    return;
                List<PersonEntity> list = (ArrayList<PersonEntity>) obj;
                // A page-1 reply replaces the list instead of appending, so a refresh discards
                // pages loaded earlier.
                if (requestPage == 1) {
                    userList.clear();
                    userAdapter.clearData();
                }
                if (list.size() > 0)
                    userList.addAll(list);

                // The empty state depends on the merged list, so an empty later page still shows
                // the items already loaded.
                if (userList.size() == 0) {
                    showEmpty();
                } else {
                    showComplete();
                }
                userAdapter.setData(userList);
                is_loading = false;
            }

            @Override
            public void failed(Object o) {
                // On failure the dialog is hidden, the page index steps back, and the list keeps what it had.
                hideProgressDialog();
                // Only the newest load-more is rolled back, and page 1 never is. For example, if
                // page 3 fails while the index is still 3, the index returns to 2 and the next
                // pull-up asks for page 3 again.
                if (requestPage > 1 && requestPage == pos_pageIndex)
                    pos_pageIndex = requestPage - 1;
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh header closes after a fixed 1000 ms delay, whether or not the request has
        // answered.
        msrl_user.finishRefresh(1000);
        pos_pageIndex = 1;
        loadPosNetData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        msrl_user.finishLoadMore(1000);
        pos_pageIndex += 1;
        loadPosNetData();
    }
}
