/*
 * Drives the interview invitation flow end to end through Robolectric, against the test server.
 * Activities are opened with intents, views are clicked, and results are checked both on screen
 * and through direct HTTP calls to the interview endpoints. The interviews and invite helpers talk
 * to the server without any UI, which lets a test set up invitations or read back the status the
 * UI wrote. The statuses checked here are 1 for a fresh invitation, 2 after it is accepted and 3
 * after it is refused. Each test first creates new recruiter and candidate accounts.
 */
package shenzhen.com.cn.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.company.CandidateSupport.*;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.R;
import shenzhen.com.cn.company.calendar.ShowCalendarViewActivity;
import shenzhen.com.cn.user.activity.InterviewListActivity;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;
import shenzhen.com.cn.user.fragment.InterviewFragment;

/** Inviting a candidate (and its calendar), cancelling the invitation, the candidate's answer, the recruiter's list, the candidate's list and detail. */
@RunWith(RobolectricTestRunner.class)
public class InterviewTest {

	/**
	 * Reads the recruiter's invitations from the server, using interViewStatus 0 as the filter.
	 * The tests read row 0 as the newest invitation and rows 1 and 2 as older ones.
	 */
	private static JSONArray interviews(String bossId) throws Exception {
		return ok(post("http://api.example/interview/getBossInterviewListByBossIdAndInterViewStatus", "bossId", bossId,
				"interViewStatus", "0")).getJSONArray("data");
	}

	/** An invitation for 2030-1-8 10:00 at address, as the recruiter's invitation screen saves it; returns its id. */
	private static String invite(String[] boss, String personId, String address) throws Exception {
		// Posts the fields the invitation screen sends, with boss[0] as bossId and boss[2] as
		// posId, and returns data.id. Several calls in a row give several invitations for the same
		// day and hour.
		return ok(post("http://api.example/interview/saveBossInterview.do", "bossId", boss[0], "personId", personId,
				"posId", boss[2], "interViewYear", "2030", "interViewMonth", "1", "interViewDay", "8", "interViewHour", "10:00",
				"interViewAddress", address)).getJSONObject("data").getString("id");
	}

