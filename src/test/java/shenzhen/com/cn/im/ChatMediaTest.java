/*
 * Tests position cards, pictures and voice messages between two new accounts, a job seeker and a
 * recruiter with a company, in one app process. A test sends from one side's ChatActivity, then
 * session() logs that side out of the chat, stores the other account's prefs and logs it in, and
 * the chat is opened again to see the rows arrive. ChatSupport's @Before and @After set the
 * consent and log out of the chat around each test. find and menuItem lay views out at a fixed
 * size first, because list rows exist only after layout.
 */
package shenzhen.com.cn.im;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shenzhen.com.cn.im.ChatSupport.*;
import static shenzhen.com.cn.login.AccountSupport.*;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.company.ChoicePublishActivity;
import shenzhen.com.cn.company.PostEditActivity;
import shenzhen.com.cn.im.ui.ChatFragment;
import shenzhen.com.cn.user.activity.ChatSettingActivity;
import shenzhen.com.cn.user.activity.PostDetailActivity;

/** Position card, picture and voice messages: sent from one account's chat screen, received on the other's. */
@RunWith(RobolectricTestRunner.class)
public class ChatMediaTest extends ChatSupport {
	/** The chat screen as the seeker (role 1) or the recruiter (role 2, from the candidate's resume) opens it. */
	private static Intent chatWith(String[] other, String role) {
		// An account array is {userId, seeker chat name, recruiter chat name, mobile}. The seeker
		// talks to the recruiter's chat name other[2]; the recruiter talks to the seeker's
		// other[1], and its own bossUserId comes from pref 2, so session must already hold the
		// recruiter when this Intent is built.
		Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
		return "1".equals(role) ? i.putExtra("userid", other[2]).putExtra("bossUserId", Integer.parseInt(other[0])).putExtra("bossName", "张经理")
				: i.putExtra("userid", other[1]).putExtra("personalUserid", Integer.parseInt(other[0])).putExtra("personalName", "李明")
				.putExtra("bossUserId", Integer.parseInt(UserPrefs.read(RuntimeEnvironment.getApplication(), 2)));
	}

	private static ChatFragment chat(ChatActivity a) {
		// The fragment tagged "chat" is added after the activity starts, so this waits until it
		// exists and has a view.
		waitFor("chat screen", () -> a.getSupportFragmentManager().findFragmentByTag("chat") != null
				&& a.getSupportFragmentManager().findFragmentByTag("chat").getView() != null);
		return (ChatFragment) a.getSupportFragmentManager().findFragmentByTag("chat");
	}

	/** Lays the screen out (as a frame would) and looks for a visible view with this text, or of this class. */
	private static View find(View root, Object what) {
		// Measures 1080 wide and at most 1920 high, then lays out at the measured height so list
		// rows are created before the search.
		root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
		root.layout(0, 0, 1080, root.getMeasuredHeight());
		return has(root, what);
	}

