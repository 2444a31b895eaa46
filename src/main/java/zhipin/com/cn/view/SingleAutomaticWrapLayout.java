package zhipin.com.cn.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Flow layout limited to one line: children that do not fit on it are not shown.
 */
public class SingleAutomaticWrapLayout extends AutomaticWrapLayout {

    public SingleAutomaticWrapLayout(Context context) {
        this(context, null);
    }

    public SingleAutomaticWrapLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleAutomaticWrapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaxLines = 1;
    }
}
