/*
 * Shows a paged feed of community posts with a header avatar, a skeleton placeholder and actions
 * on each post. The first onResume lays a skeleton over the RecyclerView and loads page 1. After
 * that, pull-to-refresh and load-more reset or advance page_index and call loadData, which hides
 * the skeleton on page-1 responses and adds results to list. Clicks inside a row open the author's
 * center, a report dialog or the detail screen, or run like or collect through RequestUtil. The
 * fragment registers on EventBus in onCreateView and unregisters in onDestroy. Meanwhile
 * update(CommunityBean) receives posted CommunityBean events to refresh everything, drop one post
 * or patch one post's counts.
 */
package shenzhen.com.cn.bbs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.LogUtil;
import shenzhen.com.cn.common.util.UserPrefs;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.activity.AddCommunityActivity;
import shenzhen.com.cn.bbs.activity.BBSCenterActivity;
import shenzhen.com.cn.bbs.activity.CommunityDetailActivity;
import shenzhen.com.cn.bbs.adapter.BBSAdapter;
import shenzhen.com.cn.bbs.bean.CommunityBean;
import shenzhen.com.cn.bbs.bean.TitleBean;
import shenzhen.com.cn.bbs.util.RequestUtil;
import shenzhen.com.cn.bbs.view.ReportDialog;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.JsonUitl;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.entity.CompanyConfig;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Implements the row child-click listener itself; initView registers it for five view ids, and
 * onChildClick switches on the clicked id.
 */
