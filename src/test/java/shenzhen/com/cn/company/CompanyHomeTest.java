package shenzhen.com.cn.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static shenzhen.com.cn.company.CandidateSupport.*;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shenzhen.com.cn.R;

/** H1 the home tab's recommended resumes and free tip, H15 the notices of new candidates in the message tab. */
@RunWith(RobolectricTestRunner.class)
public class CompanyHomeTest {

	private static Dialog tip() {
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing() && texts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("公司信息完善度"))) return d;
		return null;
	}

	@Test
	public void homeTabRecommendsForThePositionAndNoticesListNewCandidates() throws Exception {
		String[] boss = newRecruiter("首页测试公司", "首页安卓岗");
		String name = newName();
		String[] seeker = newSeeker(name);
		// the seeker's resume matches the position: a "new candidate" notice for the recruiter
		ok(post("http://api.example/boss/saveBossHistoryByPublishPos.do", "personId", seeker[0]));
		loginRecruiter(boss);

		CompanyMainActivity main = open(CompanyMainActivity.class, new Intent());
		// the company is not complete yet: the free tip
		await("free tip", () -> tip() != null);
		assertTrue(texts(tip().getWindow().getDecorView()).contains("温馨提示"));
		tip().dismiss();
		// H1: the position's name heads the list of recommended resumes
		await("recommended " + name, () -> texts(main.getWindow().getDecorView()).contains(name));
		assertTrue(texts(main.getWindow().getDecorView()).contains("首页安卓岗"));
		assertTrue(texts(main.getWindow().getDecorView()).contains("8k")); // the seeker's expected salary

		// H15: message tab, notices, "new candidates"
		main.setTab(4);
		main.findViewById(R.id.tv_mid_tit2).performClick();
		await("notice of " + name, () -> texts(main.getWindow().getDecorView()).contains(name));
		assertEquals(2, ok(post("http://api.example/new/bossMessge/item", "bossId", boss[0]))
				.getJSONObject("data").getJSONObject("registerResume").getInt("lookFlag"));
	}
}
