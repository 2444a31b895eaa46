/*
 * Robolectric tests of the first-run resume wizard, which a newly logged-in job seeker reaches by
 * choosing version_person on the role screen. Each test goes through wizard, which logs in a new
 * user, keeps the user's id in uid and waits for the loading dialog to close. The test then fills
 * or clicks the wizard's views and checks the toasts and the resume the backend returns from
 * getUserBaseInfo.
 */
package shenzhen.com.cn.user;

import static org.junit.Assert.assertEquals;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.TwoChoiceActivity;
import shenzhen.com.cn.user.activity.NewBasicDataActivity;
import shenzhen.com.cn.user.activity.PosTypeShowActivity;

/** The first-run resume wizard, reached from the role choice (its version_person) of a new job seeker. */
@RunWith(RobolectricTestRunner.class)
public class WizardTest {

	/**
	 * Set by wizard and read afterwards to query the backend for this user's resume.
	 */
	private String uid;

	private NewBasicDataActivity wizard() throws Exception {
		uid = loggedIn(newMobile(), "abc123");
		TwoChoiceActivity two = Robolectric.buildActivity(TwoChoiceActivity.class).setup().get();
		two.findViewById(R.id.version_person).performClick();
		NewBasicDataActivity w = open(NewBasicDataActivity.class, waitForStart(NewBasicDataActivity.class));
		// The wizard shows a dialog while the resume loads, so its views are used only once no
		// dialog is showing.
		waitFor("resume loaded", () -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d == null || !d.isShowing();
		});
		return w;
	}

	@Test
	public void wizardSavesNameAndSex() throws Exception {
		NewBasicDataActivity w = wizard();
		View page = w.findViewById(R.id.layout1);
		// Clicking next with the name empty must be refused with a toast before any save.
		w.findViewById(R.id.nextBtn).performClick();
		assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
		((TextView) page.findViewById(R.id.name)).setText("吴新人1");
		w.findViewById(R.id.nextBtn).performClick();
		// A name containing a digit is refused with the format message.
		assertEquals("对不起，您输入的姓名格式有误", ShadowToast.getTextOfLatestToast());
		((TextView) page.findViewById(R.id.name)).setText("吴新人");
		w.findViewById(R.id.nextBtn).performClick();
		waitForToast("保存成功");
		// A successful save leaves 100 in prefs slot 22.
		assertEquals("100", UserPrefs.read(w, 22));
		JSONObject r = post("http://api.example/resume/getUserBaseInfo.do", "userId", uid).getJSONObject("data");
		assertEquals("吴新人", r.getJSONObject("myUsers").getString("userName"));
		// The test never picks a sex; the saved value is whatever the form holds by default,
		// expected to be 3.
		assertEquals(3, r.getInt("userSexId"));
	}

	/** A new resume has no daily salary: the part-time form stays empty and saves (an unset salary is null). */
	@Test
	public void partTimeWizardSavesWithoutSalary() throws Exception {
		NewBasicDataActivity w = wizard();
		// A new resume has no salary, so the part-time salary box starts empty.
		assertEquals("", ((TextView) w.findViewById(R.id.part_wish_salary)).getText().toString());
		TextView type = w.findViewById(R.id.job_type); // the job-type picker writes name and value
		type.setText("兼职");
		// The form reads the job type's value from the tag and its name from the text, so both are
		// set as the picker would.
		type.setTag("2");
		((TextView) w.findViewById(R.id.layout1).findViewById(R.id.name)).setText("吴兼职");
		w.findViewById(R.id.nextBtn).performClick();
		waitForToast("保存成功");
		// The saved workType must be the tag's 2.
		assertEquals(2, post("http://api.example/resume/getUserBaseInfo.do", "userId", uid).getJSONObject("data").getInt("workType"));
	}

	/** The work experience's position has its own pick: the experience saves with it and the intention keeps its value. */
	@Test
	public void wizardSavesAWorkExperienceWithItsOwnPosition() throws Exception {
		NewBasicDataActivity w = wizard();
		TextView intention = w.findViewById(R.id.wish_position); // as its own pick writes it
		intention.setText("Java");
		// The tag 111 is the intention's value, which must survive the experience's own pick
		// below.
		intention.setTag("111");
		((TextView) w.findViewById(R.id.company_name)).setText("前海科技");
		((TextView) w.findViewById(R.id.department)).setText("研发部");
		((TextView) w.findViewById(R.id.position_name)).setText("后端开发");
		((TextView) w.findViewById(R.id.start_end_time)).setText("2019-2021"); // as the period picker writes it
		clearStarts();
		// The experience's position row opens the category picker.
		w.findViewById(R.id.company_position_lay).performClick();
		PosTypeShowActivity t = open(PosTypeShowActivity.class, waitForStart(PosTypeShowActivity.class));
		waitFor("categories", () -> SearchApplyTest.texts(t).contains("Python"));
		SearchApplyTest.clickText(t.getWindow().getDecorView(), "Python"); // its row takes the pick
		assertEquals("Python", ((TextView) w.findViewById(R.id.company_position)).getText().toString());
		// The pick fills only the experience's position and leaves the intention's text untouched.
		assertEquals("Java", intention.getText().toString());
		// nextBtn4 saves the work experience page.
		w.findViewById(R.id.nextBtn4).performClick();
		waitForToast("保存成功");
		JSONObject e = post("http://api.example/resume/getUserBaseInfo.do", "userId", uid).getJSONObject("data")
				.getJSONArray("myWorkExpList").getJSONObject(0);
		// The saved experience carries 112, the Python row's value, and not the intention's 111.
		assertEquals("112", e.getString("postId"));
	}
}
