/*
 * Exercises the password screens through their UI: the forgotten-password path from LoginActivity
 * to RetrievePwdActivity to SetNewPwdActivity, and the change path from SettingActivity to
 * EditPwdActivity. Results are checked on screen, through toasts, finishing and the result code,
 * and against the backend with login, where code 0 means the credentials were accepted. The image
 * captcha is passed by reading the expected answer from the shared CaptchaUtils instance, and the
 * SMS code by calling sms for the mobile.
 */
package shenzhen.com.cn.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import captcha.CaptchaUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.user.activity.EditPwdActivity;
import shenzhen.com.cn.user.activity.LoginActivity;
import shenzhen.com.cn.user.activity.RetrievePwdActivity;
import shenzhen.com.cn.user.activity.SetNewPwdActivity;
import shenzhen.com.cn.user.activity.SettingActivity;

import static org.robolectric.Shadows.shadowOf;

/** Reset a forgotten password, change the password; wrong captcha, code and passwords are refused. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

	private static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	/**
	 * Reaches RetrievePwdActivity the way a user does, typing the mobile on the login screen and
	 * tapping forget_psw, and asserts that the mobile was carried over into the retrieve screen's
	 * username field.
	 */
	private RetrievePwdActivity retrieveScreen(String mobile) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.username, mobile);
		login.findViewById(R.id.forget_psw).performClick();
		RetrievePwdActivity r = open(RetrievePwdActivity.class, waitForStart(RetrievePwdActivity.class));
		assertEquals(mobile, ((TextView) r.findViewById(R.id.username)).getText().toString());
		return r;
	}

	private void sendCode(RetrievePwdActivity r) {
		// The captcha answer is read from the CaptchaUtils singleton so the send passes its check;
		// waiting for the sent toast lets callers ask for the SMS code right after.
		type(r, R.id.et_image_code, CaptchaUtils.getInstance().getCode());
		r.findViewById(R.id.btn_get_code).performClick();
		waitForToast("验证码已发送到您的手机");
	}

	@Test
	public void forgottenPasswordIsReset() throws Exception {
		String mobile = newMobile();
		register(mobile, "abc123");
		RetrievePwdActivity r = retrieveScreen(mobile);
		sendCode(r);
		type(r, R.id.register_code, sms(mobile));
		r.findViewById(R.id.save).performClick();
		Intent next = waitForStart(SetNewPwdActivity.class);
		SetNewPwdActivity s = open(SetNewPwdActivity.class, next);
		type(s, R.id.new_password, "xyz789");
		// The confirmation differs from the new password by one character, so saving is refused at
		// once with a toast and the screen stays open.
		type(s, R.id.new_password_sure, "xyz780");
		s.findViewById(R.id.save).performClick();
		assertEquals("两次输入的密码不同", ShadowToast.getTextOfLatestToast());
		type(s, R.id.new_password_sure, "xyz789");
		s.findViewById(R.id.save).performClick();
		waitForToast("密码修改成功");
		assertTrue(s.isFinishing());
		// On success the screen finishes with RESULT_OK; the backend then accepts the new password
		// and refuses the old one with the same message the login dialog shows.
		assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
		assertEquals(0, login(mobile, "xyz789").getInt("code"));
		assertEquals("密码不正确", login(mobile, "abc123").getString("msg"));
	}

	@Test
	public void resetRefusesWrongCaptchaUnknownMobileAndWrongCode() throws Exception {
		RetrievePwdActivity r = retrieveScreen(newMobile());
		// A captcha of "????" is refused with a toast; the right captcha for an unregistered
		// mobile is then refused with the unregistered toast.
		type(r, R.id.et_image_code, "????");
		r.findViewById(R.id.btn_get_code).performClick();
		assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
		type(r, R.id.et_image_code, CaptchaUtils.getInstance().getCode());
		r.findViewById(R.id.btn_get_code).performClick();
		waitForToast("该手机号未注册");

		String mobile = newMobile();
		register(mobile, "abc123");
		r = retrieveScreen(mobile);
		sendCode(r);
		// Picks a six-digit code sure to differ from the one sent: "111111" if the real code is
		// "000000", otherwise "000000".
		type(r, R.id.register_code, "000000".equals(sms(mobile)) ? "111111" : "000000");
		r.findViewById(R.id.save).performClick();
		waitForToast("验证码错误");
		assertFalse(r.isFinishing());
	}

	@Test
	public void passwordIsChanged() throws Exception {
		String mobile = newMobile();
		// loggedIn leaves a session in storage, so SettingActivity opens for that account.
		loggedIn(mobile, "abc123");
		SettingActivity set = Robolectric.buildActivity(SettingActivity.class).setup().get();
		set.findViewById(R.id.edit_psw).performClick();
		EditPwdActivity e = open(EditPwdActivity.class, waitForStart(EditPwdActivity.class));
		type(e, R.id.original_pwd, "abc123");
		type(e, R.id.new_pwd, "abc123");
		type(e, R.id.affirm_new_pwd, "abc123");
		e.findViewById(R.id.sure).performClick();
		// There are three attempts. A new password equal to the original is refused first, then a
		// wrong original password is refused after the request, and only the third attempt, with
		// the right original, succeeds.
		assertEquals("新密码与原始密码相同", ShadowToast.getTextOfLatestToast());
		type(e, R.id.original_pwd, "wrong1");
		type(e, R.id.new_pwd, "new456");
		type(e, R.id.affirm_new_pwd, "new456");
		e.findViewById(R.id.sure).performClick();
		waitForToast("原密码不正确");
		assertFalse(e.isFinishing());
		type(e, R.id.original_pwd, "abc123");
		e.findViewById(R.id.sure).performClick();
		waitForToast("密码修改成功");
		assertTrue(e.isFinishing());
		// Slot 1 of UserPrefs must now hold the new password, and the server must accept it.
		assertEquals("new456", UserPrefs.read(e, 1));
		assertEquals(0, login(mobile, "new456").getInt("code"));
	}
}
