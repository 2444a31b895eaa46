/*
 * Lets the user pick one of their published positions from a paged, pull-to-refresh list, then
 * acts on the pick according to the "flag" extra. onCreate and onRefresh load page 1. Scrolling to
 * the footer while more data is expected moves pos_pageIndex to the next page and loads it. The
 * network callback replaces or extends the shared list and sets pos_curLvDataState from the page
 * size. The scroll listener and the callback share pos_loading and pos_curLvDataState, so only one
 * page load runs at a time, and failed loads roll the page index back. A tap opens the interview
 * invitation screen (flag 1), or sends friend and favorite requests and opens chat (flag 0), or
 * returns the position's details as an activity result (any other flag).
 */
package shenzhen.com.cn.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.SwipeRefUtils;
import shenzhen.com.cn.company.adapter.PublishPosAdapter;
import shenzhen.com.cn.dao.ChoicePublicDao;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.im.ChatActivity;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.PostEntity;

public class ChoicePublishActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {
    /**
     * Assigned in onCreate before initView, so every view inflation and request that uses it runs
     * after that point.
     */
    private Context mContext;
    private SwipeRefreshLayout msrl_contact;
    private ListView mlv_contact;
    private CompanyConfig company;
    private Button comm_top_bar_left_btn;
    private TextView comm_top_bar_mid_text;
    private String userId = "";
    private String type = "fromUserDetail";
    private int pos_curLvDataState;//状态
    private boolean pos_loading;// 避免滑动时重复加载数据
    /**
     * One-based number of the last page requested; the scroll listener raises it before loading,
     * and each failure path lowers it again (never below 1) so the next scroll retries the same
     * page.
     */
    private int pos_pageIndex = 1;
    private List<PostEntity> list = new ArrayList<PostEntity>();
    private PublishPosAdapter adapter;
    private View footer_view;
    private TextView footer_textview;
    private ProgressBar footer_progressbar;
    private String personalName;
    private String personalPhoto;
    private int personalUserid;
    private String bossName;
    private int bossPosId;
    private String bossPhoto;
    private int bossUserId;
    /**
     * Chooses the branch in onItemClick: 0 opens chat, 1 opens the interview invitation, any other
     * value returns a result to the caller.
     */
    private int flag = 0;
    private TextView toast_txt;
    /**
     * Sent with the favorite request; it is only read from the intent when flag is 0, otherwise it
     * stays empty.
     */
    private String resId = "";

    /**
     * Needs mlv_contact and msrl_contact already assigned, so initView calls it after finding
     * those views.
     */
    private void initListView() {
        footer_view = LayoutInflater.from(mContext).inflate(R.layout.listview_footer, null);
        footer_textview = (TextView) footer_view.findViewById(R.id.listview_foot_more);
        footer_progressbar = (ProgressBar) footer_view.findViewById(R.id.listview_foot_progress);
        // The footer sits at adapter position list.size(), which is how onScrollStateChanged
        // detects that the bottom has been reached and how onItemClick recognises a footer tap.
        mlv_contact.addFooterView(footer_view);
        msrl_contact.setOnRefreshListener(this);//下拉刷新
        mlv_contact.setOnScrollListener(this);//上拉加载
    }

    private void initView() {
        try {
            // Missing extras give 0 for ints and null for strings; any exception here is swallowed
            // and the defaults remain.
            flag = getIntent().getIntExtra("flag", 0);
            if (flag == 0) {//区分是否由面试邀约进入
                userId = getIntent().getStringExtra("userid");
                personalName = getIntent().getStringExtra("personalName");
                personalPhoto = getIntent().getStringExtra("personalPhoto");
                personalUserid = getIntent().getIntExtra("personalUserid", 0);
                bossName = getIntent().getStringExtra("bossName");
                bossPosId = getIntent().getIntExtra("bossPosId", 0);
                bossPhoto = getIntent().getStringExtra("bossPhoto");
                type = getIntent().getStringExtra("type");
                bossUserId = getIntent().getIntExtra("bossUserId", 0);
                resId = getIntent().getStringExtra("resId");
            } else if (flag == 1) {
                personalName = getIntent().getStringExtra("userName");
                personalUserid = getIntent().getIntExtra("userId", 0);
            }

        } catch (Exception e) {

        }


        comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        comm_top_bar_mid_text.setText(getString(R.string.choice_pos));
        msrl_contact = (SwipeRefreshLayout) findViewById(R.id.srl_contact);
        mlv_contact = (ListView) findViewById(R.id.lv_contact);
        SwipeRefUtils.srlSetting(msrl_contact);
        toast_txt = (TextView) findViewById(R.id.toast_txt);
        if (flag == 1) {
            toast_txt.setText("请选择您要邀约面试的职位");
        }
        // The adapter holds the same list object, so the in-place clear and addAll in the load
        // callback show up after notifyDataSetChanged.
        adapter = new PublishPosAdapter(list, mContext, 0);
        mlv_contact.setAdapter(adapter);
        initListView();
        mlv_contact.setOnItemClickListener(this);
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
    }

