/*
 * Binds community posts into feed rows: author avatar and description, post text, city, comment,
 * like and collect counts with their selected states, attached images and up to two comment
 * previews. Each bind creates a fresh ImagesAdapter for the image grid, and taps on the text or
 * the grid open the post detail screen by post id. Image taps open PhotoPreview with the image
 * list and the tapped position. Because holders are reused, every bind sets each visibility,
 * selection and child list explicitly instead of relying on earlier state.
 */
package shenzhen.com.cn.bbs.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.LogUtil;

import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.activity.CommunityDetailActivity;
import shenzhen.com.cn.bbs.bean.CommentBean;
import shenzhen.com.cn.bbs.bean.CommunityBean;
import shenzhen.com.cn.bbs.util.DateUtils;
import shenzhen.com.cn.common.util.StringUtils;
import shenzhen.com.cn.common.view.ListMoreTextView;
import shenzhen.com.cn.common.view.MyClickSpan;
import shenzhen.com.cn.user.activity.PhotoPreview;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

/**
 * Feed adapter over CommunityBean items; the Activity is kept for building the post text and for
 * the nested image adapter.
 */
public class BBSAdapter extends BaseRecyclerViewAdapter<CommunityBean,BBSAdapter.BBSViewHolder> {
    private Activity activity;

    public BBSAdapter(Activity context) {
        super(context);
        activity=context;
    }

    @Override
    public void onBindViewHolder(BBSViewHolder holder, int pos) {
        final CommunityBean bbs=getItem(pos);
        // Avatar choice: a value containing "http" loads as is, a non-empty value gets the image
        // host prepended, and an empty value sets the ic_head drawable directly without a load.
        if (bbs.getUserPhoto().contains("http")){
            ImageLoader.loadImage(getContext(), bbs.getUserPhoto(),R.drawable.ic_head, holder.iv_head);
        }else {
            if (!TextUtils.isEmpty(bbs.getUserPhoto())){
                ImageLoader.loadImage(getContext(),"http://img.example/"+bbs.getUserPhoto(),R.drawable.ic_head, holder.iv_head);
            }else {
                holder.iv_head.setImageResource(R.drawable.ic_head);
            }
        }
        holder.tv_name.setText(bbs.getUserName());
        // The description always begins with the short form of the creation date; without a
        // publish source post name and work year follow, each preceded by a dot, for example time,
        // "Engineer" and "3" give time·Engineer·3.
        if (TextUtils.isEmpty(bbs.getPublishSource())){
            StringBuilder sb = new StringBuilder();
            sb.append(DateUtils.getShortTime(bbs.getCreateDate()));
            if(!TextUtils.isEmpty(bbs.getPostName())){
                sb.append("·");
                sb.append(bbs.getPostName());
            }
            if(!TextUtils.isEmpty(bbs.getWorkYear())){
                sb.append("·");
                sb.append(bbs.getWorkYear());
            }
            holder.tv_desc.setText(sb.toString());
            holder.iv_com_tag.setVisibility(View.GONE);
        }else {
            StringBuilder sb = new StringBuilder();
            sb.append(DateUtils.getShortTime(bbs.getCreateDate()));
            // Publish source "2" appends the enterprise name, shows the company tag and reloads
            // the avatar, using the logo placeholder only for "http" values.
            if (bbs.getPublishSource().equals("2")){
                sb.append("·");
                sb.append(bbs.getEnterpriseName());
                holder.iv_com_tag.setVisibility(View.VISIBLE);
                if (bbs.getUserPhoto().contains("http")){
                    ImageLoader.loadImage(getContext(), bbs.getUserPhoto(),R.drawable.ic_logo_default, holder.iv_head);
                }else {
                    if (!TextUtils.isEmpty(bbs.getUserPhoto())){
                        ImageLoader.loadImage(getContext(),"http://img.example/"+bbs.getUserPhoto(),R.drawable.ic_head, holder.iv_head);
                    }else {
                        holder.iv_head.setImageResource(R.drawable.ic_head);
                    }
                }
            }else {
                holder.iv_com_tag.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(bbs.getPostName())){
                    sb.append("·");
                    sb.append(bbs.getPostName());
                }
                if(!TextUtils.isEmpty(bbs.getWorkYear())){
                    sb.append("·");
                    sb.append(bbs.getWorkYear());
                }
            }
            holder.tv_desc.setText(sb.toString());
        }

