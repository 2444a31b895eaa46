/*
 * Shows a screen for buying a company VIP package, loads the package list from a server, and runs
 * the chosen package through an Alipay or WeChat payment. loadData fills the shared list and
 * selects the first entry. A grid tap or that first load calls updateUI, which copies the selected
 * package's id, name and price into fields that the buy button reads. The buy button opens a
 * PayUtils dialog, whose pay tap calls getPayInfo to create a server order and then hands the
 * order to aliPay or weChatPay. The isEnter flag blocks a second order request while one is in
 * flight. A NewVipEntity event, posted here after a successful Alipay result, makes the screen
 * reload its data.
 */
package shenzhen.com.cn.company;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import shenzhen.com.cn.common.util.UserPrefs;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.PayUtils;
import shenzhen.com.cn.common.util.PermissonUtil;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.company.adapter.ComVipAdapter;
import shenzhen.com.cn.company.pay.PayResult;
import shenzhen.com.cn.user.activity.RegisterProtocolActivity;
import shenzhen.com.cn.user.entity.NewVipEntity;

public class ComVipNewActivity extends BaseActivity implements View.OnClickListener {
	private int id;
	private Context context;
	/**
	 * Set before an order request starts and cleared when the request fails, returns a non-zero
	 * code or has been handed to a payment SDK, so repeated pay taps send only one order request
	 * at a time.
	 */
	private boolean isEnter = false;
	private TextView tel_lay, btn_buy, tv_txt, tv_price_old, tv_price, tv_discount,
			tv_price_unit, tv_discount_desc, vip_desc;
	PayUtils utils;
	private RecyclerView recyclerView;
	private ComVipAdapter adapter;
	/**
	 * Holds the packages from the last loadData; the adapter, the grid click handler and updateUI
	 * all index into this same list, so positions must match across them.
	 */
	List<NewVipEntity> list = new ArrayList<>();
	private int index = -1;
	/**
	 * Both arrays map the selected package's auth items by position onto four fixed name/value
	 * rows, so a package is expected to have at most four items.
	 */
	private int[] nameIds = new int[]{R.id.tv_name1, R.id.tv_name2, R.id.tv_name3, R.id.tv_name4};
	private int[] valueIds = new int[]{R.id.tv_value1, R.id.tv_value2, R.id.tv_value3, R.id.tv_value4};

	/**
	 * Set by updateUI from the selected package and read by the buy button; packageItemId stays
	 * empty until a package has been loaded and selected.
	 */
	private String packageItemId = "";
	private String packageItemName = "";
	private String packageItemPrice = "";

