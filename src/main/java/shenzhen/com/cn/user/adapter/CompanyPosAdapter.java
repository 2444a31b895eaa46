/*
 * Binds a list of job posts to ListView rows of the company_pos_item layout, reusing recycled rows
 * through a ViewHolder kept in each row's tag. getView writes the post name, salary range, city,
 * work years and degree of the entry at the given position. Nothing else from the entry reaches
 * the row.
 */
package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.PostEntity;

public class CompanyPosAdapter extends BaseAdapter {
    private List<PostEntity> list;
    private Context context;

    public CompanyPosAdapter(List<PostEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = null;
        // A row is inflated and its views looked up only when none is offered for reuse; recycled
        // rows return their holder from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.company_pos_item, null);

            viewHolder.item_pos_name = (TextView) view.findViewById(R.id.item_pos_name);
            viewHolder.item_salary = (TextView) view.findViewById(R.id.item_salary);
            viewHolder.item_pos_city = (TextView) view.findViewById(R.id.item_pos_city);
            viewHolder.item_pos_year = (TextView) view.findViewById(R.id.item_pos_year);
            viewHolder.item_pos_degree = (TextView) view.findViewById(R.id.item_pos_degree);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        PostEntity postEntity = list.get(position);
        viewHolder.item_pos_name.setText(Html.fromHtml(postEntity.getPosName()));

        // a salary bound of "0" means the salary is negotiable
        if ("0".equals(postEntity.getLatestSalary()) || "0".equals(postEntity.getHighestSalary())) {
            viewHolder.item_salary.setText("面议");
        } else {
            // Both bounds are shown in thousands, e.g. "10" and "20" give "10k-20k".
            viewHolder.item_salary.setText(postEntity.getLatestSalary() + "k" + "-" + postEntity.getHighestSalary() + "k");
        }

        // City and work years are set as given, with no filtering of empty or "null" values.
        viewHolder.item_pos_city.setText(postEntity.getCityName());
        viewHolder.item_pos_year.setText(postEntity.getWorkYear());

        // Only the exact empty string hides the degree; a null degree takes the visible branch.
        // Visibility is reset in the else branch because a recycled row may have been hidden for
        // an earlier entry.
        if ("".equals(postEntity.getDegreeName())) {
            viewHolder.item_pos_degree.setVisibility(View.GONE);
            viewHolder.item_pos_degree.setText(postEntity.getDegreeName());
        } else {
            viewHolder.item_pos_degree.setText(postEntity.getDegreeName());
            viewHolder.item_pos_degree.setVisibility(View.VISIBLE);
        }

        if (!"".equals(postEntity.getCompanyName())&&!"null".equals(postEntity.getCompanyName())){
            postEntity.getCompanyName();
        }
        if (!"".equals(postEntity.getPublisherPost())&&!"null".equals(postEntity.getPublisherPost())){
            postEntity.getPublisherPost();
        }


        return view;
    }

    class ViewHolder {
        TextView item_pos_name;
        TextView item_salary;
        TextView item_pos_city;
        TextView item_pos_year;
        TextView item_pos_degree;
    }

}
