// Stand-in for the Easemob IM SDK (com.hyphenate.util): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.util;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
