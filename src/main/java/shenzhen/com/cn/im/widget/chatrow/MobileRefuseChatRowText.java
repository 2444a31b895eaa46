/*
 * Renders a refusal notice for a phone or WeChat exchange, using one layout for both directions.
 * The body text and the message direction pick one of four fixed sentences. Only the exact
 * phone-refusal phrase counts as phone, and any other body is shown as a WeChat refusal.
 */
package shenzhen.com.cn.im.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import shenzhen.com.cn.R;

public class MobileRefuseChatRowText extends EaseChatRow {

    private TextView contentView;

    public MobileRefuseChatRowText(Context context, boolean isSender) {
        super(context, isSender);
    }

    public MobileRefuseChatRowText(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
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

        // Received rows word the refusal as coming from the other side, and sent rows as the
        // user's own choice.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            if(text.equals("拒绝与您交换电话")){
                contentView.setText("很遗憾，对方拒绝与您交换电话");
            }else {
                contentView.setText("很遗憾，对方拒绝与您交换微信");
            }
        } else {
            if(text.equals("拒绝与您交换电话")){
                contentView.setText("您拒绝与对方交换电话");
            }else {
                contentView.setText("您拒绝与对方交换微信");
            }
        }
    }
}
