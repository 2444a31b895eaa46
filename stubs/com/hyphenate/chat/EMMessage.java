// Stand-in for the Easemob IM SDK (com.hyphenate.chat): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.chat;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.PathUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Iterator;
import java.util.UUID;

/** A chat message; its JSON form (toJson) is what the relay carries and what the local store keeps. */
public class EMMessage implements Parcelable {
    public enum Type {TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM}

    public enum Direct {SEND, RECEIVE}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    public enum ChatType {Chat, GroupChat, ChatRoom}

    String msgId = UUID.randomUUID().toString().replace("-", "");
    String from;
    String to;
    Type type;
    ChatType chatType = ChatType.Chat;
    Direct direct = Direct.SEND;
    Status status = Status.CREATE;
    long msgTime = System.currentTimeMillis();
    long localTime = msgTime;
    boolean unread;
    boolean acked;
    boolean delivered;
    boolean listened;
    boolean needGroupAck;
    EMMessageBody body;
    JSONObject ext = new JSONObject();
    private EMCallBack callback;

    EMMessage(Type type) {
        this.type = type;
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage m = new EMMessage(type);
        m.from = EMClient.getInstance().getCurrentUser();
        return m;
    }

    public static EMMessage createReceiveMessage(Type type) {
        EMMessage m = new EMMessage(type);
        m.direct = Direct.RECEIVE;
        m.unread = true;
        m.to = EMClient.getInstance().getCurrentUser();
        return m;
    }

    private static EMMessage create(Type type, EMMessageBody body, String to) {
        EMMessage m = createSendMessage(type);
        m.body = body;
        m.to = to;
        return m;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return create(Type.TXT, new EMTextMessageBody(content), username);
    }

    public static EMMessage createImageSendMessage(Uri imgUri, boolean sendOriginalImage, String to) {
        EMImageMessageBody body = new EMImageMessageBody(imgUri);
        body.sendOriginalImage = sendOriginalImage;
        return create(Type.IMAGE, body, to);
    }

    public static EMMessage createVoiceSendMessage(Uri voiceUri, int timeLength, String to) {
        return create(Type.VOICE, new EMVoiceMessageBody(voiceUri, timeLength), to);
    }

    public static EMMessage createVideoSendMessage(Uri videoUri, String thumbPath, int timeLength, String to) {
        EMVideoMessageBody body = new EMVideoMessageBody(videoUri, thumbPath == null ? null : Uri.fromFile(new File(thumbPath)), timeLength, 0);
        body.fileLength = Math.max(body.fileLength, new File(String.valueOf(videoUri.getPath())).length());
        return create(Type.VIDEO, body, to);
    }

    public static EMMessage createFileSendMessage(Uri fileUri, String to) {
        return create(Type.FILE, new EMNormalFileMessageBody(fileUri), to);
    }

