package shenzhen.com.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import picker.PickerItem;
import sd.UserPrefs;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.SkipNextUiUtil;
import shenzhen.com.cn.company.AccseWebActivity;
import shenzhen.com.cn.company.CompanyMainActivity;
import shenzhen.com.cn.user.activity.LoginActivity;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;
import shenzhen.com.cn.user.activity.PostDetailActivity;
import shenzhen.com.cn.user.activity.SettingActivity;
import shenzhen.com.cn.user.activity.SpecialJobsActivity;

/** Part A: privacy consent, splash (ad, shortcut, data sync), routing, guide, push, banner targets, licences. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private static Dialog shownDialog() {
		ShadowLooper.idleMainLooper();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d != null && d.isShowing());
		return d;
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
		assertTrue(shadowOf(app).getBroadcastIntents().stream()
				.anyMatch(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())));
		assertEquals("false", UserPrefs.read(app, 24));
		shownDialog().findViewById(R.id.btn1).performClick();
		assertEquals("true", SharedKeeper.readInfomation(app, 13));
		Intent guide = waitForStart(GuideActivity.class);
		assertEquals(0, guide.getIntExtra("type", -1));
		assertTrue(s.isFinishing());
		assertEquals("false", UserPrefs.read(app, 4));
		waitFor("city list", () -> !WuerbaApplication.getInstance().getList1().isEmpty());

		GuideActivity g = open(GuideActivity.class, guide);
		for (int i = 0; i < 3; i++) g.findViewById(R.id.next_btn).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, g.findViewById(R.id.next_btn).getVisibility());
		g.findViewById(R.id.img_go).performClick();
		waitForStart(LoginActivity.class);
	}

	@Test
	public void loggedInStartRoutesByAccountState() throws Exception {
		returningUser();
		String mobile = newMobile();
		String userId = loggedIn(mobile, "abc123");
		UserPrefs.write(app, 22, "50");
		SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
		waitForStart(TwoChoiceActivity.class);
		assertTrue(s.isFinishing());
		waitFor("profile percentages", () -> "0".equals(UserPrefs.read(app, 22)));

		// profiles complete (as stored at the last login): straight to the main screen of the role
		UserPrefs.write(app, 22, "100");
		UserPrefs.write(app, 23, "100");
		Robolectric.buildActivity(SplashActivity.class).setup();
		assertEquals(1, waitForStart(NewUserMainAcivity.class).getIntExtra("type", 0));
		UserPrefs.write(app, 5, "2");
		Robolectric.buildActivity(SplashActivity.class).setup();
		waitForStart(CompanyMainActivity.class);
		assertEquals(userId, UserPrefs.read(app, 2));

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
		clearStarts();
		g.findViewById(R.id.img_go).performClick();
		assertTrue(g.isFinishing());
		assertEquals(null, shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void pushTapOpensTheLinkedScreen() throws Exception {
		PushAgent.getInstance(app).setNotificationClickHandler(null);
		Robolectric.buildActivity(SplashActivity.class).setup();
		shownDialog().findViewById(R.id.btn1).performClick();
		waitFor("push set up", () -> PushAgent.getInstance(app).getNotificationClickHandler() != null);
		UmengNotificationClickHandler handler = PushAgent.getInstance(app).getNotificationClickHandler();
		handler.handleMessage(app, new UMessage(new JSONObject("{\"body\":{\"after_open\":\"go_activity\","
				+ "\"activity\":\"shenzhen.com.cn.user.activity.TrendsListActivity\"},"
				+ "\"extra\":{\"bossId\":\"12\",\"bossPosId\":\"34\"}}")));
		Intent i = waitForStart(PostDetailActivity.class);
		assertEquals(1, i.getIntExtra("type", 0));
		assertEquals("12", i.getStringExtra("userId"));
		assertEquals("34", i.getStringExtra("posId"));
	}

	@Test
	public void bannerOpensItsTarget() {
		android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
		UserPrefs.write(app, 2, "77");
		List<PickerItem> ads = new ArrayList<>();
		ads.add(ad(1, "http://api.example/lottery/index?id=1", "", "转盘"));
		ads.add(ad(2, "", "{\"code\":\"toPositionDetail\",\"posId\":\"5\",\"userId\":\"6\"}", "职位"));
		ads.add(ad(1, "JOB01", "", "专场"));
		SkipNextUiUtil util = new SkipNextUiUtil(host);
		util.toAdv(ads, 0);
		Intent web = waitForStart(AccseWebActivity.class);
		assertEquals("http://api.example/lottery/index?id=1&userId=77", web.getStringExtra("url"));
		assertEquals("转盘", web.getStringExtra("title"));
		util.toAdv(ads, 1);
		assertEquals("5", waitForStart(PostDetailActivity.class).getStringExtra("posId"));
		util.toAdv(ads, 2);
		assertEquals("JOB01", waitForStart(SpecialJobsActivity.class).getStringExtra("code"));
	}

	private static PickerItem ad(int type, String content, String extra, String title) {
		PickerItem p = new PickerItem();
		p.setType(type);
		p.setContent(content);
		p.setExtra(extra);
		p.setTitle(title);
		return p;
	}

	@Test
	public void licenceImagesAreShown() {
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
