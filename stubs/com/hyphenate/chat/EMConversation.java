// Stand-in for the Easemob IM SDK (com.hyphenate.chat): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** Messages of one conversation, oldest first; every change is saved through EMChatManager. */
public class EMConversation {
    public enum EMConversationType {Chat, GroupChat, ChatRoom, DiscussionGroup, HelpDesk}

    public enum EMSearchDirection {UP, DOWN}

    private final String id;
    private final EMConversationType type;
    String extField = "";
    final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat;
    }

    private void save() {
        EMClient.getInstance().chatManager().save(this);
    }

    /** Inserts by message time; a message already held (same id) is replaced. */
    synchronized void add(EMMessage m) {
        messages.remove(m);
        int i = messages.size();
        while (i > 0 && messages.get(i - 1).getMsgTime() > m.getMsgTime()) {
            i--;
        }
        messages.add(i, m);
    }

    public synchronized int getUnreadMsgCount() {
        int n = 0;
        for (EMMessage m : messages) {
            if (m.isUnread() && m.direct() == EMMessage.Direct.RECEIVE) {
                n++;
            }
        }
        return n;
    }

    public void markAllMessagesAsRead() {
        synchronized (this) {
            for (EMMessage m : messages) {
                m.setUnread(false);
            }
        }
        save();
    }

    public void markMessageAsRead(String msgId) {
        EMMessage m = getMessage(msgId, false);
        if (m != null && m.isUnread()) {
            m.setUnread(false);
            save();
        }
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    /**
     * Every stored message is held in memory in this stub, so this returns the whole conversation,
     * while the SDK returns only the messages loaded into memory so far.
     */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public EMMessage getMessage(String messageId, boolean markAsRead) {
        EMMessage found = null;
        synchronized (this) {
            for (EMMessage m : messages) {
                if (m.getMsgId().equals(messageId)) {
                    found = m;
                }
            }
        }
        if (found != null && markAsRead && found.isUnread()) {
            found.setUnread(false);
            save();
        }
        return found;
    }

    /** Up to pageSize messages before startMsgId (the latest ones when startMsgId is empty), oldest first. */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        return loadMoreMsgFromDB(startMsgId, pageSize, EMSearchDirection.UP);
    }

    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize, EMSearchDirection direction) {
        int at = direction == EMSearchDirection.UP ? messages.size() : -1;
        if (startMsgId != null && !startMsgId.isEmpty()) {
            EMMessage start = getMessage(startMsgId, false);
            if (start == null) {
                return new ArrayList<>();
            }
            at = messages.indexOf(start);
        }
        return direction == EMSearchDirection.UP
                ? new ArrayList<>(messages.subList(Math.max(0, at - pageSize), at))
                : new ArrayList<>(messages.subList(at + 1, Math.min(messages.size(), at + 1 + pageSize)));
    }

    /** Up to maxCount messages older (UP) or newer (DOWN) than timeStamp, oldest first. */
    public synchronized List<EMMessage> searchMsgFromDB(long timeStamp, int maxCount, EMSearchDirection direction) {
        List<EMMessage> out = new ArrayList<>();
        for (EMMessage m : messages) {
            if (direction == EMSearchDirection.UP ? m.getMsgTime() < timeStamp : m.getMsgTime() > timeStamp) {
                out.add(m);
            }
        }
        return direction == EMSearchDirection.UP
                ? new ArrayList<>(out.subList(Math.max(0, out.size() - maxCount), out.size()))
                : new ArrayList<>(out.subList(0, Math.min(maxCount, out.size())));
    }

    public void removeMessage(String msgId) {
        synchronized (this) {
            EMMessage m = getMessage(msgId, false);
            if (m == null) {
                return;
            }
            messages.remove(m);
        }
        save();
    }

    public void clearAllMessages() {
        synchronized (this) {
            messages.clear();
        }
        save();
    }

    public String getExtField() {
        return extField;
    }

    public void setExtField(String ext) {
        extField = ext == null ? "" : ext;
        save();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EMConversation && id.equals(((EMConversation) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
