/*
 * Shows the result of a granted phone-number request: a title naming the other party, their
 * number, and buttons to call or text it. onSetUpView reads the stored preference under key 5 to
 * choose between the boss attributes and the personal attributes. It keeps the number in a local
 * and binds both click listeners to that value. Calling and texting go through PermissonUtil,
 * which is built on each click with the context and the number.
 */
package shenzhen.com.cn.im.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.PermissonUtil;

public class MobileAgreeChatRowText extends EaseChatRow {

    private TextView contentView;
    private TextView tv_title;
    private TextView btn_send_msg, btn_call;

    public MobileAgreeChatRowText(Context context, boolean isSender) {
        super(context, isSender);
    }

    public MobileAgreeChatRowText(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.chat_row_agree_tel, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
        btn_send_msg = findViewById(R.id.btn_send_msg);
        btn_call = findViewById(R.id.btn_call);
        tv_title = findViewById(R.id.tv_title);
    }

    @Override
    public void onSetUpView() {

        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        String phone_num = "";
        // When the value under key 5 is "1" the boss attributes are read, otherwise the personal
        // ones. A missing attribute is only logged: views set before it keep their text, and
        // phone_num stays empty if the phone attribute could not be read.
        if (UserPrefs.read(context, 5).equals("1")) {
            try {
                tv_title.setText("你成功获取" + message.getStringAttribute("bossName") + "的电话");
                contentView.setText( message.getStringAttribute("bossPhone"));
                phone_num = message.getStringAttribute("bossPhone");
            }catch (HyphenateException e) { e.printStackTrace(); }
        }else {
            try {
                tv_title.setText("你成功获取" + message.getStringAttribute("personalName") + "的电话");
                contentView.setText( message.getStringAttribute("personalPhone"));
                phone_num = message.getStringAttribute("personalPhone");
            }catch (HyphenateException e) { e.printStackTrace(); }
        }
        // Anonymous listeners can capture only effectively final locals, and phone_num is
        // reassigned above, hence the copy.
        final String finalPhone = phone_num;
        btn_call.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An empty number skips the call prompt, and any exception thrown while
                    // building or showing it is logged instead of reaching the click handler's
                    // caller.
                    if (!"".equals(finalPhone)) {
                        PermissonUtil permissonUtil = new PermissonUtil(context, finalPhone);
                        permissonUtil.showTelAsk();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btn_send_msg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissonUtil permissonUtil = new PermissonUtil(context, finalPhone);
                permissonUtil.showSMSAsk();
            }
        });
    }
}
