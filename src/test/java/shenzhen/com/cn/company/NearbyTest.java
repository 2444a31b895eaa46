/*
 * Checks the nearby tabs of the seeker and recruiter home screens and of their part-time screens,
 * using accounts and posts created on the test server. Two tests only check that a nearby tab
 * comes to list someone. The other two place the device at a random point through Robolectric's
 * LocationManager and Geocoder shadows, report three users at growing distances north of it, and
 * check that the rows appear nearest first with their distance labels. allowNearby grants the
 * location permission to the whole application, so later screens in the same test reuse that
 * grant.
 */
package shenzhen.com.cn.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.company.CandidateSupport.*;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.view.AskDialog;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;
import shenzhen.com.cn.user.activity.PartJobMainActivity;

/** The "nearby" tabs after the user allows the location (with no device position the app's current city stands for it). */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {
	/** This run's device position (a random point in Shenzhen, so earlier runs' users seldom stand near it); others stand KM north of it. */
	private static final double LAT = 22.5 + Math.random() * 0.25, LON = 113.85 + Math.random() * 0.45;
	/**
	 * Distances north of LAT in km, from near to far. DISTANCES holds the label each one must
	 * show; 0.3 km falls under the within-1-km label.
	 */
	private static final double[] KM = {0.3, 1.2, 1.8};
	private static final String[] DISTANCES = {"1公里以内", "距您1.2公里", "距您1.8公里"};

	/** The device's last GPS position is (LAT, LON), which its geocoder places in 深圳市. */
	static void inShenzhen() {
		Context app = RuntimeEnvironment.getApplication();
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(LAT);
		here.setLongitude(LON);
		// Robolectric's LocationManager shadow returns this as the last known GPS fix.
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
		Address place = new Address(Locale.CHINA);
		place.setLocality("深圳市");
		// A new Geocoder goes into UpdateDataUtil's static field so its shadow can be primed to
		// answer location lookups with this one address.
		UpdateDataUtil.geocoder = new Geocoder(app, Locale.CHINA);
		shadowOf(UpdateDataUtil.geocoder).setFromLocation(Collections.singletonList(place));
	}

	/** The user's device reports a position KM[i] north of this run's (UpdateLocationTask's request). */
	private static void reports(String userId, int i) throws Exception {
		// On a sphere of 6371 km, one degree of latitude is 111.19508 km, so KM[i] / 111.19508
		// turns km into degrees: 1.2 km is about 0.01079 degrees. Longitude stays LON, so the
		// point is due north.
		ok(post("http://api.example/user/updateLonLat.do", "userId", userId, "lat", "" + (LAT + KM[i] / 111.19508), "lon", "" + LON));
	}

	/** Taps the nearby tab and, the system allowing the location, confirms the app's question. */
	private static void allowNearby(Activity a, int tab) {
		// The permission is granted before the tap so the system check passes. Only the app's own
		// AskDialog is left, and its btn1 is confirmed.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		a.findViewById(tab).performClick();
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof AskDialog && d.isShowing()) d.findViewById(R.id.btn1).performClick();
	}

	/** The list comes to show the rows of names, each with its distance, in this order (its first page laid out at once). */
	private static void nearestFirst(RecyclerView list, String... names) {
		// at[i] ends as the child index of the row for names[i], or -1 while no laid-out row holds
		// both the name and DISTANCES[i]. Names are paired with DISTANCES by position, and the
		// final check reads three entries.
		int[] at = new int[names.length];
		await("nearby " + String.join(", ", names), () -> {
			// Measuring and laying out the list 20000 px tall turns the whole first page into
			// child views, so rows below the screen are searched too.
			list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
			list.layout(0, 0, 1080, 20000);
			for (int i = 0; i < names.length; i++) {
				at[i] = list.getChildCount();
				while (--at[i] >= 0 && !texts(list.getChildAt(at[i])).containsAll(Arrays.asList(names[i], DISTANCES[i]))) ;
			}
			// The wait ends only when every name has been found.
			return Arrays.stream(at).allMatch(r -> r >= 0);
		});
		// Strictly rising child indexes mean near, middle and far appear in that order.
		assertTrue("rows " + Arrays.toString(at), at[0] < at[1] && at[1] < at[2]);
	}

	@Test
	public void seekerHomeListsNearbyPositions() throws Exception {
		// A new name in the post title makes it unique to this run, so it can be told apart from
		// earlier runs' posts.
		String post = "附近" + newName() + "岗";
		newRecruiter("附近职位公司", post);
		loggedIn(newMobile(), "abc123");
		NewUserMainAcivity main = open(NewUserMainAcivity.class, new Intent());
		// The post must show in the latest list before the nearby tab is tried.
		await("latest " + post, () -> texts(main.findViewById(R.id.recycleview3)).contains(post));
		allowNearby(main, R.id.near_pos);
		await("nearby " + post, () -> texts(main.findViewById(R.id.recycleview2)).contains(post));
	}

	@Test
	public void recruiterHomeListsNearbyCandidates() throws Exception {
		String[] boss = newRecruiter("附近招聘公司", "附近安卓岗");
		String shenzhen = newName(), guangzhou = newName();
		newSeeker(shenzhen);
		// a candidate in Guangzhou: not among the position's (Shenzhen) recommendations, but nearby
		ok(post("http://api.example/resume/updateMyResume.do", "userId", newSeeker(guangzhou)[0], "expectCityId", "440100"));
		loginRecruiter(boss);
		CompanyMainActivity main = open(CompanyMainActivity.class, new Intent());
		await("recommended " + shenzhen, () -> texts(main.getWindow().getDecorView()).contains(shenzhen));
		allowNearby(main, R.id.near_resume);
		await("nearby " + guangzhou, () -> texts(main.getWindow().getDecorView()).contains(guangzhou));
		// With no device position set in this test, the city label reads 全国.
		assertEquals("全国", text(main, R.id.tv_city_top));
	}

	@Test
	public void seekerSeesNearbyPositionsAndPartTimeJobsNearestFirst() throws Exception {
		// The three names share one suffix and differ only in their near, middle and far prefix.
		String n = newName().substring(1);
		String[] posts = {"近" + n + "岗", "中" + n + "岗", "远" + n + "岗"}, parts = {"近" + n + "兼职", "中" + n + "兼职", "远" + n + "兼职"};
		for (int i = 0; i < 3; i++) {
			String boss = newRecruiter("附近职位公司", posts[i])[0];
			// Each recruiter also gets a part-time post, with the fields listed, for the part-time
			// nearby list.
			ok(post("http://api.example/position/new/savePosition.do", "userId", boss, "postName", parts[i], "cityId", "440300",
					"workType", "2", "jobsortId", "9011", "salaryPt", "150", "salaryPtUnit", "1", "settleStyle", "1", "peopleNum", "3"));
			// Recruiter i is reported KM[i] north of the device, so posts[i] and parts[i] must
			// show DISTANCES[i].
			reports(boss, i);
		}
		loggedIn(newMobile(), "abc123");
		// The device position is set after login and before the home screen opens.
		inShenzhen();
		NewUserMainAcivity main = open(NewUserMainAcivity.class, new Intent());
		allowNearby(main, R.id.near_pos);
		nearestFirst(main.findViewById(R.id.recycleview2), posts);
		// The city label takes the locality the geocoder returns.
		assertEquals("深圳市", text(main, R.id.tv_city_top));
		// 我的 > 兼职 > 附近
		((ViewGroup) main.findViewById(R.id.bbl)).getChildAt(4).performClick();
		clearStarts();
		// The fifth child of bbl leads to btn_part_job, which starts PartJobMainActivity.
		main.findViewById(R.id.btn_part_job).performClick();
		PartJobMainActivity part = open(PartJobMainActivity.class, waitForStart(PartJobMainActivity.class));
		// The far part-time post must show in the latest list before the nearby tab is tried.
		await("latest " + parts[2], () -> texts(part.findViewById(R.id.recycleview_new)).contains(parts[2]));
		allowNearby(part, R.id.rl_near);
		nearestFirst(part.findViewById(R.id.recycleview_new), parts);
	}

	@Test
	public void recruiterSeesNearbyCandidatesAndPartTimeCandidatesNearestFirst() throws Exception {
		String[] boss = newRecruiter("附近招聘公司", "附近安卓岗");
		String n = newName().substring(1);
		String[] people = {"近" + n, "中" + n, "远" + n};
		for (int i = 0; i < 3; i++) {
			String seeker = newSeeker(people[i])[0];
			// Each candidate gets the resume fields listed and is then reported KM[i] north of the
			// device.
			ok(post("http://api.example/resume/updateMyResume.do", "userId", seeker, "jobsortId", "9011", "cityIdPt", "440300",
					"workDateType", "1"));
			reports(seeker, i);
		}
		loginRecruiter(boss);
		inShenzhen();
		CompanyMainActivity main = open(CompanyMainActivity.class, new Intent());
		await("recommended " + people[2], () -> texts(main.findViewById(R.id.lv_contact)).contains(people[2]));
		allowNearby(main, R.id.near_resume);
		nearestFirst(main.findViewById(R.id.lv_contact), people);
		assertEquals("深圳市", text(main, R.id.tv_city_top));
		// 我的 > 兼职简历 > 附近
		((ViewGroup) main.findViewById(R.id.bbl)).getChildAt(5).performClick();
		clearStarts();
		// The sixth child of bbl, then feed_back, starts PartResumeMainActivity.
		main.findViewById(R.id.feed_back).performClick();
		PartResumeMainActivity part = open(PartResumeMainActivity.class, waitForStart(PartResumeMainActivity.class));
		await("recommended " + people[2], () -> texts(part.findViewById(R.id.recycleview_new)).contains(people[2]));
		// There is no allowNearby here: the permission was already granted to the application
		// earlier in this test, and no question dialog is answered.
		part.findViewById(R.id.rl_near).performClick();
		nearestFirst(part.findViewById(R.id.recycleview_new), people);
	}
}
