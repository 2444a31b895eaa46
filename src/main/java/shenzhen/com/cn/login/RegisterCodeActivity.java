/*
 * Runs the SMS-code step of a phone login: it shows the number the code went to, counts down 60
 * seconds before a resend is allowed, and posts the mobile and the entered code to the login
 * endpoint once the code field reports completion. A successful reply closes the earlier login
 * screens, writes the user's fields into UserPrefs slots, and then either hands off to
 * LoginTask.loginSuccess or opens TwoChoiceActivity. The countdown runs on a Timer thread and
 * reaches the views only through countDownHandler on the main thread. A resend posts a hashed
 * token and restarts the countdown, and onDestroy stops the timer and drops any pending messages.
 */
package shenzhen.com.cn.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import manager.AppManager;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.TwoChoiceActivity;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.MD5Util;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.im.utils.LoginTask;
import shenzhen.com.cn.task.UpdateLocationTask;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.activity.LoginActivity;

import zhipin.com.cn.view.SeparatedEditText;

public class RegisterCodeActivity extends BaseActivity {
    @BindView(R.id.tv_system)
    TextView tvSystem;
    @BindView(R.id.et_code)
    SeparatedEditText etCode;
    @BindView(R.id.tv_recode_time)
    TextView tvRecodeTime;

