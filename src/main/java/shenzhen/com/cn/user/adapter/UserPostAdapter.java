/*
 * Binds posted job entries (PostEntity) to pos_comm_item rows. onCreateViewHolder builds a
 * UserPostHolder whose views are looked up once per row, and onBindViewHolder fills them for each
 * position. Text fields treat both an empty string and the literal string "null" as missing. Job
 * name, user line and company name pass through Html.fromHtml, so markup in the data is rendered
 * rather than shown as text.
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

public class UserPostAdapter extends BaseRecyclerViewAdapter<PostEntity, UserPostAdapter.UserPostHolder>{

    private Context context;
    /**
     * Defaults to 0 and is set only by the two-argument constructor.
     */
    private int type = 0;
    public UserPostAdapter(Context context){
        super(context);
        this.context = context;
    }
    @Override
    public void onBindViewHolder(UserPostHolder holder, int position) {
        PostEntity item = getItem(position);
        //头像
        if (item.getPublisherPhoto() != null && !"".equals(item.getPublisherPhoto())) {
            ImageLoader.loadImage(context,  item.getPublisherPhoto(), R.mipmap.user_default, holder.item_img);
        } else {
            holder.item_img.setImageResource(R.mipmap.user_default);
        }
        holder.item_pos_name.setText(Html.fromHtml(item.getPosName()));
        //薪资
        if (("0".equals(item.getLatestSalary())) || ("0".equals(item.getHighestSalary()))) {
            holder.item_salary.setText("面议");
        } else {
            holder.item_salary.setText(item.getLatestSalary() + "k" + "-" + item.getHighestSalary() + "k");
        }
        //地址
        String city=item.getCityName();
        String year=item.getWorkYear();
        String degree=item.getDegreeName();
        // City, work year and degree are each cleared to empty text when missing, so a recycled
        // row never shows the previous item's value.
        if(!TextUtils.isEmpty(city)&&!"null".equals(city)){
            holder.item_pos_city.setText(city);
        }else{
            holder.item_pos_city.setText("");
        }
        if(!TextUtils.isEmpty(year)&&!"null".equals(year)){
            holder.item_work_year.setText(year);
        }else{
            holder.item_work_year.setText("");
        }
        if(!TextUtils.isEmpty(degree)&&!"null".equals(degree)){
            holder.item_pos_degree.setText(degree);
        }else{
            holder.item_pos_degree.setText("");
        }

        //用户名、职位、公司名字
        String userPos=item.getPublisherPost();
        String userName=item.getPublisherName();
        StringBuilder userMsg=new StringBuilder();
        // Name and post are joined with a middle dot, as in name·post; a missing name leaves the
        // dot in front of the post, and if both are missing the text is empty.
        if(!TextUtils.isEmpty(userName)&&!"null".equals(userName)){
            userMsg.append(userName);
        }
        if(!TextUtils.isEmpty(userPos)&&!"null".equals(userPos)){
            userMsg.append("·");
            userMsg.append(userPos);
        }
        holder.item_user_name.setText(Html.fromHtml(userMsg.toString()));
        // When the company name is the string null, no text is set and the view keeps whatever it
        // held before.
        if(!item.getCompanyName().equals("null")){
            holder.item_com_name.setText(Html.fromHtml(item.getCompanyName()));
        }
        //公司认证
        if(item.getBossStatus()==2){
            holder.check_img.setVisibility(View.VISIBLE);
        }else{
            holder.check_img.setVisibility(View.GONE);
        }
        // isSended 1 gives the grey sent label, and any other value gives the apply label and
        // background.
        if(item.getIsSended() == 1){
            holder.btn_send.setText("已投递");
            holder.btn_send.setBackgroundResource(R.drawable.send_bg_gray);
        }else{
            holder.btn_send.setText("投简历");
            holder.btn_send.setBackgroundResource(R.drawable.send_bg);
        }
        if(type == 2){
            holder.btn_send.setVisibility(View.GONE);
        }else{
            holder.btn_send.setVisibility(View.GONE);
        }
        String dateDiffVal = item.getDateDiffVal();
        // The activity tag is hidden when the value is empty or the string null, and shown with
        // the raw value otherwise.
        if(TextUtils.isEmpty(dateDiffVal)||"null".equals(dateDiffVal)){
            holder.dateDiffVal.setVisibility(View.GONE);
        }else {
            holder.dateDiffVal.setVisibility(View.VISIBLE);
            holder.dateDiffVal.setText(dateDiffVal+"");
            // Any value containing 在线 (online) is shortened to just 在线, coloured green and given
            // the online icon on its left. Other values keep their text in grey, and their left
            // drawable is cleared, which removes an icon left over from a recycled row.
            if (dateDiffVal.contains("在线")){
                holder.dateDiffVal.setTextColor(Color.parseColor("#71BD59"));
                holder.dateDiffVal.setBackgroundResource(R.drawable.shape_bg_eaf7e6);
                holder.dateDiffVal.setText("在线");
                Util.setDrowableLeft(context,holder.dateDiffVal, R.drawable.ic_brisk_online);
            }else {
                holder.dateDiffVal.setTextColor(context.getResources().getColor(R.color.color99));
                holder.dateDiffVal.setBackgroundResource(R.drawable.item_pos_tag_bg);
                Util.setDrowableNull(holder.dateDiffVal);
            }
        }
    }
    @Override
    public UserPostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserPostHolder(parent, R.layout.pos_comm_item);
    }

    /**
     * Caches each row's views; the field initializers run after the ViewHolder constructor has
     * created the row view.
     */
    class UserPostHolder extends ViewHolder{

        ImageView item_img = findViewById(R.id.item_img);
        TextView item_user_name = findViewById(R.id.item_user_name);
        TextView item_pos_name = findViewById(R.id.item_pos_name);
        TextView item_salary = findViewById(R.id.item_salary);
        TextView item_pos_city = findViewById(R.id.item_pos_city);
        ImageView check_img = findViewById(R.id.check_img);
        TextView dateDiffVal = findViewById(R.id.dateDiffVal);
        TextView item_com_name = findViewById(R.id.item_com_name);
        View item_hot = findViewById(R.id.item_hot);
        TextView btn_send = findViewById(R.id.btn_send);
        TextView item_work_year = findViewById(R.id.item_work_year);
        TextView item_pos_degree = findViewById(R.id.item_pos_degree);

        public UserPostHolder(ViewGroup group, int resId) {
            super(group,resId);
        }
    }

    public UserPostAdapter(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }
}
