/*
 * Fills rows of the system_resume_list_item layout with job-seeker PersonEntity records taken from
 * the base adapter's getData list. The constructor fixes a type code for the screen.
 * onBindViewHolder uses that code last, to label the position header as applied to, viewed or
 * contacted, or to hide the header for type 4. Before that, the bind fills an activity badge, a
 * truncated name, avatar, sex icon, a "looking for" job-and-city line, VIP styling, self labels,
 * salary, work years, degree and self-description, switching each view on or off for reused
 * holders. Separator views line1, line2 and dash_line2 are shown or hidden together with the
 * fields beside them.
 */
package shenzhen.com.cn.company.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.entity.PersonEntity;

import zhipin.com.cn.view.AutoNewLineLayout;

/**
 * 简历列表：投递/查看/沟通过职位的求职者
 */
public class SystemResumeListAdapter extends BaseRecyclerViewAdapter<PersonEntity, SystemResumeListAdapter.HomeViewHolder> {
    /**
     * Fixed at construction; it selects the header handling in the final switch of
     * onBindViewHolder.
     */
    private int type;
    private Context context;
    /**
     * Type codes: 0 applied, 1 viewed, 2 contacted, 4 a list without the position header.
     */
    private static  final  int INTEVIEW =0;
    private static  final  int WHOSEE =1;
    private static  final  int CONTACT =2;
    private static  final  int PUBILSH =4;

