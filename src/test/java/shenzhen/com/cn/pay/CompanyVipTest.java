/*
 * Drives the recruiter's VIP and purchase screens under Robolectric against the running backend,
 * placing orders through the app's WeChat pay sheet and then marking them paid with the test's
 * provider call. Each test creates a logged-in recruiter, makes WeChat look installed, then
 * follows taps from screen to screen, using clearStarts and waitForStart to catch each started
 * intent before opening it. Rights are read on CompanyRightActivity both before and after the paid
 * report, so a benefit that shows up before the provider call fails the test. payByWeChat returns
 * the order number so the first test can pay exactly that order, while the others pay the user's
 * latest order.
 */
package shenzhen.com.cn.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.login.AccountSupport.*;
import static shenzhen.com.cn.pay.PaySupport.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.company.BuyResumeDownActivity;
import shenzhen.com.cn.company.ComVipNewActivity;
import shenzhen.com.cn.company.InvoiceActivity;
import shenzhen.com.cn.company.CompanyRightActivity;
import shenzhen.com.cn.company.CompanyVIPActivity;
import shenzhen.com.cn.company.MoneyDetailActivity;
import shenzhen.com.cn.company.PosOpenBuyActivity;
import shenzhen.com.cn.company.pay.BuyListActivity;
import shenzhen.com.cn.company.pay.PayActivity;
import shenzhen.com.cn.company.pay.StoreActivity;
import shenzhen.com.cn.wxapi.WXPayEntryActivity;

/** Recruiter VIP, its rights, resume-download packages, invoice details, publish-quota VIP, purchase history, the props store and the position-open screen's VIP: all count only once paid. */
@RunWith(RobolectricTestRunner.class)
public class CompanyVipTest {

	/** Taps the sheet's WeChat row and pay; returns the order number the app kept for the WeChat answer. */
	private static String payByWeChat(Dialog sheet) {
		Context c = RuntimeEnvironment.getApplication();
		// Slot 19 is emptied first, so the wait below ends only when this payment writes a value,
		// not on one left by an earlier step.
		SharedKeeper.writeInfomation(c, 19, "");
		sheet.findViewById(R.id.rl_weixin).performClick();
		sheet.findViewById(R.id.bt_pay).performClick();
		// waitUntil idles the main looper in 100 ms steps and fails after about 15 seconds if the
		// number never appears.
		waitUntil("WeChat order", () -> !SharedKeeper.readInfomation(c, 19).isEmpty());
		return SharedKeeper.readInfomation(c, 19);
	}