    /**
     * buildingName is ignored here, while the SDK keeps it in the location body.
     */
    public static EMMessage createLocationSendMessage(double latitude, double longitude, String locationAddress, String buildingName, String to) {
        return create(Type.LOCATION, new EMLocationMessageBody(locationAddress, latitude, longitude), to);
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public void setBody(EMMessageBody body) {
        this.body = body;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    /** Read receipts are not relayed by the stand-in. */
    public boolean isAcked() {
        return acked;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public boolean isListened() {
        return listened;
    }

    public void setListened(boolean listened) {
        this.listened = listened;
    }

    public boolean isNeedGroupAck() {
        return needGroupAck;
    }

    /**
     * The flag is only stored here; in the SDK it asks group members to send read receipts.
     */
    public void setIsNeedGroupAck(boolean need) {
        needGroupAck = need;
    }

    /**
     * Always 0 here, while the SDK counts the group read receipts received for this message.
     */
    public int groupAckCount() {
        return 0;
    }

    /**
     * Only 100 or 0 here, by status alone; the SDK reports attachment upload or download progress
     * from 0 to 100.
     */
    public int progress() {
        return status == Status.SUCCESS ? 100 : 0;
    }

    /** The other party for a one-to-one chat, else the group / room id. */
    public String conversationId() {
        return chatType == ChatType.Chat && direct == Direct.RECEIVE ? from : to;
    }

    public synchronized void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }

    synchronized EMCallBack callback() {
        return callback;
    }

    // ext attributes
    private void put(String key, Object value) {
        try {
            ext.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setAttribute(String attribute, boolean value) {
        put(attribute, value);
    }

    public void setAttribute(String attribute, int value) {
        put(attribute, value);
    }

    public void setAttribute(String attribute, long value) {
        put(attribute, value);
    }

    /** A null value is kept as "". */
    public void setAttribute(String attribute, String value) {
        put(attribute, value == null ? "" : value);
    }

    public void setAttribute(String attribute, JSONObject value) {
        put(attribute, value);
    }

    public void setAttribute(String attribute, JSONArray value) {
        put(attribute, value);
    }

    private Object attr(String key) throws HyphenateException {
        Object v = key == null ? null : ext.opt(key);
        if (v == null || v == JSONObject.NULL) {
            throw new HyphenateException(com.hyphenate.EMError.GENERAL_ERROR, "attribute " + key + " not found");
        }
        return v;
    }

    private static HyphenateException wrongType(String key) {
        return new HyphenateException(com.hyphenate.EMError.GENERAL_ERROR, "attribute " + key + " has another type");
    }

    public String getStringAttribute(String attribute) throws HyphenateException {
        Object v = attr(attribute);
        if (!(v instanceof String)) {
            throw wrongType(attribute);
        }
        return (String) v;
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        try {
            return getStringAttribute(attribute);
        } catch (HyphenateException e) {
            return defaultValue;
        }
    }

    public int getIntAttribute(String attribute) throws HyphenateException {
        Object v = attr(attribute);
        if (!(v instanceof Number)) {
            throw wrongType(attribute);
        }
        return ((Number) v).intValue();
    }

    public int getIntAttribute(String attribute, int defaultValue) {
        try {
            return getIntAttribute(attribute);
        } catch (HyphenateException e) {
            return defaultValue;
        }
    }

    public boolean getBooleanAttribute(String attribute) throws HyphenateException {
        Object v = attr(attribute);
        if (!(v instanceof Boolean)) {
            throw wrongType(attribute);
        }
        return (Boolean) v;
    }

    public boolean getBooleanAttribute(String attribute, boolean defaultValue) {
        try {
            return getBooleanAttribute(attribute);
        } catch (HyphenateException e) {
            return defaultValue;
        }
    }

    public JSONArray getJSONArrayAttribute(String attribute) throws HyphenateException {
        Object v = attr(attribute);
        if (v instanceof String) {
            try {
                return new JSONArray((String) v);
            } catch (JSONException e) {
                throw wrongType(attribute);
            }
        }
        if (!(v instanceof JSONArray)) {
            throw wrongType(attribute);
        }
        return (JSONArray) v;
    }

    // JSON form
    JSONObject toJson(boolean relay) {
        try {
            JSONObject o = new JSONObject();
            // user names are case-insensitive: the relay gets them in lower case, as login() keeps them
            String relayTo = relay && to != null && chatType == ChatType.Chat ? to.toLowerCase() : to;
            o.put("msgId", msgId).put("from", from).put("to", relayTo).put("chatType", chatType.name())
                    .put("type", type.name()).put("msgTime", msgTime);
            JSONObject b = new JSONObject();
            if (body != null) {
                body.toJson(b, relay);
            }
            o.put("body", b).put("ext", new JSONObject(ext.toString()));
            if (!relay) {
                o.put("direct", direct.name()).put("status", status.name()).put("unread", unread)
                        .put("acked", acked).put("delivered", delivered).put("listened", listened).put("localTime", localTime);
            }
            return o;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** received=true for a message pulled from the relay (stored as unread, files written locally). */
    static EMMessage fromJson(JSONObject o, boolean received) throws JSONException {
        EMMessage m = new EMMessage(Type.valueOf(o.getString("type")));
        m.msgId = o.getString("msgId");
        m.from = o.optString("from", null);
        m.to = o.optString("to", null);
        m.chatType = ChatType.valueOf(o.optString("chatType", "Chat"));
        m.msgTime = o.optLong("msgTime", System.currentTimeMillis());
        JSONObject ext = o.optJSONObject("ext");
        m.ext = ext == null ? new JSONObject() : ext;
        if (received) {
            m.direct = Direct.RECEIVE;
            m.status = Status.SUCCESS;
            m.unread = true;
            m.localTime = System.currentTimeMillis();
        } else {
            m.direct = Direct.valueOf(o.optString("direct", "SEND"));
            m.status = Status.valueOf(o.optString("status", "SUCCESS"));
            m.unread = o.optBoolean("unread");
            m.acked = o.optBoolean("acked");
            m.delivered = o.optBoolean("delivered");
            m.listened = o.optBoolean("listened");
            m.localTime = o.optLong("localTime", m.msgTime);
        }
        JSONObject b = o.optJSONObject("body");
        if (b == null) {
            b = new JSONObject();
        }
        switch (m.type) {
            case TXT:
                m.body = new EMTextMessageBody(b.optString("text", ""));
                break;
            case CUSTOM:
                EMCustomMessageBody custom = new EMCustomMessageBody(b.optString("event", null));
                JSONObject p = b.optJSONObject("params");
                if (p != null) {
                    java.util.Map<String, String> params = new java.util.HashMap<>();
                    for (Iterator<String> it = p.keys(); it.hasNext(); ) {
                        String k = it.next();
                        params.put(k, p.optString(k));
                    }
                    custom.setParams(params);
                }
                m.body = custom;
                break;
            case CMD:
                m.body = new EMCmdMessageBody(b.optString("action", ""));
                break;
            case LOCATION:
                m.body = new EMLocationMessageBody(b.optString("address", ""), b.optDouble("lat", 0), b.optDouble("lng", 0));
                break;
            default:
                EMFileMessageBody file;
                File dir;
                if (m.type == Type.IMAGE) {
                    file = new EMImageMessageBody((Uri) null);
                    dir = received ? PathUtil.getInstance().getImagePath() : null;
                } else if (m.type == Type.VOICE) {
                    file = new EMVoiceMessageBody(null, 0);
                    dir = received ? PathUtil.getInstance().getVoicePath() : null;
                } else if (m.type == Type.VIDEO) {
                    file = new EMVideoMessageBody(null, null, 0, 0);
                    dir = received ? PathUtil.getInstance().getVideoPath() : null;
                } else {
                    file = new EMNormalFileMessageBody(null);
                    dir = received ? PathUtil.getInstance().getFilePath() : null;
                }
                file.fromJson(b, received, dir, m.msgId);
                m.body = file;
        }
        return m;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EMMessage && msgId.equals(((EMMessage) o).msgId);
    }

    @Override
    public int hashCode() {
        return msgId.hashCode();
    }

    // Parcelable: the JSON form; unparcelling returns the stored instance when there is one
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(toJson(false).toString());
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel source) {
            try {
                EMMessage m = fromJson(new JSONObject(source.readString()), false);
                EMMessage stored = EMClient.getInstance().chatManager().getMessage(m.msgId);
                return stored != null ? stored : m;
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };
}
