/*
 * Binds PersonEntity records into rows of a resume list that works in two modes chosen by type.
 * Mode 1 labels the last line with the post the resume was delivered to. Any other mode shows a
 * screening result instead, hiding that row when the result name is empty and colouring the result
 * text by its code. Most fields follow one pattern: empty text or the literal "null" hides the
 * view with GONE, otherwise the text is set and the view shown. Items are read from the base
 * adapter's getData list, and clicks pass the bound position to an optional listener.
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
import zhipin.com.cn.view.AutomaticWrapLayout;

/**
 * 简历投递列表
 */
public class ResumeClassAdapter extends BaseRecyclerViewAdapter<PersonEntity, ResumeClassAdapter.HomeViewHolder> {
    private Context context;
    /**
     * 1 selects the delivered-post label; any other value selects the screening-result layout.
     */
    private int type;

    public ResumeClassAdapter(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }


    @Override
    public void onBindViewHolder(HomeViewHolder holder, final int position) {
        final PersonEntity personEntity = getData().get(position);

        //几天内活跃
        String brisk = personEntity.getLastLoginDateEn();
        // Empty activity text hides the badge; text containing "在线" gets the highlight colour and
        // background, and anything else gets the grey pair.
        if (!TextUtils.isEmpty(brisk)) {
            holder.item_brisk.setVisibility(View.VISIBLE);
            holder.item_brisk.setText(brisk + "");
            if (brisk.contains("在线")) {
                holder.item_brisk.setTextColor(context.getResources().getColor(R.color.brisk_txt_color1));
                holder.item_brisk.setBackgroundResource(R.drawable.img_brisk_bg);
            } else {
                holder.item_brisk.setTextColor(context.getResources().getColor(R.color.text_gray));
                holder.item_brisk.setBackgroundResource(R.drawable.img_brisk_bg2);
            }
        } else {
            holder.item_brisk.setVisibility(View.GONE);
        }

        // Names longer than five characters are cut to five plus an ellipsis, e.g. a
        // seven-character name shows its first five then "..."; the text is parsed as HTML, so
        // markup in the name is rendered.
        if (!"null".equals(personEntity.getUserName())) {
            //姓名
            if (personEntity.getUserName().length() > 5) {
                holder.item_user_name.setText(Html.fromHtml(personEntity.getUserName().substring(0, 5) + "..."));
            } else {
                holder.item_user_name.setText(Html.fromHtml(personEntity.getUserName()));
            }
        } else {
            holder.item_user_name.setText("");
        }
        // Here the photo value is passed to the loader as given, with user_default as placeholder;
        // without a photo, the default avatar follows the sex text.
        if (!TextUtils.isEmpty(personEntity.getUserPhoto()) && !personEntity.getUserPhoto().equals("null")) {
            ImageLoader.loadImage(context, personEntity.getUserPhoto(), R.mipmap.user_default, holder.item_img);

        } else {//默认头像

            if (personEntity.getSex().equals("男")) {
                holder.item_img.setImageResource(R.drawable.ic_head_man);
            } else if (personEntity.getSex().equals("女")) {
                holder.item_img.setImageResource(R.drawable.ic_head_woman);
            } else {
                holder.item_img.setImageResource(R.mipmap.user_default);
            }
        }
        //性别
        if (personEntity.getSex().equals("男")) {
            holder.item_user_sex.setVisibility(View.VISIBLE);
            holder.item_user_sex.setImageResource(R.drawable.ic_sex_boy);
        } else if (personEntity.getSex().equals("女")) {
            holder.item_user_sex.setVisibility(View.VISIBLE);
            holder.item_user_sex.setImageResource(R.drawable.ic_sex_girl);
        } else {
            holder.item_user_sex.setVisibility(View.GONE);
        }

        //意向城市
        if ("".equals(personEntity.getCityName()) || "null".equals(personEntity.getCityName())) {
            holder.item_city.setVisibility(View.GONE);
        } else {
            holder.item_city.setText(personEntity.getCityName());
            holder.item_city.setVisibility(View.VISIBLE);
        }


        //意向职位和意向城市合并
        StringBuilder cityStr = new StringBuilder();

        //意向职位
        if (!"null".equals(personEntity.getUserWantJob())) {

            // Only the first wanted job is shown: the field is split on the enumeration comma,
            // e.g. "A、B、C" gives "在找：A", and a field without that comma is used whole.
            List<String> postlist = new ArrayList<>();
            if (personEntity.getUserWantJob().contains("、")) {
                String[] cityIntenStr = personEntity.getUserWantJob().split("、");
                for (String s : cityIntenStr) {
                    postlist.add(s);
                }
            } else {
                postlist.add(personEntity.getUserWantJob());
            }

            cityStr.append("在找：");
            if (postlist.size() > 0) {
                cityStr.append(postlist.get(0));
            }

        }

        // The city follows a bullet separator, so with both parts the line reads "在找：A • city",
        // and with only a city it starts with the separator.
        if (!"".equals(personEntity.getCityName()) && !"null".equals(personEntity.getCityName())) {
            //城市和职位的分割出
            cityStr.append(" • ");
            cityStr.append(personEntity.getCityName());
        }
        // An empty line keeps its space through INVISIBLE rather than collapsing.
        if (TextUtils.isEmpty(cityStr.toString())) {
            holder.item_city.setVisibility(View.INVISIBLE);

        } else {
            holder.item_city.setVisibility(View.VISIBLE);
        }
        holder.item_city.setText(cityStr.toString());


        //自我标签
        if (TextUtils.isEmpty(personEntity.getSelfLable()) || personEntity.getSelfLable().equals("null")) {
            holder.item_pos_name.setVisibility(View.GONE);
        } else {
            holder.item_pos_name.setVisibility(View.VISIBLE);

            // Self labels are comma separated, and each becomes its own inflated tag view.
            String[] tagList = personEntity.getSelfLable().split(",");
            //添加标签之前先删除以前的,防止重复添加造成数据混乱
            holder.item_pos_name.removeAllViews();
            for (String str : tagList) {
                // Inflated without a parent, so the root layout attributes in the tag XML are not
                // applied.
                View viewTag = LayoutInflater.from(context).inflate(R.layout.item_user_ui, null);
                TextView tagContent = (TextView) viewTag.findViewById(R.id.text_left_title);
                tagContent.setText(str);
                holder.item_pos_name.addView(viewTag);
            }

        }
        //薪资
        holder.item_salary.setVisibility(View.VISIBLE);
        // Salary and its separator are made visible first because the part-time branch may have
        // hidden them for an earlier item bound to this row.
        holder.line2.setVisibility(View.VISIBLE);
        // Work type 1 treats "-1" and "0" as no figure and shows the negotiable label, otherwise
        // it appends k, e.g. "15" gives "15k"; other work types show the text as given and hide it
        // with its separator when empty.
        if (personEntity.getWorkType() == 1) {
            if (!personEntity.getSalary().equals("-1") && !personEntity.getSalary().equals("0")) {
                holder.item_salary.setText(personEntity.getSalary() + "k");
            } else {
                holder.item_salary.setText("面议");
            }
        } else {
            if (!personEntity.getSalary().equals("")) {
                holder.item_salary.setText(personEntity.getSalary());
            } else {
                holder.item_salary.setVisibility(View.GONE);
                holder.line2.setVisibility(View.GONE);
            }

        }

        //工作年经验
        String work_year = personEntity.getWork_year();
        // An empty work-year value hides the text together with its separator line1.
        if ("".equals(work_year)) {
            holder.item_work_year.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);
        } else {
            holder.item_work_year.setVisibility(View.VISIBLE);
            holder.item_work_year.setText(work_year);
            holder.line1.setVisibility(View.VISIBLE);
        }


