/*
 * Adds pinch zoom between 1x and 4x and one-finger panning to an ImageView by driving its image
 * matrix. At 1x the view uses its normal scale type. The first zoom step copies that type's
 * current image matrix and switches to MATRIX, and returning to 1x resets the matrix and restores
 * the normal type. The touch handler feeds every event to the scale detector and stops the parent
 * from intercepting while zoomed or while more than one finger is down. Only at 1x does it pass
 * single-finger events to the superclass.
 */
package zhipin.com.cn.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that zooms with two fingers (up to 4x) and pans while zoomed.
 * At normal size it keeps its own scale type and leaves swipes to its parent (e.g. a ViewPager).
 */
public class TouchImageView extends ImageView {

    private static final float MAX_ZOOM = 4f;

    private final ScaleGestureDetector mScaleDetector;
    private final Matrix mMatrix = new Matrix();
    /**
     * Last scale type set other than MATRIX; resetZoom restores it.
     */
    private ScaleType mNormalScaleType;
    private float mZoom = 1f;
    private float mLastX;
    private float mLastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNormalScaleType = getScaleType();
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Example: at 2x a factor of 3 would give 6, clamped to 4, so the matrix is scaled
                // by 4 / 2 = 2 around the focus point.
                float zoom = Math.max(1f, Math.min(mZoom * factor, MAX_ZOOM));
                // At a limit the clamped zoom equals the current one, and nothing changes.
                if (zoom == mZoom) {
                    return true;
                }
                if (mZoom == 1f) {
                    // start from the matrix of the normal scale type
                    mMatrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                mMatrix.postScale(zoom / mZoom, zoom / mZoom, detector.getFocusX(), detector.getFocusY());
                mZoom = zoom;
                // A pinch that shrinks back to exactly 1x leaves matrix mode instead of keeping a
                // scaled matrix.
                if (mZoom == 1f) {
                    resetZoom();
                } else {
                    setImageMatrix(mMatrix);
                }
                return true;
            }
        });
    }

    /** Back to normal size. */
    private void resetZoom() {
        mZoom = 1f;
        mMatrix.reset();
        if (getScaleType() == ScaleType.MATRIX && mNormalScaleType != ScaleType.MATRIX) {
            setScaleType(mNormalScaleType);
        }
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
        // MATRIX is skipped so that switching into zoom mode does not overwrite the type to return
        // to.
        if (scaleType != ScaleType.MATRIX) {
            mNormalScaleType = scaleType;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        // Read after the detector has handled this event, so it includes any zoom change the event
        // caused.
        boolean zoomed = mZoom > 1f;
        if (getParent() != null) {
            // At 1x with one finger the parent may take the gesture, for example a horizontal
            // swipe.
            getParent().requestDisallowInterceptTouchEvent(zoomed || event.getPointerCount() > 1);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with one finger and no scale gesture running, so a pinch does not also
                // move the image.
                if (zoomed && event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
                    mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                    setImageMatrix(mMatrix);
                }
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // keep panning with the finger that stays down
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                mLastX = event.getX(remaining);
                mLastY = event.getY(remaining);
                break;
            default:
                break;
        }
        if (!zoomed && event.getPointerCount() == 1) {
            // clicks still work at normal size
            super.onTouchEvent(event);
        }
        // Always consumes the event so the view keeps receiving the rest of the gesture.
        return true;
    }
}
