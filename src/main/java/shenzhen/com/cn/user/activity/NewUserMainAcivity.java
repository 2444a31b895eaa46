package shenzhen.com.cn.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import pager.FragmentTabAdapter;

import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.fragment.BBSMainFragment;
import shenzhen.com.cn.databinding.ActivityNewMainBinding;
import shenzhen.com.cn.im.ui.ConversationListFragmentNew;
import shenzhen.com.cn.user.fragment.UserCompanyFragment;
import shenzhen.com.cn.user.fragment.UserPostFragment;
import shenzhen.com.cn.user.fragment.UserTabThreeFragment;

/**
 * 求职者主界面：底部五个标签（职位、公司、社区、消息、我的），extra "index" 选中标签。
 */
@AndroidEntryPoint
public class NewUserMainAcivity extends Hilt_NewUserMainAcivity implements View.OnClickListener {

    private static final int TAB_HOME = 0;
    private static final int TAB_MSG = 3;

    private static final String[] TITLES = {"职位", "公司", "社区", "消息", "我的"};

    private ActivityNewMainBinding binding;
    private final TextView[] tabs = new TextView[TITLES.length];
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            updateUnreadLabel();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        setTab(getIntent().getIntExtra("index", TAB_HOME));
    }

    private void initView() {
        FragmentTabAdapter<Fragment> adapter = new FragmentTabAdapter<>(this);
        adapter.addFragment(new UserPostFragment());
        adapter.addFragment(new UserCompanyFragment());
        adapter.addFragment(new BBSMainFragment());
        adapter.addFragment(new ConversationListFragmentNew());
        adapter.addFragment(new UserTabThreeFragment());
        binding.vpHomePager.setAdapter(adapter);
        // 各标签页的视图一直保留（标签页在 onCreateView 里注册 EventBus，不能重建）
        binding.vpHomePager.setOffscreenPageLimit(TITLES.length - 1);
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(13);
            tab.setPadding(0, 24, 0, 24);
            tab.setTag(i);
            tab.setOnClickListener(this);
            binding.bbl.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tabs[i] = tab;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra("index")) {
            setTab(intent.getIntExtra("index", TAB_HOME));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUnreadLabel();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    @Override
    public void onClick(View v) {
        setTab((Integer) v.getTag());
    }

    /** 切换到第 index 个标签；超出范围时回到首页。 */
    public void setTab(int index) {
        if (index < 0 || index >= TITLES.length) {
            index = TAB_HOME;
        }
        binding.vpHomePager.setCurrentItem(index, false);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.top_bg : R.color.color33));
        }
    }

    /** 消息标签上显示未读消息数。 */
    public void updateUnreadLabel() {
        int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
        if (count > 99) {
            tabs[TAB_MSG].setText(TITLES[TAB_MSG] + "(99+)");
        } else if (count > 0) {
            tabs[TAB_MSG].setText(TITLES[TAB_MSG] + "(" + count + ")");
        } else {
            tabs[TAB_MSG].setText(TITLES[TAB_MSG]);
        }
    }
}
