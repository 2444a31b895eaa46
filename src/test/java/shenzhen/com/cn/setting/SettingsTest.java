/*
 * Exercises the settings screens a job seeker reaches from the me tab, and also the recruiter me
 * tab, with Robolectric. settings() logs in a fresh account and opens the hub through the tab's
 * top-bar button. from() and waitForAction() follow taps to the activities or implicit intents
 * they start. Results are checked in three places: the screens' text and visibility, values stored
 * in SharedKeeper and UserPrefs, and the backend as read back with post. The update test also
 * compares the downloaded APK byte for byte with the server's file.
 */
package shenzhen.com.cn.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.umeng.message.PushAgent;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.GuideActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.company.AccseWebActivity;
import shenzhen.com.cn.company.CompanyMainActivity;
import shenzhen.com.cn.company.fragment.CompanyTabThreeFragment;
import shenzhen.com.cn.update.UpdateDialog;
import shenzhen.com.cn.user.activity.AboutUsNewActivity;
import shenzhen.com.cn.user.activity.AdviceFeedActivity;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;
import shenzhen.com.cn.user.activity.PermissonsActivity;
import shenzhen.com.cn.user.activity.PhotoPreview;
import shenzhen.com.cn.user.activity.PremptSettingActivity;
import shenzhen.com.cn.user.activity.PushSettingActivity;
import shenzhen.com.cn.user.activity.SettingActivity;
import shenzhen.com.cn.user.fragment.UserTabThreeFragment;

