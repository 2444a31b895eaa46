// Stand-in for the Easemob IM SDK (com.hyphenate.chat): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.chat;

class EMResult<T> {
    private T data;

    public T getData() {
        return data;
    }

    void setData(T data) {
        this.data = data;
    }
}
