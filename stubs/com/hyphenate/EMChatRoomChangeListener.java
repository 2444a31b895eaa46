// Stand-in for the Easemob IM SDK (com.hyphenate): small working replacement. The stand-in has no chat rooms, so no events.
package com.hyphenate;

public interface EMChatRoomChangeListener {
}
