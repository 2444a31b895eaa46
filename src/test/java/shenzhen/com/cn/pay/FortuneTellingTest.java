/*
 * Opens the H5 page screen with a url, a title and type 1, then calls the page's JavaScript bridge
 * as the page's script would, to bring up the pay sheet and pay by WeChat. The order id the app
 * keeps for the WeChat answer must match the one the page sent. The backend still reports that
 * order unpaid until the test's provider call marks it paid. After that, the WeChat paid answer
 * makes the app check the order and start a new FortueTellingActivity on the result page.
 */
package shenzhen.com.cn.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.login.AccountSupport.*;
import static shenzhen.com.cn.pay.PaySupport.*;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.fortuetelling.FortueTellingActivity;
import shenzhen.com.cn.wxapi.WXPayEntryActivity;

/** The free-download H5 page (free mode of the recruiter's me tab's vip_lay) and the order its page asks the app to pay. */
@RunWith(RobolectricTestRunner.class)
public class FortuneTellingTest {

	@Test
	public void pageOrderIsPaidOnlyByTheProvider() throws Exception {
		recruiter("测算测试公司");
		installWeChat();
		FortueTellingActivity page = open(FortueTellingActivity.class, new Intent()
				.putExtra("url", "http://api.jobsite.example/free/to/detail").putExtra("title", "免费下载简历").putExtra("type", 1));
		WebView web = page.findViewById(R.id.mainWebView);
		// The url extra is loaded into the WebView as given.
		assertEquals("http://api.jobsite.example/free/to/detail", shadowOf(web).getLastLoadedUrl());
		assertEquals("免费下载简历", text(page, R.id.comm_top_bar_mid_text));

		// the page's script asks for the pay sheet
		String smOrderId = "SM" + newMobile();
		Object js = shadowOf(web).getJavascriptInterface("android");
		// The bridge is called by reflection with the five strings the page passes: a name, "1", a
		// date, the amount and the order id.
		js.getClass().getMethod("openPayShow", String.class, String.class, String.class, String.class, String.class)
				.invoke(js, "张三", "1", "1990-01-01", "9.90", smOrderId);
		Dialog sheet = paySheet();
		// The amount from the script is shown as passed, with a ￥ prefix.
		assertEquals("￥9.90", ((TextView) sheet.findViewById(R.id.text_money)).getText().toString());
		sheet.findViewById(R.id.rl_weixin).performClick();
		sheet.findViewById(R.id.bt_pay).performClick();
		// Slot 3 receiving the page's order id shows the sheet kept it for the WeChat answer.
		waitUntil("order placed", () -> smOrderId.equals(SharedKeeper.readInfomation(RuntimeEnvironment.getApplication(), 3)));

		// Before the provider call, the backend's own check reports the order as unpaid.
		assertEquals("订单未支付", post("http://api.example/suanmingOrder/check/pay/result", "smOrderId", smOrderId).getString("msg"));
		providerReportsPaid(smOrderId);
		// WeChat answers the app (payFlag 10): it checks the order and opens the result page
		clearStarts();
		open(WXPayEntryActivity.class, weChatPaidAnswer());
		assertTrue(waitForStart(FortueTellingActivity.class).getStringExtra("url").contains("/suanming/result"));
	}
}
