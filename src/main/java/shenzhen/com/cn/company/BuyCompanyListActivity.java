/*
 * Fetches purchasable packages from an endpoint chosen by the type extra, shows them as selectable
 * rows, and pays for the selected one through Alipay or WeChat Pay. Selection state is held twice:
 * in each BuyEntity's select flag and in listIndex, which the buy button reads. Payment runs in
 * this order: showPayDialog collects the pay method, then getPayInfo posts an order with the
 * current invoice details. Then either aliPay runs the Alipay SDK on a worker thread and posts the
 * result to mHandler, or weChatPay sends a request through api. isEnter blocks a second order
 * request while one is in flight.
 */
package shenzhen.com.cn.company;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import shenzhen.com.cn.common.util.ViewUtils;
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
 * Lists the paid packages for a company and pays for the selected one.
 */
public class BuyCompanyListActivity extends BaseActivity {
    private Context context;
    @BindView(R.id.listview)
    LinearLayout listview;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.lay_img)
    LinearLayout layImg;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.btn_buy)
    AppCompatTextView btnBuy;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.tv1)
    TextView tv1;
    /**
     * WeChat API client created in onCreate from the app id resource; weChatPay sends its request
     * through it.
     */
    private IWXAPI api;
    PayUtils utils;
    private List<BuyEntity> list = new ArrayList<>();
    int type = 0;
    String url = "";
    private String hotListMoney;
    private int hotListpayId;
    /**
     * Index of the selected package in list. It is -1 until loadData receives at least one
     * package, and btn_buy refuses to pay while it is negative.
     */
    private int listIndex = -1;
    /**
     * Invoice choice edited in InvoiceActivity; its invoiceType decides which fields getPayInfo
     * sends with the order.
     */
    private InvoiceEntity entity = new InvoiceEntity();
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.lay_invoice)
    LinearLayout layInvoice;
    @BindView(R.id.lay)
    LinearLayout lay;
    @BindView(R.id.scoll)
    NestedScrollView scoll;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_tit)
    TextView tvTit;
    @BindView(R.id.tv3)
    TextView tv3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_company_list_ui);
        ButterKnife.bind(this);
        setStatus();
        context = this;
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id));
        ViewUtils.setBackground(mBaseContext, lay, 6, 15);
        // Fades the header title in once the scroll offset passes 40 and hides it again at or
        // below that. For example, y = 41 gives alpha 1 and y = 40 gives alpha 0.
        scoll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int x, int y, int oldx, int oldy) {
                if (y > 40) {
                    tvTitile.setAlpha(1);
                } else {
                    tvTitile.setAlpha(0);
                }
            }
        });
        initData();
    }

    @OnClick({R.id.iv_back, R.id.lay_invoice, R.id.tv_show, R.id.tv_tel, R.id.btn_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lay_invoice:
                // The current invoice entity goes in, and the edited one comes back through
                // onActivityResult under request code 1000.
                Intent intent = new Intent(context, InvoiceActivity.class);
                intent.putExtra("entity", entity);
                startActivityForResult(intent, 1000);
                break;
            case R.id.tv_show:
                tvShow.setSelected(!tvShow.isSelected());
                layImg.setVisibility(tvShow.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_tel:
                new PermissonUtil(context, getString(R.string.about_us_tel)).showTelAsk();
                break;
            case R.id.btn_buy:
                if (listIndex < 0) {
                    showToastMsg("请先选择服务");
                    return;
                }
                // The selected package's price, id and name feed the pay dialog, and the id is
                // later sent as packageItemId.
                showPayDialog(StringUtils.formatDouble2(list.get(listIndex).getPackageItemPrice()), list.get(listIndex).getPackageItemId(), list.get(listIndex).getPackageItemName());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the invoice request replaces entity, so cancelling keeps the
        // previous choice.
        if (data != null && requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            entity = (InvoiceEntity) data.getSerializableExtra("entity");
            // A type of -1 shows the no-invoice label and clears the row's selected state. Type 0
            // and any other value show one of the two invoice labels and mark the row selected.
            if (entity.getInvoiceType() == -1) {
                tvInvoice.setText("不开发票");
                layInvoice.setSelected(false);
            } else {
                if (entity.getInvoiceType() == 0) {
                    tvInvoice.setText("普通发票");
                    layInvoice.setSelected(true);
                } else {
                    tvInvoice.setText("增值税专用发票");
                    layInvoice.setSelected(true);
                }
            }
        }
    }

    /**
     * Chooses the package list endpoint from the type extra (1 to 4) and relabels tv1 for types 2
     * to 4. Any other type leaves url empty but still calls loadData.
     */
    private void initData() {
        int type = getIntent().getIntExtra("type", 0);
        // The local variable shadows the field, so it is copied into this.type explicitly.
        this.type = type;
        if (type == 1) {
            url = "http://app.example/package/getPayPackageViewMobileForBoss.do";
        } else if (type == 2) {
            tv1.setText("直币购买");
            url = "http://app.example/package/getPayPackageRMBListForBoss";
        } else if (type == 3) {
            tv1.setText("名企直招");
            url = "http://app.example/package/getPayPackageHotFlagForBoss.do";
        } else if (type == 4) {
            tv1.setText("公司置顶");
            url = "http://app.example/package/getPayPackageTopFlagForBoss.do";
        }
        loadData();
    }

    private void loadData() {
        // Results are appended to list, and the first entry is preselected whenever the list is
        // non-empty, so a buy tap works without picking a row. On failure nothing is rendered and
        // listIndex stays -1.
        BuyDao.getPayListInfo(1, url, new HashMap(), new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The callback data is cast to a BuyEntity list; any other type would throw
                // ClassCastException here.
                List<BuyEntity> lists = (ArrayList<BuyEntity>) data;
                if (lists.size() > 0) {
                    list.addAll(lists);
                }
                if (!list.isEmpty()) {
                    list.get(0).setSelect(true);
                    listIndex = 0;
                }
                initViews();
            }

            @Override
            public void failed(Object msg) {
            }
        });
    }

    /**
     * Rebuilds every row from list on each call. A selection change clears the container and
     * inflates all rows again rather than updating views in place.
     */
    private void initViews() {
        listview.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // pos is captured as final so that each row's click listener keeps its own index.
            final int pos = i;
            View view = LayoutInflater.from(context).inflate(R.layout.item_buy_resume, null);
            TextView tvTit = (TextView) view.findViewById(R.id.tv_tit);
            TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            View lay = (View) view.findViewById(R.id.lay);
            // Every row gets the same fixed label text; only the price comes from the package.
            tvTit.setText("有效期7天");
            tvPrice.setText(StringUtils.formatDouble2(list.get(i).getPackageItemPrice()));
            // The row, its text and its price all mirror the entity's select flag, so only the
            // chosen package appears selected.
            lay.setSelected(list.get(i).isSelect());
            tv.setSelected(list.get(i).isSelect());
            tvPrice.setSelected(list.get(i).isSelect());
            lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking a row makes it the only selected entity, then updates listIndex and
                    // redraws. For example, clicking index 2 of three rows sets the flags to
                    // false, false, true and listIndex to 2.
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

    /**
     * Opens the pay-method dialog for one package. Its click handler checks that the chosen pay
     * app is installed before any order is placed.
     */
    public void showPayDialog(String money, int id, String packageName) {
        utils = new PayUtils(context, money, packageName);
        utils.setPayOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // payType 1 is treated as Alipay and 0 as WeChat. getPayInfo also sends any value
                // other than 1 to the WeChat order endpoint.
                int payType = utils.getPayType();
                // This is written before the install checks, so it is stored even when the chosen
                // pay app is missing.
                UserPrefs.write(context, 43, "2");
                if (payType == 1 && !Util.hasInstallAli()) {
                    ToastDialog.showToast(context, "请先安装支付宝");
                    return;
                } else if (payType == 0 && !Util.hasInstallWechat(context)) {
                    ToastDialog.showToast(context, "请先安装微信");
                    return;
                }
                // Repeated taps cannot place duplicate orders. The flag is cleared when the order
                // fails, or once the order is handed to a pay SDK.
                if (!isEnter) {
                    isEnter = true;
                    getPayInfo(id, payType);
                }
            }
        });
        utils.show2();
    }

    private boolean isEnter = false;

    /**
     * Posts an order for the package with the invoice fields its type needs. Type 1 goes to the
     * Alipay order endpoint and any other type to the WeChat one.
     */
    private void getPayInfo(int id, final int type) {
        showProgressDialog(context, "加载中");
        HashMap p = new HashMap();
        p.put("packageItemId", id + "");
        p.put("userId", UserPrefs.read(context, 2));
        p.put("userType", "B");
        p.put("invoiceType", entity.getInvoiceType() + "");
        // Type 0 sends recipient, title and identification fields, and type 1 adds bank and
        // company fields. A type of -1, or any other value, sends only invoiceType.
        if (entity.getInvoiceType() == 0) {
            p.put("recipAddress", entity.getRecipAddress());
            p.put("recipMobile", entity.getRecipMobile());
            p.put("recipName", entity.getRecipName());
            p.put("title", entity.getTitle());
            p.put("idenNum", entity.getIdenNum());
        } else if (entity.getInvoiceType() == 1) {
            p.put("title", entity.getTitle());
            p.put("bank", entity.getBank());
            p.put("bankAccount", entity.getBankAccount());
            p.put("companyAddress", entity.getCompanyAddress());
            p.put("idenNum", entity.getIdenNum());
            p.put("companyPhone", entity.getCompanyPhone());
            p.put("recipAddress", entity.getRecipAddress());
            p.put("recipMobile", entity.getRecipMobile());
            p.put("recipName", entity.getRecipName());
        }
        p.put("unitType", "1");
        HttpNet.doHttpRequestWithType(HttpNet.POST, type == 1 ? "http://app.example/order/saveOrder.do" : "http://app.example/wxOrder/saveOrder.do", p, new BaseCallBack() {
            @Override
            public void failed(Object msg) {
                hideProgressDialog();
                utils.dismiss();
                isEnter = false;
            }

            @Override
            public void success(Object data) {
                // The pay dialog is dismissed on every successful response, and code 0 means the
                // server created the order.
                utils.dismiss();
                try {
                    JSONObject jObject = new JSONObject(data.toString());
                    int code = jObject.getInt("code");
                    if (code == 0) {
                        hideProgressDialog();
                        // For Alipay, data is read as an order string. For WeChat, data is an
                        // object whose fields fill a PayReq.
                        if (type == 1) {
                            //支付宝
                            String result = jObject.getString("data");
                            aliPay(result);
                        } else {
                            //微信
                            JSONObject json1 = jObject.getJSONObject("data");
                            String appId = json1.getString("appid");
                            String partnerId = json1.getString("partnerid");
                            String prepayId = json1.getString("prepayid");
                            String nonceStr = json1.getString("noncestr");
                            String packages = json1.getString("package");
                            String timeStamp = json1.getString("timestamp");
                            String sign = json1.getString("sign");
                            weChatPay(appId, partnerId, prepayId, packages, nonceStr, timeStamp, sign);
                        }
                    } else {
                        hideProgressDialog();
                        isEnter = false;
                        showToastMsg("下单失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    hideProgressDialog();
                    isEnter = false;
                }
            }
        });
    }

    /**
     * Message code that marks Alipay results posted to mHandler.
     */
    protected static final int SDK_PAY_FLAG = 0;

    /**
     * Created on the main thread, so the Alipay result is handled where toasts and activity starts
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
                        startActivity(new Intent(context, MoneyDetailActivity.class).putExtra("type", 0));
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT)
                                .show();
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // utils is null until the first pay dialog opens, so it is dismissed only if one was
        // created.
        if (utils != null) {
            utils.dismiss();
        }
    }

    private void aliPay(final String info) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask.pay blocks until the user finishes in Alipay. That is why it runs on its
                // own thread and reports back through mHandler.
                PayTask alipay = new PayTask(BuyCompanyListActivity.this); // 构造PayTask 对象
                String result = alipay.pay(info, false);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

        // isEnter is cleared as soon as the thread starts, without waiting for the payment result.
        isEnter = false;
    }

    private void weChatPay(String appId, String partnerId, String prepayId, String packages, String nonceStr, String timeStamp, String sign) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packages;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        api.sendReq(req);

        // isEnter is cleared as soon as the request is handed to the WeChat API.
        isEnter = false;
    }
}
