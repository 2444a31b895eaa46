/*
 * Draws a vertical column of index letters and turns touches on it into list scrolls.
 * setSourceDatas keeps the list, sorts it in place by each item's letter and rebuilds the letters
 * shown. onMeasure and onDraw size and lay out one equal slot per letter. onTouchEvent maps the
 * finger's slot back to a letter, shows it in the optional pressed TextView and scrolls the layout
 * manager to the first item with that letter. tagOf and getIndexTag are the one place a letter is
 * derived, so sorting, the shown letters and scroll lookups always agree.
 */
package zhipin.com.cn.view.indexbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.suspension.ISuspensionInterface;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Letter index bar (A-Z, #) beside a list. The letter of an item is its getSuspensionTag() when it
 * is an ISuspensionInterface (the group title of SuspensionDecoration), else the initial of
 * String.valueOf(item). setSourceDatas sorts the list by letter; touching a letter shows it in the
 * pressed TextView and scrolls the list to its first item.
 */
public class IndexBar extends View {

    /**
     * Default letter set, and the one used whenever real indexes are off or no data is set; "#" is
     * last, matching where the comparator puts it.
     */
    private static final String[] ALL_INDEXES = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /** First GB2312 code of each pinyin initial (level-1 Chinese characters), then the end. */
    private static final int[] GB_CODES = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE,
            0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA,
            0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    /**
     * One letter per range of GB_CODES: GB_CODES has 24 bounds and this string has 23 letters, so
     * range i (from GB_CODES[i] up to, not including, GB_CODES[i + 1]) gives letter i. I, U and V
     * have no range and never come from Chinese text.
     */
    private static final String GB_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Letters in drawing order, top to bottom; onMeasure, onDraw and onTouchEvent all index into
     * it. It starts full so the bar draws before any data is set.
     */
    private final List<String> mIndexes = new ArrayList<>();
    private TextView mPressedShowTextView;
    private boolean mNeedRealIndex;
    private LinearLayoutManager mLayoutManager;
    /**
     * Kept by reference; touch lookups read it as it is now, so items changed after setSourceDatas
     * are not re-sorted until it is called again.
     */
    private List<?> mSourceDatas;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 11sp converted to pixels, so the letters follow the user's font scale; the measured
        // width and height derive from this size.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        mPaint.setColor(0xFF666666);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Collections.addAll(mIndexes, ALL_INDEXES);
    }

    /** TextView that shows the touched letter (hidden again when the finger lifts). */
    public IndexBar setPressedShowTextView(TextView textView) {
        mPressedShowTextView = textView;
        return this;
    }

    /** true: show only the letters the data has; false: always A-Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        mNeedRealIndex = needRealIndex;
        // Rebuilds at once; if no data is set yet, the full set is kept either way.
        updateIndexes();
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    /** Sorts the list in place by letter ("#" last) and updates the letters shown. */
    @SuppressWarnings("unchecked")
    public IndexBar setSourceDatas(List<?> sourceDatas) {
        mSourceDatas = sourceDatas;
        // A null list skips sorting, and updateIndexes then falls back to the full letter set.
        if (sourceDatas != null) {
            // Collections.sort is stable, so items with the same letter keep their relative order.
            // The list must be modifiable, since it is sorted in place.
            Collections.sort((List<Object>) sourceDatas, new Comparator<Object>() {
                @Override
                public int compare(Object a, Object b) {
                    String ta = tagOf(a);
                    String tb = tagOf(b);
                    if (ta.equals(tb)) {
                        return 0;
                    }
                    // Without this case "#" (0x23) would sort before "A" (0x41) under compareTo;
                    // with it, tags B, #, A sort as A, B, #.
                    if ("#".equals(ta)) {
                        return 1;
                    }
                    if ("#".equals(tb)) {
                        return -1;
                    }
                    // Plain string order; single capital letters sort alphabetically, and longer
                    // suspension tags sort lexicographically.
                    return ta.compareTo(tb);
                }
            });
        }
        updateIndexes();
        return this;
    }

    private static String tagOf(Object item) {
        // A non-empty suspension tag wins; a null or empty one falls back to the initial of
        // String.valueOf(item), so a null element gives "null" and thus "N".
        if (item instanceof ISuspensionInterface) {
            String tag = ((ISuspensionInterface) item).getSuspensionTag();
            if (tag != null && !tag.isEmpty()) {
                return tag;
            }
        }
        return getIndexTag(String.valueOf(item));
    }

    /** Index letter of a text: its initial A-Z (pinyin initial for Chinese), else "#". */
    public static String getIndexTag(String text) {
        // Leading spaces are ignored; null, empty or all-blank text gives "#".
        text = text == null ? "" : text.trim();
        if (text.isEmpty()) {
            return "#";
        }
        char c = text.charAt(0);
        // Latin letters are upper-cased; digits, punctuation and other scripts fall through to
        // "#".
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        // The basic CJK unified ideographs block; only these are looked up in GB2312.
        if (c >= 0x4E00 && c <= 0x9FA5) {
            byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            // Only a two-byte encoding is looked up; any other result gives "#".
            if (bytes.length == 2) {
                // Bytes are signed in Java, so & 0xFF is needed. Bytes 0xB0 and 0xA1 give (0xB0 <<
                // 8) | 0xA1 = 0xB0A1 = GB_CODES[0], so "A".
                int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
                for (int i = 0; i < GB_LETTERS.length(); i++) {
                    // i + 1 reaches at most 23, the last bound. A code below the first bound or at
                    // or above the last one matches no range and gives "#".
                    if (code >= GB_CODES[i] && code < GB_CODES[i + 1]) {
                        return String.valueOf(GB_LETTERS.charAt(i));
                    }
                }
            }
        }
        return "#";
    }

    private void updateIndexes() {
        mIndexes.clear();
        // Real indexes keep each letter once, in order of first appearance; after setSourceDatas
        // that is sorted order. An empty list leaves no letters, so nothing is drawn and touches
        // do nothing.
        if (mNeedRealIndex && mSourceDatas != null) {
            for (Object item : mSourceDatas) {
                String tag = tagOf(item);
                if (!mIndexes.contains(tag)) {
                    mIndexes.add(tag);
                }
            }
        } else {
            Collections.addAll(mIndexes, ALL_INDEXES);
        }
        // The measured height depends on the letter count, so a new layout pass is needed, not
        // just a redraw.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is two text sizes plus padding; at 11sp and density 2 the text is 22px, so 44px
        // wide.
        int width = (int) (mPaint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        // Each letter gets 1.4 line heights; resolveSize keeps an exact size from the parent and
        // caps this at an AT_MOST limit.
        int height = (int) ((mPaint.descent() - mPaint.ascent()) * 1.4f * mIndexes.size())
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndexes.isEmpty()) {
            return;
        }
        // Slots come from the actual height, not the measured one, so letters spread evenly when
        // the parent imposes a height.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexes.size();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // Ascent is negative and descent positive. With ascent -10 and descent 3 the shift is 3.5,
        // which puts the glyph box's middle on the slot's middle.
        float shift = -(mPaint.descent() + mPaint.ascent()) / 2f;
        for (int i = 0; i < mIndexes.size(); i++) {
            canvas.drawText(mIndexes.get(i), x, getPaddingTop() + itemHeight * (i + 0.5f) + shift, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action returns true; consuming ACTION_DOWN is what makes the view receive the rest
        // of the gesture.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mIndexes.isEmpty()) {
                    return true;
                }
                float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexes.size();
                // Same slot math as onDraw, so the touched letter is the drawn one. With a 270px
                // height, no padding and 27 letters, slots are 10px and y = 35 gives index 3, "D".
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                // The finger can leave the bar while moving: y = -5 gives 0, and y = 400 gives 40,
                // clamped to 26, "#".
                index = Math.max(0, Math.min(index, mIndexes.size() - 1));
                String letter = mIndexes.get(index);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(VISIBLE);
                    mPressedShowTextView.setText(letter);
                }
                // An index into the source list, so the adapter must show that list in that order.
                // A shown letter with no item returns -1 and does not scroll.
                int position = getPositionOfLetter(letter);
                if (position >= 0 && mLayoutManager != null) {
                    // Offset 0 puts the first item of the letter at the top of the list.
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
                return true;
            default:
                return true;
        }
    }

    private int getPositionOfLetter(String letter) {
        if (mSourceDatas == null) {
            return -1;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            // The first match is the start of its group, because setSourceDatas sorted the list by
            // this same tag.
            if (letter.equals(tagOf(mSourceDatas.get(i)))) {
                return i;
            }
        }
        return -1;
    }
}
