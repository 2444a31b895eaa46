/*
 * Shows one tab of candidate resumes filtered by a result code, loaded from the server ten rows at
 * a time with pull-to-refresh and pull-up load-more. newInstance stores the tab index in the
 * arguments; onCreateView inflates the layout, initView wires the list and turns that index into
 * the filter string, and then the first page is requested. user_pageIndex is the shared paging
 * state: refresh resets it to 1, load-more raises it, and a failed or offline request lowers it
 * again, never below 1. A successful page 1 replaces the rows and later pages append, while
 * tapping a row opens UserDetailActivity for that person.
 */
package shenzhen.com.cn.company.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.company.UserDetailActivity;
import shenzhen.com.cn.company.adapter.ResumeClassAdapter;
import shenzhen.com.cn.dao.ResumeClassDao;
import shenzhen.com.cn.user.entity.PersonEntity;
import shenzhen.com.cn.common.util.UserPrefs;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ResumeClassFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {


    /**
     * Root view inflated in onCreateView; initView and showEmpty read it, so inflation must happen
     * before initView runs.
     */
    private View view;
    private SmartRefreshLayout msrl_user;
    private RecyclerView mlv_user;

    private Activity activity;
    /**
     * Rows in display order; the click listener looks up the tapped position here, so this list
     * and the adapter must hold the same sequence, which setData keeps after each success.
     */
    private List<PersonEntity> userList = new ArrayList<PersonEntity>();
    private ResumeClassAdapter userAdapter;
    /**
     * 1-based page number sent as pageNo.
     */
    private int user_pageIndex = 1;
    /**
     * Filter value sent as the "result" parameter, chosen from the tab index in initView.
     */
    private String result = "";
    private int type = 0;
    /**
     * Bundle key under which newInstance stores the tab index and initView reads it back.
     */
    public static String TABLAYOUT_FRAGMENT = "tab_fragment";
    private void initView() {
        msrl_user = view.findViewById(R.id.srl_user);
        mlv_user = view.findViewById(R.id.lv_user);
        msrl_user.setOnRefreshListener(this);
        msrl_user.setOnLoadMoreListener(this);
        mlv_user.setLayoutManager(new LinearLayoutManager(activity));
        userAdapter = new ResumeClassAdapter(activity, 2);
        mlv_user.setAdapter(userAdapter);
        // With auto load-more off, onLoadMore runs only when the user pulls up past the list end.
        msrl_user.setEnableAutoLoadMore(false);

        // Passes the tapped person's id, name and last-login value to the detail screen, always
        // with fromUri "1".
        userAdapter.setOnItemClickListener(new ResumeClassAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

                Intent intent = new Intent(activity, UserDetailActivity.class);
                intent.putExtra("userId", userList.get(position).getUserId());
                intent.putExtra("userName", userList.get(position).getUserName());
                intent.putExtra("dateEn", userList.get(position).getLastLoginDateEn());
                intent.putExtra("fromUri", "1");
                startActivity(intent);
            }
        });
        //获取Fragment的参数
        int fragmentInt = getArguments().getInt(TABLAYOUT_FRAGMENT);
        type = fragmentInt;
        // Tab 0 sends an empty filter and tabs 1 to 3 send "1" to "3"; any other index keeps the
        // initial empty string.
        switch (fragmentInt) {
            case 0:
                result = "";
                break;
            case 1:
                result = "1";
                break;
            case 2:
                result = "2";
                break;
            case 3:
                result = "3";
                break;
            default:
                break;

        }

    }

    /**
     * Create tabs through this factory: initView calls getArguments().getInt, and a fragment built
     * without arguments has null there.
     */
    public static ResumeClassFragment newInstance(int index) {
        ResumeClassFragment fragment = new ResumeClassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TABLAYOUT_FRAGMENT, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Requests page user_pageIndex with the current filter. When offline it undoes the increment
     * made by onLoadMore, e.g. page 3 goes back to 2, and page 1 drops to 0 and is clamped back to
     * 1.
     */
    public void loadNetData() {
        if (!CommonUtils.isNetWorkConnected(activity)) {
            user_pageIndex--;
            if (user_pageIndex < 1) {
                user_pageIndex = 1;
            }
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("bossId", UserPrefs.read(activity, 2));
        params.put("pageNo", user_pageIndex + "");
        params.put("pageSize", "10");
        params.put("result", result);

        // ResumeClassDao delivers the parsed rows, which the success callback casts to a list of
        // PersonEntity.
        ResumeClassDao.getHomeInfo(1, "http://jobs.example/resumeFilter/list", params, new BaseCallBack() {

            @Override
            public void success(Object response) {
                msrl_user.finishRefresh();
                showComplete();
                // Page 1 means a first load or a refresh, so old rows are dropped before the new
                // page is added.
                if (user_pageIndex == 1) {
                    userList.clear();
                    userAdapter.clearData();
                }
                ArrayList<PersonEntity> hList = (ArrayList<PersonEntity>) response;
                if (hList.size() > 0) {
                    userList.addAll(hList);//处理更多的数据
                }
                // The empty view appears only when no rows exist at all, so an empty later page
                // keeps the rows already shown.
                if (userList.size() == 0) {
                    showEmpty(view);
                }
                userAdapter.setData(userList);
            }

            @Override
            public void failed(Object failedMsg) {
                msrl_user.finishRefresh();
                showComplete();
                // Rolls the page back so the next load-more asks for the same page again.
                user_pageIndex--;
                if (user_pageIndex < 1) {
                    user_pageIndex = 1;
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.resume_class_fragment, null);
        activity = this.getActivity();
        initView();
        // Loads page 1 as soon as the view exists.
        loadNetData();
        return view;
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        // Closes the footer after one second whatever the request's outcome.
        msrl_user.finishLoadMore(1000);
        user_pageIndex++;
        loadNetData();
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // Resetting to page 1 makes a successful response replace the whole list.
        msrl_user.finishRefresh(1000);
        user_pageIndex = 1;
        loadNetData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
