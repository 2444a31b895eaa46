/*
 * Shows a paged list of comments for the article whose id arrives in the intent extra "articleId",
 * and lets the user post a new comment. loadList asks JobConmentDao for one page of ten at
 * pageIndex. Its callback either replaces the rows (init, refresh) or appends to them (scroll),
 * then sets curLvDataState and the footer text. Pull-to-refresh, onResume, the adapter's message
 * 100 and a successful sendConment all reset pageIndex to 1 before refreshing.
 * onScrollStateChanged raises pageIndex only when the footer is fully in view, the state is
 * LISTVIEW_DATA_MORE and no scroll load is running. A scroll load that fails or finds no network
 * lowers pageIndex again, and every outcome of loadList clears loading.
 */
package shenzhen.com.cn.jobmarket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.common.util.CommonUtils;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.SwipeRefUtils;
import shenzhen.com.cn.common.util.ToastDialog;

/**
 * 文章评论
 */
public class JobConmentActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {
    private ListView listView;

    private Context context;
    /**
     * Holds one of UIHelper's LISTVIEW_DATA_* states; only LISTVIEW_DATA_MORE lets a scroll start
     * the next page.
     */
    private int curLvDataState;
    private View footView;
    private ProgressBar footer_progressbar;
    private TextView footer_textview;
    /**
     * 1-based page number sent as pageNo; a scroll raises it before the request, so the failure
     * paths lower it again and clamp it at 1.
     */
    private int pageIndex = 1;
    /**
     * Set only when a scroll load starts and cleared by every outcome of loadList, so repeated
     * idle scroll events cannot fetch the same page twice.
     */
    private boolean loading = false;
    private String articleId;
    /**
     * Backing list shared with ConmentAdapter; it is only cleared and refilled in place, so
     * notifyDataSetChanged on the adapter sees the new rows.
     */
    private List<JobConmentEntity> list = new ArrayList<>();
    private ConmentAdapter adapter;
    private SwipeRefreshLayout refreshLayout;


