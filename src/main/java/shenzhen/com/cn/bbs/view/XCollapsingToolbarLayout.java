/*
 * Extends CollapsingToolbarLayout to remember whether its scrim is shown and to tell an
 * OnScrimsListener each time that state flips.
 */
package shenzhen.com.cn.bbs.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

//扩展CollapsingToolbarLayout
public final class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    private boolean isScrimsShown;
    private OnScrimsListener mListener;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }


    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        // Always animates, whatever animate says, and notifies only on a real change; since the
        // flag starts false, a first call with false fires nothing.
        super.setScrimsShown(shown, true);
        if (isScrimsShown != shown) {
            isScrimsShown = shown;
            if (mListener != null) {
                mListener.onScrimsStateChange(this, shown);
            }
        }
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isScrimsShown() {
        return this.isScrimsShown;
    }

    /**
     * Holds one listener at a time; passing null stops notifications.
     */
    public void setOnScrimsListener(OnScrimsListener listener) {
        this.mListener=listener;

    }

    public static interface OnScrimsListener {

        void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown);
    }


}
