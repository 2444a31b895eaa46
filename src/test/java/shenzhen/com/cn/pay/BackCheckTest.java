/*
 * Exercises the background-check screens against the test backends: the recruiter's order list
 * with cancel, pay and detail, search and the report page, the order screen and the candidate's
 * own check, the introduction's prices and an empty list. Orders are placed on the server by
 * checkOrder or through the UI with payByWeChat, then read back from bOrder/list, whose first
 * entry is treated as the newest. Accounts come from register and recruiter. Some tests write
 * UserPrefs slots 2 and 5 to view screens as the job seeker. waitForText and waitUntil make each
 * assertion run only after the screen has loaded its data.
 */
package shenzhen.com.cn.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.login.AccountSupport.*;
import static shenzhen.com.cn.pay.PaySupport.*;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.background.BackCheckIntroActivity;
import shenzhen.com.cn.background.BackCheckListActivity;
import shenzhen.com.cn.background.BackGwebActivity;
import shenzhen.com.cn.background.BackTaoCanActivity;
import shenzhen.com.cn.background.LightPosCreditActivity;
import shenzhen.com.cn.background.ReadyLightActivity;
import shenzhen.com.cn.background.BackdetileActivity;
import shenzhen.com.cn.background.SearchBackGroundActivity;
import shenzhen.com.cn.background.UserBackCheckListActivity;
import shenzhen.com.cn.wxapi.WXPayEntryActivity;

/** The recruiter's check orders, cancelling one, paying one, an order's detail, the report, search, the introduction, the job seeker's list, ordering and self checks. */
@RunWith(RobolectricTestRunner.class)
public class BackCheckTest {

	/** A check order the recruiter placed on the candidate (unpaid); returns its id. */
	private static String checkOrder(String bossId, String userId, String name) throws Exception {
		// Saves an unpaid order for package 10, then lists the recruiter's orders with an empty
		// status filter and takes the myOrderId of the first entry as the order just saved.
		ok(post("http://boss.example/bg/ali/pay/save/order", "userId", userId, "bossId", bossId, "isBoss", "1",
				"packageId", "10", "userName", name, "identityCard", "440301199001011234"));
		return post("http://boss.example/bOrder/list", "bossId", bossId, "isBoss", "1", "orderStatus", "")
				.getJSONArray("data").getJSONObject(0).getString("myOrderId");
	}

