/*
 * Whenever this receiver gets a broadcast, it registers the app id from the wx_app_id string
 * resource with the WeChat SDK, building a fresh API object for each broadcast.
 */
package shenzhen.com.cn.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import shenzhen.com.cn.R;

public class AppRegister extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);

		// 将应用的appId注册到微信
		msgApi.registerApp(context.getString(R.string.wx_app_id));
	}
}