	private String wechatNum = "";
	/**
	 * Filled when an Alipay order is created and reported in the analytics event after Alipay
	 * reports success.
	 */
	private String tradeNo = "";
	private IWXAPI api;
	private LinearLayout lay_list;
	/**
	 * Value of msg.what that marks an Alipay result passed from the pay thread to mHandler.
	 */
	protected static final int SDK_PAY_FLAG = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.com_vip_new_ui);
		setStatus();
		context = this;
		api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id));
		// Registration happens before the first load so that onUserEvent can receive the event
		// this screen posts after a successful payment.
		EventBus.getDefault().register(this);
		initUI();
		loadData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != utils) {
			utils.dismiss();
			utils = null;
		}
		// Unregistering here pairs with the registration in onCreate.
		EventBus.getDefault().unregister(this);
	}

	private void initUI() {
		tel_lay = (TextView) findViewById(R.id.tel_lay);
		tel_lay.setOnClickListener(this);
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
		findViewById(R.id.comm_top_bar_right_btn).setOnClickListener(this);
		vip_desc = (TextView) findViewById(R.id.vip_desc);
		String tel = "*  该产品属于数字化商品，不支持七天无理由退款，使用过程中如有疑问可直接咨询：" + "<font color='#00C99D'>400-0000-000</font>";
		tel_lay.setText(Html.fromHtml(tel));

		tv_price_old = (TextView) findViewById(R.id.tv_price_old);
		// Adds the strike-through flag while keeping the view's other paint flags, so the original
		// price shows as crossed out.
		tv_price_old.setPaintFlags(tv_price_old.getPaintFlags()
				| Paint.STRIKE_THRU_TEXT_FLAG);
		tv_price = (TextView) findViewById(R.id.tv_price);
		tv_price_unit = (TextView) findViewById(R.id.tv_price_unit);
		tv_discount = (TextView) findViewById(R.id.tv_discount);
		tv_discount_desc = (TextView) findViewById(R.id.tv_discount_desc);

		btn_buy = (TextView) findViewById(R.id.btn_buy);
		btn_buy.setOnClickListener(this);
		tv_txt = (TextView) findViewById(R.id.tv_txt);
		tv_txt.setOnClickListener(this);
		String sp = "*  付费即表示同意" + "<font color='#00C99D'>《" + getString(R.string.app_name)
				+ "增值服务协议》</font>";
		tv_txt.setText(Html.fromHtml(sp));

		recyclerView = (RecyclerView) findViewById(R.id.recycleview);
		GridLayoutManager layoutManager = new GridLayoutManager(mBaseContext, 3);
		recyclerView.setLayoutManager(layoutManager);
		DividerItemDecoration decoration = new DividerItemDecoration(mBaseContext, DividerItemDecoration.HORIZONTAL);
		decoration.setDrawable(getDrawable(R.drawable.diver_8));
		recyclerView.addItemDecoration(decoration);
		adapter = new ComVipAdapter(mBaseContext);
		adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerView parent, View view, int pos) {
				// Keeps a single selection: every entry is cleared before the tapped one is
				// marked, then the price area is redrawn for that position.
				for (NewVipEntity object : list) {
					object.setSelected(false);
				}
				list.get(pos).setSelected(true);
				adapter.notifyDataSetChanged();
				updateUI(pos);
			}
		});
		recyclerView.setAdapter(adapter);
	}


	private void loadData() {
		HashMap<String, String> map = new HashMap<>();
		// The request asks for package id 28 for the stored user; UserPrefs key 2 is also sent as
		// userId in the order request and the analytics map.
		map.put("userId", UserPrefs.read(context, 2));
		map.put("packageId", "28");
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://vip-service.example/package/get/company/vip/list", map,
				new BaseCallBack() {
					@Override
					public void success(Object object) {
						try {
							// Clearing the list and adapter first means a reload triggered by
							// onUserEvent replaces the old entries instead of appending to them.
							list.clear();
							adapter.setData(list);
							adapter.notifyDataSetChanged();
							JSONObject obj = new JSONObject(object.toString());
							int code = obj.getInt("code");
							if (code == 0) {
								JSONObject dataObj = obj.getJSONObject("data");
								JSONObject commonPackageObj = dataObj.getJSONObject("commonPackage");
								JSONArray commArry = commonPackageObj.getJSONArray("authItemList");
								List<NewVipEntity.AuthItem> commlist = new ArrayList<>();
								for (int i = 0; i < commArry.length(); i++) {
									JSONObject commonPackageObject = commArry.getJSONObject(i);
									NewVipEntity.AuthItem auth = new NewVipEntity.AuthItem();
									auth.setName(commonPackageObject.getString("name"));
									auth.setDisplayValue(commonPackageObject.getString("displayValue"));
									commlist.add(auth);
								}
								// Common-package items fill only the value column of the four
								// fixed rows held in valueIds0.
								showCommListTxt(commlist);

								JSONObject bossvipObj = dataObj.getJSONObject("bossVip");
								int mark = bossvipObj.getInt("mark");
								// A mark of 1 means an existing VIP in this flow: it shows the end
								// date, hides the lay_vip view and relabels the button as renew.
								// Any other mark gets the generic description.
								if (mark == 1) {
									String endDate = bossvipObj.getString("endDate");
									String tt = endDate + "到期，购买后有效期将延长";
									vip_desc.setText(tt);
									findViewById(R.id.lay_vip).setVisibility(View.INVISIBLE);
									btn_buy.setText("立即续费");
								} else if (mark == 2) {
									vip_desc.setText("VIP账号包含多项权益，可全方位帮您省钱");
								} else {
									vip_desc.setText("VIP账号包含多项权益，可全方位帮您省钱");
								}

								JSONArray packageArry = dataObj.getJSONArray("vipPackageList");
								for (int i = 0; i < packageArry.length(); i++) {
									JSONObject packageObject = packageArry.getJSONObject(i);
									JSONObject payPackageObj = packageObject.getJSONObject("payPackage");
									NewVipEntity entity = new NewVipEntity();
									String packageId = payPackageObj.getString("packageItemId");
									String packageName = payPackageObj.getString("packageItemName");
									String price = payPackageObj.getString("packageItemPrice");
									// packageItemB1 is shown as the crossed-out original price,
									// and updateUI subtracts the selling price from it.
									String packageItemB1 = payPackageObj.getString("packageItemB1");
									String packageValidDateName = packageObject.getString("packageValidDateName");

									entity.setPackageId(packageId);
									entity.setPackageName(packageName);
									entity.setPrice(price);
									entity.setPackageValidDateName(packageValidDateName);
									entity.setPackageItemB1(packageItemB1);

									JSONArray authItemArry = packageObject.getJSONArray("authItemList");

									List<NewVipEntity.AuthItem> l = new ArrayList<>();
									for (int j = 0; j < authItemArry.length(); j++) {
										JSONObject authItemObject = authItemArry.getJSONObject(j);
										NewVipEntity.AuthItem item = new NewVipEntity.AuthItem();
										item.setName(authItemObject.getString("name"));
										item.setDisplayValue(authItemObject.getString("displayValue"));
										l.add(item);
									}
									entity.setList(l);
									list.add(entity);
								}

								// When exactly three packages come back, their period labels are
								// replaced in server order with 3, 6 and 12 months. Any other
								// count keeps the server's names.
								if (list.size() == 3) {
									list.get(0).setPackageValidDateName("3个月");
									list.get(1).setPackageValidDateName("6个月");
									list.get(2).setPackageValidDateName("12个月");
								}

								adapter.setData(list);
								// Selecting entry 0 here is what first sets packageItemId; with an
								// empty list the buy button keeps showing the not-available toast.
								if (list.size() > 0) {
									list.get(0).setSelected(true);
									adapter.notifyDataSetChanged();
									updateUI(0);
								}
							} else {
								showToastMsg("未获取到服务");
							}
						} catch (Exception e) {
							e.printStackTrace();
							adapter.setData(list);
							adapter.notifyDataSetChanged();
							showToastMsg("未获取到服务");
						}
					}

					@Override
					public void failed(Object object) {
					}
				});
	}

	/**
	 * Builds one inflated row per auth item. The first row's left cell reads "0份" and the others
	 * "0个"; the last row gets the rounded end backgrounds, and the earlier rows get flat colours.
	 */
	private void showList(List<NewVipEntity.AuthItem> entities) {
		lay_list.removeAllViews();
		for (int i = 0; i < entities.size(); i++) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_vip_new, null);
			TextView tv_desc0 = view.findViewById(R.id.tv_desc0);
			TextView tv_titile = view.findViewById(R.id.tv_titile);
			TextView tv_desc = view.findViewById(R.id.tv_desc);
			tv_titile.setText(entities.get(i).getName());
			tv_desc.setText(entities.get(i).getDisplayValue());
			if (i == 0) {
				tv_desc0.setText("0份");
			} else {
				tv_desc0.setText("0个");
			}
			if (i == entities.size() - 1) {
				tv_titile.setBackgroundResource(R.drawable.shape_bg_vip_lf);
				tv_desc.setBackgroundResource(R.drawable.shape_bg_vip_rt);
			} else {
				tv_titile.setBackgroundResource(R.color.colorfa);
				tv_desc.setBackgroundColor(Color.parseColor("#FCEFE6"));
			}
			lay_list.addView(view);
		}
	}

	private void showListTxt(List<NewVipEntity.AuthItem> entities) {
		for (int i = 0; i < entities.size(); i++) {
			TextView title_tv = findViewById(nameIds[i]);
			TextView content_tv = findViewById(valueIds[i]);
			title_tv.setText(entities.get(i).getName());
			content_tv.setText(entities.get(i).getDisplayValue());
		}
	}

	private int[] valueIds0 = new int[]{R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04};

	private void showCommListTxt(List<NewVipEntity.AuthItem> entities) {
		for (int i = 0; i < entities.size(); i++) {
			TextView content_tv = findViewById(valueIds0[i]);
			content_tv.setText(entities.get(i).getDisplayValue());
		}
	}

	/**
	 * Redraws the price area for list[pos] and records that package as the one the buy button will
	 * pay for.
	 */
	private void updateUI(int pos) {
		showListTxt(list.get(pos).getList());
		tv_price.setText(list.get(pos).getPrice());
		tv_price_unit.setText("元" + "/" + list.get(pos).getPackageValidDateName());

		tv_price_old.setText(list.get(pos).getPackageItemB1() +
				"元" + "/" + list.get(pos).getPackageValidDateName());
		// The discount is packageItemB1 minus price, computed with BigDecimal to avoid
		// floating-point error. For example "298.00" and "198.50" give 99.50, which
		// stripTrailingZeros turns into "99.5". Either value being non-numeric counts as zero.
		BigDecimal discountValue;
		try {
			discountValue = new BigDecimal(list.get(pos).getPackageItemB1()).subtract(new BigDecimal(list.get(pos).getPrice()));
		} catch (NumberFormatException e) {
			discountValue = BigDecimal.ZERO;
		}
		String discount = discountValue.stripTrailingZeros().toPlainString();
		// A zero or negative discount hides the original price and both discount texts. A positive
		// one shows them, for example "已优惠100元" for 298 minus 198.
		if (discountValue.signum() <= 0) {
			tv_discount.setVisibility(View.GONE);
			tv_price_old.setVisibility(View.GONE);
			tv_discount_desc.setVisibility(View.GONE);
		} else {
			tv_discount.setVisibility(View.VISIBLE);
			tv_price_old.setVisibility(View.VISIBLE);
			tv_discount_desc.setVisibility(View.VISIBLE);
			tv_discount.setText("已优惠" + discount + "元");
			String xx = "特邀用户专享，今日有效，VIP账号减" + discount + "元";
			tv_discount_desc.setText(Html.fromHtml(xx));
		}
		packageItemId = list.get(pos).getPackageId();
		packageItemName = list.get(pos).getPackageName();
		packageItemPrice = list.get(pos).getPrice();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tel_lay:
				PermissonUtil util = new PermissonUtil(context, getString(R.string.about_us_tel));
				util.showTelAsk();
				break;
			case R.id.btn_buy:
				// An empty id means no package has been loaded or selected yet, so no order can be
				// made.
				if (TextUtils.isEmpty(packageItemId)) {
					showToastMsg("未获取到服务");
					return;
				}
				// The price is written under SharedKeeper key 20 before the dialog opens.
				SharedKeeper.writeInfomation(context, 20, packageItemPrice);
				showPayDialog(packageItemPrice, packageItemId, packageItemName);
				break;
			case R.id.tv_txt:
				startActivity(new Intent(this, RegisterProtocolActivity.class).putExtra("type", 2));
				break;
			case R.id.comm_top_bar_right_btn:
				startActivity(new Intent(this, MoneyDetailActivity.class).putExtra("type", 1));
				break;
			case R.id.comm_top_bar_left_btn:
				finish();
				break;
		}
	}

	public void showPayDialog(final String packagePrice, final String packageId, final String packageName) {
		// Each buy tap creates a new dialog object and stores it in utils, which onDestroy and
		// getPayInfo dismiss.
		utils = new PayUtils(context, packagePrice, packageName);
		utils.setPayOnclick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int payType = utils.getPayType();
				// UserPrefs key 43 is set to "2" before the installed-app checks, so it is written
				// even when the tap is then rejected.
				UserPrefs.write(context, 43, "2");
				// 1：支付宝，0：微信
				if (payType == 1 && !Util.hasInstallAli()) {
					ToastDialog.showToast(context, "请先安装支付宝");
					return;
				}
				if (payType == 0 && !Util.hasInstallWechat(context)) {
					ToastDialog.showToast(context, "请先安装微信");
					return;
				}
				// Only the first tap starts an order request; later taps are ignored until isEnter
				// is cleared again.
				if (!isEnter) {
					isEnter = true;
					getPayInfo(packageId, payType);
				}
			}
		});
		utils.show2();
	}

	private void getPayInfo(final String packageId, final int type) {
		showProgressDialog(context, "加载中");
		HashMap<String, String> map = new HashMap<>();
		map.put("packageItemId", "" + packageId);
		map.put("userId", UserPrefs.read(context, 2));
		map.put("userType", "B");
		// The type picks the order endpoint: 1 uses the Alipay order service and any other value
		// the WeChat one. userType "B" is sent with every order.
		String payUrl = type == 1 ? "http://vip-service.example/order/saveOrder.do" : "http://vip-service.example/wxOrder/saveOrder.do";
		HttpNet.doHttpRequestWithType(HttpNet.POST, payUrl, map,
				new BaseCallBack() {
					@Override
					public void success(Object object) {
						// The pay dialog is dismissed as soon as the server answers, whatever code
						// it returns.
						if (utils != null) {
							utils.dismiss();
						}
						try {
							JSONObject obj = new JSONObject(object.toString());
							int code = obj.getInt("code");
							if (code == 0) {
								hideProgressDialog();
								if (type == 1) {
									String data = obj.getString("data");
									// Falls back to the package id as the trade number when none
									// can be read from the Alipay order string.
									tradeNo = Util.getTraNo(data) == null ? "" + packageId : Util.getTraNo(data);
									aliPay(data);
								} else {
									// For WeChat, data is an object whose signed fields are copied
									// one by one into the PayReq built by weChatPay.
									JSONObject o = obj.getJSONObject("data");
									String appId = o.getString("appid");
									String partnerId = o.getString("partnerid");
									String prepayId = o.getString("prepayid");
									String nonceStr = o.getString("noncestr");
									String packages = o.getString("package");
									String timestamp = o.getString("timestamp");
									String sign = o.getString("sign");
									weChatPay(appId, partnerId, prepayId,
											packages, nonceStr, timestamp, sign);

									String out_trade_no = o.optString("out_trade_no");
									// out_trade_no is read with optString and stored under
									// SharedKeeper key 19 after the request has been sent to
									// WeChat; a missing field stores an empty string.
									SharedKeeper.writeInfomation(context, 19, out_trade_no);
								}
							} else {
								// A non-zero code hides the progress dialog and re-enables paying
								// without showing any message.
								hideProgressDialog();
								isEnter = false;
							}
						} catch (JSONException e) {
							e.printStackTrace();
							hideProgressDialog();
							isEnter = false;
						}
					}

					@Override
					public void failed(Object object) {
						hideProgressDialog();
						if (utils != null) {
							utils.dismiss();
						}
						isEnter = false;
					}
				});
	}

	// 处理支付宝支付结果
	public Handler mHandler = new Handler() {
		@SuppressWarnings("unused")
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case SDK_PAY_FLAG: {
					PayResult payResult = new PayResult((String) msg.obj);
					String resultInfo = payResult.getResult();
					String resultStatus = payResult.getResultStatus();
					// Status "9000" counts as paid. The screen then opens the money detail page
					// with type 0, posts the NewVipEntity event that makes onUserEvent reload this
					// screen, and logs the payment to analytics with tradeNo and the selected
					// price.
					if (TextUtils.equals(resultStatus, "9000")) {
						showToastMsg("支付成功");
						startActivity(new Intent(context,
								MoneyDetailActivity.class).putExtra("type", 0));
						EventBus.getDefault().post(new NewVipEntity());
						Map<String, String> map = new HashMap<>();
						map.put("userid", UserPrefs.read(context, 2));
						map.put("orderid", tradeNo);
						map.put("item", "企业vip支付宝支付");
						map.put("amount", packageItemPrice);
						MobclickAgent.onEvent(context, "__finish_payment", map);
					} else {
						// "8000" 表示支付结果确认中
						if (TextUtils.equals(resultStatus, "8000")) {
							Toast.makeText(context, "支付结果确认中",
									Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT)
									.show();
						}
					}
				}
				break;
			}
		}
	};

	private void aliPay(final String payInfo) {
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(ComVipNewActivity.this);
				String result = alipay.pay(payInfo, false);
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();
		// isEnter is cleared as soon as the thread starts, not when the result arrives.
		isEnter = false;
	}

	private void weChatPay(String appId, String partnerId, String prepayId,
						  String packages, String nonceStr, String timestamp, String sign) {

		PayReq payRequest = new PayReq();
		payRequest.appId = appId;
		payRequest.partnerId = partnerId;
		payRequest.prepayId = prepayId;
		payRequest.packageValue = packages;
		payRequest.nonceStr = nonceStr;
		payRequest.timeStamp = timestamp;
		payRequest.sign = sign;
		// sendReq hands the signed order to the WeChat app, and the payment result is not handled
		// in this method.
		api.sendReq(payRequest);
		isEnter = false;
	}

	/**
	 * ThreadMode.MAIN delivers the event on the main thread, so loadData's view updates run there.
	 * Any NewVipEntity posted on the default bus, including the one sent after an Alipay success,
	 * triggers a full reload.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUserEvent(NewVipEntity obj) {
		loadData();
	}

}
