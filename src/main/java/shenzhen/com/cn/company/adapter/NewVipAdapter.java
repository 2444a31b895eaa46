/*
 * Supplies VIP package rows to a list view, styling each row by its package id. The row's button
 * reads buy or renew depending on whether an expiry date is present. getView inflates item_new_vip
 * once per recycled view, caches its child views in a ViewHodler stored as the tag, and then
 * rebinds each field from the entity at the position.
 */
package shenzhen.com.cn.company.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.user.entity.NewVipEntity;

public class NewVipAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept as given. getCount, getItem and getView read it directly, so it must not be null.
     */
    private List<NewVipEntity> list;

    public NewVipAdapter(Context mContext,List<NewVipEntity> list){
        this.mContext=mContext;
       this.list=list;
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
        // The row's position also serves as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler hodler=null;
        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // lookups are cached in the tag. Otherwise the cached holder is reused.
        if (convertView ==null){
            hodler=new ViewHodler();
            convertView=View.inflate(mContext, R.layout.item_new_vip,null);
            //初始化控件
            hodler.tvTitle=(TextView)convertView.findViewById(R.id.vip_name);
            hodler.tvDesc=(TextView)convertView.findViewById(R.id.tv_des);
            hodler.tvPrice=(TextView)convertView.findViewById(R.id.tv_price);
            hodler.tvTime= (TextView) convertView.findViewById(R.id.tv_time);
            hodler.rl_background= (RelativeLayout) convertView.findViewById(R.id.rl_background);
            hodler.tvDate = (TextView) convertView.findViewById(R.id.vip_date);
            hodler.btn_vip=(TextView)convertView.findViewById(R.id.btn_vip);

            convertView.setTag(hodler);
        }else{
            hodler=(ViewHodler)convertView.getTag();
        }
        //给控件赋值
        NewVipEntity entity=list.get(position);
        // Package ids "193", "192" and "191" select the super, high and middle icon and
        // background. Any other id falls back to the middle pair.
        if("193".equals(entity.getPackageId())){
            Util.setDrowableLeft(mContext,hodler.tvTitle,R.mipmap.icon_super);
            hodler.rl_background.setBackgroundResource(R.mipmap.background_super);
        }else if("192".equals(entity.getPackageId())){
            Util.setDrowableLeft(mContext,hodler.tvTitle,R.mipmap.icon_high);
            hodler.rl_background.setBackgroundResource(R.mipmap.background_high);
        }else if("191".equals(entity.getPackageId())){
            Util.setDrowableLeft(mContext,hodler.tvTitle,R.mipmap.icon_middle);
            hodler.rl_background.setBackgroundResource(R.mipmap.background_middle);
        }else{
            Util.setDrowableLeft(mContext,hodler.tvTitle,R.mipmap.icon_middle);
            hodler.rl_background.setBackgroundResource(R.mipmap.background_middle);
        }

        // Each semicolon in the description starts a new bullet line, so "A;B" becomes "•   A", a
        // newline, then "•   B".
        String description = "•   "+entity.getDescription();
        hodler.tvDesc.setText(description.replace(";","\n•   "));//会员描述
        hodler.tvPrice.setText(entity.getPrice());//会员所需价格
        // Valid months are divided as integers: 24 gives 2, 18 gives 1, and any value under 12
        // gives 0.
        int year= entity.getValidMonths()/12;
        hodler.tvTime.setText("元/"+year+"年");
        hodler.tvTitle.setText(entity.getPackageName());//会员名字
        // The expiry is compared with the literal text "null". That value hides the date and
        // offers buying; any other value is shown in brackets with the renew button.
        if(entity.getValidDate().equals("null")){
            hodler.tvDate.setVisibility(View.GONE);
            hodler.btn_vip.setText("立即购买");//购买
            hodler.btn_vip.setBackgroundResource(R.drawable.send_bg);
        }else{
            hodler.tvDate.setVisibility(View.VISIBLE);
            hodler.tvDate.setText("【"+entity.getValidDate()+"】");//会员到期时间
            hodler.btn_vip.setText("去续期");//续期
            hodler.btn_vip.setBackgroundResource(R.drawable.btn_red_selector);
        }
        return convertView;
    }


    class ViewHodler{
        TextView tvTitle,tvDesc,tvPrice,tvTime,tvDate,btn_vip;
        RelativeLayout rl_background;
    }
}
