/*
 * Binds purchase records into a RecyclerView list, showing each record's name, its time at minute
 * precision, and its price with a yuan sign. onCreateViewHolder builds a ViewHolder from
 * money_detail_item, and onBindViewHolder fills its three cached text views from the record at the
 * position.
 */
package shenzhen.com.cn.company.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.common.util.StringUtils;
import shenzhen.com.cn.user.entity.BuyRecordsEnity;

public class MoneyDetailAdapter extends BaseRecyclerViewAdapter<BuyRecordsEnity,MoneyDetailAdapter.ViewHolder> {

    private Context context;

    public MoneyDetailAdapter(Context context) {
        super(context);
        this.context=context;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BuyRecordsEnity entity=getItem(position);

        holder.item_name.setText(entity.getRecordsName());
        Calendar car = Calendar.getInstance();
        // A new formatter is built on each bind. parse reads only the leading text that matches
        // yyyy-MM-dd HH:mm, so any trailing seconds are dropped when the same pattern formats the
        // time back.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            car.setTime(sdf.parse(entity.getRecordsTime()));
            String restTime = sdf.format(car.getTime());
            holder.item_time.setText(restTime);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.item_time.setText(entity.getRecordsTime());
        }
        holder.item_price.setText("¥"+ StringUtils.formatDouble(entity.getPrice()));


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.money_detail_item);
    }

    class ViewHolder extends BaseRecyclerViewAdapter.ViewHolder{
        TextView item_price,item_time,item_name;
        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            item_price= (TextView) findViewById(R.id.item_price);
            item_time= (TextView) findViewById(R.id.item_time);
            item_name= (TextView) findViewById(R.id.item_name);
        }
    }
}
