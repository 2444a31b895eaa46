/*
 * Lets the user choose Alipay or WeChat Pay for a package item, asks the server to create an
 * order, and hands the returned payment data to the chosen payment SDK. onCreate builds the WeChat
 * API object, and initView reads the amount, item id and invoice entity from the intent. The pay
 * button checks that the chosen app is installed, sets isEnter and calls getPayInfo. getPayInfo
 * posts the order to one of two endpoints, chosen by payStyle. A successful reply goes to aliPay,
 * which runs on a worker thread and reports back through mHandler, or to weChatPay, which sends a
 * PayReq. On an Alipay success, navigateAfterPay opens the next screen.
 */
package shenzhen.com.cn.company.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;
import manager.AppManager;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.company.MoneyDetailActivity;
import shenzhen.com.cn.company.UpdatePosActivity;
import shenzhen.com.cn.user.activity.BuyRecordsActivity;
import shenzhen.com.cn.user.entity.InvoiceEntity;

//支付
public class PayActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Message code that the Alipay worker thread puts on its result, and the only case mHandler
     * handles.
     */
    protected static final int SDK_PAY_FLAG = 0;
    private Context mContext;
    private TextView tvMoney;
    private ImageView ivChooseWei,ivChooseAli;
    private int id;
    private int payStyle = 1;//1 支付宝,0 微信
    private String money;
    private InvoiceEntity entity;
    private IWXAPI api;
    /**
     * Either "B" or "P", set in initView; "B" makes getPayInfo add invoice fields to the order
     * request.
     */
    private String payType;
    /**
     * Guards against duplicate orders: set when the pay button starts a request, cleared on a
     * server error, a JSON error, a network failure, or right after the SDK call is dispatched.
     */
    private boolean isEnter = false;

    /**
     * Created as a field while the activity is constructed on the main thread, so results posted
     * from the Alipay worker thread are handled on the UI thread, where toasts and startActivity
     * are allowed.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);

                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToastMsg("支付成功");
                        // The stored value under key 43 decides the next screen; navigateAfterPay
                        // calls equals on it, so it must not be null.
                        String flag =UserPrefs.read(mContext,43);
                        navigateAfterPay(flag);
                    } else {
                        // Any status other than "9000" or "8000" is shown as a failure, and the
                        // user stays on this screen.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(mContext, "支付结果确认中",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "支付失败",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * Requires initView to have run so payType is set. For payType "B" the entity extra must be
     * present, because its getters are called without a null check. Invoice type 0 sends the
     * recipient fields plus title and idenNum; type 1 adds the bank and company fields; any other
     * type sends only invoiceType and unitType.
     */
    private void getPayInfo() {
        showProgressDialog(mContext,"加载中");
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("packageItemId",""+id);
        requestParams.put("userId", UserPrefs.read(mContext, 2));
        requestParams.put("userType",payType);
        if (payType.equals("B")){
            requestParams.put("invoiceType",""+entity.getInvoiceType());
            if (entity.getInvoiceType()==0){
                requestParams.put("recipAddress",entity.getRecipAddress());
                requestParams.put("recipMobile",entity.getRecipMobile());
                requestParams.put("recipName",entity.getRecipName());
                requestParams.put("title",entity.getTitle());
                requestParams.put("idenNum",entity.getIdenNum());
            }else if (entity.getInvoiceType()==1){
                requestParams.put("title",entity.getTitle());
                requestParams.put("idenNum",entity.getIdenNum());
                requestParams.put("bank",entity.getBank());
                requestParams.put("bankAccount",entity.getBankAccount());
                requestParams.put("companyAddress",entity.getCompanyAddress());
                requestParams.put("companyPhone",entity.getCompanyPhone());
                requestParams.put("recipAddress",entity.getRecipAddress());
                requestParams.put("recipMobile",entity.getRecipMobile());
                requestParams.put("recipName",entity.getRecipName());
            }
            requestParams.put("unitType","1");
        }
        String path;
        // The success callback checks payStyle again to decide how to parse the reply, so the
        // endpoint and the parser both follow the current selection.
        if (payStyle==1){
            path = "https://api.example/order/saveOrder.do";
        }else {
            path = "https://api.example/wxOrder/saveOrder.do";
        }

        HttpNet.doHttpRequestWithType(HttpNet.POST, path, requestParams, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                try {
                    JSONObject jsonObject = new JSONObject(obj.toString());
                    int code = jsonObject.getInt("code");
                    // Code 0 means the order was created. For Alipay, data is a single order
                    // string. For WeChat, data is an object whose seven fields are passed
                    // unchanged to weChatPay.
                    if (code==0){
                        hideProgressDialog();
                        if (payStyle==1){
                            String data = jsonObject.getString("data");
                            aliPay(data);
                        }else {
                            JSONObject dataJson = jsonObject.getJSONObject("data");
                            String appid = dataJson.getString("appid");
                            String partnerid = dataJson.getString("partnerid");
                            String prepayid = dataJson.getString("prepayid");
                            String noncestr = dataJson.getString("noncestr");
                            String mPackage = dataJson.getString("package");
                            String timestamp = dataJson.getString("timestamp");
                            String sign = dataJson.getString("sign");
                            weChatPay(appid,partnerid,prepayid,mPackage,noncestr,timestamp,sign);
                        }
                    }else {
                        // A non-zero code shows the server's msg and clears isEnter so the user
                        // can tap pay again.
                        hideProgressDialog();
                        isEnter = false;
                        ToastDialog.showToast(mContext, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    hideProgressDialog();
                    isEnter = false;
                }
            }

            @Override
            public void failed(Object obj) {
                hideProgressDialog();
                isEnter = false;
            }
        });
    }

    private void initView() {
        // Key 5 equal to "2" selects "B"; anything else, including no stored value, selects "P".
        if ("2".equals(UserPrefs.read(mContext,5))){
            payType="B";
        }else {
            payType="P";
        }
        TextView text_title = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        text_title.setText("选择支付方式");
        money = getIntent().getStringExtra("money");
        // Defaults to 0 when the extra is absent; it is sent as packageItemId.
        id = getIntent().getIntExtra("id",0);
        // Null when the extra is absent, which is only a problem for payType "B".
        entity=(InvoiceEntity)getIntent().getSerializableExtra("entity");
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvMoney.setText(money);
        ivChooseWei = (ImageView) findViewById(R.id.img_choose_weixin);
        ivChooseAli = (ImageView) findViewById(R.id.img_choose_ali);
        findViewById(R.id.bt_pay).setOnClickListener(this);
        findViewById(R.id.rl_ali).setOnClickListener(this);
        findViewById(R.id.rl_weixin).setOnClickListener(this);
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);

    }

    /**
     * "0" writes "true" under key 17 and opens BuyRecordsActivity with flag 1. "1" and "2" open
     * MoneyDetailActivity with type 0 and 1. Any other value opens UpdatePosActivity. In every
     * case this activity is then finished through AppManager.
     */
    private void navigateAfterPay(String flag) {
        if (flag.equals("0")) {
            UserPrefs.write(mContext, 17, "true");
            startActivity(new Intent(mContext,BuyRecordsActivity.class).putExtra("flag",1));
        } else if (flag.equals("1")) {
            startActivity(new Intent(mContext,MoneyDetailActivity.class).putExtra("type",0));
        } else if (flag.equals("2")){
            startActivity(new Intent(mContext,MoneyDetailActivity.class).putExtra("type",1));
        } else {
            startActivity(new Intent(mContext,UpdatePosActivity.class));
        }
        AppManager.getInstance().finishActivity(PayActivity.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_ali: // 支付宝
                // The icons are swapped only when the selection actually changes.
                if (payStyle != 1) {
                    ivChooseWei.setImageResource(R.mipmap.img_pay_unselect);
                    ivChooseAli.setImageResource(R.mipmap.img_pay_selected);
                    payStyle = 1;
                }
                break;
            case R.id.rl_weixin: // 微信
                if (payStyle != 0) {
                    ivChooseWei.setImageResource(R.mipmap.img_pay_selected);
                    ivChooseAli.setImageResource(R.mipmap.img_pay_unselect);
                    payStyle = 0;
                }
                break;
            case R.id.bt_pay: // 去支付
                // The install check comes before the isEnter guard, so a missing app shows a toast
                // without blocking later taps.
                if (payStyle==1) {
                    if (!Util.hasInstallAli()) {
                        ToastDialog.showToast(mContext,"请先安装支付宝");
                        return;
                    }
                }else {
                    if (!Util.hasInstallWechat(mContext)) {
                        ToastDialog.showToast(mContext,"请先安装微信");
                        return;
                    }
                }
                // A second tap while a request is in flight is ignored until one of the callbacks
                // clears the flag.
                if (!isEnter){
                    isEnter = true;
                    getPayInfo();
                }
                break;
            case R.id.comm_top_bar_left_btn: // 返回
                finish();
                break;
            default:
                break ;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_pay);
        mContext = this;
        // Must be created before any payment, because weChatPay sends its request through this
        // object.
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id));
        initView();
    }

    private void weChatPay(String appid, String partnerid, String prepayid, String mPackage, String noncestr, String timestamp, String sign){
        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId= prepayid;
        request.packageValue = mPackage;
        request.nonceStr= noncestr;
        request.timeStamp= timestamp;
        request.sign= sign;
        // isEnter is cleared as soon as the request is handed to WeChat, not when WeChat returns a
        // result.
        api.sendReq(request);
        isEnter = false;
    }

    private void aliPay(final String payInfo){
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(PayActivity.this);
                alipay.getVersion();
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo,false);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the raw result string to mHandler, which checks the status on the UI
                // thread.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // Cleared as soon as the thread starts, while the Alipay flow is still running.
        isEnter = false;
    }

}
