/*
 * Binds nearby job posts for job seekers into pos_near_item rows. onBindViewHolder reads the
 * PostEntity at the position from the base adapter's data list. It fills publisher photo, city,
 * experience, degree, salary, job and company names, publisher line, distance label, apply-button
 * text, verified badge and activity tag. Each view is set or hidden in both branches, because
 * holders are reused between positions.
 */
package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.user.entity.PostEntity;

/**
 * 个人端附近职位列表适配器
 *
 */
public class NearPosAdapter extends BaseRecyclerViewAdapter<PostEntity, NearPosAdapter.UserPostHolder> {

    private Context context;

    public NearPosAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(UserPostHolder holder, int position) {

        PostEntity model = getData().get(position);
        // A null or empty photo URL skips the loader and sets the default image directly.
        if (model.getPublisherPhoto() != null && (!"".equals(model.getPublisherPhoto()))) {
            ImageLoader.loadImage(context, model.getPublisherPhoto(), R.mipmap.user_default, holder.item_img);
        } else {
            holder.item_img.setImageResource(R.mipmap.user_default);
        }
        String workPlace = model.getCityName();
        String workExp = model.getWorkYear();
        String degree = model.getDegreeName();
        // Empty or literal "null" values become empty text rather than hidden views, so these
        // views stay in place.
        if (!TextUtils.isEmpty(workPlace) && !"null".equals(workPlace)) {
            holder.item_pos_city.setText(workPlace);
        } else {
            holder.item_pos_city.setText("");
        }
        if (!TextUtils.isEmpty(workExp) && !"null".equals(workExp)) {
            holder.item_work_year.setText(workExp);
        } else {
            holder.item_work_year.setText("");
        }
        if (!TextUtils.isEmpty(degree) && !"null".equals(degree)) {
            holder.item_pos_degree.setText(degree);
        } else {
            holder.item_pos_degree.setText("");
        }
        // A "0" in either bound shows 面议. Otherwise both bounds are shown with "k", e.g. "8k-15k".
        if ("0".equals(model.getLatestSalary()) || "0".equals(model.getHighestSalary())) {
            holder.item_salary.setText("面议");
        } else {
            holder.item_salary.setText(model.getLatestSalary()
                    + "k-" + model.getHighestSalary() + "k");
        }
        holder.item_pos_name.setText(Html.fromHtml(model.getPosName()));

        String publisherPost = model.getPublisherPost();
        String publisnerName = model.getPublisherName();
        // The publisher line is the name, then "·" and the post, giving "name·post". Each missing
        // part is left out, and a post with no name gives a line that starts with "·".
        StringBuilder builder =new StringBuilder();
        if (!TextUtils.isEmpty(publisnerName) && !"null".equals(publisnerName)) {
            builder.append(publisnerName);
        }
        if (!TextUtils.isEmpty(publisherPost) && !"null".equals(publisherPost)) {
            builder.append("·");
            builder.append(publisherPost);
        }

        holder.item_user_name.setText(Html.fromHtml(builder.toString()));
        holder.item_com_name.setText(Html.fromHtml(model.getCompanyName()));

        String distance = model.getDistance();
        // The distance label falls into three bands. Above 20 shows 大于20公里. Above 1 and up to 20
        // shows the raw string, so "5.3" gives 距您5.3公里. 1 or less, such as "0.4", gives 1公里以内. A
        // missing or "null" distance removes the label.
        if(!TextUtils.isEmpty(distance)&&!distance.equals("null")){
            holder.item_location.setVisibility(View.VISIBLE);
            String distanceSign ;
            if((Double.parseDouble(distance))>20){
                distanceSign = "大于20公里";
            }else if((Double.parseDouble(distance))<=20&&(Double.parseDouble(distance))>1){
                distanceSign = "距您"+distance+"公里";
            }else{
                distanceSign = "1公里以内";
            }

            holder.item_location.setText(distanceSign);
        }else{
            holder.item_location.setVisibility(View.GONE);
        }
        // Only the value 1 counts as already applied; any other value shows the apply text.
        if (model.getIsSended()==1) {
            holder.btn_send.setText("已投递");
        } else {
            holder.btn_send.setText("投简历");
        }
        // The badge shows only for boss status 2.
        if (model.getBossStatus()==2) {
            holder.check_img.setVisibility(View.VISIBLE);
        } else {
            holder.check_img.setVisibility(View.GONE);
        }

        String dateDiffVal=model.getDateDiffVal();
        // Any text containing 在线 is replaced by just 在线, in green with a green-tinted background
        // and a left icon. Other values show as they are, in grey with the tag background and no
        // icon. Both branches reset colour, background and icon so a recycled holder never mixes
        // the two styles.
        if(!TextUtils.isEmpty(dateDiffVal)&&!"null".equals(dateDiffVal)){
            holder.dateDiffVal.setVisibility(View.VISIBLE);
            holder.dateDiffVal.setText(""+dateDiffVal);
            if(dateDiffVal.contains("在线")){
                holder.dateDiffVal.setTextColor(Color.parseColor("#71BD59"));
                holder.dateDiffVal.setBackgroundResource(R.drawable.shape_bg_eaf7e6);
                holder.dateDiffVal.setText("在线");
                Util.setDrowableLeft(context, holder.dateDiffVal, R.drawable.ic_brisk_online);
            }else{
                holder.dateDiffVal.setTextColor(context.getResources().getColor(R.color.color99));
                holder.dateDiffVal.setBackgroundResource(R.drawable.item_pos_tag_bg);
                Util.setDrowableNull(holder.dateDiffVal);
            }
        }else{
            holder.dateDiffVal.setVisibility(View.GONE);
        }



    }


    @Override
    public UserPostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserPostHolder(parent, R.layout.pos_near_item);
    }


    /**
     * Resolves its two image views and ten text views once in the constructor, so each bind only
     * sets values.
     */
    class UserPostHolder extends ViewHolder {

        ImageView item_img,check_img;
        TextView item_user_name, item_pos_name, item_salary, item_pos_city,item_work_year,
                item_pos_degree,item_com_name,btn_send,item_location, dateDiffVal;

        public UserPostHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
            item_img = (ImageView) findViewById(R.id.item_img);
            item_user_name = (TextView) findViewById(R.id.item_user_name);
            item_pos_name = (TextView) findViewById(R.id.item_pos_name);
            item_salary = (TextView) findViewById(R.id.item_salary);
            item_pos_city = (TextView) findViewById(R.id.item_pos_city);
            check_img = (ImageView) findViewById(R.id.check_img);
            dateDiffVal = (TextView) findViewById(R.id.dateDiffVal);
            item_com_name = (TextView) findViewById(R.id.item_com_name);
            btn_send = (TextView) findViewById(R.id.btn_send);
            item_location = (TextView) findViewById(R.id.item_location);
            item_work_year = (TextView) findViewById(R.id.item_work_year);
            item_pos_degree = (TextView) findViewById(R.id.item_pos_degree);
        }
    }
}
