/*
 * Renders a chat row for a reply to an interview invitation, using one text layout for both
 * directions. onSetUpView lets the body text pick the case: the accept phrase or the reject
 * phrase. The message direction then decides the wording. Received rows name the replier, and sent
 * rows name the inviting company and boss, all read from message attributes.
 */
package shenzhen.com.cn.im.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import shenzhen.com.cn.R;

public class InviteReplyChatRowText extends EaseChatRow {

    private TextView contentView;

    public InviteReplyChatRowText(Context context, boolean isSender) {
        super(context, isSender);
    }

    public InviteReplyChatRowText(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // The same layout is inflated for sent and received messages, so direction only changes
        // the text set in onSetUpView.
        inflater.inflate(R.layout.chat_row_sent_tel, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onSetUpView() {

        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        String text = txtBody.getMessage();
        // Only these two exact body strings are handled; any other body sets nothing on the
        // content view.
        if(text.equals("接受了您的面试邀请")){
            try {
            // Received rows name the replier from "personalName"; sent rows name
            // "invite_company_name" and "bossName". A failed attribute read falls back to
            // showing the plain body text.
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                contentView.setText(message.getStringAttribute("personalName") + "接受了您的面试邀请");
            } else {
                contentView.setText("您已接受来自" + message.getStringAttribute("invite_company_name") + " " + message.getStringAttribute("bossName")+ "的面试邀请");
            }
            }catch (Exception e){
                contentView.setText(text);
            }
        }else if(text.equals("拒绝了您的面试邀请")){
            // Same attribute choice and plain-text fallback as the accept branch, with the reject
            // wording.
            try {
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    contentView.setText(message.getStringAttribute("personalName") + "拒绝了您的面试邀请");
                } else {
                    contentView.setText("您已拒绝来自" + message.getStringAttribute("invite_company_name") + " " + message.getStringAttribute("bossName")+ "的面试邀请");
                }
            }catch (Exception e){
                contentView.setText(text);
            }
        }
    }
}
