package shenzhen.com.cn.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Int-keyed store of the logged-in user's session (userId = 2, login state = 3, userType = 5 ...).
 * A second preferences file beside SharedKeeper; its key numbers mean other things. Unset keys read ""
 * (4 and 24 read "true").
 */
public class UserPrefs {
    private static final String PREFERENCES_NAME = "shenzhen.com.cn.user";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String read(Context context, int key) {
        // 4 (show the guide) and 24 (create the shortcut) are "true" until the first start clears them
        return prefs(context).getString("key_" + key, key == 4 || key == 24 ? "true" : "");
    }

    public static void write(Context context, int key, String value) {
        prefs(context).edit().putString("key_" + key, value).commit();
    }

}
