/*
 * Shows a paged list of part-time positions in a RecyclerView under three tabs selected by type.
 * Tabs 0 and 1 each query their own endpoint with their own city, job sort, settle style and sex
 * filters (the plain fields for 0, the New fields for 1). Tab 2 queries by the latitude and
 * longitude held by WuerbaApplication. Header, filter-bar and popup clicks change those fields and
 * call loadData(2), which restarts at page 1 and replaces listPart, while pull-up loading bumps
 * pageIndex and appends. Job categories are fetched once, city areas are built per tab from the
 * application's three city lists, and initData picks the starting tab and city on the first
 * onResume.
 */
package shenzhen.com.cn.user.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.GsonUtils;
import shenzhen.com.cn.common.util.PopupWindowUtil;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.UpdateViewUtil;
import shenzhen.com.cn.common.view.AskDialog;
import shenzhen.com.cn.dao.PartDao;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.activity.PartPostdetailActivity;
import shenzhen.com.cn.user.activity.PickCityActivity;
import shenzhen.com.cn.user.activity.SearchPartActivity;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.adapter.TagSelectAdapter;
import shenzhen.com.cn.user.adapter.UserPartAdapter;
import shenzhen.com.cn.user.entity.CityEntity;
import shenzhen.com.cn.user.entity.PartEntity;
import shenzhen.com.cn.user.entity.PartJobCateEntity;
import shenzhen.com.cn.user.entity.TagItemEnity;
import shenzhen.com.cn.user.entity.UserConfig;

import shenzhen.com.cn.common.util.UserPrefs;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Acts as the listener for its own header and filter-bar clicks, the location permission result,
 * refresh and load-more gestures, and row and btn_send clicks from UserPartAdapter, so all of
 * these land in methods of this one instance and share its fields.
 */
public class ParttimeJobFragment extends BaseFragment implements View.OnClickListener, OnPermissionCallback, OnRefreshListener, OnLoadMoreListener, BaseRecyclerViewAdapter.OnItemClickListener, BaseRecyclerViewAdapter.OnChildClickListener {
    private View rootView;
    /**
     * Set in onAttach and used as the Context for popups, dialogs, adapters, preferences and
     * intents; it is null before the fragment is attached.
     */
    private Activity mActivity;
    /**
     * Anchor view that every popup is dropped below, with the id of the matching bar item passed
     * alongside it.
     */
    private View topView;
    private RecyclerView recyclerView;
    private TextView tvNear, tvTui, tvNew, tvCity, tvPost;
    private View vNear, vTui, vNew,viewSaixuan;
    /**
     * Active tab: 0 and 1 pick which set of filter fields and which endpoint loadData uses, and 2
     * picks the location-based query. Popups and the city handlers treat any value other than 0 as
     * the New field set.
     */
    private int type = 0;
    private UserPartAdapter adapter;
    /**
     * Every row fetched for the current query across all loaded pages; a fresh load clears it,
     * load-more appends to it, and the adapter is handed this list after each response. It is
     * shared by all three tabs.
     */
    List<PartEntity> listPart = new ArrayList<>();
    private UserConfig userConfig;
    /**
     * City filter for type 0; an empty string makes a tap on the city bar open PickCityActivity
     * instead of the area popup.
     */
    private String cityId="";
    private String cityName;
    /**
     * Job sort filter for type 0, sent even when empty; initData seeds it from
     * userConfig.jobsortId.
     */
    private String jobsortId="";
    private String postName;
    /**
     * Type 0 filters that start at "0" and are replaced by the two values from the select popup's
     * save button.
     */
    private String settleStyle="0";
    private String reqSex="0";
    /**
     * Top-level job categories, each holding its sorts in getSuperList; filled once by
     * getPartJobCatey and reused for every later category popup.
     */
    private  List<PartJobCateEntity> partCateList = new ArrayList<>();
    /**
     * Container inside the current category popup that initPartPostWel refills with one row per
     * category.
     */
    private LinearLayout partPostWel;
    /**
     * Area tags for the type 0 city, appended by getCityIdByName and rebuilt only while empty;
     * onActivityResult clears it when a new city is picked.
     */
    private ArrayList<TagItemEnity> cityArearList = new ArrayList<>();
    /**
     * Same as cityArearList but for cityIdNew, filled by getCityIdByName2.
     */
    private ArrayList<TagItemEnity> new_cityArearList = new ArrayList<>();
    private GridView city_wel;
    /**
     * The popup currently shown; each show method replaces it with a new instance, and dismiss()
     * sets it back to null.
     */
    private PopupWindowUtil popUtil;
    /**
     * 1-based page number sent as pageNo; loadData(2) resets it to 1 and onLoadMore increments it
     * before requesting.
     */
    private int pageIndex = 1;
    /**
     * Adapter of the city popup's grid, kept so item clicks can call notifyDataSetChanged after
     * moving the highlight.
     */
    TagSelectAdapter tagAdapter;
    /**
     * Lets onResume run initData only once per fragment instance.
     */
    private boolean isFirst = true;
    /**
     * Dialog shown the first time tab 2 is opened; both of its buttons dismiss it and set this
     * field back to null.
     */
    AskDialog askDialog;

