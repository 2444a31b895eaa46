/*
 * Drives the recruiter's company profile screens against the running backend: the first-step
 * wizard, personal info, the profile hub's intro, industry, scale, welfare tags and logo, and the
 * address list. Each test makes its recruiter with recruiter(), fills fields by setting text and
 * tags directly, and taps the save control. It then waits for a toast and reads the saved record
 * through company() or a backend list call. Device pickers are replaced by setting the values they
 * would write, or by calling the result listener the app registered.
 */
package shenzhen.com.cn.company;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.company.RecruiterSupport.*;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.activity.CallingActivity;
import shenzhen.com.cn.user.activity.DescInputActivity;
import shenzhen.com.cn.user.entity.CompanyConfig;

/** First-run wizard, personal info, the profile hub with logo, intro, industry, scale, welfare tags, addresses. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's own TLS for the https hosts
public class CompanyProfileTest {

	/**
	 * Sets the text at once, with no key events or focus change.
	 */
	private static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Opens the first industry group, taps its first industry and returns that industry's name. */
	private static String pickFirstIndustry(CallingActivity calling) {
		RecyclerView groups = calling.findViewById(R.id.recycleview);
		// The first group's row exists only after the industry list has loaded and bound; clicking
		// earlier would throw on a null holder.
		waitFor("industries", () -> groups.findViewHolderForAdapterPosition(0) != null);
		groups.findViewHolderForAdapterPosition(0).itemView.performClick(); // opens the group
		// Opening a group fills its lay_list with one child per industry; the wait ends once at
		// least one child is there.
		waitFor("group open", () -> ((ViewGroup) groups.findViewHolderForAdapterPosition(0).itemView
				.findViewById(R.id.lay_list)).getChildCount() > 0);
		ViewGroup first = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lay_list);
		TextView industry = first.getChildAt(0).findViewById(R.id.text_left_title);
		// Tapping the industry only marks it as chosen on CallingActivity; the caller still has to
		// press tv_save.
		industry.performClick();
		return industry.getText().toString();
	}

	/** Lets the screen's own loading requests answer before the user types. */
	private static void settle() {
		// The loop runs for 1.5 seconds of wall time, draining the main looper every 20 ms so that
		// responses from background threads get delivered. An interrupt fails the test.
		long end = System.currentTimeMillis() + 1500;
		while (System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	@Test
	public void firstStepSavesCompany() throws Exception {
		// null makes a recruiter with no company, so the wizard starts with nothing prefilled.
		String userId = recruiter(null);
		// The tail of a fresh mobile number makes the company name unique per run.
		String company = "向阳科技" + newMobile().substring(8);
		// The controller is kept so the screen can later be paused and resumed.
		ActivityController<CompanyBasicDataActivty> basics = Robolectric.buildActivity(CompanyBasicDataActivty.class,
				new Intent().putExtra("type", 0)).setup();
		CompanyBasicDataActivty a = basics.get();
		settle();
		// industry: picked in CallingActivity, shown when the basics screen comes back
		a.findViewById(R.id.company_for_hangye_lay).performClick();
		CallingActivity calling = open(CallingActivity.class, waitForStart(CallingActivity.class));
		String industry = pickFirstIndustry(calling);
		calling.findViewById(R.id.tv_save).performClick();
		assertTrue(calling.isFinishing());
		// Pausing and resuming acts out the return from CallingActivity; afterwards the chosen
		// industry must be shown.
		basics.pause().resume();
		assertEquals(industry, text(a, R.id.company_for_hangye));
		type(a, R.id.name, "王经理");
		type(a, R.id.company_position, "人事经理");
		type(a, R.id.company_for_short, company);
		// Without an @ the email fails the format check, so the first Next only shows a toast.
		type(a, R.id.company_email, "wang.example");
		type(a, R.id.company_for_location, "深圳");
		// The tag carries the city id that the save sends, as the city picker would leave it.
		a.findViewById(R.id.company_for_location).setTag("440300");
		a.findViewById(R.id.nextBtn_one).performClick();
		assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());

		type(a, R.id.company_email, "wang@test.example");
		a.findViewById(R.id.nextBtn_one).performClick();
		waitForToast("保存成功");
		waitForStart(CompanyMainActivity.class);
		// After the first step, preference slot 23 and the server's companyPer must both read 100.
		assertEquals("100", UserPrefs.read(a, 23));
		JSONObject c = company(userId);
		assertEquals(company, c.getString("companyShortName"));
		assertEquals("人事经理", c.getString("companyUserPosition"));
		assertEquals("王经理", c.getString("userName"));
		assertEquals(industry, c.getString("callingName"));
		assertEquals(100, post("http://api.example/user/getStatFulfillPer.do", "userId", userId)
				.getJSONObject("data").getInt("companyPer"));
	}

	@Test
	public void editPersonalInfoAndIntroAndScale() throws Exception {
		String userId = recruiter("资料测试公司");
		// personal info: WeChat through EditInputActivity; a malformed email is refused
		ConmpanyNewDataActivity data = open(ConmpanyNewDataActivity.class, new Intent());
		// WeChat is edited in EditInputActivity, whose bar button saves straight to the server.
		data.findViewById(R.id.weixin_lay).performClick();
		EditInputActivity edit = open(EditInputActivity.class, waitForStart(EditInputActivity.class));
		type(edit, R.id.resume_name, "wx_hr_01");
		edit.findViewById(R.id.comm_top_bar_right_btn).performClick();
		waitForToast("修改成功");
		assertEquals("wx_hr_01", company(userId).getString("wechat"));
		data.findViewById(R.id.email_lay).performClick();
		EditInputActivity email = open(EditInputActivity.class, waitForStart(EditInputActivity.class));
		// This email has no @, so the edit is refused and nothing is saved.
		type(email, R.id.resume_name, "hr.test.example");
		email.findViewById(R.id.comm_top_bar_right_btn).performClick();
		assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());

		// profile hub > company introduction
		NewBasicActivity hub = open(NewBasicActivity.class, new Intent());
		hub.findViewById(R.id.lay_desc).performClick();
		DescInputActivity desc = open(DescInputActivity.class, waitForStart(DescInputActivity.class));
		assertEquals("公司介绍", text(desc, R.id.tv_tit));
		type(desc, R.id.et_content, "专注招聘服务的互联网公司");
		desc.findViewById(R.id.save).performClick();
		// The screen finishes when the save succeeds; the toast is checked after that.
		waitFor("intro saved", desc::isFinishing);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		assertEquals("专注招聘服务的互联网公司", company(userId).getString("companyIntroduce"));

		// industry
		hub.findViewById(R.id.lay_calling).performClick();
		CallingActivity calling = open(CallingActivity.class, waitForStart(CallingActivity.class));
		// Saving before any industry is picked must be refused.
		calling.findViewById(R.id.tv_save).performClick();
		assertEquals("请先选择行业", ShadowToast.getTextOfLatestToast());
		String industry = pickFirstIndustry(calling);
		calling.findViewById(R.id.tv_save).performClick();
		waitFor("industry saved", calling::isFinishing);
		assertEquals(industry, company(userId).getString("callingName"));

		// scale must be chosen, then saved
		CompanyScaleActivity scale = open(CompanyScaleActivity.class, new Intent());
		scale.findViewById(R.id.comm_top_bar_right_btn).performClick();
		assertEquals("请选择公司规模", ShadowToast.getTextOfLatestToast());
		RecyclerView list = scale.findViewById(R.id.scale_list);
		waitFor("scale rows", () -> list.findViewHolderForAdapterPosition(2) != null);
		// The third row (position 2) is saved as companyScale "3".
		list.findViewHolderForAdapterPosition(2).itemView.performClick();
		scale.findViewById(R.id.comm_top_bar_right_btn).performClick();
		waitForToast("保存成功");
		assertEquals("3", company(userId).getString("companyScale"));

		// reopened on the saved scale, back leaves at once: nothing was changed, so no unsaved-change dialog
		CompanyScaleActivity again = open(CompanyScaleActivity.class, new Intent());
		// Idling first lets the screen load the saved scale before back is pressed.
		ShadowLooper.idleMainLooper();
		again.findViewById(R.id.comm_top_bar_left_btn).performClick();
		ShadowLooper.idleMainLooper(); // lets the bar button take clicks again
		assertTrue(again.isFinishing());
	}

	@Test
	public void failedPersonalInfoSaveKeepsTheTypedText() throws Exception {
		recruiter("资料测试公司");
		ConmpanyNewDataActivity data = open(ConmpanyNewDataActivity.class, new Intent());
		data.findViewById(R.id.weixin_lay).performClick();
		EditInputActivity edit = open(EditInputActivity.class, waitForStart(EditInputActivity.class));
		type(edit, R.id.resume_name, "wx_hr_02");
		// Only the save click runs inside offline(...). The screen opened while online, so the
		// failure shows up as the network-busy toast.
		offline(() -> edit.findViewById(R.id.comm_top_bar_right_btn).performClick());
		waitForToast("当前网络繁忙，请稍后再试");
		// After a failed save, the typed text must still be in the field.
		assertEquals("wx_hr_02", text(edit, R.id.resume_name));
	}

	@Test
	public void addAndListAddresses() throws Exception {
		String userId = recruiter("地址测试公司");
		CompanyAddressActivity list = open(CompanyAddressActivity.class, new Intent());
		// The counter reads 全部地址(N); it shows 0 for a recruiter with no stored address.
		waitFor("empty list", () -> "全部地址(0)".equals(text(list, R.id.tv_count)));
		list.findViewById(R.id.tv_add).performClick();
		CompanyAddressEditActivity edit = open(CompanyAddressEditActivity.class, waitForStart(CompanyAddressEditActivity.class));
		// With no city chosen, the save is refused on the city first.
		edit.findViewById(R.id.tv_save).performClick();
		assertEquals("公司地区不能为空", ShadowToast.getTextOfLatestToast());
		NearbyTest.inShenzhen(); // located in 深圳市: the city picker opens on the dictionary's name of it
		// getLocation stores the city name in WuerbaApplication. The wait makes sure it reads 深圳
		// before the picker, which opens on it, is shown.
		UpdateDataUtil.getLocation();
		waitFor("city name", () -> "深圳".equals(WuerbaApplication.getInstance().getCityName()));
		edit.findViewById(R.id.lay_city).performClick();
		waitFor("city picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		// Advancing the clock by 300 ms lets the picker's delayed posts run before its save is
		// tapped.
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
		waitFor("picked city", () -> "深圳".equals(text(edit, R.id.tv_city)));
		// With the city set, the next refusal is for the empty street address.
		edit.findViewById(R.id.tv_save).performClick();
		assertEquals("详细地址不能为空", ShadowToast.getTextOfLatestToast());
		type(edit, R.id.et_desc, "南山区科技园一路1号");
		edit.findViewById(R.id.tv_save).performClick();
		waitForToast("保存成功");

		CompanyAddressActivity again = open(CompanyAddressActivity.class, new Intent());
		waitFor("one address", () -> "全部地址(1)".equals(text(again, R.id.tv_count)));
		// The backend's address list must return the new entry with the typed address, city id
		// 440300 and the city name.
		JSONObject address = post("http://api.recruit.example/bossAddressStorageList/list", "userId", userId,
				"pageNo", "1", "pageSize", "10").getJSONArray("data").getJSONObject(0);
		assertEquals("南山区科技园一路1号", address.getString("companyAddress"));
		assertEquals("440300", address.getString("cityId"));
		assertEquals("深圳", address.getString("cityName"));
	}

	@Test
	public void welfareTagsNeedOneToEight() throws Exception {
		String userId = recruiter("标签测试公司");
		NewBasicActivity hub = open(NewBasicActivity.class, new Intent());
		hub.findViewById(R.id.lay_wel).performClick();
		CompanyTagActivity tags = open(CompanyTagActivity.class, waitForStart(CompanyTagActivity.class));
		ViewGroup wel = tags.findViewById(R.id.wel);
		// The welfare screen has loaded once it has more than one tag view.
		waitFor("tags", () -> wel.getChildCount() > 1);
		tags.findViewById(R.id.comm_top_bar_right_btn).performClick();
		assertEquals("请至少选择一个标签", ShadowToast.getTextOfLatestToast());
		ShadowLooper.idleMainLooper(); // the bar button takes one click per frame
		// Tapping the first two tags selects them. The server stores the chosen names comma-joined
		// in that order, for example first,second.
		wel.getChildAt(0).findViewById(R.id.text_left_title).performClick();
		wel.getChildAt(1).findViewById(R.id.text_left_title).performClick();
		String first = ((TextView) wel.getChildAt(0).findViewById(R.id.text_left_title)).getText().toString();
		String second = ((TextView) wel.getChildAt(1).findViewById(R.id.text_left_title)).getText().toString();
		tags.findViewById(R.id.comm_top_bar_right_btn).performClick();
		waitForToast("保存成功");
		assertEquals(first + "," + second, company(userId).getString("companyLables"));
	}

	@Test
	public void logoIsUploaded() throws Exception {
		String userId = recruiter("徽标测试公司");
		// Granting storage read lets the album choice go on to PictureSelectorActivity.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		NewBasicActivity hub = open(NewBasicActivity.class, new Intent());
		hub.findViewById(R.id.lay_logo).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.from_album_btn).performClick();
		waitForStart(PictureSelectorActivity.class);
		// the picker (a device screen) hands its cropped file to the listener the app gave it
		File logo = File.createTempFile("logo", ".png");
		try (FileOutputStream out = new FileOutputStream(logo)) {
			Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		LocalMedia cropped = new LocalMedia();
		cropped.setCut(true);
		cropped.setCutPath(logo.getPath());
		// PictureSelectionConfig.listener is the static callback the app registered when it
		// started the picker. Calling it with one cropped item drives the app's result handling,
		// which uploads the file at cutPath.
		PictureSelectionConfig.listener.onResult(Collections.singletonList(cropped));
		waitForToast("上传成功");
		// Locally, the logo is kept as a file URI of the cropped file.
		assertEquals("file://" + logo.getPath(), CompanyConfig.getInstance().getLogo_img());
		// the "me" tab shows img host + comLogo: that address serves the uploaded file
		try (InputStream in = new URL("http://img.jobsite.example/" + company(userId).getString("comLogo")).openStream()) {
			assertArrayEquals(Files.readAllBytes(logo.toPath()), in.readAllBytes());
		}
	}
}
