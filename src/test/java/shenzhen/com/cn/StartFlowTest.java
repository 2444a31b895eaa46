/*
 * Checks the start flow on a fixed 360x640dp screen, which gives views real sizes for the
 * visible-rect checks. The flow covers the privacy dialog, splash routing by login and profile
 * state, the guide opened from start and from settings, push clicks, the home banner and the
 * licence images. shownDialog returns the newest showing dialog after idling the looper, so
 * consecutive calls follow a chain of dialogs. returningUser presets the keys a second start
 * finds. AccountSupport's waitFor, waitForStart and open wait on asynchronous work and started
 * intents.
 */
package shenzhen.com.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.company.CompanyMainActivity;
import shenzhen.com.cn.user.activity.LoginActivity;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;
import shenzhen.com.cn.user.activity.PostDetailActivity;
import shenzhen.com.cn.user.activity.SettingActivity;

/** Part A: privacy consent, splash (ad, shortcut, data sync), routing, guide, push, home banner, licences. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartFlowTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Idles first so dialogs shown by posted work exist, then fails the test unless the newest
	 * dialog is showing.
	 */
	private static Dialog shownDialog() {
		ShadowLooper.idleMainLooper();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d != null && d.isShowing());
		return d;
	}

	/** After the guide's page turn (its pager moves as the screen draws), the last page shows img_go. */
	private static void assertGoShown(GuideActivity g) {
		// Advancing the clock one second lets the page turn finish. computeScroll applies the
		// pager's scroll position, since no real draw pass does it. getGlobalVisibleRect is then
		// true only if img_go is on screen, not merely VISIBLE.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		((ViewPager) g.findViewById(R.id.viewpager)).computeScroll();
		assertTrue(g.findViewById(R.id.img_go).getGlobalVisibleRect(new Rect()));
	}

	private static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	/** The user has accepted the privacy policy and seen the guide before. */
	private void returningUser() {
		SharedKeeper.writeInfomation(app, 12, "false");
		SharedKeeper.writeInfomation(app, 13, "true");
		UserPrefs.write(app, 4, "false");
		UserPrefs.write(app, 24, "false");
	}

	@Test
	public void refusingThePrivacyPolicyClosesTheApp() {
		SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Refusing once opens a second dialog; its btn1 leads back to the policy dialog. Refusing
		// there, then confirming the refusal, finishes the splash screen and stores "false" in key
		// 13.
		shownDialog().findViewById(R.id.btn2).performClick();
		Dialog ask = shownDialog();
		assertEquals("温馨提示", text(ask, R.id.toast_view));
		assertEquals("我再看看", text(ask, R.id.btn1));
		ask.findViewById(R.id.btn1).performClick();
		assertEquals(app.getString(R.string.scrit_desc), text(shownDialog(), R.id.toast_view));
		shownDialog().findViewById(R.id.btn2).performClick();
		shownDialog().findViewById(R.id.btn2).performClick();
		assertTrue(s.isFinishing());
		assertEquals("false", SharedKeeper.readInfomation(app, 13));
	}

	@Test
	public void firstStartAcceptsPolicyThenShowsGuideThenLogin() {
		SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The first start sends the launcher's install-shortcut broadcast.
		assertTrue(shadowOf(app).getBroadcastIntents().stream()
				.anyMatch(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())));
		assertEquals("false", UserPrefs.read(app, 24));
		// Accepting stores "true" in key 13, starts the guide with type 0 and finishes the splash
		// screen; the city list loads in the background.
		shownDialog().findViewById(R.id.btn1).performClick();
		assertEquals("true", SharedKeeper.readInfomation(app, 13));
		Intent guide = waitForStart(GuideActivity.class);
		assertEquals(0, guide.getIntExtra("type", -1));
		assertTrue(s.isFinishing());
		assertEquals("false", UserPrefs.read(app, 4));
		waitFor("city list", () -> !WuerbaApplication.getInstance().getList1().isEmpty());

		GuideActivity g = open(GuideActivity.class, guide);
		// Three next clicks reach the last page, where next_btn is GONE and img_go leads to login.
		for (int i = 0; i < 3; i++) g.findViewById(R.id.next_btn).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, g.findViewById(R.id.next_btn).getVisibility());
		assertGoShown(g);
		g.findViewById(R.id.img_go).performClick();
		waitForStart(LoginActivity.class);
	}

	@Test
	public void loggedInStartRoutesByAccountState() throws Exception {
		returningUser();
		String mobile = newMobile();
		String userId = loggedIn(mobile, "abc123");
		// A stored 50 still routes to the role screen, which then overwrites key 22 with the
		// server's 0. The wait makes sure that write is done before the keys are set to "100"
		// below, where a late write could undo them.
		UserPrefs.write(app, 22, "50");
		SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
		waitForStart(TwoChoiceActivity.class);
		assertTrue(s.isFinishing());
		waitFor("profile percentages", () -> "0".equals(UserPrefs.read(app, 22)));

		// profiles complete (as stored at the last login): straight to the main screen of the role
		UserPrefs.write(app, 22, "100");
		UserPrefs.write(app, 23, "100");
		Robolectric.buildActivity(SplashActivity.class).setup();
		// With both profiles complete, the default role opens the user main screen with type 1,
		// and role "2" opens the company one; key 2 keeps the user id.
		assertEquals(1, waitForStart(NewUserMainAcivity.class).getIntExtra("type", 0));
		UserPrefs.write(app, 5, "2");
		Robolectric.buildActivity(SplashActivity.class).setup();
		waitForStart(CompanyMainActivity.class);
		assertEquals(userId, UserPrefs.read(app, 2));

		// An unknown user id sends the start to login with the server's not-found message as a
		// toast.
		UserPrefs.write(app, 2, "999999999");
		Robolectric.buildActivity(SplashActivity.class).setup();
		waitForStart(LoginActivity.class);
		assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void guideFromSettingsJustCloses() {
		returningUser();
		SettingActivity set = Robolectric.buildActivity(SettingActivity.class).setup().get();
		set.findViewById(R.id.user_help).performClick();
		GuideActivity g = open(GuideActivity.class, waitForStart(GuideActivity.class));
		assertEquals(1, g.getType());
		g.findViewById(R.id.next_btn).performClick();
		g.findViewById(R.id.next_btn).performClick();
		g.findViewById(R.id.next_btn).performClick();
		ShadowLooper.idleMainLooper();
		// Starts are cleared so that a null next start proves img_go only closes the guide opened
		// from settings (type 1).
		clearStarts();
		assertGoShown(g);
		g.findViewById(R.id.img_go).performClick();
		assertTrue(g.isFinishing());
		assertEquals(null, shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void pushTapOpensTheLinkedScreen() throws Exception {
		// Clearing the handler makes the wait below pass only once the app has set its own, which
		// happens after the consent click.
		PushAgent.getInstance(app).setNotificationClickHandler(null);
		Robolectric.buildActivity(SplashActivity.class).setup();
		shownDialog().findViewById(R.id.btn1).performClick();
		waitFor("push set up", () -> PushAgent.getInstance(app).getNotificationClickHandler() != null);
		UmengNotificationClickHandler handler = PushAgent.getInstance(app).getNotificationClickHandler();
		// The handler ignores the named activity and opens the post detail with type 1, mapping
		// bossId 12 to userId "12" and bossPosId 34 to posId "34".
		handler.handleMessage(app, new UMessage(new JSONObject("{\"body\":{\"after_open\":\"go_activity\","
				+ "\"activity\":\"shenzhen.com.cn.user.activity.TrendsListActivity\"},"
				+ "\"extra\":{\"bossId\":\"12\",\"bossPosId\":\"34\"}}")));
		Intent i = waitForStart(PostDetailActivity.class);
		assertEquals(1, i.getIntExtra("type", 0));
		assertEquals("12", i.getStringExtra("userId"));
		assertEquals("34", i.getStringExtra("posId"));
	}

	@Test
	public void homeBannerOpensItsPage() throws Exception {
		returningUser();
		loggedIn(newMobile(), "abc123");
		UserPrefs.write(app, 22, "100"); // profiles complete, as stored at the last login
		UserPrefs.write(app, 23, "100");
		Robolectric.buildActivity(SplashActivity.class).setup();
		NewUserMainAcivity main = open(NewUserMainAcivity.class, waitForStart(NewUserMainAcivity.class));
		ViewGroup slider = main.findViewById(R.id.slider);
		ViewPager pager = (ViewPager) slider.getChildAt(0);
		waitFor("banner", () -> slider.getVisibility() == View.VISIBLE && pager.getChildCount() > 0);
		// Drops the main screen's start, so the next started intent is the banner's VIEW intent.
		clearStarts();
		pager.getChildAt(0).performClick();
		Intent web = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://api.example/advert/jobFairGZ.html", web.getDataString());
	}

	@Test
	public void licenceImagesAreShown() {
		// from 0 shows the HR licence and from 1 the business licence; a tap on the image closes
		// the screen.
		for (int from = 0; from <= 1; from++) {
			ImageShowActivity a = Robolectric.buildActivity(ImageShowActivity.class,
					new Intent(app, ImageShowActivity.class).putExtra("from", from)).setup().get();
			ImageView iv = a.findViewById(R.id.iv_title);
			assertNotNull(iv.getDrawable());
			assertEquals(from == 1 ? R.mipmap.licence_business : R.mipmap.licence_hr, shadowOf(iv.getDrawable()).getCreatedFromResId());
			iv.performClick();
			assertTrue(a.isFinishing());
		}
	}
}
