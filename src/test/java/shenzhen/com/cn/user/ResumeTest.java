/*
 * Exercises the seeker's resume screens against the live backend. Most tests call myResume for a
 * fresh logged-in user with a named resume, open one edit screen from the resume viewer, fill it
 * and save it. Each then checks the server record through server(), and often checks the viewer
 * too, after pausing and resuming it so that it reloads. uid and the viewer controller are the
 * shared state: server() and the pause/resume refresh need myResume to have run first, and the
 * visibility test sets uid itself instead. Every user click goes through tap, which drains the
 * main looper before clicking.
 */
package shenzhen.com.cn.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.user.activity.BrightTagActivity;
import shenzhen.com.cn.user.activity.DescInputActivity;
import shenzhen.com.cn.user.activity.EditBasicDataActivity;
import shenzhen.com.cn.user.activity.EditOrCreateEduExpActivity;
import shenzhen.com.cn.user.activity.EditOrCreateProExpActivity;
import shenzhen.com.cn.user.activity.EditOrCreateWorkExpActivity;
import shenzhen.com.cn.user.activity.GoodNessActivity;
import shenzhen.com.cn.user.activity.MyWantJobActivity;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;
import shenzhen.com.cn.user.activity.SeeMyResumeActivity;

/** My resume and its edit screens, its visibility from the me tab, against the backend. */
@RunWith(RobolectricTestRunner.class)
public class ResumeTest {

	/**
	 * Set by myResume, or directly by a test that does not use it; server() and the direct posts
	 * use it.
	 */
	private String uid;
	/**
	 * Kept so tests can pause and resume the viewer, which makes it fetch and show the latest
	 * server data.
	 */
	private ActivityController<SeeMyResumeActivity> resume;

	/** A job seeker with a named resume; SeeMyResume loads it (key 17 "true", as after any resume edit). */
	private SeeMyResumeActivity myResume(String name) throws Exception {
		// A new mobile number per call gives each test its own account, so earlier runs leave no
		// resume data in it.
		uid = loggedIn(newMobile(), "abc123");
		post("http://api.example/resume/saveMyResumeByOne.do", "userId", uid, "userName", name, "userSexId", "1", "workType", "1");
		UserPrefs.write(RuntimeEnvironment.getApplication(), 17, "true");
		resume = Robolectric.buildActivity(SeeMyResumeActivity.class).setup();
		SeeMyResumeActivity a = resume.get();
		// The name shows only once the viewer's request has returned, so this wait marks the
		// resume as loaded.
		waitFor("resume of " + name, () -> name.equals(((TextView) a.findViewById(R.id.user_name)).getText().toString()));
		return a;
	}

	/** A user's tap: ButterKnife's click listeners take one tap per frame. */
	private static void tap(View v) {
		// Draining the looper first lets the one-tap-per-frame guard reset; without it, the second
		// of two taps in a row would be dropped.
		ShadowLooper.idleMainLooper();
		v.performClick();
	}

	/**
	 * The server's record for uid, read from the same endpoint the app uses, so saves can be
	 * checked without going through the UI.
	 */
	private JSONObject server() throws Exception {
		return post("http://api.example/resume/getUserBaseInfo.do", "userId", uid).getJSONObject("data");
	}

