/*
 * Runs one end-to-end scenario against the backend. A logged-in seeker gets a resume and two work
 * experiences saved over HTTP, and the server's own view of that resume is then read back. Tapping
 * share on the main screen starts the detail screen, whose fields are checked against that server
 * data. The share sheet it opens is then clicked with the WeChat package installed in the shadow
 * package manager and the application's static SDK handle replaced by a recording proxy, so the
 * outgoing request can be inspected.
 */
package shenzhen.com.cn.user;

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
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Proxy;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.company.UserDetailActivity;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;

/** My resume as recruiters see it, from the "me" tab's share button; its share sheet hands over to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class ResumePreviewTest {

	/**
	 * Throws ClassCastException if the id names a view that is not a TextView, and
	 * NullPointerException if root has no view with that id.
	 */
	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void meTabSharesMyResumeAsRecruitersSeeIt() throws Exception {
		String uid = loggedIn(newMobile(), "abc123");
		post("http://api.example/resume/saveMyResumeByOne.do", "userId", uid, "userName", "林预览", "userSexId", "1",
				"workType", "1", "jobIntentionId", "121", "expectCityId", "440300", "expectSalary", "15", "workStatusId", "1", "workYear", "3");
		for (String company : new String[]{"前海科技", "南山软件"})
			post("http://api.example/workExp/saveMyWorkExp.do", "userId", uid, "companyName", company, "postName", "测试",
					"startTime", "2016.07", "endTime", "2019.06");
		// Read after the saves so the expected intention and city names come from the server
		// instead of being written into the test; the later asserts build their expected strings
		// from r.
		JSONObject r = post("http://api.example/resume/getUserBaseInfo.do", "userId", uid).getJSONObject("data");
		Application app = RuntimeEnvironment.getApplication();
		// Extra index 4 opens the main screen on its fifth page, the me tab, which holds
		// btn_share.
		NewUserMainAcivity main = Robolectric.buildActivity(NewUserMainAcivity.class,
				new Intent(app, NewUserMainAcivity.class).putExtra("index", 4)).setup().get();
		// Called right before the click so that the start awaited next is the one the share button
		// makes.
		clearStarts();
		main.findViewById(R.id.btn_share).performClick();
		UserDetailActivity d = open(UserDetailActivity.class, waitForStart(UserDetailActivity.class));
		View v = d.getWindow().getDecorView();
		// Polls until the saved name appears, because the detail screen fills its fields only
		// after its own request returns.
		waitFor("my resume", () -> "林预览".equals(text(v, R.id.user_name)));
		// For intention name X in city Y, the city line reads "X・Y".
		assertEquals(r.getString("jobIntentionTypeName") + "・" + r.getString("cityName"), text(v, R.id.item_city));
		// The saved expectSalary "15" is shown with a "k" suffix.
		assertEquals("15k", text(v, R.id.salary_txt));
		ViewGroup work = d.findViewById(R.id.work_exp);
		// Two experiences were saved, so there are two rows; the second row holds the second
		// company posted, so rows follow save order.
		assertEquals(2, work.getChildCount());
		assertEquals("南山软件", text(work.getChildAt(1), R.id.title));
		assertEquals(View.GONE, d.findViewById(R.id.footer).getVisibility());

		// the share sheet opens by itself (share=1); WeChat installed: the request goes to the WeChat SDK
		Dialog sheet = ShadowDialog.getLatestDialog();
		assertTrue(sheet.isShowing());
		PackageInfo wx = new PackageInfo();
		wx.packageName = "com.tencent.mm";
		wx.signatures = new Signature[]{new Signature("00")};
		shadowOf(app.getPackageManager()).installPackage(wx);
		// A real SDK instance for the shadowed application; the proxy below forwards every call to
		// it.
		IWXAPI sdk = WXAPIFactory.createWXAPI(app, app.getString(R.string.wx_app_id), true);
		BaseReq[] sent = new BaseReq[1];
		// The proxy forwards every method to the real SDK, so the app sees normal results while
		// the request is captured; it is installed after the sheet is showing and before the
		// WeChat button is clicked.
		WuerbaApplication.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
				(p, m, args) -> {
					// The one-element array lets the lambda store the request it captures.
					if (m.getName().equals("sendReq")) sent[0] = (BaseReq) args[0];
					return m.invoke(sdk, args);
				});
		sheet.findViewById(R.id.wechat_share).performClick();
		waitFor("request to WeChat", () -> sent[0] != null);
		SendMessageToWX.Req req = (SendMessageToWX.Req) sent[0];
		WXMiniProgramObject mini = (WXMiniProgramObject) req.message.mediaObject;
		// The uid appears twice, as userId and as shareId, because the user is sharing their own
		// resume.
		assertEquals("http://api.recruit.example/resume/getResumeInfoDetailII.do?userId=" + uid + "&shareId=" + uid + "&appType=SZ",
				mini.webpageUrl);
		assertEquals("/pages/boss/resumeDetail/resumeDetail?userId=" + uid, mini.path);
		// The title joins the saved name, the server's intention name and the saved workYear "3",
		// rendered as "3年".
		assertEquals("强烈推荐！林预览求职" + r.getString("jobIntentionTypeName") + "职位, 3年,求靠谱Boss带走", req.message.title);
		assertTrue(req.message.thumbData.length > 0);
	}
}
