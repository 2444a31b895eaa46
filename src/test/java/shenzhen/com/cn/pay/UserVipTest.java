/*
 * Drives the job-seeker VIP purchase through Robolectric against the backend. Each test logs in a
 * fresh account, opens the VIP screen or the records list, and checks both the screen and the
 * server's answers from post calls. The first test takes the pay sheet through both missing-wallet
 * toasts to a WeChat order. It shows that nothing is granted until providerReportsPaid runs and
 * the WeChat answer arrives, then follows the records screen. The second test keeps a recruiter
 * order out of the VIP records, and the third shows that a failed Alipay answer grants no days and
 * leaves the resume order count at 0.
 */
package shenzhen.com.cn.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static shenzhen.com.cn.login.AccountSupport.*;
import static shenzhen.com.cn.pay.PaySupport.*;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.user.activity.BuyRecordsActivity;
import shenzhen.com.cn.user.activity.UserVipActivity;
import shenzhen.com.cn.wxapi.WXPayEntryActivity;

/** Job-seeker VIP: packages, the pay sheet, an order that stays unpaid until the provider reports it; WeChat's answer; purchase records. */
@RunWith(RobolectricTestRunner.class)
public class UserVipTest {

	@Test
	public void vipOrderCountsOnlyOncePaid() throws Exception {
		// loggedIn returns the user id that the later server queries send as userId.
		String uid = loggedIn(newMobile(), "abc123");
		Context c = RuntimeEnvironment.getApplication();
		UserVipActivity vip = open(UserVipActivity.class, new Intent());
		// The price arrives after the screen opens, so the test waits for 19.90 before it reads
		// the unit label.
		waitUntil("VIP price", () -> "19.90".equals(text(vip, R.id.tv_price)));
		assertEquals("元/月", text(vip, R.id.tv_price_unit));

		vip.findViewById(R.id.tv_go_buy).performClick();
		Dialog sheet = paySheet();
		assertEquals("￥19.90", ((TextView) sheet.findViewById(R.id.text_money)).getText().toString());
		// The first pay tap, made before any choice, ends in the install-Alipay toast. Choosing
		// rl_weixin and paying again gives the WeChat one.
		sheet.findViewById(R.id.bt_pay).performClick();
		waitForToast("请先安装支付宝");
		sheet.findViewById(R.id.rl_weixin).performClick();
		sheet.findViewById(R.id.bt_pay).performClick();
		waitForToast("请先安装微信");

		installWeChat();
		sheet.findViewById(R.id.bt_pay).performClick();
		// Once WeChat counts as installed, the pay tap places an order. The value that then fills
		// SharedKeeper slot 19 is kept as the order number that the provider reports paid later.
		waitUntil("WeChat order", () -> !SharedKeeper.readInfomation(c, 19).isEmpty());
		String orderNo = SharedKeeper.readInfomation(c, 19);

		// WeChat can't answer here: the order stays unpaid, no record, no VIP
		clearStarts();
		// The VIP screen's top-bar right button starts BuyRecordsActivity, which is then opened
		// with the captured intent.
		vip.findViewById(R.id.comm_top_bar_right_btn).performClick();
		BuyRecordsActivity before = open(BuyRecordsActivity.class, waitForStart(BuyRecordsActivity.class));
		waitUntil("empty records", () -> before.findViewById(R.id.ll_records_null).getVisibility() == View.VISIBLE);
		// vipDays from the server is the real check: 0 shows that an unpaid order grants nothing,
		// whatever the screen shows.
		assertEquals(0, post("http://api.example/package/get/user/vip/list2", "userId", uid)
				.getJSONObject("data").getInt("vipDays"));

		// the provider reports the payment, WeChat answers the app; it opens the records
		providerReportsPaid(orderNo);
		clearStarts();
		// The paid answer must produce the success toast and start the records screen with flag 1,
		// which is checked against the default 0.
		open(WXPayEntryActivity.class, weChatPaidAnswer());
		waitForToast("支付成功了");
		Intent records = waitForStart(BuyRecordsActivity.class);
		assertEquals(1, records.getIntExtra("flag", 0));
		BuyRecordsActivity after = open(BuyRecordsActivity.class, records);
		waitForText(after, "服务项目  个人VIP/月");
		// A lower bound of 29 rather than an exact count, so the check does not depend on the
		// exact day total the server grants for a month.
		assertTrue(post("http://api.example/package/get/user/vip/list2", "userId", uid)
				.getJSONObject("data").getInt("vipDays") >= 29);
	}

	@Test
	public void recordsListOnlyVipPurchases() throws Exception {
		// the same account bought resume downloads as a recruiter (no validity dates): not a VIP record
		String uid = loggedIn(newMobile(), "abc123");
		// packageItemId 21 under userType B places the recruiter order. It is then reported paid,
		// so the list is tested against a paid order that is not VIP.
		ok(post("http://api.example/order/saveOrder.do", "packageItemId", "21", "userId", uid, "userType", "B"));
		providerReportsLatestPaid(uid);
		BuyRecordsActivity records = open(BuyRecordsActivity.class, new Intent());
		// An empty-records panel shows that the list leaves out this purchase instead of showing
		// every paid order.
		waitUntil("empty records", () -> records.findViewById(R.id.ll_records_null).getVisibility() == View.VISIBLE);
	}

	@Test
	public void alipayOutOfReachUnlocksNothing() throws Exception {
		String uid = loggedIn(newMobile(), "abc123");
		// Only the Alipay package is installed, so the sheet's first pay tap gets past the install
		// check.
		installPackage("com.eg.android.AlipayGphone");
		UserVipActivity vip = open(UserVipActivity.class, new Intent());
		waitUntil("VIP price", () -> "19.90".equals(text(vip, R.id.tv_price)));
		vip.findViewById(R.id.tv_go_buy).performClick();
		Dialog sheet = paySheet();
		sheet.findViewById(R.id.bt_pay).performClick();
		// The sheet closing marks that the order was placed.
		waitUntil("order placed", () -> !sheet.isShowing());
		// Alipay can't be reached here: PayTask answers a failure, the app's failure path runs
		waitForToast("支付失败");
		// Both the failure toast and the missing success toast are checked, since either alone
		// would not rule out the success path.
		assertFalse(ShadowToast.showedToast("支付成功"));
		assertEquals(0, post("http://api.example/package/get/user/vip/list2", "userId", uid)
				.getJSONObject("data").getInt("vipDays"));
		// The resume order list on the other service must also stay at count 0.
		assertEquals(0, post("http://service.example/resuOrder/getResumeOrderList.do", "userId", uid).getInt("count"));
	}
}
