/*
 * Wires the message list, the input menu and the voice recorder together, and acts as the listener
 * for all three and for the SDK's incoming messages. Typed text, extend-menu clicks and
 * press-to-speak touches arrive through the IMChatInputMenu callbacks. Each send method stamps the
 * setData()/setAdmin() attributes and goes through sendMessage(), whose status callback hops back
 * to the main Handler to refresh the row. Call init() before sending or loading, because
 * conversationId stays null until then. The SDK listener is registered only while the view is
 * attached. Recall runs on its own thread and saves a local notice message marked with
 * ChatRowDelegates.RECALL.
 */
package shenzhen.com.cn.im.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnMenuChangeListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;

import org.json.JSONObject;

import java.io.File;
import java.util.List;

import shenzhen.com.cn.R;
import shenzhen.com.cn.databinding.ImLayoutChatBinding;
import shenzhen.com.cn.im.livedatas.LiveDataBus;
import shenzhen.com.cn.im.model.MessageBean;

/**
 * Chat screen body: message list, input menu and voice recorder. Sends text, emoji, pictures and
 * voice with the partner data of setData() as message attributes; long press gives copy, delete
 * and recall; received and recalled messages refresh the list.
 */
public class IMChatLayout extends RelativeLayout implements IMChatInputMenu.Listener, MessageListItemClickListener, EMMessageListener {

    private final IMChatMessageListLayout messageListLayout;
    private final IMChatInputMenu inputMenu;
    private final EaseVoiceRecorderView voiceRecorder;
    /**
     * Runs send-status and recall results on the main thread, where the list views and outer
     * listeners are touched; the recall worker thread and the SDK callbacks both post through it.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Set by init(). It is the recipient for messages that have none, and the filter that keeps
     * other chats' received and recalled messages out of this list.
     */
    private String conversationId;
    /**
     * Never null, because setData() swaps null for an empty bean, so addAttributes() can call the
     * getters without checks.
     */
    private MessageBean data = new MessageBean();
    /**
     * Optional; while it is null, no "weichat" attribute is added to outgoing messages.
     */
    private JSONObject admin;
    private boolean typingMonitor;
    private String targetLanguageCode;
    /**
     * The three outer listeners below may stay unset; every use checks them for null first.
     */
    private OnChatLayoutListener listener;
    private OnMenuChangeListener menuListener;
    private OnRecallMessageResultListener recallListener;

    public IMChatLayout(Context context) {
        this(context, null);
    }