	@Test
	public void vipAndRightsFollowThePayment() throws Exception {
		recruiter("VIP测试公司");
		// The pay sheet checks for the WeChat app; the publish-quota test shows the toast that
		// appears when it is missing.
		installWeChat();
		CompanyRightActivity right = open(CompanyRightActivity.class, new Intent());
		// The rights screen fills from the backend, so its text is polled rather than read at
		// once; the unpaid baseline shows no VIP.
		waitUntil("rights", () -> "未开通VIP".equals(text(right, R.id.vip_desc)));
		assertEquals("推荐", text(right, R.id.tv_vip_tag));

		// Earlier starts are forgotten so that waitForStart returns the intent fired by this tap.
		clearStarts();
		right.findViewById(R.id.btn_buy).performClick();
		ComVipNewActivity vip = open(ComVipNewActivity.class, waitForStart(ComVipNewActivity.class));
		// A price of 199 with a 100 discount shown is the VIP card this test later buys.
		waitUntil("VIP price", () -> "199".equals(text(vip, R.id.tv_price)));
		assertEquals("已优惠100元", text(vip, R.id.tv_discount));
		vip.findViewById(R.id.btn_buy).performClick();
		// paySheet takes the latest dialog and fails unless it is showing.
		Dialog sheet = paySheet();
		assertEquals("企业VIP月卡", ((TextView) sheet.findViewById(R.id.pay_name)).getText().toString());
		// This only places the order; nothing has been paid yet.
		String orderNo = payByWeChat(sheet);

		// unpaid: still no VIP, no purchase record
		CompanyRightActivity unpaid = open(CompanyRightActivity.class, new Intent());
		// A fresh rights screen opened after ordering must still show no VIP.
		waitUntil("rights", () -> "未开通VIP".equals(text(unpaid, R.id.vip_desc)));
		clearStarts();
		unpaid.findViewById(R.id.tv_record).performClick();
		MoneyDetailActivity none = open(MoneyDetailActivity.class, waitForStart(MoneyDetailActivity.class));
		// Zero rows while the screen's own title text is present proves the list was bound and the
		// unpaid order is left out, not that the screen had yet to load.
		waitUntil("empty history", () -> ((androidx.recyclerview.widget.RecyclerView) none.findViewById(R.id.lv_list))
				.getAdapter().getItemCount() == 0 && texts(none.getWindow().getDecorView()).contains("购买记录"));

		// Only now is this exact order marked paid, and the WeChat answer with errCode 0 is
		// delivered afterwards.
		providerReportsPaid(orderNo);
		clearStarts();
		open(WXPayEntryActivity.class, weChatPaidAnswer());
		Intent history = waitForStart(MoneyDetailActivity.class);
		// The paid answer opens the purchase history with type 1, which lists the VIP card.
		assertEquals(1, history.getIntExtra("type", 0));
		waitForText(open(MoneyDetailActivity.class, history), "企业VIP月卡");
		CompanyRightActivity paid = open(CompanyRightActivity.class, new Intent());
		waitUntil("VIP on", () -> "生效中".equals(text(paid, R.id.tv_vip_tag)));
		// With VIP active, the rights show the VIP quotas of 10 positions and 30 resumes, and the
		// buy button turns into renew.
		assertEquals("10个", text(paid, R.id.tv_pos_num));
		assertEquals("30份", text(paid, R.id.tv_resume_num));
		assertEquals("立即续费", text(paid, R.id.btn_buy));
	}

	@Test
	public void resumeDownloadsAddUpOncePaid() throws Exception {
		// Index 0 is the userId. It is needed because this screen keeps no order number, so the
		// user's latest order is paid by user.
		String uid = recruiter("下载测试公司")[0];
		installWeChat();
		StoreActivity store = open(StoreActivity.class, new Intent()); // the props store (no screen starts it)
		clearStarts();
		store.findViewById(R.id.iv_buy_money).performClick();
		// The coin-purchase row is checked only by the title of the list screen it opens.
		assertEquals("直币购买", text(open(BuyListActivity.class, waitForStart(BuyListActivity.class)), R.id.comm_top_bar_mid_text));
		store.findViewById(R.id.lay_buy_resume).performClick();
		BuyResumeDownActivity buy = open(BuyResumeDownActivity.class, waitForStart(BuyResumeDownActivity.class));
		waitForText(buy, "10次");

		// the invoice details for this purchase
		clearStarts();
		buy.findViewById(R.id.lay_invoice).performClick();
		// The started intent is kept because receiveResult below pairs the invoice result with
		// this request.
		Intent invoiceIntent = waitForStart(InvoiceActivity.class);
		InvoiceActivity invoice = open(InvoiceActivity.class, invoiceIntent);
		invoice.findViewById(R.id.invoice_type1).performClick();
		ShadowLooper.idleMainLooper();  // its click handler takes one tap at a time
		((TextView) invoice.findViewById(R.id.user_name)).setText("");
		invoice.findViewById(R.id.btn_save).performClick();
		// Saving with an empty name is refused with a toast, and the screen stays open for the
		// real details.
		waitForToast("姓名不能为空");
		((TextView) invoice.findViewById(R.id.user_name)).setText("张经理");
		((TextView) invoice.findViewById(R.id.user_tel)).setText("13800000000");
		((TextView) invoice.findViewById(R.id.user_address)).setText("深圳市南山区");
		((TextView) invoice.findViewById(R.id.com_name)).setText("下载测试有限公司");
		((TextView) invoice.findViewById(R.id.com_code)).setText("91440300DOWN0001X");
		invoice.findViewById(R.id.btn_save).performClick();
		// A complete save sets RESULT_OK, and the result is then handed back to the buy screen by
		// hand.
		assertEquals(Activity.RESULT_OK, shadowOf(invoice).getResultCode());
		shadowOf(buy).receiveResult(invoiceIntent, Activity.RESULT_OK, shadowOf(invoice).getResultIntent());
		// The first invoice type comes back to the buy screen as an ordinary invoice.
		assertEquals("普通发票", text(buy, R.id.tv_invoice));

		// Lets work posted by the returned result run before the buy tap.
		ShadowLooper.idleMainLooper();
		buy.findViewById(R.id.btn_buy).performClick();
		Dialog sheet = paySheet();
		sheet.findViewById(R.id.rl_weixin).performClick();
		sheet.findViewById(R.id.bt_pay).performClick();
		// The closing sheet is the only sign here that the order was placed; no order number is
		// read.
		waitUntil("order placed", () -> !sheet.isShowing());

		CompanyRightActivity unpaid = open(CompanyRightActivity.class, new Intent());
		// Before payment the package adds nothing, so the resume count reads 0.
		waitUntil("rights", () -> "0份".equals(text(unpaid, R.id.tv_resume_num)));
		providerReportsLatestPaid(uid);
		CompanyRightActivity paid = open(CompanyRightActivity.class, new Intent());
		// After the latest order is paid the count becomes 10, and VIP stays off because the
		// package grants downloads only.
		waitUntil("downloads", () -> "10份".equals(text(paid, R.id.tv_resume_num)));
		assertEquals("未开通VIP", text(paid, R.id.vip_desc));
		// Type 0 of the purchase history lists the download package.
		waitForText(open(MoneyDetailActivity.class, new Intent().putExtra("type", 0)), "简历下载10次");
	}

