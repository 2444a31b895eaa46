/*
 * Covers screens reached from my resume and the second wizard step, each on a fresh account seeded
 * through the backend. tap() idles the main looper before each click. The status test picks a row
 * in the picker dialog. The photo test adds a generated PNG to the activity's private photoList
 * and calls its private upload method by reflection. The wizard test goes through the education
 * form, the length rule on advantages and the jump to the main screen; each test reads its result
 * back from the backend.
 */
package shenzhen.com.cn.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.data.user.UserStyle;
import shenzhen.com.cn.user.activity.BasicDataNextActivity;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;
import shenzhen.com.cn.user.activity.PersonalMeinActivity;
import shenzhen.com.cn.user.activity.SeeMyResumeActivity;

/** Wizard step 2; the job-hunting status picker and personal photos, from my resume. */
@RunWith(RobolectricTestRunner.class)
public class ResumeMoreTest {

	private static void tap(View v) {
		// Idling first runs work already posted to the main thread, such as a dialog or list
		// filled after a load, so the click lands on a settled view.
		ShadowLooper.idleMainLooper();
		v.performClick();
	}

	@Test
	public void jobHuntingStatusIsSaved() throws Exception {
		String uid = loggedIn(newMobile(), "abc123");
		post("http://api.example/resume/saveMyResumeByOne.do", "userId", uid, "userName", "周状态", "userSexId", "1", "workType", "1");
		post("http://api.example/resume/updateMyResume.do", "userId", uid, "workStatusId", "1");
		UserPrefs.write(RuntimeEnvironment.getApplication(), 17, "true");
		SeeMyResumeActivity a = Robolectric.buildActivity(SeeMyResumeActivity.class).setup().get();
		TextView status = a.findViewById(R.id.current_status);
		// workStatusId 1 must appear as this label once the resume loads.
		waitFor("status shown", () -> "离职-随时到岗".equals(status.getText().toString()));
		tap(status);
		ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.lay_list);
		// The picker lists four statuses. Row index 2, the third, is then saved as workStatusId 3
		// and shown with its label.
		assertEquals(4, rows.getChildCount());
		tap(rows.getChildAt(2).findViewById(R.id.tv_tit));
		waitForToast("修改成功");
		assertEquals("在职，考虑更好机会", status.getText().toString());
		assertEquals("3", post("http://api.example/resume/getUserBaseInfo.do", "userId", uid).getJSONObject("data").getString("workStatusId"));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void personalPhotoIsUploaded() throws Exception {
		String uid = loggedIn(newMobile(), "abc123");
		post("http://api.example/resume/saveMyResumeByOne.do", "userId", uid, "userName", "吴照片", "userSexId", "1", "workType", "1");
		UserPrefs.write(RuntimeEnvironment.getApplication(), 17, "true");
		SeeMyResumeActivity a = Robolectric.buildActivity(SeeMyResumeActivity.class).setup().get();
		waitFor("resume loaded", () -> "吴照片".equals(((TextView) a.findViewById(R.id.user_name)).getText().toString()));
		tap(a.findViewById(R.id.personmein_txt));
		PersonalMeinActivity p = open(PersonalMeinActivity.class, waitForStart(PersonalMeinActivity.class));
		TextView num = p.findViewById(R.id.tv_num);
		waitFor("photos loaded", () -> "0".equals(num.getText().toString()));
		// the photo picker (a device screen) hands back this file; its result callback adds it and uploads
		File photo = File.createTempFile("mine", ".png");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// photoList and upload are private, so reflection reaches them to do what the picker's
		// result callback does. Renaming either member breaks this test.
		Field f = PersonalMeinActivity.class.getDeclaredField("photoList");
		f.setAccessible(true);
		((List<UserStyle>) f.get(p)).add(new UserStyle("", photo.getPath(), photo.getPath(), photo.getPath(), photo.getPath(), "0"));
		Method upload = PersonalMeinActivity.class.getDeclaredMethod("upload");
		upload.setAccessible(true);
		upload.invoke(p);
		// tv_num counts photos: 0 after loading, and 1 once the upload's result is shown.
		waitFor("photo shown", () -> "1".equals(num.getText().toString()));
		assertEquals(1, post("http://api.example/userStyle/getUserStyleList.do", "userId", uid, "styleType", "resume")
				.getJSONArray("data").length());
	}

	@Test
	public void wizardStepTwoSavesEducationAndAdvantages() throws Exception {
		String uid = loggedIn(newMobile(), "abc123");
		post("http://api.example/resume/saveMyResumeByOne.do", "userId", uid, "userName", "黄向导", "userSexId", "1", "workType", "1");
		// step 1 (NewBasicDataActivity) starts this screen with a plain intent
		BasicDataNextActivity w = open(BasicDataNextActivity.class, new Intent());
		tap(w.findViewById(R.id.nextBtn1));
		// Next on an empty form stops at the school-name check with an immediate toast.
		assertEquals("请填写学校名称", ShadowToast.getTextOfLatestToast());
		((TextView) w.findViewById(R.id.school_name)).setText("暨南大学");
		TextView degree = w.findViewById(R.id.edu_background); // the degree picker writes name and id
		degree.setText("本科");
		// The degree picker leaves the name as text and the id as tag, so both are set here as it
		// would set them.
		degree.setTag("50");
		((TextView) w.findViewById(R.id.start_end_time)).setText("2014.09-2018.06");
		tap(w.findViewById(R.id.nextBtn1));
		waitForToast("保存成功");
		// After the save, the same screen shows the advantages section, and nextBtn1 now submits
		// that section.
		assertEquals(View.VISIBLE, w.findViewById(R.id.layout_goodness).getVisibility());
		assertEquals("暨南大学", post("http://api.example/resume/getUserBaseInfo.do", "userId", uid).getJSONObject("data")
				.getJSONArray("myEducationList").getJSONObject(0).getString("schoolName"));

		((TextView) w.findViewById(R.id.edit_goodness)).setText("认真负责");
		tap(w.findViewById(R.id.nextBtn1));
		// Advantages need at least 20 characters: the four-character text is refused at once,
		// while the 22-character text below passes.
		assertEquals("我的优势长度不能小于20", ShadowToast.getTextOfLatestToast());
		String mine = "认真负责，善于沟通，三年以上互联网行业经验。";
		((TextView) w.findViewById(R.id.edit_goodness)).setText(mine);
		tap(w.findViewById(R.id.nextBtn1));
		waitFor("project step", () -> w.findViewById(R.id.layout_goodness).getVisibility() == View.GONE);
		// With advantages saved the section hides and jump1 shows. Tapping it must start the main
		// screen and finish the wizard.
		assertEquals(View.VISIBLE, w.findViewById(R.id.jump1).getVisibility());
		assertEquals(mine, post("http://api.example/resume/getUserBaseInfo.do", "userId", uid).getJSONObject("data").getString("highLightDes"));
		tap(w.findViewById(R.id.jump1));
		waitForStart(NewUserMainAcivity.class);
		assertTrue(w.isFinishing());
	}
}
