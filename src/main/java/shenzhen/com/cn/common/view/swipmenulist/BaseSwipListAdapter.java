/*
 * Base list adapter in which every row allows swiping unless a subclass overrides the per-position
 * check.
 */
package shenzhen.com.cn.common.view.swipmenulist;

import android.widget.BaseAdapter;

/**
 * base adapter for this library
 *
 */
public abstract class BaseSwipListAdapter extends BaseAdapter {
    
    public boolean getSwipEnableByPosition(int position){
        return true;
    }

}
