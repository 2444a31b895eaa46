/*
 * Seeds a fresh account's resume and one education entry on the backend, then opens the seeker
 * main screen at index 4. It waits for a completeness of 55% from those fields, then taps
 * tv_basic_info and checks the resume screen: the name, a single education row and the boy icon
 * for sex id 1.
 */
package shenzhen.com.cn.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;
import shenzhen.com.cn.user.activity.SeeMyResumeActivity;

/** The job seeker's "me" tab: completeness from the backend, then my resume from it. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void meTabShowsCompletenessAndOpensMyResume() throws Exception {
		String uid = loggedIn(newMobile(), "abc123");
		post("http://api.example/resume/saveMyResumeByOne.do", "userId", uid, "userName", "周我的", "userSexId", "1",
				"userDegreeId", "4", "workType", "1");
		post("http://api.example/education/saveEducation.do", "userId", uid, "schoolName", "深圳大学",
				"startTime", "2015.09", "endTime", "2019.06");
		Intent i = new Intent(RuntimeEnvironment.getApplication(), NewUserMainAcivity.class).putExtra("index", 4);
		NewUserMainAcivity main = Robolectric.buildActivity(NewUserMainAcivity.class, i).setup().get();
		// The figure arrives asynchronously, so it is waited for before the tap.
		waitFor("completeness", () -> "55%".equals(text(main, R.id.txt_integrity)));
		clearStarts();
		main.findViewById(R.id.tv_basic_info).performClick();
		SeeMyResumeActivity r = open(SeeMyResumeActivity.class, waitForStart(SeeMyResumeActivity.class));
		assertEquals("周我的", text(r, R.id.user_name));
		// One saved education entry must give exactly one row.
		assertEquals(1, ((ViewGroup) r.findViewById(R.id.edu_exp)).getChildCount());
		ImageView sex = r.findViewById(R.id.sex); // sex id 1: the boy icon
		assertEquals(View.VISIBLE, sex.getVisibility());
		// getCreatedFromResId checks which drawable was set, not just that the icon is visible.
		assertEquals(R.drawable.ic_sex_boy, shadowOf(sex.getDrawable()).getCreatedFromResId());
	}
}
