// Stand-in for CalendarView (com.haibin.calendarview): draws one month as a week grid with scheme marks; tap selects a day, fling or scrollToPre/Next changes the month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int showYear;
    private int showMonth;
    private Calendar selected;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final float density;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        showYear = curYear;
        showMonth = curMonth;
        selected = day(curYear, curMonth, curDay);
        textPaint.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    if (velocityX < 0) {
                        scrollToNext(true);
                    } else {
                        scrollToPre(true);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    /** Today's year. */
    public int getCurYear() {
        return curYear;
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return curMonth;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    /** Marks keyed by Calendar.toString() (yyyyMMdd); replaces the previous marks. */
    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        schemes.clear();
        if (mSchemeDates != null) {
            schemes.putAll(mSchemeDates);
        }
        invalidate();
    }

    /**
     * Here, as in scrollToNext, smoothScroll is ignored, the month changes at once and there is no
     * bound; the library animates the page when it is true and stops at the first and last month
     * of its range.
     */
    public void scrollToPre(boolean smoothScroll) {
        showMonth(showMonth == 1 ? showYear - 1 : showYear, showMonth == 1 ? 12 : showMonth - 1);
    }

    public void scrollToNext(boolean smoothScroll) {
        showMonth(showMonth == 12 ? showYear + 1 : showYear, showMonth == 12 ? 1 : showMonth + 1);
    }

    /** Shows year/month; like the library, selects today there or else the 1st. */
    private void showMonth(int year, int month) {
        showYear = year;
        showMonth = month;
        selected = year == curYear && month == curMonth ? day(year, month, curDay) : day(year, month, 1);
        invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(selected, false);
        }
    }

    private int firstWeekDay() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private float weekBarHeight() {
        return 32 * density;
    }

    private float rowHeight() {
        return (getHeight() - weekBarHeight()) / ROWS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int h = (int) (weekBarHeight() + ROWS * 52 * density);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                h = Math.min(h, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / 7f;
        float rowH = rowHeight();
        textPaint.setTextSize(13 * density);
        textPaint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellW * i + cellW / 2, weekBarHeight() / 2 + 5 * density, textPaint);
        }
        int offset = firstWeekDay();
        int days = daysInMonth();
        // Only the shown month's days are drawn, so cells before the 1st and after the last day
        // stay blank; the library's default month mode fills them with greyed days of the
        // neighbouring months.
        for (int d = 1; d <= days; d++) {
            int cell = offset + d - 1;
            float cx = cellW * (cell % 7) + cellW / 2;
            float cy = weekBarHeight() + rowH * (cell / 7) + rowH / 2;
            Calendar c = day(showYear, showMonth, d);
            boolean isSelected = c.equals(selected);
            if (isSelected) {
                fillPaint.setColor(0xFF3AACFF);
                canvas.drawCircle(cx, cy, Math.min(cellW, rowH) * 0.4f, fillPaint);
            }
            textPaint.setTextSize(16 * density);
            boolean isToday = showYear == curYear && showMonth == curMonth && d == curDay;
            textPaint.setColor(isSelected ? Color.WHITE : isToday ? 0xFF3AACFF : 0xFF333333);
            canvas.drawText(String.valueOf(d), cx, cy + 6 * density, textPaint);
            Calendar mark = schemes.get(c.toString());
            if (mark != null && mark.hasScheme()) {
                float r = 8 * density;
                float mx = cx + Math.min(cellW, rowH) * 0.3f;
                float my = cy - Math.min(cellW, rowH) * 0.3f;
                fillPaint.setColor(mark.getSchemeColor());
                canvas.drawCircle(mx, my, r, fillPaint);
                textPaint.setTextSize(10 * density);
                textPaint.setColor(Color.WHITE);
                canvas.drawText(mark.getScheme(), mx, my + 3.5f * density, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void onTap(float x, float y) {
        if (y < weekBarHeight() || getWidth() == 0) {
            return;
        }
        int col = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - weekBarHeight()) / rowHeight());
        int d = row * 7 + col - firstWeekDay() + 1;
        if (col < 0 || col > 6 || d < 1 || d > daysInMonth()) {
            return;
        }
        selected = day(showYear, showMonth, d);
        invalidate();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(selected, true);
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * Never called in this stub, which has no date range; the library calls it when the user
         * taps a day outside the range set on the view.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
