/*
 * Shows two credit packages loaded from the package-list endpoint and lets the user pick one.
 * After an ID number and real name are entered, it opens a PayUtils dialog for the chosen price.
 * The dialog's pay button posts an order to the Alipay or WeChat order endpoint and hands the
 * returned data to PayUtil, which launches the matching payment SDK. The fields type,
 * price1/price2 and id1/id2 link these steps: initData fills the prices and ids, onClick sets
 * type, and btn_ok reads all three.
 */
package shenzhen.com.cn.background;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.PayUtils;
import shenzhen.com.cn.common.util.ToastDialog;

public class LightPosCreditActivity extends BaseActivity implements View.OnClickListener {

        private LinearLayout llEasy;
        private LinearLayout llNoEasy;
        private EditText etNum;
        private TextView etName;
        private Context mContext;
        private ImageView ivGou1;
        private ImageView ivGou2;
        private PayUtils utils;
        /**
         * Package option: 0 until an option is tapped, 1 for the first, 2 for the second. While it
         * is 0, btn_ok still checks the inputs but opens no dialog.
         */
        private int type = 0;
        private TextView tvOk;
        private PayUtil payUtil;
        private TextView price_text;
        private TextView price_text2;
        /**
         * Set true just before getPayInfo and back to false in both of its callbacks, so repeated
         * taps on the pay button while an order request is in flight start no second request.
         */
        boolean isEnter = false;
        private TextView tvPrice1;
        private TextView tvPrice2;
        /**
         * Both stay null, and id1/id2 stay 0, until initData receives a list with at least two
         * entries.
         */
        private String price1, price2;
        private int id1, id2;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.light_pos_credit_ui);
            mContext = this;
            initView();
        }


        //获取支付订单信息（type 为 1 时走支付宝，否则走微信）
        private void getPayInfo(final int id, final int type, String username, String idNum) {
            // The progress dialog opened here is hidden in both callbacks, so it stays up until
            // the order request returns.
            showProgressDialog(this, "加载中");
            HashMap<String, String> map = new HashMap<>();
            // The package id is sent as a decimal string, so id 7 becomes "7"; isBoss is always
            // sent as "0".
            map.put("packageId", id + "");
            map.put("isBoss", "0");
            map.put("identityCard", idNum);
            map.put("userName", username);
            map.put("userId", UserPrefs.read(LightPosCreditActivity.this, 2));
            String url = type == 1 ? "https://api.example/bg/ali/pay/save/order" : "https://api.example/bg/wx/pay/save/order";
            HttpNet.doHttpRequestWithType(HttpNet.POST, url, map, new BaseCallBack() {

                @Override
                public void success(Object result) {
                    // The flag is cleared before parsing, so the user can tap pay again even if
                    // the response below turns out to be malformed.
                    isEnter = false;
                    if (utils != null) {
                        utils.dismiss();
                    }
                    try {
                        hideProgressDialog();
                        JSONObject object = new JSONObject(result.toString());
                        int code = object.getInt("code");
                        // Code 0 means the order was created. For Alipay, data is a string passed
                        // unchanged to aliPay; for WeChat, data is an object whose seven fields go
                        // to weChatPay in its parameter order, with package before noncestr. Any
                        // other code shows the server's msg text.
                        if (code == 0) {
                            if (type == 1) {
                                String data = object.getString("data");
                                payUtil.aliPay(data);
                            } else {
                                // Writes "4" under preference key 43 just before WeChat is
                                // launched; the Alipay branch writes nothing here.
                                UserPrefs.write(mContext, 43, "4");
                                JSONObject object2 = object.getJSONObject("data");
                                String appid = object2.getString("appid");
                                String partnerid = object2.getString("partnerid");
                                String prepayid = object2.getString("prepayid");
                                String noncestr = object2.getString("noncestr");
                                String packages = object2.getString("package");
                                String timestamp = object2.getString("timestamp");
                                String sign = object2.getString("sign");
                                payUtil.weChatPay(appid, partnerid, prepayid, packages, noncestr, timestamp, sign);
                            }
                        } else {
                            showToastMsg(object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        // By this point the progress dialog is already hidden, so a parse error
                        // leaves no payment launched and no message shown.
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(Object result) {
                    // On failure no toast is shown; the flag is cleared, the progress dialog
                    // hidden and the pay dialog closed so the user can start over.
                    isEnter = false;
                    hideProgressDialog();
                    utils.dismiss();
                }
            });
        }

        /**
         * Posts an empty form to the package list and expects a bare JSON array. The callback
         * writes into the price views, so this must run after initView has bound them.
         */
        private void initData() {
            String url = "https://api.example/jz/package/list";
            HashMap<String, String> map = new HashMap<>();
            HttpNet.doHttpRequestWithType(HttpNet.POST, url, map, new BaseCallBack() {

                @Override
                public void success(Object result) {
                    try {
                        JSONArray array = new JSONArray(result.toString());
                        // Both options are filled only when the list has at least two entries.
                        // Entry 0 goes to the first option and entry 1 to the second. With fewer
                        // than two entries, price1 and price2 stay null and the labels keep their
                        // layout text.
                        if (array.length() >= 2) {
                            JSONObject object = array.getJSONObject(0);
                            price1 = object.getString("paymentAmount");
                            String originalAmount = object.getString("originalAmount");
                            price_text.setText("金额￥" + price1 + "元(原价￥" + originalAmount + "元)");
                            tvPrice1.setText("￥" + price1);
                            id1 = object.getInt("id");

                            JSONObject object2 = array.getJSONObject(1);
                            String originalAmount2 = object2.getString("originalAmount");
                            price2 = object2.getString("paymentAmount");
                            price_text2.setText("金额￥" + price2 + "元(原价￥" + originalAmount2 + "元)");
                            tvPrice2.setText("￥" + price2);
                            id2 = object2.getInt("id");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // On failure the labels keep their layout text and price1/price2 stay null.
                @Override
                public void failed(Object result) {
                }
            });
        }

        private void initView() {
            initTop("点亮职场信用");
            // Built here on the main thread, so PayUtil's Handler is bound to the main looper and
            // can update the UI when the Alipay result arrives.
            payUtil = new PayUtil(this);
            llEasy = (LinearLayout) findViewById(R.id.ll_easy);
            llNoEasy = (LinearLayout) findViewById(R.id.ll_noeasy);
            etNum = (EditText) findViewById(R.id.num_txt);
            etName = (EditText) findViewById(R.id.name_txt);
            ivGou1 = (ImageView) findViewById(R.id.iv_gou_1);
            ivGou2 = (ImageView) findViewById(R.id.iv_gou_2);
            price_text = (TextView) findViewById(R.id.price_text);
            price_text2 = (TextView) findViewById(R.id.price_text2);
            tvPrice1 = (TextView) findViewById(R.id.tv_price_1);
            tvPrice2 = (TextView) findViewById(R.id.tv_price_2);
            findViewById(R.id.rl_one).setOnClickListener(this);
            findViewById(R.id.rl_two).setOnClickListener(this);
            findViewById(R.id.tv_cancel).setOnClickListener(this);
            tvOk = (TextView) findViewById(R.id.btn_ok);
            tvOk.setOnClickListener(this);
            // Called last, after every view the response handler writes to has been bound.
            initData();
        }

        /**
         * Highlights option 1 or 2 and marks its check icon; any other value changes nothing. Both
         * branches give tvOk the same background, so the button looks active once either option is
         * chosen.
         */
        private void setBack(int which) {
            if (which == 1) {
                llEasy.setBackgroundResource(R.drawable.shape_back_topbg);
                llNoEasy.setBackgroundResource(R.drawable.shape_back_gray);
                ivGou1.setVisibility(View.VISIBLE);
                ivGou2.setVisibility(View.GONE);
                tvOk.setBackgroundResource(R.drawable.send_bg);
            } else if (which == 2) {
                llEasy.setBackgroundResource(R.drawable.shape_back_gray);
                llNoEasy.setBackgroundResource(R.drawable.shape_back_topbg);
                ivGou2.setVisibility(View.VISIBLE);
                ivGou1.setVisibility(View.GONE);
                tvOk.setBackgroundResource(R.drawable.send_bg);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    finish();
                    break;

                case R.id.rl_one:
                    type = 1;
                    setBack(1);
                    break;
                case R.id.rl_two:
                    type = 2;
                    setBack(2);
                    break;
                case R.id.btn_ok:
                    // Both inputs are checked only for emptiness, so whitespace passes. The ID
                    // number is checked first, so with both fields empty only its prompt appears.
                    String num = etNum.getText().toString();
                    if (TextUtils.isEmpty(num)) {
                        ToastDialog.showToast(mContext, "请输入身份证号码");
                        return;
                    }
                    String name = etName.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        ToastDialog.showToast(mContext, "请输入真实姓名");
                        return;
                    }
                    // packageId is the id loaded for the chosen option, and the price
                    // shown is the one loaded for it.
                    if (type == 1) {
                        showPayDialog(price1, id1, name, num);
                    } else if (type == 2) {
                        showPayDialog(price2, id2, name, num);
                    }
                    break;
            }

        }

        /**
         * Each call creates a new PayUtils and replaces utils, so the callbacks in getPayInfo
         * dismiss whichever dialog is current when the response arrives.
         */
        public void showPayDialog(String price, final int id, final String username, final String numm) {
            utils = new PayUtils(LightPosCreditActivity.this, price);
            utils.setPayOnclick(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // This local type hides the field of the same name. It is the payment method
                    // chosen in the dialog (1 Alipay, 0 WeChat), not the package option.
                    final int type = utils.getPayType();
                    if (type == 1) {
                        if (!payUtil.hasInstallAli()) {
                            ToastDialog.showToast(mContext, "请先安装支付宝");
                            return;
                        }
                    } else if (type == 0) {
                        if (!payUtil.hasInstallWechat()) {
                            ToastDialog.showToast(mContext, "请先安装微信");
                            return;
                        }
                    }
                    // Only the first tap starts getPayInfo; later taps are ignored until a
                    // callback resets isEnter.
                    if (!isEnter) {
                        isEnter = true;
                        getPayInfo(id, type, username, numm);
                    }
                }
            });
            utils.show();
        }

    }
