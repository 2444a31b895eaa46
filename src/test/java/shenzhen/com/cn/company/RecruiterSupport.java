package shenzhen.com.cn.company;

import static org.junit.Assert.assertEquals;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.util.SharedKeeper;

/** A recruiter logged in through the backend, with the session prefs the login screen writes. */
final class RecruiterSupport {

	private RecruiterSupport() {
	}

	/** Registers and logs in a new user as recruiter (pref 5 = "2"); with company, its first step is saved. */
	static String recruiter(String company) throws Exception {
		String mobile = newMobile();
		register(mobile, "abc123");
		JSONObject u = login(mobile, "abc123").getJSONObject("data");
		String userId = u.getString("userId");
		Context c = RuntimeEnvironment.getApplication();
		// privacy agreed on an earlier start: the chat SDK is set up as the splash screen does then
		SharedKeeper.writeInfomation(c, 13, "true");
		WuerbaApplication.getInstance().initEaseUI();
		UserPrefs.write(c, 2, userId);
		UserPrefs.write(c, 0, mobile);
		UserPrefs.write(c, 3, "0");
		UserPrefs.write(c, 5, "2");
		JSONArray ease = u.getJSONArray("easemobList");
		for (int i = 0; i < ease.length(); i++)
			UserPrefs.write(c, ease.getJSONObject(i).getInt("userType") == 2 ? 16 : 15, ease.getJSONObject(i).getString("easemobUserName"));
		UserPrefs.write(c, 23, "0");
		if (company != null) {
			JSONObject r = post("http://api.example/company/saveMyCompanyByFirstStep.do", "userId", userId,
					"userName", "张经理", "companyUserPosition", "经理", "companyShortName", company,
					"email", "hr@test.example", "cityId", "440300", "cityName", "深圳");
			assertEquals(0, r.getInt("code"));
			UserPrefs.write(c, 23, "100");
		}
		return userId;
	}

	/** The company record as the backend keeps it. */
	static JSONObject company(String userId) throws Exception {
		return post("http://api.example/company/getMyCompanyBaseInfo.do", "userId", userId).getJSONObject("data");
	}

	/** Publishes a full-time position through the backend; returns its posId. */
	static String position(String userId, String name) throws Exception {
		JSONObject r = post("https://jobs.example/position/new/savePosition.do", "userId", userId, "postName", name,
				"postTypeId", "1", "postTypeName", "技术", "latestSalary", "10", "highestSalary", "20",
				"cityId", "440300", "cityName", "深圳", "workYearRan", "-2", "degreeId", "5", "postDuty", "负责开发");
		assertEquals(r.toString(), 0, r.getInt("code"));
		return r.getJSONObject("data").getString("posId");
	}
}