            // Empty content only hides the view; the text is still set, so the view holds no text
            // from a recycled row.
            String content = bbs.getContent();
            if (TextUtils.isEmpty(content)){
                holder.tv_content.setVisibility(View.GONE);
            }else {
                holder.tv_content.setVisibility(View.VISIBLE);
            }
            holder.tv_content.setText(StringUtils.getWeiboContent(activity,holder.tv_content,content));
            // A click on any span of the post text opens the detail screen for this post's id.
            holder.tv_content.setOnAllSpanClickListener(new MyClickSpan.OnAllSpanClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到文章详情
                    CommunityDetailActivity.start(getContext(),bbs.getId());
                }
            });

        holder.tv_city.setText(bbs.getCityName());

        // The city view is hidden when the name is empty, so no blank space shows for posts
        // without a city.
        if (TextUtils.isEmpty(bbs.getCityName())){
            holder.tv_city.setVisibility(View.GONE);
        }else {
            holder.tv_city.setVisibility(View.VISIBLE);
        }

        // The empty-string prefix turns each count into text before it is set.
        holder.tv_comment_count.setText(""+bbs.getCommunityCommentCount());
        holder.tv_liked_count.setText(""+bbs.getPraiseCount());
        holder.tv_collect_count.setText(""+bbs.getCollectCount());

        // Only the value 2 marks the post as collected or praised; both states are set every time
        // so a recycled holder does not keep a previous row's selection.
        if (bbs.getIsCollect()==2){
            holder.tv_collect_count.setSelected(true);
        }else {
            holder.tv_collect_count.setSelected(false);
        }
        if (bbs.getIsPraise()==2){
            holder.tv_liked_count.setSelected(true);
        }else {
            holder.tv_liked_count.setSelected(false);
        }

        // communityUrl is a comma-separated list: "a.jpg,b.jpg,c.jpg" yields three entries, a
        // value with no comma yields one, and an empty value yields none.
        final String imgs=bbs.getCommunityUrl();
        final ArrayList<String> urls = new ArrayList<>();
        if(!TextUtils.isEmpty(imgs)){
            if(imgs.contains(",")){
                String[] split = imgs.split(",");
                for (String val : split) {
                    urls.add(val);
                }
            }else {
                urls.add(imgs);
            }
        }
        int size = urls.size();
        // A new image adapter is made on every bind and attached to the grid even when no images
        // or one image leaves the grid hidden.
        final ImagesAdapter adapter = new ImagesAdapter(activity);
        if(size==0){
            holder.iv_recycler.setVisibility(View.GONE);
            holder.iv_imgs.setVisibility(View.GONE);
        }else{
            // A single image is shown in the large ImageView and loaded from the only list entry
            // exactly as stored, with no host prefix.
            if(size==1){
                holder.iv_recycler.setVisibility(View.GONE);
                holder.iv_imgs.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(getContext(),urls.get(0), R.drawable.ic_loading_bbs, holder.iv_imgs);
                holder.iv_imgs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), PhotoPreview.class);
                        ArrayList<String> paths = new ArrayList<>();
                        paths.add(urls.get(0));
                        intent.putExtra("type",0);
                        intent.putExtra("pos",0);
                        intent.putExtra("pathList",paths);
                        getContext().startActivity(intent);
                    }
                });
            }else{
                GridLayoutManager gridLayoutManager=null;
                // Two or four images use a two-column grid with adapter type 1, so four form a 2x2
                // square; three, five or more use three columns with type 0.
                if(size==2||size==4){
                    gridLayoutManager = new GridLayoutManager(getContext(), 2);
                    adapter.setType(1);
                }else {
                    gridLayoutManager = new GridLayoutManager(getContext(), 3);
                    adapter.setType(0);
                }
                holder.iv_recycler.setLayoutManager(gridLayoutManager);
                holder.iv_recycler.setVisibility(View.VISIBLE);
                holder.iv_imgs.setVisibility(View.GONE);
            }
        }
        // A tapped grid image opens PhotoPreview with a copy of every image path and the tapped
        // position as the start index.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int pos) {
                Intent intent = new Intent(getContext(), PhotoPreview.class);
                ArrayList<String> datas = new ArrayList<String>();
                datas.addAll(adapter.getData());
                intent.putExtra("type",0);
                intent.putExtra("pos",pos);
                intent.putExtra("pathList",datas);
                getContext().startActivity(intent);
            }
        });
        holder.iv_recycler.setAdapter(adapter);
        // A click on the grid area itself, outside any image, opens the post detail screen.
        holder.iv_recycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转详情
                CommunityDetailActivity.start(getContext(),bbs.getId());
            }
        });
        // The data is set after the adapter is attached, so the grid fills from this list.
        adapter.setData(urls);

        List<CommentBean> communityCommentList = bbs.getCommunityCommentList();
        // The comment block is hidden when the post has no comments.
        int cSize=communityCommentList.size();
        if (cSize==0){
            holder.lay_comment.setVisibility(View.GONE);
        }else {
            holder.lay_comment.setVisibility(View.VISIBLE);
        }
        // Clearing the previous row's comment views is needed because the holder is reused;
        // without it comment previews would pile up on each bind.
        holder.list_comment.removeAllViews();
        // show at most two comments
        int max=2;
        // The preview count is the smaller of the comment count and two: five comments show two,
        // one comment shows one.
        String s = cSize<=max?(cSize+""):(max+"");
        for (int i=0;i<Integer.parseInt(s);i++){
            // Each comment gets its own inflated view with no parent, then is added to the list
            // container.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_bbs_comment_main, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_content = view.findViewById(R.id.tv_content);
            tv_name.setText(communityCommentList.get(i).getUserName()+"：");
            tv_content.setText(StringUtils.getWeiboContent(getContext(),tv_content,communityCommentList.get(i).getCommentContent()));
            holder.list_comment.addView(view);
        }
    }

    /**
     * Clickable span that opens the detail screen for its post and draws in the top_bg colour
     * without an underline.
     */
    class TextClick extends ClickableSpan {
        TextView textView;
        CommunityBean bean;
        public TextClick(TextView textView,CommunityBean bean) {
            this.textView = textView;
            this.bean=bean;
        }
        @Override public void onClick(View widget){
            LogUtil.log("============","============点击事件");
            CommunityDetailActivity.start(getContext(),bean.getId());
        }
        @Override public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getContext().getResources().getColor(R.color.top_bg));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Span like TextClick but drawn in the color33 colour and holding no TextView.
     */
    class TextClick1 extends ClickableSpan {
        CommunityBean bean;
        public TextClick1(CommunityBean bean) {
            this.bean=bean;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getContext().getResources().getColor(R.color.color33));
            ds.setUnderlineText(false);
        }
        @Override
        public void onClick(View widget) {
            //跳转详情
            CommunityDetailActivity.start(getContext(),bean.getId());
        }
    }

    /**
     * Caches every view of a feed row so binding does not search the layout again.
     */
    class BBSViewHolder extends BaseRecyclerViewAdapter.ViewHolder {
        ImageView iv_head;
        TextView tv_name,tv_tag;
        TextView tv_desc;
        ListMoreTextView tv_content;
        TextView tv_city,tv_comment_count,tv_liked_count,tv_collect_count;
        RecyclerView iv_recycler;
        ImageView iv_imgs,iv_com_tag;
        View lay_comment;
        LinearLayout list_comment;

        public BBSViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
            iv_head = findViewById(R.id.iv_head);
            tv_name = findViewById(R.id.tv_name);
            tv_desc = findViewById(R.id.tv_desc);
            tv_content = findViewById(R.id.tv_content);
            tv_city = findViewById(R.id.tv_city);
            tv_comment_count = findViewById(R.id.tv_comment_count);
            tv_liked_count = findViewById(R.id.tv_liked_count);
            tv_collect_count = findViewById(R.id.tv_collect_count);
            iv_recycler = findViewById(R.id.iv_recycler);
            iv_imgs = findViewById(R.id.iv_imgs);
            lay_comment=findViewById(R.id.lay_comment);
            list_comment=findViewById(R.id.list_comment);
            iv_com_tag=findViewById(R.id.iv_com_tag);
        }
    }

    @Override
    public BBSViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BBSViewHolder(parent, R.layout.bbs_main_item);
    }
}
