/*
 * Shows a horizontal list of VIP packages fetched from the server each time the screen resumes,
 * keeps one of them selected by position, and shows that package's price and unit. Tapping buy
 * opens a payment-type dialog; confirming posts an order to an Alipay or a WeChat endpoint and
 * hands the returned signed data to that payment SDK. The index field is shared by the list click
 * handler, the load callback and the buy button, while isEnter stops a second order request from
 * starting while one is still running. Alipay results come back on a worker thread and reach
 * mHandler on the main thread; no WeChat result callback is handled in this class.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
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
import shenzhen.com.cn.common.util.GsonUtils;
import shenzhen.com.cn.common.util.PayUtils;
import shenzhen.com.cn.common.util.PermissonUtil;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.company.pay.PayResult;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.adapter.UserVipAdpter;
import shenzhen.com.cn.data.user.Package;

/**
 * 个人vip
 */
public class UserVipActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    private RecyclerView recycleview;
    private UserVipAdpter adpter;
    private TextView tel_lay;
    private TextView tv_txt;
    private TextView tv_price, tv_price_unit;
    private List<Package> vipEntityList = new ArrayList<>();
    /**
     * Position of the selected package in vipEntityList; it is kept across reloads, so the same
     * position is selected again after onResume.
     */
    private int index = 0;
    /**
     * Last chosen package price; it is also reported as the amount in the analytics event after an
     * Alipay success.
     */
    private String price = "";
    /**
     * Set just before an order request; cleared on any failure or once an SDK has been called, so
     * the user can retry.
     */
    private boolean isEnter = false; // 防止短时间内点击两次重复调接口
    /**
     * Payment dialog from the latest buy tap; a new one is built on each tap and it is dismissed
     * in onDestroy.
     */
    PayUtils utils;
    private IWXAPI api;
    /**
     * Order number sent with the Alipay analytics event; it falls back to the package item id when
     * none can be taken from the signed string.
     */
    private String tradeNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_vip);
        mContext = this;
        setStatus();
        // The WeChat API is created once here, before the views exist, with the app id from
        // resources.
        api = WXAPIFactory.createWXAPI(mContext, getString(R.string.wx_app_id));
        initView();
    }

    private void initView() {
        recycleview = findViewById(R.id.recycleview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleview.setLayoutManager(layoutManager);
        adpter = new UserVipAdpter(this);
        adpter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {

                Package userVipEntity;
                // Clears every flag before setting the tapped one, so only one package is marked;
                // notifyDataSetChanged then redraws all cells.
                for (int i = 0; i < vipEntityList.size(); i++) {
                    userVipEntity = vipEntityList.get(i);
                    userVipEntity.getPayPackage().setSelected(false);
                }
                index = position;
                vipEntityList.get(position).getPayPackage().setSelected(true);
                adpter.notifyDataSetChanged();

                setPriceUI();

            }
        });
        recycleview.setAdapter(adpter);

        findViewById(R.id.tv_go_buy).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        tv_price = findViewById(R.id.tv_price);
        tv_price_unit = findViewById(R.id.tv_price_unit);
        tel_lay = findViewById(R.id.tel_lay);
        tel_lay.setText(Html.fromHtml("*  该产品属于数字化商品，不支持七天无理由退款，使用过程中如有疑问可直接咨询：<font color='#00C99D'>400-0000-000</font>"));
        tel_lay.setOnClickListener(this);
        findViewById(R.id.comm_top_bar_right_btn).setOnClickListener(this);
        tv_txt = findViewById(R.id.tv_txt);
        tv_txt.setOnClickListener(this);
        String str = "*  付费即表示同意<font color='#00C99D'>《" + getString(R.string.app_name) + "增值服务协议》</font>";
        tv_txt.setText(Html.fromHtml(str));
    }

    /**
     * Always asks for package id "22"; because onResume calls this, the list is rebuilt every time
     * the screen returns, for example after leaving for a payment app.
     */
    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserPrefs.read(mBaseContext, 2));
        params.put("packageId", "22");
        String url = "http://api.example/package/get/user/vip/list2";
        HttpNet.doHttpRequestWithType(HttpNet.POST, url, params, new BaseCallBack() {
            @Override
            public void success(Object responseInfo) {
                String str = responseInfo.toString();
                int code = GsonUtils.getJsonForInt(str, "code");
                if (code == 0) {
                    String json = GsonUtils.getJsonForString(str, "data");
                    String userVipPrice = GsonUtils.getJsonForString(json, "packageList");
                    GsonUtils.getJsonForString(json, "userVipPackageName");
                    GsonUtils.getJsonForString(json, "packageDesc");
                    GsonUtils.getJsonForInt(json, "vipDays");
                    // Clearing before addAll keeps repeated loads from piling up duplicates; a
                    // null parse result leaves the list empty.
                    vipEntityList.clear();
                    List<Package> homeRecommListEntity = GsonUtils.stringToList(userVipPrice, Package.class);
                    if (homeRecommListEntity != null) {
                        vipEntityList.addAll(homeRecommListEntity);
                    }
                    // 列表为空或变短时没有可选中的套餐
                    boolean hasSelection = index < vipEntityList.size();
                    if (hasSelection) {
                        // The flag is set before setData so the adapter draws the selection on
                        // first bind.
                        vipEntityList.get(index).getPayPackage().setSelected(true);
                    }
                    adpter.setData(vipEntityList);
                    if (hasSelection) {
                        setPriceUI();
                    }
                }

            }

            // Failures are ignored, so the list keeps whatever it showed before.
            @Override
            public void failed(Object errorInfo) {

            }
        });
    }

    /**
     * Requires a valid index and an item name containing "/": a name like "VIP/month" splits into
     * ["VIP", "month"] and the unit label becomes "元/month".
     */
    private void setPriceUI() {
        price = vipEntityList.get(index).getPayPackage().getPackageItemPrice();
        tv_price.setText(price);
        String text = vipEntityList.get(index).getPayPackage().getPackageItemName();
        String[] cc = text.split("/");
        tv_price_unit.setText("元/" + cc[1]);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tel_lay:
                PermissonUtil permissionUtil = new PermissonUtil(mContext, getString(R.string.about_us_tel));
                permissionUtil.showTelAsk();
                break;
            case R.id.tv_go_buy:
                // Both checks stop the purchase when the list has not loaded or has shrunk below
                // the stored index.
                if (vipEntityList.size() == 0)
                    return;
                if(index>=vipEntityList.size())
                    return;
                Package entity = vipEntityList.get(index);
                UserPrefs.write(mBaseContext, 43, "0");
                price = entity.getPayPackage().getPackageItemPrice();
                // The chosen price is also stored in SharedKeeper slot 20.
                SharedKeeper.writeInfomation(mContext, 20, price);
                // The numeric item id is turned into a string by appending "".
                showPayDialog(entity.getPayPackage().getPackageItemPrice(), entity.getPayPackage().getPackageItemId() + "");
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_txt:
                startActivity(new Intent(this, RegisterProtocolActivity.class).putExtra("type", 2));
                break;
            case R.id.comm_top_bar_right_btn:
                startActivity(new Intent(this, BuyRecordsActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the packages whenever the user returns to this screen.
        loadData();
    }

    /**
     * 支付dialog
     */
    public void showPayDialog(String price, final String id) {
        utils = new PayUtils(mContext, price);
        utils.setIs_show(false);
        utils.setPayOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 selects Alipay and 0 WeChat; getPayInfo sends any value other than 1 to the
                // WeChat endpoint.
                int payType = utils.getPayType();
                UserPrefs.write(mContext, 43, "2");
                // 支付宝
                if (payType == 1 && !Util.hasInstallAli()) {
                    ToastDialog.showToast(mContext, "请先安装支付宝");
                    return;
                    //  微信
                } else if (payType == 0 && !Util.hasInstallWechat(mContext)) {
                    ToastDialog.showToast(mContext, "请先安装微信");
                    return;
                }
                // Only the first confirm starts an order until isEnter is reset.
                if (!isEnter) {
                    isEnter = true;
                    getPayInfo(id, payType);
                }
            }
        });
        utils.show();
    }

    /**
     * 去下单
     */
    private void getPayInfo(final String id, final int payType) {
        // Sends the package item id, the user id from UserPrefs slot 2 and user type "P"; the
        // response shape differs by payType.
        showProgressDialog(mContext, "加载中");
        HashMap<String, String> params = new HashMap<>();
        params.put("packageItemId", id + "");
        params.put("userId", UserPrefs.read(mContext, 2));
        params.put("userType", "P");

        String url = payType == 1 ? "http://api.example/order/saveOrder.do" : "http://api.example/wxOrder/saveOrder.do";
        HttpNet.doHttpRequestWithType(HttpNet.POST, url, params, new BaseCallBack() {
            @Override
            public void success(Object responseInfo) {
                // The payment dialog closes on any HTTP success, even when the server's code is
                // nonzero.
                if (utils != null)
                    utils.dismiss();
                try {
                    JSONObject obj = new JSONObject(responseInfo.toString());
                    int code = obj.getInt("code");
                    if (code == 0) {
                        hideProgressDialog();
                        if (payType == 1) {
                            // For Alipay, data is a signed order string passed straight to
                            // PayTask.
                            String rsaSign = obj.getString("data");//加签字符串
                            aliPay(rsaSign);
                            // The trade number is taken from the signed string when possible,
                            // otherwise the package item id is used.
                            tradeNo = Util.getTraNo(rsaSign) == null ? id + "" : Util.getTraNo(rsaSign);
                        } else {
                            // For WeChat, data is an object whose fields map one to one onto
                            // PayReq.
                            JSONObject json = obj.getJSONObject("data");

                            String appid = json.getString("appid");

                            String partnerid = json.getString("partnerid");
                            String prepayid = json.getString("prepayid");
                            String noncestr = json.getString("noncestr");
                            String packages = json.getString("package");
                            String timestamp = json.getString("timestamp");
                            String sign = json.getString("sign");
                            weChatPay(appid, partnerid, prepayid, packages, noncestr, timestamp, sign);
                            // optString yields an empty string instead of throwing when the field
                            // is missing; the value goes to SharedKeeper slot 19.
                            String out_trade_no = json.optString("out_trade_no");
                            SharedKeeper.writeInfomation(mContext, 19, out_trade_no);
                        }
                    } else {
                        hideProgressDialog();
                        // A nonzero code shows the server's msg and re-enables ordering.
                        isEnter = false;
                        ToastDialog.showToast(mContext, obj.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A malformed response is treated like a failed order, so the user can try
                    // again.
                    e.printStackTrace();
                    hideProgressDialog();
                    isEnter = false;
                }
            }

            @Override
            public void failed(Object errorInfo) {
                hideProgressDialog();
                isEnter = false;
            }
        });
    }

    /**
     * The only message type mHandler acts on; any other what value is ignored.
     */
    protected static final int SDK_PAY_FLAG = 0;

    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on its own thread and posts the
     * raw result string to mHandler.
     */
    private void aliPay(final String rsaSign) {
        final String orderInfo = rsaSign; //加签字符串
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(UserVipActivity.this);
                alipay.getVersion();
                String result = alipay.pay(orderInfo, false);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // Reset as soon as the thread starts, not when the result arrives.
        isEnter = false;
    }

    /**
     * 支付宝支付 mhandler
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult;
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the raw string into a result status; only "9000" and "8000"
                    // get their own messages.
                    payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToastMsg("支付成功");
                        // On success UserPrefs slot 17 is set to "true" and the purchase records
                        // screen opens with flag 1.
                        UserPrefs.write(mContext, 17, "true");
                        startActivity(new Intent(mContext, BuyRecordsActivity.class).putExtra("flag", 1));
                        Map<String, String> map = new HashMap<>();
                        map.put("userid", UserPrefs.read(mContext, 2));
                        map.put("orderid", tradeNo);
                        map.put("item", "个人vip支付宝支付");
                        map.put("amount", price);
                        // Reports a Umeng payment event with user id, tradeNo, an item label and
                        // the chosen price.
                        MobclickAgent.onEvent(mContext, "__finish_payment", map);
                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值就判断为支付失败
                            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 调起微信支付
     */
    private void weChatPay(String appid, String partnerid, String prepayid, String packages, String noncestr, String timestamp, String sign) {
        // Writes "0" to UserPrefs slot 43, the same value the buy button writes.
        UserPrefs.write(mContext, 43, "0");
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = partnerid;//商户id
        req.prepayId = prepayid;//微信返回的支付交易会话id
        req.packageValue = packages;//扩展字段
        req.nonceStr = noncestr;//随机字符串
        req.timeStamp = timestamp;//时间戳
        req.sign = sign;//签名
        // sendReq hands the signed request to the WeChat app and returns without waiting for the
        // payment result.
        api.sendReq(req);
        isEnter = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here keeps it from outliving its activity window; nulling it marks
        // it as gone.
        if (utils != null) {
            utils.dismiss();
            utils = null;
        }
    }
}
