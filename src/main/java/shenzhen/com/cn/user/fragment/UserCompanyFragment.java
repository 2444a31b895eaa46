/*
 * Shows a paged list of companies that the user can narrow by region and by industry, each picked
 * through a two-column popup. The chosen filters live in hotCityId and hangye_id, and initData
 * sends both with the page number on every request, so a filter change followed by initData
 * reloads from page one. Each popup keeps a left index that picks a group, whose children are
 * copied into areaList or callingsRight, and a right index that marks the chosen child; the inner
 * adapters read these fields in getView to highlight rows. onResume loads the first page and the
 * industry dictionary once, the hot-city dictionary is fetched on the first region tap, and
 * pull-to-refresh or load-more call initData again.
 */
package shenzhen.com.cn.user.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.PopupWindowUtil;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.dao.ZpCompanyListDao;
import shenzhen.com.cn.user.activity.SearchCompanyKeywordActivity;
import shenzhen.com.cn.user.activity.ZpCompanyDetailActivity;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.adapter.UserCompanyAdapter;
import shenzhen.com.cn.user.entity.CallingEntity;
import shenzhen.com.cn.user.entity.CityEntity;
import shenzhen.com.cn.user.entity.HotCityEntity;
import shenzhen.com.cn.user.entity.NewCallEntity;
import shenzhen.com.cn.user.entity.ZpCompanyEntity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 公司列表，可按地区和行业筛选
 */
