/*
 * Shows a paged list of background-check orders, fetched by POST for a user id read from
 * UserPrefs, ten orders per page. onResume and onRefresh both reset to page 1, clear the shared
 * list and bump listGeneration before calling loadPosNetData, while onLoadMore advances pageIndex
 * first. loadPosNetData parses each reply into BackCheckEnity objects, appends them to the list
 * the adapter also holds, then switches between the list and the empty view. Each request
 * remembers the generation it was sent in, so a reply that lands after a reset is dropped. Tapping
 * a row opens a detail screen, and back either finishes or returns to the main screen when the
 * screen was started with the "um" extra.
 */
package shenzhen.com.cn.background;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.background.adapter.UserBackCheckListAdapter;
import shenzhen.com.cn.background.enity.BackCheckEnity;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class UserBackCheckListActivity extends BaseActivity implements
        View.OnClickListener, OnRefreshListener,
        OnLoadMoreListener {

    private boolean is_click = false;

    private ImageView order_img;
    private View order_no_data;
    private TextView back_desc;
    private SmartRefreshLayout srl_order;
    private RecyclerView lv_oredr;
    OrderPopUtil util;
    /**
     * Shared with the adapter by reference, so every change here must be followed by a notify call
     * before the rows update.
     */
    private List<BackCheckEnity> list;
    private UserBackCheckListAdapter adapter;
    /**
     * One-based page number sent as pageNo. It is advanced before a request and rolled back when
     * that request cannot be sent or fails, never below 1, so it follows the last page actually
     * loaded.
     */
    private int pageIndex = 1;

    /**
     * Advanced each time list is cleared, so responses to requests sent before that are ignored.
     */
    private int listGeneration = 0;

    /**
     * Set from the "um" intent extra in onCreate; when true, leaving the screen starts
     * NewUserMainAcivity instead of finishing.
     */
    private boolean fromUserMain = false;
    private android.app.Dialog dialog;

    /**
     * Requests the page named by pageIndex and appends its orders to list. It never clears the
     * list itself, so a caller that wants a fresh list must clear it first.
     */
    public void loadPosNetData() {
        // Offline, the increment made by onLoadMore is undone so the next pull asks for the same
        // page again; e.g. 3 becomes 2, and a fresh 1 drops to 0 and is clamped back to 1.
        if (!CommonUtils.isNetWorkConnected(this)) {
            pageIndex--;
            if (pageIndex < 1) {
                pageIndex = 1;
            }
            return;
        }
        HashMap param = new HashMap<>();
        param.put("userId", UserPrefs.read(this, 2));
        param.put("pageNo", pageIndex + "");
        param.put("pageSize", "10");
        // Captures the generation current when the request is sent; onResume and onRefresh advance
        // listGeneration when they clear the list.
        final int generation = listGeneration;
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://orders.example/bOrder/auth/info/list", param,
                new BaseCallBack() {

                    @Override
                    public void success(Object result) {
                        // A reply to a request sent before the last clear would append an old page
                        // to the new list, e.g. a page-2 request from generation 4 arriving after
                        // onResume moved to 5, so it is dropped.
                        if (generation != listGeneration) {
                            return;
                        }
                        String data = result.toString();
                        try {
                            JSONObject json = new JSONObject(data);
                            int code = json.getInt("code");
                            // Only code 0 is handled; any other code leaves the list and the
                            // visible views as they were.
                            if (code == 0) {

                                // Each field is read with getString or getInt, which throw
                                // JSONException when a key is missing, and that jumps to the catch
                                // below.
                                JSONArray arry = json.getJSONArray("data");
                                for (int i = 0; i < arry.length(); i++) {
                                    JSONObject object = arry.getJSONObject(i);
                                    BackCheckEnity enity = new BackCheckEnity();
                                    enity.setMyOrderId(object
                                            .getString("myOrderId"));
                                    enity.setOrderStatus(object
                                            .getInt("orderStatus"));
                                    enity.setUserName(object
                                            .getString("companyName"));
                                    enity.setPaymentAmount(object
                                            .getString("paymentAmount"));
                                    enity.setPackageId(object.getInt("packageId"));
                                    enity.setUserId(object.getString("userId"));
                                    enity.setCreateTime(object
                                            .getString("orderTime"));

                                    // The image URL is the image host plus companyLogo, or plus
                                    // bossPhoto when companyLogo is empty.
                                    if (TextUtils.isEmpty(object
                                            .getString("companyLogo"))) {
                                        enity.setUserImg("http://images.example/"
                                                + object.getString("bossPhoto"));
                                    } else {
                                        enity.setUserImg("http://images.example/"
                                                + object.getString("companyLogo"));
                                    }

                                    list.add(enity);
                                }
                                // A successful reply that leaves the list empty shows the
                                // empty-state view in place of the refresh layout; otherwise the
                                // adapter is told the whole data set changed.
                                if (list.size() > 0) {
                                    adapter.notifyDataSetChanged();
                                    order_no_data.setVisibility(View.GONE);
                                    srl_order.setVisibility(View.VISIBLE);
                                } else {
                                    order_no_data.setVisibility(View.VISIBLE);
                                    srl_order.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(Object result) {
                        // The generation check stops a stale failure from rolling back the page
                        // counter of a newer list.
                        if (generation == listGeneration && pageIndex > 1) {
                            pageIndex--;
                        }
                    }
                });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.comm_top_bar_left_btn) {
            if (fromUserMain) {
                startActivity(new Intent(this, NewUserMainAcivity.class));
            } else {
                finish();
            }
        } else if (id == R.id.back_desc_lay) {

            startActivity(new Intent(this, BackCheckIntroActivity.class));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_back_check_ui);
        initTop("背景调查待授权");
        srl_order = findViewById(R.id.srl_order);
        lv_oredr = findViewById(R.id.lv_oredr);
        order_img = findViewById(R.id.order_img);
        order_no_data = findViewById(R.id.order_no_data);
        back_desc = findViewById(R.id.back_desc);
        // The text is wrapped in u tags so Html.fromHtml renders it underlined.
        back_desc.setText(Html.fromHtml("<u>背景调查介绍</u>"));
        findViewById(R.id.back_desc_lay).setOnClickListener(this);
        srl_order.setOnLoadMoreListener(this);
        srl_order.setOnRefreshListener(this);

        list = new ArrayList<BackCheckEnity>();
        adapter = new UserBackCheckListAdapter(list, this);

        lv_oredr.setLayoutManager(new LinearLayoutManager(this));
        lv_oredr.setAdapter(adapter);
        // With auto load-more off, the next page is fetched only when the user pulls up, not
        // merely when scrolling reaches the end.
        srl_order.setEnableAutoLoadMore(false);
        adapter.setmOnclickListener(new UserBackCheckListAdapter.OncLickListener() {

            @Override
            public void onClick(int action, int position) {
                if (list.size() == 0) {
                    return;
                }
                BackCheckEnity enity = list.get(position);

            }
        });

        adapter.setOnItemClickListener(new UserBackCheckListAdapter.OnItemClickListener() {

            @Override
            public void onClick(int postion) {
                // The empty check guards the list.get call; the tapped row's order id is passed to
                // BackdetileActivity under "id".
                if (list.size() == 0) {
                    return;
                }
                startActivity(new Intent(UserBackCheckListActivity.this,
                        BackdetileActivity.class)
                        .putExtra("id", list.get(postion).getMyOrderId()));
            }
        });
        fromUserMain = getIntent().getBooleanExtra("um", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is handled on ACTION_DOWN the same way as the top bar button, and the event is
        // still passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (fromUserMain) {
                startActivity(new Intent(this, NewUserMainAcivity.class));
            } else {
                finish();
            }
        }

        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        srl_order.finishLoadMore(1000);
        pageIndex++;
        loadPosNetData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        srl_order.finishRefresh();
        pageIndex = 1;
        listGeneration++;
        list.clear();
        adapter.notifyDataSetChanged();
        loadPosNetData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageIndex = 1;
        listGeneration++;
        list.clear();
        adapter.notifyDataSetChanged();
        loadPosNetData();
    }

}
