/*
 * Binds part-time resume records into rows of a recycler list built on a shared base adapter,
 * which supplies item lookup by position and a base holder built from the parent and a layout
 * resource. The holder resolves its views once in field initialisers, and each bind fills them
 * from one ResumeEntity. For the conditional views (sex icon, age, distance), every branch sets
 * their visibility, so a recycled row does not carry over the state of an earlier item.
 */
package shenzhen.com.cn.company.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.R;
import shenzhen.com.cn.company.entity.ResumeEntity;

import zhipin.com.cn.view.CircleImageView;

/**
 * 兼职简历
 */

public class PartResumeAdapter extends shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter<ResumeEntity, PartResumeAdapter.PartViewHolder> {
    /**
     * Kept for the image loader call; it is the same context handed to the base adapter.
     */
    private Context mContext;

    public PartResumeAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public PartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new PartViewHolder(parent, R.layout.item_part_resume);
    }

    @Override
    public void onBindViewHolder(PartViewHolder holder, int position) {
        // Item lookup comes from the base adapter by position.
        ResumeEntity resumeEntity = getItem(position);
        //在找
        holder.tvPostName.setText("在找：" + resumeEntity.getJobsortIdName());

        //男or女
        if (resumeEntity.getUserSexId() == 1) {
            // A sex id of 1 shows the male icon and 2 the female icon; any other id hides the icon
            // with GONE so it takes no space.
            holder.img_sex.setVisibility(View.VISIBLE);
            holder.img_sex.setImageResource(R.mipmap.img_sex_male);
        } else if (resumeEntity.getUserSexId() == 2) {
            holder.img_sex.setVisibility(View.VISIBLE);
            holder.img_sex.setImageResource(R.mipmap.img_sex_female);
        } else {
            holder.img_sex.setVisibility(View.GONE);
        }

        // A photo is loaded only when the field is non-empty and not the literal text "null",
        // which is how a missing value arrives; the stored value is a relative path joined to a
        // fixed prefix, with ic_head as placeholder.
        if (!TextUtils.isEmpty(resumeEntity.getUserPhoto()) && !resumeEntity.getUserPhoto().equals("null")) {
            ImageLoader.loadImage(mContext, "http://img.photos.example/" + resumeEntity.getUserPhoto(), R.drawable.ic_head, holder.img_user_photo);
        } else {
            // Without a photo, the default avatar follows the same sex id rule as the icon: 1, 2,
            // or the generic head.
            if (resumeEntity.getUserSexId() == 1) {
                holder.img_user_photo.setImageResource(R.mipmap.user_default_mine);
            } else if (resumeEntity.getUserSexId() == 2) {
                holder.img_user_photo.setImageResource(R.mipmap.user_default_woman2);
            } else {
                holder.img_user_photo.setImageResource(R.drawable.ic_head);
            }
        }
        //几天内活跃
        holder.item_brisk.setText("• " + resumeEntity.getLastLoginDateEN());

        // Salary shows as min and max joined by a hyphen, e.g. 3000 and 5000 give "3000-5000",
        // with no unit added.
        holder.item_pos_salary.setText(resumeEntity.getSalaryMin() + "-" + resumeEntity.getSalaryMax());
        holder.tv_salary_type.setText(resumeEntity.getWorkDateTypeName());
        holder.tv_work_date_type.setText(resumeEntity.getWorkTimeName());

        holder.tv_item_name.setText(resumeEntity.getUserName());
        holder.tv_item_degree.setText(resumeEntity.getDegreeName());
        // A non-positive age hides the age text together with its separator view, so no lone
        // separator is left.
        if (resumeEntity.getAge() > 0) {
            holder.tv_item_age.setText(resumeEntity.getAge() + "岁");
            holder.tv_item_age.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_age.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        }
        holder.tv_item_city.setText(resumeEntity.getCityIdPtName());
        // Distance arrives as text; empty or the literal "null" hides the label, otherwise the
        // text is parsed as a number and put into one of three buckets.
        if(resumeEntity.getDistance().equals("")||resumeEntity.getDistance().equals("null")){
            holder.tv_distance.setVisibility(View.GONE);
        }else {

            holder.tv_distance.setVisibility(View.VISIBLE);
            String dis;
            // Above 20 gives the fixed over-20 km label; above 1 up to 20 shows the raw text, e.g.
            // "5.3" shows as 5.3 km from you; 1 or less gives the within-1-km label.
            if (Double.parseDouble(resumeEntity.getDistance()) > 20) {
                dis = "大于20公里";

            } else if (Double.parseDouble(resumeEntity.getDistance()) <= 20 && Double.parseDouble(resumeEntity.getDistance()) > 1) {
                dis = "距您" + resumeEntity.getDistance() + "公里";

            } else {
                dis = "1公里以内";
            }

            holder.tv_distance.setText(dis);
        }


    }

    /**
     * The field initialisers run after the base constructor returns, so each findViewById runs
     * once per created holder rather than on every bind.
     */
    class PartViewHolder extends shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter.ViewHolder {

        CircleImageView img_user_photo = (CircleImageView) findViewById(R.id.img_user_photo);
        ImageView img_sex = (ImageView) findViewById(R.id.img_sex);
        TextView tvPostName = (TextView) findViewById(R.id.item_pos_name);

        TextView item_brisk = (TextView) findViewById(R.id.item_brisk);

        TextView tv_salary_type = (TextView) findViewById(R.id.tv_salary_type);
        TextView item_pos_salary = (TextView) findViewById(R.id.item_pos_salary);

        TextView tv_item_city = (TextView) findViewById(R.id.tv_item_city);

        TextView tvPostSex = (TextView) findViewById(R.id.tv_item_sex);
        TextView tvPostPerson = (TextView) findViewById(R.id.tv_item_person);
        TextView tv_work_date_type = (TextView) findViewById(R.id.tv_work_date_type);
        TextView tv_item_name = (TextView) findViewById(R.id.tv_item_name);
        TextView tv_item_degree = (TextView) findViewById(R.id.tv_item_degree);
        TextView tv_item_age = (TextView) findViewById(R.id.tv_item_age);
        TextView tv_distance = (TextView) findViewById(R.id.tv_distance);
        View line = findViewById(R.id.line);

        public PartViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);


        }


    }

}
