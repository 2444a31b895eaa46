/*
 * Shows a list of purchasable packages and pays for the selected one through Alipay or WeChat.
 * onCreate binds the views and calls initData, which picks a package-list endpoint from the
 * intent's type extra; loadData fetches the packages and initViews draws them as selectable rows,
 * with listIndex tracking the choice. The buy button opens a PayUtils chooser whose pay click
 * calls getPayInfo, which creates an order on the server and hands the returned data either to
 * aliPay, whose result comes back through mHandler, or to weChatPay. The isEnter flag is shared
 * across these steps to keep one order request at a time, and an invoice choice returns from
 * InvoiceActivity through onActivityResult.
 */
package shenzhen.com.cn.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.PayUtils;
import shenzhen.com.cn.common.util.PermissonUtil;
import shenzhen.com.cn.common.util.StringUtils;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.company.pay.PayResult;
import shenzhen.com.cn.dao.BuyDao;
import shenzhen.com.cn.user.entity.BuyEntity;
import shenzhen.com.cn.user.entity.InvoiceEntity;

/**
 * 简历下载
 */
public class BuyResumeDownActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tit)
    TextView tvTit;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.top_bar)
    View top_bar;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.listview)
    LinearLayout listview;
    @BindView(R.id.btn_buy)
    AppCompatTextView btnBuy;
    @BindView(R.id.lay)
    RelativeLayout lay;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.scoll)
    NestedScrollView scoll;
    private Context context;
    /**
     * Replaced on each showPayDialog call. getPayInfo's callbacks and onDestroy dismiss whichever
     * instance is current.
     */
    PayUtils utils;
    /**
     * Filled by loadData. Index i here is row i in listview and the value listIndex holds after
     * that row is chosen.
     */
    private List<BuyEntity> list = new ArrayList<>();
    /**
     * Read from the intent in initData. Values 1 to 4 choose the package endpoint; any other value
     * leaves url empty.
     */
    int type = 0;
    String url = "";
    /**
     * -1 means no package is selected. btn_buy refuses to open the payment chooser until loadData
     * or a row tap sets a real index.
     */
    private int listIndex = -1;
    private IWXAPI api;
    /**
     * Passed to InvoiceActivity and replaced by the entity it returns in onActivityResult.
     */
    private InvoiceEntity entity = new InvoiceEntity();
    private String hotListMoney;
    private int hotListpayId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_resume_down_ui);
        ButterKnife.bind(this);
        setStatus();
        context = this;
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id));
        // The title flips between hidden and fully visible at a scrollY of 40: 41 shows it and 40
        // hides it, with no fade in between.
        scoll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(final NestedScrollView v, final int scrollX, final int scrollY, final int oldScrollX,
                                       final int oldScrollY) {
                if (scrollY > 40) {
                    tvTitile.setAlpha(1);
                } else {
                    tvTitile.setAlpha(0);
                }
            }
        });
        // Runs after ButterKnife.bind because initData writes to tv1.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // utils stays null until the first showPayDialog call, so there may be nothing to dismiss.
        if (utils != null) {
            utils.dismiss();
        }
    }

    @OnClick({R.id.tv_tel, R.id.iv_back, R.id.lay_invoice, R.id.btn_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tel:
                new PermissonUtil(context, getString(R.string.about_us_tel)).showTelAsk();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.lay_invoice:
                // Sends the current invoice choice so InvoiceActivity can start from it. Request
                // code 1000 is the one onActivityResult checks for.
                Intent in = new Intent(context, InvoiceActivity.class);
                in.putExtra("entity", entity);
                startActivityForResult(in, 1000);
                break;
            case R.id.btn_buy:
                // listIndex is still -1 if the package list failed to load or came back empty.
                if (listIndex < 0) {
                    showToastMsg("请先选择服务");
                    return;
                }
                // Price is the selected entry's price formatted by formatDouble2. The package id
                // is the value getPayInfo later sends as packageItemId.
                showPayDialog(StringUtils.formatDouble2(list.get(listIndex).getPackageItemPrice()),
                        list.get(listIndex).getPackageItemId(),
                        list.get(listIndex).getPackageItemName());
                break;
        }

    }


    public void showPayDialog(final String price, final int id, final String packageItemName) {
        utils = new PayUtils(context, price, packageItemName);
        utils.setPayOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local type shadows the field. Here 1 takes the Alipay route and 0 the
                // WeChat route, while getPayInfo sends any value other than 1 to WeChat.
                int type = utils.getPayType();
                UserPrefs.write(context, 43, "2");
                if (type == 1 && !Util.hasInstallAli()) {
                    ToastDialog.showToast(context, "请先安装支付宝");
                    return;
                } else if (type == 0 && !Util.hasInstallWechat(context)) {
                    ToastDialog.showToast(context, "请先安装微信");
                    return;
                }
                // isEnter stops a second tap from creating a second order while one request is in
                // flight. It is cleared once the payment has been handed to Alipay or WeChat,
                // or when the order request does not succeed.
                if (!isEnter) {
                    isEnter = true;
                    getPayInfo(id, type);
                }
            }
        });
        utils.show2();
    }


    protected static final int SDK_PAY_FLAG = 0;

    /**
     * A Handler built with no looper binds to the thread that creates the activity, which is the
     * main thread. That lets handleMessage show toasts and start activities even though aliPay
     * posts from a worker thread.
     */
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
                        // On success it opens MoneyDetailActivity with type 0.
                        startActivity(new Intent(context, MoneyDetailActivity.class).putExtra("type", 0));
                    } else {
                        // Status 8000 only gets a pending notice. Every status other than 9000 and
                        // 8000 is shown as a failure.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(context, "支付结果确认中",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                    break;
                }
            }
        }
    };

    private void aliPay(final String data) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask.pay blocks until the Alipay flow ends, which is why it runs on its own
                // thread and reports back through mHandler.
                PayTask alipay = new PayTask(BuyResumeDownActivity.this);
                String result = alipay.pay(data, false);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // isEnter is cleared as soon as the thread starts, before the payment result has arrived.
        isEnter = false;
    }

    private void initData() {
        // A missing extra gives 0, which matches none of the branches below.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            url = "https://jobs.example/package/getPayPackageViewMobileForBoss.do";
        } else if (type == 2) {
            tv1.setText("直币购买");
            url = "https://jobs.example/package/getPayPackageRMBListForBoss";
        } else if (type == 3) {
            tv1.setText("名企招");
            url = "https://jobs.example/package/getPayPackageHotFlagForBoss.do";
        } else if (type == 4) {
            tv1.setText("公司列表购买");
            url = "https://jobs.example/package/getPayPackageTopFlagForBoss.do";
        }
        loadData();
    }

    private void loadData() {
        BuyDao.getPayListInfo(1, url, new HashMap<>(), new BaseCallBack() {
            @Override
            public void success(Object result) {
                // The cast relies on BuyDao delivering an ArrayList of BuyEntity for this call.
                List<BuyEntity> list1 = (ArrayList<BuyEntity>) result;
                if (list1.size() > 0) {
                    // New entries are appended to whatever list already holds.
                    list.addAll(list1);
                }
                // With no packages no rows are drawn and listIndex stays -1.
                if (list.isEmpty()) {
                    return;
                }
                // The first package starts out selected, so the buy button works without a tap.
                list.get(0).setSelect(true);
                listIndex = 0;
                initViews();
            }

            @Override
            public void failed(Object msg) {

            }
        });
    }


    private void initViews() {
        // Every row is rebuilt from scratch on each call, so the only source of the highlight is
        // each entry's select flag.
        listview.removeAllViews();
        View view;
        for (int i = 0; i < list.size(); i++) {
            view = LayoutInflater.from(context).inflate(R.layout.item_buy_resume, null);
            TextView tv_tit = (TextView) view.findViewById(R.id.tv_tit);
            TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
            TextView tv = view.findViewById(R.id.tv);
            View lay = view.findViewById(R.id.lay);
            tv_tit.setText(list.get(i).getPackageItemB1());
            tv_price.setText("¥" + StringUtils.formatDouble2(list.get(i).getPackageItemPrice()));
            // The row, its label and its price all take the same flag, so all three show the same
            // selection.
            lay.setSelected(list.get(i).isSelect());
            tv.setSelected(list.get(i).isSelect());
            tv_price.setSelected(list.get(i).isSelect());
            final int pos = i;
            lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped row becomes the only selected entry. For example, with three
                    // packages, tapping the second sets the flags to false, true, false and
                    // listIndex to 1.
                    for (int j = 0; j < list.size(); j++) {
                        if (j == pos) {
                            list.get(j).setSelect(true);
                        } else {
                            list.get(j).setSelect(false);
                        }
                    }
                    listIndex = pos;
                    initViews();
                }
            });
            listview.addView(view);
        }
    }


    //获取支付信息
    private boolean isEnter = false;

    /**
     * The parameter named type carries the package item id, and payType picks the order endpoint.
     */
    private void getPayInfo(int type, final int payType) {
        showProgressDialog(context, "加载中");
        HashMap<String, String> map = new HashMap<>();
        map.put("packageItemId", type + "");
        // userId is read from UserPrefs key 2. userType and unitType are fixed values.
        map.put("userId", UserPrefs.read(context, 2));
        map.put("userType", "B");
        map.put("unitType", "1");
        String url = null;
        // Only payType 1 posts to the Alipay order endpoint; every other value posts to the WeChat
        // one.
        if (payType == 1) {
            url = "https://jobs.example/order/saveOrder.do";
        } else {
            url = "https://jobs.example/wxOrder/saveOrder.do";
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, url, map, new BaseCallBack() {
            @Override
            public void success(Object result) {
                // The chooser is dismissed whenever the server answers, before the reply is
                // parsed.
                utils.dismiss();
                try {
                    final JSONObject json = new JSONObject(result.toString());
                    int code = json.getInt("code");
                    // Code 0 is treated as a created order. Any other code hides the progress
                    // dialog, clears isEnter and shows a failure toast.
                    if (code == 0) {
                        hideProgressDialog();
                        if (payType == 1) {
                            // For Alipay, data is a plain string that is passed unchanged to
                            // PayTask.pay.
                            String data = json.getString("data");
                            aliPay(data);
                        } else {
                            JSONObject data = json.getJSONObject("data");
                            String appid = data.getString("appid");
                            String partnerid = data.getString("partnerid");
                            String prepayid = data.getString("prepayid");
                            String noncestr = data.getString("noncestr");
                            String packaze = data.getString("package");
                            String timestamp = data.getString("timestamp");
                            String sign = data.getString("sign");
                            // All seven fields come straight from the server's data object. A
                            // missing key throws JSONException, which the catch below handles.
                            weChatPay(appid, partnerid, prepayid, packaze, noncestr, timestamp, sign);

                        }
                    } else {
                        hideProgressDialog();
                        isEnter = false;
                        showToastMsg("支付失败");
                    }
                } catch (final JSONException e) {
                    // A reply that is not valid JSON, or that lacks code or a data field, ends
                    // here without a toast.
                    e.printStackTrace();
                    hideProgressDialog();
                    isEnter = false;
                }
            }

            @Override
            public void failed(Object msg) {
                // A failed request hides the progress dialog and closes the chooser, so the user
                // must tap buy again.
                hideProgressDialog();
                utils.dismiss();
                isEnter = false;
            }
        });
    }

    //微信支付
    private void weChatPay(String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign) {
        // Each field is copied as received into the PayReq. api was created in onCreate with the
        // app id from resources.
        final PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        api.sendReq(req);
        // Clears isEnter right after sendReq; this method does not wait for the payment outcome.
        isEnter = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores any result that is not from the invoice screen, is not RESULT_OK, or carries no
        // data.
        if (data != null && requestCode == 1000 && resultCode == RESULT_OK) {
            entity = (InvoiceEntity) data.getSerializableExtra("entity");
            // An invoice type of -1 means no invoice and leaves the row unselected. 0 shows an
            // ordinary invoice, and any other value shows the VAT special invoice; in both of
            // those cases the row is selected.
            if (entity.getInvoiceType() == -1) {
                tvInvoice.setText("不开发票");
                layInvoice.setSelected(false);
            } else if (entity.getInvoiceType() == 0) {
                tvInvoice.setText("普通发票");
                layInvoice.setSelected(true);
            } else {
                tvInvoice.setText("增值税专用发票");
                layInvoice.setSelected(true);
            }
        }
    }

    /**
     * Bound by the same ButterKnife.bind call in onCreate as the fields at the top of the class.
     */
    @BindView(R.id.lay_invoice)
    LinearLayout layInvoice;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
}
