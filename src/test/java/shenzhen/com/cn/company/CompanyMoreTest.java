package shenzhen.com.cn.company;

import static org.junit.Assert.assertEquals;
import static shenzhen.com.cn.company.RecruiterSupport.*;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.ImageDetail;

/** F4 company name and website, F11 company photos, from the profile hub (F3). */
@RunWith(RobolectricTestRunner.class)
public class CompanyMoreTest {

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void websiteIsSavedAndNameIsLocked() throws Exception {
		String userId = recruiter("官网测试公司");
		NewBasicActivity hub = open(NewBasicActivity.class, new Intent());
		waitFor("name shown", () -> "官网测试公司".equals(text(hub, R.id.company_for_short)));
		hub.findViewById(R.id.lay_name).performClick();
		Dialog locked = ShadowDialog.getLatestDialog();
		waitFor("locked dialog", locked::isShowing);

		hub.findViewById(R.id.lay_website).performClick();
		CompanyNameActivity web = open(CompanyNameActivity.class, waitForStart(CompanyNameActivity.class));
		assertEquals("企业官网", text(web, R.id.comm_top_bar_mid_text));
		web.findViewById(R.id.comm_top_bar_right_btn).performClick();
		assertEquals("请输入企业官网", ShadowToast.getTextOfLatestToast());
		((TextView) web.findViewById(R.id.resume_name)).setText("www.guanwang.example");
		web.findViewById(R.id.comm_top_bar_right_btn).performClick();
		waitForToast("修改成功");
		assertEquals("www.guanwang.example", company(userId).getString("companyWebPage"));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void companyPhotoIsUploaded() throws Exception {
		String userId = recruiter("照片测试公司");
		NewBasicActivity hub = open(NewBasicActivity.class, new Intent());
		hub.findViewById(R.id.lay_photo).performClick();
		CompanyMeinActivity m = open(CompanyMeinActivity.class, waitForStart(CompanyMeinActivity.class));
		// the photo picker (a device screen) hands back this file, as its result callback adds it
		File photo = File.createTempFile("style", ".png");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Field f = CompanyMeinActivity.class.getDeclaredField("photoList");
		f.setAccessible(true);
		ImageDetail image = new ImageDetail();
		image.setPhotoDir(photo.getPath());
		image.setIsupload("0");
		((List<ImageDetail>) f.get(m)).add(image);
		Method upload = CompanyMeinActivity.class.getDeclaredMethod("upload");
		upload.setAccessible(true);
		upload.invoke(m);
		waitFor("uploaded", () -> "1".equals(image.getIsupload()));
		assertEquals(1, post("http://api.example/userStyle/getUserStyleList.do", "userId", userId, "styleType", "boss")
				.getJSONArray("data").length());
	}
}
