/*
 * Covers three screens reached outside the login form: EditScanActivity, which confirms or cancels
 * a web login from scanned QR text; EmailToMobileActivity, which moves an e-mail account onto a
 * mobile; and GotoScanActivity's attachment resume upload. The scan tests build the QR text with
 * qr, signing host and uuid with HttpNet.getApiSign, and pass it in the result extra as the
 * scanner screen would. A tampered or absent result must leave only the empty state visible. Fresh
 * mobiles from newMobile keep uuids and accounts distinct in each test.
 */
package shenzhen.com.cn.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.TwoChoiceActivity;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.user.activity.EditScanActivity;
import shenzhen.com.cn.user.activity.EmailToMobileActivity;
import shenzhen.com.cn.user.activity.ExchangeSuccessActivity;
import shenzhen.com.cn.user.activity.GotoScanActivity;

/** Log in to the web version by QR code (and the attachment resume upload of GotoScanActivity), move an e-mail account to a mobile. */
@RunWith(RobolectricTestRunner.class)
public class ScanAndMigrateTest {

	/** The text of the web page's QR code: host and uuid, signed like the app checks it. */
	private static String qr(String uuid) {
		// The signed map holds host and uuid, and the URL must carry the same values in its query;
		// the forged-code test breaks the match by changing uuid after signing.
		HashMap<String, String> p = new HashMap<>();
		p.put("host", "http://api.example");
		p.put("uuid", uuid);
		return "http://web.example/login?host=http://api.example&uuid=" + uuid + "&apiSign=" + HttpNet.getApiSign(p);
	}

	/** What the scanner screen hands over (UserTabThreeFragment.onActivityResult). */
	private static EditScanActivity scanned(String result) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), EditScanActivity.class);
		// A null result leaves the extra out entirely, which is the missing-code case.
		if (result != null) i.putExtra("result", result);
		return Robolectric.buildActivity(EditScanActivity.class, i).setup().get();
	}

	@Test
	public void webLoginIsConfirmedOrCancelled() throws Exception {
		loggedIn(newMobile(), "abc123");
		EditScanActivity e = scanned(qr("u" + newMobile()));
		// rl_not_data being hidden marks that the scan was answered; ll_data_view then holds the
		// confirm and cancel buttons.
		waitFor("scan answer", () -> e.findViewById(R.id.rl_not_data).getVisibility() == View.GONE);
		assertEquals(View.VISIBLE, e.findViewById(R.id.ll_data_view).getVisibility());
		e.findViewById(R.id.bt_ok).performClick();
		waitForToast("登录成功");
		assertTrue(e.isFinishing());

		EditScanActivity c = scanned(qr("u" + newMobile()));
		waitFor("scan answer", () -> c.findViewById(R.id.rl_not_data).getVisibility() == View.GONE);
		c.findViewById(R.id.btn_cancel).performClick();
		waitForToast("取消登录成功");
	}

	@Test
	public void forgedOrMissingCodeShowsNothingToConfirm() {
		// The uuid is swapped after signing, so the apiSign no longer matches the query.
		String forged = qr("u1").replace("uuid=u1", "uuid=u2");
		for (EditScanActivity e : new EditScanActivity[]{scanned(forged), scanned(null)}) {
			assertEquals(View.VISIBLE, e.findViewById(R.id.rl_not_data).getVisibility());
			assertEquals(View.GONE, e.findViewById(R.id.ll_data_view).getVisibility());
		}
	}

	@Test
	public void emailAccountMovesToMobile() throws Exception {
		String mobile = newMobile();
		// The e-mail is built from a fresh mobile so it is unique; the mobile extra is the literal
		// text "null".
		Intent i = new Intent(RuntimeEnvironment.getApplication(), EmailToMobileActivity.class)
				.putExtra("email", mobile + "@mail.example").putExtra("password", "abc123")
				.putExtra("uid", "7").putExtra("mid", "8").putExtra("mobile", "null");
		EmailToMobileActivity m = Robolectric.buildActivity(EmailToMobileActivity.class, i).setup().get();
		((TextView) m.findViewById(R.id.mobile_view)).setText("1234");
		m.findViewById(R.id.btn_get_code).performClick();
		// A four-digit mobile is refused for its format before a code is sent.
		waitForToast("手机格式不正确");
		((TextView) m.findViewById(R.id.mobile_view)).setText(mobile);
		m.findViewById(R.id.btn_get_code).performClick();
		waitForToast("验证码已发送到您的手机");
		((TextView) m.findViewById(R.id.code_txt)).setText(sms(mobile));
		m.findViewById(R.id.sure_btn).performClick();
		Intent next = waitForStart(ExchangeSuccessActivity.class);
		assertTrue(m.isFinishing());
		ExchangeSuccessActivity done = open(ExchangeSuccessActivity.class, next);
		// ExchangeSuccessActivity logs in on its own, and the wait ends when slot 3 becomes "0";
		// the account found by mobile and password must then carry the old e-mail.
		waitFor("login", () -> "0".equals(UserPrefs.read(done, 3)));
		org.json.JSONObject user = login(mobile, "abc123").getJSONObject("data");
		assertEquals(user.getString("userId"), UserPrefs.read(done, 2));
		assertEquals(mobile + "@mail.example", user.getString("email"));
		done.findViewById(R.id.next).performClick();
		waitForStart(TwoChoiceActivity.class);
	}

	@Test
	public void attachmentResumeIsUploaded() throws Exception {
		String userId = loggedIn(newMobile(), "abc123");
		forgetFileProviderRoots();
		// the device has shared storage, and file access was granted earlier
		org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
		GotoScanActivity g = Robolectric.buildActivity(GotoScanActivity.class).setup().get();
		// web_view hidden and upload_lay shown mean that no attachment is on record yet.
		waitFor("no attachment yet", () -> g.findViewById(R.id.web_view).getVisibility() == View.GONE);
		assertEquals(View.VISIBLE, g.findViewById(R.id.upload_lay).getVisibility());
		// Each pass writes a file under getExternalFilesDir/apk, taps bt_goscan, checks that a
		// chooser was started for result, and returns a content URI for the file as the result.
		// The .txt pass must get the format toast even though its content begins like a PDF, and
		// the .pdf pass is uploaded.
		for (String name : new String[]{"resume.txt", "resume.pdf"}) {
			File dir = new File(g.getExternalFilesDir(null), "apk");
			dir.mkdirs();
			File file = new File(dir, name);
			Files.write(file.toPath(), "%PDF-1.4 resume".getBytes("UTF-8"));
			g.findViewById(R.id.bt_goscan).performClick();
			ShadowActivity.IntentForResult chooser = shadowOf(g).getNextStartedActivityForResult();
			assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
			// The authority must match the app's declared FileProvider; getUriForFile throws
			// IllegalArgumentException for a file outside the provider's configured paths.
			Uri uri = FileProvider.getUriForFile(g, "shenzhen.com.cn.fileProvider", file);
			shadowOf(g).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(uri));
		}
		assertTrue(ShadowToast.showedToast("请按规定格式上传"));
		waitForToast("上传成功");
		assertEquals(View.VISIBLE, g.findViewById(R.id.web_view).getVisibility());
		// The jobs service must report the uploaded file's name as the attachment tip.
		assertEquals("resume.pdf", post("http://jobs.example/view/resume/attach/file", "userId", userId)
				.getJSONObject("data").getString("tip"));
	}
}
