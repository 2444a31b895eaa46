/*
 * Runs job-seeker and recruiter flows against the backend. Static helpers create a recruiter with
 * a company and one position, fill a seeker's resume until it counts as complete, and read
 * favorites over HTTP. Tests build screens with Robolectric and poll until expected texts appear.
 * Screen content is read by laying out the decor view at a fixed size and collecting the text of
 * each visible TextView, which makes lists bind their rows. clickText climbs from a matching text
 * to the nearest ancestor with a click listener. Position names carry a random number so that a
 * match in a search or list comes from this run.
 */
package shenzhen.com.cn.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.SplashActivity;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.company.PartResumeMainActivity;
import shenzhen.com.cn.user.activity.FavoritePosActivity;
import shenzhen.com.cn.user.activity.HRPublishedActivity;
import shenzhen.com.cn.user.activity.InterviewListActivity;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;
import shenzhen.com.cn.user.activity.PartJobMainActivity;
import shenzhen.com.cn.user.activity.PartPostdetailActivity;
import shenzhen.com.cn.user.activity.PickCityActivity;
import shenzhen.com.cn.user.activity.PostDetailActivity;
import shenzhen.com.cn.user.activity.SearchCompanyKeywordActivity;
import shenzhen.com.cn.user.activity.SearchCompanyListActivity;
import shenzhen.com.cn.user.activity.SearchPartActivity;
import shenzhen.com.cn.user.activity.SearchPartResultActivity;
import shenzhen.com.cn.user.activity.SearchPosByKeywordActivity;
import shenzhen.com.cn.user.activity.SearchPosListActivity;
import shenzhen.com.cn.user.activity.ZpCompanyDetailActivity;
import shenzhen.com.cn.user.adapter.SuitPostAdapter;
import shenzhen.com.cn.user.adapter.UserPartAdapter;

/** Parts D and E: the job seeker's main screen, position detail and apply, an HR's positions, part-time jobs. */
@RunWith(RobolectricTestRunner.class)
public class SearchApplyTest {
	/**
	 * Base URL of every backend call in this file.
	 */
	private static final String API = "http://api.example";
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void loggedInSeekerStartsOnTheMainScreenAndSwitchesTabs() throws Exception {
		// The splash screen reads these preference keys; the values written here lead it to start
		// NewUserMainAcivity, which is awaited below.
		SharedKeeper.writeInfomation(app, 12, "false");
		SharedKeeper.writeInfomation(app, 13, "true");
		UserPrefs.write(app, 4, "false");
		UserPrefs.write(app, 24, "false");
		String name = "首页" + new Random().nextInt(100000) + "开发";
		recruiter(name, "workType", "1", "postTypeId", "121", "latestSalary", "10", "highestSalary", "20",
				"degreeId", "40", "workYearRan", "1", "workYear", "-2");
		completeResume(loggedIn(newMobile(), "abc123"));
		UserPrefs.write(app, 22, "100");
		Robolectric.buildActivity(SplashActivity.class).setup();
		Intent start = waitForStart(NewUserMainAcivity.class);
		// The splash screen's own intent is reused with index 4, so the pager starts on item 4.
		NewUserMainAcivity a = Robolectric.buildActivity(NewUserMainAcivity.class, start.putExtra("index", 4)).setup().get();
		ViewGroup bar = a.findViewById(R.id.bbl);
		List<String> titles = new ArrayList<>();
		// Each child of the tab bar is cast to TextView; the bar must hold only text tabs.
		for (int i = 0; i < bar.getChildCount(); i++) titles.add(((TextView) bar.getChildAt(i)).getText().toString());
		assertEquals(Arrays.asList("职位", "公司", "社区", "消息", "我的"), titles);
		ViewPager pager = a.findViewById(R.id.vp_home_pager);
		assertEquals(4, pager.getCurrentItem());
		// Clicking the first tab moves the pager to item 0 and moves the selected state from tab 4
		// to tab 0.
		bar.getChildAt(0).performClick();
		assertEquals(0, pager.getCurrentItem());
		assertTrue(bar.getChildAt(0).isSelected() && !bar.getChildAt(4).isSelected());
		assertEquals("UserPostFragment", ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getClass().getSimpleName());
		waitFor("home feed", () -> texts(a).contains(name));
		// 消息: 适合我 stays filled after 对我感兴趣 and back (its page loads only on its first resume)
		bar.getChildAt(3).performClick();
		View m = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
		m.findViewById(R.id.lay_comm_pos).performClick();
		waitFor("适合我", () -> suitableFilled(m));
		// Switching to the other sub-page and back must not empty 适合我; the check runs right after
		// the looper drains, without waiting.
		m.findViewById(R.id.lay_down_resume).performClick();
		ShadowLooper.idleMainLooper();
		m.findViewById(R.id.lay_comm_pos).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(suitableFilled(m));
	}

