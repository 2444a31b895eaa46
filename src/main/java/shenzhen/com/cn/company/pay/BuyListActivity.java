/*
 * Lets an employer account pick a paid package and pay for it through Alipay or WeChat, optionally
 * with invoice details. The "type" intent extra decides which layout section is shown and which
 * package-list endpoint loadData queries. Types 1 and 2 fill a shared list rendered by
 * PropAdapter, while types 3 and 4 keep only the first package's price and id. Tapping a row or
 * section opens a PayUtils dialog whose pay button calls getPayInfo, which posts an order and
 * hands the server reply to aliPay or weChatPay. Alipay results return through mHandler, and the
 * invoice choice comes back from InvoiceActivity into entity.
 */
package shenzhen.com.cn.company.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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
import shenzhen.com.cn.company.InvoiceActivity;
import shenzhen.com.cn.company.MoneyDetailActivity;
import shenzhen.com.cn.dao.BuyDao;
import shenzhen.com.cn.user.entity.BuyEntity;
import shenzhen.com.cn.user.entity.InvoiceEntity;

public class BuyListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Set to this activity in onCreate and used wherever a Context is needed, including inside the
     * anonymous callbacks and the adapter.
     */
    private Context context;
    /**
     * Holds the payment dialog most recently built by showPayDialog; the order callbacks and
     * onDestroy dismiss whichever instance is stored here.
     */
    PayUtils utils;
    /**
     * Read from the intent in initView; only 1 to 4 select a section and a url, so any other value
     * leaves url empty and every section hidden.
     */
    int type = 0;
    String url = "";
    private View layout_resume, layout_money, layout_hot, layout_company;
    private ListView list_resume, list_money;
    private PropAdapter adapter;

    private boolean isShowHot = false;
    private boolean isShowList = false;
    private TextView tvHotShow, tvListShow, tvHotMoney, tvCompanyMoney;
    private ImageView imgHot, imgList, imgHotSelect, imgListSelect;
    private List<BuyEntity> list = new ArrayList<>();
    /**
     * Guards getPayInfo against repeated taps; it is cleared by aliPay, weChatPay or any failed
     * order reply.
     */
    private boolean isEnter = false;
    /**
     * Position of the row drawn as selected; -1, the start value, marks no row.
     */
    private int listIndex = -1;
    /**
     * For types 3 and 4 this holds the formatted price and hotListpayId holds the package id of
     * the first returned item; until loadData succeeds they stay null and 0.
     */
    private String hotListMoney;
    private int hotListpayId;
    private TextView invioce_txt;
    /**
     * Invoice details sent with each order; initView sets its type to -1, and onActivityResult
     * replaces the object with the one InvoiceActivity returns.
     */
    private InvoiceEntity entity = new InvoiceEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buylist);
        context = this;
        // The WeChat API object must exist before any payment, because weChatPay sends its request
        // through it.
        api = WXAPIFactory.createWXAPI(this, context.getString(R.string.wx_app_id));
        // initView runs first because it sets type and url, and loadData needs both to choose the
        // endpoint and how to handle the reply.
        initView();
        loadData();
    }

    private IWXAPI api;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (utils != null) {
            utils.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // 1000 is the request code used when onClick opens InvoiceActivity; an invoice type of
            // -1 means no invoice, 0 means a plain invoice, and any other value is shown as a
            // special VAT invoice.
            if (requestCode == 1000) {
                if (resultCode == RESULT_OK) {
                    entity = (InvoiceEntity) data.getSerializableExtra("entity");
                    if (entity.getInvoiceType() == -1) {
                        invioce_txt.setText("不开发票");
                    } else if (entity.getInvoiceType() == 0) {
                        invioce_txt.setText("普通发票");
                    } else {
                        invioce_txt.setText("增值税专用发票");
                    }
                }
            }
        }
    }

    private void initView() {
        type = getIntent().getIntExtra("type", 0);
        TextView middleText = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        layout_resume = findViewById(R.id.rl_resume);
        layout_money = findViewById(R.id.rl_money);
        layout_hot = findViewById(R.id.rl_hot);
        layout_company = findViewById(R.id.rl_list);

        // Each type shows one of the four layout sections and sets the title and the package
        // endpoint; the other sections keep their layout visibility.
        if (type == 1) {
            layout_resume.setVisibility(View.VISIBLE);
            url = "https://api.recruit.example/package/getPayPackageViewMobileForBoss.do";
            middleText.setText("简历购买");
        } else if (type == 2) {
            layout_money.setVisibility(View.VISIBLE);
            middleText.setText("直币购买");
            url = "https://api.recruit.example/package/getPayPackageRMBListForBoss";
        } else if (type == 3) {
            layout_hot.setVisibility(View.VISIBLE);
            middleText.setText("名企招");
            url = "https://api.recruit.example/package/getPayPackageHotFlagForBoss.do";
        } else if (type == 4) {
            layout_company.setVisibility(View.VISIBLE);
            middleText.setText("公司列表购买");
            url = "https://api.recruit.example/package/getPayPackageTopFlagForBoss.do";
        }
        list_resume = (ListView) findViewById(R.id.list_resume);
        // Both ListViews share one adapter over the same list, so whichever one sits in the
        // visible section shows the loaded packages.
        adapter = new PropAdapter(list);
        list_resume.setAdapter(adapter);
        list_resume.setOnItemClickListener(this);
        list_money = (ListView) findViewById(R.id.list_view);
        list_money.setAdapter(adapter);
        list_money.setOnItemClickListener(this);

        tvHotMoney = (TextView) findViewById(R.id.tv_hot_money);
        tvCompanyMoney = (TextView) findViewById(R.id.tv_list_money);
        tvHotShow = (TextView) findViewById(R.id.tv_company_hot_show);
        tvListShow = (TextView) findViewById(R.id.tv_company_list_show);
        imgHot = (ImageView) findViewById(R.id.image_hot);
        imgList = (ImageView) findViewById(R.id.image_list);
        imgHotSelect = (ImageView) findViewById(R.id.img_hot_select);
        imgListSelect = (ImageView) findViewById(R.id.img_company_select);

        findViewById(R.id.rl_list).setOnClickListener(this);
        findViewById(R.id.rl_hot).setOnClickListener(this);
        findViewById(R.id.tv_call_kefu).setOnClickListener(this);

        invioce_txt = (TextView) findViewById(R.id.invioce_txt);
        invioce_txt.setOnClickListener(this);
        // Starts with the no-invoice setting, which matches the branch in onActivityResult for -1
        // and sends no invoice fields in getPayInfo.
        entity.setInvoiceType(-1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comm_top_bar_left_btn:
                finish();
                break;
            case R.id.tv_company_hot_show:
                isShowHot = !isShowHot;
                if (isShowHot) {
                    imgHot.setVisibility(View.VISIBLE);
                    tvHotShow.setText("收起");
                } else {
                    imgHot.setVisibility(View.GONE);
                    tvHotShow.setText("查看");
                }
                break;
            case R.id.tv_company_list_show:
                isShowList = !isShowList;
                if (isShowList) {
                    imgList.setVisibility(View.VISIBLE);
                    tvListShow.setText("收起");
                } else {
                    imgList.setVisibility(View.GONE);
                    tvListShow.setText("查看");
                }
                break;
            // Both the hot and the list sections pay with hotListMoney and hotListpayId, which
            // loadData fills from the first item for the active type; a tap before the reply
            // arrives passes a null price and id 0.
            case R.id.rl_hot:
                imgHotSelect.setImageResource(R.mipmap.img_tc_selected);
                showPayDialog(hotListMoney, hotListpayId);
                break;
            case R.id.rl_list:
                imgListSelect.setImageResource(R.mipmap.img_tc_selected);
                showPayDialog(hotListMoney, hotListpayId);
                break;
            case R.id.tv_call_kefu:
                // Passes the support phone number from resources to PermissonUtil, which asks
                // before calling.
                new PermissonUtil(context, context.getString(R.string.about_us_tel)).showTelAsk();
                break;
            case R.id.invioce_txt:
                Intent intent = new Intent(context, InvoiceActivity.class);
                intent.putExtra("entity", entity);
                // The current entity is sent so InvoiceActivity can start from it; the edited one
                // returns in onActivityResult under request code 1000.
                startActivityForResult(intent, 1000);
                break;
        }
    }

    private void loadData() {
        HashMap<String, String> map = new HashMap<>();
        // Sends an empty parameter map to the url chosen in initView; a failed request does
        // nothing, so the list simply stays empty.
        BuyDao.getPayListInfo(1, url, map, new BaseCallBack() {
            @Override
            public void success(Object object) {
                // The callback result is cast to a list of BuyEntity; an empty list leaves the
                // screen unchanged.
                List<BuyEntity> list2 = (ArrayList<BuyEntity>) object;
                if (list2.size() > 0) {
                    // Types 1 and 2 append every package to the shared list and refresh the
                    // adapter, while types 3 and 4 read only element 0, so any further items are
                    // ignored.
                    if (type == 1) {
                        list.addAll(list2);
                        adapter.notifyDataSetChanged();
                    } else if (type == 2) {
                        list.addAll(list2);
                        adapter.notifyDataSetChanged();
                    } else if (type == 3) {
                        hotListMoney = StringUtils.formatDouble(list2.get(0).getPackageItemPrice());
                        tvHotMoney.setText("￥" + hotListMoney);
                        hotListpayId = list2.get(0).getPackageItemId();
                    } else if (type == 4) {
                        hotListMoney = StringUtils.formatDouble(list2.get(0).getPackageItemPrice());
                        tvCompanyMoney.setText("￥" + hotListMoney);
                        hotListpayId = list2.get(0).getPackageItemId();
                    }
                }
            }

            @Override
            public void failed(Object object) {
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Storing the position and refreshing lets getView move the selected marker to this row
        // before the payment dialog opens.
        listIndex = position;
        adapter.notifyDataSetChanged();
        showPayDialog(StringUtils.formatDouble(list.get(position).getPackageItemPrice()), list.get(position).getPackageItemId());
    }

    public void showPayDialog(String price, final int payId) {
        // A new PayUtils dialog is built on each call and replaces the stored reference; the price
        // string is only passed in for display.
        utils = new PayUtils(context, price);
        utils.setPayOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A pay type of 1 means Alipay and 0 means WeChat, which matches both the install
                // checks below and the endpoint choice in getPayInfo.
                int pay = utils.getPayType();
                UserPrefs.write(context, 43, "2");
                if (pay == 1 && !Util.hasInstallAli()) {
                    ToastDialog.showToast(context, "请先安装支付宝");
                    return;
                }
                if (pay == 0 && !Util.hasInstallWechat(context)) {
                    ToastDialog.showToast(context, "请先安装微信");
                    return;
                }

                // isEnter lets only one order request run per tap: a second tap is ignored until
                // aliPay or weChatPay, or a failed order request, clears the flag.
                if (!isEnter) {
                    isEnter = true;
                    getPayInfo(payId, pay);
                }
            }
        });
        utils.show();
    }

    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread and posts the raw
     * result string to mHandler with SDK_PAY_FLAG.
     */
    private void aliPay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(BuyListActivity.this);
                String result = alipay.pay(payInfo, false);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // The guard is cleared as soon as the thread starts, not when the payment completes.
        isEnter = false;
    }

    protected static final int SDK_PAY_FLAG = 0;

    @SuppressWarnings("deprecation")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the raw Alipay string; the return value of getResult is not
                    // used, and only resultStatus decides the outcome.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                       /*
                        * 判断resultStatus 为9000则代表支付成功
                        */
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToastMsg("支付成功");
                        // On success the user is taken to MoneyDetailActivity with a type of 0.
                        startActivity(new Intent(context, MoneyDetailActivity.class).putExtra("type", 0));
                    } else {
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(context, "支付结果确认中",
                                    Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(context, "支付失败",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }

            }
        }
    };

    /**
     * Copies the signed order fields from the server into a PayReq and hands it to the WeChat app;
     * the payment outcome is not handled in this class.
     */
    private void weChatPay(String appId, String partnerId, String prepayId, String packageStr, String nonceStr, String timeStr, String sign) {
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = packageStr;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStr;
        request.sign = sign;
        api.sendReq(request);
        isEnter = false;
    }


    /**
     * Shows a progress dialog, builds the order parameters and posts them; every reply path hides
     * the progress dialog, and every path except the two that start a payment also clears isEnter.
     */
    private void getPayInfo(int id, final int payType) {
        showProgressDialog(context, "加载中");
        HashMap<String, String> map = new HashMap<>();
        map.put("packageItemId", id + "");
        map.put("userId", UserPrefs.read(context, 2));
        map.put("userType", "B");

        // The invoice type is always sent; type 0 adds recipient details, title and idenNum, type
        // 1 also adds company bank, address and phone fields, and -1 adds nothing more.
        map.put("invoiceType", entity.getInvoiceType() + "");
        if (entity.getInvoiceType() == 0) {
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

        // Pay type 1 posts to the Alipay order endpoint, and any other value posts to the WeChat
        // one.
        String url = payType == 1 ? "https://api.recruit.example/order/saveOrder.do" : "https://api.recruit.example/wxOrder/saveOrder.do";

        HttpNet.doHttpRequestWithType(HttpNet.POST, url, map, new BaseCallBack() {
            @Override
            public void success(Object object) {
                // The pay dialog closes on any reply before it is parsed, so a failed order leaves
                // the user back on the list.
                utils.dismiss();
                try {
                    JSONObject object1 = new JSONObject(object.toString());
                    // A code of 0 means the order was created: for Alipay, "data" is the signed
                    // order string, and for WeChat it is an object whose lowercase keys map onto
                    // the PayReq fields.
                    if (object1.getInt("code") == 0) {
                        hideProgressDialog();
                        if (payType == 1) {
                            String payInfo = object1.getString("data");
                            aliPay(payInfo);
                        } else {
                            JSONObject data = object1.getJSONObject("data");
                            String appId = data.getString("appid");
                            String partnerId = data.getString("partnerid");
                            String prepayId = data.getString("prepayid");
                            String nonceStr = data.getString("noncestr");
                            String packageStr = data.getString("package");
                            String timeStr = data.getString("timestamp");
                            String sign = data.getString("sign");

                            weChatPay(appId, partnerId, prepayId, packageStr, nonceStr, timeStr, sign);
                        }
                    } else {
                        hideProgressDialog();
                        isEnter = false;
                        showToastMsg("下单失败");
                    }

                } catch (JSONException e) {
                    // A reply that is not valid JSON or lacks a key lands here; the progress
                    // dialog hides and the guard clears, but no message is shown.
                    e.printStackTrace();
                    hideProgressDialog();
                    isEnter = false;
                }
            }

            @Override
            public void failed(Object object) {
                hideProgressDialog();
                utils.dismiss();
                isEnter = false;
            }
        });
    }

    /**
     * Holds the same list object that the activity appends to in loadData, so addAll followed by
     * notifyDataSetChanged is enough to show the new rows.
     */
    private class PropAdapter extends BaseAdapter {
        private List<BuyEntity> list;

        public PropAdapter(List<BuyEntity> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, since the entities provide no other id here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PropHodler hodler;
            // Inflates a row only when there is no recycled view, and caches its three child views
            // in a PropHodler stored as the view's tag.
            if (convertView == null) {
                hodler = new PropHodler();
                convertView = View.inflate(context, R.layout.item_new_list, null);
                hodler.imChoose = (ImageView) convertView.findViewById(R.id.img_select);
                hodler.tvItem = (TextView) convertView.findViewById(R.id.text_item_1);
                hodler.tvItemPrice = (TextView) convertView.findViewById(R.id.item_price);
                convertView.setTag(hodler);
            } else {
                hodler = (PropHodler) convertView.getTag();
            }

            // Only the row whose position equals listIndex gets the selected icon; every other row
            // is reset to unselected because recycled views keep their old image.
            if (listIndex == position) {
                hodler.imChoose.setImageResource(R.mipmap.img_tc_selected);
            } else {
                hodler.imChoose.setImageResource(R.mipmap.img_tc_unselect);
            }

            final BuyEntity entity = list.get(position);
            hodler.tvItem.setText(entity.getPackageItemName());
            hodler.tvItemPrice.setText("￥" + StringUtils.formatDouble(entity.getPackageItemPrice()));

            return convertView;
        }
    }

    /**
     * View cache for one package row, so that getView avoids calling findViewById on recycled
     * views.
     */
    class PropHodler {
        ImageView imChoose;
        TextView tvItem;
        TextView tvItemPrice;
    }
}
