/*
 * Shows purchase records as rows of an Android list. The count, item and id methods expose the
 * held list by position. getView inflates a row layout only when no recycled row is given, and
 * caches its four views in a ViewHolder stored as the row's tag. It then fills the name, order
 * date, validity span and a status icon from the entity at that position.
 */
package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.BuyRecordsEnity;

public class BuyRecordsAdapter extends BaseAdapter {
	private List<BuyRecordsEnity> list;
	private Context context;

	public BuyRecordsAdapter(List<BuyRecordsEnity> list, Context context) {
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
	
	class ViewHolder {
		ImageView img_status;
		TextView item_name;
		TextView item_time;  // 时间
		TextView item_time2;  
		
	}
	
	
	/**
	 * Parses date as "yyyy-MM-dd HH:mm" and moves it by day days, rolling over months and years:
	 * "2020-01-30 10:00" with 3 gives "2020-02-02 10:00". It returns an empty string if parsing
	 * fails.
	 */
	private String getEndTime(String date,int day){
		Calendar calendar = Calendar.getInstance();
		String endTime="";
		try {
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			calendar.setTime(df.parse(date));
			calendar.add(Calendar.DATE, day); // 把日期往后增加n天.正数往后推,负数往前移动
			date = df.format(calendar.getTime());
			
			endTime=date;
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return endTime;
	}
	// 添加富信息到表格
	@Override
	public View getView(int position, View listItem, ViewGroup parent) {
		ViewHolder holder = null;
		if (listItem == null) {
			holder = new ViewHolder();
			listItem = LayoutInflater.from(context).inflate(
					R.layout.buy_records_item, null);
			holder.img_status = (ImageView) listItem
					.findViewById(R.id.img_status);
			holder.item_name = (TextView) listItem
					.findViewById(R.id.item_name);
			holder.item_time = (TextView) listItem
					.findViewById(R.id.item_time);
			holder.item_time2 = (TextView) listItem
					.findViewById(R.id.item_time2);
			listItem.setTag(holder);
		} else {
			// A recycled row already carries its holder, so no findViewById lookups are repeated.
			holder = (ViewHolder) listItem.getTag();
		}
		BuyRecordsEnity entity = list.get(position);
		
		holder.item_name.setText("服务项目  "+entity.getRecordsName());
		// substring(0, 10) keeps only the first ten characters, the yyyy-MM-dd part of a
		// timestamp. A string shorter than ten characters throws.
		holder.item_time.setText("下单时间  "+entity.getRecordsTime().substring(0, 10));
		
		String startTime =entity.getStartTime().substring(0, 10);
			   
		String endTime =entity.getEndTime().substring(0, 10);
				   
		holder.item_time2.setText("有效期限  "+startTime+"----"+endTime);
		
		int status = entity.getStatus();		
		// Status 1 shows the ongoing icon and 2 the waiting icon; any other value shows the ended
		// icon.
		if (status==1) {
			// 进行中
			holder.img_status.setImageResource(R.mipmap.item_going);
		}else if (status==2) {
			// 等待中
			holder.img_status.setImageResource(R.mipmap.item_wait);
		}else {
			// 已结束
			holder.img_status.setImageResource(R.mipmap.item_over);
		}
		return listItem;
	}
}
