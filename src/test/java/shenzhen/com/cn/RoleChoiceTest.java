/*
 * Drives the role choice screen and the in-app role switch against the server through
 * AccountSupport helpers. Each test logs in a new account, sets stored preference keys and clicks
 * a role. It then waits for the started activity and checks the role key, 5, which reads "1" after
 * the job-seeker main screen and "2" after the company one. A profile value below "100" in key 22
 * or 23 sends a click to that role's wizard instead.
 */
package shenzhen.com.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.company.CompanyBasicDataActivty;
import shenzhen.com.cn.company.CompanyMainActivity;
import shenzhen.com.cn.user.activity.ChangVersionActivity;
import shenzhen.com.cn.user.activity.NewBasicDataActivity;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;

/** Choose the role after login, switch the role inside the app. */
@RunWith(RobolectricTestRunner.class)
public class RoleChoiceTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** As after the privacy consent on the splash screen: the chat SDK is started. */
	@Before
	public void consented() {
		// Sets the consent flag first, then starts the chat SDK, as the splash screen does after
		// the privacy consent.
		SharedKeeper.writeInfomation(app, 13, "true");
		WuerbaApplication.getInstance().initEaseUI();
	}

	/** The role screen after login; waits for its profile percentages from the server (0 for a new account). */
	private TwoChoiceActivity roleScreen() throws Exception {
		// A new mobile number per test keeps the accounts of different tests apart.
		loggedIn(newMobile(), "abc123");
		// The role and both percentages are blanked, so the wait below passes only once the screen
		// has written the server's values; a leftover "0" from an earlier test would otherwise
		// pass it at once.
		UserPrefs.write(app, 5, "");
		UserPrefs.write(app, 22, "");
		UserPrefs.write(app, 23, "");
		TwoChoiceActivity t = Robolectric.buildActivity(TwoChoiceActivity.class).setup().get();
		waitFor("profile percentages", () -> "0".equals(UserPrefs.read(app, 22)) && "0".equals(UserPrefs.read(app, 23)));
		return t;
	}

	@Test
	public void incompleteProfileOpensItsWizard() throws Exception {
		TwoChoiceActivity t = roleScreen();
		// With both percentages at 0, each role opens its wizard; the company one gets type 0, and
		// the role screen stays open so the user can come back to it.
		t.findViewById(R.id.version_person).performClick();
		waitForStart(NewBasicDataActivity.class);
		t.findViewById(R.id.version_company).performClick();
		assertEquals(0, waitForStart(CompanyBasicDataActivty.class).getIntExtra("type", -1));
		assertTrue(!t.isFinishing());
	}

	@Test
	public void completeProfileLogsIntoChatAndOpensItsMain() throws Exception {
		TwoChoiceActivity t = roleScreen();
		// Written after the screen loaded, so the click sees the complete company profile; the
		// role screen then finishes.
		UserPrefs.write(app, 23, "100"); // company profile complete
		t.findViewById(R.id.version_company).performClick();
		waitForStart(CompanyMainActivity.class);
		assertEquals("2", UserPrefs.read(app, 5));
		assertTrue(t.isFinishing());
	}

	@Test
	public void switchRoleInsideTheApp() throws Exception {
		loggedIn(newMobile(), "abc123");
		// Company profile incomplete, so the first switch opens the company wizard with fromNew 1.
		UserPrefs.write(app, 23, "0");
		ChangVersionActivity c = Robolectric.buildActivity(ChangVersionActivity.class).setup().get();
		assertEquals("当前是求职端", ((TextView) c.findViewById(R.id.tv_tit)).getText().toString());
		assertEquals("切换为招聘端", ((TextView) c.findViewById(R.id.tv_change)).getText().toString());
		c.findViewById(R.id.tv_change).performClick();
		Intent wizard = waitForStart(CompanyBasicDataActivty.class);
		assertEquals(1, wizard.getIntExtra("fromNew", 0));

		// With the company profile complete, the same button opens the company main screen, sets
		// the role to "2" and closes the switch screen.
		UserPrefs.write(app, 23, "100");
		c.findViewById(R.id.tv_change).performClick();
		waitForStart(CompanyMainActivity.class);
		assertEquals("2", UserPrefs.read(app, 5));
		assertTrue(c.isFinishing());

		// A new switch screen reads the stored role, now the company one; switching back with the
		// job-seeker profile complete opens the user main screen and sets the role to "1".
		ChangVersionActivity back = Robolectric.buildActivity(ChangVersionActivity.class).setup().get();
		assertEquals("当前是招聘端", ((TextView) back.findViewById(R.id.tv_tit)).getText().toString());
		UserPrefs.write(app, 22, "100");
		back.findViewById(R.id.tv_change).performClick();
		waitForStart(NewUserMainAcivity.class);
		assertEquals("1", UserPrefs.read(app, 5));
	}
}
