/*
 * Drives a recruiter through certification: from the "me" page of the main screen to the choice
 * screen, then the business-licence upload screen, then the verdict screen once the backend's
 * review endpoint has recorded a refusal and an approval. Preference slot 36 tracks the state: "0"
 * before upload, "1" after it, then "3" and "2" as the review calls set them. Each step waits for
 * that slot before it acts. The upload screen's image path is set by reflection because the photo
 * picker cannot run here.
 */
package shenzhen.com.cn.company;

import static org.junit.Assert.assertEquals;
import static shenzhen.com.cn.company.RecruiterSupport.*;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.company.fragment.CompanyTabThreeFragment;

/** From the "me" tab to the certification upload; its shown state afterwards. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's own TLS for the https hosts
public class CertificationTest {

	@Test
	public void uploadBusinessLicence() throws Exception {
		String userId = recruiter("认证测试公司");
		// Index 5 opens the main screen on its last page, where the fragment with the
		// certification row is attached.
		CompanyMainActivity main = open(CompanyMainActivity.class, new Intent().putExtra("index", 5));
		waitFor("auth state", () -> "0".equals(UserPrefs.read(main, 36)));
		View me = null;
		// If no CompanyTabThreeFragment is attached, me stays null and the click below throws,
		// which fails the test.
		for (Fragment f : main.getSupportFragmentManager().getFragments())
			if (f instanceof CompanyTabThreeFragment) me = f.getView();
		me.findViewById(R.id.com_cf_lay).performClick();
		CompanyCertificationActivity choose = open(CompanyCertificationActivity.class, waitForStart(CompanyCertificationActivity.class));
		choose.findViewById(R.id.btn4).performClick();
		CompanyCertificationUploadActivity up = open(CompanyCertificationUploadActivity.class,
				waitForStart(CompanyCertificationUploadActivity.class));
		assertEquals("营业执照认证", ((TextView) up.findViewById(R.id.comm_top_bar_mid_text)).getText().toString());
		// Saving before any image is chosen must be refused with this toast.
		up.findViewById(R.id.save).performClick();
		assertEquals("请选择要上传的图片", ShadowToast.getTextOfLatestToast());

		// the photo picker (a device screen) hands back this file
		File photo = File.createTempFile("licence", ".png");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The private headUrl field holds the chosen image path; setting it does what the picker's
		// result would, so the next save uploads the PNG written above.
		Field path = CompanyCertificationUploadActivity.class.getDeclaredField("headUrl");
		path.setAccessible(true);
		path.set(up, photo.getPath());
		up.findViewById(R.id.save).performClick();
		waitForToast("上传成功");
		assertEquals("1", UserPrefs.read(up, 36));
		// After the upload, both the local slot and the server's bossStatus must read 1.
		assertEquals(1, company(userId).getJSONObject("authRealBoss").getInt("bossStatus"));

		// while it is checked, the "me" tab only says so
		me.findViewById(R.id.com_cf_lay).performClick();
		assertEquals("审核中", ShadowToast.getTextOfLatestToast());

		// the check refuses it: the "me" tab opens the verdict with the reason
		assertEquals(0, post("http://api.example/__test/review", "bossId", userId, "bossStatus", "3",
				"checkReason", "执照照片不清晰").getInt("code"));
		// Refusal "3" shows the failure state, plus a dialog carrying the reason the review call
		// stored.
		CertificationShowActivity show = verdict("3");
		assertEquals("认证失败", ((TextView) show.findViewById(R.id.cer_state_txt)).getText().toString());
		assertEquals("执照照片不清晰", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.checkReason_txt)).getText().toString());
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_cance).performClick(); // upload again
		// The wait shows that the dialog's button restarts the choice screen.
		waitForStart(CompanyCertificationActivity.class);
		post("http://api.example/__test/review", "bossId", userId, "bossStatus", "2");
		assertEquals("已认证", ((TextView) verdict("2").findViewById(R.id.cer_state_txt)).getText().toString());
	}

	/** The "me" tab, once it has the certification state, opens the certification screen. */
	private static CertificationShowActivity verdict(String state) {
		// Each call opens a new main screen so that its tab reloads the certification state into
		// slot 36 before the row is tapped.
		CompanyMainActivity main = open(CompanyMainActivity.class, new Intent().putExtra("index", 5));
		waitFor("auth state " + state, () -> state.equals(UserPrefs.read(main, 36)));
		for (Fragment f : main.getSupportFragmentManager().getFragments())
			if (f instanceof CompanyTabThreeFragment) f.getView().findViewById(R.id.com_cf_lay).performClick();
		return open(CertificationShowActivity.class, waitForStart(CertificationShowActivity.class));
	}
}
