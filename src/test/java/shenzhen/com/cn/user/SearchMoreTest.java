/*
 * Robolectric tests that drive the app's screens against a backend reached through post. Each test
 * seeds its data first, through recruiter, register, loggedIn and the save requests. It then
 * builds activities, clicks their views and polls with waitFor until the laid-out texts or the
 * adapters show the seeded values. An activity started by a click is caught by calling clearStarts
 * just before the click and waitForStart after it, and is then built with open. The helpers texts,
 * tab, listOf, detail, search and state read the screen, the fragments, the backend or its stored
 * file.
 */
package shenzhen.com.cn.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.login.AccountSupport.*;
import static shenzhen.com.cn.user.SearchApplyTest.clickText;
import static shenzhen.com.cn.user.SearchApplyTest.collect;
import static shenzhen.com.cn.user.SearchApplyTest.find;
import static shenzhen.com.cn.user.SearchApplyTest.ok;
import static shenzhen.com.cn.user.SearchApplyTest.pickCity;
import static shenzhen.com.cn.user.SearchApplyTest.recruiter;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import android.os.Looper;

import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.company.PostEditActivity;
import shenzhen.com.cn.im.ui.ConversationListFragmentNew;
import shenzhen.com.cn.company.SearchPartResumeActivity;
import shenzhen.com.cn.company.SharePosShowActivity;
import shenzhen.com.cn.company.UpdatePartTimePosActivity;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;
import shenzhen.com.cn.user.activity.PartPoscateActivity;
import shenzhen.com.cn.user.activity.PickCityActivity;
import shenzhen.com.cn.user.activity.PickScaleActivity;
import shenzhen.com.cn.user.activity.PopChooseSelectWindow;
import shenzhen.com.cn.user.activity.SearchCompanyKeywordActivity;
import shenzhen.com.cn.user.activity.SearchCompanyListActivity;
import shenzhen.com.cn.user.activity.PosTypeShowActivity;
import shenzhen.com.cn.user.activity.PostDetailActivity;
import shenzhen.com.cn.user.activity.SearchPartActivity;
import shenzhen.com.cn.user.activity.SearchPartResultActivity;
import shenzhen.com.cn.user.activity.SearchPosByKeywordActivity;
import shenzhen.com.cn.user.adapter.UserCompanyAdapter;
import shenzhen.com.cn.user.activity.SearchPosListActivity;
import shenzhen.com.cn.user.activity.SpecialJobsActivity;
import shenzhen.com.cn.user.adapter.ChatCompanyListAdapter;
import shenzhen.com.cn.user.adapter.CompanyListAdapter;
import shenzhen.com.cn.user.fragment.ChatCompanyListFragment;
import shenzhen.com.cn.user.fragment.CompanyListFragment;
import shenzhen.com.cn.user.fragment.UserCompanyFragment;

