/*
 * Lists the boss VIP packages fetched through BuyDao and lets the user pick one, choose an invoice
 * type, and go on to payment. The activity's list is shared with VipAdapter, and `index` marks the
 * selected row. Each time getView draws the selected row it writes `id`, `price` and the
 * total-price text, so those fields are only valid once that row has been rendered. The pay button
 * sends `id`, `price` and the invoice entity to PayActivity. The invoice text opens
 * InvoiceActivity for request 1000, and the result replaces `entity` and relabels the text.
 */
package shenzhen.com.cn.company;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.StringUtils;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.company.pay.PayActivity;
import shenzhen.com.cn.dao.BuyDao;
import shenzhen.com.cn.user.entity.BuyEntity;
import shenzhen.com.cn.user.entity.InvoiceEntity;
import shenzhen.com.cn.common.util.UserPrefs;

/**
 * 企业VIP
 */
public class CompanyVIPActivity extends BaseActivity implements OnItemClickListener, OnClickListener {
	/**
	 * Package id of the selected row, written only by VipAdapter.getView and sent to PayActivity;
	 * it stays 0 until a selected row is drawn.
	 */
	private int id;
	private ListView listView;
	private List<BuyEntity> list = new ArrayList<BuyEntity>();
	/**
	 * Selected row position; starting at 0 makes the first package selected as soon as data
	 * arrives.
	 */
	private int index = 0;
	private Context mContext;
	private TextView tv_re_money;
	private VipAdapter vipAdapter;
	/**
	 * Formatted price of the selected row, set in getView and passed as "money"; null until a
	 * selected row is drawn.
	 */
	private String price;
	private TextView invioce_txt;
	/**
	 * Invoice choice sent to both InvoiceActivity and PayActivity; replaced wholesale when
	 * InvoiceActivity returns.
	 */
	private InvoiceEntity entity = new InvoiceEntity();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_commvip);
		mContext = this;
		initView();
		initData();
	}

	private void initView(){
		TextView top_mid_txt = (TextView) findViewById(R.id.comm_top_bar_mid_text);
		top_mid_txt.setText("VIP服务");
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
		findViewById(R.id.tv_go_pay).setOnClickListener(this);
		tv_re_money = (TextView) findViewById(R.id.tv_re_money);
		listView = (ListView) findViewById(R.id.list_view);
		// The adapter keeps this same list instance, so filling `list` in initData and notifying
		// is enough to show rows.
		vipAdapter = new VipAdapter(list);
		listView.setAdapter(vipAdapter);
		listView.setOnItemClickListener(this);
		invioce_txt = (TextView)findViewById(R.id.invioce_txt);
		invioce_txt.setOnClickListener(this);
		// -1 is the type shown as "不开发票" in onActivityResult, so paying without visiting the
		// invoice screen means no invoice.
		entity.setInvoiceType(-1); //设置默认值
	}
	
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or back-pressed child returns no Intent, so there is nothing to read.
		if(null == data)
			return;
		// 1000 matches the request code used when the invoice text opens InvoiceActivity.
		if(requestCode==1000 && resultCode== Activity.RESULT_OK){
			entity = (InvoiceEntity)data.getSerializableExtra("entity");
			// -1 means no invoice, 0 an ordinary invoice, and any other value a VAT special
			// invoice.
			if(entity.getInvoiceType()==-1){
				invioce_txt.setText("不开发票");
			}else if(entity.getInvoiceType()==0){
				invioce_txt.setText("普通发票");
			}else{
				invioce_txt.setText("增值税专用发票");
			}
		}
	}
	/**
	 * The request is sent with an empty parameter map; results are appended, so each call would
	 * add to any rows already present.
	 */
	private void initData(){
		HashMap<String, String> hashMap = new HashMap<String, String>();
		String url = "http://api.example/package/getPayPackageVIPForBoss";
		BuyDao.getPayListInfo(1, url, hashMap, new BaseCallBack() {
			@Override
			public void success(Object result) {
				try {
					// The callback delivers an untyped Object; if the cast or the add throws, the
					// list is left as it was and only a stack trace is printed.
					List<BuyEntity> result2 = (List<BuyEntity>) result;
					list.addAll(result2);
					vipAdapter.notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failed(Object errormsg) {
				ToastDialog.showToast(mContext, getString(R.string.app_get_fail));
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
		// Only the position is stored; the redraw that follows makes getView update `id`, `price`
		// and the total text for the new row.
		index = position;
		vipAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.comm_top_bar_left_btn:
			finish();
			break;
		case R.id.tv_go_pay:
			// Writes "3" under preference key 43 before starting payment, so it is in place when
			// PayActivity runs.
			UserPrefs.write(mContext, 43, "3");
			Intent intent = new Intent(mContext, PayActivity.class);
			intent.putExtra("id", id);
			intent.putExtra("entity", entity);
			intent.putExtra("money", price);
			startActivity(intent);
			break;

		case R.id.invioce_txt:
			Intent intent2 = new Intent(mContext,InvoiceActivity.class);
			intent2.putExtra("entity", entity);
			startActivityForResult(intent2, 1000);
			break;
		}
	}

	private class VipAdapter extends BaseAdapter {

		private List<BuyEntity> list;

		public VipAdapter(List<BuyEntity> list) {
			super();
			this.list = list;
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
			// Row ids are just positions, so they are not stable across list changes.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View inflate;
			VipHolder vipHolder;
			// Recycled rows reuse the holder stored in the view's tag, so the inner views are
			// looked up only once per inflated row.
			if (convertView == null) {
				vipHolder = new VipHolder();
				inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_item_vip, null);
				vipHolder.imgSelect = (ImageView) inflate.findViewById(R.id.img_select);
				vipHolder.item_name = (TextView) inflate.findViewById(R.id.item_name);
				vipHolder.item_tvMoney = (TextView) inflate.findViewById(R.id.item_money);
				vipHolder.item_descrion = (TextView) inflate.findViewById(R.id.item_descrion);
				inflate.setTag(vipHolder);
			} else {
				inflate = convertView;
				vipHolder = (VipHolder) inflate.getTag();
			}
			BuyEntity buyEntity = list.get(position);
			vipHolder.item_name.setText(buyEntity.getPackageItemName());
			vipHolder.item_tvMoney.setText("￥" + StringUtils.formatDouble(buyEntity.getPackageItemPrice()));
			if (!TextUtils.isEmpty(buyEntity.getPackageItemDes())) {
				String content = buyEntity.getPackageItemDes();
				// Full-width commas become HTML line breaks, e.g. "A，B" renders as two lines "A"
				// and "B" through Html.fromHtml.
				if (content.contains("，"))
					content = content.replaceAll("，", "<br>");
				vipHolder.item_descrion.setText(Html.fromHtml(content));
				vipHolder.item_descrion.setTextSize(12);
			} else {
				vipHolder.item_descrion.setTextSize(15);
				// Without a description the row shows the post quota: "99999" is shown as
				// unlimited, and any other value such as "10" becomes "发布职位10个".
				if("99999".equals(buyEntity.getPackageItemB1()))
					vipHolder.item_descrion.setText("无限发布职位");
				else
					vipHolder.item_descrion.setText("发布职位" + buyEntity.getPackageItemB1() + "个");
			}
			// Besides swapping the check icon, drawing the selected row pushes its price into the
			// shared total text and the activity's `id`/`price` fields.
			if (index == position) {
				vipHolder.imgSelect.setImageResource(R.mipmap.img_tc_selected);
				tv_re_money.setText("￥" + StringUtils.formatDouble(buyEntity.getPackageItemPrice()));
				id = buyEntity.getPackageItemId();
				price = StringUtils.formatDouble(buyEntity.getPackageItemPrice());
			} else {
				vipHolder.imgSelect.setImageResource(R.mipmap.img_tc_unselect);
			}
			return inflate;
		}

	}

	class VipHolder {
		ImageView imgSelect;
		TextView item_name;
		TextView item_tvMoney;
		TextView item_descrion;
	}
}
