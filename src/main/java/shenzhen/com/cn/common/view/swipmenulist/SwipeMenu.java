package shenzhen.com.cn.common.view.swipmenulist;

import android.content.Context;

/** The menu of one swipe list row, as SwipeMenuCreator.create receives it. */
public class SwipeMenu {

    private final Context mContext;
    private int mViewType;

    public SwipeMenu(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public int getViewType() {
        return mViewType;
    }

    public void setViewType(int viewType) {
        this.mViewType = viewType;
    }
}
