/*
 * Registers a position-sharing task with the server by posting the user id from preference 2
 * together with the caller's taskType. The empty callbacks discard the response.
 */
package shenzhen.com.cn.task;

import android.content.Context;

import java.util.HashMap;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;

public class SharePosTask {

	//分享职位任务
	public static void share(Context context, String taskType) {
		HashMap<String, String> params = new HashMap<String, String>(5);
		params.put("userId", UserPrefs.read(context, 2));
		// taskType is sent unchecked; BaseUIListener passes "1" or "2".
		params.put("taskType", taskType);

		HttpNet.doHttpRequestWithType(HttpNet.POST,
				"http://api.example/task/signSharePos.do", params, new BaseCallBack() {

					@Override
					public void success(Object entity) {
						
					}

					@Override
					public void failed(Object object) {

					}
				});
	}

}
