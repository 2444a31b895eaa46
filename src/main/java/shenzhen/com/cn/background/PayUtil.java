/*
 * Launches an Alipay or WeChat payment for an order the server has prepared, and reacts to the
 * Alipay outcome. aliPay runs the blocking PayTask call on a new thread and posts the raw result
 * string to mHandler, which parses it with PayResult and shows a toast. On success it finishes
 * activities chosen by a stored preference. weChatPay only fills a PayReq from the server's fields
 * and sends it through the IWXAPI created in the constructor.
 */
package shenzhen.com.cn.background;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import manager.AppManager;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.company.pay.PayResult;

public class PayUtil {
	private Activity context;
	private IWXAPI api;

	public PayUtil(Activity context) {
		super();
		this.context = context;
		api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wx_app_id));

	}
	
	@SuppressLint("HandlerLeak")
	public Handler mHandler = new Handler() {
		@SuppressWarnings("unused")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				PayResult payResult = new PayResult((String) msg.obj);
				String resultInfo = payResult.getResult();
				String resultStatus = payResult.getResultStatus();

				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {

					Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
					// When preference key 5 holds "1", only LightPosCreditActivity is closed. Any
					// other value, including null, closes both back activities and then opens a
					// new BackCheckListActivity.
					if("1".equals(UserPrefs.read(context, 5))){
						AppManager.getInstance().finishActivity(LightPosCreditActivity.class);
					}else{
						AppManager.getInstance().finishActivity(BackTaoCanActivity.class);
						AppManager.getInstance().finishActivity(BackCheckListActivity.class);
						context.startActivity(new Intent(context,BackCheckListActivity.class));
					}
				} else {
					// “8000”代表支付结果还在等待确认
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();

					} else {
						// 其他值判断为支付失败
						Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();

					}
				}
				break;
			}

			default:
				break;
			}
		};
	};

	/**
	 * Tags the messages posted by aliPay; mHandler ignores any other what value.
	 */
	protected static final int SDK_PAY_FLAG = 0;

	public void aliPay(final String payInfo) {
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(context);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(payInfo, false);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// 在子线程中调用支付接口
		Thread payThread = new Thread(payRunnable);
		// PayTask.pay blocks until the Alipay flow ends, so it runs off the UI thread and its
		// result reaches the UI only through mHandler.
		payThread.start();
	}

	public void weChatPay(String appid, String partnerid, String prepayid, String pg, String noncestr, String time,
			String sign) {
		PayReq request = new PayReq();
		request.appId = appid;
		request.partnerId = partnerid;
		request.prepayId = prepayid;
		request.packageValue = pg;
		request.nonceStr = noncestr;
		request.timeStamp = time;
		request.sign = sign;
		api.sendReq(request);
	}
	
	/**
	 * Both install checks return true, so the install prompts in showPayDialog are never shown.
	 */
	public boolean hasInstallAli() {
		return true;
	}

	public boolean hasInstallWechat() {
		return true;
	}
}
