/*
 * Process-wide singleton that starts the Hyphenate chat SDK and EaseUI with fixed options and
 * reports whether a chat login exists. It forwards logout results to an optional callback and owns
 * a Model of chat settings. init sets up both SDKs and the Model, and getModel builds a Model from
 * the SDK's context if init has not set one. Model reads and writes the SharedPreferences file
 * chat_model.
 */
package shenzhen.com.cn.im;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseIM;

/**
 * Chat setup and session helper: starts the chat SDK and EaseUI, tells the login state, logs out,
 * and keeps the chat settings (drafts, typing indicator, translation language).
 */
public class DemoHelper {

    private static DemoHelper instance;
    private Model model;

    /**
     * synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public void init(Application application) {
        EMOptions options = new EMOptions();
        // Contact invitations are not accepted automatically; the SDK logs in again by itself with
        // the stored account and asks for read acknowledgements.
        options.setAcceptInvitationAlways(false);
        options.setAutoLogin(true);
        options.setRequireAck(true);
        EaseIM.getInstance().init(application, options);
        // again for a new Application object: EaseIM starts the SDK once only
        EMClient.getInstance().init(application, options);
        // Replaces any earlier Model, which binds the settings to this Application.
        model = new Model(application);
    }

    public boolean isLoggedIn() {
        // Reports the SDK's record of an earlier login, not whether a connection is currently up.
        return EMClient.getInstance().isLoggedInBefore();
    }

    /**
     * unbindDeviceToken is passed to the SDK as given; callback may be null, and then the result
     * is dropped.
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }
        });
    }

    public Model getModel() {
        if (model == null) {
            model = new Model(EMClient.getInstance().getContext());
        }
        return model;
    }

    /** Chat settings, kept in the SharedPreferences "chat_model". */
    public static class Model {
        private final Context context;

        Model(Context context) {
            this.context = context;
        }

        private SharedPreferences prefs() {
            // With a null context, prefs returns null: every getter then returns its default and
            // saveUnSendMsg does nothing.
            return context == null ? null : context.getSharedPreferences("chat_model", Context.MODE_PRIVATE);
        }

        public String getTargetLanguage() {
            SharedPreferences sp = prefs();
            // The translation language defaults to zh, and the typing indicator below defaults to
            // off.
            return sp == null ? "zh" : sp.getString("target_language", "zh");
        }

        public boolean isShowMsgTyping() {
            SharedPreferences sp = prefs();
            return sp != null && sp.getBoolean("show_msg_typing", false);
        }

        public String getUnSendMsg(String conversationId) {
            SharedPreferences sp = prefs();
            // Drafts are keyed by "unsend:" plus the conversation id; a conversation with no draft
            // gives an empty string.
            return sp == null ? "" : sp.getString("unsend:" + conversationId, "");
        }

        public void saveUnSendMsg(String conversationId, String content) {
            SharedPreferences sp = prefs();
            if (sp != null) {
                // A null draft is stored as an empty string; apply writes the change
                // asynchronously.
                sp.edit().putString("unsend:" + conversationId, content == null ? "" : content).apply();
            }
        }
    }
}
