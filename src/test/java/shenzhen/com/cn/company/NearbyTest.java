package shenzhen.com.cn.company;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.company.CandidateSupport.*;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.view.AskDialog;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;

/** D1 and H1: the "nearby" tab of each home after the user allows the location (the app's current city stands for it). */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {

	/** Taps the nearby tab and, the system allowing the location, confirms the app's question. */
	private static void allowNearby(Activity a, int tab) {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		a.findViewById(tab).performClick();
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof AskDialog && d.isShowing()) d.findViewById(R.id.btn1).performClick();
	}

	@Test
	public void seekerHomeListsNearbyPositions() throws Exception {
		String post = "附近" + newName() + "岗";
		newRecruiter("附近职位公司", post);
		loggedIn(newMobile(), "abc123");
		NewUserMainAcivity main = open(NewUserMainAcivity.class, new Intent());
		await("latest " + post, () -> texts(main.findViewById(R.id.recycleview3)).contains(post));
		allowNearby(main, R.id.near_pos);
		await("nearby " + post, () -> texts(main.findViewById(R.id.recycleview2)).contains(post));
	}

	@Test
	public void recruiterHomeListsNearbyCandidates() throws Exception {
		String[] boss = newRecruiter("附近招聘公司", "附近安卓岗");
		String shenzhen = newName(), guangzhou = newName();
		newSeeker(shenzhen);
		// a candidate in Guangzhou: not among the position's (Shenzhen) recommendations, but nearby
		ok(post("http://api.example/resume/updateMyResume.do", "userId", newSeeker(guangzhou)[0], "expectCityId", "440100"));
		loginRecruiter(boss);
		CompanyMainActivity main = open(CompanyMainActivity.class, new Intent());
		await("recommended " + shenzhen, () -> texts(main.getWindow().getDecorView()).contains(shenzhen));
		allowNearby(main, R.id.near_resume);
		await("nearby " + guangzhou, () -> texts(main.getWindow().getDecorView()).contains(guangzhou));
		assertEquals("全国", text(main, R.id.tv_city_top));
	}
}
