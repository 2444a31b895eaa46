/*
 * Shows the user's invoicing records as a paged list and opens InvoiceDetailActivity with the id
 * of the tapped record. Refresh and load-more set page_index, then loadData posts userId, pageNo
 * and a page size of 10. The parsed RecordEnitity page is merged into list, which also backs the
 * adapter. Page 1 replaces the rows and later pages append to them.
 */
package shenzhen.com.cn.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.JsonUitl;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

public class InvoiceRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener{

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recycleview;
    private InvoiceRecordAdapter adapter;
    private int page_index=1;
    /**
     * Backs the row positions that the click handler indexes.
     */
    private List<RecordEnitity> list=new ArrayList<>();


    private void initUI(){
        initTop("开票记录");
        refreshLayout= findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recycleview=findViewById(R.id.recycleview);
        adapter=new InvoiceRecordAdapter(this);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int i) {
                Intent intent=new Intent(mBaseContext,InvoiceDetailActivity.class);
                // getId returns "" when the id is absent, so the detail screen always receives a
                // non-null string extra.
                intent.putExtra("id",list.get(i).getId());
                startActivity(intent);
            }

        });
        recycleview.setAdapter(adapter);
    }


    private void loadData(){
        HashMap pams=new HashMap<>();
        pams.put("userId", UserPrefs.read(mBaseContext, 2));
        pams.put("pageNo",""+page_index);
        pams.put("pageSize","10");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "https://api.shop.example/invoice/getInvoiceList", pams, new BaseCallBack() {
            @Override
            public void success(Object data) {
                try {
                    JSONObject object=new JSONObject(data.toString());
                    if (object.getInt("code")==0){
                        List<RecordEnitity> mList=JsonUitl.stringToList(object.getString("data"),RecordEnitity.class);
                        // Page 1 comes from a refresh, so earlier rows are cleared before the new
                        // page is added.
                        if (page_index==1){
                            list.clear();
                            adapter.clearData();
                        }
                        if (mList!=null){
                            list.addAll(mList);
                        }
                        adapter.setData(list);
                        if (list.size()==0){
                            showEmpty();
                        }else{
                            showComplete();
                        }
                    }else{
                        // Any non-zero code shows the empty state whether or not rows are already
                        // listed, and leaves page_index where it was.
                        showEmpty();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    showEmpty();
                }

            }

            @Override
            public void failed(Object data) {
                // Example: page 2 fails, so page_index drops to 1 and the next load-more requests
                // page 2 again. Rows already shown stay with the complete state.
                if (page_index>1){
                    page_index--;
                }
                if (list.size()==0){
                    showEmpty();
                }else{
                    showComplete();
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_record);
        initUI();
        // Starts the first load through onRefresh, which relies on the listener set in initUI.
        refreshLayout.autoRefresh();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page_index++;
        loadData();
        // The footer closes after a fixed 1000 ms, independent of when the asynchronous reply
        // arrives.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before loadData so success() treats the reply as page 1 and replaces the rows.
        page_index = 1;
        refreshLayout.finishRefresh(1000);
        loadData();
    }
}
