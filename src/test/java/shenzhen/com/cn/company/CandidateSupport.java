package shenzhen.com.cn.company;

import static org.junit.Assert.fail;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import shenzhen.com.cn.common.util.UserPrefs;

/** Candidate tests (H, I): recruiters and job seekers made on the running backend, the recruiter's session, screen texts. */
final class CandidateSupport {
	private CandidateSupport() {
	}

	/** A recruiter with a company and one open position (Android, Shenzhen); returns {userId, mobile, posId}. */
	static String[] newRecruiter(String company, String postName) throws Exception {
		String mobile = newMobile();
		String uid = register(mobile, "abc123");
		ok(post("http://api.example/company/saveMyCompanyByFirstStep.do", "userId", uid, "userName", "HR" + mobile.substring(7),
				"companyShortName", company, "companyUserPosition", "人事", "cityId", "440300", "calling", "1"));
		JSONObject p = ok(post("http://api.example/position/new/savePosition.do", "userId", uid, "postName", postName,
				"cityId", "440300", "postTypeId", "121", "latestSalary", "10", "highestSalary", "20", "degreeId", "5",
				"workYearRan", "1"));
		return new String[]{uid, mobile, p.getJSONObject("data").getString("posId")};
	}

	/** A job seeker whose resume can be listed and can apply (Android, Shenzhen); returns {userId, mobile}. */
	static String[] newSeeker(String name) throws Exception {
		String mobile = newMobile();
		String uid = register(mobile, "abc123");
		ok(post("http://api.example/resume/updateMyResume.do", "userId", uid, "userName", name, "userSexId", "1",
				"userDegreeId", "50", "jobIntentionId", "121", "expectCityId", "440300", "userWorkYear", "-1",
				"expectSalary", "8", "highLightDes", name + "的亮点", "workType", "1")); // full-time, as the wizard sends
		ok(post("http://api.example/education/saveEducation.do", "userId", uid, "schoolName", "深圳大学",
				"startTime", "2018-09", "endTime", "2022-07", "degreeId", "50"));
		return new String[]{uid, mobile};
	}

	/** The session the login and the role choice leave for a recruiter (userType 2). */
	static Context loginRecruiter(String[] boss) {
		Context c = RuntimeEnvironment.getApplication();
		UserPrefs.write(c, 2, boss[0]);
		UserPrefs.write(c, 0, boss[1]);
		UserPrefs.write(c, 3, "0");
		UserPrefs.write(c, 5, "2");
		UserPrefs.write(c, 10, "HR" + boss[1].substring(7));
		UserPrefs.write(c, 15, "p" + boss[0]);
		UserPrefs.write(c, 16, "b" + boss[0]);
		return c;
	}

	/** A short unique person name (lists cut names after 5 characters). */
	static String newName() {
		return "测" + (1000 + new Random().nextInt(9000));
	}

	/** Orders the resume-download package and pays it through the payment stand-in's test call. */
	static void buyResumePackage(String bossId) throws Exception {
		String pay = ok(post("http://api.example/order/saveOrder.do", "packageItemId", "21", "userId", bossId,
				"userType", "B")).getString("data");
		Matcher m = Pattern.compile("out_trade_no=([A-Za-z0-9]+)").matcher(pay);
		if (!m.find()) fail(pay);
		ok(post("http://api.example/__test/pay", "orderNo", m.group(1)));
	}

	/** Like AccountSupport.waitFor, also letting the app's clock run (pull-to-refresh and delayed posts). */
	static void await(String what, java.util.function.BooleanSupplier cond) {
		waitFor(what, () -> {
			org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
			return cond.getAsBoolean();
		});
	}

	/** Taps a list row, as laid out on the screen. */
	static void clickRow(Activity a, androidx.recyclerview.widget.RecyclerView rv, int position) {
		texts(a.getWindow().getDecorView());
		rv.findViewHolderForAdapterPosition(position).itemView.performClick();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The texts of the shown views under root, laid out on a 1080x1920 screen (lists bind their rows on layout). */
	static List<String> texts(View root) {
		root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
		List<String> out = new ArrayList<>();
		collect(root, out);
		return out;
	}

	/** The texts of the shown views under root, laid out on the phone screen the test's qualifiers give (w360dp-h640dp). */
	static List<String> phoneTexts(View root) {
		android.util.DisplayMetrics m = root.getResources().getDisplayMetrics();
		root.measure(View.MeasureSpec.makeMeasureSpec(Math.round(360 * m.density), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(Math.round(640 * m.density), View.MeasureSpec.EXACTLY));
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
