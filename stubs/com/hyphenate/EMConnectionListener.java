// Stand-in for the Easemob IM SDK (com.hyphenate): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
