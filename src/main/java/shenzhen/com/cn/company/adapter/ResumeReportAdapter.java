/*
 * Binds a list of PersonEntity records into rows of the resume_report_item layout for a
 * RecyclerView. onCreateViewHolder inflates a row, and HomeViewHolder looks up its views once.
 * onBindViewHolder then fills the avatar, name, sex icon, job-and-city line, salary, work years,
 * degree and a report-result block from the entity at that position. The constructor's list is
 * held by reference and read on every bind and count, so callers change it and notify the adapter
 * themselves. One OnItemClickListener, if set before rows are bound, receives the clicked row's
 * position.
 */
package shenzhen.com.cn.company.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.PersonEntity;

/**
 * 简历举报
 *
 */
public class ResumeReportAdapter extends RecyclerView.Adapter<ResumeReportAdapter.HomeViewHolder> {

    //适配器上下文
    private Activity context;
    //适配器集合
    private List<PersonEntity> list;
    private int type;

    /**
     * Keeps both references as given; list must be non-null because getItemCount calls size() on
     * it.
     */
    public ResumeReportAdapter(List<PersonEntity> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, final int position) {

        PersonEntity mEntity = list.get(position);

        // The literal string "null" counts as missing; any other name, including markup, is parsed
        // as HTML.
        if (!"null".equals(mEntity.getUserName())) {
            holder.item_user_name.setText(Html.fromHtml(mEntity.getUserName()));
        } else {
            holder.item_user_name.setText("");
        }


        // A remote photo wins when it is present and not "null"; otherwise a local placeholder is
        // chosen by sex, with "2" selecting the female image and every other value the default.
        if (!TextUtils.isEmpty(mEntity.getUserPhoto()) && !mEntity.getUserPhoto().equals("null")) {
            ImageLoader.loadImage(context, mEntity.getUserPhoto(), R.mipmap.user_default, holder.item_img);
        } else {
            if (mEntity.getSex().equals("1")) {
                holder.item_img.setImageResource(R.mipmap.user_default);
            } else if (mEntity.getSex().equals("2")) {
                holder.item_img.setImageResource(R.mipmap.user_default_woman2);
            } else {
                holder.item_img.setImageResource(R.mipmap.user_default);
            }
        }

        // Sex code "1" shows img_sex_male and "2" shows img_sex_female; any other code hides the
        // icon with GONE, so a recycled row does not keep an old icon.
        if (mEntity.getSex().equals("1")) {
            holder.item_user_sex.setVisibility(View.VISIBLE);
            holder.item_user_sex.setImageResource(R.mipmap.img_sex_male);
        } else if (mEntity.getSex().equals("2")) {
            holder.item_user_sex.setVisibility(View.VISIBLE);
            holder.item_user_sex.setImageResource(R.mipmap.img_sex_female);
        } else {
            holder.item_user_sex.setVisibility(View.GONE);
        }

        // Both an empty city and "null" hide the city view.
        if (!"".equals(mEntity.getCityName()) && !"null".equals(mEntity.getCityName())) {
            holder.item_city.setText(mEntity.getCityName());
            holder.item_city.setVisibility(View.VISIBLE);
        } else {
            holder.item_city.setVisibility(View.GONE);
        }

        // When a wanted job is present, this overwrites the city text just set. Only the first job
        // of a list split on the ideographic comma "、" is kept, followed by " • " and the city if
        // there is one. For example, "Java、Android" with city "Shenzhen" gives "Java • Shenzhen",
        // and with no city gives "Java". Visibility stays as the city check left it.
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
            StringBuilder stringBuilder = new StringBuilder();
            if (list.size() > 0) {
                stringBuilder.append(list.get(0) + "");
            }
            if (!"".equals(mEntity.getCityName()) && !"null".equals(mEntity.getCityName())) {
                stringBuilder.append(" • ");
                stringBuilder.append(mEntity.getCityName());
            }
            holder.item_city.setText(stringBuilder.toString());
        }

