// Stand-in for the Easemob IM SDK (com.hyphenate): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    protected int errorCode = -1;
    protected String desc = "";

    public HyphenateException() {
    }

    public HyphenateException(String message) {
        super(message);
        desc = message;
    }

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
        desc = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return desc;
    }
}
