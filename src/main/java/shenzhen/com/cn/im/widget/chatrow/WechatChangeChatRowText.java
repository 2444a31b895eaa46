/*
 * Shows a WeChat exchange request in the sent or received layout chosen by showSenderType.
 * Sent-direction messages get only a fixed waiting text. Received ones load the partner's avatar
 * and user id from attributes and wire the two buttons. Agree records the exchange with a POST and
 * posts a ChatEntity on the default EventBus only after that succeeds; refuse posts its event at
 * once without any request.
 */
package shenzhen.com.cn.im.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.user.entity.ChatEntity;

/**
 * Row for a WeChat exchange request: received rows get agree (ChatEntity 9) and refuse (10);
 * sent rows show a waiting notice.
 */
public class WechatChangeChatRowText extends EaseChatRow {
    private TextView contentView, agree_btn, refuse_bth, tv1;
    private ImageView iv_userhead;

    public WechatChangeChatRowText(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        // The layout follows showSenderType, while onSetUpView() branches on message.direct(); the
        // buttons and avatar are touched only on the received branch.
        inflater.inflate(showSenderType ? R.layout.chat_row_sent_tel : R.layout.chat_row_received_tel, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
        iv_userhead = findViewById(R.id.iv_userhead);
        agree_btn = findViewById(R.id.agree_btn);
        refuse_bth = findViewById(R.id.refuse_bth);
        tv1 = findViewById(R.id.tv1);
    }

    @Override
    protected void onSetUpView() {
        // The early return leaves the avatar, tv1 and the buttons untouched for any message not
        // marked RECEIVE.
        if (message.direct() != EMMessage.Direct.RECEIVE) {
            contentView.setText("您已发送交换微信请求，等待对方回应");
            return;
        }
        // Uses the same slot-5 test as WechatAgreeChatRowText: "1" reads boss-side attributes with
        // the img_logo_no placeholder, anything else reads personal-side ones with user_default.
        final boolean user = "1".equals(UserPrefs.read(context, 5));
        ImageLoader.loadImage(context, message.getStringAttribute(user ? "bossPhoto" : "personalPhoto", ""),
                user ? R.mipmap.img_logo_no : R.mipmap.user_default, iv_userhead);
        // Falls back to 0 when the attribute is missing; the check in the agree handler then turns
        // the click into a no-op.
        final int other = message.getIntAttribute(user ? "bossUserId" : "personalUserid", 0);
        tv1.setText("交换微信");
        // The cast expects a text body, so the request wording is taken from the message body
        // itself.
        contentView.setText(((EMTextMessageBody) message.getBody()).getMessage());
        agree_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (other == 0) return;
                HashMap<String, String> map = new HashMap<>();
                // The initiator is the local user id from UserPrefs slot 2, and the acceptor is
                // the partner id read above.
                map.put("initiatorUserId", UserPrefs.read(context, 2));
                map.put("acceptUserId", other + "");
                map.put("type", "1");
                map.put("status", "1");
                HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/exchangeRecord/saveExchangeRecord.do", map, new BaseCallBack() {
                    @Override
                    public void success(Object result) {
                        // The accept event is posted once the request succeeds.
                        ChatEntity chatEntity = new ChatEntity();
                        chatEntity.isAccept = 9;
                        EventBus.getDefault().post(chatEntity);
                    }

                    @Override
                    public void failed(Object info) {
                    }
                });
            }
        });
        refuse_bth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refuse sends no request and only posts isAccept 10.
                ChatEntity chatEntity = new ChatEntity();
                chatEntity.isAccept = 10;
                EventBus.getDefault().post(chatEntity);
            }
        });
    }
}
