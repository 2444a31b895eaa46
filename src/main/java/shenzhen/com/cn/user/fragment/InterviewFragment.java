/*
 * Shows a paged list of interviews for one status passed in when the fragment is created, with
 * pull-to-refresh and load-more driving the requests. onRefresh and onLoadMore set pageIndex and
 * then call one of two loaders, picked by whether stored preference 5 equals "2". Each loader
 * posts the page number, a page size of 10, the status and the id from preference 2. It parses the
 * JSON into InterViewEnity objects, appends them to the shared list (clearing it first for page
 * 1), hands the list to the adapter and shows content, an empty hint or the no-data layout. Item
 * taps and the empty-state button use the same preference check to choose which activity to open.
 */
package shenzhen.com.cn.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.company.CompanyMainActivity;
import shenzhen.com.cn.user.activity.InterViewActivity;
import shenzhen.com.cn.user.activity.InterviewListActivity;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.adapter.InterviewAdapter;
import shenzhen.com.cn.user.entity.InterViewEnity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import zhipin.com.cn.view.HintLayout;

/**
 * 面试列表页
 */

public class InterviewFragment extends BaseFragment implements OnRefreshLoadMoreListener {



    private RecyclerView recycleview;
    private SmartRefreshLayout refresh_layout;
    /**
     * Interview status sent as interViewStatus in every request; it is replaced in onCreateView by
     * the value stored under TABLAYOUT_FRAGMENT, and "2" gets its own empty-state handling.
     */
    private String status = "0";
    private View view;
    /**
     * Host activity, set in onAttach; the loaders call setUI on it and it is the context for
     * preference reads and intents.
     */
    private InterviewListActivity activity;
    /**
     * 1-based page number sent as pageNo; refresh resets it to 1, load-more raises it, and a
     * failed or rejected load-more lowers it again.
     */
    private  int pageIndex = 1;
    private HintLayout hint;
    /**
     * Every item loaded so far across pages; click positions index into it.
     */
    private List<InterViewEnity> list =new ArrayList<>();
    private InterviewAdapter adapter;
    private View lay_no_data;
    private TextView iv_hint_text;
    private TextView btn_go;
    /**
     * False until the first onResume, so that resume does not start a second refresh on top of the
     * one from onCreateView.
     */
    private boolean resumed;
    public static String TABLAYOUT_FRAGMENT = "tab_fragment";
    /**
     * Stores the status string under TABLAYOUT_FRAGMENT so it survives fragment recreation;
     * onCreateView expects these arguments to exist.
     */
    public static InterviewFragment newInstance(String fragment){
        InterviewFragment interviewFragment = new InterviewFragment();
        Bundle args = new Bundle();
        args.putString(TABLAYOUT_FRAGMENT,fragment);
        interviewFragment.setArguments(args);
        return interviewFragment;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast needs the host to be an InterviewListActivity, or it throws ClassCastException.
        this.activity = (InterviewListActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_interview, container, false);
        // Falls back to "0" when no status was stored under the key.
        status = getArguments().getString(TABLAYOUT_FRAGMENT, "0");
        initView(view);
        // Triggers onRefresh, which loads page 1.
        refresh_layout.autoRefresh(); //在启动的时候自动加载
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A later resume, such as coming back from a detail screen, reloads from page 1 so status
        // changes show.
        if (resumed) {
            refresh_layout.autoRefresh(); //从面试详情返回后刷新状态
        }
        resumed = true;
    }



