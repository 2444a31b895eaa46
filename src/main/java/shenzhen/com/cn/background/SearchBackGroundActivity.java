/*
 * Lists background-check orders for the current boss account, filtered by a status picked from a
 * drop-down and by a name typed into the search box, and lets each row be cancelled, paid for or
 * opened. Every search, filter change or refresh resets pageIndex to 1, clears the shared list and
 * calls loadPosNetData, which posts the filters and appends the returned page to the list the
 * RecyclerView adapter reads. Load-more only raises pageIndex before the same call. Row buttons
 * reach canceloder, showPayDialog and getPayInfo through the adapter's action callback. Dialogs
 * and popups are kept in fields so onDestroy can dismiss them.
 */
package shenzhen.com.cn.background;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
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
import shenzhen.com.cn.background.adapter.BackCheckListAdapter;
import shenzhen.com.cn.background.enity.BackCheckEnity;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.PayUtils;
import shenzhen.com.cn.common.util.PopupWindowUtil;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.common.view.ResumeToastDialog;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 背景调查：搜索
 */
public class SearchBackGroundActivity extends BaseActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    private TextView tvOrder;
    private View llTop;
    private RecyclerView lv_oredr;

    private SmartRefreshLayout srl_order;
    /**
     * 1-based page sent as pageNo; it is stepped back when a load cannot start or fails, so the
     * next load-more asks for the same page again.
     */
    private int pageIndex = 1;
    /**
     * Status filter sent as orderStatus, taken from the id of the chosen Item; -1 means no filter
     * and is sent as an empty string.
     */
    private int type = -1;
    /**
     * Name filter sent as userName; empty until a search is made.
     */
    private String keyword = "";

    /**
     * Backing list shared with the adapter: pages are appended to it, it is cleared before each
     * first-page load, and the row callbacks index into it by adapter position.
     */
    private List<BackCheckEnity> list;
    private BackCheckListAdapter adapter;
    private Context mContext;
    private EditText etSearch;
    /**
     * Holds the last ResumeToastDialog shown (cancel confirmation or notice); each new dialog
     * replaces the reference that onDestroy dismisses.
     */
    private ResumeToastDialog dialog;
    /**
     * Set while a pay-order request is in flight, so repeated taps on the pay button send one
     * request; getPayInfo clears it on every outcome.
     */
    private boolean isEnter = false;
    /**
     * Generation number of first-page loads; each request captures it, and replies from an older
     * generation are dropped so they cannot be appended after the list was cleared for new
     * filters.
     */
    private int loadSeq = 0;
    /**
     * Drop-down choices pairing the orderStatus value sent to the server with its label.
     */
    private ArrayList<Item> items = new ArrayList<>();

    /**
     * Used by showPayDialog to check the chosen payment app is installed and by getPayInfo to
     * start payment with the order data the server returns.
     */
    private PayUtil payUtil;
    /**
     * The pay-method sheet currently shown; getPayInfo dismisses it as soon as the server replies.
     */
    PayUtils utils;
    private PopupWindowUtil popwindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_background);
        mContext = this;
        initView();
    }

    /**
     * Must run after setContentView, since it looks up views by id; it wires search, refresh and
     * load-more, then registers the row callbacks.
     */
    private void initView() {
        initTop("背景调查");
        tvOrder = findViewById(R.id.tv_order);
        etSearch = findViewById(R.id.edit_search);
        llTop = findViewById(R.id.ll_top);
        tvOrder.setOnClickListener(this);
        srl_order = findViewById(R.id.srl_order);
        lv_oredr = findViewById(R.id.lv_oredr);
        srl_order.setOnLoadMoreListener(this);
        srl_order.setOnRefreshListener(this);
        list = new ArrayList<>();
        adapter = new BackCheckListAdapter(list, this);
        lv_oredr.setLayoutManager(new LinearLayoutManager(this));
        lv_oredr.setAdapter(adapter);
        // With auto load-more off, the next page loads only when the user pulls up.
        srl_order.setEnableAutoLoadMore(false);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false leaves other
                // actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
// 先隐藏键盘
                    Util.hideSoftKeyboard(mContext, etSearch);
// 按关键字从第一页重新搜索
                    keyword = etSearch.getText().toString().trim();
                    // Restarting from page 1 on an empty list keeps the new keyword's results from
                    // being appended to the old ones; loadPosNetData then starts a new generation.
                    pageIndex = 1;
                    list.clear();
                    loadPosNetData();
                    return true;
                }
                return false;
            }
        });
        // The ids are orderStatus values; the order here is the popup order, and onItemClick reads
        // items by that position.
        items.add(new Item(0, "待支付"));
        items.add(new Item(1, "待授权"));
        items.add(new Item(3, "已完成"));
        items.add(new Item(-1, "所有订单"));
        payUtil = new PayUtil(this);
        // Action codes come from the adapter: 0 asks to cancel, 1 opens payment, 2 and 4 only show
        // a notice, and 3 opens BackGwebActivity with the order id; other codes do nothing.
        adapter.setmOnclickListener(new BackCheckListAdapter.OncLickListener() {
            @Override
            public void onClick(int action, int postion) {
                BackCheckEnity enity = list.get(postion);
                switch (action) {
                    case 0://取消订单
                        showDialog(enity);
                        break;
                    case 1://付款
                        showPayDialog(enity);
                        break;
                    case 2://授权已发出
                        showNotice("授权已发出，请在24小时后再发起");
                        break;
                    case 3:
                        startActivity(new Intent(mContext, BackGwebActivity.class).putExtra("orderid", list.get(postion).getMyOrderId()));
                        break;
                    case 4://24小时未到不可以再次审核
                        showNotice("距离上次发起授权还不到24小时，待会再来吧");
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BackCheckListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // A tap on the row itself opens the detail screen, passing the order id as the
                // "id" extra.
                startActivity(new Intent(mContext, BackdetileActivity.class).putExtra("id", list.get(position).getMyOrderId()));
            }
        });
    }

    /**
     * On code 0 the entity is marked status 4 in place and the list is redrawn rather than
     * reloaded, so the row stays with its new status; a non-zero code or unparsable reply shows
     * nothing, and only a request failure shows the failure toast.
     */
    private void canceloder(final BackCheckEnity enity) {
        HashMap<String, String> map = new HashMap<>();
        map.put("myOrderId", enity.getMyOrderId());
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://service.example/bOrder/delete", map, new BaseCallBack() {
            @Override
            public void success(Object response) {
                try {
                    JSONObject object = new JSONObject(response.toString());
                    if (object.getInt("code") == 0) {
                        showToastMsg("订单取消成功");
                        enity.setOrderStatus(4);
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object response) {
                showToastMsg("订单取消失败，请稍后重试");
            }
        });
    }

    private void showDialog(final BackCheckEnity enity) {
        // The candidate's name is wrapped in a font tag whose attribute comes from a string
        // resource, so the dialog must render this text as HTML.
        String info = "您正在取消关于 <font " + getString(R.string.txt_color) + ">" + enity.getUserName() + "</font> 的背调订单，若您确定此操作，我们将为您取消订单，已取消订单无法恢复";
        dialog = new ResumeToastDialog(this, "", info, "确认", "我再考虑考虑");
        // Shown only while the activity isn't finishing, so no window is opened for a closing
        // activity.
        if (!isFinishing()) dialog.show();
        dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // Only Confirm cancels the order; the other button just closes the dialog.
                canceloder(enity);
                dialog.dismiss();
            }

            @Override
            public void doCancel() {
                dialog.dismiss();
            }
        });
    }

    private void showNotice(String s) {
        // Single-button notice: the confirm button dismisses it and doCancel does nothing.
        dialog = new ResumeToastDialog(this, "提示", s, "我知道了", true);
        if (!isFinishing()) dialog.show();
        dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                dialog.dismiss();
            }

            @Override
            public void doCancel() {

            }
        });
    }


    /**
     * Notifies the adapter before anything else, so a list just cleared by the caller is redrawn
     * empty even if no request is sent. Without a network, pageIndex is stepped back but kept at
     * least 1: a load-more from 2 to 3 returns to 2, a first-page load stays at 1.
     */
    public void loadPosNetData() {
        adapter.notifyDataSetChanged();
        if (!CommonUtils.isNetWorkConnected(this)) {
            pageIndex -= 1;
            if (pageIndex < 1) {
                pageIndex = 1;
            }
            return;
        }
        // Only a first-page load starts a new generation; a load-more keeps the current one, so
        // its reply is accepted unless a newer search began meanwhile.
        if (pageIndex == 1) {
            loadSeq++;
        }
        final int seq = loadSeq;
        HashMap<String, String> map = new HashMap<>();
        if (type == -1) {
            map.put("orderStatus", "");
        } else {
            map.put("orderStatus", "" + type);
        }
        // The value stored in UserPrefs under 2 is sent as bossId.
        map.put("bossId", UserPrefs.read(this, 2));
        map.put("isBoss", "1");
        map.put("userName", keyword);
        map.put("pageNo", "" + pageIndex);
        map.put("pageSize", "10");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://service.example/bOrder/list", map, new BaseCallBack() {
            @Override
            public void success(Object response) {
                // A reply to an older search or filter is ignored, leaving the current list
                // untouched.
                if (seq != loadSeq) {
                    return;
                }
                String str = response.toString();
                try {
                    JSONObject object = new JSONObject(str);
                    // A non-zero code leaves the list as it was.
                    if (object.getInt("code") == 0) {
                        JSONArray array = object.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject job = array.getJSONObject(i);
                            BackCheckEnity enity = new BackCheckEnity();
                            enity.setMyOrderId(job.getString("myOrderId"));
                            enity.setOrderStatus(job.getInt("orderStatus"));
                            enity.setUserName(job.getString("userName"));
                            enity.setPaymentAmount(job.getString("paymentAmount"));
                            enity.setPackageId(job.getInt("packageId"));
                            // checkedResult is read only for status 3, so rows in other states
                            // need not carry it; any other missing field makes its getter throw
                            // JSONException, ending the loop for the rest of that page.
                            if (job.getInt("orderStatus") == 3)
                                enity.setCheckedResult(job.getInt("checkedResult"));
                            enity.setUserId(job.getString("userId"));
                            enity.setCreateTime(job.getString("orderTime"));
                            // The server sends a relative photo path, so the image host is put in
                            // front to form the full address.
                            enity.setUserImg("http://images.example/" + job.getString("userPhoto"));
                            list.add(enity);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object response) {
                // Rolls back only a load-more of the current generation, e.g. a failed page 3
                // returns pageIndex to 2 so the next pull retries page 3; page 1 is never lowered.
                if (seq == loadSeq && pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh spinner closes at once; rows arrive later through loadPosNetData's callback.
        srl_order.finishRefresh();
        pageIndex = 1;
        list.clear();
        loadPosNetData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The footer animation ends after 1000 ms whatever the request's outcome.
        srl_order.finishLoadMore(1000);
        // Raised before the request so it goes out as pageNo; failures roll it back.
        pageIndex++;
        loadPosNetData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (utils != null) {
            utils.dismiss();
            utils = null;
        }
        if (popwindow != null) {
            popwindow.dismiss();
            popwindow = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order://订单列表
                Util.hideSoftKeyboard(mContext, etSearch);
                // 弹出窗体
                popwindow = new PopupWindowUtil(mContext, R.layout.pop_search);
                popwindow.setAnimation(R.style.popupAnimation);
                ListView listView = (ListView) popwindow.getView().findViewById(R.id.pop_listview);
                listView.setAdapter(new MyAdapter());
                popwindow.showAsDropDown(llTop, R.id.pop_listview);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Choosing a status updates the label and filter, then reloads from page 1
                        // on an empty list; the keyword typed earlier stays in effect.
                        tvOrder.setText(items.get(position).name);
                        type = items.get(position).id;
                        pageIndex = 1;
                        popwindow.dismiss();
                        list.clear();
                        loadPosNetData();
                    }
                });
                break;
        }
    }

    /**
     * One drop-down entry: id is the orderStatus value, name the label shown.
     */
    class Item {

        public int id;
        public String name;

        public Item() {
        }

        public Item(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /**
     * The pay button checks the app for the chosen method (1 Alipay, 0 WeChat) before any request;
     * the local type shadows the status filter field. Any other value passes the checks and is
     * treated as WeChat by getPayInfo.
     */
    public void showPayDialog(final BackCheckEnity enity) {
        utils = new PayUtils(this, enity.getPaymentAmount());
        utils.setPayOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = utils.getPayType();
                if (type == 1 && !payUtil.hasInstallAli()) {
                    ToastDialog.showToast(mContext, "请先安装支付宝");
                    return;
                }
                if (type == 0 && !payUtil.hasInstallWechat()) {
                    ToastDialog.showToast(mContext, "请先安装微信");
                    return;
                }

                if (!isEnter) {
                    isEnter = true;
                    getPayInfo(enity, type);
                }

            }
        });
        utils.show();
    }

    /**
     * Asks the server to create a pay order for the row's package and user; payType 1 uses the
     * Alipay endpoint, anything else the WeChat one. On code 0, Alipay receives the data string
     * whole, while WeChat receives seven fields read from the data object. The progress dialog is
     * hidden and isEnter cleared on success, error code, parse failure and request failure alike.
     */
    private void getPayInfo(BackCheckEnity enity, final int payType) {
        showProgressDialog(this, "加载中");
        HashMap<String, String> map = new HashMap<>();
        map.put("isBoss", "1");
        map.put("userId", enity.getUserId());
        map.put("bossId", UserPrefs.read(this, 2));
        map.put("packageId", enity.getPackageId() + "");

        HttpNet.doHttpRequestWithType(HttpNet.POST, payType == 1 ? "http://service.example/bg/ali/pay/save/order" : "http://service.example/bg/wx/pay/save/order", map, new BaseCallBack() {
            @Override
            public void success(Object response) {
                // The pay sheet closes as soon as the server answers, before its reply is parsed.
                if (utils != null) utils.dismiss();
                try {
                    JSONObject object = new JSONObject(response.toString());
                    if (object.getInt("code") == 0) {
                        hideProgressDialog();
                        if (payType == 1) {
                            String data = object.getString("data");
                            payUtil.aliPay(data);
                        } else {
                            JSONObject data = object.getJSONObject("data");
                            String appid = data.getString("appid");
                            String partnerid = data.getString("partnerid");
                            String prepayid = data.getString("prepayid");
                            String noncestr = data.getString("noncestr");
                            String packageValue = data.getString("package");
                            String timestamp = data.getString("timestamp");
                            String sign = data.getString("sign");
                            payUtil.weChatPay(appid, partnerid, prepayid, packageValue, noncestr, timestamp, sign);
                        }
                        isEnter = false;
                    } else {
                        hideProgressDialog();
                        isEnter = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    hideProgressDialog();
                    isEnter = false;
                }

            }

            @Override
            public void failed(Object response) {
                hideProgressDialog();
                utils.dismiss();
                isEnter = false;
            }
        });
    }


    /**
     * Feeds items to the popup ListView; a row's position is its index in items, which onItemClick
     * relies on.
     */
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_pop, null);
            TextView textView = (TextView) v.findViewById(R.id.tv_item);
            textView.setText(items.get(position).name);
            return textView;
        }

    }
}
