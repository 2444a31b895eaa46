/*
 * Lists part-time job seekers' resumes for a company user under three tabs: recommended, newest
 * and nearby. A numeric `type` (0, 1, 2) picks the tab. Recommended and newest each keep their own
 * copy of the city, area, sex and work-date filters, so switching tabs keeps both sets. Nearby
 * sends only the stored location. Every load goes through `loadData`, which posts the filters for
 * the current tab and then either replaces or appends to `listPart`, which the adapter shows. The
 * first `onResume` fetches the company's part-time positions, and the first one picks the
 * recommended query; with none, it falls back to the newest tab. Filter popups, the area grid and
 * the city picker write into the filter fields and then reload page 1.
 */
package shenzhen.com.cn.company.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.CityAreaListUtil;
import shenzhen.com.cn.common.util.GsonUtils;
import shenzhen.com.cn.common.util.PopupWindowUtil;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.company.UpdatePartTimePosActivity;
import shenzhen.com.cn.company.UserDetailActivity;
import shenzhen.com.cn.company.adapter.PartResumeAdapter;
import shenzhen.com.cn.company.entity.ResumeEntity;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.activity.PickCityActivity;
import shenzhen.com.cn.user.activity.SearchPartActivity;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.adapter.TagSelectAdapter;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.JobtPartTitle;
import shenzhen.com.cn.user.entity.PartEntity;
import shenzhen.com.cn.user.entity.TagItemEnity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import zhipin.com.cn.view.AutomaticWrapLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @Description 人才管理items
 */

public class ParttimeResumeFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, BaseRecyclerViewAdapter.OnItemClickListener {


    /**
     * Host activity, set in `onAttach` before `onCreateView` runs; it is the context for the
     * adapter, inflated popup rows and the intents started here.
     */
    private Activity mActivity;

    /**
     * Tab titles plus the city and position labels; the selected tab is drawn at 18 with fake
     * bold, the others at 16 without.
     */
    private TextView tvTui, tvNear, tvNew, tvCity, tvPost;
    /**
     * Underline indicators for the three tabs, plus the empty-state view and the filter bar that
     * `onClick`, `toNew` and `getPartPosList` show or hide.
     */
    private View vTui, vNear, vNew, no_data_view, pos_name_view;
    /**
     * Current tab: 0 recommended, 1 newest, 2 nearby; every filter handler and `loadData` branch
     * on it.
     */
    private int type = 0;
    private PartResumeAdapter adapter;
    /**
     * Backing list of every resume loaded so far across pages; `onItemClick` reads rows from it by
     * adapter position, so it must stay in step with what the adapter holds.
     */
    List<ResumeEntity> listPart = new ArrayList<ResumeEntity>();
    private SmartRefreshLayout refreshLayout;


    //职位id（首页兼职工作职位id）
    private String jobsortId = "";
    /**
     * City filter for the recommended tab, filled from the application's company city and replaced
     * by the first position's city or a city picker result.
     */
    private String cityId;
    private String cityName;
    /**
     * City filter for the newest tab, kept apart from `cityId` so each tab remembers its own
     * choice.
     */
    private String new_cityId = "";
    private String new_cityName;

    /**
     * Sex filter for the recommended tab, sent as `reqSex`; "0" matches id 0 in `sexList`, the
     * first entry.
     */
    private String reqSex = "0";//默认选择不限
    private String workDateType = "1";
    /**
     * Newest-tab twins of `reqSex` and `workDateType`, with the same defaults.
     */
    private String new_reqSex = "0";//默认选择任意
    private String new_workDateType = "1";
    private RecyclerView recyclerView;
    private View rootView;
    private PopupWindowUtil popUtil;
    /**
     * Company part-time positions from `getPartPosList`; an empty list makes the tab and
     * position-bar handlers fetch it again before they use it.
     */
    private List<PartEntity> posList = new ArrayList<>();
    /**
     * Area tags for the recommended tab's city, filled lazily by `showCityWindow` and cleared when
     * a new city is picked; `new_cityArearList` does the same for the newest tab.
     */
    private ArrayList<TagItemEnity> cityArearList = new ArrayList<>();
    private ArrayList<TagItemEnity> new_cityArearList = new ArrayList<>();
    /**
     * Set only when a position is picked in `showPosSelect`; while it is empty, `onItemClick`
     * sends no position extras.
     */
    private String posId;
    private String posName;
    private List<JobtPartTitle> sexList = new ArrayList<>();
    private List<JobtPartTitle> settStyleList = new ArrayList<>();
    /**
     * Page number sent as `pageNo`; a loadType of 2 resets it to 1, and `onLoadMore` increments it
     * before appending.
     */
    private int pageIndex = 1;
    private View topView;

