// Stand-in for Umeng U-Push (com.umeng.message): keeps the push settings; registration fails because no push service can be reached.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;

public class PushAgent {
    private static PushAgent instance;
    private final SharedPreferences prefs;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private int notificationPlaySound;
    private int notificationPlayVibrate;
    private int displayNotificationNumber;
    private boolean packageListenerEnable;
    private String resourcePackageName;

    private PushAgent(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("umeng_push_standin", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure("-1", "push service unreachable");
        }
    }

    /** Device token; "" because registration never succeeds here. */
    public String getRegistrationId() {
        return "";
    }

    public void enable(UPushSettingCallback callback) {
        prefs.edit().putBoolean("push_enabled", true).apply();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void disable(UPushSettingCallback callback) {
        prefs.edit().putBoolean("push_enabled", false).apply();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isPushEnabled() {
        return prefs.getBoolean("push_enabled", true);
    }

    /** App-start statistics; nothing to send without the Umeng server. */
    public void onAppStart() {
    }

    public void setPackageListenerEnable(boolean enable) {
        packageListenerEnable = enable;
    }

    public void setNotificationPlaySound(int mode) {
        notificationPlaySound = mode;
    }

    public int getNotificationPlaySound() {
        return notificationPlaySound;
    }

    public void setNotificationPlayVibrate(int mode) {
        notificationPlayVibrate = mode;
    }

    public int getNotificationPlayVibrate() {
        return notificationPlayVibrate;
    }

    /**
     * Only stored here with no effect, unlike U-Push, where it caps how many notifications stay
     * shown.
     */
    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }
}
