/*
 * Bottom sheet that shows one comment with its paged replies and lets the user like the comment,
 * like a reply, or post a reply. After the views are built, the comment's fields are bound and the
 * first page of replies is loaded. Each load-more raises pageIndex and fetches the next page of 10
 * into the shared list. Like toggles flip the bean's flag and count only after a zero "code", then
 * update the view and post the bean on EventBus. New replies from InputDialog are put at the top
 * of the list and counted in addedReplies so the reply total shown stays current.
 */
package shenzhen.com.cn.bbs.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.adapter.ReplyAdapter;
import shenzhen.com.cn.bbs.bean.CommentBean;
import shenzhen.com.cn.bbs.bean.CommentReplyBean;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.JsonUitl;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import zhipin.com.cn.view.HintLayout;

public class CommentMoreDialog extends Dialog {
    private Activity context;
    private TextView tv_name, tv_desc, tv_count, tv_content, tv_time, tv_liked_count;
    private ImageView iv_head;
    private CommentBean bean;
    /**
     * 1-based page number sent as pageNo. Page 1 replaces the list, and later pages are appended.
     */
    private int pageIndex = 1;
    private SmartRefreshLayout refresh_layout;
    private InputDialog inputDialog;
    private RecyclerView recycleview;
    private List<CommentReplyBean> list = new ArrayList<>();
    private ReplyAdapter adapter;
    private HintLayout hint;
    /**
     * Number of replies posted from this sheet. It is added to the bean's commentCount because
     * that count comes only from the bean and is never reloaded here.
     */
    private int addedReplies;

