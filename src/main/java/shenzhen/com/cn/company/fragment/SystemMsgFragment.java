/*
 * Shows a paged list of candidate records fetched with a POST whose operateType is the list type
 * passed in through the fragment arguments. The refresh layout drives paging: pulling to refresh
 * resets the page to 1, loading more advances it, and both call loadData, which also runs once on
 * the first resume. Each successful response is parsed into PersonEntity objects, which are
 * appended to userList and handed to the adapter. When page 1 is loaded, userList is cleared
 * first. The shared page counter is stepped back when a request can't be sent or fails. Tapping a
 * row marks an unread record as read on the server and opens either a detail screen (publish list)
 * or a chat screen.
 */
package shenzhen.com.cn.company.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.SkeletonScreen;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import org.json.JSONArray;
import org.json.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.adapter.BBSAdapter;
import shenzhen.com.cn.bbs.bean.CommunityBean;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.company.UserDetailActivity;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.company.adapter.SystemResumeListAdapter;
import shenzhen.com.cn.im.ChatActivity;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.PersonEntity;
import shenzhen.com.cn.user.entity.PostEntity;

import shenzhen.com.cn.common.util.UserPrefs;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SystemMsgFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    // 列表类型，作为 operateType 提交
    public final static int INTEVIEW = 0;
    public final static int WHOSEE = 1;
    public final static int CONTACT = 2;
    public final static int PUBILSH = 4;
    private View view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout msrl_user;
    @BindView(R.id.recycleview)
    RecyclerView mlv_user;
    private BBSAdapter adapter;
    private SkeletonScreen skeletonScreen;
    private ArrayList<CommunityBean> list = new ArrayList<CommunityBean>();

    private SystemResumeListAdapter userAdapter;
    /**
     * Replaced in onCreateView by the "titleType" argument, which also falls back to PUBILSH when
     * the argument is absent.
     */
    private int titleType = PUBILSH;
    private List<PersonEntity> userList = new ArrayList<>();
    /**
     * One-based page number shared by the listeners, loadData and its callbacks. Each page holds
     * up to 10 records.
     */
    private int user_pageIndex = 1;

    /**
     * Must run after titleType is read, because the adapter captures the list type when it is
     * constructed. Registers this fragment as both the refresh listener and the load-more
     * listener.
     */
    private void initAdapater() {
        userAdapter = new SystemResumeListAdapter(getActivity(), titleType);
        msrl_user.setOnRefreshListener(this);
        msrl_user.setOnLoadMoreListener(this);
        mlv_user.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration1 = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration1.setDrawable(getActivity().getDrawable(R.drawable.diver_8));
        mlv_user.addItemDecoration(itemDecoration1);
        userAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Checks the position against the current data, so a tap on a stale position after
                // the list was cleared or shrunk does nothing.
                if (userAdapter.getData().size() != 0 && position < userAdapter.getData().size()) {
                    // lookFlag 2 marks an unread record. The record id is sent to saveHistory, and
                    // the flag is set to 1 locally and redrawn without waiting for the server's
                    // answer.
                    if (userAdapter.getData().get(position).getLookFlag() == 2) {
                        saveHistory(userAdapter.getData().get(position).getId());
                        userAdapter.getData().get(position).setLookFlag(1);
                        userAdapter.notifyDataSetChanged();
                    }
                    if (titleType == PUBILSH) {
                        Intent intent = new Intent(getActivity(), UserDetailActivity.class);
                        intent.putExtra("userId", userAdapter.getData().get(position).getUserId());
                        intent.putExtra("userName", userAdapter.getData().get(position).getUserName());
                        // Only the first published post supplies posId. If there is none, the
                        // extra is left out.
                        if (CompanyConfig.getInstance().getPublishPostList() != null && CompanyConfig.getInstance().getPublishPostList().size() > 0) {
                            intent.putExtra("posId", CompanyConfig.getInstance().getPublishPostList().get(0).getPosId());
                        }
                        intent.putExtra("fromUri", "1");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        intent.putExtra("type", "fromUserDetail");
                        intent.putExtra("userid", userAdapter.getItem(position).getEasemobUserName());
                        intent.putExtra("bossName", UserPrefs.read(getActivity(), 10));
                        intent.putExtra("bossPhoto", UserPrefs.read(getActivity(), 13));
                        // Integer.parseInt requires these stored and item strings to be decimal
                        // integers; otherwise a NumberFormatException is thrown inside the click
                        // handler.
                        intent.putExtra("bossUserId", Integer.parseInt(UserPrefs.read(getActivity(), 2)));
                        intent.putExtra("personalUserid", Integer.parseInt(userAdapter.getItem(position).getUserId()));
                        intent.putExtra("personalName", userAdapter.getItem(position).getUserName());
                        intent.putExtra("bossPosId", Integer.parseInt(userAdapter.getItem(position).getPosId()));
                        intent.putExtra("personalPhoto", userAdapter.getItem(position).getUserPhoto());
                        startActivity(intent);
                    }
                }
            }
        });

        mlv_user.setAdapter(userAdapter);
        // With auto load disabled, the next page is fetched only when the user drags up at the end
        // of the list.
        msrl_user.setEnableAutoLoadMore(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * index should be one of the list-type constants, because it is sent to the server as
     * operateType.
     */
    public static SystemMsgFragment newInstance(int index) {
        SystemMsgFragment mFragment = new SystemMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("titleType", index);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_system_msg, container, false);
        ButterKnife.bind(this, view);
        // Read before initAdapater so that the adapter and the click handler see the requested
        // list type.
        titleType = getArguments().getInt("titleType", PUBILSH);
        initAdapater();
        return view;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The indicator is closed after a fixed 1000 ms delay whatever the request does. The page
        // is incremented before loading, so after page 1 this asks for pageNo 2.
        refreshlayout.finishLoadMore(1000);
        user_pageIndex++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to page 1 makes the success handler replace the list instead of appending to
        // it.
        refreshlayout.finishRefresh(1000);
        user_pageIndex = 1;
        loadData();
    }

    /**
     * Makes only the first onResume of this instance trigger a load; later resumes keep the data
     * already shown.
     */
    boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            // 加载 初始化数据
            loadData();
            isFirst = false;
        }
    }

    private void loadData() {
        // Offline, the increment from onLoadMore is undone but kept at 1 or more. From load more,
        // 3 goes back to 2; from refresh, 1 becomes 0 and is clamped to 1.
        if (!CommonUtils.isNetWorkConnected(getActivity())) {
            user_pageIndex--;
            if (user_pageIndex < 1) {
                user_pageIndex = 1;
            }
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("bossId", UserPrefs.read(getActivity(), 2));
        // Sent as text, for example WHOSEE is sent as "1".
        params.put("operateType", titleType + "");
        params.put("pageNo", user_pageIndex + "");
        params.put("pageSize", 10 + "");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.hiring.example/new/bossMessge/bossHistoryHistory/list", params, new BaseCallBack() {
            @Override
            public void success(Object o) {
                try {
                    List<PersonEntity> listData_temp = new ArrayList<PersonEntity>();
                    JSONObject object = new JSONObject(o.toString());
                    // Only code 0 updates the list. Any other code leaves userList as it was, but
                    // the empty or complete view is still shown below.
                    if (object.getInt("code") == 0) {
                        JSONArray arr = object.getJSONArray("data");
                        PersonEntity mPerson;
                        if (arr.length() > 0) {
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject mjson = arr.getJSONObject(i);
                                mPerson = new PersonEntity();
                                mPerson.setUserId(mjson.getString("personId"));
                                // Sex id "1" and "2" map to the first two labels; any other value,
                                // including missing text, gets the third.
                                if (mjson.getString("userSexId").equals("1")) {
                                    mPerson.setSex("男");
                                } else if (mjson.getString("userSexId").equals("2")) {
                                    mPerson.setSex("女");
                                } else {
                                    mPerson.setSex("保密");
                                }
                                mPerson.setSalary(mjson.getString("expectSalary"));
                                mPerson.setUserName(mjson.getString("userName"));
                                mPerson.setDegree(mjson.getString("degreeName"));
                                // The photo is set only when the text is non-empty and is not the
                                // literal "null". Relative paths are prefixed with the image host
                                // base, and values that already start with http are kept as they
                                // are.
                                if (!TextUtils.isEmpty(mjson.getString("userPhoto")) && !"null".equals(mjson.getString("userPhoto"))) {
                                    if (mjson.getString("userPhoto").startsWith("http")) {
                                        mPerson.setUserPhoto(mjson.getString("userPhoto"));
                                    } else {
                                        mPerson.setUserPhoto("http://img.hiring.example/" + mjson.getString("userPhoto"));
                                    }
                                }
                                mPerson.setUserWantJob(mjson.getString("jobIntentionName"));
                                mPerson.setCityName(mjson.getString("expectCityName"));
                                mPerson.setWork_year(CommonUtils.initWorkYearByUser(mjson.getString("workYear")));
                                mPerson.setSelf_desc(mjson.getString("highLightDes"));
                                mPerson.setEasemobUserName(mjson.getString("easemobUserName"));
                                // getString and getInt throw JSONException when a key is absent.
                                // The catch below then discards the whole page, because
                                // listData_temp is never merged.
                                mPerson.setLookFlag(mjson.getInt("lookFlag"));
                                mPerson.setId(mjson.getString("id"));
                                mPerson.setCreateDateDescribe(mjson.getString("createDateDescribe"));
                                mPerson.setBossPosName(mjson.getString("bossPosName"));
                                mPerson.setPosId(mjson.getString("posId"));
                                listData_temp.add(mPerson);
                            }
                        }
                        // Page 1 replaces the contents, and later pages append. With 10 rows
                        // shown, page 2 with 4 records makes 14.
                        if (user_pageIndex == 1) {
                            userList.clear();
                            userAdapter.clearData();
                        }
                        if (listData_temp.size() > 0) {
                            userList.addAll(listData_temp);
                        }
                        // The adapter is given the same userList instance after every successful
                        // response.
                        userAdapter.setData(userList);
                    }
                } catch (
                        Exception e) {
                    e.printStackTrace();
                }
                // Runs after both success and a caught exception, so an empty result or a parse
                // error on an empty list shows the empty view.
                if (userList.size() == 0) {
                    showEmpty(view);
                } else {
                    showComplete();
                }
            }

            @Override
            public void failed(Object o) {
                // A failed load-more request rolls the page back, so the next attempt asks for the
                // same page again. Page 1 is never lowered.
                if (user_pageIndex > 1) {
                    user_pageIndex--;
                }
                if (userList.size() == 0) {
                    showEmpty(view);
                } else {
                    showComplete();
                }
            }
        });
    }

    /**
     * Reports a read record to the server. Both callbacks ignore the result, so the lookFlag
     * already set to 1 locally stays even if saving fails.
     */
    private void saveHistory(String id) {
        HashMap<String, String> params = new HashMap<String, String>();
        // 保存我已读的联系人
        params.put("bossId", UserPrefs.read(getActivity(), 2));
        params.put("messageId", id);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.hiring.example/new/bossHistoryViewd/save", params, new BaseCallBack() {
            @Override
            public void success(Object o) {
            }

            @Override
            public void failed(Object o) {
            }
        });
    }
}