	/**
	 * Walks the recruiter's whole path: the chat, the confirm dialog, the position choice, the
	 * invitation screen with an empty and then a filled address, the message left in the chat, the
	 * interview list, and the cancellation from the same invitation screen.
	 */
	@Test
	public void inviteThenCancelFromTheInterviewList() throws Exception {
		String[] boss = newRecruiter("面试测试公司", "安卓面试岗");
		String name = newName();
		String[] seeker = newSeeker(name);
		loginRecruiter(boss);
		shenzhen.com.cn.common.util.UserPrefs.write(RuntimeEnvironment.getApplication(), 16, "b" + boss[0]);
		shenzhen.com.cn.common.util.SharedKeeper.writeInfomation(RuntimeEnvironment.getApplication(), 13, "true");
		shenzhen.com.cn.WuerbaApplication.getInstance().initEaseUI();

		// in the chat (as the resume's contact button opens it) the invite button checks the positions and asks;
		// then the position choice (flag 1), a position opens the invitation
		shenzhen.com.cn.im.ChatActivity chat = open(shenzhen.com.cn.im.ChatActivity.class, new Intent()
				.putExtra("userid", "p" + seeker[0]).putExtra("personalUserid", Integer.parseInt(seeker[0]))
				.putExtra("personalName", name).putExtra("bossPosId", Integer.parseInt(boss[2]))
				.putExtra("bossUserId", Integer.parseInt(boss[0])).putExtra("type", "fromUserDetail"));
		waitFor("chat screen", () -> chat.getSupportFragmentManager().findFragmentByTag("chat") != null);
		waitFor("candidate loaded", () -> !ShadowDialog.getLatestDialog().isShowing()); // the loading dialog covers the bar
		clearStarts();
		chat.findViewById(R.id.swap_invite_view).performClick();
		waitFor("confirm dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
		// ChoicePublishActivity is opened with the exact intent the chat started, so it receives
		// the extras the chat put on it.
		ChoicePublishActivity choice = open(ChoicePublishActivity.class, waitForStart(ChoicePublishActivity.class));
		assertEquals("请选择您要邀约面试的职位", text(choice, R.id.toast_txt));
		waitFor("position list", () -> texts(choice.getWindow().getDecorView()).contains("安卓面试岗"));
		ListView lv = choice.findViewById(R.id.lv_contact);
		clearStarts();
		// Row 0 is expected to be 安卓面试岗, so the started invitation must carry boss[2] as
		// bossPosId.
		lv.performItemClick(lv.getChildAt(0), 0, 0);
		Intent invite = waitForStart(InterViewActivity.class);
		assertEquals(Integer.parseInt(boss[2]), invite.getIntExtra("bossPosId", 0));

		InterViewActivity a = open(InterViewActivity.class, invite);
		waitFor("position", () -> "安卓面试岗".equals(text(a, R.id.item_pos_name)));
		((TextView) a.findViewById(R.id.text_addr)).setText("");
		// With the address cleared, sending must stop at the toast and leave the screen open. The
		// second click, after an address is typed, must finish the activity.
		a.findViewById(R.id.send_invite_btn).performClick();
		waitForToast("请填写面试地点");
		((TextView) a.findViewById(R.id.text_addr)).setText("深圳市福田区测试路1号");
		a.findViewById(R.id.send_invite_btn).performClick();
		waitFor("invitation sent", a::isFinishing);
		waitFor("invite message in the chat", () -> "邀约面试请求已发送".equals(lastChatText("p" + seeker[0])));
		// Once the message is sent, the chat's invite button switches to the pending label.
		assertEquals("请求中", ((TextView) chat.findViewById(R.id.swap_invite_view)).getText().toString());
		// the company had no address: the invitation's address becomes it
		waitFor("company address", () -> "深圳市福田区测试路1号".equals(shenzhen.com.cn.user.entity.CompanyConfig.getInstance().getCom_address()));
		// Row 0 is the invitation just sent. Status 1 is what a fresh invitation reads before any
		// answer.
		JSONObject iv = interviews(boss[0]).getJSONObject(0);
		assertEquals(seeker[0], iv.getString("personId"));
		assertEquals("深圳市福田区测试路1号", iv.getString("interViewAddress"));
		assertEquals(1, iv.getInt("interViewStatus"));

		// the recruiter's list shows the invitation; opening it offers the cancellation
		InterviewListActivity list = open(InterviewListActivity.class, new Intent().putExtra("type", 1));
		// The list is opened with type 1. The wait ends once the candidate's name appears, and 待回复
		// must mark the unanswered row.
		waitFor("interview list", () -> texts(list.getWindow().getDecorView()).contains(name));
		assertTrue(texts(list.getWindow().getDecorView()).contains("待回复"));
		androidx.recyclerview.widget.RecyclerView rv = list.findViewById(R.id.recycleview);
		clearStarts();
		// Waiting for row 0's view holder makes sure the row is laid out before it is clicked.
		waitFor("interview row laid out", () -> texts(list.getWindow().getDecorView()) != null
				&& rv.findViewHolderForAdapterPosition(0) != null);
		clickRow(list, rv, 0);
		Intent detail = waitForStart(InterViewActivity.class);
		// The row opens the same InterViewActivity used for inviting, now showing the cancel
		// button and a greeting built from the candidate's name.
		InterViewActivity cancel = open(InterViewActivity.class, detail);
		assertEquals("取消邀请", text(cancel, R.id.send_invite_btn));
		assertTrue(text(cancel, R.id.text_content).contains("亲爱的" + name + "，"));
		waitFor("invitation details", () -> "深圳市福田区测试路1号".equals(text(cancel, R.id.text_addr)));
		cancel.findViewById(R.id.send_invite_btn).performClick();
		// The cancel button shows a dialog of reasons. Saving it without picking a reason is
		// enough to send the cancellation.
		Dialog reasons = ShadowDialog.getLatestDialog();
		reasons.findViewById(R.id.save).performClick();
		waitFor("cancel message in the chat", () -> "面试邀请已取消".equals(lastChatText("p" + seeker[0])));
		// The cancellation message must carry the candidate's name as its personalName attribute.
		assertEquals(name, com.hyphenate.chat.EMClient.getInstance().chatManager().getConversation("p" + seeker[0])
				.getLastMessage().getStringAttribute("personalName", null));
		// the server refuses a cancel for another candidate than the invitation's
		assertEquals(4, interviews(boss[0]).getJSONObject(0).getInt("interViewStatus"));
		// Logs the chat client out, ending the chat session this test opened.
		com.hyphenate.chat.EMClient.getInstance().logout(true);
	}

	/**
	 * Returns the body text of the newest message in the conversation, or null when there is none.
	 * It casts the body, so it expects a text message.
	 */
	private static String lastChatText(String conversationId) {
		com.hyphenate.chat.EMMessage m = com.hyphenate.chat.EMClient.getInstance().chatManager().getConversation(conversationId).getLastMessage();
		return m == null ? null : ((com.hyphenate.chat.EMTextMessageBody) m.getBody()).getMessage();
	}

	/**
	 * Builds the calendar widget's day for today plus offset days, e.g. -1 for yesterday.
	 * java.util.Calendar counts months from 0, so one is added before handing the month to the
	 * widget.
	 */
	private static com.haibin.calendarview.Calendar day(int offset) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.add(java.util.Calendar.DAY_OF_MONTH, offset);
		com.haibin.calendarview.Calendar d = new com.haibin.calendarview.Calendar();
		d.setYear(c.get(java.util.Calendar.YEAR));
		d.setMonth(c.get(java.util.Calendar.MONTH) + 1);
		d.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
		return d;
	}

