/*
 * Shows a paged list of orders that can be invoiced, lets the user pick orders with a running
 * money total, and hands the picked orders to WriteInvoiceActivity. A pull-to-refresh calls
 * onRefresh, which resets page_index to 1, clears the selection and total, and calls loadData. A
 * load-more calls onLoadMore, which moves to the next page first. On success loadData replaces
 * list for page 1 and appends for later pages. Item taps and select-all change each order's
 * selected flag, select_list and price together, and the date tabs set queryDate and trigger a
 * refresh.
 */
package shenzhen.com.cn.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.JsonUitl;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class InvoiceCenterActivity
  extends BaseActivity
  implements View.OnClickListener, OnRefreshLoadMoreListener
{
  private InvoiceAdapter adapter;
  private RecyclerView recycleview;
  private SmartRefreshLayout refreshLayout;
  private TextView tv_date1;
  private TextView tv_date2;
  private TextView tv_next;
  private TextView tv_price;
  private TextView tv_select_all;
  private TextView tv_select_count;
  /**
   * 1-based page sent as pageNo; while it is 1, a successful response replaces list instead of
   * appending to it.
   */
  private int page_index = 1;
  private List<OrderEnitity> list = new ArrayList();
  /**
   * Holds the same OrderEnitity objects as list whose selected flag is set, and price is the sum
   * of their payAmount values.
   */
  private List<OrderEnitity> select_list = new ArrayList();
  /**
   * Sent as queryDate; the two date tabs switch it between "LASTTHREEMONTHS" and "LASTSIXMONTHS".
   */
  private String queryDate = "LASTTHREEMONTHS";
  private double price = 0.0D;
  
  /**
   * BigDecimal.valueOf uses the double's shortest decimal string, so 0.1 + 0.2 gives 0.3 rather
   * than 0.30000000000000004; a negated amount subtracts.
   */
  private static double addMoney(double total, double amount)
  {
    return BigDecimal.valueOf(total).add(BigDecimal.valueOf(amount)).doubleValue();
  }
  
  private void initUI()
  {
    initTop("发票中心");
    findViewById(R.id.tv_record).setOnClickListener(this);
    this.tv_date1 = ((TextView)findViewById(R.id.tv_date1));
    this.tv_date1.setOnClickListener(this);
    this.tv_date2 = ((TextView)findViewById(R.id.tv_date2));
    this.tv_date2.setOnClickListener(this);
    this.refreshLayout = ((SmartRefreshLayout)findViewById(R.id.refresh_layout));
    this.refreshLayout.setOnRefreshLoadMoreListener(this);
    this.recycleview = ((RecyclerView)findViewById(R.id.recycleview));
    this.tv_select_all = ((TextView)findViewById(R.id.tv_select_all));
    this.tv_select_all.setOnClickListener(this);
    this.tv_select_count = ((TextView)findViewById(R.id.tv_select_count));
    this.tv_price = ((TextView)findViewById(R.id.tv_price));
    this.tv_next = ((TextView)findViewById(R.id.tv_next));
    this.tv_next.setOnClickListener(this);
    this.adapter = new InvoiceAdapter(this);
    this.adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener()
    {
      public void onItemClick(RecyclerView recyclerView, View view, int position)
      {
        // Flips the tapped order's flag (XOR with true) and redraws the rows before the selection
        // and total are updated.
        InvoiceCenterActivity.this.list.get(position).setSelected(InvoiceCenterActivity.this.list.get(position).isSelected() ^ true);
        InvoiceCenterActivity.this.adapter.notifyDataSetChanged();
        // On deselect the order is looked up in select_list by orderId, not by object identity; if
        // no match is found, select_list and price stay unchanged.
        if (!InvoiceCenterActivity.this.list.get(position).isSelected())
        {
          // position of the deselected order within the selection, -1 if not found
          int selectedIndex = -1;
          for (int j = 0; j < InvoiceCenterActivity.this.select_list.size(); j++)
          {
            if (InvoiceCenterActivity.this.select_list.get(j).getOrderId().equals(InvoiceCenterActivity.this.list.get(position).getOrderId()))
            {
              selectedIndex = j;
              break;
            }
          }
          if (selectedIndex >= 0)
          {
            // Subtracts the stored entry's amount, e.g. price 30.5 with payAmount "10.5" gives
            // 20.0.
            InvoiceCenterActivity.this.price = addMoney(InvoiceCenterActivity.this.price, -Double.parseDouble(InvoiceCenterActivity.this.select_list.get(selectedIndex).getPayAmount()));
            InvoiceCenterActivity.this.select_list.remove(selectedIndex);
          }
        }
        else
        {
          InvoiceCenterActivity.this.select_list.add(InvoiceCenterActivity.this.list.get(position));
          // Double.parseDouble throws NumberFormatException for a non-numeric payAmount, and
          // NullPointerException for null.
          InvoiceCenterActivity.this.price = addMoney(InvoiceCenterActivity.this.price, Double.parseDouble(InvoiceCenterActivity.this.list.get(position).getPayAmount()));
        }
        // Count label, e.g. three picked orders show "3笔购买记录".
        InvoiceCenterActivity.this.tv_select_count.setText(InvoiceCenterActivity.this.select_list.size() + "笔购买记录");
        // The double is printed in its Java string form, so 20 shows as "￥20.0".
        InvoiceCenterActivity.this.tv_price.setText("￥" + InvoiceCenterActivity.this.price);
      }
    });
    this.recycleview.setAdapter(this.adapter);
    // The first date tab starts styled as selected, matching the initial queryDate.
    this.tv_date1.setTextColor(getResources().getColor(R.color.color_salary));
    this.tv_date1.getPaint().setFakeBoldText(true);
    this.tv_date1.setBackgroundResource(R.drawable.sx_bg_selected);
  }
  
  private void loadData()
  {
    HashMap localHashMap = new HashMap();
    // userId is the value UserPrefs reads under key 2; the page size is fixed at 10.
    localHashMap.put("userId", UserPrefs.read(this.mBaseContext, 2));
    localHashMap.put("pageNo", this.page_index + "");
    localHashMap.put("pageSize", "10");
    localHashMap.put("queryDate", this.queryDate);
    // Captures the page this request asked for, because page_index may change before the callback
    // runs.
    final int requestPage = this.page_index;
    HttpNet.doHttpRequestWithType(HttpNet.POST, "http://service.example/orderList/getCanInvoiceOrder", localHashMap, new BaseCallBack()
    {
      public void failed(Object paramAnonymousObject)
      {
        // A failed later page steps page_index back one, so the next load-more asks for the same
        // page again. This happens only if no other call has moved page_index since. A failed
        // first page shows the empty state.
        if (requestPage > 1)
        {
          if (InvoiceCenterActivity.this.page_index == requestPage) {
            InvoiceCenterActivity.this.page_index = requestPage - 1;
          }
          return;
        }
        InvoiceCenterActivity.this.showEmpty();
      }
      
      public void success(Object paramAnonymousObject)
      {
        try
        {
          JSONObject localJSONObject = new JSONObject(paramAnonymousObject.toString());
          if (localJSONObject.getInt("code") == 0)
          {
            List localList = JsonUitl.stringToList(localJSONObject.getString("data"), OrderEnitity.class);
            // Page 1 clears both list and the adapter first, so a refresh replaces the old rows
            // instead of adding to them.
            if (InvoiceCenterActivity.this.page_index == 1)
            {
              InvoiceCenterActivity.this.list.clear();
              InvoiceCenterActivity.this.adapter.clearData();
            }
            // A null parse result adds nothing, but the existing rows are still handed back to the
            // adapter.
            if (localList != null) {
              InvoiceCenterActivity.this.list.addAll(localList);
            }
            InvoiceCenterActivity.this.adapter.setData(InvoiceCenterActivity.this.list);
            // The empty state is shown only when no rows are held at all, not when one later page
            // comes back empty.
            if (InvoiceCenterActivity.this.list.size() == 0)
            {
              InvoiceCenterActivity.this.showEmpty();
              return;
            }
            InvoiceCenterActivity.this.showComplete();
            return;
          }
          // A non-zero code and any parse exception both end in the empty state.
          InvoiceCenterActivity.this.showEmpty();
          return;
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
          InvoiceCenterActivity.this.showEmpty();
        }
      }
    });
  }
  
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Any RESULT_OK result triggers autoRefresh, which reloads page 1 and clears the selection
    // through onRefresh.
    if (resultCode == RESULT_OK) {
      this.refreshLayout.autoRefresh();
    }
  }
  
  public void onClick(View paramView)
  {
    Intent localIntent;
    switch (paramView.getId())
    {
    default: 
      return;
    case R.id.tv_select_all: 
      // Select-all acts as a toggle. With nothing picked, every loaded order is picked and its
      // amount added. With anything picked, everything is cleared and price is reset to 0.0.
      if (this.select_list.size() == 0)
      {
        this.tv_select_all.setSelected(true);
        this.select_list.addAll(this.list);
        for (OrderEnitity localOrderEnitity : this.list)
        {
          localOrderEnitity.setSelected(true);
          this.price = addMoney(this.price, Double.parseDouble(localOrderEnitity.getPayAmount()));
        }
        this.tv_price.setText("￥" + this.price);
      }
      else
      {
        this.tv_select_all.setSelected(false);
        this.select_list.clear();
        for (OrderEnitity localOrderEnitity : this.list) {
          localOrderEnitity.setSelected(false);
        }
        this.price = 0.0D;
        this.tv_price.setText("￥" + this.price);
      }
      this.tv_select_count.setText(this.select_list.size() + "笔购买记录");
      this.adapter.notifyDataSetChanged();
      return;
    case R.id.tv_record: 
      startActivity(new Intent(this.mBaseContext, InvoiceRecordActivity.class));
      return;
    case R.id.tv_next: 
      if (this.select_list.size() == 0)
      {
        showToastMsg("请至少选择一项");
        return;
      }
      // Each id gets a leading "," and each name a leading "+", and substring(1) drops the first
      // one. For example, ids 11 and 12 give "11,12", and names A and B give "A+B". The check
      // above guarantees at least one entry.
      StringBuilder orderIds = new StringBuilder();
      StringBuilder orderNames = new StringBuilder();
      for (OrderEnitity localOrderEnitity : this.select_list)
      {
        orderIds.append(",");
        orderIds.append(localOrderEnitity.getOrderId());
        orderNames.append("+");
        orderNames.append(localOrderEnitity.getOrderName());
      }
      localIntent = new Intent(this.mBaseContext, WriteInvoiceActivity.class);
      localIntent.putExtra("price", this.price);
      localIntent.putExtra("orderArr", orderIds.toString().substring(1));
      localIntent.putExtra("content", orderNames.toString().substring(1));
      // Request code 100; a RESULT_OK return reloads the list through onActivityResult.
      startActivityForResult(localIntent, 100);
      return;
    case R.id.tv_date2: 
      this.tv_date2.setTextColor(getResources().getColor(R.color.color_salary));
      this.tv_date2.getPaint().setFakeBoldText(true);
      this.tv_date2.setBackgroundResource(R.drawable.sx_bg_selected);
      this.tv_date1.setTextColor(getResources().getColor(R.color.color66));
      this.tv_date1.getPaint().setFakeBoldText(false);
      this.tv_date1.setBackgroundResource(R.drawable.item_pos_tag_bg);
      // queryDate is set before autoRefresh so that the refreshed request already carries the new
      // period.
      this.queryDate = "LASTSIXMONTHS";
      this.refreshLayout.autoRefresh();
      return;
    case R.id.tv_date1: 
      this.queryDate = "LASTTHREEMONTHS";
      this.refreshLayout.autoRefresh();
      this.tv_date1.setTextColor(getResources().getColor(R.color.color_salary));
      this.tv_date1.getPaint().setFakeBoldText(true);
      this.tv_date1.setBackgroundResource(R.drawable.sx_bg_selected);
      this.tv_date2.setTextColor(getResources().getColor(R.color.color66));
      this.tv_date2.getPaint().setFakeBoldText(false);
      this.tv_date2.setBackgroundResource(R.drawable.item_pos_tag_bg);
      return;
    }
  }
  
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_invoice_center);
    initUI();
    // The first load also goes through autoRefresh and onRefresh, so the page and selection start
    // reset.
    this.refreshLayout.autoRefresh();
  }
  
  public void onLoadMore(RefreshLayout paramRefreshLayout)
  {
    // Incremented before loadData so the request asks for the next page; the failure handler steps
    // it back.
    this.page_index += 1;
    loadData();
    // Stops the load-more indicator after 1000 ms whether or not the request has finished.
    paramRefreshLayout.finishLoadMore(1000);
  }
  
  public void onRefresh(RefreshLayout paramRefreshLayout)
  {
    // Set before loadData so the request asks for pageNo 1 and its success clears the old rows.
    // The selection is cleared because those rows are replaced.
    this.page_index = 1;
    paramRefreshLayout.finishRefresh(1000);
    loadData();
    this.tv_select_all.setSelected(false);
    this.select_list.clear();
    this.price = 0.0D;
    this.tv_price.setText("￥0");
    this.tv_select_count.setText("0笔购买记录");
  }
}