/** Parts D and E, the jobs SearchApplyTest leaves out: report, companies tab, special topic, HR part-time search. */
@RunWith(RobolectricTestRunner.class)
public class SearchMoreTest {
	/**
	 * Base address for every post made by this class and by detail.
	 */
	private static final String API = "http://api.example";
	/**
	 * Robolectric's application, used to build intents, as the context for the prefs writes and to
	 * find the latest popup.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	@Config(qualifiers = "w360dp-h640dp")
	public void reportingAPositionIsStored() throws Exception {
		// The random number makes the name unique, so that texts(d).contains(name) matches this
		// run's position and not one left in the backend by an earlier run.
		String name = "举报" + new Random().nextInt(100000) + "岗";
		// recruiter returns the recruiter's user id at index 0 and the position id at index 1;
		// every later request uses them that way.
		String[] boss = recruiter(name, "workType", "1", "postTypeId", "121", "latestSalary", "10", "highestSalary", "20",
				"degreeId", "40", "workYearRan", "1");
		// The returned id is the one the stored report must carry as reportUserId.
		String seeker = loggedIn(newMobile(), "abc123");
		PostDetailActivity d = Robolectric.buildActivity(PostDetailActivity.class, new Intent(app, PostDetailActivity.class)
				.putExtra("type", 1).putExtra("posId", boss[1]).putExtra("userId", boss[0])).setup().get();
		waitFor("position detail", () -> texts(d).contains(name));
		d.findViewById(R.id.comm_top_bar_right_btn).performClick();
		// The isShowing check makes the wait pass only once the latest dialog is actually shown,
		// not for a dialog that has already been dismissed.
		waitFor("report sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		Dialog sheet = ShadowDialog.getLatestDialog();
		ViewGroup reasons = sheet.findViewById(R.id.lays);
		// Picks the fourth reason row. The loop below expects the reason stored as Boss身份造假, so
		// reordering the rows in R.id.lays breaks this index.
		reasons.getChildAt(3).performClick();
		View sure = sheet.findViewById(R.id.sure_btn);
		Rect shown = new Rect();
		// performClick works even on a view that is off-screen, so this first proves that the
		// button has a visible area in the small w360dp-h640dp configuration set on this test.
		assertTrue("确定 shows in the sheet's window", sure.getGlobalVisibleRect(shown) && shown.height() > 0);
		sure.performClick();
		waitForToast("举报成功");
		// Reads the backend's saved file directly, because no request here returns the stored
		// reports.
		JSONArray stored = state().getJSONArray("posReport");
		boolean found = false;
		for (int i = 0; i < stored.length(); i++) {
			JSONObject r = stored.getJSONObject(i);
			// The array may hold reports from other runs, so |= keeps found true once any entry
			// matches all three fields.
			found |= seeker.equals(r.getString("reportUserId")) && boss[1].equals(r.getString("posId"))
					&& "Boss身份造假".equals(r.getString("reportReason"));
		}
		assertTrue(found);
	}

	@Test
	public void companiesTabAndSpecialTopicListTheCompany() throws Exception {
		String company = "公司" + new Random().nextInt(100000) + "集团";
		String[] boss = recruiter("前台", "workType", "1", "postTypeId", "121", "latestSalary", "5", "highestSalary", "8",
				"degreeId", "40", "workYearRan", "1");
		// Gives the recruiter a company under calling 101 and companyScale 3; this company must
		// survive the industry filter below.
		ok(post(API + "/company/saveMyCompanyByFirstStep.do", "userId", boss[0], "userName", "赵经理",
				"companyShortName", company, "companyUserPosition", "人事", "cityId", "440300", "calling", "101", "companyScale", "3"));
		// A second company whose name starts with the first one's, saved under calling 201. The
		// keyword search finds both, and the industry filter must drop this one.
		String other = register(newMobile(), "abc123"); // same name start, another industry group
		ok(post(API + "/company/saveMyCompanyByFirstStep.do", "userId", other, "userName", "钱经理",
				"companyShortName", company + "分部", "companyUserPosition", "人事", "cityId", "440300", "calling", "201"));
		// The screens are viewed as a third, newly logged-in user.
		loggedIn(newMobile(), "abc123");
		NewUserMainAcivity a = Robolectric.buildActivity(NewUserMainAcivity.class,
				new Intent(app, NewUserMainAcivity.class).putExtra("index", 1)).setup().get();
		// texts(a) lays the window out on each poll, so the fragment's rows exist before find
		// looks for the company in them.
		waitFor("companies tab", () -> {
			texts(a);
			return tab(a, UserCompanyFragment.class) != null && find(tab(a, UserCompanyFragment.class), company) != null;
		});
		ViewGroup pager = (ViewGroup) ((ViewGroup) a.findViewById(R.id.slider)).getChildAt(0); // the home tab's banners
		// At least two banners are needed because the click below uses index 1.
		waitFor("banners", () -> pager.getChildCount() > 1);
		// Clearing recorded starts before the click means waitForStart returns the activity this
		// click started, not an earlier one.
		clearStarts();
		pager.getChildAt(1).performClick(); // the topic banner, beside the web-link one
		SpecialJobsActivity s = open(SpecialJobsActivity.class, waitForStart(SpecialJobsActivity.class));
		// The second expected string must match the shown text exactly, including the two spaces
		// on each side of the slash.
		waitFor("special topic", () -> texts(s).containsAll(Arrays.asList(company, "互联网  /  100-499人")));

		// the search's industry filter (a group, from the list the companies tab loaded) keeps the companies of its industries
		SearchCompanyKeywordActivity k = Robolectric.buildActivity(SearchCompanyKeywordActivity.class).setup().get();
		((TextView) k.findViewById(R.id.et_keyword)).setText(company.replace("集团", "")); // the box keeps the word
		clearStarts();
		k.findViewById(R.id.tv_search).performClick();
		// The keyword is the company name without 集团, a prefix shared by both companies.
		SearchCompanyListActivity l = open(SearchCompanyListActivity.class, waitForStart(SearchCompanyListActivity.class));
		waitFor("both companies", () -> texts(l).containsAll(Arrays.asList(company, company + "分部")));
		l.findViewById(R.id.layout_sx).performClick();
		// The picker's intent is kept because the result must be delivered back to l against this
		// same intent.
		Intent pick = waitForStart(PickScaleActivity.class);
		PickScaleActivity f = open(PickScaleActivity.class, pick);
		((GridView) f.findViewById(R.id.hangye_list)).performItemClick(null, 1, 1); // 互联网/IT
		f.findViewById(R.id.tv_sure).performClick();
		// Activities built by the test are not linked, so the picker's result code and intent are
		// handed to l by hand.
		shadowOf(l).receiveResult(pick, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
		// Passes only when the calling 101 company stays and the calling 201 branch is gone.
		waitFor("industry filter", () -> texts(l).contains(company) && !texts(l).contains(company + "分部"));
	}

	/** A filter chosen after a second page was loaded lists the companies from the first page again. */
	@Test
	public void companiesFilterAfterMorePagesStartsAtTheFirstPage() throws Exception {
		// Eleven companies make one more row than the ten-row first page the waits below assume,
		// so a second page exists.
		for (int i = 0; i < 11; i++)
			ok(post(API + "/company/saveMyCompanyByFirstStep.do", "userId", register(newMobile(), "abc123"), "userName", "孙经理",
					"companyShortName", "翻页公司" + i, "companyUserPosition", "人事", "cityId", "440300", "calling", "101"));
		loggedIn(newMobile(), "abc123");
		NewUserMainAcivity a = Robolectric.buildActivity(NewUserMainAcivity.class,
				new Intent(app, NewUserMainAcivity.class).putExtra("index", 1)).setup().get();
		waitFor("companies tab", () -> tab(a, UserCompanyFragment.class) != null);
		// The fragment object itself is needed to call onLoadMore; tab only returns its view.
		UserCompanyFragment f = null;
		for (Fragment g : a.getSupportFragmentManager().getFragments())
			if (g instanceof UserCompanyFragment) f = (UserCompanyFragment) g;
		RecyclerView rv = f.getView().findViewById(R.id.recycleview);
		UserCompanyAdapter list = (UserCompanyAdapter) rv.getAdapter();
		waitFor("first page", () -> list.getItemCount() == 10);
		// The first row's name is kept to prove later that the list restarted from page one.
		String first = list.getItem(0).getCompanyShortName();
		// Calls the load-more callback directly with the refresh layout instead of scrolling.
		f.onLoadMore(f.getView().findViewById(R.id.refresh_layout));
		waitFor("second page", () -> list.getItemCount() > 10);
		f.getView().findViewById(R.id.hangye_view).performClick();
		waitFor("industry popup", () -> shadowOf(app).getLatestPopupWindow() != null);
		// tv_reseting in the industry popup applies the filter. The wait then needs exactly ten
		// rows and the same first row, so the second page must have been dropped and not appended
		// to.
		shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_reseting).performClick();
		waitFor("first page again", () -> list.getItemCount() == 10 && first.equals(list.getItem(0).getCompanyShortName()));
	}

	/** In the company search, a load-more that fails offline asks for the same page again, and a new search then replaces the list. */
	@Test
	public void companySearchAfterAFailedLoadMore() throws Exception {
		// The unique word makes the keyword search match only the eleven companies saved here.
		String word = "续页" + new Random().nextInt(100000);
		for (int i = 0; i < 11; i++)
			ok(post(API + "/company/saveMyCompanyByFirstStep.do", "userId", register(newMobile(), "abc123"), "userName", "孙经理",
					"companyShortName", word + "公司" + i, "companyUserPosition", "人事", "cityId", "440300", "calling", "101"));
		loggedIn(newMobile(), "abc123");
		SearchCompanyKeywordActivity k = Robolectric.buildActivity(SearchCompanyKeywordActivity.class).setup().get();
		((TextView) k.findViewById(R.id.et_keyword)).setText(word);
		clearStarts();
		k.findViewById(R.id.tv_search).performClick();
		SearchCompanyListActivity l = open(SearchCompanyListActivity.class, waitForStart(SearchCompanyListActivity.class));
		RecyclerView.Adapter<?> list = ((RecyclerView) l.findViewById(R.id.recycleview)).getAdapter();
		waitFor("first page", () -> list.getItemCount() == 10);
		SmartRefreshLayout more = l.findViewById(R.id.refresh_layout);
		// A load-more made while offline fails. It must leave the ten rows in place and must not
		// move the page forward.
		offline(() -> l.onLoadMore(more));
		// Had the failed call advanced the page, this call would ask for a third page and the
		// count would never reach 11.
		l.onLoadMore(more);
		waitFor("second page", () -> list.getItemCount() == 11);
		// Another failed load-more leaves the list mid-paging just before the new search.
		offline(() -> l.onLoadMore(more));
		((TextView) l.findViewById(R.id.et_keyword)).setText(word + "公司3");
		l.findViewById(R.id.tv_search).performClick();
		// Only one company matches word+公司3. A count of 1, rather than 12, shows the new search
		// replaced the list instead of appending to it.
		waitFor("the new search alone", () -> list.getItemCount() == 1);
	}

	@Test
	public void recruiterSearchesPartTimeCandidatesByKeyword() throws Exception {
		// A part-time position (workType 2) with jobsortId 9011, the same value put into the
		// candidate's resume below.
		String[] boss = recruiter("兼职" + new Random().nextInt(100000) + "派单", "workType", "2", "jobsortId", "9011",
				"salaryPt", "120", "salaryPtUnit", "1", "settleStyle", "1", "reqSex", "0", "peopleNum", "2");
		// A four-digit suffix from 1000 to 9999 keeps the candidate's name unique to this run.
		String person = "搜" + (1000 + new Random().nextInt(9000));
		String seeker = register(newMobile(), "abc123");
		// The candidate is registered but never logged in; the search is made as the recruiter.
		ok(post(API + "/resume/updateMyResume.do", "userId", seeker, "userName", person, "userSexId", "2",
				"userDegreeId", "40", "jobsortId", "9011", "cityIdPt", "440300", "workDateType", "1"));
		// These three prefs writes set the app's stored user to the recruiter before the search
		// screen is built. The same writes precede the edit test below.
		UserPrefs.write(app, 2, boss[0]);
		UserPrefs.write(app, 3, "0");
		UserPrefs.write(app, 5, "2");
		SearchPartResumeActivity found = search(person);
		waitFor("part-time candidate", () -> texts(found).contains(person));
		SearchPartResumeActivity none = search(person + "无此人");
		// An empty result shows itself only as a tag under R.id.hint on the content view, so the
		// tag is polled instead of a text.
		waitFor("empty hint", () -> none.getContentView().getTag(R.id.hint) != null);
	}

	@Test
	public void categoryPickOpensTheSearchOfThatCategory() throws Exception {
		String name = "类别" + new Random().nextInt(100000) + "开发";
		// The position is saved under postTypeId 112, the value the Python row must pass on, as
		// the assert below checks.
		recruiter(name, "workType", "1", "postTypeId", "112", "latestSalary", "10", "highestSalary", "20",
				"degreeId", "40", "workYearRan", "1", "workYear", "-2");
		loggedIn(newMobile(), "abc123");
		// Two SharedKeeper slots are filled with a city id and city name before the keyword screen
		// reads them.
		SharedKeeper.writeInfomation(app, 39, "440300");
		SharedKeeper.writeInfomation(app, 40, "深圳");
		SearchPosByKeywordActivity k = Robolectric.buildActivity(SearchPosByKeywordActivity.class).setup().get();
		clearStarts();
		k.findViewById(R.id.txt_postype).performClick();
		PosTypeShowActivity t = open(PosTypeShowActivity.class, waitForStart(PosTypeShowActivity.class));
		waitFor("categories", () -> texts(t).contains("Python"));
		// clickText clicks the view under the decor view that shows this text.
		clickText(t.getWindow().getDecorView(), "Python");
		Intent search = waitForStart(SearchPosListActivity.class);
		// The category id travels as a string extra of the started search.
		assertEquals("112", search.getStringExtra("postTypeId"));
		SearchPosListActivity l = open(SearchPosListActivity.class, search);
		waitFor("positions of the category", () -> texts(l).contains(name));
	}

	/** By category: the part-time kinds, grouped, open the search of the kind (whatever the positions are named). */
	@Test
	public void partTimeCategoryPickFindsItsPositions() throws Exception {
		String name = "兼职" + new Random().nextInt(100000) + "派单";
		recruiter(name, "workType", "2", "jobsortId", "9011", "salaryPt", "150", "salaryPtUnit", "1",
				"settleStyle", "1", "reqSex", "0", "peopleNum", "3");
		loggedIn(newMobile(), "abc123");
		SearchPartActivity k = Robolectric.buildActivity(SearchPartActivity.class).setup().get();
		clearStarts();
		k.findViewById(R.id.txt_postype).performClick();
		PartPoscateActivity c = open(PartPoscateActivity.class, waitForStart(PartPoscateActivity.class));
		waitFor("kinds", () -> texts(c).containsAll(Arrays.asList("促销导购", "家教", "促销员")));
		// The position's name has nothing to do with 促销员. Only its jobsortId 9011 must lead the
		// picked kind's search to it.
		clickText(c.getWindow().getDecorView(), "促销员");
		SearchPartResultActivity r = open(SearchPartResultActivity.class, waitForStart(SearchPartResultActivity.class));
		waitFor("positions of the kind", () -> texts(r).contains(name));
	}

	@Test
	public void noticesShowTheCompanyThatViewedMe() throws Exception {
		String company = "看我" + new Random().nextInt(100000) + "公司";
		String[] boss = recruiter("文员", "workType", "1", "postTypeId", "121", "latestSalary", "5", "highestSalary", "8",
				"degreeId", "40", "workYearRan", "1");
		ok(post(API + "/company/saveMyCompanyByFirstStep.do", "userId", boss[0], "userName", "钱经理",
				"companyShortName", company, "companyUserPosition", "人事", "cityId", "440300", "calling", "1"));
		String seeker = loggedIn(newMobile(), "abc123");
		// Both history records use the same seeker, recruiter and position and differ only in
		// operateType.
		for (String op : new String[]{"1", "2"}) // viewed me, took my contact
			ok(post(API + "/history/savePersonalHistory.do", "personId", seeker, "bossId", boss[0], "posId", boss[1],
					"operateType", op));
		NewUserMainAcivity a = Robolectric.buildActivity(NewUserMainAcivity.class,
				new Intent(app, NewUserMainAcivity.class).putExtra("index", 3)).setup().get();
		// Index 3 opens the main screen on the messages tab.
		waitFor("messages tab", () -> tab(a, ConversationListFragmentNew.class) != null);
		// The tab helper returns the fragment's view, so the row is found inside that view.
		tab(a, ConversationListFragmentNew.class).findViewById(R.id.lay_who_see_me).performClick();
		waitFor("who viewed me", () -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list refreshes by an animation
			// listOf returns null until the notices page has a view, so the lambda keeps polling
			// instead of throwing.
			RecyclerView list = listOf(a, CompanyListFragment.class);
			return list != null && list.getAdapter().getItemCount() > 0
					&& company.equals(((CompanyListAdapter) list.getAdapter()).getItem(0).getCompanyShortName());
		});
		// 下载过我: the row names the company (no full name set: its short name)
		tab(a, ConversationListFragmentNew.class).findViewById(R.id.lay_down_resume).performClick();
		waitFor("took my contact", () -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			// The contact page has its own fragment and adapter type; its row is read by the long
			// name.
			RecyclerView list = listOf(a, ChatCompanyListFragment.class);
			return list != null && list.getAdapter().getItemCount() > 0
					&& company.equals(((ChatCompanyListAdapter) list.getAdapter()).getItem(0).getCompanyLongName());
		});
	}

	/** The list of a notices page in the messages tab (its rows get no height in this flat layout, so the adapter is read). */
	private static RecyclerView listOf(NewUserMainAcivity a, Class<? extends Fragment> page) {
		// Notices pages are children of ConversationListFragmentNew, so each child fragment
		// manager is searched. The method returns null until a page of the wanted class has a
		// view.
		for (Fragment f : a.getSupportFragmentManager().getFragments())
			if (f instanceof ConversationListFragmentNew)
				for (Fragment c : f.getChildFragmentManager().getFragments())
					if (page.isInstance(c) && c.getView() != null) return c.getView().findViewById(R.id.recycleview);
		return null;
	}

	@Test
	public void recruiterEditsThenDeletesAPartTimePosition() throws Exception {
		String name = "兼职" + new Random().nextInt(100000) + "传单";
		// A part-time position whose salaryPt starts at 150, so that the edit to 180 is a visible
		// change.
		String[] boss = recruiter(name, "workType", "2", "jobsortId", "9011", "salaryPt", "150", "salaryPtUnit", "1",
				"settleStyle", "1", "reqSex", "0", "peopleNum", "3");
		// The same three prefs writes as in the candidate search make the app act as this
		// recruiter.
		UserPrefs.write(app, 2, boss[0]);
		UserPrefs.write(app, 3, "0");
		UserPrefs.write(app, 5, "2");
		PostEditActivity e = Robolectric.buildActivity(PostEditActivity.class, new Intent(app, PostEditActivity.class)
				.putExtra("posId", boss[1]).putExtra("posName", name)).setup().get();
		waitFor("position", () -> texts(e).contains(name));
		clearStarts();
		// Clicking the edit row starts UpdatePartTimePosActivity for the part-time position.
		e.findViewById(R.id.pos_edit_view).performClick();
		UpdatePartTimePosActivity u = open(UpdatePartTimePosActivity.class, waitForStart(UpdatePartTimePosActivity.class));
		((TextView) u.findViewById(R.id.salary_txt)).setText("180");
		u.findViewById(R.id.save).performClick();
		waitForToast("职位修改成功");
		// The backend's detail, fetched as the recruiter, must now carry the new salary.
		assertEquals("180", detail(boss).getJSONObject("data").getString("salaryPt"));

		// The update screen is opened again directly, with type 2 and from 2, for its delete row.
		UpdatePartTimePosActivity d = open(UpdatePartTimePosActivity.class, new Intent(app, UpdatePartTimePosActivity.class)
				.putExtra("posId", boss[1]).putExtra("type", 2).putExtra("from", 2));
		// The wait for the loaded name ensures the position has been fetched before delete is
		// clicked.
		waitFor("loaded", () -> name.equals(((TextView) d.findViewById(R.id.pos_name_txt)).getText().toString()));
		d.findViewById(R.id.pos_delete_view).performClick();
		waitForToast("删除职位成功");
		// Once the position is deleted, the detail request no longer answers with code 0.
		assertTrue(detail(boss).getInt("code") != 0);
	}

	@Test
	public void sharingAPositionShowsItsCardAndNeedsWeChat() throws Exception {
		String name = "分享" + new Random().nextInt(100000) + "岗";
		String[] boss = recruiter(name, "workType", "1", "postTypeId", "121", "latestSalary", "10", "highestSalary", "20",
				"degreeId", "40", "workYearRan", "1");
		loggedIn(newMobile(), "abc123");
		PostDetailActivity d = Robolectric.buildActivity(PostDetailActivity.class, new Intent(app, PostDetailActivity.class)
				.putExtra("type", 1).putExtra("posId", boss[1]).putExtra("userId", boss[0])).setup().get();
		waitFor("position detail", () -> texts(d).contains(name));
		clearStarts();
		d.findViewById(R.id.share_view).performClick();
		SharePosShowActivity s = open(SharePosShowActivity.class, waitForStart(SharePosShowActivity.class));
		assertEquals(name, ((TextView) s.findViewById(R.id.tv_pos_name)).getText().toString());
		// The test environment has no WeChat installed, so the share shows the install prompt.
		s.findViewById(R.id.wechat_share).performClick();
		waitForToast("请先安装微信");
	}

	@Test
	public void pickingACityReloadsTheFeedWithItsPositions() throws Exception {
		String name = "海口" + new Random().nextInt(100000) + "专员";
		// This position only creates a recruiter; the searched position is saved next in the other
		// city.
		String[] boss = recruiter("占位", "workType", "1", "postTypeId", "121", "latestSalary", "10", "highestSalary", "20",
				"degreeId", "40", "workYearRan", "1", "workYear", "-2");
		// The position lives in city 460100, the id the city pick must return below.
		ok(post(API + "/position/new/savePosition.do", "userId", boss[0], "postName", name, "cityId", "460100",
				"workType", "1", "postTypeId", "121", "latestSalary", "10", "highestSalary", "20", "degreeId", "40",
				"workYearRan", "1", "workYear", "-2"));
		// Prefs and SharedKeeper slots are set before the main screen is built, which reads them
		// when it starts.
		SharedKeeper.writeInfomation(app, 12, "false");
		SharedKeeper.writeInfomation(app, 13, "true");
		UserPrefs.write(app, 4, "false");
		UserPrefs.write(app, 24, "false");
		String seeker = loggedIn(newMobile(), "abc123");
		ok(post(API + "/resume/updateMyResume.do", "userId", seeker, "userName", "张三", "userSexId", "1",
				"userDegreeId", "40", "jobIntentionId", "121", "expectCityId", "440300", "userWorkYear", "-1",
				"highLightDes", "认真负责"));
		ok(post(API + "/education/saveEducation.do", "userId", seeker, "schoolName", "深圳大学", "startTime", "2015-09"));
		// Slot 22 gets the same value the wizard's save leaves there, as WizardTest checks.
		UserPrefs.write(app, 22, "100");
		NewUserMainAcivity a = Robolectric.buildActivity(NewUserMainAcivity.class,
				new Intent(app, NewUserMainAcivity.class).putExtra("index", 0)).setup().get();
		clearStarts();
		a.findViewById(R.id.layout_city).performClick();
		PickCityActivity p = pickCity(a, "海口");
		// The city picker ends with result code 256 and the city id as the string extra id.
		assertEquals(256, shadowOf(p).getResultCode());
		assertEquals("460100", shadowOf(p).getResultIntent().getStringExtra("id"));
		// The main screen must reload its feed for the new city without being rebuilt.
		waitFor("feed of the city", () -> texts(a).contains(name));
		assertEquals("海口", ((TextView) a.findViewById(R.id.tv_city_top)).getText().toString());
	}

	@Test
	public void tappingAChosenSalaryAgainReturnsNoSalaryFilter() throws Exception {
		// the feed's 筛选 opens the filter with its defaults
		PopChooseSelectWindow w = Robolectric.buildActivity(PopChooseSelectWindow.class, new Intent(app, PopChooseSelectWindow.class)
				.putExtra("userDegreeId", "5").putExtra("userWorkYear", "-2").putExtra("expectSalary", "0")).setup().get();
		// The salary grid of the filter screen; positions are clicked by index.
		GridView salary = w.findViewById(R.id.salary_wel);
		salary.performItemClick(null, 2, 2); // 3k-5k
		salary.performItemClick(null, 2, 2); // and off again
		w.findViewById(R.id.tv_sure).performClick();
		// Choosing a salary and tapping it again must send back the default 0 and index 0, not the
		// tapped entry.
		assertEquals("0", shadowOf(w).getResultIntent().getStringExtra("expectSalary"));
		assertEquals(0, shadowOf(w).getResultIntent().getIntExtra("index", -1));
	}

	/** The view of the main screen's tab fragment of this class, once created. */
	private static View tab(NewUserMainAcivity a, Class<? extends Fragment> cls) {
		// Returns the view of the first fragment of the given class, or null while none exists or
		// its view is not yet made.
		for (Fragment f : a.getSupportFragmentManager().getFragments())
			if (cls.isInstance(f)) return f.getView();
		return null;
	}

	/**
	 * Fetches the position as its own recruiter; the tests read the response's code and
	 * data.salaryPt.
	 */
	private static JSONObject detail(String[] boss) throws Exception {
		return post(API + "/position/getPositionDetail.do", "userId", boss[0], "bossId", boss[0], "posId", boss[1]);
	}

	/** The part-time candidates' [search_txt] opens the keyword screen; for a recruiter its search opens the candidates. */
	private SearchPartResumeActivity search(String keyword) {
		// A fresh search screen is built on each call, so the two searches in the candidate test
		// do not share state.
		SearchPartActivity k = Robolectric.buildActivity(SearchPartActivity.class).setup().get();
		((TextView) k.findViewById(R.id.search_txt)).setText(keyword);
		k.findViewById(R.id.search_btn).performClick();
		// With the prefs set to a recruiter, the search button starts the candidates' result
		// screen.
		return open(SearchPartResumeActivity.class, waitForStart(SearchPartResumeActivity.class));
	}

	/** The backend's stored state (it saves after every request), in its state dir beside the truststore the pom names. */
	private static JSONObject state() throws Exception {
		// The file sits next to the truststore, so the javax.net.ssl.trustStore system property
		// must be set; without it Paths.get receives null and throws.
		return new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("javax.net.ssl.trustStore"))
				.resolveSibling("state.json")), StandardCharsets.UTF_8));
	}

	/** The texts of the shown views of the screen, after laying it out. */
	private static List<String> texts(Activity a) {
		View root = a.getWindow().getDecorView();
		// Measures at exactly 1080 by 2400 pixels so that weighted lists get a height and their
		// rows are created.
		root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY)); // a phone screen: weighted lists get a height
		root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
		List<String> out = new ArrayList<>();
		// collect walks the laid-out views and adds their texts to out.
		collect(root, out);
		return out;
	}
}
