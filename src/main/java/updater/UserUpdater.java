package updater;

import android.content.Context;

import shenzhen.com.cn.common.util.UserPrefs;

/**
 * Marks the cached user profile as changed (user store key 17 = "true"), so the user screens
 * reload it from the server next time they show.
 */
public class UserUpdater {

    public static void update(Context context) {
        UserPrefs.write(context, 17, "true");
    }
}
