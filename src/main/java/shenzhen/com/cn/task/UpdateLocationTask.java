/*
 * Sends the user's current coordinates to the server. update posts the user id from preference 2
 * with lat and lon read from WuerbaApplication, and its callbacks ignore the result.
 */
package shenzhen.com.cn.task;

import android.content.Context;

import java.util.HashMap;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;

public class UpdateLocationTask {

	// 更新用户地理位置
	public static void update(Context context) {
		HashMap<String, String> params = new HashMap<String, String>(5);
		params.put("userId", UserPrefs.read(context, 2));
		// The coordinates are whatever the application holds at call time;
		// UpdateDataUtil.getLocation sets them from the last GPS fix.
		params.put("lat", WuerbaApplication.getInstance().getLat());
		params.put("lon", WuerbaApplication.getInstance().getLon());

		HttpNet.doHttpRequestWithType(HttpNet.POST,
				"https://api.example/user/updateLonLat.do", params, new BaseCallBack() {

					@Override
					public void success(Object entity) {

					}

					@Override
					public void failed(Object object) {

					}
				});
	}

}
