/*
 * Turns push notifications on or off on the device only, with no server call. The choice is stored
 * in SharedKeeper slot 17, and the push agent is enabled or disabled to match. onCreate restores
 * the switch and soundSet from slot 17. It also picks a hint text based on the user type in
 * UserPrefs slot 5. Each tap flips soundSet at once, while the sound and vibrate flags are applied
 * only after the agent reports success.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushSettingCallback;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.SharedKeeper;

public class PushSettingActivity extends BaseActivity implements View.OnClickListener {

    private ImageView voice_setting_state;
    private Context mContext;
    private boolean soundSet = true;
    private int flag = 1;

    private PushAgent mPushAgent;

    private TextView comm_top_bar_left_btn, comm_top_bar_mid_text;

    private TextView tv_toast;

    private void initView() {
        voice_setting_state = (ImageView) findViewById(R.id.voice_setting_state);
        voice_setting_state.setOnClickListener(this);
        voice_setting_state.setSelected(true);
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        comm_top_bar_mid_text.setText("个性化推送");
        tv_toast = (TextView) findViewById(R.id.tv_toast);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.comm_top_bar_left_btn) {
            finish();
        } else if (id == R.id.voice_setting_state) {
            // The switch and slot 17 change straight away, before the agent answers. onFailure
            // does nothing, so they keep the new state whatever the agent reports.
            soundSet = !soundSet;
            if (this.soundSet) {
                voice_setting_state.setSelected(true);
                SharedKeeper.writeInfomation(mContext, 17, "1");
                mPushAgent.enable(new UPushSettingCallback() {

                    @Override
                    public void onSuccess() {
                        // Sound and vibrate are set to 1 only once the agent confirms it is
                        // enabled.
                        mPushAgent.setNotificationPlayVibrate(1);
                        mPushAgent.setNotificationPlaySound(1);
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                    }
                });
            } else {
                SharedKeeper.writeInfomation(mContext, 17, "2");
                voice_setting_state.setSelected(false);
                mPushAgent.disable(new UPushSettingCallback() {

                    @Override
                    public void onSuccess() {
                        mPushAgent.setNotificationPlayVibrate(2);
                        mPushAgent.setNotificationPlaySound(2);
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                    }
                });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_ui);
        mContext = this;
        this.initView();
        mPushAgent = PushAgent.getInstance(this);
        String tmpPushState = SharedKeeper.readInfomation(mContext, 17);
        // The switch shows on only for a stored "1". Example: with an empty store the switch shows
        // off while soundSet stays true, so the first tap stores "2" and disables push.
        if (tmpPushState.equals("1"))
            voice_setting_state.setSelected(true);
        else
            voice_setting_state.setSelected(false);
        // Push is on until first switched off, so only a stored "2" starts the toggle from off.
        soundSet = !tmpPushState.equals("2");

        // A user type of "1" gets the hint about company interview invitations; every other type
        // gets the hint about personal job applications.
        if (UserPrefs.read(mContext, 5).equals("1"))
            tv_toast.setText("关闭后将不会收到系统消息通知(如企业面试邀请通知)");
        else
            tv_toast.setText("关闭后将不会收到系统消息通知(如个人申请职位通知)");
    }
}
