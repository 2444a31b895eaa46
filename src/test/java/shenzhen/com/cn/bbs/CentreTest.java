/*
 * Tests the community personal centre against the server. Each test logs in new accounts,
 * publishes posts through CommunityTest helpers and then drives the centre, its lists and dialogs.
 * Results are checked both on screen, with shows and waitForToast, and in the server's data
 * through direct post calls to API. The nanoTime suffix keeps each run's post text distinct.
 */
package shenzhen.com.cn.bbs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static shenzhen.com.cn.bbs.CommunityTest.API;
import static shenzhen.com.cn.bbs.CommunityTest.contains;
import static shenzhen.com.cn.bbs.CommunityTest.detail;
import static shenzhen.com.cn.bbs.CommunityTest.pickPicture;
import static shenzhen.com.cn.bbs.CommunityTest.publish;
import static shenzhen.com.cn.bbs.CommunityTest.shows;
import static shenzhen.com.cn.login.AccountSupport.loggedIn;
import static shenzhen.com.cn.login.AccountSupport.newMobile;
import static shenzhen.com.cn.login.AccountSupport.open;
import static shenzhen.com.cn.login.AccountSupport.post;
import static shenzhen.com.cn.login.AccountSupport.waitFor;
import static shenzhen.com.cn.login.AccountSupport.waitForStart;
import static shenzhen.com.cn.login.AccountSupport.waitForToast;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.activity.AddCommunityActivity;
import shenzhen.com.cn.bbs.activity.AttendOrFansActivity;
import shenzhen.com.cn.bbs.activity.BBSCenterActivity;
import shenzhen.com.cn.bbs.activity.BBSCollectActivity;
import shenzhen.com.cn.bbs.activity.CommunityDetailActivity;
import shenzhen.com.cn.bbs.fragment.AttendFansFragment;

/** Community personal centre: follow, follow/fans lists, collections, editing and deleting one's post, reporting. */
@RunWith(RobolectricTestRunner.class)
public class CentreTest {

