package shenzhen.com.cn.login;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.common.http.HttpNet;

/** Test helpers for the start and account tests: the running backend, new accounts, waiting for the app. */
public final class AccountSupport {
	private static final AtomicInteger SEQ = new AtomicInteger(new Random().nextInt(100));

	private AccountSupport() {
	}

	/** A mobile number (1[3-9] + 9 digits) from the clock, so no earlier run of the shared backend used it. */
	public static String newMobile() {
		long v = (System.currentTimeMillis() / 10 * 100 + SEQ.getAndIncrement() % 100) % 7_000_000_000L;
		return "1" + (3 + v / 1_000_000_000L) + String.format("%09d", v % 1_000_000_000L);
	}

	/** The last SMS code the backend issued for this mobile. */
	public static String sms(String mobile) throws Exception {
		return new JSONObject(http("GET", "http://api.example/__test/sms?mobile=" + mobile, null)).getString("data");
	}

	/** POSTs a form signed like HttpNet does; returns the JSON answer. */
	public static JSONObject post(String url, String... keyValues) throws Exception {
		HashMap<String, String> form = new HashMap<>();
		for (int i = 0; i < keyValues.length; i += 2) form.put(keyValues[i], keyValues[i + 1]);
		form.put("apiSign", HttpNet.getApiSign(form));
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> e : form.entrySet()) {
			if (body.length() > 0) body.append('&');
			body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
		}
		return new JSONObject(http("POST", url, body.toString()));
	}

	/** Registers mobile/password on the backend (code, then register); returns the new userId. */
	public static String register(String mobile, String password) throws Exception {
		post("http://api.example/api/getCode", "mobile", mobile, "token", "t");
		JSONObject r = post("http://api.example/api/register", "mobile", mobile, "password", password,
				"securityCode", sms(mobile));
		if (r.getInt("code") != 0) fail("register: " + r);
		return r.getJSONObject("data").getString("userId");
	}

	/** A registered account whose login the app has stored (job-seeker role); returns the userId. */
	public static String loggedIn(String mobile, String password) throws Exception {
		String userId = register(mobile, password);
		android.content.Context c = RuntimeEnvironment.getApplication();
		UserPrefs.write(c, 0, mobile);
		UserPrefs.write(c, 1, password);
		UserPrefs.write(c, 2, userId);
		UserPrefs.write(c, 3, "0");
		UserPrefs.write(c, 5, "1");
		UserPrefs.write(c, 18, mobile);
		org.json.JSONArray chat = login(mobile, password).getJSONObject("data").getJSONArray("easemobList");
		for (int i = 0; i < chat.length(); i++)
			UserPrefs.write(c, chat.getJSONObject(i).getInt("userType") == 1 ? 15 : 16, chat.getJSONObject(i).getString("easemobUserName"));
		return userId;
	}

	/** The backend's login answer (code 0 with data, or the refusal). */
	public static JSONObject login(String mobile, String password) throws Exception {
		return post("http://api.example/user/userLogin.do", "mobile", mobile, "password", password);
	}

	/** Runs a step with the device offline, then brings its network back. */
	public static void offline(Runnable step) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		try {
			step.run();
		} finally {
			shadowOf(cm).setActiveNetworkInfo(online);
		}
	}

	/** Runs the main looper until cond holds (network answers arrive there), at most 15 s. */
	public static void waitFor(String what, BooleanSupplier cond) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			ShadowLooper.idleMainLooper();
			if (cond.getAsBoolean()) return;
			if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Waits for the app to start an activity of this class (earlier other starts are skipped). */
	public static Intent waitForStart(Class<? extends Activity> cls) {
		final Intent[] found = new Intent[1];
		waitFor("start of " + cls.getSimpleName(), () -> {
			Intent i;
			while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
				if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
					found[0] = i;
					return true;
				}
			}
			return false;
		});
		return found[0];
	}

	/** Forgets the starts recorded so far. */
	public static void clearStarts() {
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
	}

	/** FileProvider caches its roots statically, across Robolectric's per-test app dirs: forget them. */
	public static void forgetFileProviderRoots() throws Exception {
		java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
		cache.setAccessible(true);
		((java.util.Map<?, ?>) cache.get(null)).clear();
	}

	/** Opens the screen the app started with this intent. */
	public static <T extends Activity> T open(Class<T> cls, Intent intent) {
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	public static void waitForToast(String text) {
		waitFor("toast " + text, () -> ShadowToast.showedToast(text));
	}

	private static String http(String method, String url, String body) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setRequestMethod(method);
		c.setConnectTimeout(5000);
		c.setReadTimeout(10000);
		if (body != null) {
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = c.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
		}
		InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
		return buf.toString("UTF-8");
	}
}
