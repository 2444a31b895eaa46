package zhipin.com.cn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The app's list view: a ListView its layouts use as a list that shows all its rows. Unless its
 * height is fixed (a dp size, match_parent or a weighted slot, where it scrolls as a ListView), it is
 * measured at its full height, so inside a ScrollView it shows every row instead of one.
 */
public class commonListView extends ListView {

    public commonListView(Context context) {
        super(context);
    }

    public commonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public commonListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
