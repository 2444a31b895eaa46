package shenzhen.com.cn.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.company.CandidateSupport.*;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import pager.FragmentTabAdapter;
import shenzhen.com.cn.R;
import shenzhen.com.cn.im.ChatActivity;
import shenzhen.com.cn.im.ui.CompanyConversationListFragment;

/** The home tab's recommended resumes and free tip, the notice pages (new candidates, who saw me, applications) in the message tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CompanyHomeTest {

	private static Dialog tip() {
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing() && phoneTexts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("公司信息完善度"))) return d;
		return null;
	}

	@Test
	public void homeTabRecommendsForThePositionAndNoticesListNewCandidates() throws Exception {
		String[] boss = newRecruiter("首页测试公司", "首页安卓岗");
		String name = newName();
		String[] seeker = newSeeker(name);
		// the seeker's resume matches the position: a "new candidate" notice for the recruiter
		ok(post("http://api.example/boss/saveBossHistoryByPublishPos.do", "personId", seeker[0]));
		// the seeker looked at the position (as its detail screen reports) and applied to it
		ok(post("http://api.example/boss/saveBossHistory.do", "personId", seeker[0], "bossId", boss[0], "posId", boss[2], "operateType", "1"));
		ok(post("http://api.example/favorite/savePositionFavorite.do", "userId", seeker[0], "posId", boss[2]));
		loginRecruiter(boss);

		CompanyMainActivity main = open(CompanyMainActivity.class, new Intent());
		// the company is not complete yet: the free tip
		await("free tip", () -> tip() != null);
		assertTrue(phoneTexts(tip().getWindow().getDecorView()).contains("温馨提示"));
		tip().dismiss();
		// the position's name heads the list of recommended resumes
		await("recommended " + name, () -> phoneTexts(main.getWindow().getDecorView()).contains(name));
		assertTrue(phoneTexts(main.getWindow().getDecorView()).contains("首页安卓岗"));
		assertTrue(phoneTexts(main.getWindow().getDecorView()).contains("8k")); // the seeker's expected salary

		// message tab, each notice page from its button lists the seeker; the row opens its screen
		main.setTab(4);
		View msg = null;
		for (Fragment f : main.getSupportFragmentManager().getFragments())
			if (f instanceof CompanyConversationListFragment) msg = f.getView();
		ViewPager notices = msg.findViewById(R.id.viewpager);
		int[] buttons = {R.id.lay_new_resume, R.id.lay_who_see_me, R.id.lay_invite_resume}; // 新加入的人, 看过我, 投递过我
		Class<?>[] opens = {UserDetailActivity.class, ChatActivity.class, ChatActivity.class};
		for (int i = 0; i < 3; i++) {
			msg.findViewById(buttons[i]).performClick();
			RecyclerView rows = ((FragmentTabAdapter<?>) notices.getAdapter()).getItem(notices.getCurrentItem()).getView().findViewById(R.id.recycleview);
			await("notice row of " + name, () -> {
				phoneTexts(main.getWindow().getDecorView());
				return rows.getChildCount() > 0 && name.equals(((TextView) rows.getChildAt(0).findViewById(R.id.item_user_name)).getText().toString());
			});
			clearStarts();
			rows.getChildAt(0).performClick();
			assertEquals(opens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
