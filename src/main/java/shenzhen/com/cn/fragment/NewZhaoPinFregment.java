/*
 * Shows a paged list of companies that can be filtered by city or district and by industry, and
 * opens a company's detail screen when a row is tapped. onCreateView builds the screen, and the
 * list setup loads page 1 through loadNetData. Pull-to-refresh, scrolling the footer into view,
 * filter choices and a returned activity result all go through loadNetData, which reads the shared
 * pageIndex, hotCityId and hangye_id fields. Each of the two drop-down popups pairs a left list
 * (cities or industry groups) with a right list (districts or industries). Their dictionaries are
 * fetched on first opening and cached in fields, and the inner adapters read shared selection
 * indexes to highlight rows. The top-right button opens a share dialog built from the share helper
 * methods.
 */
package shenzhen.com.cn.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.PopupWindowUtil;
import shenzhen.com.cn.common.util.ShareUtil;
import shenzhen.com.cn.common.util.SwipeRefUtils;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.dao.ZpCompanyListDao;
import shenzhen.com.cn.user.activity.ZpCompanyDetailActivity;
import shenzhen.com.cn.user.adapter.HotComanyAdapter;
import shenzhen.com.cn.user.entity.CallingEntity;
import shenzhen.com.cn.user.entity.CityEntity;
import shenzhen.com.cn.user.entity.HotCityEntity;
import shenzhen.com.cn.user.entity.NewCallEntity;
import shenzhen.com.cn.user.entity.ZpCompanyEntity;

import zhipin.com.cn.view.AutomaticWrapLayout;

/**
 * Acts as its own pull-to-refresh and scroll listener; both are registered on the list and refresh
 * layout in initPullToRefreshListView.
 */
