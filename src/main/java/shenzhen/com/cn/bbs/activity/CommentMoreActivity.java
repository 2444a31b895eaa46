/*
 * Shows one forum comment with its replies in a window that fills the bottom 90% of the screen,
 * and lets the user like the comment or a reply, post a reply, and page through replies. The
 * comment arrives as the serialized "bean" intent extra. setData fills the header from it and then
 * loads page 1 of the replies. Scrolling to the end loads further pages into the shared list that
 * backs the adapter. Like requests change the local beans only after the server answers with code
 * 0, then post the changed bean on EventBus. New replies come back through the update subscriber.
 */
package shenzhen.com.cn.bbs.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.adapter.ReplyAdapter;
import shenzhen.com.cn.bbs.bean.CommentBean;
import shenzhen.com.cn.bbs.bean.CommentReplyBean;
import shenzhen.com.cn.bbs.util.DateUtils;
import shenzhen.com.cn.bbs.view.InputDialog;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.JsonUitl;
import shenzhen.com.cn.common.util.StringUtils;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 更多评论
 */

public class CommentMoreActivity extends BaseActivity {

    /**
     * Page of replies to request next, starting at 1. Load-more raises it before the request, and
     * a failed or non-zero-code response lowers it again (never below 1) so the same page is asked
     * for next time.
     */
    private int pageIndex = 1;

