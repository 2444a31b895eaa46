package shenzhen.com.cn.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static shenzhen.com.cn.company.CompanySupport.*;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.activity.InterviewListActivity;

/** I1 inviting a candidate, I2 cancelling the invitation, I4 the recruiter's interview list. */
@RunWith(RobolectricTestRunner.class)
public class InterviewTest {

	private static JSONArray interviews(String bossId) throws Exception {
		return ok(post("http://api.example/interview/getBossInterviewListByBossIdAndInterViewStatus", "bossId", bossId,
				"interViewStatus", "0")).getJSONArray("data");
	}

	@Test
	public void inviteThenCancelFromTheInterviewList() throws Exception {
		String[] boss = newRecruiter("面试测试公司", "安卓面试岗");
		String name = newName();
		String[] seeker = newSeeker(name);
		loginRecruiter(boss);

		// I1: the chat's invite button opens the position choice (flag 1), a position opens the invitation
		ChoicePublishActivity choice = open(ChoicePublishActivity.class, new Intent().putExtra("flag", 1)
				.putExtra("userName", name).putExtra("userId", Integer.parseInt(seeker[0])));
		assertEquals("请选择您要邀约面试的职位", text(choice, R.id.toast_txt));
		waitFor("position list", () -> texts(choice.getWindow().getDecorView()).contains("安卓面试岗"));
		ListView lv = choice.findViewById(R.id.lv_contact);
		clearStarts();
		lv.performItemClick(lv.getChildAt(0), 0, 0);
		Intent invite = waitForStart(InterViewActivity.class);
		assertEquals(Integer.parseInt(boss[2]), invite.getIntExtra("bossPosId", 0));

		InterViewActivity a = open(InterViewActivity.class, invite);
		waitFor("position", () -> "安卓面试岗".equals(text(a, R.id.item_pos_name)));
		((TextView) a.findViewById(R.id.text_addr)).setText("");
		a.findViewById(R.id.send_invite_btn).performClick();
		waitForToast("请填写面试地点");
		((TextView) a.findViewById(R.id.text_addr)).setText("深圳市福田区测试路1号");
		a.findViewById(R.id.send_invite_btn).performClick();
		waitFor("invitation sent", a::isFinishing);
		JSONObject iv = interviews(boss[0]).getJSONObject(0);
		assertEquals(seeker[0], iv.getString("personId"));
		assertEquals("深圳市福田区测试路1号", iv.getString("interViewAddress"));
		assertEquals(1, iv.getInt("interViewStatus"));

		// I4: the recruiter's list shows the invitation; I2: opening it offers the cancellation
		InterviewListActivity list = open(InterviewListActivity.class, new Intent().putExtra("type", 1));
		waitFor("interview list", () -> texts(list.getWindow().getDecorView()).contains(name));
		assertTrue(texts(list.getWindow().getDecorView()).contains("待回复"));
		androidx.recyclerview.widget.RecyclerView rv = list.findViewById(R.id.recycleview);
		clearStarts();
		rv.findViewHolderForAdapterPosition(0).itemView.performClick();
		Intent detail = waitForStart(InterViewActivity.class);
		InterViewActivity cancel = open(InterViewActivity.class, detail);
		assertEquals("取消邀请", text(cancel, R.id.send_invite_btn));
		waitFor("invitation details", () -> "深圳市福田区测试路1号".equals(text(cancel, R.id.text_addr)));
		cancel.findViewById(R.id.send_invite_btn).performClick();
		Dialog reasons = ShadowDialog.getLatestDialog();
		reasons.findViewById(R.id.save).performClick();
		waitFor("cancelled", () -> {
			try {
				return interviews(boss[0]).getJSONObject(0).getInt("interViewStatus") == 4;
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
	}
}
