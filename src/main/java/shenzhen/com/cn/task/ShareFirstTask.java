/*
 * Posts the user id from stored preference 2 to the share-history endpoint through HttpNet. The
 * callbacks do nothing, so the call is fire-and-forget and the caller learns of neither success
 * nor failure.
 */
package shenzhen.com.cn.task;

import android.content.Context;

import java.util.HashMap;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;

public class ShareFirstTask {

	public static void share(Context context) {
		HashMap<String, String> params = new HashMap<String, String>(5);
		params.put("userId", UserPrefs.read(context, 2));

		HttpNet.doHttpRequestWithType(HttpNet.POST,
				"http://api.example/share/saveShareGetZBHistory.do", params, new BaseCallBack() {

					@Override
					public void success(Object entity) {

					}

					@Override
					public void failed(Object object) {

					}
				});
	}

}
