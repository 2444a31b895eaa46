/*
 * Shows a paged list of users the employer has talked with, under the title 沟通过, and a tap opens
 * UserDetailActivity for that row. loadPosNetData requests page pos_pageIndex of 10 rows; page 1
 * replaces userList, later pages append, and the adapter always receives the whole accumulated
 * list. Refresh resets the page to 1. Load-more is disabled in initView, so only refresh and the
 * first load in initView reach the server.
 */
package shenzhen.com.cn.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.company.adapter.SystemResumeListAdapter;
import shenzhen.com.cn.dao.MyContactDao;
import shenzhen.com.cn.user.entity.PersonEntity;
import shenzhen.com.cn.common.util.UserPrefs;

public class MyContactActivity extends BaseActivity implements OnLoadMoreListener,OnRefreshListener {
    private RecyclerView mlv_contact;


    private int pos_pageIndex = 1;
    /**
     * Set at the start of each request and cleared only in the success callback.
     */
    private boolean is_loading = false;

    private Activity activity;


    private List<PersonEntity> userList = new ArrayList<>();
    private SmartRefreshLayout msrl_contact;
    private TextView comm_top_bar_mid_text;
    private SystemResumeListAdapter userAdapter;


    private void initView() {
        initTop("沟通过");
        msrl_contact = findViewById(R.id.srl_user);
        mlv_contact = findViewById(R.id.lv_user);
        userAdapter = new SystemResumeListAdapter(activity, 2);
        msrl_contact.setOnRefreshListener(this);
        msrl_contact.setOnLoadMoreListener(this);

        // Uses mBaseContext from BaseActivity and the diver_8 drawable as the vertical divider
        // between rows.
        DividerItemDecoration itemDecoration = new
                DividerItemDecoration(mBaseContext,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getDrawable(R.drawable.diver_8));
        mlv_contact.addItemDecoration(itemDecoration);
        mlv_contact.setLayoutManager(new LinearLayoutManager(activity));
        userAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {

                // Ignores taps whose position falls outside the current adapter data, for example
                // when the list is empty.
                if (userAdapter.getData().size() == 0 ||
                        position >= userAdapter.getData().size()) {
                    return;
                }
                // Passes the clicked row's post id, user name, user id and post name, plus fixed
                // extras from=1, isAsk=1 and fromUri "1".
                Intent intent = new Intent(activity, UserDetailActivity.class);
                intent.putExtra("posId", userAdapter.getData().get(position).getPostId());
                intent.putExtra("userName", userAdapter.getData().get(position).getUserName());
                intent.putExtra("userId", userAdapter.getData().get(position).getUserId());
                intent.putExtra("posName", userAdapter.getData().get(position).getPostName());
                intent.putExtra("from", 1);
                intent.putExtra("isAsk",1);
                intent.putExtra("fromUri", "1");
                startActivity(intent);
            }
        });
        mlv_contact.setAdapter(userAdapter);
        // The adapter is attached before the first request, so the callback can fill it directly.
        msrl_contact.setEnableLoadMore(false);
        loadPosNetData();
    }


    public void loadPosNetData() {
        is_loading = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(activity, 2));
        map.put("pageNo", "" + pos_pageIndex);
        map.put("pageSize", "10");
        MyContactDao.getDataInfo(1, "http://api.example/resumeFav/getResumeEasemobUserListByPage.do", map, new BaseCallBack() {
            @Override
            public void success(Object resultMsg) {
                List<PersonEntity> temp = (ArrayList<PersonEntity>) resultMsg;

                // Page 1 clears both the held list and the adapter, so a refresh replaces rows
                // instead of appending duplicates.
                if (pos_pageIndex == 1) {
                    userList.clear();
                    userAdapter.clearData();
                }
                // An empty page adds nothing, so a later page with no rows keeps the earlier ones.
                if (temp.size() > 0) {
                    userList.addAll(temp);
                }

                if (userList.size() == 0) {
                    showEmpty();
                } else {
                    showComplete();
                }
                // The adapter gets the whole accumulated list after the empty or complete view is
                // chosen.
                userAdapter.setData(userList);
                is_loading = false;
            }

            @Override
            public void failed(Object errorMsg) {
                // On failure the empty view shows only when no rows are held.
                if (userList.size() == 0) {
                    showEmpty();
                } else {
                    showComplete();
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_see_ui);
        // Assigned before initView, which uses it for the adapter, layout manager, click intents
        // and preferences.
        activity = this;
        initView();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The load-more animation is closed after 1000 ms on a timer, independent of the response.
        msrl_contact.finishLoadMore(1000);
        pos_pageIndex = pos_pageIndex+1;
        loadPosNetData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
       // Resets to page 1 so the next response replaces the list; the animation closes after 1000
       // ms on a timer.
       msrl_contact.finishRefresh(1000);
        pos_pageIndex = 1;
        loadPosNetData();

    }
}
