/*
 * Binds NewPostEntity rows into a manager's post list, laying out the same row two ways by work
 * type and colouring a status label by the post's status code. onCreateViewHolder inflates
 * item_manager_post, and ManagerViewHolder looks up its child views once. onBindViewHolder then
 * reads the item from the base adapter and writes each field through the holder's static
 * accessors. Because rows are recycled, the work-type and hint branches set visibility on both
 * paths instead of relying on layout defaults.
 */
package shenzhen.com.cn.company.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.company.entity.NewPostEntity;

public class ManagerPostAdapter extends BaseRecyclerViewAdapter<NewPostEntity, ManagerPostAdapter.ManagerViewHolder> {

    /**
     * Used both for inflating rows and for reading the preference that controls the pending-review
     * hint.
     */
    private Context mContext;



    public ManagerPostAdapter(Context context) {
        super(context);
        mContext = context;

    }

    @Override
    public void onBindViewHolder(final ManagerViewHolder holder, int position) {
        // The entity comes from the base adapter's data at this position, and every field below is
        // read from it.
        final NewPostEntity entity = getItem(position);



        holder.getTvPostName(holder).setText(entity.getPostName() );
        // Work type 1 shows a salary range, city, work years and degree. Any other value reuses
        // the same text views for part-time fields, so there the work slot holds the sex
        // requirement and the degree slot holds the head count.
        if (entity.getWorkType() ==1){
            // Salaries are compared as text. With getLatestSalary() "8" and getHighestSalary()
            // "12" the label reads 8K-12K. If either one is exactly "0", the fixed negotiable
            // label is shown instead.
            if (!entity.getLatestSalary().equals("0") && !entity.getHighestSalary().equals("0")){
                holder.getTvSalary(holder).setText(entity.getLatestSalary()+"K-"+entity.getHighestSalary()+"K");
            }else {
                holder.getTvSalary(holder).setText("面议");
            }
            holder.getTvCity(holder).setText(entity.getCityName());
            // CommonUtils.initWorkYearByPos turns the work-year code into display text.
            holder.getTvWork(holder).setText(CommonUtils.initWorkYearByPos(entity.getWorkYearRan()));
            holder.getTvDegree(holder).setText(entity.getDegreeName());
            // These views are hidden here and shown again in the other branch, because a recycled
            // row may last have shown a part-time post.
            holder.getTvSalaryUnit(holder).setVisibility(View.GONE);
            holder.getTvSettleStyle(holder).setVisibility(View.GONE);
            holder.getContainerView(holder).setVisibility(View.GONE);
        }else {
            holder.getTvCity(holder).setText(entity.getCityName());
            holder.getTvWork(holder).setText(entity.getReqSexName());
            // The head count is wrapped in fixed text, so a count of 3 becomes 招聘3人.
            holder.getTvDegree(holder).setText("招聘" + entity.getPeopleNum() + "人");
            holder.getTvSalary(holder).setText(entity.getSalaryPt());
            // Amount and unit sit in separate views: tvSalary gets getSalaryPt() as is, and the
            // unit view puts 元/ before the unit name.
            holder.getTvSalaryUnit(holder).setText("元/" + entity.getSalaryPtUnitName());
            holder.getTvSettleStyle(holder).setText(entity.getSettleStyleName());
            holder.getTvSalaryUnit(holder).setVisibility(View.VISIBLE);
            holder.getTvSettleStyle(holder).setVisibility(View.VISIBLE);
            holder.getContainerView(holder).setVisibility(View.VISIBLE);
        }




        // Only status "1" gets the post_hiden icon. Every other code gets post_open and then a
        // label from the chain below.
        if ("1".equals(entity.getPosStatus())) {//已关闭
            holder.getIvSelect(holder).setBackgroundResource(R.mipmap.post_hiden);
            holder.getIvStatus(holder).setText("已关闭");
            holder.getIvStatus(holder).setTextColor(Color.parseColor("#ABABAB"));
        } else {
            holder.getIvSelect(holder).setBackgroundResource(R.mipmap.post_open);

            // Codes 0, 2, 3, 4, 5 and 6 each set their own label and colour. Any other code sets
            // neither, so the row keeps whatever a recycled row last showed.
            if (entity.getPosStatus().equals("0")){
                holder.getIvStatus(holder).setText("待审核");
                holder.getIvStatus(holder).setTextColor(Color.parseColor("#FF8310"));
            }else if ("2".equals(entity.getPosStatus())) {//开放中
                holder.getIvStatus(holder).setText("开放中");
                holder.getIvStatus(holder).setTextColor(Color.parseColor("#15A69A"));
            }  else if (entity.getPosStatus().equals("3")){
                holder.getIvStatus(holder).setText("未通过");
                holder.getIvStatus(holder).setTextColor(Color.parseColor("#FF3D00"));
            } else if (entity.getPosStatus().equals("4")){
                holder.getIvStatus(holder).setText("已冻结");
                holder.getIvStatus(holder).setTextColor(Color.parseColor("#9BD5FF"));
            }else if (entity.getPosStatus().equals("5")){
                holder.getIvStatus(holder).setText("被举报");
                holder.getIvStatus(holder).setTextColor(Color.parseColor("#FF3D00"));
            }else if (entity.getPosStatus().equals("6")){//待开放
                holder.getIvStatus(holder).setText("待开放");
                holder.getIvStatus(holder).setTextColor(Color.parseColor("#FF3952"));
            }
        }
        // tvNoshow is shown only for status "0". It is hidden when the string stored
        // under key 36 is "2".
        if (entity.getPosStatus().equals("0")){
            if (UserPrefs.read(mContext,36).equals("2")){
                holder.getTvNoshow(holder).setVisibility(View.GONE);
            }else {
                holder.getTvNoshow(holder).setVisibility(View.VISIBLE);
            }

        } else {
            // The hint is cleared for every status other than "0", so a recycled row does not keep
            // it.
            holder.getTvNoshow(holder).setVisibility(View.GONE);
        }
    }


