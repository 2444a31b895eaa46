/*
 * Shows a background-check report page in a WebView. initView builds the URL from intent extras:
 * flag 1 uses userId plus the stored bossId, and any other flag uses orderid. A progress dialog
 * stays up until a page finishes loading.
 */
package shenzhen.com.cn.background;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;

//背调报告详情
public class BackGwebActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView;
    /**
     * Set once in initView and then loaded into the WebView.
     */
    private String url = "";

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        initView();

    }

    private void initView() {
        context = this;
        initTop("背调报告");
        showProgressDialog(context, "");
        String orderid = getIntent().getStringExtra("orderid");
        String userId = getIntent().getStringExtra("userId");
        int flag = getIntent().getIntExtra("flag", 0);
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);

        // flag defaults to 0, so callers that pass only orderid get the by-order report.
        if (flag == 1) {
            url = "http://boss.example/bOrder/report/detail/by/userid" + "?userId=" + userId + "&bossId=" + UserPrefs.read(context, 2);
        } else {
            url = "http://boss.example/bOrder/report/detail" + "?myOrderId=" + orderid;
        }

        webView = (WebView) findViewById(R.id.webview);
        // The report page is given JavaScript and DOM storage.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Called for every finished page, including later navigations; the first call
                // closes the dialog opened in initView.
                hideProgressDialog();
                super.onPageFinished(view, url);
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comm_top_bar_left_btn:
                // The top-bar back button just closes this screen.
                finish();
                break;
        }
    }
}
