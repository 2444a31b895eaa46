/*
 * Binds background-check orders from a list shared with the caller into user_back_check_item rows,
 * showing name, order time, package label, price and image with no status-dependent logic. Each
 * row's main button reports action code 2 and the row position to OncLickListener. A row tap
 * reports the position to OnItemClickListener. Each handler is attached only when its listener is
 * already set at bind time.
 */
package shenzhen.com.cn.background.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.R;
import shenzhen.com.cn.background.enity.BackCheckEnity;

import zhipin.com.cn.view.CircleImageView;

public class UserBackCheckListAdapter extends
        RecyclerView.Adapter<UserBackCheckListAdapter.HomePosViewHolder> {

    private Context context;
    /**
     * Held by reference; UserBackCheckListActivity appends to and clears this same list and then
     * calls notifyDataSetChanged.
     */
    private List<BackCheckEnity> list;

    private OncLickListener mOnclickListener;

    public UserBackCheckListAdapter(List<BackCheckEnity> list, Context context) {
        super();
        this.list = list;
        this.context = context;
    }

    class HomePosViewHolder extends RecyclerView.ViewHolder {


        CircleImageView user_img;
        TextView order_status;
        TextView user_name;
        TextView order_name;
        TextView order_desc;
        TextView order_price;
        TextView order_time;
        TextView order_stutus_desc;
        TextView order_go_buy;

        public HomePosViewHolder(View itemView) {
            super(itemView);

            user_img = itemView.findViewById(R.id.user_img);
            order_status = itemView.findViewById(R.id.order_status);
            user_name = itemView.findViewById(R.id.user_name);
            order_name = itemView.findViewById(R.id.order_name);
            order_desc = itemView.findViewById(R.id.order_desc);
            order_price = itemView.findViewById(R.id.order_price);
            order_time = itemView.findViewById(R.id.order_time);
            order_stutus_desc = itemView.findViewById(R.id.order_stutus_desc);
            order_go_buy = itemView.findViewById(R.id.order_go_buy);

        }

    }

    @Override
    public void onBindViewHolder(HomePosViewHolder holder, final int position) {

        BackCheckEnity enity = list.get(position);

        holder.order_time.setText(enity.getCreateTime());
        ImageLoader.loadImage(context, enity.getUserImg(),
                R.mipmap.user_default,
                holder.user_img);


        // The button sends code 2 whatever the order's state, using the position captured at bind
        // time.
        if (mOnclickListener != null) {
            holder.order_go_buy.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnclickListener.onClick(2,
                            position);

                }
            });
        }
        holder.user_name.setText(enity.getUserName());
        // This labelled text is what the row finally shows for the time.
        holder.order_time.setText("下单时间："
                + enity.getCreateTime());
        String type = "";
        // packageId 10 selects one label and any other value the other, the same rule
        // BackCheckListAdapter uses.
        if (enity.getPackageId() == 10) {
            type = "简版";
        } else {
            type = "详版";
        }
        holder.order_desc.setText(type);
        ImageLoader.loadImage(context, enity.getUserImg(), R.mipmap.logo_default,
                holder.user_img);
        // The amount string is shown as received, prefixed with the ￥ sign.
        holder.order_price.setText("￥" + enity.getPaymentAmount());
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
    public HomePosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent supplies layout params, while attachToRoot false leaves attaching the row
        // to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(
                R.layout.user_back_check_item, parent, false);
        return new HomePosViewHolder(view);
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Receives the button action code and the item position.
    public static interface OncLickListener {

        /**
         * In this adapter code 2 is the only code ever sent.
         */
        void onClick(int type, int position);

    }

    /**
     * Must be set before rows are bound; rows bound earlier get no button handler until they are
     * rebound.
     */
    public void setmOnclickListener(OncLickListener mOnclickListener) {
        this.mOnclickListener = mOnclickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public static interface OnItemClickListener {

        void onClick(int position);
    }

    public void setOnItemClickListener(
            OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