        //学历
        if ("".equals(personEntity.getDegree()) || "null".equals(personEntity.getDegree())) {
            holder.degree_txt.setVisibility(View.GONE);
        } else {
            holder.degree_txt.setText(personEntity.getDegree());
            holder.degree_txt.setVisibility(View.VISIBLE);
        }
        //自我描述
        if ("".equals(personEntity.getSelf_desc()) || "null".equals(personEntity.getSelf_desc())) {
            holder.describe.setVisibility(View.GONE);
        } else {
            holder.describe.setText(Html.fromHtml(personEntity.getSelf_desc()));
            holder.describe.setVisibility(View.VISIBLE);
        }

        if (type == 1) {
            holder.txt.setText("投递职位：");
            holder.result.setText(personEntity.getDeliverPostName());

        } else {
            holder.txt.setText("筛选结果：");
            if (TextUtils.isEmpty(personEntity.getResultName())) {
                holder.result_lay.setVisibility(View.GONE);
                holder.dash_line3.setVisibility(View.GONE);
            } else {
                holder.result_lay.setVisibility(View.VISIBLE);
                holder.dash_line3.setVisibility(View.VISIBLE);
                holder.result.setText(personEntity.getResultName());
            }
            // Result codes 1 and 2 each pick their own colour, and any other code uses the toast
            // text colour; the colour is set even when the result row is hidden.
            if (personEntity.getResult() == 1) {
                holder.result.setTextColor(context.getResources().getColor(R.color.top_bg));

            } else if (personEntity.getResult() == 2) {
                holder.result.setTextColor(context.getResources().getColor(R.color.brisk_txt_color1));

            } else {
                holder.result.setTextColor(context.getResources().getColor(R.color.toast_txt_color));
            }
        }


        // The listener must be set before rows bind, and the position reported is the one captured
        // at bind time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeViewHolder(parent, R.layout.resume_class_item);
    }

    /**
     * View lookups run in field initialisers after the base holder constructor, once per created
     * holder.
     */
    class HomeViewHolder extends BaseRecyclerViewAdapter.ViewHolder {

        AutomaticWrapLayout item_user_wel = (AutomaticWrapLayout) findViewById(R.id.item_user_wel);
        ImageView item_img = (ImageView) findViewById(R.id.item_img);

        TextView item_user_name = (TextView) findViewById(R.id.item_user_name);
        TextView item_salary = (TextView) findViewById(R.id.item_salary);
        TextView item_city = (TextView) findViewById(R.id.item_city);

        AutoNewLineLayout item_pos_name = (AutoNewLineLayout) findViewById(R.id.item_pos_name);

        TextView item_work_year = (TextView) findViewById(R.id.item_work_year);
        TextView degree_txt = (TextView) findViewById(R.id.degree_txt);
        TextView describe = (TextView) findViewById(R.id.describe);
        ImageView item_user_sex = (ImageView) findViewById(R.id.item_user_sex);
        ImageView img_hot = (ImageView) findViewById(R.id.img_hot);
        TextView item_brisk = (TextView) findViewById(R.id.tv_brisk);
        TextView result = (TextView) findViewById(R.id.result);
        View dash_line3 = findViewById(R.id.dash_line3);
        View result_lay = findViewById(R.id.result_lay);
        TextView txt = (TextView) findViewById(R.id.txt);
        View line1 = findViewById(R.id.line1);
        View line2 = findViewById(R.id.line2);

        public HomeViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }


    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