        // Reset to visible first because a recycled holder may have been hidden by an earlier
        // bind.
        holder.item_salary.setVisibility(View.VISIBLE);
        // Work type 1 treats salary as thousands: "8" shows "8k", while "-1" or "0" shows "面议"
        // (negotiable). Other work types show the salary text unchanged and hide the view when it
        // is empty.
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
            }
        }

        // Only an exact empty string hides work years; the text "null" is displayed as is.
        if ("".equals(mEntity.getWork_year())) {
            holder.item_work_year.setVisibility(View.GONE);
        } else {
            holder.item_work_year.setVisibility(View.VISIBLE);
            holder.item_work_year.setText(mEntity.getWork_year());
        }

        if (!"".equals(mEntity.getDegree()) && !"null".equals(mEntity.getDegree())) {
            holder.degree_txt.setText(mEntity.getDegree());
            holder.degree_txt.setVisibility(View.VISIBLE);
        } else {
            holder.degree_txt.setVisibility(View.GONE);
        }

        // Results 1 and 2 each show one coloured "处理结果" (processing result) line, from
        // getStatusName or getAuditResult respectively, and hide result_lay. Any other value shows
        // result_lay with the report reason and audit result instead. Each colour string resource
        // is inserted verbatim inside the font tag.
        if (mEntity.getResult() == 1) {
            String htmlText = "处理结果：<font " + context.getString(R.string.txt_color1) + ">" + mEntity.getStatusName() + "</font>";
            holder.txt_result.setText(Html.fromHtml(htmlText));
            holder.result_lay.setVisibility(View.GONE);
            holder.txt_result.setVisibility(View.VISIBLE);
        } else if (mEntity.getResult() == 2) {
            String htmlText = "处理结果：<font " + context.getString(R.string.txt_color) + ">" + mEntity.getAuditResult() + "</font>";
            holder.txt_result.setText(Html.fromHtml(htmlText));
            holder.result_lay.setVisibility(View.GONE);
            holder.txt_result.setVisibility(View.VISIBLE);
        } else {
            holder.result_lay.setVisibility(View.VISIBLE);
            holder.txt_result.setVisibility(View.GONE);

            String htmlText = "举报原因：<font " + context.getString(R.string.txt_color2) + ">" + mEntity.getResultName() + "</font>";
            String resultText = "处理结果：<font " + context.getString(R.string.txt_color2) + ">" + mEntity.getAuditResult() + "</font>";
            holder.resonType.setText(Html.fromHtml(htmlText));
            holder.resonType_result.setText(Html.fromHtml(resultText));
        }


        // The listener is read at bind time and the bound position is captured. A listener set
        // later therefore only reaches rows bound afterwards, and the captured position can be
        // stale if items move without a rebind.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onClick(position);
                }
            });

        }
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.resume_report_item, parent, false);

        return new HomeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Ids are plain positions, so they do not follow an item when the list is reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches one row's views per inflated layout so binds skip repeated lookups.
     */
    class HomeViewHolder extends RecyclerView.ViewHolder {

        ImageView item_img;
        TextView item_user_name;
        TextView item_salary;
        TextView item_city;
        TextView item_work_year;
        TextView degree_txt;
        ImageView item_user_sex;

        TextView resonType;
        TextView resonType_result;
        TextView txt_result;

        /**
         * Shown or hidden as a whole, in place of txt_result, depending on the result code.
         */
        View result_lay;

        public HomeViewHolder(View view) {
            super(view);
            item_img = (ImageView) view.findViewById(R.id.item_img);
            item_user_name = (TextView) view.findViewById(R.id.item_user_name);
            item_salary = (TextView) view.findViewById(R.id.item_salary);
            item_city = (TextView) view.findViewById(R.id.item_city);
            item_work_year = (TextView) view.findViewById(R.id.item_work_year);
            degree_txt = (TextView) view.findViewById(R.id.degree_txt);
            item_user_sex = (ImageView) view.findViewById(R.id.item_user_sex);
            txt_result = (TextView) view.findViewById(R.id.txt_result);
            result_lay = view.findViewById(R.id.result_lay);
            resonType = (TextView) view.findViewById(R.id.resonType);
            resonType_result = (TextView) view.findViewById(R.id.resonType_result);
        }
    }


    /**
     * Null until setOnItemClickListener is called; rows bound while it is null get no click
     * handler from this adapter.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Callback receiving the adapter position captured when the clicked row was bound.
     */
    public interface OnItemClickListener {
        void onClick(int pos);
    }
}
