/*
 * Shows one community member's page: a collapsing header with name, counts, sex icon, avatar and
 * background, above a paged list of that member's posts. onCreate reads userId and pubSource from
 * the intent, sets up the views, then starts two requests: loadDetailData fills the header and
 * loadData fetches page 1 of posts. Whether the viewer owns the page is decided by matching userId
 * and pubSource against stored values 2 and 5. Owner-only actions (adding a post, changing the
 * background, opening the follow, fans and collect lists, editing a post) repeat that same check.
 * Paging lives in page_index and the shared list, and EventBus events from other screens reload,
 * trim or patch that list and the header counts.
 */
package shenzhen.com.cn.bbs.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.adapter.BBSAdapter;
import shenzhen.com.cn.bbs.bean.CommunityBean;
import shenzhen.com.cn.bbs.bean.UserBean;
import shenzhen.com.cn.bbs.util.RequestUtil;
import shenzhen.com.cn.bbs.view.BBSEditDialog;
import shenzhen.com.cn.bbs.view.ReportDialog;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.JsonUitl;
import shenzhen.com.cn.common.util.PermissonUtil;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Registered by initViews as the load-more listener of the refresh layout and as the child-click
 * listener for four item views of the adapter.
 */
public class BBSCenterActivity extends BaseActivity implements OnLoadMoreListener, BaseRecyclerViewAdapter.OnChildClickListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.infolayout)
    View infolayout;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_attend_count)
    TextView tv_attend_count;
    @BindView(R.id.tv_fans_count)
    TextView tv_fans_count;
    @BindView(R.id.tv_attend)
    TextView tv_attend;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_com_tag)
    ImageView iv_com_tag;
    @BindView(R.id.tv_collect_count)
    TextView tv_collect_count;

    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.toolbar_name)
    TextView toolbar_name;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Accumulates every page loaded so far and is handed to the adapter through setData; the
     * EventBus handlers mutate it by index and then notify the adapter.
     */
    private ArrayList<CommunityBean> list = new ArrayList<>();
    /**
     * One-based page number sent as pageNo; page 1 clears the list before appending, and later
     * pages are appended.
     */
    private int page_index = 1;
    private BBSAdapter adapter;
    /**
     * Stays null until loadDetailData parses a profile; the follow toggle and the follow and fans
     * entries return early while it is null.
     */
    private UserBean userBean;
    private Activity activity;

    private String userId = "";
    /**
     * Set from the intent in onCreate and replaced by "1" when that extra is empty.
     */
    private String pubSource;
    private ReportDialog reportDialog;
    private BBSEditDialog dialog;
    private RequestUtil util;
    private PermissonUtil permissonUtil;

    /**
     * Must run after ButterKnife.bind and after userId and pubSource are read, because it touches
     * bound views and compares both fields.
     */
    private void initViews() {
        refresh_layout.setOnLoadMoreListener(this);
        // Pull-to-refresh is off, so paging only moves forward through load-more; page 1 is
        // fetched again only from onCreate or a type-1 EventBus event.
        refresh_layout.setEnableRefresh(false);

        adapter = new BBSAdapter(this);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                CommunityDetailActivity.start(mBaseContext, adapter.getItem(position).getId());
            }
        });
        // Taps on these four child ids inside a row are routed to onChildClick with the row
        // position.
        adapter.setOnChildClickListener(R.id.iv_more, this);
        adapter.setOnChildClickListener(R.id.lay_comment_count, this);
        adapter.setOnChildClickListener(R.id.lay_liked_count, this);
        adapter.setOnChildClickListener(R.id.lay_collect_count, this);
        recycleview.setAdapter(adapter);

        setSupportActionBar(toolbar);
        // stored value 2 is the logged-in user id, 5 is that user's publish source
        if (userId.equals(UserPrefs.read(mBaseContext, 2))) {
            // Both the user id and the publish source must match before the page counts as the
            // viewer's own; only then is the add button shown and the follow button hidden,
            // otherwise the follow button is shown.
            if (pubSource.equals(UserPrefs.read(mBaseContext, 5))) {
                add.setVisibility(View.VISIBLE);
                tv_attend.setVisibility(View.GONE);
            } else {
                tv_attend.setVisibility(View.VISIBLE);
            }
        } else {
            tv_attend.setVisibility(View.VISIBLE);
        }

        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // These flags persist across callbacks, so each icon, title or alpha change runs once
            // when a threshold is crossed, not on every offset event.
            boolean misAppbarExpand = true;
            boolean isShow = true;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                int scrollRange = appBarLayout.getTotalScrollRange();
                // Fraction of the header still visible: offset is 0 when fully expanded and
                // -scrollRange when collapsed. With scrollRange 400 and offset -380 the rate is
                // 20/400 = 0.05, under 0.1, so the black back icon and toolbar title appear. If
                // scrollRange is 0 the float division gives NaN, every comparison below is false,
                // and nothing changes.
                double rate = (offset + scrollRange) * 1.0f / scrollRange;

                if (rate < 0.1 && isShow) {
                    isShow = false;
                    iv_back.setImageResource(R.drawable.ic_back_black);
                    toolbar_name.setVisibility(View.VISIBLE);
                }
                if (rate >= 0.1 && !isShow) {
                    isShow = true;
                    iv_back.setImageResource(R.drawable.ic_back_white);
                    toolbar_name.setVisibility(View.GONE);
                }

                // The info block fades out below 0.1 but fades back in only above 0.4, so between
                // 0.1 and 0.4 it keeps its last state. Collapsing to 0.05 hides it, scrolling back
                // to 0.3 keeps it hidden, and passing 0.4 shows it again.
                if (rate < 0.1 && misAppbarExpand) {
                    misAppbarExpand = false;
                    infolayout.animate().alpha(0.0f);
                }
                if (rate > 0.4 && !misAppbarExpand) {
                    misAppbarExpand = true;
                    infolayout.animate().alpha(1.0f);
                }
            }
        });
    }

    @OnClick({R.id.add, R.id.iv_back, R.id.tv_attend, R.id.lay_attend_count, R.id.lay_collect_count, R.id.lay_fans_count, R.id.iv_bg})
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.add:
                startActivity(new Intent(mBaseContext, AddCommunityActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_bg:
                // Changing the background is offered only on the viewer's own page; for anyone
                // else the tap is ignored.
                if (!userId.equals(UserPrefs.read(mBaseContext, 2)) || !pubSource.equals(UserPrefs.read(mBaseContext, 5))) {
                    return;
                }
                showBottomView();
                break;
            case R.id.tv_attend:
                toAttend();
                break;
            case R.id.lay_attend_count:
                // The follow list needs the loaded profile, because the user name and both counts
                // are passed as extras.
                if (userBean == null) {
                    return;
                } else if (!userId.equals(UserPrefs.read(mBaseContext, 2)) || !pubSource.equals(UserPrefs.read(mBaseContext, 5))) {
                    return;
                }
                Intent intent = new Intent(mBaseContext, AttendOrFansActivity.class);
                intent.putExtra("userName", userBean.getUserName());
                intent.putExtra("attend_count", userBean.getFollowCount());
                intent.putExtra("fans_count", userBean.getFansCount());
                // Type 1 marks the follow-count entry; the fans entry below sends the same extras
                // with type 2.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.lay_collect_count:
                if (userId.equals(UserPrefs.read(mBaseContext, 2)) && pubSource.equals(UserPrefs.read(mBaseContext, 5))) {
                    // Opens the collect list for this page's user and source, and only when the
                    // viewer owns the page.
                    startActivity(new Intent(mBaseContext, BBSCollectActivity.class).putExtra("userId", userId).putExtra("pubSource", pubSource));
                }
                break;
            case R.id.lay_fans_count:
                if (userBean == null) {
                    return;
                }

                if (!userId.equals(UserPrefs.read(mBaseContext, 2)) || !pubSource.equals(UserPrefs.read(mBaseContext, 5))) {
                    return;
                }
                Intent in = new Intent(mBaseContext, AttendOrFansActivity.class);
                in.putExtra("userName", userBean.getUserName());
                in.putExtra("attend_count", userBean.getFollowCount());
                in.putExtra("fans_count", userBean.getFansCount());
                in.putExtra("type", 2);
                startActivity(in);
                break;
        }
    }


    /**
     * Toggles following of this page's user; nothing is sent until the profile has loaded.
     */
    private void toAttend() {
        if (userBean == null) {
            return;
        }
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("otherUserId", userId);
        paramMap.put("otherPublishSource", pubSource);
        paramMap.put("userId", UserPrefs.read(mBaseContext, 2));
        String url;
        // isFollow 2 is the followed state, as the button text set in loadDetailData shows, so it
        // picks the cancel endpoint; any other value picks the follow endpoint.
        if (userBean.getIsFollow() == 2) {
            url = "http://api.example/communityFollow/cancelFollow";
        } else {
            url = "http://api.example/communityFollow/clickFollow";
        }

        // Any stored source other than "1" is sent as "2"; loadData and loadDetailData map it the
        // same way.
        if (UserPrefs.read(mBaseContext, 5).equals("1")) {
            paramMap.put("publishSource", "1");
        } else {
            paramMap.put("publishSource", "2");
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, url, paramMap, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                try {
                    JSONObject jsonObject = new JSONObject(obj.toString());
                    // The server message is toasted whatever the code, but local state changes
                    // only when code is 0.
                    showToastMsg(jsonObject.getString("msg"));
                    if (jsonObject.getInt("code") == 0) {
                        // Flips isFollow and adjusts the fan count locally instead of refetching.
                        // For example, 10 fans while followed becomes 9 after a successful cancel,
                        // and the button returns to the follow label.
                        if (userBean.getIsFollow() == 2) {
                            userBean.setIsFollow(1);
                            tv_attend.setText("关注");
                            int i = userBean.getFansCount() - 1;
                            userBean.setFansCount(i);
                            tv_fans_count.setText("" + i);
                        } else {
                            userBean.setIsFollow(2);
                            int i = userBean.getFansCount() + 1;
                            tv_fans_count.setText("" + i);
                            userBean.setFansCount(i);
                            tv_attend.setText("取消关注");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object obj) {

            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The load-more spinner is closed right away, before the request runs, so it never waits
        // on the network.
        refreshlayout.finishLoadMore();

        // Incremented before loading so the request asks for the next page; loadData's error paths
        // decrement it again so the same page is retried next time.
        page_index++;
        loadData();
    }


    /**
     * Kept in a field so the inner click listeners can dismiss the sheet they belong to.
     */
    private BottomView bottomView;

    private void showBottomView() {
        bottomView = new BottomView(this, R.style.BottomViewTheme_head, R.layout.bbs_edit_dialog);
        bottomView.setAnimation(R.style.BottomToTopAnim);
        bottomView.setTop(false);
        bottomView.setCanceledOnTouchOutside(true);
        bottomView.show();

        TextView tv_edit = bottomView.getView().findViewById(R.id.tv_edit);
        // Reuses the post edit sheet layout: the edit row is relabelled as "change background" and
        // the delete row is hidden.
        tv_edit.setText("更换背景");
        TextView delete = bottomView.getView().findViewById(R.id.tv_delete);
        delete.setVisibility(View.GONE);
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Kept in a field so onDestroy can dismiss it. The picked and compressed image
                // path arrives in doConfirm and goes to uploadImg, and the sheet closes as soon as
                // the request is made.
                permissonUtil = new PermissonUtil(mBaseContext, "用于选取图片更改背景", 0);
                permissonUtil.showAskGalleryCompress(new PermissonUtil.RequestInterface() {
                    @Override
                    public void doConfirm(String str) {
                        uploadImg(str);
                    }
                });
                bottomView.dismiss();
            }
        });
        bottomView.getView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomView.dismiss();
            }
        });
    }


    /**
     * Uploads the chosen image with the viewer's id. When code is 0 it shows the local file in
     * iv_bg directly instead of reloading the profile, and the message is toasted only in that
     * case.
     */
    private void uploadImg(String path) {
        final File file = new File(path);
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("userId", UserPrefs.read(mBaseContext, 2));
        HttpNet.doHttpRequestWithFile("http://api.example/user/changeBackground", paramMap, file, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                try {
                    JSONObject jsonObject = new JSONObject(obj.toString());
                    if (jsonObject.getInt("code") == 0) {
                        showToastMsg(jsonObject.getString("msg"));
                        ImageLoader.loadFile(mBaseContext, file, iv_bg);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void failed(Object obj) {

            }
        });
    }


    /**
     * Requests 10 posts for page_index, sending both this page's user and source and the viewer's
     * user and source.
     */
    private void loadData() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("otherUserId", userId);
        paramMap.put("userId", UserPrefs.read(mBaseContext, 2));
        paramMap.put("pageSize", "10");
        paramMap.put("pageNo", page_index + "");
        paramMap.put("otherPublishSource", pubSource);
        if (UserPrefs.read(mBaseContext, 5).equals("1")) {
            paramMap.put("publishSource", 1 + "");
        } else {
            paramMap.put("publishSource", 2 + "");
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/community/communityPersonalPageList", paramMap, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                try {
                    JSONObject jsonObject = new JSONObject(obj.toString());
                    if (jsonObject.getInt("code") == 0) {
                        jsonObject = jsonObject.getJSONObject("data");
                        // With org.json a JSON null read through getString comes back as the text
                        // "null", so this skips a missing list and leaves the current data
                        // untouched.
                        if (!jsonObject.getString("communityList").equals("null")) {

                            List<CommunityBean> temp = JsonUitl.stringToList(jsonObject.getString("communityList"), CommunityBean.class);
                            // When parsing yields null the list is left as it was, but it is still
                            // handed to the adapter again.
                            if (temp != null) {
                                // Page 1 clears both the list and the adapter so a reload replaces
                                // the old rows; later pages append. Page 1 with 10 posts and page
                                // 2 with 4 posts leave 14 rows.
                                if (page_index == 1) {
                                    list.clear();
                                    adapter.clearData();
                                }
                                list.addAll(temp);
                            }
                            adapter.setData(list);
                        }
                    } else if (page_index > 1) {
                        page_index--;
                    }
                    // Runs for every parsed response, including non-zero codes, so the empty view
                    // follows the current list size.
                    if (list.size() == 0) {
                        showEmpty();
                    } else {
                        showComplete();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure gets the same rollback and empty-state handling as a
                    // non-zero code.
                    if (page_index > 1) {
                        page_index--;
                    }
                    if (list.size() == 0) {
                        showEmpty();
                    } else {
                        showComplete();
                    }
                }
            }

            @Override
            public void failed(Object obj) {
                // A transport failure only rolls the page back and leaves the empty or complete
                // state as it was.
                if (page_index > 1) {
                    page_index--;
                }
            }
        });
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_more:
                // The owner gets the edit dialog for the post and anyone else gets the report
                // dialog.
                if (userId.equals(UserPrefs.read(mBaseContext, 2)) && pubSource.equals(UserPrefs.read(mBaseContext, 5))) {
                    showEditDialog(adapter.getItem(position));
                } else {
                    showReportDilaog(adapter.getItem(position).getId());
                }
                break;
            case R.id.lay_comment_count:
                CommunityDetailActivity.start(mBaseContext, adapter.getItem(position).getId());
                break;
            case R.id.lay_liked_count:
                //收藏点赞
                util = new RequestUtil(mBaseContext, adapter, 1);
                util.tolike(adapter.getItem(position), position);
                util.startAniam(view);
                break;
            case R.id.lay_collect_count:
                //收藏点赞
                util = new RequestUtil(mBaseContext, adapter, 1);
                util.toCollect(adapter.getItem(position), position);
                util.startAniam(view);
                break;
        }
    }

    private void showReportDilaog(String communityId) {
        reportDialog = new ReportDialog(mBaseContext, communityId);
        reportDialog.show();
    }

    private void showEditDialog(CommunityBean bean) {
        dialog = new BBSEditDialog(mBaseContext, bean);
        dialog.show();
    }

    /**
     * Fetches the profile shown in the header with the same user and source parameters as
     * loadData, minus paging.
     */
    private void loadDetailData() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("otherUserId", userId);
        paramMap.put("userId", UserPrefs.read(mBaseContext, 2));
        paramMap.put("otherPublishSource", pubSource);
        if (UserPrefs.read(mBaseContext, 5).equals("1")) {
            paramMap.put("publishSource", 1 + "");
        } else {
            paramMap.put("publishSource", 2 + "");
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/community/newCommunityPersonalCore", paramMap, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                try {
                    JSONObject jsonObject = new JSONObject(obj.toString());
                    if (jsonObject.getInt("code") == 0) {
                        jsonObject = jsonObject.getJSONObject("data");
                        if (!jsonObject.getString("communityPersonalCore").equals("null")) {
                            // Replaces userBean on every success, which also re-enables the follow
                            // toggle and the follow and fans entries.
                            userBean = (UserBean) JsonUitl.StringToObject(jsonObject.getString("communityPersonalCore"), UserBean.class);
                            tv_name.setText(userBean.getUserName());
                            toolbar_name.setText(userBean.getUserName());
                            tv_attend_count.setText("" + userBean.getFollowCount());
                            tv_collect_count.setText("" + userBean.getCollectCount());
                            tv_fans_count.setText("" + userBean.getFansCount());
                            // Sex 1 and 2 choose the icon and, when no photo is set, a matching
                            // default avatar; any other value hides the icon.
                            switch (userBean.getUserSex()) {
                                case 1:
                                    iv_sex.setVisibility(View.VISIBLE);
                                    iv_sex.setImageResource(R.drawable.ic_sex_boy);
                                    if (TextUtils.isEmpty(userBean.getUserPhoto())) {
                                        iv_head.setImageResource(R.drawable.ic_head_man);
                                    }
                                    break;
                                case 2:
                                    iv_sex.setVisibility(View.VISIBLE);
                                    iv_sex.setImageResource(R.drawable.ic_sex_girl);
                                    if (TextUtils.isEmpty(userBean.getUserPhoto())) {
                                        iv_head.setImageResource(R.drawable.ic_head_woman);
                                    }
                                    break;
                                default:
                                    iv_sex.setVisibility(View.GONE);
                                    break;
                            }
                            // The button shows the cancel label when already followed (2) and the
                            // follow label otherwise.
                            if (userBean.getIsFollow() == 2) {
                                tv_attend.setText("取消关注");
                            } else {
                                tv_attend.setText("关注");
                            }
                            ImageLoader.loadImage(mBaseContext, userBean.getBackgroundImg(), R.mipmap.img_bbs_center_bg, iv_bg);
                            // A photo value containing "http" is loaded as is, anything else gets
                            // the image host prepended, and a null photo leaves the avatar set
                            // above.
                            if (userBean.getUserPhoto() != null && userBean.getUserPhoto().contains("http")) {
                                ImageLoader.loadImage(mBaseContext, userBean.getUserPhoto(), R.drawable.ic_head, iv_head);
                            } else if (userBean.getUserPhoto() != null) {
                                ImageLoader.loadImage(mBaseContext, "http://img.example/" + userBean.getUserPhoto(), R.drawable.ic_head, iv_head);
                            }
                            if (TextUtils.isEmpty(pubSource)) {
                                StringBuilder builder = new StringBuilder();
                                if (!TextUtils.isEmpty(userBean.getPostName())) {
                                    builder.append(userBean.getPostName());
                                }
                                if (!TextUtils.isEmpty(userBean.getWorkYear())) {
                                    // The description reads "post·years". Post "Designer" with
                                    // years "3" gives "Designer·3", and an empty post with years
                                    // "3" gives "·3".
                                    builder.append("·").append(userBean.getWorkYear());
                                }
                                tv_desc.setText(builder.toString());
                            } else {
                                StringBuilder builder = new StringBuilder();
                                // Source "2" shows the enterprise name and company tag, hides the
                                // sex icon, and loads the avatar again with the logo placeholder.
                                if (pubSource.equals("2")) {
                                    //企业账号
                                    builder.append(userBean.getEnterpriseName());
                                    iv_com_tag.setVisibility(View.VISIBLE);
                                    iv_sex.setVisibility(View.GONE);
                                    if (userBean.getUserPhoto() == null) {
                                        iv_head.setImageResource(R.drawable.ic_logo_default);
                                    } else if (userBean.getUserPhoto().contains("http")) {
                                        ImageLoader.loadImage(mBaseContext, userBean.getUserPhoto(), R.drawable.ic_logo_default, iv_head);
                                    } else {
                                        ImageLoader.loadImage(mBaseContext, "http://img.example/" + userBean.getUserPhoto(), R.drawable.ic_logo_default, iv_head);
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(userBean.getPostName())) {
                                        builder.append(userBean.getPostName());
                                    }
                                    if (!TextUtils.isEmpty(userBean.getWorkYear())) {
                                        builder.append("·").append(userBean.getWorkYear());
                                    }
                                }
                                tv_desc.setText(builder.toString());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object obj) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set and bound before initViews touches views, and the
        // intent extras must be read before initViews compares them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bbs_center_ui);
        ButterKnife.bind(this);
        activity = this;
        // Registered here and unregistered in onDestroy so the two update handlers get events only
        // while the screen exists.
        EventBus.getDefault().register(this);
        setStatus();

        userId = getIntent().getStringExtra("userId");
        pubSource = getIntent().getStringExtra("pubSource");
        if (TextUtils.isEmpty(pubSource)) {
            pubSource = "1";
        }

        initViews();

        // The header and the first post page are requested independently; neither callback waits
        // for the other.
        loadDetailData();
        loadData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // permissonUtil exists only after a background change was requested, hence the null check.
        if (permissonUtil != null) {
            permissonUtil.dissmiss();
        }
    }

    @Subscribe
    public void update(CommunityBean bean) {
        if (bean.getType() == 1) {
            page_index = 1;
            loadData();
        } else {
            if (bean.getType() == 2) {
                int ind = -1;
                for (int i = 0; i < list.size(); i++) {
                    if (bean.getId().equals(list.get(i).getId())) {
                        ind = i;
                        break;
                    }
                }
                // When no row has the id nothing is removed, but the empty check still runs.
                if (ind != -1) {
                    list.remove(ind);
                    adapter.notifyDataSetChanged();
                }

                if (list.size() == 0) {
                    showEmpty();
                }
            } else {
                // Only the first row with a matching id is patched and redrawn, and then the
                // header is refetched so its counts follow the change.
                for (int i = 0; i < list.size(); i++) {
                    if (bean.getId().equals(list.get(i).getId())) {
                        list.get(i).setCommunityCommentCount(bean.getCommunityCommentCount());
                        list.get(i).setCollectCount(bean.getCollectCount());
                        list.get(i).setIsCollect(bean.getIsCollect());
                        list.get(i).setPraiseCount(bean.getPraiseCount());
                        list.get(i).setIsPraise(bean.getIsPraise());
                        list.get(i).setCommunityCommentList(bean.getCommunityCommentList());
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
                loadDetailData();
            }
        }
    }

    @Subscribe
    public void update(UserBean userBean) {
        // Another screen's follow event with isFollow 2 adds one to this header's follow count,
        // and any other value subtracts one; 5 becomes 6 after a follow.
        if (userBean.getIsFollow() == 2) {
            int f = this.userBean.getFollowCount() + 1;
            this.userBean.setFollowCount(f);
            tv_attend_count.setText("" + f);
        } else {
            int f = this.userBean.getFollowCount() - 1;
            this.userBean.setFollowCount(f);
            tv_attend_count.setText("" + f);
        }
    }

    public static void start(Activity activity, String userId, int type, String source) {
        // Only type 1 launches this screen; any other type does nothing.
        if (type == 1) {
            activity.startActivity(new Intent(activity, BBSCenterActivity.class).putExtra("userId", userId).putExtra("pubSource", source));
        }
    }
}
