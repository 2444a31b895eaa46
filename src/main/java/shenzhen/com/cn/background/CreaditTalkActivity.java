/*
 * Shows a workplace credit report for one order. It reads the order id from the launching intent,
 * posts it to the report endpoint, and fills the name, the ID card and up to six check rows from
 * the JSON reply. onCreate inflates the layout and calls initView, which binds every view before
 * loadData starts the request, so the callback always finds its fields set. A check result of 0
 * shows a passing sentence; any other value shows a failing sentence and turns that row's status
 * label red with a risk icon. Tapping the see-all view opens BackGwebActivity for the same order.
 */
package shenzhen.com.cn.background;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.Util;

public class CreaditTalkActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Description and status label pairs, one pair per check row. The status label is only
     * rewritten on failure, so the text and colour from the layout stand for a pass.
     */
    private TextView tvNmae, tvNum, tvSFdesc, tvSFsafe, tvXLdesc, tvXLsafe,
            tvFZdesc, tvFZsafe, tvJRdesc, tvJRsafe, tvFYdesc, tvFYsafe,
            tvSYdesc, tvSYsafe;
    /**
     * Row containers for the four checks that are hidden when packageId is 10.
     */
    private View viewFanzui, viewJinrong, viewFayuan, viewShangye;

    /**
     * Holds the activity itself, so that the anonymous callback can hand a Context to
     * Util.setDrowableLeft.
     */
    private Context mContext;
    /**
     * Set once in initView. It stays null when the intent carries no "orderId" extra, and onClick
     * then does nothing.
     */
    private String orderid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creadit_talk);
        mContext = this;
        // initView must run after setContentView, because findViewById only finds views in the
        // inflated layout.
        initView();
    }

    private void initView() {
        initTop("职场信用报告");

        // The extra is read under "orderId", but onClick passes it on under "orderid", and the
        // request sends it as "myOrderId".
        orderid = getIntent().getStringExtra("orderId");
        tvNmae = (TextView) findViewById(R.id.tv_name);
        tvNum = (TextView) findViewById(R.id.tv_num);
        tvSFdesc = (TextView) findViewById(R.id.tv_shenfen_desc);
        tvSFsafe = (TextView) findViewById(R.id.tv_shenfen_safe);
        tvXLdesc = (TextView) findViewById(R.id.tv_xueli_desc);
        tvXLsafe = (TextView) findViewById(R.id.tv_xueli_safe);
        tvFZdesc = (TextView) findViewById(R.id.tv_fanzui_desc);
        tvFZsafe = (TextView) findViewById(R.id.tv_fanzui_safe);
        tvJRdesc = (TextView) findViewById(R.id.tv_jinrong_desc);
        tvJRsafe = (TextView) findViewById(R.id.tv_jinrong_safe);
        tvFYdesc = (TextView) findViewById(R.id.tv_fayuan_desc);
        tvFYsafe = (TextView) findViewById(R.id.tv_fayuan_safe);
        tvSYdesc = (TextView) findViewById(R.id.tv_shangye_desc);
        tvSYsafe = (TextView) findViewById(R.id.tv_shangye_safe);

        viewFanzui = findViewById(R.id.rl_fanzui);
        viewJinrong = findViewById(R.id.rl_jinrong);
        viewFayuan = findViewById(R.id.rl_fayuan);
        viewShangye = findViewById(R.id.rl_shangye);

        findViewById(R.id.tv_see_all).setOnClickListener(this);
        // The request starts last, so every view that the callback writes to is already bound.
        loadData(orderid);
    }
    /**
     * Posts the order id as the single form field "myOrderId" and renders the reply in the
     * callback. A null orderId is put into the map as it is.
     */
    private void loadData(final String orderId) {

        HashMap<String,String> request = new HashMap<>();
        request.put("myOrderId", orderId);

        HttpNet.doHttpRequest(HttpNet.POST,
                "https://boss.example/bOrder/report", request, new BaseCallBack() {
                    @Override
                    public void success(Object object) {
                        //处理成功
                        String responseInfo = object.toString();

                        // A bare "0" reply is treated as having no report. It returns before JSON
                        // parsing and leaves the screen as laid out.
                        if ("0".equals(responseInfo)) {
                            return;
                        }
                        try {
                            JSONObject json1 = new JSONObject(responseInfo);
                            // Only code 0 fills the screen; any other code falls through and
                            // changes nothing. A missing key makes getInt or getString throw, and
                            // the rows already updated keep their new text. For example, if
                            // "fanzuiResult" is absent, the identity and education rows still show
                            // their results.
                            int code = json1.getInt("code");

                            if (code == 0) {
                                JSONObject data = json1.getJSONObject("data");

                                String userName = data.getString("userName");
                                String identityCard = data
                                        .getString("identityCard");
                                int packageId = data.getInt("packageId");

                                // An empty name or ID card leaves the layout's default text in
                                // place instead of writing an empty label.
                                if (!TextUtils.isEmpty(userName)) {
                                    tvNmae.setText("姓    名：" + userName);
                                }
                                if (!TextUtils.isEmpty(identityCard)) {
                                    tvNum.setText("身份证：" + identityCard);
                                }

                                int shenfenResult = data.getInt("shenfenResult");
                                // For example, shenfenResult 0 only sets the passing sentence. A
                                // value of 1, or even -1, sets the failing sentence, a red "有风险"
                                // label and the risk icon.
                                if (shenfenResult == 0) {
                                    tvSFdesc.setText("已通过国家权威机构实名认证，身份真实");

                                } else {
                                    tvSFdesc.setText("未通过国家权威机构实名认证，身份不真实");
                                    tvSFsafe.setTextColor(getResources()
                                            .getColor(R.color.red));
                                    tvSFsafe.setText("有风险");
                                    Util.setDrowableLeft(mContext, tvSFsafe,
                                            R.mipmap.order_no_safed);
                                }

                                int xueliResult = data.getInt("xueliResult");
                                if (xueliResult == 0) {

                                    tvXLdesc.setText("已通过教育部学信网验证，学历真实");

                                } else {

                                    tvXLdesc.setText("未通过教育部学信网验证，学历不真实");
                                    tvXLsafe.setTextColor(getResources()
                                            .getColor(R.color.red));
                                    tvXLsafe.setText("有风险");
                                    Util.setDrowableLeft(mContext, tvXLsafe,
                                            R.mipmap.order_no_safed);

                                }

                                // package 10 hides the remaining check rows
                                if(packageId==10){
                                    viewFanzui.setVisibility(View.GONE);
                                    viewJinrong.setVisibility(View.GONE);
                                    viewFayuan.setVisibility(View.GONE);
                                    viewShangye.setVisibility(View.GONE);
                                    // The return also skips reading the four remaining result
                                    // keys, so a package-10 reply does not need to contain them.
                                    return;
                                }

                                // For every package other than 10, all four keys below must be
                                // present. Otherwise the JSONException stops the rendering
                                // partway.
                                int fanzuiResult = data.getInt("fanzuiResult");
                                if (fanzuiResult == 0) {

                                    tvFZdesc.setText("已通过国家权威机构核实，无不良记录");

                                } else {

                                    tvFZdesc.setText("未通过国家权威机构核实，有不良记录");
                                    tvFZsafe.setTextColor(getResources()
                                            .getColor(R.color.red));
                                    tvFZsafe.setText("有风险");
                                    Util.setDrowableLeft(mContext, tvFZsafe,
                                            R.mipmap.order_no_safed);
                                }

                                int jinrongResult = data
                                        .getInt("jinrongResult");
                                if (jinrongResult == 0) {

                                    tvJRdesc.setText("已通过国家相关金融机构核实，无金融风险");

                                } else {

                                    tvJRdesc.setText("未通过国家相关金融机构核实，有金融风险");
                                    tvJRsafe.setTextColor(getResources()
                                            .getColor(R.color.red));
                                    tvJRsafe.setText("有风险");
                                    Util.setDrowableLeft(mContext, tvJRsafe,
                                            R.mipmap.order_no_safed);
                                }

                                int fayuanResult = data.getInt("fayuanResult");
                                if (fayuanResult == 0) {

                                    tvFYdesc.setText("已通过各级法院在线核实，无法院诉讼记录");

                                } else {
                                    tvFYdesc.setText("未通过各级法院在线核实，有法院诉讼记录");
                                    tvFYsafe.setTextColor(getResources()
                                            .getColor(R.color.red));
                                    tvFYsafe.setText("有风险");
                                    Util.setDrowableLeft(mContext, tvFYsafe,
                                            R.mipmap.order_no_safed);
                                }

                                int shangyeResult = data.getInt("shangyeResult");
                                if (shangyeResult == 0) {

                                    tvSYdesc.setText("已通过公司工商局在线核实，无商业利益冲突");

                                } else {

                                    tvSYdesc.setText("未通过公司工商局在线核实，有商业利益冲突");
                                    // Here the text and icon are set before the colour, unlike the
                                    // other rows, but the final state is the same.
                                    tvSYsafe.setText("有风险");
                                    Util.setDrowableLeft(mContext, tvSYsafe,
                                            R.mipmap.order_no_safed);
                                    tvSYsafe.setTextColor(getResources()
                                            .getColor(R.color.red));
                                }
                            }

                        } catch (JSONException e) {
                            // The parse error is only logged. The user sees whatever was rendered
                            // before the failing key.
                            e.printStackTrace();
                        }
                    }

                    // A failed request leaves every row in its layout state and shows no message.
                    @Override
                    public void failed(Object object) {

                    }
                });

    }

    @Override
    public void onClick(View v) {
        // A null or empty order id makes the see-all tap do nothing, so the web page never opens
        // without an order.
        if (!TextUtils.isEmpty(orderid)) {
            startActivity(new Intent(CreaditTalkActivity.this,
                    BackGwebActivity.class).putExtra("orderid", orderid));
        }
    }


}
