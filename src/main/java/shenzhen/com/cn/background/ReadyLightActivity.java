/*
 * Shows the first order returned by the order-list endpoint and sets the action button by that
 * order's status: pay, view the report, or no action. loadData runs on every onResume, so the
 * screen refreshes after returning from payment or other pages. The fields it fills (orderId,
 * orderStaus, packageId, name, identityCard, paymentAmount) are read later by onClick and the
 * payment flow. Payment goes showPayDialog → getPayInfo → payUtil, and isEnter keeps one order
 * request in flight at a time.
 */
package shenzhen.com.cn.background;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.PayUtils;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;

/*
 * 已点亮职场信用的订单页
 * */
public class ReadyLightActivity extends BaseActivity implements View.OnClickListener {

	private TextView tvTime, tvName, tvDesc, tvPrice;
	private TextView tvCancel, tvGoSee;
	private ImageView ivUser;

	/**
	 * Set by loadData from the first order, then passed to showPayDialog when the status is 0.
	 */
	private String paymentAmount;
	private String name;
	private String identityCard;
	/**
	 * Status codes 0 to 5 drive both the button label in loadData and the branch taken in onClick.
	 */
	private int orderStaus;
	private int packageId;

	private ResumeToastDialog dialog;
	private PayUtil payUtil;
	private PayUtils utils;
	private Context mCntext;
	/**
	 * Stays empty until loadData succeeds, and the action button does nothing while it is empty.
	 */
	private String orderId = "";// 订单ID

