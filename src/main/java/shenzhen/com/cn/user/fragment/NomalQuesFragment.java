/*
 * Inflates a layout holding a WebView and loads a fixed help page into it each time the view is
 * created; setting a plain WebViewClient keeps page navigation inside the view.
 */
package shenzhen.com.cn.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.databinding.NomalQuesBinding;

/**
 * 常见问题：系统助手第三个标签，网页显示
 */
public class NomalQuesFragment extends BaseFragment {

    private static final String URL = "http://app.example/FAQ/FAQSZ_NEW.html";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NomalQuesBinding binding = NomalQuesBinding.inflate(inflater, container, false);
        WebView webView = binding.mainWebView;
        webView.setWebViewClient(new WebViewClient());
        // Adding the current time in milliseconds as parameter t makes every load a distinct URL,
        // so a cached copy of the page is not reused.
        webView.loadUrl(URL + "?t=" + System.currentTimeMillis());
        return binding.getRoot();
    }
}
