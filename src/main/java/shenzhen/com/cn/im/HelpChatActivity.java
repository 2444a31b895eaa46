/*
 * Screen that opens the customer-service chat by placing a HelpChatFragment, set up for the
 * helpdesk conversation, into its layout.
 */
package shenzhen.com.cn.im;

import android.os.Bundle;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.im.ui.HelpChatFragment;

/**
 * Customer-service chat: hosts HelpChatFragment with the helpdesk conversation (extra "is_help").
 */
public class HelpChatActivity extends BaseActivity {

    /** Chat name of the helpdesk account. */
    public static final String HELP_USER = "528kefu";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helpesk_chat_ui);
        initTop("在线客服");
        HelpChatFragment fragment = new HelpChatFragment();
        Bundle args = new Bundle();
        args.putString("conversationId", HELP_USER);
        // Chat type 1 with the helpdesk account as the conversation id; is_help defaults to true
        // when the launching intent omits it.
        args.putInt("chatType", 1);
        args.putBoolean("is_help", getIntent().getBooleanExtra("is_help", true));
        fragment.setArguments(args);
        // replace removes any fragment already in the container before adding this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment, "help").commit();
    }
}
