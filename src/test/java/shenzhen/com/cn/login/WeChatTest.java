/*
 * Tests WeChat login through WXEntryActivity, binding a mobile to a new WeChat account in
 * BindingAccountActivity, and unbinding from SettingActivity. Before each test a com.tencent.mm
 * package is installed in the shadow package manager and WuerbaApplication.api is created with the
 * app's wx_app_id, so the login button goes ahead. weChatAnswers plays WeChat's part by calling
 * onResp on a new WXEntryActivity with a successful SendAuth response that carries the test's
 * code. Reusing the same code within a test reaches the same WeChat account.
 */
package shenzhen.com.cn.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.TwoChoiceActivity;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.user.activity.BindingAccountActivity;
import shenzhen.com.cn.user.activity.LoginActivity;
import shenzhen.com.cn.user.activity.SettingActivity;
import shenzhen.com.cn.wxapi.WXEntryActivity;

/** WeChat login, binding a mobile to a new WeChat account, unbinding. */
@RunWith(RobolectricTestRunner.class)
public class WeChatTest {

	@Before
	public void weChatInstalledAndSdkRegistered() {
		PackageInfo wx = new PackageInfo();
		wx.packageName = "com.tencent.mm";
		wx.applicationInfo = new ApplicationInfo();
		wx.applicationInfo.packageName = "com.tencent.mm";
		wx.signatures = new Signature[]{new Signature("00")};
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
		// what WuerbaApplication.initUmeng does once the privacy policy is accepted
		WuerbaApplication.api = WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(),
				RuntimeEnvironment.getApplication().getString(R.string.wx_app_id), true);
	}

	/** The login button hands over to WeChat; WeChat then answers WXEntryActivity with this code. */
	private WXEntryActivity weChatAnswers(String code) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.wx_login_btn).performClick();
		assertEquals("请先阅读并同意软件协议及隐私政策", ShadowToast.getTextOfLatestToast());
		login.findViewById(R.id.tv_read).performClick();
		login.findViewById(R.id.wx_login_btn).performClick();
		// Slot 5 of SharedKeeper must be "1" after the handover; the first test expects "0" there
		// after a direct login.
		assertEquals("1", SharedKeeper.readInfomation(login, 5));
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = BaseResp.ErrCode.ERR_OK;
		resp.code = code;
		// onResp is called directly, so the activity sees only the response object and no intent
		// from WeChat.
		entry.onResp(resp);
		return entry;
	}

	private BindingAccountActivity bindScreen(String code) {
		weChatAnswers(code);
		// A code with no bound mobile leads to BindingAccountActivity rather than
		// TwoChoiceActivity.
		return open(BindingAccountActivity.class, waitForStart(BindingAccountActivity.class));
	}

	private void bind(BindingAccountActivity b, String mobile) throws Exception {
		((TextView) b.findViewById(R.id.user_name)).setText(mobile);
		b.findViewById(R.id.btn_get_code).performClick();
		waitForToast("验证码已发送到您的手机");
		((TextView) b.findViewById(R.id.register_code)).setText(sms(mobile));
		b.findViewById(R.id.tv_read).performClick();
		// Returns once the bind is sent; callers wait for whichever screen follows.
		b.findViewById(R.id.sure_btn).performClick();
	}

	@Test
	public void newWeChatAccountBindsMobileThenLogsInDirectly() throws Exception {
		String code = "wx" + newMobile();
		String mobile = newMobile();
		BindingAccountActivity b = bindScreen(code);
		bind(b, mobile);
		waitForStart(TwoChoiceActivity.class);
		String userId = UserPrefs.read(b, 2);
		assertEquals(mobile, UserPrefs.read(b, 0));
		assertEquals("0", UserPrefs.read(b, 3));

		// Slot 2 is cleared before the second login so that the equality check below sees a value
		// written by that login, not one left over from binding.
		UserPrefs.write(b, 2, "");
		weChatAnswers(code);
		waitForStart(TwoChoiceActivity.class);
		assertEquals(userId, UserPrefs.read(b, 2));
		assertEquals("0", SharedKeeper.readInfomation(b, 5));
	}

	@Test
	public void bindingAnExistingAccountLogsIntoIt() throws Exception {
		String mobile = newMobile();
		String userId = register(mobile, "abc123");
		BindingAccountActivity b = bindScreen("wx" + newMobile());
		bind(b, mobile);
		waitForStart(TwoChoiceActivity.class);
		assertEquals(userId, UserPrefs.read(b, 2));
		// Binding a registered mobile logs into that account and also stores its password in slot
		// 1.
		assertEquals("abc123", UserPrefs.read(b, 1));
	}

	@Test
	public void bindingRefusesWrongInputAndCode() throws Exception {
		BindingAccountActivity b = bindScreen("wx" + newMobile());
		// Three refusals come before the code is checked: an empty mobile, a short mobile and a
		// missing agreement, each with a toast. The wrong code is refused only once the agreement
		// is accepted.
		b.findViewById(R.id.btn_get_code).performClick();
		assertEquals("请填入手机号", ShadowToast.getTextOfLatestToast());
		((TextView) b.findViewById(R.id.user_name)).setText("123");
		b.findViewById(R.id.btn_get_code).performClick();
		assertEquals("手机格式不正确", ShadowToast.getTextOfLatestToast());
		String mobile = newMobile();
		((TextView) b.findViewById(R.id.user_name)).setText(mobile);
		b.findViewById(R.id.btn_get_code).performClick();
		waitForToast("验证码已发送到您的手机");
		((TextView) b.findViewById(R.id.register_code)).setText("000000".equals(sms(mobile)) ? "111111" : "000000");
		b.findViewById(R.id.sure_btn).performClick();
		assertEquals("请先阅读并同意软件协议及隐私政策", ShadowToast.getTextOfLatestToast());
		b.findViewById(R.id.tv_read).performClick();
		b.findViewById(R.id.sure_btn).performClick();
		waitForToast("验证码错误");
		assertTrue(!b.isFinishing());
	}

	@Test
	public void unbindingMakesWeChatAskForAMobileAgain() throws Exception {
		String code = "wx" + newMobile();
		BindingAccountActivity b = bindScreen(code);
		bind(b, newMobile());
		waitForStart(TwoChoiceActivity.class);
		SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
		s.findViewById(R.id.out_bind).performClick();
		// The unbind button being hidden marks that the unbind is done.
		waitFor("unbind", () -> s.findViewById(R.id.out_bind).getVisibility() != android.view.View.VISIBLE);
		// Clearing starts here means the wait below matches the binding screen started by this
		// answer, not the one from the first bind.
		clearStarts();
		weChatAnswers(code);
		waitForStart(BindingAccountActivity.class);
	}
}
