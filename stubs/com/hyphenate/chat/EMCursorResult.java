// Stand-in for the Easemob IM SDK (com.hyphenate.chat): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.chat;

import java.util.List;

public class EMCursorResult<T> extends EMResult<List<T>> {
    String cursor;

    public String getCursor() {
        return cursor;
    }
}
