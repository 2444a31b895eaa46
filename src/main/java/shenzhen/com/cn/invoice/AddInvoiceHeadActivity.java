/*
 * Lets the user create, edit or delete an invoice header: company title, taxpayer number, phone,
 * address, bank, account and default flag. onCreate inflates the layout, initUI looks up the
 * fields and sets click handlers, then initData reads the "from" extra to choose create mode or
 * edit mode with a prefilled InvoiceEntity. Save and delete each post a form to the server. On a
 * response whose code is "0" the activity returns RESULT_OK and finishes; any other outcome keeps
 * it open.
 */
package shenzhen.com.cn.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.user.entity.InvoiceEntity;

/**
 * 添加发票抬头
 */
public class AddInvoiceHeadActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_company, com_bank, et_com_code, com_bank_code, et_com_tel, et_com_address;
    private TextView tv_delete;
    private ImageView iv_default;
    /**
     * Sent as the defaultValue form field: 1 when the default icon is selected, 0 otherwise. Only
     * initData and the icon toggle set it.
     */
    private int defaultValue = 0;
    private int from = 0;  // 0 创建新的发票抬头  1 更新发票抬头
    /**
     * Header being edited, taken from the intent; it stays null in create mode, and its id is what
     * update and delete send.
     */
    private InvoiceEntity entity;
    /**
     * Kept in a field so the confirm and cancel callbacks can dismiss the dialog they belong to.
     */
    private ResumeToastDialog dialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_invoice_head);
        // initUI must run before initData, which writes into the views that initUI looks up.
        initUI();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        from = intent.getIntExtra("from", 0);
        // Create mode hides delete because there is no stored header yet. Any value other than 0
        // takes the edit branch and requires an InvoiceEntity extra under "entity".
        if (from == 0) {
            tv_delete.setVisibility(View.GONE);
        } else {
            tv_delete.setVisibility(View.VISIBLE);
            entity = (InvoiceEntity) getIntent().getSerializableExtra("entity");
            et_company.setText(entity.getTitle());
            et_com_code.setText(entity.getIdenNum());
            et_com_tel.setText(entity.getCompanyPhone());
            et_com_address.setText(entity.getCompanyAddress());
            com_bank.setText(entity.getBank());
            com_bank_code.setText(entity.getBankAccount());
            iv_default.setSelected(entity.getDefaultValue() == 1);
            defaultValue = entity.getDefaultValue() == 1 ? 1 : 0;  // an edit keeps the default unless toggled
        }
    }

    private void initUI() {
        initTop("添加发票抬头");
        et_company = (EditText) findViewById(R.id.et_company);
        et_com_code = (EditText) findViewById(R.id.et_com_code);
        et_com_tel = (EditText) findViewById(R.id.et_com_tel);
        et_com_address = (EditText) findViewById(R.id.et_com_address);
        com_bank = (EditText) findViewById(R.id.com_bank);
        com_bank_code = (EditText) findViewById(R.id.com_bank_code);
        iv_default = (ImageView) findViewById(R.id.iv_default);
        iv_default.setOnClickListener(this);
        tv_delete = (TextView) findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_delete) {
            showDeleteDialog();
        } else if (id == R.id.iv_default) {
            // Flips the selected state first, then mirrors it into defaultValue, so the icon and
            // the value sent on save stay in step.
            iv_default.setSelected(!iv_default.isSelected());
            if (iv_default.isSelected()) {
                defaultValue = 1;
            } else {
                defaultValue = 0;
            }
        } else if (id == R.id.tv_save) {
            // Only company name and taxpayer number are required; text of only whitespace counts
            // as empty because it is trimmed, and the other four fields may be sent as empty
            // strings.
            if (TextUtils.isEmpty(et_company.getText().toString().trim())) {
                showToastMsg("公司名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(et_com_code.getText().toString().trim())) {
                showToastMsg("纳税人识别号不能为空");
                return;
            }
            save();
        }
    }

    private void showDeleteDialog() {
        dialog = new ResumeToastDialog(mBaseContext, "确定删除该抬头", "删除后不能恢复，是否确认删除？",
                "确定", "取消");
        dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // Closes the confirmation, then starts the request; delete is only reached through
                // this confirm path.
                if (dialog != null) {
                    dialog.dismiss();
                }
                delete();
            }

            @Override
            public void doCancel() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    /**
     * Posts the user id and the header id to the delete endpoint. The delete button is visible
     * only in edit mode, so entity has been set by the time this runs.
     */
    private void delete() {
        showProgressDialog(mBaseContext, "");
        HashMap<String, String> pub = new HashMap<String, String>();
        pub.put("userId", UserPrefs.read(mBaseContext, 2));
        pub.put("id", entity.getId());
        HttpNet.doHttpRequestWithType(HttpNet.POST, "https://api.example/invoiceStorageList/delete", pub, new BaseCallBack() {
            @Override
            public void failed(Object error) {
                hideProgressDialog();
                showToastMsg("当前网络繁忙，请稍后再试");
            }

            @Override
            public void success(Object result) {
                // Hidden before parsing so the spinner closes on every response, even one that
                // fails to parse.
                hideProgressDialog();
                String str = result.toString();
                try {
                    JSONObject object = new JSONObject(str);
                    // Code "0" means success: toast the server message, report RESULT_OK to the
                    // caller, and close. Any other code toasts msg and stays open.
                    if (object.getString("code").equals("0")) {
                        showToastMsg(object.getString("msg"));
                        AddInvoiceHeadActivity.this.setResult(RESULT_OK);
                        finish();
                    } else {
                        showToastMsg(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the form from the trimmed field text plus defaultValue. Only from == 1 adds the id
     * and targets update; any other value goes to save.
     */
    private void save() {
        showProgressDialog(mBaseContext, "");
        HashMap<String, String> pub = new HashMap<String, String>();
        pub.put("userId", UserPrefs.read(mBaseContext, 2));
        pub.put("title", et_company.getText().toString().trim());
        pub.put("idenNum", et_com_code.getText().toString().trim());
        pub.put("companyPhone", et_com_tel.getText().toString().trim());
        pub.put("companyAddress", et_com_address.getText().toString().trim());
        pub.put("bank", com_bank.getText().toString().trim());
        pub.put("bankAccount", com_bank_code.getText().toString().trim());
        // Appending "" turns the int into its decimal text, so the server receives "1" or "0".
        pub.put("defaultValue", defaultValue + "");
        String url;
        if (from == 1) {
            pub.put("id", entity.getId());
            url = "https://api.example/invoiceStorageList/update";
        } else {
            url = "https://api.example/invoiceStorageList/save";
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, url, pub, new BaseCallBack() {
            @Override
            public void failed(Object error) {
                hideProgressDialog();
                showToastMsg("当前网络繁忙，请稍后再试");
            }

            @Override
            public void success(Object result) {
                hideProgressDialog();
                String str = result.toString();
                try {
                    JSONObject object = new JSONObject(str);
                    // Same handling as delete: code "0" closes with RESULT_OK, anything else
                    // toasts msg, and a parse failure is only logged.
                    if (object.getString("code").equals("0")) {
                        showToastMsg(object.getString("msg"));
                        AddInvoiceHeadActivity.this.setResult(RESULT_OK);
                        finish();
                    } else {
                        showToastMsg(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
