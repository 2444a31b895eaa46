/*
 * Binds hiring-side job posts to item_pos_hr rows. onCreateViewHolder builds a UserPostHolder that
 * looks up its five text views once. onBindViewHolder then fills them from the PostEntity the base
 * adapter returns for the position.
 */
package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.PostEntity;

/**
 * hr端职位列表适配器
 *
 */
public class HrPostAdapter extends BaseRecyclerViewAdapter<PostEntity, HrPostAdapter.UserPostHolder> {

    private Context context;

    public HrPostAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(UserPostHolder holder, int position) {
        PostEntity model = getItem(position);
        // The job name is parsed as HTML, so markup inside it is rendered rather than shown as
        // text.
        holder.item_pos_name.setText(Html.fromHtml(model.getPosName()));
        // A salary bound of "0" on either side shows 面议. Otherwise both bounds get a "k" suffix,
        // so "8" and "15" become "8k-15k".
        if ("0".equals(model.getLatestSalary()) || "0".equals(model.getHighestSalary())) {
            holder.item_salary.setText("面议");
        } else {
            holder.item_salary.setText(model.getLatestSalary() + "k-" + model.getHighestSalary() + "k");
        }
        String workPlace = model.getCityName();
        String workExp = model.getWorkYear();
        String degree = model.getDegreeName();
        // City, experience and degree are cleared when empty or the literal text "null".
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
    }


    @Override
    public UserPostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserPostHolder(parent, R.layout.item_pos_hr);
    }


    /**
     * Takes the parent and layout resource, passes them to the base holder, and resolves its views
     * in the constructor. The lookups therefore run once per holder, not on every bind.
     */
    class UserPostHolder extends ViewHolder {

        TextView item_pos_name, item_pos_degree, item_pos_city, item_salary, item_work_year;


        public UserPostHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
            item_pos_name = (TextView) findViewById(R.id.item_pos_name);
            item_salary = (TextView) findViewById(R.id.item_salary);
            item_pos_city = (TextView) findViewById(R.id.item_pos_city);
            item_work_year = (TextView) findViewById(R.id.item_work_year);
            item_pos_degree = (TextView) findViewById(R.id.item_pos_degree);
        }
    }
}
