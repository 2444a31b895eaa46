/*
 * Renders a list of top-level comments, each with its author's head image, a description line, its
 * text, a like count and at most one inline reply row, and drives the reply and like actions from
 * those rows. onBindViewHolder fills a CommentViewHolder from a CommentBean and wires the click
 * handlers. Tapping a time label opens an InputDialog through showInputDialog, and tapping the
 * reply-count label opens CommentMoreActivity through showMoreDialog. Tapping a reply's like count
 * animates it and calls tolikeCommentReply, which changes the shared CommentReplyBean on success
 * and asks the list to rebind the row that holds it, so the screen is redrawn from bean state
 * rather than edited in place.
 */
package shenzhen.com.cn.bbs.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONObject;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.activity.CommentMoreActivity;
import shenzhen.com.cn.bbs.bean.CommentBean;
import shenzhen.com.cn.bbs.bean.CommentReplyBean;
import shenzhen.com.cn.bbs.util.DateUtils;
import shenzhen.com.cn.bbs.view.CommentMoreDialog;
import shenzhen.com.cn.bbs.view.InputDialog;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.StringUtils;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

public class CommentAdapter extends BaseRecyclerViewAdapter<CommentBean, CommentAdapter.CommentViewHolder> {

    /**
     * Replaced on each showInputDialog call, so only the most recent dialog is kept here.
     */
    private InputDialog inputDialog;
    private CommentMoreDialog moreDialog;
    /**
     * Kept as an Activity because InputDialog is built from it and startActivity is called on it.
     */
    private Activity context;

    public CommentAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        final CommentBean bean = getItem(position);
        holder.tv_name.setText(bean.getUserName());
        // A photo value containing "http" is used as a full URL; anything else is treated as a
        // path and prefixed with the image host. Both loads fall back to ic_head.
        if (bean.getUserPhoto().contains("http")) {
            ImageLoader.loadImage(getContext(), bean.getUserPhoto(), R.drawable.ic_head, holder.iv_head);
        } else {
            ImageLoader.loadImage(getContext(), "http://img.jobsite.example/" + bean.getUserPhoto(), R.drawable.ic_head, holder.iv_head);
        }


        // An empty or absent publishSource takes the same description path as any source other
        // than "2".
        if (!TextUtils.isEmpty(bean.getPublishSource())) {
            StringBuilder sb = new StringBuilder();
            // For source "2" the description is the enterprise name alone and the tag view is
            // shown. The head view also gets a second load, with ic_logo_default as its
            // placeholder instead of ic_head.
            if (bean.getPublishSource().equals("2")) {
                sb.append(bean.getEnterpriseName());

                holder.iv_com_tag.setVisibility(View.VISIBLE);
                if (bean.getUserPhoto().contains("http")) {
                    ImageLoader.loadImage(getContext(), bean.getUserPhoto(), R.drawable.ic_logo_default, holder.iv_head);
                } else {
                    ImageLoader.loadImage(getContext(), "http://img.jobsite.example/" + bean.getUserPhoto(), R.drawable.ic_logo_default, holder.iv_head);
                }
            } else {
                // Builds postName·workYear and leaves out empty parts. For example, "Engineer" and
                // "3" give "Engineer·3", while an empty postName with "3" gives "·3".
                if(!TextUtils.isEmpty(bean.getPostName())){
                    sb.append(bean.getPostName());
                }
                if(!TextUtils.isEmpty(bean.getWorkYear())){
                    sb.append("·");
                    sb.append(bean.getWorkYear());
                }
                // Tag visibility is set in every branch because a recycled holder may still show
                // the tag from an enterprise row.
                holder.iv_com_tag.setVisibility(View.GONE);
            }

            holder.tv_desc.setText(sb.toString());

        } else {
            StringBuilder sb = new StringBuilder();
            if(!TextUtils.isEmpty(bean.getPostName())){
                sb.append(bean.getPostName());
            }
            if(!TextUtils.isEmpty(bean.getWorkYear())){
                sb.append("·");
                sb.append(bean.getWorkYear());
            }
            holder.tv_desc.setText(sb.toString());
            holder.iv_com_tag.setVisibility(View.GONE);
        }

        holder.tv_content.setText(StringUtils.getWeiboContent(getContext(), holder.tv_content, bean.getCommentContent()));