    /**
     * Keeps the host activity as mActivity, since many handlers need a Context outside the view
     * tree.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    /**
     * Inflates the layout and wires views and listeners but loads no data; the first request comes
     * from initData on the first onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_parttime, container, false);
        userConfig = UserConfig.getInstance();
        initView(rootView);
        return rootView;

    }

    /**
     * Receives the select popup's buttons and reloads page 1 afterwards. Reset writes the New
     * fields for both type 1 and type 2, while save writes them only for type 1. Type 2 sends none
     * of these fields, yet both buttons still trigger a reload.
     */
    private PopupWindowUtil.ClickListener clickListener = new PopupWindowUtil.ClickListener() {
        @Override
        public void onResertClick() {
            if (type==0){
                settleStyle = "0";
                reqSex = "0";
            }else {
                settleStyleNew = "0";
                reqSexNew = "0";
            }
            loadData(2);
        }

        @Override
        public void onSaveClick(String str1, String str2) {
            // str1 is stored as the sex filter and str2 as the settle style, the same order in
            // which showSelect hands the current values to the popup.
            if (type==0){
                reqSex = str1;
                settleStyle = str2;
            }else if (type==1){
                reqSexNew = str1;
                settleStyleNew = str2;
            }
            loadData(2);
        }
    };
    /**
     * Filter fields used when type is not 0; loadData sends them for type 1. The city pair is set
     * alongside the type 0 city by initData, onDenied and a partial grant in onGranted, but the
     * two drift apart once either tab's city is changed through a popup.
     */
    private String cityNameNew;
    private String postNameNew;
    private String jobsortIdNew = "";
    private String cityIdNew = "";
    /**
     * These start empty, unlike the "0" defaults of the type 0 fields; the select popup's reset
     * button sets them to "0".
     */
    private String settleStyleNew = "";
    private String reqSexNew = "";
    /**
     * Index into cityArearList (city_tag) or new_cityArearList (city_tag_new) of the item tapped
     * in the city popup. -1 means nothing has been picked yet, and the sure button then only
     * closes the popup.
     */
    private int city_tag=-1;
    private int city_tag_new=-1;

    /**
     * Opens the sex and settle style popup pre-filled with the active tab's values; the chosen
     * values come back through clickListener.
     */
    private void showSelect() {
        popUtil = new PopupWindowUtil(R.layout.layout_pop_select, mActivity, type, clickListener);
        if (type==0){
            popUtil.showSelectPop(reqSex, settleStyle,0);
        }else {
            popUtil.showSelectPop(reqSexNew, settleStyleNew,0);
        }

        popUtil.setAnimation(R.style.popupAnimation);
        popUtil.showAsDropDown(topView, R.id.ll_select);
    }