	/** The invitation's calendar: a past day is refused, another day returns its time (09:00 preselected). */
	@Test
	public void calendarRefusesPastDaysAndReturnsTheTime() throws Exception {
		loginRecruiter(newRecruiter("日历测试公司", "日历岗"));
		ShowCalendarViewActivity a = open(ShowCalendarViewActivity.class, new Intent());
		// onCalendarSelect is called directly instead of tapping the view. Yesterday still opens
		// the time sheet; only saving it brings the refusal toast, and the screen stays open.
		a.onCalendarSelect(day(-1), true);
		waitFor("time sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
		waitForToast("当前时间不可选");
		assertTrue(!a.isFinishing());

		ShadowToast.reset();
		com.haibin.calendarview.Calendar d = day(2);
		a.onCalendarSelect(d, true);
		waitFor("second time sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
		waitFor("result", a::isFinishing);
		// The result joins year, month and day without padding, then adds the preselected 09:00,
		// e.g. 2030-1-8 09:00.
		assertEquals(d.getYear() + "-" + d.getMonth() + "-" + d.getDay() + " 09:00",
				org.robolectric.Shadows.shadowOf(a).getResultIntent().getStringExtra("result"));
	}

	/** The candidate's invitation row in the chat accepts the invitation. */
	@Test
	public void candidateAcceptsFromTheInvitationRow() throws Exception {
		String[] boss = newRecruiter("接受测试公司", "接受岗");
		String[] seeker = newSeeker(newName());
		// The invitation is made on the server first so that its id can go into the message.
		String id = invite(boss, seeker[0], "福田");
		android.content.Context c = RuntimeEnvironment.getApplication();
		shenzhen.com.cn.common.util.UserPrefs.write(c, 2, seeker[0]);
		shenzhen.com.cn.common.util.UserPrefs.write(c, 5, "1");
		// Builds a received text message carrying the invitation attributes: company, time,
		// address, invite id, recruiter id, position name and photo.
		com.hyphenate.chat.EMMessage m = com.hyphenate.chat.EMMessage.createReceiveMessage(com.hyphenate.chat.EMMessage.Type.TXT);
		m.addBody(new com.hyphenate.chat.EMTextMessageBody("邀约面试请求已发送"));
		m.setAttribute("invite_company_name", "接受测试公司");
		m.setAttribute("invite_company_time", "2030-1-8 10:00");
		m.setAttribute("invite_company_address", "福田");
		m.setAttribute("invite_id", Integer.parseInt(id));
		m.setAttribute("bossUserId", Integer.parseInt(boss[0]));
		m.setAttribute("bossPosName", "接受岗");
		m.setAttribute("bossPhoto", "");
		shenzhen.com.cn.im.widget.chatrow.SendInviteChatRowText row = new shenzhen.com.cn.im.widget.chatrow.SendInviteChatRowText(
				org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get(), m, 0, null);
		row.setUpView(m, 0, null, null);
		assertEquals("面试地点：福田", ((TextView) row.findViewById(R.id.tv_invite_address)).getText().toString());
		row.findViewById(R.id.tv_invite_sure).performClick();
		// Polls the server until the invitation's status becomes 2. A failing request is rethrown
		// as AssertionError, so the poll stops with that cause.
		waitFor("accepted", () -> {
			try {
				return interviews(boss[0]).getJSONObject(0).getInt("interViewStatus") == 2;
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
	}

	/** The seeker's interview list: a page asked for offline is asked for again once back online; the rows already shown stay. */
	@Test
	public void seekerListLoadsAgainThePageThatFailedOffline() throws Exception {
		String[] boss = newRecruiter("翻页测试公司", "翻页岗");
		String seeker = loggedIn(newMobile(), "abc123");
		// Eleven invitations are one more than the first page of ten, so exactly one row belongs
		// to the second page.
		for (int i = 1; i <= 11; i++)
			invite(boss, seeker, "地点" + i);
		InterviewListActivity list = open(InterviewListActivity.class, new Intent());
		InterviewFragment all = (InterviewFragment) list.getSupportFragmentManager().getFragments().get(0); // 全部
		RecyclerView rv = all.getView().findViewById(R.id.recycleview);
		SmartRefreshLayout srl = all.getView().findViewById(R.id.refresh_layout);
		await("first page", () -> rv.getAdapter().getItemCount() == 10);
		// The first load-more runs offline. The second, back online, must ask for that page again;
		// a count of 11 shows the ten earlier rows were kept and one row was added.
		offline(() -> all.onLoadMore(srl));
		all.onLoadMore(srl);
		await("second page", () -> rv.getAdapter().getItemCount() == 11);
	}

	/**
	 * Opens the seeker's InterViewActivity from user.activity, not the company one in this
	 * package, for the clicked row.
	 */
	private static shenzhen.com.cn.user.activity.InterViewActivity detail(android.app.Activity list, RecyclerView rv, int row) {
		clearStarts();
		clickRow(list, rv, row);
		return open(shenzhen.com.cn.user.activity.InterViewActivity.class, waitForStart(shenzhen.com.cn.user.activity.InterViewActivity.class));
	}

	/** The row's state once the list, back in front, has loaded again. */
	private static void awaitRow(ActivityController<InterviewListActivity> list, RecyclerView rv, int row, String state) {
		// Pausing and resuming the controller brings the list back to the front, as after a detail
		// screen closes, so the row shows its reloaded state.
		list.pause().resume();
		await("row " + row + " " + state, () -> texts(list.get().getWindow().getDecorView()) != null
				&& rv.findViewHolderForAdapterPosition(row) != null && state.equals(((TextView) rv
				.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_status)).getText().toString()));
	}

	/** The seeker's 我的 > 面试 list opens each invitation: a cancelled one with its reason; accepting one and refusing another. */
	@Test
	public void seekerAnswersFromTheInterviewDetail() throws Exception {
		String[] boss = newRecruiter("详情测试公司", "详情岗");
		String seeker = loggedIn(newMobile(), "abc123");
		// Created in this order, the list shows them newest first: cancelled at row 0, accepted at
		// row 1 and refused at row 2.
		String refused = invite(boss, seeker, "南山"), accepted = invite(boss, seeker, "福田"), cancelled = invite(boss, seeker, "宝安");
		// The cancellation is made directly on the server with a reason, which the detail screen
		// must then show.
		ok(post("http://api.example/interview/updateBossInterview.do", "bossId", boss[0], "id", cancelled, "operateType", "cancel",
				"cancelReason", "职位已招满"));
		NewUserMainAcivity main = open(NewUserMainAcivity.class, new Intent());
		((ViewGroup) main.findViewById(R.id.bbl)).getChildAt(4).performClick();
		clearStarts();
		main.findViewById(R.id.wait_interview).performClick();
		// Built with a controller rather than with open, so that awaitRow can pause and resume it.
		ActivityController<InterviewListActivity> list = Robolectric.buildActivity(InterviewListActivity.class,
				waitForStart(InterviewListActivity.class)).setup();
		RecyclerView rv = list.get().findViewById(R.id.recycleview);
		await("three rows", () -> texts(list.get().getWindow().getDecorView()) != null && rv.findViewHolderForAdapterPosition(2) != null);

		// newest first: the cancelled one shows its reason and no answer
		shenzhen.com.cn.user.activity.InterViewActivity d = detail(list.get(), rv, 0);
		waitFor("cancelled invitation", () -> "职位已招满".equals(text(d, R.id.tv_reason)));
		// A cancelled invitation must hide linea_bottom.
		assertEquals(View.GONE, d.findViewById(R.id.linea_bottom).getVisibility());

		shenzhen.com.cn.user.activity.InterViewActivity yes = detail(list.get(), rv, 1);
		waitFor("invitation", () -> "面试地点：福田".equals(text(yes, R.id.text_addr)));
		assertEquals("详情岗", text(yes, R.id.item_pos_name));
		assertEquals("详情测试公司  面试邀请", text(yes, R.id.text_title));
		yes.findViewById(R.id.tv_contact).performClick();
		// The contact button must start the chat with the recruiter, whose user id is prefixed
		// with b, as in the first test.
		assertEquals("b" + boss[0], waitForStart(shenzhen.com.cn.im.ChatActivity.class).getStringExtra("userid"));
		yes.findViewById(R.id.text_ok).performClick();
		waitFor("accepted", yes::isFinishing);
		// After the answer the detail screen finishes, and row 1 must then read 待面试.
		awaitRow(list, rv, 1, "待面试");

		shenzhen.com.cn.user.activity.InterViewActivity no = detail(list.get(), rv, 2);
		waitFor("second invitation", () -> "面试地点：南山".equals(text(no, R.id.text_addr)));
		no.findViewById(R.id.text_no).performClick();
		waitFor("refused", no::isFinishing);
		awaitRow(list, rv, 2, "已拒绝");

		// the recruiter's list shows both answers
		JSONArray ivs = interviews(boss[0]);
		// The recruiter's list has the same newest-first order. So row 1 must be the accepted
		// invitation with status 2, and row 2 the refused one with status 3.
		assertEquals(accepted, ivs.getJSONObject(1).getString("id"));
		assertEquals(2, ivs.getJSONObject(1).getInt("interViewStatus"));
		assertEquals(refused, ivs.getJSONObject(2).getString("id"));
		assertEquals(3, ivs.getJSONObject(2).getInt("interViewStatus"));
	}
}
