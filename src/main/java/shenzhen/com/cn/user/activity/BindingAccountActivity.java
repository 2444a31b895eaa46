/*
 * Drives a screen that links a phone number to an account: the user requests an SMS code, ticks
 * the agreement toggle and submits the code to a bind endpoint. A code request the server accepts
 * disables the button and starts a 60-second Timer whose background ticks are posted to
 * countDownHandler, which updates the button on the main thread. The bind response either writes
 * the returned profile into UserPrefs and routes onward by the stored slot 5 value, or, for code
 * 201, passes control to loginWithPassword, which makes a second request with the returned
 * password and stores the same profile fields. sendAppType is fired after a successful bind and
 * ignores its outcome.
 */
package shenzhen.com.cn.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.TwoChoiceActivity;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.MD5Util;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.im.utils.LoginTask;
import shenzhen.com.cn.login.LoginAuthUtil;
import shenzhen.com.cn.task.UpdateLocationTask;
import shenzhen.com.cn.update.UpdateDataUtil;

/**
 * Registers itself as the click listener for each clickable view, so onClick dispatches on the
 * view id.
 */
public class BindingAccountActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Kept as this activity so the anonymous callbacks below can pass it to helpers, dialogs and
     * Intents.
     */
    private Activity context;
    private TextView btn_get_code;
    private EditText user_name;
    private EditText register_code;
    /**
     * True from a successful code request until the countdown posts 0; while true, taps on the
     * get-code button are ignored.
     */
    private boolean time_is_go = false;
    /**
     * Created lazily by recordTime and nulled by its own task on the last tick, so a later request
     * builds a fresh Timer.
     */
    protected Timer timer;
    /**
     * Its selected state serves as the agreement toggle that sure_btn requires before binding.
     */
    private TextView tv_read;


    /**
     * Created on the main thread, so handleMessage runs there and may touch views; the Timer
     * thread only posts messages carrying the seconds left in arg1.
     */
    Handler countDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // An arg1 of 0 is the final tick: restore the label, colour and enabled state and
            // clear time_is_go so a new code can be requested.
            if (msg.arg1 == 0) {
                btn_get_code.setText("获取验证码");
                btn_get_code.setEnabled(true);
                time_is_go = false;
                btn_get_code.setTextColor(getResources().getColor(R.color.text_blue1));
            } else {
                // Any other arg1 is shown as the remaining seconds, for example 59 on the first
                // tick.
                btn_get_code.setText(msg.arg1 + "s后重试");
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.binding_acount_ui);
        context = this;
        this.findViewById(R.id.user_read).setOnClickListener(this);
        this.findViewById(R.id.user_read2).setOnClickListener(this);
        this.findViewById(R.id.sure_btn).setOnClickListener(this);
        initTop("关联账户");
        btn_get_code = (TextView) findViewById(R.id.btn_get_code);
        btn_get_code.setOnClickListener(this);
        user_name = (EditText) findViewById(R.id.user_name);
        register_code = (EditText) findViewById(R.id.register_code);
        tv_read = (TextView) findViewById(R.id.tv_read);
        tv_read.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_code:
                // A countdown is running, so a second request is dropped silently.
                if (time_is_go) {
                    return;
                }
                if ("".equals(user_name.getText().toString().trim())) {
                    showToastMsg("请填入手机号");
                    return;
                }
                // The untrimmed text must be exactly 11 characters and start with 1; an
                // 11-character string beginning with 1 passes, while a 10-character one fails.
                if (user_name.getText().toString().length() != 11 || !user_name.getText().toString().startsWith("1")) {
                    showToastMsg("手机格式不正确");
                    return;
                }
                getCodeTask();
                break;
            case R.id.sure_btn:
                // Checks run in the order phone, code, agreement, and the first failure shows its
                // toast and stops; the phone format is not rechecked here.
                if (user_name.getText().toString().trim().equals("")) {
                    showToastMsg("请填入手机号");
                    return;
                }
                if (register_code.getText().toString().trim().equals("")) {
                    showToastMsg("请填入验证码");
                    return;
                }
                if (!tv_read.isSelected()) {
                    showToastMsg("请先阅读并同意软件协议及隐私政策");
                    return;
                }
                toBindTask();
                break;
            case R.id.tv_read:
                // Flips the agreement state that sure_btn checks.
                tv_read.setSelected(!tv_read.isSelected());
                break;
            case R.id.user_read:
                // Both links open RegisterProtocolActivity; this one adds the extra type set to 1,
                // while the other passes no extra.
                startActivity(new Intent(context,
                        RegisterProtocolActivity.class).putExtra("type", 1));
                break;

            case R.id.user_read2:
                startActivity(new Intent(context,
                        RegisterProtocolActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Schedules a task every 1000 ms starting at once; its counter starts at 60 and is decremented
     * before each post, so ticks carry 59, 58 down to 1, and the 60th tick, about 59 s after the
     * first, carries 0 and stops the timer.
     */
    public void recordTime() {
        // A Timer already present is reused; after a finished countdown the field is null because
        // the task clears it.
        if (timer == null) {
            timer = new Timer();
        }
        TimerTask task = new TimerTask() {
            private int in = 60;

            @Override
            public void run() {
                in--;
                if (in <= 0) {
                    // The task cancels and clears the shared field itself, which is why recordTime
                    // checks for null before scheduling.
                    timer.cancel();
                    timer = null;
                    countDownHandler.obtainMessage(0, 0, 0).sendToTarget();
                    return;
                } else {
                    countDownHandler.obtainMessage(0, in, 0).sendToTarget();
                }
            }
        };
        timer.schedule(task, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        // Stops the background ticks and drops queued messages so no countdown update reaches the
        // views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        countDownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Requests an SMS code for the trimmed phone number; the token sent is the MD5 of a fixed
     * prefix followed by that number in UTF-8, and uuid comes from SharedKeeper slot 6, the same
     * slot toBindTask sends.
     */
    private void getCodeTask() {
        String userName = user_name.getText().toString().trim();
        String token = MD5Util.MD5Encode(
                "TOKEN_SALT_PLACEHOLDER" + userName, "UTF-8");
        HashMap<String, String> maps = new HashMap<>();
        maps.put("mobile", userName);
        maps.put("token", token);
        maps.put("uuid", SharedKeeper.readInfomation(context, 6));
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/message/send/wx/code", maps,
                new BaseCallBack() {
                    @Override
                    public void success(Object obj) {
                        String result = obj.toString();
                        // A body equal to the string 0 is handled as a failed fetch, the same as
                        // the failed callback.
                        if (!result.equals("0")) {
                            try {
                                JSONObject object = new JSONObject(result);
                                // Only code 0 starts the countdown; any other code shows the
                                // server's msg and leaves the button usable.
                                if (object.getInt("code") == 0) {
                                    showToastMsg("验证码已发送到您的手机");
                                    btn_get_code.setEnabled(false);

                                    btn_get_code.setTextColor(getResources().getColor(R.color.text_gray));
                                    time_is_go = true;
                                    recordTime();
                                } else {
                                    ToastDialog.showToast(context,
                                            object.getString("msg"));
                                }

                            } catch (JSONException e) {
                                // A malformed body is only logged, so the user sees no message and
                                // the button stays enabled.
                                e.printStackTrace();
                            }
                        } else {
                            ToastDialog
                                    .showToast(context, getString(R.string.app_get_fail));
                        }
                    }

                    @Override
                    public void failed(Object obj) {
                        ToastDialog
                                .showToast(context, getString(R.string.app_get_fail));
                    }
                });
    }

    /**
     * Second step of the code-201 path: logs in with the phone number and the password returned by
     * the bind call. It inherits the progress dialog shown by toBindTask and hides it first in
     * both callbacks.
     */
    private void loginWithPassword(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", user_name.getText().toString().trim());
        map.put("password", id);
        map.put("deviceToken", UserPrefs.read(context, 14));
        map.put("platForm", "1");
        CommonGetDataDao.saveDataInfo(1, "https://api.example/user/userLogin.do", map,
                new BaseCallBack() {
                    @Override
                    public void success(Object obj) {
                        String result = obj.toString();
                        hideProgressDialog();
                        if (!"0".equals(result)) {
                            try {
                                JSONObject object = new JSONObject(result);
                                if (object.getInt("code") == 0) {
                                    JSONObject info = object
                                            .getJSONObject("data");
                                    // Writes the profile into the same UserPrefs slots as the
                                    // code-0 bind path: 2 userId, 10 userName, 13 photo URL, 22
                                    // and 23 the two completeness values, 0 mobile, 1 password,
                                    // and 3 set to 0.
                                    UserPrefs.write(context, 3, "0");
                                    UserPrefs.write(context, 2,
                                            info.getString("userId"));
                                    String name = info.getString("userName");
                                    // The server sends the literal string null for a missing name;
                                    // it is stored as empty so slot 10 does not hold the word
                                    // null.
                                    if (name.equals("null")) {
                                        name = "";
                                    } else {
                                        name = info.getString("userName");
                                    }
                                    UserPrefs.write(context, 10, name);
                                    String psw = info.getString("password");
                                    String photo = info.getString("userPhoto");
                                    // A photo path is stored, prefixed with the image host, only
                                    // when it is neither null nor empty; otherwise slot 13 keeps
                                    // its previous value.
                                    if (!photo.equals("null")
                                            && !photo.equals("")) {
                                        UserPrefs
                                                .write(
                                                        context,
                                                        13,
                                                        "http://img.example/"
                                                                + photo);
                                    }

                                    UserPrefs.write(context, 22,
                                            info.getString("resumePer"));// 简历完善度
                                    UserPrefs.write(context, 23,
                                            info.getString("companyPer"));// 公司完善度
                                    UserPrefs.write(context, 0, user_name.getText().toString().trim());
                                    UserPrefs.write(context, 1, psw);
                                    JSONArray arrayList = info
                                            .getJSONArray("easemobList");
                                    // Entries with userType 1 go to slot 15 and all others to slot
                                    // 16; if several share a type, the last one wins.
                                    for (int i = 0; i < arrayList.length(); i++) {
                                        JSONObject ts = arrayList
                                                .getJSONObject(i);
                                        int type = ts.getInt("userType");
                                        if (type == 1) {
                                            UserPrefs.write(context, 15,
                                                    ts.getString("easemobUserName"));
                                        } else {
                                            UserPrefs.write(context, 16,
                                                    ts.getString("easemobUserName"));
                                        }
                                    }
                                    UpdateDataUtil.updateRights(context);
                                    UpdateLocationTask.update(context);
                                    // Unlike the bind path, this opens TwoChoiceActivity without
                                    // checking slot 5 or the completeness values.
                                    startActivity(new Intent(context,
                                            TwoChoiceActivity.class));
                                    finish();
                                } else {
                                    ToastDialog.showToast(context,
                                            object.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastDialog
                                    .showToast(context, getString(R.string.app_get_fail));
                        }
                    }

                    @Override
                    public void failed(Object obj) {
                        hideProgressDialog();
                        // On a network failure the screen hands off to LoginAuthUtil.login and
                        // closes instead of showing an error.
                        LoginAuthUtil.login(context);
                        finish();
                    }
                });
    }

    /**
     * Submits phone, code, device token, uuid and the current coordinates from the application
     * instance to the bind endpoint. The progress dialog shown before the request is hidden on
     * every outcome except the two loginNext branches and code 201, which passes it on to
     * loginWithPassword.
     */
    private void toBindTask() {
        String userName = user_name.getText().toString().trim();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("mobile", userName);
        maps.put("uuid", SharedKeeper.readInfomation(context, 6));
        maps.put("securityCode", register_code.getText().toString().trim());
        maps.put("deviceToken", UserPrefs.read(context, 14));
        maps.put("platForm", "1");
        maps.put("lon", WuerbaApplication.getInstance().getLon());
        maps.put("lat", WuerbaApplication.getInstance().getLat());
        showProgressDialog(context, "");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "https://api.example/wx/bind/mobile", maps,
                new BaseCallBack() {
                    @Override
                    public void success(Object obj) {
                        try {
                            JSONObject object = new JSONObject(obj.toString());
                            if (object.getInt("code") == 0) {
                                JSONObject data = object.getJSONObject("data");
                                // userId is written before sendAppType, which reads it back from
                                // slot 2; reversing the order would send an older or empty id.
                                UserPrefs.write(context, 2, data.getInt("userId") + "");
                                UserPrefs.write(context, 0, data.getString("mobile"));
                                UpdateLocationTask.update(context);
                                sendAppType();
                                UpdateDataUtil.updateRights(context);
                                String mUserName = data.getString("userName");
                                String mPassword = data.getString("password");
                                data.getString("mobile");
                                // Unlike loginWithPassword, a name of null leaves slot 10
                                // untouched rather than clearing it.
                                if (!mUserName.equals("null")) {
                                    UserPrefs.write(context, 10, mUserName);
                                }
                                String photo = data.getString("userPhoto");
                                if (!photo.equals("null") && !photo.equals("")) {
                                    UserPrefs.write(context, 13, "http://img.example/" + photo);
                                }
                                // Slots 22 and 23 are written here before the routing below reads
                                // them.
                                UserPrefs.write(context, 22, data.getString("resumePer"));//简历完善度
                                UserPrefs.write(context, 23, data.getString("companyPer"));//公司完善度
                                UserPrefs.write(context, 1, mPassword);
                                UserPrefs.write(context, 3, "0");
                                JSONArray arrayList = data.getJSONArray("easemobList");
                                for (int i = 0; i < arrayList.length(); i++) {
                                    JSONObject ts = arrayList.getJSONObject(i);
                                    int type = ts.getInt("userType");
                                    if (type == 1) {
                                        UserPrefs.write(context, 15, ts.getString("easemobUserName"));
                                    } else {
                                        UserPrefs.write(context, 16, ts.getString("easemobUserName"));
                                    }
                                }
                                // Slot 5 selects the branch: 1 pairs completeness slot 22 with
                                // name slot 15, and 2 pairs slot 23 with slot 16. For example, if
                                // slot 5 is 1 and slot 22 is 80, TwoChoiceActivity opens; with
                                // 100, LoginTask.loginNext runs with slot 15 and this screen is
                                // not finished here.
                                if (UserPrefs.read(context, 5).equals("1")) {
                                    String completeness = UserPrefs.read(context, 22);
                                    if (!"100".equals(completeness)) {
                                        hideProgressDialog();
                                        startActivity(new Intent(context, TwoChoiceActivity.class));
                                        finish();
                                    } else {
                                        LoginTask.loginNext(context, UserPrefs.read(context, 15));
                                    }
                                } else if (UserPrefs.read(context, 5).equals("2")) {
                                    String completeness = UserPrefs.read(context, 23);
                                    if (!"100".equals(completeness)) {
                                        hideProgressDialog();
                                        startActivity(new Intent(context, TwoChoiceActivity.class));
                                        finish();
                                    } else {
                                        LoginTask.loginNext(context, UserPrefs.read(context, 16));
                                    }
                                } else {
                                    hideProgressDialog();
                                    startActivity(new Intent(context, TwoChoiceActivity.class));
                                    finish();
                                }
                            } else if (object.getInt("code") == 201) {
                                // code 201: log in with the password returned by the server
                                JSONObject data = object.getJSONObject("data");
                                String mPassword = data.getString("password");
                                loginWithPassword(mPassword);
                            } else {
                                // Any other code shows the server message and leaves the user on
                                // this screen to retry.
                                hideProgressDialog();
                                showToastMsg(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            hideProgressDialog();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(Object obj) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Reports SZ as the send-app type for the stored userId; both callbacks are empty, so the
     * outcome never affects the bind flow.
     */
    public void sendAppType() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(context, 2));
        map.put("sendAppType", "SZ");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/user/updateSendAppType.do", map,
                new BaseCallBack() {
                    @Override
                    public void success(Object obj) {
                    }

                    @Override
                    public void failed(Object obj) {
                    }
                });
    }

}
