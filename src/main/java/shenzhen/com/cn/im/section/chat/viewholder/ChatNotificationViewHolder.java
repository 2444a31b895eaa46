/*
 * Defines a chat row holder that adds nothing to EaseChatRowViewHolder: its constructor passes the
 * row view and click listener straight to the superclass.
 */
package shenzhen.com.cn.im.section.chat.viewholder;

import android.view.View;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

/**
 * Im 会话列表 — 通知行 ViewHolder。
 */
public class ChatNotificationViewHolder extends EaseChatRowViewHolder {

    public ChatNotificationViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
}
