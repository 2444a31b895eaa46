/*
 * Adds a tap-to-clear icon in the right compound-drawable slot of an EditText. The constructor
 * picks the icon and starts it hidden. The focus listener and the text watcher both route through
 * setClearIconVisible, so the icon shows only while the field is focused and non-empty.
 * onTouchEvent empties the text when a finger lifts inside the icon's column.
 */
package zhipin.com.cn.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * EditText with a clear button at its right end, shown while it has focus and holds text.
 * Callers that set their own OnFocusChangeListener call {@link #onFocusChange} themselves.
 */
public class AutoClearEditText extends EditText implements View.OnFocusChangeListener {

    private Drawable mClearDrawable;

    public AutoClearEditText(Context context) {
        this(context, null);
    }

    public AutoClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AutoClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of getCompoundDrawables is the right drawable, so a right drawable set in XML is
        // reused as the clear icon.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
            // setCompoundDrawables draws nothing without bounds; for example, a 40px text size
            // gives a 48x48 icon.
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon stays hidden without focus, so text set in code on an unfocused field
                // shows no icon.
                if (hasFocus()) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setClearIconVisible(hasFocus && getText().length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit box runs from the right edge of the text area (the total right padding includes
        // the drawable) to the inner edge of the plain right padding. Only ACTION_UP is handled
        // here; down and move events still reach super.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()
                && event.getX() <= getWidth() - getPaddingRight()) {
            // Emptying the text fires onTextChanged, which hides the icon while the field has
            // focus because the length is now 0.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Shows or hides the clear button. */
    private void setClearIconVisible(boolean visible) {
        // Left, top and bottom drawables are kept; only the right slot is swapped.
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], visible ? mClearDrawable : null, d[3]);
    }
}
