/*
 * Base activity that registers itself with AppManager for its whole lifetime and gives subclasses
 * shared UI helpers. The progress dialog is built once per activity and reused; onDestroy both
 * unregisters the activity and dismisses the dialog. showEmpty and showComplete act on the first
 * child of the content frame, so they need setContentView to have run first. BaseFragment reuses
 * the static forms of those two methods for fragment views.
 */
package shenzhen.com.cn;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import manager.AppManager;

import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import zhipin.com.cn.view.HintLayout;

/**
 * Root of the app's activities: toast, progress dialog, the "top" title bar, the empty-state
 * view and status-bar styling.
 */
public class BaseActivity extends AppCompatActivity {

    /** The activity itself, for Intents, dialogs and helpers that need an Activity. */
    protected Activity mBaseContext;

    /** Right button of the top bar (R.id.comm_top_bar_right_btn), set by initTop. */
    protected TextView comm_top_bar_right_btn;

    /**
     * Created on the first showProgressDialog call with that call's context, then reused. One
     * activity therefore never stacks two progress dialogs, and later calls only change the
     * message.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseContext = this;
        // Adding here and removing in onDestroy keeps AppManager's stack limited to live
        // activities, which its finish methods rely on.
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        // Dismissed before super.onDestroy so a showing dialog does not outlive its window.
        hideProgressDialog();
        super.onDestroy();
    }

    public void showToastMsg(String msg) {
        ToastDialog.showToast(this, msg);
    }

    protected void showProgressDialog(Context context, String msg) {
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.setMessage(msg);
        // The isShowing check lets repeated calls just swap the text. show can still throw, for
        // example when the window token is no longer valid; that is printed and ignored.
        if (!mProgressDialog.isShowing()) {
            try {
                mProgressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            try {
                mProgressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** "Unsaved changes" dialog of the edit pages: 退出 closes the page, 取消 stays. */
    public void showDialog() {
        final ResumeToastDialog dialog = new ResumeToastDialog(this, "修改内容未保存", "修改内容未保存，确定要退出吗?", "取消", "退出");
        dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            // doCancel dismisses the dialog and finishes the page, while doConfirm only dismisses.
            // ResumeToastDialog decides which button fires which callback.
            @Override
            public void doCancel() {
                dialog.dismiss();
                finish();
            }

            @Override
            public void doConfirm() {
                dialog.dismiss();
            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /** Title bar with a back button that finishes the page. */
    public void initTop(String title) {
        initTop(title, false);
    }

    /** Same as initTop(String); showRight makes the right button visible. */
    public void initTop(String title, boolean showRight) {
        // Each top-bar view is looked up and skipped when absent, so initTop does nothing harmful
        // on a layout without the bar.
        TextView mid = findViewById(R.id.comm_top_bar_mid_text);
        if (mid != null) {
            mid.setText(title);
        }
        View back = findViewById(R.id.comm_top_bar_left_btn);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // Reassigned on every call, and null when the layout lacks the button. With showRight
        // false, the button keeps the visibility the layout gave it rather than being hidden.
        comm_top_bar_right_btn = findViewById(R.id.comm_top_bar_right_btn);
        if (comm_top_bar_right_btn != null && showRight) {
            comm_top_bar_right_btn.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the empty-state view ("暂无数据") over the page. */
    public void showEmpty() {
        showEmpty(getContentView(), R.mipmap.empty_pos_list, R.string.have_no_data);
    }

    /** Hides the empty-state view again once data is shown. */
    public void showComplete() {
        showComplete(getContentView());
    }

    /** Transparent status bar; the layout draws under it. */
    public void setStatus() {
        Window window = getWindow();
        // setStatusBarColor takes effect only when FLAG_TRANSLUCENT_STATUS is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set. The two layout flags let content extend under
        // the status bar with stable insets.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** The root view set by setContentView. */
    public View getContentView() {
        ViewGroup content = findViewById(android.R.id.content);
        // Before setContentView the content frame has no child, so this returns null, and
        // showEmpty and showComplete then do nothing.
        if (content == null || content.getChildCount() == 0) {
            return null;
        }
        return content.getChildAt(0);
    }

    public void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Shows the layout's HintLayout (R.id.hint) if it has one, otherwise draws an icon and a text
     * in the overlay of root (not touchable, so the page underneath keeps working), laid out at
     * root's size now and on each layout of root, so it shows when root is sized after the answer.
     */
    static void showEmpty(View root, @DrawableRes int iconId, @StringRes int textId) {
        if (root == null) {
            return;
        }
        View hint = root.findViewById(R.id.hint);
        if (hint instanceof HintLayout) {
            ((HintLayout) hint).show();
            ((HintLayout) hint).setIcon(root.getContext().getDrawable(iconId));
            ((HintLayout) hint).setHint(root.getContext().getString(textId));
            return;
        }
        // Only a ViewGroup's overlay can hold child views, so any other root gets no empty state.
        if (!(root instanceof ViewGroup)) {
            return;
        }
        // Clearing first removes an overlay left by an earlier call, so two showEmpty calls leave
        // one empty view, not two.
        showComplete(root);
        final View empty = createEmptyView(root.getContext(), iconId, textId);
        // The tag marks which overlay view is current. The listener compares against it and
        // unregisters itself on the next layout once showComplete clears the tag or a later
        // showEmpty replaces it.
        root.setTag(R.id.hint, empty);
        ((ViewGroup) root).getOverlay().add(empty);
        View.OnLayoutChangeListener fit = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                if (v.getTag(R.id.hint) != empty) {
                    v.removeOnLayoutChangeListener(this);
                    return;
                }
                // Overlay views are not measured or laid out by their parent, so this sizes the
                // empty view to the root by hand. For a 1080 by 1920 root it becomes 1080 by 1920
                // at 0,0, and its centre gravity puts the icon and text in the middle.
                empty.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
                empty.layout(0, 0, v.getWidth(), v.getHeight());
            }
        };
        root.addOnLayoutChangeListener(fit);
        // Calling it once now sizes the view for a root that is already laid out. A root still at
        // 0 by 0 gets its real size from the next layout pass.
        fit.onLayoutChange(root, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    static void showComplete(View root) {
        if (root == null) {
            return;
        }
        View hint = root.findViewById(R.id.hint);
        if (hint instanceof HintLayout) {
            ((HintLayout) hint).hide();
        }
        // The tag holds the overlay view added by showEmpty. Clearing it also makes that view's
        // layout listener detach itself.
        Object empty = root.getTag(R.id.hint);
        if (empty instanceof View && root instanceof ViewGroup) {
            ((ViewGroup) root).getOverlay().remove((View) empty);
            root.setTag(R.id.hint, null);
        }
    }

    private static View createEmptyView(Context context, @DrawableRes int iconId, @StringRes int textId) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconId);
        layout.addView(icon);
        TextView text = new TextView(context);
        text.setText(textId);
        text.setTextColor(Color.GRAY);
        text.setGravity(Gravity.CENTER);
        layout.addView(text);
        return layout;
    }
}
