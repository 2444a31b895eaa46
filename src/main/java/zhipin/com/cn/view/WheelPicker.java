/*
 * Draws a vertical list as a wheel whose position is one scroll offset in pixels; the item on the
 * centre line counts as selected. Drags move the offset directly, clamped to the list's range. On
 * release, a fling, a snap to the nearest item or a tap target hands the movement to a Scroller,
 * and computeScroll advances the offset each frame. When a touch-started scroll comes to rest on
 * an item boundary, computeScroll stores the position and calls the listener. setData and
 * setSelectedItemPosition jump straight to an item without calling it.
 */
package zhipin.com.cn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: shows its items (text = String.valueOf(item)) with the selected one
 * in the middle; drag, fling or tap to select. The listener is called when a touch scroll settles.
 */
public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /**
     * Number of item slots the measured height holds.
     */
    private static final int VISIBLE_ITEMS = 5;

    private List<?> mData = new ArrayList<>();
    private int mSelectedPosition;
    private OnItemSelectedListener mListener;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Slot height is 2.4 times the text size, for example 51 px text giving 122 px slots.
     */
    private final int mItemHeight;
    private final Scroller mScroller;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private VelocityTracker mVelocityTracker;

    /** Scroll offset in pixels; item i is centred when it equals i * mItemHeight. */
    private int mScrollOffset;
    private float mLastY;
    private float mDownY;
    private boolean mDragging;
    /**
     * Set when a touch release or cancel starts a scroll. computeScroll settles and reports only
     * while it is true, and programmatic jumps clear it.
     */
    private boolean mTouchScrolling;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
                getResources().getDisplayMetrics());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(0xFFE5E5E5);
        mLinePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        mItemHeight = (int) (textSize * 2.4f);
        mScroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    public void setData(List<?> data) {
        mData = data == null ? new ArrayList<>() : data;
        // Pulls the selection back inside the new list; an empty list gives position 0.
        if (mSelectedPosition > mData.size() - 1) {
            mSelectedPosition = Math.max(0, mData.size() - 1);
        }
        // Stops any running scroll and clears the flag, so no listener call arrives for the
        // previous list.
        mScroller.forceFinished(true);
        mTouchScrolling = false;
        mScrollOffset = mSelectedPosition * mItemHeight;
        requestLayout();
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        // For an empty list the inner min gives −1 and the max turns it into 0.
        mSelectedPosition = Math.max(0, Math.min(position, mData.size() - 1));
        mScroller.forceFinished(true);
        mTouchScrolling = false;
        mScrollOffset = mSelectedPosition * mItemHeight;
        invalidate();
    }

    public int getSelectedItemPosition() {
        return mSelectedPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxTextWidth = 0;
        for (Object item : mData) {
            maxTextWidth = Math.max(maxTextWidth, (int) mTextPaint.measureText(String.valueOf(item)));
        }
        // Widest item text plus one slot height of side room, plus padding.
        int width = maxTextWidth + mItemHeight + getPaddingLeft() + getPaddingRight();
        // Five slots, for example 5 × 122 = 610 px plus padding.
        int height = mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        float centerY = (top + bottom) / 2f;
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        // first and last are the items whose centres can fall between top and bottom, widened by
        // one on each side and clamped to the list. Example: offset 244, slot 122, centre 305 px
        // below top gives floor(−61 / 122) − 1 = −2, clamped to 0.
        int first = Math.max(0, (int) Math.floor((mScrollOffset - (centerY - top)) / (float) mItemHeight) - 1);
        int last = Math.min(mData.size() - 1, (int) Math.ceil((mScrollOffset + (bottom - centerY)) / (float) mItemHeight) + 1);
        for (int i = first; i <= last; i++) {
            // Item i sits i slots down the list, shifted up by the offset, so the item with i ×
            // mItemHeight equal to the offset lands exactly on centerY.
            float y = centerY + i * mItemHeight - mScrollOffset;
            // distance is 0 at the centre and 1 from 2.5 slots away, so alpha falls from 255 to
            // 255 × 0.4 = 102.
            float distance = Math.min(1f, Math.abs(y - centerY) / (mItemHeight * (VISIBLE_ITEMS / 2f)));
            // Only an item within half a slot of the centre gets the dark colour.
            boolean centred = Math.abs(y - centerY) < mItemHeight / 2f;
            mTextPaint.setColor(centred ? 0xFF333333 : 0xFF999999);
            mTextPaint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            canvas.drawText(String.valueOf(mData.get(i)), centerX, y + baselineShift, mTextPaint);
        }
        canvas.restore();
        // The two dividers bound a one-slot band centred on centerY, the selected slot.
        float half = mItemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - half, getWidth() - getPaddingRight(), centerY - half, mLinePaint);
        canvas.drawLine(getPaddingLeft(), centerY + half, getWidth() - getPaddingRight(), centerY + half, mLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the gesture go elsewhere when disabled or empty.
        if (!isEnabled() || mData.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A touch stops any fling or snap and clears the flag, so the interrupted scroll
                // reports no selection.
                mScroller.forceFinished(true);
                mTouchScrolling = false;
                mLastY = mDownY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset moves only after the finger passes the touch slop, so small movements
                // still count as a tap.
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // A finger moving up gives a positive delta, raising the offset and bringing
                    // later items to the centre.
                    mScrollOffset = clamp(mScrollOffset + (int) (mLastY - event.getY()));
                    invalidate();
                }
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                mTouchScrolling = true;
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocity = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFlingVelocity) {
                        // Velocity is negated because the offset grows opposite to the finger's
                        // direction; the fling is bounded to 0 to maxOffset.
                        mScroller.fling(0, mScrollOffset, 0, -velocity, 0, 0, 0, maxOffset());
                        // Rounds the fling's end to a slot boundary so it stops centred on an
                        // item; with 122 px slots an end of 500 becomes round(4.1) × 122 = 488.
                        int end = Math.round(mScroller.getFinalY() / (float) mItemHeight) * mItemHeight;
                        mScroller.setFinalY(clamp(end));
                    } else {
                        scrollToItem(Math.round(mScrollOffset / (float) mItemHeight));
                    }
                } else {
                    // a tap selects the item under the finger
                    float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
                    // Example: offset 244 (item 2) and a tap 122 px below the centre gives
                    // round(366 / 122) = 3; scrollToItem clamps out-of-range targets.
                    int target = Math.round((mScrollOffset + event.getY() - centerY) / mItemHeight);
                    scrollToItem(target);
                    performClick();
                }
                releaseTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                mTouchScrolling = true;
                scrollToItem(Math.round(mScrollOffset / (float) mItemHeight));
                releaseTracker();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void computeScroll() {
        // While the Scroller is still running, each frame only moves the offset and redraws.
        if (mScroller.computeScrollOffset()) {
            mScrollOffset = mScroller.getCurrY();
            invalidate();
            if (!mScroller.isFinished()) {
                return;
            }
        }
        if (!mTouchScrolling) {
            return;
        }
        // Once no scroll is running, takes the nearest item, clamped to the list. If the offset is
        // off its boundary, a snap starts and a later call settles.
        int position = Math.round(mScrollOffset / (float) mItemHeight);
        position = Math.max(0, Math.min(position, mData.size() - 1));
        if (mScrollOffset != position * mItemHeight) {
            scrollToItem(position);
            return;
        }
        mTouchScrolling = false;
        mSelectedPosition = position;
        // The range check matters for an empty list, where position 0 is not below size 0.
        if (mListener != null && position < mData.size()) {
            mListener.onItemSelected(this, mData.get(position), position);
        }
    }

    private void scrollToItem(int position) {
        position = Math.max(0, Math.min(position, mData.size() - 1));
        // 250 ms animation from the current offset to the item's offset, clamped first to a valid
        // index.
        mScroller.startScroll(0, mScrollOffset, 0, position * mItemHeight - mScrollOffset, 250);
        invalidate();
    }

    private int maxOffset() {
        // Offset that centres the last item; 0 for an empty or single-item list.
        return Math.max(0, (mData.size() - 1) * mItemHeight);
    }

    private int clamp(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    private void releaseTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        mDragging = false;
    }
}
