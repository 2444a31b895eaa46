package shenzhen.com.cn.im;

import static org.junit.Assert.assertEquals;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Application;

import com.hyphenate.chat.EMClient;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.im.utils.LoginTask;

/** Chat accounts and sessions for the chat tests; each chat test class extends it for the consent and chat logout around its tests. */
abstract class ChatSupport {
	final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void consented() {
		SharedKeeper.writeInfomation(app, 13, "true");
		WuerbaApplication.getInstance().initEaseUI();
	}

	@After
	public void chatLogout() {
		EMClient.getInstance().logout(true);
	}

	/** A new account, with a company when named; {userId, seeker chat name, recruiter chat name, mobile}. */
	static String[] account(String company) throws Exception {
		String mobile = newMobile();
		String userId = register(mobile, "abc123");
		if (company != null)
			assertEquals(0, post("http://api.example/company/saveMyCompanyByFirstStep.do", "userId", userId, "userName", "张经理",
					"companyUserPosition", "经理", "companyShortName", company, "email", "hr@test.example",
					"cityId", "440300", "cityName", "深圳").getInt("code"));
		JSONArray ease = login(mobile, "abc123").getJSONObject("data").getJSONArray("easemobList");
		String[] out = {userId, "", "", mobile};
		for (int i = 0; i < ease.length(); i++)
			out[ease.getJSONObject(i).getInt("userType")] = ease.getJSONObject(i).getString("easemobUserName");
		return out;
	}

	/** Logs out of the chat, stores the session as the login screen does and logs into the chat as role "1" or "2". */
	static void session(String[] a, String role) {
		Application app = RuntimeEnvironment.getApplication();
		EMClient.getInstance().logout(true);
		UserPrefs.write(app, 0, a[3]);
		UserPrefs.write(app, 2, a[0]);
		UserPrefs.write(app, 3, "0");
		UserPrefs.write(app, 5, role);
		UserPrefs.write(app, 15, a[1]);
		UserPrefs.write(app, 16, a[2]);
		UserPrefs.write(app, 23, "100");
		LoginTask.login(app, UserPrefs.read(app, "1".equals(role) ? 15 : 16));
		waitFor("chat login", () -> DemoHelper.getInstance().isLoggedIn());
	}
}