	@Test
	public void recruiterSeesCancelsAndOpensOrders() throws Exception {
		String seeker = register(newMobile(), "abc123");
		String boss = recruiter("背调测试公司")[0];
		String name = "背" + seeker;
		checkOrder(boss, seeker, name);

		BackCheckListActivity list = open(BackCheckListActivity.class, new Intent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		waitForText(list, name);
		assertTrue(texts(list.getWindow().getDecorView()).contains("待支付"));
		RecyclerView rv = list.findViewById(R.id.lv_oredr);
		// Row 0 is the only order; its cancel button opens a confirm dialog, and btn1 confirms.
		rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.order_cancel).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		confirm.findViewById(R.id.btn1).performClick();
		waitForToast("取消成功");
		waitUntil("no orders", () -> list.findViewById(R.id.order_no_data).getVisibility() == View.VISIBLE);
		// The server must also report the list as empty, with count 0.
		assertEquals(0, post("http://boss.example/bOrder/list", "bossId", boss, "isBoss", "1", "orderStatus", "")
				.getInt("count"));

		// paying an order from the list; it counts once the provider reports it
		String paid = checkOrder(boss, seeker, name);
		BackCheckListActivity again = open(BackCheckListActivity.class, new Intent());
		waitForText(again, "前往支付");
		((RecyclerView) again.findViewById(R.id.lv_oredr)).findViewHolderForAdapterPosition(0).itemView
				.findViewById(R.id.order_go_buy).performClick();
		Dialog sheet = paySheet();
		// The pay sheet must show ￥29.9 for this order; rl_weixin picks WeChat before bt_pay sends
		// it.
		assertEquals("￥29.9", ((TextView) sheet.findViewById(R.id.text_money)).getText().toString());
		sheet.findViewById(R.id.rl_weixin).performClick();
		sheet.findViewById(R.id.bt_pay).performClick();
		waitUntil("order sent to WeChat", () -> !sheet.isShowing());
		// Once the order goes to WeChat, slot 43 must be "4", while the server still reports
		// orderStatus 0 because nothing has been reported as paid yet.
		assertEquals("4", UserPrefs.read(RuntimeEnvironment.getApplication(), 43));
		assertEquals(0, post("http://boss.example/bOrder/detail", "myOrderId", paid).getJSONObject("data").getInt("orderStatus"));
		// After the provider marks the order paid, the WXPayEntryActivity answer must bring up a
		// new BackCheckListActivity; starts are cleared first so the wait matches that start.
		providerReportsPaid(paid);
		clearStarts();
		open(WXPayEntryActivity.class, weChatPaidAnswer());
		BackCheckListActivity paidList = open(BackCheckListActivity.class, waitForStart(BackCheckListActivity.class));
		waitForText(paidList, "待授权");
		// a paid order can't be cancelled; its detail (the row's tap) shows it paid
		assertEquals(1, post("http://boss.example/bOrder/delete", "myOrderId", paid).getInt("code"));
		((RecyclerView) paidList.findViewById(R.id.lv_oredr)).findViewHolderForAdapterPosition(0).itemView.performClick();
		BackdetileActivity detail = open(BackdetileActivity.class, waitForStart(BackdetileActivity.class));
		waitUntil("detail", () -> "支付状态：已支付".equals(text(detail, R.id.tv_pay_state)));
		assertEquals("订单状态：待授权", text(detail, R.id.tv_order_state));
		assertEquals("姓        名：" + name, text(detail, R.id.tv_name));

		// the job seeker, opened from the push, sees who asks
		Context c = RuntimeEnvironment.getApplication();
		// Writing slots 2 and 5 switches the stored session to the seeker before the seeker's list
		// opens; its rows must name the recruiter's company.
		UserPrefs.write(c, 2, seeker);
		UserPrefs.write(c, 5, "1");
		UserBackCheckListActivity mine = open(UserBackCheckListActivity.class, new Intent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		waitForText(mine, "背调测试公司");
	}

	@Test
	public void searchByNameAndOpenTheReport() throws Exception {
		String seeker = register(newMobile(), "abc123");
		String boss = recruiter("背调搜索公司")[0];
		String name = "搜" + seeker;
		String id = checkOrder(boss, seeker, name);
		// A second order under another name lets the search prove it filters: only the first name
		// may appear.
		checkOrder(boss, seeker, "另" + seeker);

		// the search screen of the check orders' seach_lay
		SearchBackGroundActivity search = open(SearchBackGroundActivity.class, new Intent());
		EditText et = search.findViewById(R.id.edit_search);
		et.setText(name);
		// IME_ACTION_SEARCH plays the keyboard's search key, which starts the search.
		et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		waitForText(search, name);
		assertFalse(texts(search.getWindow().getDecorView()).contains("另" + seeker));

		// the report page of the list's "查看报告"
		BackGwebActivity report = open(BackGwebActivity.class, new Intent().putExtra("orderid", id));
		// The shadow WebView records the last URL it was given, so the report address built from
		// the orderid extra can be compared without a fetch.
		assertEquals("http://boss.example/bOrder/report/detail?myOrderId=" + id,
				shadowOf((WebView) report.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void orderScreensOfRecruiterAndCandidate() throws Exception {
		String seeker = register(newMobile(), "abc123");
		// The candidate gets a resume name first, and the order placed below must carry it as
		// userName.
		ok(post("http://api.example/resume/updateMyResume.do", "userId", seeker, "userName", "点" + seeker));
		String boss = recruiter("背调下单公司")[0];
		installWeChat();
		// the recruiter orders a check on the candidate; the candidate's ID card comes with the authorisation
		BackTaoCanActivity order = open(BackTaoCanActivity.class, new Intent().putExtra("userId", seeker));
		// Waiting for price_text2 makes sure the packages have loaded before paying.
		waitUntil("prices", () -> "￥99元".equals(text(order, R.id.price_text2)));
		payByWeChat(order);
		assertEquals("点" + seeker, post("http://boss.example/bOrder/list", "bossId", boss, "isBoss", "1", "orderStatus", "")
				.getJSONArray("data").getJSONObject(0).getString("userName"));

		// the candidate's own check (second option) and its page, which lists only own checks
		Context c = RuntimeEnvironment.getApplication();
		UserPrefs.write(c, 2, seeker);
		UserPrefs.write(c, 5, "1");
		LightPosCreditActivity self = open(LightPosCreditActivity.class, new Intent());
		waitUntil("prices", () -> "￥99".equals(text(self, R.id.tv_price_2)));
		// rl_two selects the second option, and the ID number and name are filled in before btn_ok
		// opens the pay sheet.
		self.findViewById(R.id.rl_two).performClick();
		((EditText) self.findViewById(R.id.num_txt)).setText("440301199001011234");
		((EditText) self.findViewById(R.id.name_txt)).setText("点" + seeker);
		self.findViewById(R.id.btn_ok).performClick();
		Dialog selfSheet = paySheet();
		selfSheet.findViewById(R.id.rl_weixin).performClick();
		selfSheet.findViewById(R.id.bt_pay).performClick();
		waitUntil("order placed", () -> !selfSheet.isShowing());
		checkOrder(boss, seeker, "点" + seeker);  // a newer order of the recruiter's on the candidate
		// Even with the recruiter's newer order on the same candidate, ReadyLightActivity must
		// show the candidate's own ￥99 check.
		ReadyLightActivity mine = open(ReadyLightActivity.class, new Intent());
		waitUntil("own check", () -> "详版".equals(text(mine, R.id.order_desc)));
		assertEquals("￥99", text(mine, R.id.order_price));
	}

	@Test
	public void orderScreenShowsTheCandidateDescriptionOnlyIfAny() throws Exception {
		String seeker = register(newMobile(), "abc123");
		ok(post("http://api.example/resume/updateMyResume.do", "userId", seeker, "userName", "述" + seeker, "userSexId", "1",
				"workStatusId", "1", "highLightDes", "五年门店管理经验"));
		recruiter("背调描述公司");
		BackTaoCanActivity order = open(BackTaoCanActivity.class, new Intent().putExtra("userId", seeker));
		waitForText(order, "五年门店管理经验");
		// Once highLightDes is cleared, a new order screen must hide self_txt; waiting for the
		// candidate's name first makes sure the screen has loaded.
		ok(post("http://api.example/resume/updateMyResume.do", "userId", seeker, "highLightDes", ""));
		BackTaoCanActivity none = open(BackTaoCanActivity.class, new Intent().putExtra("userId", seeker));
		waitForText(none, "述" + seeker);
		assertFalse(none.findViewById(R.id.self_txt).isShown());
	}

	@Test
	public void orderTheServerRefusedCanBeRetried() throws Exception {
		String seeker = register(newMobile(), "abc123");  // no name on the resume yet: the backend refuses the order
		String boss = recruiter("背调重试公司")[0];
		installWeChat();
		BackTaoCanActivity order = open(BackTaoCanActivity.class, new Intent().putExtra("userId", seeker));
		waitUntil("prices", () -> "￥99元".equals(text(order, R.id.price_text2)));
		payByWeChat(order);
		// The server refuses the first payment, and the loading dialog must not be left showing,
		// so the same screen can pay again.
		assertFalse("the loading dialog closes", ShadowDialog.getLatestDialog().isShowing());

		// the candidate's name is in now; the recruiter pays again
		ok(post("http://api.example/resume/updateMyResume.do", "userId", seeker, "userName", "重" + seeker));
		payByWeChat(order);
		assertEquals("重" + seeker, post("http://boss.example/bOrder/list", "bossId", boss, "isBoss", "1", "orderStatus", "")
				.getJSONArray("data").getJSONObject(0).getString("userName"));
	}

	/** Taps 去支付 on the recruiter's order screen and pays by WeChat; returns once the pay sheet has closed. */
	private static void payByWeChat(BackTaoCanActivity order) {
		// Waits only for the sheet to close, not for the order's result; callers check the order
		// on the server themselves.
		order.findViewById(R.id.tv_go_pay).performClick();
		Dialog sheet = paySheet();
		sheet.findViewById(R.id.rl_weixin).performClick();
		sheet.findViewById(R.id.bt_pay).performClick();
		waitUntil("order sent", () -> !sheet.isShowing());
	}

	@Test
	public void introShowsThePackagePrices() {
		BackCheckIntroActivity intro = open(BackCheckIntroActivity.class, new Intent());
		// The two package prices on the introduction must be 29.9元 and 99元.
		waitUntil("prices", () -> "29.9元".equals(text(intro, R.id.price_txt)));
		assertEquals("99元", text(intro, R.id.price_txt2));
	}

	@Test
	public void emptyListShowsNoOrders() throws Exception {
		recruiter("背调空列表公司");
		BackCheckListActivity list = open(BackCheckListActivity.class, new Intent());
		// A recruiter with no orders must see order_no_data.
		waitUntil("no orders", () -> list.findViewById(R.id.order_no_data).getVisibility() == View.VISIBLE);
	}
}