    /**
     * The page sent to the server is read from pos_pageIndex, which callers set first;
     * listview_action only decides whether results replace or extend the list.
     */
    private void loadPosNetData(int pageNo, final int listview_action) {
        // When offline, the state stays MORE so a later scroll can retry, and the page index is
        // rolled back; for example, a scroll that moved from page 2 to 3 goes back to 2.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            pos_curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
            footer_textview.setText("网络无连接");
            SwipeRefUtils.setStopRefreshing(msrl_contact);
            footer_progressbar.setVisibility(View.GONE);
            pos_loading = false;
            --pos_pageIndex;
            if (pos_pageIndex < 1) {
                pos_pageIndex = 1;
            }
            return;
        }
        // Set before the request so the scroll listener cannot start a second load while this one
        // is pending.
        pos_loading = true;
        HashMap<String, String> parameter = new HashMap<String, String>();
        parameter.put("userId", UserPrefs.read(mContext, 2));
        parameter.put("pageNo", "" + pos_pageIndex);
        parameter.put("workType", "" + 3);
        // The size of 10 must match the comparisons with 10 in the callback, which decide whether
        // more pages exist.
        parameter.put("pageSize", "10"); //每页请求10条数据
        ChoicePublicDao.getDataInfo(1, "http://api.jobs.example/position/getPositionListByUserId.do", parameter, new BaseCallBack() {
            @Override
            public void success(Object o) {
                hideProgressDialog();
                footer_textview.setVisibility(View.VISIBLE);
                // A timeout arrives through success as a string rather than through failed, so it
                // gets the same rollback as a failure plus an error footer.
                if (o.toString().equals("网络请求超时")) {
                    pos_curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
                    footer_textview.setText(getString(R.string.http_exception_error));
                    SwipeRefUtils.setStopRefreshing(msrl_contact);
                    footer_progressbar.setVisibility(View.GONE);
                    pos_loading = false;
                    --pos_pageIndex;
                    if (pos_pageIndex < 1) {
                        pos_pageIndex = 1;
                    }
                } else {
                    // Any other success value is treated as a list of positions.
                    List<PostEntity> get_list = (List<PostEntity>) o;
                    if (get_list.size() > 0) {
                        // INIT and REFRESH replace the whole list, while SCROLL appends the new
                        // page after the existing rows.
                        switch (listview_action) {
                            case UIHelper.LISTVIEW_ACTION_INIT:
                            case UIHelper.LISTVIEW_ACTION_REFRESH:
                                list.clear();
                                list.addAll(get_list);
                                adapter.notifyDataSetChanged();
                                break;
                            case UIHelper.LISTVIEW_ACTION_SCROLL:
                                list.addAll(get_list);
                                adapter.notifyDataSetChanged();
                                break;
                        }
                        // A short page is the last one, and FULL stops further scroll loads; a
                        // full page keeps MORE. For 25 positions the pages hold 10, 10 and 5, and
                        // the third sets FULL.
                        if (get_list.size() < 10) {
                            pos_curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
                            footer_textview.setText("已全部加载");
                        } else if (get_list.size() == 10) {
                            pos_curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
                            footer_textview.setText("加载更多");
                        }
                    } else {
                        footer_textview.setVisibility(View.VISIBLE);
                        // An empty first page means no positions at all; an empty later page only
                        // happens after a page of exactly 10, so the list is complete.
                        if (pos_pageIndex == 1) {
                            pos_curLvDataState = UIHelper.LISTVIEW_DATA_EMPTY;
                            footer_textview.setText("暂无数据");
                        } else {
                            pos_curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
                            footer_textview.setText("加载完毕");
                        }
                    }
                    SwipeRefUtils.setStopRefreshing(msrl_contact);
                    footer_progressbar.setVisibility(View.GONE);
                    pos_loading = false;
                }
            }

            @Override
            public void failed(Object o) {
                SwipeRefUtils.setStopRefreshing(msrl_contact);
                footer_progressbar.setVisibility(View.GONE);
                pos_loading = false;
                --pos_pageIndex;
                if (pos_pageIndex < 1) {
                    pos_pageIndex = 1;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_publish);
        company = CompanyConfig.getInstance();
        mContext = this;
        initView();
        // The first load uses the refresh action so it replaces the list's contents.
        loadPosNetData(pos_pageIndex, UIHelper.LISTVIEW_ACTION_REFRESH);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Acts only once scrolling stops with the footer visible and the list has children, so
        // getChildAt below has something to return.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && mlv_contact.getLastVisiblePosition() == (list.size()) && (mlv_contact.getChildCount() > 0)) {
            // 获取最后一个可见的Item
            int lastVisiblePosition = mlv_contact.getLastVisiblePosition();
            // getChildAt takes an index among the visible children, so the adapter position is
            // converted by subtracting the first visible position.
            int visibleLastIndex = lastVisiblePosition - mlv_contact.getFirstVisiblePosition();
            View lastVisibleView = mlv_contact.getChildAt(visibleLastIndex);
            // 判断ListView是否滚动到底部
            if (lastVisibleView.getBottom() == mlv_contact.getBottom() - mlv_contact.getPaddingBottom() &&
                    pos_curLvDataState == UIHelper.LISTVIEW_DATA_MORE && !pos_loading) {
                pos_pageIndex++;
                mlv_contact.setTag(UIHelper.LISTVIEW_DATA_LOADING);
                footer_textview.setText("载入中...");
                footer_progressbar.setVisibility(View.VISIBLE);
                loadPosNetData(pos_pageIndex, UIHelper.LISTVIEW_ACTION_SCROLL);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onRefresh() {
        // Resets paging so that later scroll loads continue from page 2 of the fresh list.
        pos_pageIndex = 1;
        loadPosNetData(1, UIHelper.LISTVIEW_ACTION_REFRESH);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list has no header views, so every other position indexes list directly.
        if (view == footer_view) {
            return;
        }

        if (flag == 1) {//面试邀约的跳转
            Intent intent = new Intent(mContext, InterViewActivity.class);
            intent.putExtra("userName",personalName);
            intent.putExtra("userId",personalUserid);
            intent.putExtra("bossPosId",Integer.parseInt(list.get(position).getPosId()));
            startActivity(intent);
            finish();
        } else if (flag == 0) {//聊天的跳转
            //添加好友
            AddFriendTask(list.get(position));
            FavoriteTask(list.get(position).getPosId());
            PostEntity entity = list.get(position);
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra("personalName", personalName);
            intent.putExtra("personalPhoto", personalPhoto);
            intent.putExtra("personalUserid", personalUserid);
            //boss
            intent.putExtra("bossUserId", Integer.parseInt(UserPrefs.read(mContext, 2)));
            intent.putExtra("bossName", UserPrefs.read(mContext, 10));
            intent.putExtra("bossPhoto", UserPrefs.read(mContext, 13));
            intent.putExtra("type", type);
            intent.putExtra("userid", userId);
            // Leaves out bossPosId when the position id is empty or the literal text "null".
            if (!TextUtils.isEmpty(entity.getPosId()) && !entity.getPosId().equals("null")) {
                intent.putExtra("bossPosId", Integer.parseInt(entity.getPosId()));
            }
            intent.putExtra("posName", entity.getPosName());
            startActivity(intent);
            finish();
        } else {
            PostEntity entity = list.get(position);
            Intent intent = new Intent();
            intent.putExtra("name", entity.getPosName());
            intent.putExtra("posId", Integer.parseInt(entity.getPosId()));

            // Both bounds must be nonzero to show a range; for example, 8 and 15 give "8k-15k",
            // and otherwise the negotiable text is sent.
            if (!entity.getLatestSalary().equals("0") && !entity.getHighestSalary().equals("0")) {
                intent.putExtra("salaryName", entity.getLatestSalary() + "k-" + entity.getHighestSalary() + "k");
            } else {
                intent.putExtra("salaryName", "面议");
            }
            intent.putExtra("workType", entity.getWorkType());
            // Work type 1 sends the degree name under reqDegreeName, and other types send the
            // settlement style name under the same key.
            if (entity.getWorkType() == 1) {
                intent.putExtra("reqDegreeName", entity.getDegreeName());
            } else {
                intent.putExtra("reqDegreeName", entity.getSettleStyleName());
            }
            intent.putExtra("jobLocationName", entity.getCityName());
            intent.putExtra("reqWorkyearName", entity.getWorkYear());
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comm_top_bar_left_btn:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * array[0] is sent as operateType and array[1] as posId, so callers must pass at least two
     * values.
     */
    private void saveHistoryTask(String... array) {
        HashMap<String, String> parameter = new HashMap<String, String>();
        parameter.put("personId", personalUserid + "");
        parameter.put("bossId", UserPrefs.read(mContext, 2));
        parameter.put("posId", array[1]);
        parameter.put("operateType", array[0]);
        CommonGetDataDao.saveDataInfo(1, "http://api.jobs.example/history/savePersonalHistory.do", parameter, new BaseCallBack() {
            @Override
            public void success(Object o) {

            }

            @Override
            public void failed(Object o) {

            }
        });
    }

    //添加好友
    private void AddFriendTask(PostEntity entity) {
        HashMap<String, String> parameter = new HashMap<String, String>();
        parameter.put("easemobUserName", UserPrefs.read(mContext, 16));
        parameter.put("friendUserName", userId);
        parameter.put("posId", entity.getPosId());
        CommonGetDataDao.saveDataInfo(1, "http://api.jobs.example/friends/saveMakeFriends.do", parameter, new BaseCallBack() {
            @Override
            public void success(Object o) {
                String addFriend = o.toString();
                if (!"0".equals(addFriend)) {
                    try {
                        JSONObject jsonObject = new JSONObject(addFriend);
                        String msg = jsonObject.getString("msg");
                        if (msg.equals("添加成功")) {
                            CompanyConfig instance = CompanyConfig.getInstance();
                            int easemobUserCount = instance.getEasemobUserCount()+1;
                            instance.setEasemobUserCount(easemobUserCount);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failed(Object o) {

            }
        });

    }

    /**
     * Saves the favorite for resId under posId; code 0 raises the shared favorite count by one,
     * any other code shows the server's msg, and an empty body shows the generic network error.
     */
    private void FavoriteTask(String posId) {
        HashMap<String, String> parameter = new HashMap<String, String>();
        parameter.put("userId", UserPrefs.read(mContext, 2));
        parameter.put("resId", resId);
        parameter.put("posId", posId);

        CommonGetDataDao.saveDataInfo(1, "http://api.jobs.example/resumeFav/saveResumeFavorite.do", parameter, new BaseCallBack() {
            @Override
            public void success(Object o) {
                hideProgressDialog();
                String dataString = o.toString();
                if (!"".equals(dataString)) {
                    try {
                        JSONObject jsonObject = new JSONObject(dataString);
                        if (jsonObject.getInt("code") == 0) {
                            //收藏人数加1
                            CompanyConfig instance = CompanyConfig.getInstance();
                            int favouriteResumeCout = instance.getFavouriteResumeCout()+1;
                            instance.setFavouriteResumeCout(favouriteResumeCout);
                        } else {
                            showToastMsg(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToastMsg(getString(R.string.http_exception_error));
                }
            }

            @Override
            public void failed(Object o) {

            }
        });

    }
}
