/*
 * Lists the community posts the current user has collected, one page of 10 at a time, with
 * pull-to-refresh and pull-to-load-more. onRefresh and onLoadMore set page_index and call
 * loadData, which posts to the server and merges the returned posts into list; refresh_gen makes
 * responses to requests sent before the latest refresh be dropped, and onLoadFailed rolls the page
 * back on error. Item and child clicks open the post, the author's center or a report dialog, or
 * like or collect through RequestUtil. A CommunityBean event of type 0 posted on EventBus reloads
 * the list from page 1.
 */
package shenzhen.com.cn.bbs.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.adapter.BBSAdapter;
import shenzhen.com.cn.bbs.bean.CommunityBean;
import shenzhen.com.cn.bbs.util.RequestUtil;
import shenzhen.com.cn.bbs.view.ReportDialog;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.JsonUitl;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

/**
 * 社区收藏列表
 */
public class BBSCollectActivity extends BaseActivity implements OnRefreshLoadMoreListener,BaseRecyclerViewAdapter.OnChildClickListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    /**
     * Page numbers start at 1; onLoadMore raises the value before sending, and onLoadFailed lowers
     * it again when a page above 1 fails.
     */
    private int page_index = 1;
    /** Counts refreshes, so that responses to requests made before a refresh are ignored. */
    private int refresh_gen = 0;
    private ArrayList<CommunityBean> list = new ArrayList<>();
    private BBSAdapter adapter;
    private String userId = "";
    /**
     * Taken from the Intent and sent as publishSource on every request.
     */
    private String pubSource;
    private ReportDialog reportDialog;
    private RequestUtil util;

    private void initView(){
        initTop("收藏");
        refresh_layout.setOnRefreshLoadMoreListener(this);
        // With auto load-more off, the next page loads only when the user pulls up.
        refresh_layout.setEnableAutoLoadMore(false);
        adapter = new BBSAdapter(mBaseContext);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                CommunityDetailActivity.start(mBaseContext,adapter.getItem(position).getId());
            }
        });
        adapter.setOnChildClickListener(R.id.head_lay,this);
        adapter.setOnChildClickListener(R.id.iv_more,this);
        adapter.setOnChildClickListener(R.id.lay_comment_count,this);
        adapter.setOnChildClickListener(R.id.lay_liked_count,this);
        adapter.setOnChildClickListener(R.id.lay_collect_count,this);
        recycleview.setAdapter(adapter);
        // The adapter receives the activity's list, and loadData passes it in again after each
        // change.
        adapter.setData(list);
    }

    private void loadData(){
        // The generation and page are captured when the request is sent. Example: a load-more for
        // page 3 is sent at generation 0, then a refresh raises refresh_gen to 1; when page 3
        // arrives, 0 != 1, so it is dropped and does not append to the new page-1 list.
        final int gen = refresh_gen;
        final int requestPage = page_index;
        HashMap<String,String> body = new HashMap<>();
        body.put("userId", UserPrefs.read(mBaseContext,2));
        body.put("pageSize","10");
        body.put("pageNo",page_index+"");
        body.put("publishSource",pubSource);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/community/getCommunityCollectPageListByUserId", body, new BaseCallBack() {
            @Override
            public void success(Object response) {
                if (gen != refresh_gen) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // If communityList comes back as the text "null", the list is left
                        // untouched but the empty or loaded state below is still updated; a
                        // response without a data object throws and ends in onLoadFailed.
                        if(!data.getString("communityList").equals("null")){
                            List<CommunityBean> beans = JsonUitl.stringToList(data.getString("communityList"), CommunityBean.class);
                            if (beans != null) {
                                // A response for page 1 replaces the list; any later page appends
                                // to it. A null parse result leaves the list as it was.
                                if (requestPage == 1) {
                                    list.clear();
                                    adapter.clearData();
                                }
                                list.addAll(beans);
                            }
                            adapter.setData(list);
                        }
                    }
                    // A response with a nonzero code is not counted as a failure: page_index stays
                    // advanced, and only an exception or failed() rolls it back.
                    if(list.size() == 0){
                        showEmpty();
                    }else {
                        showComplete();
                    }
                } catch (Exception e) {
                    // Parse errors are printed, the page is rolled back and the empty or
                    // complete state is updated.
                    e.printStackTrace();
                    onLoadFailed(requestPage);
                }
            }

            @Override
            public void failed(Object response) {
                // A failure from a request sent before the latest refresh is ignored, so it cannot
                // roll back the page_index of the new sequence.
                if (gen == refresh_gen) {
                    onLoadFailed(requestPage);
                }
            }
        });

    }

    /**
     * Example: page 3 fails, page_index returns to 2, and the next load-more asks for page 3
     * again; a failure on page 1 leaves it at 1.
     */
    private void onLoadFailed(int requestPage){
        if (requestPage > 1) {
            page_index = requestPage - 1;
        }
        if (list.size() == 0) {
            showEmpty();
        } else {
            showComplete();
        }
    }

    private void showReportDilaog(String postId){
        reportDialog = new ReportDialog(mBaseContext,postId);
        reportDialog.show();
    }

    /**
     * The post under the tapped child is read from the adapter by position. Like and collect each
     * build a fresh RequestUtil (mode 1 or 2) bound to the adapter and replace the previous one in
     * util, then play the animation on the tapped view.
     */
    @Override
    public void onChildClick(RecyclerView parent, View view, int position) {
        switch (view.getId()){
            case R.id.head_lay:
                BBSCenterActivity.start(mBaseContext,adapter.getItem(position).getUserId()+"",adapter.getItem(position).getSource(),adapter.getItem(position).getPublishSource());
                break;
            //更多
            case R.id.iv_more:
                showReportDilaog(adapter.getItem(position).getId());
                break;
            case R.id.lay_comment_count://发表评论
                CommunityDetailActivity.start(mBaseContext,adapter.getItem(position).getId());
                break;
            case R.id.lay_liked_count://点赞
                util = new RequestUtil(mBaseContext,adapter,1);
                util.tolike(adapter.getItem(position),position);
                util.startAniam(view);
                break;
            case R.id.lay_collect_count://收藏 取消收藏
                util = new RequestUtil(mBaseContext,adapter,2);
                util.toCollect(adapter.getItem(position),position);
                util.startAniam(view);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bbs_collect_ui);
        ButterKnife.bind(this);
        // Registration comes before the first load so that an update event is not missed;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        userId = getIntent().getStringExtra("userId");
        pubSource = getIntent().getStringExtra("pubSource");
        initView();
        // autoRefresh triggers onRefresh, which makes the first request for page 1.
        refresh_layout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The spinner stops at once, before the request is sent; the posts appear later, when
        // success updates the adapter.
        refreshLayout.finishLoadMore();
        page_index ++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // Raising the generation before reloading makes any load still in flight stale, so its
        // result cannot mix into the new list.
        refresh_gen++;
        page_index = 1;
        loadData();
    }

    @Subscribe
    public void update(CommunityBean communityBean){
        // Only events with type 0 reload the list; events of any other type are ignored here.
        if(communityBean.getType() == 0){
            refresh_layout.autoRefresh();
        }
    }
}