public class NewZhaoPinFregment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

    /**
     * Renders the companies held in list; it is bound once and then only notified after list is
     * cleared or extended.
     */
    private HotComanyAdapter adapter;
    private Activity activity;
    private ListView mlv_zp;
    private SwipeRefreshLayout msrl_zp;

    private View footer_view;
    private TextView footer_textview;
    private ProgressBar footer_progressbar;

    /**
     * 1-based page number sent to the server. Scrolling raises it, refresh and filter changes
     * reset it to 1, and failed or offline scroll loads roll it back.
     */
    private int pageIndex = 1;
    /**
     * True while a company request is in flight; onScrollStateChanged checks it so a second
     * next-page request is not started on top of the first.
     */
    private boolean loading = false;
    /**
     * Backing data for the company list and its adapter; row positions map straight onto indexes
     * here because the list has no header view.
     */
    private List<ZpCompanyEntity> list = new ArrayList<>();
    /**
     * Footer state from UIHelper; only LISTVIEW_DATA_MORE lets a scroll to the bottom request
     * another page.
     */
    private int curLvDataState = 0;
    private TextView scale_text;
    private String scale_name = "全部";
    private String scale_id = "0";
    private TextView hangye_text;
    private String hangye_name = "全部";
    /**
     * Industry filter id sent as the calling parameter; the empty string is what reset sets and
     * what applies no industry choice.
     */
    private String hangye_id = "";
    private TextView comm_top_bar_mid_text;
    ArrayList<CallingEntity> calling_list = new ArrayList<CallingEntity>();
    private int type = 0;
    private View top_view;
    private PopupWindowUtil popupWindowUtil;
    private HotCityAdapter hotAdapter;
    /**
     * City or district id sent as the cityId parameter; reset sets it back to the empty string.
     */
    private String hotCityId = "";
    private ImageView comm_top_bar_right_btn;
    /**
     * Each stays true until the matching dictionary response parses without a JSONException, so a
     * popup opening fetches only while its flag is still true.
     */
    boolean iscall_load = true;
    boolean iscity_load = true;
    private CallAdapter leftAdapter;
    private RightCallAdapter rightAdapter;
    private ArrayList<NewCallEntity> callings = new ArrayList<>();
    private List<CallingEntity> callingsRight = new ArrayList<>();
    /**
     * Selected row in the industry popup's left column; CallAdapter highlights this row and
     * initDta fills the right column from this group.
     */
    private int index = 0;
    private List<HotCityEntity> hotCityList = new ArrayList<HotCityEntity>();
    /**
     * Selected row in the city popup's left column; it survives between popup openings, and
     * initCityData refills the district list from this city.
     */
    private int hotIndex;
    private List<CityEntity> areaList = new ArrayList<CityEntity>();
    private AreaAdapter areaAdapter;
    /**
     * Selected district row; 0 is the whole-city entry that initCityData inserts at the head of
     * each district list.
     */
    private int areaIndex = 0;
    /**
     * Selected industry in the right column; both the tap handler and the confirm button read the
     * industry at this index.
     */
    private int rightIndex = 0;
    private AutomaticWrapLayout item_wel;

    /**
     * Posts an empty parameter map and rebuilds hotCityList and areaList from the reply. The
     * callback notifies hotAdapter and areaAdapter, so the area click handler creates both
     * adapters before calling this.
     */
    private void initCityData() {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/dic/getDicCityListHotForNew.do", paramsMap, new BaseCallBack() {

            @Override
            public void success(Object o) {
                // A reply that reads "0" is skipped entirely and leaves iscity_load true, so the
                // next opening of the popup asks again.
                if (!"0".equals(o.toString())) {
                    try {
                        JSONObject jsonObject = new JSONObject(o.toString());
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            JSONArray data = jsonObject.getJSONArray("data");
                            // Clearing before the loop keeps a repeated load from appending the
                            // same cities twice.
                            hotCityList.clear();
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject object = data.getJSONObject(i);
                                HotCityEntity hotCityEntity = new HotCityEntity();
                                List<CityEntity> cityList = new ArrayList<CityEntity>();
                                hotCityEntity.setCityId(object.getString("cityId"));
                                hotCityEntity.setCityName(object.getString("cityName"));
                                JSONArray dicCityList = object.getJSONArray("dicCityList");
                                for (int j = 0; j < dicCityList.length(); j++) {
                                    JSONObject cityObject = dicCityList.getJSONObject(j);
                                    CityEntity cityEntity = new CityEntity();
                                    cityEntity.setCityId(cityObject.getString("cityId"));
                                    cityEntity.setCityName(cityObject.getString("cityName"));
                                    cityList.add(cityEntity);
                                }
                                // Added at index 0 after the districts, and it carries the parent
                                // city's id, so choosing row 0 filters by the whole city. For
                                // example, a city with 3 districts yields 4 rows, and row 0 holds
                                // the city's own id.
                                cityList.add(0, new CityEntity("所有区", object.getString("cityId")));
                                hotCityEntity.setDicCityList(cityList);
                                hotCityList.add(hotCityEntity);

                            }
                            hotAdapter.notifyDataSetChanged();
                            areaList.clear();
                            // Uses the hotIndex kept from an earlier choice (0 at first), so the
                            // right column matches the highlighted left row.
                            areaList.addAll(hotCityList.get(hotIndex).getDicCityList());
                            areaAdapter.notifyDataSetChanged();
                        }
                        // Reached whenever parsing finishes without a JSONException, even when
                        // code is not 0, so later openings reuse the cached lists instead of
                        // fetching again.
                        iscity_load = false;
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
     * Same pattern as initCityData, for industries. Each group carries a nested dicList of
     * industries, callings gets the groups and callingsRight gets the children of the group at
     * index. It needs leftAdapter and rightAdapter created first by the industry click handler.
     */
    private void initDta() {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/dic/getDicCallingsListForNew", paramsMap, new BaseCallBack() {
            @Override
            public void success(Object o) {
                if (!"0".equals(o.toString())) {
                    try {
                        JSONObject object = new JSONObject(o.toString());
                        int code = object.getInt("code");
                        if (code == 0) {
                            JSONArray array = object.getJSONArray("data");
                            callings.clear();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject dataJson = array.getJSONObject(i);
                                NewCallEntity callEntity = new NewCallEntity();
                                callEntity.setId(dataJson.getString("id"));
                                callEntity.setName(dataJson.getString("name"));
                                callEntity.setiOrder(dataJson.getString("iOrder"));
                                ArrayList<CallingEntity> childCallList = new ArrayList<>();
                                JSONArray dicList = dataJson.getJSONArray("dicList");
                                for (int j = 0; j < dicList.length(); j++) {
                                    JSONObject logObject = dicList.getJSONObject(j);
                                    CallingEntity childEntity = new CallingEntity();
                                    // The numeric id becomes a String because hangye_id is later
                                    // sent as a string request parameter.
                                    childEntity.setId("" + logObject.getInt("id"));
                                    childEntity.setEngName(logObject.getString("engName"));
                                    childEntity.setPName(logObject.getString("pname"));
                                    childCallList.add(childEntity);
                                }
                                callEntity.setDicList(childCallList);
                                callings.add(callEntity);
                            }
                            leftAdapter.notifyDataSetChanged();
                            callingsRight.clear();
                            // Refills the right column from the group at index, so a selection
                            // kept from a previous opening stays consistent.
                            callingsRight.addAll(callings.get(index).getDicList());
                            rightAdapter.notifyDataSetChanged();
                        }
                        iscall_load = false;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse error is shown to the user as a toast as well as printed, and
                        // iscall_load stays true so the next opening retries.
                        ToastDialog.showToast(activity, e.toString());
                    }
                }

            }

            @Override
            public void failed(Object result) {

            }
        });
    }

    /**
     * Called once from onCreateView after activity is set. It wires the top bar, the company list
     * and the two filter popups, whose handlers share the fields above.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initView(View view) {
        view.findViewById(R.id.comm_top_bar_left_btn).setVisibility(View.GONE);
        comm_top_bar_mid_text = (TextView) view.findViewById(R.id.comm_top_bar_mid_text);
        comm_top_bar_mid_text.setText("公司");
        mlv_zp = (ListView) view.findViewById(R.id.lv_zp);
        msrl_zp = (SwipeRefreshLayout) view.findViewById(R.id.srl_zp);
        SwipeRefUtils.srlSetting(msrl_zp);
        comm_top_bar_right_btn = (ImageView) view.findViewById(R.id.comm_top_bar_right_btn);
        comm_top_bar_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The share dialog gets its texts from the helper methods at the end of the class
                // and its image URL from a string resource.
                String imgUrl = getString(R.string.logo_url);
                new ShareUtil(activity, setShareContent(), setShareDesc(),
                        setSinaContent(), getShareUrl(), imgUrl).showChooseDialog();
            }
        });
        // Sets up the list, and this also starts the first page load before the filter views are
        // looked up.
        initPullToRefreshListView();
        scale_text = (TextView) view.findViewById(R.id.scale_text);
        hangye_text = (TextView) view.findViewById(R.id.hangye_text);
        top_view = view.findViewById(R.id.top_view);
        view.findViewById(R.id.scale_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击地区
                Util.setDrowableRight(getActivity(), scale_text, R.mipmap.tab_top_img_up);
                scale_text.setTextColor(getResources().getColor(R.color.text_blue1));
                // A new popup and new adapters are created on every opening, but the adapters wrap
                // the same field lists, so cached data and selection indexes carry over between
                // openings.
                popupWindowUtil = new PopupWindowUtil(activity, R.layout.pop_calling_choose);
                popupWindowUtil.setAnimation(R.style.popupAnimation);
                popupWindowUtil.showAsDropDown(top_view, R.id.ll_call_content);
                ListView listview_1 = (ListView) popupWindowUtil.getView().findViewById(R.id.listview_1);
                ListView listview_2 = (ListView) popupWindowUtil.getView().findViewById(R.id.listview_2);
                hotAdapter = new HotCityAdapter(hotCityList);
                listview_1.setAdapter(hotAdapter);
                areaAdapter = new AreaAdapter(activity, areaList);
                listview_2.setAdapter(areaAdapter);
                // Only the first successful load goes to the network; afterwards the cached lists
                // are just redrawn.
                if (iscity_load) {
                    initCityData();
                } else {
                    hotAdapter.notifyDataSetChanged();
                    areaAdapter.notifyDataSetChanged();
                }

                listview_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //热门
                        if (hotCityList != null) {
                            // Switching city resets the district choice to row 0, the whole-city
                            // entry, so the old areaIndex cannot point past a shorter district
                            // list.
                            areaIndex = 0;
                            hotIndex = position;
                            hotAdapter.notifyDataSetChanged();
                            areaList.clear();
                            areaList.addAll(hotCityList.get(position).getDicCityList());
                            areaAdapter.notifyDataSetChanged();
                        }
                    }
                });

                listview_2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Tapping a district applies the filter at once. The label shows the city
                        // name for row 0 and the district name otherwise, and hotCityId takes the
                        // row's id. The list then reloads from page 1 and the popup closes.
                        areaIndex = position;
                        areaAdapter.notifyDataSetChanged();
                        // Skips everything while the dictionaries have not arrived yet, so a tap
                        // on an empty popup does nothing.
                        if (hotCityList.size() > 0 && areaList.size() > 0) {
                            if (areaIndex == 0) {
                                scale_text.setText(hotCityList.get(hotIndex).getCityName());
                            } else {
                                scale_text.setText(areaList.get(areaIndex).getCityName());
                            }
                            hotCityId = areaList.get(areaIndex).getCityId();
                            SwipeRefUtils.srlSetting(msrl_zp);
                            pageIndex = 1;
                            loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_REFRESH);
                            popupWindowUtil.dismiss();
                        }
                    }
                });
                popupWindowUtil.getView().findViewById(R.id.tv_reseting).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reset drops the city filter and restores the default label, then reloads
                        // page 1. hotIndex and areaIndex keep their values, so the old row stays
                        // highlighted at the next opening.
                        hotCityId = "";
                        scale_text.setText("地区");
                        SwipeRefUtils.srlSetting(msrl_zp);
                        pageIndex = 1;
                        loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_REFRESH);
                        popupWindowUtil.dismiss();
                    }
                });
                popupWindowUtil.getView().findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirm applies the currently highlighted district exactly as tapping
                        // that row would.
                        if (hotCityList.size() > 0 && areaList.size() > 0) {
                            if (areaIndex == 0) {
                                scale_text.setText(hotCityList.get(hotIndex).getCityName());
                            } else {
                                scale_text.setText(areaList.get(areaIndex).getCityName());
                            }
                            hotCityId = areaList.get(areaIndex).getCityId();
                            SwipeRefUtils.srlSetting(msrl_zp);
                            pageIndex = 1;
                            loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_REFRESH);
                            popupWindowUtil.dismiss();
                        }

                    }
                });
                // Runs on any dismissal (a selection, reset, confirm or an outside tap) and
                // returns the arrow and text colour to their idle state.
                popupWindowUtil.setDissMissClick(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Util.setDrowableRight(getActivity(), scale_text, R.mipmap.tab_top_img_down);
                        scale_text.setTextColor(getResources().getColor(R.color.text_gray_new));
                    }
                });
            }
        });
        view.findViewById(R.id.hangye_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击行业
                Util.setDrowableRight(getActivity(), hangye_text, R.mipmap.tab_top_img_up);
                hangye_text.setTextColor(getResources().getColor(R.color.text_blue1));
                // The industry popup reuses the same layout and view ids as the city popup; only
                // the adapters and handlers differ.
                popupWindowUtil = new PopupWindowUtil(activity, R.layout.pop_calling_choose);
                popupWindowUtil.setAnimation(R.style.popupAnimation);
                popupWindowUtil.showAsDropDown(top_view, R.id.ll_call_content);
                ListView listview_1 = (ListView) popupWindowUtil.getView().findViewById(R.id.listview_1);
                ListView listview_2 = (ListView) popupWindowUtil.getView().findViewById(R.id.listview_2);
                leftAdapter = new CallAdapter(callings);
                listview_1.setAdapter(leftAdapter);
                rightAdapter = new RightCallAdapter(activity, callingsRight);
                listview_2.setAdapter(rightAdapter);
                if (iscall_load) {
                    initDta();
                } else {
                    leftAdapter.notifyDataSetChanged();
                    rightAdapter.notifyDataSetChanged();
                }

                listview_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //点击左边
                        if (callings != null) {
                            // Choosing a group resets the industry choice to its first row and
                            // refills the right column with that group's industries.
                            index = position;
                            rightIndex = 0;
                            leftAdapter.notifyDataSetChanged();
                            callingsRight.clear();
                            NewCallEntity callEntity = callings.get(position);
                            callingsRight.addAll(callEntity.getDicList());
                            rightAdapter.notifyDataSetChanged();
                        }
                    }
                });
                listview_2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Tapping an industry sets hangye_id from its id and the label from its
                        // pName, then reloads from page 1 and closes the popup.
                        rightIndex = position;
                        rightAdapter.notifyDataSetChanged();
                        if (callingsRight.size() > 0) {
                            CallingEntity callingEntity = callingsRight.get(rightIndex);
                            if (callingEntity != null) {
                                hangye_id = callingEntity.getId();
                                hangye_text.setText(callingEntity.getPName());
                            }
                            SwipeRefUtils.srlSetting(msrl_zp);
                            pageIndex = 1;
                            loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_REFRESH);
                            popupWindowUtil.dismiss();
                        }
                    }
                });

                popupWindowUtil.getView().findViewById(R.id.tv_reseting).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reset clears the industry filter and restores the label; index and
                        // rightIndex are left unchanged.
                        hangye_text.setText("行业");
                        hangye_id = "";
                        SwipeRefUtils.srlSetting(msrl_zp);
                        pageIndex = 1;
                        loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_REFRESH);
                        popupWindowUtil.dismiss();
                    }
                });
                popupWindowUtil.getView().findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirm applies the industry at rightIndex, the same way a tap on that
                        // row does.
                        if (callingsRight.size() > 0) {
                            CallingEntity callingEntity = callingsRight.get(rightIndex);
                            if (callingEntity != null) {
                                hangye_id = callingEntity.getId();
                                hangye_text.setText(callingEntity.getPName());
                            }
                            SwipeRefUtils.srlSetting(msrl_zp);
                            pageIndex = 1;
                            loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_REFRESH);
                            popupWindowUtil.dismiss();
                        }
                    }
                });
                popupWindowUtil.setDissMissClick(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Util.setDrowableRight(getActivity(), hangye_text, R.mipmap.tab_top_img_down);
                        hangye_text.setTextColor(getResources().getColor(R.color.text_gray_new));
                    }
                });
            }
        });
    }

    /**
     * The footer is added before setAdapter, so it sits after the data rows at position
     * list.size(); onScrollStateChanged relies on that position. The method ends by loading page
     * 1.
     */
    public void initPullToRefreshListView() {
        footer_view = LayoutInflater.from(activity).inflate(R.layout.listview_footer, null);
        footer_textview = (TextView) footer_view.findViewById(R.id.listview_foot_more);
        footer_progressbar = (ProgressBar) footer_view.findViewById(R.id.listview_foot_progress);
        mlv_zp.addFooterView(footer_view);
        mlv_zp.setOnScrollListener(this);
        msrl_zp.setOnRefreshListener(this);
        adapter = new HotComanyAdapter(list, activity);
        mlv_zp.setAdapter(adapter);
        mlv_zp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the footer is ignored; any other position indexes list directly and
                // opens the detail screen with that company's userId.
                if (view == footer_view) return;
                Intent intent = new Intent(activity, ZpCompanyDetailActivity.class);
                intent.putExtra("userId", list.get(position).getUserId());
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_INIT);
    }

    // action: 1 初始化, 2 刷新, 3 加载更多
    public void loadNetData(final int pageIndexInt, final int action) {

        // Loads one page of companies for the current filters and updates the footer state. The
        // page number sent is read from the pageIndex field, and each caller here passes that same
        // value as pageIndexInt. For INIT and REFRESH the result replaces list; for SCROLL it is
        // appended.
        if (!CommonUtils.isNetWorkConnected(activity)) {
            // Offline, the footer shows a no-connection message and the state becomes MORE, so a
            // later scroll can retry. The page is rolled back: a scroll that raised pageIndex to 3
            // returns it to 2.
            curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
            footer_textview.setText("网络无连接");
            footer_progressbar.setVisibility(View.GONE);
            SwipeRefUtils.setStopRefreshing(msrl_zp);
            loading = false;
            --pageIndex;
            // The clamp covers refresh and init calls, where pageIndex is already 1 and the
            // decrement would take it to 0.
            if (pageIndex < 1) {
                pageIndex = 1;
            }
            return;
        }
        // Set before the request so the scroll listener cannot start an overlapping one; both
        // callbacks clear it.
        loading = true;
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("cityId", hotCityId);
        paramsMap.put("calling", hangye_id);
        paramsMap.put("pageNo", "" + pageIndex);
        // The page size of 10 must match the size checks in the success callback, which decide
        // whether more pages exist.
        paramsMap.put("pageSize", "10");
        ZpCompanyListDao.loadNetData(1, "http://api.example/jobFair/getCompanyListByPageForSZ.do", paramsMap, new BaseCallBack() {

            @Override
            public void success(Object data) {
                footer_textview.setVisibility(View.VISIBLE);
                // The callback can deliver this timeout message instead of a list. Only a scroll
                // load rolls the page back, because init and refresh are already at page 1.
                if (data.toString().equals("网络请求超时")) {
                    curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
                    footer_textview.setText("当前网络繁忙，请稍后再试");
                    if (action == UIHelper.LISTVIEW_ACTION_SCROLL) {
                        --pageIndex;
                    }
                } else {
                    // Any other success value is treated as the parsed list of ZpCompanyEntity for
                    // the requested page.
                    List<ZpCompanyEntity> list02 = (List<ZpCompanyEntity>) data;
                    if (list02.size() > 0) {
                        if (action == UIHelper.LISTVIEW_ACTION_INIT || action == UIHelper.LISTVIEW_ACTION_REFRESH) {
                            list.clear();
                            list.addAll(list02);
                            if (list.size() > 0) {
                                mlv_zp.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        } else if (action == UIHelper.LISTVIEW_ACTION_SCROLL) {
                            list.addAll(list02);
                            adapter.notifyDataSetChanged();
                        }
                        // A full page of 10 means more may follow, and fewer marks the end. For
                        // example, 23 companies give page 1 = 10 (MORE), page 2 = 10 (MORE) and
                        // page 3 = 3 (FULL). A size above 10 leaves the state as it was.
                        if (list02.size() < 10) {
                            curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
                            footer_textview.setText("已全部加载");
                        } else if (list02.size() == 10) {
                            curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
                            footer_textview.setText("加载更多");
                        }
                    } else {
                        // An empty first page clears the list and shows the empty text. An empty
                        // later page only marks the list complete, and the FULL state then stops
                        // further scroll loads.
                        if (pageIndex == 1) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                            curLvDataState = UIHelper.LISTVIEW_DATA_EMPTY;
                            footer_textview.setText("暂无数据");
                        } else {
                            curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
                            footer_textview.setText("已全部加载");
                        }
                    }
                }
                // Every success path ends here: the progress bar is hidden, loading is cleared and
                // the refresh spinner is stopped.
                footer_progressbar.setVisibility(View.GONE);
                loading = false;
                SwipeRefUtils.setStopRefreshing(msrl_zp);
            }

            @Override
            public void failed(Object result) {
                // Failure uses the same rule as a timeout: the footer offers a retry via the MORE
                // state, and only a scroll load rolls pageIndex back.
                SwipeRefUtils.setStopRefreshing(msrl_zp);
                curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
                footer_textview.setText("当前网络繁忙，请稍后再试");
                footer_progressbar.setVisibility(View.GONE);
                if (action == UIHelper.LISTVIEW_ACTION_SCROLL) {
                    --pageIndex;
                }
                loading = false;
            }
        });

    }

    /**
     * Request code 100 returns a callingId extra that becomes the industry filter. The list is
     * reloaded from page 1 with the INIT action, and the industry label is not changed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            hangye_id = data.getStringExtra("callingId");
            pageIndex = 1;
            SwipeRefUtils.srlSetting(msrl_zp);
            loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_INIT);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // activity is captured before initView because the list setup, the first load and the
        // network check all use it.
        View view = inflater.inflate(R.layout.new_zhaopin_fragment, null);
        activity = getActivity();
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any popup still showing when the fragment is destroyed and drops the reference.
        if (popupWindowUtil != null) {
            popupWindowUtil.dismiss();
            popupWindowUtil = null;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1 with the current filters, and the result replaces the
        // list.
        pageIndex = 1;
        loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_REFRESH);
    }

    @Override
    public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
    }

    /**
     * Loads the next page when scrolling stops with the footer as the last visible row, the
     * footer's bottom lines up with the list's bottom minus its padding, the state is MORE and
     * nothing is loading. For example, with 10 companies the footer is position 10; if rows 4 to
     * 10 are visible, child index 6 is the footer view.
     */
    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && mlv_zp.getLastVisiblePosition() == list.size() && mlv_zp.getChildCount() > 0) {
            int last = mlv_zp.getLastVisiblePosition() - mlv_zp.getFirstVisiblePosition();
            int havelast = mlv_zp.getChildAt(last).getBottom();
            int listviewLast = mlv_zp.getBottom() - mlv_zp.getPaddingBottom();
            if (havelast == listviewLast && curLvDataState == UIHelper.LISTVIEW_DATA_MORE && !loading) {
                // The page is raised before the request; the failure, timeout and offline paths
                // lower it again if the load does not succeed.
                pageIndex++;
                mlv_zp.setTag(Integer.valueOf(UIHelper.LISTVIEW_DATA_LOADING));
                footer_textview.setText("载入中...");
                footer_progressbar.setVisibility(View.VISIBLE);
                loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_SCROLL);
            }
        }
    }

    /**
     * Caches the row's TextView so recycled rows in HotCityAdapter skip findViewById.
     */
    class HotCityHolder {
        TextView textView;
    }

    //热门城市适配
    private class HotCityAdapter extends BaseAdapter {

        /**
         * The constructor replaces this initial list with the fragment's hotCityList, so changes
         * made there show up after notifyDataSetChanged.
         */
        List<HotCityEntity> list = new ArrayList<HotCityEntity>();

        private HotCityAdapter(List<HotCityEntity> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView and its holder when one is supplied; otherwise it inflates a row and
         * attaches a new holder as its tag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            HotCityHolder holder;
            if (convertView == null) {
                holder = new HotCityHolder();
                view = View.inflate(activity, R.layout.item_hot_city, null);
                holder.textView = (TextView) view.findViewById(R.id.tv_city_name);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (HotCityHolder) view.getTag();
            }
            // The row at hotIndex gets the white background and accent text; other rows get the
            // page background, which marks the chosen city.
            if (hotIndex == position) {
                holder.textView.setBackgroundColor(getResources().getColor(R.color.white));
                holder.textView.setTextColor(getResources().getColor(R.color.top_bg));
            } else {
                holder.textView.setBackgroundColor(getResources().getColor(R.color.common_activity_bg));
                holder.textView.setTextColor(getResources().getColor(R.color.text_gray_new));
            }
            holder.textView.setText(list.get(position).getCityName());
            return view;
        }
    }

    /**
     * Row cache for CallAdapter, used in the same way as HotCityHolder.
     */
    class CallHolder {
        private TextView tvName;
    }


    //行业的适配
    private class CallAdapter extends BaseAdapter {

        /**
         * Replaced by the fragment's callings list in the constructor, so initDta's refills appear
         * after a notify.
         */
        private List<NewCallEntity> list = new ArrayList<>();

        public CallAdapter(List<NewCallEntity> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            CallHolder holder;
            if (convertView == null) {
                holder = new CallHolder();
                view = View.inflate(activity, R.layout.item_calling, null);
                holder.tvName = (TextView) view.findViewById(R.id.tv_call_name);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (CallHolder) view.getTag();
            }
            // The group at index is highlighted with a white background and accent text, matching
            // the group whose industries fill the right column.
            if (index == position) {
                holder.tvName.setBackgroundColor(getResources().getColor(R.color.white));
                holder.tvName.setTextColor(getResources().getColor(R.color.top_bg));
            } else {
                holder.tvName.setBackgroundColor(getResources().getColor(R.color.common_activity_bg));
                holder.tvName.setTextColor(getResources().getColor(R.color.text_gray_new));
            }
            holder.tvName.setText(list.get(position).getName());
            return view;
        }
    }

    private class RightCallAdapter extends BaseAdapter {

        private Context mContext;
        /**
         * Shares the fragment's callingsRight list, which is refilled whenever a group is chosen
         * or the industries load.
         */
        private List<CallingEntity> list = new ArrayList<CallingEntity>();

        public RightCallAdapter(Context mContext, List<CallingEntity> list) {
            this.mContext = mContext;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            // Inflates a new row on every call instead of recycling, and marks the rightIndex row
            // by its text colour only.
            view = View.inflate(mContext, R.layout.item_hot_city, null);
            TextView tv_city_name = (TextView) view.findViewById(R.id.tv_city_name);
            tv_city_name.setText(list.get(position).getPName());
            if (rightIndex == position) {
                tv_city_name.setTextColor(getResources().getColor(R.color.top_bg));
            } else {
                tv_city_name.setTextColor(getResources().getColor(R.color.text_gray_new));
            }
            return view;
        }
    }


    //地区的适配
    private class AreaAdapter extends BaseAdapter {

        private Context mContext;
        /**
         * Shares the fragment's areaList, which is refilled when a city is chosen or the city data
         * loads.
         */
        private List<CityEntity> list = new ArrayList<CityEntity>();

        public AreaAdapter(Context mContext, List<CityEntity> list) {
            this.mContext = mContext;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            // Like RightCallAdapter, it inflates each row anew; the areaIndex row is marked by its
            // text colour, and row 0 is the whole-city entry.
            view = View.inflate(mContext, R.layout.item_hot_city, null);
            TextView tv_city_name = (TextView) view.findViewById(R.id.tv_city_name);
            tv_city_name.setText(list.get(position).getCityName());
            if (areaIndex == position) {
                tv_city_name.setTextColor(getResources().getColor(R.color.top_bg));
            } else {
                tv_city_name.setTextColor(getResources().getColor(R.color.text_gray_new));
            }
            return view;
        }
    }

    /**
     * 返回分享地址
     *
     * @return
     */
    private String getShareUrl() {
        // Fixed share link; it is passed to the share dialog and also appended to the microblog
        // text.
        return "http://api.example/jobFair/getCompanyListForSZShare.do?appType=SZ";
    }

    /**
     * 设置分享的内容
     *
     * @return
     */
    private String setShareContent() {
        // Share title built from the app name resource.
        return "【" + getString(R.string.app_name) + "】一大波boss等你撩！";
    }

    /**
     * Short description passed as the share dialog's second text.
     */
    private String setShareDesc() {
        return "更多公司等你来哦";
    }

    /**
     * 设置新浪微博分享的内容
     *
     * @return
     */
    private String setSinaContent() {
        // The microblog text carries the link inline, so it repeats the title and appends
        // getShareUrl.
        return "【" + getString(R.string.app_name) + "】一大波boss等你撩！点击了解详情"
                + getShareUrl();
    }
}
