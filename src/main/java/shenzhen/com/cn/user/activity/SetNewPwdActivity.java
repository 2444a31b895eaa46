/*
 * Lets the user set a new password once an earlier step has supplied the mobile number and
 * security code as intent extras. onClick checks both fields locally, and saveTask posts the
 * mobile, both passwords and the code only when both fields are non-empty and equal. On a code 0
 * reply the new password is stored in UserPrefs, RESULT_OK is set and the screen closes. Any other
 * outcome shows a message and keeps the screen open.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.ToastDialog;

import zhipin.com.cn.view.AutoClearEditText;

public class SetNewPwdActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    private Button comm_top_bar_left_btn;
    private AutoClearEditText new_password, new_password_sure;
    private TextView saveBtn;

    /**
     * Both are read from the launching intent in initView and sent unchanged with the request;
     * each is null if its extra is absent.
     */
    private String mobile;
    private String securityCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_new);
        mContext = this;
        initView();
    }

    private void initView() {
        mobile = getIntent().getStringExtra("mobile");
        new_password = (AutoClearEditText) findViewById(R.id.new_password);
        new_password_sure = (AutoClearEditText) findViewById(R.id.new_password_sure);
        saveBtn = (TextView) findViewById(R.id.save);
        securityCode = getIntent().getStringExtra("securityCode");
        saveBtn.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.find_pwd).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button and the find_pwd view both close the screen without setting a result.
        if (id == R.id.btn_back || id == R.id.find_pwd) {// 返回
            finish();
        } else if (id == R.id.save) {
            // The checks run in order and stop at the first failure, so only one message shows.
            // The text is compared untrimmed, so spaces count as input.
            if ("".equals(new_password.getText().toString())) {
                ToastDialog.showToast(mContext, "新密码不能为空");
                return;
            }
            if ("".equals(new_password_sure.getText().toString())) {
                ToastDialog.showToast(mContext, "确认密码不能为空");
                return;
            }
            if (!new_password.getText().toString().equals(new_password_sure.getText().toString())) {
                ToastDialog.showToast(mContext, "两次输入的密码不同");
                return;
            }
            saveTask();
        }
    }

    /**
     * 保存新设置的密码
     */
    public void saveTask() {
        final String newPass = new_password.getText().toString();// 新密码
        final String confirmPass = new_password_sure.getText().toString();// 确认密码
        HashMap<String, String> requestDatas = new HashMap<String, String>();
        requestDatas.put("mobile", mobile);
        requestDatas.put("newPassword", newPass);
        requestDatas.put("confirmPassword", confirmPass);
        requestDatas.put("securityCode", securityCode);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "https://jobs.example/user/newResetPassword.do", requestDatas, new BaseCallBack() {
            @Override
            public void success(Object object) {
                // A raw body of "0" is treated as a failed fetch before any JSON parsing is tried.
                if (!"0".equals(object.toString())) {
                    try {
                        JSONObject jsonObject = new JSONObject(object.toString());
                        if (jsonObject.getInt("code") == 0) {
                            // The password is written only after the server accepts the change, so
                            // the stored value matches the server, and the caller then sees
                            // RESULT_OK.
                            UserPrefs.write(mContext, 1, confirmPass);
                            ToastDialog.showToast(mContext, "密码修改成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // For any non-zero code, the server's own msg text is shown.
                            ToastDialog.showToast(mContext, jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastDialog.showToast(mContext, getString(R.string.xml_parser_failed));
                    }
                } else {
                    ToastDialog.showToast(mContext, getString(R.string.app_get_fail));
                }
            }

            @Override
            public void failed(Object e) {
                ToastDialog.showToast(mContext, "网络请求错误");
            }
        });
    }

}
