/*
 * Starts the app under Robolectric as a launcher would and checks that the first run shows the
 * privacy dialog with its description text. It then prints the splash screen's and the dialog's
 * view trees to standard output. The two print methods walk each tree recursively, one indentation
 * level per depth.
 */
package shenzhen.com.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The app starts as the launcher starts it: WuerbaApplication, then SplashActivity's first screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void firstRunShowsThePrivacyDialog() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof WuerbaApplication);
		// setup() runs the activity through create, start and resume; idling the main looper then
		// runs posted work, so the dialog exists before getLatestDialog is asked.
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
		ShadowLooper.idleMainLooper();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog != null && dialog.isShowing());
		TextView text = dialog.findViewById(R.id.toast_view);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.scrit_desc), text.getText().toString());
		print("SplashActivity", controller.get().getWindow().getDecorView());
		print("dialog", dialog.getWindow().getDecorView());
	}

	/** Prints what the screen shows: each visible view's id and text (the README's start command shows this). */
	static void print(String title, View root) {
		System.out.println("== " + title);
		print(root, 1);
	}

	private static void print(View view, int depth) {
		// A view that is not VISIBLE is skipped with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) return;
		// Only ids in the app's own 0x7f package get a name; framework ids and NO_ID print none.
		String id = view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f
				? view.getResources().getResourceEntryName(view.getId()) : "";
		String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
		// A view with neither id nor text prints no line, but its children are still visited.
		if (!id.isEmpty() || !text.isEmpty())
			System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
					+ (text.isEmpty() ? "" : " \"" + text + "\""));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), depth + 1);
	}
}
