/*
 * Lets a company user pick one of several paid packages fetched from the server and pay for it
 * with Alipay or WeChat, with optional invoice details attached. onCreate calls initData, which
 * picks an endpoint from the intent's type extra and calls loadData; loadData fills list, selects
 * the first entry, and initViews draws one row per package. The buy button opens a PayUtils dialog
 * whose pay click runs getPayInfo, which posts the order and hands the server's reply to aliPay or
 * weChatPay. Alipay results come back to the main thread through mHandler. Invoice details return
 * from InvoiceActivity in onActivityResult and go out with the next order.
 */
package shenzhen.com.cn.company;

import android.annotation.SuppressLint;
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
import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.common.util.ViewUtils;

public class BuyCompanyTopActivity extends BaseActivity {


    @BindView(R.id.btn_buy)
    AppCompatTextView btnBuy;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.listview)
    LinearLayout listview;
    @BindView(R.id.tv_tit)
    TextView tvTit;
    @BindView(R.id.lay)
    LinearLayout lay;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    /**
     * Recreated on each showPayDialog call; the order callbacks and onDestroy dismiss whichever
     * dialog is current.
     */
    PayUtils utils;

    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.lay_invoice)
    LinearLayout layInvoice;
    @BindView(R.id.scoll)
    NestedScrollView scoll;


    /**
     * Packages shown as rows; each entry's isSelect flag drives the highlighted row, and listIndex
     * mirrors the selected position.
     */
    private List<BuyEntity> list = new ArrayList<>();
    /**
     * Read from the intent in initData; values 1 to 4 choose the package endpoint stored in url.
     */
    int type = 0;
    String url = "";
    /**
     * Stays -1 until a package is selected; the buy button refuses to open the pay dialog while it
     * is negative.
     */
    private int listIndex = -1;

    /**
     * Starts as a fresh object so it can be passed to InvoiceActivity before any invoice is
     * chosen; onActivityResult replaces it with the returned one, and getPayInfo reads its
     * invoiceType to decide which invoice fields to send.
     */
    private InvoiceEntity entity = new InvoiceEntity();


    private Context context;
    private IWXAPI api;
    private String hotListMoney;
    private int hotListpayId;

    protected static final int SDK_PAY_FLAG = 0;

    /**
     * Guards against double taps on the pay button. It is set before the order request is sent and
     * cleared once the payment has been handed to Alipay or WeChat, or the order request fails.
     */
    private boolean isEnter = false;


    /**
     * Created during activity construction, so it handles messages on the main thread; aliPay's
     * worker thread posts the Alipay result here so toasts and navigation run on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    final PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToastMsg("支付成功");
                        // On success the user is sent to MoneyDetailActivity with type 0; the
                        // pending and failure branches only show a toast.
                        startActivity(new Intent(context, MoneyDetailActivity.class).putExtra("type",0));
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(context, "支付结果确认中",
                                Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(context, "支付失败",
                                Toast.LENGTH_SHORT).show();

                    }
                    break;
                }

                default:
                    break;
            }
        }

        ;
    };

    /**
     * 支付宝支付业务
     *
     * @param payInfo
     */
    private void aliPay(final String payInfo) {
        // PayTask.pay blocks until the Alipay flow ends, so it runs on a separate thread and its
        // result string is posted to mHandler as an SDK_PAY_FLAG message.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(BuyCompanyTopActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo, false);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

        // Runs right after the thread starts, not after the payment result arrives, so the pay
        // button can send a new order while Alipay is still open.
        isEnter = false;
    }


    /**
     * 支付订单操作
     *
     * @param packageItemId
     */
    private void getPayInfo(int packageItemId, int payType) {
        showProgressDialog(context, "加载中");
        HashMap<String, String> map = new HashMap<>();

        // Every order carries the package id, the user id from UserPrefs, user type B and unitType
        // 1; invoice fields are added only for invoice types 0 and 1, so type -1 (no invoice)
        // sends just invoiceType.
        map.put("packageItemId", packageItemId + "");
        map.put("userId", UserPrefs.read(context, 2));
        map.put("userType", "B");
        map.put("invoiceType", entity.getInvoiceType() + "");
        if (entity.getInvoiceType() == 0) {
            //普通发票
            map.put("recipAddress", entity.getRecipAddress());
            map.put("recipMobile", entity.getRecipMobile());
            map.put("recipName", entity.getRecipName());
            map.put("title", entity.getTitle());
            map.put("idenNum", entity.getIdenNum());
        } else if (entity.getInvoiceType() == 1) {

            map.put("title", entity.getTitle());
            map.put("bank", entity.getBank());
            map.put("bankAccount", entity.getBankAccount());
            map.put("companyAddress", entity.getCompanyAddress());
            map.put("idenNum", entity.getIdenNum());
            map.put("companyPhone", entity.getCompanyPhone());
            map.put("recipAddress", entity.getRecipAddress());
            map.put("recipMobile", entity.getRecipMobile());
            map.put("recipName", entity.getRecipName());
        }
        map.put("unitType", "1");
        // payType 1 posts to the Alipay order endpoint, and any other value posts to the WeChat
        // one; the reply format differs to match, as the success branch shows.
        HttpNet.doHttpRequestWithType(HttpNet.POST, payType == 1 ? "https://api.example/order/saveOrder.do" : "https://api.example/wxOrder/saveOrder.do", map, new BaseCallBack() {
            @Override
            public void failed(Object obj) {
                hideProgressDialog();
                utils.dismiss();
                isEnter = false;

            }

            @Override
            public void success(Object obj) {
                // The pay dialog closes whatever the reply, while the progress dialog is hidden
                // separately on each branch below.
                utils.dismiss();
                try {
                    JSONObject object = new JSONObject(obj.toString());
                    if (object.getInt("code") == 0) {
                        hideProgressDialog();
                        //回调成功
                        if (payType == 1) {
                            //支付宝支付
                            String payInfo = object.getString("data");
                            aliPay(payInfo);
                        } else {
                            //微信支付
                            JSONObject jsonObject = object.getJSONObject("data");
                            String appId = jsonObject.getString("appid");
                            String partnerId = jsonObject.getString("partnerid");
                            String prepayId = jsonObject.getString("prepayid");
                            String nonceStr = jsonObject.getString("noncestr");
                            String packageValue = jsonObject.getString("package");
                            String timeStamp = jsonObject.getString("timestamp");
                            String sign = jsonObject.getString("sign");
                            weChatPay(appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign);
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

    private void initData() {
        // The title text in tv1 changes only for types 2 to 4; type 1 keeps the layout's text.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            url = "https://api.example/package/getPayPackageViewMobileForBoss.do";
        } else if (type == 2) {
            //现金购买
            tv1.setText("直币购买");
            url = "https://api.example/package/getPayPackageRMBListForBoss";
        } else if (type == 3) {
            //热招中
            tv1.setText("名企直招");
            url = "https://api.example/package/getPayPackageHotFlagForBoss.do";
        } else if (type == 4) {
            //置顶
            tv1.setText("公司置顶");
            url = "https://api.example/package/getPayPackageTopFlagForBoss.do";
        }
        loadData();

    }

    private void initViews() {
        // The whole list is redrawn on every selection change instead of updating single rows.
        listview.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_buy_resume, null);
            TextView tit = itemView.findViewById(R.id.tv_tit);
            TextView price = itemView.findViewById(R.id.tv_price);
            TextView tv = itemView.findViewById(R.id.tv);
            View lay = itemView.findViewById(R.id.lay);
            // Every row shows the same fixed validity text; only the price comes from the package.
            tit.setText("有效期7天");
            price.setText(StringUtils.formatDouble2(list.get(i).getPackageItemPrice()));
            lay.setSelected(list.get(i).isSelect());
            tv.setSelected(list.get(i).isSelect());
            price.setSelected(list.get(i).isSelect());
            // Copies the loop index into a local so each click listener keeps its own row
            // position.
            int pos = i;
            lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keeps exactly one entry selected: clicking row 1 of three sets entries 0 and
                    // 2 to false and entry 1 to true, sets listIndex to 1, then redraws.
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
            listview.addView(itemView);
        }
    }

    /**
     * 微信支付
     *
     * @param appId
     * @param partnerId
     * @param prepayId
     * @param packageValue
     * @param nonceStr
     * @param timeStamp
     * @param sign
     */
    private void weChatPay(String appId, String partnerId, String prepayId, String packageValue,
                           String nonceStr, String timeStamp, String sign) {
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = packageValue;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        // Hands the request to the WeChat app; the payment outcome is not handled anywhere in this
        // activity.
        api.sendReq(request);
        isEnter = false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as backing out of the invoice screen, keeps the current
        // invoice choice.
        if (data == null) {
            return;
        }
        // 1000 is the request code used when lay_invoice opens InvoiceActivity.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            entity = (InvoiceEntity) data.getSerializableExtra("entity");
            // -1 means no invoice and clears the selected look; 0 is a normal invoice, and any
            // other value is shown as a VAT special invoice.
            if (entity.getInvoiceType() == -1) {
                //不开发票
                tvInvoice.setText("不开发票");
                layInvoice.setSelected(false);
            } else if (entity.getInvoiceType() == 0) {
                //普通发票
                tvInvoice.setText("普通发票");
                layInvoice.setSelected(true);
            } else {
                //增值税专用发票
                tvInvoice.setText("增值税专用发票");
                layInvoice.setSelected(true);

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_company_top_ui);
        // Binding must happen before any view field is used, and initData runs last because it
        // writes into tv1.
        ButterKnife.bind(this);
        setStatus();

        context = this;

        // The WeChat API object is created once here and reused by weChatPay.
        api = WXAPIFactory.createWXAPI(this,
                getString(R.string.wx_app_id));
        ViewUtils.setBackground(mBaseContext, lay, 6, 15);

        scoll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title bar text becomes fully visible once the content has scrolled more than
                // 40 pixels and is hidden again above that.
                if (scrollY > 40) {
                    tvTitile.setAlpha(1);
                } else {
                    tvTitile.setAlpha(0);
                }
            }
        });
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (utils != null) {
            utils.dismiss();
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_buy, R.id.lay_invoice, R.id.tv_tel, R.id.tv_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //底部购买按钮
            case R.id.btn_buy:
                // listIndex becomes 0 as soon as a non-empty list loads, so this check only stops
                // a purchase before data arrives or when the server returns no packages.
                if (listIndex < 0) {
                    showToastMsg("请先选择服务");
                    return;
                }
                showPayDialog(StringUtils.formatDouble2(list.get(listIndex).getPackageItemPrice()), list.get(listIndex).getPackageItemId(), list.get(listIndex).getPackageItemName());
                break;
            //返回按钮
            case R.id.iv_back:
                finish();
                break;
            //发票
            case R.id.lay_invoice:
                startActivityForResult(new Intent(context, InvoiceActivity.class).putExtra("entity", entity), 1000);
                break;
            case R.id.tv_tel:
                new PermissonUtil(context, getString(R.string.about_us_tel)).showTelAsk();
                break;
            case R.id.tv_show:
                // Toggles the selected state of tv_show and uses it to show or hide layImg.
                tvShow.setSelected(!tvShow.isSelected());
                layImg.setVisibility(tvShow.isSelected() ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @BindView(R.id.lay_img)
    LinearLayout layImg;

    /**
     * 底部支付的弹框
     */
    public void showPayDialog(String price, int packageItemId, String packageItemName) {
        // Price and name go to the dialog for display; packageItemId is captured by the click
        // listener for the order.
        utils = new PayUtils(context, price, packageItemName);
        utils.setPayOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取支付类型，0:微信，1:支付宝
                int payType = utils.getPayType();
                UserPrefs.write(context, 43, "2");
                // The matching payment app must be installed before an order is created; otherwise
                // the click stops with a toast and isEnter is left unchanged.
                if (payType == 1) {
                    //支付宝
                    if (!Util.hasInstallAli()) {
                        ToastDialog.showToast(context, "请先安装支付宝");
                        return;
                    }
                } else if (payType == 0) {
                    //微信
                    if (!Util.hasInstallWechat(context)) {
                        ToastDialog.showToast(context, "请先安装微信");
                        return;
                    }
                }
                // A second press while an order request is still in progress is ignored.
                if (!isEnter) {
                    isEnter = true;
                    getPayInfo(packageItemId, payType);
                }
            }
        });
        utils.show2();

    }

    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        // A failed request leaves the list empty and draws nothing, and the buy button then
        // refuses with its toast.
        BuyDao.getPayListInfo(1, url, params, new BaseCallBack() {
            @Override
            public void failed(Object obj) {
            }

            @Override
            public void success(Object obj) {
                List<BuyEntity> mList = (ArrayList<BuyEntity>) obj;
                if (mList.size() > 0) {
                    // New packages are appended to list; loadData is called only once, from
                    // initData.
                    list.addAll(mList);
                }
                // 默认选中第一项
                if (!list.isEmpty()) {
                    list.get(0).setSelect(true);
                    listIndex = 0;
                }
                initViews();
            }
        });
    }
}