    /**
     * The context goes both to the base adapter and to the local field used for inflating, colours
     * and image loading.
     */
    public SystemResumeListAdapter(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, final int position) {

        // Rows are read from getData(), so the base adapter owns the list that this position
        // indexes.
        PersonEntity mEntity = getData().get(position);

        // Non-empty last-login text shows as a badge. Text containing "在线" (online) gets the
        // highlight colour and background; anything else gets gray text and the second background.
        String date = mEntity.getLastLoginDateEn();
        if(!TextUtils.isEmpty(date)) {
            holder.item_brisk.setVisibility(View.VISIBLE);
            holder.item_brisk.setText(""+date);
            if(date.contains("在线")){
                holder.item_brisk.setTextColor(context.getResources().getColor(R.color.brisk_txt_color1));
                holder.item_brisk.setBackgroundResource(R.drawable.img_brisk_bg);
            } else {
                holder.item_brisk.setTextColor(context.getResources().getColor(R.color.text_gray));
                holder.item_brisk.setBackgroundResource(R.drawable.img_brisk_bg2);
            }

        } else {
            holder.item_brisk.setVisibility(View.GONE);
        }

        if (!"null".equals(mEntity.getUserName())) {
            // Names longer than five characters are cut to five plus "...", so "ABCDEFG" becomes
            // "ABCDE..."; the result is still parsed as HTML.
            if (mEntity.getUserName().length() > 5) {
                holder.item_user_name.setText(Html.fromHtml(mEntity.getUserName().substring(0, 5) + "..."));
            } else {
                holder.item_user_name.setText(Html.fromHtml(mEntity.getUserName()));
            }

        } else {
            holder.item_user_name.setText("");
        }


        // Without a usable photo, the placeholder follows the sex value, which here is the
        // character "男" or "女" rather than a numeric code; the same values pick the sex icon
        // below.
        if (!TextUtils.isEmpty(mEntity.getUserPhoto()) && !mEntity.getUserPhoto().equals("null")) {
            ImageLoader.loadImage(context, mEntity.getUserPhoto(), R.drawable.ic_head, holder.item_img);
        } else {
            if (mEntity.getSex().equals("男")) {
                holder.item_img.setImageResource(R.drawable.ic_head_man);
            } else if (mEntity.getSex().equals("女")) {
                holder.item_img.setImageResource(R.drawable.ic_head_woman);
            } else {
                holder.item_img.setImageResource(R.drawable.ic_head);
            }
        }

        if (mEntity.getSex().equals("男")) {
            holder.item_user_sex.setVisibility(View.VISIBLE);
            holder.item_user_sex.setImageResource(R.drawable.ic_sex_boy);
        } else if (mEntity.getSex().equals("女")) {
            holder.item_user_sex.setVisibility(View.VISIBLE);
            holder.item_user_sex.setImageResource(R.drawable.ic_sex_girl);
        } else {
            holder.item_user_sex.setVisibility(View.GONE);
        }

        // Built from two independent parts so that either one can be absent.
        StringBuilder jobAndCity = new StringBuilder();

        // Only the first wanted job is kept, after the "在找：" (looking for) prefix; a value such as
        // "Java、Android" yields "在找：Java".
        if (!"null".equals(mEntity.getUserWantJob())) {
            List<String> list = new ArrayList<>();
            if (mEntity.getUserWantJob().contains("、")) {
                String[] array = mEntity.getUserWantJob().split("、");
                for (String str : array) {
                    list.add(str);
                }
            } else {
                list.add(mEntity.getUserWantJob());
            }
            jobAndCity.append("在找：");
            if (list.size() > 0) {

                jobAndCity.append(list.get(0) + "");
            }

        }

        // The city is appended even without a job, so a row with only a city reads " • Shenzhen"
        // and one with both reads "在找：Java • Shenzhen".
        if (!"".equals(mEntity.getCityName()) && !"null".equals(mEntity.getCityName())) {
            jobAndCity.append(" • ");
            jobAndCity.append(mEntity.getCityName());
        }

        // INVISIBLE rather than GONE keeps the line's space in the layout when both parts are
        // missing.
        if(TextUtils.isEmpty(jobAndCity.toString())) {
            holder.item_city.setVisibility(View.INVISIBLE);
        } else {
            holder.item_city.setVisibility(View.VISIBLE);
        }
        holder.item_city.setText(jobAndCity.toString());

        // VIP rows show img_hot and a red name; the else branch restores the normal colour because
        // holders are reused.
        if(mEntity.isVip()) {
            holder.img_hot.setVisibility(View.VISIBLE);
            holder.item_user_name.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.img_hot.setVisibility(View.GONE);
            holder.item_user_name.setTextColor(context.getResources().getColor(R.color.new_text_gray_deep));
        }

        // Self labels are comma-separated. removeAllViews clears the chips of a previous bind
        // before one item_user_ui view is added per label, so "a,b,c" gives three. Inflating with
        // a null root drops the XML layout parameters, so the container's defaults apply.
        if (!TextUtils.isEmpty(mEntity.getSelfLable()) && !mEntity.getSelfLable().equals("null")) {
            holder.item_pos_name.setVisibility(View.VISIBLE);
            String[] lables = mEntity.getSelfLable().split(",");
            holder.item_pos_name.removeAllViews();
            for (String lable : lables) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_user_ui, null);
                TextView tv_name = (TextView) view.findViewById(R.id.text_left_title);
                tv_name.setText(lable);
                holder.item_pos_name.addView(view);
            }
        } else {
            holder.item_pos_name.setVisibility(View.GONE);
        }

        // Salary and its separator line2 start visible and are hidden together only when a
        // non-type-1 salary is empty. Type 1 follows the thousands rule: "12" shows "12k", while
        // "0" or "-1" shows "面议".
        holder.line2.setVisibility(View.VISIBLE);
        holder.item_salary.setVisibility(View.VISIBLE);
        if (mEntity.getWorkType() == 1) {
            if (!mEntity.getSalary().equals("-1") && !mEntity.getSalary().equals("0")) {
                holder.item_salary.setText(mEntity.getSalary() + "k");
            } else {
                holder.item_salary.setText("面议");
            }
        } else {
            if (!mEntity.getSalary().equals("")) {
                holder.item_salary.setText(mEntity.getSalary());
            } else {
                holder.item_salary.setVisibility(View.GONE);
                holder.line2.setVisibility(View.GONE);
            }
        }

        // Work years and separator line1 are hidden together, only for an exact empty string.
        if ("".equals(mEntity.getWork_year())) {
            holder.item_work_year.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);
        } else {
            holder.item_work_year.setVisibility(View.VISIBLE);
            holder.item_work_year.setText(mEntity.getWork_year());
            holder.line1.setVisibility(View.VISIBLE);
        }

        if (!"".equals(mEntity.getDegree()) && !"null".equals(mEntity.getDegree())) {
            holder.degree_txt.setText(mEntity.getDegree());
            holder.degree_txt.setVisibility(View.VISIBLE);
        } else {
            holder.degree_txt.setVisibility(View.GONE);
        }

        // This sets dash_line2 for the description, but the switch below overrides it for every
        // listed type.
        if(!"".equals(mEntity.getSelf_desc()) && !"null".equals(mEntity.getSelf_desc())){
            holder.describe.setText(Html.fromHtml(mEntity.getSelf_desc()));
            holder.describe.setVisibility(View.VISIBLE);
            holder.dash_line2.setVisibility(View.VISIBLE);
        } else {
            holder.describe.setVisibility(View.GONE);
            holder.dash_line2.setVisibility(View.GONE);
        }

        // Runs last so its visibility choices win. Types 0 to 2 show the header with the boss
        // position name in tv_item_time, and type 4 hides it. Any other type matches no case,
        // leaving these views as the layout or a previous bind left them.
        switch (type){
            case INTEVIEW:
                holder.tv_pos_name.setText("投递了您的职位");
                holder.tv_item_time.setText(mEntity.getBossPosName());
                holder.view.setVisibility(View.VISIBLE);
                holder.dash_line2.setVisibility(View.VISIBLE);
                break;
            case WHOSEE:
                holder.tv_pos_name.setText("查看了您的职位");
                holder.tv_item_time.setText(mEntity.getBossPosName());
                holder.view.setVisibility(View.VISIBLE);
                holder.dash_line2.setVisibility(View.VISIBLE);
                break;
            case CONTACT:
                holder.tv_pos_name.setText("沟通过的职位");
                holder.tv_item_time.setText(mEntity.getBossPosName());
                holder.view.setVisibility(View.VISIBLE);
                holder.dash_line2.setVisibility(View.VISIBLE);
                break;
            case PUBILSH:
                holder.tv_pos_name.setText("");
                holder.view.setVisibility(View.GONE);
                holder.dash_line2.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.system_resume_list_item, parent, false);

        return new HomeViewHolder(view);
    }


    /**
     * View lookups run as field initializers, which Java executes after super(view) returns, so
     * each lookup happens only once the base holder is built with the item view.
     */
    class HomeViewHolder extends BaseRecyclerViewAdapter.ViewHolder {

        ImageView item_img = (ImageView) findViewById(R.id.item_img);
        TextView item_user_name = (TextView) findViewById(R.id.item_user_name);
        TextView item_salary = (TextView) findViewById(R.id.item_salary);
        TextView item_city = (TextView) findViewById(R.id.item_city);
        TextView item_work_year = (TextView) findViewById(R.id.item_work_year);
        TextView degree_txt = (TextView) findViewById(R.id.degree_txt);
        ImageView item_user_sex = (ImageView) findViewById(R.id.item_user_sex);
        View dash_line2 = findViewById(R.id.dash_line2);
        ImageView img_hot = (ImageView) findViewById(R.id.img_hot);
        TextView item_brisk = (TextView) findViewById(R.id.tv_brisk);
        TextView describe = (TextView) findViewById(R.id.describe);
        TextView tv_pos_name = (TextView) findViewById(R.id.tv_pos_name);
        TextView tv_item_time = (TextView) findViewById(R.id.tv_item_time);
        View line1 = findViewById(R.id.line1);
        View line2 = findViewById(R.id.line2);

        /**
         * Shown for types 0 to 2 and hidden for type 4 by the final switch.
         */
        View view = findViewById(R.id.view);

        /**
         * Receives one inflated label view per self label and is cleared on every bind that has
         * labels.
         */
        AutoNewLineLayout item_pos_name = (AutoNewLineLayout) findViewById(R.id.item_pos_name);

        public HomeViewHolder(View view) {
            super(view);
        }
    }

}
