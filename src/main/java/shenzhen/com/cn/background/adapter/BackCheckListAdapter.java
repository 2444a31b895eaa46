/*
 * Binds background-check orders from a list shared with the caller into back_check_item rows for a
 * RecyclerView. In onBindViewHolder, orderStatus 0 to 5 picks the status label, the description
 * and which of the cancel and main buttons show. Each visible button reports an action code and
 * the row position to OncLickListener, while a row tap goes separately to OnItemClickListener.
 * Click handlers are attached only when the listener is already set at bind time. The view holder
 * keeps the status view's original colours and drawables, so a row recoloured for a finished check
 * is reset when it is reused.
 */
package shenzhen.com.cn.background.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.R;
import shenzhen.com.cn.background.enity.BackCheckEnity;
import shenzhen.com.cn.common.util.Util;

import zhipin.com.cn.view.CircleImageView;

public class BackCheckListAdapter extends
        RecyclerView.Adapter<BackCheckListAdapter.HomePosViewHolder> {

    private Context context;
    /**
     * Stored by reference, not copied; the caller changes it and must notify the adapter.
     */
    private List<BackCheckEnity> list;
    private int type;

    private OncLickListener mOnclickListener;

    public BackCheckListAdapter(List<BackCheckEnity> list, Context context) {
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
        TextView order_cancel;
        TextView order_go_buy;
        ColorStateList statusColors;
        Drawable[] statusDrawables;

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
            order_cancel = itemView.findViewById(R.id.order_cancel);
            order_go_buy = itemView.findViewById(R.id.order_go_buy);
            // Snapshot of the status view's look as inflated from the layout, taken before any
            // binding changes it, so binding can restore it.
            statusColors = order_status.getTextColors();
            // getCompoundDrawables returns four entries in left, top, right, bottom order,
            // matching the setCompoundDrawables call in binding.
            statusDrawables = order_status.getCompoundDrawables();

        }

    }

    @Override
    public void onBindViewHolder(HomePosViewHolder holder, final int position) {

        BackCheckEnity enity = list.get(position);

        holder.order_time.setText(enity.getCreateTime());
        ImageLoader.loadImage(context, enity.getUserImg(),
                R.mipmap.user_default,
                holder.user_img);
        String status = "";
        String desc = "";
        // Restores the default colour and drawables first. Only status 3 changes them, and without
        // this reset a reused row could keep a previous order's risk colour and icon.
        holder.order_status.setTextColor(holder.statusColors);
        holder.order_status.setCompoundDrawables(holder.statusDrawables[0],
                holder.statusDrawables[1], holder.statusDrawables[2],
                holder.statusDrawables[3]);
        // Status 0: cancel (code 0) and pay (code 1) both show, and the description is hidden.
        if (enity.getOrderStatus() == 0) {


            holder.order_cancel.setVisibility(View.VISIBLE);
            holder.order_cancel.setText(Html.fromHtml("<u>取消订单</u>"));
            if (mOnclickListener != null) {
                holder.order_cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mOnclickListener.onClick(0,
                                position);

                    }
                });
            }
            holder.order_go_buy.setVisibility(View.VISIBLE);
            holder.order_go_buy.setText("前往支付");
            if (mOnclickListener != null) {
                holder.order_go_buy.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mOnclickListener.onClick(1,
                                position);

                    }
                });
            }
            holder.order_stutus_desc.setVisibility(View.GONE);
            status = "待支付";
        } else if (enity.getOrderStatus() == 1) {
            holder.order_cancel.setVisibility(View.VISIBLE);
            holder.order_cancel.setText(Html.fromHtml("<u>取消订单</u>"));
            if (mOnclickListener != null) {
                holder.order_cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mOnclickListener.onClick(0,
                                position);

                    }
                });
            }
            holder.order_stutus_desc.setVisibility(View.GONE);

            holder.order_go_buy.setVisibility(View.VISIBLE);
            holder.order_go_buy.setText("再次发起授权");
            desc = "再次发起授权";
            if (mOnclickListener != null) {
                holder.order_go_buy.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The first tap on re-authorize sends code 2 and marks the entity; later
                        // taps send code 4. The flag lives on the entity, so it survives rebinding
                        // but not a reload that builds new entities.
                        if (enity.is_click()) {

                            mOnclickListener.onClick(4,
                                    position);

                        } else {
                            mOnclickListener.onClick(2,
                                    position);
                            enity.setIs_click(true);


                        }
                    }
                });
            }
            status = "待授权";
        } else if (enity.getOrderStatus() == 2) {
            holder.order_cancel.setVisibility(View.VISIBLE);
            holder.order_cancel.setText(Html.fromHtml("<u>取消订单</u>"));
            if (mOnclickListener != null) {
                holder.order_cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mOnclickListener.onClick(0,
                                position);

                    }
                });
            }

            holder.order_stutus_desc.setVisibility(View.VISIBLE);
            holder.order_go_buy.setVisibility(View.GONE);
            status = "进行中";
            desc = "调查进行中，请耐心等待";
        } else if (enity.getOrderStatus() == 3) {
            holder.order_stutus_desc.setVisibility(View.GONE);
            holder.order_cancel.setVisibility(View.GONE);
            holder.order_go_buy.setVisibility(View.VISIBLE);
            holder.order_go_buy.setText("查看完整报告");
            if (mOnclickListener != null) {
                holder.order_go_buy.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mOnclickListener.onClick(3,
                                position);

                    }
                });
            }
            if (enity.getCheckedResult() == 1) {
                holder.order_status.setTextColor(context.getResources()
                        .getColor(R.color.top_bg));
                Util.setDrowableLeft(context, holder.order_status,
                        R.mipmap.order_safed);
                status = "无风险";
            } else {
                holder.order_status.setTextColor(context.getResources()
                        .getColor(R.color.red));
                Util.setDrowableLeft(context, holder.order_status,
                        R.mipmap.order_no_safed);
                status = "有风险";
            }

        } else if (enity.getOrderStatus() == 4) {
            holder.order_stutus_desc.setVisibility(View.GONE);
            holder.order_cancel.setVisibility(View.GONE);
            holder.order_go_buy.setVisibility(View.GONE);
            status = "已取消";
        } else if (enity.getOrderStatus() == 5) {

            holder.order_stutus_desc.setVisibility(View.GONE);
            holder.order_cancel.setVisibility(View.GONE);
            holder.order_go_buy.setVisibility(View.GONE);
            status = "已申请取消";

        }
        // For a status outside 0 to 5 the label is set to an empty string.
        holder.order_status.setText(status);

        holder.user_name.setText(enity.getUserName());
        holder.order_time.setText("下单时间："
                + enity.getCreateTime());
        String type = "";
        // packageId 10 gets one package label, and any other value gets the other.
        if (enity.getPackageId() == 10) {
            type = "简版";
        } else {
            type = "详版";
        }
        holder.order_desc.setText(type);
        ImageLoader.loadImage(context, enity.getUserImg(), R.mipmap.user_default,
                holder.user_img);
        // The amount string is shown as received, prefixed with the ￥ sign and not formatted.
        holder.order_price.setText("￥" + enity.getPaymentAmount());
        // desc is non-empty only for statuses 1 and 2, so other statuses clear the description
        // text.
        holder.order_stutus_desc.setText(desc);
        // Every handler captures the bind-time position, so after the list changes the adapter
        // must be notified and rebind before taps report correct positions.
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
                R.layout.back_check_item, parent, false);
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    // Receives the button action code and the item position.
    public static interface OncLickListener {

        /**
         * Codes sent: 0 cancel, 1 pay, 2 first re-authorize, 3 view report, 4 repeated
         * re-authorize.
         */
        void onClick(int type, int position);

    }

    /**
     * Must be set before rows are bound; rows bound earlier get no button handlers until they are
     * rebound.
     */
    public void setmOnclickListener(OncLickListener mOnclickListener) {
        this.mOnclickListener = mOnclickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public static interface OnItemClickListener {

        void onClick(int position);
    }

    /**
     * Like the action listener, this must be set before binding for row taps to be reported.
     */
    public void setOnItemClickListener(
            OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
