/*
 * Converts dp to pixels and reads the screen width. An Activity is handed to DeviceInfo, and any
 * other Context uses its resource display metrics.
 */
package display;

import android.app.Activity;
import android.content.Context;

import shenzhen.com.cn.common.util.DeviceInfo;

/**
 * Screen width and dp-to-px for any Context; for an Activity it uses DeviceInfo.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        if (context instanceof Activity) {
            return DeviceInfo.getDisplayW((Activity) context);
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, int dp) {
        if (context instanceof Activity) {
            return DeviceInfo.dipToPx((Activity) context, dp);
        }
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, int dp) {
        return dp2px(context, dp);
    }
}
