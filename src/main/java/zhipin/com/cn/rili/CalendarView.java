/*
 * Draws a month grid under a weekday header and turns taps into day choices. The displayed year
 * and month change only through showMonth, which rolls month overflow into the year, resets marks
 * and counts, and reports the new title to the listener. setDayofmonth fills per-day interview
 * counts that become dots, so it must be called again after each month change. Taps are mapped
 * back from pixel cells to a day; blank cells and days before today are ignored.
 */
package zhipin.com.cn.rili;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.List;

import model.InterviewDay;

/**
 * Month calendar for picking an interview day. It starts at the current month and cannot go back
 * before it; past days cannot be chosen. Days with interviews (setDayofmonth) carry a dot.
 * Cells are addressed by column x (0 = Sunday) and row y.
 */
public class CalendarView extends View {

    /**
     * The x and y passed to timeChose are the cell coordinates that clearChoice expects back.
     */
    public interface TimeListener {
        /** The month shown changed; date is "yyyy年M月", canGoBack is true when an earlier month can be shown. */
        void timeChange(String date, boolean canGoBack);

        /** A day was chosen; date is "yyyy年M月d日", hasInterviews is true when it has interviews. */
        void timeChose(String date, boolean hasInterviews, int x, int y);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mWeekPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Today's date is captured once at construction and is the lower bound for going back and for
     * greying out days.
     */
    private final int mTodayYear;
    private final int mTodayMonth;
    private final int mTodayDay;
    private int mYear;
    /**
     * 0-based like Calendar.MONTH, while InterviewDay months are compared as mMonth + 1.
     */
    private int mMonth;
    /** day of month -> number of interviews, for the month shown */
    private final SparseIntArray mCounts = new SparseIntArray();
    /**
     * -1 in both means no cell is chosen; showMonth resets to this on every month change.
     */
    private int mChoiceX = -1;
    private int mChoiceY = -1;
    private TimeListener mListener;
    /**
     * Down position, compared at ACTION_UP to tell a tap from a drag.
     */
    private float mDownX;
    private float mDownY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Calendar now = Calendar.getInstance();
        mTodayYear = mYear = now.get(Calendar.YEAR);
        mTodayMonth = mMonth = now.get(Calendar.MONTH);
        mTodayDay = now.get(Calendar.DAY_OF_MONTH);
        // Pixels per sp, so both text sizes follow the user's font scale.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        mTextPaint.setTextSize(15 * sp);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mWeekPaint.setTextSize(13 * sp);
        mWeekPaint.setTextAlign(Paint.Align.CENTER);
        mWeekPaint.setColor(0xFF999999);
    }

    public void setTimeListener(TimeListener listener) {
        mListener = listener;
    }

    public int getYear() {
        return mYear;
    }

    /** Month shown, 0-based like java.util.Calendar. */
    public int getMonth() {
        return mMonth;
    }

    public void nextMonth() {
        // showMonth normalises overflow: from December (11), month 12 becomes January (0) of the
        // next year.
        showMonth(mMonth + 1);
    }

    public void previousMonth() {
        // Same test as canGoBack in showMonth, so at today's month this does nothing.
        if (mYear > mTodayYear || (mYear == mTodayYear && mMonth > mTodayMonth)) {
            showMonth(mMonth - 1);
        }
    }

    /** Interview counts per day; entries for other months are ignored. */
    public void setDayofmonth(List<InterviewDay> days) {
        // Old counts are dropped first; entries with a zero count are skipped, and a repeated day
        // keeps the last count put.
        mCounts.clear();
        if (days != null) {
            for (InterviewDay day : days) {
                if (day.getMonth() == mMonth + 1 && day.getViewCount() > 0) {
                    mCounts.put(day.getDay(), day.getViewCount());
                }
            }
        }
        invalidate();
    }

    /** Removes the choice mark from cell (x, y). */
    public void clearChoice(int x, int y) {
        // Acts only if (x, y) is still the current choice, so coordinates from before a month
        // change do nothing.
        if (x == mChoiceX && y == mChoiceY) {
            mChoiceX = -1;
            mChoiceY = -1;
            invalidate();
        }
    }

    private void showMonth(int month) {
        Calendar c = Calendar.getInstance();
        // clear() resets every field before set(), and the lenient set then normalises an
        // out-of-range month such as -1 or 12 into the neighbouring year.
        c.clear();
        c.set(mYear, month, 1);
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        // Counts belong to the previous month, so they are dropped here and no dots show until
        // setDayofmonth is called again.
        mCounts.clear();
        mChoiceX = -1;
        mChoiceY = -1;
        invalidate();
        if (mListener != null) {
            boolean canGoBack = mYear > mTodayYear || (mYear == mTodayYear && mMonth > mTodayMonth);
            mListener.timeChange(mYear + "年" + (mMonth + 1) + "月", canGoBack);
        }
    }

