/*
 * Searches part-time resumes. It reads the keyword, city and job sort from the launching Intent,
 * posts them together with the current filters to a search endpoint, and shows the paged results
 * in a RecyclerView with pull-to-refresh and load-more. Two popups change the filters: a city
 * popup listing sub-areas from CityAreaListUtil, with a link to PickCityActivity for another city,
 * and a sex/work-time popup built by PopupWindowUtil. Every filter change reloads from page 1
 * through loadData(2). The fields cityId, areaId, reqSex, workDateType, pageIndex and listPart are
 * shared by all of these paths, and popUtil holds whichever popup is open. Tapping a result opens
 * UserDetailActivity.
 */
package shenzhen.com.cn.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.CityAreaListUtil;
import shenzhen.com.cn.common.util.GsonUtils;
import shenzhen.com.cn.common.util.PopupWindowUtil;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.company.adapter.PartResumeAdapter;
import shenzhen.com.cn.company.entity.ResumeEntity;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.activity.PickCityActivity;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.adapter.TagSelectAdapter;
import shenzhen.com.cn.user.entity.JobtPartTitle;
import shenzhen.com.cn.user.entity.TagItemEnity;

import zhipin.com.cn.view.AutomaticWrapLayout;

public class SearchPartResumeActivity extends BaseActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener,
        BaseRecyclerViewAdapter.OnItemClickListener {
    private Context mContext;

    /**
     * When non-empty, it becomes the title and is sent as the "keyword" parameter.
     */
    private String keyWord;// 关键字
    private String postName;
    private AutomaticWrapLayout city_wel;
    private GridView city_wels;
    private AutomaticWrapLayout wel_sex;
    private AutomaticWrapLayout wel_settle;

    private RecyclerView recyclerView;
    private PartResumeAdapter adapter;
    private TextView tvCity;
    private TextView tvPost;
    /**
     * Starts at "1", the id of the first settStyleList entry; onResertClick restores this value.
     */
    private String workDateType = "1";// 工作时间
    /**
     * Starts at "0", the id of the first sexList entry; onResertClick restores this value.
     */
    private String reqSex = "0";// 性别
    /**
     * An empty cityId means no city is chosen: the label reads nationwide, and tapping the city
     * bar opens PickCityActivity instead of the area popup.
     */
    private String cityId = "";
    private String cityName = "";
    /**
     * One-based page number: loadData(2) resets it to 1, and onLoadMore raises it before each
     * further load.
     */
    private int pageIndex = 1;
    private PopupWindowUtil popUtil;
    /**
     * Holds every page loaded so far; onItemClick indexes into it, so it must stay in step with
     * the adapter, which receives this same list.
     */
    List<ResumeEntity> listPart = new ArrayList<ResumeEntity>();
    private List<JobtPartTitle> sexList = new ArrayList<JobtPartTitle>();
    private List<JobtPartTitle> settStyleList = new ArrayList<JobtPartTitle>();
    private View topView;

    /**
     * Sub-areas of the current city, used to fill the area popup. It is empty until first built
     * and is cleared whenever the city changes or the popup is reset, so the next open rebuilds
     * it.
     */
    private ArrayList<TagItemEnity> cityArearList = new ArrayList<TagItemEnity>();
    private String jobsortId = "";
    /**
     * The city passed in by the Intent, which the reset button in the city popup restores.
     */
    private String selectCityOldid = "";
    private String selectCityOldName = "";
    /**
     * UpdateDataUtil calls this once area data has loaded, and it calls showCityWindow again.
     */
    private UpdateDataUtil.BackResquesListener listener = new UpdateDataUtil.BackResquesListener() {
        @Override
        public void success() {
            showCityWindow();
        }
    };
    /**
     * The chosen sub-area; when non-empty, it replaces cityId as the cityIdPt request parameter.
     */
    private String areaId = "";
    private String new_areaId = "";
    /**
     * city is the name of the last tapped area and reaches the label only on confirm; city_tag is
     * that area's position, and -1 means none has been tapped.
     */
    private String city = "地区";
    private int city_tag = -1;
    TagSelectAdapter tagAdapter;

    /**
     * Callbacks from the filter popup: save stores the chosen sex and time, reset restores "0" and
     * "1", and both reload from page 1 behind a progress dialog.
     */
    private PopupWindowUtil.ClickListener clickListener = new PopupWindowUtil.ClickListener() {
        @Override
        public void onSaveClick(String sex, String time) {
            reqSex = sex;
            workDateType = time;
            showProgressDialog(mContext, "");
            loadData(2);
        }

        @Override
        public void onResertClick() {
            reqSex = "0";
            workDateType = "1";
            showProgressDialog(mContext, "");
            loadData(2);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_part);
        mContext = this;

        initView();
        // First load, always page 1.
        loadData(2);
    }

    private void initView() {
        keyWord = getIntent().getStringExtra("keyword");
        cityName = getIntent().getStringExtra("cityName");
        cityId = getIntent().getStringExtra("cityId");
        selectCityOldName = getIntent().getStringExtra("cityName");
        selectCityOldid = getIntent().getStringExtra("cityId");
        postName = getIntent().getStringExtra("jobsortName");
        jobsortId = getIntent().getStringExtra("jobsortId");

        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        findViewById(R.id.layout_part).setVisibility(View.GONE);

        topView = findViewById(R.id.pos_name_view);

        sexList.add(new JobtPartTitle(0, "男女不限"));
        sexList.add(new JobtPartTitle(1, "男生可做"));
        sexList.add(new JobtPartTitle(2, "女生可做"));
        settStyleList.add(new JobtPartTitle(1, "任意时间"));
        settStyleList.add(new JobtPartTitle(2, "工作日"));
        settStyleList.add(new JobtPartTitle(3, "双休日"));

        // The job sort name is the title only when no keyword was given.
        if (TextUtils.isEmpty(keyWord)) {
            ((TextView) findViewById(R.id.comm_top_bar_mid_text)).setText(postName);
        } else {
            ((TextView) findViewById(R.id.comm_top_bar_mid_text)).setText(keyWord);
        }

        tvCity = (TextView) findViewById(R.id.tv_city);
        if (cityId.equals("")) {
            tvCity.setText("全国");
        } else {
            tvCity.setText("全" + cityName);
        }
        tvPost = (TextView) findViewById(R.id.tv_post);

        findViewById(R.id.layout_city).setOnClickListener(this);
        findViewById(R.id.layout_part).setOnClickListener(this);
        findViewById(R.id.layout_select).setOnClickListener(this);
        SmartRefreshLayout refresh_layout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setOnLoadMoreListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycleview_new);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PartResumeAdapter(mContext);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.layout_city:
                // With no city, one must be picked first (request 101). With a city, the area list
                // is built on the first open and reused later, so the tapped tags stay across
                // opens.
                if (cityId.equals("")) {
                    startActivityForResult(new Intent(mBaseContext, PickCityActivity.class), 101);
                } else {
                    if (cityArearList.size() == 0) {
                        showCityWindow();
                    } else {
                        showCity();
                    }
                }
                break;

            case R.id.layout_select:
                showSelect();
                break;
            case R.id.comm_top_bar_left_btn:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Closes and drops the held popup; it does nothing when popUtil is null.
     */
    private void dismiss() {
        if (popUtil != null) {
            popUtil.dismiss();
            popUtil = null;
        }
    }

    /**
     * Passes the current reqSex and workDateType so the popup opens showing the choices in force;
     * the result comes back through clickListener.
     */
    private void showSelect() {
        popUtil = new PopupWindowUtil(R.layout.layout_pop_select, mContext, 0, clickListener);
        popUtil.showSelectPop(reqSex, workDateType, 1);
        popUtil.setAnimation(R.style.popupAnimation);
        popUtil.showAsDropDown(topView, R.id.ll_select);
    }

    /**
     * While the popup is open, tvCity shows an up arrow in the top_bg color; the dismiss listener
     * set below puts back the down arrow and the gray color.
     */
    private void showCity() {
        Util.setDrowableRight(mContext, tvCity, R.mipmap.tab_top_img_up);
        tvCity.setTextColor(getResources().getColor(R.color.top_bg));
        popUtil = new PopupWindowUtil(mContext, R.layout.layout_choose_city);
        city_wels = (GridView) popUtil.getView().findViewById(R.id.city_wel);
        TextView tv_reseting = (TextView) popUtil.getView().findViewById(R.id.tv_reseting);
        TextView tv_sure = (TextView) popUtil.getView().findViewById(R.id.tv_sure);
        View tv_change = popUtil.getView().findViewById(R.id.tv_change);

        // The adapter is given cityArearList itself, so the tag changes made on tap show after
        // notifyDataSetChanged.
        tagAdapter = new TagSelectAdapter(cityArearList, mContext);
        city_wels.setAdapter(tagAdapter);
        city_wels.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                city_tag = position;

                // city is taken on tap; the confirm button takes areaId, relabels and reloads.
                // Exactly one entry ends with tag 1.
                city = cityArearList.get(position).name;
                for (int i = 0; i < cityArearList.size(); i++) {
                    if (position == i) {
                        cityArearList.get(i).tag = 1;
                    } else {
                        cityArearList.get(i).tag = 0;
                    }
                }

                tagAdapter.notifyDataSetChanged();
            }
        });

        popUtil.setAnimation(R.style.popupAnimation);
        popUtil.showAsDropDown(topView, R.id.ll_city);

        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new city comes back in onActivityResult under request 101.
                popUtil.dismiss();
                startActivityForResult(new Intent(mContext, PickCityActivity.class), 101);
            }
        });

        tv_reseting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset returns to the Intent's city with no sub-area and clears the list, so the
                // next open rebuilds it; results reload from page 1.
                cityId = selectCityOldid;
                tvCity.setText(selectCityOldName);
                cityArearList.clear();
                areaId = "";
                city_tag = -1;
                showProgressDialog(mContext, "");
                loadData(2);
                dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no area was tapped, confirm only closes the popup, with no reload.
                if (city_tag == -1) {
                    popUtil.dismiss();
                    return;
                }
                tvCity.setText(city);
                // The tapped entry's id becomes areaId, which loadData sends in place of cityId.
                areaId = cityArearList.get(city_tag).id;
                dismiss();
                showProgressDialog(mContext, "");
                loadData(2);
            }
        });

        popUtil.setDissMissClick(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvCity.setTextColor(getResources().getColor(R.color.new_text_gray_deep));
                Util.setDrowableRight(mContext, tvCity, R.mipmap.tab_top_img_down);
            }
        });
    }

    private void showCityWindow() {
        // An empty getList1 means area data is not loaded yet: UpdateDataUtil loads it and
        // listener calls this method again. Otherwise the list is built for the current areaId and
        // cityId, appended to cityArearList and shown.
        if (WuerbaApplication.getInstance().getList1().size() == 0) {
            new UpdateDataUtil(mContext, listener).loadAreaData();
        } else {
            CityAreaListUtil util = new CityAreaListUtil(areaId, cityId);
            cityArearList.addAll(util.getList());
            showCity();
        }

    }


    /**
     * taskid 2 starts over at page 1; any other value (onLoadMore passes 5) keeps the pageIndex
     * the caller already advanced.
     */
    private final void loadData(int taskid) {
        if (taskid == 2) {
            pageIndex = 1;
        }
        HashMap<String, String> map = new HashMap<String, String>();
        if (!TextUtils.isEmpty(keyWord)) {
            map.put("keyword", keyWord);
        }
        map.put("pageNo", pageIndex + "");
        // cityIdPt starts as cityId and is overwritten by areaId when one is set: with cityId "10"
        // and areaId "", it sends "10"; once an area is confirmed, it sends the area's id.
        map.put("cityIdPt", cityId);
        if (!TextUtils.isEmpty(areaId)) {
            map.put("cityIdPt", areaId);
        }

        if (!TextUtils.isEmpty(jobsortId)) {
            map.put("jobsortId", jobsortId);
        }

        map.put("userId", UserPrefs.read(mContext, 2));
        map.put("workDateType", workDateType);
        map.put("reqSex", reqSex);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://jobs.example/search/partime/resume", map, new BaseCallBack() {
            @Override
            public void success(Object o) {
                // Page 1 replaces the list and later pages append to it; the list is cleared
                // before parsing, so a bad first-page reply leaves it empty and shows the empty
                // state.
                if (pageIndex == 1) {
                    listPart.clear();
                    adapter.clearData();
                }
                try {
                    String json = o.toString();
                    JSONObject object = new JSONObject(json);
                    // code 0 means success: the "data" array is parsed into ResumeEntity objects,
                    // and an empty or missing page adds nothing. Any other code shows the server's
                    // msg as a toast.
                    if (object.getInt("code") == 0) {
                        String list = GsonUtils.getJsonForString(json, "data");
                        List<ResumeEntity> list1 = GsonUtils.stringToList(list, ResumeEntity.class);
                        if (list1 == null || list1.size() == 0) {
                        } else {
                            listPart.addAll(list1);
                        }
                        adapter.setData(listPart);
                    } else {
                        showToastMsg(object.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The empty or complete state depends on the whole accumulated list, not on the
                // page just fetched.
                if (listPart.size() == 0) {
                    showEmpty();
                } else {
                    showComplete();
                }

                hideProgressDialog();
            }

            @Override
            public void failed(Object o) {
                // On failure, only the dialog is hidden; the list is left as it was.
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout arg0) {
        loadData(2);
        // finishRefresh(1000) ends the refresh animation after a one-second delay, whether or not
        // the request has returned.
        arg0.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout arg0) {
        // The page is raised here because loadData(5) keeps pageIndex as it is.
        pageIndex++;
        loadData(5);
        arg0.finishLoadMore(1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any open popup so none outlives the activity.
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent arg2) {
        switch (resultCode) {
            // Only UIHelper.RESULT_OK for request 101 changes the city; any other result keeps the current
            // one.
            case UIHelper.RESULT_OK:
                switch (requestCode) {
                    case 101:
                        // The picked city arrives in the "id" and "name" extras. The area state is
                        // cleared so the next city tap builds the area list for the new city, and
                        // results reload from page 1.
                        String name = arg2.getStringExtra("name");
                        cityId = arg2.getStringExtra("id");
                        cityName = name;
                        tvCity.setText(name);
                        cityArearList.clear();
                        city_tag = -1;
                        areaId = "";
                        showProgressDialog(mContext, "");
                        loadData(2);
                        break;
                }
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position) {
        Intent intent = new Intent(mContext, UserDetailActivity.class);
        // position indexes listPart, which matches the rows because adapter.setData is given
        // listPart.
        intent.putExtra("userId", listPart.get(position).getUserId());
        intent.putExtra("userName", listPart.get(position).getUserName());
        intent.putExtra("dateEn", listPart.get(position).getLastLoginDateEN());
        intent.putExtra("fromUri", "1");
        startActivity(intent);
    }

}
