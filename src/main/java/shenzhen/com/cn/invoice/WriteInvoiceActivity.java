/*
 * Collects the details for an invoice request and posts them to the server. onCreate sets up the
 * layout and config, binds views in initUI, then initData reads the price, content and orderArr
 * extras from the launching Intent and prefills the contact fields. Taps switch between company
 * mode (unitType 1) and personal mode (0), which shows or hides the company-only fields, or open
 * InvoiceHeadActivity to pick a saved title. onActivityResult copies the picked InvoiceEntity into
 * the company fields. Saving sends every field as a POST, adding the company fields only in
 * company mode, and on code "0" it returns RESULT_OK and closes.
 */
package shenzhen.com.cn.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.InvoiceEntity;

/**
 * 开发票页面
 */
public class WriteInvoiceActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_type_company, tv_type_user, tv_show, tv_price, tv_head_select;
    private View lay_more; //更多选项布局
    private EditText et_company, et_com_code, et_com_tel, et_com_address, com_bank, com_bank_code,
            et_email, tv_name, tv_phone, tv_address;
    /**
     * Both come from Intent extras and are sent unchanged as the "content" and "orderArr"
     * parameters.
     */
    private String content = "", orderArr = "";
    /**
     * Shown with a "￥" prefix and sent as the "amount" parameter through plain concatenation, so
     * 99.0 is shown as "￥99.0" and sent as "99.0".
     */
    private double price = 0;
    /**
     * 1 means company and 0 means personal. saveData reads it to decide whether to send the five
     * company fields.
     */
    private int unitType = 1;//默认是企业
    /**
     * Supplies the prefilled email and recipient name in initData.
     */
    private CompanyConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_invoice);
        // Must be assigned before initData, which reads the email and user name from it.
        config = CompanyConfig.getInstance();
        initTop("开发票");
        // initUI must run before initData, because initData writes into the views that initUI
        // looks up.
        initUI();
        initData();
    }

    private void initData() {
        // Defaults to 0.0 when the caller passes no "price" extra.
        price = getIntent().getDoubleExtra("price", 0.00);
        content = getIntent().getStringExtra("content");
        orderArr = getIntent().getStringExtra("orderArr");

        // Marks the company tab as selected to match the starting unitType of 1.
        tv_type_company.setSelected(true);
        tv_price.setText("￥" + price);
        et_email.setText(config.getEmail());
        tv_name.setText(config.getUser_name());
        // Fills the recipient phone field from preference slot 18.
        tv_phone.setText(UserPrefs.read(mBaseContext, 18));

    }

    private void initUI() {
        tv_type_company = (TextView) findViewById(R.id.tv_type_company);
        tv_type_user = (TextView) findViewById(R.id.tv_type_user);
        tv_type_company.setOnClickListener(this);
        tv_type_user.setOnClickListener(this);

        lay_more = findViewById(R.id.lay_more);
        et_company = (EditText) findViewById(R.id.et_company);
        et_com_code = (EditText) findViewById(R.id.et_com_code);
        et_com_tel = (EditText) findViewById(R.id.et_com_tel);
        et_com_address = (EditText) findViewById(R.id.et_com_address);
        com_bank = (EditText) findViewById(R.id.com_bank);
        com_bank_code = (EditText) findViewById(R.id.com_bank_code);
        tv_show = (TextView) findViewById(R.id.tv_show);
        tv_show.setOnClickListener(this);
        tv_head_select = (TextView) findViewById(R.id.tv_head_select);
        tv_head_select.setOnClickListener(this);
        tv_price = (TextView) findViewById(R.id.tv_price);
        et_email = (EditText) findViewById(R.id.et_email);
        tv_name = (EditText) findViewById(R.id.tv_name);
        tv_phone = (EditText) findViewById(R.id.tv_phone);
        tv_address = (EditText) findViewById(R.id.tv_address);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    private void saveData() {
        // hideProgressDialog is called from the success and failed callbacks below.
        showProgressDialog(mBaseContext, "");
        HashMap<String, String> params = new HashMap<>();
        // The user id is read from preference slot 2.
        params.put("userId", UserPrefs.read(mBaseContext, 2));
        params.put("title", et_company.getText().toString().trim());
        params.put("unitType", unitType + "");//1企业、0个人
        // In personal mode these five keys are left out entirely, even if the fields still hold
        // text from an earlier company-mode session.
        if (unitType == 1) {
            params.put("idenNum", et_com_code.getText().toString().trim());
            params.put("companyPhone", et_com_tel.getText().toString().trim());
            params.put("companyAddress", et_com_address.getText().toString().trim());
            params.put("bank", com_bank.getText().toString().trim());
            params.put("bankAccount", com_bank_code.getText().toString().trim());
        }
        params.put("recipAddress", tv_address.getText().toString().trim());
        params.put("recipMobile", tv_phone.getText().toString());
        params.put("recipName", tv_name.getText().toString());
        params.put("recipEmail", et_email.getText().toString().trim());
        params.put("orderArr", orderArr);
        params.put("content", content);
        params.put("amount", price + "");
        // The request is asynchronous. The screen only closes once the success callback sees code
        // "0".
        HttpNet.doHttpRequestWithType(HttpNet.POST, "https://boss.example/invoice/generateInvoice", params, new BaseCallBack() {

            @Override
            public void success(Object result) {
                hideProgressDialog();
                String response = result.toString();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("code").equals("0")) {
                        showToastMsg(jsonObject.getString("msg"));
                        // Tells the calling screen that the invoice request was accepted before
                        // this screen finishes.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // When the code is not "0", the server's msg is shown and the form stays
                        // open so it can be edited and sent again.
                        showToastMsg(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A response that is not valid JSON only logs a trace. The dialog is already
                    // hidden, and no message is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object result) {
                hideProgressDialog();
                showToastMsg("提交失败");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK result that carries data is read as an
        // InvoiceEntity.
        if (resultCode == RESULT_OK && data != null) {
            InvoiceEntity entity = (InvoiceEntity) data.getSerializableExtra("entity");
            et_company.setText(entity.getTitle());
            et_com_code.setText(entity.getIdenNum());
            et_com_tel.setText(entity.getCompanyPhone());
            et_com_address.setText(entity.getCompanyAddress());
            com_bank.setText(entity.getBank());
            com_bank_code.setText(entity.getBankAccount());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Company mode shows the title picker, lay0 and the expand toggle. lay_more stays
            // hidden until tv_show is tapped.
            case R.id.tv_type_company://企业开票
                tv_head_select.setVisibility(View.VISIBLE);
                tv_type_company.setSelected(true);
                tv_type_user.setSelected(false);
                findViewById(R.id.lay0).setVisibility(View.VISIBLE);
                tv_show.setVisibility(View.VISIBLE);
                et_company.setHint("填写公司全称");
                unitType = 1;
                break;
            // Personal mode also hides lay_more, so the extended company fields collapse along
            // with the rest.
            case R.id.tv_type_user://个人开发票
                tv_head_select.setVisibility(View.GONE);
                tv_type_company.setSelected(false);
                tv_type_user.setSelected(true);
                findViewById(R.id.lay_more).setVisibility(View.GONE);
                findViewById(R.id.lay0).setVisibility(View.GONE);
                tv_show.setVisibility(View.GONE);
                et_company.setHint("填写个人真实姓名");
                unitType = 0;
                break;
            // Toggles lay_more and swaps the label and arrow icon. The current visibility decides
            // which way it goes.
            case R.id.tv_show:
                if (lay_more.getVisibility() == View.GONE) {
                    lay_more.setVisibility(View.VISIBLE);
                    tv_show.setText("收起更多选项");
                    Util.setDrowableRight(mBaseContext, tv_show, R.drawable.ic_up_rt);
                } else {
                    lay_more.setVisibility(View.GONE);
                    tv_show.setText("展开更多选项");
                    Util.setDrowableRight(mBaseContext, tv_show, R.drawable.ic_down_rt);
                }
                break;
            case R.id.tv_head_select://选择发票抬头
                // Request code 100. The picked title is handled in onActivityResult.
                startActivityForResult(new Intent(mBaseContext, InvoiceHeadActivity.class), 100);

                break;
            case R.id.tv_save:
                saveData();
                break;
        }
    }
}
