/*
 * Draws one dot per page of a bound ViewPager, with the selected page's dot in a different color.
 * setViewPager stores the pager, reads its current item, and registers a listener that updates
 * mCurrent and redraws. Until then, or while the pager has no adapter, the count is 0: the width
 * is padding only and nothing is drawn. onMeasure and onDraw use the same row-width formula, so
 * the row comes out centered.
 */
package zhipin.com.cn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Row of dots under the guide pages: one per page of the ViewPager, the current one filled.
 */
public class CirclePageIndicatorForGuide extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    /**
     * Space between the edges of neighboring dots.
     */
    private final float mGap;
    private ViewPager mViewPager;
    private int mCurrent;

    public CirclePageIndicatorForGuide(Context context) {
        this(context, null);
    }

    public CirclePageIndicatorForGuide(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicatorForGuide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 4 * density;
        mGap = 10 * density;
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Reading the current item first means the right dot is filled before any page change.
        mCurrent = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrent = position;
                invalidate();
            }
        });
        // The measured width depends on the page count, so layout is redone.
        requestLayout();
        invalidate();
    }

    private int getCount() {
        // Without a pager or adapter there are no dots.
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return 0;
        }
        return mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // For example, at density 2 with 3 pages, radius 8 and gap 20 give 3*16 + 2*20 = 88px plus
        // padding. Math.max keeps 0 pages from giving a negative gap.
        int width = (int) (count * 2 * mRadius + Math.max(0, count - 1) * mGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        float total = count * 2 * mRadius + (count - 1) * mGap;
        // Centers the row in the content and moves to the first dot's center; for example, content
        // 200 with total 88 starts at paddingLeft + 56 + 8.
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f + mRadius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(i == mCurrent ? 0xFF3A8EF6 : 0xFFD8D8D8);
            canvas.drawCircle(x, y, mRadius, mPaint);
            // The next center is one diameter plus one gap further on.
            x += 2 * mRadius + mGap;
        }
    }
}
