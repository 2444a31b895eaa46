// Stand-in for the Easemob IM SDK (com.hyphenate): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
