/*
 * Lets the user turn notification sound and vibration on or off, and keeps three things in step:
 * the server's remind setting, user preference slot 29, and the push agent. onCreate builds the
 * view and obtains the PushAgent. Then, if the network is up, loadSettingTask fetches the saved
 * setting and applies it. A tap on the switch stores the opposite value in flag, and
 * changStatueTask posts it. Only when the server answers code "0" does soundSet flip, with the
 * switch, the preference and the push agent following.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.message.PushAgent;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.CommonUtils;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;

public class PremptSettingActivity extends BaseActivity implements View.OnClickListener {

    private ImageView voice_setting_state;
    private Context mContext;
    /**
     * Current on/off state. It starts true, matching the switch that initView selects, and holds
     * that value until the server's setting arrives.
     */
    private boolean soundSet = true;

    private PushAgent mPushAgent;

    private TextView comm_top_bar_left_btn, comm_top_bar_mid_text;

    private void initView() {
        voice_setting_state = (ImageView) findViewById(R.id.voice_setting_state);
        voice_setting_state.setOnClickListener(this);
        // The switch starts out selected so that it agrees with soundSet = true before
        // loadSettingTask answers.
        voice_setting_state.setSelected(true);
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        comm_top_bar_mid_text.setText("提醒设置");
    }

    /**
     * flag 1 : 开启响铃 2：停止响铃
     */
    private int flag = 1;

    public void changStatueTask() {
        showProgressDialog(mContext, "提交中..");
        HashMap<String, String> mParams = new HashMap<String, String>();
        // The userId is read from UserPrefs slot 2.
        mParams.put("userId", UserPrefs.read(mContext, 2));
        // The flag is sent as text, so 2 becomes "2".
        mParams.put("soundSet", flag+"");

        CommonGetDataDao.saveDataInfo(1, "http://jobs.example/remindSet/saveRemindSet.do", mParams, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                hideProgressDialog();
                // A bare "0" body is treated as a busy server, so no JSON parsing is tried.
                if ("0".equals(obj.toString())) {
                    ToastDialog.showToast(mContext, "当前网络繁忙，请稍后再试");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(obj.toString());
                        String code = jsonObject.getString("code");
                        if ("0".equals(code)) {
                            // soundSet flips only after the server accepts the change, so a
                            // refused or failed request leaves the switch as it was. onClick set
                            // flag to the opposite of soundSet, so the flip matches what was sent.
                            // Example: soundSet true gives flag 2; on code "0", soundSet becomes
                            // false, slot 29 gets "2", and the push agent gets 2.
                            soundSet = !soundSet;
                            if (soundSet) {
                                voice_setting_state.setSelected(true);
                                UserPrefs.write(mContext, 29, "1");
                                mPushAgent.setNotificationPlayVibrate(1);
                                mPushAgent.setNotificationPlaySound(1);
                            } else {
                                UserPrefs.write(mContext, 29, "2");
                                voice_setting_state.setSelected(false);
                                mPushAgent.setNotificationPlayVibrate(2);
                                mPushAgent.setNotificationPlaySound(2);
                            }
                        } else
                            showToastMsg(jsonObject.getString("msg"));
                    } catch (JSONException e) {
                        // A malformed body, or a missing "code" or "msg" field, ends up here.
                        e.printStackTrace();
                        ToastDialog.showToast(mContext, "数据异常");
                    }
                }

            }

            @Override
            public void failed(Object obj) {
                hideProgressDialog();
                ToastDialog.showToast(mContext, "网络连接错误");
            }
        });
    }

    public void loadSettingTask() {
        showProgressDialog(mContext, "加载中..");
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("userId", UserPrefs.read(mContext, 2));
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://jobs.example/remindSet/getRemindSetByUserId.do", hashMap, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                hideProgressDialog();
                if ("0".equals(obj.toString())) {
                    ToastDialog.showToast(mContext, "当前网络繁忙，请稍后再试");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(obj.toString());
                        String code = jsonObject.getString("code");
                        if ("0".equals(code)) {
                            // When the server has no saved setting, data comes back as JSON null
                            // and getString reads it as "null". The switch is then shown on and
                            // flag reset to 1, but soundSet and slot 29 are left as they were.
                            if("null".equals(jsonObject.getString("data"))){
                                flag = 1;
                                voice_setting_state.setSelected(true);
                            }else {
                                JSONObject tmpObj = jsonObject.getJSONObject("data");
                                int soundSetTmp = tmpObj.getInt("soundSet");
                                // Any stored value other than 1 counts as off.
                                if(soundSetTmp==1){
                                    soundSet = true;
                                    UserPrefs.write(mContext, 29, "1");
                                    voice_setting_state.setSelected(true);
                                    mPushAgent.setNotificationPlayVibrate(1);
                                    mPushAgent.setNotificationPlaySound(1);
                                }
                                else{
                                    soundSet = false;
                                    UserPrefs.write(mContext, 29, "2");
                                    voice_setting_state.setSelected(false);
                                    mPushAgent.setNotificationPlayVibrate(2);
                                    mPushAgent.setNotificationPlaySound(2);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastDialog.showToast(mContext, "数据异常");
                    }
                }
            }

            @Override
            public void failed(Object obj) {
                hideProgressDialog();
                ToastDialog.showToast(mContext, "网络连接错误");
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.comm_top_bar_left_btn) {
            finish();
        } else if (id == R.id.voice_setting_state) {
            // The request asks for the opposite of the current state. With no network connection
            // the tap does nothing at all.
            if (this.soundSet)
                flag = 2;
            else
                flag = 1;
            if(CommonUtils.isNetWorkConnected(mContext))
                this.changStatueTask();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prempt_ui);
        mContext = this;
        this.initView();
        // The PushAgent is obtained before loadSettingTask starts, so the response handler can
        // already use it.
        mPushAgent = PushAgent.getInstance(this);
        if (CommonUtils.isNetWorkConnected(mContext)){
            loadSettingTask();
        }
    }

}
