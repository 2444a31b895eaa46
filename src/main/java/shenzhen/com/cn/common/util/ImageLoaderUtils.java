/*
 * Decides whether an image load may start for a given Context by checking whether the Activity
 * behind it is still alive.
 */
package shenzhen.com.cn.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * Returns false only for an Activity, or a ContextWrapper whose direct base is an Activity,
     * that is finishing or destroyed. Only one wrapper level is unwrapped; other contexts, such as
     * the application, always return true.
     */
    public static boolean assertValidRequest(final Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            if (((ContextWrapper) context).getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) ((ContextWrapper) context).getBaseContext());
            }
        }

        return true;
    }

    // Activity 为空、正在结束或已销毁时返回 true
    private static boolean isDestroy(Activity activity) {
        if (null == activity) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }
}
