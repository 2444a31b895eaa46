/*
 * Drives the recruiter's position screens under Robolectric against the live backend. Each test
 * makes a fresh recruiter through RecruiterSupport, clicks the screens' views and passes results
 * between activities by hand, then checks the outcome on screen and in the backend's list of valid
 * positions. Robolectric only records the activities a click starts, so every hop follows the same
 * order: click, catch the Intent with waitForStart, then open the target with that Intent.
 * Position names end with part of a new mobile number, which keeps them apart from positions made
 * in other runs.
 */
package shenzhen.com.cn.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.company.RecruiterSupport.*;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shenzhen.com.cn.R;
import shenzhen.com.cn.company.fragment.ManagerFragment;

/** Publish (with WorkDescInputActivity; at the free quota, the VIP offer), manager list, close, delete, copy, detail, who viewed and contacts, share rule;
 * part-time edit and delete from the detail. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's own TLS for the https hosts
public class PositionTest {

	/**
	 * Reads the text currently shown by a view; a view of that id that is not a TextView fails
	 * with a ClassCastException.
	 */
	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Full-time list (workType "1"), which most tests check; the part-time test passes "2" to the
	 * overload below.
	 */
	private static JSONArray positions(String userId) throws Exception {
		return positions(userId, "1");
	}

	/**
	 * Asks the backend for the first page of ten of a user's valid positions of one work type and
	 * returns its data array. Length checks hold because every test uses a new recruiter, so the
	 * list holds only that test's positions.
	 */
	private static JSONArray positions(String userId, String workType) throws Exception {
		return post("http://api.jobboard.example/position/getValidPositionListByUserId.do", "userId", userId,
				"pageNo", "1", "pageSize", "10", "workType", workType).getJSONArray("data");
	}

	@Test
	public void publishPositionWithDescription() throws Exception {
		String userId = recruiter("发布测试公司");
		// The tail of a fresh mobile number, from index 7 on, keeps the name unique so backend
		// lookups match only this run's position.
		String name = "安卓开发" + newMobile().substring(7);
		UpdatePosActivity a = open(UpdatePosActivity.class, new Intent());
		assertEquals("发布职位", text(a, R.id.comm_top_bar_mid_text));
		a.findViewById(R.id.save).performClick();
		// The empty form stops at its first check, the missing category, and shows the toast
		// without saving.
		assertEquals("请选择职位类别", ShadowToast.getTextOfLatestToast());

		// the category and city pickers write text and id
		((TextView) a.findViewById(R.id.pos_cate_txt)).setText("技术");
		a.findViewById(R.id.pos_cate_txt).setTag("1");
		((TextView) a.findViewById(R.id.pos_name_txt)).setText(name);
		((TextView) a.findViewById(R.id.salary_txt)).setText("10K - 20K");
		((TextView) a.findViewById(R.id.work_city_txt)).setText("深圳");
		a.findViewById(R.id.work_city_txt).setTag("440300");

		// The requirement row starts the description editor and passes it the position name typed
		// above.
		a.findViewById(R.id.job_req_view).performClick();
		Intent descIntent = waitForStart(WorkDescInputActivity.class);
		assertEquals(name, descIntent.getStringExtra("posName"));
		WorkDescInputActivity d = open(WorkDescInputActivity.class, descIntent);
		assertEquals("职位描述", text(d, R.id.tv_tit));
		d.findViewById(R.id.save).performClick();
		assertEquals("职位描述不能为空", ShadowToast.getTextOfLatestToast());
		((TextView) d.findViewById(R.id.et_content)).setText("负责安卓客户端开发");
		// The counter shows the text length over 1000: the description has 9 characters, hence
		// "9/1000".
		assertEquals("9/1000", text(d, R.id.tv_num));
		d.findViewById(R.id.save).performClick();
		assertTrue(d.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
		// Robolectric does not return results between activities, so the editor's result Intent is
		// handed to the form here; only then does job_edit_txt show the description.
		shadowOf(a).receiveResult(descIntent, Activity.RESULT_OK, shadowOf(d).getResultIntent());
		assertEquals("负责安卓客户端开发", text(a, R.id.job_edit_txt));

		// With every field filled the save reaches the backend, shows the success toast and then
		// starts the manager screen.
		a.findViewById(R.id.save).performClick();
		waitForToast("职位发布成功");
		Intent manager = waitForStart(ManagerPostActivity.class);
		JSONArray list = positions(userId);
		assertEquals(1, list.length());
		assertEquals(name, list.getJSONObject(0).getString("postName"));
		assertEquals("负责安卓客户端开发", list.getJSONObject(0).getString("postDuty"));
		// The manager is started with the posId of the position just saved, the same one the
		// backend lists.
		assertEquals(list.getJSONObject(0).getString("posId"), manager.getStringExtra("posId"));
	}

	@Test
	public void publishAtTheFreeQuotaOffersVip() throws Exception {
		String userId = recruiter("额度测试公司");
		// Two positions are published through the backend first, so the form opens with the free
		// quota already used.
		position(userId, "前台" + newMobile().substring(7));
		position(userId, "文员" + newMobile().substring(7));
		open(UpdatePosActivity.class, new Intent());
		// The quota dialog comes after the screen's own check, so the test waits for a dialog that
		// has its btn2.
		waitFor("quota dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn2) != null);
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("免费职位数已用完，开通VIP可发布更多职位", ((TextView) d.findViewById(R.id.txt_view)).getText().toString());
		d.findViewById(R.id.btn2).performClick(); // 马上去
		waitForStart(CompanyVIPActivity.class);
	}

	/**
	 * Full-time manager, detail, copy and delete, all on one position; the row found below is
	 * reused after the screens opened in between.
	 */
	@Test
	public void manageCloseAndDeletePosition() throws Exception {
		String userId = recruiter("管理测试公司");
		String name = "测试工程师" + newMobile().substring(7);
		String posId = position(userId, name);
		ManagerPostActivity a = open(ManagerPostActivity.class, new Intent().putExtra("posId", posId).putExtra("flag", 1));
		// page 0 of the full-time pager: "全部"
		Fragment all = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0");
		assertTrue(all instanceof ManagerFragment);
		RecyclerView rv = all.getView().findViewById(R.id.recycleview);
		// The rows load asynchronously; the holder at 0 exists only once the list has bound the
		// fetched position.
		waitFor("position row", () -> rv.findViewHolderForAdapterPosition(0) != null);
		View row = rv.findViewHolderForAdapterPosition(0).itemView;
		assertEquals(name, ((TextView) row.findViewById(R.id.tv_pos_name)).getText().toString());

		// Tapping the row's status switch saves the new status; the backend then reports posStatus
		// "1", which the next part treats as closed.
		row.findViewById(R.id.iv_select).performClick();
		waitForToast("修改职位状态成功");
		assertEquals("1", positions(userId).getJSONObject(0).getString("posStatus"));
		// the "me" tab's position button lists all positions first: a closed one still leads to the manager
		CompanyMainActivity main = open(CompanyMainActivity.class, new Intent().putExtra("index", 5));
		// Waits until the main screen has put this recruiter's company into CompanyConfig before
		// tapping its position button.
		waitFor("company loaded", () -> "管理测试公司".equals(shenzhen.com.cn.user.entity.CompanyConfig.getInstance().getCom_simple_name()));
		// Drops the starts recorded so far, so the next waitForStart sees only the one made by
		// this click.
		clearStarts();
		// The tab fragment is found by its type among all attached fragments, and each match gets
		// the click.
		for (Fragment f : main.getSupportFragmentManager().getFragments())
			if (f instanceof shenzhen.com.cn.company.fragment.CompanyTabThreeFragment) f.getView().findViewById(R.id.publish_lay).performClick();
		waitForStart(ManagerPostActivity.class);

		// the closed position's detail: counts, status, and no sharing
		PostEditActivity detail = open(PostEditActivity.class, new Intent().putExtra("posId", posId).putExtra("posName", name));
		// The detail loads from the backend; its name appearing marks the load as done.
		waitFor("detail", () -> name.equals(text(detail, R.id.item_pos_name)));
		assertEquals("0人", text(detail, R.id.see_count));
		// For the closed position the toggle offers "公开职位"; an open one shows "关闭职位" (see
		// detailShowsWhoViewed).
		assertEquals("公开职位", text(detail, R.id.tv_open_pos));
		// Sharing a position that is not open is refused with a toast before anything is shared.
		detail.findViewById(R.id.comm_top_bar_right_btn).performClick();
		assertEquals("开放中的职位才可以分享哦~", ShadowToast.getTextOfLatestToast());

		// copy opens the publish form filled from the position
		waitFor("row again", () -> rv.findViewHolderForAdapterPosition(0) != null);
		rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_copy).performClick();
		Intent copy = waitForStart(UpdatePosActivity.class);
		// The copy starts the publish form with the source posId, which the form uses to fill its
		// fields.
		assertEquals(posId, copy.getStringExtra("posId"));
		UpdatePosActivity form = open(UpdatePosActivity.class, copy);
		waitFor("copied name", () -> name.equals(text(form, R.id.pos_name_txt)));
		assertEquals("10K - 20K", text(form, R.id.salary_txt));

		// Delete on the same row; afterwards the backend lists none of this recruiter's full-time
		// positions.
		rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
		waitForToast("删除职位成功");
		assertEquals(0, positions(userId).length());
	}

	@Test
	public void detailShowsWhoViewed() throws Exception {
		String userId = recruiter("浏览测试公司");
		String name = "销售" + newMobile().substring(7);
		String posId = position(userId, name);
		// a job seeker opens the position
		String seeker = register(newMobile(), "abc123");
		post("http://api.example/position/getPositionDetail.do", "posId", posId, "personId", seeker);
		post("http://api.example/history/savePersonalHistory.do", "personId", seeker, "bossId", userId,
				"posId", posId, "operateType", "1");

		PostEditActivity detail = open(PostEditActivity.class, new Intent().putExtra("posId", posId).putExtra("posName", name));
		// The count is loaded asynchronously and reads "1人" once the one recorded visit is
		// counted.
		waitFor("view count", () -> "1人".equals(text(detail, R.id.see_count)));
		assertEquals("关闭职位", text(detail, R.id.tv_open_pos));
		detail.findViewById(R.id.see_view).performClick();
		// The viewer list is started with the position's id and shows exactly the one seeker.
		Intent seen = waitForStart(SeeResumActivity.class);
		assertEquals(posId, seen.getStringExtra("posId"));
		SeeResumActivity list = open(SeeResumActivity.class, seen);
		RecyclerView rv = list.findViewById(R.id.lv_contact);
		waitFor("viewer row", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);

		// the seeker starts a chat about the position: the contacts list
		post("http://api.example/friends/saveMakeFriends.do", "easemobUserName", "p" + seeker,
				"friendUserName", "b" + userId, "posId", posId);
		detail.findViewById(R.id.contact_view).performClick();
		// After the chat link is saved, the contacts screen opened from the detail lists one
		// contact.
		ContactListActivity contacts = open(ContactListActivity.class, waitForStart(ContactListActivity.class));
		RecyclerView crv = contacts.findViewById(R.id.lv_contact);
		waitFor("contact row", () -> crv.getAdapter() != null && crv.getAdapter().getItemCount() == 1);
	}

	@Test
	public void editAndDeletePartTimeFromDetail() throws Exception {
		String userId = recruiter("兼职编辑公司");
		String name = "派单员" + newMobile().substring(7);
		// A part-time position (workType "2") is made directly with a per-unit salary and
		// peopleNum 3, which the editor must show.
		String posId = post("https://jobs.example/position/new/savePosition.do", "userId", userId, "postName", name,
				"workType", "2", "jobsortId", "9011", "salaryPt", "150", "salaryPtUnit", "2", "settleStyle", "1",
				"reqSex", "0", "peopleNum", "3", "cityId", "440300").getJSONObject("data").getString("posId");
		PostEditActivity detail = open(PostEditActivity.class, new Intent().putExtra("posId", posId).putExtra("posName", name));
		waitFor("detail", () -> name.equals(text(detail, R.id.item_pos_name)));
		// Edit on the detail starts the part-time editor with the int extra "type" set to 1.
		detail.findViewById(R.id.pos_edit_view).performClick();
		Intent edit = waitForStart(UpdatePartTimePosActivity.class);
		assertEquals(1, edit.getIntExtra("type", 0));
		UpdatePartTimePosActivity a = open(UpdatePartTimePosActivity.class, edit);
		assertEquals("3", text(a, R.id.people_num_xt));
		((TextView) a.findViewById(R.id.pos_name_txt)).setText(name + "长");
		a.findViewById(R.id.save).performClick();
		waitForToast("职位修改成功");
		JSONArray list = positions(userId, "2");
		assertEquals(1, list.length());
		assertEquals(posId, list.getJSONObject(0).getString("posId"));
		assertEquals(name + "长", list.getJSONObject(0).getString("postName"));
		// The untouched salary fields keep their saved values after the name change.
		assertEquals("150", list.getJSONObject(0).getString("salaryPt"));
		assertEquals(2, list.getJSONObject(0).getInt("salaryPtUnit"));
		// the detail reloads on the editor's result
		shadowOf(detail).receiveResult(edit, shadowOf(a).getResultCode(), null);
		waitFor("detail reloaded", () -> (name + "长").equals(text(detail, R.id.item_pos_name)));

		// delete from the same editor: the detail closes as well
		detail.findViewById(R.id.pos_edit_view).performClick();
		// A second editor is opened from the detail and used to delete; the detail finishes too
		// once the delete succeeds.
		open(UpdatePartTimePosActivity.class, waitForStart(UpdatePartTimePosActivity.class)).findViewById(R.id.pos_delete_view).performClick();
		waitForToast("删除职位成功");
		assertTrue(detail.isFinishing());
		assertEquals(0, positions(userId, "2").length());
	}
}
