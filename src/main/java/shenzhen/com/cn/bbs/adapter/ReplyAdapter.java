/*
 * Renders a flat list of replies to one comment, using the same row layout as top-level comments.
 * It fills the head image, description, content, like count and time from each CommentReplyBean.
 * Tapping a row's time label opens an InputDialog addressed to that reply, with the reply's
 * commentId as the parent and its own id as the target. Unlike CommentAdapter, rows carry no
 * nested replies and this adapter sends no requests.
 */
package shenzhen.com.cn.bbs.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.bean.CommentReplyBean;
import shenzhen.com.cn.bbs.util.DateUtils;
import shenzhen.com.cn.bbs.view.InputDialog;
import shenzhen.com.cn.common.util.StringUtils;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

public class ReplyAdapter extends BaseRecyclerViewAdapter<CommentReplyBean, ReplyAdapter.CommentViewHolder> {

    private InputDialog inputDialog;
    private Activity context;

    public ReplyAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        final CommentReplyBean bean = getItem(position);
        holder.tv_name.setText(bean.getUserName());
        // A photo containing "http" is used as is and a non-empty path gets the image host prefix.
        // An empty value sets ic_head directly, with no load.
        if (bean.getUserPhoto().contains("http")) {
            ImageLoader.loadImage(getContext(), bean.getUserPhoto(), R.drawable.ic_head, holder.iv_head);
        } else {
            if (!TextUtils.isEmpty(bean.getUserPhoto())) {
                ImageLoader.loadImage(getContext(), "http://img.jobsite.example/" + bean.getUserPhoto(), R.drawable.ic_head, holder.iv_head);
            } else {
                holder.iv_head.setImageResource(R.drawable.ic_head);
            }
        }

        if (!TextUtils.isEmpty(bean.getPublishSource())) {
            StringBuilder sb = new StringBuilder();
            // Source "2" shows the enterprise name and the tag, and reloads a non-empty photo with
            // the logo placeholder. An empty photo keeps the ic_head already set above.
            if (bean.getPublishSource().equals("2")) {
                sb.append(bean.getEnterpriseName());

                holder.iv_com_tag.setVisibility(View.VISIBLE);
                if (bean.getUserPhoto().contains("http")) {
                    ImageLoader.loadImage(getContext(), bean.getUserPhoto(), R.drawable.ic_logo_default, holder.iv_head);
                } else if (!TextUtils.isEmpty(bean.getUserPhoto())) {
                    ImageLoader.loadImage(getContext(), "http://img.jobsite.example/" + bean.getUserPhoto(), R.drawable.ic_logo_default, holder.iv_head);
                }
            } else {
                holder.iv_com_tag.setVisibility(View.GONE);
                // Joins postName and workYear with "·" and skips empty parts; for example,
                // "Designer" and "5" give "Designer·5".
                if (!TextUtils.isEmpty(bean.getPostName())) {
                    sb.append(bean.getPostName());
                }
                if (!TextUtils.isEmpty(bean.getWorkYear())) {
                    sb.append("·");
                    sb.append(bean.getWorkYear());
                }
            }
            holder.tv_desc.setText(sb.toString());

        } else {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getPostName())) {
                sb.append(bean.getPostName());
            }
            if (!TextUtils.isEmpty(bean.getWorkYear())) {
                sb.append("·");
                sb.append(bean.getWorkYear());
            }
            holder.tv_desc.setText(sb.toString());
            holder.iv_com_tag.setVisibility(View.GONE);
        }

        // A non-null commentReplyId marks an answer to another reply, so the text is prefixed with
        // the reply marker and the replied-to name.
        if (bean.getCommentReplyId() == null) {
            holder.tv_content.setText(StringUtils.getWeiboContent(getContext(), holder.tv_content, bean.getCommentContent()));
        } else {
            String content = "回复" + bean.getReplyName() + "：" + bean.getCommentContent();
            holder.tv_content.setText(StringUtils.getWeiboContent(getContext(), holder.tv_content, content));
        }

        // Zero shows blank text. The selected state below is reset on every bind because holders
        // are reused.
        if (bean.getPraiseCount() != 0) {
            holder.tv_liked_count.setText(bean.getPraiseCount() + "");
        } else {
            holder.tv_liked_count.setText("");
        }

        if (bean.getIsPraise() == 2) {//2已点赞 1未点赞
            holder.tv_liked_count.setSelected(true);
        } else {
            holder.tv_liked_count.setSelected(false);
        }

        holder.tv_time.setText(DateUtils.getShortTime(bean.getCreateDate()) + "·回复");
        // Passing the reply's own id makes the new input answer this reply rather than the parent
        // comment.
        holder.tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialog(bean.getCommentId(), bean.getId(), bean.getUserName());
            }
        });
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(parent, R.layout.item_bbs_comment_detail);
    }

    class CommentViewHolder extends ViewHolder {
        TextView tv_name, tv_desc, tv_content, tv_time, tv_liked_count;
        ImageView iv_head;
        View iv_com_tag;
        public CommentViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);

            tv_name = findViewById(R.id.tv_name);
            iv_head = findViewById(R.id.iv_head);
            tv_desc = findViewById(R.id.tv_desc);
            tv_liked_count = findViewById(R.id.tv_liked_count);
            tv_content = findViewById(R.id.tv_content);
            tv_time = findViewById(R.id.tv_time);
            iv_com_tag = findViewById(R.id.iv_com_tag);
        }
    }

    /**
     * Creates a new dialog on each tap and keeps only the latest one in inputDialog.
     */
    private void showInputDialog(String commentId, String replyId, String name) {
        inputDialog = new InputDialog(context, commentId, replyId, name, 1);
        inputDialog.show();
    }
}
