/*
 * Shows one system message as a web page: onCreate reads the title, link and content extras, puts
 * a shortened title in the top bar, loads the link in a WebView with JavaScript and zoom on, and
 * drives the progress bar from a WebChromeClient. The share button passes the same title, content
 * and link, plus an extra share text built by setSinaContent, to ShareUtil. The back key steps
 * back through the WebView history before closing the screen.
 */
package shenzhen.com.cn.user.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.ShareUtil;
import shenzhen.com.cn.common.util.Util;

/**
 * 描述：     系统消息
 */

public class SystemMsgDetailActivity extends BaseActivity {

    private TextView comm_top_bar_mid_text;
    private ProgressBar myProgressBar;
    private WebView webView;
    /**
     * url is the page that is loaded and share_utl the link given to sharing; onCreate fills both
     * from the same link_url extra.
     */
    private String url="",share_utl="";
    private TextView comm_top_bar_right_btn;
    private String shareContent = "";
    private String title = "";
    private Button comm_top_bar_left_btn;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        try {
            // If the title extra is absent, title is null and the length call throws; the catch
            // swallows it, so link_url and content are never read and url, share_utl and
            // shareContent keep their empty starting values.
            title =getIntent().getStringExtra("title");
            // Titles longer than eight characters are cut to the first eight plus "...", so a
            // ten-character title shows eight characters and the ellipsis, while an
            // eight-character title is shown whole.
            comm_top_bar_mid_text.setText(title.length()>8?title.substring(0,8)+"...":title);
            url =share_utl= getIntent().getStringExtra("link_url");
            shareContent = getIntent().getStringExtra("content");
        }catch (Exception e){

        }

        comm_top_bar_right_btn = (TextView) findViewById(R.id.comm_top_bar_right_btn);
        comm_top_bar_right_btn.setVisibility(View.VISIBLE);
        Util.setDrowableLeft(this,comm_top_bar_right_btn,R.mipmap.img_share_app);;
        comm_top_bar_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on each click from the title, content and link stored by
                // onCreate, with the logo URL from resources as the image.
                new ShareUtil(SystemMsgDetailActivity.this, title, shareContent, setSinaContent(), share_utl, getString(R.string.logo_url)).showChooseDialog();
            }
        });

        myProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);//取得进度条实例
        webView = (WebView) findViewById(R.id.mainWebView);
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);    //打开Javascript
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);//设置显示缩放按钮
        webView.setInitialScale(25);//初始缩放比例25%
        webView.getSettings().setUseWideViewPort(true);//设置webview推荐使用的窗口，使html界面自适应屏幕
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.loadUrl(url);

        //设置WebChromeClient，显示加载进度
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {// 载入进度改变而触发
                // At 100 the bar is set GONE; later progress below 100 only re-shows a bar that is
                // INVISIBLE, so once GONE it stays hidden while setProgress still updates its
                // value.
                if (newProgress == 100) {
                    myProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (View.INVISIBLE == myProgressBar.getVisibility()) {
                        myProgressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    }
                    myProgressBar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks back through the page history; only with no history left does it finish
        // the activity, and that branch then still falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();//返回上一页面
            return true;
        }else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    //设置点击分享按键后分享给新浪微博的文本
    private String setSinaContent() {
        // For title "A", content "B" and link "u" this returns "AB 详情点击：u".
        return title + shareContent + " " + "详情点击：" + share_utl;
    }

    /**
     * Shows a loading dialog when each page starts, hides it when the page finishes, and toasts
     * the error description when loading fails.
     */
    private class MyCustomWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgressDialog();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgressDialog(SystemMsgDetailActivity.this, "页面载入中...");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(SystemMsgDetailActivity.this, "抱歉, 加载失败" + description, Toast.LENGTH_SHORT).show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link into the same view and returning true keeps navigation inside this
            // WebView instead of handing the link elsewhere.
            view.loadUrl(url);
            return true;
        }
    }
}
