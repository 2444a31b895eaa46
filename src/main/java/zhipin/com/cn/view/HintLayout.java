/*
 * Builds in code a vertical, centered LinearLayout holding an ImageView above a TextView. Callers
 * fill it through setHint and setIcon and toggle it with show and hide.
 */
package zhipin.com.cn.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Empty/hint state: an icon above a line of text.
 */
public class HintLayout extends LinearLayout {

    private final ImageView mIcon;
    private final TextView mHint;

    public HintLayout(Context context) {
        this(context, null);
    }

    public HintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        addView(mIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mHint = new TextView(context);
        // Grey 14sp text.
        mHint.setTextColor(0xFF999999);
        mHint.setTextSize(14);
        mHint.setGravity(Gravity.CENTER);
        // The 10dp top padding separates the text from the icon.
        mHint.setPadding(0, (int) (10 * getResources().getDisplayMetrics().density), 0, 0);
        addView(mHint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the hidden view takes no space in its parent.
        setVisibility(GONE);
    }

    public void setHint(String hint) {
        mHint.setText(hint);
    }

    public void setIcon(Drawable icon) {
        mIcon.setImageDrawable(icon);
    }
}
