/*
 * Shows an interview invitation. Received rows fill an invitation card from message attributes
 * (company photo, title, time, address, position and an optional description) and wire cancel and
 * confirm buttons. Sent rows only show the body text. Either button calls saveInterView, which
 * sends the invitation id, boss id and current user id through ChatActivityDao. On success it
 * posts a ChatEntity with the invitation id and an accept code over EventBus, and writes "true"
 * under preference key 41.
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
import shenzhen.com.cn.dao.ChatActivityDao;
import shenzhen.com.cn.user.entity.ChatEntity;

import zhipin.com.cn.view.CircleImageView;

public class SendInviteChatRowText extends EaseChatRow {

    private TextView contentView;
    private TextView tv_invite_cancle, tv_invite_sure, tv_invite_address, tv_invite_time, tv_invite_tit;
    private ImageView iv_userhead;
    private TextView pos_name;
    private TextView tv_invite_desc;

    public SendInviteChatRowText(Context context, boolean isSender) {
        super(context, isSender);
    }

    public SendInviteChatRowText(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.chat_row_sent_invite : R.layout.show_invite_view, this);
    }

    @Override
    protected void onFindViewById() {
        tv_invite_cancle = findViewById(R.id.tv_invite_cancel);
        tv_invite_sure = findViewById(R.id.tv_invite_sure);
        tv_invite_address = findViewById(R.id.tv_invite_address);
        tv_invite_time = findViewById(R.id.tv_invite_time);
        tv_invite_tit = findViewById(R.id.tv_invite_tit);
        contentView = findViewById(R.id.tv_chatcontent);
        // The cast throws if the inflated view is not a CircleImageView; the field itself is a
        // plain ImageView.
        iv_userhead = (CircleImageView) findViewById(R.id.iv_userhead);
        pos_name = findViewById(R.id.pos_name);
        tv_invite_desc =  findViewById(R.id.tv_invite_desc);
    }

    @Override
    public void onSetUpView() {

        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        if(message.direct() == EMMessage.Direct.RECEIVE){
            // A failed read here returns from the method. Title, time and address are set before
            // the ids are read, so a missing "invite_id" or "bossUserId" leaves the text shown but
            // both buttons without listeners, and the position and description untouched.
            try {
                ImageLoader.loadImage(context, message.getStringAttribute("bossPhoto"), R.mipmap.img_logo_no, iv_userhead);
                tv_invite_tit.setText(message.getStringAttribute("invite_company_name")+" 面试邀请");
                tv_invite_time.setText("面试时间："+message.getStringAttribute("invite_company_time"));
                tv_invite_address.setText("面试地点："+message.getStringAttribute("invite_company_address"));

                // Final locals so each listener captures the ids of the message bound here.
                final int invite_id = message.getIntAttribute("invite_id");
                final int bossUserId = message.getIntAttribute("bossUserId");
                tv_invite_cancle.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveInterView("cancel", invite_id,bossUserId);
                    }
                });
                tv_invite_sure.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveInterView("confirm",invite_id,bossUserId);
                    }
                });
             }catch (HyphenateException e) {
                e.printStackTrace();
                tv_invite_cancle.setOnClickListener(null);
                tv_invite_sure.setOnClickListener(null);
                return;
            }
            // Position and description each have their own try, so a missing one only affects its
            // own view.
            try {
                pos_name.setText("应聘职位："+message.getStringAttribute("bossPosName"));
            }catch (Exception e){
                // A missing position clears the label entirely rather than leaving the prefix
                // alone.
                pos_name.setText("");
            }
            try {
                // An empty "desc" hides the view, as does a failed read; otherwise the attribute
                // is read a second time and shown.
                if(!message.getStringAttribute("desc").equals("")){
                    tv_invite_desc.setVisibility(VISIBLE);
                    tv_invite_desc.setText(message.getStringAttribute("desc"));
                }else {
                    tv_invite_desc.setVisibility(GONE);
                }
            }catch (Exception e){
                tv_invite_desc.setVisibility(GONE);
            }
        }else{
            contentView.setText(txtBody.getMessage());
        }
    }
    /** 操作面试的方法 确定  拒绝*/
    public void saveInterView(final String type, final int interview_id, int bossUserId ) {
        // personId is the current user's id from the preference under key 2, and the interview id
        // is sent under "id", all as strings.
        HashMap<String, String> param = new HashMap<>();
        param.put("bossId", bossUserId+"");
        param.put("personId",UserPrefs.read(context, 2));
        param.put("id", interview_id+"");
        param.put("operateType", type);
        ChatActivityDao.loadDataInfo(1, "http://api.example/interview/updateBossInterview.do", param, new BaseCallBack() {
            @Override
            public void success(Object result) {
                ChatEntity chatEntity = new ChatEntity();
                chatEntity.invite_id = interview_id;
                // "confirm" posts isAccept 1, and any other type, including "cancel", posts 2.
                // Example: cancel on invitation 12 posts invite_id 12 with isAccept 2.
                if(type.equals("confirm")){
                    chatEntity.isAccept = 1;
                }else {
                    chatEntity.isAccept = 2;
                }
                EventBus.getDefault().post(chatEntity);
                // The flag under key 41 is written only after a successful call.
                UserPrefs.write(context, 41, "true");
            }
            @Override
            public void failed(Object info) {

            }
        });
    }
}
