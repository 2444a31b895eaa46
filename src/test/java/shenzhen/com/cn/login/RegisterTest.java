/*
 * Tests the registration screen opened from LoginActivity's btn_register. A new mobile gets a
 * code, registers and is logged in, ending on TwoChoiceActivity; an already registered mobile and
 * a wrong code are refused. The login field keeps the login screen that registerScreen built, so a
 * test can check that both screens finish after registering.
 */
package shenzhen.com.cn.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.TwoChoiceActivity;
import shenzhen.com.cn.user.activity.LoginActivity;
import shenzhen.com.cn.user.activity.RegisterActivity;

/** Register (then the app logs in); a registered mobile and a wrong code are refused. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
	/**
	 * Set by registerScreen; registerThenLogin checks that it finishes together with the register
	 * screen.
	 */
	private LoginActivity login;

	private RegisterActivity registerScreen(String mobile) {
		login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.btn_register).performClick();
		RegisterActivity r = open(RegisterActivity.class, waitForStart(RegisterActivity.class));
		((TextView) r.findViewById(R.id.user_name)).setText(mobile);
		return r;
	}

	private void getCode(RegisterActivity r) {
		// btn_get_code is not enabled until the mobile has been checked, and the refusal test
		// shows it staying disabled for a registered number; the helper waits for it before
		// tapping.
		waitFor("mobile check", () -> r.findViewById(R.id.btn_get_code).isEnabled());
		r.findViewById(R.id.btn_get_code).performClick();
		waitForToast("验证码已发送到您的手机");
	}

	@Test
	public void registerThenLogin() throws Exception {
		String mobile = newMobile();
		RegisterActivity r = registerScreen(mobile);
		getCode(r);
		((TextView) r.findViewById(R.id.register_code)).setText(sms(mobile));
		((TextView) r.findViewById(R.id.psw_view)).setText("abc123");
		r.findViewById(R.id.register_btn).performClick();
		assertEquals("请先阅读并同意软件协议及隐私政策", ShadowToast.getTextOfLatestToast());
		r.findViewById(R.id.tv_read).performClick();
		r.findViewById(R.id.register_btn).performClick();
		waitForStart(TwoChoiceActivity.class);
		assertTrue(r.isFinishing() && login.isFinishing());
		// Both toasts must have appeared, the registration toast at some point and the login toast
		// as the latest one.
		assertTrue(ShadowToast.showedToast("注册成功"));
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertEquals("0", UserPrefs.read(r, 3));
		assertEquals(0, login(mobile, "abc123").getInt("code"));
		// The user id stored in slot 2 must match the one the server returns for the new
		// credentials.
		assertEquals(UserPrefs.read(r, 2), login(mobile, "abc123").getJSONObject("data").getString("userId"));
	}

	@Test
	public void registeredMobileAndWrongCodeAreRefused() throws Exception {
		String used = newMobile();
		register(used, "abc123");
		RegisterActivity r = registerScreen(used);
		// Typing a registered mobile must show the notice text and leave btn_get_code disabled.
		waitFor("notice", () -> "该手机号已注册".equals(((TextView) r.findViewById(R.id.notice)).getText().toString()));
		assertEquals(View.VISIBLE, r.findViewById(R.id.notice).getVisibility());
		assertFalse(r.findViewById(R.id.btn_get_code).isEnabled());

		String mobile = newMobile();
		((TextView) r.findViewById(R.id.user_name)).setText(mobile);
		getCode(r);
		((TextView) r.findViewById(R.id.register_code)).setText("000000".equals(sms(mobile)) ? "111111" : "000000");
		((TextView) r.findViewById(R.id.psw_view)).setText("abc123");
		r.findViewById(R.id.tv_read).performClick();
		r.findViewById(R.id.register_btn).performClick();
		waitForToast("验证码错误");
		// Code 1 from login shows that no account was created with the wrong SMS code.
		assertEquals(1, login(mobile, "abc123").getInt("code"));
		assertFalse(r.isFinishing());
	}
}
