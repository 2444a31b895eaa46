package shenzhen.com.cn.common.util;

import android.content.Context;

import shenzhen.com.cn.im.utils.LoginTask;

/**
 * Logs the current account into the chat server (name from UserPrefs key 15 or 16).
 */
public class LoginUtil {

    private final Context context;

    public LoginUtil(Context context) {
        this.context = context;
    }

    public void login(String easemobUserName) {
        LoginTask.login(context, easemobUserName);
    }
}
