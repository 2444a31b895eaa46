/*
 * Hosts a web page in a WebView and lets the page's script start a paid order through Alipay or
 * WeChat Pay. The page calls the JsInteration bridge: openPayShow stores the order fields on the
 * activity and opens a PayUtils chooser, and the chosen type drives getPayInfo, which posts the
 * order to the server and hands the reply to aliPay or weChatPay. The Alipay result returns
 * through mHandler on the main thread, and on success toSuccess asks the server for a page URL and
 * loads it. The isEnter flag blocks a second payment request while one is in flight, and one
 * LoadingDialog is shared by page loads and payment calls.
 */
package shenzhen.com.cn.fortuetelling;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.PayUtils;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.company.CompanyMainActivity;
import shenzhen.com.cn.company.UpdatePosActivity;
import shenzhen.com.cn.company.pay.PayResult;
import zhipin.com.cn.view.LoadingDialog;

public class FortueTellingActivity extends BaseActivity {

    /**
     * Created lazily by showProgressDialog and set back to null on a successful hide, so the next
     * show builds a new dialog with the context and message passed at that time.
     */
    protected LoadingDialog dialog;
    private WebView webView;
    private WebSettings webSettings;
    private TextView comm_top_bar_mid_text;
    private Activity context;// 上下文
    private Button comm_top_bar_left_btn;
    private String tit_back = "";
    private int type = 0;
    private PayUtils utils;