    /**
     * The company city as read at startup; the area popup's reset button restores either tab's
     * city to this value.
     */
    private String selectCityOldid = "";
    private String selectCityOldName = "";
    private AutomaticWrapLayout wel_sex, wel_settle, city_wel;


    /**
     * Guards the one-time position fetch in `onResume`; it is set back to true when the first
     * fetch fails, so the next resume tries again.
     */
    boolean isFirst = true;
    private View line;
    private LinearLayout pop_view;
    /**
     * Index of the position last picked in the position popup, so reopening the popup highlights
     * it.
     */
    private int pos_index = 0;

    /**
     * Selected chip indices for the sex and work-date chip rows, per tab; -1 means nothing
     * highlighted.
     */
    private int sexTag = -1;
    private int settstlyTag = -1;
    private int new_sexTag = -1;
    private int new_settstlyTag = -1;
    private View layout_part;

    private CompanyConfig companyConfig;
    private GridView city_wels;
    TagSelectAdapter tagAdapter;

    /**
     * Runs after `UpdateDataUtil` finishes loading area data and calls `showCityWindow` again,
     * which now finds the data and opens the area popup.
     */
    private UpdateDataUtil.BackResquesListener listener = new UpdateDataUtil.BackResquesListener() {
        @Override
        public void success() {
            showCityWindow();
        }
    };

    private LinearLayout partPostWel;

    /**
     * `initView` must run first because it creates the adapter and looks up the views that later
     * callbacks touch; `initDatas` then seeds all three city fields from the application.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_part_resume, container, false);//关联布局
        initView(rootView);
        initDatas();
        return rootView;
    }


    /**
     * Full reload of page 1, used by the nearby tab.
     */
    private void initData() {
        loadData(2);
    }

    /**
     * Finds the views, wires each clickable area to `onClick` and the refresh layout to this
     * fragment, and builds the fixed sex and work-date option lists.
     */
    private void initView(View v) {

        // The option ids below are the values sent to the server: sex 0 to 2 and work-date type 1
        // to 3, matching the "0" and "1" defaults of the filter fields.
        companyConfig = CompanyConfig.getInstance();
        //性别
        sexList.add(new JobtPartTitle(0, "男女不限"));
        sexList.add(new JobtPartTitle(1, "男生可做"));
        sexList.add(new JobtPartTitle(2, "女生可做"));
        //工作日期类型
        settStyleList.add(new JobtPartTitle(1, "任意时间"));
        settStyleList.add(new JobtPartTitle(2, "工作日"));
        settStyleList.add(new JobtPartTitle(3, "双休日"));

        // Pull-down calls `onRefresh` (reload page 1) and pull-up calls `onLoadMore` (next page).
        refreshLayout = v.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView = v.findViewById(R.id.recycleview_new);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter receives `listPart` itself through `setData` after each load, and its item
        // clicks come back to `onItemClick`.
        adapter = new PartResumeAdapter(mActivity);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        tvTui = (TextView) v.findViewById(R.id.tv_tuijian);
        tvNew = (TextView) v.findViewById(R.id.tv_new);
        tvNear = (TextView) v.findViewById(R.id.tv_near);
        vTui = (View) v.findViewById(R.id.v_tui);
        vNew = (View) v.findViewById(R.id.v_new);
        vNear = (View) v.findViewById(R.id.v_near);
        topView = (View) v.findViewById(R.id.pos_name_view);

        tvCity = (TextView) v.findViewById(R.id.tv_city);
        tvPost = (TextView) v.findViewById(R.id.tv_pos);
        tvCity.setText(cityName);

        v.findViewById(R.id.rl_tui).setOnClickListener(this);
        v.findViewById(R.id.rl_new).setOnClickListener(this);
        v.findViewById(R.id.rl_near).setOnClickListener(this);
        // The recommended tab starts selected, matching `type` 0.
        tvTui.getPaint().setFakeBoldText(true);

        v.findViewById(R.id.layout_city).setOnClickListener(this);
        layout_part = v.findViewById(R.id.layout_part);
        layout_part.setOnClickListener(this);
        line = v.findViewById(R.id.line);
        v.findViewById(R.id.layout_select).setOnClickListener(this);

        v.findViewById(R.id.search_txt).setOnClickListener(this);

        no_data_view = v.findViewById(R.id.no_data_view);
        pos_name_view = v.findViewById(R.id.pos_name_view);
        v.findViewById(R.id.publish_btn).setOnClickListener(this);
        v.findViewById(R.id.iv_back).setOnClickListener(this);

    }


