/*
 * Sets up the code-login screen. A text watcher toggles the clear icon, and onClick dispatches
 * each control by identity. A valid number with the agreement ticked leads to getCode(), which
 * posts the number with an MD5 token, hides the progress dialog on every outcome, and moves on
 * only when the server answers code 200.
 */
package shenzhen.com.cn.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.MD5Util;
import shenzhen.com.cn.databinding.ActivityMobileLoginBinding;
import shenzhen.com.cn.user.activity.RegisterProtocolActivity;

/**
 * 验证码登录: asks for the mobile, sends the login code (same request as RegisterCodeActivity.getCode)
 * and opens RegisterCodeActivity, where the code is entered.
 */
public class MobileLoginActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMobileLoginBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMobileLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        // These texts are set in code rather than in the layout: the main button requests a code,
        // and the secondary link goes back to password login.
        mBinding.btnLogin.setText("获取验证码");
        mBinding.pswLogin.setText("密码登录");
        mBinding.btnLogin.setOnClickListener(this);
        mBinding.pswLogin.setOnClickListener(this);
        mBinding.tvBack.setOnClickListener(this);
        mBinding.ivClearAccount.setOnClickListener(this);
        mBinding.ivProtocol.setOnClickListener(this);
        mBinding.tvProtocol.setOnClickListener(this);
        mBinding.tvProtocol2.setOnClickListener(this);
        // The clear icon starts hidden, and the watcher below shows it only while the field holds
        // text.
        mBinding.ivClearAccount.setVisibility(View.GONE);
        mBinding.etLoginAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, typing the first digit shows the icon, and tapping it sets "" so
                // the watcher hides it again.
                mBinding.ivClearAccount.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnLogin) {
            // The trimmed input is checked in order, and the first failure shows its toast: empty,
            // then not 11 characters starting with "1", then agreement unticked. A 10-digit entry,
            // for example, gets the format toast before the agreement is checked.
            String mobile = mBinding.etLoginAccount.getText().toString().trim();
            if ("".equals(mobile)) {
                showToastMsg("请输入手机号");
            } else if (mobile.length() != 11 || !mobile.startsWith("1")) {
                showToastMsg("手机格式不正确");
            } else if (!mBinding.ivProtocol.isSelected()) {
                showToastMsg("请先阅读并同意软件协议及隐私政策");
            } else {
                getCode(mobile);
            }
        } else if (v == mBinding.ivProtocol) {
            // The agreement checkbox is this view's selected state, flipped on each tap; the code
            // request reads the same flag.
            mBinding.ivProtocol.setSelected(!mBinding.ivProtocol.isSelected());
        } else if (v == mBinding.ivClearAccount) {
            mBinding.etLoginAccount.setText("");
        } else if (v == mBinding.tvProtocol) {
            // The two links open RegisterProtocolActivity, one with the "type" extra set to 1 and
            // one with no extra.
            startActivity(new Intent(mBaseContext, RegisterProtocolActivity.class).putExtra("type", 1));
        } else if (v == mBinding.tvProtocol2) {
            startActivity(new Intent(mBaseContext, RegisterProtocolActivity.class));
        } else if (v == mBinding.pswLogin || v == mBinding.tvBack) {
            // The password link and the back button both just finish this activity.
            finish();
        }
    }

    private void getCode(final String mobile) {
        // The dialog opens before the request, and both callbacks close it first, so it never
        // stays up.
        showProgressDialog(mBaseContext, "");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        // The token is the MD5 of a fixed prefix followed by the mobile, encoded as UTF-8; it must
        // match what the server expects for this number.
        params.put("token", MD5Util.MD5Encode("TOKEN_SALT_PLACEHOLDER" + mobile, "UTF-8"));
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.jobs.example/message/sendMessageMobileLogin", params, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                hideProgressDialog();
                try {
                    JSONObject resultObject = new JSONObject(obj.toString());
                    // Only code 200 counts as sent; any other code shows the server's "msg" and
                    // stays on this screen.
                    if (resultObject.getInt("code") == 200) {
                        showToastMsg("验证码发送成功");
                        startActivity(new Intent(mBaseContext, RegisterCodeActivity.class).putExtra("mobile", mobile));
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
                // Transport failures show one generic error toast, whatever the cause.
                showToastMsg("网络请求错误");
            }
        });
    }
}
