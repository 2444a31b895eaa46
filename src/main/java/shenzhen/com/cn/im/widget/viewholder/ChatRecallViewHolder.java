/*
 * Lets recall messages use a custom row in the chat list: the static create builds a ChatRowRecall
 * from the parent's context and the sender flag.
 */
package shenzhen.com.cn.im.widget.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import shenzhen.com.cn.im.widget.chatrow.ChatRowRecall;

public class ChatRecallViewHolder extends EaseChatRowViewHolder{
    public ChatRecallViewHolder(View view, MessageListItemClickListener messageListItemClickListener) {
        super(view, messageListItemClickListener);
    }

    public static ChatRecallViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener messageListItemClickListener) {
        // The isSender flag is decided by the caller and passed straight into the row view. The
        // row view and click listener then go to the base holder.
        View view = new ChatRowRecall(parent.getContext(), isSender);
        return new ChatRecallViewHolder(view, messageListItemClickListener);
    }
}