    /**
     * Fills the current tab's area list for its city and opens the area popup. If the application
     * has no area data yet, it first loads that data, and `listener` calls back into this method
     * when it is done.
     */
    private void showCityWindow() {

        // An empty first list from the application means area data has not been loaded yet, so
        // nothing can be built.
        if (WuerbaApplication.getInstance().getList1().size() == 0) {
            UpdateDataUtil updateDataUtil = new UpdateDataUtil(mActivity, listener);
            updateDataUtil.loadAreaData();
        } else {

            // Only the current tab's list is filled, using its own area and city ids; `addAll`
            // relies on callers invoking this only while that list is empty.
            if (type == 0) {
                CityAreaListUtil pUtil = new CityAreaListUtil(areaId, cityId);
                cityArearList.addAll(pUtil.getList());
            } else {
                CityAreaListUtil pUtil = new CityAreaListUtil(new_areaId, new_cityId);
                new_cityArearList.addAll(pUtil.getList());
            }

            showCity();
        }


    }

    /**
     * Posts the current tab's query and shows the result. A loadType of 2 means a fresh page 1
     * whose result replaces `listPart`; any other value (5 from `onLoadMore`) appends the page
     * already chosen by `pageIndex`. Each success shows the empty view when `listPart` ends up
     * empty, and success or failure hides the progress dialog.
     */
    private void loadData(int loadType) {
        // Resetting here, before the map is built, makes sure the request itself asks for page 1.
        if (loadType == 2) {
            pageIndex = 1;
        }
        // Recommended tab: filtered by the chosen position's job sort plus this tab's location,
        // sex and work-date values.
        if (type == 0) {
            //显示推荐的简历
            final HashMap<String, String> map = new HashMap<>();
            // `jobsortId` stays empty until `getPartPosList` or the position popup sets it.
            map.put("jobsortId", jobsortId);
            map.put("cityIdPt", cityId);
            if (!TextUtils.isEmpty(cityId)) {
                map.put("cityIdPt", cityId);
            }
            // The location sent under `cityIdPt` narrows from city to area. With `cityId` "A" and
            // `areaId` "", "A" is sent; once the area popup sets `areaId` to "B", "B" replaces it.
            if (!TextUtils.isEmpty(areaId)) {
                map.put("cityIdPt", areaId);
            }

            // The server takes every value as a string, so the page number is concatenated into
            // text.
            map.put("pageNo", pageIndex + "");
            map.put("workDateType", workDateType);
            map.put("reqSex", reqSex);
            // Both callbacks capture `loadType`, so a late response still applies the
            // replace-or-append rule of the call that started it.
            HttpNet.doHttpRequestWithType(HttpNet.POST, "https://boss.example/search/partime/resume", map, new BaseCallBack() {
                @Override
                public void success(Object obj) {
                    // On a fresh load, old rows are dropped only when the response arrives, so the
                    // previous list stays on screen until then.
                    if (loadType == 2) {
                        listPart.clear();
                        adapter.clearData();
                    }
                    // The `data` field of the response is parsed as a list of resumes; a null or
                    // empty result adds nothing, so an empty page while paging leaves earlier rows
                    // in place.
                    List<ResumeEntity> list = GsonUtils.stringToList(GsonUtils.getJsonForString(obj.toString(), "data"), ResumeEntity.class);
                    if (list != null && list.size() != 0) {

                        listPart.addAll(list);
                    }

                    // The whole accumulated list is passed on each time, not just the new page.
                    adapter.setData(listPart);

                    // Emptiness is judged on the accumulated list, so the empty view appears only
                    // when no page has produced rows.
                    if (listPart.size() == 0) {
                        showEmpty(rootView);//空数据提示
                    } else {
                        showComplete();//加载完成(隐藏所有状态图)
                    }
                    hideProgressDialog();
                }

                @Override
                public void failed(Object obj) {
                    hideProgressDialog();
                }
            });
        } else if (type == 1) {
            // Newest tab: the same query shape but with the `new_` location and filters, the user
            // id read from `UserPrefs`, and no job sort.
            final HashMap<String, String> map = new HashMap<>();
            map.put("pageNo", pageIndex + "");
            map.put("cityIdPt", new_cityId);
            if (!TextUtils.isEmpty(new_cityId)) {
                map.put("cityIdPt", new_cityId);
            }
            if (!TextUtils.isEmpty(new_areaId)) {
                map.put("cityIdPt", new_areaId);
            }

            // The user id comes from the application-level context here, while the nearby branch
            // reads it through `getActivity()`.
            map.put("userId", UserPrefs.read(WuerbaApplication.getApplication(), 2));
            map.put("workDateType", new_workDateType);
            map.put("reqSex", new_reqSex);
            //显示最新的简历
            HttpNet.doHttpRequestWithType(HttpNet.POST, "https://boss.example/search/partime/resume", map, new BaseCallBack() {
                @Override
                public void success(Object obj) {
                    if (loadType == 2) {
                        listPart.clear();
                    }

                    List<ResumeEntity> list = GsonUtils.stringToList(GsonUtils.getJsonForString(obj.toString(), "data"), ResumeEntity.class);
                    if (list != null && list.size() != 0) {
                        listPart.addAll(list);
                    }

                    adapter.setData(listPart);

                    if (listPart.size() == 0) {
                        showEmpty(rootView);//空数据提示
                    } else {
                        showComplete();//加载完成(隐藏所有状态图)
                    }
                    hideProgressDialog();
                }

                @Override
                public void failed(Object obj) {
                    hideProgressDialog();
                }
            });
        } else if (type == 2) {
            // Nearby tab: only the user id, coordinates and page are sent, so city and sex or
            // work-date filters play no part.
            final HashMap<String, String> map = new HashMap<>();
            map.put("userId", UserPrefs.read(getActivity(), 2));
            // Both latitude and longitude must be non-empty strings in the application; otherwise
            // no request is sent.
            if (!TextUtils.isEmpty(WuerbaApplication.getInstance().getLat()) && !TextUtils.isEmpty(WuerbaApplication.getInstance().getLon())) {
                //显示附近的简历
                map.put("lat", WuerbaApplication.getInstance().getLat());
                map.put("lon", WuerbaApplication.getInstance().getLon());
                map.put("pageNo", pageIndex + "");
                HttpNet.doHttpRequestWithType(HttpNet.POST, "https://boss.example/search/partime/resume/near.do", map, new BaseCallBack() {
                    @Override
                    public void success(Object obj) {
                        if (loadType == 2) {
                            listPart.clear();
                        }
                        List<ResumeEntity> list = GsonUtils.stringToList(GsonUtils.getJsonForString(obj.toString(), "data"), ResumeEntity.class);
                        if (list != null && list.size() != 0) {
                            listPart.addAll(list);
                        }

                        adapter.setData(listPart);

                        if (listPart.size() == 0) {
                            showEmpty(rootView);//空数据提示
                        } else {
                            showComplete();//加载完成(隐藏所有状态图)
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void failed(Object obj) {
                        hideProgressDialog();
                    }
                });
            } else {
                // Without a location the empty view is shown and the current list is left
                // unchanged.
                showEmpty(rootView);
            }

        }
    }

    /**
     * Handles the three tabs, the city, position and filter bars, search, publish and back. Tab
     * clicks return early when that tab is already selected, so the list is not reloaded
     * needlessly.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The position bar and city row are shown before the early return, so they come back
            // even when the tab is already active.
            case R.id.rl_tui:
                layout_part.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                pos_name_view.setVisibility(View.VISIBLE);
                if (type == 0) {
                    return;
                }
                type = 0;
                tvTui.setTextSize(18);
                tvNew.setTextSize(16);
                tvNear.setTextSize(16);
                vTui.setVisibility(View.VISIBLE);
                vNew.setVisibility(View.INVISIBLE);
                vNear.setVisibility(View.INVISIBLE);
                tvTui.getPaint().setFakeBoldText(true);
                tvNew.getPaint().setFakeBoldText(false);
                tvNear.getPaint().setFakeBoldText(false);
                tvCity.setText(cityName);
                // With no positions cached, the fetch (flag -1) chooses the first position and
                // loads it, or shows the no-data view if the company has none.
                if (posList.size() == 0) {
                    getPartPosList(-1);
                } else {
                    pos_name_view.setVisibility(View.VISIBLE);
                    no_data_view.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    loadData(2);
                }
                break;
            // All tab switching for the newest tab lives in `toNew`, which `getPartPosList` also
            // uses as its fallback.
            case R.id.rl_new:
                refreshLayout.setVisibility(View.VISIBLE);
                no_data_view.setVisibility(View.GONE);
                toNew();
                break;

            // The nearby tab hides the position and city bar because its query uses neither.
            case R.id.rl_near:
                pos_name_view.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                no_data_view.setVisibility(View.GONE);
                // Returning here also skips the tab restyling, which is already in place.
                if (type == 2) {
                    return;
                }
                type = 2;
                tvTui.setTextSize(16);
                tvNear.setTextSize(18);
                tvNew.setTextSize(16);
                vTui.setVisibility(View.INVISIBLE);
                vNew.setVisibility(View.INVISIBLE);
                vNear.setVisibility(View.VISIBLE);
                tvTui.getPaint().setFakeBoldText(false);
                tvNew.getPaint().setFakeBoldText(false);
                tvNear.getPaint().setFakeBoldText(true);
                initData();
                break;
            case R.id.layout_select:
                showSelect();
                break;

            // With no city chosen for the current tab, the city picker opens first (request 101,
            // handled in `onActivityResult`); otherwise the area popup opens, building its list
            // only when empty.
            case R.id.layout_city:
                if (type == 0) {
                    if (cityId.equals("")) {
                        Intent intent = new Intent(mActivity, PickCityActivity.class);
                        startActivityForResult(intent, 101);
                    } else {
                        if (cityArearList.size() == 0) {
                            showCityWindow();
                        } else {
                            showCity();
                        }
                    }
                } else {
                    if (new_cityId.equals("")) {
                        Intent intent = new Intent(mActivity, PickCityActivity.class);

                        startActivityForResult(intent, 101);
                    } else {
                        if (new_cityArearList.size() == 0) {
                            showCityWindow();
                        } else {
                            showCity();
                        }
                    }
                }
                break;
            // Positions are fetched with flag 1 when none are cached, which opens the popup with
            // the first row highlighted.
            case R.id.layout_part:
                if (posList.size() == 0) {
                    getPartPosList(1);
                } else {
                    showPosSelect(pos_index);
                }
                break;

            case R.id.search_txt:
                startActivity(new Intent(mActivity, SearchPartActivity.class));
                break;
            case R.id.publish_btn:
                startActivity(new Intent(mActivity, UpdatePartTimePosActivity.class));
                break;

            case R.id.iv_back:
                getActivity().finish();
                break;
        }
    }

    /**
     * Callback for the sex and work-date popup from `showSelect`. Reset restores this tab's
     * defaults ("1" any time, "0" either sex), and save stores the chosen pair; each then reloads
     * page 1.
     */
    private PopupWindowUtil.ClickListener clickListener = new PopupWindowUtil.ClickListener() {
        @Override
        public void onResertClick() {
            if (type == 0) {
                workDateType = "1";
                reqSex = "0";
            } else {
                new_workDateType = "1";
                new_reqSex = "0";
            }

            loadData(2);

        }

        @Override
        public void onSaveClick(String status, String paystyle) {
            // Saved values go to the recommended or newest fields by tab; with `type` 2 nothing is
            // stored, but `loadData` still runs.
            if (type == 0) {
                reqSex = status;
                workDateType = paystyle;
            } else if (type == 1) {
                new_reqSex = status;
                new_workDateType = paystyle;
            }
            loadData(2);

        }
    };

    /**
     * Opens the filter popup below `topView`, seeded with the current tab's sex and work-date
     * values so it shows what is in force.
     */
    private void showSelect() {
        popUtil = new PopupWindowUtil(R.layout.layout_pop_select, getActivity(), type, clickListener);
        if (type == 0) {
            popUtil.showSelectPop(reqSex, workDateType, 1);
        } else {
            popUtil.showSelectPop(new_reqSex, new_workDateType, 1);
        }

        popUtil.setAnimation(R.style.popupAnimation);
        popUtil.showAsDropDown(topView, R.id.ll_select);
    }

    /**
     * Name of the area tapped in the recommended tab's grid; `tv_sure` copies it into the city
     * label.
     */
    private String city = "地区";

    /**
     * 初始化筛选条件
     *
     * @param wrapLayout
     * @param list
     * @param pos
     * @param flag
     */
    private void initSelect(AutomaticWrapLayout wrapLayout, List<JobtPartTitle> list, final int pos, final int flag) {
        // Rebuilds a row of option chips from `list`, highlighting index `pos`. `flag` 1 binds the
        // chips to the sex filter and 2 to the work-date filter; a tap stores the chip's index and
        // id for the current tab and rebuilds the row so the highlight moves.
        wrapLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View child = View.inflate(mActivity, R.layout.part_tag, null);
            final JobtPartTitle jobtPartTitle = list.get(i);
            TextView text = (TextView) child.findViewById(R.id.text_left_title);
            text.setText(jobtPartTitle.getName());
            final int num = i;
            // `pos` of -1 matches no index, so every chip is drawn unselected.
            if (pos == i) {
                text.setTextColor(getResources().getColor(R.color.top_bg));
                text.setBackgroundResource(R.drawable.part_shape_select);
            } else {
                text.setTextColor(getResources().getColor(R.color.text_gray_new));
                text.setBackgroundResource(R.drawable.part_shape_normal);
            }

            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The stored filter value is the option's id as text; for example, tapping
                    // "女生可做" (id 2) sets the sex filter to "2".
                    if (flag == 1) {
                        if (type == 0) {
                            sexTag = num;
                            reqSex = jobtPartTitle.getId() + "";
                            initSelect(wel_sex, sexList, sexTag, 1);
                        } else {
                            new_sexTag = num;
                            new_reqSex = jobtPartTitle.getId() + "";
                            initSelect(wel_sex, sexList, new_sexTag, 1);
                        }
                    } else if (flag == 2) {
                        if (type == 0) {
                            settstlyTag = num;
                            workDateType = jobtPartTitle.getId() + "";
                            initSelect(wel_settle, settStyleList, settstlyTag, 2);
                        } else {
                            new_settstlyTag = num;
                            new_workDateType = jobtPartTitle.getId() + "";
                            initSelect(wel_settle, settStyleList, new_settstlyTag, 2);
                        }

                    }
                }
            });
            wrapLayout.addView(child);
        }
    }

    /**
     * 获取全部兼职职位
     *
     * @param flag
     */
    private void getPartPosList(final int flag) {
        // Fetches the company's part-time positions (work type "2") and acts by `flag`. 1 opens
        // the position popup. 0 is the first load, which falls back to the newest tab when there
        // are none. Any other value shows the no-data view when there are none. In every case but
        // 1, a non-empty list selects its first position and loads.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(mActivity, 2));
        map.put("workType", "2");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "https://boss.example/position/getPositionsByUserId.do", map, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                // Only a response code of 0 is acted on; any other code changes neither the list
                // nor the screen.
                if (GsonUtils.getJsonForInt(obj.toString(), "code") == 0) {
                    posList.clear();
                    List<PartEntity> list = GsonUtils.stringToList(GsonUtils.getJsonForString(obj.toString(), "data"), PartEntity.class);
                    if (list != null) {
                        posList.addAll(list);
                    }
                    // The list is also shared through the `CompanyConfig` singleton.
                    companyConfig.setPartTimePostList(posList);

                    // With flag 1, `pos_index` is not updated, so a later popup reopened from
                    // cache highlights the last position picked, not necessarily the first.
                    if (flag == 1) {
                        //弹出兼职职位选择列表
                        showPosSelect(0);
                    } else {
                        //设置默认的第一条
                        if (posList.size() == 0) {
                            // With no positions, the label takes the newest tab's city, because
                            // the screen is about to show that tab or the empty view.
                            tvCity.setText(new_cityName);
                            // On the first load an empty position list switches straight to the
                            // newest tab; after a recommended-tab click it shows the empty view
                            // instead.
                            if (flag == 0) {
                                toNew();
                            } else {
                                refreshLayout.setVisibility(View.GONE);
                                no_data_view.setVisibility(View.VISIBLE);
                                pos_name_view.setVisibility(View.GONE);
                            }
                        } else {
                            // The first position supplies the job sort, city and city name for the
                            // recommended query.
                            jobsortId = posList.get(0).getJobsortId();
                            cityId = posList.get(0).getCityId();
                            cityName = posList.get(0).getCityName();
                            tvCity.setText(cityName);
                            loadData(2);
                        }
                    }
                }
            }

            @Override
            public void failed(Object obj) {
                // Only a failed first load resets `isFirst`, so the next `onResume` retries the
                // fetch.
                if (flag == 0) {
                    isFirst = true;
                    showEmpty(rootView);
                }
            }
        });
    }

    /**
     * Area ids from the area popup; when non-empty they replace the city id in the query, and they
     * are cleared whenever the city changes.
     */
    private String new_areaId = "";
    private String areaId = "";

    /**
     * Builds a fresh popup with one row per cached position, highlighting `position`. A tap copies
     * that position's job sort, city, id and name into the recommended filters and reloads page 1.
     */
    private void showPosSelect(int position) {
        popUtil = new PopupWindowUtil(getActivity(), R.layout.layout_pop_resume);
        pop_view = popUtil.getView().findViewById(R.id.pop_view);
        pop_view.removeAllViews();
        ScrollView scoll = (ScrollView) popUtil.getView().findViewById(R.id.scoll);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With more than four rows, the scroll view's height is fixed at 650 so the list scrolls
        // instead of growing; otherwise it wraps its content.
        if (posList.size() > 4) {
            params.height = 650;
        }
        scoll.setLayoutParams(params);
        for (int i = 0; i < posList.size(); i++) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_resume_item, null);
            final TextView tv_txt = (TextView) view.findViewById(R.id.tv_txt);
            tv_txt.setText(posList.get(i).getPostName());
            // The row's tag holds the job sort id, which the tap handler reads back.
            tv_txt.setTag(posList.get(i).getJobsortId());
            final int n = i;
            if (position == i) {
                tv_txt.setTextColor(getResources().getColor(R.color.top_bg));
                tv_txt.setBackgroundColor(getResources().getColor(R.color.part_select));
            } else {
                tv_txt.setTextColor(getResources().getColor(R.color.text_gray_new));
                tv_txt.setBackgroundColor(getResources().getColor(R.color.white));
            }

            tv_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the city id changes here, not `cityName`, so the city label keeps its
                    // previous text.
                    jobsortId = tv_txt.getTag().toString();
                    cityId = posList.get(n).getCityId();
                    posId = posList.get(n).getPosId() + "";
                    posName = posList.get(n).getPostName();
                    tvPost.setText(posName);
                    pageIndex = 1;
                    pos_index = n;
                    popUtil.dismiss();
                    loadData(2);
                }
            });
            pop_view.addView(view);
        }
        popUtil.setAnimation(R.style.popupAnimation);
        popUtil.showAsDropDown(topView, R.id.pop_view);
    }

    /**
     * Opens the area grid for the current tab's list and flips the city arrow up until the popup
     * closes. A tapped area is only marked in the grid and stored as an index; "sure" turns that
     * index into the area filter, "reset" goes back to the original company city with no area, and
     * "change" opens the city picker.
     */
    private void showCity() {
        //控制箭头向上
        Util.setDrowableRight(mActivity, tvCity, R.mipmap.tab_top_img_up);
        tvCity.setTextColor(getResources().getColor(R.color.top_bg));
        popUtil = new PopupWindowUtil(mActivity, R.layout.layout_choose_city);
        city_wels = (GridView) popUtil.getView().findViewById(R.id.city_wel);
        TextView tv_reseting = (TextView) popUtil.getView().findViewById(R.id.tv_reseting);
        TextView tv_sure = (TextView) popUtil.getView().findViewById(R.id.tv_sure);
        View tv_change = (View) popUtil.getView().findViewById(R.id.tv_change);
        // The adapter shares the tab's list itself, so setting `tag` on its items and notifying is
        // enough to redraw the highlight.
        if (type == 0) {
            tagAdapter = new TagSelectAdapter(cityArearList, mActivity);
        } else {
            tagAdapter = new TagSelectAdapter(new_cityArearList, mActivity);
        }

        city_wels.setAdapter(tagAdapter);
        city_wels.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Exactly one item ends with `tag` 1: the tapped one gets 1 and every other gets
                // 0. For example, tapping index 2 of 5 leaves tags 0,0,1,0,0.
                if (type == 0) {
                    city_tag = position;
                    city = cityArearList.get(position).name;
                    for (int i = 0; i < cityArearList.size(); i++) {
                        if (position == i) {
                            cityArearList.get(i).tag = 1;
                        } else {
                            cityArearList.get(i).tag = 0;
                        }
                    }
                } else {
                    new_city_tag = position;
                    for (int i = 0; i < new_cityArearList.size(); i++) {
                        if (position == i) {
                            new_cityArearList.get(i).tag = 1;
                        } else {
                            new_cityArearList.get(i).tag = 0;
                        }
                    }
                }

                tagAdapter.notifyDataSetChanged();
            }
        });
        popUtil.setAnimation(R.style.popupAnimation);
        popUtil.showAsDropDown(pos_name_view, R.id.ll_city);


        // The picker result arrives in `onActivityResult` with request 101, which clears the area
        // list so the next popup is built for the new city.
        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUtil.dismiss();
                Intent intent = new Intent(mActivity, PickCityActivity.class);
                startActivityForResult(intent, 101);
            }
        });

        tv_reseting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reset sends the current tab back to the startup company city with no area, and
                // clears the selected index so "sure" has nothing to apply.
                if (type == 0) {
                    cityId = selectCityOldid;
                    tvCity.setText(selectCityOldName);
                    areaId = "";
                    city_tag = -1;
                } else {
                    new_cityId = selectCityOldid;
                    tvCity.setText(selectCityOldName);
                    new_areaId = "";
                    new_city_tag = -1;
                }
                showProgressDialog(mActivity, "");
                loadData(2);
                // Clears `popUtil` as well as closing the popup, so the shared field does not keep
                // a closed window.
                dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    // An index of -1 means no area was tapped since the last city change or reset,
                    // so the popup just closes without reloading.
                    if (city_tag == -1) {
                        popUtil.dismiss();
                        return;
                    } else {
                        areaId = cityArearList.get(city_tag).id;
                        tvCity.setText(city);
                    }

                } else {
                    if (new_city_tag == -1) {
                        popUtil.dismiss();
                        return;
                    } else {
                        new_cityName = new_cityArearList.get(new_city_tag).name;
                        new_areaId = new_cityArearList.get(new_city_tag).id;
                        tvCity.setText(new_cityName);
                    }

                }

                dismiss();
                showProgressDialog(mActivity, "");
                loadData(2);
            }
        });

        popUtil.setDissMissClick(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvCity.setTextColor(getResources().getColor(R.color.new_text_gray_deep));
                //控制箭头向下,箭头的图标放在右
                Util.setDrowableRight(mActivity, tvCity, R.mipmap.tab_top_img_down);
            }
        });


    }

    /**
     * Switches to the newest tab: restyles the tabs and loads page 1 only when the tab was not
     * already active. The position bar is always hidden because the newest query does not use a
     * position.
     */
    private void toNew() {
        if (type != 1) {
            type = 1;
            tvTui.setTextSize(16);
            tvNear.setTextSize(16);
            tvNew.setTextSize(18);
            vTui.setVisibility(View.INVISIBLE);
            vNew.setVisibility(View.VISIBLE);
            vNear.setVisibility(View.INVISIBLE);
            tvCity.setText(new_cityName);

            tvTui.getPaint().setFakeBoldText(false);
            tvNew.getPaint().setFakeBoldText(true);
            tvNear.getPaint().setFakeBoldText(false);
            loadData(2);
        }
        // Runs even when the tab was already active, so the bar state is right after
        // `getPartPosList` falls back here.
        layout_part.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        pos_name_view.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the tapped resume's detail page. The position id and name go along only once a
     * position has been picked in the position popup, with `from` set to 1.
     */
    @Override
    public void onItemClick(RecyclerView parent, View itemView, int position) {
        if (adapter.getData().size() != 0 && position <= adapter.getData().size()) {
            ResumeEntity item = adapter.getItem(position);
            Intent intent = new Intent(mActivity, UserDetailActivity.class);
            intent.putExtra("userId", listPart.get(position).getUserId());
            intent.putExtra("userName", listPart.get(position).getUserName());
            // `posId` stays null until the position popup sets it, so after only the automatic
            // first-position pick no position extras are sent.
            if (!TextUtils.isEmpty(posId)) {
                intent.putExtra("posId", posId);
                intent.putExtra("from", 1);
                intent.putExtra("posName", posName);
            }
            intent.putExtra("backFlag", listPart.get(position).getBackgroundFlag());/** 简历屏蔽开关**/
            intent.putExtra("dateEn", listPart.get(position).getLastLoginDateEN());
            intent.putExtra("fromUri", "1");
            startActivity(intent);
        }

    }

    /**
     * Index of the tapped but not yet confirmed area in each tab's grid; -1 means none.
     */
    private int city_tag = -1;
    private int new_city_tag = -1;

    /**
     * Receives the picked city from the city picker (request 101) and stores it in the current
     * tab's fields. It also resets the area id, the selected index and the area list, so the old
     * city's areas are not reused, then reloads page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == UIHelper.RESULT_OK) {//城市选择列表页面返回值
            if (requestCode == 101) {
                if (type == 0) {
                    String name = data.getStringExtra("name");
                    String id = data.getStringExtra("id");
                    cityId = id;
                    cityName = name;
                    areaId = "";
                    city_tag = -1;
                    // Clearing the list makes the next city-row tap rebuild it through
                    // `showCityWindow` for the new city.
                    cityArearList.clear();
                    tvCity.setText(cityName);
                } else {
                    String name = data.getStringExtra("name");
                    String id = data.getStringExtra("id");
                    new_cityId = id;
                    new_cityName = name;
                    new_areaId = "";
                    new_city_tag = -1;
                    new_cityArearList.clear();
                    tvCity.setText(new_cityName);
                }

                loadData(2);
            }
        }
    }


    /**
     * The spinner is closed after a fixed 1000 ms delay, whether or not the request has returned.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadData(2);
        refreshlayout.finishRefresh(1000);
    }

    /**
     * The page is advanced before `loadData`, and loadType 5 makes the success handler append
     * instead of replace; a failed request leaves `pageIndex` already advanced.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        pageIndex = pageIndex + 1;
        loadData(5);
        refreshlayout.finishLoadMore(1000);
    }

    /**
     * Stores the activity that `initView` later passes to the adapter; this runs before
     * `onCreateView`.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    /**
     * Closes any popup still open so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismiss();

    }

    /**
     * The position fetch runs once, on the first resume, instead of in `onCreateView`; `isFirst`
     * stays false afterwards unless that fetch fails.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            getPartPosList(0);
            isFirst = false;
        }
    }

    /**
     * Both tabs and the reset value all start from the company city and name stored in the
     * application.
     */
    private void initDatas() {
        cityId = WuerbaApplication.getInstance().getCompany_cityID();
        cityName = WuerbaApplication.getInstance().getCompany_cityName();

        new_cityId = WuerbaApplication.getInstance().getCompany_cityID();
        new_cityName = WuerbaApplication.getInstance().getCompany_cityName();

        selectCityOldid = WuerbaApplication.getInstance().getCompany_cityID();
        selectCityOldName = WuerbaApplication.getInstance().getCompany_cityName();

    }


    /**
     * Every popup is stored in the same `popUtil` field, so this closes whichever opened last and
     * clears the reference; it does nothing when none is open.
     */
    private void dismiss() {
        if (popUtil != null) {
            popUtil.dismiss();
            popUtil = null;
        }
    }


}
