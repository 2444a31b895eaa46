package shenzhen.com.cn.company;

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
import manager.AppManager;
import pager.FragmentTabAdapter;
import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.fragment.BBSMainFragment;
import shenzhen.com.cn.company.fragment.CompanyTabOneFragment;
import shenzhen.com.cn.company.fragment.CompanyTabThreeFragment;
import shenzhen.com.cn.company.fragment.ManagerPostFragment;
import shenzhen.com.cn.company.fragment.SearchTaoResumeFragment;
import shenzhen.com.cn.databinding.ComMainBinding;
import shenzhen.com.cn.im.ui.CompanyConversationListFragment;

/**
 * Recruiter main screen: bottom tabs over a pager. Extra "index" selects the tab.
 */
@AndroidEntryPoint
public class CompanyMainActivity extends Hilt_CompanyMainActivity {

    private static final String[] TAB_TITLES = {"首页", "淘简历", "职位", "社区", "消息", "我的"};
    private static final int TAB_MSG = 4;

    /** Set by the home and "me" tabs once the company data is loaded. */
    public boolean is_show = false;

    private ComMainBinding binding;
    private final TextView[] tabViews = new TextView[TAB_TITLES.length];
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateUnreadLabel();
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ComMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppManager.getInstance().addActivity(this);
        initView();
        setTab(getIntent().getIntExtra("index", 0));
    }

    private void initView() {
        binding.layoutNotice.setVisibility(View.GONE);
        FragmentTabAdapter<Fragment> adapter = new FragmentTabAdapter<>(this);
        adapter.addFragment(new CompanyTabOneFragment());
        adapter.addFragment(new SearchTaoResumeFragment());
        adapter.addFragment(new ManagerPostFragment());
        adapter.addFragment(new BBSMainFragment());
        adapter.addFragment(new CompanyConversationListFragment());
        adapter.addFragment(new CompanyTabThreeFragment());
        binding.vpHomePager.setOffscreenPageLimit(TAB_TITLES.length);
        binding.vpHomePager.setAdapter(adapter);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(TAB_TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTab(index);
                }
            });
            binding.bbl.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tabViews[i] = tab;
        }
    }

    public void setTab(int index) {
        if (index < 0 || index >= TAB_TITLES.length) {
            index = 0;
        }
        binding.vpHomePager.setCurrentItem(index, false);
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == index);
            tabViews[i].setTextColor(getResources().getColor(i == index ? R.color.top_bg : R.color.color33));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra("index")) {
            setTab(intent.getIntExtra("index", 0));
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

    /** Shows the unread chat count on the message tab. */
    public void updateUnreadLabel() {
        int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
        tabViews[TAB_MSG].setText(count > 0 ? TAB_TITLES[TAB_MSG] + "(" + (count > 99 ? "99+" : count) + ")" : TAB_TITLES[TAB_MSG]);
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