public class BBSFragment extends BaseFragment implements OnRefreshLoadMoreListener, BaseRecyclerViewAdapter.OnChildClickListener {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.top)
    View top;
    private ReportDialog reportDialog;
    /**
     * 1-based page sent as pageNo: advanced by onLoadMore, reset by onRefresh, and stepped back
     * when a later page fails.
     */
    private int page_index = 1;

    private BBSAdapter adapter;
    private ArrayList<CommunityBean> list = new ArrayList<>();
    /**
     * Sent as sortCode. It starts as "NEWEST" and is changed only through update(String).
     */
    private String titleType = "NEWEST";
    private View view;
    /**
     * Replaced by a new RequestUtil on every like or collect click.
     */
    private RequestUtil util;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bbs_ui, container, false);
        ButterKnife.bind(this, view);
        //注册事件订阅
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initView();
        return view;
    }

    /**
     * True until the first onResume, which creates the skeleton and makes the first load; later
     * resumes only reload the header image.
     */
    boolean isFirst = true;

    private void initView() {
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setEnableAutoLoadMore(false);
        adapter = new BBSAdapter(getActivity());
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View childView, int position) {
                LogUtil.log("============", "============点击事件3");
                CommunityDetailActivity.start(getActivity(), adapter.getItem(position).getId());
            }
        });
        // These ids are handled in onChildClick. This iv_head is the avatar inside a row, not the
        // header iv_head bound by @OnClick.
        adapter.setOnChildClickListener(R.id.iv_head, this);
        adapter.setOnChildClickListener(R.id.iv_more, this);
        adapter.setOnChildClickListener(R.id.lay_comment_count, this);
        adapter.setOnChildClickListener(R.id.lay_liked_count, this);
        adapter.setOnChildClickListener(R.id.lay_collect_count, this);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(adapter);
        // If the value stored under key 5 equals "1", the header background changes. The same test
        // picks publishSource, the header image and the center link.
        if (UserPrefs.read(getActivity(), 5).equals("1")) {
            top.setBackgroundResource(R.mipmap.img_user_top_bg);
        }
    }

    /**
     * Created in the first onResume. loadData calls hide on it for page-1 responses, so loadData
     * must not run before that.
     */
    private SkeletonScreen skeletonScreen;

    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("sortCode", titleType);
        params.put("userId", UserPrefs.read(getActivity(), 2));
        params.put("pageSize", "10");
        params.put("pageNo", "" + page_index);
        if (UserPrefs.read(getActivity(), 5).equals("1")) {
            params.put("publishSource", "1");
        } else {
            params.put("publishSource", "2");
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/community/list", params, new BaseCallBack() {
            @Override
            public void failed(Object response) {
                // When the first page fails, the skeleton goes and the empty or loaded state is
                // shown. When a later page fails, page_index steps back (for example 3 to 2), so
                // the next load-more asks for page 3 again.
                if (page_index == 1) {
                    skeletonScreen.hide();
                    if (list.size() == 0) {
                        showEmpty(view);
                    } else {
                        showComplete();
                    }
                } else {
                    page_index = page_index - 1;
                }
            }

            @Override
            public void success(Object response) {

                try {
                    JSONObject object = new JSONObject(response.toString());
                    if (object.getInt("code") == 0) {
                        JSONObject jsonObject = object.getJSONObject("data");
                        // getString yields the text "null" for a JSON null, so a null list leaves
                        // the current rows untouched.
                        if (!jsonObject.getString("communityList").equals("null")) {
                            List<CommunityBean> resList = JsonUitl.stringToList(jsonObject.getString("communityList"), CommunityBean.class);
                            if (resList != null) {
                                // Page 1 replaces the rows; later pages append.
                                if (page_index == 1) {
                                    list.clear();
                                    adapter.clearData();
                                }
                                list.addAll(resList);
                            }
                            adapter.setData(list);
                        }
                    }
                    if (page_index == 1) {
                        skeletonScreen.hide();
                    }
                    // The empty view appears only when the first page leaves nothing loaded; every
                    // other case calls showComplete.
                    if (list.size() == 0 && page_index == 1) {
                        showEmpty(view);
                    } else {
                        showComplete();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse errors get the same page-1 cleanup as failed, but unlike failed they
                    // do not roll page_index back for later pages.
                    if (page_index == 1) {
                        skeletonScreen.hide();
                        if (list.size() == 0) {
                            showEmpty(view);
                        } else {
                            showComplete();
                        }
                    }
                }
            }
        });
    }

    /**
     * Stores the TitleBean's type in the arguments under titleType.
     */
    public static BBSFragment newInstance(TitleBean mainTitle) {
        BBSFragment fragment = new BBSFragment();
        Bundle bundle = new Bundle();
        bundle.putString("titleType", mainTitle.type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // finishLoadMore(1000) closes the footer after a one-second delay, not when the request
        // ends.
        refreshLayout.finishLoadMore(1000);
        page_index = page_index + 1;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same delayed close for the header; resetting to page 1 makes the response replace the
        // list.
        refreshLayout.finishRefresh(1000);
        page_index = 1;
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
            //首次显示骨架屏并加载数据
            skeletonScreen = Skeleton.bind(recycleview)
                    .adapter(adapter)
                    .load(R.layout.item_skeleton_bbs)
                    .color(R.color.colorfa)
                    .show();
            // Runs only after skeletonScreen exists, because loadData's page-1 paths hide it.
            loadData();
        }
        // Runs on every resume, so the header avatar is reloaded from the stored image (key 13) or
        // the company logo each time the screen returns.
        if (UserPrefs.read(getActivity(), 5).equals("1")) {
            ImageLoader.loadImage(getActivity(), UserPrefs.read(getActivity(), 13), R.mipmap.user_default, iv_head);
        } else {
            CompanyConfig instance = CompanyConfig.getInstance();
            ImageLoader.loadImage(getActivity(), instance.getLogo_img(), R.drawable.ic_logo_default, iv_head);
        }
    }

    @OnClick({R.id.iv_head, R.id.add})
    public void onViewClicked(View view) {
        // The header avatar opens the current user's own center, with publishSource "1" or "2"
        // chosen by the key-5 test; add opens AddCommunityActivity.
        switch (view.getId()) {
            case R.id.iv_head:
                //点击进入个人中心
                if (UserPrefs.read(getActivity(), 5).equals("1")) {
                    BBSCenterActivity.start(getActivity(), UserPrefs.read(getActivity(), 2), 1, "1");
                } else {
                    BBSCenterActivity.start(getActivity(), UserPrefs.read(getActivity(), 2), 1, "2");
                }
                break;
            case R.id.add:
                startActivity(new Intent(getActivity(), AddCommunityActivity.class));
                break;
        }
    }

    /**
     * Changes the sort code; autoRefresh triggers onRefresh, which reloads from page 1 with it.
     */
    public void update(String titleType) {
        this.titleType = titleType;
        refresh_layout.autoRefresh();
    }

    @Subscribe
    public void update(CommunityBean communityBean) {
        // Type 1 reloads the whole feed and type 2 removes the post with the same id. Any other
        // type copies its counters onto the matching row.
        if (communityBean.getType() == 1) {
            //整体刷新
            refresh_layout.autoRefresh();
        } else if (communityBean.getType() == 2) {
            //从列表中移除
            int position = -1;
            // Linear search by id; only the first match is removed, and nothing happens if the
            // post isn't loaded.
            for (int i = 0; i < list.size(); i++) {
                if (communityBean.getId().equals(list.get(i).getId())) {
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                list.remove(position);
                adapter.notifyDataSetChanged();
            }
        } else {
            //刷新单个item
            for (int i = 0; i < list.size(); i++) {
                if (communityBean.getId().equals(list.get(i).getId())) {
                    list.get(i).setCommunityCommentCount(communityBean.getCommunityCommentCount());
                    list.get(i).setCollectCount(communityBean.getCollectCount());
                    list.get(i).setIsCollect(communityBean.getIsCollect());
                    list.get(i).setPraiseCount(communityBean.getPraiseCount());
                    list.get(i).setIsPraise(communityBean.getIsPraise());
                    list.get(i).setCommunityCommentList(communityBean.getCommunityCommentList());
                    adapter.notifyItemChanged(i);
                    LogUtil.log("==============", "============刷新单个item");
                    return;
                }
            }
        }
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        switch (childView.getId()) {
            case R.id.iv_head:
                // Opens the row author's center with the item's userId, source and publishSource.
                BBSCenterActivity.start(getActivity(), "" + adapter.getItem(position).getUserId(), adapter.getItem(position).getSource(), "" + adapter.getItem(position).getPublishSource());
                break;
            case R.id.iv_more:
                showReportDilaog(adapter.getItem(position).getId());
                break;
            case R.id.lay_comment_count:
                CommunityDetailActivity.start(getActivity(), adapter.getItem(position).getId());
                break;
            case R.id.lay_liked_count:
                // A fresh RequestUtil gets the adapter, and tolike gets the item and its position;
                // startAniam runs on the tapped count view.
                util = new RequestUtil(getActivity(), adapter);
                util.tolike(adapter.getItem(position), position);
                util.startAniam(childView);
                break;
            case R.id.lay_collect_count:
                // Same pattern as like, but calls toCollect for the tapped post.
                util = new RequestUtil(getActivity(), adapter);
                util.toCollect(adapter.getItem(position), position);
                util.startAniam(childView);
                break;
        }
    }

    /**
     * Builds a new ReportDialog on each tap, bound to the tapped post's id.
     */
    private void showReportDilaog(String communityid) {
        reportDialog = new ReportDialog(getActivity(), communityid);
        reportDialog.show();
    }

    @Override
    public void onDestroy() {
        // Unregistering in onDestroy pairs with the guarded register in onCreateView, so events
        // keep arriving while the view is rebuilt.
        super.onDestroy();
        //取消事件订阅
        EventBus.getDefault().unregister(this);
    }
}