        @Override
        public ManagerViewHolder onCreateViewHolder (ViewGroup parent,int viewType){
            // The row is inflated without a parent and passed to the holder's single-view
            // constructor; the RecyclerView attaches it later.
            View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_manager_post, null);
            return new ManagerViewHolder(rootView);
        }

        /**
         * Each child view is looked up once at creation, so binding only touches cached fields.
         * The view field is the container that the part-time branch shows and the full-time branch
         * hides.
         */
        class ManagerViewHolder extends BaseRecyclerViewAdapter.ViewHolder {
            private TextView tvPostName, tvSalary, tvCopy, tvDelete, tvNoshow, iv_status, tv_city, tv_work, tv_degree;
            private ImageView ivSelect;
            private TextView tv_salary_unit;//元/小时     元/天
            private TextView tv_settle_style;//结算方式
            private View view;
            public ManagerViewHolder(View view) {
                super(view);
                tvPostName = (TextView) findViewById(R.id.tv_pos_name);
                tv_city = (TextView) findViewById(R.id.tv_city);
                tv_work = (TextView) findViewById(R.id.tv_work);
                tv_degree = (TextView) findViewById(R.id.tv_degree);
                tvSalary = (TextView) findViewById(R.id.tv_salary);

                tvCopy = (TextView) findViewById(R.id.tv_copy);
                tvDelete = (TextView) findViewById(R.id.tv_delete);
                tvNoshow = (TextView) findViewById(R.id.tv_no_show);
                ivSelect = (ImageView) findViewById(R.id.iv_select);
                iv_status = (TextView) findViewById(R.id.iv_status);
                tv_salary_unit = (TextView) findViewById(R.id.tv_salary_unit);
                tv_settle_style = (TextView) findViewById(R.id.tv_settle_style);
                this.view = findViewById(R.id.view);


            }
            /**
             * Each static accessor returns a field of the holder passed in, and onBindViewHolder
             * always passes the holder it is binding.
             */
            static ImageView getIvSelect(ManagerViewHolder holder) {
                return holder.ivSelect;
            }
            static TextView getIvStatus(ManagerViewHolder holder) {
                return holder.iv_status;
            }
            static TextView getTvNoshow(ManagerViewHolder holder) {
                return holder.tvNoshow;
            }

            static TextView getTvPostName(ManagerViewHolder holder) {//职位名称
                return holder.tvPostName;
            }

            static TextView getTvSalary(ManagerViewHolder holder) {//薪资
                return holder.tvSalary;
            }
            static TextView getTvCity(ManagerViewHolder holder) {//城市
                return holder.tv_city;
            }

            static TextView getTvDegree(ManagerViewHolder holder) {//学历
                return holder.tv_degree;
            }

            static TextView getTvSalaryUnit(ManagerViewHolder holder) {//元/小时 元/天
                return holder.tv_salary_unit;
            }

            static TextView getTvSettleStyle(ManagerViewHolder holder) {//结算方式
                return holder.tv_settle_style;
            }
            static View getContainerView(ManagerViewHolder holder) {
                return holder.view;
            }
            static TextView getTvWork(ManagerViewHolder holder) {
                return holder.tv_work;
            }





        }
    }
