package shenzhen.com.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.user.activity.LoginActivity;

/** The splash ad the backend has for the chosen city: countdown, skip, running out, a tap on the ad. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
	private static final String GUANGZHOU = "440100";
	private final Application app = RuntimeEnvironment.getApplication();

	/** A returning user (policy accepted, guide seen, not logged in) starts the app with this city chosen. */
	private SplashActivity start(String cityId) {
		SharedKeeper.writeInfomation(app, 12, "false");
		SharedKeeper.writeInfomation(app, 13, "true");
		UserPrefs.write(app, 4, "false");
		UserPrefs.write(app, 24, "false");
		WuerbaApplication.getInstance().setCityId(cityId);
		return Robolectric.buildActivity(SplashActivity.class).setup().get();
	}

	@Test
	public void cityAdCountsDownAndCanBeSkipped() {
		SplashActivity s = start("");
		waitForStart(LoginActivity.class);
		assertEquals("no ad without a city", View.GONE, s.findViewById(R.id.img_adv).getVisibility());

		s = start(GUANGZHOU);
		ImageView img = s.findViewById(R.id.img_adv);
		TextView skip = s.findViewById(R.id.btn_goto);
		waitFor("ad image", () -> img.getDrawable() != null);
		assertEquals(View.VISIBLE, img.getVisibility());
		assertTrue(skip.getText().toString(), skip.getText().toString().matches("跳过[1-3]s"));
		clearStarts();
		skip.performClick();
		waitForStart(LoginActivity.class);

		// left alone, the countdown runs out
		TextView skip2 = start(GUANGZHOU).findViewById(R.id.btn_goto);
		waitForStart(LoginActivity.class);
		assertEquals("跳过1s", skip2.getText().toString());
	}

	@Test
	public void tapOnAdOpensItsPage() {
		SplashActivity s = start(GUANGZHOU);
		View ad = s.findViewById(R.id.tv_go_next);
		waitFor("ad", () -> ad.getVisibility() == View.VISIBLE);
		ad.performClick();
		Intent web = shadowOf(app).getNextStartedActivity(); // the latest start: the ad's page, over the next screen
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://api.example/advert/jobFairGZ.html", web.getDataString());
		waitForStart(LoginActivity.class);
		assertTrue(s.isFinishing());
	}
}