	@Test
	public void addEducationFromMyResume() throws Exception {
		SeeMyResumeActivity a = myResume("李教育");
		tap(a.findViewById(R.id.edu_txt));
		EditOrCreateEduExpActivity e = open(EditOrCreateEduExpActivity.class, waitForStart(EditOrCreateEduExpActivity.class));
		// Saving an empty form is rejected with a toast naming the first missing field, the school
		// name.
		tap(e.findViewById(R.id.save));
		assertEquals("请填写学校名称", ShadowToast.getTextOfLatestToast());
		((TextView) e.findViewById(R.id.school_name)).setText("深圳大学");
		((TextView) e.findViewById(R.id.start_time)).setText("2015.09");
		((TextView) e.findViewById(R.id.end_time)).setText("2019.06");
		tap(e.findViewById(R.id.save));
		waitForToast("保存成功");
		// A successful save closes the edit screen.
		assertTrue(e.isFinishing());
		assertEquals("深圳大学", server().getJSONArray("myEducationList").getJSONObject(0).getString("schoolName"));
		// The viewer reloads on resume; the education list then gets exactly one row.
		resume.pause().resume();
		ViewGroup list = a.findViewById(R.id.edu_exp);
		waitFor("education shown", () -> list.getChildCount() == 1);
		assertEquals("深圳大学", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
	}

	@Test
	public void educationWithoutEndDateIsSavedWhenApplying() throws Exception {
		myResume("周学历");
		// an application without education opens this screen with from=1 (UpdateViewUtil, code 102)
		EditOrCreateEduExpActivity e = open(EditOrCreateEduExpActivity.class, new Intent().putExtra("type", "1").putExtra("from", 1));
		((TextView) e.findViewById(R.id.school_name)).setText("深圳大学");
		((TextView) e.findViewById(R.id.start_time)).setText("2015.09");
		// No end date is set here, unlike the test above; the save still succeeds on this path.
		tap(e.findViewById(R.id.save));
		waitForToast("保存成功");
		assertTrue(e.isFinishing());
	}

	@Test
	public void typedWorkContentIsNotDroppedUnasked() throws Exception {
		SeeMyResumeActivity a = myResume("吴内容");
		tap(a.findViewById(R.id.work_txt));
		EditOrCreateWorkExpActivity w = open(EditOrCreateWorkExpActivity.class, waitForStart(EditOrCreateWorkExpActivity.class));
		tap(w.findViewById(R.id.work_content_lay));
		DescInputActivity d = open(DescInputActivity.class, waitForStart(DescInputActivity.class));
		((TextView) d.findViewById(R.id.et_content)).setText("负责招聘系统开发");
		// Closing with typed, unsaved text asks first instead of finishing.
		tap(d.findViewById(R.id.close));
		waitFor("the unsaved-changes question", () -> ShadowDialog.getLatestDialog() != null);
		assertFalse(d.isFinishing());
		assertEquals("修改内容未保存，确定要退出吗?",
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_view)).getText().toString());
	}

	@Test
	public void deleteWorkExperience() throws Exception {
		SeeMyResumeActivity a = myResume("王工作");
		// The experience is posted straight to the server, and the viewer is resumed so that it
		// loads it into the list.
		post("http://api.example/workExp/saveMyWorkExp.do", "userId", uid, "companyName", "前海科技", "postName", "测试",
				"startTime", "2019.07", "endTime", "至今");
		resume.pause().resume();
		ViewGroup list = a.findViewById(R.id.work_exp);
		waitFor("work shown", () -> list.getChildCount() == 1);
		// Tapping a row opens the editor filled with that experience, so company_name shows the
		// posted company.
		tap(list.getChildAt(0));
		EditOrCreateWorkExpActivity w = open(EditOrCreateWorkExpActivity.class, waitForStart(EditOrCreateWorkExpActivity.class));
		assertEquals("前海科技", ((TextView) w.findViewById(R.id.company_name)).getText().toString());
		tap(w.findViewById(R.id.delete));
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals("是否确定删除该经历", ((TextView) ask.findViewById(R.id.txt_view)).getText().toString());
		// btn2 confirms in this dialog, as the success toast that follows shows.
		tap(ask.findViewById(R.id.btn2));
		waitForToast("删除成功");
		// After the delete, the server's work list is empty.
		assertEquals(0, server().getJSONArray("myWorkExpList").length());
	}

	@Test
	public void myAdvantagesAreSaved() throws Exception {
		SeeMyResumeActivity a = myResume("赵优势");
		tap(a.findViewById(R.id.tv_self));
		GoodNessActivity g = open(GoodNessActivity.class, waitForStart(GoodNessActivity.class));
		// Saving with no text is rejected before any request is sent.
		tap(g.findViewById(R.id.save));
		assertEquals("请填写优势", ShadowToast.getTextOfLatestToast());
		((TextView) g.findViewById(R.id.et_content)).setText("认真负责");
		tap(g.findViewById(R.id.save));
		waitForToast("修改成功");
		assertEquals("认真负责", server().getString("highLightDes"));
		resume.pause().resume();
		waitFor("advantages shown", () -> "认真负责".equals(((TextView) a.findViewById(R.id.self_txt)).getText().toString()));
	}

	@Test
	public void degreeAndAgeWithoutWorkYearKeepTheirSeparator() throws Exception {
		SeeMyResumeActivity a = myResume("钱学历");
		// The birth year is the current year minus 25, so the age renders as 25 in any year the
		// test runs.
		String born = String.valueOf(java.time.Year.now().getValue() - 25);
		// No workYear is posted, so the age line holds only degree and age.
		post("http://api.example/resume/updateMyResume.do", "userId", uid, "userDegreeId", "50", "birthYear", born);
		resume.pause().resume();
		TextView age = a.findViewById(R.id.age_view);
		// Waits on the age suffix, then checks the whole line, which must read degree and age
		// joined by "・" with no empty work-year part in front.
		waitFor("degree and age", () -> age.getText().toString().endsWith("25岁"));
		assertEquals("本科・25岁", age.getText().toString());
	}

	/** How many resumes the recruiters' search finds for this keyword. */
	private static int listed(String keyword) throws Exception {
		// Counts the entries of the search response's data array; a hidden resume must give 0.
		return post("http://api.example/search/searchResume.do", "keyword", keyword).getJSONArray("data").length();
	}

	@Test
	public void meTabHidesAndPublishesMyResume() throws Exception {
		// The characters after index 6 of a fresh mobile number make the name unique to this run,
		// so the search count below can only be 0 or 1 for it.
		String name = "孙公开" + newMobile().substring(6);
		uid = loggedIn(newMobile(), "abc123");
		// With the current year minus 3 as the start year, the me tab shows "3年工作经验".
		String began = String.valueOf(java.time.Year.now().getValue() - 3); // the wizard sends the year work began
		post("http://api.example/resume/saveMyResumeByOne.do", "userId", uid, "userName", name, "userSexId", "1",
				"userDegreeId", "4", "jobIntentionId", "121", "expectCityId", "440300", "workYear", began, "workType", "1");
		post("http://api.example/resume/updateMyResume.do", "userId", uid, "userDegreeId", "50"); // 本科
		NewUserMainAcivity main = Robolectric.buildActivity(NewUserMainAcivity.class, new Intent(RuntimeEnvironment.getApplication(),
				NewUserMainAcivity.class).putExtra("index", 4)).setup().get();
		TextView basic = main.findViewById(R.id.basic_text), state = main.findViewById(R.id.tv_resume_statue);
		waitFor("me tab", () -> basic.getText().toString().startsWith("3年工作经验"));
		// Work years and degree are joined by " | ".
		assertEquals("3年工作经验 | 本科", basic.getText().toString()); // the fields stay apart
		assertEquals("已公开", state.getText().toString());
		// A newly saved resume starts published, so the recruiters' search finds it once.
		assertEquals(1, listed(name));
		// The first tap hides the resume: the label changes, the server stores hideOrOpen 1 and
		// the search count drops to 0.
		tap(main.findViewById(R.id.resume_state));
		waitForToast("您已隐藏个人简历");
		assertEquals("已隐藏", state.getText().toString());
		assertEquals(1, server().getInt("hideOrOpen"));
		assertEquals(0, listed(name));
		// A second tap publishes it again and the search finds it once more.
		tap(main.findViewById(R.id.resume_state));
		waitForToast("您已公开个人简历");
		assertEquals(1, listed(name));
	}

	@Test
	public void jobIntentionSalaryIsSaved() throws Exception {
		SeeMyResumeActivity a = myResume("钱意向");
		// nothing set yet: no bare "K/月", no empty second or third intention
		assertEquals("", ((TextView) a.findViewById(R.id.invite_pos_txt)).getText().toString());
		assertEquals(View.GONE, a.findViewById(R.id.tv_secend).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.tv_three).getVisibility());
		tap(a.findViewById(R.id.iv_wish_job));
		MyWantJobActivity m = open(MyWantJobActivity.class, waitForStart(MyWantJobActivity.class));
		tap(m.findViewById(R.id.wish_salary_lay));
		// Saving the salary dialog without picking a value gives 面议, which the server stores as
		// "-1".
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.save));
		assertEquals("面议", ((TextView) m.findViewById(R.id.wish_salary)).getText().toString());
		tap(m.findViewById(R.id.tv_save));
		waitForToast("保存成功");
		assertTrue(m.isFinishing());
		assertEquals("-1", server().getString("expectSalary"));
		resume.pause().resume();
		// After the reload, the intention line shows 面议 in place of the empty text it had before.
		waitFor("intention shown", () -> "面议".equals(((TextView) a.findViewById(R.id.invite_pos_txt)).getText().toString()));
	}

	@Test
	public void partTimeIntentionIsSaved() throws Exception {
		SeeMyResumeActivity a = myResume("孙兼职");
		tap(a.findViewById(R.id.iv_wish_job));
		MyWantJobActivity m = open(MyWantJobActivity.class, waitForStart(MyWantJobActivity.class));
		tap(m.findViewById(R.id.job_type_lay));
		ShadowLooper.idleMainLooper();
		Dialog sheet = ShadowDialog.getLatestDialog();
		View wheel = sheet.findViewById(R.id.picker_view); // a tap low on the wheel rolls it to its second row, 兼职
		long t = SystemClock.uptimeMillis();
		// A down and an up at the same point one pixel above the wheel's bottom edge, 50 ms apart,
		// form a tap rather than a drag.
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, wheel.getHeight() - 1, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, wheel.getHeight() - 1, 0));
		// Running the main looper for one second lets the wheel's roll animation finish before the
		// frame is drawn.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		View screen = sheet.getWindow().getDecorView(); // a drawn frame lets the wheel settle on its row
		screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
		tap(sheet.findViewById(R.id.save));
		assertEquals("兼职", ((TextView) m.findViewById(R.id.job_type)).getText().toString());
		tap(m.findViewById(R.id.tv_save));
		waitForToast("保存成功");
		// The seeker was saved with workType "1"; picking 兼职 stores "2".
		assertEquals("2", server().getString("workType"));
	}

	@Test
	public void addProjectFromMyResume() throws Exception {
		SeeMyResumeActivity a = myResume("郑项目");
		tap(a.findViewById(R.id.pro_txt));
		EditOrCreateProExpActivity p = open(EditOrCreateProExpActivity.class, waitForStart(EditOrCreateProExpActivity.class));
		// Saving an empty form is rejected, naming the project name first.
		tap(p.findViewById(R.id.save));
		assertEquals("请填写项目名称", ShadowToast.getTextOfLatestToast());
		((TextView) p.findViewById(R.id.pro_name)).setText("招聘平台");
		((TextView) p.findViewById(R.id.start_time)).setText("2020.01");
		((TextView) p.findViewById(R.id.end_time)).setText("2021.06");
		tap(p.findViewById(R.id.save));
		waitForToast("保存成功");
		assertEquals("招聘平台", server().getJSONArray("myProjectList").getJSONObject(0).getString("projectName"));
	}

	@Test
	public void brightTagsAreSaved() throws Exception {
		SeeMyResumeActivity a = myResume("冯亮点");
		tap(a.findViewById(R.id.bright_txt));
		BrightTagActivity b = open(BrightTagActivity.class, waitForStart(BrightTagActivity.class));
		ViewGroup tags = b.findViewById(R.id.wel_all);
		// Tags come from a request, so the test waits until at least two rows exist before reading
		// them.
		waitFor("tags", () -> tags.getChildCount() >= 2);
		tap(b.findViewById(R.id.comm_top_bar_right_btn));
		// Saving with no tag selected is rejected.
		assertEquals("请至少选择一个标签", ShadowToast.getTextOfLatestToast());
		// The labels are read before tapping, so the expected value follows the tap order, e.g.
		// tags A then B are saved as "A,B".
		String first = ((TextView) tags.getChildAt(0).findViewById(R.id.text_left_title)).getText().toString();
		String second = ((TextView) tags.getChildAt(1).findViewById(R.id.text_left_title)).getText().toString();
		tap(tags.getChildAt(0).findViewById(R.id.text_left_title));
		tap(tags.getChildAt(1).findViewById(R.id.text_left_title));
		tap(b.findViewById(R.id.comm_top_bar_right_btn));
		waitForToast("保存成功");
		assertEquals(first + "," + second, server().getString("selfLable"));
	}

	@Test
	public void editBasicData() throws Exception {
		SeeMyResumeActivity a = myResume("陈基本");
		tap(a.findViewById(R.id.editresume));
		EditBasicDataActivity b = open(EditBasicDataActivity.class, waitForStart(EditBasicDataActivity.class));
		((TextView) b.findViewById(R.id.name)).setText("陈2");
		// A name containing a digit is rejected by the format check before anything is sent.
		tap(b.findViewById(R.id.save));
		assertEquals("对不起，您输入的姓名格式有误", ShadowToast.getTextOfLatestToast());
		((TextView) b.findViewById(R.id.name)).setText("陈改名");
		// Choosing the female option stores userSexId 2, checked below.
		tap(b.findViewById(R.id.sex_woman));
		((TextView) b.findViewById(R.id.email)).setText("chen@example.com");
		tap(b.findViewById(R.id.save));
		waitForToast("修改成功");
		JSONObject r = server();
		// Name and email come back nested under myUsers, while the sex id sits at the top level of
		// the record.
		assertEquals("陈改名", r.getJSONObject("myUsers").getString("userName"));
		assertEquals("chen@example.com", r.getJSONObject("myUsers").getString("email"));
		assertEquals(2, r.getInt("userSexId"));
		resume.pause().resume();
		waitFor("new name shown", () -> "陈改名".equals(((TextView) a.findViewById(R.id.user_name)).getText().toString()));
	}
}
