/*
 * Lets the user pick an invoice header from a paged server list and hands the tapped entry back to
 * the calling screen through setResult. The pull-to-refresh layout drives loading: onRefresh
 * resets page_index to 1 and onLoadMore advances it, then loadData posts that page and merges the
 * reply into list. The item and edit handlers look up rows by position in that same list. Adding
 * or editing a header opens AddInvoiceHeadActivity for a result, and an OK result starts a refresh
 * so the list is fetched again from page 1.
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

import java.io.Serializable;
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
import shenzhen.com.cn.user.entity.InvoiceEntity;

public class InvoiceHeadActivity extends BaseActivity implements OnRefreshLoadMoreListener{

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recycleview;
    private InvoiceHeadAdapter adapter;
    /**
     * 1-based page number sent as pageNo. It is changed before each request, and onPageFailed
     * steps it back so the failed page is requested again.
     */
    private int page_index=1;
    /**
     * Holds every page loaded so far. Row positions match the adapter because setData receives
     * this list after each merge.
     */
    private List<InvoiceEntity> list=new ArrayList<>();


    private void initUI(){
        initTop("我的发票抬头");
        refreshLayout= findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recycleview=findViewById(R.id.recycleview);
        adapter=new InvoiceHeadAdapter(this);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int i) {
                Intent intent=new Intent();
                // The cast needs the entity to be Serializable, or a ClassCastException is thrown
                // when the row is tapped.
                intent.putExtra("entity",(Serializable) list.get(i));
                setResult(RESULT_OK,intent);
                finish();
            }


        });
        adapter.setOnChildClickListener(R.id.iv_edit, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View view, int i) {
                Intent intent=new Intent(mBaseContext,AddInvoiceHeadActivity.class);
                // from=1 plus the entity opens an existing header for editing; the add button
                // below sends neither extra.
                intent.putExtra("from",1);
                intent.putExtra("entity",(Serializable) list.get(i));
                // Request code 100 is shared with the add button, and onActivityResult checks only
                // the result code.
                startActivityForResult(intent,100);
            }
        });
        recycleview.setAdapter(adapter);
        findViewById(R.id.tv_dd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mBaseContext,AddInvoiceHeadActivity.class),100);
            }
        });
    }


    private void loadData(){
        HashMap pams=new HashMap<>();
        pams.put("userId", UserPrefs.read(mBaseContext, 2));
        pams.put("pageNo",""+page_index);
        pams.put("pageSize","10");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "https://api.shop.example/invoiceStorageList/list", pams, new BaseCallBack() {
            @Override
            public void success(Object data) {
                try {
                    JSONObject object=new JSONObject(data.toString());
                    if (object.getInt("code")==0){
                        List<InvoiceEntity> mList=JsonUitl.stringToList(object.getString("data"),InvoiceEntity.class);
                        // Page 1 means a refresh, so old rows are dropped before the new ones are
                        // added; later pages append.
                        if (page_index==1){
                            list.clear();
                            adapter.clearData();
                        }
                        // A null parse result leaves the list unchanged, so the state chosen below
                        // rests only on rows already held.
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
                        // A non-zero code steps back to the failed page; a parse error shows the
                        // empty state.
                        onPageFailed();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    showEmpty();
                }

            }

            @Override
            public void failed(Object data) {
                onPageFailed();
            }
        });
    }

    /**
     * Example: loading page 3 fails, so page_index goes from 3 to 2 and the next load-more asks
     * for page 3 again. Page 1 is never lowered, and rows already listed stay visible with the
     * complete state.
     */
    private void onPageFailed(){
        if (page_index>1){
            page_index--;
        }
        if (list.size()==0){
            showEmpty();
        }else{
            showComplete();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            // autoRefresh calls onRefresh through the listener set in initUI, so the list reloads
            // from page 1 and shows the added or edited header.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_head);
        initUI();
        // Needs initUI to have run first, because initUI sets refreshLayout and its listener; this
        // starts the first load.
        refreshLayout.autoRefresh();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page_index++;
        loadData();
        // loadData returns before the reply arrives, so the footer closes after a fixed 1000 ms
        // whatever the request's outcome.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before loadData so success() sees page 1 and clears the old rows.
        page_index = 1;
        refreshLayout.finishRefresh(1000);
        loadData();
    }
}
