/*
 * Tests the seeker's side of chat and the system-message screens under Robolectric against the
 * backend and a message relay. jobSeeker logs a new account into the app and the chat, and
 * openChat opens ChatActivity to a recruiter account made by recruiterAccount. Outgoing messages
 * are checked by pulling them off the relay, and replies are injected by posting message JSON to
 * the relay's send call, which the seeker's chat then receives. shows and has lay out the screen
 * and search it for visible text. The system-message, detail and helpdesk tests need no recruiter,
 * and the detail test needs no login at all.
 */
package shenzhen.com.cn.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.im.ui.ChatFragment;
import shenzhen.com.cn.im.ui.ChatWordListActivity;
import shenzhen.com.cn.im.utils.LoginTask;
import shenzhen.com.cn.user.activity.ChatSettingActivity;
import shenzhen.com.cn.user.activity.SystemHelperActivity;
import shenzhen.com.cn.user.activity.SystemMsgDetailActivity;
import shenzhen.com.cn.user.fragment.SystemMsgFragment;

/** Chat, quick replies, phone and WeChat exchange, chat settings, system messages, feedback, helpdesk chat: as a job seeker logged into the chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends ChatSupport {
	/** A recruiter account; returns {userId, chat name}. */
	private static String[] recruiterAccount() throws Exception {
		// No company is saved; only the chat name the login returns for userType 2 is kept, and a
		// login without one fails the test.
		String mobile = newMobile();
		String userId = register(mobile, "abc123");
		JSONArray ease = login(mobile, "abc123").getJSONObject("data").getJSONArray("easemobList");
		for (int i = 0; i < ease.length(); i++)
			if (ease.getJSONObject(i).getInt("userType") == 2) return new String[]{userId, ease.getJSONObject(i).getString("easemobUserName")};
		throw new AssertionError("no chat name");
	}

	/** A job seeker logged into the app and the chat (as SkipNextUiUtil does at start). */
	private String jobSeeker() throws Exception {
		// loggedIn stores the app session; pref 15 then holds the seeker chat name used for the
		// chat login.
		String userId = loggedIn(newMobile(), "abc123");
		LoginTask.login(app, UserPrefs.read(app, 15));
		waitFor("chat login", () -> DemoHelper.getInstance().isLoggedIn());
		return userId;
	}

	private ChatFragment openChat(String[] boss) {
		// The seeker addresses the recruiter by its chat name boss[1] and passes its numeric
		// userId as bossUserId.
		Intent i = new Intent(app, ChatActivity.class).putExtra("userid", boss[1])
				.putExtra("bossUserId", Integer.parseInt(boss[0])).putExtra("bossName", "张经理");
		ChatActivity chat = open(ChatActivity.class, i);
		waitFor("chat screen", () -> chat.getSupportFragmentManager().findFragmentByTag("chat") != null
				&& chat.getSupportFragmentManager().findFragmentByTag("chat").getView() != null);
		return (ChatFragment) chat.getSupportFragmentManager().findFragmentByTag("chat");
	}

	/** Messages the relay holds for this chat user (taken off the relay). */
	private static JSONArray pulled(String user) throws Exception {
		// A pull takes the messages off the relay, so a second pull does not return them again.
		return post("http://im.example/im/pull", "user", user).getJSONArray("data");
	}

	/** Lays the screen out (as a frame would) and looks for a visible text. */
	private static boolean shows(View root, String text) {
		// Same layout as in ChatMediaTest: 1080 wide, at most 1920 high, so list rows exist before
		// the search.
		root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
		root.layout(0, 0, 1080, root.getMeasuredHeight());
		return has(root, text);
	}

	private static boolean has(View root, String text) {
		// A hidden view and its subtree never count, so text left in a gone view does not pass.
		if (root.getVisibility() != View.VISIBLE) return false;
		if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return true;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
				if (has(((ViewGroup) root).getChildAt(i), text)) return true;
		return false;
	}

	@Test
	public void textGoesToTheRecruiterAndTheReplyShows() throws Exception {
		String[] boss = recruiterAccount();
		jobSeeker();
		ChatFragment f = openChat(boss);
		EditText input = f.getView().findViewById(R.id.et_sendmessage);
		input.setText("您好，我对职位感兴趣");
		f.getView().findViewById(R.id.btn_send).performClick();
		waitFor("sent row", () -> shows(f.getView(), "您好，我对职位感兴趣"));
		// Each pull drains the relay, so results are kept across polls until the sent message
		// turns up.
		JSONArray held = new JSONArray();
		waitFor("relay", () -> {
			try {
				JSONArray a = pulled(boss[1]);
				for (int i = 0; i < a.length(); i++) held.put(a.get(i));
			} catch (Exception e) {
				throw new AssertionError(e);
			}
			return held.length() > 0;
		});
		JSONObject m = held.getJSONObject(0);
		// The relay records the sender as the current chat user, the seeker.
		assertEquals(EMClient.getInstance().getCurrentUser(), m.getString("from"));
		assertTrue(m.toString().contains("您好，我对职位感兴趣"));

		// the recruiter answers: the relay hands it to the job seeker's chat, the screen shows it
		JSONObject reply = new JSONObject().put("msgId", "r" + System.nanoTime()).put("from", boss[1])
				.put("to", EMClient.getInstance().getCurrentUser()).put("chatType", "Chat").put("type", "TXT")
				.put("msgTime", System.currentTimeMillis()).put("body", new JSONObject().put("text", "欢迎投递"))
				.put("ext", new JSONObject().put("bossName", "张经理"));
		assertEquals(0, post("http://im.example/im/send", "msg", reply.toString()).getInt("code"));
		waitFor("reply row", () -> shows(f.getView(), "欢迎投递"));
		EMConversation c = EMClient.getInstance().chatManager().getConversation(boss[1]);
		// The conversation holds the sent message and the reply, and with the chat screen open the
		// reply leaves no unread count.
		assertEquals(2, c.getAllMessages().size());
		assertEquals(0, c.getUnreadMsgCount());
	}

	@Test
	public void phoneExchangeRequestIsSentAsItsRow() throws Exception {
		String[] boss = recruiterAccount();
		jobSeeker();
		ChatFragment f = openChat(boss);
		// The exchange buttons sit on the activity, not in the fragment's view.
		f.getActivity().findViewById(R.id.swap_tel_view).performClick();
		waitFor("request row", () -> shows(f.getView(), "您已发送交换电话请求，等待对方回应"));
		waitFor("relay", () -> {
			try {
				// One pull holding the request text is enough here, so nothing is kept between
				// polls.
				return pulled(boss[1]).toString().contains("我想和您交换电话，您是否同意");
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
	}

	@Test
	public void quickReplyGoesIntoTheInput() throws Exception {
		String[] boss = recruiterAccount();
		String me = jobSeeker();
		// The phrase is saved for this seeker before the chat opens, so the quick-reply list loads
		// it.
		assertEquals(0, post("http://boss.example/quick/saveQuickReply.do", "userId", me, "replyType", "1",
				"replyContent", "请问贵公司在哪里？").getInt("code"));
		ChatFragment f = openChat(boss);
		f.getView().findViewById(R.id.common_word_view).performClick();
		RecyclerView words = f.getView().findViewById(R.id.word_list);
		waitFor("quick reply", () -> shows(words, "请问贵公司在哪里？"));
		// Tapping the first phrase puts its text into the input box.
		words.getChildAt(0).performClick();
		assertEquals("请问贵公司在哪里？", ((EditText) f.getView().findViewById(R.id.et_sendmessage)).getText().toString());
		clearStarts();
		f.getView().findViewById(R.id.word_setting).performClick();
		ChatWordListActivity list = open(ChatWordListActivity.class, waitForStart(ChatWordListActivity.class));
		waitFor("phrase listed", () -> shows(list.findViewById(R.id.recycleview), "请问贵公司在哪里？"));
	}

	@Test
	public void wechatExchangeAsksForTheIdThenShowsTheAgreedOne() throws Exception {
		String[] boss = recruiterAccount();
		jobSeeker();
		ChatFragment f = openChat(boss);
		// The dialog asks for the seeker's own WeChat id; confirming sends the request and stores
		// the id in pref 19.
		f.getActivity().findViewById(R.id.swap_weixin_view).performClick();
		((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_view)).setText("wx_seeker01");
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
		waitFor("request row", () -> shows(f.getView(), "您已发送交换微信请求，等待对方回应"));
		assertEquals("wx_seeker01", UserPrefs.read(app, 19));

		JSONObject agree = new JSONObject().put("msgId", "a" + System.nanoTime()).put("from", boss[1])
				.put("to", EMClient.getInstance().getCurrentUser()).put("chatType", "Chat").put("type", "TXT")
				.put("msgTime", System.currentTimeMillis()).put("body", new JSONObject().put("text", "同意与您交换微信"))
				.put("ext", new JSONObject().put("bossName", "张经理").put("bossWechat", "wx_boss01"));
		assertEquals(0, post("http://im.example/im/send", "msg", agree.toString()).getInt("code"));
		waitFor("agreed row", () -> shows(f.getView(), "你成功获取张经理的微信") && shows(f.getView(), "wx_boss01"));
	}

	@Test
	public void chatSettingsBlacklistThenClearHistory() throws Exception {
		String[] boss = recruiterAccount();
		jobSeeker();
		ChatFragment f = openChat(boss);
		((EditText) f.getView().findViewById(R.id.et_sendmessage)).setText("在吗");
		f.getView().findViewById(R.id.btn_send).performClick();
		waitFor("sent row", () -> shows(f.getView(), "在吗"));
		clearStarts();
		f.getActivity().findViewById(R.id.comm_top_bar_right_btn).performClick();
		ChatSettingActivity s = open(ChatSettingActivity.class, waitForStart(ChatSettingActivity.class));

		// Blacklisting asks for confirmation via btn1; afterwards the chat name is on the chat
		// blacklist and the chat shows lay_toast.
		s.findViewById(R.id.iv_add_black).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
		assertTrue(EMClient.getInstance().contactManager().getBlackListUsernames().contains(boss[1]));
		assertEquals(View.VISIBLE, f.getActivity().findViewById(R.id.lay_toast).getVisibility());

		// Clearing history also asks via btn1 and removes the conversation, so the lookup returns
		// null.
		s.findViewById(R.id.tv_delete).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
		waitForToast("消息清除成功");
		assertNull(EMClient.getInstance().chatManager().getConversation(boss[1]));
	}

	@Test
	public void systemMessagesOfANewAccountAreEmpty() throws Exception {
		jobSeeker();
		SystemHelperActivity s = open(SystemHelperActivity.class, new Intent(app, SystemHelperActivity.class).putExtra("type", 0));
		waitFor("empty list", () -> shows(s.findViewById(R.id.one_fragment_container), "暂无数据"));
	}

	/** System messages: scrolled to the end of a full page, the list loads the next page of system messages. */
	@Test
	public void systemMessagesLoadTheNextPageAtTheEnd() throws Exception {
		String[] boss = account("通知翻页公司");
		String seeker = jobSeeker();
		// A recruiter with a company publishes one position; every invitation below refers to it.
		String posId = post("http://api.example/position/new/savePosition.do", "userId", boss[0], "workType", "1", "postName", "翻页岗",
				"cityId", "440300", "postTypeId", "121", "latestSalary", "5", "highestSalary", "8").getJSONObject("data").getString("posId");
		for (int i = 1; i <= 11; i++) // each invitation leaves the seeker a system message
			assertEquals(0, post("http://api.example/interview/saveBossInterview.do", "bossId", boss[0], "personId", seeker, "posId", posId,
					"interViewYear", "2030", "interViewMonth", "1", "interViewDay", "" + i, "interViewHour", "10:00",
					"interViewAddress", "深圳").getInt("code"));
		SystemHelperActivity s = open(SystemHelperActivity.class, new Intent(app, SystemHelperActivity.class).putExtra("type", 0));
		ListView lv = s.findViewById(R.id.lv_msg);
		waitFor("first page", () -> lv.getCount() == 12); // the header, 10 messages, the footer
		// Scrolls the list to its last item, the footer, which starts the next page.
		lv.smoothScrollToPosition(lv.getCount() - 1);
		waitFor("second page", () -> {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the scroll's frames
			// 13 is one more entry than the first page: the 11th message.
			return lv.getCount() == 13;
		});
	}

	@Test
	public void systemHelperTurnedKeepsOneMessagePage() throws Exception {
		jobSeeker();
		// setup runs the screen to resumed; recreate rebuilds it as on a configuration change, and
		// exactly one SystemMsgFragment must remain afterwards.
		ActivityController<SystemHelperActivity> c = Robolectric.buildActivity(SystemHelperActivity.class,
				new Intent(app, SystemHelperActivity.class).putExtra("type", 0)).setup();
		c.recreate();
		int pages = 0;
		for (Fragment f : c.get().getSupportFragmentManager().getFragments())
			if (f instanceof SystemMsgFragment) pages++;
		assertEquals(1, pages);
	}

	@Test
	public void systemMessageDetailStaysOpenOnAVolumeKey() throws Exception {
		SystemMsgDetailActivity d = open(SystemMsgDetailActivity.class, new Intent(app, SystemMsgDetailActivity.class)
				.putExtra("title", "系统通知").putExtra("content", "欢迎使用").putExtra("link_url", "http://jobs-app.example/myTip/shareMyTip.do"));
		// A volume key must not close the detail; only back finishes it.
		d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(d.isFinishing());
		d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(d.isFinishing());
	}

	@Test
	public void helpdeskChatGreets() throws Exception {
		jobSeeker();
		// is_help true opens the helpdesk chat, which greets the user with its welcome text.
		HelpChatActivity h = open(HelpChatActivity.class, new Intent(app, HelpChatActivity.class).putExtra("is_help", true));
		waitFor("welcome", () -> shows(h.getWindow().getDecorView(), "我是客服MM"));
	}

	@Test
	public void feedbackIsSavedAndEmptyIsRefused() throws Exception {
		jobSeeker();
		SystemHelperActivity s = open(SystemHelperActivity.class, new Intent(app, SystemHelperActivity.class).putExtra("type", 0));
		// two_btn switches to the feedback tab, whose views exist only once that tab is shown.
		s.findViewById(R.id.two_btn).performClick();
		waitFor("feedback tab", () -> s.findViewById(R.id.sure) != null);
		// An empty text is refused with a toast before anything is sent.
		s.findViewById(R.id.sure).performClick();
		assertEquals("请输入意见", ShadowToast.getTextOfLatestToast());
		((EditText) s.findViewById(R.id.edittext)).setText("消息提醒不及时");
		// offline the wait dialog goes; back online the same text is sent
		offline(() -> {
			// Without a network the send fails and the wait dialog is closed again.
			s.findViewById(R.id.sure).performClick();
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		});
		// The same text, still in the box, is sent once the network is back.
		s.findViewById(R.id.sure).performClick();
		waitForToast("感谢您的反馈");
	}
}
