/*
 * Checks where the session check sends a logged-in recruiter. SkipNextUiUtil's normal mode, run
 * from a bare activity, starts the company main screen when the recruiter has a company and the
 * role choice screen when not. The first test then works the main screen: its six pages, the
 * company name loaded from the server on the "me" page, and the share sheet. The second test
 * checks only the start and the kept preference.
 */
package shenzhen.com.cn.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static shenzhen.com.cn.company.RecruiterSupport.*;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.TwoChoiceActivity;
import shenzhen.com.cn.common.util.SkipNextUiUtil;
import shenzhen.com.cn.company.fragment.CompanyTabThreeFragment;

/** For the recruiter: the session check opens the company main screen; its tabs, "me" tab and share. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's own TLS for the https hosts
public class CompanyMainTest {

	@Test
	public void loggedInRecruiterOpensMainWithTabs() throws Exception {
		recruiter("主屏测试公司");
		// A plain Activity is enough as host, since only the intent that SkipNextUiUtil starts is
		// checked.
		Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
		new SkipNextUiUtil(splash).nomalMode();
		Intent main = waitForStart(CompanyMainActivity.class);
		// The started intent carries type 1. It is reused below with index 5 added, so the screen
		// opens the way the session check would open it.
		assertEquals(1, main.getIntExtra("type", 0));

		CompanyMainActivity a = open(CompanyMainActivity.class, main.putExtra("index", 5));
		ViewPager pager = a.findViewById(R.id.vp_home_pager);
		ViewGroup tabs = a.findViewById(R.id.bbl);
		// There are six pages; index 5 selects the last, whose tab button reads 我的.
		assertEquals(6, pager.getAdapter().getCount());
		assertEquals(5, pager.getCurrentItem());
		assertEquals("我的", ((TextView) tabs.getChildAt(5)).getText().toString());
		// the "me" tab shows the company the server keeps
		View me = null;
		for (Fragment f : a.getSupportFragmentManager().getFragments())
			if (f instanceof CompanyTabThreeFragment) me = f.getView();
		TextView company = me.findViewById(R.id.com_txt);
		waitFor("company name", () -> "主屏测试公司".equals(company.getText().toString()));
		// the company homepage share sheet; no WeChat on this device
		me.findViewById(R.id.btn_share).performClick();
		Dialog sheet = ShadowDialog.getLatestDialog();
		assertTrue(sheet.isShowing());
		sheet.findViewById(R.id.wechat_share).performClick();
		assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

		// Tapping a tab button moves the pager to the same position, here 2.
		tabs.getChildAt(2).performClick();
		assertEquals(2, pager.getCurrentItem());
	}

	@Test
	public void recruiterWithoutCompanyGoesToRoleChoice() throws Exception {
		recruiter(null);
		Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
		new SkipNextUiUtil(splash).nomalMode();
		waitForStart(TwoChoiceActivity.class);
		// Preference slot 5 must still read "2" after the redirect.
		assertEquals("2", UserPrefs.read(splash, 5));
	}
}
