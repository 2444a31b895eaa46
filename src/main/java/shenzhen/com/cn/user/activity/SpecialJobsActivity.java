/*
 * Shows a paged list of companies for one special recruitment subject, with pull-to-refresh and
 * load-more-on-scroll. onCreate builds the views, then requests page 1. Refresh and
 * scroll-to-bottom both call loadNetData, and its callback fills the shared list and sets the
 * footer text. The fields pageIndex, loading and curLvDataState carry state between the scroll
 * listener and the callbacks. The callback also removes the header image when the server returns
 * no subject photo, which changes how list positions map to companies.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shenzhen.com.cn.common.util.ImageLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.SwipeRefUtils;
import shenzhen.com.cn.user.adapter.ZpCompanyListAdapter;
import shenzhen.com.cn.user.entity.ZpCompanyEntity;

import shenzhen.com.cn.common.util.CommonUtils;

public class SpecialJobsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

    private ListView mlv_zp;
    private ZpCompanyListAdapter adapter;
    /**
     * Backing list handed to the adapter; the callbacks change it in place and then call
     * notifyDataSetChanged, so this must stay the same instance.
     */
    private List<ZpCompanyEntity> list = new ArrayList<>();

    private Context mContext;

    /**
     * 1-based page number sent as pageNo; a scroll load increments it before the request, and the
     * offline and failure paths decrement it again, never below 1.
     */
    private int pageIndex = 1;


    private SwipeRefreshLayout msrl_zp;

    private View footer_view;
    private ImageView head_img;

    private TextView footer_textview;
    private ProgressBar footer_progressbar;


    /**
     * True while a request is in flight; the scroll trigger checks it so a second load-more cannot
     * start, and each callback path sets it back to false.
     */
    private boolean loading = false;
    //listview的数据状态：4 已全部加载，5 可加载更多，6 暂无数据
    private int curLvDataState;
    /**
     * Sent as subjectType with every request; read from the Intent's "code" extra in onCreate.
     */
    private String code = "";
    private View headview;
    /**
     * True while the header view is in the list; it is cleared when the header is removed, so
     * click positions are no longer shifted by one.
     */
    private boolean is_head = true;

    /**
     * Set to 1 in onDestroy; the success callback checks it and stops before loading the header
     * image or touching the list once the activity is gone.
     */
    private int destroy_flag = 0;

    /**
     * Must run before the first loadNetData, because that method writes to footer_textview, which
     * is created here.
     */
    private void initViews() {

        msrl_zp = (SwipeRefreshLayout) findViewById(R.id.srl_zp);
        SwipeRefUtils.srlSetting(msrl_zp);
        mlv_zp = (ListView) findViewById(R.id.lv_zp);
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.comm_top_bar_mid_text)).setText("专场招聘");

        initPullToRefreshListView();

    }

    public void initPullToRefreshListView() {
        headview = LayoutInflater.from(this).inflate(R.layout.zp_zc_top_img, null);
        head_img = (ImageView) headview.findViewById(R.id.head_img);
        //底部的item也用自定义的view,滚动到最后一行的时候就被看见了。
        footer_view = LayoutInflater.from(this).inflate(R.layout.listview_footer, null);
        footer_textview = (TextView) footer_view.findViewById(R.id.listview_foot_more);
        footer_progressbar = (ProgressBar) footer_view.findViewById(R.id.listview_foot_progress);

        // Header and footer are added before setAdapter, which older ListView versions require.
        mlv_zp.addHeaderView(headview);
        mlv_zp.addFooterView(footer_view);
        // 添加滑动监听
        mlv_zp.setOnScrollListener(this);
        // 设置下拉刷新的listener
        msrl_zp.setOnRefreshListener(this);

        // Uses mContext, so onCreate has to assign it before calling initViews.
        adapter = new ZpCompanyListAdapter(list, mContext);

        mlv_zp.setAdapter(adapter);

        mlv_zp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (view == footer_view) {
                    return;
                }
                // With the header present, position 0 is the header, so the first company row has
                // position 1 and maps to list.get(0).
                if (is_head) {
                    if (view == headview) {
                        return;
                    }
                    // 有头部时，position 需减去头部所占的一项
                    Intent intent = new Intent(mContext, ZpCompanyDetailActivity.class);
                    intent.putExtra("userId", list.get(position - 1).getUserId());
                    intent.putExtra("type", 1);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(mContext, ZpCompanyDetailActivity.class);
                    intent.putExtra("userId", list.get(position).getUserId());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.special_job_ui);
        // Assigned before initViews, because the adapter and the click intents use it.
        mContext = SpecialJobsActivity.this;
        initViews();
        try {
            code = getIntent().getStringExtra("code");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The INIT action makes a non-empty result replace the list rather than append to it.
        loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_INIT);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroy_flag = 1;

    }

    @Override
    public void onRefresh() {
        // The REFRESH action makes a non-empty result clear the list, so paging starts over from
        // page 1.
        pageIndex = 1;
        loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_REFRESH);

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            // The footer sits right after the last item. With 1 header and 10 items it is at
            // position 11, and 11 - 1 == 10, so this only passes when the footer row is visible.
            if (mlv_zp.getLastVisiblePosition() - mlv_zp.getHeaderViewsCount() == list.size()) {
                if (curLvDataState == UIHelper.LISTVIEW_DATA_MORE && mlv_zp.getChildCount() > 0 && !loading) {
                    int lastVisiblePosition = mlv_zp.getLastVisiblePosition();
                    // 判断ListView已经滑到底部
                    if (mlv_zp.getChildAt(lastVisiblePosition - mlv_zp.getFirstVisiblePosition()).getBottom() == mlv_zp
                            .getBottom() - mlv_zp.getPaddingBottom()) {

                        if (!loading && curLvDataState == UIHelper.LISTVIEW_DATA_MORE) {
                            // Advanced before the request; the offline and failure paths undo this
                            // if the page is not fetched.
                            pageIndex++;
                            mlv_zp.setTag(UIHelper.LISTVIEW_DATA_LOADING);
                            footer_textview.setText("载入中...");
                            footer_progressbar.setVisibility(View.VISIBLE);

                            // 获取下一页数据
                            loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_SCROLL);
                        }

                    }

                }
            }

        }
    }

    public void loadNetData(int page, final int listview_action) {


        // Offline is treated as retryable: the state stays MORE, and the decrement undoes a scroll
        // increment. For an init or refresh load, the floor keeps the page at 1.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
            footer_textview.setText("网络无连接");
            loading = false;
            pageIndex--;
            if (pageIndex < 1) {
                pageIndex = 1;
            }
            return;
        }
        loading = true;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("subjectType", code);
        // Sends the pageIndex field, which every caller sets to the same value it passes as page.
        params.put("pageNo", pageIndex + "");
        // The page size of 5 is what the FULL/MORE decision below compares against.
        params.put("pageSize", "5");
        HttpNet.doHttpRequestWithType(HttpNet.POST,
                "http://jobs-api.example/specialSub/get",
                params, new BaseCallBack() {

                    @Override
                    public void success(Object obj) {

                        footer_textview.setVisibility(View.VISIBLE);
                        String returnData = obj.toString();
                        List<ZpCompanyEntity> list1 = new ArrayList<ZpCompanyEntity>();
                        // A body of exactly "0" counts as a busy server. The state is left as MORE
                        // so scrolling can retry.
                        if (!"0".equals(returnData)) {
                            JSONObject jsonObject;

                            try {
                                jsonObject = new JSONObject(returnData);

                                if (jsonObject.getInt("code") == 0) {
                                    jsonObject = jsonObject.getJSONObject("data");
                                    String subjectPhoto = jsonObject.getString("subjectPhoto");
                                    JSONArray array = jsonObject.getJSONArray("companyList");
                                    if (array.length() > 0) {
                                        for (int i = 0; i < array.length(); i++) {
                                            ZpCompanyEntity entity = new ZpCompanyEntity();
                                            JSONObject jsonObject1 = array.getJSONObject(i);
                                            entity.setCompanyShortName(jsonObject1.getString("companyShortName"));
                                            entity.setUserName(jsonObject1.getString("userName"));
                                            // The logo is set only when the field is non-empty and
                                            // not the text "null".
                                            if (!"".equals(jsonObject1.getString("comLogo")) && !"null".equals(jsonObject1.getString("comLogo"))) {
                                                // URLs on one of three known hosts are used as
                                                // given; any other value is treated as a relative
                                                // path and gets the image base prefixed.
                                                if (jsonObject1.getString("comLogo").contains("www.site-one.example") || jsonObject1.getString("comLogo").contains("www.site-two.example") || jsonObject1.getString("comLogo").contains("www.site-three.example")) {
                                                    entity.setLogo(jsonObject1.getString("comLogo"));
                                                } else {
                                                    entity.setLogo("http://images.example/" + jsonObject1.getString("comLogo"));
                                                }
                                            }
                                            entity.setCallingName(jsonObject1.getString("callingName"));
                                            entity.setCompanyScale(jsonObject1.getString("companyScaleStr"));
                                            entity.setCity(jsonObject1.getString("cityName"));
                                            entity.setUserId(jsonObject1.getString("userId"));
                                            list1.add(entity);
                                        }
                                    }
                                    // Without a subject photo the header is removed, and is_head
                                    // is cleared so item clicks use the position directly.
                                    if ("".equals(subjectPhoto) || "null".equals(subjectPhoto)) {
                                        mlv_zp.removeHeaderView(headview);
                                        is_head = false;
                                    }
                                    if (destroy_flag != 0) {
                                        return;
                                    }
                                    ImageLoader.loadImage(mContext, "http://images.example/" + subjectPhoto,
                                            R.mipmap.sys_helper_default, head_img);

                                    // A full page of 5 leaves the state as MORE; for example, 3
                                    // items mean the last page was reached, so the state becomes
                                    // FULL.
                                    if (list1.size() > 0) {
                                        if (listview_action == UIHelper.LISTVIEW_ACTION_INIT || listview_action == UIHelper.LISTVIEW_ACTION_REFRESH) {
                                            list.clear();
                                            list.addAll(list1);
                                            adapter.notifyDataSetChanged();
                                        } else if (listview_action == UIHelper.LISTVIEW_ACTION_SCROLL) {
                                            list.addAll(list1);
                                            adapter.notifyDataSetChanged();
                                        }
                                        if (list1.size() < 5) {
                                            curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
                                            footer_textview.setText("已全部加载");
                                        } else if (list1.size() == 5) {
                                            curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
                                            footer_textview.setText("加载更多");
                                        }
                                    } else if (pageIndex == 1) {
                                        list.clear();
                                        adapter.notifyDataSetChanged();

                                        curLvDataState = UIHelper.LISTVIEW_DATA_EMPTY;
                                        footer_textview.setText("暂无数据");
                                    } else {
                                        curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
                                        footer_textview.setText("已全部加载");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
                            footer_textview.setText("当前网络繁忙，请稍后再试");

                        }
                        // Runs after a JSON parse error or a non-zero code too, so the spinner and
                        // the loading flag are always reset unless the activity was destroyed.
                        footer_progressbar.setVisibility(View.GONE);
                        loading = false;
                        // 刷新完成，停止动画
                        SwipeRefUtils.setStopRefreshing(msrl_zp);

                    }

                    @Override
                    public void failed(Object obj) {
                        // 刷新完成，停止动画
                        SwipeRefUtils.setStopRefreshing(msrl_zp);

                        // Restores the page number so the same page is requested again on the next
                        // scroll.
                        curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
                        loading = false;
                        pageIndex--;
                        if (pageIndex < 1) {
                            pageIndex = 1;
                        }

                        footer_textview.setText("当前网络繁忙，请稍后再试");
                    }
                });
    }

}