	boolean isEnter = false; // 防止重复提交支付请求

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_readylight);
		mCntext = this;
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loading here rather than in onCreate re-fetches the order each time the page returns to
		// the front, so a status changed elsewhere, such as after paying, is shown.
		loadData();
	}

	private void initView() {
		initTop("\u5df2\u70b9\u4eae\u804c\u573a\u4fe1\u7528");
		// Created once per activity and reused by the pay click handler for the app-installed
		// checks and the SDK calls.
		payUtil = new PayUtil(this);
		tvTime = (TextView) findViewById(R.id.order_time);
		tvName = (TextView) findViewById(R.id.user_name);
		tvDesc = (TextView) findViewById(R.id.order_desc);
		tvPrice = (TextView) findViewById(R.id.order_price);
		ivUser = (ImageView) findViewById(R.id.user_img);
		tvGoSee = (TextView) findViewById(R.id.order_go_see);
		tvCancel = (TextView) findViewById(R.id.order_cancel);
		tvCancel.setOnClickListener(this);
		tvGoSee.setOnClickListener(this);
		findViewById(R.id.rl_job_light).setOnClickListener(this);
	}

	/*
	 * 获取申请单的信息
	 * */
	private void loadData() {
		HashMap<String, String> hashMap = new HashMap<>();
		hashMap.put("isBoss", "0");
		hashMap.put("userId", UserPrefs.read(mCntext, 2));
		HttpNet.doHttpRequest(HttpNet.POST, "https://boss.example/bOrder/list", hashMap, new BaseCallBack() {
			@Override
			public void success(Object response) {
				try {
					// Only element 0 of "data" is used; an empty array or a missing key throws
					// JSONException, caught below, and the views keep their previous content.
					JSONObject object = new JSONObject(response.toString()).getJSONArray("data").getJSONObject(0);
					orderId = object.getString("myOrderId");
					String image = object.getString("userPhoto");// 用户头像地址
					ImageLoader.loadImage(mCntext, "http://img.example/" + image, R.mipmap.user_default, ivUser);
					name = object.getString("userName");// 用户姓名
					identityCard = object.getString("identityCard");// 证件号码
					paymentAmount = object.getString("paymentAmount");// 待支付金额
					if (!TextUtils.isEmpty(name)) {
						tvName.setText(name);
					}
					String orderTime = object.getString("orderTime");// 下单时间
					if (!TextUtils.isEmpty(orderTime)) {
						tvTime.setText("\u4e0b\u5355\u65f6\u95f4" + orderTime);
					}
					// Package 10 gets one description label, and any other id gets the other.
					packageId = object.getInt("packageId");// 套餐ID
					if (packageId == 10) {
						tvDesc.setText("\u7b80\u7248");
					} else {
						tvDesc.setText("\u8be6\u7248");
					}
					// 订单金额
					String paymentAmount = object.getString("paymentAmount");
					if (!TextUtils.isEmpty(paymentAmount)) {
						tvPrice.setText("\uffe5" + paymentAmount);
					}
					orderStaus = object.getInt("orderStatus");// 订单状态
					// Reset before applying the status because this callback runs again on every
					// resume; for example, a previous status 4 disabled the button, and a new
					// status 2 must enable it again.
					tvCancel.setVisibility(View.GONE);
					tvGoSee.setEnabled(true);
					// A status outside 0 to 5 matches no branch, so the button keeps its earlier
					// text with enabled set to true.
					if (orderStaus == 0) {
						tvCancel.setVisibility(View.VISIBLE);
						tvGoSee.setText("\u53bb\u652f\u4ed8");
					} else if (orderStaus == 1) {
						tvGoSee.setText("\u53bb\u6388\u6743");
					} else if (orderStaus == 2 || orderStaus == 3) {
						tvGoSee.setText("\u67e5\u770b\u5b8c\u6574\u62a5\u544a");
					} else if (orderStaus == 4) {
						tvGoSee.setText("\u5df2\u53d6\u6d88");
						tvGoSee.setEnabled(false);
					} else if (orderStaus == 5) {
						tvGoSee.setText("\u5df2\u7533\u8bf7\u53d6\u6d88");
						tvGoSee.setEnabled(false);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failed(Object response) {
			}
		});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.order_cancel) {// 取消
			showCancelDialog();
		} else if (id == R.id.order_go_see) {// 去查看 支付，授权，报告
			// Guards against clicks before loadData has filled orderId, when orderStaus still
			// defaults to 0 and would wrongly open payment.
			if (!TextUtils.isEmpty(orderId)) {
				if (orderStaus == 0) { // 去支付

					showPayDialog(paymentAmount, packageId, name, identityCard);
				} else if (orderStaus == 1) {// 去授权
				} else if (orderStaus == 2 || orderStaus == 3) {// 查看完整报告
					startActivity(new Intent(this, BackGwebActivity.class).putExtra("orderid", orderId));
				}
			}
		} else if (id == R.id.rl_job_light) {// 查看职场点亮详情
			// Passes whatever orderId currently holds, which is empty if loadData has not yet
			// succeeded.
			startActivity(new Intent(this, BackdetileActivity.class).putExtra("id", orderId));
		}
	}

	/**
	 * 显示对话框
	 */
	private void showCancelDialog() {
		dialog = new ResumeToastDialog(this, "",
				"\u6211\u4eec\u5c06\u4e3a\u60a8\u53d6\u6d88\u8ba2\u5355\uff0c\u5df2\u53d6\u6d88\u8ba2\u5355\u65e0\u6cd5\u6062\u590d",
				"\u786e\u8ba4", "\u6211\u518d\u8003\u8651\u8003\u8651");
		// Showing a dialog on a finishing activity can fail with a bad window token, so it is
		// skipped then; the listener is still attached afterwards.
		if (!isFinishing()) {
			dialog.show();
		}

		dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
			@Override
			public void doConfirm() {
				// deleteOrder is asynchronous, so the dialog closes right away while the delete
				// request is still pending.
				deleteOrder();
				dialog.dismiss();
			}

			@Override
			public void doCancel() {
				dialog.dismiss();
			}
		});
	}

	/**
	 * 取消订单接口
	 */
	private void deleteOrder() {
		HashMap<String, String> map = new HashMap<>();
		map.put("myOrderId", orderId);
		HttpNet.doHttpRequestWithType(HttpNet.POST, "https://boss.example/bOrder/delete", map, new BaseCallBack() {
			@Override
			public void success(Object response) {
				try {
					JSONObject object = new JSONObject(response.toString());
					showToastMsg(object.getString("msg"));
					// Reached only if the response has a "msg" key; otherwise the JSONException
					// skips finish and the page stays open.
					finish();
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void failed(Object response) {

			}
		});
	}

	/*
	 * 显示支付弹窗
	 * @param paymentAmount 支付金额
	 * @param id 套餐ID
	 * @param name 姓名
	 * @param identityCard 证件号
	 * */
	public void showPayDialog(String paymentAmount, final int id, final String name, final String identityCard) {
		// A new PayUtils replaces the field on each call, and getPayInfo's callbacks dismiss
		// whichever instance the field holds when the response arrives.
		utils = new PayUtils(this, paymentAmount);
		utils.setPayOnclick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Type 1 is the Alipay path and 0 the WeChat path; any other value skips both
				// install checks, and getPayInfo sends it to the WeChat endpoint.
				int payType = utils.getPayType();
				if (payType == 1 && !payUtil.hasInstallAli()) {
					ToastDialog.showToast(mCntext, "\u8bf7\u5148\u5b89\u88c5\u652f\u4ed8\u5b9d");
					return;
				}
				if (payType == 0 && !payUtil.hasInstallWechat()) {
					ToastDialog.showToast(mCntext, "\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1");
					return;
				}
				// isEnter blocks a second order request while one is pending. It is cleared once
				// the request completes.
				if (!isEnter) {
					isEnter = true;
					getPayInfo(id, payType, name, identityCard);
				}
			}
		});

		utils.show();
	}

	private void getPayInfo(int id, final int type, final String name, final String identityCard) {
		// Both callbacks hide this progress dialog, so it never outlives the request.
		showProgressDialog(this, "\u52a0\u8f7d\u4e2d");
		final HashMap<String, String> map = new HashMap<>();
		map.put("packageId", "" + id);
		map.put("isBoss", "0");
		map.put("identityCard", identityCard);
		map.put("userName", name);
		map.put("userId", UserPrefs.read(this, 2));
		// Only type 1 selects the Alipay order endpoint; every other type uses the WeChat one.
		HttpNet.doHttpRequestWithType(HttpNet.POST,
				type == 1 ? "https://boss.example/bg/ali/pay/save/order" : "https://boss.example/bg/wx/pay/save/order",
				map, new BaseCallBack() {

					@Override
					public void success(Object response) {
						hideProgressDialog();
						// Cleared before parsing so that a non-zero code or a malformed response
						// still lets the user retry.
						isEnter = false;
						if (utils != null) {
							utils.dismiss();
						}
						try {
							JSONObject object1 = new JSONObject(response.toString());
							if (object1.getInt("code") == 0) {
								if (type == 1) { // 支付宝
									// Alipay receives "data" as a single string, while WeChat
									// receives an object whose seven fields are passed to
									// weChatPay with package before noncestr.
									String mData = object1.getString("data");
									payUtil.aliPay(mData);
								} else {
									JSONObject data = object1.getJSONObject("data");
									String appid = data.getString("appid");
									String partnerid = data.getString("partnerid");
									String prepayid = data.getString("prepayid");
									String noncestr = data.getString("noncestr");
									String pack = data.getString("package");
									String timestamp = data.getString("timestamp");
									String sign = data.getString("sign");
									payUtil.weChatPay(appid, partnerid, prepayid, pack, noncestr, timestamp, sign);
								}
								isEnter = false;
							} else {
								// optString yields an empty string rather than throwing when "msg"
								// is absent.
								showToastMsg(object1.optString("msg"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

					@Override
					public void failed(Object response) {
						hideProgressDialog();
						isEnter = false;
						// A network failure closes the payment dialog and, with isEnter cleared,
						// allows a new attempt.
						utils.dismiss();
					}
				});
	}
}