    /**
     * Builds a new chooser with the current orderAmount on every call. The click handler checks
     * that the chosen payment app is installed before any network call. Payment type 1 means
     * Alipay and 0 means WeChat, matching the toasts.
     */
    public void showPayDialog() {
        utils = new PayUtils(context, orderAmount + "");
        utils.setPayOnclick(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                int payType = utils.getPayType();
                // Written before the install checks, so it is stored even when the click is then
                // rejected.
                UserPrefs.write(context, 43, "2");
                if (payType == 1 && !Util.hasInstallAli()) {
                    ToastDialog.showToast(context, "请先安装支付宝");
                    return;
                }
                if (payType == 0 && !Util.hasInstallWechat(context)) {
                    ToastDialog.showToast(context, "请先安装微信");
                    return;
                }
                // isEnter lets only one pay request start; failed(), aliPay and weChatPay clear it
                // again.
                if (isEnter) {
                    return;
                }
                isEnter = true;
                getPayInfo(payType);
            }
        });
        utils.show();
    }

    /**
     * Scans every installed package and returns true only when the Alipay package is present
     * without the system flag; the loop keeps running after a match.
     */
    private boolean hasInstallAli() {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        boolean installed = false;
        for (int i = 0; i < packages.size(); i++) {
            ApplicationInfo info = packages.get(i).applicationInfo;
            // 只看非系统应用
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) <= 0 && info.packageName.equals("com.eg.android.AlipayGphone")) {
                installed = true;
            }
        }
        return installed;
    }

    /**
     * Same scan as hasInstallAli, but for the WeChat package.
     */
    private boolean hasInstallWechat() {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        boolean installed = false;
        for (int i = 0; i < packages.size(); i++) {
            ApplicationInfo info = packages.get(i).applicationInfo;
            // 只看非系统应用
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) <= 0 && info.packageName.equals("com.tencent.mm")) {
                installed = true;
            }
        }
        return installed;
    }

    /**
     * Posts only the order id. When the reply has code 0, its data.backUrl is loaded into the
     * WebView. Any other code, or a failed request, leaves the page unchanged, and malformed JSON
     * is only printed.
     */
    private void toSuccess() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("smOrderId", orderId);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/suanmingOrder/check/pay/result", params, new BaseCallBack() {

            @Override
            public void success(Object data) {
                try {
                    JSONObject jo = new JSONObject(data.toString());
                    int code = jo.getInt("code");
                    if (code == 0) {
                        JSONObject object = jo.getJSONObject("data");
                        String url = object.getString("backUrl");
                        webView.loadUrl(url);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object data) {

            }
        });
    }

    /**
     * Filled by openPayShow from the page script and sent unchanged by getPayInfo. orderId keeps
     * its initial value until the page supplies one.
     */
    private String orderUserName = "";
    private String sex = "";
    private String birth = "";
    private String orderAmount = "";
    private String orderId = "212";

    /**
     * Shows the progress dialog, then posts the order fields and the stored user id. Type 1 goes
     * to the Alipay endpoint and any other value goes to the WeChat endpoint; the parameter
     * shadows the activity's own type field.
     */
    private void getPayInfo(final int type) {
        showProgressDialog(context, "加载中");
        Map<String, String> params = new HashMap<String, String>();
        params.put("smOrderId", orderId);
        params.put("userId", UserPrefs.read(context, 2));
        params.put("orderUserName", orderUserName);
        params.put("orderAmount", orderAmount + "");
        params.put("sex", sex + "");
        params.put("birth", birth);
        HttpNet.doHttpRequestWithType(HttpNet.POST, type == 1 ? "http://api.example/ali/suanmingOrder/pay" : "http://api.example/wx/suanmingOrder/pay", params,
                new BaseCallBack() {

                    @Override
                    public void success(Object data) {
                        // The chooser closes on any reply that reaches success(), whatever its
                        // code.
                        utils.dismiss();
                        try {
                            JSONObject object = new JSONObject(data.toString());
                            int code = object.getInt("code");
                            if (code == 0) {
                                hideProgressDialog();
                                if (type == 1) {// 支付宝
                                    // For Alipay, data is a plain string handed straight to
                                    // PayTask. For WeChat, data is an object whose seven fields
                                    // fill a PayReq.
                                    String dataStr = object.getString("data");
                                    aliPay(dataStr);
                                    return;
                                }

                                JSONObject obj = object.getJSONObject("data");
                                String appId = obj.getString("appid");
                                String partnerId = obj.getString("partnerid");
                                String prepayid = obj.getString("prepayid");
                                String noncestr = obj.getString("noncestr");
                                String apg = obj.getString("package");
                                String stamp = obj.getString("timestamp");
                                String sign = obj.getString("sign");
                                SharedKeeper.writeInfomation(context, 3, orderId);
                                UserPrefs.write(context, 43, "10");
                                // Both preference writes happen before the request is sent to
                                // WeChat.
                                weChatPay(appId, partnerId, prepayid, apg, noncestr, stamp, sign);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(Object data) {
                        // Clearing isEnter here lets the user tap pay again after a network
                        // failure.
                        hideProgressDialog();
                        utils.dismiss();
                        isEnter = false;
                    }
                });
    }

    /**
     * Created in onCreate with the app id from resources, so weChatPay relies on onCreate having
     * run first.
     */
    private IWXAPI api;
    private boolean isEnter = false;

    /**
     * sendReq hands the request to the WeChat app. isEnter clears as soon as the request is sent,
     * not when a payment result arrives.
     */
    private void weChatPay(String appId, String partnerId, String prepayid, String apg, String noncestr, String stamp, String sign) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayid;
        req.packageValue = apg;
        req.nonceStr = noncestr;
        req.timeStamp = stamp;
        req.sign = sign;
        api.sendReq(req);
        isEnter = false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);
        setStatus();
        context = this;
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id));
        // Behaves like the hardware back key in onKeyDown: it steps back through web history first
        // and finishes only when no history is left.
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        webView = (WebView) findViewById(R.id.mainWebView);
        webSettings = webView.getSettings();
        // JavaScript must be on because the page calls the bridge, and backApp itself runs script.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        comm_top_bar_mid_text.setText(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type", 0);
        // Exposed to page script as window.android. Any page loaded in this WebView, including
        // links followed by shouldOverrideUrlLoading, can call these methods.
        webView.addJavascriptInterface(new JsInteration(), "android");
        // Each title the page reports replaces the title that was taken from the intent.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tit_back = webView.getTitle();
                comm_top_bar_mid_text.setText(webView.getTitle());
            }
        });
        webView.setWebViewClient(new MyCustomWebViewClient());
        webView.loadUrl(url);
    }

    /**
     * Tags the message that carries an Alipay result to mHandler.
     */
    protected static final int SDK_PAY_FLAG = 0;

    /**
     * PayTask.pay blocks until the user finishes, so it runs on a new thread and posts the raw
     * result string to mHandler. isEnter clears as soon as the thread starts.
     */
    private void aliPay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask aliPay = new PayTask(getContext(FortueTellingActivity.this));
                String result = aliPay.pay(payInfo, false);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        isEnter = false;
    }

    /**
     * Returns the context field that onCreate sets to this activity.
     */
    static Activity getContext(FortueTellingActivity activity) {
        return activity.context;
    }

    /**
     * 支付宝支付
     */
    public Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // PayResult parses the string that PayTask returned, and resultStatus alone
                    // chooses the branch below.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToastMsg("支付成功");

                        // Only a success status reloads the result page; the other statuses just
                        // show a toast.
                        toSuccess();

                    } else {
                        // “8000”代表支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(getContext(FortueTellingActivity.this), "支付结果确认中", Toast.LENGTH_SHORT)
                                    .show();

                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(getContext(FortueTellingActivity.this), "支付失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;

                default:
                    break;
            }

        }
    };

    /**
     * Methods called from page script. WebView runs them on its own background thread, not the UI
     * thread, which is why backApp posts its WebView call.
     */
    public class JsInteration {

        @JavascriptInterface
        public void backApp(boolean isFinish) {
            if (isFinish) {
                finish();
            } else {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:history.go(-1)");
                    }
                });
            }
        }

        @JavascriptInterface
        public void openTab(int index) {
            // Opens the main activity on the tab the page asked for, then closes this screen.
            startActivity(new Intent(mBaseContext, CompanyMainActivity.class).putExtra("index", index));
            finish();
        }

        @JavascriptInterface
        public void openPayShow(String orderUserName, String sex, String birth, String orderAmount, String orderId) {
            FortueTellingActivity.this.orderAmount = orderAmount;
            FortueTellingActivity.this.sex = sex;
            FortueTellingActivity.this.orderUserName = orderUserName;
            FortueTellingActivity.this.birth = birth;
            FortueTellingActivity.this.orderId = orderId;
            showPayDialog();
        }

        @JavascriptInterface
        public void openPosition() {
            startActivity(new Intent(mBaseContext, UpdatePosActivity.class));
        }


    }

    /**
     * Ties the shared progress dialog to page loading and decides which links stay inside the
     * WebView.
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
            // Since showProgressDialog never stacks a second dialog, several page starts in a row
            // still show one.
            showProgressDialog(getContext(FortueTellingActivity.this), "");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            hideProgressDialog();
            Toast.makeText(FortueTellingActivity.this, "抱歉, 加载失败" + description, Toast.LENGTH_SHORT).show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            if (url.startsWith("bzinner")) {
                showPayDialog();
            } else if (url.startsWith("tel")) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
            } else if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getIntent().getStringExtra("url")).getHost())
                    || TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(String.valueOf(view.getUrl())).getHost())) {
                // Pages of the site the app opened, or of the result page it loaded, stay here.
                view.loadUrl(url);
            } else {
                // If no app can open the link, the exception is only printed and nothing opens.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
    }

    /**
     * Handles only ACTION_DOWN of the back key, with the same history-first rule as the top-bar
     * button; every other key goes to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * context and msg matter only when the dialog is created; an existing dialog keeps its first
     * message. Exceptions from show(), such as when the window is no longer valid, are only
     * printed.
     */
    protected void showProgressDialog(Context context, String msg) {
        if (dialog == null) {
            dialog = new LoadingDialog(context, R.style.MyDialog, msg);
        }
        if (dialog != null && !dialog.isShowing()) {
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void hideProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
                dialog = null;
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Dismisses both the loading dialog and the pay chooser, so neither window outlives the
     * activity.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (utils != null) {
            utils.dismiss();
            utils = null;
        }
    }
}
