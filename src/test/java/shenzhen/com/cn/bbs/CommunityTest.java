/*
 * Robolectric tests that drive the community screens against the test server at API, mixing taps
 * on real activities with direct server posts that seed data or read it back. The static helpers
 * find the feed list nested in fragments, lay out a RecyclerView so its rows exist, search view
 * trees for text, publish a post directly and open a post's detail screen. Each test logs in a
 * fresh account from newMobile, and post texts carry System.nanoTime so a check matches only this
 * run's post. Some steps rely on order, such as praising a post before commenting, because a
 * comment row reuses the post's view ids.
 */
package shenzhen.com.cn.bbs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static shenzhen.com.cn.login.AccountSupport.clearStarts;
import static shenzhen.com.cn.login.AccountSupport.loggedIn;
import static shenzhen.com.cn.login.AccountSupport.login;
import static shenzhen.com.cn.login.AccountSupport.register;
import static shenzhen.com.cn.login.AccountSupport.newMobile;
import static shenzhen.com.cn.login.AccountSupport.open;
import static shenzhen.com.cn.login.AccountSupport.post;
import static shenzhen.com.cn.login.AccountSupport.waitFor;
import static shenzhen.com.cn.login.AccountSupport.waitForStart;
import static shenzhen.com.cn.login.AccountSupport.waitForToast;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.bbs.activity.AddCommunityActivity;
import shenzhen.com.cn.bbs.activity.BBSCenterActivity;
import shenzhen.com.cn.bbs.activity.CommentMoreActivity;
import shenzhen.com.cn.bbs.activity.CommunityDetailActivity;
import shenzhen.com.cn.bbs.fragment.BBSFragment;
import shenzhen.com.cn.company.CompanyMainActivity;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;
import shenzhen.com.cn.user.activity.PhotoPreview;
import shenzhen.com.cn.user.entity.CityEntity;

