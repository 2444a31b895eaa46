/*
 * Tells the EaseUI message list how to draw the app's own chat messages. register() adds the app's
 * row types ahead of the library's, with plain text as the default. Each TextRow subclass claims a
 * text message only when its whole body equals one of its fixed phrases, and pairs it with its own
 * chat row view. Recall claims any message flagged with the RECALL attribute, whatever its type,
 * and TextRow refuses flagged messages, so a recalled notice never shows as a special text row
 * even when its text matches.
 */
package shenzhen.com.cn.im.widget;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.delegate.EaseCustomAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseExpressionAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseFileAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseImageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseLocationAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseTextAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseVideoAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseVoiceAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import shenzhen.com.cn.im.widget.chatrow.ChatRowRecall;
import shenzhen.com.cn.im.widget.chatrow.InviteReplyChatRowText;
import shenzhen.com.cn.im.widget.chatrow.MobileAgreeChatRowText;
import shenzhen.com.cn.im.widget.chatrow.MobileChangeChatRowText;
import shenzhen.com.cn.im.widget.chatrow.MobileRefuseChatRowText;
import shenzhen.com.cn.im.widget.chatrow.SendInviteChatRowText;
import shenzhen.com.cn.im.widget.chatrow.SendPosNameChatRowText;
import shenzhen.com.cn.im.widget.chatrow.WechatAgreeChatRowText;
import shenzhen.com.cn.im.widget.chatrow.WechatChangeChatRowText;
import shenzhen.com.cn.im.widget.viewholder.ChatRecallViewHolder;

/**
 * Message list row types of the app's own chat rows, chosen by the text the chat sends.
 */
public class ChatRowDelegates {

    /** Attribute of the local notice that replaces a recalled message. */
    public static final String RECALL = "message_recall";

    /**
     * The app's own rows first, then the EaseUI rows, plain text as the fallback. The message list
     * reads these when it is created and clears them when it leaves the window.
     */
    public static void register() {
        // Recall is added first so a flagged message is not taken by a later row type; a text
        // message that matches no phrase falls through to EaseTextAdapterDelegate.
        EaseMessageTypeSetManager.getInstance()
                .addMessageType(Recall.class)
                .addMessageType(MobileChange.class)
                .addMessageType(MobileAgree.class)
                .addMessageType(MobileRefuse.class)
                .addMessageType(WechatChange.class)
                .addMessageType(WechatAgree.class)
                .addMessageType(InviteReply.class)
                .addMessageType(SendInvite.class)
                .addMessageType(SendPosName.class)
                .addMessageType(EaseExpressionAdapterDelegate.class)
                .addMessageType(EaseImageAdapterDelegate.class)
                .addMessageType(EaseVoiceAdapterDelegate.class)
                .addMessageType(EaseFileAdapterDelegate.class)
                .addMessageType(EaseVideoAdapterDelegate.class)
                .addMessageType(EaseLocationAdapterDelegate.class)
                .addMessageType(EaseCustomAdapterDelegate.class)
                .setDefaultMessageType(EaseTextAdapterDelegate.class);
    }

    /**
     * Shared matcher for fixed-phrase messages; subclasses only supply the phrases and the row
     * view.
     */
    abstract static class TextRow extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
        private final String[] texts;

        TextRow(String... texts) {
            this.texts = texts;
        }

        @Override
        public boolean isForViewType(EMMessage item, int position) {
            // Non-text messages and recalled notices are rejected before the body is cast.
            if (item == null || item.getType() != EMMessage.Type.TXT || item.getBooleanAttribute(RECALL, false)) {
                return false;
            }
            // The type check above makes this body a text body.
            String text = ((EMTextMessageBody) item.getBody()).getMessage();
            for (String t : texts) {
                // Exact match only; for example, "同意与您交换电话" selects MobileAgree, while the same
                // text with a trailing space matches nothing here and is drawn as plain text.
                if (t.equals(text)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener) {
            // Rows of this kind use the library's plain holder; only Recall needs its own.
            return new EaseChatRowViewHolder(view, listener);
        }
    }

    public static class MobileChange extends TextRow {
        public MobileChange() {
            super("我想和您交换电话，您是否同意");
        }

        @Override
        protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
            return new MobileChangeChatRowText(parent.getContext(), isSender);
        }
    }

    public static class MobileAgree extends TextRow {
        public MobileAgree() {
            super("同意与您交换电话");
        }

        @Override
        protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
            return new MobileAgreeChatRowText(parent.getContext(), isSender);
        }
    }

    public static class MobileRefuse extends TextRow {
        public MobileRefuse() {
            // Refusals of both the phone and the WeChat exchange share one row view.
            super("拒绝与您交换电话", "拒绝与您交换微信");
        }

        @Override
        protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
            return new MobileRefuseChatRowText(parent.getContext(), isSender);
        }
    }

    public static class WechatChange extends TextRow {
        public WechatChange() {
            super("我想和您交换微信，您是否同意");
        }

        @Override
        protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
            return new WechatChangeChatRowText(parent.getContext(), isSender);
        }
    }

    public static class WechatAgree extends TextRow {
        public WechatAgree() {
            super("同意与您交换微信");
        }

        @Override
        protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
            return new WechatAgreeChatRowText(parent.getContext(), isSender);
        }
    }

    public static class InviteReply extends TextRow {
        public InviteReply() {
            // Accepting and declining an interview invitation share one row view.
            super("接受了您的面试邀请", "拒绝了您的面试邀请");
        }

        @Override
        protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
            return new InviteReplyChatRowText(parent.getContext(), isSender);
        }
    }

    public static class SendInvite extends TextRow {
        public SendInvite() {
            super("邀约面试请求已发送");
        }

        @Override
        protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
            return new SendInviteChatRowText(parent.getContext(), isSender);
        }
    }

    public static class SendPosName extends TextRow {
        public SendPosName() {
            super("向对方发送了某某职位");
        }

        @Override
        protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
            return new SendPosNameChatRowText(parent.getContext(), isSender);
        }
    }

    public static class Recall extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
        @Override
        public boolean isForViewType(EMMessage item, int position) {
            // Matches messages of any type, since only the attribute is checked.
            return item != null && item.getBooleanAttribute(RECALL, false);
        }

        @Override
        protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
            return new ChatRowRecall(parent.getContext(), isSender);
        }

        @Override
        protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener) {
            // Recalled notices get their own holder instead of the library's plain one.
            return new ChatRecallViewHolder(view, listener);
        }
    }
}
