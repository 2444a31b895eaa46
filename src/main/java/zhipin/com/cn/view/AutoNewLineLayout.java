package zhipin.com.cn.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tag layout that wraps its children onto new lines (same flow as AutomaticWrapLayout).
 */
public class AutoNewLineLayout extends AutomaticWrapLayout {

    public AutoNewLineLayout(Context context) {
        super(context);
    }

    public AutoNewLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoNewLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
