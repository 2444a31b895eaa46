package shenzhen.com.cn.user;

import static org.junit.Assert.assertEquals;
import static shenzhen.com.cn.login.AccountSupport.*;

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

import sd.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.user.activity.SeeMyResumeActivity;

/** C11 the job-hunting status picker on my resume. */
@RunWith(RobolectricTestRunner.class)
public class ResumeMoreTest {

	private static void tap(View v) {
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
		waitFor("status shown", () -> "已离职，可以随时到岗".equals(status.getText().toString()));
		tap(status);
		ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.lay_list);
		assertEquals(4, rows.getChildCount());
		tap(rows.getChildAt(2).findViewById(R.id.tv_tit));
		waitForToast("修改成功");
		assertEquals("在职，考虑更好机会", status.getText().toString());
		assertEquals("3", post("http://api.example/resume/getUserBaseInfo.do", "userId", uid).getJSONObject("data").getString("workStatusId"));
	}
}
