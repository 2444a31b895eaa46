/*
 * Tests the attachment resume upload on GotoScanActivity. Shared storage is added, and all-files
 * access is refused first and granted later through AppOpsManager and the permission. A file
 * picked in the chooser is fed back as the activity result. pick() writes a small PDF-headed file
 * into the cache, taps the button and answers the chooser with that file's path. One test covers
 * the access refusal, the format rule and the upload; the other answers with a file: URI, and both
 * confirm the upload by the tip field on the server.
 */
package shenzhen.com.cn.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.activity.GotoScanActivity;

/** The attachment resume (the me tab's upload_accessory): file access, format rule, upload. */
@RunWith(RobolectricTestRunner.class)
public class AttachResumeTest {

	/** The file manager's answer to the chooser: a picked file. */
	private static void pick(GotoScanActivity g, String name) throws Exception {
		// Both names get the same PDF content, so only the extension differs between the refused
		// pick and the accepted one.
		File f = new File(g.getCacheDir(), name);
		try (FileOutputStream out = new FileOutputStream(f)) {
			out.write("%PDF-1.4 resume".getBytes("UTF-8"));
		}
		g.findViewById(R.id.bt_goscan).performClick();
		// The tap must have started an activity for result. Its intent is answered with RESULT_OK
		// and the file as data.
		ShadowActivity.IntentForResult chooser = shadowOf(g).getNextStartedActivityForResult();
		// Uri.parse of an absolute path gives a URI with no scheme, unlike the file: URI in the
		// second test.
		shadowOf(g).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(f.getAbsolutePath())));
	}

	@Test
	public void uploadAttachmentResume() throws Exception {
		String uid = loggedIn(newMobile(), "abc123");
		Context c = RuntimeEnvironment.getApplication();
		ShadowEnvironment.addExternalDir("sdcard"); // the device's shared storage, all-files access not granted yet
		AppOpsManager ops = c.getSystemService(AppOpsManager.class);
		// MODE_DEFAULT leaves all-files access ungranted for this app.
		shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, c.getApplicationInfo().uid, c.getPackageName(),
				AppOpsManager.MODE_DEFAULT);
		GotoScanActivity g = Robolectric.buildActivity(GotoScanActivity.class).setup().get();
		assertEquals("上传简历", ((TextView) g.findViewById(R.id.bt_goscan)).getText().toString()); // no attachment yet
		g.findViewById(R.id.bt_goscan).performClick();
		Dialog ask = ShadowDialog.getLatestDialog();
		// btn1 on the explanation dialog goes ahead with the request. Without access, the app
		// toasts the permanent refusal and asks for a manual grant.
		ask.findViewById(R.id.btn1).performClick();
		waitForToast("被永久拒绝授权，请手动授予文件管理权限");
		// the user allows all-files access in the system settings
		shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
				c.getApplicationInfo().uid, c.getPackageName(), AppOpsManager.MODE_ALLOWED);
		// Access is granted both as the app op and as the permission before any file is picked.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
		pick(g, "resume.txt");
		// The .txt pick is refused at once, so the latest toast is read without waiting.
		assertEquals("请按规定格式上传", ShadowToast.getTextOfLatestToast());
		pick(g, "resume.pdf");
		waitForToast("上传成功");
		JSONObject view = post("http://jobs.example/view/resume/attach/file", "userId", uid);
		assertEquals(0, view.getInt("code"));
		// tip holds the uploaded file's name.
		assertEquals("resume.pdf", view.getJSONObject("data").getString("tip"));
	}

	@Test
	public void fileSchemeAnswerIsUploaded() throws Exception {
		String uid = loggedIn(newMobile(), "abc123");
		ShadowEnvironment.addExternalDir("sdcard");
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
		GotoScanActivity g = Robolectric.buildActivity(GotoScanActivity.class).setup().get();
		File f = new File(g.getCacheDir(), "resume.pdf");
		try (FileOutputStream out = new FileOutputStream(f)) {
			out.write("%PDF-1.4 resume".getBytes("UTF-8"));
		}
		g.findViewById(R.id.bt_goscan).performClick();
		ShadowActivity.IntentForResult chooser = shadowOf(g).getNextStartedActivityForResult();
		// a file manager that answers with a file: URI
		shadowOf(g).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
		waitForToast("上传成功");
		assertEquals("resume.pdf", post("http://jobs.example/view/resume/attach/file", "userId", uid)
				.getJSONObject("data").getString("tip"));
	}
}
