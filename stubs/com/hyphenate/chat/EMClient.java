// Stand-in for the Easemob IM SDK (com.hyphenate.chat): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.util.EMLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Session of the chat stand-in. login() needs no chat server: it opens the user's local store and, while
 * logged in, a background thread polls the relay every "im.poll.ms" ms (System property, default 3000).
 * The logged-in user is kept in SharedPreferences "hyphenate_client", so init() resumes it (auto login).
 */
public class EMClient {
    public static final String TAG = "EMClient";
    static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "em-chat");
        t.setDaemon(true);
        return t;
    };
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    private final EMTranslationManager translationManager = new EMTranslationManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService tasks = Executors.newSingleThreadScheduledExecutor(DAEMON);
    private Context context;
    private EMOptions options;
    private volatile String currentUser;
    private ScheduledExecutorService poller;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, EMOptions options) {
        // Only getAutoLogin() is read from the options here, while the SDK also takes the app key
        // and server settings from them.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options != null ? options : new EMOptions();
        String saved = prefs().getString("user", null);
        if (currentUser == null && saved != null && this.options.getAutoLogin()) {
            startSession(saved);
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("hyphenate_client", Context.MODE_PRIVATE);
    }

    private synchronized void startSession(String user) {
        currentUser = user;
        chatManager.clear();
        chatManager.ensureLoaded();
        poller = Executors.newSingleThreadScheduledExecutor(DAEMON);
        long every = Long.getLong("im.poll.ms", 3000L);
        poller.scheduleWithFixedDelay(() -> {
            try {
                chatManager.pull();
            } catch (RuntimeException e) {
                EMLog.e(TAG, "poll failed: " + e);
            }
        }, every, every, TimeUnit.MILLISECONDS);
    }

    /** Local login (the password is not checked); fails if a user is already logged in, as the SDK does. */
    public void login(String username, String password, EMCallBack callback) {
        tasks.execute(() -> {
            int code = EMError.EM_NO_ERROR;
            synchronized (this) {
                if (context == null) {
                    code = EMError.GENERAL_ERROR;
                } else if (username == null || username.trim().isEmpty()) {
                    code = EMError.INVALID_USER_NAME;
                } else if (password == null || password.isEmpty()) {
                    code = EMError.INVALID_PASSWORD;
                } else if (currentUser != null) {
                    code = EMError.USER_ALREADY_LOGIN;
                } else {
                    String user = username.trim().toLowerCase();
                    prefs().edit().putString("user", user).apply();
                    startSession(user);
                }
            }
            if (code != EMError.EM_NO_ERROR) {
                if (callback != null) {
                    callback.onError(code, code == EMError.USER_ALREADY_LOGIN ? "The user is already logged in"
                            : code == EMError.GENERAL_ERROR ? "EMClient.init() was not called" : "invalid user name or password");
                }
                return;
            }
            for (EMConnectionListener l : connectionListeners) {
                l.onConnected();
            }
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    /** Waits for a running pull, so pulled messages are stored for the user who pulled them. */
    public synchronized int logout(boolean unbindToken) {
        // The unbindToken argument is not read and the result is always EM_NO_ERROR, while the SDK
        // can unbind the push token and report a failed logout.
        if (poller != null) {
            poller.shutdownNow();
            poller = null;
        }
        synchronized (chatManager.pullLock) {
            currentUser = null;
        }
        chatManager.clear();
        if (context != null) {
            prefs().edit().remove("user").apply();
        }
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        // The callback only ever gets onSuccess in this stub, while the SDK calls onError when
        // logout fails.
        tasks.execute(() -> {
            logout(unbindToken);
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        if (options == null) {
            options = new EMOptions();
        }
        return options;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMTranslationManager translationManager() {
        return translationManager;
    }
}
