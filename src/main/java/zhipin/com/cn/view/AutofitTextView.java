/*
 * Shrinks the text size in 1px steps, from a ceiling down to an 8sp floor, until the text fits the
 * padded width. The ceiling is the size at construction and is replaced on every setTextSize call.
 * refitText runs again on text changes, width changes and setTextSize. It asks fits, which
 * measures a single line directly or lays the text out with a StaticLayout when there is a finite
 * line limit.
 */
package zhipin.com.cn.view;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * TextView that shrinks its text size so the text fits its width (within its max lines).
 */
public class AutofitTextView extends TextView {

    /**
     * Largest size tried, in px.
     */
    private float mMaxTextSize;
    /**
     * Zero until this constructor assigns it, so setTextSize and refitText use it to tell whether
     * the superclass constructor is still running.
     */
    private float mMinTextSize;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaxTextSize = getTextSize();
        mMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8,
                getResources().getDisplayMetrics());
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // The superclass constructor can call setTextSize before the fields are set; this guard
        // skips the refit then.
        if (mMinTextSize > 0) {
            mMaxTextSize = getTextSize();
            refitText(getWidth());
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(w);
        }
    }

    private void refitText(int width) {
        // fields are unset while the TextView constructor runs
        if (mMinTextSize <= 0 || width <= 0) {
            return;
        }
        int available = width - getPaddingLeft() - getPaddingRight();
        int maxLines = getMaxLines();
        CharSequence text = getText();
        if (available <= 0 || text == null || text.length() == 0) {
            return;
        }
        // Trial sizes go to a copy, so the paint used for drawing is not changed while searching.
        TextPaint paint = new TextPaint(getPaint());
        float size = mMaxTextSize;
        // For example, with a 40px ceiling and a 21px floor, it tries 40, 39, 38 and so on,
        // stopping at the first size that fits or once the size is no longer above the floor.
        while (size > mMinTextSize && !fits(text, paint, size, available, maxLines)) {
            size -= 1;
        }
        // Whole-pixel steps can land below the floor: 21.5 fails, becomes 20.5 and ends the loop,
        // so the size is raised back to 21.
        size = Math.max(size, mMinTextSize);
        if (size != getTextSize()) {
            // Calling super bypasses the override, which would otherwise make the shrunk size the
            // new ceiling and refit again.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @SuppressWarnings("deprecation")
    private static boolean fits(CharSequence text, TextPaint paint, float size, int width, int maxLines) {
        paint.setTextSize(size);
        if (maxLines == 1) {
            // A single line fits if its unwrapped width is within the available width.
            return paint.measureText(text, 0, text.length()) <= width;
        }
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            // With no finite line limit, every size counts as fitting, so nothing shrinks.
            return true;
        }
        // Wraps the text at the available width; it fits if the line count stays within maxLines.
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
        return layout.getLineCount() <= maxLines;
    }
}
