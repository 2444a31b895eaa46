/*
 * Shows one paged list of users inside AttendOrFansActivity and lets the user follow or unfollow
 * each entry. newInstance stores the list type in the arguments, and onCreateView reads it back,
 * wires the adapter and fetches page 1. Pull-to-refresh resets page_index to 1 and load-more
 * advances it, and both go through loadData, which fills the shared list. Tapping an entry's
 * follow button calls toAttend. It picks the cancel or follow endpoint from the item's isFollow,
 * flips that flag on success, redraws the row, updates the host's title counts and posts the
 * changed UserBean on EventBus. The two update methods let the host switch the type or simply
 * re-run a refresh.
 */
package shenzhen.com.cn.bbs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.activity.AttendOrFansActivity;
import shenzhen.com.cn.bbs.activity.BBSCenterActivity;
import shenzhen.com.cn.bbs.adapter.AttendFansAdapter;
import shenzhen.com.cn.bbs.bean.TitleBean;
import shenzhen.com.cn.bbs.bean.UserBean;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.JsonUitl;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Implements the refresh/load-more listener itself, so the SmartRefreshLayout callbacks drive all
 * paging through onRefresh and onLoadMore.
 */
public class AttendFansFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    /**
     * 1-based page number sent as pageNo. onLoadMore increments it before each request, and
     * loadData's failure callback rolls it back, so a failed page is asked for again: a failure on
     * page 3 leaves it at 2.
     */
    private int page_index = 1;

    private AttendFansAdapter adapter;
    /**
     * Accumulates every loaded page. It is cleared only when a page-1 response carries a non-null
     * list, so a refresh that fails keeps the old rows.
     */
    private ArrayList<UserBean> list = new ArrayList<>();
    /**
     * Sent as the type parameter and compared with "2" to choose which fields name the other user.
     * Type "2" uses the item's own userId and publishSource; any other type uses otherUserId and
     * otherPublishSource.
     */
    private String titleType = "";
    private View view;
    /**
     * Host cast in onAttach; the fragment must be attached to an AttendOrFansActivity, or the cast
     * throws ClassCastException.
     */
    private AttendOrFansActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (AttendOrFansActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bbs_ui, container, false);
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        // getArguments() is set only by newInstance; a fragment created another way has null
        // arguments, and this line throws.
        titleType = arguments.getString("titleType");
        initView();
        // page_index is still 1 here, so this first response also pushes the fans count to the
        // host title.
        loadData();
        return view;
    }

    private void initView() {
        refresh_layout.setOnRefreshLoadMoreListener(this);
        // Load-more fires only when the user pulls the footer, not automatically at the end of the
        // list.
        refresh_layout.setEnableAutoLoadMore(false);
        adapter = new AttendFansAdapter(getActivity());
        adapter.setTitleType(titleType);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View childView, int position) {
                // The user center to open depends on the list type, with the same id and source
                // choice that toAttend uses.
                if (titleType.equals("2")){
                    BBSCenterActivity.start(getActivity(),""+adapter.getItem(position).getUserId(),1,adapter.getItem(position).getPublishSource());
                }else {
                    BBSCenterActivity.start(getActivity(),""+adapter.getItem(position).getOtherUserId(),1,adapter.getItem(position).getOtherPublishSource());
                }
            }
        });
        adapter.setOnChildClickListener(R.id.tv_attend, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                toAttend(adapter.getItem(position),position);
            }
        });
        recycleview.setAdapter(adapter);
        // Binds the still-empty field list; each loadData success passes the same list to setData
        // again.
        adapter.setData(list);
    }

    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", titleType);
        params.put("userId", UserPrefs.read(getActivity(),2));
        params.put("pageSize", "10");
        params.put("pageNo", "" + page_index);
        // If the value stored under key 5 equals "1", publishSource 1 is sent; any other value
        // sends 2. toAttend builds this field the same way.
        if (UserPrefs.read(getActivity(),5).equals("1")){
            params.put("publishSource","1");
        }else {
            params.put("publishSource","2");
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/communityFollow/newFollowOrFansList", params, new BaseCallBack() {
            @Override
            public void failed(Object response) {
                // Undoes onLoadMore's increment so the next load-more requests the same page; page
                // 1 is never decremented.
                if (page_index > 1) {
                    page_index = page_index - 1;
                }
            }

            @Override
            public void success(Object response) {
                try {
                    JSONObject object = new JSONObject(response.toString());
                    if (object.getInt("code") == 0) {
                        JSONObject jsonObject = object.getJSONObject("data");
                        jsonObject.getInt("followCount");
                        int fansCount = jsonObject.getInt("fansCount");
                        // Only a first-page response updates the fans count in the host title, so
                        // loading later pages does not touch it.
                        if (page_index == 1){
                            activity.updateTitle2(fansCount);
                        }
                        // org.json's getString returns the text "null" for a JSON null, so a
                        // missing list skips both clearing and updating.
                        if (!jsonObject.getString("followList").equals("null")) {
                            List<UserBean> resList = JsonUitl.stringToList(jsonObject.getString("followList"), UserBean.class);
                            if (resList != null) {
                                // A page-1 result replaces the old rows, as a refresh should;
                                // later pages are appended.
                                if (page_index == 1) {
                                    list.clear();
                                    adapter.clearData();
                                }
                                list.addAll(resList);
                            }
                            adapter.setData(list);
                        }
                    }
                    // Runs for every parsed response, including a non-zero code, so an error on a
                    // still-empty list shows the empty state.
                    if (list.size() == 0) {
                        showEmpty(view);
                    } else {
                        showComplete();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only the TitleBean's type is kept; onCreateView reads it back under the same key.
     */
    public static AttendFansFragment newInstance(TitleBean titleBean) {
        AttendFansFragment fragment = new AttendFansFragment();
        Bundle bundle = new Bundle();
        bundle.putString("titleType", titleBean.type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The footer is closed at once, before the request finishes, and then the next page is
        // requested.
        refreshLayout.finishLoadMore();
        page_index = page_index + 1;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to the first page so that the success handler clears the list and replaces its
        // contents.
        refreshLayout.finishRefresh();
        page_index = 1;
        loadData();
    }

    //关注或取消关注
    private void toAttend(UserBean userBean,int position) {
        String url = "";
        final HashMap<String, String> params = new HashMap<>();
        // isFollow 2 counts as currently followed and sends cancelFollow; any other value sends
        // clickFollow. Both branches send the same parameters, with the target user chosen by
        // titleType as in the item click.
        if (userBean.getIsFollow() == 2) {
            if (titleType.equals("2")){
                params.put("otherUserId",userBean.getUserId());
                params.put("userId", UserPrefs.read(getActivity(),2));
                params.put("otherPublishSource",userBean.getPublishSource());
            }else {
                params.put("otherUserId",userBean.getOtherUserId());
                params.put("userId", UserPrefs.read(getActivity(),2));
                params.put("otherPublishSource",userBean.getOtherPublishSource());
            }
            if (UserPrefs.read(getActivity(),5).equals("1")){
                params.put("publishSource","1");
            }else {
                params.put("publishSource","2");
            }
            url = "http://api.example/communityFollow/cancelFollow";
        } else {
            if (titleType.equals("2")){
                params.put("otherUserId",userBean.getUserId());
                params.put("userId", UserPrefs.read(getActivity(),2));
                params.put("otherPublishSource",userBean.getPublishSource());
            }else {
                params.put("otherUserId",userBean.getOtherUserId());
                params.put("userId", UserPrefs.read(getActivity(),2));
                params.put("otherPublishSource",userBean.getOtherPublishSource());
            }
            if (UserPrefs.read(getActivity(),5).equals("1")){
                params.put("publishSource","1");
            }else {
                params.put("publishSource","2");
            }
            url = "http://api.example/communityFollow/clickFollow";
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, url, params, new BaseCallBack() {
            @Override
            public void failed(Object response) {

            }

            @Override
            public void success(Object response) {
                try {
                    JSONObject object = new JSONObject(response.toString());
                    // The server's msg is shown whatever the code, including on failures.
                    showToastMsg(object.getString("msg"));
                    // Only code 0 changes local state. isFollow goes from 2 to 1 with updateTitle,
                    // or from any other value to 2 with updateTitle1; the row at position is then
                    // redrawn, and the same bean is posted so EventBus subscribers of UserBean can
                    // sync.
                    if (object.getInt("code") == 0) {
                        if (titleType.equals("2")){
                            if (userBean.getIsFollow()==2){
                                //取关
                                userBean.setIsFollow(1);
                                activity.updateTitle();
                            }else {
                                //关注
                                userBean.setIsFollow(2);
                                activity.updateTitle1();
                            }
                            adapter.notifyItemChanged(position);
                        }else {
                            if (userBean.getIsFollow()==2){
                                userBean.setIsFollow(1);
                                activity.updateTitle();
                            }else {
                                userBean.setIsFollow(2);
                                activity.updateTitle1();
                            }
                            adapter.notifyItemChanged(position);
                        }
                        //发送关注状态变化的事件
                        EventBus.getDefault().post(userBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Switches the type on both the fragment and the adapter. autoRefresh then triggers onRefresh,
     * which reloads from page 1 with the new type.
     */
    public void update(String titleType) {
        this.titleType = titleType;
        adapter.setTitleType(titleType);
        refresh_layout.autoRefresh();
    }

    /**
     * Reloads page 1 with the current type through onRefresh.
     */
    public void update(){
        refresh_layout.autoRefresh();
    }
}
