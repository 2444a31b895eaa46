/*
 * Shows one tab of the employer's posted positions as a paged list, filtered by an optional
 * position status and a work type, with a certification notice above it. loadData posts the
 * current page request and merges the result into posList, which backs the adapter. Page 1
 * replaces the list and later pages append to it. Pull-to-refresh resets mIndex to 1, and
 * load-more increments it. Status toggles, deletes, a result from the copy screen, EventBus
 * events, resuming with the update flag set and visibility changes all lead to a reload. Arguments
 * must be set, as newInstance does, because onCreateView reads both of them before initView starts
 * the first request.
 */
package shenzhen.com.cn.company.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.GsonUtils;
import shenzhen.com.cn.company.CompanyCertificationActivity;
import shenzhen.com.cn.company.PostEditActivity;
import shenzhen.com.cn.company.UpdatePartTimePosActivity;
import shenzhen.com.cn.company.UpdatePosActivity;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.company.adapter.ManagerPostAdapter;
import shenzhen.com.cn.company.entity.NewPostEntity;
import shenzhen.com.cn.company.event.UpdatePosEent;
import shenzhen.com.cn.dao.PublishPosDao;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ManagerFragment extends BaseFragment implements BaseRecyclerViewAdapter.OnChildClickListener, BaseRecyclerViewAdapter.OnItemClickListener,
        OnLoadMoreListener, OnRefreshListener, View.OnClickListener {

    private SmartRefreshLayout refreshLayout;

    private View view;

    /**
     * One-based page number sent as pageNo; refresh, delete and status update set it back to 1,
     * and load-more increments it.
     */
    private int mIndex = 1;

    private ManagerPostAdapter adapter;

    private Context mContext;

    /**
     * Bundle key under which newInstance stores the status filter that onCreateView reads back
     * into status.
     */
    public static String TABLAYOUT_FRAGMENT = "tab_fragment";

    /**
     * Bundle key for the work type, read into workType with 1 as the default when absent.
     */
    public static String TABLAYOUT_VIEW = "tab_view";

    /**
     * When null or empty, no posStatus parameter is sent, and this tab is the one that posts
     * UpdatePosEent after a load.
     */
    private String status;

    /**
     * Holds the rows of every page loaded so far; the adapter is handed this list, and click
     * handlers index into it by adapter position.
     */
    private List<NewPostEntity> posList = new ArrayList<>();

    /**
     * Sent with every request; on copy, a value of 1 opens UpdatePosActivity and any other value
     * opens UpdatePartTimePosActivity.
     */
    private int workType = 1;

    private TextView tvPosCount;

    private RelativeLayout rlNotice;

    /**
     * param1 becomes the status filter and param2 the work type.
     */
    public static ManagerFragment newInstance(String param1, int param2) {
        ManagerFragment fragment = new ManagerFragment();
        Bundle args = new Bundle();
        args.putString(TABLAYOUT_FRAGMENT, param1);
        args.putInt(TABLAYOUT_VIEW, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picks the notice text and button visibility from the string stored under UserPrefs key 36.
     * The values "0", "1" and "3" each get their own text, and the certification button is shown
     * only for "0" and "3". Both buttons route their clicks to onClick.
     */
    private void initNotice(View view) {
        tvPosCount = view.findViewById(R.id.tv_pos_count);
        rlNotice = view.findViewById(R.id.rl_notice);
        TextView tv = view.findViewById(R.id.tv_des);
        TextView btnGoRZ = view.findViewById(R.id.btn_go_rz);
        View ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        btnGoRZ.setOnClickListener(this);
        if (UserPrefs.read(mContext, 36).equals("0")) {
            tv.setText("认证后才能将职位展示给求职者哦");
            rlNotice.setVisibility(View.GONE);
            btnGoRZ.setVisibility(View.VISIBLE);
        } else if (UserPrefs.read(mContext, 36).equals("1")) {
            tv.setText("认证审核中，请耐心等待");
            rlNotice.setVisibility(View.GONE);
            btnGoRZ.setVisibility(View.GONE);
        } else if (UserPrefs.read(mContext, 36).equals("3")) {
            tv.setText("认证失败，请重新提交认证");
            btnGoRZ.setVisibility(View.VISIBLE);
            rlNotice.setVisibility(View.GONE);
        } else {
            rlNotice.setVisibility(View.GONE);
        }
    }

    private void initView(View view) {
        initNotice(view);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // With auto load-more off, the next page is fetched only when the user pulls up at the end
        // of the list, which calls onLoadMore.
        refreshLayout.setEnableAutoLoadMore(false);
        RecyclerView recycleview = view.findViewById(R.id.recycleview);
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ManagerPostAdapter(mContext);
        adapter.setOnItemClickListener(this);
        // These three child ids are the ones onChildClick switches on.
        adapter.setOnChildClickListener(R.id.tv_copy, this);
        adapter.setOnChildClickListener(R.id.tv_delete, this);
        adapter.setOnChildClickListener(R.id.iv_select, this);
        recycleview.setAdapter(adapter);
        // The first page is requested as soon as the list and adapter exist.
        loadData();
    }

    /**
     * Builds the request from the current fields, with a fixed page size of 10; for example,
     * pageNo=3 asks for the third block of ten. A code of 0 with a parsable data list is merged
     * into posList, and any other outcome shows the empty view.
     */
    private void loadData() {
        HashMap<String, String> param = new HashMap<>();
        // An unfiltered tab omits posStatus entirely rather than sending an empty value.
        if (!TextUtils.isEmpty(status)) {
            param.put("posStatus", status);
        }
        param.put("userId", UserPrefs.read(mContext, 2));
        param.put("pageNo", mIndex + "");
        param.put("pageSize", "10");
        param.put("workType", workType + "");

        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.jobboard.example/position/getValidPositionListByUserId.do", param, new BaseCallBack() {
            @Override
            public void success(Object result) {
                String resultsStr = result.toString();
                int code = GsonUtils.getJsonForInt(resultsStr, "code");
                if (code == 0) {
                    String data = GsonUtils.getJsonForString(resultsStr, "data");
                    List<NewPostEntity> list = GsonUtils.stringToList(data, NewPostEntity.class);
                    if (list != null) {
                        // Page 1 replaces the rows and later pages append; with mIndex 2, the new
                        // ten rows follow the first ten.
                        if (mIndex == 1) {
                            posList.clear();
                            adapter.clearData();
                        }
                        posList.addAll(list);
                        adapter.setData(posList);
                        // Appending never shrinks the list, so it can be empty here only when
                        // nothing has been loaded yet.
                        if (posList.size() == 0) {
                            showEmpty(view, R.mipmap.empty_pos_list, R.string.pos_no_data2);
                            tvPosCount.setVisibility(View.GONE);
                            if (TextUtils.isEmpty(status)) {
                                //通知没有职位
                                EventBus.getDefault().post(new UpdatePosEent(-1));
                            }
                        } else {
                            tvPosCount.setVisibility(View.GONE);
                            // The total is read from the top level of the response, not from data,
                            // and can differ from the number of rows loaded.
                            int count = GsonUtils.getJsonForInt(resultsStr, "count");
                            tvPosCount.setText("总共有" + count + "个职位在管理");
                            if (TextUtils.isEmpty(status)) {
                                //通知有职位
                                EventBus.getDefault().post(new UpdatePosEent(0));
                            }
                            // Called only in the non-empty branch, pairing with showEmpty in the
                            // other outcomes.
                            showComplete();
                        }
                    } else {
                        // A missing or unparsable data list is handled like an empty first page,
                        // including the no-positions event.
                        showEmpty(view, R.mipmap.empty_pos_list, R.string.pos_no_data2);
                        tvPosCount.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(status)) {
                            //通知没有职位
                            EventBus.getDefault().post(new UpdatePosEent(-1));
                        }
                    }
                } else {
                    // A non-zero code shows the empty view but posts no event.
                    showEmpty(view, R.mipmap.empty_pos_list, R.string.pos_no_data2);
                    tvPosCount.setVisibility(View.GONE);
                }
                // Clearing the flag here re-enables delete taps once the reload that deleteTask
                // starts has come back successfully.
                is_delete = false;
            }

            @Override
            public void failed(Object result) {
                // A request failure shows the same empty view as an empty result.
                showEmpty(view, R.mipmap.empty_pos_list, R.string.pos_no_data2);
                tvPosCount.setVisibility(View.GONE);
            }

        });

    }

    /**
     * Only positive values trigger the delayed refresh; deleteTask posts 1 and reaches this
     * fragment too. The -1 and 0 that loadData posts are ignored, so they do not loop back into
     * another load.
     */
    @Subscribe
    public void clickEvent(UpdatePosEent event) {
        if (event.isUpdate() > 0) {
            refreshLayout.autoRefresh(1000);
        }
    }

    /**
     * Set by deleteTask before its request; while true, onChildClick drops delete taps. A failed
     * delete clears it, and so does the next successful load.
     */
    private boolean is_delete = false;

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        if (posList.size() !=0 && position <= posList.size()) {
            switch (childView.getId()) {
                case R.id.iv_select:
                    String posStatus = posList.get(position).getPosStatus();
                    String posId = posList.get(position).getPosId();
                    // Status toggle: "2" becomes "1", "1" becomes "0", and anything else,
                    // including "0" or null, becomes "1".
                    if ("2".equals(posStatus)) {
                        updatePosTask(posId, "1");
                    } else if ("1".equals(posStatus)) {
                        updatePosTask(posId, "0");
                    } else {
                        updatePosTask(posId, "1");
                    }

                    break;
                // Opens the matching editor with type 2 and from 2 and request code 100;
                // onActivityResult refreshes when that screen returns result 100.
                case R.id.tv_copy://复制职位
                    if (workType == 1) {
                        Intent intent = new Intent(getActivity(), UpdatePosActivity.class);
                        intent.putExtra("posId", posList.get(position).getPosId());
                        intent.putExtra("type", 2);
                        intent.putExtra("from", 2);
                        startActivityForResult(intent, 100);
                    } else {
                        Intent intent = new Intent(getActivity(), UpdatePartTimePosActivity.class);
                        intent.putExtra("posId", posList.get(position).getPosId());
                        intent.putExtra("type", 2);
                        intent.putExtra("from", 2);
                        startActivityForResult(intent, 100);
                    }
                    break;
                case R.id.tv_delete: //删除职位
                    // While a delete is in flight, further delete taps are dropped, so the same id
                    // is not sent twice.
                    if (is_delete) {
                        return;
                    }
                    deleteTask(posList.get(position).getPosId());

                    break;
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View childView, int position) {
        // Opens PostEditActivity with the position's id and name; because it is started without a
        // result, a reload after it depends on onResume and the application flag.
        if (posList.size() !=0 && position <= posList.size()) {
            Intent intent = new Intent(getActivity(), PostEditActivity.class);
            intent.putExtra("posId", posList.get(position).getPosId());
            intent.putExtra("posName", posList.get(position).getPostName());
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 100; the refresh starts after a 500 ms
        // delay.
        if (requestCode == 100 && resultCode == 100) {
            refreshLayout.autoRefresh(500);
        }
    }

    /**
     * Setting mIndex to 1 makes loadData replace the rows. finishRefresh(1000) ends the animation
     * after a second, independent of when the response arrives.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //刷新
        mIndex = 1;
        loadData();
        refreshlayout.finishRefresh(1000);
    }

    /**
     * The page is incremented before the request, so the first pull-up asks for page 2.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //加载更多
        mIndex++;
        loadData();
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_manager_post, container, false);
        // greenrobot EventBus throws if an already registered subscriber registers again, so
        // recreating the view must check first.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        mContext = getActivity();
        // Status and work type are read before initView, because initView starts loadData, which
        // sends both.
        status = getArguments().getString(TABLAYOUT_FRAGMENT);
        workType = getArguments().getInt(TABLAYOUT_VIEW, 1);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, so events stop once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The application's update flag is cleared before refreshing, so each time it is set it
        // causes one refresh.
        if (WuerbaApplication.getApplication().isUpdatePos()) {
            WuerbaApplication.getInstance().setUpdatePos(false);
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Sends a single id as posIds. On code "0" it resets to page 1, clears the adapter, reloads,
     * and posts UpdatePosEent(1) so subscribers refresh. It also writes "true" under UserPrefs
     * keys 17 and 42. Any other code shows the server's msg.
     */
    private void deleteTask(String posIds) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", UserPrefs.read(getActivity(), 2));
        param.put("posIds", posIds);

        is_delete = true;

        PublishPosDao.deleteTask(1, "http://api.jobboard.example/position/deletePosition.do", param,
                new BaseCallBack() {
                    @Override
                    public void success(Object result) {
                        String datas = result.toString();
                        hideProgressDialog();
                        // A raw body of exactly "0" is skipped without parsing, leaving the list
                        // unchanged.
                        if (!"0".equals(datas)) {
                            try {
                                JSONObject jo = new JSONObject(datas);
                                if (jo.getString("code").equals("0")) {
                                    showToastMsg("删除职位成功");
                                    mIndex = 1;
                                    adapter.clearData();
                                    loadData();
                                    EventBus.getDefault().post(new UpdatePosEent(1));
                                    UserPrefs.write(getActivity(), 17, "true");
                                    UserPrefs.write(getActivity(), 42, "true");
                                } else {
                                    showToastMsg(jo.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void failed(Object result) {
                        // A failed request re-enables delete taps immediately.
                        is_delete = false;
                    }

                });
    }

    /**
     * Handles the response like deleteTask, but posts no EventBus event and does not touch
     * is_delete.
     */
    private void updatePosTask(String posIds, String posStatus) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", UserPrefs.read(getActivity(), 2));
        param.put("posIds", posIds);
        param.put("posStatus", posStatus);

        PublishPosDao.updatePosTask(1, "http://api.jobboard.example/position/updatePositionPosStatus.do", param,
                new BaseCallBack() {
                    @Override
                    public void success(Object result) {
                        String datas = result.toString();
                        hideProgressDialog();
                        if (!"0".equals(datas)) {
                            try {
                                JSONObject jo = new JSONObject(datas);
                                if (jo.getString("code").equals("0")) {
                                    showToastMsg("修改职位状态成功");
                                    mIndex = 1;
                                    adapter.clearData();
                                    loadData();
                                    UserPrefs.write(getActivity(), 17, "true");
                                    UserPrefs.write(getActivity(), 42, "true");
                                } else {
                                    showToastMsg(jo.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void failed(Object result) {
                    }

                });
    }

    /**
     * The certification button opens CompanyCertificationActivity; the close icon hides the
     * notice.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go_rz:
                startActivity(new Intent(mContext, CompanyCertificationActivity.class));
                break;
            case R.id.iv_close:
                rlNotice.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Refreshes on every visibility change, whether the fragment becomes visible or hidden; before
     * onCreateView, refreshLayout is null and nothing is reloaded.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("isVisibleToUser", isVisibleToUser + "---" + status);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

}
