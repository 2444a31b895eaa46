/*
 * Drives LoginActivity under Robolectric on a phone-sized screen and checks each outcome of a
 * password login: success opens TwoChoiceActivity and finishes the login screen, a login without
 * tv_read tapped gets the agreement toast, and a wrong password, an unknown mobile or a frozen
 * account each get a message dialog. It also checks that the two agreement links open their pages.
 * Each test makes its own mobile with newMobile and, where needed, registers it through
 * AccountSupport, so no two tests share an account. loginScreen fills the form at the start of a
 * test, and messageDialog waits for the refusal dialog at the end.
 */
package shenzhen.com.cn.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.SplashActivity;
import shenzhen.com.cn.TwoChoiceActivity;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.user.activity.LoginActivity;
import shenzhen.com.cn.user.activity.RegisterProtocolActivity;
import shenzhen.com.cn.user.activity.RetrievePwdActivity;

/** Password login, agreements; refused input and wrong password; a frozen account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LoginTest {

	/**
	 * Builds and sets up a fresh LoginActivity, asserts that the three form views are laid out
	 * inside the visible window, then types both fields; the caller still taps tv_read and
	 * login_btn itself.
	 */
	private LoginActivity loginScreen(String mobile, String password) {
		LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// getGlobalVisibleRect returns false when a view has no visible area, so a field pushed
		// off screen fails here with its resource entry name as the message.
		for (int id : new int[] {R.id.username, R.id.password, R.id.login_btn}) // shown on a phone, in reach
			assertTrue(a.getResources().getResourceEntryName(id), a.findViewById(id).getGlobalVisibleRect(new Rect()));
		((TextView) a.findViewById(R.id.username)).setText(mobile);
		((TextView) a.findViewById(R.id.password)).setText(password);
		return a;
	}

	/** The CustomDialog the login screen shows for a refused login (not its progress dialog). */
	private static Dialog messageDialog() {
		// The toast_view check is what tells the message dialog apart, so the wait goes on while
		// only a dialog without that view is the latest one showing.
		waitFor("message dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.toast_view) != null);
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void passwordLoginOpensRoleChoice() throws Exception {
		String mobile = newMobile();
		String userId = register(mobile, "abc123");
		LoginActivity a = loginScreen(mobile, "abc123");
		// tv_read accepts the agreements; without this tap the login click is refused with the
		// agreement toast, as the next test checks.
		a.findViewById(R.id.tv_read).performClick();
		a.findViewById(R.id.login_btn).performClick();
		waitForStart(TwoChoiceActivity.class);
		assertTrue(a.isFinishing());
		// The stored values are read back by index: slot 2 must equal the id register returned,
		// slot 3 must be "0" and slot 0 the mobile.
		assertEquals(userId, UserPrefs.read(a, 2));
		assertEquals("0", UserPrefs.read(a, 3));
		assertEquals(mobile, UserPrefs.read(a, 0));
	}

	@Test
	public void loginNeedsAgreementAndRightPassword() throws Exception {
		String mobile = newMobile();
		register(mobile, "abc123");
		LoginActivity a = loginScreen(mobile, "wrong1");
		a.findViewById(R.id.login_btn).performClick();
		// The first click, made before tv_read is tapped, is refused with a toast rather than a
		// dialog.
		assertEquals("请先阅读并同意软件协议及隐私政策", ShadowToast.getTextOfLatestToast());

		a.findViewById(R.id.tv_read).performClick();
		a.findViewById(R.id.login_btn).performClick();
		Dialog d = messageDialog();
		assertEquals("密码不正确", ((TextView) d.findViewById(R.id.toast_view)).getText().toString());
		assertEquals("找回密码", ((TextView) d.findViewById(R.id.btn1)).getText().toString());
		// Slot 3 must not be "0" after the refusal, since "0" is what the successful login test
		// expects there.
		assertFalse("0".equals(UserPrefs.read(a, 3)));
		// Called before the dialog's btn1 is tapped, so that the following waitForStart concerns
		// what that tap starts.
		clearStarts();
		d.findViewById(R.id.btn1).performClick();
		Intent retrieve = waitForStart(RetrievePwdActivity.class);
		// The retrieve screen must receive the mobile typed on the login screen as its "mobile"
		// extra.
		assertEquals(mobile, retrieve.getStringExtra("mobile"));
	}

	@Test
	public void unknownMobileIsRefused() {
		LoginActivity a = loginScreen(newMobile(), "abc123");
		a.findViewById(R.id.tv_read).performClick();
		a.findViewById(R.id.login_btn).performClick();
		assertEquals("该手机号未注册", ((TextView) messageDialog().findViewById(R.id.toast_view)).getText().toString());
		// A refusal leaves the login screen open.
		assertFalse(a.isFinishing());
	}

	@Test
	public void frozenAccountIsSentBackToLogin() throws Exception {
		String mobile = newMobile();
		// loggedIn creates and logs in the account, and its returned value is posted as userId to
		// the test freeze endpoint, so the stored session now belongs to a frozen account.
		post("http://api.example/__test/freeze", "userId", loggedIn(mobile, "abc123"));
		android.content.Context c = RuntimeEnvironment.getApplication(); // policy accepted, guide seen
		SharedKeeper.writeInfomation(c, 12, "false");
		SharedKeeper.writeInfomation(c, 13, "true");
		UserPrefs.write(c, 4, "false");
		// With these stored values SplashActivity must route to LoginActivity and toast the
		// frozen-account text; a new password login is then refused with the same text in the
		// dialog.
		Robolectric.buildActivity(SplashActivity.class).setup();
		waitForStart(LoginActivity.class);
		assertEquals("对不起，您的账号已被冻结！", ShadowToast.getTextOfLatestToast());
		LoginActivity a = loginScreen(mobile, "abc123");
		a.findViewById(R.id.tv_read).performClick();
		a.findViewById(R.id.login_btn).performClick();
		assertEquals("对不起，您的账号已被冻结！", ((TextView) messageDialog().findViewById(R.id.toast_view)).getText().toString());
	}

	@Test
	public void agreementsOpenFromLogin() {
		LoginActivity a = loginScreen("", "");
		a.findViewById(R.id.user_read).performClick();
		Intent i = waitForStart(RegisterProtocolActivity.class);
		// The user agreement link passes type 1, and the page opened from that intent must carry
		// the registration agreement title.
		assertEquals(1, i.getIntExtra("type", 0));
		RegisterProtocolActivity p = open(RegisterProtocolActivity.class, i);
		assertEquals("注册协议", ((TextView) p.findViewById(R.id.comm_top_bar_mid_text)).getText().toString());
		p.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)); // only Back leaves
		assertFalse(p.isFinishing());
		a.findViewById(R.id.user_read2).performClick();
		// The privacy link starts another RegisterProtocolActivity; only its title is checked, not
		// its type extra.
		p = open(RegisterProtocolActivity.class, waitForStart(RegisterProtocolActivity.class));
		assertEquals("隐私政策", ((TextView) p.findViewById(R.id.comm_top_bar_mid_text)).getText().toString());
	}
}