/** Community: the feed tab, publishing, a post's detail with comments, praise and collect. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
	/**
	 * Base address that every server path in this class is appended to; the trailing slash lets
	 * paths be concatenated directly.
	 */
	static final String API = "http://api.example/";

	/** The job seeker's community tab; returns its feed list once loaded. */
	static RecyclerView feed(NewUserMainAcivity main) {
		// A one-element array lets the lambda hand back the view, since a lambda can only capture
		// effectively final locals.
		final RecyclerView[] rv = new RecyclerView[1];
		// Only fragments nested one level inside a top-level fragment are searched, so a
		// BBSFragment attached straight to the activity would not be found.
		waitFor("feed", () -> {
			for (Fragment f : main.getSupportFragmentManager().getFragments())
				for (Fragment c : f.getChildFragmentManager().getFragments())
					if (c instanceof BBSFragment && c.getView() != null)
						rv[0] = c.getView().findViewById(R.id.recycleview);
			// getView stays null until the fragment has created its view, so the condition stays
			// false until the list really exists.
			return rv[0] != null;
		});
		return rv[0];
	}

	/**
	 * Measuring and laying out at 1080 by 4000 pixels makes the RecyclerView bind and attach rows,
	 * which Robolectric otherwise leaves empty. Callers also pass an empty text purely to force
	 * this layout and ignore the result.
	 */
	static boolean shows(RecyclerView rv, String text) {
		rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		rv.layout(0, 0, 1080, 4000);
		// Only attached children are checked, so a row laid out below the 4000 pixel height is
		// never seen.
		for (int i = 0; i < rv.getChildCount(); i++)
			if (contains(rv.getChildAt(i), text)) return true;
		return false;
	}

	/**
	 * Depth-first substring search over a view tree; unlike findText it also matches hidden views
	 * and only reports whether a match exists.
	 */
	static boolean contains(View v, String text) {
		if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
				if (contains(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
		return false;
	}

	/** A post of this user written through the server; returns its id. */
	static String publish(String userId, String content) throws Exception {
		// Writes the post straight to the server, bypassing the publish screen, so detail tests
		// start from a known post.
		JSONObject r = post(API + "community/publishNoPictureCommunity", "userId", userId, "content", content, "tagId", "1",
				"publishSource", "1", "communityURLType", "2");
		// The whole response is the assertion message, so a failed publish shows the server's
		// reply.
		assertEquals(r.toString(), 0, r.getInt("code"));
		return r.getJSONObject("data").getString("id");
	}

	/** A post's detail as a feed item opens it (CommunityDetailActivity.start: extra "id"). */
	static CommunityDetailActivity detail(String postId) {
		// The post id travels in the extra "id", the same way a feed item starts this screen.
		Intent i = new Intent(RuntimeEnvironment.getApplication(), CommunityDetailActivity.class).putExtra("id", postId);
		// setup drives the activity through create, start and resume, so its loading requests are
		// already issued when this returns.
		return Robolectric.buildActivity(CommunityDetailActivity.class, i).setup().get();
	}

	@Test
	public void publishThenSeeInFeed() throws Exception {
		// Logs in a brand-new account, so the personal page list checked later holds only this
		// test's posts.
		String userId = loggedIn(newMobile(), "abc12345");
		Intent i = new Intent(RuntimeEnvironment.getApplication(), NewUserMainAcivity.class).putExtra("index", 2);
		NewUserMainAcivity main = Robolectric.buildActivity(NewUserMainAcivity.class, i).setup().get();
		// The feed is captured before publishing, so the final wait proves this same list picked
		// up the new post.
		RecyclerView rv = feed(main);
		main.findViewById(R.id.add).performClick();
		AddCommunityActivity add = open(AddCommunityActivity.class, waitForStart(AddCommunityActivity.class));
		// Publishing with no text and no picture must be refused with a toast before any real
		// publish.
		add.findViewById(R.id.tv_pub).performClick();
		waitForToast("文字与图片不能都为空");
		// The nanoTime suffix keeps the text unique, so both the server check and the feed check
		// match only this run's post.
		String text = "今天面试顺利 " + System.nanoTime();
		((EditText) add.findViewById(R.id.et_content)).setText(text);
		// The tag row is filled from the server; publishing waits until the expected tag is shown.
		waitFor("tags", () -> contains(add.findViewById(R.id.tags), "求职经验"));
		add.findViewById(R.id.tv_pub).performClick();
		waitForToast("发表成功");
		// A successful publish finishes the screen, returning to the main activity whose feed is
		// checked next.
		assertTrue(add.isFinishing());
		// Entry 0 of the personal list is compared, so the server is expected to list the newest
		// post first.
		JSONArray mine = post(API + "community/communityPersonalPageList", "otherUserId", userId, "userId", userId)
				.getJSONObject("data").getJSONArray("communityList");
		assertEquals(text, mine.getJSONObject(0).getString("content"));
		// shows lays the list out again on every check, so rows bound after a refresh are seen.
		waitFor("new post in the feed", () -> shows(rv, text));
	}

	@Test
	public void detailCommentPraiseCollect() throws Exception {
		String author = loggedIn(newMobile(), "abc12345");
		// Saving the author's resume with three work years is what makes the detail label end with
		// the work years checked below.
		post(API + "resume/saveMyResumeByOne.do", "userId", author, "userName", "周作者", "userSexId", "1", "userWorkYear", "3");
		String postId = publish(author, "有人知道这家公司吗 " + System.nanoTime());
		// A second login switches the session, so the detail is viewed, praised and commented on
		// by another user than the author.
		String me = loggedIn(newMobile(), "abc12345");
		CommunityDetailActivity d = detail(postId);
		// Waiting for the content ensures the detail has loaded before its buttons are tapped.
		waitFor("detail", () -> ((TextView) d.findViewById(R.id.tv_content)).getText().toString().startsWith("有人知道"));
		assertTrue(((TextView) d.findViewById(R.id.tv_desc)).getText().toString().endsWith("·3年")); // the work years as a label
		// praise and collect (before the comment: its row has views with the same ids)
		d.findViewById(R.id.tv_liked_count).performClick();
		// The praise button's selected state is what shows the praise succeeded.
		waitFor("praised", () -> d.findViewById(R.id.tv_liked_count).isSelected());
		d.findViewById(R.id.tv_collect_count).performClick();
		waitFor("collected", () -> d.findViewById(R.id.tv_collect_count).isSelected());
		// comment
		d.findViewById(R.id.tv_pub).performClick();
		// The input dialog opened by the tap is taken as Robolectric's most recent dialog.
		Dialog input = ShadowDialog.getLatestDialog();
		((EditText) input.findViewById(R.id.et_contnt)).setText("我在那里干过");
		input.findViewById(R.id.tv_send).performClick();
		waitForToast("评论发表成功");
		// The count text starts with the number, so a leading 1 means the new comment was counted.
		waitFor("comment count", () -> ((TextView) d.findViewById(R.id.tv_comment_count)).getText().toString().startsWith("1"));
		JSONObject stored = post(API + "community/commentDetailList", "id", postId).getJSONObject("data");
		assertEquals("我在那里干过", stored.getJSONArray("communityCommentList").getJSONObject(0).getString("commentContent"));
		// Passing the viewer's userId makes isPraise and isCollect describe this account rather
		// than the author.
		JSONObject p = post(API + "community/detail", "id", postId, "userId", me).getJSONObject("data").getJSONObject("community");
		assertEquals(2, p.getInt("isPraise"));
		assertEquals(1, p.getInt("praiseCount"));
		assertEquals(2, p.getInt("isCollect"));
	}

	@Test
	public void commentOnAPostDeletedMeanwhileIsRefused() throws Exception {
		String author = loggedIn(newMobile(), "abc12345");
		String postId = publish(author, "马上删除 " + System.nanoTime());
		// Only the login's side effect matters here: the detail is opened by a second account.
		loggedIn(newMobile(), "abc12345");
		CommunityDetailActivity d = detail(postId);
		waitFor("detail", () -> ((TextView) d.findViewById(R.id.tv_content)).getText().toString().startsWith("马上删除"));
		// Waiting for the zero count ensures the detail finished loading before the deletion, so
		// the final check proves the refused comment left the count unchanged.
		waitFor("comment count", () -> "0条评论".equals(((TextView) d.findViewById(R.id.tv_comment_count)).getText().toString()));
		// The author deletes the post on the server while the detail screen still shows it.
		assertEquals(0, post(API + "community/delete", "userId", author, "id", postId).getInt("code"));
		d.findViewById(R.id.tv_pub).performClick();
		Dialog input = ShadowDialog.getLatestDialog();
		((EditText) input.findViewById(R.id.et_contnt)).setText("还在吗");
		input.findViewById(R.id.tv_send).performClick();
		waitForToast("动态不存在");
		assertEquals("0条评论", ((TextView) d.findViewById(R.id.tv_comment_count)).getText().toString());
	}

	@Test
	public void repliesAndMoreReplies() throws Exception {
		String author = loggedIn(newMobile(), "abc12345");
		String postId = publish(author, "加班费怎么算 " + System.nanoTime());
		// The comment is created on the server and its id is read from data.communityComment.id
		// for the replies and later checks.
		String cid = post(API + "communityComment/save", "commentUserId", author, "communityId", postId, "commentContent", "按小时算")
				.getJSONObject("data").getJSONObject("communityComment").getString("id");
		// Two seeded replies make the comment row show the unfold label with the count 2.
		for (String t : new String[] {"第一条回复", "第二条回复"})
			post(API + "communityCommentReply/save", "commentReplyUserId", author, "commentId", cid, "commentContent", t);
		String me = loggedIn(newMobile(), "abc12345");
		CommunityDetailActivity d = detail(postId);
		RecyclerView comments = d.findViewById(R.id.recycleview);
		waitFor("comment row", () -> shows(comments, "展开2条回复"));
		// praise the comment
		comments.getChildAt(0).findViewById(R.id.tv_liked_count).performClick();
		// Forcing a layout lets the rebound row report its new selected state; the return value of
		// shows is ignored.
		waitFor("comment praised", () -> { shows(comments, ""); return comments.getChildAt(0).findViewById(R.id.tv_liked_count).isSelected(); });
		assertEquals(2, post(API + "community/commentDetailList", "id", postId, "userId", me).getJSONObject("data")
				.getJSONArray("communityCommentList").getJSONObject(0).getInt("isPraise"));
		// reply to the comment: an empty reply is refused
		comments.getChildAt(0).findViewById(R.id.tv_time).performClick();
		Dialog input = ShadowDialog.getLatestDialog();
		// Sending with an empty input must be refused before the real reply.
		input.findViewById(R.id.tv_send).performClick();
		waitForToast("评论内容不能为空");
		((EditText) input.findViewById(R.id.et_contnt)).setText("我也想知道");
		input.findViewById(R.id.tv_send).performClick();
		waitForToast("回复发表成功");
		JSONArray replies = post(API + "communityComment/unfoldComment", "id", cid).getJSONObject("data").getJSONArray("commentReplyList");
		// Three replies: the two seeded ones plus this one. Index 2 being the new reply means the
		// server lists replies oldest first.
		assertEquals(3, replies.length());
		assertEquals(me, replies.getJSONObject(2).getString("commentUserId"));
		// more replies: the whole list, and a reply's praise
		findText(comments, "展开").performClick();
		CommentMoreActivity more = open(CommentMoreActivity.class, waitForStart(CommentMoreActivity.class));
		RecyclerView rv = more.findViewById(R.id.recycleview);
		waitFor("all replies", () -> shows(rv, "第一条回复") && shows(rv, "第二条回复") && shows(rv, "我也想知道"));
		// The praise on row 0 is checked against the server's first reply, so this relies on the
		// screen and unfoldComment listing replies in the same order.
		rv.getChildAt(0).findViewById(R.id.tv_liked_count).performClick();
		waitFor("reply praised", () -> { shows(rv, ""); return rv.getChildAt(0).findViewById(R.id.tv_liked_count).isSelected(); });
		assertEquals(1, post(API + "communityComment/unfoldComment", "id", cid, "userId", me).getJSONObject("data")
				.getJSONArray("commentReplyList").getJSONObject(0).getInt("praiseCount"));
	}

	@Test
	public void postPicturesOpenThePreview() throws Exception {
		String userId = loggedIn(newMobile(), "abc12345");
		String text = "新工位 " + System.nanoTime();
		// Two comma-separated addresses in communityUrl give the post two pictures, which the grid
		// must show as two cells.
		post(API + "community/publishCommunity", "userId", userId, "content", text, "tagId", "1", "publishSource", "1",
				"communityURLType", "2", "communityUrl", "http://img.example/a.jpg,http://img.example/b.jpg");
		Intent i = new Intent(RuntimeEnvironment.getApplication(), NewUserMainAcivity.class).putExtra("index", 2);
		NewUserMainAcivity main = Robolectric.buildActivity(NewUserMainAcivity.class, i).setup().get();
		RecyclerView rv = feed(main);
		waitFor("post with pictures", () -> shows(rv, text));
		// Walking up from the matched text to the RecyclerView's direct child yields this post's
		// row, so the grid lookup stays inside it.
		View row = findText(rv, text);
		while (row.getParent() != rv) row = (View) row.getParent();
		RecyclerView grid = row.findViewById(R.id.iv_recycler);
		// The nested picture grid needs its own layout before its cells are attached and counted.
		shows(grid, "");
		assertEquals(2, grid.getChildCount());
		// Tapping the second cell must start the preview at position 1 with the whole address
		// list.
		grid.getChildAt(1).performClick();
		Intent preview = waitForStart(PhotoPreview.class);
		assertEquals(1, preview.getIntExtra("pos", -1));
		assertEquals("http://img.example/b.jpg", preview.getStringArrayListExtra("pathList").get(1));
		PhotoPreview p = open(PhotoPreview.class, preview);
		// The preview's pager opens on the tapped picture.
		assertEquals(1, ((androidx.viewpager.widget.ViewPager) p.findViewById(R.id.pager)).getCurrentItem());
	}

	@Test
	public void recruiterPostsAsTheCompany() throws Exception {
		String mobile = newMobile();
		// Registers and logs in separately, because the user id is read from the login response.
		register(mobile, "abc12345");
		String userId = login(mobile, "abc12345").getJSONObject("data").getString("userId");
		// The remainder keeps the last five digits of nanoTime, so a value ending in 123456789
		// gives 56789 and a short company name.
		String company = "社区测试" + System.nanoTime() % 100000;
		post(API + "company/saveMyCompanyByFirstStep.do", "userId", userId, "userName", "李经理", "companyUserPosition", "人事",
				"companyShortName", company, "email", "hr@test.example", "cityId", "440300", "cityName", "深圳");
		android.content.Context c = RuntimeEnvironment.getApplication();
		UserPrefs.write(c, 2, userId);
		UserPrefs.write(c, 5, "2");
		Intent i = new Intent(c, CompanyMainActivity.class).putExtra("index", 3);
		CompanyMainActivity main = Robolectric.buildActivity(CompanyMainActivity.class, i).setup().get();
		RecyclerView rv = null;
		// Unlike feed, this scan runs once right after setup with no wait, and getView is
		// dereferenced without a null check.
		for (Fragment f : main.getSupportFragmentManager().getFragments())
			for (Fragment ch : f.getChildFragmentManager().getFragments())
				if (ch instanceof BBSFragment) rv = ch.getView().findViewById(R.id.recycleview);
		main.findViewById(R.id.add).performClick();
		AddCommunityActivity add = open(AddCommunityActivity.class, waitForStart(AddCommunityActivity.class));
		String text = "我们在招人 " + System.nanoTime();
		((EditText) add.findViewById(R.id.et_content)).setText(text);
		add.findViewById(R.id.tv_pub).performClick();
		waitForToast("发表成功");
		// otherPublishSource 2 asks for this user's company posts, and the first one must be the
		// post just published.
		JSONObject p = post(API + "community/communityPersonalPageList", "otherUserId", userId, "otherPublishSource", "2")
				.getJSONObject("data").getJSONArray("communityList").getJSONObject(0);
		assertEquals(text, p.getString("content"));
		assertEquals(2, p.getInt("publishSource"));
		// rv is reassigned in the loop, so a final copy is needed before the lambda can capture
		// it.
		final RecyclerView feed = rv;
		waitFor("company post in the feed", () -> shows(feed, text) && shows(feed, company));
		// the post's avatar opens the company's centre with its posts
		View row = findText(feed, text);
		while (row.getParent() != feed) row = (View) row.getParent();
		// Recorded starts are cleared first, so the wait below sees the centre screen started by
		// this tap.
		clearStarts();
		row.findViewById(R.id.iv_head).performClick();
		BBSCenterActivity centre = open(BBSCenterActivity.class, waitForStart(BBSCenterActivity.class));
		waitFor("company centre", () -> shows(centre.findViewById(R.id.recycleview), text));
	}

	/** The gallery picker (a device screen) hands a compressed picture to the app's listener; returns its bytes. */
	static byte[] pickPicture() throws Exception {
		// The picker screen must have been started by the tap before a result is delivered.
		waitForStart(PictureSelectorActivity.class);
		File f = File.createTempFile("picked", ".png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			// A 20 by 20 PNG is written to a temporary file to stand as the picked picture.
			Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		LocalMedia m = new LocalMedia();
		// The media is marked compressed and given the file as its compress path for the app's
		// listener to receive.
		m.setCompressed(true);
		m.setCompressPath(f.getPath());
		// The result is handed to the static listener directly, skipping the picker's own
		// interface.
		PictureSelectionConfig.listener.onResult(Collections.singletonList(m));
		// The returned bytes let the caller compare the picture with the uploaded file.
		return Files.readAllBytes(f.toPath());
	}

	@Test
	public void publishWithTagCityAndPicture() throws Exception {
		String userId = loggedIn(newMobile(), "abc12345");
		// Granting storage permission up front lets the add-picture tap reach the picker.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		AddCommunityActivity add = Robolectric.buildActivity(AddCommunityActivity.class).setup().get();
		ViewGroup tags = add.findViewById(R.id.tags);
		waitFor("tags", () -> contains(tags, "面试分享"));
		findText(tags, "面试分享").performClick();
		// the city picker lists the provinces (no district among them), then their cities
		add.findViewById(R.id.lay_city).performClick();
		waitFor("city picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		RecyclerView cities = ShadowDialog.getLatestDialog().findViewById(R.id.recycleview);
		waitFor("provinces", () -> shows(cities, "广东省"));
		// Every entry of the loaded province list must have grade 1; the city name is the failure
		// message.
		for (CityEntity c : WuerbaApplication.getInstance().getList1()) assertEquals(c.getCityName(), 1, c.getGrade());
		findText(cities, "广东省").performClick();
		waitFor("cities", () -> shows(cities, "深圳"));
		findText(cities, "深圳").performClick();
		RecyclerView imgs = add.findViewById(R.id.iv_imgs);
		// The picture grid is laid out so its add cell exists before it is tapped.
		shows(imgs, "");
		imgs.findViewById(R.id.lay_add).performClick();
		byte[] picture = pickPicture();
		((EditText) add.findViewById(R.id.et_content)).setText("面试现场");
		add.findViewById(R.id.tv_pub).performClick();
		waitForToast("发表成功");
		JSONObject p = post(API + "community/communityPersonalPageList", "otherUserId", userId, "userId", userId)
				.getJSONObject("data").getJSONArray("communityList").getJSONObject(0);
		assertEquals("面试分享", p.getString("tagValue"));
		// The chosen province and city are stored joined by a middle dot.
		assertEquals("广东省·深圳", p.getString("cityName"));
		// the feed loads the picture from the address as stored
		try (InputStream in = new URL(p.getString("communityUrl")).openStream()) {
			assertArrayEquals(picture, in.readAllBytes());
		}
	}

	/**
	 * Depth-first search returning the first matching TextView that is itself visible (its
	 * ancestors are not checked), or null when none matches; callers dereference the result
	 * directly.
	 */
	static View findText(View v, String text) {
		if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().toString().contains(text)) return v;
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
				View f = findText(((android.view.ViewGroup) v).getChildAt(i), text);
				if (f != null) return f;
			}
		return null;
	}
}
