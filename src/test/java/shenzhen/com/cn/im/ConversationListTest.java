/*
 * Drives the recruiter and seeker message screens under Robolectric against a running backend.
 * Each test creates fresh accounts and backend data through posts, opens a main screen or the
 * contacts screen, and polls with waitFor until the wanted text is laid out and fully visible. It
 * then taps and checks the backend or the chat client. The private shows and has pair measures the
 * screen at the configured phone size and walks the view tree. The last test steps the main looper
 * one task at a time so it can tap a second delete before the list redraws.
 */
package shenzhen.com.cn.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.im.ChatSupport.*;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.select.SwipeDelMenuActivity;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.company.CompanyMainActivity;
import shenzhen.com.cn.im.ui.CompanyConversationListFragment;
import shenzhen.com.cn.im.ui.ConversationListFragmentNew;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;

/** The recruiter's conversation list (under a notice dot) with delete, the contacts list with delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConversationListTest extends ChatSupport {
	/** Lays the screen out on a 360x640dp phone (real text metrics); the text must show there in full, not clipped by a squeezed list. */
	private static boolean shows(View root, String text) {
		// Converts the 360x640dp qualifier to pixels; at density 2.0 the specs become 720x1280 px,
		// and the EXACTLY height spec fixes the measured height that layout then uses.
		float dp = root.getResources().getDisplayMetrics().density;
		int w = Math.round(360 * dp), h = Math.round(640 * dp);
		// Forces a fresh measure and layout at phone size, so the height and visible-rect checks
		// in has see current bounds rather than those of the last window pass.
		root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, w, root.getMeasuredHeight());
		return has(root, text);
	}

	/**
	 * Depth-first search in which a view that is not VISIBLE hides its whole subtree, because it
	 * returns before any child is visited.
	 */
	private static boolean has(View v, String text) {
		if (v.getVisibility() != View.VISIBLE) return false;
		Rect r = new Rect();
		// A match needs the exact full text, a non-zero height and a global visible rectangle as
		// tall as the view, so a row cut off at the list's edge does not count.
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())
				&& v.getHeight() > 0 && v.getGlobalVisibleRect(r) && r.height() == v.getHeight()) return true;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				if (has(((ViewGroup) v).getChildAt(i), text)) return true;
		return false;
	}

	@Test
	public void recruiterSeesTheNewConversationAndDeletesIt() throws Exception {
		// In this file index 0 is used as a numeric user id, index 1 as the seeker's chat name and
		// index 2 as the recruiter's chat name.
		String[] seeker = account(null);
		String[] boss = account("会话测试公司");
		session(boss, "2");
		// nanoTime in the message id keeps each run's message distinct, and ext carries the
		// sender's display name and numeric user id, which the row is later expected to show.
		JSONObject msg = new JSONObject().put("msgId", "m" + System.nanoTime()).put("from", seeker[1]).put("to", boss[2])
				.put("chatType", "Chat").put("type", "TXT").put("msgTime", System.currentTimeMillis())
				.put("body", new JSONObject().put("text", "您好，我想应聘"))
				.put("ext", new JSONObject().put("personalName", "李明").put("personalUserid", Integer.parseInt(seeker[0])));
		// The message is sent straight to the chat endpoint rather than through the app, so the
		// conversation already exists when the recruiter's screen opens; code 0 means accepted.
		assertEquals(0, post("http://im.example/im/send", "msg", msg.toString()).getInt("code"));
		// the seeker also looked at a position: the "who saw me" dot shows above the list
		String posId = post("http://api.example/position/new/savePosition.do", "userId", boss[0], "workType", "1", "postName", "会话测试岗",
				"cityId", "440300", "postTypeId", "121", "latestSalary", "5", "highestSalary", "8").getJSONObject("data").getString("posId");
		// A view record by the seeker on the new position, with operateType 1, is what this test
		// expects to make the notice dot visible above the list.
		assertEquals(0, post("http://api.example/boss/saveBossHistory.do", "personId", seeker[0], "bossId", boss[0], "posId", posId,
				"operateType", "1").getInt("code"));

		// Index 4 opens the main screen on its conversation tab; list stays null if no attached
		// fragment is the conversation list.
		CompanyMainActivity main = open(CompanyMainActivity.class, new Intent(app, CompanyMainActivity.class).putExtra("index", 4));
		View list = null;
		for (Fragment f : main.getSupportFragmentManager().getFragments())
			if (f instanceof CompanyConversationListFragment) list = f.getView();
		final View screen = list;
		// All conditions must hold on the same pass: the dot, the sender name, the message text
		// and a label reading 1, each fully on screen rather than squeezed by the list.
		waitFor("conversation row under the dot", () -> screen.findViewById(R.id.view_who_see_me).getVisibility() == View.VISIBLE
				&& shows(screen, "李明") && shows(screen, "您好，我想应聘") && shows(screen, "1"));

		RecyclerView rows = screen.findViewById(R.id.chat_conversation_list);
		// The long press opens a dialog with a delete entry, and a second dialog's btn1 confirms;
		// each lookup takes the newest dialog, so these clicks must stay in this order.
		rows.getChildAt(0).performLongClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.delete_conversation).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
		waitFor("row removed", () -> !shows(screen, "李明"));
		// Deleting the row also drops the chat client's conversation with the seeker's chat name.
		assertNull(EMClient.getInstance().chatManager().getConversation(seeker[1]));
	}

	@Test
	public void readSystemNoticeStaysWithoutBadge() throws Exception {
		String[] boss = account("通知测试公司");
		String[] seeker = account(null);
		JSONObject pos = post("http://api.example/position/new/savePosition.do", "userId", boss[0], "workType", "1",
				"postName", "通知测试岗", "cityId", "440300", "postTypeId", "121", "latestSalary", "5", "highestSalary", "8");
		assertEquals(0, pos.getInt("code"));
		// The interview invitation is expected to produce the seeker's system notice; its date
		// lies in the future.
		assertEquals(0, post("http://api.example/interview/saveBossInterview.do", "bossId", boss[0], "personId", seeker[0],
				"posId", pos.getJSONObject("data").getString("posId"), "interViewYear", "2030", "interViewMonth", "1",
				"interViewDay", "2", "interViewHour", "10:00", "interViewAddress", "深圳").getInt("code"));
		// Fetching the tips as the seeker, before the app loads them, is what the badge check
		// below relies on.
		post("http://api.example/myTip/getMyTips.do", "userId", seeker[0], "pageNo", "1", "pageSize", "10"); // read it
		session(seeker, "1");
		NewUserMainAcivity main = open(NewUserMainAcivity.class, new Intent(app, NewUserMainAcivity.class).putExtra("index", 3));
		View[] screen = new View[1];
		// The fragment lookup sits inside the wait because the tab's fragment may attach only
		// after later looper turns; the one-element array lets the lambda hand the view out.
		waitFor("read notice", () -> {
			for (Fragment f : main.getSupportFragmentManager().getFragments())
				if (f instanceof ConversationListFragmentNew) screen[0] = f.getView();
			return screen[0] != null && shows(screen[0], "您收到一个面试邀请");
		});
		// The badge must be GONE, not merely INVISIBLE.
		assertEquals(View.GONE, screen[0].findViewById(R.id.sys_msg_number).getVisibility());
	}

	@Test
	public void contactsListShowsTheFriendAndDeletesIt() throws Exception {
		String[] boss = account("通讯录测试公司");
		String[] seeker = account(null);
		session(seeker, "1");
		// The friendship is created on the backend as the seeker, and the contacts screen then
		// loads it.
		assertEquals(0, post("http://api.example/friends/saveMakeFriends.do", "easemobUserName", seeker[1], "friendUserName", boss[2]).getInt("code"));

		SwipeDelMenuActivity s = open(SwipeDelMenuActivity.class, new Intent(app, SwipeDelMenuActivity.class));
		RecyclerView rows = s.findViewById(R.id.rv);
		waitFor("friend row", () -> shows(rows, "张经理"));
		// Taps the first row's delete button directly, without swiping it open first.
		rows.getChildAt(0).findViewById(R.id.btnDel).performClick();
		waitForToast("删除成功");
		// Afterward the backend's friend list for the seeker must be empty.
		assertEquals(0, post("http://api.example/friends/getMakeFriendsListByPage.do", "easemobUserName", seeker[1],
				"pageNo", "1", "pageSize", "20").getJSONArray("data").length());
	}

	@Test
	public void contactsDeleteTappedBeforeTheRedrawDeletesNothingElse() throws Exception {
		String[] seeker = account(null);
		session(seeker, "1");
		for (String[] boss : new String[][]{account("通讯录测试公司"), account("通讯录二公司")})
			assertEquals(0, post("http://api.example/friends/saveMakeFriends.do", "easemobUserName", seeker[1], "friendUserName", boss[2]).getInt("code"));

		SwipeDelMenuActivity s = open(SwipeDelMenuActivity.class, new Intent(app, SwipeDelMenuActivity.class));
		RecyclerView rows = s.findViewById(R.id.rv);
		// Both rows must be children before the first delete, so that getChildAt(1) later refers
		// to the second friend's row.
		waitFor("two rows", () -> shows(rows, "张经理") && rows.getChildCount() == 2);
		rows.getChildAt(0).findViewById(R.id.btnDel).performClick();
		// runs the main thread's tasks up to the answer only: the list is not redrawn yet
		for (long end = System.currentTimeMillis() + 15000; !ShadowToast.showedToast("删除成功") && System.currentTimeMillis() < end; )
			if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(20); else shadowOf(Looper.getMainLooper()).runOneTask();
		rows.getChildAt(1).findViewById(R.id.btnDel).performClick(); // its row is gone, not yet redrawn
		// Exactly one friend remains on the backend, so the stale tap did not remove the second
		// friend as well.
		assertEquals(1, post("http://api.example/friends/getMakeFriendsListByPage.do", "easemobUserName", seeker[1],
				"pageNo", "1", "pageSize", "20").getJSONArray("data").length());
	}
}
