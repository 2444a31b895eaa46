// Stand-in for the Easemob IM SDK (com.hyphenate.chat): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Conversations of the logged-in user, kept in memory and saved in the app's SharedPreferences
 * ("hyphenate_chat_" + user, one JSON entry per conversation). Messages go through the relay:
 * POST {im.server}/im/send (form field msg = message JSON) and POST {im.server}/im/pull (form field user).
 */
public class EMChatManager {
    private static final String TAG = "EMChatManager";
    private static final String RECALL = "em_recall";

    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService sender = Executors.newSingleThreadExecutor(EMClient.DAEMON);
    private final ExecutorService worker = Executors.newCachedThreadPool(EMClient.DAEMON);
    final Object pullLock = new Object();
    private String loadedUser;
    private Handler main;

    EMChatManager() {
    }

    // ---- local store

    private SharedPreferences prefs() {
        Context ctx = EMClient.getInstance().getContext();
        String user = EMClient.getInstance().getCurrentUser();
        return ctx == null || user == null ? null : ctx.getSharedPreferences("hyphenate_chat_" + user, Context.MODE_PRIVATE);
    }

    /** Loads the current user's conversations once per login. */
    synchronized void ensureLoaded() {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null || user.equals(loadedUser)) {
            return;
        }
        conversations.clear();
        loadedUser = user;
        SharedPreferences sp = prefs();
        if (sp == null) {
            return;
        }
        for (Map.Entry<String, ?> e : sp.getAll().entrySet()) {
            if (!e.getKey().startsWith("conv:") || !(e.getValue() instanceof String)) {
                continue;
            }
            try {
                JSONObject o = new JSONObject((String) e.getValue());
                EMConversation c = new EMConversation(e.getKey().substring(5),
                        EMConversation.EMConversationType.valueOf(o.optString("type", "Chat")));
                c.extField = o.optString("ext", "");
                JSONArray msgs = o.optJSONArray("msgs");
                for (int i = 0; msgs != null && i < msgs.length(); i++) {
                    c.add(EMMessage.fromJson(msgs.getJSONObject(i), false));
                }
                conversations.put(c.conversationId(), c);
            } catch (Exception ex) {
                EMLog.e(TAG, "bad stored conversation " + e.getKey() + ": " + ex);
            }
        }
    }

    synchronized void clear() {
        conversations.clear();
        loadedUser = null;
    }

    void save(EMConversation c) {
        SharedPreferences sp = prefs();
        synchronized (this) {
            if (sp == null || conversations.get(c.conversationId()) != c) {
                return;
            }
        }
        JSONObject o = new JSONObject();
        try {
            JSONArray msgs = new JSONArray();
            for (EMMessage m : c.getAllMessages()) {
                msgs.put(m.toJson(false));
            }
            o.put("type", c.getType().name()).put("ext", c.extField).put("msgs", msgs);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sp.edit().putString("conv:" + c.conversationId(), o.toString()).apply();
    }

    private static EMConversation.EMConversationType typeOf(EMMessage.ChatType t) {
        return t == EMMessage.ChatType.GroupChat ? EMConversation.EMConversationType.GroupChat
                : t == EMMessage.ChatType.ChatRoom ? EMConversation.EMConversationType.ChatRoom
                : EMConversation.EMConversationType.Chat;
    }

    private EMConversation store(EMMessage m) {
        EMConversation c = getConversation(m.conversationId(), typeOf(m.getChatType()), true);
        c.add(m);
        save(c);
        return c;
    }

    // ---- conversations

    public EMConversation getConversation(String id) {
        ensureLoaded();
        synchronized (this) {
            return conversations.get(id);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        ensureLoaded();
        synchronized (this) {
            EMConversation c = conversations.get(id);
            if (c == null && createIfNotExists && id != null) {
                c = new EMConversation(id, type == null ? EMConversation.EMConversationType.Chat : type);
                conversations.put(id, c);
            }
            return c;
        }
    }

    /** Pulls new messages from the relay first. */
    public Map<String, EMConversation> getAllConversations() {
        ensureLoaded();
        // Unlike the SDK, which only returns what is already in memory, this does network work: on
        // the main thread it waits up to 5 s for the pull, and on other threads it runs the pull
        // inline.
        pullNow();
        synchronized (this) {
            return new LinkedHashMap<>(conversations);
        }
    }

    public void loadAllConversations() {
        ensureLoaded();
        // The SDK only loads the local database into memory here; this also pulls from the relay,
        // with the same waiting as in getAllConversations.
        pullNow();
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        ensureLoaded();
        EMConversation c;
        synchronized (this) {
            c = conversations.remove(id);
        }
        // deleteMessages is ignored, and the saved entry, messages included, is always removed; in
        // the SDK, false keeps the conversation's messages in the local database.
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().remove("conv:" + id).apply();
        }
        return c != null;
    }

    /** The relay keeps no conversations, so there is nothing to delete there. */
    public void deleteConversationFromServer(String id, EMConversation.EMConversationType type, boolean deleteMessages, EMCallBack callBack) {
        worker.execute(() -> {
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
    }

    /** Page pageNum (from 1) of the local conversations, newest first, after a pull from the relay. */
    public void asyncFetchConversationsFromServer(int pageNum, int pageSize, EMValueCallBack<Map<String, EMConversation>> callBack) {
        worker.execute(() -> {
            ensureLoaded();
            pull();
            List<EMConversation> list = sorted();
            Map<String, EMConversation> page = new LinkedHashMap<>();
            for (int i = Math.max(0, (pageNum - 1) * pageSize); i < list.size() && page.size() < pageSize; i++) {
                page.put(list.get(i).conversationId(), list.get(i));
            }
            callBack.onSuccess(page);
        });
    }

    /** The relay keeps no history: answers the local page after a pull. */
    public void asyncFetchHistoryMessage(String conversationId, EMConversation.EMConversationType type, int pageSize, String startMsgId,
                                         EMValueCallBack<EMCursorResult<EMMessage>> callBack) {
        worker.execute(() -> {
            ensureLoaded();
            pull();
            EMConversation c = getConversation(conversationId, type, false);
            EMCursorResult<EMMessage> r = new EMCursorResult<>();
            r.setData(c == null ? new ArrayList<>() : c.loadMoreMsgFromDB(startMsgId, pageSize));
            r.cursor = r.getData().isEmpty() ? "" : r.getData().get(0).getMsgId();
            callBack.onSuccess(r);
        });
    }

    private synchronized List<EMConversation> sorted() {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation c : conversations.values()) {
            if (c.getLastMessage() != null) {
                list.add(c);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        return list;
    }

    public synchronized int getUnreadMessageCount() {
        ensureLoaded();
        int n = 0;
        for (EMConversation c : conversations.values()) {
            n += c.getUnreadMsgCount();
        }
        return n;
    }

    public void markAllConversationsAsRead() {
        ensureLoaded();
        List<EMConversation> list;
        synchronized (this) {
            list = new ArrayList<>(conversations.values());
        }
        for (EMConversation c : list) {
            c.markAllMessagesAsRead();
        }
    }

    // ---- messages

    public EMMessage getMessage(String messageId) {
        ensureLoaded();
        List<EMConversation> list;
        synchronized (this) {
            list = new ArrayList<>(conversations.values());
        }
        for (EMConversation c : list) {
            EMMessage m = c.getMessage(messageId, false);
            if (m != null) {
                return m;
            }
        }
        return null;
    }

    public void saveMessage(EMMessage message) {
        ensureLoaded();
        store(message);
    }

    public boolean updateMessage(EMMessage message) {
        EMConversation c = getConversation(message.conversationId());
        if (c == null || c.getMessage(message.getMsgId(), false) == null) {
            return false;
        }
        c.add(message);
        save(c);
        return true;
    }

    public void setVoiceMessageListened(EMMessage message) {
        message.setListened(true);
        updateMessage(message);
    }

    /** Stores the message (status INPROGRESS) and posts it to the relay; then SUCCESS or FAIL and the status callback. */
    public void sendMessage(EMMessage message) {
        ensureLoaded();
        if (message.from == null) {
            message.from = EMClient.getInstance().getCurrentUser();
        }
        message.status = EMMessage.Status.INPROGRESS;
        final EMConversation c = message.getType() == EMMessage.Type.CMD ? null : store(message);
        sender.execute(() -> {
            int code = EMError.EM_NO_ERROR;
            String error = null;
            if (EMClient.getInstance().getCurrentUser() == null) {
                code = EMError.USER_NOT_LOGIN;
                error = "not logged in";
            } else if (message.to == null || message.to.isEmpty()) {
                code = EMError.MESSAGE_INVALID;
                error = "no receiver";
            } else {
                try {
                    JSONObject r = post("/im/send", "msg", message.toJson(true).toString());
                    if (r.optInt("code", -1) != 0) {
                        code = EMError.MESSAGE_INVALID;
                        error = r.optString("msg", "relay refused the message");
                    }
                } catch (Exception e) {
                    code = EMError.SERVER_NOT_REACHABLE;
                    error = String.valueOf(e);
                }
            }
            message.status = code == EMError.EM_NO_ERROR ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL;
            if (c != null) {
                save(c);
            }
            EMCallBack cb = message.callback();
            if (cb != null) {
                if (code == EMError.EM_NO_ERROR) {
                    cb.onSuccess();
                } else {
                    cb.onError(code, error);
                }
            }
        });
    }

    /** Recalls a sent message: a CMD message through the relay, then the local copy is removed. */
    public void recallMessage(EMMessage message) throws HyphenateException {
        if (message == null || message.direct() != EMMessage.Direct.SEND) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "only sent messages can be recalled");
        }
        EMMessage cmd = EMMessage.createSendMessage(EMMessage.Type.CMD);
        cmd.body = new EMCmdMessageBody(RECALL);
        cmd.to = message.to;
        cmd.chatType = message.chatType;
        cmd.setAttribute("msgId", message.getMsgId());
        Boolean ok = offMain(() -> post("/im/send", "msg", cmd.toJson(true).toString()).optInt("code", -1) == 0);
        if (ok == null || !ok) {
            throw new HyphenateException(EMError.SERVER_NOT_REACHABLE, "recall failed");
        }
        EMConversation c = getConversation(message.conversationId());
        if (c != null) {
            c.removeMessage(message.getMsgId());
        }
    }

    /** Read receipts are not relayed by the stand-in. */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
    }

    public void ackConversationRead(String conversationId) throws HyphenateException {
    }

    public void ackGroupMessageRead(String to, String messageId, String ext) throws HyphenateException {
    }

    /** Received files arrive with the message; this only reports whether the local file is there. */
    public void downloadAttachment(EMMessage message) {
        worker.execute(() -> {
            boolean ok = message.getBody() instanceof EMFileMessageBody
                    && com.hyphenate.util.EMFileHelper.getInstance().isFileExist(((EMFileMessageBody) message.getBody()).getLocalUri());
            if (message.getBody() instanceof EMFileMessageBody) {
                ((EMFileMessageBody) message.getBody()).downloadStatus = ok ? EMFileMessageBody.EMDownloadStatus.SUCCESSED
                        : EMFileMessageBody.EMDownloadStatus.FAILED;
            }
            EMCallBack cb = message.callback();
            if (cb != null) {
                if (ok) {
                    cb.onSuccess();
                } else {
                    cb.onError(EMError.FILE_NOT_FOUND, "file not available");
                }
            }
        });
    }

    public void downloadThumbnail(EMMessage message) {
        // This runs the same local-file check as for the full attachment, so the status and
        // callback describe the main file; the SDK fetches the thumbnail on its own here.
        downloadAttachment(message);
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    // ---- relay

    static JSONObject post(String path, String field, String value) throws Exception {
        URL url = new URL(System.getProperty("im.server", "http://im.example") + path);
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        try {
            con.setConnectTimeout(5000);
            con.setReadTimeout(10000);
            con.setDoOutput(true);
            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = con.getOutputStream()) {
                out.write((field + "=" + URLEncoder.encode(value, "UTF-8")).getBytes("UTF-8"));
            }
            try (InputStream in = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                for (int n; in != null && (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
                return new JSONObject(buf.toString("UTF-8"));
            }
        } finally {
            con.disconnect();
        }
    }

    /** Runs a network call off the main thread, waiting up to 5 s for it; null on failure. */
    private static <T> T offMain(Callable<T> call) {
        FutureTask<T> task = new FutureTask<>(call);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread t = new Thread(task, "em-call");
            t.setDaemon(true);
            t.start();
        } else {
            task.run();
        }
        try {
            return task.get(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            EMLog.w(TAG, "relay call failed: " + e);
            return null;
        }
    }

    void pullNow() {
        if (EMClient.getInstance().getCurrentUser() != null) {
            offMain(() -> {
                pull();
                return Boolean.TRUE;
            });
        }
    }

    /** Fetches the messages waiting at the relay, stores them as unread and tells the listeners on the main thread. */
    void pull() {
        synchronized (pullLock) {
            String user = EMClient.getInstance().getCurrentUser();
            if (user == null) {
                return;
            }
            JSONArray data;
            try {
                data = post("/im/pull", "user", user).optJSONArray("data");
            } catch (Exception e) {
                EMLog.w(TAG, "pull failed: " + e);
                return;
            }
            ensureLoaded();
            List<String> black = EMClient.getInstance().contactManager().getBlackListUsernames();
            final List<EMMessage> received = new ArrayList<>();
            final List<EMMessage> cmds = new ArrayList<>();
            final List<EMMessage> recalled = new ArrayList<>();
            for (int i = 0; data != null && i < data.length(); i++) {
                try {
                    Object item = data.get(i);
                    JSONObject o = item instanceof JSONObject ? (JSONObject) item : new JSONObject(String.valueOf(item));
                    EMMessage m = EMMessage.fromJson(o, true);
                    if (black.contains(m.getFrom())) {
                        continue;
                    }
                    if (m.getType() != EMMessage.Type.CMD) {
                        store(m);
                        received.add(m);
                    } else if (RECALL.equals(((EMCmdMessageBody) m.getBody()).action())) {
                        EMConversation c = getConversation(m.conversationId());
                        EMMessage old = c == null ? null : c.getMessage(m.getStringAttribute("msgId", ""), false);
                        if (old != null) {
                            c.removeMessage(old.getMsgId());
                            recalled.add(old);
                        }
                    } else {
                        cmds.add(m);
                    }
                } catch (Exception e) {
                    EMLog.e(TAG, "bad relay message: " + e);
                }
            }
            if (received.isEmpty() && cmds.isEmpty() && recalled.isEmpty()) {
                return;
            }
            synchronized (this) {
                if (main == null) {
                    main = new Handler(Looper.getMainLooper());
                }
            }
            main.post(() -> {
                for (EMMessageListener l : listeners) {
                    if (!received.isEmpty()) {
                        l.onMessageReceived(received);
                    }
                    if (!cmds.isEmpty()) {
                        l.onCmdMessageReceived(cmds);
                    }
                    if (!recalled.isEmpty()) {
                        l.onMessageRecalled(recalled);
                    }
                }
            });
        }
    }
}
