/*
 * Reports a completed share to the server. share reads stored preferences 2 and 28 into the
 * shareId and shareType fields and posts them through HttpNet. Both callbacks are empty, so the
 * caller gets no result and any failure is dropped.
 */
package shenzhen.com.cn.task;

import android.content.Context;

import java.util.HashMap;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;

public class ShareCountTask {

	public static void share(Context context) {
		HashMap<String, String> params = new HashMap<String, String>(5);
		params.put("shareId", UserPrefs.read(context, 2));
		params.put("shareType", UserPrefs.read(context, 28));

		HttpNet.doHttpRequestWithType(HttpNet.POST,
				"http://api.example/share/saveShareHistory.do", params, new BaseCallBack() {

					@Override
					public void success(Object entity) {

					}

					@Override
					public void failed(Object object) {

					}
				});
	}

}
