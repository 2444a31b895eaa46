package shenzhen.com.cn.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import shenzhen.com.cn.user.activity.LoginActivity;

/**
 * Login gate: opens the login page where a feature needs a signed-in user.
 */
public class LoginAuthUtil {

    /**
     * Prepares the sign-in at app start. There is no one-click (carrier) sign-in in this build,
     * so nothing needs preparing; login() always opens the password login page.
     */
    public static void initOauth(Context context) {
    }

    public static void login(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
