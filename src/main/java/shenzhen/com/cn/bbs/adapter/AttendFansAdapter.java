/*
 * Builds the rows of a user list, each showing an avatar, a name, a one-line description, a
 * company tag and a follow button, from UserBean items supplied through the base adapter. The
 * titleType value picks which publish-source field decides company styling and whether the button
 * follows each user's isFollow flag. setTitleType affects only rows bound after it is set, so
 * callers change it before refreshing the list.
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
import shenzhen.com.cn.bbs.bean.UserBean;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

/**
 * Binds each UserBean into a BBSViewHolder; getItem and getContext come from
 * BaseRecyclerViewAdapter.
 */
public class AttendFansAdapter extends BaseRecyclerViewAdapter<UserBean,AttendFansAdapter.BBSViewHolder> {
    private Activity activity;
    /**
     * Starts as the empty string, so any title type other than "2" uses the second binding mode
     * until setTitleType is called.
     */
    private String titleType="";

    public AttendFansAdapter(Activity context) {
        super(context);
        activity=context;
    }

    @Override
    public void onBindViewHolder(BBSViewHolder holder, int pos) {
        final UserBean bbs=getItem(pos);
        // A photo value containing "http" is loaded as it is; any other value gets the fixed image
        // host prepended, with ic_head as the placeholder.
        if (bbs.getUserPhoto().contains("http")){
            ImageLoader.loadImage(getContext(), bbs.getUserPhoto(),R.drawable.ic_head, holder.iv_head);
        }else {
            ImageLoader.loadImage(getContext(),"http://img.example/"+bbs.getUserPhoto(),R.drawable.ic_head, holder.iv_head);
        }
        holder.tv_name.setText(bbs.getUserName());
        // Title type "2" reads publishSource and honours the row's isFollow flag; every other
        // title type reads otherPublishSource and always shows the followed style.
        if (getTitleType().equals("2")){
            // With no publish source the row is a personal user: the description joins post name
            // and work year and the company tag is hidden.
            if (TextUtils.isEmpty(bbs.getPublishSource())){
                StringBuilder sb1 = new StringBuilder();
                if(!TextUtils.isEmpty(bbs.getPostName())){
                    sb1.append(bbs.getPostName());
                }
                // The dot is written only in front of the work year, so "Engineer" and "3" give
                // "Engineer·3", while an empty post name with "3" gives "·3".
                if(!TextUtils.isEmpty(bbs.getWorkYear())){
                    sb1.append("·");
                    sb1.append(bbs.getWorkYear());
                }
                holder.tv_desc.setText(sb1.toString());
                holder.iv_com_tag.setVisibility(View.GONE);
            }else {
                StringBuilder sb1 = new StringBuilder();
                // Publish source "2" marks a company: the description becomes the enterprise name,
                // the tag is shown, and the avatar is loaded again with the company logo
                // placeholder, replacing the load started above.
                if (bbs.getPublishSource().equals("2")){
                    sb1.append(bbs.getEnterpriseName());
                    holder.iv_com_tag.setVisibility(View.VISIBLE);
                    if (bbs.getUserPhoto().contains("http")){
                        ImageLoader.loadImage(getContext(), bbs.getUserPhoto(),R.drawable.ic_logo_default, holder.iv_head);
                    }else {
                        ImageLoader.loadImage(getContext(),"http://img.example/"+bbs.getUserPhoto(),R.drawable.ic_logo_default, holder.iv_head);
                    }
                }else {
                    holder.iv_com_tag.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(bbs.getPostName())){
                        sb1.append(bbs.getPostName());
                    }
                    if(!TextUtils.isEmpty(bbs.getWorkYear())){
                        sb1.append("·");
                        sb1.append(bbs.getWorkYear());
                    }
                }
                holder.tv_desc.setText(sb1.toString());
            }
            // Only isFollow 2 gets the followed label, grey text and tag background; text, colour
            // and background are set in both branches because a recycled holder keeps whatever the
            // previous row left.
            if (bbs.getIsFollow()==2){
                holder.tv_attend.setText("已关注");
                holder.tv_attend.setTextColor(getContext().getColor(R.color.color99));
                holder.tv_attend.setBackgroundResource(R.drawable.select_bbs_tag_bg);
            }else {
                holder.tv_attend.setText("关注");
                holder.tv_attend.setBackgroundResource(R.drawable.shape_top_bg_line_24);
                holder.tv_attend.setTextColor(getContext().getColor(R.color.top_bg));
            }
        }else {
            if (TextUtils.isEmpty(bbs.getOtherPublishSource())){
                StringBuilder sb1 = new StringBuilder();
                if(!TextUtils.isEmpty(bbs.getPostName())){
                    sb1.append(bbs.getPostName());
                }
                if(!TextUtils.isEmpty(bbs.getWorkYear())){
                    sb1.append("·");
                    sb1.append(bbs.getWorkYear());
                }
                holder.tv_desc.setText(sb1.toString());
                holder.iv_com_tag.setVisibility(View.GONE);
            }else {
                StringBuilder sb1 = new StringBuilder();
                if (bbs.getOtherPublishSource().equals("2")){
                    sb1.append(bbs.getEnterpriseName());
                    holder.iv_com_tag.setVisibility(View.VISIBLE);
                    if (bbs.getUserPhoto().contains("http")){
                        ImageLoader.loadImage(getContext(), bbs.getUserPhoto(),R.drawable.ic_logo_default, holder.iv_head);
                    }else {
                        ImageLoader.loadImage(getContext(),"http://img.example/"+bbs.getUserPhoto(),R.drawable.ic_logo_default, holder.iv_head);
                    }
                }else {
                    holder.iv_com_tag.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(bbs.getPostName())){
                        sb1.append(bbs.getPostName());
                    }
                    if(!TextUtils.isEmpty(bbs.getWorkYear())){
                        sb1.append("·");
                        sb1.append(bbs.getWorkYear());
                    }
                }
                holder.tv_desc.setText(sb1.toString());
            }
            // In this mode the button always shows the followed style, whatever isFollow holds.
            holder.tv_attend.setText("已关注");
            holder.tv_attend.setTextColor(getContext().getColor(R.color.color99));
            holder.tv_attend.setBackgroundResource(R.drawable.select_bbs_tag_bg);
        }
    }

    /**
     * Looks up the row's child views once so binding does not search the layout again.
     */
    class BBSViewHolder extends BaseRecyclerViewAdapter.ViewHolder {
        ImageView iv_head;
        TextView tv_name;
        TextView tv_desc;
        TextView tv_attend;
        View iv_com_tag;

        public BBSViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
            iv_head = findViewById(R.id.iv_head);
            tv_name = findViewById(R.id.tv_name);
            tv_desc = findViewById(R.id.tv_desc);
            tv_attend = findViewById(R.id.tv_attend);
            iv_com_tag=findViewById(R.id.iv_com_tag);
        }
    }

    @Override
    public BBSViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BBSViewHolder(parent, R.layout.bbs_attend_fans_item);
    }

    public String getTitleType() {
        // Mapping null to "" lets onBindViewHolder call equals on the result without a null check.
        return titleType==null ? "" : titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }
}
