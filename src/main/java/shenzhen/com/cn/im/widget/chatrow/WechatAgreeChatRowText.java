/*
 * Shows the row for an agreed WeChat exchange. The partner's name and WeChat id are read from
 * message attributes written by IMChatLayout.addAttributes(), not from the body, and the copy
 * button puts the id on the clipboard.
 */
package shenzhen.com.cn.im.widget.chatrow;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;

/**
 * Row of an agreed WeChat exchange: the other side's WeChat id with a copy button.
 */
public class WechatAgreeChatRowText extends EaseChatRow {
    private TextView contentView, tvTitle, wechat_copy;

    public WechatAgreeChatRowText(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.chat_row_agree_wecht, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
        tvTitle = findViewById(R.id.tvTitle);
        wechat_copy = findViewById(R.id.wechat_copy);
    }

    @Override
    protected void onSetUpView() {
        // A value of "1" in UserPrefs slot 5 selects the boss-side keys, and anything else the
        // personal-side keys. A missing attribute falls back to "", so the title still shows, with
        // an empty name.
        boolean user = "1".equals(UserPrefs.read(context, 5));
        tvTitle.setText("你成功获取" + message.getStringAttribute(user ? "bossName" : "personalName", "") + "的微信");
        // Read once at setup; the click listener copies this captured string, which is the same
        // one shown in the row.
        final String wechat = message.getStringAttribute(user ? "bossWechat" : "personalWechat", "");
        contentView.setText(wechat);
        wechat_copy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText(null, wechat));
                Toast.makeText(context, "已经复制到剪贴板", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
