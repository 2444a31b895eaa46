/*
 * Binds part-time job entries (PartEntity) to item_part_job rows in a RecyclerView adapter built
 * on BaseRecyclerViewAdapter. onCreateViewHolder builds a UserPartViewHolder, which looks up its
 * views once per row. onBindViewHolder then fills those views from the entity at each position.
 * The type value given to the second constructor is fixed for the adapter's life. It picks where
 * the company name comes from and which parts of the row show: 1 hides the send button, divider
 * and bottom layout, 2 reads the name from getMyCompanyDTO and hides the button, and any other
 * value shows the button.
 */
package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.PartEntity;

public class UserPartAdapter extends BaseRecyclerViewAdapter<PartEntity,UserPartAdapter.UserPartViewHolder> {

    /**
     * Display mode read in onBindViewHolder; it stays 0 unless the two-argument constructor sets
     * it.
     */
    private int type = 0;
    private Context mContext;
    public UserPartAdapter(Context context) {
        super(context);
        mContext = context;
    }
    @Override
    public void onBindViewHolder(UserPartViewHolder holder, int position) {
        PartEntity item = getItem(position);
        holder.tvPostName.setText(item.getPostName());
        String unitName = item.getSalaryPtUnitName();
        // The salary is split over two views, the amount and then a unit suffix, so 150 with unit
        // name 天 reads 150 and 元/天.
        holder.tvPostSalary.setText(item.getSalaryPt() + "");
        holder.tvPostSalaryEnd.setText("元/"+unitName);
        holder.tvPostSalaryType.setText(item.getSettleStyleName());
        holder.tvPostCity.setText(item.getCityName());
        // reqSex 1 shows men only, 2 shows women only, and any other value, including 0, shows no
        // restriction.
        if (item.getReqSex() == 1) {
            holder.tvPostSex.setText("仅限男性");
        } else if (item.getReqSex() == 2) {
            holder.tvPostSex.setText("仅限女性");
        } else {
            holder.tvPostSex.setText("男女不限");
        }

        // Both branches set text, color and background, so a recycled row never keeps the look of
        // a previous item; isSended 1 gives the grey 已投递 (sent) tag, and any other value gives the
        // 投简历 (apply) tag.
        if (item.getIsSended() == 1) {
            holder.tvSend.setText("已投递");
            holder.tvSend.setTextColor(getResources().getColor(R.color.text_gray));
            holder.tvSend.setBackgroundResource(R.drawable.item_tag_white_gray);
        }else {
            holder.tvSend.setText("投简历");
            holder.tvSend.setTextColor(getResources().getColor(R.color.top_bg));
            holder.tvSend.setBackgroundResource(R.drawable.item_tag_white);
        }
        // The verification badge shows only when bossStatus is 2, and it is hidden otherwise so
        // that reused rows lose it.
        if(item.getBossStatus()==2){
            holder.check_img.setVisibility(View.VISIBLE);
        }else{
            holder.check_img.setVisibility(View.GONE);
        }
        String distance = item.getDistance();
        // distance is a numeric string in kilometres; a non-numeric value makes Double.parseDouble
        // throw NumberFormatException.
        if (TextUtils.isEmpty(distance)){
            holder.tvDistance.setVisibility(View.GONE);
        }else {
            holder.tvDistance.setVisibility(View.VISIBLE);
            String text = "";
            if (distance != null){
                // Values above 20 read 大于20公里, values above 1 up to 20 show the raw string (3.5
                // gives 距您3.5公里), and values of 1 or less read 1公里以内.
                if (Double.parseDouble(distance) > 20){
                    text = "大于20公里";
                }else if (Double.parseDouble(distance) <= 20 && Double.parseDouble(distance) > 1){
                    text =  "距您"+distance+"公里";
                }else {
                    text = "1公里以内";
                }
            }
            holder.tvDistance.setText(text);
        }

        String companyName = "";
        if (type == 1){
            companyName = item.getCompanyShortName();
            holder.tvSend.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);
            holder.layoutBottom.setVisibility(View.GONE);
        }else if (type == 2){
            companyName = item.getMyCompanyDTO().getCompanyShortName();
            holder.tvSend.setVisibility(View.GONE);
        }else {
            companyName = item.getCompanyShortName();
            holder.tvSend.setVisibility(View.VISIBLE);
        }
        // Names longer than 15 characters are cut to their first 15 plus an ellipsis, while a name
        // of exactly 15 stays whole.
        companyName = companyName.length() > 15 ? companyName.substring(0,15)+"..." : companyName;
        holder.tvPostMem.setText(companyName);
        holder.tvPostPerson.setText("招聘人数"+item.getPeopleNum()+"人");
        holder.tvTime.setText(item.getLastLoginDateEN());
    }
    @Override
    public UserPartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserPartViewHolder(parent,R.layout.item_part_job);
    }
    /**
     * The view fields are field initializers, which Java runs after super(group, resId) returns,
     * so the row view already exists when findViewById is called.
     */
    class UserPartViewHolder extends ViewHolder{

        TextView tvPostName = findViewById(R.id.item_pos_name);
        TextView tvPostSalary = findViewById(R.id.item_pos_salary);
        TextView tvPostSalaryEnd = findViewById(R.id.item_pos_salary_end);
        TextView tvPostSalaryType = findViewById(R.id.tv_salary_type);
        TextView tvPostCity = findViewById(R.id.tv_item_city);
        TextView tvPostSex = findViewById(R.id.tv_item_sex);
        TextView tvPostPerson = findViewById(R.id.tv_item_person);
        TextView tvPostMem = findViewById(R.id.tv_company_name);
        TextView tvTime = findViewById(R.id.tv_time);
        TextView tvSend = findViewById(R.id.btn_send);
        View viewLine = findViewById(R.id.view_line);
        LinearLayout layoutBottom = findViewById(R.id.layout_bootom);
        TextView tvDistance = findViewById(R.id.tv_distance);
        TextView check_img = findViewById(R.id.check_img);

        public UserPartViewHolder(ViewGroup group, int resId) {
            super(group,resId);
        }
    }

    /**
     * Sets the display mode that onBindViewHolder reads for company name source and button
     * visibility.
     */
    public UserPartAdapter(Context context, int type) {
        super(context);
        mContext = context;
        this.type = type;
    }
}