	/** Whether the messages tab's 适合我 page shows its rows (not its placeholder rows). */
	private static boolean suitableFilled(View messages) {
		// Page 2 of the inner pager is 适合我; a page with no view yet counts as not filled.
		View page = ((FragmentPagerAdapter) ((ViewPager) messages.findViewById(R.id.viewpager)).getAdapter()).getItem(2).getView();
		RecyclerView.Adapter<?> rows = page == null ? null : ((RecyclerView) page.findViewById(R.id.recycleview)).getAdapter();
		// The adapter type check rejects the placeholder adapter, which can have rows of its own,
		// so only real rows count.
		return rows instanceof SuitPostAdapter && rows.getItemCount() > 0;
	}

	@Test
	public void applyingNeedsBasicInfoFirstThenIsStored() throws Exception {
		String name = "测试" + new Random().nextInt(100000) + "工程师";
		// boss is {userId, posId, mobile} as returned by recruiter.
		String[] boss = recruiter(name, "workType", "1", "postTypeId", "121", "latestSalary", "10", "highestSalary", "20",
				"degreeId", "40", "workYearRan", "1");
		String seeker = loggedIn(newMobile(), "abc123");
		PostDetailActivity d = Robolectric.buildActivity(PostDetailActivity.class, new Intent(app, PostDetailActivity.class)
				.putExtra("type", 1).putExtra("posId", boss[1]).putExtra("userId", boss[0])).setup().get();
		waitFor("position detail", () -> texts(d).contains(name));

		// The first apply comes before the resume is complete, so it is refused with a dialog and
		// nothing is stored.
		d.findViewById(R.id.focus_view).performClick();
		// Waits for a showing dialog that has txt_view, so an unrelated dialog does not end the
		// wait.
		waitFor("refusal dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.txt_view) != null);
		Dialog refused = ShadowDialog.getLatestDialog();
		assertEquals("投递失败", ((TextView) refused.findViewById(R.id.toast_view)).getText().toString());
		assertEquals("请先完善基本信息", ((TextView) refused.findViewById(R.id.txt_view)).getText().toString());
		refused.dismiss();
		assertEquals(0, favorites(seeker).length());

		completeResume(seeker);
		d.findViewById(R.id.focus_view).performClick();
		// A successful apply changes the button text to 已申请.
		waitFor("applied", () -> "已申请".equals(((TextView) d.findViewById(R.id.focus_view)).getText().toString()));
		// The stored favorite is this position.
		assertEquals(boss[1], favorites(seeker).getJSONObject(0).getString("posId"));
		FavoritePosActivity f = Robolectric.buildActivity(FavoritePosActivity.class).setup().get();
		waitFor("my applications", () -> texts(f).contains(name));
	}

	@Test
	public void keywordSearchFindsThePositionOrShowsNoData() throws Exception {
		String word = "检索" + new Random().nextInt(100000);
		recruiter(word + "专员", "workType", "1", "postTypeId", "121", "latestSalary", "6", "highestSalary", "9",
				"degreeId", "40", "workYearRan", "1", "workYear", "-2");
		loggedIn(newMobile(), "abc123");
		SearchPosListActivity found = search(word);
		waitFor("search result", () -> texts(found).contains(word + "专员"));
		SearchPosListActivity none = search(word + "无此职位");
		// An empty result is marked by a tag under R.id.hint on the content view.
		waitFor("empty hint", () -> none.getContentView().getTag(R.id.hint) != null);
		// the keyword screen's city button opens the city picker; the picked city shows on it
		SearchPosByKeywordActivity k = Robolectric.buildActivity(SearchPosByKeywordActivity.class).setup().get();
		clearStarts();
		k.findViewById(R.id.tv_city).performClick();
		pickCity(k, "广州");
		assertEquals("广州", ((TextView) k.findViewById(R.id.tv_city)).getText().toString());
	}

	@Test
	public void cityResetBringsBackTheDistrictsOfTheSearchCity() throws Exception {
		loggedIn(newMobile(), "abc123");
		// Sets 440300 and 深圳 as the search city, whose districts the pop-up then lists.
		SharedKeeper.writeInfomation(app, 39, "440300");
		SharedKeeper.writeInfomation(app, 40, "深圳");
		SearchPosListActivity l = search("专员");
		l.findViewById(R.id.city_lay).performClick();
		waitFor("districts of 深圳", () -> popupTexts().contains("南山区"));
		// Called before tv_change is clicked, so the start awaited in pickCity is the picker that
		// click opens.
		clearStarts();
		shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_change).performClick();
		pickCity(l, "广州");
		l.findViewById(R.id.city_lay).performClick();
		waitFor("districts of 广州", () -> popupTexts().contains("天河区"));
		// tv_reseting returns the pop-up to the search city written above, so 深圳's districts come
		// back.
		shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_reseting).performClick();
		l.findViewById(R.id.city_lay).performClick();
		waitFor("districts of 深圳 again", () -> popupTexts().contains("南山区"));
	}

	/** The texts of the latest pop-up, after laying it out. */
	private List<String> popupTexts() {
		List<String> out = new ArrayList<>();
		// An empty list while no pop-up exists lets the polling wait try again.
		if (shadowOf(app).getLatestPopupWindow() == null) return out;
		View root = shadowOf(app).getLatestPopupWindow().getContentView();
		// Measured 1080 wide and at most 2400 tall, then laid out, so list rows inside the pop-up
		// get bound and their texts become readable.
		root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST));
		root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
		collect(root, out);
		return out;
	}

	/** The home tab's search_btn_top opens the keyword screen; its search button opens the result list. */
	private SearchPosListActivity search(String keyword) {
		SearchPosByKeywordActivity k = Robolectric.buildActivity(SearchPosByKeywordActivity.class).setup().get();
		((TextView) k.findViewById(R.id.search_txt)).setText(keyword);
		clearStarts();
		k.findViewById(R.id.search_btn).performClick();
		// Waits for the result list that the search button starts and opens it with that intent.
		return open(SearchPosListActivity.class, waitForStart(SearchPosListActivity.class));
	}

	@Test
	public void companyAndPartTimeKeywordSearches() throws Exception {
		int n = new Random().nextInt(100000);
		String company = "搜索" + n + "科技";
		String part = "夜班" + n + "理货";
		String[] boss = recruiter(part, "workType", "2", "jobsortId", "9011", "salaryPt", "200", "salaryPtUnit", "1",
				"settleStyle", "1", "reqSex", "0", "peopleNum", "1");
		// Saving the first company step again for the same recruiter gives the company the
		// searched name.
		ok(post(API + "/company/saveMyCompanyByFirstStep.do", "userId", boss[0], "userName", "王经理",
				"companyShortName", company, "companyUserPosition", "人事", "cityId", "440300", "calling", "1"));
		loggedIn(newMobile(), "abc123");
		// the companies tab's comm_top_bar_right_btn and the part-time list's search_txt open these keyword screens
		SearchCompanyKeywordActivity ck = Robolectric.buildActivity(SearchCompanyKeywordActivity.class).setup().get();
		((TextView) ck.findViewById(R.id.et_keyword)).setText(company);
		clearStarts();
		ck.findViewById(R.id.tv_search).performClick();
		SearchCompanyListActivity c = open(SearchCompanyListActivity.class, waitForStart(SearchCompanyListActivity.class));
		waitFor("company search", () -> texts(c).contains(company));
		SearchPartActivity pk = Robolectric.buildActivity(SearchPartActivity.class).setup().get();
		((TextView) pk.findViewById(R.id.search_txt)).setText(part);
		pk.findViewById(R.id.search_btn).performClick();
		SearchPartResultActivity p = open(SearchPartResultActivity.class, waitForStart(SearchPartResultActivity.class));
		waitFor("part-time search", () -> texts(p).contains(part) // the search box shows the word at once: wait for the row
				&& ((RecyclerView) p.findViewById(R.id.recycleview_new)).getAdapter().getItemCount() > 0);
		// a load-more that fails offline leaves the list shown, without the empty hint
		offline(() -> p.onLoadMore((SmartRefreshLayout) p.findViewById(R.id.refresh_layout)));
		assertNull(p.getContentView().getTag(R.id.hint));
	}

	@Test
	public void hrPositionsAndCompanyDetailListThePositions() throws Exception {
		String first = "岗位" + new Random().nextInt(100000);
		String[] boss = recruiter(first, "workType", "1", "postTypeId", "121", "latestSalary", "8", "highestSalary", "12",
				"degreeId", "40", "workYearRan", "1");
		// A second position for the same recruiter, so the HR and company screens must list two
		// positions.
		String second = first + "B";
		ok(post(API + "/position/new/savePosition.do", "userId", boss[0], "postName", second, "cityId", "440300",
				"workType", "1", "postTypeId", "121", "latestSalary", "8", "highestSalary", "12", "degreeId", "40",
				"workYearRan", "1"));
		loggedIn(newMobile(), "abc123");
		PostDetailActivity d = Robolectric.buildActivity(PostDetailActivity.class, new Intent(app, PostDetailActivity.class)
				.putExtra("type", 1).putExtra("posId", boss[1]).putExtra("userId", boss[0])).setup().get();
		waitFor("position detail", () -> texts(d).contains(first));
		clearStarts();
		d.findViewById(R.id.lay_pos).performClick();
		HRPublishedActivity h = open(HRPublishedActivity.class, waitForStart(HRPublishedActivity.class));
		waitFor("the HR's positions", () -> texts(h).containsAll(Arrays.asList(first, second)));
		// The HR's display name is "HR" plus the mobile after index 7, as recruiter saves it.
		assertTrue(texts(h).contains("HR" + boss[2].substring(7)));
		d.findViewById(R.id.com_lay).performClick();
		ZpCompanyDetailActivity c = open(ZpCompanyDetailActivity.class, waitForStart(ZpCompanyDetailActivity.class));
		// Company detail shows the company name recruiter saves and both positions.
		waitFor("company detail", () -> texts(c).containsAll(Arrays.asList("测试公司", first, second)));
	}

	@Test
	public void partTimeListShowsThePositionAndBasicInfoIsEnoughToApply() throws Exception {
		String name = "兼职" + new Random().nextInt(100000) + "促销";
		recruiter(name, "workType", "2", "jobsortId", "9011", "salaryPt", "150", "salaryPtUnit", "1",
				"settleStyle", "1", "reqSex", "0", "peopleNum", "3");
		String seeker = loggedIn(newMobile(), "abc123");
		PartJobMainActivity p = Robolectric.buildActivity(PartJobMainActivity.class).setup().get();
		waitFor("part-time list", () -> texts(p).contains(name));

		// Only name and sex are set, short of completeResume, yet the part-time apply below
		// succeeds.
		ok(post(API + "/resume/updateMyResume.do", "userId", seeker, "userName", "李四", "userSexId", "2"));
		clearStarts();
		clickText(p.getWindow().getDecorView(), name); // its list row opens the detail
		PartPostdetailActivity d = open(PartPostdetailActivity.class, waitForStart(PartPostdetailActivity.class));
		waitFor("part-time detail", () -> texts(d).contains(name));
		d.findViewById(R.id.focus_view).performClick();
		waitFor("applied", () -> "已申请".equals(((TextView) d.findViewById(R.id.focus_view)).getText().toString()));
		// the me tab's my_attention_lay: the part-time tab lists it, the full-time list does not
		FavoritePosActivity f = Robolectric.buildActivity(FavoritePosActivity.class).setup().get();
		f.findViewById(R.id.rl_part).performClick();
		waitFor("my part-time applications", () -> texts(f).contains(name));
		// The full-time list stays empty, since this apply was for a part-time position.
		assertEquals(0, ((RecyclerView) f.findViewById(R.id.lv_contact)).getAdapter().getItemCount());
	}

	/** On the recommended tab, the settle way saved in the filter popup narrows the list. */
	@Test
	public void partTimeRecommendedTabAppliesTheFilter() throws Exception {
		int n = new Random().nextInt(100000);
		String daily = "日结" + n + "派单", monthly = "月结" + n + "派单";
		for (String[] pos : new String[][]{{daily, "1"}, {monthly, "3"}})
			recruiter(pos[0], "workType", "2", "jobsortId", "9011", "salaryPt", "150", "salaryPtUnit", "1",
					"settleStyle", pos[1], "reqSex", "0", "peopleNum", "3");
		loggedIn(newMobile(), "abc123");
		PartJobMainActivity p = Robolectric.buildActivity(PartJobMainActivity.class).setup().get();
		RecyclerView.Adapter<?> list = ((RecyclerView) p.findViewById(R.id.recycleview_new)).getAdapter();
		waitFor("part-time list", () -> texts(p).containsAll(Arrays.asList(daily, monthly)));
		// The first row object is kept so that the wait below can tell, by identity, that the
		// recommended tab has replaced the list.
		Object shown = ((UserPartAdapter) list).getItem(0);
		p.findViewById(R.id.rl_tui).performClick();
		waitFor("recommended tab", () -> ((UserPartAdapter) list).getItem(0) != shown && texts(p).contains(daily));
		p.findViewById(R.id.layout_select).performClick();
		waitFor("filter popup", () -> shadowOf(app).getLatestPopupWindow() != null
				&& shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.wel_settle) != null);
		View pop = shadowOf(app).getLatestPopupWindow().getContentView();
		((GridView) pop.findViewById(R.id.wel_settle)).performItemClick(null, 3, 3); // 月结
		pop.findViewById(R.id.tv_sure).performClick();
		// The wait succeeds only when the monthly position is listed and the daily one is gone.
		waitFor("monthly only", () -> texts(p).contains(monthly) && !texts(p).contains(daily));
	}

	@Test
	public void interviewInvitationShowsInMyInterviews() throws Exception {
		String name = "面试" + new Random().nextInt(100000) + "岗";
		String[] boss = recruiter(name, "workType", "1", "postTypeId", "121", "latestSalary", "10", "highestSalary", "20",
				"degreeId", "40", "workYearRan", "1");
		String seeker = loggedIn(newMobile(), "abc123");
		ok(post(API + "/interview/saveBossInterview.do", "bossId", boss[0], "personId", seeker, "posId", boss[1],
				"interViewYear", "2030", "interViewMonth", "05", "interViewDay", "20", "interViewHour", "10:00",
				"interViewAddress", "深圳南山"));
		InterviewListActivity l = Robolectric.buildActivity(InterviewListActivity.class).setup().get();
		// Salaries 10 and 20 appear as " · 10k-20k" after the position name.
		waitFor("interview list", () -> texts(l).containsAll(Arrays.asList(name + " · 10k-20k", "测试公司")));
	}

	@Test
	public void recruiterFindsPartTimeCandidates() throws Exception {
		String[] boss = recruiter("兼职" + new Random().nextInt(100000) + "导购", "workType", "2", "jobsortId", "9011",
				"salaryPt", "120", "salaryPtUnit", "1", "settleStyle", "1", "reqSex", "0", "peopleNum", "2");
		String person = "兼" + (1000 + new Random().nextInt(9000));
		// register, not loggedIn: the seeker only exists on the server, and the recruiter's id is
		// written into the preferences below instead.
		String seeker = register(newMobile(), "abc123");
		ok(post(API + "/resume/updateMyResume.do", "userId", seeker, "userName", person, "userSexId", "2",
				"userDegreeId", "40", "jobsortId", "9011", "cityIdPt", "440300", "workDateType", "1"));
		UserPrefs.write(app, 2, boss[0]);
		UserPrefs.write(app, 3, "0");
		UserPrefs.write(app, 5, "2");
		PartResumeMainActivity m = Robolectric.buildActivity(PartResumeMainActivity.class).setup().get();
		waitFor("part-time candidates", () -> texts(m).contains(person));
	}

	/** A recruiter with a complete company and one position (postName in Shenzhen plus the given fields); returns {userId, posId}. */
	static String[] recruiter(String postName, String... fields) throws Exception {
		String mobile = newMobile();
		String uid = register(mobile, "abc123");
		ok(post(API + "/company/saveMyCompanyByFirstStep.do", "userId", uid, "userName", "HR" + mobile.substring(7),
				"companyShortName", "测试公司", "companyUserPosition", "人事", "cityId", "440300", "calling", "1"));
		// The fixed keys come first and the given fields are appended, so fields must come in
		// key-value pairs.
		List<String> kv = new ArrayList<>(Arrays.asList("userId", uid, "postName", postName, "cityId", "440300"));
		kv.addAll(Arrays.asList(fields));
		JSONObject p = ok(post(API + "/position/new/savePosition.do", kv.toArray(new String[0])));
		// The mobile is returned third so callers can rebuild the HR name.
		return new String[]{uid, p.getJSONObject("data").getString("posId"), mobile};
	}

	/** Fills the resume on the server so that it counts as complete (100%) and may apply. */
	private static void completeResume(String userId) throws Exception {
		// These fields plus the education saved next make the resume count as complete, so
		// applications are accepted.
		ok(post(API + "/resume/updateMyResume.do", "userId", userId, "userName", "张三", "userSexId", "1",
				"userDegreeId", "40", "jobIntentionId", "121", "expectCityId", "440300", "userWorkYear", "-1",
				"highLightDes", "认真负责"));
		ok(post(API + "/education/saveEducation.do", "userId", userId, "schoolName", "深圳大学", "startTime", "2015-09"));
	}

	private static JSONArray favorites(String userId) throws Exception {
		// Only the first page of up to 10 favorites is read.
		return ok(post(API + "/favorite/getPositionFavoriteListByPage.do", "userId", userId, "pageNo", "1", "pageSize", "10"))
				.getJSONArray("data");
	}

	static JSONObject ok(JSONObject r) throws Exception {
		// Any nonzero code fails the test with the full response, so the server's message shows in
		// the failure.
		if (r.getInt("code") != 0) fail(r.toString());
		return r;
	}

	/** The texts of the shown views of the screen, after laying it out (lists bind their rows on layout). */
	static List<String> texts(Activity a) {
		View root = a.getWindow().getDecorView();
		// Measured 1080 wide and at most 4000 tall, then laid out, so lists bind their rows before
		// the texts are collected.
		root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
		root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
		List<String> out = new ArrayList<>();
		collect(root, out);
		return out;
	}

	/** In the city picker that from has just started, taps the hot city; hands the picker's result back to from. */
	static PickCityActivity pickCity(Activity from, String city) {
		// from must have just started the picker; its start intent is reused below as the request
		// being answered.
		Intent start = waitForStart(PickCityActivity.class);
		PickCityActivity p = open(PickCityActivity.class, start);
		waitFor("hot cities", () -> texts(p).contains(city));
		clickText(p.getWindow().getDecorView(), city);
		// Hands the picker's result code and intent to from as the answer to that start, since no
		// real activity return happens here.
		shadowOf(from).receiveResult(start, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
		return p;
	}

	/** Clicks the nearest clickable view around the text shown under root (laid out by texts()). */
	static void clickText(View root, String text) {
		// Climbs from the matched text to its first ancestor with a click listener, e.g. a list
		// row whose title TextView has none.
		View v = find(root, text);
		while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
		if (v == null) fail("nothing to click at " + text);
		v.performClick();
	}

	static View find(View v, String text) {
		// A view that is not VISIBLE is skipped along with its children, so hidden text never
		// matches.
		if (v.getVisibility() != View.VISIBLE) return null;
		// The match must be the whole text; the first one in depth-first child order wins.
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View f = find(((ViewGroup) v).getChildAt(i), text);
			if (f != null) return f;
		}
		return null;
	}

	static void collect(View v, List<String> out) {
		// Collects in depth-first child order and skips views that are not VISIBLE, along with
		// their subtrees.
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView) out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
	}
}
