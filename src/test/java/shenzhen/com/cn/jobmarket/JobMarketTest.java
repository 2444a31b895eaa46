/*
 * Exercises the article screens under Robolectric against a running backend. Each test logs a
 * fresh seeker in, opens an article or its comment list by id, and polls for text, toasts or
 * started activities before acting. Comments and replies are typed through the bottom dialog
 * helper, and backend state is checked by posting to the article detail and share endpoints.
 * Sharing registers fake installed packages so the QQ and WeChat paths run, then feeds a response
 * into the WeChat entry screen.
 */
package shenzhen.com.cn.jobmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.wxapi.WXEntryActivity;

/** An article (no screen starts it: opened with its articleId), its comments, replies and praise; its share. */
@RunWith(RobolectricTestRunner.class)
public class JobMarketTest {

	/**
	 * Throws ClassCastException if the id names a view that is not a TextView, and
	 * NullPointerException if the id is absent.
	 */
	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	/** Types into the bottom comment dialog the screen opened and sends. */
	private static void send(String content) {
		// Takes whichever dialog opened last, so it must be called right after the tap that opens
		// the comment dialog.
		Dialog d = ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.et_conment)).setText(content);
		d.findViewById(R.id.dialo_bt_send).performClick();
	}

	private static JSONObject detail(String uid) throws Exception {
		// Article 2 matches the article the first test opens; only the data object is returned,
		// for reading flags such as collection.
		return post("http://api.server.example/article/detail", "articleId", "2", "userId", uid).getJSONObject("data");
	}

	/**
	 * Registers a package with one signature in the shadow package manager, so the app's checks
	 * for that package name find it.
	 */
	private static void install(String pkg) {
		PackageInfo p = new PackageInfo();
		p.packageName = pkg;
		p.signatures = new Signature[]{new Signature("0a0b")};
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
	}

	@Test
	public void articleFavouriteCommentsRepliesAndPraise() throws Exception {
		String uid = loggedIn(newMobile(), "abc123");
		// Here articleId is an int extra, while the comment-list test below passes a String.
		JobDetileImageActivity a = open(JobDetileImageActivity.class, new Intent().putExtra("articleId", 2));
		waitFor("article", () -> text(a, R.id.tv_descrtion).equals("1/1  了解公司与岗位，准备自我介绍。"));

		a.findViewById(R.id.iv_job_fav).performClick();
		waitForToast("收藏成功");
		assertTrue(detail(uid).getBoolean("collection"));

		String mine = "评论" + newMobile();
		a.findViewById(R.id.tv_job_conment).performClick();
		send(mine);
		waitForToast("评论成功");

		// the comment list (newest first), praise the comment
		clearStarts();
		// Starts were cleared just before, so waitForStart picks this tap's comment list rather
		// than an older recorded start.
		a.findViewById(R.id.iv_job_conment).performClick();
		JobConmentActivity list = open(JobConmentActivity.class, waitForStart(JobConmentActivity.class));
		ListView lv = list.findViewById(R.id.lv_conment);
		// The count must exceed 1 and row 0 must hold the new comment, since the list shows the
		// newest first.
		waitFor("my comment", () -> lv.getAdapter().getCount() > 1 && mine.equals(text(lv.getAdapter().getView(0, null, lv), R.id.tv_conment)));
		View row = lv.getAdapter().getView(0, null, lv);
		row.findViewById(R.id.tv_praise).performClick();
		waitForToast("点赞成功");

		// the comment's replies; an empty reply is refused, a reply is listed
		clearStarts();
		// Clicking item 0 with that row opens the reply screen for the comment.
		lv.performItemClick(row, 0, 0);
		JobDetileTextActivity detail = open(JobDetileTextActivity.class, waitForStart(JobDetileTextActivity.class));
		assertEquals(mine, text(detail, R.id.tv_conment));
		// The single praise from the step above must show as one person praising.
		waitFor("who praised", () -> text(detail, R.id.tv_praised).equals("1人赞过"));
		detail.findViewById(R.id.item_reply).performClick();
		// A lone space counts as empty, and the toast is read at once without waiting, so the
		// refusal happens within the click itself.
		send(" ");
		assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
		send("回复" + mine);
		waitForToast("回复成功");
		ListView replies = detail.findViewById(R.id.job_listview);
		waitFor("my reply", () -> replies.getAdapter().getCount() > 1
				&& ("回复" + mine).equals(text(replies.getAdapter().getView(0, null, replies), R.id.tv_conment)));
	}

	@Test
	public void praiseWorksAfterAFailedTap() throws Exception {
		String uid = loggedIn(newMobile(), "abc123");
		String mine = "评论" + newMobile();
		// The comment is added on the backend directly for article 1, so this test can start at
		// the comment list.
		assertEquals(0, post("http://backend.example/comment/add", "commentUserId", uid, "articleId", "1",
				"commentContent", mine).getInt("code"));
		JobConmentActivity list = open(JobConmentActivity.class, new Intent().putExtra("articleId", "1"));
		ListView lv = list.findViewById(R.id.lv_conment);
		waitFor("my comment", () -> lv.getAdapter().getCount() > 1 && mine.equals(text(lv.getAdapter().getView(0, null, lv), R.id.tv_conment)));
		View row = lv.getAdapter().getView(0, null, lv);
		// offline the praise fails; back online the next tap praises
		offline(() -> row.findViewById(R.id.tv_praise).performClick());
		row.findViewById(R.id.tv_praise).performClick();
		waitForToast("点赞成功");
	}

	@Test
	public void shareToQqAndWeChat() throws Exception {
		String uid = loggedIn(newMobile(), "abc123");
		JobDetileImageActivity a = open(JobDetileImageActivity.class, new Intent().putExtra("articleId", 1));
		waitFor("article", () -> text(a, R.id.tv_descrtion).startsWith("1/1"));

		a.findViewById(R.id.iv_job_share).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.qq_share).performClick();
		// With no QQ package installed yet, the refusal toast is shown synchronously.
		assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());

		// QQ is installed but can't be reached: the QQ stand-in answers onError
		install("com.tencent.mobileqq");
		Tencent.setIsPermissionGranted(true);
		a.findViewById(R.id.iv_job_share).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.qq_share).performClick();
		waitFor("QQ error", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("QQ is not available"));

		// WeChat: the request is handed to WeChat, which answers WXEntryActivity
		install("com.tencent.mm");
		Application app = RuntimeEnvironment.getApplication();
		// After the WeChat package is installed, the app's static WeChat API object is replaced
		// with one built for the test app and its configured app id.
		WuerbaApplication.api = WXAPIFactory.createWXAPI(app, app.getString(R.string.wx_app_id), true);
		a.findViewById(R.id.iv_job_share).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.wechat_share).performClick();
		// Slot 5 of the stored info must read 0 once the WeChat request is handed off, before any
		// response arrives.
		assertEquals("0", SharedKeeper.readInfomation(app, 5));
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
		SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
		resp.errCode = BaseResp.ErrCode.ERR_OK;
		// Feeding an OK response straight into onResp must produce the success toast.
		entry.onResp(resp);
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		// the app's share is counted (its request is on its way): ours is the second
		long sent = System.currentTimeMillis() + 1500;
		waitFor("share sent", () -> System.currentTimeMillis() > sent);
		// Saving one more share returns the count in data; 2 means the app's share plus this one,
		// which is why the wait above must come first.
		assertEquals(2, post("http://api.example/share/saveShareHistory.do", "shareId", uid).getInt("data"));
	}
}