        // A zero count shows blank text rather than "0"; a count of 5 shows "5".
        if (bean.getPraiseCount() != 0) {
            holder.tv_liked_count.setText(bean.getPraiseCount() + "");
        } else {
            holder.tv_liked_count.setText("");
        }
        // The selected state marks the count as liked. It is reset for every other value too,
        // because views are reused.
        if (bean.getIsPraise() == 2) {//2已点赞 1未点赞
            holder.tv_liked_count.setSelected(true);
        } else {
            holder.tv_liked_count.setSelected(false);
        }

        // The time label doubles as the reply action. Tapping it opens the input dialog with an
        // empty replyId, which addresses the comment itself.
        holder.tv_time.setText(DateUtils.getShortTime(bean.getCreateDate()) + "·回复");
        holder.tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialog(bean.getId(), "", bean.getUserName());
            }
        });

        // Recycled holders keep the reply rows added by their previous binding, so those rows are
        // cleared before new ones are inflated.
        holder.reply_lay.removeAllViews();
        // replyCount is the list size capped at 1: an empty list adds no rows, and three replies
        // add one.
        int replyCount = 0;
        if(bean.getCommentReplyDTOList().size()>1){//只显示一条
            replyCount=1;
        }else{
            replyCount=bean.getCommentReplyDTOList().size();
        }
        for (int i = 0; i < replyCount; i++) {
            // pos and replyIndex both capture the loop index for the click listeners below.
            final int pos = i;
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_bbs_comment_detail_reply, null);

            TextView tv_name = itemView.findViewById(R.id.tv_name);
            TextView tv_content = itemView.findViewById(R.id.tv_content);

            ImageView iv_head = itemView.findViewById(R.id.iv_head);
            TextView tv_count = itemView.findViewById(R.id.tv_count);
            TextView tv_time = itemView.findViewById(R.id.tv_time);
            final TextView tv_liked_count = itemView.findViewById(R.id.tv_liked_count);
            tv_time.setText(DateUtils.getShortTime(bean.getCommentReplyDTOList().get(pos).getCreateDate()) + "·回复");

            tv_name.setText(bean.getCommentReplyDTOList().get(pos).getUserName());
            if (bean.getCommentReplyDTOList().get(pos).getUserPhoto().contains("http")) {
                ImageLoader.loadImage(getContext(), bean.getCommentReplyDTOList().get(pos).getUserPhoto(), R.drawable.ic_head, iv_head);
            } else {
                ImageLoader.loadImage(getContext(), "http://img.jobsite.example/" + bean.getCommentReplyDTOList().get(pos).getUserPhoto(), R.drawable.ic_head, iv_head);
            }

            // A reply with a commentReplyId answers another reply, so its text is prefixed with
            // the reply marker and the replied-to name. Otherwise the text is shown as is.
            if (bean.getCommentReplyDTOList().get(pos).getCommentReplyId() == null) {
                tv_content.setText(StringUtils.getWeiboContent(getContext(), tv_content, bean.getCommentReplyDTOList().get(pos).getCommentContent()));
            } else {
                String content = "回复" + bean.getCommentReplyDTOList().get(pos).getReplyName() + "："
                        + bean.getCommentReplyDTOList().get(pos).getCommentContent();
                tv_content.setText(StringUtils.getWeiboContent(getContext(), tv_content, content));
            }

            // The expand label sits inside the reply row and shows getCommentCount, not the list
            // size. It is visible only when that count exceeds 1; a count of 4 reads as expanding
            // 4 replies.
            if (bean.getCommentCount()>1) {
                tv_count.setVisibility(View.VISIBLE);
            } else {
                tv_count.setVisibility(View.GONE);
            }
            tv_count.setText("展开" + bean.getCommentCount() + "条回复");

            // Tapping a reply's time opens the input dialog addressed to that reply, using the
            // parent comment id plus the reply's own id and author name.
            tv_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInputDialog(bean.getId(), bean.getCommentReplyDTOList().get(pos).getId(), bean.getCommentReplyDTOList().get(pos).getUserName());
                }
            });

            // Passes the whole CommentBean as the "bean" extra to CommentMoreActivity.
            tv_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMoreDialog(bean);
                }
            });

            if (bean.getCommentReplyDTOList().get(pos).getPraiseCount() != 0) {
                tv_liked_count.setText(bean.getCommentReplyDTOList().get(pos).getPraiseCount() + "");
            } else {
                tv_liked_count.setText("");
            }

            if (bean.getCommentReplyDTOList().get(pos).getIsPraise() == 2) {//2已点赞 1未点赞
                tv_liked_count.setSelected(true);
            } else {
                tv_liked_count.setSelected(false);
            }
            final int replyIndex = i;
            // The animation runs at once, before the request. The count and selected state change
            // only after the server confirms and the row is rebound.
            tv_liked_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAniam(tv_liked_count);
                    // The row that holds this reply when the request succeeds is the one refreshed.
                    tolikeCommentReply(bean.getCommentReplyDTOList().get(replyIndex), position);
                }
            });
            holder.reply_lay.addView(itemView);
        }

    }

    /**
     * Each call builds a fresh InputDialog. replyId is empty when replying to the comment itself
     * and is the reply's id otherwise. Both call sites pass 1 as the last argument.
     */
    private void showInputDialog(String commentId, String replyId, String name) {
        inputDialog = new InputDialog(context, commentId, replyId, name, 1);
        inputDialog.show();
    }

    /**
     * Pulses the view by animating scaleY and scaleX from 0.7 up to 1.3 and back to 1.0, each over
     * 400 ms. Both animators are started together so the two axes stay in step.
     */
    private void startAniam(View imageView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "scaleY", 0.7f, 1.3f, 1.0f);
        animator.setDuration(400);

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(imageView, "scaleX", 0.7f, 1.3f, 1.0f);
        animator2.setDuration(400);

        animator.start();
        animator2.start();
    }

    /**
     * Toggles the current user's like on one reply. The endpoint is chosen from the bean's present
     * state: isPraise 2 sends a delete and any other value a save. Both send the reply id and the
     * user id read from UserPrefs.
     */
    private void tolikeCommentReply(final CommentReplyBean bean, final int pos) {

        final HashMap<String, String> params = new HashMap<>();
        params.put("commentReplyId", bean.getId());
        params.put("praiseUserId", UserPrefs.read(context, 2));
        HttpNet.doHttpRequestWithType(HttpNet.POST, bean.getIsPraise() == 2 ? "http://api.jobsite.example/communityCommentPraise/delete" : "http://api.jobsite.example/communityCommentPraise/save", params, new BaseCallBack() {
            @Override
            public void success(Object t) {
                try {
                    JSONObject json = new JSONObject(t.toString());

                    // Only a response code of 0 changes state. For example, isPraise 1 with count
                    // 3 becomes isPraise 2 with count 4, and the reverse goes from 4 back to 3.
                    // Non-zero codes, failed requests and parse errors leave the bean as it was.
                    if (json.getInt("code") == 0) {
                        if (bean.getIsPraise() == 2) {
                            bean.setIsPraise(1);
                            bean.setPraiseCount(bean.getPraiseCount() - 1);
                        } else {
                            bean.setIsPraise(2);
                            bean.setPraiseCount(bean.getPraiseCount() + 1);
                        }

                        // contains compares with equals, and the loop stops at the first match; if
                        // no comment holds the bean any more, nothing is redrawn. Rebinding the
                        // matched row redraws the count and selected state from the updated bean.
                        for (int i = 0; i < getItemCount(); i++) {
                            if (getItem(i).getCommentReplyDTOList().contains(bean)) {
                                notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object t) {

            }
        });
    }

    /**
     * Top-level rows use the same item layout as ReplyAdapter's rows.
     */
    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(parent, R.layout.item_bbs_comment_detail);
    }

    private void showMoreDialog(CommentBean bean) {
        context.startActivity(new Intent(context, CommentMoreActivity.class).putExtra("bean", bean));
    }

    /**
     * Looks up the row's views once, at creation. reply_lay is the container that onBindViewHolder
     * fills with reply rows.
     */
    class CommentViewHolder extends ViewHolder {
        TextView tv_name, tv_desc, tv_content, tv_time, tv_liked_count;
        ImageView iv_head;
        View iv_com_tag;
        LinearLayout reply_lay;

        public CommentViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);

            tv_name = findViewById(R.id.tv_name);
            iv_head = findViewById(R.id.iv_head);
            tv_desc = findViewById(R.id.tv_desc);
            tv_liked_count = findViewById(R.id.tv_liked_count);
            tv_content = findViewById(R.id.tv_content);
            tv_time = findViewById(R.id.tv_time);
            reply_lay = findViewById(R.id.reply_lay);
            iv_com_tag = findViewById(R.id.iv_com_tag);
        }
    }
}
