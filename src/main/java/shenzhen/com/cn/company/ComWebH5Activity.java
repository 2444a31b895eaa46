/*
 * Shows the company's shareable profile page in a WebView and lets the user share it. onCreate
 * takes the shared CompanyConfig instance, then initView sets up the top bar, reads the "flag"
 * extra and loads a page whose query carries the stored user id and that flag as its type. The
 * same url field is the share link and is embedded in the longer share text, so the share builders
 * only give a full link after initView has run. The share button builds a ShareUtil from three
 * text variants, the url and an image, but only when the config holds at least one detail image.
 * The nested client keeps navigation inside this view and shows a progress dialog from each page
 * start to its finish.
 */
package shenzhen.com.cn.company;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.ShareUtil;
import shenzhen.com.cn.user.entity.CompanyConfig;

public class ComWebH5Activity extends BaseActivity implements View.OnClickListener {

    private WebView webView;
    /**
     * Taken from the "flag" intent extra and sent to the page as its type parameter.
     */
    private int flag=0;
    /**
     * Empty until initView builds it; the share methods read it as the link.
     */
    private String url = "";
    private TextView tvMidText;
    private TextView btRghit;
    /**
     * Shared company data, fetched in onCreate before initView, which reads it right away.
     */
    private CompanyConfig config;

    private void initView(){
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        tvMidText = (TextView)findViewById(R.id.comm_top_bar_mid_text);
        // TextUtils.isEmpty treats null and "" alike, so either leaves the layout's own title in
        // place.
        if (!TextUtils.isEmpty(config.getCom_simple_name())) {
            tvMidText.setText(config.getCom_simple_name());
        }
        btRghit = (TextView)findViewById(R.id.comm_top_bar_right_btn);
        btRghit.setVisibility(View.VISIBLE);
        btRghit.setBackgroundResource(R.mipmap.img_user_share);
        btRghit.setOnClickListener(this);

        // A missing extra yields 0, so the page is then requested with type=0.
        flag = getIntent().getIntExtra("flag",0);
        webView = (WebView) findViewById(R.id.mainWebView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY); //滚动条在Webview内部的右侧
        // The client is installed before loadUrl so the first page's start and finish callbacks
        // already reach it.
        webView.setWebViewClient(new MyCustomWebViewClient());
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null); // 设置不使用硬件加速

        // 2: user id
        url = "http://api.recruit.example/company/shareCompanyInfoForNewII.do?userId=" + UserPrefs.read(this,
                2) + "&appType=SZ&type="+flag;
        webView.loadUrl(url);
    }

    private String setShareContent(){
        // With a non-empty post list the text names the first post, e.g. posts [Engineer,
        // Designer] give "...正在招聘Engineer等职位..."; a null or empty list drops that part.
        return config.getPublishPostList()!=null&&config.getPublishPostList().size()>0 ?
                ("【"+getString(R.string.app_name)+"】强烈推荐！"+config.getCom_simple_name()+config.getUser_name()+"，正在招聘"+config.getPublishPostList().get(0).getPosName()+"等职位，来"+getString(R.string.app_name)+"，我们直接聊") :
                ("【"+getString(R.string.app_name)+"】强烈推荐！"+config.getCom_simple_name()+config.getUser_name()+"，正在招聘，来"+getString(R.string.app_name)+"，我们直接聊");
    }

    private String setShareDesc(){
        return "招聘变得更轻松更有效率~";
    }

    private String setSinaContent(){
        // Same wording as setShareContent plus a "more details" suffix, and both branches end with
        // the page url.
        return config.getPublishPostList()!=null&&config.getPublishPostList().size()>0 ?
                ("【"+getString(R.string.app_name)+"】强烈推荐！"+config.getCom_simple_name()+config.getUser_name()+"，正在招聘"+config.getPublishPostList().get(0).getPosName()+"等职位，来"+getString(R.string.app_name)+"，我们直接聊。更多详情点击：")+url :
                ("【"+getString(R.string.app_name)+"】强烈推荐！"+config.getCom_simple_name()+config.getUser_name()+"，正在招聘，来"+getString(R.string.app_name)+"，我们直接聊。更多详情点击："+url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comm_top_bar_left_btn:
                finish();
                break;
            case R.id.comm_top_bar_right_btn:
                // Sharing needs a non-null, non-empty detail image list; otherwise a toast asks to
                // complete the profile and nothing is shared.
                if(config.getmImageDetailList()==null||config.getmImageDetailList().size()==0){
                    showToastMsg("企业资料完善后才可以分享哦~");
                    return;
                }
                // stored image, or the app logo when it is empty
                String image="".equals(UserPrefs.read(this, 13))?getString(R.string.logo_url):
                        UserPrefs.read(this, 13);
                // All text variants and the link come from the config and the url built in
                // initView.
                ShareUtil su=new ShareUtil(this, setShareContent(),setShareDesc(),setSinaContent(),url,image);
                su.showChooseDialog();

                break;
        }
    }

    // 通过继承WebViewClient 来处理WebView加载时的异常
    private class MyCustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the url here keeps every followed link inside this
            // WebView.
            view.loadUrl(url);//默认使用原有的，当前界面覆盖
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Closes the dialog opened in onPageStarted and reveals the view once a page has
            // loaded.
            hideProgressDialog();
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgressDialog(ComWebH5Activity.this, "页面载入中...");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only reports the error with its description; the progress dialog is left to
            // onPageFinished.
            Toast.makeText(ComWebH5Activity.this, "抱歉, 加载失败" + description, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);
        // Must be set before initView, whose first lines dereference config.
        config = CompanyConfig.getInstance();
        initView();
    }
}
