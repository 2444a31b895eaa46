/*
 * Account cancellation screen. The confirm button works only after the user selects the iv_check
 * image, and then it opens a confirmation dialog. Confirming posts userId, mobile and an MD5 token
 * to the logout endpoint. On code 0 it opens CancelSuccessActivity and clears every other activity
 * through AppManager; otherwise it shows the server's msg. It also loads a cancellation page in
 * the embedded WebView and can open an agreement page in AccseWebActivity.
 */
package shenzhen.com.cn.user.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

import org.json.JSONObject;

import manager.AppManager;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.MD5Util;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.company.AccseWebActivity;

public class CacelAccoutActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Kept as a field so the dialog callbacks and onDestroy can dismiss it. onDestroy sets it back
     * to null.
     */
    private ResumeToastDialog toastDialog = null;
    private ImageView iv_check;
    private TextView tv_xieyi,tv11,comm_top_bar_left_btn;
    private WebView webView;


    /**
     * 删除账户
     */
    private void delete() {
        // Hidden again in both callbacks, whatever code the server returns.
        showProgressDialog(mBaseContext, "");
        String mobile = UserPrefs.read(mBaseContext, 0);
        String userId = UserPrefs.read(mBaseContext, 2);
        // The token is the MD5 of mobile and userId wrapped in a fixed prefix and suffix and
        // encoded as UTF-8. Both values are also sent as plain params.
        String token = MD5Util.MD5Encode("TOKEN_SALT_PLACEHOLDER" + mobile + userId + "SZ", "UTF-8");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        params.put("mobile", mobile);
        params.put("token", token);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://service.example/LogoutAccount/Logout.do", params, new BaseCallBack() {

            @Override
            public void success(Object arg0) {
                hideProgressDialog();
                try {
                    JSONObject jsonobj = new JSONObject(arg0.toString());
                    if (jsonobj.getInt("code") == 0) {
                        showToastMsg(jsonobj.getString("msg"));
                        // The success screen is started first and its class is passed to
                        // finishAllExcept, so it survives while the rest of the stack, including
                        // this screen, is finished.
                        startActivity(new Intent(mBaseContext, CancelSuccessActivity.class));
                        AppManager.getInstance().finishAllExcept(CancelSuccessActivity.class);
                    } else {
                        showToastMsg(jsonobj.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object arg0) {
                // A network failure only hides the progress dialog and shows the user no message.
                hideProgressDialog();
            }


        });
    }

    private void showToast() {
        this.toastDialog = new ResumeToastDialog(mBaseContext, "确定注销账户？", "注销是不可逆的，请您慎重考虑！", "注销", "取消");
        toastDialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {

            @Override
            public void doConfirm() {
                // The field is assigned before show(), so it is set here. delete() runs only after
                // the dialog is gone.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }

                delete();
            }

            @Override
            public void doCancel() {
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }
        });
        toastDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cacel_account_ui);
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        findViewById(R.id.btn_sure_psw).setOnClickListener(this);
        tv11 = findViewById(R.id.tv11);
        comm_top_bar_left_btn = findViewById(R.id.comm_top_bar_left_btn);
        String tvTitle = "注销账号将同时清除您的所有账号，包括但不限于（App、小程序、H5 和网站）的所有<font color='#1983FF'>「求职账号」</font>和<font color='#1983FF'>「招聘账号」</font>";
        tv11.setText(Html.fromHtml(tvTitle));
        webView = findViewById(R.id.webview);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.loadUrl("http://service.example/privacy/logoffSZ");
        iv_check = findViewById(R.id.iv_check);
        iv_check.setOnClickListener(this);
        tv_xieyi = (TextView) findViewById(R.id.tv_xieyi);
        tv_xieyi.setOnClickListener(this);
        tv_xieyi.setText("《" + getString(R.string.app_name) + "账号注销协议" + "》");
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.comm_top_bar_left_btn: {
                finish();
                break;
            }
            case R.id.btn_sure_psw: {
                // The selected state of iv_check acts as the agreement flag; each tap on it
                // toggles that state.
                if (!iv_check.isSelected()) {
                    showToastMsg("请先阅读并同意注销协议");
                    return;
                }
                showToast();
                break;
            }
            case R.id.iv_check: {
                iv_check.setSelected(!iv_check.isSelected());
                break;
            }
            case R.id.tv_xieyi: {
                intent = new Intent(mBaseContext, AccseWebActivity.class);
                // The timestamp makes each URL unique, so a cached copy of the agreement is not
                // reused.
                intent.putExtra("url", "http://service.example/privacy/logoutoffSZ?t=" + System.currentTimeMillis());
                intent.putExtra("title", "注销协议");
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Keeps navigation inside the WebView, shows a progress dialog while a page loads, and makes
     * webView visible when loading finishes.
     */
    private class MyCustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            // Returning true after loadUrl means this client has handled the link itself inside
            // the view.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgressDialog();
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url,
                                  Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgressDialog(mBaseContext, "页面载入中...");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            Toast.makeText(mBaseContext, "抱歉, 加载失败" + description,
                    Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here so it does not outlive the activity's window.
        if (toastDialog != null) {
            toastDialog.dismiss();
            toastDialog = null;
        }
    }

}
