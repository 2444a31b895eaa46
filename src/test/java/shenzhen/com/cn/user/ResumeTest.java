package shenzhen.com.cn.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sd.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.user.activity.EditOrCreateEduExpActivity;
import shenzhen.com.cn.user.activity.EditOrCreateWorkExpActivity;
import shenzhen.com.cn.user.activity.GoodNessActivity;
import shenzhen.com.cn.user.activity.ResumeStatueUpdateActivity;
import shenzhen.com.cn.user.activity.SeeMyResumeActivity;

/** C3 my resume and its edit screens (C5, C6, C8, C12), against the backend. */
@RunWith(RobolectricTestRunner.class)
public class ResumeTest {

	private String uid;
	private ActivityController<SeeMyResumeActivity> resume;

	/** A job seeker with a named resume; SeeMyResume loads it (key 17 "true", as after any resume edit). */
	private SeeMyResumeActivity myResume(String name) throws Exception {
		uid = loggedIn(newMobile(), "abc123");
		post("http://api.example/resume/saveMyResumeByOne.do", "userId", uid, "userName", name, "userSexId", "1", "workType", "1");
		UserPrefs.write(RuntimeEnvironment.getApplication(), 17, "true");
		resume = Robolectric.buildActivity(SeeMyResumeActivity.class).setup();
		SeeMyResumeActivity a = resume.get();
		waitFor("resume of " + name, () -> name.equals(((TextView) a.findViewById(R.id.user_name)).getText().toString()));
		return a;
	}

	private JSONObject server() throws Exception {
		return post("http://api.example/resume/getUserBaseInfo.do", "userId", uid).getJSONObject("data");
	}

	@Test
	public void addEducationFromMyResume() throws Exception {
		SeeMyResumeActivity a = myResume("李教育");
		a.findViewById(R.id.edu_txt).performClick();
		EditOrCreateEduExpActivity e = open(EditOrCreateEduExpActivity.class, waitForStart(EditOrCreateEduExpActivity.class));
		e.findViewById(R.id.save).performClick();
		assertEquals("请填写学校名称", ShadowToast.getTextOfLatestToast());
		((TextView) e.findViewById(R.id.school_name)).setText("深圳大学");
		((TextView) e.findViewById(R.id.start_time)).setText("2015.09");
		((TextView) e.findViewById(R.id.end_time)).setText("2019.06");
		e.findViewById(R.id.save).performClick();
		waitForToast("保存成功");
		assertTrue(e.isFinishing());
		assertEquals("深圳大学", server().getJSONArray("myEducationList").getJSONObject(0).getString("schoolName"));
		resume.pause().resume();
		ViewGroup list = a.findViewById(R.id.edu_exp);
		waitFor("education shown", () -> list.getChildCount() == 1);
		assertEquals("深圳大学", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
	}

	@Test
	public void deleteWorkExperience() throws Exception {
		SeeMyResumeActivity a = myResume("王工作");
		post("http://api.example/workExp/saveMyWorkExp.do", "userId", uid, "companyName", "前海科技", "postName", "测试",
				"startTime", "2019.07", "endTime", "至今");
		resume.pause().resume();
		ViewGroup list = a.findViewById(R.id.work_exp);
		waitFor("work shown", () -> list.getChildCount() == 1);
		list.getChildAt(0).performClick();
		EditOrCreateWorkExpActivity w = open(EditOrCreateWorkExpActivity.class, waitForStart(EditOrCreateWorkExpActivity.class));
		assertEquals("前海科技", ((TextView) w.findViewById(R.id.company_name)).getText().toString());
		w.findViewById(R.id.delete).performClick();
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals("是否确定删除该经历", ((TextView) ask.findViewById(R.id.txt_view)).getText().toString());
		ask.findViewById(R.id.btn2).performClick();
		waitForToast("删除成功");
		assertEquals(0, server().getJSONArray("myWorkExpList").length());
	}

	@Test
	public void myAdvantagesAreSaved() throws Exception {
		SeeMyResumeActivity a = myResume("赵优势");
		a.findViewById(R.id.tv_self).performClick();
		GoodNessActivity g = open(GoodNessActivity.class, waitForStart(GoodNessActivity.class));
		g.findViewById(R.id.save).performClick();
		assertEquals("请填写优势", ShadowToast.getTextOfLatestToast());
		((TextView) g.findViewById(R.id.et_content)).setText("认真负责");
		g.findViewById(R.id.save).performClick();
		waitForToast("修改成功");
		assertEquals("认真负责", server().getString("highLightDes"));
		resume.pause().resume();
		assertEquals("认真负责", ((TextView) a.findViewById(R.id.self_txt)).getText().toString());
	}

	@Test
	public void hideAndShowMyResume() throws Exception {
		SeeMyResumeActivity a = myResume("孙隐藏");
		a.findViewById(R.id.btn_resuem_statue).performClick();
		ResumeStatueUpdateActivity s = open(ResumeStatueUpdateActivity.class, waitForStart(ResumeStatueUpdateActivity.class));
		assertTrue(s.findViewById(R.id.iv_open).isSelected());
		s.findViewById(R.id.iv_open).performClick();
		waitFor("hidden", () -> !s.findViewById(R.id.iv_open).isSelected());
		assertEquals("2", server().getString("hideOrOpen"));
		s.findViewById(R.id.iv_open).performClick();
		waitFor("open again", () -> s.findViewById(R.id.iv_open).isSelected());
		assertEquals("1", server().getString("hideOrOpen"));
		assertFalse(s.isFinishing());
	}
}
