/*
 * An activity for editing an invoice request, with three invoice types coded -1, 0 and 1, each
 * showing a different set of fields. onCreate binds the views and loads the company config,
 * initView wires the focus underlines, and initData loads the caller's InvoiceEntity and pre-fills
 * the form. The type tabs call setLayout, which records the current type and toggles which
 * sections are visible. The address rows round-trip through CompanyNameActivity. save checks the
 * fields that the current type needs, copies the trimmed text into the same entity, returns it
 * under "entity" with RESULT_OK and finishes.
 */
package shenzhen.com.cn.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.InvoiceEntity;

import zhipin.com.cn.view.AutoClearEditText;

public class InvoiceActivity extends BaseActivity {

    @BindView(R.id.comm_top_bar_left_btn)
    LinearLayout commTopBarLeftBtn;
    @BindView(R.id.comm_top_bar_mid_text)
    TextView commTopBarMidText;
    @BindView(R.id.comm_top_bar_right_btn)
    TextView commTopBarRightBtn;
    @BindView(R.id.invioce_lay)
    LinearLayout invioceLay;
    @BindView(R.id.invoice_type0)
    TextView invoiceType0;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.invoice_type1)
    TextView invoiceType1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.invoice_type2)
    TextView invoiceType2;
    @BindView(R.id.nomal_lay)
    LinearLayout nomalLay;
    @BindView(R.id.user_name)
    AutoClearEditText userName;
    @BindView(R.id.line_user_name)
    View lineUserName;
    @BindView(R.id.user_tel)
    AutoClearEditText userTel;
    @BindView(R.id.line_user_tel)
    View lineUserTel;
    @BindView(R.id.user_address)
    TextView userAddress;
    @BindView(R.id.lay_user_address)
    RelativeLayout layUserAddress;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.com_name)
    AutoClearEditText comName;
    @BindView(R.id.line_name)
    View lineName;
    @BindView(R.id.com_code)
    AutoClearEditText comCode;
    @BindView(R.id.line_code)
    View lineCode;
    @BindView(R.id.com_tel)
    AutoClearEditText comTel;
    @BindView(R.id.line_tel)
    View lineTel;
    @BindView(R.id.com_address)
    TextView comAddress;
    @BindView(R.id.lay_com_address)
    RelativeLayout layComAddress;
    @BindView(R.id.com_bank)
    AutoClearEditText comBank;
    @BindView(R.id.line_bank)
    View lineBank;
    @BindView(R.id.com_bank_code)
    AutoClearEditText comBankCode;
    @BindView(R.id.line_bank_code)
    View lineBankCode;
    @BindView(R.id.lay_more)
    LinearLayout layMore;
    /**
     * Assigned in onCreate before initData runs, because initData reads default recipient and
     * company values from it when the incoming entity has type -1.
     */
    private CompanyConfig companyConfig;
    /**
     * The selected invoice type. Only setLayout writes it, and save reads it to choose which
     * fields to validate and copy. It starts at -1 until setLayout is first called.
     */
    private int type = -1;

    /**
     * onCreate creates an empty entity, but initData replaces it with the caller's extra. save
     * then mutates and returns that same object.
     */
    private InvoiceEntity entity;

    /**
     * 初始化数据
     */
    private void initData() {
        // The caller must pass an InvoiceEntity under "entity". If the extra is absent, the
        // getInvoiceType call on the next line throws a NullPointerException.
        entity= (InvoiceEntity) getIntent().getSerializableExtra("entity");
        // With type -1 the entity carries no invoice data yet, so the form is seeded from
        // CompanyConfig. The phone field takes whatever UserPrefs.read returns for key 0.
        if (entity.getInvoiceType()==-1){
            setLayout(-1);
            userName.setText(companyConfig.getUser_name());
            userAddress.setText(companyConfig.getCom_address());
            userTel.setText(UserPrefs.read(this, 0));
            comName.setText(companyConfig.getCom_simple_name());
        }else if(entity.getInvoiceType()==0){
            setLayout(0);
            userName.setText(entity.getRecipName());
            userAddress.setText(entity.getRecipAddress());
            userTel.setText(entity.getRecipMobile());
            comName.setText(entity.getTitle());
            // The empty-string concatenation turns idenNum into text whatever its declared type. A
            // null reference would display as the literal text "null".
            comCode.setText(""+entity.getIdenNum());
        }else{
            setLayout(1);
            userName.setText(entity.getRecipName());
            userAddress.setText(entity.getRecipAddress());
            userTel.setText(entity.getRecipMobile());
            comAddress.setText(entity.getCompanyAddress());
            comBankCode.setText(entity.getBankAccount());
            comBank.setText(entity.getBank());
            comTel.setText(entity.getCompanyPhone());
            comName.setText(entity.getTitle());
            comCode.setText(""+entity.getIdenNum());
        }

    }

    /**
     * 初始化控件
     */
    private void initView() {
        commTopBarMidText.setText("申请开票");

        // Each listener first forwards the event to the field's own onFocusChange, so replacing
        // the listener keeps AutoClearEditText's handling. It then mirrors focus onto the paired
        // line view's selected state so that line can be styled as active.
        comName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                comName.onFocusChange(v, hasFocus);
                lineName.setSelected(hasFocus);
            }
        });

        comCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                comCode.onFocusChange(v, hasFocus);
                lineCode.setSelected(hasFocus);
            }
        });

        comTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                comTel.onFocusChange(v, hasFocus);
                lineTel.setSelected(hasFocus);
            }
        });

        comBank.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                comBank.onFocusChange(v, hasFocus);
                lineBank.setSelected(hasFocus);
            }
        });

        comBankCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                comBankCode.onFocusChange(v, hasFocus);
                lineBankCode.setSelected(hasFocus);
            }
        });

        userName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                userName.onFocusChange(v, hasFocus);
                lineUserName.setSelected(hasFocus);
            }
        });

        userTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                userTel.onFocusChange(v, hasFocus);
                lineUserTel.setSelected(hasFocus);
            }
        });
    }

    /**
     * The tab ids do not match the type values: invoice_type0 selects -1, invoice_type1 selects 0
     * and invoice_type2 selects 1.
     */
    @OnClick({R.id.comm_top_bar_left_btn, R.id.invoice_type0, R.id.invoice_type1, R.id.invoice_type2, R.id.lay_com_address, R.id.lay_user_address, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_top_bar_left_btn:
                finish();
                break;
            case R.id.invoice_type0:
                setLayout(-1);
                break;
            case R.id.invoice_type1:
                setLayout(0);
                break;
            case R.id.invoice_type2:
                setLayout(1);
                break;
            case R.id.lay_com_address:
                // Request code 100 with flag 2 marks the company address. The current text is
                // passed as "content", and onActivityResult writes the returned value back into
                // comAddress.
                Intent intent = new Intent(mBaseContext, CompanyNameActivity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("content", comAddress.getText().toString());
                startActivityForResult(intent, 100);
                break;
            case R.id.lay_user_address:
                // Request code 101 with flag 3 marks the recipient address. onActivityResult
                // routes that result into userAddress.
                Intent intent1 = new Intent(mBaseContext, CompanyNameActivity.class);
                intent1.putExtra("flag", 3);
                intent1.putExtra("content", userAddress.getText().toString());
                startActivityForResult(intent1, 101);
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    /**
     * 保存提交
     */
    private void save() {
        // Type -1 skips all validation and only stamps the type. Every other field on the entity
        // keeps the value loaded from the intent, even if it is hidden on screen.
        if (type == -1) {
            entity.setInvoiceType(-1);
            Intent intent = new Intent();
            intent.putExtra("entity", entity);
            setResult(RESULT_OK, intent);
        } else if (type == 0) {
            // Checks run top to bottom and stop at the first empty field, showing a toast and
            // returning before finish. For example, a name of "   " trims to "" and the activity
            // stays open.
            if (TextUtils.isEmpty(userName.getText().toString().trim())) {
                showToastMsg("姓名不能为空");
                return;
            }
            if (TextUtils.isEmpty(userTel.getText().toString().trim())) {
                showToastMsg("手机号不能为空");
                return;
            }
            if (TextUtils.isEmpty(userAddress.getText().toString().trim())) {
                showToastMsg("地址不能为空");
                return;
            }

            if (TextUtils.isEmpty(comName.getText().toString().trim())) {
                showToastMsg("公司名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(comCode.getText().toString().trim())) {
                showToastMsg("纳税人识别号不能为空");
                return;
            }
            // Only the title, tax number and recipient fields are written. Bank, bank account,
            // company phone and company address on the entity keep their earlier values.
            entity.setInvoiceType(0);
            entity.setTitle(comName.getText().toString().trim());
            entity.setIdenNum(comCode.getText().toString().trim());
            entity.setRecipName(userName.getText().toString().trim());
            entity.setRecipMobile(userTel.getText().toString().trim());
            entity.setRecipAddress(userAddress.getText().toString().trim());
            Intent intent = new Intent();
            intent.putExtra("entity", entity);
            setResult(RESULT_OK, intent);

        } else {
            // Reached for type 1 (and any value other than -1 and 0). It requires all six company
            // fields first, then the three recipient fields, in that order.
            if (TextUtils.isEmpty(comName.getText().toString().trim())) {
                showToastMsg("公司名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(comCode.getText().toString().trim())) {
                showToastMsg("纳税人识别号不能为空");
                return;
            }
            if (TextUtils.isEmpty(comTel.getText().toString().trim())) {
                showToastMsg("注册电话不能为空");
                return;
            }
            if (TextUtils.isEmpty(comAddress.getText().toString().trim())) {
                showToastMsg("注册地址不能为空");
                return;
            }
            if (TextUtils.isEmpty(comBank.getText().toString().trim())) {
                showToastMsg("开户银行不能为空");
                return;
            }
            if (TextUtils.isEmpty(comBankCode.getText().toString().trim())) {
                showToastMsg("开户账号不能为空");
                return;
            }
            if (TextUtils.isEmpty(userName.getText().toString().trim())) {
                showToastMsg("姓名不能为空");
                return;
            }
            if (TextUtils.isEmpty(userTel.getText().toString().trim())) {
                showToastMsg("手机号不能为空");
                return;
            }
            if (TextUtils.isEmpty(userAddress.getText().toString().trim())) {
                showToastMsg("地址不能为空");
                return;
            }
            entity.setInvoiceType(1);
            entity.setTitle(comName.getText().toString().trim());
            entity.setIdenNum(comCode.getText().toString().trim());
            entity.setBank(comBank.getText().toString().trim());
            entity.setBankAccount(comBankCode.getText().toString().trim());
            entity.setCompanyPhone(comTel.getText().toString().trim());
            entity.setCompanyAddress(comAddress.getText().toString().trim());
            entity.setRecipName(userName.getText().toString().trim());
            entity.setRecipMobile(userTel.getText().toString().trim());
            entity.setRecipAddress(userAddress.getText().toString().trim());
            Intent intent = new Intent();
            intent.putExtra("entity", entity);
            setResult(RESULT_OK, intent);
        }
        // Reached only after one of the branches has called setResult. Every failed check returns
        // earlier, so no result is set and the screen does not close.
        finish();
    }

    /**
     * 设置界面
     */
    private void setLayout(int position) {
        // Each case selects and bolds exactly one tab and clears the other two. For -1, invioceLay
        // and nomalLay become INVISIBLE (they keep their space) and layMore becomes GONE. Type 0
        // shows both of those but not layMore, and type 1 shows all three. Any other position does
        // nothing and leaves type unchanged.
        switch (position) {
            case -1:
                this.type = -1;
                invoiceType0.setSelected(true);
                invoiceType0.getPaint().setFakeBoldText(true);
                invoiceType1.getPaint().setFakeBoldText(false);
                invoiceType2.getPaint().setFakeBoldText(false);
                invoiceType1.setSelected(false);
                invoiceType2.setSelected(false);
                invioceLay.setVisibility(View.INVISIBLE);
                layMore.setVisibility(View.GONE);
                nomalLay.setVisibility(View.INVISIBLE);
                break;
            case 0:
                this.type = 0;
                invoiceType1.getPaint().setFakeBoldText(true);
                invoiceType0.getPaint().setFakeBoldText(false);
                invoiceType2.getPaint().setFakeBoldText(false);
                invoiceType0.setSelected(false);
                invoiceType1.setSelected(true);
                invoiceType2.setSelected(false);
                invioceLay.setVisibility(View.VISIBLE);
                layMore.setVisibility(View.GONE);
                nomalLay.setVisibility(View.VISIBLE);
                break;
            case 1:
                this.type = 1;
                invoiceType2.getPaint().setFakeBoldText(true);
                invoiceType1.getPaint().setFakeBoldText(false);
                invoiceType0.getPaint().setFakeBoldText(false);
                invoiceType0.setSelected(false);
                invoiceType1.setSelected(false);
                invoiceType2.setSelected(true);
                invioceLay.setVisibility(View.VISIBLE);
                layMore.setVisibility(View.VISIBLE);
                nomalLay.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, null data and unknown request codes are ignored. The chosen text is
        // read from the "address" extra for both requests.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 100://公司地址
                    comAddress.setText(data.getStringExtra("address"));
                    break;
                case 101://个人地址
                    userAddress.setText(data.getStringExtra("address"));
                    break;
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. ButterKnife.bind must follow setContentView, because the bound views
        // exist only then, and it must precede initView and initData, which use those fields.
        // companyConfig must be set before initData, which may read it.
        setContentView(R.layout.invoice_ui);
        ButterKnife.bind(this);
        entity=new InvoiceEntity();
        companyConfig = CompanyConfig.getInstance();
        initView();
        initData();
    }
}