    public static final int LOGIN = 1;//登录
    public static final int FORGETPSW = 2;//忘记密码
    private String mobile;
    /**
     * Created lazily and shared by every recordTime call; onDestroy cancels it and sets it back to
     * null.
     */
    protected Timer timer;
    /**
     * Assigned in onCreate, before any request can answer, because the network callbacks reach the
     * activity through getActivity, which returns this field.
     */
    private Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_code);
        ButterKnife.bind(this);
        mContext = this;
        initData();
    }

    private void initData() {
        // If the extra is absent this is null, and string concatenation then shows the text "null"
        // in the label.
        mobile = getIntent().getStringExtra("mobile");
        tvSystem.setText("4位验证码已发送至  " + mobile);
        // No code is requested here, but the resend label still starts disabled and counting down
        // as soon as the screen opens.
        recordTime();//计时操作
        etCode.setTextChangedListener(changedListener);//注册监听
    }

    /**
     * Only completion matters: textChanged ignores partial input, and textCompleted starts the
     * verification request with the full code.
     */
    private SeparatedEditText.InputListener changedListener = new SeparatedEditText.InputListener() {
        @Override
        public void textChanged(CharSequence text) {

        }

        @Override
        public void textCompleted(CharSequence text) {
            loginVerificationCode();
        }
    };

    /**
     * Posts mobile and securityCode. A reply code of 0 counts as success; any other code shows the
     * server's msg as a toast.
     */
    private void loginVerificationCode() {
        showProgressDialog(mBaseContext, "");
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("securityCode", getCodeText());
        HttpNet.doHttpRequestWithType(HttpNet.POST, "https://api.jobs.example/user/userMobileLogin", params, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                // Hidden before parsing, so the dialog is gone on every path, including when
                // parsing throws.
                hideProgressDialog();
                try {
                    JSONObject resultJson = new JSONObject(obj.toString());
                    if (resultJson.getInt("code") == 0) {
                        // Closes the earlier login screens through AppManager, so Back from the
                        // next screen does not lead to them.
                        AppManager.getInstance().finishActivity(MobileLoginActivity.class);// 关闭登录页
                        AppManager.getInstance().finishActivity(LoginActivity.class);
                        JSONObject dataObject = resultJson.getJSONObject("data");
                        // The userId goes into slot 2 before any branching, and updateToken reads
                        // slot 2, so this write must come before refreshDeviceToken.
                        UserPrefs.write(getActivity(RegisterCodeActivity.this), 2, "" + dataObject.getInt("userId"));
                        // accessType 2 records a "__login" event and restores the profile. Any
                        // other value takes the else branch, which records "__register" and always
                        // opens TwoChoiceActivity.
                        if (dataObject.getInt("accessType") == 2) {
                            Map<String, String> map = new HashMap<>();
                            map.put("userid", dataObject.getInt("userId") + "");
                            MobclickAgent.onEvent(getActivity(RegisterCodeActivity.this), "__login", map);
                            refreshDeviceToken(RegisterCodeActivity.this);
                            UpdateLocationTask.update(getActivity(RegisterCodeActivity.this));
                            UpdateDataUtil.sendAppType(getActivity(RegisterCodeActivity.this));
                            UpdateDataUtil.updateRights(getActivity(RegisterCodeActivity.this));
                            String userName = dataObject.getString("userName");
                            String userMobile = dataObject.getString("mobile");
                            String userPhoto = dataObject.getString("userPhoto");
                            // JSONObject.getString returns JSON null as the text "null", so that
                            // text means no name, and the stored name is then left unchanged.
                            if (!userName.equals("null")) {
                                UserPrefs.write(getActivity(RegisterCodeActivity.this), 10, userName);
                            }
                            // The photo is stored only when it is present and non-empty, prefixed
                            // with the image host.
                            if (!userPhoto.equals("null") && !userPhoto.equals("")) {
                                UserPrefs.write(getActivity(RegisterCodeActivity.this), 13, "http://img.jobs.example/" + userPhoto);
                            }
                            UserPrefs.write(getActivity(RegisterCodeActivity.this), 22, dataObject.getString("resumePer"));
                            UserPrefs.write(getActivity(RegisterCodeActivity.this), 23, dataObject.getString("companyPer"));
                            UserPrefs.write(getActivity(RegisterCodeActivity.this), 0, userMobile);
                            UserPrefs.write(getActivity(RegisterCodeActivity.this), 3, "0");
                            // An entry with userType 1 fills slot 15, and every other userType
                            // fills slot 16. If two entries map to the same slot, the later one
                            // wins.
                            JSONArray easeArray = dataObject.getJSONArray("easemobList");
                            for (int i = 0; i < easeArray.length(); i++) {
                                JSONObject easeObject = easeArray.getJSONObject(i);
                                if (easeObject.getInt("userType") == 1) {
                                    UserPrefs.write(getActivity(RegisterCodeActivity.this), 15, easeObject.getString("easemobUserName"));
                                } else {
                                    UserPrefs.write(getActivity(RegisterCodeActivity.this), 16, easeObject.getString("easemobUserName"));
                                }
                            }
                            // When SharedKeeper slot 9 is "true", slot 5 alone picks the handoff.
                            // Otherwise the matching completion value must also be "100". For
                            // example, slot 5 "1" with slot 22 "80" opens TwoChoiceActivity
                            // instead of calling loginSuccess.
                            if (SharedKeeper.readInfomation(getActivity(RegisterCodeActivity.this), 9).equals("true")) {
                                if (UserPrefs.read(getActivity(RegisterCodeActivity.this), 5).equals("1")) {
                                    LoginTask.loginSuccess(getActivity(RegisterCodeActivity.this), UserPrefs.read(getActivity(RegisterCodeActivity.this), 15));
                                } else if (UserPrefs.read(getActivity(RegisterCodeActivity.this), 5).equals("2")) {
                                    LoginTask.loginSuccess(getActivity(RegisterCodeActivity.this), UserPrefs.read(getActivity(RegisterCodeActivity.this), 16));
                                } else {
                                    startActivity(new Intent(getActivity(RegisterCodeActivity.this), TwoChoiceActivity.class));
                                    // Each TwoChoiceActivity path finishes this screen, while the
                                    // loginSuccess paths do not call finish here.
                                    finish();
                                }
                            } else {
                                if (UserPrefs.read(getActivity(RegisterCodeActivity.this), 5).equals("1")) {
                                    // Writing the "100" literal first keeps equals from throwing
                                    // when the read returns null.
                                    if ("100".equals(UserPrefs.read(getActivity(RegisterCodeActivity.this), 22))) {
                                        LoginTask.loginSuccess(getActivity(RegisterCodeActivity.this), UserPrefs.read(getActivity(RegisterCodeActivity.this), 15));
                                    } else {
                                        startActivity(new Intent(getActivity(RegisterCodeActivity.this), TwoChoiceActivity.class));
                                        finish();
                                    }
                                } else if (UserPrefs.read(getActivity(RegisterCodeActivity.this), 5).equals("2")) {
                                    if ("100".equals(UserPrefs.read(getActivity(RegisterCodeActivity.this), 23))) {
                                        LoginTask.loginSuccess(getActivity(RegisterCodeActivity.this), UserPrefs.read(getActivity(RegisterCodeActivity.this), 16));
                                    } else {
                                        startActivity(new Intent(getActivity(RegisterCodeActivity.this), TwoChoiceActivity.class));
                                        finish();
                                    }
                                } else {
                                    startActivity(new Intent(getActivity(RegisterCodeActivity.this), TwoChoiceActivity.class));
                                    finish();
                                }
                            }
                        } else {
                            JSONArray easeArray = dataObject.getJSONArray("easemobList");
                            for (int i = 0; i < easeArray.length(); i++) {
                                JSONObject easeObject = easeArray.getJSONObject(i);
                                if (easeObject.getInt("userType") == 1) {
                                    UserPrefs.write(getActivity(RegisterCodeActivity.this), 15, easeObject.getString("easemobUserName"));
                                } else {
                                    UserPrefs.write(getActivity(RegisterCodeActivity.this), 16, easeObject.getString("easemobUserName"));
                                }
                            }
                            // Setting both completion slots to "0" means a later check against
                            // "100" fails until they are rewritten.
                            UserPrefs.write(getActivity(RegisterCodeActivity.this), 22, "0");
                            UserPrefs.write(getActivity(RegisterCodeActivity.this), 23, "0");
                            Map<String, String> map = new HashMap<>();
                            map.put("userid", dataObject.getInt("userId") + "");
                            MobclickAgent.onEvent(getActivity(RegisterCodeActivity.this), "__register", map);
                            startActivity(new Intent(getActivity(RegisterCodeActivity.this), TwoChoiceActivity.class));
                            finish();
                        }
                    } else {
                        showToastMsg(resultJson.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object obj) {
                // A transport failure only hides the dialog; the code stays in the field and no
                // message is shown.
                hideProgressDialog();
            }
        });
    }

    /**
     * Lets the anonymous callbacks reach the activity stored in mContext.
     */
    static Activity getActivity(RegisterCodeActivity registerCodeActivity) {
        return registerCodeActivity.mContext;
    }

    /**
     * Sends the stored userId (slot 2) and device token (slot 14) with platForm "1". Both
     * callbacks are empty, so the outcome is ignored.
     */
    private void updateToken() {//推送服务
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", UserPrefs.read(mContext, 2));
        params.put("deviceToken", UserPrefs.read(mContext, 14));
        params.put("platForm", "1");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.jobs.example/send/saveDeviceToken", params, new BaseCallBack() {
            @Override
            public void success(Object obj) {
            }

            @Override
            public void failed(Object obj) {

            }
        });
    }

    /**
     * A static entry point that the login callback uses to run updateToken on the given instance.
     */
    static void refreshDeviceToken(RegisterCodeActivity registerCodeActivity) {
        registerCodeActivity.updateToken();
    }

    public void getCode() {
        showProgressDialog(mBaseContext, "");
        // The token is the MD5, over UTF-8 bytes, of this fixed key followed by the mobile number.
        String keyValue = "TOKEN_SALT_PLACEHOLDER";
        String token = keyValue + mobile;
        token = MD5Util.MD5Encode(token, "UTF-8");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        params.put("token", token);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.jobs.example/message/sendMessageMobileLogin", params, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                hideProgressDialog();
                String resultStr = obj.toString();
                try {
                    JSONObject resultObject = new JSONObject(resultStr);
                    // This endpoint signals success with 200, unlike the 0 the verification reply
                    // uses.
                    if (resultObject.getInt("code") == 200) {
                        showToastMsg("验证码发送成功");
                        // This schedules a new task on the shared timer. The label is re-enabled
                        // only after the previous task reaches 0, and that task posts nothing
                        // further after 0.
                        recordTime();
                    } else {
                        showToastMsg(resultObject.getString("msg"));
                    }
                } catch (JSONException e) {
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
     * Returns the whole current input; it is read when the field reports completion.
     */
    public String getCodeText() {
        return etCode.getText().toString();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the listener stops a completion event from starting a request during teardown.
        etCode.setTextChangedListener(null);//解绑监听
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Passing null removes every queued message, so handleMessage cannot touch the views after
        // destruction.
        countDownHandler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.tv_back, R.id.tv_recode_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_recode_time:
                getCode();
                break;
        }
    }

    /**
     * Each task keeps its own counter. The first run fires at once with 59, one run follows every
     * second, and the run that reaches 0 comes about 59 seconds in and re-enables the label. The
     * next run drops the counter to -1 and cancels the task.
     */
    public void recordTime() {
        if (timer == null) {
            timer = new Timer();
        }
        TimerTask task = new TimerTask() {
            private int time = 60;

            @Override
            public void run() {
                time--;
                if (time < 0) {
                    cancel();
                    return;
                }
                // arg1 carries the remaining seconds, because the Timer thread cannot update views
                // directly.
                countDownHandler.obtainMessage(0, time, 0).sendToTarget();
            }
        };
        timer.schedule(task, 0, 1000);
    }

    /**
     * Built during construction on the main thread, so handleMessage runs there. An arg1 of 0
     * enables the resend text, and any other value shows the wait time with the label disabled.
     */
    Handler countDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 0) {
                tvRecodeTime.setText("重新发送");
                tvRecodeTime.setEnabled(true);
            } else {
                tvRecodeTime.setText("等待" + String.valueOf(msg.arg1) + "s");
                tvRecodeTime.setEnabled(false);
            }
        }
    };

}
