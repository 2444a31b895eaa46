/*
 * Shows membership packages as cards in a RecyclerView, sized so that two fit side by side.
 * onBindViewHolder reads each item's payPackage and writes its name and price. It also resizes the
 * card to half the screen width less a margin, and styles the card by the payPackage's selected
 * flag, so the highlight follows that flag on every bind.
 */
package shenzhen.com.cn.user.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import display.ScreenUtils;

import shenzhen.com.cn.R;
import shenzhen.com.cn.data.user.Package;

public class UserVipAdpter extends BaseRecyclerViewAdapter<Package,UserVipAdpter.UserVipViewHolder>{
    private Activity activity;

    public UserVipAdpter(Activity activity){
        super(activity);
        this.activity = activity;
    }
    @Override
    public void onBindViewHolder(UserVipViewHolder holder, int position) {
        Package item = getItem(position);
        // The title is the package's B2 item followed by 套餐 (package).
        holder.tvType.setText(item.getPayPackage().getPackageItemB2()+"套餐");
        holder.tvMoney.setText(item.getPayPackage().getPackageItemPrice());
        // 修改宽度
        ViewGroup.LayoutParams para = holder.rl_pay_detail.getLayoutParams();
        // The screen width minus 48 dp is halved: on a 1080-px screen where dip2px gives 144, each
        // card is (1080 - 144) / 2 = 468 px wide.
        para.width = (ScreenUtils.getScreenWidth(activity)-ScreenUtils.dip2px(activity,48))/2;
        holder.rl_pay_detail.setLayoutParams(para);


        // Both branches set the background and both text colours, so a recycled card does not keep
        // the highlight; selected cards get the orange #F76711 style, and the others are white
        // with #333333 text.
        if (item.getPayPackage().isSelected()){
            holder.rl_pay_detail.setBackgroundResource(R.drawable.shape_vip_bg);
            holder.tvMoney.setTextColor(Color.parseColor("#F76711"));
            holder.tv_pay_detail_txt.setTextColor(Color.parseColor("#F76711"));
        }else {
            holder.rl_pay_detail.setBackgroundResource(R.drawable.shape_white_8);
            holder.tvMoney.setTextColor(Color.parseColor("#333333"));
            holder.tv_pay_detail_txt.setTextColor(Color.parseColor("#333333"));
        }
    }
    @Override
    public UserVipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserVipViewHolder(parent, R.layout.item_member);
    }

    class UserVipViewHolder extends ViewHolder{

        TextView tvType = findViewById(R.id.tv_pay_detail_type);
        TextView tvMoney = findViewById(R.id.tv_pay_detail_money);
        TextView tv_pay_detail_txt = findViewById(R.id.tv_pay_detail_txt);
        LinearLayout rl_pay_detail = findViewById(R.id.rl_pay_detail);

        public UserVipViewHolder(ViewGroup group, int resId) {
            super(group,resId);
        }
    }
}
