/*
 * Builds a dialog whose content is made in code: a vertical, centered LinearLayout on a rounded,
 * translucent black background, holding a ProgressBar and a message TextView. The caller supplies
 * the theme. The message view is removed when the text is null or empty, leaving only the spinner.
 */
package zhipin.com.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Progress dialog: a spinner with an optional message.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId, String msg) {
        super(context, themeResId);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        // Keeps the box at least 100dp wide even when only the spinner shows.
        root.setMinimumWidth((int) (100 * density));
        GradientDrawable bg = new GradientDrawable();
        // ARGB color with alpha 0xCC, about 80% opaque black.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        root.addView(new ProgressBar(context));

        TextView message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setTextSize(14);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, (int) (10 * density), 0, 0);
        message.setText(msg);
        // GONE also drops the message's 10dp top padding, so the spinner alone stays centered.
        message.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        root.addView(message);

        setContentView(root);
        // Only outside touches are blocked here; cancelling by other means is left at the Dialog
        // default.
        setCanceledOnTouchOutside(false);
    }
}
