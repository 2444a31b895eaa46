/*
 * Logs into the chat SDK under a given user name and, for the loginSuccess and loginNext entry
 * points, then opens the main screen. doLogin skips the network when the SDK already has that
 * user, logs out first when another user is signed in, and otherwise logs in directly. All of
 * these routes end in one callback, which loads conversations, records the user name and posts the
 * screen change to the main thread. toMain reads preference key 5 to choose the company or the
 * user main activity and finishes the calling activity.
 */
package shenzhen.com.cn.im.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.company.CompanyMainActivity;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;
import shenzhen.com.cn.wxapi.WXEntryActivity;

/**
 * Chat login with the account's chat name (UserPrefs key 15 user side, 16 company side).
 * login() only logs in; loginSuccess()/loginNext() then open the main screen of the current side (key 5).
 */
public class LoginTask {

    private static final String PASSWORD = "CHAT_PASSWORD_PLACEHOLDER";

    public static void login(Context context, String username) {
        doLogin(context, username, false);
    }

    public static void loginSuccess(Context context, String username) {
        doLogin(context, username, true);
    }

    public static void loginNext(Context context, String username) {
        doLogin(context, username, true);
    }

    /**
     * openMain separates login, which only signs in, from the two variants that also leave the
     * current screen or show a failure toast.
     */
    private static void doLogin(final Context context, final String username, final boolean openMain) {
        // SDK callbacks may arrive off the main thread, so all UI work is posted here.
        final Handler main = new Handler(Looper.getMainLooper());
        final EMCallBack callBack = new EMCallBack() {
            @Override
            public void onSuccess() {
                // Runs on the callback's own thread, before the UI step is posted.
                EMClient.getInstance().chatManager().loadAllConversations();
                main.post(() -> {
                    WuerbaApplication.getInstance().setUserName(username);
                    if (openMain) {
                        toMain(context);
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                main.post(() -> {
                    // The progress dialog is hidden even when openMain is false, so a failed
                    // silent login does not leave it showing.
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).hideProgressDialog();
                    } else if (context instanceof WXEntryActivity) {
                        ((WXEntryActivity) context).finish(); // its loading dialog goes with it
                    }
                    if (openMain) {
                        // The application context is used so the toast still shows after a
                        // WXEntryActivity has been finished above.
                        Toast.makeText(context.getApplicationContext(), "登录失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        };
        // Compares case-insensitively against the trimmed name; for example, current "abc" and
        // username " ABC " count as already logged in, and onSuccess runs at once on the caller's
        // thread.
        String current = EMClient.getInstance().getCurrentUser();
        if (current != null && username != null && current.equalsIgnoreCase(username.trim())) {
            callBack.onSuccess();
        } else if (current != null) {
            // A different user is signed out before the new login; a failed logout goes to the
            // same error path as a failed login.
            EMClient.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    EMClient.getInstance().login(username, PASSWORD, callBack);
                }

                @Override
                public void onError(int code, String error) {
                    callBack.onError(code, error);
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
        } else {
            EMClient.getInstance().login(username, PASSWORD, callBack);
        }
    }

    private static void toMain(Context context) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).hideProgressDialog();
        }
        Intent intent;
        // A value of "2" under key 5 selects the company side; any other value, including a
        // missing one, selects the user side.
        if ("2".equals(UserPrefs.read(context, 5))) {
            // Writes "true" only when the key is still empty, so an existing value is kept.
            if ("".equals(SharedKeeper.readInfomation(context, 22))) {
                SharedKeeper.writeInfomation(context, 22, "true");
            }
            intent = new Intent(context, CompanyMainActivity.class);
        } else {
            if ("".equals(SharedKeeper.readInfomation(context, 21))) {
                SharedKeeper.writeInfomation(context, 21, "true");
            }
            intent = new Intent(context, NewUserMainAcivity.class);
        }
        intent.putExtra("type", 1);
        // Starting an activity from a non-activity context requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Closing the calling activity keeps it out of the back stack.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
