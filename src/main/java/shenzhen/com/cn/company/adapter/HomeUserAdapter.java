/*
 * Binds PersonEntity records into candidate cards in a recycler list. Each bind sets text, colour
 * and visibility for every view in the card, covering both branches of each field check, so a
 * recycled HomeViewHolder never keeps values from the person it showed before. Many fields treat
 * the literal string "null" like an empty value, and numeric-looking strings such as salary and
 * distance are formatted here rather than in the entity.
 */
package shenzhen.com.cn.company.adapter;

import android.content.Context;
import android.graphics.Color;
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
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.user.entity.PersonEntity;

import zhipin.com.cn.view.AutoNewLineLayout;
import zhipin.com.cn.view.AutomaticWrapLayout;

public class HomeUserAdapter extends BaseRecyclerViewAdapter<PersonEntity, HomeUserAdapter.HomeViewHolder> {

    private Context context;
    private int type;

    /**
     * The context is kept for inflation, resources and image loading.
     */
    public HomeUserAdapter(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        // Reads straight from getData(), so the position must be within the base adapter's current
        // data list.
        PersonEntity personEntity = getData().get(position);

        String brisk = personEntity.getLastLoginDateEn();
        if (!TextUtils.isEmpty(brisk)) {
            holder.item_brisk.setVisibility(View.VISIBLE);
            holder.item_brisk.setText("" + brisk);
            // Any activity text containing "在线" is collapsed to exactly "在线" and drawn green with
            // the online icon. Other text keeps its value with grey styling, and the left drawable
            // is cleared.
            if (brisk.contains("在线")) {
                holder.item_brisk.setTextColor(Color.parseColor("#00B96C"));
                holder.item_brisk.setBackgroundResource(R.drawable.shape_bg_eaf7e6);
                holder.item_brisk.setText("在线");
                Util.setDrowableLeft(context, holder.item_brisk, R.drawable.ic_brisk_online);
            } else {
                holder.item_brisk.setTextColor(context.getResources().getColor(R.color.color99));
                holder.item_brisk.setBackgroundResource(R.drawable.item_pos_tag_bg);
                Util.setDrowableNull(holder.item_brisk);
            }
        } else {
            holder.item_brisk.setVisibility(View.GONE);
        }

        // Names longer than 5 characters are cut to the first 5 plus "...", so a 7-character name
        // shows 5 characters followed by the ellipsis. The result is then parsed as HTML. A name
        // of "null" shows as blank.
        if (!"null".equals(personEntity.getUserName())) {
            if (personEntity.getUserName().length() > 5) {
                holder.item_user_name.setText(Html.fromHtml((personEntity.getUserName()).substring(0, 5) + "..."));
            } else {
                holder.item_user_name.setText(Html.fromHtml(personEntity.getUserName()));
            }
        } else {
            holder.item_user_name.setText("");
        }
        if (!TextUtils.isEmpty(personEntity.getUserPhoto()) && !personEntity.getUserPhoto().equals("null")) {
            ImageLoader.loadImage(context, personEntity.getUserPhoto(), R.drawable.ic_head, holder.item_img);
        } else {
            // getSex must be non-null. With no photo, the default head follows sex; any other
            // sex value gets the generic head.
            if (personEntity.getSex().equals("男")) {
                holder.item_img.setImageResource(R.drawable.ic_head_man);
            } else if (personEntity.getSex().equals("女")) {
                holder.item_img.setImageResource(R.drawable.ic_head_woman);
            } else {
                holder.item_img.setImageResource(R.drawable.ic_head);
            }
        }
        // The sex badge uses the same "男" and "女" test as the default avatar above. Any other
        // value hides the badge.
        if (personEntity.getSex().equals("男")) {
            holder.item_user_sex.setVisibility(View.VISIBLE);
            holder.item_user_sex.setImageResource(R.drawable.ic_sex_boy);
        } else if (personEntity.getSex().equals("女")) {
            holder.item_user_sex.setVisibility(View.VISIBLE);
            holder.item_user_sex.setImageResource(R.drawable.ic_sex_girl);
        } else {
            holder.item_user_sex.setVisibility(View.GONE);
        }
        // VIP cards get the hot icon, an orange name and a gradient background. Non-VIP cards
        // reset all three, so recycled holders lose the VIP styling.
        if (personEntity.isVip()) {
            holder.img_hot.setVisibility(View.VISIBLE);
            holder.item_user_name.setTextColor(Color.parseColor("#FF5E03"));
            holder.lay.setBackgroundResource(R.drawable.shape_gradient_vip);
        } else {
            holder.img_hot.setVisibility(View.GONE);
            holder.lay.setBackgroundResource(R.drawable.shape_white_4);
            holder.item_user_name.setTextColor(context.getResources().getColor(R.color.color33));
        }

        // Builds the "looking for · city" line. Only the first wanted job is used when the jobs
        // are joined by "、", so "Java、Android" becomes "在找：Java". The city is appended after " •
        // ", which means a "null" job with a city gives " • 深圳".
        StringBuilder sb = new StringBuilder();
        if (!"null".equals(personEntity.getUserWantJob())) {
            List<String> userWantJobList = new ArrayList<>();
            if (personEntity.getUserWantJob().contains("、")) {
                String[] userWantJobs = personEntity.getUserWantJob().split("、");
                for (String s : userWantJobs) {
                    userWantJobList.add(s);
                }
            } else {
                userWantJobList.add(personEntity.getUserWantJob());
            }
            sb.append("在找：");
            if (userWantJobList.size() > 0) {
                sb.append(userWantJobList.get(0));
            }
        }
        if (!"".equals(personEntity.getCityName()) && !"null".equals(personEntity.getCityName())) {
            sb.append(" • ");
            sb.append(personEntity.getCityName());
        }

        // INVISIBLE rather than GONE keeps the row's space in the layout even when there is
        // nothing to show.
        if (TextUtils.isEmpty(sb.toString())) {
            holder.item_city.setVisibility(View.INVISIBLE);
        } else {
            holder.item_city.setVisibility(View.VISIBLE);
        }

        holder.item_city.setText(sb.toString());

        // Tags come from a comma-separated string, and each tag is inflated as its own view. The
        // views are cleared first because the container belongs to a recycled holder.
        if (!TextUtils.isEmpty(personEntity.getSelfLable()) && !personEntity.getSelfLable().equals("null")) {
            holder.item_pos_name.setVisibility(View.VISIBLE);
            String[] tags = personEntity.getSelfLable().split(",");
            holder.item_pos_name.removeAllViews();
            for (String labels : tags) {
                View tagsView = LayoutInflater.from(context).inflate(R.layout.item_user_ui, null);
                TextView text_left_title = (TextView) tagsView.findViewById(R.id.text_left_title);
                text_left_title.setText(labels);
                holder.item_pos_name.addView(tagsView);
            }
        } else {
            holder.item_pos_name.setVisibility(View.GONE);
        }

        // Both views are made visible again before the branch, since a previous bind may have
        // hidden them.
        holder.item_salary.setVisibility(View.VISIBLE);
        holder.line2.setVisibility(View.VISIBLE);
        // For work type 1, salary is a number of thousands: "8" shows "8k", and "-1" or "0" shows
        // "面议". Other work types show the raw string, and an empty salary hides both the salary
        // and its divider.
        if (personEntity.getWorkType() == 1) {
            if (personEntity.getSalary().equals("-1") || personEntity.getSalary().equals("0")) {
                holder.item_salary.setText("面议");
            } else {
                holder.item_salary.setText(personEntity.getSalary() + "k");
            }
        } else {
            if (!personEntity.getSalary().equals("")) {
                holder.item_salary.setText(personEntity.getSalary());
            } else {
                holder.item_salary.setVisibility(View.GONE);
                holder.line2.setVisibility(View.GONE);
            }
        }

        // An empty work-year string hides both the text and its divider line1, which is how line1
        // and line2 pair with their fields.
        if ("".equals(personEntity.getWork_year())) {
            holder.item_work_year.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);
        } else {
            holder.item_work_year.setVisibility(View.VISIBLE);
            holder.item_work_year.setText(personEntity.getWork_year());
            holder.line1.setVisibility(View.VISIBLE);
        }

