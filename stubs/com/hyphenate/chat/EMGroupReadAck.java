// Stand-in for the Easemob IM SDK (com.hyphenate.chat): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.chat;

/** Group read receipts; the stand-in has no groups, so none are produced. */
public class EMGroupReadAck {
    private String msgId;
    private String from;

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }
}
