/*
 * Lets the user buy one of two server-defined packages, a POS package or a VIP package, and pay
 * for it with Alipay or WeChat. Both package lists come from the same endpoint with different
 * package ids. The POS list loads at start, and the VIP list loads when its tab is tapped. Both
 * tabs share one price panel, and the tab value `tag` decides which set of selection fields fills
 * that panel and which item the buy button orders. A buy creates a server order, hands it to the
 * chosen payment SDK, and an Alipay success posts EventBus events that also close this screen.
 */
package shenzhen.com.cn.company;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.PayUtils;
import shenzhen.com.cn.common.util.PermissonUtil;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.company.entity.OpenPosEntity;
import shenzhen.com.cn.company.event.UpdatePosEent;
import shenzhen.com.cn.company.pay.PayResult;
import shenzhen.com.cn.user.entity.NewVipEntity;

/**
 * 描述: Pos机购买或VIP购买
 */
public class PosOpenBuyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These views make up the shared price panel and the two tab headers; `setPosUI` and
     * `setVipUI` both write to the same price, discount and old-price views.
     */
    private TextView tel_lay, tv_price_old, tv_price, tv_discount, tv_discount_desc, btn_buy, pos_desc, vip_desc;
    private Context context;
    /**
     * Guards `getPayInfo` so that only one order request is in flight; it is set in the pay-button
     * listener and cleared on every response path.
     */
    private boolean isEnter = false;
    private String price = "";
    /**
     * Holds the payment dialog from the latest `showPayDialog` call; each call replaces the
     * reference, and `onDestroy` dismisses and drops it.
     */
    PayUtils utils;
    private int id;
    List<NewVipEntity> list = new ArrayList<>();
    private LinearLayout lay_list, lay_pos_list;
    private View tag_vip, tag_pos_open, lay_pos, lay_vip;
    /**
     * Decides which selection fields the buy button uses, which panel `updateUI` shows, and
     * whether an Alipay success also posts an `UpdatePosEent`.
     */
    private int tag = 1;// 1 pos机， 2 VIP
    private TextView vip_tit, pos_tit;

    /**
     * Comes from the launching intent and may be null; `getPayInfo` sends it only when it is
     * non-empty.
     */
    private String posId = "";
    /**
     * These are the VIP selection fields, filled by `loadVipData`; when the response holds several
     * packages, the last one's values remain.
     */
    private String packageItemId = "", packageItemName = "", packageItemPrice = "", packageItemB1 = "", packageValidDateName = "";
    /**
     * These are the POS selection fields, set from the first list entry on load and from a tapped
     * row afterwards; an empty item id blocks buying.
     */
    private String pos_packageItemId = "", pos_packageItemName = "", pos_packageItemPrice = "", pos_packageItemB1 = "";
    private TextView tv_discount_lf, tv_price_unit;
    /**
     * Index of the highlighted POS row; it starts at 0 to match `loadData`, which selects the
     * first entry.
     */
    private int index = 0;
    /**
     * `packageItemB2` is set only from POS entries and is used in the POS discount text and row
     * descriptions.
     */
    private String packageItemB2, wechatNum = "";
    private IWXAPI api;
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_open_buy_ui);
        context = PosOpenBuyActivity.this;
        // The WeChat API object is created with the app id resource and is used only by
        // `weChatPay` to send the payment request.
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id));
        // Registration comes before any network call so that events posted during this screen
        // reach `onUserEvent`; `onDestroy` unregisters it.
        EventBus.getDefault().register(this);
        posId = getIntent().getStringExtra("posId");
        initUI();
        // Only the POS list is requested here; the VIP list waits for a tap on the VIP tab.
        loadData();
    }

    /**
     * Any `NewVipEntity` posted on the default bus closes this screen, including the one this
     * activity posts itself after a successful Alipay payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(NewVipEntity eent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (utils != null) {
            utils.dismiss();
            utils = null;
        }
        EventBus.getDefault().unregister(this);
    }

    private void initUI() {
        tel_lay = (TextView) findViewById(R.id.tel_lay);
        tel_lay.setOnClickListener(this);
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        findViewById(R.id.comm_top_bar_right_btn).setOnClickListener(this);

        vip_desc = (TextView) findViewById(R.id.vip_desc);


        // `Html.fromHtml` turns the font tag into a colored span, so only the contact number part
        // of the notice is tinted.
        tel_lay = (TextView) findViewById(R.id.tel_lay);
        tel_lay.setText(Html.fromHtml("*  该产品属于数字化商品，不支持七天无理由退款，使用过程中如有疑问可直接咨询：<font " +
                "color=\'#00C99D\'>400-000-0000</font>"));

        tv_price_old = (TextView) findViewById(R.id.tv_price_old);
        // OR-ing the flag keeps the view's existing paint flags and adds the strike-through for
        // the original price.
        tv_price_old.setPaintFlags(tv_price_old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_price_unit = (TextView) findViewById(R.id.tv_price_unit);
        tv_discount = (TextView) findViewById(R.id.tv_discount);
        lay_list = (LinearLayout) findViewById(R.id.lay_list);

        tv_discount_desc = (TextView) findViewById(R.id.tv_discount_desc);
        btn_buy = (TextView) findViewById(R.id.btn_buy);
        btn_buy.setOnClickListener(this);

        tag_vip = findViewById(R.id.tag_vip);
        tag_pos_open = findViewById(R.id.tag_pos_open);

        pos_tit = (TextView) findViewById(R.id.pos_tit);
        pos_desc = (TextView) findViewById(R.id.pos_desc);
        vip_tit = (TextView) findViewById(R.id.vip_tit);

        tag_vip.setOnClickListener(this);
        tag_pos_open.setOnClickListener(this);

        lay_pos = findViewById(R.id.lay_pos);
        lay_vip = findViewById(R.id.lay_vip);

        lay_pos_list = (LinearLayout) findViewById(R.id.lay_pos_list);
        tv_discount_lf = (TextView) findViewById(R.id.tv_discount_lf);

    }

    private void loadData() {
        HashMap<String, String> params = new HashMap<String, String>();
        // The user id comes from `UserPrefs` slot 2; this request differs from `loadVipData` only
        // in its `packageId` value.
        params.put("userId", UserPrefs.read(context, 2));
        params.put("packageId", "25");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "https://boss.example/package/get/company/vip/list", params, new BaseCallBack() {
            @Override
            public void success(Object o) {
                try {
                    list.clear();
                    JSONObject object = new JSONObject(o.toString());
                    int code = object.getInt("code");
                    // Only code 0 is handled; any other code leaves every field and view unchanged
                    // and shows nothing.
                    if (code == 0) {
                        JSONObject data = object.getJSONObject("data");
                        JSONArray array1 = data.getJSONArray("vipPackageList");
                        List<OpenPosEntity> list1 = new ArrayList<OpenPosEntity>();
                        // A missing key makes `getString` throw a `JSONException`, which drops the
                        // whole list into the catch block before any row is shown.
                        for (int i = 0; i < array1.length(); i++) {
                            JSONObject obj = array1.getJSONObject(i);
                            JSONObject payPackage = obj.getJSONObject("payPackage");

                            OpenPosEntity entity = new OpenPosEntity();
                            entity.setPackageItemB1(payPackage.getString("packageItemB1"));
                            entity.setPackageItemId(payPackage.getString("packageItemId"));
                            entity.setPackageItemName(payPackage.getString("packageItemName"));
                            entity.setPackageItemPrice(payPackage.getString("packageItemPrice"));
                            entity.setPackageItemB2(payPackage.getString("packageItemB2"));
                            list1.add(entity);
                        }
                        // Rows are built before the first entry is copied into the selection
                        // fields. If the array is empty, `get(0)` throws and the catch swallows
                        // it, so `pos_packageItemId` stays "" and the buy button reports that no
                        // service was obtained.
                        showPosList(list1);
                        pos_packageItemId = list1.get(0).getPackageItemId();
                        pos_packageItemName = list1.get(0).getPackageItemName();
                        pos_packageItemPrice = list1.get(0).getPackageItemPrice();
                        pos_packageItemB1 = list1.get(0).getPackageItemB1();
                        packageItemB2 = list1.get(0).getPackageItemB2();
                        setPosUI();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object o) {

            }
        });

    }

    /**
     * vip获取信息
     */
    private void loadVipData() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", UserPrefs.read(context, 2));
        params.put("packageId", "24");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "https://boss.example/package/get/company/vip/list", params, new BaseCallBack() {
            @Override
            public void success(Object o) {
                try {
                    list.clear();
                    JSONObject object = new JSONObject(o.toString());
                    int code = object.getInt("code");
                    if (code == 0) {
                        JSONObject data = object.getJSONObject("data");
                        JSONObject bossVip = data.getJSONObject("bossVip");
                        // Only mark 1 shows the end date with a note that buying extends it; every
                        // other mark value shows the same fixed promotional line.
                        int isVip = bossVip.getInt("mark");
                        if (isVip == 1) {
                            String endDate = bossVip.getString("endDate");
                            String text = endDate + " <font color='#999999'>到期，购买后有效期将延长</font>";
                            vip_desc.setText(Html.fromHtml(text));
                        } else if (isVip == 2) {
                            vip_desc.setText("升级VIP 一个月仅200元，企业用工轻松搞定");
                        } else {
                            vip_desc.setText("升级VIP 一个月仅200元，企业用工轻松搞定");
                        }

                        JSONArray array = data.getJSONArray("vipPackageList");
                        // Each iteration overwrites the VIP fields, calls `setVipUI`, and rebuilds
                        // the benefit rows, so after the loop the panel reflects the last package
                        // in the array.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            JSONObject payPackage = obj.getJSONObject("payPackage");
                            packageItemId = payPackage.getString("packageItemId");
                            packageItemName = payPackage.getString("packageItemName");
                            packageItemPrice = payPackage.getString("packageItemPrice");
                            packageItemB1 = payPackage.getString("packageItemB1");
                            packageValidDateName = obj.getString("packageValidDateName");
                            setVipUI();

                            JSONArray authItemList = obj.getJSONArray("authItemList");
                            List<NewVipEntity.AuthItem> list1 = new ArrayList<NewVipEntity.AuthItem>();
                            for (int j = 0; j < authItemList.length(); j++) {
                                JSONObject obj1 = authItemList.getJSONObject(j);
                                NewVipEntity.AuthItem authItem = new NewVipEntity.AuthItem();
                                authItem.setName(obj1.getString("name"));
                                authItem.setDisplayValue(obj1.getString("displayValue"));
                                list1.add(authItem);
                            }
                            // `showList` clears `lay_list` first, so each package replaces the
                            // previous package's rows instead of appending to them.
                            showList(list1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object o) {

            }
        });

    }

    /**
     * Both prices must be whole-number strings because `Integer.parseInt` throws on anything else,
     * such as "199.00". An empty original price (B1) hides all discount views without parsing.
     */
    private void setPosUI() {
        tv_price.setText(pos_packageItemPrice);
        tv_price_unit.setText("元");
        tv_price_old.setText(pos_packageItemB1 + "元");
        if (TextUtils.isEmpty(pos_packageItemB1)) {
            tv_discount.setVisibility(View.GONE);
            tv_price_old.setVisibility(View.GONE);
            tv_discount_desc.setVisibility(View.GONE);
        } else {
            int b1 = Integer.parseInt(pos_packageItemB1);
            int b3 = Integer.parseInt(pos_packageItemPrice);
            // Worked example: with B1 "300" and price "200", the offset is 100, so the panel shows
            // 已优惠100元 and a struck-through "300元". With B1 "200" and price "200", the offset is 0
            // and all three discount views are hidden.
            int offset = b1 - b3;
            if (offset <= 0) {
                tv_discount.setVisibility(View.GONE);
                tv_price_old.setVisibility(View.GONE);
                tv_discount_desc.setVisibility(View.GONE);
            } else {
                tv_discount.setText("已优惠" + offset + "元");
                tv_discount_desc.setText("职位限时补贴，发布职位" + packageItemB2 + "仅需" + pos_packageItemPrice);
                tv_discount_desc.setVisibility(View.VISIBLE);
                tv_discount.setVisibility(View.VISIBLE);
                tv_price_old.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Works like `setPosUI` but appends the validity name to both prices; for example, price "200"
     * with name "月" gives the unit "元/月". It also overwrites `tv_discount_lf`, which `updateUI`
     * later resets for the POS tab.
     */
    private void setVipUI() {
        tv_discount_lf.setText("惠");
        tv_price.setText(packageItemPrice);
        tv_price_unit.setText("元/" + packageValidDateName);
        tv_price_old.setText(packageItemB1 + "元/" + packageValidDateName);
        if (TextUtils.isEmpty(packageItemB1)) {
            tv_discount.setVisibility(View.GONE);
            tv_price_old.setVisibility(View.GONE);
            tv_discount_desc.setVisibility(View.GONE);
        } else {
            int b1 = Integer.parseInt(packageItemB1);
            int b3 = Integer.parseInt(packageItemPrice);
            int offset = b1 - b3;
            if (offset <= 0) {
                tv_discount.setVisibility(View.GONE);
                tv_price_old.setVisibility(View.GONE);
                tv_discount_desc.setVisibility(View.GONE);
            } else {
                tv_discount.setText("已优惠" + offset + "元");
                tv_discount_desc.setText("特邀用户专享，今日有效，VIP账号减" + offset);
                tv_discount_desc.setVisibility(View.VISIBLE);
                tv_discount.setVisibility(View.VISIBLE);
                tv_price_old.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inflating with a null parent means the item root's layout params are not applied. Every row
     * gets the name and display value, and its small count label is "0份" for the first row and
     * "0个" for the rest.
     */
    private void showList(List<NewVipEntity.AuthItem> list) {
        lay_list.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View item = LayoutInflater.from(context).inflate(R.layout.item_vip_new, null);
            TextView tv_titile = (TextView) item.findViewById(R.id.tv_titile);
            TextView tv_desc0 = (TextView) item.findViewById(R.id.tv_desc0);
            TextView tv_desc = (TextView) item.findViewById(R.id.tv_desc);
            tv_titile.setText(list.get(i).getName());
            tv_desc.setText(list.get(i).getDisplayValue());
            if (i == 0) {
                tv_desc0.setText("0份");
            } else {
                tv_desc0.setText("0个");
            }
            lay_list.addView(item);
        }
    }

    /**
     * Rebuilds every row on each call, marking the one whose position equals `index`; the `final`
     * copy `n` lets each click listener remember its own row.
     */
    private void showPosList(final List<OpenPosEntity> list) {
        lay_pos_list.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final int n = i;
            View item = LayoutInflater.from(context).inflate(R.layout.item_pos_open_buy, null);
            TextView tv_price = (TextView) item.findViewById(R.id.tv_price);
            TextView tv_name = (TextView) item.findViewById(R.id.tv_name);
            TextView tv_desc = (TextView) item.findViewById(R.id.tv_desc);
            ImageView iv_select = (ImageView) item.findViewById(R.id.iv_select);
            tv_price.setText(list.get(i).getPackageItemPrice());
            tv_desc.setText(list.get(i).getPackageItemB2());
            tv_name.setText(list.get(i).getPackageItemName());
            lay_pos_list.addView(item);

            if (index == i) {
                iv_select.setSelected(true);
            } else {
                iv_select.setSelected(false);
            }
            // A click copies that entry into the POS selection fields, refreshes the price panel,
            // then rebuilds the list so the selection mark moves to the tapped row.
            if (list.size() > 1) {//多选择就可以点击
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        index = n;
                        pos_packageItemId = list.get(n).getPackageItemId();
                        pos_packageItemName = list.get(n).getPackageItemName();
                        pos_packageItemPrice = list.get(n).getPackageItemPrice();
                        pos_packageItemB1 = list.get(n).getPackageItemB1();
                        packageItemB2 = list.get(n).getPackageItemB2();
                        setPosUI();
                        showPosList(list);
                    }
                });
            }
        }

    }

    /**
     * Restyles both tab headers and swaps the POS and VIP panels; because the two tabs share the
     * price panel, the matching `set*UI` call must run after each switch.
     */
    private void updateUI() {
        if (tag == 1) {
            tag_pos_open.setBackgroundResource(R.drawable.ic_pos_open_bg);
            tag_vip.setBackgroundResource(R.color.transparent);

            pos_tit.setTextColor(getColor(R.color.white));
            pos_desc.setTextColor(getColor(R.color.white_99));

            vip_tit.setTextColor(getColor(R.color.color33));
            vip_desc.setTextColor(getColor(R.color.color99));

            lay_pos.setVisibility(View.VISIBLE);
            lay_vip.setVisibility(View.GONE);
            // Resets the discount label that `setVipUI` changes, so switching back to the POS tab
            // shows the POS wording.
            tv_discount_lf.setText("限时补贴");
            setPosUI();
        } else {
            tag_pos_open.setBackgroundResource(R.color.transparent);
            tag_vip.setBackgroundResource(R.drawable.ic_com_vip_bg);

            vip_tit.setTextColor(Color.parseColor("#F1A983"));
            vip_desc.setTextColor(Color.parseColor("#F1A983"));

            pos_tit.setTextColor(getColor(R.color.color33));
            pos_desc.setTextColor(getColor(R.color.color99));

            lay_pos.setVisibility(View.GONE);
            lay_vip.setVisibility(View.VISIBLE);
            setVipUI();

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_buy:
                // Both branches refuse to open the payment dialog while the selected id is empty,
                // meaning the list has not loaded or has failed; `TextUtils.isEmpty` also accepts
                // null.
                if (tag == 1) {
                    if (TextUtils.isEmpty(pos_packageItemId)) {
                        showToastMsg("未获取到服务");
                        return;
                    }
                    showPayDialog(pos_packageItemPrice, pos_packageItemId, pos_packageItemName);
                } else {
                    if (TextUtils.isEmpty(packageItemId)) {
                        showToastMsg("未获取到服务");
                        return;
                    }
                    showPayDialog(packageItemPrice, packageItemId, packageItemName);
                }
                break;
            case R.id.tel_lay:
                new PermissonUtil(context, getString(R.string.about_us_tel)).showTelAsk();
                break;
            case R.id.tag_vip:
                // `loadVipData` is asynchronous, so `updateUI` first shows the current VIP fields,
                // which are empty on the first visit, and the response's `setVipUI` fills the
                // panel later.
                tag = 2;
                if (isFirst) {
                    loadVipData();
                }
                updateUI();
                break;
            case R.id.tag_pos_open:
                tag = 1;
                updateUI();
                break;
            case R.id.comm_top_bar_left_btn:
                finish();
                break;
            case R.id.comm_top_bar_right_btn:
                // Opens `MoneyDetailActivity` with extra "type" set to 1.
                Intent intent = new Intent(this, MoneyDetailActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;

        }
    }

    /**
     * A new `PayUtils` dialog is built for each buy and its pay button is wired here; the chosen
     * item id is captured in the listener and reaches `getPayInfo` unchanged.
     */
    public void showPayDialog(String price, final String id, final String packageItemName) {
        utils = new PayUtils(context, price, packageItemName);
        utils.setPayOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pay type 1 goes through the Alipay checks and type 0 through the WeChat ones;
                // any other value passes both checks and follows the WeChat path in `getPayInfo`.
                int curPayWay = utils.getPayType();
                UserPrefs.write(context, 43, "2");
                if (curPayWay == 1 && !Util.hasInstallAli()) {
                    ToastDialog.showToast(context, "请先安装支付宝");
                    return;
                }
                if (curPayWay == 0 && !Util.hasInstallWechat(context)) {
                    ToastDialog.showToast(context, "请先安装微信");
                    return;
                }
                // isEnter blocks a second tap from creating a second order while one request is in
                // flight. It is cleared when the request fails, when the response carries no order,
                // or once the payment app has been handed the order.
                if (!isEnter) {
                    isEnter = true;
                    getPayInfo(id, curPayWay);
                }
            }
        });
        utils.show2();
    }

    private void getPayInfo(String packageItemId, final int flag) {
        // The progress dialog is hidden in both callbacks, so each request ends with it closed.
        showProgressDialog(context, "加载中");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("packageItemId", packageItemId + "");
        params.put("userId", UserPrefs.read(context, 2));
        params.put("userType", "G");
        if (!TextUtils.isEmpty(posId)) {
            params.put("posId", posId);//POS机id
        }
        // Flag 1 selects the Alipay order endpoint and anything else selects the WeChat one; the
        // response shapes differ, with Alipay returning a string and WeChat an object of signed
        // fields.
        String url = flag == 1 ? "https://boss.example/order/saveOrder.do" : "https://boss.example/wxOrder/saveOrder.do";
        HttpNet.doHttpRequestWithType(HttpNet.POST, url, params, new BaseCallBack() {
            @Override
            public void success(Object o) {
                // The payment dialog is closed as soon as any response arrives, before the code is
                // checked, so a non-zero code simply ends with both dialogs gone.
                if (utils != null) {
                    utils.dismiss();
                }
                hideProgressDialog();
                try {
                    JSONObject object = new JSONObject(o.toString());
                    int code = object.getInt("code");
                    if (code == 0) {
                        hideProgressDialog();
                        if (flag == 1) {
                            String info = object.getString("data");
                            aliPay(info);
                        } else {
                            JSONObject data = object.getJSONObject("data");
                            String appId = data.getString("appid");
                            String partnerId = data.getString("partnerid");
                            String prepayId = data.getString("prepayid");
                            String nonceStr = data.getString("noncestr");
                            String packageValue = data.getString("package");
                            String timeStamp = data.getString("timestamp");
                            String sign = data.getString("sign");
                            // Every WeChat field is read with `getString`, so a single missing key
                            // skips the payment and lands in the catch block.
                            weChatPay(appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after success, after a non-zero code, and after a parse error, so the
                // guard never stays set once a response has arrived.
                isEnter = false;
            }

            @Override
            public void failed(Object o) {
                hideProgressDialog();
                if (utils != null) {
                    utils.dismiss();
                }
                isEnter = false;
            }
        });
    }

    /**
     * 微信支付
     */
    private void weChatPay(String appId, String partnerId, String prepayId, String packageValue, String nonceStr,
            String timeStamp, String sign) {
        // The `PayReq` fields are copied verbatim from the server's signed response, and `sendReq`
        // hands them to the WeChat app. No payment result is handled in this class, so this path
        // posts no events.
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = packageValue;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        api.sendReq(request);
        isEnter = false;
    }

    /**
     * 支付宝支付
     */
    private void aliPay(final String payInfo) {
        // `PayTask.pay` blocks until the Alipay flow ends, so it runs on a new thread, and the
        // result string is passed to `mHandler` for UI work. The false argument asks the SDK not
        // to show its own loading view.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PosOpenBuyActivity.this);
                String result = alipay.pay(payInfo, false);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // The guard is cleared as soon as the thread starts, not when the payment result comes
        // back.
        isEnter = false;
    }

    /**
     * Message code that lets `mHandler` recognise an Alipay result message.
     */
    protected static final int SDK_PAY_FLAG = 0;
    /**
     * A `Handler` built without a `Looper` binds to the creating thread's looper, which is the
     * main thread here, so `handleMessage` can update views safely.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // `PayResult` parses the raw result string, and its status is compared as a
                    // string against the SDK's result codes.
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToastMsg("支付成功");
                        // The `NewVipEntity` post also reaches this activity's `onUserEvent`,
                        // which finishes it; `UpdatePosEent` is posted only when the POS tab was
                        // active.
                        EventBus.getDefault().post(new NewVipEntity());
                        if (tag == 1) {
                            EventBus.getDefault().post(new UpdatePosEent(1));
                        }
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
