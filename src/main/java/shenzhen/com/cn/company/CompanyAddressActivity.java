/*
 * Lists the user's saved company addresses in a paged pull-to-refresh list and, when opened with
 * the "from" extra set to 1, lets a tap pick one as the company address. loadData posts the user
 * id, page number and a page size of 10; on code 0 it replaces the list for page 1 or appends to
 * it for later pages, and click handlers index into that same list. onResume resets to page 1 and
 * reloads, so returning from CompanyAddressEditActivity after an add, edit or delete shows fresh
 * data. Picking an item starts two requests: one updates the company record and mirrors the
 * address into CompanyConfig before finishing, the other marks the address as default and ignores
 * its result.
 */
package shenzhen.com.cn.company;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.JsonUitl;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.company.adapter.CompanyAddressAdapter;
import shenzhen.com.cn.company.entity.AddressEntity;
import shenzhen.com.cn.user.entity.CompanyConfig;

public class CompanyAddressActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {

    private SmartRefreshLayout refresh_layout;
    private RecyclerView recycleview;
    private CompanyAddressAdapter adapter;
    /**
     * One-based page counter: set to 1 by onResume and onRefresh, raised by onLoadMore; page 1
     * means the list is rebuilt.
     */
    private int page_index = 1;
    /**
     * Accumulated rows across pages; handed to the adapter and indexed by click position.
     */
    private List<AddressEntity> list = new ArrayList<>();
    private CompanyConfig config;
    private TextView com_name;
    private TextView tv_count;
    private int from=0;//0-正常，1-选择

    private void initUI() {

        findViewById(R.id.iv_back).setOnClickListener(this);
        com_name = (TextView) findViewById(R.id.com_name);
        com_name.setText(config.getCom_simple_name());
        tv_count = (TextView) findViewById(R.id.tv_count);
        refresh_layout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        recycleview = (RecyclerView) findViewById(R.id.recycleview);
        // The mode is passed to the adapter here, so from must be read from the intent before
        // initUI runs.
        adapter = new CompanyAddressAdapter(this,from);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // In normal mode (from 0) row taps do nothing; only the edit icon reacts.
                if(from==1) {
                    AddressEntity addressEntity = list.get(position);
                    // Both requests start one after the other without waiting; only
                    // saveCompanyData's success closes the screen.
                    saveCompanyData(addressEntity);
                    saveData(addressEntity);
                }
            }
        });
        adapter.setOnChildClickListener(R.id.iv_edit, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView parent, View view, int position) {
                // Opens the editor in edit mode (type 1) with the row's entity, which the editor
                // reads back with getSerializableExtra.
                Intent intent=new Intent(mBaseContext,CompanyAddressEditActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("entity", list.get(position));
                startActivity(intent);
            }
        });
        recycleview.setAdapter(adapter);
        refresh_layout.setOnRefreshLoadMoreListener(this);
        findViewById(R.id.tv_add).setOnClickListener(this);
    }

    private void loadData() {
        HashMap<String, String> body = new HashMap<String, String>();
        // 2: user id
        body.put("userId", UserPrefs.read(mBaseContext, 2));
        body.put("pageNo", page_index + "");
        // Fixed page size; pageNo carries page_index, so onLoadMore asks for the next block of
        // ten.
        body.put("pageSize", "10");

        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.recruit.example/bossAddressStorageList/list", body, new BaseCallBack() {
            @Override
            public void success(Object o) {
                try {
                    JSONObject json = new JSONObject(o.toString());
                    int errorCode = json.getInt("code");
                    if (errorCode == 0) {
                        // The heading shows the server's total count, not how many rows are loaded
                        // so far.
                        tv_count.setText("全部地址(" + json.getString("count") + ")");
                        List<AddressEntity> data = JsonUitl.stringToList(json.getString("data"), AddressEntity.class);
                        // A page-1 result replaces rather than appends, e.g. after pages 1 and 2
                        // (20 rows) a refresh brings the list back to the 10 rows of page 1.
                        if (page_index == 1) {
                            list.clear();
                            adapter.clearData();
                        }
                        // A null parse result leaves the list as it was, but it is still rebound
                        // to the adapter.
                        if(data!=null) {
                            list.addAll(data);
                        }
                        adapter.setData(list);
                        // The empty view appears only when nothing is accumulated, so an empty
                        // later page keeps the earlier rows shown.
                        if (list.size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                        }
                    } else {
                        // A non-zero code shows the empty view without clearing the list.
                        showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showEmpty();
                }
            }

            @Override
            public void failed(Object o) {
                showEmpty();
            }
        });
    }

    private void saveCompanyData(final AddressEntity addressEntity) {

        // The dialog is closed in both callbacks.
        showProgressDialog(mBaseContext,"");
        HashMap<String, String> body = new HashMap<>();
        body.put("userId", UserPrefs.read(mBaseContext, 2));
        body.put("companyAddress", addressEntity.getCompanyAddress());
        body.put("cityId", addressEntity.getCityId());
        body.put("cityName", addressEntity.getCityName());

        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.recruit.example/company/updateMyCompany.do",
                body, new BaseCallBack() {
                    @Override
                    public void success(final Object o) {
                        hideProgressDialog();
                        String result = o.toString();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Here the code is compared as the string "0", while loadData reads it
                            // with getInt.
                            if (jsonObject.getString("code").equals("0")) {
                                // The local CompanyConfig is updated only after the server
                                // accepts, so it matches what was stored.
                                config.setCom_address(addressEntity.getCompanyAddress());
                                config.setCom_area(addressEntity.getCityName());
                                config.setCom_area_id(addressEntity.getCityId());

                                showToastMsg("修改成功");
                                finish();
                            } else {
                                showToastMsg(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(Object o) {
                        hideProgressDialog();
                        ToastDialog.showToast(mBaseContext, "当前网络繁忙，请稍后再试");
                    }
                });
    }

    /**
     * Marks the chosen address as the default; both callbacks are empty, so the outcome is never
     * shown.
     */
    private void saveData(AddressEntity addressEntity) {

        HashMap<String, String> body = new HashMap<>();
        body.put("userId", UserPrefs.read(mBaseContext, 2));
        body.put("id", addressEntity.getId());

        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.recruit.example/bossAddressStorageList/upDefaultAddress",
                body, new BaseCallBack() {
                    @Override
                    public void success(final Object o) {
                    }

                    @Override
                    public void failed(Object o) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                // Add mode: no "type" extra is sent, so the editor falls back to 0.
                startActivity(new Intent(mBaseContext,CompanyAddressEditActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_address_list);
        setStatus();
        config = CompanyConfig.getInstance();
        from=getIntent().getIntExtra("from",0);
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first one after onCreate, always
        // starting again from page 1.
        page_index = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page number goes up before the request is sent, so loadData asks for the new page.
        page_index++;
        loadData();
        // Called right after starting the request, not from its callback, so the indicator closes
        // after 1000 ms however long the request takes.
        refreshlayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page_index = 1;
        loadData();
        // Like onLoadMore, the indicator is closed on a timer, not when the data arrives.
        refreshlayout.finishRefresh(1000);
    }
}
