package shenzhen.com.cn.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static shenzhen.com.cn.login.AccountSupport.loggedIn;
import static shenzhen.com.cn.login.AccountSupport.newMobile;
import static shenzhen.com.cn.login.AccountSupport.open;
import static shenzhen.com.cn.login.AccountSupport.post;
import static shenzhen.com.cn.login.AccountSupport.waitFor;
import static shenzhen.com.cn.login.AccountSupport.waitForStart;
import static shenzhen.com.cn.login.AccountSupport.waitForToast;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.activity.AddCommunityActivity;
import shenzhen.com.cn.bbs.activity.CommunityDetailActivity;
import shenzhen.com.cn.bbs.fragment.BBSFragment;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;

/** Community: the feed tab, publishing, a post's detail with comments, praise and collect (K1, K2, K4–K7). */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
	static final String API = "http://api.example/";

	/** The job seeker's community tab; returns its feed list once loaded. */
	static RecyclerView feed(NewUserMainAcivity main) {
		final RecyclerView[] rv = new RecyclerView[1];
		waitFor("feed", () -> {
			for (Fragment f : main.getSupportFragmentManager().getFragments())
				for (Fragment c : f.getChildFragmentManager().getFragments())
					if (c instanceof BBSFragment && c.getView() != null)
						rv[0] = c.getView().findViewById(R.id.recycleview);
			return rv[0] != null;
		});
		return rv[0];
	}

	static boolean shows(RecyclerView rv, String text) {
		rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		rv.layout(0, 0, 1080, 4000);
		for (int i = 0; i < rv.getChildCount(); i++)
			if (contains(rv.getChildAt(i), text)) return true;
		return false;
	}

	static boolean contains(View v, String text) {
		if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
				if (contains(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
		return false;
	}

	/** A post of this user written through the server; returns its id. */
	static String publish(String userId, String content) throws Exception {
		JSONObject r = post(API + "community/publishNoPictureCommunity", "userId", userId, "content", content, "tagId", "1",
				"publishSource", "1", "communityURLType", "2");
		assertEquals(r.toString(), 0, r.getInt("code"));
		return r.getJSONObject("data").getString("id");
	}

	/** A post's detail as a feed item opens it (CommunityDetailActivity.start: extra "id"). */
	static CommunityDetailActivity detail(String postId) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), CommunityDetailActivity.class).putExtra("id", postId);
		return Robolectric.buildActivity(CommunityDetailActivity.class, i).setup().get();
	}

	@Test
	public void publishThenSeeInFeed() throws Exception {
		String userId = loggedIn(newMobile(), "abc12345");
		Intent i = new Intent(RuntimeEnvironment.getApplication(), NewUserMainAcivity.class).putExtra("index", 2);
		NewUserMainAcivity main = Robolectric.buildActivity(NewUserMainAcivity.class, i).setup().get();
		RecyclerView rv = feed(main);
		main.findViewById(R.id.add).performClick();
		AddCommunityActivity add = open(AddCommunityActivity.class, waitForStart(AddCommunityActivity.class));
		add.findViewById(R.id.tv_pub).performClick();
		waitForToast("文字与图片不能都为空");
		String text = "今天面试顺利 " + System.nanoTime();
		((EditText) add.findViewById(R.id.et_content)).setText(text);
		waitFor("tags", () -> contains(add.findViewById(R.id.tags), "求职经验"));
		add.findViewById(R.id.tv_pub).performClick();
		waitForToast("发表成功");
		assertTrue(add.isFinishing());
		JSONArray mine = post(API + "community/communityPersonalPageList", "otherUserId", userId, "userId", userId)
				.getJSONObject("data").getJSONArray("communityList");
		assertEquals(text, mine.getJSONObject(0).getString("content"));
		waitFor("new post in the feed", () -> shows(rv, text));
	}

	@Test
	public void detailCommentPraiseCollect() throws Exception {
		String author = loggedIn(newMobile(), "abc12345");
		String postId = publish(author, "有人知道这家公司吗 " + System.nanoTime());
		String me = loggedIn(newMobile(), "abc12345");
		CommunityDetailActivity d = detail(postId);
		waitFor("detail", () -> ((TextView) d.findViewById(R.id.tv_content)).getText().toString().startsWith("有人知道"));
		// comment
		d.findViewById(R.id.tv_pub).performClick();
		Dialog input = ShadowDialog.getLatestDialog();
		((EditText) input.findViewById(R.id.et_contnt)).setText("我在那里干过");
		input.findViewById(R.id.tv_send).performClick();
		waitForToast("评论发表成功");
		waitFor("comment count", () -> ((TextView) d.findViewById(R.id.tv_comment_count)).getText().toString().startsWith("1"));
		JSONObject stored = post(API + "community/commentDetailList", "id", postId).getJSONObject("data");
		assertEquals("我在那里干过", stored.getJSONArray("communityCommentList").getJSONObject(0).getString("commentContent"));
		// praise and collect
		d.findViewById(R.id.tv_liked_count).performClick();
		waitFor("praised", () -> d.findViewById(R.id.tv_liked_count).isSelected());
		d.findViewById(R.id.tv_collect_count).performClick();
		waitFor("collected", () -> d.findViewById(R.id.tv_collect_count).isSelected());
		JSONObject p = post(API + "community/detail", "id", postId, "userId", me).getJSONObject("data").getJSONObject("community");
		assertEquals(2, p.getInt("isPraise"));
		assertEquals(1, p.getInt("praiseCount"));
		assertEquals(2, p.getInt("isCollect"));
	}
}
