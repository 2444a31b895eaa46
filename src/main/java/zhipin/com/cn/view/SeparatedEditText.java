/*
 * Turns an EditText into a fixed-length numeric code entry drawn as a row of boxes, one digit per
 * box. The constructor takes the length from a length filter set in XML, or uses 4. It rebuilds
 * the filters around that length and installs a watcher that reports each change to the single
 * registered listener, plus completion when the text reaches that length. The selection is pinned
 * to the end of the text. onDraw replaces normal text drawing with its own boxes and centred
 * digits, and while focused it highlights the box where the next digit goes.
 */
package zhipin.com.cn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Verification-code input: one box per digit (android:maxLength boxes, 4 if unset).
 * The listener hears every change and, once all boxes are filled, textCompleted.
 */
public class SeparatedEditText extends EditText {

    public interface InputListener {
        void textChanged(CharSequence text);

        void textCompleted(CharSequence text);
    }

    private int mCount = 4;
    private InputListener mListener;
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SeparatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // If several LengthFilters are present the last one wins; with none the count stays at 4.
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                mCount = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        // Replaces every existing filter with just the length limit, so the text can never be
        // longer than the number of boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCount)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // With no visible caret and no long-press menu, the only edits are typing and deleting at
        // the end, which is all the box drawing represents.
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(density);
        mCodePaint.setTextAlign(Paint.Align.CENTER);
        mCodePaint.setTextSize(getTextSize());
        mCodePaint.setColor(getCurrentTextColor());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener == null) {
                    return;
                }
                mListener.textChanged(s);
                // textChanged always fires first, then textCompleted with the same text once every
                // box is filled; with no listener set, neither is called.
                if (s.length() == mCount) {
                    mListener.textCompleted(s);
                }
            }
        });
    }

    public void setTextChangedListener(InputListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // the caret always stays after the last digit
        CharSequence text = getText();
        // The null check on mCodePaint covers calls made while the superclass constructor runs,
        // before this class's field initialisers have assigned the paint.
        if (mCodePaint != null && text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // boxes and digits are drawn here instead of the normal text
        float density = getResources().getDisplayMetrics().density;
        float gap = 10 * density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Box side is the smaller of the width share and the height. Example: 300 px inner width,
        // 4 boxes, density 2 gives a 20 px gap, (300 − 60) / 4 = 60; with 80 px height the box is
        // 60.
        float box = Math.min((width - gap * (mCount - 1)) / mCount, height);
        // Centres the whole row horizontally; in the example above the leftover is 300 − 240 − 60
        // = 0, so the row starts at the left padding.
        float start = getPaddingLeft() + (width - box * mCount - gap * (mCount - 1)) / 2f;
        float top = getPaddingTop() + (height - box) / 2f;
        // The rectangle is inset by half the stroke so the outline stays inside the box area.
        float inset = mBoxPaint.getStrokeWidth() / 2f;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        Paint.FontMetrics fm = mCodePaint.getFontMetrics();
        for (int i = 0; i < mCount; i++) {
            float left = start + i * (box + gap);
            mBox.set(left + inset, top + inset, left + box - inset, top + box - inset);
            // Highlights index length, where the next digit goes; once all boxes are full the last
            // box stays highlighted. With 4 boxes, "12" highlights index 2 and "1234" index 3.
            boolean current = i == length || (i == mCount - 1 && length == mCount);
            mBoxPaint.setColor(current && isFocused() ? 0xFF3A8EF6 : 0xFFCCCCCC);
            canvas.drawRoundRect(mBox, 4 * density, 4 * density, mBoxPaint);
            if (i < length) {
                // Ascent is negative, so shifting by −(ascent + descent) / 2 puts the glyph's
                // visual centre on the box centre.
                canvas.drawText(String.valueOf(text.charAt(i)), mBox.centerX(),
                        mBox.centerY() - (fm.ascent + fm.descent) / 2f, mCodePaint);
            }
        }
    }
}
