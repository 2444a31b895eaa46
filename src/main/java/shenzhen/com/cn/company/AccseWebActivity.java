/*
 * Displays a web page in a WebView with JavaScript, DOM storage and zoom enabled, taking the URL
 * and the title from intent extras. A flag extra of 5 replaces both with a fixed tutorial page and
 * title. The inner client shows a progress dialog when each page starts loading. When loading
 * finishes it hides the dialog and makes the WebView visible. Links that are followed open in the
 * same WebView.
 */
package shenzhen.com.cn.company;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import shenzhen.com.cn.common.util.LogUtil;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;

/**
 * Shows the page given by the "url" extra in a WebView; flag 5 shows the tutorial page.
 */
public class AccseWebActivity extends BaseActivity {
	private int flag = 0;
	private String url = "";
	private TextView comm_top_bar_right_btn;
	private WebView webView;

	private Activity context;
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.about_us);
		context = this;
		flag = getIntent().getIntExtra("flag", 0);
		webView = (WebView) findViewById(R.id.mainWebView);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webView.setWebViewClient(new MyCustomWebViewClient());
		// The title extra is applied first, and the flag 5 branch below calls initTop again, which
		// overrides it.
		initTop(getIntent().getStringExtra("title"));
		url = getIntent().getStringExtra("url");
		if (flag == 5) {// 使用教程
			initTop("使用教程");
			url = "http://app.example/tutorial/tutorialSZ.html";
		}
		LogUtil.log("====附件地址======", url);
		webView.loadUrl(url);
	}

	private class MyCustomWebViewClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			hideProgressDialog();
			webView.setVisibility(View.VISIBLE);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// This runs for every page load, including links followed inside the view, so the
			// dialog reappears on each navigation.
			showProgressDialog(context, "页面载入中...");
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			Toast.makeText(AccseWebActivity.this, "抱歉, 加载失败" + description,
					Toast.LENGTH_SHORT).show();
		}

		/**
		 * Loading the link here and returning true keeps navigation inside this WebView instead of
		 * handing it to another app.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}
}