/** The settings hub from the seeker's me tab, the update check and download, push, reminder, feedback, about us, permissions. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * The application under test, set before each test and used for shadows, resources and stored
	 * values.
	 */
	private Application APP;

	@Before
	public void app() throws Exception {
		APP = RuntimeEnvironment.getApplication();
		forgetFileProviderRoots();
	}

	/** The me tab's comm_top_bar_right_btn opens the settings hub. */
	private SettingActivity settings() throws Exception {
		loggedIn(newMobile(), "abc123");
		// The main screen is started with index 4 and fully set up, so its fragments exist when
		// the loop looks for UserTabThreeFragment.
		Intent i = new Intent(APP, NewUserMainAcivity.class).putExtra("index", 4);
		NewUserMainAcivity main = Robolectric.buildActivity(NewUserMainAcivity.class, i).setup().get();
		clearStarts();
		// Every fragment is scanned, and only a UserTabThreeFragment's button is clicked. If no
		// such fragment is present, no activity is started.
		for (Fragment f : main.getSupportFragmentManager().getFragments())
			if (f instanceof UserTabThreeFragment) f.getView().findViewById(R.id.comm_top_bar_right_btn).performClick();
		return open(SettingActivity.class, waitForStart(SettingActivity.class));
	}

	/**
	 * Taps a view on one activity and opens the activity the tap starts, typed as cls. clearStarts
	 * runs first, so only starts from this tap are pending.
	 */
	private static <T extends Activity> T from(Activity a, int id, Class<T> cls) {
		clearStarts();
		a.findViewById(id).performClick();
		return open(cls, waitForStart(cls));
	}

	/**
	 * Reads the current text of the view; the cast fails if id is not a TextView.
	 */
	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The next started activity with this action (implicit intents). */
	private Intent waitForAction(String action) {
		// A one-slot array lets the lambda store the match, since a captured local must be
		// effectively final.
		Intent[] found = new Intent[1];
		waitFor("start of " + action, () -> {
			Intent i;
			// Each poll drains every started activity. Intents that don't match are dropped, and a
			// later match overwrites an earlier one, so the last matching start in the queue wins.
			while ((i = shadowOf(APP).getNextStartedActivity()) != null)
				if (action.equals(i.getAction())) found[0] = i;
			return found[0] != null;
		});
		return found[0];
	}

	@Test
	public void updateCheckDownloadsTheReleaseAndHandsItToTheInstaller() throws Exception {
		SettingActivity set = settings();
		set.findViewById(R.id.update_versions_lay).performClick();
		// With the installed version as built, the first check only toasts that the app is up to
		// date.
		waitForToast("当前已是最新版本");

		// an older install (version 0) than the server's release
		shadowOf(APP.getPackageManager()).getInternalMutablePackageInfo(APP.getPackageName()).versionCode = 0;
		// This release record supplies the expected dialog title (V plus appVer), the APK URL and
		// the file name.
		JSONObject v = post("http://app.example/dic/getAPPVersion.do").getJSONObject("data");
		set.findViewById(R.id.update_versions_lay).performClick();
		waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("V" + v.getInt("appVer"), ((TextView) d.findViewById(R.id.tv_dialog_update_name)).getText().toString());
		TextView update = d.findViewById(R.id.tv_dialog_update_update);
		assertEquals("立即更新", update.getText().toString());
		clearStarts();
		// The tap downloads the APK. Completion shows up as an ACTION_VIEW start, after which the
		// same button reads install now.
		update.performClick();

		Intent install = waitForAction(Intent.ACTION_VIEW);
		assertEquals("立即安装", update.getText().toString());
		// The install intent must carry the APK MIME type and a content URI whose authority is
		// app_pkg plus .fileProvider.
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(APP.getString(R.string.app_pkg) + ".fileProvider", install.getData().getAuthority());
		// The expected path is the external files dir, then apk/, app_name, an underscore and
		// appVer; for example, appVer 12 gives apk/<app_name>_12.apk.
		File apk = new File(APP.getExternalFilesDir(null), "apk/" + APP.getString(R.string.app_name) + "_" + v.getInt("appVer") + ".apk");
		try (InputStream in = new URL(v.getString("apkUrl")).openStream()) {
			// Fetching the URL again and comparing every byte shows that the saved file is the
			// complete release.
			assertArrayEquals(in.readAllBytes(), Files.readAllBytes(apk.toPath()));
		}
	}

	@Test
	public void pushAndReminderSwitches() throws Exception {
		SettingActivity set = settings();
		PushSettingActivity push = from(set, R.id.push_setting, PushSettingActivity.class);
		// The first tap turns push off, so push starts enabled here. The test waits for PushAgent
		// to report the change.
		push.findViewById(R.id.voice_setting_state).performClick();
		waitFor("push off", () -> !PushAgent.getInstance(APP).isPushEnabled());
		// SharedKeeper slot 17 follows the switch: 2 after it turns off, 1 after it turns back on.
		assertEquals("2", SharedKeeper.readInfomation(APP, 17));
		assertFalse(push.findViewById(R.id.voice_setting_state).isSelected());
		// opened again while off, one tap turns push back on
		push = from(set, R.id.push_setting, PushSettingActivity.class);
		push.findViewById(R.id.voice_setting_state).performClick();
		waitFor("push on", () -> PushAgent.getInstance(APP).isPushEnabled());
		assertEquals("1", SharedKeeper.readInfomation(APP, 17));

		PremptSettingActivity remind = from(set, R.id.prempt_setting, PremptSettingActivity.class);
		// The test waits for UserPrefs slot 29 to hold 1, so the toggle starts from the loaded
		// value.
		waitFor("reminder loaded", () -> "1".equals(UserPrefs.read(APP, 29)));
		remind.findViewById(R.id.voice_setting_state).performClick();
		waitFor("reminder off", () -> "2".equals(UserPrefs.read(APP, 29)));
		assertFalse(remind.findViewById(R.id.voice_setting_state).isSelected());
		// The server's soundSet for the user id in UserPrefs slot 2 must match the local value 2.
		assertEquals(2, post("http://jobs.example/remindSet/getRemindSetByUserId.do", "userId", UserPrefs.read(APP, 2))
				.getJSONObject("data").getInt("soundSet"));
	}

	@Test
	public void feedbackIsSentAndRefused() throws Exception {
		AdviceFeedActivity feed = from(settings(), R.id.advice_feed, AdviceFeedActivity.class);
		feed.findViewById(R.id.sure).performClick();
		// An empty submit toasts at once, so the latest toast is read without waiting.
		assertEquals("请输入意见", ShadowToast.getTextOfLatestToast());
		EditText edit = feed.findViewById(R.id.edittext);
		edit.setText("希望增加夜间模式");
		// text_num counts the characters typed: the eight-character text shows 8.
		assertEquals("8", text(feed, R.id.text_num));
		feed.findViewById(R.id.sure).performClick();
		waitForToast("感谢您的反馈");
		// A successful send empties the input.
		assertEquals("", edit.getText().toString());

		// the server refuses a feedback without its user
		UserPrefs.write(APP, 2, "");
		edit.setText("再提一条");
		feed.findViewById(R.id.sure).performClick();
		waitForToast("缺少参数userId");
		// logged out: not sent
		UserPrefs.write(APP, 3, "-1");
		// Slot 3 set to -1 is the logged-out state. The refusal toast is read immediately, with no
		// wait.
		feed.findViewById(R.id.sure).performClick();
		assertEquals("登录后才可以反馈哦", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void helpAboutUsAndPermissionList() throws Exception {
		SettingActivity set = settings();
		// FAQ page, tutorial, help centre
		clearStarts();
		set.findViewById(R.id.nomal_ques).performClick();
		Intent faq = waitForStart(AccseWebActivity.class);
		assertEquals("常见问题", faq.getStringExtra("title"));
		// startsWith lets the URL carry extra parameters after the FAQ page path.
		assertTrue(faq.getStringExtra("url").startsWith("http://app.example/FAQ/FAQSZ_NEW.html"));
		// the tutorial: the page served on the app's host, under its title
		AccseWebActivity guide = from(set, R.id.tutorials_guides, AccseWebActivity.class);
		assertEquals("使用教程", text(guide, R.id.comm_top_bar_mid_text));
		// The WebView's last loaded URL is fetched directly and must return the tutorial page, so
		// the page is actually served and not just named.
		try (InputStream in = new URL(shadowOf((WebView) guide.findViewById(R.id.mainWebView)).getLastLoadedUrl()).openStream()) {
			assertTrue(new String(in.readAllBytes(), "UTF-8").contains("<h3>使用教程</h3>"));
		}
		set.findViewById(R.id.user_help).performClick();
		// user_help must start GuideActivity with type 1; the 0 passed in is only the fallback if
		// the extra is missing.
		assertEquals(1, waitForStart(GuideActivity.class).getIntExtra("type", 0));

		AboutUsNewActivity about = from(set, R.id.about_us, AboutUsNewActivity.class);
		clearStarts();
		about.findViewById(R.id.tv_right).performClick();
		// tv_right on the about page opens the filing site through an ACTION_VIEW intent.
		assertEquals("https://beian.miit.gov.cn/", waitForAction(Intent.ACTION_VIEW).getDataString());
		// CALL_PHONE is granted before the phone button is tapped, which must lead to ACTION_DIAL
		// with the about_us_tel number.
		shadowOf(APP).grantPermissions(Manifest.permission.CALL_PHONE);
		about.findViewById(R.id.btn_txt).performClick();
		assertEquals("tel:" + APP.getString(R.string.about_us_tel), waitForAction(Intent.ACTION_DIAL).getDataString());

		clearStarts();
		set.findViewById(R.id.tv_permission).performClick();
		// Built with a controller rather than open(), so the test can pause and resume it later.
		ActivityController<PermissonsActivity> c = Robolectric.buildActivity(PermissonsActivity.class,
				waitForStart(PermissonsActivity.class)).setup();
		PermissonsActivity perms = c.get();
		assertEquals("相机：去设置", text(perms, R.id.tv1));
		// Camera is not granted and phone was granted above, so tv1 asks the user to go to
		// settings and tv4 reads enabled.
		assertEquals("电话：已开启", text(perms, R.id.tv4));
		clearStarts();
		perms.findViewById(R.id.lay1).performClick();
		// lay1 must open this app's details page in system settings, named by a package: URI.
		Intent s = waitForAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		assertEquals("package:" + APP.getPackageName(), s.getDataString());
		shadowOf(APP).grantPermissions(Manifest.permission.CAMERA);
		// After the camera grant, a pause and resume makes the screen read permissions again, so
		// the label changes to enabled without reopening the screen.
		c.pause().resume();
		assertEquals("相机：已开启", text(perms, R.id.tv1));
	}
	@Test
	public void recruiterMeTabServiceWeChatPhoneAndSettings() throws Exception {
		String uid = loggedIn(newMobile(), "abc123");
		UserPrefs.write(APP, 5, "2");
		// The first company step must succeed (code 0) so the recruiter me tab has a company name
		// to show.
		assertEquals(0, post("http://api.example/company/saveMyCompanyByFirstStep.do", "userId", uid, "userName", "张经理",
				"companyUserPosition", "经理", "companyShortName", "设置测试公司", "email", "hr@test.example",
				"cityId", "440300", "cityName", "深圳").getInt("code"));
		// Same pattern as settings(), on the recruiter main screen: index 5, then a scan for
		// CompanyTabThreeFragment.
		Intent i = new Intent(APP, CompanyMainActivity.class).putExtra("index", 5);
		CompanyMainActivity main = Robolectric.buildActivity(CompanyMainActivity.class, i).setup().get();
		View me = null;
		for (Fragment f : main.getSupportFragmentManager().getFragments())
			if (f instanceof CompanyTabThreeFragment) me = f.getView();
		// me is reassigned in the loop, so the lambdas below need this final copy.
		View tab = me;
		waitFor("company", () -> "设置测试公司".equals(((TextView) tab.findViewById(R.id.com_txt)).getText().toString()));

		// the service WeChat from the server, copied
		waitFor("service WeChat", () -> tab.findViewById(R.id.btn_wechat).getVisibility() == View.VISIBLE);
		tab.findViewById(R.id.btn_wechat).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		// The same endpoint is queried directly for the number that both the dialog and the
		// clipboard must hold.
		String num = post("http://api.jobsite.example/common/wechat/group", "userId", uid).getJSONObject("data").getString("wechatNum");
		assertEquals(num, ((TextView) d.findViewById(R.id.toast_view)).getText().toString());
		TextView copy = d.findViewById(R.id.btn2);
		assertEquals("复制", copy.getText().toString());
		copy.performClick();
		assertEquals("已经复制到剪贴板", ShadowToast.getTextOfLatestToast());
		ClipboardManager cm = (ClipboardManager) APP.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(num, cm.getPrimaryClip().getItemAt(0).getText().toString());
		// the hotline asks for the phone permission first
		clearStarts();
		tab.findViewById(R.id.tel_lay).performClick();
		// Nothing in this test grants CALL_PHONE, and the hotline tap must show the explanation
		// dialog.
		assertEquals("拨打权限使用说明", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.toast_view)).getText().toString());
		// the settings hub from the recruiter's me tab
		tab.findViewById(R.id.comm_top_bar_right_btn).performClick();
		// Reaching SettingActivity is the whole check for the recruiter hub.
		waitForStart(SettingActivity.class);
	}
	@Test
	public void miniProgramNeedsWeChatAndPhotoPreviewCounts() throws Exception {
		// the me tab's iv_adv opens the mini-program through WeChat only
		loggedIn(newMobile(), "abc123");
		Intent i = new Intent(APP, NewUserMainAcivity.class).putExtra("index", 4);
		NewUserMainAcivity main = Robolectric.buildActivity(NewUserMainAcivity.class, i).setup().get();
		View me = null;
		for (Fragment f : main.getSupportFragmentManager().getFragments())
			if (f instanceof UserTabThreeFragment) me = f.getView();
		// No WeChat package is installed in this test, so the tap only toasts the install-WeChat
		// message.
		me.findViewById(R.id.iv_adv).performClick();
		assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());

		// a photo list opened for viewing and saving (type 0) at its second photo
		ArrayList<String> photos = new ArrayList<>(Arrays.asList("http://img.example/a.png", "http://img.example/b.png"));
		// type 0 with pos 1 opens the two-photo list at its second photo. The title reads 2 / 2,
		// which is pos plus one over the list size.
		PhotoPreview p = open(PhotoPreview.class, new Intent().putExtra("type", 0).putExtra("pos", 1).putStringArrayListExtra("pathList", photos));
		assertEquals("2 / 2", text(p, R.id.activity_title));
		// In this mode the delete button is gone and the save button is shown.
		assertEquals(View.GONE, p.findViewById(R.id.delete_btn).getVisibility());
		assertEquals(View.VISIBLE, p.findViewById(R.id.save_photo).getVisibility());
	}
}