	@Test
	public void publishQuotaVipThroughThePayScreen() throws Exception {
		String uid = recruiter("配额测试公司")[0];
		CompanyVIPActivity vip = open(CompanyVIPActivity.class, new Intent());
		waitForText(vip, "发布职位10个");
		// The publish-quota VIP is priced at 199, the same price as the VIP card in the first
		// test.
		assertEquals("￥199", text(vip, R.id.tv_re_money));
		clearStarts();
		vip.findViewById(R.id.tv_go_pay).performClick();
		Intent payIntent = waitForStart(PayActivity.class);
		// The pay screen receives id 1 for this package.
		assertEquals(1, payIntent.getIntExtra("id", 0));
		PayActivity pay = open(PayActivity.class, payIntent);
		pay.findViewById(R.id.rl_weixin).performClick();
		pay.findViewById(R.id.bt_pay).performClick();
		// Without WeChat installed, the pay button only shows the install-WeChat-first toast.
		waitForToast("请先安装微信");
		installWeChat();
		pay.findViewById(R.id.bt_pay).performClick();
		// Polls the test pay call until it succeeds, which happens once the retapped order has
		// reached the backend.
		providerReportsLatestPaidOnceOrdered(uid);
		CompanyRightActivity right = open(CompanyRightActivity.class, new Intent());
		waitUntil("VIP on", () -> "生效中".equals(text(right, R.id.tv_vip_tag)));
	}

	@Test
	public void positionOpenScreenSellsTheVipToo() throws Exception {
		String uid = recruiter("开放VIP公司")[0];
		installWeChat();
		PosOpenBuyActivity buy = open(PosOpenBuyActivity.class, new Intent());
		// The screen opens on the position package priced in plain yuan; the VIP tag switches the
		// unit to per 90 days.
		waitUntil("position package", () -> "元".equals(text(buy, R.id.tv_price_unit)));
		buy.findViewById(R.id.tag_vip).performClick();
		waitUntil("VIP package", () -> "元/90天".equals(text(buy, R.id.tv_price_unit)));
		buy.findViewById(R.id.btn_buy).performClick();
		Dialog sheet = paySheet();
		sheet.findViewById(R.id.rl_weixin).performClick();
		sheet.findViewById(R.id.bt_pay).performClick();
		providerReportsLatestPaidOnceOrdered(uid);
		CompanyRightActivity right = open(CompanyRightActivity.class, new Intent());
		waitUntil("VIP on", () -> "生效中".equals(text(right, R.id.tv_vip_tag)));
	}
}
