package zhipin.com.cn.view.bannerview;

import android.content.Context;
import android.view.View;

/**
 * One page of a ConvenientBanner2: makes the page view and fills it with an item.
 */
public interface BannerViewHolder<T> {
    View createView(Context context);

    void bindData(Context context, int position, T data);
}
