/*
 * Draws a grey full-circle track plus a blue arc with round caps, from 12 o'clock clockwise,
 * sweeping the progress percent of 360 degrees. setProgress clamps to 0..100 and redraws. onDraw
 * fits a centered square in the padded content and insets it by half the stroke, so the stroke
 * stays inside the view.
 */
package zhipin.com.cn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top with the progress (0 to 100).
 */
public class ProgressRing extends View {

    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Percent, 0 to 100.
     */
    private int mProgress;

    public ProgressRing(Context context) {
        this(context, null);
    }

    public ProgressRing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(stroke);
        mBackPaint.setColor(0xFFE5E5E5);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(0xFF3A8EF6);
    }

    public void setProgress(int progress) {
        // For example, 120 becomes 100 and -3 becomes 0.
        mProgress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 48dp unless the layout sets a size
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        // resolveSize uses the spec size under EXACTLY and caps 48dp under AT_MOST.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centered on its path, so insetting by half the width keeps its outer edge on
        // the square; both paints share this width.
        float half = mBackPaint.getStrokeWidth() / 2f;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        // Centers the square along the longer side; for example, 100x60 content gives a 60px
        // square offset 20px horizontally.
        float left = getPaddingLeft() + (w - size) / 2f;
        float top = getPaddingTop() + (h - size) / 2f;
        mRect.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(mRect, 0, 360, false, mBackPaint);
        // Nothing is drawn over the track at 0.
        if (mProgress > 0) {
            // 0 degrees points to 3 o'clock, so -90 starts at the top; for example, 25 gives a 90
            // degree sweep.
            canvas.drawArc(mRect, -90, 360f * mProgress / 100f, false, mProgressPaint);
        }
    }
}