    /** Column of the 1st of the month (0 = Sunday). */
    private int firstColumn() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth, 1);
        // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, so subtracting 1 gives column 0 to
        // 6.
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth, 1);
        // getActualMaximum gives 28 to 31 for the displayed month, leap Februaries included.
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private boolean isPast(int day) {
        // A whole year before today's is past and a later year is not; within today's year,
        // earlier months and earlier days of this month count, while today itself does not.
        if (mYear != mTodayYear) {
            return mYear < mTodayYear;
        }
        return mMonth < mTodayMonth || (mMonth == mTodayMonth && day < mTodayDay);
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
    }

    private float cellHeight() {
        // The 0.85 and 0.6 ratios are repeated inline in onMeasure and must stay in step with
        // these helpers.
        return cellWidth() * 0.85f;
    }

    private float weekHeight() {
        return cellWidth() * 0.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        float cell = (width - getPaddingLeft() - getPaddingRight()) / 7f;
        // Height is one header plus six rows: with a width of 700 and no padding, a cell is 100,
        // giving 60 + 6 × 85 = 570.
        int height = (int) (cell * 0.6f + cell * 0.85f * ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cw = cellWidth();
        float ch = cellHeight();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // ascent is negative, so this offset moves the baseline down by half the glyph height and
        // centres the text on the given y.
        float shift = -(mWeekPaint.descent() + mWeekPaint.ascent()) / 2f;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], left + cw * (i + 0.5f), top + weekHeight() / 2f + shift, mWeekPaint);
        }
        top += weekHeight();
        shift = -(mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        int first = firstColumn();
        int days = daysInMonth();
        // Choice circle radius is 40% of the smaller cell side; the interview dot below is scaled
        // from it.
        float radius = Math.min(cw, ch) * 0.4f;
        for (int day = 1; day <= days; day++) {
            // Grid position comes from the 1st's column: with first = 3, day 10 gives index 12, so
            // x = 5 and y = 1.
            int index = first + day - 1;
            int x = index % 7;
            int y = index / 7;
            float cx = left + cw * (x + 0.5f);
            float cy = top + ch * (y + 0.5f);
            boolean chosen = x == mChoiceX && y == mChoiceY;
            boolean today = mYear == mTodayYear && mMonth == mTodayMonth && day == mTodayDay;
            // The filled circle is drawn before the number so the text stays on top of it.
            if (chosen) {
                mMarkPaint.setColor(0xFF3A8EF6);
                canvas.drawCircle(cx, cy, radius, mMarkPaint);
            }
            // Colour priority is chosen, then past, then today, then normal; the chosen text uses
            // a colour that shows on the filled circle.
            if (chosen) {
                mTextPaint.setColor(0xFFFFFFFF);
            } else if (isPast(day)) {
                mTextPaint.setColor(0xFFCCCCCC);
            } else if (today) {
                mTextPaint.setColor(0xFF3A8EF6);
            } else {
                mTextPaint.setColor(0xFF333333);
            }
            canvas.drawText(String.valueOf(day), cx, cy + shift, mTextPaint);
            // SparseIntArray.get returns 0 for a missing day, so only days given a positive count
            // get a dot.
            if (mCounts.get(day) > 0) {
                mMarkPaint.setColor(chosen ? 0xFFFFFFFF : 0xFFFF6633);
                // The dot sits below the number and switches colour on the chosen cell so it stays
                // visible on the circle.
                canvas.drawCircle(cx, cy + radius * 0.7f, radius * 0.1f, mMarkPaint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // Returning true on ACTION_DOWN is what keeps ACTION_UP coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
                // Counts as a tap only if the finger moved less than half a cell in each
                // direction; longer moves choose nothing.
                if (Math.abs(event.getX() - mDownX) < cellWidth() / 2 && Math.abs(event.getY() - mDownY) < cellHeight() / 2) {
                    chooseAt(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    private void chooseAt(float px, float py) {
        float cw = cellWidth();
        float ch = cellHeight();
        // Before layout the width is 0, so this guards the divisions below.
        if (cw <= 0) {
            return;
        }
        // The casts truncate toward zero, which is why the header is also rejected by the explicit
        // py test below.
        int x = (int) ((px - getPaddingLeft()) / cw);
        int y = (int) ((py - getPaddingTop() - weekHeight()) / ch);
        if (x < 0 || x > 6 || y < 0 || y >= ROWS || py < getPaddingTop() + weekHeight()) {
            return;
        }
        // Inverse of the drawing index: with firstColumn() = 3, cell x = 5, y = 1 gives 7 + 5 − 3
        // + 1 = 10.
        int day = y * 7 + x - firstColumn() + 1;
        // Blank cells before the 1st or after the last day, and days before today, produce no
        // choice.
        if (day < 1 || day > daysInMonth() || isPast(day)) {
            return;
        }
        mChoiceX = x;
        mChoiceY = y;
        invalidate();
        if (mListener != null) {
            // The date string uses the 1-based month, and the interview flag comes from the counts
            // set for this month.
            mListener.timeChose(mYear + "年" + (mMonth + 1) + "月" + day + "日", mCounts.get(day) > 0, x, y);
        }
    }
}
