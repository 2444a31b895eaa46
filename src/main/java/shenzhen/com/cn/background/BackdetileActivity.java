/*
 * Shows one background-check order. initView binds the labels, reads the order id from the intent
 * extra "id" and posts it. On a code-0 response the callback fills in the name, the masked ID
 * number, the check items, the time, the amount, and the payment and order states. initWel turns a
 * comma-separated item list into one tag view per item inside the wrapping layout.
 */
package shenzhen.com.cn.background;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;

import zhipin.com.cn.view.AutomaticWrapLayout;

public class BackdetileActivity extends BaseActivity {

	private TextView tvPrice, tvTime,tvName,tvPos;
	private AutomaticWrapLayout wel;
	private View wel_item;
	private Context mContext;
	private TextView tvPayState, tvOrderState;
	/**
	 * Starts empty, but initView overwrites it with the intent extra before the request is sent.
	 */
	private String  orderId="";
	private void initData() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("myOrderId", orderId);
		HttpNet.doHttpRequestWithType(HttpNet.POST, "https://api.example/bOrder/detail", map, new BaseCallBack() {
			@Override
			public void success(Object obj) {
				try {
					JSONObject jsonObject = new JSONObject(obj.toString());
					int code = jsonObject.getInt("code");
					if (code == 0) {
						JSONObject data = jsonObject.getJSONObject("data");
						tvName.setText("姓        名："+data.getString("userName"));
						String cardNo=data.getString("identityCard");
						// Only 18-character ID numbers are shown, with the four characters at
						// indexes 10 to 13 masked; String.replace swaps every occurrence of those
						// four characters for "****". Any other length hides the line.
						if(!TextUtils.isEmpty(cardNo) &&cardNo.length()==18 ){
							String str=cardNo.substring(10,14);
							cardNo=cardNo.replace(str,"****");
							tvPos.setText("身份证号："+cardNo);
						} else {
							tvPos.setVisibility(View.GONE);
						}
						
						// Package 10 lists two checks; any other package id lists all six.
						int pack=data.getInt("packageId");
						String choice="";
						if(pack==10){
							 choice = "身份信息核实,学历信息核实";
						} else {
							choice = "身份信息核实,学历信息核实,不良记录核查,金融风险核查,法律诉讼核查,商业利益冲突";
						}
						 
						initWel(choice);
						tvTime.setText("订单时间："+data.getString("orderTime"));
						tvPrice.setText("订单金额："+data.getString("paymentAmount")+"元");
						int orderStatus=data.getInt("orderStatus");
						// A status of 0 or below means unpaid. Values 1 to 5 each pick an order
						// state, and a higher value leaves the order-state label as it was.
						if(orderStatus<=0){
							tvPayState.setText("支付状态：待支付");
							tvOrderState.setText("订单状态：待支付");
						}
						else{
							tvPayState.setText("支付状态：已支付");
							if(data.getInt("orderStatus")==1){
								tvOrderState.setText("订单状态：待授权");
							}
							else if(data.getInt("orderStatus")==2){
								tvOrderState.setText("订单状态：进行中");
							}
							
							else if(data.getInt("orderStatus")==3){
								tvOrderState.setText("订单状态：已完成");
							}
							
							else if(data.getInt("orderStatus")==4){
								tvOrderState.setText("订单状态：已取消");
							}
							
							else if(data.getInt("orderStatus")==5){
								tvOrderState.setText("订单状态：已申请取消");
							}
							
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failed(Object obj) {

			}
		});
	}
	private void initView() {
		initTop("订单详情");
		tvName=(TextView) findViewById(R.id.tv_name);
		tvPos=(TextView) findViewById(R.id.tv_pos);
		tvTime = (TextView) findViewById(R.id.tv_order_time);
		tvPrice = (TextView) findViewById(R.id.tv_order_price);
		tvPayState = (TextView) findViewById(R.id.tv_pay_state);
		tvOrderState = (TextView) findViewById(R.id.tv_order_state);
		wel = (AutomaticWrapLayout) findViewById(R.id.wel);
		orderId=getIntent().getStringExtra("id");
		initData();
	}
	/**
	 * Clears old tags first, so a repeated response doesn't duplicate them. Comma-separated text
	 * gives one tag per item, and text with no comma becomes a single tag.
	 */
	private void initWel(String data) {
		wel.removeAllViews();
		if (data.contains(",")) {
			String[] strings = data.split(",");
			for (int i = 0; i < strings.length; i++) {
				// Each tag is inflated with mContext, which onCreate sets before initView starts
				// the request.
				wel_item = View.inflate(mContext, R.layout.item_wels_item, null);
				TextView wel_item_text = (TextView) wel_item.findViewById(R.id.text_left_title);
				wel_item_text.setBackgroundResource(R.drawable.item_tag_white_gray);
				wel_item_text.setTextColor(getResources().getColor(R.color.text_gray));
				wel_item_text.setText(strings[i]);
				wel.addView(wel_item);
			}
		} else {
			wel_item = View.inflate(mContext, R.layout.item_wels_item, null);
			TextView wel_item_text = (TextView) wel_item.findViewById(R.id.text_left_title);
			wel_item_text.setBackgroundResource(R.drawable.item_tag_white_gray);
			wel_item_text.setTextColor(getResources().getColor(R.color.text_gray));
			wel_item_text.setText(data);
			wel.addView(wel_item);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_back_detile);
		mContext = this;
		initView();
	}
}
