/*
 * Shows a paged, pull-to-refresh list of people fetched from one of three server endpoints, chosen
 * by the "type" intent extra, and opens UserDetailActivity for a tapped row. onCreate inflates the
 * layout and calls initView, which wires the SmartRefreshLayout and adapter, reads "type" and
 * "posId", then loads the first page. onRefresh resets pos_pageIndex to 1 and reloads with action
 * 2, which replaces the rows; onLoadMore increments the page and loads with action 5, which
 * appends. posList is the one accumulated list handed to the adapter after each successful
 * response.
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

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.company.adapter.HomeUserAdapter;
import shenzhen.com.cn.dao.MyContactDao;
import shenzhen.com.cn.user.entity.PersonEntity;
import shenzhen.com.cn.common.util.UserPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class ContactListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {


    private RecyclerView mlv_contact;
    /**
     * 1-based page number sent as pageNo; when an append request fails or times out,
     * loadPosNetData rolls it back by one so the next load-more asks for the same page again.
     */
    private int pos_pageIndex = 1;
    private SmartRefreshLayout msrl_contact;
    private List<PersonEntity> posList = new ArrayList<PersonEntity>();
    private HomeUserAdapter posAdapter;
    private Activity activity;
    private int type = 0;
    private String posId = "";
    private TextView comm_top_bar_mid_text;

    private void initView() {
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        comm_top_bar_mid_text = findViewById(R.id.comm_top_bar_mid_text);

        msrl_contact = findViewById(R.id.srl_contact);
        mlv_contact = findViewById(R.id.lv_contact);

        msrl_contact.setEnableAutoLoadMore(false);
        msrl_contact.setOnRefreshListener(this);
        msrl_contact.setOnLoadMoreListener(this);
        mlv_contact.setLayoutManager(new LinearLayoutManager(activity));
        msrl_contact.setOnRefreshListener(this);
        posAdapter = new HomeUserAdapter(activity, 1);

        posAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position) {
                // Ignores taps when the adapter data is empty or shorter than the tapped position,
                // for example right after a refresh cleared it.
                if (posAdapter.getData().size() == 0 || position >= posAdapter.getData().size()) {
                    return;
                }
                Intent it = new Intent(activity, UserDetailActivity.class);
                it.putExtra("posId", posAdapter.getData().get(position).getPostId());
                it.putExtra("userName", posAdapter.getData().get(position).getUserName());
                it.putExtra("userId", posAdapter.getData().get(position).getUserId());
                it.putExtra("posName", posAdapter.getData().get(position).getBossPosName());
                it.putExtra("from", 1);
                it.putExtra("fromUri", "1");
                startActivity(it);
            }
        });
        mlv_contact.setAdapter(posAdapter);
        // If reading the extras throws, type stays 0 and the default title logic is skipped.
        try {
            type = getIntent().getIntExtra("type", 0);
            // Types 0 and 4 share a title, and loadPosNetData fetches the same list for both.
            if (type == 0 || type == 4) {
                comm_top_bar_mid_text.setText("沟通过的牛人");
            } else if (type == 1) {
                comm_top_bar_mid_text.setText("查看过我职位的");
            } else {
                comm_top_bar_mid_text.setText("收藏我职位的");

            }
            posId = getIntent().getStringExtra("posId");
        } catch (Exception e) {
        }
        // Action 2 marks a full reload, so the success handler clears the old rows first.
        loadPosNetData(2);

    }

    /**
     * listview_action is 2 for a reload that replaces the rows and any other value (5 from
     * onLoadMore) for an append; it decides whether old rows are cleared and whether a failure
     * rolls back pos_pageIndex.
     */
    public void loadPosNetData(final int listview_action) {

        // Types 0 and 4 keep the chat list endpoint, type 1 uses the viewed list, and every other
        // type uses the favorites list.
        String url = "https://api.hiring.example/resumeFav/getResumeChatListByPage.do";
        if (type == 1) {
            url = "https://api.hiring.example/boss/getResumeViewedListByPage.do";
        } else if (type != 0 && type != 4) {
            url = "https://api.hiring.example/favorite/getPositionFavViewedListByPage.do";
        }

        HashMap<String, String> map = new HashMap<>();
        // Only types 0 and 4 (as userId) and 1 (as bossId) send an owner id; other types send
        // neither.
        if (type == 0 || type == 4) {
            map.put("userId", UserPrefs.read(activity, 2));
        } else if (type == 1) {
            map.put("bossId", UserPrefs.read(activity, 2));
        }
        map.put("pageNo", pos_pageIndex + "");
        map.put("posId", posId);
        // Ten items per page, so pageNo 3 asks for items 21 to 30.
        map.put("pageSize", 10 + "");
        MyContactDao.getDataInfo(1, url, map, new BaseCallBack() {
            @Override
            public void success(Object o) {
                // Clearing runs before the timeout check, so a timed-out refresh still empties the
                // list and ends in the empty state.
                if (2 == listview_action) {
                    posList.clear();
                    posAdapter.clearData();
                }
                hideProgressDialog();
                // A timeout arrives through success as a message string rather than a list; for an
                // append it undoes the increment from onLoadMore, so page 3 falls back to 2.
                if (o.toString().equals("网络请求超时")) {
                    if (2 != listview_action) {
                        pos_pageIndex--;
                    }
                    showEmpty();
                } else {
                    // New rows are appended to posList and the whole list is set on the adapter
                    // again.
                    List<PersonEntity> list = (List<PersonEntity>) o;
                    if (list.size() > 0)
                        posList.addAll(list);
                    posAdapter.setData(posList);
                    // The empty state depends on the total accumulated size, so a load-more page
                    // with no rows keeps the earlier rows on screen.
                    if (posList.size() == 0) {
                        showEmpty();
                    } else {
                        showComplete();
                    }
                }
            }

            @Override
            public void failed(Object o) {
                // failed neither clears rows nor hides the progress dialog; it only rolls back the
                // page for appends and shows the empty state.
                if (2 != listview_action) {
                    pos_pageIndex--;
                }
                showEmpty();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_favorite_ui);
        activity = ContactListActivity.this;
        initView();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The loading indicator is closed at once, before the request completes.
        refreshLayout.finishLoadMore();
        pos_pageIndex++;
        loadPosNetData(5);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        pos_pageIndex = 1;
        loadPosNetData(2);
    }
}
