/*
 * Shows a phone-exchange request in chat. Received rows load the other party's photo, the request
 * text and accept/refuse buttons, while sent rows only show a waiting notice. Accepting posts an
 * exchange record through HttpNet, with the current user's id from preference key 2 as initiator
 * and the stored partner id as acceptor. On success it broadcasts a ChatEntity with isAccept 7
 * over EventBus. Refusing posts isAccept 8 at once with no request, and the ids read in
 * onSetUpView are kept in fields for the accept listener.
 */
package shenzhen.com.cn.im.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;
import org.greenrobot.eventbus.EventBus;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.user.entity.ChatEntity;

public class MobileChangeChatRowText extends EaseChatRow {
    private TextView contentView;
    private ImageView iv_userhead,img;
    private TextView agree_btn,refuse_bth,tv1;
    /**
     * Filled from message attributes on received rows; a value of 0 makes the accept click send
     * nothing.
     */
    private int bossUserId,personalUserid;

    public MobileChangeChatRowText(Context context, boolean isSender) {
        super(context, isSender);
    }

    public MobileChangeChatRowText(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // showSenderType from the base row chooses between the sent and the received layout.
        inflater.inflate(showSenderType ? R.layout.chat_row_sent_tel : R.layout.chat_row_received_tel, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
        iv_userhead = findViewById(R.id.iv_userhead);
        refuse_bth = findViewById(R.id.refuse_bth);
        agree_btn = findViewById(R.id.agree_btn);
        tv1 = findViewById(R.id.tv1);
        img = findViewById(R.id.img);
    }

    @Override
    public void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        if(message.direct() == EMMessage.Direct.RECEIVE){
            try {
                // The value under key 5 picks the photo: "1" loads "bossPhoto" with img_logo_no as
                // fallback, anything else "personalPhoto" with user_default.
                // Kept in fields for the agree listener; 0 when the attribute is missing.
                bossUserId = message.getIntAttribute("bossUserId", 0);
                personalUserid = message.getIntAttribute("personalUserid", 0);
                if(UserPrefs.read(context, 5).equals("1")){
                    ImageLoader.loadImage(context, message.getStringAttribute("bossPhoto"), R.mipmap.img_logo_no, iv_userhead);
                }else {
                    ImageLoader.loadImage(context, message.getStringAttribute("personalPhoto"), R.mipmap.user_default, iv_userhead);
                }


             }catch (HyphenateException e) { e.printStackTrace(); }
            // These are set outside the try, so icon, label and body text appear even when reading
            // a photo attribute failed.
            img.setImageResource(R.mipmap.img_exchange_tel);
            tv1.setText("交换电话");
            contentView.setText(txtBody.getMessage());
            agree_btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The accept event is posted once the request succeeds.
                    if(UserPrefs.read(context, 5).equals("1")){
                        // No request goes out without a partner id.
                        if(bossUserId == 0) return;
                        // Arguments are the current user's id, the partner's id, type "2" and
                        // status "1"; type and status are fixed here for both roles.
                        exChangTask(UserPrefs.read(context, 2), bossUserId+"","2","1");
                    }else {
                        if(personalUserid == 0) return;
                        exChangTask(UserPrefs.read(context, 2), personalUserid+"","2","1");
                    }
                }
            });
            refuse_bth.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refusing stays local: the event is posted without contacting the server, and
                    // EventBus subscribers decide what isAccept 8 leads to.
                    ChatEntity chatEntity = new ChatEntity();
                    chatEntity.isAccept = 8;
                    EventBus.getDefault().post(chatEntity);
                }
            });
        }else {
            contentView.setText("您已发送交换电话请求，等待对方回应");
        }
    }
    /**
     * Posts the accept event on success; failure is ignored.
     */
    public void exChangTask( String initiatorUserId, String acceptUserId,String type,String status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("initiatorUserId", initiatorUserId);//发起人id
        map.put("acceptUserId",acceptUserId);//接受人id
        map.put("type",type);
        map.put("status",status);
        // Success builds a fresh ChatEntity with isAccept 7 and posts it on the default EventBus;
        // the response result is not read.
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/exchangeRecord/saveExchangeRecord.do", map, new BaseCallBack() {
            @Override
            public void success(Object result) {
                ChatEntity chatEntity = new ChatEntity();
                chatEntity.isAccept = 7;
                EventBus.getDefault().post(chatEntity);
            }
            @Override
            public void failed(Object info) {
            }
        });

    }
}
