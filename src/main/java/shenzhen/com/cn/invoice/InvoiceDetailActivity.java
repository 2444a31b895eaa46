/*
 * Fetches one invoice by the "id" intent extra and fills the screen with its title, tax and bank
 * details, amount, recipient, status and paid orders. onCreate runs initUI before initData because
 * the request callback writes into the views that initUI binds. A progress dialog covers the
 * request and is hidden in both callbacks. Company rows whose value is empty are hidden, and each
 * paid order is inflated from item_order into order_lay. onActivityResult refills only the company
 * fields from an "entity" extra.
 */
package shenzhen.com.cn.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.JsonUitl;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.InvoiceEntity;

public class InvoiceDetailActivity
  extends BaseActivity
{
  private TextView com_bank;
  private TextView com_bank_code;
  private CompanyConfig config;
  private String content = "";
  private TextView et_com_address;
  private TextView et_com_code;
  private TextView et_com_tel;
  private TextView et_company;
  private TextView et_email;
  private View lay_more;
  private LinearLayout order_lay;
  private String orderArr = "";
  private double price = 0.0D;
  private TextView tv_address;
  private TextView tv_count;
  private TextView tv_name;
  private TextView tv_phone;
  private TextView tv_price;
  private TextView tv_statue;
  private TextView tv_type_txt;
  private int unitType = 1;
  private String id = "";
  
  private void initData()
  {
    // getStringExtra returns null when the extra is absent, and that value is sent as the id.
    this.id = getIntent().getStringExtra("id");
    showProgressDialog(this.mBaseContext, "");
    HashMap localHashMap = new HashMap();
    localHashMap.put("id", this.id);
    // userId is the value UserPrefs reads under key 2.
    localHashMap.put("userId", UserPrefs.read(this.mBaseContext, 2));
    HttpNet.doHttpRequestWithType(HttpNet.POST, "http://service.example/invoice/getInvoiceDetailed", localHashMap, new BaseCallBack()
    {
      public void failed(Object paramAnonymousObject)
      {
        // On failure only the dialog is dismissed; the views keep their layout contents.
        InvoiceDetailActivity.this.hideProgressDialog();
      }
      
      public void success(Object paramAnonymousObject)
      {
        InvoiceDetailActivity.this.hideProgressDialog();
        try
        {
          JSONObject localJSONObject = new JSONObject(paramAnonymousObject.toString());
          // Code 0 means success; any other code shows the server's "msg" text as a toast.
          if (localJSONObject.getInt("code") == 0)
          {
            InvoiceEntity localInvoiceEntity = (InvoiceEntity)JsonUitl.StringToObject(localJSONObject.getString("data"), InvoiceEntity.class);
            InvoiceDetailActivity.this.et_company.setText(localInvoiceEntity.getTitle());
            InvoiceDetailActivity.this.et_com_code.setText(localInvoiceEntity.getIdenNum());
            InvoiceDetailActivity.this.et_com_tel.setText(localInvoiceEntity.getCompanyPhone());
            InvoiceDetailActivity.this.et_com_address.setText(localInvoiceEntity.getCompanyAddress());
            InvoiceDetailActivity.this.com_bank.setText(localInvoiceEntity.getBank());
            InvoiceDetailActivity.this.com_bank_code.setText(localInvoiceEntity.getBankAccount());
            InvoiceDetailActivity.this.tv_price.setText("￥" + localInvoiceEntity.getAmount());
            InvoiceDetailActivity.this.et_email.setText(localInvoiceEntity.getRecipEmail());
            InvoiceDetailActivity.this.tv_name.setText(localInvoiceEntity.getRecipName());
            InvoiceDetailActivity.this.tv_phone.setText(localInvoiceEntity.getRecipMobile());
            // TextUtils.isEmpty is true for both null and "", so either one hides the row. Nothing
            // in this activity makes a hidden row visible again.
            if (TextUtils.isEmpty(localInvoiceEntity.getCompanyPhone())) {
              InvoiceDetailActivity.this.findViewById(R.id.lay_com_phone).setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(localInvoiceEntity.getCompanyAddress())) {
              InvoiceDetailActivity.this.findViewById(R.id.lay_com_address).setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(localInvoiceEntity.getBank())) {
              InvoiceDetailActivity.this.findViewById(R.id.lay_com_bank).setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(localInvoiceEntity.getBankAccount())) {
              InvoiceDetailActivity.this.findViewById(R.id.lay_com_bank_code).setVisibility(View.GONE);
            }
            // Status 1 shows "待开票"; every other status value shows "已寄出".
            InvoiceDetailActivity.this.tv_statue.setText(localInvoiceEntity.getStatus() == 1 ? "待开票" : "已寄出");
            // unitType 0 is shown as a personal invoice and hides lay0 and lay_more. Any other
            // value is shown as a company invoice with those sections left visible.
            InvoiceDetailActivity.this.tv_type_txt.setText(localInvoiceEntity.getUnitType() == 0 ? "个人发票" : "企业发票");
            InvoiceDetailActivity.this.tv_address.setText(localInvoiceEntity.getRecipAddress());
            if (localInvoiceEntity.getUnitType() == 0)
            {
              InvoiceDetailActivity.this.findViewById(R.id.lay0).setVisibility(View.GONE);
              InvoiceDetailActivity.this.findViewById(R.id.lay_more).setVisibility(View.GONE);
            }
            // Old rows are removed first, so a repeated successful response does not duplicate the
            // order list.
            InvoiceDetailActivity.this.order_lay.removeAllViews();
            // An enhanced for over a null list throws NullPointerException, which the catch below
            // turns into the "获取发票详情失败" toast.
            for (InvoiceEntity.orderItem localorderItem : localInvoiceEntity.getPayOrderList())
            {
              // Each row is inflated without a parent and then added to order_lay, in the server's
              // list order.
              View localView = LayoutInflater.from(InvoiceDetailActivity.this.mBaseContext).inflate(R.layout.item_order, null);
              TextView nameView = (TextView)localView.findViewById(R.id.tv_name);
              TextView dateView = (TextView)localView.findViewById(R.id.tv_date);
              TextView priceView = (TextView)localView.findViewById(R.id.tv_price);
              nameView.setText(localorderItem.getPackageItemName());
              // The price gets a "元" suffix, e.g. 99.0 shows as "99.0元".
              priceView.setText(localorderItem.getPackageItemPrice() + "元");
              dateView.setText(localorderItem.getOrderTime());
              InvoiceDetailActivity.this.order_lay.addView(localView);
            }
          }
          else
          {
            InvoiceDetailActivity.this.showToastMsg(localJSONObject.getString("msg"));
          }
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
          InvoiceDetailActivity.this.showToastMsg("获取发票详情失败");
        }
      }
    });
  }
  
  /**
   * Binds every view that the detail callback and onActivityResult write into, so it must run
   * before initData.
   */
  private void initUI()
  {
    this.lay_more = findViewById(R.id.lay_more);
    this.et_company = ((TextView)findViewById(R.id.et_company));
    this.et_com_code = ((TextView)findViewById(R.id.et_com_code));
    this.et_com_tel = ((TextView)findViewById(R.id.et_com_tel));
    this.et_com_address = ((TextView)findViewById(R.id.et_com_address));
    this.com_bank = ((TextView)findViewById(R.id.com_bank));
    this.com_bank_code = ((TextView)findViewById(R.id.com_bank_code));
    this.tv_count = ((TextView)findViewById(R.id.tv_count));
    this.tv_price = ((TextView)findViewById(R.id.tv_price));
    this.et_email = ((TextView)findViewById(R.id.et_email));
    this.tv_name = ((TextView)findViewById(R.id.tv_name));
    this.tv_phone = ((TextView)findViewById(R.id.tv_phone));
    this.tv_address = ((TextView)findViewById(R.id.tv_address));
    this.order_lay = ((LinearLayout)findViewById(R.id.order_lay));
    this.tv_type_txt = ((TextView)findViewById(R.id.tv_type_txt));
    this.tv_statue = ((TextView)findViewById(R.id.tv_statue));
  }
  
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Requires both RESULT_OK and a result Intent. Only the six company fields are refreshed,
    // while the amount, recipient and order rows keep the fetched values.
    if ((resultCode == RESULT_OK) && (data != null))
    {
      InvoiceEntity localInvoiceEntity = (InvoiceEntity)data.getSerializableExtra("entity");
      this.et_company.setText(localInvoiceEntity.getTitle());
      this.et_com_code.setText(localInvoiceEntity.getIdenNum());
      this.et_com_tel.setText(localInvoiceEntity.getCompanyPhone());
      this.et_com_address.setText(localInvoiceEntity.getCompanyAddress());
      this.com_bank.setText(localInvoiceEntity.getBank());
      this.com_bank_code.setText(localInvoiceEntity.getBankAccount());
    }
  }
  
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_invoice_detail);
    this.config = CompanyConfig.getInstance();
    initTop("开票信息详情");
    // initUI comes before initData because the network callback sets text on the views bound here.
    initUI();
    initData();
  }
}
