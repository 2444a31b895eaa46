/*
 * Tests SMS-code login, going from LoginActivity's btn_login to MobileLoginActivity and then
 * RegisterCodeActivity, where typing the code alone completes the login. A mobile that was never
 * registered also logs in and gets an account, while a registered one logs into its existing user
 * id. The login and mobileLogin fields keep the earlier screens so the registered-mobile test can
 * check that all three finish. MobileLoginActivity and RegisterCodeActivity are referenced without
 * imports, so they belong to this package.
 */
package shenzhen.com.cn.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.content.Intent;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.TwoChoiceActivity;
import shenzhen.com.cn.user.activity.LoginActivity;

/** Log in with an SMS code: LoginActivity > MobileLoginActivity > RegisterCodeActivity. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {
	private LoginActivity login;
	private MobileLoginActivity mobileLogin;

	private MobileLoginActivity mobileScreen() {
		login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.btn_login).performClick();
		return mobileLogin = open(MobileLoginActivity.class, waitForStart(MobileLoginActivity.class));
	}

	/**
	 * Types the mobile, accepts the protocol with iv_protocol and taps btn_login; the code screen
	 * must start with the mobile as its extra, and the latest toast must say the code was sent.
	 */
	private RegisterCodeActivity sendCode(String mobile) {
		MobileLoginActivity m = mobileScreen();
		((TextView) m.findViewById(R.id.et_login_account)).setText(mobile);
		m.findViewById(R.id.iv_protocol).performClick();
		m.findViewById(R.id.btn_login).performClick();
		Intent code = waitForStart(RegisterCodeActivity.class);
		assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
		assertEquals(mobile, code.getStringExtra("mobile"));
		return open(RegisterCodeActivity.class, code);
	}

	@Test
	public void newMobileLogsInWithCode() throws Exception {
		String mobile = newMobile();
		RegisterCodeActivity c = sendCode(mobile);
		// The prompt says four digits and has two spaces before the mobile, in line with the
		// four-digit codes used below.
		assertEquals("4位验证码已发送至  " + mobile, ((TextView) c.findViewById(R.id.tv_system)).getText().toString());
		((TextView) c.findViewById(R.id.et_code)).setText(sms(mobile));
		// No tap follows setText: typing the code is what sends the login.
		waitForStart(TwoChoiceActivity.class);
		assertTrue(c.isFinishing());
		// The new account must be known to the server, and slot 22 must be "0" for it.
		JSONObject user = post("http://api.example/user/getStatFulfillPer.do", "userId", UserPrefs.read(c, 2));
		assertEquals(0, user.getInt("code"));
		assertEquals("0", UserPrefs.read(c, 22));
	}

	@Test
	public void registeredMobileLogsInWithCode() throws Exception {
		String mobile = newMobile();
		String userId = register(mobile, "abc123");
		RegisterCodeActivity c = sendCode(mobile);
		((TextView) c.findViewById(R.id.et_code)).setText(sms(mobile));
		waitForStart(TwoChoiceActivity.class);
		assertTrue(c.isFinishing() && mobileLogin.isFinishing() && login.isFinishing());
		assertEquals(userId, UserPrefs.read(c, 2));
		assertEquals("0", UserPrefs.read(c, 3));
		assertEquals(mobile, UserPrefs.read(c, 0));
	}

	@Test
	public void refusedInputAndWrongCode() throws Exception {
		MobileLoginActivity m = mobileScreen();
		// The checks come in this order: an empty mobile, a bad format, then the agreement not yet
		// accepted, each refused with its own toast.
		m.findViewById(R.id.btn_login).performClick();
		assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
		((TextView) m.findViewById(R.id.et_login_account)).setText("2345");
		m.findViewById(R.id.btn_login).performClick();
		assertEquals("手机格式不正确", ShadowToast.getTextOfLatestToast());
		((TextView) m.findViewById(R.id.et_login_account)).setText(newMobile());
		m.findViewById(R.id.btn_login).performClick();
		assertEquals("请先阅读并同意软件协议及隐私政策", ShadowToast.getTextOfLatestToast());

		String mobile = newMobile();
		RegisterCodeActivity c = sendCode(mobile);
		String code = sms(mobile);
		((TextView) c.findViewById(R.id.et_code)).setText(code.equals("1111") ? "2222" : "1111");
		waitForToast("验证码错误");
		assertFalse(c.isFinishing());
		// Slot 3 must not be "0", the value a completed login leaves.
		assertFalse("0".equals(UserPrefs.read(c, 3)));
	}
}
