/*
 * Shows one community post and its comments. The post is loaded by the id given to start(), and
 * the header, text, tag, city, pictures and counters are filled from it. Only after that succeeds
 * is the first page of comments requested, because the comment load writes into the loaded post
 * object. Liking or collecting the post picks a call or a cancel endpoint from the current flag,
 * flips the flag and count only on a success code, and posts the updated post on EventBus. Two
 * EventBus subscribers merge new comments, new replies and praise changes from other screens into
 * the shared comment list.
 */
package shenzhen.com.cn.bbs.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.LogUtil;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.adapter.CommentAdapter;
import shenzhen.com.cn.bbs.adapter.ImagesAdapter;
import shenzhen.com.cn.bbs.bean.CommentBean;
import shenzhen.com.cn.bbs.bean.CommentReplyBean;
import shenzhen.com.cn.bbs.bean.CommunityBean;
import shenzhen.com.cn.bbs.util.DateUtils;
import shenzhen.com.cn.bbs.view.InputDialog;
import shenzhen.com.cn.bbs.view.ReportDialog;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.JsonUitl;
import shenzhen.com.cn.common.util.StringUtils;
import shenzhen.com.cn.user.activity.PhotoPreview;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Implements the refresh and load-more listener so that pull gestures on the refresh layout drive
 * comment paging through page_index.
 */
