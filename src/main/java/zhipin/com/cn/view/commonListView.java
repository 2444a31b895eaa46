package zhipin.com.cn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The app's list view (a plain ListView).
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
}
