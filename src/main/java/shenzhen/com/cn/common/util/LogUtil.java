package shenzhen.com.cn.common.util;

import android.util.Log;

/**
 * Debug logging: (tag, message) to android.util.Log.
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void log(String tag, String msg) {
        Log.d(String.valueOf(tag), String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(String.valueOf(tag), String.valueOf(msg));
    }

    public static void printError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
