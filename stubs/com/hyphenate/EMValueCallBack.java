// Stand-in for the Easemob IM SDK (com.hyphenate): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
