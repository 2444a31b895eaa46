/*
 * Renders the local recall notices that IMChatLayout saves, as one inflated text row whose wording
 * comes from the message direction rather than from the notice body.
 */
package shenzhen.com.cn.im.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import shenzhen.com.cn.R;

/**
 * Notice row left in place of a recalled message.
 */
public class ChatRowRecall extends EaseChatRow {
    private TextView contentView;

    public ChatRowRecall(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.row_recall_message, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.text_content);
    }

    @Override
    protected void onSetUpView() {
        // SEND gives the own-recall wording; any other direction gives the other-side wording.
        contentView.setText(message.direct() == EMMessage.Direct.SEND ? "您撤回了一条消息" : "对方撤回了一条消息");
    }
}
