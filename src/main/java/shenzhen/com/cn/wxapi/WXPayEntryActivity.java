/*
 * Receives WeChat payment results and, on success, routes the user by the pay flag read from
 * UserPrefs slot 43. onCreate registers the activity with AppManager, reads the flag and builds
 * its own API object from the wx_app_id resource. onResp reacts only to pay responses: it shows a
 * toast and calls startActivity(String) when errCode is 0, and finishes on any pay result. Every
 * routed outcome ends by closing PayActivity through AppManager.
 */
package shenzhen.com.cn.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import manager.AppManager;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.background.BackCheckListActivity;
import shenzhen.com.cn.background.BackTaoCanActivity;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.company.MoneyDetailActivity;
import shenzhen.com.cn.company.UpdatePosActivity;
import shenzhen.com.cn.company.event.UpdatePosEent;
import shenzhen.com.cn.company.pay.PayActivity;
import shenzhen.com.cn.fortuetelling.FortueTellingActivity;
import shenzhen.com.cn.user.activity.BuyRecordsActivity;
import shenzhen.com.cn.user.entity.NewVipEntity;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
    private IWXAPI api;
	/**
	 * The flag is read once in onCreate, so a later change in UserPrefs is not seen by a callback
	 * that arrives through onNewIntent.
	 */
	private String payFlag;
	
	/**
	 * Flag "0" marks a personal VIP purchase. It sets UserPrefs slot 17 to "true", opens
	 * BuyRecordsActivity with flag 1, and logs a __finish_payment event with the order id and
	 * amount from SharedKeeper slots 19 and 20.
	 */
	private void startActivity(String payFlag){
		// payFlag must be non-null because equals is called on it. Any value not matched below
		// opens UpdatePosActivity.
		if(payFlag.equals("0")){
			UserPrefs.write(this, 17, "true");
			
			startActivity(new Intent(WXPayEntryActivity.this, BuyRecordsActivity.class).putExtra("flag", 1));
			Map<String, String> data = new HashMap<String, String>();
			data.put("userid", UserPrefs.read(this, 2));
			data.put("orderid", SharedKeeper.readInfomation(WXPayEntryActivity.this, 19));
			data.put("item", "个人vip微信支付");
			data.put("amount", SharedKeeper.readInfomation(WXPayEntryActivity.this, 20));
			MobclickAgent.onEvent(this, "__finish_payment", data);
		}else if(payFlag.equals("1")){
			startActivity(new Intent(this, MoneyDetailActivity.class));
		}else if(payFlag.equals("2")){
			// Subscribers on the default EventBus receive both events before MoneyDetailActivity
			// opens with type 1.
			EventBus.getDefault().post(new NewVipEntity());
			EventBus.getDefault().post(new UpdatePosEent(1));
			startActivity(new Intent(this, MoneyDetailActivity.class).putExtra("type", 1));
		}else if(payFlag.equals("4")){
			// Flag "4" does nothing when role slot 5 is "1". Otherwise it closes any open
			// BackTaoCanActivity and BackCheckListActivity, then starts a fresh
			// BackCheckListActivity.
			if(!"1".equals(UserPrefs.read(this, 5))){
				AppManager.getInstance().finishActivity(BackTaoCanActivity.class);
				AppManager.getInstance().finishActivity(BackCheckListActivity.class);
				startActivity(new Intent(WXPayEntryActivity.this, BackCheckListActivity.class));
			}
		}else if(payFlag.equals("10")){
			// toSuccess works asynchronously, so PayActivity is closed below before the order
			// check returns.
			toSuccess();
		}else{
			startActivity(new Intent(this, UpdatePosActivity.class));
		}
		AppManager.getInstance().finishActivity(PayActivity.class);
	}
	
	/**
	 * Asks the server whether the order in SharedKeeper slot 3 was paid. Only reply code 0 opens
	 * FortueTellingActivity with the returned backUrl; other codes are ignored. A parse error or a
	 * failed request shows a toast.
	 */
	private void toSuccess(){
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("orderId", SharedKeeper.readInfomation(WXPayEntryActivity.this, 3));
		HttpNet.doHttpRequestWithType(HttpNet.POST, "https://api.example/suanmingOrder/check/pay/result", params,new BaseCallBack() {
			
			@Override
			public void success(Object result) {
				try {
					JSONObject object = new JSONObject(result.toString());
					int code = object.getInt("code");
					if(code==0){
						JSONObject zobject = object.getJSONObject("data");
						String backUrl = zobject.getString("backUrl");
						startActivity(new Intent(WXPayEntryActivity.this, FortueTellingActivity.class).putExtra("url", backUrl));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					ToastDialog.showToast(WXPayEntryActivity.this, "支付结果查询失败");
				}
			}
			
			@Override
			public void failed(Object result) {
				ToastDialog.showToast(WXPayEntryActivity.this, "支付结果查询失败");
			}
		});
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        payFlag = UserPrefs.read(this, 43);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id));
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only pay responses are handled, and any other type leaves the activity open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			int errCode = resp.errCode;
			// errCode 0 means success; any non-zero code just closes the activity without a
			// message.
			if(errCode==0){
				ToastDialog.showToast(WXPayEntryActivity.this, "支付成功了");
				startActivity(payFlag);
			}
			finish();
		}
	}
}
