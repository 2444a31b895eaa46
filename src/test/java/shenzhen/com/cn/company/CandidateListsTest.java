/*
 * Robolectric tests of a recruiter's candidate lists run against the test server. Each test seeds
 * data through the CandidateSupport helpers newRecruiter, newSeeker and buyResumePackage plus
 * direct server posts, logs the recruiter in, then opens a list screen and waits for the seeker's
 * name among the texts of its view tree. Filter popups are reached through Robolectric's latest
 * popup window, and a new popup is told apart from an earlier one by identity.
 */
package shenzhen.com.cn.company;

import static org.junit.Assert.assertEquals;
import static shenzhen.com.cn.company.CandidateSupport.*;
import static shenzhen.com.cn.login.AccountSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;

/** Resume searches, applications, marked and reported resumes, unlocked and contacted candidates. */
@RunWith(RobolectricTestRunner.class)
public class CandidateListsTest {

	/**
	 * Searches the whole window of the activity, and the wait label names the activity so a
	 * timeout shows which screen lacked the name.
	 */
	private static void waitForName(Activity a, String name) {
		await(name + " in " + a.getClass().getSimpleName(), () -> texts(a.getWindow().getDecorView()).contains(name));
	}

	/**
	 * Returns the most recent popup the application showed; comparing it with a stored popup shows
	 * whether a new one opened.
	 */
	private static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	@Test
	public void searchesListTheNewSeekerAndOpenTheResume() throws Exception {
		// The recruiter array gives the user id at index 0, used as bossId, and the position id at
		// index 2.
		String[] boss = newRecruiter("搜索测试公司", "安卓开发");
		String name = newName();
		String[] seeker = newSeeker(name);
		loginRecruiter(boss);

		// keyword search of the recruiter role (type 2)
		SearchKeyResumeListActivity key = open(SearchKeyResumeListActivity.class, new Intent()
				.putExtra("keyword", name).putExtra("selectCityid", "").putExtra("selectCityName", "全国").putExtra("type", 2));
		// The search screen titles itself with the keyword it was started with.
		assertEquals(name, text(key, R.id.comm_top_bar_mid_text));
		RecyclerView rv = key.findViewById(R.id.lv_user);
		waitFor(name + " listed", () -> texts(rv).contains(name));
		clearStarts();
		clickRow(key, rv, 0);
		// The tapped row must open the resume of the seeker just created.
		Intent detail = waitForStart(UserDetailActivity.class);
		assertEquals(seeker[0], detail.getStringExtra("userId"));

		// search of the resume tab
		SearchTaoResumeListActivity tao = open(SearchTaoResumeListActivity.class, new Intent()
				.putExtra("keyword", name).putExtra("expectCityId", "").putExtra("city_name", "全国"));
		waitFor(name + " in the resume tab's search", () -> texts(tao.findViewById(R.id.lv_user)).contains(name));

		// recommended for the recruiter's position (Android, Shenzhen); its 学历 chip 本科 keeps the seeker, drops a 大专 one
		String other = newName();
		ok(post("http://api.example/resume/updateMyResume.do", "userId", newSeeker(other)[0], "userDegreeId", "40"));
		CommResumeListActivity rec = open(CommResumeListActivity.class, new Intent()); // as the home tab's 推荐简历 starts it
		await("both seekers", () -> texts(rec.getWindow().getDecorView()).containsAll(Arrays.asList(name, other)));
		rec.findViewById(R.id.degree_lay).performClick();
		waitFor("学历 chips", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
		View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		// The seventh chip of the 学历 popup is expected to be 本科; the assertion that follows guards
		// this index.
		TextView bachelor = ((ViewGroup) pop.findViewById(R.id.degree_wel)).getChildAt(6).findViewById(R.id.text_left_title);
		assertEquals("本科", bachelor.getText().toString());
		bachelor.performClick();
		pop.findViewById(R.id.tv_sure).performClick();
		// After confirming the chip, the list must keep the seeker and drop the other one.
		await("本科 only", () -> {
			java.util.List<String> shown = texts(rec.getWindow().getDecorView());
			return shown.contains(name) && !shown.contains(other);
		});
		assertEquals("本科", text(rec, R.id.degree_txt));
		// an area and a 薪资 chip (50k以上) tapped, each popup closed by a touch outside: neither filters, so resetting 学历 lists both
		rec.findViewById(R.id.city_lay).performClick();
		waitFor("areas", () -> popup().getContentView().findViewById(R.id.city_wel) != null);
		PopupWindow areaPop = popup();
		GridView areas = areaPop.getContentView().findViewById(R.id.city_wel);
		// The last area is clicked through the GridView's item click with no view, as a tap on
		// that cell would.
		areas.performItemClick(null, areas.getCount() - 1, 0);
		areaPop.dismiss();
		rec.findViewById(R.id.year_lay).performClick();
		// A popup different from the area popup means the 薪资 popup has opened.
		waitFor("薪资 chips", () -> popup() != areaPop);
		PopupWindow salaryPop = popup();
		ViewGroup salaries = salaryPop.getContentView().findViewById(R.id.degree_wel);
		salaries.getChildAt(salaries.getChildCount() - 1).findViewById(R.id.text_left_title).performClick();
		salaryPop.dismiss();
		rec.findViewById(R.id.degree_lay).performClick();
		waitFor("学历 chips again", () -> popup() != salaryPop);
		// Resetting clears the 学历 filter, which must bring both seekers back.
		popup().getContentView().findViewById(R.id.tv_reseting).performClick();
		await("both seekers again", () -> texts(rec.getWindow().getDecorView()).containsAll(Arrays.asList(name, other)));

		// the lists' filter codes are ranges: 应届生 (1) and 5k-8k (3) keep the new graduate asking 8k, 1-3年 (2) does not
		assertEquals(1, post("http://api.example/search/searchResume.do", "keyword", name, "userWorkYear", "1",
				"expectSalary", "3").getJSONArray("data").length());
		assertEquals(0, post("http://api.example/search/searchResume.do", "keyword", name, "userWorkYear", "2")
				.getJSONArray("data").length());

		// nearby resumes for the position's category
		waitForName(open(NearResumeListActivity.class, new Intent().putExtra("jobIntentionId", "121")), name);
	}

	@Test
	public void nearbyResumesStopAtPageThreeWithoutLogin() {
		UserPrefs.write(RuntimeEnvironment.getApplication(), 3, "-1");
		NearResumeListActivity a = open(NearResumeListActivity.class, new Intent());
		SmartRefreshLayout srl = a.findViewById(R.id.srl_user);
		// Three load-more calls made in a row, with no wait for each page, must end in the login
		// toast.
		a.onLoadMore(srl);
		a.onLoadMore(srl);
		a.onLoadMore(srl);
		waitForToast("登录后才可以查看更多简历哦~");
	}

	@Test
	public void applicationsMarksReportsAndContacts() throws Exception {
		String[] boss = newRecruiter("投递测试公司", "安卓工程师");
		String name = newName();
		String[] seeker = newSeeker(name);
		// The seeker favourites the recruiter's position, which must make them appear among the
		// recruiter's received applications.
		ok(post("http://api.example/favorite/savePositionFavorite.do", "userId", seeker[0], "posId", boss[2]));
		loginRecruiter(boss);

		// received applications
		DeliveryRecordsActivity d = open(DeliveryRecordsActivity.class, new Intent().putExtra("type", 1));
		waitForName(d, name);
		// opening the resume from there reads the application (the list's "已读" filter)
		clickRow(d, d.findViewById(R.id.lv_user), 0);
		open(UserDetailActivity.class, waitForStart(UserDetailActivity.class));
		// The lambda cannot throw the checked exceptions of post, so they are rethrown as an
		// AssertionError.
		await("application read", () -> {
			try {
				return post("http://api.example/favorite/get/deliver/list", "bossId", boss[0], "isRead", "1").getJSONArray("data").length() == 1;
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});

		// marked resumes (tab "all"), reported resumes
		ok(post("http://api.example/resumeFilter/save", "bossId", boss[0], "userId", seeker[0], "result", "3"));
		waitForName(open(ResumeClassActivity.class, new Intent()), name);
		ok(post("http://api.example/report/resume/save", "bossId", boss[0], "userId", seeker[0], "resonType", "1"));
		ResumeReportActivity reports = open(ResumeReportActivity.class, new Intent());
		// The wait_lay tab is the one that must list the resume just reported.
		reports.findViewById(R.id.wait_lay).performClick();
		waitForName(reports, name);

		// unlocked contacts and chatted candidates
		buyResumePackage(boss[0]);
		ok(post("http://api.example/rights/processMemberRightsForMaxMobile.do", "userId", seeker[0], "bossId", boss[0]));
		waitForName(open(CompanySeeActivity.class, new Intent()), name);
		// Chat user names are the recruiter id prefixed with b and the seeker id prefixed with p.
		ok(post("http://api.example/friends/saveMakeFriends.do", "easemobUserName", "b" + boss[0],
				"friendUserName", "p" + seeker[0], "posId", boss[2]));
		waitForName(open(MyContactActivity.class, new Intent()), name);
		// the same people under the contact list's type 4 (titled 沟通过的牛人)
		waitForName(open(ContactListActivity.class, new Intent().putExtra("type", 4)), name);
	}

	/** The resume tab's search history: each searched keyword stays listed, the latest first, when the resume tab shows again. */
	@Test
	public void resumeTabSearchKeepsTheKeywordHistory() throws Exception {
		loginRecruiter(newRecruiter("历史测试公司", "安卓开发"));
		// The controller is kept so the activity can be paused and resumed after each search.
		org.robolectric.android.controller.ActivityController<CompanyMainActivity> main = org.robolectric.Robolectric
				.buildActivity(CompanyMainActivity.class, new Intent().putExtra("index", 1)).setup();
		View tab = null;
		for (androidx.fragment.app.Fragment f : main.get().getSupportFragmentManager().getFragments())
			if (f instanceof shenzhen.com.cn.company.fragment.SearchTaoResumeFragment) tab = f.getView();
		for (String keyword : new String[]{"安卓", "测试"}) {
			((TextView) tab.findViewById(R.id.keyword_txt)).setText(keyword);
			clearStarts();
			tab.findViewById(R.id.search_btn).performClick();
			waitForStart(SearchTaoResumeListActivity.class);
			// Pausing and resuming the main screen is what makes the tab show its history again.
			main.pause().resume();
		}
		// The history lists the later keyword first.
		assertEquals(Arrays.asList("测试", "安卓"), texts(tab.findViewById(R.id.last_view)));
	}
}
