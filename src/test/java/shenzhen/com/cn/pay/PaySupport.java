package shenzhen.com.cn.pay;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.wxapi.WXPayEntryActivity;

/** Pay tests (L, M, N): accounts on the running backend, the payment stand-in's test call, screen texts. */
final class PaySupport {
	private PaySupport() {
	}

	/** A recruiter with a company, logged in as the login screen leaves it; returns {userId, mobile}. */
	static String[] recruiter(String company) throws Exception {
		String mobile = newMobile();
		String uid = register(mobile, "abc123");
		ok(post("http://api.example/company/saveMyCompanyByFirstStep.do", "userId", uid, "userName", "HR" + mobile.substring(7),
				"companyShortName", company, "companyUserPosition", "人事", "cityId", "440300", "calling", "1"));
		Context c = RuntimeEnvironment.getApplication();
		UserPrefs.write(c, 2, uid);
		UserPrefs.write(c, 0, mobile);
		UserPrefs.write(c, 3, "0");
		UserPrefs.write(c, 5, "2");
		UserPrefs.write(c, 18, mobile);
		return new String[]{uid, mobile};
	}

	/** Marks an order paid: the payment provider's report, arranged by the test itself. */
	static void providerReportsPaid(String orderNo) throws Exception {
		ok(post("http://api.example/__test/pay", "orderNo", orderNo));
	}

	/** The provider reports the user's latest order paid (for screens that keep no order number). */
	static void providerReportsLatestPaid(String userId) throws Exception {
		ok(post("http://api.example/__test/pay", "userId", userId));
	}

	/** Waits for the user's order to reach the backend (the screen keeps no number), then reports it paid. */
	static void providerReportsLatestPaidOnceOrdered(String userId) throws Exception {
		waitUntil("order placed", () -> {
			try {
				return post("http://api.example/__test/pay", "userId", userId).getInt("code") == 0;
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
	}

	/** The answer the WeChat app sends to WXPayEntryActivity after a payment, built as its SDK builds it (errCode 0). */
	static Intent weChatPaidAnswer() {
		PayResp resp = new PayResp();
		resp.errCode = 0;
		Bundle b = new Bundle();
		resp.toBundle(b);
		String content = "weixin://pay", pkg = "com.tencent.mm";
		int sdk = 0x28000000;
		return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(b)
				.putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk)
				.putExtra("_mmessage_appPackage", pkg).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
				.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, pkg));
	}

	/** Makes the device report the WeChat app as installed (the pay sheet checks for it). */
	static void installWeChat() {
		installPackage("com.tencent.mm");
	}

	static void installPackage(String name) {
		PackageInfo p = new PackageInfo();
		p.packageName = name;
		p.signatures = new Signature[]{new Signature("0a0b0c")};  // not the real app's: its SDK won't hand anything over
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
	}

	/** Like AccountSupport.waitFor, but also moves the clock on, for delayed posts and animations (refresh layouts). */
	static void waitUntil(String what, BooleanSupplier cond) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
			if (cond.getAsBoolean()) return;
			if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	static void waitForText(Activity a, String text) {
		waitUntil(text + " in " + a.getClass().getSimpleName(), () -> texts(a.getWindow().getDecorView()).contains(text));
	}

	/** The pay sheet (PayUtils) the screen shows last. */
	static Dialog paySheet() {
		Dialog d = ShadowDialog.getLatestDialog();
		if (d == null || !d.isShowing()) fail("no pay sheet");
		return d;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The texts of the shown views under root, after laying it out (lists bind their rows on layout). */
	static List<String> texts(View root) {
		root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
		root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
		List<String> out = new ArrayList<>();
		collect(root, out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView) out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
	}

	static JSONObject ok(JSONObject r) throws Exception {
		if (r.getInt("code") != 0) fail(r.toString());
		return r;
	}
}