        if (!"".equals(personEntity.getDegree()) && !"null".equals(personEntity.getDegree())) {
            holder.degree_txt.setText(personEntity.getDegree());
            holder.degree_txt.setVisibility(View.VISIBLE);
        } else {
            holder.degree_txt.setVisibility(View.GONE);
        }

        if (!"".equals(personEntity.getSelf_desc()) && !"null".equals(personEntity.getSelf_desc())) {
            holder.describe.setText(Html.fromHtml(personEntity.getSelf_desc()));
            holder.describe.setVisibility(View.VISIBLE);
        } else {
            holder.describe.setVisibility(View.GONE);
        }

        // The distance string is parsed as a double, so a non-numeric value other than empty or
        // "null" throws. Values above 20 show "大于20公里". Values above 1 and up to 20 echo the raw
        // string, e.g. "5.3" gives "距您5.3公里". Values of 1 or less show "1公里以内".
        String distance = personEntity.getDistance();
        if (!TextUtils.isEmpty(distance) && !distance.equals("null")) {
            holder.item_location.setVisibility(View.VISIBLE);
            String str = "";
            if (Double.parseDouble(distance) > 20) {
                str = "大于20公里";
            } else if (Double.parseDouble(distance) <= 20 && Double.parseDouble(distance) > 1) {
                str = "距您" + distance + "公里";
            } else {
                str = "1公里以内";
            }
            holder.item_location.setText(str);
        } else {
            holder.item_location.setVisibility(View.GONE);
        }
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context and attaches the parent's layout params
        // without adding the view to the parent.
        View rootView = LayoutInflater.from(context).inflate(R.layout.user_new_item, parent, false);
        return new HomeViewHolder(rootView);
    }

    class HomeViewHolder extends BaseRecyclerViewAdapter.ViewHolder {
        ImageView item_img;
        TextView item_user_name;
        TextView item_salary;
        TextView item_city;
        ImageView item_user_sex;
        AutoNewLineLayout item_pos_name;
        AutomaticWrapLayout item_user_wel;
        TextView item_work_year;
        TextView degree_txt;
        ImageView img_hot;
        TextView item_brisk;
        TextView describe;
        View line1;
        View line2;
        View lay;
        TextView item_location;

        /**
         * Views are looked up through the base ViewHolder's findViewById on the inflated root.
         */
        public HomeViewHolder(View rootView) {
            super(rootView);
            item_img = (ImageView) findViewById(R.id.item_img);
            item_user_name = (TextView) findViewById(R.id.item_user_name);
            item_salary = (TextView) findViewById(R.id.item_salary);
            item_city = (TextView) findViewById(R.id.item_city);
            item_pos_name = (AutoNewLineLayout) findViewById(R.id.item_pos_name);
            item_work_year = (TextView) findViewById(R.id.item_work_year);
            degree_txt = (TextView) findViewById(R.id.degree_txt);
            item_user_sex = (ImageView) findViewById(R.id.item_user_sex);
            img_hot = (ImageView) findViewById(R.id.img_hot);
            item_brisk = (TextView) findViewById(R.id.tv_brisk);
            describe = (TextView) findViewById(R.id.describe);
            line1 = findViewById(R.id.line1);

            lay = findViewById(R.id.lay);
            item_location = (TextView) findViewById(R.id.item_location);
            line2 = findViewById(R.id.line2);
        }
    }
}