    public CommentMoreDialog(Activity context, CommentBean bean) {
        super(context, R.style.BottomViewTheme_dilog);
        this.context = context;
        this.bean = bean;
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.bbs_comment_more_dialog, null);
        setContentView(view);
        tv_name = view.findViewById(R.id.tv_name);
        iv_head = view.findViewById(R.id.iv_head);
        tv_desc = view.findViewById(R.id.tv_desc);
        tv_liked_count = view.findViewById(R.id.tv_liked_count);
        tv_content = view.findViewById(R.id.tv_content);
        tv_time = view.findViewById(R.id.tv_time);
        tv_count = view.findViewById(R.id.tv_count);
        refresh_layout = view.findViewById(R.id.refresh_layout);
        recycleview = view.findViewById(R.id.recycleview);
        hint = view.findViewById(R.id.hint);
        // Pull-to-refresh is turned off, so paging works only through load-more.
        refresh_layout.setEnableRefresh(false);
        adapter = new ReplyAdapter(context);
        // A tap on a reply's like counter toggles the praise of that reply at its adapter
        // position.
        adapter.setOnChildClickListener(R.id.tv_liked_count, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View view, int position) {
                tolikeCommentReply(adapter.getItem(position), position);
            }
        });
        recycleview.setAdapter(adapter);
        // Binds the header and starts the first page load. This runs after the adapter is
        // attached, so the reply can fill it.
        setData();
        view.findViewById(R.id.tv_pub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialog(bean.getId(), bean.getCommentUserId(), bean.getUserName());
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_liked_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tolikeComment();
            }
        });
        // The page is raised before loadData reads pageIndex, so the first load-more asks for page
        // 2.
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex += 1;
                loadData();
                refreshLayout.finishLoadMore();
            }
        });
        final Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        wl.width = dm.widthPixels;
        // The sheet covers 90% of the screen height; for example, 2000 px gives 1800 px. It is
        // full width and, unlike BBSEditDialog, does not close on a tap outside.
        wl.height = (int) (dm.heightPixels * 0.9);
        wl.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.PopupAnimation);
        window.setAttributes(wl);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Sends the comment id and page, and merges the reply into the list kept by the dialog. The
     * hint's empty state is updated after every reply that parses, even one with a nonzero code.
     */
    private void loadData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", bean.getId());
        map.put("userId", UserPrefs.read(context, 2));
        map.put("pageSize", "10");
        map.put("pageNo", "" + pageIndex);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/communityComment/unfoldComment", map, new BaseCallBack() {
            @Override
            public void success(Object o) {
                try {
                    JSONObject jsonObject = new JSONObject(o.toString());
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // A JSON null read with getString comes back as the text "null", so this
                        // check skips parsing when the server sends no reply list.
                        if (!data.getString("commentReplyList").equals("null")) {
                            List<CommentReplyBean> list_temp = JsonUitl.stringToList(data.getString("commentReplyList"), CommentReplyBean.class);
                            if (list_temp != null) {
                                // Clearing only on page 1 makes the first load replace any earlier
                                // content, while later pages add to it.
                                if (pageIndex == 1) {
                                    list.clear();
                                    adapter.clearData();
                                }
                                list.addAll(list_temp);
                            }
                            adapter.setData(list);
                        }
                    }
                    // An empty list after the response shows the empty icon and text; otherwise
                    // the hint is hidden.
                    if (list.size() == 0) {
                        hint.show();
                        hint.setIcon(context.getDrawable(R.mipmap.empty_pos_list));
                        hint.setHint(context.getString(R.string.have_no_data));
                    } else {
                        hint.hide();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object o) {

            }
        });
    }

    private void setData() {
        tv_name.setText(bean.getUserName());
        // A photo value containing "http" is used as it is. Anything else is treated as a path and
        // prefixed with the static host.
        if (bean.getUserPhoto().contains("http")) {
            ImageLoader.loadImage(context, bean.getUserPhoto(), R.drawable.ic_head, iv_head);
        } else {
            ImageLoader.loadImage(context, "http://static.example/" + bean.getUserPhoto(), R.drawable.ic_head, iv_head);
        }
        tv_desc.setText(bean.getPostName());
        tv_content.setText(bean.getCommentContent());
        // A praise count of 0 shows an empty label instead of "0".
        if (bean.getPraiseCount() != 0) {
            tv_liked_count.setText("" + bean.getPraiseCount());
        } else {
            tv_liked_count.setText("");
        }
        tv_count.setText(bean.getCommentCount() + "条回复");
        // The selected state marks the comment as liked, and it follows isPraise 2.
        if (bean.getIsPraise() == 2) {
            tv_liked_count.setSelected(true);
        } else {
            tv_liked_count.setSelected(false);
        }
        tv_time.setText(bean.getCreateDate());
        loadData();
    }

    private void showInputDialog(String id, String commentUserId, String userName) {
        // The comment id is used as the reply target, and listener receives the created reply.
        inputDialog = new InputDialog(context, id, "", userName, listener);
        inputDialog.show();
    }

    /**
     * As an instance field, this is assigned during construction, so it is already set when
     * showInputDialog runs from a click.
     */
    private InputDialog.OnclickListener listener = new InputDialog.OnclickListener() {
        @Override
        public void onsuccess(CommentReplyBean bean) {
            // The new reply goes to the top of the local list. The count text is rebuilt from the
            // comment bean's commentCount plus the replies posted from this sheet.
            list.add(0, bean);
            addedReplies += 1;
            // For example, a commentCount of 12 with two replies posted here shows 14.
            tv_count.setText((CommentMoreDialog.this.bean.getCommentCount() + addedReplies) + "条回复");
            adapter.notifyDataSetChanged();
        }
    };

    private void tolikeComment() {
        HashMap<String, String> map = new HashMap<>();
        map.put("commentId", bean.getId());
        map.put("praiseUserId", UserPrefs.read(context, 2));
        // isPraise 2 selects delete and any other value selects save, so each tap reverses the
        // current like.
        HttpNet.doHttpRequestWithType(HttpNet.POST, bean.getIsPraise() == 2 ? "http://api.example/communityCommentPraise/delete" : "http://api.example/communityCommentPraise/save", map, new BaseCallBack() {
            @Override
            public void success(Object o) {
                try {
                    JSONObject jsonObject = new JSONObject(o.toString());
                    if (jsonObject.getInt("code") == 0) {
                        if (bean.getIsPraise() == 2) {
                            bean.setIsPraise(1);
                            bean.setPraiseCount(bean.getPraiseCount() - 1);
                        } else {
                            bean.setIsPraise(2);
                            bean.setPraiseCount(bean.getPraiseCount() + 1);
                        }
                        // The header is redrawn with the same rules as setData: a count of 0 shows
                        // blank, and the selected state follows isPraise 2.
                        if (bean.getPraiseCount() != 0) {
                            tv_liked_count.setText("" + bean.getPraiseCount());
                        } else {
                            tv_liked_count.setText("");
                        }
                        if (bean.getIsPraise() == 2) {
                            tv_liked_count.setSelected(true);
                        } else {
                            tv_liked_count.setSelected(false);
                        }
                        // The updated CommentBean goes out on the default EventBus so subscribers
                        // can pick up the new like state.
                        EventBus.getDefault().post(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object o) {

            }
        });
    }

    /**
     * Same toggle as tolikeComment, but it sends commentReplyId and redraws only the tapped row.
     * position comes from the click, so it must still match the bean's place in the adapter when
     * the reply arrives.
     */
    private void tolikeCommentReply(final CommentReplyBean bean, final int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("commentReplyId", bean.getId());
        map.put("praiseUserId", UserPrefs.read(context, 2));
        HttpNet.doHttpRequestWithType(HttpNet.POST, bean.getIsPraise() == 2 ? "http://api.example/communityCommentPraise/delete" : "http://api.example/communityCommentPraise/save", map, new BaseCallBack() {
            @Override
            public void success(Object o) {
                try {
                    JSONObject jsonObject = new JSONObject(o.toString());
                    if (jsonObject.getInt("code") == 0) {
                        if (bean.getIsPraise() == 2) {
                            bean.setIsPraise(1);
                            bean.setPraiseCount(bean.getPraiseCount() - 1);
                        } else {
                            bean.setIsPraise(2);
                            bean.setPraiseCount(bean.getPraiseCount() + 1);
                        }
                        adapter.notifyItemChanged(position);
                        EventBus.getDefault().post(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object o) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
}