public class UserCompanyFragment extends BaseFragment implements BaseRecyclerViewAdapter.OnItemClickListener, View.OnClickListener, OnLoadMoreListener,
        OnRefreshListener {

    /**
     * Empty means no region filter. It is set in onCreateView from the application's city, set
     * from the area column of the popup, or cleared by the reset button.
     */
    private String hotCityId = "";//地区筛选Id
    private View top_view;
    /**
     * iscall_load is true until the industry dictionary has been parsed with code 0; while it is
     * true, a tap on the industry tab fetches instead of opening the popup. iscity_load plays the
     * same role for hot cities, but the region popup opens either way.
     */
    boolean iscall_load = true;
    boolean iscity_load = true;
    /**
     * Industry id sent as the calling parameter; an empty string means no industry filter.
     */
    private String hangye_id = "";

    /**
     * 1-based page number; the page size is fixed at 10 in initData.
     */
    private int mPageIndex = 1;//当前页
    private TextView tvCity;
    /**
     * Set to true by onLoadMore just before initData; the success callback reads it to choose
     * between appending and replacing, and both callbacks reset it to false.
     */
    private boolean isLoadMore = false;
    /**
     * Rows from all pages loaded so far. The adapter is given this list and onItemClick reads
     * userId from it by position, so both must stay in the same order.
     */
    private List<ZpCompanyEntity> list = new ArrayList<>();
    private View view;
    /**
     * Makes the first-resume loading in onResume happen once per fragment instance.
     */
    private boolean isFirst = true;
    private PopupWindowUtil popupWindowUtil;
    /**
     * Industry groups, each holding its child list; read by CallAdapter and used to fill
     * callingsRight.
     */
    private ArrayList<NewCallEntity> callings = new ArrayList<>();
    /**
     * Children of the group at index. It is cleared and refilled, never reassigned, because
     * RightCallAdapter holds this same list object.
     */
    private List<CallingEntity> callingsRight = new ArrayList<>();
    private List<HotCityEntity> hotCityList = new ArrayList<>();
    /**
     * Districts of the hot city at hotIndex, refilled in place for the same reason as
     * callingsRight; AreaAdapter reads it directly.
     */
    private List<CityEntity> areaList = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private UserCompanyAdapter adapter;
    private Activity activity;
    private Context mContext;
    /**
     * Row position chosen in the area column; position 0 is the whole-city row added in
     * initCityData.
     */
    private int areaIndex = 0;
    /**
     * Row position of the chosen hot city; as an int field it starts at 0, so the first city is
     * selected until the user picks another.
     */
    private int hotIndex;
    /**
     * Row position of the chosen industry group in the left column.
     */
    private int index = 0;
    private CallAdapter leftAdapter;
    private RightCallAdapter rightAdapter;
    /**
     * Row position of the chosen industry child in the right column, reset to 0 whenever another
     * group is picked.
     */
    private int rightIndex = 0;
    private TextView tvHangye;
    private HotCityAdapter hotAdapter;
    private AreaAdapter areaAdapter;


    /**
     * 获取类型表(行业)
     */
    private void initCallData() {
        HashMap<String, String> params = new HashMap<String, String>();

        // The request carries an empty parameter map; the whole dictionary comes back at once.
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/dic/getDicCallingsListForNew", params, new BaseCallBack() {

            @Override
            public void success(Object results) {
                // A result whose text is exactly "0" is ignored, so the lists and the load flag
                // stay as they were.
                if (!"0".equals(results.toString())) {
                    try {
                        JSONObject object = new JSONObject(results.toString());
                        int code = object.getInt("code");
                        if (code == 0) {
                            // The old groups are dropped only once a code of 0 has been read, so a
                            // response with another code keeps them.
                            callings.clear();
                            JSONArray jsonArray = object.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                NewCallEntity c = new NewCallEntity();
                                c.setId(jsonObject.getString("id"));
                                c.setName(jsonObject.getString("name"));
                                c.setiOrder(jsonObject.getString("iOrder"));
                                ArrayList<CallingEntity> dicList = new ArrayList<CallingEntity>();
                                JSONArray jsonArray1 = jsonObject.getJSONArray("dicList");
                                for (int j = 0; j < jsonArray1.length(); j++) {
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                                    CallingEntity callingEntity = new CallingEntity();
                                    // The numeric id is turned into decimal text, which is what
                                    // hangye_id later holds and sends.
                                    callingEntity.setId(jsonObject1.getInt("id") + "");
                                    callingEntity.setEngName(jsonObject1.getString("engName"));
                                    callingEntity.setPName(jsonObject1.getString("pname"));
                                    dicList.add(callingEntity);
                                }
                                c.setDicList(dicList);
                                callings.add(c);
                            }
                            // Hands the parsed list to the application object as well as keeping
                            // it here.
                            WuerbaApplication.getInstance().setCallings(callings);
                            iscall_load = false;
                        }
                        // The flag is cleared only on code 0. Otherwise it stays true and the
                        // next tap on the industry tab fetches again.
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Parse errors are shown to the user as a toast with the exception text.
                        ToastDialog.showToast(mContext, e.toString());
                    }
                }

            }

            @Override
            public void failed(Object results) {
            }
        });

    }

    /**
     * 获取热门城市数据
     */
    private void initCityData() {
        HashMap<String, String> params = new HashMap<String, String>();
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/dic/getDicCityListHotForNew.do", params, new BaseCallBack() {

            @Override
            public void success(Object results) {
                // A result of "0" is skipped. hotCityList is cleared before refilling, so a
                // repeated request replaces what is already there.
                if (!"0".equals(results.toString())) {
                    try {
                        JSONObject object = new JSONObject(results.toString());
                        int code = object.getInt("code");
                        if (code == 0) {
                            hotCityList.clear();
                            JSONArray jsonArray = object.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                HotCityEntity c = new HotCityEntity();
                                List<CityEntity> dicList = new ArrayList<>();
                                c.setCityId(jsonObject.getString("cityId"));
                                c.setCityName(jsonObject.getString("cityName"));
                                JSONArray jsonArray1 = jsonObject.getJSONArray("dicCityList");
                                for (int j = 0; j < jsonArray1.length(); j++) {
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                                    CityEntity cityEntity = new CityEntity();
                                    cityEntity.setCityId(jsonObject1.getString("cityId"));
                                    cityEntity.setCityName(jsonObject1.getString("cityName"));
                                    dicList.add(cityEntity);
                                }
                                // A leading "所有区" row carries the parent city's id, so picking
                                // position 0 filters by the whole city. Example: a city with 3
                                // districts gives an area list of 4 rows, where row 0 holds the
                                // city's own id.
                                dicList.add(0, new CityEntity("所有区", jsonObject.getString("cityId")));
                                c.setDicCityList(dicList);
                                hotCityList.add(c);
                            }
                            // hotAdapter and areaAdapter are created in the region branch of
                            // onClick before this fetch is started there, so they exist when this
                            // callback runs.
                            hotAdapter.notifyDataSetChanged();
                            areaList.clear();
                            // Refills the right column for the city at hotIndex, which keeps the
                            // value from an earlier popup session.
                            areaList.addAll(hotCityList.get(hotIndex).getDicCityList());
                            areaAdapter.notifyDataSetChanged();
                            iscity_load = false;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void failed(Object results) {
            }
        });
    }

    /**
     * 获取公司列表数据
     */
    private void initData() {
        // Builds the company-list request from the current filters and page, then either replaces
        // or extends list when the response arrives.
        HashMap params = new HashMap();
        // Snapshot taken when the request starts; the callbacks use it to decide whether a page
        // advance must be undone.
        final boolean loadMore = isLoadMore;
        if (!isLoadMore) {
            // Any load that is not a load-more starts again from page 1, whatever page was
            // showing.
            mPageIndex = 1;
        }
        // Both filters are always sent; unset filters go as empty strings.
        params.put("cityId", hotCityId);
        params.put("calling", hangye_id);
        params.put("pageNo", mPageIndex + "");
        params.put("pageSize", "10");
        ZpCompanyListDao.loadNetData(1, "http://api.example/jobFair/getCompanyListByPageForSZ.do", params, new BaseCallBack() {

            @Override
            public void success(Object results) {
                // A fresh load replaces the rows: the fragment list and the adapter are both
                // cleared before new rows are added.
                if (!isLoadMore) {
                    list.clear();
                    adapter.clearData();
                }
                // Cleared so that the next initData is a fresh load unless onLoadMore sets it
                // again.
                isLoadMore = false;

                // On a timeout the page advance from onLoadMore is undone. Example: showing page
                // 3, load-more moves to 4, the timeout steps back to 3, so the next load-more asks
                // for page 4 again. On a fresh load the list has already been cleared by this
                // point.
                if ((results.toString()).equals("网络请求超时")) {
                    if (loadMore && mPageIndex > 1) {
                        mPageIndex--;
                    }
                    ToastDialog.showToast(mContext, "当前网络繁忙，请稍后再试");
                    return;
                }
                // Any other result is taken to be the parsed page of companies.
                List<ZpCompanyEntity> tempList = (List<ZpCompanyEntity>) results;
                if (tempList.size() > 0) {
                    list.addAll(tempList);
                }
                // The whole accumulated list is passed on, so an empty page during load-more
                // leaves the rows shown unchanged.
                adapter.setData(list);
                // The empty state appears only when no rows are held at all, not merely when the
                // last page was empty.
                if (list.size() == 0) {
                    showEmpty(view);
                } else {
                    showComplete();
                }
            }

            @Override
            public void failed(Object results) {
                // Same page rollback as for a timeout; the list is not cleared here, so the rows
                // already shown stay.
                if (loadMore && mPageIndex > 1) {
                    mPageIndex--;
                }
                isLoadMore = false;
                ToastDialog.showToast(mContext, "当前网络繁忙，请稍后再试");
            }
        });
    }

    /**
     * Looks up the views from the inflated layout and routes refresh, load-more, row taps and the
     * three header buttons to this fragment.
     */
    private void initView(View view) {
        top_view = view.findViewById(R.id.top_view);
        RecyclerView recycleView = view.findViewById(R.id.recycleview);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));

        // The 1 passed here matches the type extra that onItemClick sends to the detail screen.
        adapter = new UserCompanyAdapter(mContext, 1);
        adapter.setOnItemClickListener(this);
        recycleView.setAdapter(adapter);

        view.findViewById(R.id.city_view).setOnClickListener(this);
        view.findViewById(R.id.hangye_view).setOnClickListener(this);

        // The top-bar right button opens keyword search.
        view.findViewById(R.id.comm_top_bar_right_btn).setOnClickListener(this);
        tvCity = (TextView) view.findViewById(R.id.city_text);
        tvHangye = (TextView) view.findViewById(R.id.hangye_text);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for building the Intents in onClick and onItemClick.
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Handles the search button, the region tab and the industry tab.
        switch (v.getId()) {
            case R.id.comm_top_bar_right_btn:
                Intent it = new Intent(activity, SearchCompanyKeywordActivity.class);
                startActivity(it);

                break;
            case R.id.city_view://城市
                // While the popup is open the tab shows an up arrow in blue; the dismiss listener
                // below puts back the down arrow and gray text.
                Util.setDrowableRight(getActivity(), tvCity, R.mipmap.tab_top_img_up);

                tvCity.setTextColor(getResources().getColor(R.color.text_blue1));
                // A new popup and new adapters are made on every tap, but they wrap the same field
                // lists and read the same index fields, so earlier choices show again.
                popupWindowUtil = new PopupWindowUtil(mContext, R.layout.pop_calling_choose);
                popupWindowUtil.setAnimation(R.style.popupAnimation);
                popupWindowUtil.showAsDropDown(top_view, R.id.ll_call_content);
                ListView mListView1 = (ListView) popupWindowUtil.getView().findViewById(R.id.listview_1);
                ListView mListView2 = (ListView) popupWindowUtil.getView().findViewById(R.id.listview_2);
                hotAdapter = new HotCityAdapter(hotCityList);
                mListView1.setAdapter(hotAdapter);
                areaAdapter = new AreaAdapter(mContext, areaList);
                mListView2.setAdapter(areaAdapter);
                // On the first open the popup shows empty columns that fill in when initCityData's
                // callback runs; after that the stored lists are shown at once.
                if (iscity_load) {
                    initCityData();
                } else {
                    hotAdapter.notifyDataSetChanged();
                    areaAdapter.notifyDataSetChanged();
                }
                mListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        if (hotCityList != null) {
                            // Picking a hot city moves the area selection back to the whole-city
                            // row and refills the right column; the filter itself changes only
                            // when an area row is tapped.
                            areaIndex = 0;
                            hotIndex = position;
                            hotAdapter.notifyDataSetChanged();
                            areaList.clear();
                            areaList.addAll(hotCityList.get(position).getDicCityList());
                            areaAdapter.notifyDataSetChanged();
                        }
                    }
                });
                mListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        areaIndex = position;
                        areaAdapter.notifyDataSetChanged();
                        if (hotCityList.size() > 0 && areaList.size() > 0) {
                            // Row 0 is the whole-city row, so the label shows the parent city's
                            // name; other rows show the district name. hotCityId comes from the
                            // area row in both cases, since row 0 holds the parent id.
                            if (areaIndex == 0) {
                                tvCity.setText(hotCityList.get(hotIndex).getCityName());
                            } else {
                                tvCity.setText(areaList.get(areaIndex).getCityName());
                            }
                            hotCityId = areaList.get(areaIndex).getCityId();
                        } else {
                            // With no data loaded, the tap leaves the popup open and does not
                            // reload.
                            return;
                        }

                        popupWindowUtil.dismiss();
                        initData();
                    }
                });
                // Reset clears only the region filter; the industry filter is kept for the reload.
                popupWindowUtil.getView().findViewById(R.id.tv_reseting).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hotCityId = "";
                        tvCity.setText("地区");
                        popupWindowUtil.dismiss();
                        initData();
                    }
                });
                popupWindowUtil.setDissMissClick(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Util.setDrowableRight(getActivity(), tvCity, R.mipmap.tab_top_img_down);
                        tvCity.setTextColor(getResources().getColor(R.color.text_gray_new));

                    }
                });
                break;
            case R.id.hangye_view://行业

                Util.setDrowableRight(getActivity(), tvHangye, R.mipmap.tab_top_img_up);

                tvHangye.setTextColor(getResources().getColor(R.color.text_blue1));

                popupWindowUtil = new PopupWindowUtil(mContext, R.layout.pop_calling_choose);
                popupWindowUtil.setAnimation(R.style.popupAnimation);
                ListView mListView12 = (ListView) popupWindowUtil.getView().findViewById(R.id.listview_1);
                ListView mListView22 = (ListView) popupWindowUtil.getView().findViewById(R.id.listview_2);
                // As with the region popup, new adapters wrap the shared callings and
                // callingsRight lists on every tap.
                leftAdapter = new CallAdapter(callings);
                mListView12.setAdapter(leftAdapter);
                rightAdapter = new RightCallAdapter(mContext, callingsRight);
                mListView22.setAdapter(rightAdapter);
                // 行业数据尚未加载完成时不弹出
                if (iscall_load) {
                    // The tab is put back to its closed look because no popup is shown; the user
                    // taps again once the data has arrived.
                    Util.setDrowableRight(getActivity(), tvHangye, R.mipmap.tab_top_img_down);
                    tvHangye.setTextColor(getResources().getColor(R.color.text_gray_new));
                    initCallData();
                    return;
                }
                leftAdapter.notifyDataSetChanged();
                callingsRight.clear();
                // The right column is refilled from the group at index, so the last chosen group
                // is open again.
                callingsRight.addAll(callings.get(index).getDicList());
                rightAdapter.notifyDataSetChanged();
                popupWindowUtil.showAsDropDown(top_view, R.id.ll_call_content);
                mListView12.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Picking a group resets the child selection to row 0 and refills the
                        // right column; the filter changes only on a right-column tap.
                        if (callings != null) {
                            index = position;
                            rightIndex = 0;
                            leftAdapter.notifyDataSetChanged();
                            callingsRight.clear();
                            callingsRight.addAll(callings.get(position).getDicList());
                            rightAdapter.notifyDataSetChanged();

                        }
                    }
                });
                mListView22.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        rightIndex = position;
                        rightAdapter.notifyDataSetChanged();

                        // The chosen child's id becomes the industry filter and its pname the tab
                        // label, then the list reloads from page 1.
                        if (callingsRight.size() > 0) {
                            CallingEntity h = callingsRight.get(rightIndex);

                            if (h != null) {
                                hangye_id = h.getId();
                                tvHangye.setText(h.getPName());

                            }
                        } else {
                            return;
                        }

                        initData();
                        popupWindowUtil.dismiss();
                    }
                });
                // Reset clears only the industry filter; the region filter is kept for the reload.
                popupWindowUtil.getView().findViewById(R.id.tv_reseting).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvHangye.setText("行业");
                        hangye_id = "";
                        popupWindowUtil.dismiss();
                        initData();
                    }
                });
                popupWindowUtil.setDissMissClick(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Util.setDrowableRight(getActivity(), tvHangye, R.mipmap.tab_top_img_down);
                        tvHangye.setTextColor(getResources().getColor(R.color.text_gray_new));

                    }
                });
                break;
        }
    }

    /**
     * Holds the row's text view so a recycled row skips findViewById.
     */
    class CallHolder {
        private TextView tvName;
    }

    /**
     * Left column of the industry popup; highlights the row at index with a white background and
     * top_bg text, other rows use the page background and gray text.
     */
    private class CallAdapter extends BaseAdapter {
        private List<NewCallEntity> list;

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
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Rows handed back by the ListView are reused through the holder stored in their tag.
            CallHolder holder;
            if (view == null) {
                holder = new CallHolder();
                view = View.inflate(mContext, R.layout.item_calling, null);
                holder.tvName = (TextView) view.findViewById(R.id.tv_call_name);


                view.setTag(holder);
            } else {
                holder = (CallHolder) view.getTag();
            }
            if (index == i) {
                holder.tvName.setBackgroundColor(getResources().getColor(R.color.white));
                holder.tvName.setTextColor(getResources().getColor(R.color.top_bg));
            } else {
                holder.tvName.setBackgroundColor(getResources().getColor(R.color.common_activity_bg));
                holder.tvName.setTextColor(getResources().getColor(R.color.text_gray_new));
            }
            holder.tvName.setText(list.get(i).getName());
            return view;
        }
    }

    /**
     * Holds the row's text view so a recycled hot-city row skips findViewById.
     */
    class HotCityHolder {
        TextView textView;
    }

    /**
     * Left column of the region popup; works like CallAdapter but highlights the row at hotIndex
     * and shows the city name.
     */
    private class HotCityAdapter extends BaseAdapter {
        List<HotCityEntity> list;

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

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            HotCityHolder holder;
            if (view == null) {
                holder = new HotCityHolder();
                view = View.inflate(mContext, R.layout.item_hot_city, null);
                holder.textView = (TextView) view.findViewById(R.id.tv_city_name);
                view.setTag(holder);
            } else {
                holder = (HotCityHolder) view.getTag();
            }
            if (hotIndex == i) {
                holder.textView.setBackgroundColor(getResources().getColor(R.color.white));
                holder.textView.setTextColor(getResources().getColor(R.color.top_bg));
            } else {
                holder.textView.setBackgroundColor(getResources().getColor(R.color.common_activity_bg));
                holder.textView.setTextColor(getResources().getColor(R.color.text_gray_new));
            }

            holder.textView.setText(list.get(i).getCityName());

            return view;

        }
    }

    /**
     * Right column of the region popup; highlights the row at areaIndex by text color only.
     */
    private class AreaAdapter extends BaseAdapter {
        private Context mContext;
        private List<CityEntity> list;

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
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call instead of reusing the view passed in.
            View inflate = View.inflate(mContext, R.layout.item_hot_city, null);
            TextView tvCityName = (TextView) inflate.findViewById(R.id.tv_city_name);
            tvCityName.setText(list.get(i).getCityName());
            if (areaIndex == i) {
                tvCityName.setTextColor(getResources().getColor(R.color.top_bg));
            } else {
                tvCityName.setTextColor(getResources().getColor(R.color.text_gray_new));
            }
            return inflate;
        }
    }

    /**
     * Right column of the industry popup; shows each child's pname and highlights the row at
     * rightIndex by text color, inflating a new row each time.
     */
    private class RightCallAdapter extends BaseAdapter {
        private Context mContext;
        private List<CallingEntity> list;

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
        public View getView(final int i, View view, ViewGroup viewGroup) {
            View inflate = View.inflate(mContext, R.layout.item_hot_city, null);
            TextView tvCityName = (TextView) inflate.findViewById(R.id.tv_city_name);
            tvCityName.setText(list.get(i).getPName());
            if (rightIndex == i) {
                tvCityName.setTextColor(getResources().getColor(R.color.top_bg));
            } else {
                tvCityName.setTextColor(getResources().getColor(R.color.text_gray_new));
            }
            return inflate;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in view because initData passes it to showEmpty.
        view = inflater.inflate(R.layout.fragment_user_company, container, false);
        mContext = getActivity();
        initView(view);

        // The starting region comes from the application: an empty city name means no region
        // filter and the label "地区", otherwise its id and name are used. This runs each time the
        // view is created.
        if (WuerbaApplication.getInstance().getCityName().equals("")) {
            hotCityId = "";
            tvCity.setText("地区");
        } else {
            hotCityId = WuerbaApplication.getInstance().getCityId();
            tvCity.setText(WuerbaApplication.getInstance().getCityName());
        }

        return view;
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        // Opens the detail screen for the tapped row, passing its userId from list and type 1.
        Intent intent = new Intent(activity, ZpCompanyDetailActivity.class);
        intent.putExtra("userId", list.get(position).getUserId());
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is advanced before the request; initData steps it back if the request
        // fails or times out.
        mPageIndex++;
        isLoadMore = true;
        initData();
        // The load-more indicator is closed after a fixed delay, whether or not the request has
        // finished.
        refreshLayout.finishLoadMore(1000);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // initData also sets page 1 on a fresh load, since isLoadMore is false here unless a
        // load-more is still pending.
        mPageIndex = 1;
        initData();
        // Like load-more, the refresh indicator closes after a fixed delay, independent of the
        // request.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Later resumes keep the current list and filters; hot-city data is not loaded here but on
        // the first region tap.
        if (isFirst) {
            initData();
            initCallData();// 初始化行业
            isFirst = false;
        }
    }

    private String getShareUrl() {
        // Fixed share link for the company list.
        return "http://api.example/jobFair/getCompanyListForSZShare.do?appType=SZ";
    }

    private String setShareContent() {
        // Share title built from the app name.
        return "【" + getString(R.string.app_name) + "】一大波boss等你撩！";
    }

    private String setShareDesc() {
        return "更多公司等你来哦";
    }

    private String setSinaContent() {
        // Share text that ends with the link from getShareUrl.
        return "【" + getString(R.string.app_name) + "】一大波boss等你撩！点击了解详情" + getShareUrl();
    }
}