    /**
     * Opens the job category popup with the active tab's sort highlighted. Taps inside it only
     * change the pending sort id and name (see initPartPostWel). Nothing is requested until the
     * sure button is pressed, while reset reloads at once.
     */
    private void showPartPost() {
        popUtil = new PopupWindowUtil(mActivity,R.layout.layout_choose_part_cate);
        partPostWel = popUtil.getView().findViewById(R.id.lin_wel);
        if (type==0){
            initPartPostWel(jobsortId);
        }else {
            initPartPostWel(jobsortIdNew);
        }
        popUtil.setAnimation(R.style.popupAnimation);
        popUtil.showAsDropDown(topView, R.id.ll_part);
        popUtil.getView().findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the check, so with no sort name chosen the sure button
                // only closes it. After a reset postName is empty, so sure does nothing until a
                // sort is tapped again.
                dismiss();
                if (type==0){
                    if (postName==null||postName.equals("")) {
                        return;
                    }
                    tvPost.setText(postName);
                    loadData(2);
                }else {
                    if (postNameNew==null||postNameNew.equals("")){
                        return;
                    }
                    tvPost.setText(postNameNew);
                    loadData(2);
                }
            }
        });
        popUtil.getView().findViewById(R.id.tv_reseting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==0){
                    // Reset on type 0 restores the sort stored in userConfig rather than clearing
                    // it. The other tabs clear it to empty, which drops jobsortId from the type 1
                    // request.
                    jobsortId = userConfig.jobsortId;
                    postName = "";
                }else {
                    jobsortIdNew = "";
                    postNameNew ="";
                }
                dismiss();
                // The label goes back to its placeholder text in either case.
                tvPost.setText("职位");
                loadData(2);
            }
        });
    }

    /**
     * Rebuilds one row per category, each with a grid of its sorts, and tags only the sort whose
     * id equals selectedSortId as selected (tag 1) for GridAdapter. A tap stores that sort's id
     * and name for the active tab and calls this method again with the new id. The whole popup
     * body is therefore rebuilt to move the highlight.
     */
    private void initPartPostWel(String selectedSortId) {
        // Cleared first because each tap re-enters this method and would otherwise stack a second
        // copy of every row.
        partPostWel.removeAllViews();
        for (int i = 0; i < partCateList.size(); i++) {
            View view = View.inflate(mActivity, R.layout.item_select_part_cate, null);
            PartJobCateEntity partJobCateEntity = partCateList.get(i);
            TextView tv = view.findViewById(R.id.tv);
            GridView wel = view.findViewById(R.id.wel);
            tv.setText(partJobCateEntity.getSortName());
            List<PartJobCateEntity> list = partJobCateEntity.getSuperList();
            // The tags live on the shared PartJobCateEntity objects in partCateList, so every sort
            // is set to 0 or 1 on each pass, not only the selected one.
            for (PartJobCateEntity pj : list) {
                if (pj.getSortId().equals(selectedSortId))
                {
                    pj.setTag(1);
                }else {
                    pj.setTag(0);
                }
            }
                wel.setAdapter(new GridAdapter(list));
            wel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (type==0){
                        jobsortId = list.get(position).getSortId();
                        postName  = list.get(position).getSortName();
                        initPartPostWel(jobsortId);
                    }else {
                        jobsortIdNew = list.get(position).getSortId();
                        postNameNew  = list.get(position).getSortName();
                        initPartPostWel(jobsortIdNew);
                    }


                }
            });
            partPostWel.addView(view);
        }
    }

    /**
     * Requests fine location through XXPermissions with this fragment as the callback; the outcome
     * reaches onGranted or onDenied, and each of those reloads the list.
     */
    private void getLocationCity() {
        XXPermissions.with(mActivity).permission(Manifest.permission.ACCESS_FINE_LOCATION).request(this);


    }

    /**
     * Chooses the starting tab and city on first resume. The condition both assigns
     * userConfig.jobsortId to jobsortId and tests it: with no stored sort, the screen opens on
     * type 1 and the headers are restyled to match. The city comes from userConfig.cityIdPt when
     * set, and is then also written into the application's second city; otherwise the
     * application's second city is used. Both tabs start with the same city, and each branch runs
     * one loadData(2).
     */
    private void initData() {
        if (TextUtils.isEmpty(jobsortId = userConfig.jobsortId)) {
            type = 1;
            tvTui.setTextSize(16);
            tvNear.setTextSize(16);
            tvNew.setTextSize(18);
            vTui.setVisibility(View.INVISIBLE);
            vNew.setVisibility(View.VISIBLE);
            vNear.setVisibility(View.INVISIBLE);
            tvTui.getPaint().setFakeBoldText(false);
            tvNew.getPaint().setFakeBoldText(true);
            tvNear.getPaint().setFakeBoldText(false);
        }

        if (userConfig.cityIdPt.equals("")) {
            cityId = WuerbaApplication.getInstance().getCityId2();
            cityName = WuerbaApplication.getInstance().getCityName2();

            cityIdNew = WuerbaApplication.getInstance().getCityId2();
            cityNameNew =  WuerbaApplication.getInstance().getCityName2();
            loadData(2);

        } else {
            cityId = userConfig.cityIdPt;
            cityName = userConfig.cityPt;
            WuerbaApplication.getInstance().setCityId2(cityId);
            WuerbaApplication.getInstance().setCityName2(cityName);

            // Read back from the application right after it was set, so the New fields get the
            // same values as the type 0 ones.
            cityIdNew = WuerbaApplication.getInstance().getCityId2();
            cityNameNew =  WuerbaApplication.getInstance().getCityName2();
            loadData(2);
        }
        // The label shows the city of whichever tab was chosen above.
        if (type==0) {
            tvCity.setText(cityName);
        }else {
            tvCity.setText(cityNameNew);
        }

    }
    /**
     * Fetches job categories with sortType 2. When code is 0 and data holds at least one entry, it
     * takes the sorts under the first entry as the category list and opens the popup. Any other
     * outcome, including failed, leaves partCateList empty and shows nothing, so the next click on
     * the category bar fetches again.
     */
    private void getPartJobCatey() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sortType", "2");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/dic/getDicJobSortNewListByCustomII.do", map, new BaseCallBack() {
            @Override
            public void success(Object result) {
                int code = GsonUtils.getJsonForInt(result.toString(), "code");
                if (code == 0) {
                    List<PartJobCateEntity> list = GsonUtils.stringToList(GsonUtils.getJsonForString(result.toString(), "data"),PartJobCateEntity.class );
                                if (list!=null && list.size()>0){
                                    PartJobCateEntity partJobCateEntity = list.get(0);
                                    List<PartJobCateEntity> listJobCate = partJobCateEntity.getSuperList();
                                    // addAll is used on a list that the caller only fetches into
                                    // while it is empty, so entries do not pile up across clicks.
                                    partCateList.addAll(listJobCate);
                                   showPartPost();
                                }
                        }
                    }





            @Override
            public void failed(Object result) {
            }
        });
    }

    /**
     * Wires the refresh layout, the RecyclerView with its adapter and click callbacks, and the
     * headers and filter bars to this fragment. Only the type 0 header starts bold; initData
     * restyles the headers when it switches to type 1.
     */
    private void initView(View view) {
        SmartRefreshLayout layout= view.findViewById(R.id.refresh_layout);
        layout.setOnRefreshListener(this);
        layout.setOnLoadMoreListener(this);
        recyclerView = view.findViewById(R.id.recycleview_new);
        recyclerView.setLayoutManager( new LinearLayoutManager(getContext()));
        adapter = new UserPartAdapter(mActivity);
        // Only taps on btn_send inside a row go to onChildClick; taps elsewhere on the row go to
        // onItemClick.
        adapter.setOnChildClickListener(R.id.btn_send,this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        tvTui = view.findViewById(R.id.tv_tuijian);
        tvNew = view.findViewById(R.id.tv_new);
        tvNear = view.findViewById(R.id.tv_near);
        vTui = view.findViewById(R.id.v_tui);
        vNew = view.findViewById(R.id.v_new);
        vNear = view.findViewById(R.id.v_near);
        topView = view.findViewById(R.id.pos_name_view);
        viewSaixuan= view.findViewById(R.id.layout_saixuan);
        tvTui.getPaint().setFakeBoldText(true);

        tvCity = view.findViewById(R.id.tv_city);
        tvPost = view.findViewById(R.id.tv_post);
        view.findViewById(R.id.rl_tui).setOnClickListener(this);
        view.findViewById(R.id.rl_new).setOnClickListener(this);
        view.findViewById(R.id.rl_near).setOnClickListener(this);
        view.findViewById(R.id.layout_city).setOnClickListener(this);
        view.findViewById(R.id.layout_part).setOnClickListener(this);
        view.findViewById(R.id.layout_select).setOnClickListener(this);
        view.findViewById(R.id.search_txt).setOnClickListener(this);
        view.findViewById(R.id.iv_back).setOnClickListener(this);

    }

    /**
     * Posts the active tab's query through PartDao.getPartList. loadType 2 means a fresh query:
     * pageIndex returns to 1, and the success handler clears listPart and the adapter before
     * adding rows. Any other value (onLoadMore passes 5) keeps the already incremented page and
     * appends. When a non-fresh load fails, pageIndex is decremented, undoing onLoadMore's
     * increment. For example, if page 3 fails, pageIndex goes back to 2 and the next pull asks for
     * page 3 again. A failed fresh load leaves the old rows on screen.
     */
    private void loadData(int loadType) {
        if (loadType == 2) {
            pageIndex = 1;
        }
        // Tab 0 sends userId, jobsortId, cityId, its settle and sex filters and pageNo. Its
        // jobsortId is sent even when empty.
        if (type==0){

            HashMap<String, String> params = new HashMap<>();
            // userId is the value UserPrefs holds under key 2; all three tabs send it.
            params.put("userId", UserPrefs.read(mActivity, 2));
            params.put("jobsortId", jobsortId);
            params.put("cityId", cityId);
            params.put("settleStyle", settleStyle);
            params.put("reqSex", reqSex);

            params.put("pageNo", pageIndex + "");
            PartDao.getPartList("http://api.example/search/partime/position/recommon.do", params, new BaseCallBack() {
                @Override
                public void success(Object result) {

                    // Clearing happens only once the response arrives, so the previous rows stay
                    // visible until then.
                    if (loadType == 2) {
                        listPart.clear();
                        adapter.clearData();


                    }
                    // The callback's result is either a marker string, compared by its text here,
                    // or a List of PartEntity. With the marker, no rows are added and listPart is
                    // rebound unchanged.
                    if (!"暂无数据".equals(result.toString())) {
                        List<PartEntity> list = (List<PartEntity>) result;
                        if (list.size() != 0) {
                            listPart.addAll(list);
                        }
                        adapter.setData(listPart);
                        if (list.size() > 0) {
                            // UpdateViewUtil gets the adapter together with both the new batch and
                            // the whole listPart; it is called only when the batch has rows.
                            new UpdateViewUtil(mActivity, adapter).loadPartPostStatu(list, listPart);
                        }
                    } else {
                        adapter.setData(listPart);

                    }
                    // The empty view depends on the accumulated list, not on the batch, so an
                    // empty later page keeps existing rows visible. For example, with 20 rows
                    // loaded, a page 2 that returns the marker leaves 20 in listPart, and
                    // showComplete runs.
                    if (listPart.size() == 0) {
                        showEmpty(rootView);
                    } else {
                        showComplete();
                    }

                }

                @Override
                public void failed(Object result) {
                    if (loadType != 2) {
                        pageIndex--;
                    }
                }
            });

        } else if (type==1){
            HashMap<String, String> params = new HashMap<>();
            // Unlike type 0, the sort is left out entirely when empty, for example after a
            // category reset.
            if (!TextUtils.isEmpty(jobsortIdNew)){
                params.put("jobsortId", jobsortIdNew);
            }
            params.put("pageNo", pageIndex + "");
            params.put("cityId", cityIdNew);
            params.put("userId", UserPrefs.read(mActivity, 2));
            params.put("settleStyle", settleStyleNew);
            params.put("reqSex", reqSexNew);
            PartDao.getPartList("http://api.example/search/partime/position", params, new BaseCallBack() {
                @Override
                public void success(Object result) {
                    if (loadType == 2) {
                        listPart.clear();
                        adapter.clearData();


                    }
                    if (!"暂无数据".equals(result.toString())) {
                        List<PartEntity> list = (List<PartEntity>) result;
                        if (list.size() != 0) {
                            listPart.addAll(list);
                        }
                        adapter.setData(listPart);
                        if (list.size() > 0) {
                            new UpdateViewUtil(mActivity, adapter).loadPartPostStatu(list, listPart);
                        }
                    } else {
                        adapter.setData(listPart);

                    }
                    if (listPart.size() == 0) {
                        showEmpty(rootView);
                    } else {
                        showComplete();
                    }

                }
                @Override
                public void failed(Object result) {
                    if (loadType != 2) {
                        pageIndex--;
                    }
                }
            });
        }else if (type==2){
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", UserPrefs.read(mActivity, 2));
            // The nearby query needs both coordinates from the application. If either is empty, no
            // request is sent and the empty view is shown, while listPart and pageIndex stay as
            // they were.
            if (!TextUtils.isEmpty(WuerbaApplication.getInstance().getLat()) && !TextUtils.isEmpty(WuerbaApplication.getInstance().getLon())) {
                params.put("lat", WuerbaApplication.getInstance().getLat());
                params.put("lon", WuerbaApplication.getInstance().getLon());
                params.put("pageNo", pageIndex + "");
                PartDao.getPartList("http://api.example/search/partime/position/near.do", params, new BaseCallBack() {
                    @Override
                    public void success(Object result) {
                        if (loadType == 2) {
                            listPart.clear();
                            adapter.clearData();


                        }
                        if (!"暂无数据".equals(result.toString())) {
                            List<PartEntity> list = (List<PartEntity>) result;
                            if (list.size() != 0) {
                                listPart.addAll(list);
                            }
                            adapter.setData(listPart);
                            if (list.size() > 0) {
                                new UpdateViewUtil(mActivity, adapter).loadPartPostStatu(list, listPart);
                            }
                        } else {
                            adapter.setData(listPart);

                        }
                        if (listPart.size() == 0) {
                            showEmpty(rootView);
                        } else {
                            showComplete();
                        }

                    }
                    @Override
                    public void failed(Object result) {
                        if (loadType != 2) {
                            pageIndex--;
                        }
                    }
                });

            } else {
               showEmpty(rootView);
            }

        }

    }


    /**
     * Called once UpdateDataUtil has loaded area data, to build the type 0 area tags again now
     * that the application's city lists may be filled.
     */
    private UpdateDataUtil.BackResquesListener listener = new UpdateDataUtil.BackResquesListener() {
        @Override
        public void success() {
           getCityIdByName();

        }
    };
    /**
     * The same retry, for the New city's area tags.
     */
    private UpdateDataUtil.BackResquesListener listener2 = new UpdateDataUtil.BackResquesListener() {
        @Override
        public void success() {

            getCityIdByName2();
        }
    };

    /**
     * Looks up the id for the application's second city name, and each applied result reloads page
     * 1. On failure, both tabs and the application fall back to the 全国 label with an empty id. On
     * code 0, the returned cityId is stored in the application and copied to both tabs. Any other
     * code, or a JSON error, changes nothing.
     */
    private void getCityId() {
        HashMap<String, String> map = new HashMap<>();
        map.put("cityName", WuerbaApplication.getApplication().getCityName2());
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/dic/get/city/by/name", map, new BaseCallBack() {
            @Override
            public void failed(Object result) {
                cityId = "";
                cityName = "全国";
                cityIdNew = "";
                cityNameNew = "全国";
                tvCity.setText("全国");
                WuerbaApplication.getInstance().setCityName2("全国");
                WuerbaApplication.getInstance().setCityId2("");
                loadData(2);
            }

            @Override
            public void success(Object result) {
                try {
                    JSONObject object = new JSONObject(result.toString());
                    if (object.getInt("code") == 0) {
                        String id = object.getJSONObject("data").getString("cityId");
                        tvCity.setText(WuerbaApplication.getInstance().getCityName2());
                        WuerbaApplication.getInstance().setCityId2(id);
                        cityId = WuerbaApplication.getInstance().getCityId2();
                        cityName = WuerbaApplication.getInstance().getCityName2();
                        cityIdNew = WuerbaApplication.getInstance().getCityId2();
                        cityNameNew = WuerbaApplication.getInstance().getCityName2();
                        loadData(2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds cityArearList for cityId from the application's three city lists and then opens the
     * popup. list2 entries point at list1 ids through supId, and list3 entries point at list2 ids.
     * If list1 is still empty, it loads area data first and comes back through listener. The
     * method appends without clearing, so callers invoke it only while the list is empty.
     */
    private void getCityIdByName() {
        if (WuerbaApplication.getInstance().getList1().size()!=0){
            ArrayList<CityEntity> list1 = WuerbaApplication.getInstance().getList1();
            ArrayList<CityEntity> list2 = WuerbaApplication.getInstance().getList2();
            ArrayList<CityEntity> list3 = WuerbaApplication.getInstance().getList3();
            for (int i = 0; i < list1.size(); i++) {
                // This test does not depend on i, so for the four fixed ids it runs on the first
                // iteration and then breaks. The parent id is the first three characters plus "1":
                // "0500" gives "0501". The list then starts with a 所有区 entry carrying "0500",
                // followed by every list3 entry whose supId is "0501".
                if ("0500".equals(cityId)||"0100".equals(cityId)||"0200".equals(cityId) || "0600".equals(cityId)) {
                    String superId = cityId.substring(0, 3) + "1";
                    TagItemEnity tagItemEnity3 = new TagItemEnity();
                    tagItemEnity3.id = cityId;
                    tagItemEnity3.name = "所有区";
                    cityArearList.add(tagItemEnity3);
                    for (int j = 0; j < list3.size(); j++) {
                        if (list3.get(j).getSupId().equals(superId)) {
                            TagItemEnity tagItemEnity = new TagItemEnity();
                            tagItemEnity.id = list3.get(j).getCityId();
                            tagItemEnity.name = list3.get(j).getCityName();
                            cityArearList.add(tagItemEnity);
                        }
                    }
                    break;
                } else {
                    // For any other id, a match in list1 adds all of its list2 children, with no
                    // leading 所有区 entry, and the loop stops.
                    boolean isExist = list1.get(i).getCityId().equals(cityId);
                    if (!isExist) {
                        continue;
                    } else {
                        for (int h = 0; h < list2.size(); h++) {
                            boolean isExist2 = list2.get(h).getSupId().equals(cityId);
                            if (isExist2) {
                                TagItemEnity tagItemEnity2 = new TagItemEnity();
                                tagItemEnity2.id = list2.get(h).getCityId();
                                tagItemEnity2.name = list2.get(h).getCityName();
                                cityArearList.add(tagItemEnity2);
                            }
                        }
                        break;
                    }
                }
            }
            // Second pass: if cityId is a list2 entry, its list3 children are added and a 所有区
            // entry carrying cityId goes in front. If there are no children and nothing was added
            // earlier, the list instead gets every list2 entry sharing its supId, itself included.
            // For example, id B with children C1 and C2 gives [所有区(B), C1, C2], while a childless
            // B under parent A gives all of A's list2 entries.
            for (int x = 0; x < list2.size(); x++) {
                boolean isExist3 = list2.get(x).getCityId().equals(cityId);
                if (!isExist3) {
                    continue;
                } else {
                    TagItemEnity tagItemEnity3 = new TagItemEnity();
                    tagItemEnity3.id = cityId;
                    tagItemEnity3.name = "所有区";
                    for (int y = 0; y < list3.size(); y++) {
                        boolean isExist4 = list3.get(y).getSupId().equals(cityId);
                        if (isExist4) {
                            TagItemEnity tagItemEnity = new TagItemEnity();
                            tagItemEnity.id = list3.get(y).getCityId();
                            tagItemEnity.name = list3.get(y).getCityName();
                            cityArearList.add(tagItemEnity);
                        }
                    }
                    if (cityArearList.size() == 0) {
                        for (int n = 0; n < list2.size(); n++) {
                            if (list2.get(x).getSupId().equals(list2.get(n).getSupId())) {
                                TagItemEnity tagItemEnity = new TagItemEnity();
                                tagItemEnity.id = list2.get(n).getCityId();
                                tagItemEnity.name = list2.get(n).getCityName();
                                cityArearList.add(tagItemEnity);
                            }
                        }
                    } else {
                        cityArearList.add(0, tagItemEnity3);
                    }
                    break;
                }
            }
            // Third pass, skipped for the four fixed ids: if cityId is a list3 entry, a 所有区 entry
            // carrying its parent's id goes in front, followed by every list3 entry with that
            // parent, cityId included. Picking 所有区 later therefore sets the city to the parent id.
            for (int j = 0; j < list3.size(); j++) {
                if ("0500".equals(cityId)||"0100".equals(cityId)||"0200".equals(cityId)||"0600".equals(cityId)){
                    break;
                }else {
                    boolean isExist5 = list3.get(j).getCityId().equals(cityId);
                    TagItemEnity tagItemEnity3 = new TagItemEnity();
                    if (isExist5) {
                        tagItemEnity3.id = list3.get(j).getSupId();
                        tagItemEnity3.name = "所有区";
                        cityArearList.add(0, tagItemEnity3);
                        for (int k = 0; k < list3.size(); k++) {
                            boolean isExist6 = list3.get(k).getSupId().equals(list3.get(j).getSupId());
                            if (isExist6) {
                                TagItemEnity tagItemEnity = new TagItemEnity();
                                tagItemEnity.id = list3.get(k).getCityId();
                                tagItemEnity.name = list3.get(k).getCityName();
                                cityArearList.add(tagItemEnity);
                            }
                        }
                        break;
                    }
                }
            }

            // The popup is shown even when no pass matched anything, in which case its grid is
            // empty.
            showCity();


        }else {
            new UpdateDataUtil(mActivity, listener).loadAreaData();
        }
    }
    /**
     * Runs the same three-pass build as getCityIdByName, applied to cityIdNew and
     * new_cityArearList, with listener2 as the retry after area data loads.
     */
    private void getCityIdByName2() {
        if (WuerbaApplication.getInstance().getList1().size()!=0){
            ArrayList<CityEntity> list1 = WuerbaApplication.getInstance().getList1();
            ArrayList<CityEntity> list2 = WuerbaApplication.getInstance().getList2();
            ArrayList<CityEntity> list3 = WuerbaApplication.getInstance().getList3();
            for (int i = 0; i < list1.size(); i++) {
                if ("0500".equals(cityIdNew) ||"0100".equals(cityIdNew)||"0200".equals(cityIdNew)||"0600".equals(cityIdNew)) {
                    String superId = cityIdNew.substring(0, 3) + "1";
                    TagItemEnity tagItemEnity3 = new TagItemEnity();
                    tagItemEnity3.id = cityIdNew;
                    tagItemEnity3.name = "所有区";
                    new_cityArearList.add(tagItemEnity3);
                    for (int j = 0; j < list3.size(); j++) {
                        if (list3.get(j).getSupId().equals(superId)) {
                            TagItemEnity tagItemEnity = new TagItemEnity();
                            tagItemEnity.id = list3.get(j).getCityId();
                            tagItemEnity.name = list3.get(j).getCityName();
                            new_cityArearList.add(tagItemEnity);
                        }
                    }
                    break;
                } else {
                    boolean isExist = list1.get(i).getCityId().equals(cityIdNew);
                    if (!isExist) {
                        continue;
                    } else {
                        for (int h = 0; h < list2.size(); h++) {
                            boolean isExist2 = list2.get(h).getSupId().equals(cityIdNew);
                            if (isExist2) {
                                TagItemEnity tagItemEnity2 = new TagItemEnity();
                                tagItemEnity2.id = list2.get(h).getCityId();
                                tagItemEnity2.name = list2.get(h).getCityName();
                                new_cityArearList.add(tagItemEnity2);
                            }
                        }
                        break;
                    }
                }
            }
            for (int x = 0; x < list2.size(); x++) {
                boolean isExist3 = list2.get(x).getCityId().equals(cityIdNew);
                if (!isExist3) {
                    continue;
                } else {
                    TagItemEnity tagItemEnity3 = new TagItemEnity();
                    tagItemEnity3.id = cityIdNew;
                    tagItemEnity3.name = "所有区";
                    for (int y = 0; y < list3.size(); y++) {
                        boolean isExist4 = list3.get(y).getSupId().equals(cityIdNew);
                        if (isExist4) {
                            TagItemEnity tagItemEnity = new TagItemEnity();
                            tagItemEnity.id = list3.get(y).getCityId();
                            tagItemEnity.name = list3.get(y).getCityName();
                            new_cityArearList.add(tagItemEnity);
                        }
                    }
                    if (new_cityArearList.size() == 0) {
                        for (int n = 0; n < list2.size(); n++) {
                            if (list2.get(x).getSupId().equals(list2.get(n).getSupId())) {
                                TagItemEnity tagItemEnity = new TagItemEnity();
                                tagItemEnity.id = list2.get(n).getCityId();
                                tagItemEnity.name = list2.get(n).getCityName();
                                new_cityArearList.add(tagItemEnity);
                            }
                        }
                    } else {
                        new_cityArearList.add(0, tagItemEnity3);
                    }
                    break;
                }
            }
            // Unlike getCityIdByName, this third pass has no check for the four fixed ids, so it
            // also runs for them.
            for (int j = 0; j < list3.size(); j++) {
                    boolean isExist5 = list3.get(j).getCityId().equals(cityIdNew);
                    TagItemEnity tagItemEnity3 = new TagItemEnity();
                    if (isExist5) {
                        tagItemEnity3.id = list3.get(j).getSupId();
                        tagItemEnity3.name = "所有区";
                        new_cityArearList.add(0, tagItemEnity3);
                        for (int k = 0; k < list3.size(); k++) {
                            boolean isExist6 = list3.get(k).getSupId().equals(list3.get(j).getSupId());
                            if (isExist6) {
                                TagItemEnity tagItemEnity = new TagItemEnity();
                                tagItemEnity.id = list3.get(k).getCityId();
                                tagItemEnity.name = list3.get(k).getCityName();
                                new_cityArearList.add(tagItemEnity);
                            }
                        }
                        break;
                    }

            }
            showCity();


        }else {
            new UpdateDataUtil(mActivity, listener2).loadAreaData();
        }
    }

    /**
     * Shown on the first switch to type 2. Cancel reloads without asking for location, so the
     * nearby query runs only if the application already holds coordinates and otherwise shows the
     * empty view. Confirm requests the permission, and its callback reloads.
     */
    private void showAskWindow() {
        askDialog = new AskDialog(getActivity());
        askDialog.show();

        askDialog.setClickListenerInterface(new AskDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {

                if (askDialog != null && askDialog.isShowing()) {
                    askDialog.dismiss();
                    askDialog = null;
                }
                loadData(2);
            }

            @Override
            public void doConfirm() {
                if (askDialog != null && askDialog.isShowing()) {
                    askDialog.dismiss();
                    askDialog = null;
                }
                getLocationCity();
            }
        });
    }

    // Builds the city tags, highlighting the one at the selected position.
    private void initCityWel(int selected, ArrayList<CityEntity> list) {
        city_wel.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = View.inflate(mActivity, R.layout.part_tag, null);
            TextView tv = view.findViewById(R.id.text_left_title);
            tv.setText(list.get(i).getCityName());
            tv.setTag(list.get(i).getCityId());
            if (i == selected) {
                tv.setTextColor(getResources().getColor(R.color.top_bg));
                tv.setBackgroundResource(R.drawable.part_shape_select);
            } else {
                tv.setTextColor(getResources().getColor(R.color.text_gray_new));
                tv.setBackgroundResource(R.drawable.part_shape_normal);
            }
            city_wel.addView(view);
            // Copied into an effectively final local so the click listener can capture the index.
            int position = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap applies the city to the active tab at once, with no sure step, and
                    // then rebuilds the tags to move the highlight.
                    if (type==0){
                        cityName = list.get(position).getCityName();
                        cityId = list.get(position).getCityId();
                        city_tag = position;
                    }else {
                        cityIdNew = list.get(position).getCityId();
                        city_tag_new = position;
                        cityNameNew = list.get(position).getCityName();
                    }
                    initCityWel(position, list);
                }
            });
        }
    }


    /**
     * Opens the area popup for the current tab's list. Tapping an item sets city_tag right away;
     * the sure button takes the city fields from it and reloads, as the reset button does.
     */
    private void showCity() {
        popUtil = new PopupWindowUtil( mActivity, R.layout.layout_choose_city);
        city_wel = popUtil.getView().findViewById(R.id.city_wel);
        // The grid is bound to the active tab's area list. The item click below rewrites each
        // item's tag field, 1 for the tapped position and 0 for the rest, before notifying the
        // adapter.
        if (type==0){
            tagAdapter = new TagSelectAdapter(cityArearList,mActivity);
            city_wel.setAdapter(tagAdapter);
        }else {
            tagAdapter = new TagSelectAdapter(new_cityArearList,mActivity);
            city_wel.setAdapter(tagAdapter);
        }

        city_wel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type==0){
                    city_tag = position;
                    for (int i = 0; i < cityArearList.size(); i++) {
                        if (position == i) {
                            cityArearList.get(i).tag = 1;
                        } else {
                            cityArearList.get(i).tag = 0;
                        }
                    }
                    tagAdapter.notifyDataSetChanged();


                }else {

                    city_tag_new = position;
                    for (int i = 0; i < new_cityArearList.size(); i++) {
                        if (position == i) {
                            new_cityArearList.get(i).tag = 1;
                        } else {
                            new_cityArearList.get(i).tag = 0;
                        }
                    }
                    tagAdapter.notifyDataSetChanged();

                }
            }
        });
        TextView tv_resting = popUtil.getView().findViewById(R.id.tv_reseting);
        TextView tv_sure = popUtil.getView().findViewById(R.id.tv_sure);
        View tv_change = popUtil.getView().findViewById(R.id.tv_change);
        popUtil.setAnimation(R.style.popupAnimation);
        popUtil.showAsDropDown(topView,R.id.ll_city);
        tv_resting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset for type 0 prefers the city saved in userConfig and otherwise falls back
                // to the application's getCityId and getCityName, not the second-city getters.
                // Type 1 always takes those application values. For type 2 nothing changes, but
                // the popup still closes and page 1 reloads.
                if (type==0){
                    if (userConfig.cityIdPt.equals("")){
                        cityId = WuerbaApplication.getInstance().getCityId();
                        cityName = WuerbaApplication.getInstance().getCityName();
                    }else {
                        cityId = userConfig.cityIdPt;
                        cityName = userConfig.cityPt;
                    }
                    // The pending pick is dropped, but the items' tag fields keep the last
                    // highlight for the next time this list is shown.
                    city_tag = -1;
                    tvCity.setText(cityName);
                }else if (type==1){
                    cityIdNew = WuerbaApplication.getInstance().getCityId();
                    city_tag_new = -1;
                    cityNameNew = WuerbaApplication.getInstance().getCityName();
                    tvCity.setText(cityNameNew);
                }
                dismiss();
                loadData(2);
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==0){
                    if (city_tag==-1){
                        dismiss();
                        return;
                    }
                    // The chosen tag's name and id become the tab's city; for the 所有区 entry, that
                    // id is whatever was stored when the list was built.
                    cityName = cityArearList.get(city_tag).name;
                    cityId = cityArearList.get(city_tag).id;
                    tvCity.setText(cityName);
                    dismiss();
                    loadData(2);
                }else {
                    if (city_tag_new==-1){
                        dismiss();
                        return;
                    }
                    cityIdNew = new_cityArearList.get(city_tag_new).id;
                    cityNameNew = new_cityArearList.get(city_tag_new).name;
                    tvCity.setText(cityNameNew);
                    dismiss();
                    loadData(2);
                }

            }
        });
        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Request code 101 is the one onActivityResult handles.
                startActivityForResult(new Intent(mActivity, PickCityActivity.class), 101);
            }
        });
    }
    /**
     * Only UIHelper.RESULT_OK for request 101 is handled, and data is expected to carry "name" and
     * "id". The area list is cleared so the next city tap rebuilds it for the new city. city_tag
     * goes back to -1 so the popup's sure button does nothing until an area is picked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == UIHelper.RESULT_OK) {
            if (requestCode == 101) {
                String name = data.getStringExtra("name");
                if (type==0){
                    cityId = data.getStringExtra("id");
                    cityName = name;
                    tvCity.setText(cityName);
                    cityArearList.clear();
                    city_tag = -1;
                }else {
                    cityIdNew = data.getStringExtra("id");
                    cityNameNew = name;
                    tvCity.setText(cityNameNew);
                    new_cityArearList.clear();
                    city_tag_new = -1;
                }
                // Reloads page 1 with the picked city; the area popup is not reopened here.
                loadData(2);
            }
        }
    }

    /**
     * Fires only for btn_send taps, as registered in initView. The bounds check skips positions
     * that no longer fit listPart; otherwise UpdateViewUtil gets the whole list, the position and
     * the adapter.
     */
    @Override
    public void onChildClick(RecyclerView parent, View childView, int position) {
        if (listPart.size() != 0 && position < listPart.size()) {
            PartEntity partEntity = listPart.get(position);
            new UpdateViewUtil(mActivity, adapter).attentionPart(listPart, position);
        }
    }

    /**
     * Dispatches header, filter bar, search and back clicks. A header tap is ignored when its tab
     * is already active, so tapping the current tab does not reload.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.search_txt:
                startActivity(new Intent(mActivity, SearchPartActivity.class));
                break;
            case R.id.layout_select:
                showSelect();
                break;
            case R.id.layout_part:
                // Categories are fetched only while the list is empty, and the fetch opens the
                // popup itself on success.
                if (partCateList.size()==0){
                    getPartJobCatey();
                }else {
                    showPartPost();
                }

                break;
            case R.id.layout_city:
                // Type 2 falls into the New branch here. With no city id, for example after
                // onDenied set it to empty, the city picker opens. Otherwise the area list is
                // built on first use and reused until a new city clears it.
                if (type==0){
                    if (cityId.equals("")) {
                        intent = new Intent(mActivity, PickCityActivity.class);
                        startActivityForResult(intent, 101);
                    } else {
                        if (cityArearList.size()==0){
                            getCityIdByName();
                        }else {
                            showCity();
                        }

                    }
                }else {
                    if (cityIdNew.equals("")) {
                        intent = new Intent(mActivity, PickCityActivity.class);
                        startActivityForResult(intent, 101);
                    } else {
                        if (new_cityArearList.size()==0){
                            getCityIdByName2();
                        }else {
                            showCity();
                        }

                    }
                }

                break;
            case R.id.rl_near:
                if (type!=2) {
                    // Type 2 sends none of the city, sort or select filters, and its filter bar is
                    // hidden. No load starts here: it comes from the permission callbacks or from
                    // the dialog's cancel button.
                    viewSaixuan.setVisibility(View.GONE);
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
                    // An empty value under SharedKeeper key 18 means the dialog has not been shown
                    // yet. The value is set to "1" before showing it, so later switches go
                    // straight to the permission request.
                    if (TextUtils.isEmpty(SharedKeeper.readInfomation(getActivity(), 18))) {
                        SharedKeeper.writeInfomation(getActivity(), 18, "1");
                        showAskWindow();
                    }else {
                        getLocationCity();
                    }


                }
                break;
            case R.id.rl_new:
                if (type!=1) {
                    // Switching to type 1, and likewise back to 0, shows the filter bar again,
                    // puts that tab's own city on the label, and reloads page 1, replacing the
                    // previous tab's rows.
                    viewSaixuan.setVisibility(View.VISIBLE);
                    type = 1;
                    tvTui.setTextSize(16);
                    tvNear.setTextSize(16);
                    tvNew.setTextSize(18);
                    vTui.setVisibility(View.INVISIBLE);
                    vNew.setVisibility(View.VISIBLE);
                    vNear.setVisibility(View.INVISIBLE);
                    tvTui.getPaint().setFakeBoldText(false);
                    tvNew.getPaint().setFakeBoldText(true);
                    tvNear.getPaint().setFakeBoldText(false);
                    tvCity.setText(cityNameNew);
                    loadData(2);

                }
                break;
            case R.id.rl_tui:
                if (type!=0) {
                    viewSaixuan.setVisibility(View.VISIBLE);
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
                    loadData(2);

                }
                break;

            default:
                break;
        }
    }


    /**
     * Restarts the active tab at page 1. finishRefresh(1000) ends the indicator after a fixed
     * delay, regardless of when or whether the request returns.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(2);
        refreshLayout.finishRefresh(1000);

    }

    /**
     * Opens the detail screen for the tapped row, passing its userId and posId as strings and type
     * 1; the empty check stops a tap from reading an item when the adapter holds no data.
     */
    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        if (adapter.getData().size()==0){
            return;
        }
        PartEntity partEntity = adapter.getItem(position);
        int userId = partEntity.getUserId();
        int posId = partEntity.getPosId();
        Intent intent = new Intent(mActivity, PartPostdetailActivity.class);
        intent.putExtra("userId", userId + "");
        intent.putExtra("posId", posId + "");
        intent.putExtra("type", 1);
        startActivity(intent);

    }

    /**
     * Increments first because loadData sends pageIndex as it is for any loadType other than 2; 5
     * is one such value. A failed request decrements it again. finishLoadMore(1000) stops the
     * indicator after a fixed delay.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        loadData(5);
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onGranted(List<String> permissionName, boolean isAll) {
        // A partial grant falls back to the application's second city on both tabs; a full grant
        // locates the device. Either way the list reloads.
        if (!isAll) {
            //获取定位失败，默认当前定位城市
            cityId = WuerbaApplication.getInstance().getCityId2();
            cityName = WuerbaApplication.getInstance().getCityName2();
            cityIdNew = WuerbaApplication.getInstance().getCityId2();
            cityNameNew =  WuerbaApplication.getInstance().getCityName2();
            tvCity.setText(WuerbaApplication.getInstance().getCityName2());
            loadData(2);


        } else {
            // loadData runs right after this call, so the nearby query uses whatever coordinates
            // the application holds at that moment and shows the empty view if it has none.
            UpdateDataUtil.getLocation();
            loadData(2);
        }
    }

    /**
     * Denial resets both tabs and the application's second city to the 全国 label with an empty id,
     * then reloads. Because of the empty id, the next city-bar click opens PickCityActivity
     * instead of the area popup.
     */
    @Override
    public void onDenied(List<String> permissionName, boolean isNeverAsk) {
        cityId="";
        cityName="全国";
        cityIdNew = "";
        cityNameNew = "全国";
        tvCity.setText("全国");
        WuerbaApplication.getInstance().setCityName2("全国");
        WuerbaApplication.getInstance().setCityId2("");
        loadData(2);

    }
    /**
     * Backs one category row's grid of sorts in the category popup. A sort with tag 0 is drawn as
     * normal and any other tag as selected, matching the values initPartPostWel sets.
     */
    class GridAdapter extends BaseAdapter {
        private List<PartJobCateEntity> list;

        public GridAdapter(List<PartJobCateEntity> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the item id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            ViewHolder holder;
            // Recycled views reuse their ViewHolder, so each call only rebinds the text, colour
            // and background.
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(mActivity).inflate(R.layout.tag_item_ui, null);
                holder.setTv((TextView) view.findViewById(R.id.text_left_title));
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            PartJobCateEntity partJobCateEntity = list.get(i);
            holder.getTv().setText(partJobCateEntity.getSortName());
            if (partJobCateEntity.getTag()==0) {
                holder.getTv().setTextColor(mActivity.getResources().getColor(R.color.text_gray_new));
                holder.getTv().setBackgroundResource(R.drawable.part_shape_normal);
            } else {
                holder.getTv().setTextColor(mActivity.getResources().getColor(R.color.top_bg));
                holder.getTv().setBackgroundResource(R.drawable.part_shape_select);
            }

            return view;
        }

        class ViewHolder {
            private TextView mTv;

            public void setTv(TextView tv) {
                mTv = tv;
            }

            public TextView getTv() {
                return mTv;
            }
        }
    }
    /**
     * Closes the current popup, if any, and drops the reference, so repeated calls do nothing;
     * this covers onDestroy after a button has already closed the popup.
     */
    private void dismiss() {
        if (popUtil != null) {
            popUtil.dismiss();
            popUtil = null;
        }
    }


    /**
     * Closes any popup still open when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismiss();
    }

    /**
     * initData runs only on the first resume of this instance. Later resumes keep the tab, filters
     * and rows as they are, and the list changes only through user actions.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
          initData();
            isFirst = false;
        }

    }
}
