/*
 * Shows one of several policy pages in a WebView, chosen by the "type" intent extra, and sets a
 * matching title. Each URL carries the current time as its t parameter, so every visit asks for a
 * fresh copy. The back key steps back through the WebView's history before it closes the screen.
 */
package shenzhen.com.cn.user.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;

/**
 * 用戶协议
 */
public class RegisterProtocolActivity extends BaseActivity {

    private TextView comm_top_bar_left_btn, comm_top_bar_mid_text;

    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);
        findViewById(R.id.comm_top_bar_left_btn)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        RegisterProtocolActivity.this.finish();
                    }
                });
        comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        // With no extra, type is 0, which opens the privacy policy. Type 1 keeps the default
        // agreement URL. Any other value, such as 5, also loads the agreement page but leaves the
        // title unset.
        type = getIntent().getIntExtra("type", 0);
        String protocolUrl = "http://jobs.example/agreement/agreementSZ.html?t=" + System.currentTimeMillis();
        if (type == 0) {
            comm_top_bar_mid_text.setText("隐私政策");
            protocolUrl = "http://jobs.example/privacy/privacySZ.html?t=" + System.currentTimeMillis();
        } else if (type == 2) {
            comm_top_bar_mid_text.setText("增值协议");
            protocolUrl = "http://jobs.example/privacy/incrementSZ.html?t=" + System.currentTimeMillis();
        } else if (type == 3) {
            comm_top_bar_mid_text.setText("已收集个人信息清单");
            protocolUrl = "http://jobs.example/info/personalInformationSZ.html?t=" + System.currentTimeMillis();
        } else if (type == 4) {
            comm_top_bar_mid_text.setText("SDK共享清单");
            protocolUrl = "http://jobs.example/sdkList.html?t=" + System.currentTimeMillis();
        } else if (type == 1)
            comm_top_bar_mid_text.setText("注册协议");
        webView = (WebView) this.findViewById(R.id.mainWebView);
        WebSettings webSettings = webView.getSettings();
        // JavaScript stays off, so the pages render as static content.
        webSettings.setJavaScriptEnabled(false);
        // Lets pages that declare a viewport lay out at their intended width.
        webSettings.setUseWideViewPort(true);
        webView.loadUrl(protocolUrl);
    }

    /**
     * Holds the page selector read from the intent in onCreate.
     */
    private int type = 0;

    private class MyCustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(RegisterProtocolActivity.this, "抱歉, 加载失败" + description, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgressDialog(RegisterProtocolActivity.this, "页面载入中...");//开始载入数据时显示进度条
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgressDialog();//返回数据时加载框消失
            webView.setVisibility(View.VISIBLE);//网页可见
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the WebView has history, back returns to the previous page and the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {   //在webView中返回
            webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK)   //不在webView中返回
            finish();
        // Any other key goes to the default handling. For back with no history, finish() has
        // already been called before super also sees the key.
        return super.onKeyDown(keyCode, event);
    }
}