	/** A user's centre as an avatar opens it (BBSCenterActivity.start: extras userId, pubSource). */
	static BBSCenterActivity centre(String userId) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), BBSCenterActivity.class).putExtra("userId", userId).putExtra("pubSource", "1");
		BBSCenterActivity c = Robolectric.buildActivity(BBSCenterActivity.class, i).setup().get();
		// Waits until the fans count is filled in, so the counts read after this call come from
		// the server.
		waitFor("centre", () -> !((TextView) c.findViewById(R.id.tv_fans_count)).getText().toString().isEmpty());
		return c;
	}

	/**
	 * Works for any activity; the id must belong to a TextView.
	 */
	static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Confirms the latest "温馨提示" dialog. */
	static void confirm(String question) {
		// Checks the question first, so clicking btn1 fails if the newest dialog is another one.
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals(question, ((TextView) d.findViewById(R.id.txt_view)).getText().toString());
		d.findViewById(R.id.btn1).performClick();
	}

	@Test
	public void followThenSeeFollowAndFansLists() throws Exception {
		String other = loggedIn(newMobile(), "abc12345");
		publish(other, "分享一下找工作心得 " + System.nanoTime());
		// The second login makes this account the one acting on the screens that follow.
		String me = loggedIn(newMobile(), "abc12345");
		BBSCenterActivity c = centre(other);
		assertEquals("0", text(c, R.id.tv_fans_count));
		waitFor("their post", () -> shows(c.findViewById(R.id.recycleview), "分享一下找工作心得"));
		// tv_attend toggles: this click follows and the one below unfollows, each changing the
		// fans count by one.
		c.findViewById(R.id.tv_attend).performClick();
		waitForToast("关注成功");
		assertEquals("1", text(c, R.id.tv_fans_count));
		assertEquals(1, post(API + "communityFollow/newFollowOrFansList", "userId", other, "type", "2")
				.getJSONObject("data").getJSONArray("followList").length());
		// my centre: one follow, opening the follow list shows them as followed
		BBSCenterActivity mine = centre(me);
		assertEquals("1", text(mine, R.id.tv_attend_count));
		mine.findViewById(R.id.lay_attend_count).performClick();
		AttendOrFansActivity lists = open(AttendOrFansActivity.class, waitForStart(AttendOrFansActivity.class));
		// The lists screen holds several fragments, so each AttendFansFragment with a view is
		// checked for a row showing the followed state.
		waitFor("follow row", () -> {
			for (Fragment f : lists.getSupportFragmentManager().getFragments())
				if (f instanceof AttendFansFragment && f.getView() != null
						&& shows(f.getView().findViewById(R.id.recycleview), "已关注")) return true;
			return false;
		});
		// unfollow from their centre
		c.findViewById(R.id.tv_attend).performClick();
		waitForToast("取消关注成功");
		assertEquals("0", text(c, R.id.tv_fans_count));
	}

	@Test
	public void collectionsListAndOwnPostDelete() throws Exception {
		String other = loggedIn(newMobile(), "abc12345");
		String theirs = publish(other, "求推荐靠谱的公司 " + System.nanoTime());
		String me = loggedIn(newMobile(), "abc12345");
		String mineId = publish(me, "我的第一条动态 " + System.nanoTime());
		// The collection is made through the API directly, so only the list screen is under test.
		post(API + "communityCollect/clickCollect", "userId", me, "communityId", theirs);
		BBSCenterActivity c = centre(me);
		assertEquals("1", text(c, R.id.tv_collect_count));
		c.findViewById(R.id.lay_collect_count).performClick();
		BBSCollectActivity col = open(BBSCollectActivity.class, waitForStart(BBSCollectActivity.class));
		// the screen loads through the refresh layout's autoRefresh (an animation): let the clock run
		waitFor("collected post", () -> {
			// Each poll advances the clock 300ms so the refresh animation, and the load it starts,
			// can run.
			ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
			return shows(col.findViewById(R.id.recycleview), "求推荐靠谱的公司");
		});
		// delete my post through its "more" menu
		RecyclerView rv = c.findViewById(R.id.recycleview);
		waitFor("my post", () -> shows(rv, "我的第一条动态"));
		// The first row is the only post in my centre; its more menu opens the delete option,
		// which then needs confirming.
		rv.getChildAt(0).findViewById(R.id.iv_more).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
		confirm("是否确认删除？");
		waitForToast("删除成功");
		JSONArray left = post(API + "community/communityPersonalPageList", "otherUserId", me, "userId", me)
				.getJSONObject("data").getJSONArray("communityList");
		assertEquals(0, left.length());
		// The post is gone from my list, and the server's detail call reports it missing.
		assertEquals("动态不存在", post(API + "community/detail", "id", mineId).getString("msg"));
	}

	@Test
	public void editOwnPost() throws Exception {
		String me = loggedIn(newMobile(), "abc12345");
		String id = publish(me, "初稿内容 " + System.nanoTime());
		BBSCenterActivity c = centre(me);
		RecyclerView rv = c.findViewById(R.id.recycleview);
		waitFor("my post", () -> shows(rv, "初稿内容"));
		rv.getChildAt(0).findViewById(R.id.iv_more).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit).performClick();
		Intent edit = waitForStart(AddCommunityActivity.class);
		AddCommunityActivity add = open(AddCommunityActivity.class, edit);
		EditText content = add.findViewById(R.id.et_content);
		// The editor opens filled with the post's text.
		assertTrue(content.getText().toString().startsWith("初稿内容"));
		content.setText("修改后的内容");
		add.findViewById(R.id.tv_pub).performClick();
		waitForToast("发表成功");
		JSONArray mine = post(API + "community/communityPersonalPageList", "otherUserId", me, "userId", me)
				.getJSONObject("data").getJSONArray("communityList");
		assertEquals(1, mine.length());
		// Publishing an edit keeps the same post id and list length 1, replacing only its content.
		assertEquals(id, mine.getJSONObject(0).getString("id"));
		assertEquals("修改后的内容", mine.getJSONObject(0).getString("content"));
	}

	@Test
	public void reportAPost() throws Exception {
		String other = loggedIn(newMobile(), "abc12345");
		String theirs = publish(other, "这里有广告 " + System.nanoTime());
		loggedIn(newMobile(), "abc12345");
		CommunityDetailActivity d = detail(theirs);
		waitFor("detail", () -> text(d, R.id.tv_content).startsWith("这里有广告"));
		d.findViewById(R.id.iv_more).performClick();
		RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.recycleview);
		assertTrue(shows(reasons, "广告"));
		// Reports with the first reason in the list, which the dialog must confirm before the
		// toast appears.
		reasons.getChildAt(0).performClick();
		confirm("是否确认举报？");
		waitForToast("举报成功");
	}

	@Test
	public void backgroundIsChanged() throws Exception {
		String me = loggedIn(newMobile(), "abc12345");
		// Granting the storage permission up front lets the picker open without a permission
		// prompt.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		centre(me).findViewById(R.id.iv_bg).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit).performClick();
		byte[] picture = pickPicture();
		waitForToast("上传成功");
		// the centre loads the background from the address as stored
		String bg = post(API + "community/newCommunityPersonalCore", "otherUserId", me, "userId", me)
				.getJSONObject("data").getJSONObject("communityPersonalCore").getString("backgroundImg");
		// The stored address must serve exactly the picked bytes; try-with-resources closes the
		// stream.
		try (InputStream in = new URL(bg).openStream()) {
			assertArrayEquals(picture, in.readAllBytes());
		}
	}
}