    /**
     * Needs context to be set first, because the footer inflater and the adapter both use it. The
     * footer is added before setAdapter, which older ListView versions require, and it sits at
     * position list.size(), the position onScrollStateChanged watches.
     */
    private void initView() {
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);//返回键
        articleId = getIntent().getStringExtra("articleId");
        findViewById(R.id.comm_top_bar_mid_text).setVisibility(View.INVISIBLE);
        findViewById(R.id.tv_job_conment).setOnClickListener(this);
        listView = (ListView) findViewById(R.id.lv_conment);
        footView = LayoutInflater.from(context).inflate(R.layout.listview_footer, null);
        footer_textview = (TextView) footView.findViewById(R.id.listview_foot_more);
        footer_progressbar = (ProgressBar) footView.findViewById(R.id.listview_foot_progress);
        listView.addFooterView(footView);
        listView.setOnScrollListener(this);
        // isPress already holds true here, because field initializers run before onCreate.
        adapter = new ConmentAdapter(context, 0, list, mHandler, isPress);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        SwipeRefUtils.srlSetting(refreshLayout);
    }

    /**
     * listview_action decides whether a non-empty page replaces the rows (init, refresh) or is
     * appended to them (scroll).
     */
    private void loadList(final int listview_action) {
        if (!CommonUtils.isNetWorkConnected(context)) {
            curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
            footer_textview.setText("网络无连接");
            loading = false;
            // A scroll has already raised pageIndex in onScrollStateChanged; lowering it means the
            // next scroll asks for the same page again, e.g. 3 drops back to 2 and the retry
            // raises it to 3 once more.
            if (listview_action == UIHelper.LISTVIEW_ACTION_SCROLL) pageIndex--;
            if (pageIndex < 1) pageIndex = 1;
            SwipeRefUtils.setStopRefreshing(refreshLayout);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("articleId", articleId);
        params.put("userId", UserPrefs.read(context, 2));
        // The size of 10 must match the checks below that choose between more and full.
        params.put("pageSize", "10");
        params.put("pageNo", pageIndex + "");

        JobConmentDao.getConmentList(1, "http://backend.example/comment/list", params, new BaseCallBack() {
            @Override
            public void success(final Object object) {
                // JobConmentDao hands back this string instead of a list when the server answered
                // with a bare "0".
                if (object.toString().equals("网络请求超时")) {
                    curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
                    footer_textview.setText(getString(R.string.http_exception_error));
                    footer_progressbar.setVisibility(View.GONE);
                    SwipeRefUtils.setStopRefreshing(refreshLayout);
                    loading = false;
                } else {
                    List<JobConmentEntity> listEntity = (List<JobConmentEntity>) object;

                    if (listEntity.size() > 0) {
                        switch (listview_action) {
                            case UIHelper.LISTVIEW_ACTION_INIT:
                            case UIHelper.LISTVIEW_ACTION_REFRESH:
                                list.clear();
                                list.addAll(listEntity);
                                adapter.notifyDataSetChanged();

                                break;
                            case UIHelper.LISTVIEW_ACTION_SCROLL:
                                list.addAll(listEntity);
                                adapter.notifyDataSetChanged();
                                break;
                        }
                        // A short page ends paging: with 23 comments, pages 1 and 2 return 10 each
                        // and stay in MORE, and page 3 returns 3 and switches to FULL, so
                        // scrolling stops.
                        if (listEntity.size() < 10) {
                            curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
                            footer_textview.setText("已全部加载");
                        } else if (listEntity.size() == 10) {
                            curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
                            footer_textview.setText("加载更多");
                        }
                    } else {

                        // An empty first page means there are no comments, so stale rows are
                        // cleared. An empty later page means the previous page was exactly the
                        // last one, e.g. 20 comments give an empty page 3.
                        if (pageIndex == 1) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                            curLvDataState = UIHelper.LISTVIEW_DATA_EMPTY;
                            footer_textview.setText("暂无数据");
                        } else {
                            curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
                            footer_textview.setText("加载完毕");
                        }
                    }
                    footer_progressbar.setVisibility(View.GONE);
                    SwipeRefUtils.setStopRefreshing(refreshLayout);
                    loading = false;
                }
            }

            @Override
            public void failed(final Object object) {
                // The state stays MORE so the user can scroll again to retry; the page increment
                // from a scroll is undone as in the no-network branch.
                curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
                footer_textview.setText(getString(R.string.http_exception_error));
                if (listview_action == UIHelper.LISTVIEW_ACTION_SCROLL) pageIndex--;
                if (pageIndex < 1) pageIndex = 1;
                footer_progressbar.setVisibility(View.GONE);
                SwipeRefUtils.setStopRefreshing(refreshLayout);
                loading = false;
            }
        });
    }

    /**
     * Posts the text as a comment by the user id read from UserPrefs. Only a JSON reply with code
     * 0 shows the server's message and reloads from page 1, so the new comment appears; a bare "0"
     * or another code gives the user no feedback.
     */
    private void sendConment(final String contennt) {

        HashMap<String, String> params = new HashMap<>();
        params.put("commentUserId", UserPrefs.read(context, 2));
        params.put("articleId", articleId + "");
        params.put("commentContent", contennt);

        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://backend.example/comment/add", params, new BaseCallBack() {
            @Override
            public void success(Object o) {
                String res = o.toString();
                if (!"0".equals(res)) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            ToastDialog.showToast(context, jsonObject.getString("msg"));
                            pageIndex = 1;
                            loadList(UIHelper.LISTVIEW_ACTION_REFRESH);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastDialog.showToast(context, getString(R.string.http_exception_error));
                    }
                }
            }

            @Override
            public void failed(Object o) {
                ToastDialog.showToast(context, getString(R.string.http_exception_error));
            }
        });

    }

    /**
     * Handed to ConmentAdapter. Message 100 replaces the list by reloading from page 1.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    pageIndex = 1;
                    loadList(UIHelper.LISTVIEW_ACTION_REFRESH);
                    break;
            }
        }

        ;
    };

    /**
     * A new dialog is created on each tap of the comment button; the send listener reads this
     * field, so it always acts on the most recent dialog.
     */
    private BottomView bottomView;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comm_top_bar_left_btn:
                finish();
                break;
            case R.id.tv_job_conment:
                bottomView = new BottomView(JobConmentActivity.this, R.style.BottomViewTheme_Defalut, R.layout.dialog_job_conment);
                bottomView.setAnimation(R.style.BottomToTopAnim);
                bottomView.setTop(false);
                bottomView.setCanceledOnTouchOutside(true);
                bottomView.show();
                // Captured by the send listener. The text is trimmed before sending, and the
                // dialog closes as soon as the request starts, without waiting for the reply.
                EditText etConment = bottomView.getView().findViewById(R.id.et_conment);
                bottomView.getView().findViewById(R.id.dialo_bt_send).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bottomView != null) {
                            String connentStr = etConment.getText().toString().trim();
                            sendConment(connentStr);
                            bottomView.dismiss();
                        }
                    }
                });
                break;

        }
    }

    boolean isPress = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conment);
        // context must be set before initView and loadList, which both use it.
        context = JobConmentActivity.this;
        initView();
        // onResume also runs after onCreate, so the first display gets a page-1 refresh right
        // after this load.
        loadList(UIHelper.LISTVIEW_ACTION_INIT);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The footer shares this click listener with the rows. Its position equals list.size(),
        // which list.get would reject, so it is ignored here.
        if (view == footView) {
            return;
        }
        if (list != null) {
            // The whole entity is passed as a Serializable extra, which relies on JobConmentEntity
            // implementing Serializable.
            JobConmentEntity entity = list.get(position);
            Intent intent = new Intent(JobConmentActivity.this, JobDetileTextActivity.class);
            intent.putExtra("entity", entity);
            startActivity(intent);
        }
    }


    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadList(UIHelper.LISTVIEW_ACTION_REFRESH);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again from page 1 every time the screen returns to the foreground,
        // including after the detail screen closes.
        pageIndex = 1;
        loadList(UIHelper.LISTVIEW_ACTION_REFRESH);
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A next page is considered only when scrolling stops with the footer as the last visible
        // item (its position is list.size()). The child count check keeps getChildAt from running
        // on an empty ListView.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && listView.getLastVisiblePosition() == list.size() && listView.getChildCount() > 0) {
            // getChildAt takes an index among the visible children, so the adapter position is
            // shifted by the first visible one; e.g. with positions 4 to 10 visible, the footer at
            // 10 is child 6.
            int lastVisibleItemPosition = listView.getLastVisiblePosition() - listView.getFirstVisiblePosition();
            View lastVisibleView = listView.getChildAt(lastVisibleItemPosition);
            if (lastVisibleView.getBottom() == listView.getBottom() - listView.getPaddingBottom()) {
                if (curLvDataState == UIHelper.LISTVIEW_DATA_MORE) {
                    if (!loading) {
                        // pageIndex is raised before the request so that loadList sends the next
                        // page number; setting loading here blocks repeats until the callback
                        // clears it.
                        pageIndex++;
                        loading = true;
                        loadList(UIHelper.LISTVIEW_ACTION_SCROLL);
                    }
                }
            }
        }
    }


    /**
     * Left empty because paging reacts only to the idle state in onScrollStateChanged.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
