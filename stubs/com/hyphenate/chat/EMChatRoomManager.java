// Stand-in for the Easemob IM SDK (com.hyphenate.chat): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

/** The app chats one-to-one only: the stand-in has no chat rooms. */
public class EMChatRoomManager {
    EMChatRoomManager() {
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        if (callback != null) {
            callback.onError(EMError.CHATROOM_NOT_EXIST, "no chat rooms");
        }
    }

    public void leaveChatRoom(String roomId) {
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
    }
}