public class CommunityDetailActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.iv_head)
    ImageView iv_head;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.tv_pub)
    TextView tv_pub;

    @BindView(R.id.iv_imgs)
    ImageView iv_imgs;

    @BindView(R.id.iv_recycler)
    RecyclerView iv_recycler;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.tv_city)
    TextView tv_city;

    @BindView(R.id.tv_liked_count)
    TextView tv_liked_count;

    @BindView(R.id.tv_collect_count)
    TextView tv_collect_count;

    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;

    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.tv_tag)
    TextView tv_tag;

    @BindView(R.id.iv_com_tag)
    ImageView iv_com_tag;

    /**
     * Recreated on each tap of tv_pub, using the post author's id and name.
     */
    private InputDialog inputDialog;
    private ReportDialog reportDialog;
    private CommentAdapter adapter;

    /**
     * Post id from the "id" intent extra. It is sent as "id" to the detail and comment-list calls
     * and as "communityId" to the praise and collect calls.
     */
    private String communityId = "";

    /**
     * Null until the detail request succeeds. click() checks it, and loadCommentData and both
     * subscribers write comment data into it.
     */
    private CommunityBean bean;

    private Activity activity;
    /**
     * Post author's id as a string, set from the loaded detail and passed to InputDialog.
     */
    private String userId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bbs_community_detail);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so the @Subscribe methods get CommentBean and
        // CommentReplyBean events only while this screen is alive.
        EventBus.getDefault().register(this);
        activity = this;
        // Views and the comment adapter must exist before initData, because the detail callback
        // fills them.
        initViews();
        initData();
    }

    private void initData() {
        // Set by start(); it must be read before loadDetailData, which sends it.
        communityId = getIntent().getStringExtra("id");
        loadDetailData();
    }

    private void initViews() {
        initTop("动态详情");
        // Three-column grid for posts with two or more pictures; a single picture uses iv_imgs
        // instead.
        iv_recycler.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new CommentAdapter(mBaseContext);

        // More comments load only when the user pulls up, not automatically at the end of the
        // list.
        refresh_layout.setEnableAutoLoadMore(false);
        // Tapping a comment's like count animates it, then toggles that comment's praise. The row
        // position is passed so only that row is redrawn on success.
        adapter.setOnChildClickListener(R.id.tv_liked_count, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                startAniam(childView);
                tolikeComment(adapter.getItem(position), position);
            }
        });
        recycleview.setAdapter(adapter);
        refresh_layout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Fetches one page of ten comments for page_index. Page 1 replaces the list and later pages
     * append to it. The merged list goes to the adapter and onto bean, so receivers of bean see
     * the same comments.
     */
    private void loadCommentData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", communityId);
        // publishSource is "1" when preference 5 reads "1" and "2" otherwise, the job-seeker and
        // enterprise roles named in loadDetailData.
        params.put("userId", UserPrefs.read(mBaseContext, 2));
        params.put("pageSize", "10");
        params.put("pageNo", page_index + "");
        if (UserPrefs.read(mBaseContext, 5).equals("1")) {
            params.put("publishSource", "1");
        } else {
            params.put("publishSource", "2");
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/community/commentDetailList", params, new BaseCallBack() {
            @Override
            public void success(Object object) {
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        int count = data.getInt("count");
                        // The header shows the server's total count, not the size of the loaded
                        // list.
                        tv_comment_count.setText(count + "条评论");
                        // With org.json, a JSON null read through getString gives the text "null";
                        // in that case the list and adapter are left as they were.
                        if (!data.getString("communityCommentList").equals("null")) {
                            List<CommentBean> beans = JsonUitl.stringToList(data.getString("communityCommentList"), CommentBean.class);
                            if (beans != null) {
                                // Clearing only on page 1 lets a refresh replace the list while
                                // load-more appends. For example, page 2 with 10 items grows a
                                // 10-item list to 20.
                                if (page_index == 1) {
                                    list.clear();
                                    adapter.clearData();
                                }
                                list.addAll(beans);
                            }
                            adapter.setData(list);
                            // Keeps the post object's comment list the same as the list on screen.
                            bean.setCommunityCommentList(list);
                        }
                    }
                    // Runs for any code, so an empty or failed first page still switches to the
                    // empty state.
                    if (list.size() == 0) {
                        showEmpty();
                    } else {
                        showComplete();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void failed(Object object) {

            }
        });

    }

    /**
     * Loads the post and renders it. On code 0 it then calls loadCommentData, so comments are
     * first requested only once bean exists. Any other code shows the server's msg as a toast.
     */
    private void loadDetailData() {
        //参数
        HashMap<String, String> params = new HashMap<>();
        params.put("id", communityId);
        params.put("userId", UserPrefs.read(mBaseContext, 2));
        if (UserPrefs.read(mBaseContext, 5).equals("1")) {
            //求职者
            params.put("publishSource", "1");
        } else {
            //企业端
            params.put("publishSource", "2");
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/community/detail", params, new BaseCallBack() {
            @Override
            public void success(Object object) {
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        bean = (CommunityBean) JsonUitl.StringToObject(data.getString("community"), CommunityBean.class);
                        // Kept as a string because InputDialog takes it that way.
                        userId = bean.getUserId() + "";

                        tv_name.setText(bean.getUserName());
                        // Photo values that already contain "http" are loaded as they are; any
                        // other value is treated as a path on the media host.
                        if(bean.getUserPhoto().contains("http")){
                            ImageLoader.loadImage(mBaseContext, bean.getUserPhoto(), R.drawable.ic_head, iv_head);
                        }else {
                            ImageLoader.loadImage(mBaseContext, "http://media.example/" + bean.getUserPhoto(), R.drawable.ic_head, iv_head);

                        }

                        //个人信息（时间,职位,工作经验）
                        if (TextUtils.isEmpty(bean.getPublishSource())) {
                            // With no publishSource, the line is the short time followed by the
                            // post name and the work years, each added with a middle dot only when
                            // present. For example, postName "Designer" and workYear "3" give
                            // "<time>·Designer·3".
                            StringBuilder desc = new StringBuilder();
                            desc.append(DateUtils.getShortTime(bean.getCreateDate()));
                            if (!TextUtils.isEmpty(bean.getPostName())) {
                                desc.append("·");
                                desc.append(bean.getPostName());
                            }
                            if (!TextUtils.isEmpty(bean.getWorkYear())) {
                                desc.append("·");
                                desc.append(bean.getWorkYear());
                            }
                            tv_desc.setText(desc.toString());
                        } else {
                            //个人信息（时间,职位,工作经验）
                            StringBuilder desc = new StringBuilder();
                            desc.append(DateUtils.getShortTime(bean.getCreateDate()));
                            // Source "2" adds the enterprise name, shows the company badge and
                            // reloads iv_head with the logo placeholder over the earlier load. Any
                            // other source uses the post name and work-year pattern.
                            if (bean.getPublishSource().equals("2")) {
                                desc.append("·");
                                desc.append(bean.getEnterpriseName());
                                iv_com_tag.setVisibility(View.VISIBLE);
                                if(bean.getUserPhoto().contains("http")){
                                    ImageLoader.loadImage(mBaseContext, bean.getUserPhoto(), R.drawable.ic_logo_default, iv_head);
                                }else {
                                    ImageLoader.loadImage(mBaseContext, "http://media.example/" + bean.getUserPhoto(), R.drawable.ic_logo_default, iv_head);

                                }
                            } else {
                                if (!TextUtils.isEmpty(bean.getPostName())) {
                                    desc.append("·");
                                    desc.append(bean.getPostName());
                                }
                                if (!TextUtils.isEmpty(bean.getWorkYear())) {
                                    desc.append("·");
                                    desc.append(bean.getWorkYear());
                                }
                            }
                            tv_desc.setText(desc.toString());
                        }
                        //动态内容
                        tv_content.setText(StringUtils.getWeiboContent(activity, tv_content, bean.getContent()));
                        tv_tag.setText(bean.getTagValue());
                        tv_city.setText(bean.getCityName());
                        // An empty city or tag hides its view instead of leaving a blank label.
                        if (TextUtils.isEmpty(bean.getCityName())) {
                            tv_city.setVisibility(View.GONE);
                        } else {
                            tv_city.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(bean.getTagValue())) {
                            tv_tag.setVisibility(View.GONE);
                        } else {
                            tv_tag.setVisibility(View.VISIBLE);
                        }

                        // This local adapter hides the comment adapter field inside this callback.
                        // A picture tap opens PhotoPreview with the whole picture list and the
                        // tapped index.
                        ImagesAdapter adapter = new ImagesAdapter(activity);
                        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerView recyclerView, View childView, int position) {
                                Intent intent = new Intent(mBaseContext, PhotoPreview.class);
                                ArrayList<String> pathList = new ArrayList<>();
                                pathList.addAll(adapter.getData());
                                intent.putExtra("type", 0);
                                intent.putExtra("pos", position);
                                intent.putExtra("pathList", pathList);
                                mBaseContext.startActivity(intent);
                            }
                        });
                        iv_recycler.setAdapter(adapter);

                        //动态图片
                        String imgs = bean.getCommunityUrl();
                        // communityUrl is split on commas. For example, "a.jpg,b.jpg" gives two
                        // entries and shows the grid, while "a.jpg" gives one entry and shows the
                        // large single view.
                        ArrayList<String> images = new ArrayList<>();
                        if (!TextUtils.isEmpty(imgs)) {
                            if (imgs.contains(",")) {
                                String[] array = imgs.split(",");
                                for (String str : array) {
                                    images.add(str);
                                }
                            } else {
                                images.add(imgs);

                            }
                        }
                        adapter.setData(images);
                        // Zero pictures hides both views. One picture shows iv_imgs, loaded from
                        // the raw string. Two or more show the grid.
                        if (images.size() == 0) {
                            iv_recycler.setVisibility(View.GONE);
                            iv_imgs.setVisibility(View.GONE);
                        } else if (images.size() == 1) {
                            iv_recycler.setVisibility(View.GONE);
                            iv_imgs.setVisibility(View.VISIBLE);
                            ImageLoader.loadImage(mBaseContext, imgs, R.drawable.ic_loading_bbs, iv_imgs);
                            iv_imgs.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mBaseContext, PhotoPreview.class);
                                    ArrayList<String> pathList = new ArrayList<>();
                                    pathList.add(imgs);
                                    intent.putExtra("type", 0);
                                    intent.putExtra("pos", 0);
                                    intent.putExtra("pathList", pathList);
                                    mBaseContext.startActivity(intent);
                                }
                            });

                        } else {
                            iv_recycler.setVisibility(View.VISIBLE);
                            iv_imgs.setVisibility(View.GONE);
                        }

                        //点赞数
                        tv_liked_count.setText(bean.getPraiseCount() + "");
                        // Praise and collect counts come straight from the post; the toggles below
                        // change them locally afterward.
                        tv_collect_count.setText(bean.getCollectCount() + "");
                        //点赞选中效果
                        if (bean.getIsCollect() == 2) {
                            tv_collect_count.setSelected(true);
                        } else {
                            tv_collect_count.setSelected(false);
                        }
                        // For both isPraise and isCollect, a value of 2 means selected and any
                        // other value means not selected.
                        if (bean.getIsPraise() == 2) {
                            tv_liked_count.setSelected(true);
                        } else {
                            tv_liked_count.setSelected(false);
                        }

                        //评论数据
                        loadCommentData();
                    } else {
                        // A non-zero code means bean is not set, so clicks that need it stay
                        // ignored.
                        showToastMsg(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failed(Object object) {

            }
        });

    }


    /**
     * Reads bean, so it is reached only through click() once the detail has loaded.
     */
    private void showInputDialog() {
        inputDialog = new InputDialog(activity, communityId, userId, bean.getUserName());
        inputDialog.show();

    }

    private void showReportDilaog() {
        reportDialog = new ReportDialog(activity, communityId);
        reportDialog.show();
    }

    /**
     * Every target except iv_more needs the loaded post, so those taps are dropped until the
     * detail response arrives. The report dialog needs only communityId.
     */
    @OnClick({R.id.tv_collect_count, R.id.iv_more, R.id.lay_head, R.id.tv_liked_count, R.id.tv_pub})
    protected void click(View v) {
        if (bean == null && v.getId() != R.id.iv_more) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_more:
                showReportDilaog();
                break;
            case R.id.tv_collect_count:
                startAniam(tv_collect_count);
                toCollect();
                break;
            case R.id.lay_head:
                // Opens the author's page with their id and the post's source and publishSource.
                BBSCenterActivity.start(mBaseContext, bean.getUserId() + "", bean.getSource(), bean.getPublishSource());
                break;
            case R.id.tv_liked_count:
                startAniam(tv_liked_count);
                tolike();
                break;
            case R.id.tv_pub:
                showInputDialog();
                break;
        }
    }

    /**
     * Entry point. It passes the post id under the "id" extra that initData reads.
     */
    public static void start(Context mContext, String id) {
        Intent intent = new Intent(mContext, CommunityDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    /**
     * Tap feedback that scales both axes 0.7 → 1.3 → 1.0 over 400 ms. It runs before the request
     * and does not depend on its result.
     */
    private void startAniam(View v) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(v, "scaleY", 0.7f, 1.3f, 1.0f);
        anim.setDuration(400);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(v, "scaleX", 0.7f, 1.3f, 1.0f);
        anim2.setDuration(400);
        anim.start();
        anim2.start();

    }

    //收藏
    private void toCollect() {
        // Uses the same parameters for both directions; only the endpoint differs.
        HashMap<String, String> params = new HashMap<>();
        params.put("communityId", communityId);
        params.put("userId", UserPrefs.read(mBaseContext, 2));
        if (UserPrefs.read(mBaseContext, 5).equals("1")) {
            //求职者
            params.put("publishSource", "1");
        } else {
            //企业端
            params.put("publishSource", "2");
        }
        String method = "http://api.example/communityCollect/clickCollect";
        // A collected post (flag 2) goes to the cancel endpoint, and any other flag goes to the
        // collect endpoint.
        if (bean.getIsCollect() == 2) {
            method = "http://api.example/communityCollect/cancelCollect";
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, method, params, new BaseCallBack() {
            @Override
            public void success(Object object) {
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    int code = jsonObject.getInt("code");
                    // Local state changes only on code 0. For example, a collected post with count
                    // 5 becomes not collected with count 4, and the view is deselected.
                    if (code == 0) {
                        if (bean.getIsCollect() == 2) {
                            bean.setIsCollect(1);
                            bean.setCollectCount(bean.getCollectCount() - 1);
                        } else {
                            bean.setIsCollect(2);
                            bean.setCollectCount(bean.getCollectCount() + 1);
                        }
                        tv_collect_count.setText(bean.getCollectCount() + "");
                        //收藏选中效果
                        if (bean.getIsCollect() == 2) {
                            tv_collect_count.setSelected(true);
                        } else {
                            tv_collect_count.setSelected(false);
                        }

                        // Broadcasts the updated post so other screens holding it can refresh.
                        // This class subscribes only to comment types, so the event does not come
                        // back here.
                        EventBus.getDefault().post(bean);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failed(Object object) {

            }
        });
    }

    /**
     * Same pattern as toCollect, but for praise: the endpoint comes from isPraise, the flag and
     * count flip on success, and then the post is broadcast.
     */
    private void tolike() {
        HashMap<String, String> params = new HashMap<>();
        params.put("communityId", communityId);
        params.put("userId", UserPrefs.read(mBaseContext, 2));
        if (UserPrefs.read(mBaseContext, 5).equals("1")) {
            //求职者
            params.put("publishSource", "1");
        } else {
            //企业端
            params.put("publishSource", "2");
        }
        //点赞或者取消点赞
        String method = "http://api.example/communityPraise/spotPraise";
        // A praised post (flag 2) goes to the cancel endpoint, and any other flag goes to the
        // praise endpoint.
        if (bean.getIsPraise() == 2) {
            method = "http://api.example/communityPraise/cancelPraise";
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, method, params, new BaseCallBack() {
            @Override
            public void success(Object object) {
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    int code = jsonObject.getInt("code");
                    //点赞状态
                    if (code == 0) {
                        // For example, isPraise 1 with count 7 becomes 2 with count 8, and
                        // tv_liked_count turns selected.
                        if (bean.getIsPraise() == 2) {
                            bean.setIsPraise(1);
                            bean.setPraiseCount(bean.getPraiseCount() - 1);
                        } else {
                            bean.setIsPraise(2);
                            bean.setPraiseCount(bean.getPraiseCount() + 1);
                        }
                        tv_liked_count.setText(bean.getPraiseCount() + "");
                        //点赞选中效果
                        if (bean.getIsPraise() == 2) {
                            tv_liked_count.setSelected(true);
                        } else {
                            tv_liked_count.setSelected(false);
                        }
                        EventBus.getDefault().post(bean);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object object) {

            }
        });
    }

    /**
     * Here bean is the tapped CommentBean, which hides the post field. Its flag and count are
     * changed on the object the adapter returned, and the row shows the change after
     * notifyItemChanged(position).
     */
    private void tolikeComment(CommentBean bean, int position) {
        HashMap<String, String> params = new HashMap<>();
        // This endpoint takes the comment id and the praising user under their own keys, not
        // communityId and userId.
        params.put("commentId", bean.getId());
        params.put("praiseUserId", UserPrefs.read(mBaseContext, 2));
        if (UserPrefs.read(mBaseContext, 5).equals("1")) {
            //求职者
            params.put("publishSource", "1");
        } else {
            //企业端
            params.put("publishSource", "2");
        }
        //点赞或者取消点赞
        String method = "http://api.example/communityCommentPraise/save";
        // The endpoint is chosen from the comment's own flag: 2 deletes the praise, and any other
        // value saves it.
        if (bean.getIsPraise() == 2) {
            method = "http://api.example/communityCommentPraise/delete";
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, method, params, new BaseCallBack() {
            @Override
            public void success(Object object) {
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    int code = jsonObject.getInt("code");
                    //点赞状态
                    if (code == 0) {
                        if (bean.getIsPraise() == 2) {
                            bean.setIsPraise(1);
                            bean.setPraiseCount(bean.getPraiseCount() - 1);
                        } else {
                            bean.setIsPraise(2);
                            bean.setPraiseCount(bean.getPraiseCount() + 1);
                        }

                        // Redraws only the tapped row, because the position was captured when the
                        // tap happened.
                        adapter.notifyItemChanged(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object object) {

            }
        });
    }


    /**
     * Closes the loading indicator at once instead of on the response, then asks for the next
     * page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        page_index++;
        loadCommentData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so no events reach a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Resetting to page 1 makes loadCommentData clear the list before adding the new results.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        page_index = 1;
        loadCommentData();
    }

    /**
     * Starts at 1. onRefresh resets it and onLoadMore increments it.
     */
    private int page_index = 1;
    /**
     * Shared comment list. It is handed to the adapter through setData, stored on bean, and
     * changed in place by both subscribers.
     */
    private List<CommentBean> list = new ArrayList<>();

    /**
     * Handles comment events. An existing comment (isNew false) copies its praise flag and count
     * into the row with the same id. A new comment is added at the top, raises the post's comment
     * count by one, and the post is broadcast again.
     */
    @Subscribe
    public void update(CommentBean bean) {
        if (!bean.isNew()) {
            int index = 0;
            // Matches by comment id and stops at the first match.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(bean.getId())) {
                    list.get(i).setIsPraise(bean.getIsPraise());
                    list.get(i).setPraiseCount(bean.getPraiseCount());
                    index = i;
                    break;
                }
            }
            adapter.notifyItemChanged(index);
            return;
        }
        // Inserting at the top shifts every position, so the whole list is redrawn rather than one
        // row.
        list.add(0, bean);
        adapter.notifyDataSetChanged();

        if (list.size() > 0) {
            showComplete();
        }
        // Counts up from the post's own comment count; for example, 4 becomes 5 and the header
        // reads "5条评论".
        int count = this.bean.getCommunityCommentCount() + 1;
        tv_comment_count.setText(count + "条评论");
        this.bean.setCommunityCommentCount(count);
        this.bean.setCommunityCommentList(list);
        EventBus.getDefault().post(this.bean);
        LogUtil.log("==============", "============刷新详情评论");
    }

    /**
     * When isAdd is true, the event is a new reply: that comment's reply list becomes a one-item
     * list holding it, and both the comment's and the post's counts rise by one. Otherwise the
     * event carries a reply's praise state, which is copied onto the reply with the same id.
     */
    @Subscribe
    public void updateReply(CommentReplyBean replyBean) {
        if (replyBean.isAdd()) {
            int index = 0;
            for (int i = 0; i < this.list.size(); i++) {
                if (this.list.get(i).getId().equals(replyBean.getCommentId())) {
                    // The shown reply list is replaced with just the new reply, not appended to.
                    ArrayList<CommentReplyBean> list1 = new ArrayList<>();
                    list1.add(replyBean);
                    this.list.get(i).setCommentReplyDTOList(list1);
                    LogUtil.log("==============", "============添加评论的评论");
                    int count = this.list.get(i).getCommentCount() + 1;
                    this.list.get(i).setCommentCount(count);

                    // A reply also counts toward the post total shown in the header.
                    int count2 = this.bean.getCommunityCommentCount() + 1;
                    this.bean.setCommunityCommentCount(count2);
                    tv_comment_count.setText(count2 + "条评论");
                    index = i;
                    break;

                }

            }
            adapter.notifyItemChanged(index);
            LogUtil.log("==============", "============刷新评论的评论");
            return;
        }
        int index = 0;
        for (int i = 0; i < this.list.size(); i++) {
            if (this.list.get(i).getId().equals(replyBean.getCommentId())) {
                // The inner loop finds the reply by id within its parent comment's replies. The
                // outer index is still used to redraw the parent row.
                List<CommentReplyBean> replyBeanList = this.list.get(i).getCommentReplyDTOList();
                for (int j = 0; j < replyBeanList.size(); j++) {
                    CommentReplyBean replyBean1 = replyBeanList.get(j);
                    if (replyBean1.getId().equals(replyBean.getId())) {
                        replyBean1.setPraiseCount(replyBean.getPraiseCount());
                        replyBean1.setIsPraise(replyBean.getIsPraise());
                        break;
                    }
                }
                index = i;
                break;
            }

        }

        adapter.notifyItemChanged(index);
    }
}