    /**
     * Binds the views, wires the adapter and refresh listener, and sets the empty-state text and
     * button for the "2" preference case.
     */
    private void initView(View view) {
        refresh_layout = view.findViewById(R.id.refresh_layout);
        hint = view.findViewById(R.id.hint);
        recycleview = view.findViewById(R.id.recycleview);
        lay_no_data = view.findViewById(R.id.lay_no_data);

        adapter = new InterviewAdapter(getActivity());
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View convertView, int position) {
                // Guards against taps whose position no longer matches the list, for example after
                // a refresh cleared it.
                if (list.size() != 0 && position < list.size()) {
                    Intent intent = new Intent(activity, InterViewActivity.class);
                    intent.putExtra("interview_id", list.get(position).getInterview_id());
                    // For the "2" case the intent is redirected to the company InterViewActivity
                    // and given extra fields; otherwise only interview_id is sent to the user
                    // InterViewActivity.
                    if (UserPrefs.read(activity, 5).equals("2")) { // 招聘者：邀请详情，可取消
                        intent.setClass(activity, shenzhen.com.cn.company.InterViewActivity.class);
                        intent.putExtra("id", list.get(position).getInterview_id());
                        intent.putExtra("flag", 1);
                        intent.putExtra("userName", list.get(position).getUser_name());
                        intent.putExtra("userId", list.get(position).getPersonId());
                    }
                    startActivity(intent);
                }
            }
        });

        recycleview.setAdapter(adapter);
        refresh_layout.setOnRefreshLoadMoreListener(this);

        iv_hint_text = (TextView) view.findViewById(R.id.iv_hint_text);
        btn_go = (TextView) view.findViewById(R.id.btn_go);

        // Only the "2" case overrides the button and hint text; other cases keep the layout
        // defaults.
        if (UserPrefs.read(activity, 5).equals("2")) {
            btn_go.setText("寻找牛人");
            iv_hint_text.setText(getString(R.string.no_interview));
        }

        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button opens the main screen matching the same preference check.
                if (UserPrefs.read(activity, 5).equals("2")) {
                    Intent intent = new Intent(activity, CompanyMainActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, NewUserMainAcivity.class);
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * 求职者模式获取数据
     */
    private void loadPosData() {
        // Parameters for the position-side list, keyed by personId from preference 2.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "" + pageIndex);
        params.put("pageSize", "" + 10);
        params.put("interViewStatus", status);
        params.put("personId", UserPrefs.read(activity, 2));

        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/interview/getBossInterviewListByUserIdAndInterViewStatus", params, new BaseCallBack() {
            @Override
            public void success(Object o) {

                try {
                    JSONObject object = new JSONObject(o.toString());
                    List<InterViewEnity> tempList = new ArrayList<>();

                    // count is read and passed to the host before code is checked, so the host is
                    // updated even when code is not 0; a missing count throws and is handled in
                    // the catch below.
                    int count = object.getInt("count");
                    activity.setUI(count);

                    if (object.getInt("code") == 0) {
                        JSONArray jsonArray = object.getJSONArray("data");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            InterViewEnity enity = new InterViewEnity();
                            // org.json's getString returns the text "null" for a JSON null, so
                            // this check skips the nested object when it is absent and leaves the
                            // name and photo fields unset.
                            if (!jsonObject.getString("positionDTO").equals("null")) {
                                JSONObject jobj = jsonObject.getJSONObject("positionDTO");
                                String latestSalary = jobj.getString("latestSalary");
                                String highestSalary = jobj.getString("highestSalary");
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append(jobj.getString("postName"));
                                // Both bounds must be non-zero to show a range: postName "Dev",
                                // latestSalary "8", highestSalary "12" gives "Dev · 8k-12k"; if
                                // either is "0" the result is "Dev · 面议".
                                if (!latestSalary.equals("0") && !highestSalary.equals("0")) {
                                    stringBuilder.append(" · ");
                                    stringBuilder.append(latestSalary + "k-" + highestSalary + "k");
                                } else {
                                    stringBuilder.append(" · ");
                                    stringBuilder.append("面议");
                                }
                                enity.setPos_name(stringBuilder.toString());
                                // The company short name and logo fill the name and photo fields,
                                // so the same adapter can show companies here and people in
                                // loadResumeData.
                                if (!jobj.getString("myCompanyDTO").equals("null")) {
                                    JSONObject companyObj = jobj.getJSONObject("myCompanyDTO");
                                    String companyName = companyObj.getString("companyShortName");
                                    // The logo path is appended to a fixed image base to form the
                                    // full URL.
                                    String comPhote = "http://images.example/" + companyObj.getString("comLogo");

                                    enity.setUser_name(companyName);
                                    enity.setUser_photo(comPhote);
                                }
                            }

                            // These fields are read with getInt/getString, so a missing key throws
                            // and the whole page is dropped through the catch.
                            enity.setPersonId(jsonObject.getInt("personId"));
                            enity.setBossId(jsonObject.getInt("posId"));
                            enity.setInterViewAddress(jsonObject.getString("interViewAddress"));
                            enity.setInterViewStatus(jsonObject.getInt("interViewStatus"));
                            enity.setInterview_id(jsonObject.getString("id"));
                            enity.setInterViewDay(jsonObject.getString("interViewDay"));
                            enity.setInterViewHour(jsonObject.getString("interViewHour"));
                            enity.setInterViewYear(jsonObject.getString("interViewYear"));
                            enity.setInterViewMonth(jsonObject.getString("interViewMonth"));
                            tempList.add(enity);
                        }
                        // Page 1 replaces the old items; later pages are appended after them.
                        if (pageIndex == 1) {
                            list.clear();
                            adapter.clearData();
                        }

                        if (tempList.size() > 0) {
                            list.addAll(tempList);
                        }

                        // The full accumulated list is passed each time, not just the new page.
                        adapter.setData(list);

                        // Status "2" shows the lay_no_data layout when empty; other statuses keep
                        // the hint view and use showEmpty.
                        if (status.equals("2")) {
                            if (list.size() == 0) {
                                hint.setVisibility(View.GONE);
                                lay_no_data.setVisibility(View.VISIBLE);
                            } else {
                                hint.setVisibility(View.VISIBLE);
                                lay_no_data.setVisibility(View.GONE);
                                showComplete();
                            }
                        } else {
                            hint.setVisibility(View.VISIBLE);
                            lay_no_data.setVisibility(View.GONE);
                            if (list.size() == 0) {
                                showEmpty(view);
                            } else {
                                showComplete();
                            }

                        }
                    } else {
                        // Rolls back the load-more increment so the next load-more asks for the
                        // same page again; page 1 is never lowered.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        showEmpty(view);
                    }

                } catch (JSONException e) {
                    // A parse error is handled like a rejected response: roll back the page and
                    // show the empty state.
                    e.printStackTrace();
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    showEmpty(view);
                }
            }

            @Override
            public void failed(Object o) {
                // Example: on page 2, load-more asks for page 3 and fails, pageIndex goes back to
                // 2, and the next load-more asks for 3 again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                // The empty state appears only if nothing has loaded yet, so a failed load-more
                // keeps the existing items on screen.
                if (list.size() == 0) {
                    showEmpty(view);
                }
            }
        });
    }

    /**
     * 企业模式获取数据
     */
    private void loadResumeData() {
        // Same paging parameters as loadPosData, but keyed by bossId from preference 2 and sent to
        // the boss-side list endpoint.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "" + pageIndex);
        params.put("pageSize", "" + 10);
        params.put("interViewStatus", status);
        params.put("bossId", UserPrefs.read(activity, 2));

        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/interview/getBossInterviewListByBossIdAndInterViewStatus", params, new BaseCallBack() {
            @Override
            public void success(Object o) {
                try {
                    JSONObject object = new JSONObject(o.toString());
                    List<InterViewEnity> tempList = new ArrayList<>();

                    int count = object.getInt("count");

                    activity.setUI(count);
                    
                    if (object.getInt("code") == 0) {
                        JSONArray jsonArray = object.getJSONArray("data");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            InterViewEnity enity = new InterViewEnity();
                            // A JSON null userName comes back as the text "null" and is skipped,
                            // leaving the name unset.
                            if (!jsonObject.getString("userName").equals("null")) {
                                String user_name = jsonObject.getString("userName");
                                enity.setUser_name(user_name);
                            }
                            if (!jsonObject.getString("myResume").equals("null")) {
                                JSONObject mJsonObj = jsonObject.getJSONObject("myResume");
                                // Three salary forms: "-1" gives "Java·面议", "0" gives just "Java",
                                // and any other value such as "10" gives "Java·10K".
                                if (mJsonObj.getString("expectSalary").equals("-1")) {
                                    String position = mJsonObj.getString("jobIntentionTypeName");
                                    enity.setPos_name(position + "·面议");
                                } else if ("0".equals(mJsonObj.getString("expectSalary"))) {
                                    enity.setPos_name(mJsonObj.getString("jobIntentionTypeName"));
                                } else {
                                    String position = mJsonObj.getString("jobIntentionTypeName");
                                    String salary = mJsonObj.getString("expectSalary");
                                    enity.setPos_name(position + "·" + salary + "K");
                                }
                            }

                            enity.setPersonId(jsonObject.getInt("personId"));
                            enity.setBossId(jsonObject.getInt("posId"));
                            enity.setInterViewAddress(jsonObject.getString("interViewAddress"));
                            // The photo path is joined to the image base even when userPhoto is
                            // absent, unlike the name above.
                            enity.setUser_photo("http://images.example/" + jsonObject.getString("userPhoto"));
                            enity.setInterViewStatus(jsonObject.getInt("interViewStatus"));
                            enity.setInterview_id(jsonObject.getString("id"));
                            enity.setInterViewDay(jsonObject.getString("interViewDay"));
                            enity.setInterViewHour(jsonObject.getString("interViewHour"));
                            enity.setInterViewYear(jsonObject.getString("interViewYear"));
                            enity.setInterViewMonth(jsonObject.getString("interViewMonth"));
                            tempList.add(enity);
                        }

                        // Same page-1 reset and append rule as loadPosData.
                        if (pageIndex == 1) {
                            list.clear();
                            adapter.clearData();
                        }

                        if (tempList.size() > 0) {
                            list.addAll(tempList);
                        }

                        adapter.setData(list);

                        // Same status "2" split as loadPosData, but the other statuses use a
                        // different empty image and text.
                        if (status.equals("2")) {
                            if (list.size() == 0) {
                                hint.setVisibility(View.GONE);
                                lay_no_data.setVisibility(View.VISIBLE);
                            } else {
                                hint.setVisibility(View.VISIBLE);
                                lay_no_data.setVisibility(View.GONE);
                                showComplete();
                            }

                        } else {
                            hint.setVisibility(View.VISIBLE);
                            lay_no_data.setVisibility(View.GONE);
                            if (list.size() == 0) {
                                // The empty state for this side uses a specific image and string
                                // instead of the defaults.
                                showEmpty(view, R.mipmap.empty_pos_list, R.string.no_interview_resume);
                            } else {
                                showComplete();
                            }
                        }
                    } else {
                        // Rolls back the page number exactly as loadPosData does.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        showEmpty(view, R.mipmap.empty_pos_list, R.string.no_interview_resume);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    showEmpty(view, R.mipmap.empty_pos_list, R.string.no_interview_resume);
                }
            }

            @Override
            public void failed(Object o) {
                if (pageIndex > 1) {
                    pageIndex--;
                }
                // Keeps items already shown when a later page fails.
                if (list.size() == 0) {
                    showEmpty(view, R.mipmap.empty_pos_list, R.string.no_interview_resume);
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before the request; the loaders undo this if the request fails or
        // is rejected.
        pageIndex++;
        // The load-more indicator is closed at once, before the response arrives.
        refreshLayout.finishLoadMore();
        // The same preference check as item clicks decides which list endpoint is queried.
        if (UserPrefs.read(activity, 5).equals("2")) {
            loadResumeData();
        } else {
            loadPosData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success handler clear the old list before adding the new page.
        pageIndex = 1;
        if (UserPrefs.read(activity, 5).equals("2")) {
            loadResumeData();
        } else {
            loadPosData();
        }
        // Ends the refresh animation after a fixed 1000 ms delay, whether or not the response has
        // come back.
        refreshLayout.finishRefresh(1000);
    }
}
