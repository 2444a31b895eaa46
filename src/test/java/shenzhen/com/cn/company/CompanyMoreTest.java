/*
 * Covers the screens reached from the recruiter's profile hub and the part-time publishing screen,
 * checking each on screen and by reading the backend. hub() opens the main screen on its "me"
 * page, waits until CompanyConfig holds the company, then follows the basic-data row to
 * NewBasicActivity. Where a device picker would hand back a file, the test writes a small PNG,
 * puts it into the screen's private state by reflection and calls the private upload. The tests
 * run in name order: companyPhotoIsUploaded, publishPartTimePosition,
 * websiteIsSavedAndNameIsLocked.
 */
package shenzhen.com.cn.company;

import static org.junit.Assert.assertEquals;
import static shenzhen.com.cn.company.RecruiterSupport.*;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.R;
import shenzhen.com.cn.company.fragment.CompanyTabThreeFragment;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.ImageDetail;

/** Company name and website, company photos, from the profile hub;
 * the part-time variant of publishing (UpdatePartTimePosActivity). */
@RunWith(RobolectricTestRunner.class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class CompanyMoreTest {

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The profile hub as the "me" tab opens it, after the tab has loaded the company. */
	private static NewBasicActivity hub(String company) {
		CompanyMainActivity main = open(CompanyMainActivity.class, new Intent().putExtra("index", 5));
		// The "me" tab fills the CompanyConfig singleton from the server; waiting on its short
		// name ensures the hub opens only after that load.
		waitFor("company loaded", () -> company.equals(CompanyConfig.getInstance().getCom_simple_name()));
		for (Fragment f : main.getSupportFragmentManager().getFragments())
			if (f instanceof CompanyTabThreeFragment) f.getView().findViewById(R.id.rl_data_basic).performClick();
		return open(NewBasicActivity.class, waitForStart(NewBasicActivity.class));
	}

	@Test
	public void websiteIsSavedAndNameIsLocked() throws Exception {
		String userId = recruiter("官网测试公司");
		NewBasicActivity hub = hub("官网测试公司");
		assertEquals("官网测试公司", text(hub, R.id.company_for_short));
		// The name row only shows a dialog; the test waits for the dialog to show and never edits
		// the name.
		hub.findViewById(R.id.lay_name).performClick();
		Dialog locked = ShadowDialog.getLatestDialog();
		waitFor("locked dialog", locked::isShowing);

		hub.findViewById(R.id.lay_website).performClick();
		CompanyNameActivity web = open(CompanyNameActivity.class, waitForStart(CompanyNameActivity.class));
		assertEquals("企业官网", text(web, R.id.comm_top_bar_mid_text));
		web.findViewById(R.id.comm_top_bar_right_btn).performClick();
		assertEquals("请输入企业官网", ShadowToast.getTextOfLatestToast());
		((TextView) web.findViewById(R.id.resume_name)).setText("www.guanwang.example");
		ShadowLooper.idleMainLooper(); // the bar button takes one click per frame
		web.findViewById(R.id.comm_top_bar_right_btn).performClick();
		waitForToast("修改成功");
		// The website must reach the company record on the server, not just the screen.
		assertEquals("www.guanwang.example", company(userId).getString("companyWebPage"));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void companyPhotoIsUploaded() throws Exception {
		String userId = recruiter("照片测试公司");
		NewBasicActivity hub = hub("照片测试公司");
		hub.findViewById(R.id.lay_photo).performClick();
		CompanyMeinActivity m = open(CompanyMeinActivity.class, waitForStart(CompanyMeinActivity.class));
		// tv_num counts the photos; a new recruiter shows "0" once the list has loaded.
		waitFor("photos loaded", () -> "0".equals(text(m, R.id.tv_num)));
		// the photo picker (a device screen) hands back this file, as its result callback adds it
		File photo = File.createTempFile("style", ".png");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The entry goes into the private photoList with isupload "0", and the private upload() is
		// then called directly on that list.
		Field f = CompanyMeinActivity.class.getDeclaredField("photoList");
		f.setAccessible(true);
		ImageDetail image = new ImageDetail();
		image.setPhotoDir(photo.getPath());
		image.setIsupload("0");
		((List<ImageDetail>) f.get(m)).add(image);
		Method upload = CompanyMeinActivity.class.getDeclaredMethod("upload");
		upload.setAccessible(true);
		upload.invoke(m);
		// The wait ends when the flag leaves "2". The assert then requires "1", so any other final
		// value fails the test.
		waitFor("uploaded (" + image.getIsupload() + ")", () -> !"2".equals(image.getIsupload()));
		assertEquals("1", image.getIsupload());
		// The backend must list exactly one style photo of type boss for this user.
		assertEquals(1, post("http://api.example/userStyle/getUserStyleList.do", "userId", userId, "styleType", "boss")
				.getJSONArray("data").length());
		waitFor("count shown", () -> "1".equals(text(m, R.id.tv_num)));
	}

	@Test
	public void publishPartTimePosition() throws Exception {
		String userId = recruiter("兼职测试公司");
		// The name ends with part of a fresh mobile number, so each run's position is distinct.
		String name = "促销员" + newMobile().substring(7);
		// the part-time tab's publish button starts it with a plain intent
		UpdatePartTimePosActivity a = open(UpdatePartTimePosActivity.class, new Intent());
		a.findViewById(R.id.save).performClick();
		assertEquals("请选择职位类别", ShadowToast.getTextOfLatestToast());
		// the category, unit, settlement, sex and city pickers write text and id
		String[][] picked = {{"" + R.id.pos_cate_txt, "促销员", "9011"}, {"" + R.id.salary_type_txt, "元/天", "1"},
				{"" + R.id.salary_settlement_txt, "日结", "1"}, {"" + R.id.sex_txt, "不限", "0"}, {"" + R.id.work_city_txt, "深圳", "440300"}};
		for (String[] p : picked) {
			TextView v = a.findViewById(Integer.parseInt(p[0]));
			v.setText(p[1]);
			v.setTag(p[2]);
		}
		((TextView) a.findViewById(R.id.pos_name_txt)).setText(name);
		((TextView) a.findViewById(R.id.salary_txt)).setText("150");
		((TextView) a.findViewById(R.id.people_num_xt)).setText("3");
		((TextView) a.findViewById(R.id.job_edit_txt)).setText("商场促销");
		a.findViewById(R.id.save).performClick();
		waitForToast("保存成功");
		waitForStart(ManagerPostActivity.class);
		// workType 2 limits the list to part-time positions; the first entry is the one just
		// saved.
		org.json.JSONObject p = post("http://api.jobboard.example/position/getValidPositionListByUserId.do", "userId", userId,
				"pageNo", "1", "pageSize", "10", "workType", "2").getJSONArray("data").getJSONObject(0);
		assertEquals(name, p.getString("postName"));
		assertEquals("150", p.getString("salaryPt"));

		// copy from the manager list: the same screen loads the position and saves a new one
		UpdatePartTimePosActivity copy = open(UpdatePartTimePosActivity.class, new Intent()
				.putExtra("posId", p.getString("posId")).putExtra("type", 2).putExtra("from", 2));
		waitFor("position loaded", () -> name.equals(text(copy, R.id.pos_name_txt)));
		assertEquals("促销员", text(copy, R.id.pos_cate_txt));
		// Resetting the toasts keeps the first save's 保存成功 from satisfying the wait below.
		ShadowToast.reset();
		copy.findViewById(R.id.save).performClick();
		waitForToast("保存成功");
		// After the copy saves, the screen leaves result code 100.
		assertEquals(100, org.robolectric.Shadows.shadowOf(copy).getResultCode());
		// The copy adds a second part-time position rather than changing the first.
		assertEquals(2, post("http://api.jobboard.example/position/getValidPositionListByUserId.do", "userId", userId,
				"pageNo", "1", "pageSize", "10", "workType", "2").getJSONArray("data").length());
	}
}
