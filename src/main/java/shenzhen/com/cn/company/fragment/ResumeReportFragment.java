/*
 * Shows one tab of reported resumes filtered by report status, paged ten at a time with
 * pull-to-refresh and load-more. The paging works as in the resume list: user_pageIndex is reset
 * by refresh, raised by load-more and lowered again on failure or when offline, never below 1.
 * Here the raw response is requested by POST and each JSON row is parsed into a PersonEntity in
 * the success callback. The adapter wraps userList itself, so every success edits that list and
 * then calls notifyDataSetChanged. Tapping a row opens UserDetailActivity with that person's
 * details.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.company.UserDetailActivity;
import shenzhen.com.cn.company.adapter.ResumeReportAdapter;
import shenzhen.com.cn.user.entity.PersonEntity;
import shenzhen.com.cn.common.util.UserPrefs;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ResumeReportFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {


    private View view;
    private SmartRefreshLayout msrl_user;
    private RecyclerView mlv_user;

    private Activity activity;
    /**
     * This same list object is handed to the adapter, so changing it and notifying the adapter is
     * how the screen updates.
     */
    private List<PersonEntity> userList = new ArrayList<PersonEntity>();
    private ResumeReportAdapter userAdapter;
    /**
     * 1-based page number sent as pageNo.
     */
    private int user_pageIndex = 1;
    private int type = 1;
    /**
     * Status filter sent as the "status" parameter.
     */
    private String result = "";
    /**
     * Bundle key under which newInstance stores the tab index.
     */
    public static String TABLAYOUT_FRAGMENT = "tab_fragment";

    private void initView() {
        msrl_user = view.findViewById(R.id.srl_user);
        mlv_user = view.findViewById(R.id.lv_user);
        msrl_user.setOnRefreshListener(this);
        msrl_user.setOnLoadMoreListener(this);
        mlv_user.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter keeps a reference to userList rather than a copy of its rows.
        userAdapter = new ResumeReportAdapter(userList, activity);
        mlv_user.setAdapter(userAdapter);
        msrl_user.setEnableAutoLoadMore(false);

        userAdapter.setOnItemClickListener(new ResumeReportAdapter.OnItemClickListener() {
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
        // Tab 0 sends status "2", tab 1 sends "3" and tab 2 sends "1"; any other index keeps the
        // empty string.
        switch (fragmentInt) {
            case 0:
                result = "2";
                break;
            case 1:
                result = "3";
                break;
            case 2:
                result = "1";
                break;
            default:
                break;

        }

    }

    /**
     * initView reads the tab index through getArguments, so tabs must be created here rather than
     * with the constructor.
     */
    public static ResumeReportFragment newInstance(int index) {
        ResumeReportFragment fragment = new ResumeReportFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TABLAYOUT_FRAGMENT, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * If offline, it undoes the load-more increment and sends nothing, leaving the current rows on
     * screen.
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
        params.put("status", result);
        // The callback receives the raw response text and parses it below.
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://jobs.example/report/resume/list", params, new BaseCallBack() {
            @Override
            public void success(Object response) {
                // Rows for this page only; they are merged into userList after parsing.
                List<PersonEntity> reportList = new ArrayList<PersonEntity>();
                try {
                    JSONObject obj = new JSONObject(response.toString());
                    int objCode = obj.getInt("code");
                    // A non-zero code leaves the page empty, yet it is still handled as a success,
                    // so on page 1 the list is cleared and may show the empty view.
                    if (objCode == 0) {
                        JSONArray data = obj.getJSONArray("data");
                        for (int d = 0; d < data.length(); d++) {
                            JSONObject dataObj = data.getJSONObject(d);

                            PersonEntity item = new PersonEntity();
                            //用户数据
                            item.setUserId(dataObj.getString("userId")); //用户id
                            item.setSex(dataObj.getString("userSexId")); //用户性别
                            item.setDegree(dataObj.getString("degreeName")); //用户学历
                            // The raw work-year value is converted by
                            // CommonUtils.initWorkYearByUser before it is stored.
                            String workYearByUser = CommonUtils.initWorkYearByUser(dataObj.getString("userWorkYear"));//用户工作年限//转化用户工作年限

                            item.setWork_year(workYearByUser);
                            item.setWorkType(dataObj.getInt("workType")); //用户工作类别
                            // A workType of 1 takes the intention, city and salary from the
                            // jobIntention and expect fields; any other value takes them from the
                            // part-time fields.
                            if (dataObj.getInt("workType") == 1) {
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append(dataObj.getString("jobIntentionTypeName"));
                                // org.json returns the text "null" for a JSON null, so both "null"
                                // and "" are skipped; e.g. names A, B and null join as "A、B".
                                if (!"null".equals(dataObj.getString("secondJobIntentionName")) && !"".equals(dataObj.getString("secondJobIntentionName"))) {//拼接期望意向
                                    stringBuilder.append("、" + dataObj.getString("secondJobIntentionName"));
                                }
                                if (!"null".equals(dataObj.getString("thirdJobIntentionName")) && !"".equals(dataObj.getString("thirdJobIntentionName"))) {
                                    stringBuilder.append("、" + dataObj.getString("thirdJobIntentionName"));
                                }
                                item.setUserWantJob(stringBuilder.toString());
                                item.setCityName(dataObj.getString("cityName")); //城市
                                item.setSalary(dataObj.getString("expectSalary")); //期望薪水
                            } else {

                                item.setUserWantJob(dataObj.getString("jobsortIdName")); //兼职意向
                                String salaryWork = "";
                                if (!dataObj.getString("salaryMin").equals("null")) {
                                    // E.g. min 100 and max 200 give "100-200元/天", max null gives
                                    // "100元/天", and min null leaves the salary empty.
                                    salaryWork = dataObj.getString("salaryMin") + ("null".equals(dataObj.getString("salaryMax")) ? "" : "-" + dataObj.getString("salaryMax")) + "元/天";
                                }
                                item.setSalary(salaryWork);//兼职薪水
                                // A null part-time city is shown as an empty string instead of
                                // "null".
                                if (!dataObj.getString("cityIdPtName").equals("null")) {
                                    item.setCityName(dataObj.getString("cityIdPtName")); //兼职城市
                                } else {
                                    item.setCityName("");
                                }
                            }
                            // Report status, reason, user name, audit result and photo come from
                            // this nested object; if it is missing, a JSONException stops the
                            // loop.
                            JSONObject reportDTO = dataObj.getJSONObject("reportResumeDTO");
                            item.setResult(reportDTO.getInt("status"));
                            item.setUserName(reportDTO.getString("userName")); //用户名
                            item.setResultName(reportDTO.getString("resonTypeName"));
                            item.setStatusName(reportDTO.getString("statusName"));
                            item.setAuditResult(reportDTO.getString("auditResult"));//审核结果
                            // The photo path is prefixed with the photo host to make a full URL.
                            item.setUserPhoto("http://photos.example/" + reportDTO.getString("userPhoto"));
                            reportList.add(item);
                        }

                    }
                } catch (
                        JSONException e) {
                    // Rows parsed before the error stay in reportList and are still shown; the
                    // failing row and the rows after it are dropped.
                    e.printStackTrace();
                }

                msrl_user.finishRefresh();
                // Page 1 replaces the earlier rows, and any later page appends to them.
                if (user_pageIndex == 1) {
                    userList.clear();
                }
                showComplete();
                if (reportList.size() > 0) {
                    userList.addAll(reportList);//处理更多的数据
                }
                if (userList.size() == 0) {
                    showEmpty(view);
                }
                // The adapter shares userList, so this redraw is enough to show the changes.
                userAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(Object failedMsg) {
                // Rolls back the page so the next load-more retries it, and shows the empty view
                // if nothing has been loaded yet.
                user_pageIndex--;
                if (user_pageIndex < 1) {
                    user_pageIndex = 1;
                }
                msrl_user.finishRefresh();
                showComplete();
                if (userList.size() == 0) {
                    showEmpty(view);
                }
            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the resume list layout, so it finds the same srl_user and lv_user ids.
        view = inflater.inflate(R.layout.resume_class_fragment, null);
        activity = this.getActivity();
        initView();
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
        // Page 1 makes a successful response replace all rows.
        msrl_user.finishRefresh(1000);
        user_pageIndex = 1;
        loadNetData();
    }



}
