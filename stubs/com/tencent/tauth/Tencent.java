// Stand-in for the QQ open SDK (com.tencent.tauth): the QQ app cannot be reached here, so shares end in onError.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    private static boolean isPermissionGranted;
    private static Tencent instance;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        if (instance == null || !instance.appId.equals(appId)) {
            instance = new Tencent(appId);
        }
        return instance;
    }

    /** The app confirms the user agreed to the privacy terms before the SDK may run. */
    public static void setIsPermissionGranted(boolean granted) {
        isPermissionGranted = granted;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener == null) {
            return;
        }
        if (!isPermissionGranted) {
            listener.onError(new UiError(-1, "permission not granted", "call Tencent.setIsPermissionGranted(true) first"));
        } else {
            listener.onError(new UiError(-6, "QQ is not available", "the QQ app cannot be reached"));
        }
    }
}
