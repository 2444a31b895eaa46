/*
 * Covers the settings flows under Robolectric against a running backend. Each test logs a fresh
 * seeker in, builds the settings or role-choice screen, taps through it and follows the screens it
 * starts with waitForStart. Results are checked in the stored prefs and by logging in to the
 * backend with the old and new mobiles.
 */
package shenzhen.com.cn.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.TwoChoiceActivity;
import shenzhen.com.cn.company.AccseWebActivity;
import shenzhen.com.cn.user.activity.CacelAccoutActivity;
import shenzhen.com.cn.user.activity.CancelSuccessActivity;
import shenzhen.com.cn.user.activity.EditMobileActivity;
import shenzhen.com.cn.user.activity.LoginActivity;
import shenzhen.com.cn.user.activity.SettingActivity;

/** Change the bound mobile, log out (settings, role choice), cancel the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	/**
	 * Setting the text through TextView also fires the text-change listeners that the mobile
	 * screen reacts to.
	 */
	private static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	/**
	 * Builds and fully starts a fresh settings screen on each call.
	 */
	private static SettingActivity settings() {
		return Robolectric.buildActivity(SettingActivity.class).setup().get();
	}

	@Test
	public void boundMobileIsChanged() throws Exception {
		String old = newMobile();
		loggedIn(old, "abc123");
		settings().findViewById(R.id.edit_mobile).performClick();
		EditMobileActivity e = open(EditMobileActivity.class, waitForStart(EditMobileActivity.class));
		// The expected mask keeps the first three and last four digits, so 13812345678 shows as
		// 138xxxx5678.
		assertEquals("当前手机号：" + old.substring(0, 3) + "xxxx" + old.substring(7),
				((TextView) e.findViewById(R.id.mobile_old)).getText().toString());

		// The old number is already registered, so the backend check must show the notice and keep
		// the code button disabled.
		type(e, R.id.mobile_new, old);
		waitFor("notice", () -> "该手机号已注册".equals(((TextView) e.findViewById(R.id.notice)).getText().toString()));
		assertEquals(View.VISIBLE, e.findViewById(R.id.notice).getVisibility());
		assertFalse(e.findViewById(R.id.btn_get_code).isEnabled());

		String mobile = newMobile();
		type(e, R.id.mobile_new, mobile);
		waitFor("mobile check", () -> e.findViewById(R.id.btn_get_code).isEnabled());
		e.findViewById(R.id.btn_get_code).performClick();
		waitForToast("验证码已发送到您的手机");
		String code = sms(mobile);
		// Picks a code that cannot equal the real one: 111111 when the real code is 000000,
		// otherwise 000000.
		type(e, R.id.code, "000000".equals(code) ? "111111" : "000000");
		e.findViewById(R.id.sure).performClick();
		waitForToast("验证码错误");
		type(e, R.id.code, code);
		e.findViewById(R.id.sure).performClick();
		waitForToast("手机修改成功");
		assertTrue(e.isFinishing());
		// Slot 0 now holds the new mobile, in the same slot where loggedIn stored the old one.
		assertEquals(mobile, UserPrefs.read(e, 0));
		assertEquals(0, login(mobile, "abc123").getInt("code"));
		// The old mobile no longer logs in, so the change moved the account rather than adding a
		// second number.
		assertEquals("该手机号未注册", login(old, "abc123").getString("msg"));
	}

	@Test
	public void logoutFromSettingsAndRoleChoice() throws Exception {
		loggedIn(newMobile(), "abc123");
		SettingActivity s = settings();
		s.findViewById(R.id.logout).performClick();
		waitForStart(LoginActivity.class);
		// Slot 3, which loggedIn set to 0, becomes -1, and slot 2, which held the userId, is
		// emptied.
		assertEquals("-1", UserPrefs.read(s, 3));
		assertEquals("", UserPrefs.read(s, 2));

		loggedIn(newMobile(), "abc123");
		// A second fresh login covers the role-choice screen's logout, which must also finish that
		// screen.
		TwoChoiceActivity t = Robolectric.buildActivity(TwoChoiceActivity.class).setup().get();
		t.findViewById(R.id.btn_loyout).performClick();
		waitForStart(LoginActivity.class);
		assertTrue(t.isFinishing());
		assertEquals("-1", UserPrefs.read(t, 3));
	}

	@Test
	public void accountIsCancelled() throws Exception {
		String mobile = newMobile();
		loggedIn(mobile, "abc123");
		settings().findViewById(R.id.tv_cacel_accout).performClick();
		CacelAccoutActivity c = open(CacelAccoutActivity.class, waitForStart(CacelAccoutActivity.class));
		c.findViewById(R.id.tv_xieyi).performClick();
		assertEquals("注销协议", waitForStart(AccseWebActivity.class).getStringExtra("title"));
		c.findViewById(R.id.btn_sure_psw).performClick();
		// Confirming before ticking the agreement is refused with a toast that is checked at once.
		assertEquals("请先阅读并同意注销协议", ShadowToast.getTextOfLatestToast());
		c.findViewById(R.id.iv_check).performClick();
		c.findViewById(R.id.btn_sure_psw).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("确定注销账户？", ((TextView) d.findViewById(R.id.toast_view)).getText().toString());
		d.findViewById(R.id.btn1).performClick();
		CancelSuccessActivity done = open(CancelSuccessActivity.class, waitForStart(CancelSuccessActivity.class));
		// Right after the confirm, the backend no longer knows the mobile; this is checked before
		// the success screen is left.
		assertEquals("该手机号未注册", login(mobile, "abc123").getString("msg"));
		done.findViewById(R.id.btn_sure).performClick();
		waitForStart(LoginActivity.class);
		assertEquals("-1", UserPrefs.read(done, 3));
		assertTrue(done.isFinishing());
	}
}