	private static View has(View v, Object what) {
		// A hidden view and its whole subtree never match, even if they hold the text.
		if (v.getVisibility() != View.VISIBLE) return null;
		// what is either a Class, matched exactly (a subclass does not match), or a text matched
		// by contains on a TextView; find(view, "1\"") matches a duration label such as 1".
		if (what.equals(v.getClass()) || v instanceof TextView && ((TextView) v).getText().toString().contains(what.toString())) return v;
		// Depth first in child order; the first matching view is returned.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View f = has(((ViewGroup) v).getChildAt(i), what);
			if (f != null) return f;
		}
		return null;
	}

	/** Opens the "more" panel; its item at this place (voice, camera, picture). */
	private static View menuItem(ChatFragment f, int place) {
		// The more button opens the panel; the menu is laid out at 1080 by 600 so its holders
		// exist, since findViewHolderForAdapterPosition gives null for an item not laid out.
		f.getView().findViewById(R.id.btn_more).performClick();
		RecyclerView menu = f.getView().findViewById(R.id.rv_extend_menu);
		menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
		menu.layout(0, 0, 1080, 600);
		return menu.findViewHolderForAdapterPosition(place).itemView;
	}

	@Test
	public void positionCardReachesTheSeekerAndOpensThePosition() throws Exception {
		String[] seeker = account(null), boss = account("卡片测试公司");
		session(boss, "2");
		// With no position published yet, the card button only shows a toast; this first chat
		// screen is left as it is.
		open(ChatActivity.class, chatWith(seeker, "2")).findViewById(R.id.send_pos_view).performClick();
		waitForToast("请先发布职位");
		String posId = post("https://jobs.example/position/new/savePosition.do", "userId", boss[0], "postName", "安卓开发工程师",
				"postTypeId", "1", "postTypeName", "技术", "latestSalary", "10", "highestSalary", "20", "cityId", "440300",
				"cityName", "深圳", "workYearRan", "-2", "degreeId", "5", "postDuty", "负责开发").getJSONObject("data").getString("posId");
		ChatActivity a = open(ChatActivity.class, chatWith(seeker, "2"));
		ChatFragment f = chat(a);
		// Clears earlier starts so waitForStart catches the picker started by this tap.
		clearStarts();
		a.findViewById(R.id.send_pos_view).performClick();
		Intent pick = waitForStart(ChoicePublishActivity.class);
		ChoicePublishActivity choice = open(ChoicePublishActivity.class, pick);
		ListView list = choice.findViewById(R.id.lv_contact);
		// Waits until the list reports more than one entry, then clicks the entry at 0, built
		// fresh from the adapter.
		waitFor("position list", () -> list.getAdapter().getCount() > 1);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		// The picker's result is handed to the chat by hand; the chat then sends the chosen
		// position as a card.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
		waitFor("card row", () -> find(f.getView(), "你发送了该职位给对方") != null && find(f.getView(), "安卓开发工程师") != null);
		clearStarts();
		f.getView().findViewById(R.id.pos_view).performClick();
		// On the recruiter's side the card opens the position's own detail screen with its posId.
		assertEquals(posId, waitForStart(PostEditActivity.class).getStringExtra("posId"));
		// the recruiter reports the candidate from the chat settings
		a.findViewById(R.id.comm_top_bar_right_btn).performClick();
		ChatSettingActivity s = open(ChatSettingActivity.class, waitForStart(ChatSettingActivity.class));
		s.findViewById(R.id.tv_report).performClick();
		// The report dialog takes a reason first; the confirm button sends it and the success
		// toast follows.
		ShadowDialog.getLatestDialog().findViewById(R.id.resonType_tell).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick();
		waitForToast("举报成功");

		// From here the same process is the seeker, and the card received from the recruiter opens
		// the public position detail with the position and its owner.
		session(seeker, "1");
		ChatFragment g = chat(open(ChatActivity.class, chatWith(boss, "1")));
		waitFor("received card", () -> find(g.getView(), "对方发送了该职位给您") != null && find(g.getView(), "安卓开发工程师") != null);
		clearStarts();
		g.getView().findViewById(R.id.pos_view).performClick();
		Intent detail = waitForStart(PostDetailActivity.class);
		assertEquals(posId, detail.getStringExtra("posId"));
		assertEquals(boss[0], detail.getStringExtra("userId"));
	}

	@Test
	public void pictureAndVoiceReachTheRecruiterWithTheirFiles() throws Exception {
		String[] boss = account("媒体测试公司"), seeker = account(null);
		// the device: shared storage, all-files access and the microphone allowed
		ShadowEnvironment.addExternalDir("sdcard");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
				app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
		shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
		session(seeker, "1");
		ChatActivity a = open(ChatActivity.class, chatWith(boss, "1"));
		ChatFragment f = chat(a);

		// picture: the album picker answers with the chosen file
		File photo = new File(app.getExternalCacheDir(), "album.png");
		// A small 40 by 30 PNG is written to the external cache to play the picked album file.
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Menu place 2 is the picture item; it starts the album picker for a result, which the
		// test answers with the file's Uri.
		menuItem(f, 2).performClick();
		waitFor("album picker", () -> shadowOf(a).peekNextStartedActivityForResult() != null);
		Intent album = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals("image/*", album.getType());
		shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		waitFor("image row", () -> find(f.getView(), EaseChatRowImage.class) != null);

		// voice: press to talk; the recorder's file gets the sound while the button is held
		menuItem(f, 0).performClick();
		// Menu place 0 switches the input to the voice panel with its press-to-speak button.
		View talk = f.getView().findViewById(R.id.btn_press_to_speak);
		waitFor("voice panel", () -> talk.getVisibility() == View.VISIBLE);
		long t = SystemClock.uptimeMillis();
		talk.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		byte[] sound = "#!AMR\n voice".getBytes("UTF-8");
		// While the button is held, known bytes are written to the file the recorder reports, so
		// the receiver's download can be compared with them.
		Files.write(new File(((EaseVoiceRecorderView) f.getView().findViewById(R.id.voice_recorder)).getVoiceFilePath()).toPath(), sound);
		// Holds the button about 1.1 s of real time; the receiver's row later shows the length as
		// 1".
		Thread.sleep(1100);
		talk.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 10, 10, 0));
		waitFor("voice row", () -> find(f.getView(), EaseChatRowVoice.class) != null);
		// The seeker's conversation is keyed by the recruiter's chat name boss[2]; waiting for the
		// first and last messages to reach SUCCESS covers the picture and the voice.
		List<EMMessage> sent = EMClient.getInstance().chatManager().getConversation(boss[2]).getAllMessages();
		waitFor("sent", () -> sent.get(sent.size() - 1).status() == EMMessage.Status.SUCCESS && sent.get(0).status() == EMMessage.Status.SUCCESS);

		session(boss, "2");
		ChatFragment g = chat(open(ChatActivity.class, chatWith(seeker, "2")));
		waitFor("received rows", () -> find(g.getView(), EaseChatRowImage.class) != null && find(g.getView(), EaseChatRowVoice.class) != null);
		// The recruiter's conversation is keyed by the seeker's chat name seeker[1], with the
		// picture first and the voice second.
		List<EMMessage> got = EMClient.getInstance().chatManager().getConversation(seeker[1]).getAllMessages();
		assertEquals(EMMessage.Type.IMAGE, got.get(0).getType());
		// The downloaded files must hold exactly the bytes that were sent.
		assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File(((EMFileMessageBody) got.get(0).getBody()).getLocalUrl()).toPath()));
		assertEquals(EMMessage.Type.VOICE, got.get(1).getType());
		assertArrayEquals(sound, Files.readAllBytes(new File(((EMFileMessageBody) got.get(1).getBody()).getLocalUrl()).toPath()));
		assertTrue(find(g.getView(), "1\"") != null);
	}
}