    public IMChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before the layout is inflated, so the registration is already in place when the
        // message list inside it is created.
        ChatRowDelegates.register();
        // The final true attaches the inflated root as a child of this RelativeLayout, and the
        // binding's views become the final fields below.
        ImLayoutChatBinding binding = ImLayoutChatBinding.inflate(LayoutInflater.from(context), this, true);
        messageListLayout = binding.layoutChatMessage;
        inputMenu = binding.layoutMenu;
        voiceRecorder = binding.voiceRecorder;
        // Input events and row clicks both report back to this view, which dispatches them to the
        // methods further down.
        inputMenu.setListener(this);
        messageListLayout.setMessageListItemClickListener(this);
    }

    /** Opens the conversation (chatType 1 = one-to-one) and loads its messages. */
    public void init(String conversationId, int chatType) {
        this.conversationId = conversationId;
        // conversationId is stored first, so any send made after this call is addressed correctly.
        messageListLayout.init(conversationId, chatType);
    }

    public void loadDefaultData() {
        // Loads the first page, then clears the unread count; the null check skips the read
        // marking when there is no current conversation.
        messageListLayout.loadDefaultData();
        EMConversation c = messageListLayout.getCurrentConversation();
        if (c != null) {
            c.markAllMessagesAsRead();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with removal in onDetachedFromWindow, so a view that is off screen stops
        // receiving messages and refreshing its list.
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onDetachedFromWindow();
    }

    public void setData(MessageBean bean) {
        // A null argument resets to an empty bean rather than keeping the previous partner's data.
        data = bean == null ? new MessageBean() : bean;
    }

    /** Visitor data of the helpdesk chat, sent with each message as "weichat". */
    public void setAdmin(JSONObject extra) {
        admin = extra;
    }

    public void turnOnTypingMonitor(boolean turnOn) {
        typingMonitor = turnOn;
    }

    public void setTargetLanguageCode(String code) {
        targetLanguageCode = code;
    }

    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        this.listener = listener;
    }

    public void setOnPopupWindowItemClickListener(OnMenuChangeListener listener) {
        this.menuListener = listener;
    }

    public void setOnRecallMessageResultListener(OnRecallMessageResultListener listener) {
        this.recallListener = listener;
    }

    public IMChatInputMenu getChatInputMenu() {
        return inputMenu;
    }

    public IMChatMessageListLayout getChatMessageListLayout() {
        return messageListLayout;
    }

    public String getInputContent() {
        // Returns the raw text, untrimmed, possibly an empty string.
        return inputMenu.getPrimaryMenu().getEditText().getText().toString();
    }

    public void inputAtUsername(String username, boolean autoAddAtSymbol) {
        // A null name is ignored. For example, ("Tom", true) appends "@Tom " with a trailing
        // space, so the next typing starts separated.
        if (username == null) {
            return;
        }
        EditText editText = inputMenu.getPrimaryMenu().getEditText();
        editText.append((autoAddAtSymbol ? "@" : "") + username + " ");
    }

    // ---- sending

    public void sendTextMessage(String content) {
        // Each send method builds the SDK message for conversationId, stamps the attributes and
        // hands it to sendMessage(); text from the input menu comes here through onSendMessage().
        sendMessage(addAttributes(EMMessage.createTxtSendMessage(content, conversationId)));
    }

    public void sendImageMessage(Uri imageUri) {
        // The false flag asks the SDK not to send the full original image.
        sendMessage(addAttributes(EMMessage.createImageSendMessage(imageUri, false, conversationId)));
    }

    public void sendVoiceMessage(Uri voiceUri, int length) {
        // voiceUri and length come from the recorder callback set up in onPressToSpeakBtnTouch().
        sendMessage(addAttributes(EMMessage.createVoiceSendMessage(voiceUri, length, conversationId)));
    }

    /** Partner data of the conversation, read by the other side's rows and conversation list. */
    private EMMessage addAttributes(EMMessage m) {
        // WechatAgreeChatRowText and WechatChangeChatRowText read bossName/personalName,
        // bossWechat/personalWechat, bossPhoto/personalPhoto and bossUserId/personalUserid back
        // under these exact keys, so renaming a key here breaks those rows.
        m.setAttribute("personalName", data.getPersonalName());
        m.setAttribute("personalPhoto", data.getPersonalPhoto());
        m.setAttribute("personalUserid", data.getPersonalUserid());
        m.setAttribute("personalPhone", data.getPersonalPhone());
        m.setAttribute("personalWechat", data.getPersonalWechat());
        m.setAttribute("bossName", data.getBossName());
        m.setAttribute("bossPhoto", data.getBossPhoto());
        m.setAttribute("bossUserId", data.getBossUserId());
        m.setAttribute("bossPosId", data.getBossPosId());
        m.setAttribute("bossPosName", data.getBossPosName());
        m.setAttribute("bossPhone", data.getBossPhone());
        m.setAttribute("bossWechat", data.getBossWechat());
        m.setAttribute("invite_id", data.getInvite_id());
        m.setAttribute("invite_company_name", data.getInvite_company_name());
        m.setAttribute("invite_company_address", data.getInvite_company_address());
        m.setAttribute("invite_company_time", data.getInvite_company_time());
        m.setAttribute("invite_reason", data.getInvite_reason());
        m.setAttribute("desc", data.getDesc());
        m.setAttribute("wechatIsChange", data.getWechatIsChange());
        m.setAttribute("phoneIsChange", data.getPhoneIsChange());
        // The helpdesk object is attached only when setAdmin() gave one; ordinary chats send no
        // "weichat" key.
        if (admin != null) {
            m.setAttribute("weichat", admin);
        }
        return m;
    }

    public void sendMessage(final EMMessage message) {
        // A null message is ignored, so onResendClick and the send helpers need no checks of their
        // own.
        if (message == null) {
            return;
        }
        // An existing recipient is kept, for example on a resend; only messages without one fall
        // back to this conversation.
        if (message.getTo() == null) {
            message.setTo(conversationId);
        }
        // Every message goes out as one-to-one, whatever chatType init() received.
        message.setChatType(EMMessage.ChatType.Chat);
        // The callback is replaced on each send, including a resend. Success and error both
        // refresh the row so its status icon changes, then tell the outer listener.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                main.post(() -> {
                    messageListLayout.refreshMessage(message);
                    if (listener != null) {
                        listener.onChatSuccess(message);
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                main.post(() -> {
                    messageListLayout.refreshMessage(message);
                    if (listener != null) {
                        listener.onChatError(code, error);
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // Sending is asynchronous; refreshToLatest() shows the new row right away in its sending
        // state, and the callback above updates it later.
        EMClient.getInstance().chatManager().sendMessage(message);
        messageListLayout.refreshToLatest();
    }

    // ---- recall

    public void recallMessage(final EMMessage message) {
        // The SDK recall call is synchronous and reports failure by throwing, so it runs on a
        // named background thread inside try/catch.
        new Thread(() -> {
            try {
                EMClient.getInstance().chatManager().recallMessage(message);
                // The notice goes to the same recipient as the recalled message and carries the
                // sender-side wording.
                EMMessage notice = EMMessage.createTxtSendMessage("您撤回了一条消息", message.getTo());
                // Reached only if the recall did not throw, so a failed recall never leaves a
                // notice behind.
                saveRecallNotice(notice, message);
                main.post(() -> {
                    messageListLayout.refreshMessages();
                    if (recallListener != null) {
                        recallListener.recallSuccess(message);
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (recallListener != null) {
                        // Any exception is reported with the fixed code -1 and the exception's
                        // text.
                        recallListener.recallFail(-1, e.getMessage());
                    }
                });
            }
        }, "chat-recall").start();
    }

    /**
     * The notice takes the recalled message's time so it sorts into the same place. It is marked
     * SUCCESS and read so it shows no send state or unread badge, and the RECALL flag selects the
     * recall row, which words itself by direction.
     */
    private static void saveRecallNotice(EMMessage notice, EMMessage recalled) {
        notice.setChatType(EMMessage.ChatType.Chat);
        notice.setMsgTime(recalled.getMsgTime());
        notice.setStatus(EMMessage.Status.SUCCESS);
        notice.setUnread(false);
        notice.setAttribute(ChatRowDelegates.RECALL, true);
        EMClient.getInstance().chatManager().saveMessage(notice);
    }

    // ---- received messages (main thread)

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // One message for this conversation is enough to refresh; a batch only for other chats
        // does nothing here.
        boolean mine = false;
        for (EMMessage m : messages) {
            // The null check avoids calling equals on a message without a conversation id.
            if (m.conversationId() != null && m.conversationId().equals(conversationId)) {
                mine = true;
            }
        }
        if (mine) {
            // Incoming messages are marked read at once, because the user is looking at this chat.
            EMConversation c = messageListLayout.getCurrentConversation();
            if (c != null) {
                c.markAllMessagesAsRead();
            }
            messageListLayout.refreshToLatest();
            // Posts on the "message_change" key so observers of that key can refresh; postValue is
            // used, which LiveData accepts from any thread.
            LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        }
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        boolean mine = false;
        // For each recalled message of this chat, a received-direction notice is saved with the
        // same from, to and time; messages of other chats are skipped.
        for (EMMessage old : messages) {
            if (conversationId != null && conversationId.equals(old.conversationId())) {
                // createReceiveMessage gives the notice RECEIVE direction, so ChatRowRecall shows
                // the other-side wording.
                EMMessage notice = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                notice.addBody(new EMTextMessageBody("对方撤回了一条消息"));
                notice.setFrom(old.getFrom());
                notice.setTo(old.getTo());
                saveRecallNotice(notice, old);
                mine = true;
            }
        }
        // One refresh after the loop covers any number of recalls.
        if (mine) {
            messageListLayout.refreshMessages();
        }
    }

    // ---- input menu

    @Override
    public void onSendMessage(String content) {
        sendTextMessage(content);
    }

    @Override
    public void onExtendMenuItemClick(View view, int itemId) {
        // Extend items (voice, camera, picture) are handled only by the outer listener; without
        // one, a click does nothing.
        if (listener != null) {
            listener.onChatExtendMenuItemClick(view, itemId);
        }
    }

    @Override
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
        // The recorder consumes the touch and, when a recording ends, gives its file path and
        // length, which are wrapped in a file Uri and sent.
        return voiceRecorder.onPressToSpeakBtnTouch(v, event, (path, length) -> sendVoiceMessage(Uri.fromFile(new File(path)), length));
    }

    // ---- message rows

    @Override
    public boolean onBubbleClick(EMMessage message) {
        // Returns false when no listener is set, so the list falls back to its default bubble
        // handling.
        return listener != null && listener.onBubbleClick(message);
    }

    @Override
    public boolean onResendClick(EMMessage message) {
        // The status is reset to CREATE before going back through sendMessage(), which keeps the
        // existing recipient and installs a new status callback.
        message.setStatus(EMMessage.Status.CREATE);
        sendMessage(message);
        return true;
    }

    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        // The outer listener may consume the long press; otherwise the built-in menu opens.
        // Returning true in both cases keeps the click from also firing.
        if (listener != null && listener.onBubbleLongClick(v, message)) {
            return true;
        }
        showMenu(v, message);
        return true;
    }

    private void showMenu(View v, final EMMessage message) {
        // A new helper is built for each press, and clear() drops any items it starts with. Copy
        // appears only for text, recall only for own messages already sent, delete always; a
        // failed own image message, for example, gets only delete.
        final EasePopupWindowHelper helper = new EasePopupWindowHelper();
        helper.initMenu(getContext());
        helper.clear();
        if (message.getType() == EMMessage.Type.TXT) {
            helper.addItemMenu(0, R.id.action_chat_copy, 1, "复制");
        }
        helper.addItemMenu(0, R.id.action_chat_delete, 2, "删除");
        if (message.direct() == EMMessage.Direct.SEND && message.status() == EMMessage.Status.SUCCESS) {
            helper.addItemMenu(0, R.id.action_chat_recall, 3, "撤回");
        }
        // onPreMenu may add or remove items before show; its click handler is asked first, and
        // only unhandled items fall through to onMenuItem().
        if (menuListener != null) {
            menuListener.onPreMenu(helper, message, v);
        }
        helper.setOnPopupMenuItemClickListener(item -> {
            if (menuListener != null && menuListener.onMenuItemClick(item, message)) {
                return true;
            }
            return onMenuItem(item, message);
        });
        helper.show(this, v);
    }

    private boolean onMenuItem(MenuItemBean item, EMMessage message) {
        if (item.getItemId() == R.id.action_chat_copy) {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The cast holds because the copy item is added only for TXT messages in showMenu().
            cm.setPrimaryClip(ClipData.newPlainText(null, ((EMTextMessageBody) message.getBody()).getMessage()));
        } else if (item.getItemId() == R.id.action_chat_delete) {
            // The message is removed from the stored conversation and from the adapter; without
            // the first step it would return on the next reload.
            EMConversation c = messageListLayout.getCurrentConversation();
            if (c != null) {
                c.removeMessage(message.getMsgId());
            }
            messageListLayout.removeMessage(message);
        } else if (item.getItemId() == R.id.action_chat_recall) {
            recallMessage(message);
        } else {
            // Items this class did not add, such as ones from onPreMenu, return false so the popup
            // treats them as unhandled.
            return false;
        }
        return true;
    }

    @Override
    public void onUserAvatarClick(String username) {
        if (listener != null) {
            listener.onUserAvatarClick(username);
        }
    }

    @Override
    public void onUserAvatarLongClick(String username) {
        if (listener != null) {
            listener.onUserAvatarLongClick(username);
        }
    }

    @Override
    public void onMessageCreate(EMMessage message) {
    }

    @Override
    public void onMessageSuccess(EMMessage message) {
    }

    @Override
    public void onMessageError(EMMessage message, int code, String error) {
        // Row-level failures reach the same onChatError callback as failed sends.
        if (listener != null) {
            listener.onChatError(code, error);
        }
    }

    @Override
    public void onMessageInProgress(EMMessage message, int progress) {
    }
}
