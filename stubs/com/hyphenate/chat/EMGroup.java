// Stand-in for the Easemob IM SDK (com.hyphenate.chat): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.chat;

public class EMGroup {
    private String owner;

    public String getOwner() {
        return owner;
    }
}
