/*
 * Robolectric tests of the resume screen a recruiter sees, run against the test server. Seekers,
 * recruiters and rights are seeded through the CandidateSupport and AccountSupport helpers; the
 * screen is then opened with list-style extras or from a link. Each step taps the screen, waits
 * for a toast, dialog or started activity, and several read the server back to confirm what was
 * stored.
 */
package shenzhen.com.cn.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static shenzhen.com.cn.company.CandidateSupport.*;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shenzhen.com.cn.R;

/** A candidate's resume, unlocking the contact and attachment (rights), contacting, marking, reporting. */
@RunWith(RobolectricTestRunner.class)
public class CandidateResumeTest {

	/** Opened as the home tab's list opens it (with the chosen position). */
	private static UserDetailActivity openResume(String[] seeker, String name, String posId) {
		// These extras mirror a start from the home tab's list, including the selected position id
		// and name.
		Intent i = new Intent().putExtra("userId", seeker[0]).putExtra("userName", name).putExtra("fromUri", "1")
				.putExtra("posId", posId).putExtra("from", 1).putExtra("posName", "安卓开发");
		UserDetailActivity a = open(UserDetailActivity.class, i);
		waitFor("resume of " + name, () -> name.equals(text(a, R.id.user_name)));
		return a;
	}

	/**
	 * Waits until the latest dialog is showing and contains the text, then returns that dialog.
	 */
	private static Dialog waitForDialog(String text) {
		waitFor("dialog " + text, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void resumeContactNeedsRightsThenMarkAndReport() throws Exception {
		String[] boss = newRecruiter("简历测试公司", "安卓开发");
		String name = newName();
		String[] seeker = newSeeker(name);
		// the seeker's attachment resume, uploaded as the app does
		java.io.File pdf = java.io.File.createTempFile("attach", ".pdf");
		// The file holds the bytes "PDF", which the attachment download must return later.
		java.nio.file.Files.write(pdf.toPath(), "PDF".getBytes());
		String[] upload = new String[1];
		java.util.HashMap<String, String> form = new java.util.HashMap<>();
		form.put("userId", seeker[0]);
		// The callback sets the result on success or an empty string on failure, so the wait ends
		// either way; the upload's outcome is not asserted here.
		shenzhen.com.cn.common.http.HttpNet.doHttpRequestWithFile("http://jobs.example/upload/resume/attach/file", form, pdf,
				new shenzhen.com.cn.common.http.BaseCallBack() {
					public void success(Object o) { upload[0] = o.toString(); }
					public void failed(Object o) { upload[0] = ""; }
				});
		waitFor("attachment uploaded", () -> upload[0] != null);
		loginRecruiter(boss);
		UserDetailActivity a = openResume(seeker, name, boss[2]);
		// Without rights the button offers to show the contact details.
		assertEquals("查看联系方式", text(a, R.id.share_view));
		assertTrue(texts(a.getWindow().getDecorView()).contains("本科"));

		// contacting opens the chat; the candidate joins the recruiter's contacts and favourites
		clearStarts();
		a.findViewById(R.id.to_contact_btn).performClick();
		Intent chat = waitForStart(shenzhen.com.cn.im.ChatActivity.class);
		// The chat receives the seeker id both as an integer and as the chat name with the p
		// prefix.
		assertEquals(Integer.parseInt(seeker[0]), chat.getIntExtra("personalUserid", 0));
		assertEquals("p" + seeker[0], chat.getStringExtra("userid"));
		waitFor("contact stored", () -> {
			try {
				return post("http://api.example/resumeFav/getResumeEasemobUserListByPage.do", "bossId", boss[0])
						.getJSONArray("data").length() == 1;
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});

		// no resume rights: the purchase prompt, then the purchase screen
		a.findViewById(R.id.share_view).performClick();
		// Without bought rights, asking for the contact shows the purchase prompt.
		Dialog d = waitForDialog("您还没有购买简历服务,马上去购买吧~");
		clearStarts();
		d.findViewById(R.id.btn1).performClick();
		waitForStart(BuyResumeDownActivity.class);

		// a paid resume package unlocks the phone number
		buyResumePackage(boss[0]);
		a.findViewById(R.id.share_view).performClick();
		// Once unlocked, the same button turns into the marking action used below.
		waitFor("contact", () -> "标记简历".equals(text(a, R.id.share_view)));
		assertEquals("电话：" + seeker[1], text(a, R.id.tel_txt));
		// the attachment opens as a page at its address
		clearStarts();
		a.findViewById(R.id.see_accsee).performClick();
		// The attachment page's address must serve the uploaded bytes.
		String url = waitForStart(AccseWebActivity.class).getStringExtra("url");
		try (java.io.InputStream in = new java.net.URL(url).openStream()) {
			assertEquals("PDF", new String(in.readAllBytes()));
		}

		// mark as suitable
		a.findViewById(R.id.share_view).performClick();
		Dialog sign = ShadowDialog.getLatestDialog();
		// Choosing sign_1 is stored as result 1 in the marked list.
		sign.findViewById(R.id.sign_1).performClick();
		sign.findViewById(R.id.btn_sure).performClick();
		waitForToast("标记成功");
		JSONArray marked = ok(post("http://api.example/resumeFilter/list", "bossId", boss[0])).getJSONArray("data");
		assertEquals(1, marked.length());
		assertEquals(1, marked.getJSONObject(0).getInt("result"));

		// report: a reason is required, then the report is stored once
		a.findViewById(R.id.jubao).performClick();
		Dialog report = ShadowDialog.getLatestDialog();
		// Confirming with no reason chosen must be refused before a reason is picked.
		report.findViewById(R.id.sure_btn).performClick();
		waitForToast("请选择举报原因");
		report.findViewById(R.id.resonType_tell).performClick();
		report.findViewById(R.id.sure_btn).performClick();
		waitForToast("举报成功");
		JSONObject reports = ok(post("http://api.example/report/resume/list", "bossId", boss[0]));
		assertEquals(name, reports.getJSONArray("data").getJSONObject(0).getString("userName"));
	}

	@Test
	public void resumeOpenedFromALinkShowsThatCandidate() throws Exception {
		String[] boss = newRecruiter("链接简历公司", "安卓开发");
		String name = newName();
		String[] seeker = newSeeker(name);
		loginRecruiter(boss);
		// a link carries the ids in its query and no fromUri extra
		Intent i = new Intent(Intent.ACTION_VIEW,
				android.net.Uri.parse("https://m.example/resume?userId=" + seeker[0] + "&posId=" + boss[2]));
		UserDetailActivity a = open(UserDetailActivity.class, i);
		waitFor("resume of " + name, () -> name.equals(text(a, R.id.user_name)));
	}

	@Test
	public void contactOfAResumeNeedsAnOpenPosition() throws Exception {
		String mobile = newMobile();
		String uid = register(mobile, "abc123");
		// The company is saved with no position, so the recruiter has none open.
		ok(post("http://api.example/company/saveMyCompanyByFirstStep.do", "userId", uid, "userName", "HR",
				"companyShortName", "无职位公司", "companyUserPosition", "人事", "cityId", "440300", "calling", "1"));
		String name = newName();
		String[] seeker = newSeeker(name);
		// The array has no position entry, and the resume is opened with an empty posId, so the
		// contact request must ask for a position first.
		loginRecruiter(new String[]{uid, mobile});
		UserDetailActivity a = openResume(seeker, name, "");
		a.findViewById(R.id.share_view).performClick();
		Dialog d = waitForDialog("请先发布职位后再查看联系方式");
		assertEquals("发布职位", ((TextView) d.findViewById(R.id.btn1)).getText().toString());
	}
}
