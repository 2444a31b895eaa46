/*
 * Renders a job-post card sent in chat. onSetUpView reads the post's salary, degree, location,
 * experience, title and ids from message attributes into the views and fields, then labels the row
 * with the message time and direction. Tapping the card on a received row opens a full-time or
 * part-time detail screen chosen by workType. On a sent row it opens the post editor with the post
 * id. The id fields are reset and refilled on each setup, and the listeners read them when tapped,
 * so a tap uses the ids of the message bound most recently.
 */
package shenzhen.com.cn.im.widget.chatrow;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;

import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.util.DateUtils;
import shenzhen.com.cn.company.PostEditActivity;
import shenzhen.com.cn.user.activity.PartPostdetailActivity;
import shenzhen.com.cn.user.activity.PostDetailActivity;

public class SendPosNameChatRowText extends EaseChatRow {

    private TextView item_pos_name,item_salary,pos_city,tv_post_time;
    private View pos_view;

    public SendPosNameChatRowText(Context context, boolean isSender) {
        super(context, isSender);
    }

    public SendPosNameChatRowText(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.chat_row_send_posname, this);
    }

    @Override
    protected void onFindViewById() {
        item_pos_name = findViewById(R.id.item_pos_name);
        item_salary = findViewById(R.id.item_salary);
        pos_city = findViewById(R.id.pos_city);
        tv_post_time = findViewById(R.id.tv_post_time);
        pos_view = findViewById(R.id.pos_view);
    }

    @Override
    public void onSetUpView() {

        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();

        // All reads share one try: the first missing attribute skips the rest, leaving the views
        // empty and the id fields at 0.
        posId = 0;
        workType = 0;
        bossUserId = 0;
        item_salary.setText("");
        item_pos_name.setText("");
        pos_city.setText("");
        try {
            String salary = message.getStringAttribute("salary");
            String degree = message.getStringAttribute("degree");
            String jobLocationName = message.getStringAttribute("jobLocationName");
            String reqWorkyearName = message.getStringAttribute("reqWorkyearName");
            String bossPosName = message.getStringAttribute("bossPosName");
            posId = message.getIntAttribute("bossPosId");
            workType = message.getIntAttribute("workType");
            bossUserId = message.getIntAttribute("bossUserId");

            item_salary.setText(salary);
            item_pos_name.setText(bossPosName);
            // Each value is HTML-escaped before being joined with separators coloured #eeeeee, so
            // markup inside a value shows as plain text. Example: location "Shenzhen", degree
            // "Bachelor", experience "3-5 years" gives "Shenzhen | Bachelor | 3-5 years".
            pos_city.setText(Html.fromHtml(TextUtils.htmlEncode(jobLocationName)+"<font color='#eeeeee'> | </font>"+TextUtils.htmlEncode(degree)+"<font color='#eeeeee'> | </font>"+TextUtils.htmlEncode(reqWorkyearName)));

        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // Both branches start with the same formatted message time and differ only in who is
            // named as sender.
            tv_post_time.setText(DateUtils.strToDateStr2(message.getMsgTime())+" 对方发送了该职位给您");
            pos_view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // workType 1 opens the full-time detail screen; every other value, including
                    // the 0 left by a failed read, opens the part-time one.
                    if(workType == 1) {
                        Intent intent = new Intent(context, PostDetailActivity.class);//全职
                        intent.putExtra("posId", posId + "");
                        intent.putExtra("userId", bossUserId + "");
                        // Both detail screens get posId and bossUserId as strings and type as the
                        // int 1.
                        intent.putExtra("type", 1);
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, PartPostdetailActivity.class);//兼职
                        intent.putExtra("posId", posId + "");
                        intent.putExtra("userId", bossUserId + "");
                        intent.putExtra("type", 1);
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            tv_post_time.setText(DateUtils.strToDateStr2(message.getMsgTime())+" 你发送了该职位给对方");
            pos_view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only posId is passed, as a string, so a failed read sends "0".
                    Intent intent = new Intent(context, PostEditActivity.class);
                    intent.putExtra("posId", posId + "");
                    context.startActivity(intent);
                }
            });
        }
    }
    /**
     * Fields rather than locals, because they are assigned inside the try and the anonymous
     * listeners can only capture effectively final locals.
     */
    private int posId, workType,bossUserId;//扩展
}