    private Activity context;
    /**
     * The comment shown in the header, read from the intent in setData. Every request and click
     * handler uses its id, so it must be set before any of them runs.
     */
    private CommentBean bean;

    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_liked_count)
    TextView tv_liked_count;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_pub)
    TextView tv_pub;
    @BindView(R.id.iv_com_tag)
    ImageView iv_com_tag;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    /**
     * Every reply loaded so far, in display order. It is handed whole to the adapter on each load,
     * and new replies are inserted at its front.
     */
    private List<CommentReplyBean> list = new ArrayList();

    private ReplyAdapter adapter;
    private InputDialog inputDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding and EventBus registration come before initView and setData because those touch
        // the bound views, and replies can arrive through update once registered.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bbs_comment_more_dialog);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        context = this;
        initView();
        setData();
    }

    /**
     * Receives reply beans posted on EventBus, but acts only on those flagged as added. A reply
     * whose like state changed is posted with the flag cleared, so it is not inserted a second
     * time.
     */
    @Subscribe
    public void update(CommentReplyBean bean) {
        if (bean.isAdd()) {
            // The new reply goes to the top and the header count rises by one, e.g. 4 becomes
            // "5条回复". The whole list is then redrawn.
            list.add(0, bean);
            this.bean.setCommentCount(this.bean.getCommentCount() + 1);
            tv_count.setText(this.bean.getCommentCount() + "条回复");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so the bus keeps no reference to a finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // The window takes 90% of the display height and the full width, pinned to the bottom. On
        // a 1920-pixel-tall display that gives 1728 pixels.
        layoutParams.height = (int) (display.getHeight() * 0.9);
        layoutParams.width = display.getWidth();//设置宽度
        this.getWindow().setAttributes(layoutParams);
        this.getWindow().setGravity(Gravity.BOTTOM);
        // Pull-to-refresh is off and only load-more is used, so paging only moves forward from
        // page 1.
        refresh_layout.setEnableRefresh(false);
        adapter = new ReplyAdapter(context);
        adapter.setOnChildClickListener(R.id.tv_liked_count, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View view, int position) {
                // A tap on a row's like count sends that row's reply and its adapter position, so
                // only that row is redrawn afterwards.
                tolikeCommentReply(adapter.getItem(position), position);
            }
        });
        recycleview.setAdapter(adapter);

        tv_pub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replies are addressed to the header comment's id and author name.
                showInputDialog(bean.getId(), bean.getCommentUserId(), bean.getUserName());
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_liked_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点赞
                tolikeComment();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                loadData();
                // The load-more indicator is closed at once, without waiting for the request
                // started just before it.
                refreshlayout.finishLoadMore();
            }
        });
    }

    private void loadData() {
        String url = "http://api.example/communityComment/unfoldComment";
        HashMap<String, String> map = new HashMap<>();
        map.put("id", bean.getId());
        // The request carries the id of the header comment, the value UserPrefs holds under key 2
        // as the user id, a fixed page size of 10 and the current page number.
        map.put("userId", UserPrefs.read(context, 2));
        map.put("pageSize", "10");
        map.put("pageNo", pageIndex + "");
        HttpNet.doHttpRequestWithType(HttpNet.POST, url, map, new BaseCallBack() {
            @Override
            public void success(Object response) {
                try {
                    JSONObject obj = new JSONObject(response.toString());
                    if (obj.getInt("code") == 0) {
                        JSONObject object = obj.getJSONObject("data");
                        // The server can send the reply list as the literal text "null". That case
                        // skips the parse and leaves the adapter unchanged.
                        if (!object.getString("commentReplyList").equals("null")) {
                            List<CommentReplyBean> data = JsonUitl.stringToList(object.getString("commentReplyList"), CommentReplyBean.class);
                            if (data != null) {
                                // Page 1 replaces everything held so far, while later pages are
                                // appended. For example, page 2 adds replies 11–20 after the first
                                // ten.
                                if (pageIndex == 1) {
                                    list.clear();
                                    adapter.clearData();
                                }
                                list.addAll(data);
                            }
                            adapter.setData(list);
                        }
                    } else if (pageIndex > 1) {
                        pageIndex--;
                    }
                    // The empty or complete state follows the size of the whole accumulated list,
                    // not the page just received.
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
            public void failed(Object response) {
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    private void setData() {
        // The extra is expected to hold a CommentBean. Its user photo and publish source are read
        // as strings below.
        bean = (CommentBean) getIntent().getSerializableExtra("bean");
        tv_name.setText(bean.getUserName());

        // A photo value containing "http" is used as it is. Any other value is treated as a path
        // and prefixed with the image host.
        if (bean.getUserPhoto().contains("http")) {
            ImageLoader.loadImage(context, bean.getUserPhoto(), R.drawable.ic_head, iv_head);
        } else {
            ImageLoader.loadImage(context, "http://images.example/"+bean.getUserPhoto(), R.drawable.ic_head, iv_head);
        }
        // With no publish source, or a source other than "2", the description is post name and
        // work year joined by "·". For example "Designer" and "3年" give "Designer·3年". With only
        // the work year it becomes "·3年".
        if (TextUtils.isEmpty(bean.getPublishSource())) {
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getPostName())) {
                stringBuilder.append(bean.getPostName());
            }
            if (!TextUtils.isEmpty(bean.getWorkYear())) {
                stringBuilder.append("·");
                stringBuilder.append(bean.getWorkYear());
            }
            tv_desc.setText(stringBuilder.toString());
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            // Source "2" shows the enterprise name and the company tag, then loads the head image
            // again with the logo placeholder instead of the person placeholder.
            if (bean.getPublishSource().equals("2")) {//公司
                stringBuilder.append(bean.getEnterpriseName());
                iv_com_tag.setVisibility(View.VISIBLE);
                if (bean.getUserPhoto().contains("http")) {
                    ImageLoader.loadImage(context, bean.getUserPhoto(), R.drawable.ic_logo_default, iv_head);
                } else {
                    ImageLoader.loadImage(context, "http://images.example/"+bean.getUserPhoto(), R.drawable.ic_logo_default, iv_head);
                }
            } else {
                if (!TextUtils.isEmpty(bean.getPostName())) {
                    stringBuilder.append(bean.getPostName());
                }
                if (!TextUtils.isEmpty(bean.getWorkYear())) {
                    stringBuilder.append("·");
                    stringBuilder.append(bean.getWorkYear());
                }
            }
            tv_desc.setText(stringBuilder.toString());
        }

        tv_content.setText(StringUtils.getWeiboContent(context, tv_content, bean.getCommentContent()));
        // A like count of zero shows blank text rather than "0".
        if (bean.getPraiseCount() != 0)
            tv_liked_count.setText(bean.getPraiseCount() + "");
        else
            tv_liked_count.setText("");
        tv_count.setText(bean.getCommentCount() + "条回复");

        if (bean.getIsPraise() == 2) {//是否已点赞 1-未点赞，2-已点赞
            tv_liked_count.setSelected(true);
        } else {
            tv_liked_count.setSelected(false);
        }

        tv_time.setText(DateUtils.getShortTime(bean.getCreateDate()));

        // Replies are loaded last because the request needs the comment id read above.
        loadData();
    }

    private void showInputDialog(String id, String commentUserId, String userName) {
        inputDialog = new InputDialog(context, id, "", userName, 1);
        inputDialog.show();
    }

    /**
     * Likes the header comment, or removes the like when it is already liked (isPraise 2). Both
     * use the same parameters, and only the endpoint changes.
     */
    private void tolikeComment() {
        String url = "http://api.example/communityCommentPraise/save";
        if (bean.getIsPraise() == 2) {//是否已点赞 1-未点赞，2-已点赞
            url = "http://api.example/communityCommentPraise/delete";
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("commentId", bean.getId());
        map.put("praiseUserId", UserPrefs.read(context, 2));
        // The value UserPrefs holds under key 5 chooses publishSource: "1" is sent as it is, and
        // any other value is sent as "2".
        if (UserPrefs.read(context, 5).equals("1")) {
            map.put("publishSource", "1");
        } else {
            map.put("publishSource", "2");
        }

        HttpNet.doHttpRequestWithType(HttpNet.POST, url, map, new BaseCallBack() {
            @Override
            public void success(Object response) {
                try {
                    JSONObject obj = new JSONObject(response.toString());
                    if (obj.getInt("code") == 0) {

                        // The like state is flipped locally only after the server confirms. For
                        // example, liked with 5 likes becomes not liked with 4. The text and
                        // selected state are then redrawn from the bean.
                        if (bean.getIsPraise() == 2) {//是否已点赞 1-未点赞，2-已点赞
                            bean.setIsPraise(1);
                            bean.setPraiseCount(bean.getPraiseCount() - 1);
                        } else {
                            bean.setIsPraise(2);
                            bean.setPraiseCount(bean.getPraiseCount() + 1);
                        }
                        if (bean.getPraiseCount() != 0)
                            tv_liked_count.setText(bean.getPraiseCount() + "");
                        else
                            tv_liked_count.setText("");
                        if (bean.getIsPraise() == 2) {//是否已点赞 1-未点赞，2-已点赞
                            tv_liked_count.setSelected(true);
                        } else {
                            tv_liked_count.setSelected(false);
                        }
                        // Posts the updated CommentBean for other subscribers. update here only
                        // accepts CommentReplyBean, so this activity ignores it.
                        EventBus.getDefault().post(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object response) {

            }
        });
    }

    /**
     * Does the same like toggle as tolikeComment, but for one reply, keyed by commentReplyId. The
     * bean is the adapter's own item, so changing it changes the list entry directly.
     */
    private void tolikeCommentReply(CommentReplyBean bean, int position) {
        String url = "http://api.example/communityCommentPraise/save";
        if (bean.getIsPraise() == 2) {//是否已点赞 1-未点赞，2-已点赞
            url = "http://api.example/communityCommentPraise/delete";
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("commentReplyId", bean.getId());
        map.put("praiseUserId", UserPrefs.read(context, 2));
        if (UserPrefs.read(context, 5).equals("1")) {
            map.put("publishSource", "1");
        } else {
            map.put("publishSource", "2");
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, url, map, new BaseCallBack() {
            @Override
            public void success(Object response) {
                try {
                    JSONObject obj = new JSONObject(response.toString());
                    if (obj.getInt("code") == 0) {
                        if (bean.getIsPraise() == 2) {//是否已点赞
                            bean.setIsPraise(1);
                            bean.setPraiseCount(bean.getPraiseCount() - 1);
                        } else {
                            bean.setIsPraise(2);
                            bean.setPraiseCount(bean.getPraiseCount() + 1);
                        }

                        // The added flag is cleared before posting so that update does not insert
                        // this reply again at the top of the list.
                        bean.setAdd(false);
                        adapter.notifyItemChanged(position);
                        EventBus.getDefault().post(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object response) {

            }
        });
    }
}
