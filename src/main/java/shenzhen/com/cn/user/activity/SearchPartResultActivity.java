/*
 * Shows a paged list of part-time positions found by keyword or job category, with three drop-down
 * filters: area, job category, and sex/settlement style. Each filter writes its choice into fields
 * (cityId, jobsortId, postName, reqSex, settleStyle) and then calls loadData(2), which starts
 * again at page 1 and replaces the list; load-more advances pageIndex and appends. The area and
 * category lists are built on the first tap and cached in cityArearList and partCateList. The open
 * popup is held in popUtil until dismiss() releases it.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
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

import org.json.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import shenzhen.com.cn.common.util.UserPrefs;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.GsonUtils;
import shenzhen.com.cn.common.util.PopupWindowUtil;
import shenzhen.com.cn.common.util.UpdateViewUtil;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.adapter.TagSelectAdapter;
import shenzhen.com.cn.user.adapter.UserPartAdapter;
import shenzhen.com.cn.user.entity.CityEntity;
import shenzhen.com.cn.user.entity.PartEntity;
import shenzhen.com.cn.user.entity.PartJobCateEntity;
import shenzhen.com.cn.user.entity.TagItemEnity;

import zhipin.com.cn.view.AutomaticWrapLayout;

/**
 * 搜索兼职结果
 */
public class SearchPartResultActivity extends BaseActivity implements View.OnClickListener,
        OnLoadMoreListener, OnRefreshListener, BaseRecyclerViewAdapter.OnItemClickListener, BaseRecyclerViewAdapter.OnChildClickListener {
    /**
     * settleStyle and reqSex start at "0", the same values the filter popup's reset restores, and
     * both are sent on every request. initView replaces cityId, cityName and jobsortId with the
     * intent extras.
     */
    private String jobsortId = "", settleStyle = "0", reqSex = "0", cityId = "", cityName = "";
    private UserPartAdapter adapter;
    private TextView tvCity, tvPost;
    private Context mContext;
    private String keyWord, postName, areaName;
    private View topView;
    private RecyclerView recyclerView;
    /**
     * One-based page sent as pageNo. loadData(2) resets it to 1, onLoadMore increments it, and a
     * failed later page decrements it again.
     */
    private int pageIndex = 1;
    private PopupWindowUtil popUtil;
    private GridView city_wel;
    TagSelectAdapter tagAdapter;
    private LinearLayout partPostWel;
    private AutomaticWrapLayout wel_settle, wel_sex;

    /**
     * Results gathered across all loaded pages. After each success the adapter is handed this same
     * list, and onChildClick indexes into it.
     */
    List<PartEntity> listPart = new ArrayList<PartEntity>();
    /**
     * Area tags for the current city, built by getCityIdByName. Each tag's tag field marks the
     * selection. It is cleared whenever the city changes, so the next tap rebuilds it.
     */
    private ArrayList<TagItemEnity> cityArearList = new ArrayList();
    private List<PartJobCateEntity> partCateList = new ArrayList<>();
    /**
     * Local copies of the application's three city levels. Entries in list2 and list3 point to
     * their parent through getSupId.
     */
    private ArrayList<CityEntity> list1 = new ArrayList();
    private ArrayList<CityEntity> list2 = new ArrayList();
    private ArrayList<CityEntity> list3 = new ArrayList();
    /**
     * The city from the intent; the area popup's reset returns to it.
     */
    private String oldId = "", oldName = "";
    /**
     * -1 means nothing has been tapped in the popup yet, and the matching confirm button then only
     * closes. city_tag indexes cityArearList, and partTag is a position inside one category group.
     */
    int partTag = -1, city_tag = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_part);
        mContext = this;
        initView();
        // The first page is requested straight away with the intent's filters.
        loadData(2);
    }

    //城市数据
    private UpdateDataUtil.BackResquesListener listener = new UpdateDataUtil.BackResquesListener() {

        @Override
        public void success() {
            // Called once UpdateDataUtil has loaded area data, so the builder runs again with the
            // application lists filled.
            getCityIdByName();
        }
    };

    private void getCityIdByName() {
        // Empty application lists mean area data isn't loaded yet. The else branch asks
        // UpdateDataUtil to load it, and the listener re-enters this method.
        if (WuerbaApplication.getInstance().getList1().size() != 0) {
            // The copies are refreshed on every call. cityArearList itself is not cleared here;
            // callers only come here after clearing it.
            list1.clear();
            list2.clear();
            list3.clear();
            list1.addAll(WuerbaApplication.getInstance().getList1());
            list2.addAll(WuerbaApplication.getInstance().getList2());
            list3.addAll(WuerbaApplication.getInstance().getList3());

            // First pass: when cityId names a list1 entry, its list2 children become the tags. The
            // four listed ids are handled instead on the first iteration.
            for (int i = 0; i < list1.size(); i++) {
                // For these ids the tags are "所有区" carrying cityId itself, then the list3 entries
                // whose parent is cityId's first three characters plus "1". For example, "0500"
                // looks for parent "0501". This runs on the first iteration and breaks.
                if ("0500".equals(cityId) || "0100".equals(cityId) || "0200".equals(cityId) || "0600".equals(cityId)) {
                    String id = cityId.substring(0, 3) + "1";
                    TagItemEnity enity = new TagItemEnity();
                    enity.id = cityId;
                    enity.name = "所有区";
                    cityArearList.add(enity);
                    for (int j = 0; j < list3.size(); j++) {
                        if (list3.get(j).getSupId().equals(id)) {
                            TagItemEnity enity1 = new TagItemEnity();
                            enity1.id = list3.get(j).getCityId();
                            enity1.name = list3.get(j).getCityName();
                            cityArearList.add(enity1);
                        }
                    }
                    break;
                }

                // Other ids skip ahead to the list1 entry with the same id, then stop after adding
                // its children.
                if (!list1.get(i).getCityId().equals(cityId)) {
                    continue;
                }
                for (int k = 0; k < list2.size(); k++) {
                    if (list2.get(k).getSupId().equals(cityId)) {
                        TagItemEnity enity = new TagItemEnity();
                        enity.id = list2.get(k).getCityId();
                        enity.name = list2.get(k).getCityName();
                        cityArearList.add(enity);
                    }
                }
                break;
            }
            // Second pass: when cityId names a list2 entry, its list3 children become the tags,
            // headed by "所有区" carrying cityId. It stops at the first match.
            for (int j = 0; j < list2.size(); j++) {
                if (!list2.get(j).getCityId().equals(cityId)) {
                    continue;
                }
                TagItemEnity enity = new TagItemEnity();
                enity.id = cityId;
                enity.name = "所有区";
                int k;
                for (k = 0; k < list3.size(); k++) {
                    if (list3.get(k).getSupId().equals(cityId)) {
                        TagItemEnity enity2 = new TagItemEnity();
                        enity2.id = list3.get(k).getCityId();
                        enity2.name = list3.get(k).getCityName();
                        cityArearList.add(enity2);
                    }
                }
                // The check covers the whole list, so it holds only if no pass has added anything
                // yet. In that case the entry's list2 siblings, itself included, are used, with no
                // "所有区" header.
                if (cityArearList.size() == 0) {
                    for (k = 0; k < list2.size(); k++) {
                        if (list2.get(j).getSupId().equals(list2.get(k).getSupId())) {
                            TagItemEnity enity1 = new TagItemEnity();
                            enity1.id = list2.get(k).getCityId();
                            enity1.name = list2.get(k).getCityName();
                            cityArearList.add(enity1);
                        }
                    }
                    break;
                } else {
                    // Index 0 puts the header ahead of the children already appended.
                    cityArearList.add(0, enity);
                    break;
                }
            }
            // Third pass, skipped for the four listed ids: when cityId names a list3 entry, "所有区"
            // carrying its parent id goes first, then every list3 entry sharing that parent, the
            // city itself included.
            for (int i = 0; i < list3.size(); i++) {
                if (!"0500".equals(cityId) && !"0100".equals(cityId) && !"0200".equals(cityId) && !"0600".equals(cityId)) {
                    if (!list3.get(i).getCityId().equals(cityId)) {
                        continue;
                    }
                    TagItemEnity enity = new TagItemEnity();
                    enity.id = list3.get(i).getSupId();
                    enity.name = "所有区";
                    cityArearList.add(0, enity);
                    for (int k = 0; k < list3.size(); k++) {
                        if (list3.get(i).getSupId().equals(list3.get(k).getSupId())) {
                            TagItemEnity enity1 = new TagItemEnity();
                            enity1.id = list3.get(k).getCityId();
                            enity1.name = list3.get(k).getCityName();
                            cityArearList.add(enity1);
                        }
                    }
                    break;
                }
            }
            // Opens the popup with whatever the passes collected; if no pass matched, the grid is
            // empty.
            showCity();
        } else {
            new UpdateDataUtil(mContext, listener).loadAreaData();
        }
    }

    /**
     * Requests the category tree with sortType "2". On code 0 it caches the first data element's
     * superList as the top-level groups and opens the popup. A failure leaves partCateList empty,
     * so the next tap requests again.
     */
    private void getPartJobCatey() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sortType", "2");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/dic/getDicJobSortNewListByCustomII.do", map, new BaseCallBack() {
            @Override
            public void success(Object json) {
                if (GsonUtils.getJsonForInt(json.toString(), "code") == 0) {
                    List<PartJobCateEntity> list = GsonUtils.stringToList(GsonUtils.getJsonForString(json.toString(), "data"), PartJobCateEntity.class);
                    List<PartJobCateEntity> superList = list.get(0).getSuperList();
                    partCateList.addAll(superList);
                    showPartPost();
                }
            }

            @Override
            public void failed(Object json) {

            }
        });
    }

    /**
     * Reads the search inputs from the intent. City name and id go both into the working fields
     * and into oldName/oldId, so the area reset can return to them.
     */
    private void initView() {
        keyWord = getIntent().getStringExtra("keyword");
        oldName = getIntent().getStringExtra("cityName");
        oldId = getIntent().getStringExtra("cityId");
        cityName = getIntent().getStringExtra("cityName");
        cityId = getIntent().getStringExtra("cityId");
        jobsortId = getIntent().getStringExtra("jobsortId");
        postName = getIntent().getStringExtra("jobsortName");
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        topView = findViewById(R.id.pos_name_view);

        // The title shows the keyword, or the category name when there is no keyword.
        if (TextUtils.isEmpty(keyWord)) {
            ((TextView) findViewById(R.id.comm_top_bar_mid_text)).setText(postName);
        } else {
            ((TextView) findViewById(R.id.comm_top_bar_mid_text)).setText(keyWord);
        }

        tvCity = (TextView) findViewById(R.id.tv_city);
        // An empty cityId stands for the whole country and is sent as-is.
        if (cityId.equals("")) {
            tvCity.setText("全国");
        } else {
            tvCity.setText(cityName);
        }

        tvPost = (TextView) findViewById(R.id.tv_post);
        findViewById(R.id.layout_city).setOnClickListener(this);
        findViewById(R.id.layout_part).setOnClickListener(this);
        findViewById(R.id.layout_select).setOnClickListener(this);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycleview_new);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new UserPartAdapter(mContext);
        // Taps on each row's R.id.btn_send go to onChildClick, and taps on the row itself go to
        // onItemClick.
        adapter.setOnChildClickListener(R.id.btn_send, this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Nulling popUtil makes a repeat call do nothing. Each show method creates a new
     * PopupWindowUtil, so only the latest one is held.
     */
    private void dismiss() {
        if (null != popUtil) {
            popUtil.dismiss();
            popUtil = null;
        }
    }

    /**
     * Renders one group of categories in the category popup. Entities with tag 0 get the normal
     * style and any other value gets the selected style. initPartPostWel sets the tags before
     * building the adapter.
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
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are inflated once and reused through the ViewHolder stored as the view's tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tag_item_ui, null);
                holder.mTv = (TextView) convertView.findViewById(R.id.text_left_title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            PartJobCateEntity entity = list.get(position);
            holder.mTv.setText(entity.getSortName());
            if (entity.getTag() == 0) {
                holder.mTv.setTextColor(mContext.getResources().getColor(R.color.text_gray_new));
                holder.mTv.setBackgroundResource(R.drawable.part_shape_normal);
            } else {
                holder.mTv.setTextColor(mContext.getResources().getColor(R.color.top_bg));
                holder.mTv.setBackgroundResource(R.drawable.part_shape_select);
            }
            return convertView;
        }

        class ViewHolder {
            private TextView mTv;
        }
    }

    /**
     * Rebuilds the popup body with one row per group: a title and a grid of that group's
     * categories. The category whose sortId equals sorId is marked selected in every group, so at
     * most one looks chosen.
     */
    private void initPartPostWel(String sorId) {
        partPostWel.removeAllViews();
        for (int i = 0; i < partCateList.size(); i++) {
            View view1 = View.inflate(mContext, R.layout.item_select_part_cate, null);
            PartJobCateEntity entity = partCateList.get(i);
            TextView tv = (TextView) view1.findViewById(R.id.tv);
            GridView gridView = (GridView) view1.findViewById(R.id.wel);
            tv.setText(entity.getSortName());
            final List<PartJobCateEntity> list = entity.getSuperList();

            // Each call recomputes every tag, which clears the previous selection.
            for (PartJobCateEntity entity1 : list) {
                if (entity1.getSortId().equals(sorId)) {
                    entity1.setTag(1);
                } else {
                    entity1.setTag(0);
                }
            }
            gridView.setAdapter(new GridAdapter(list));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tap writes jobsortId and postName right away, but the list and title
                    // change only when confirm calls loadData. Rebuilding all rows moves the
                    // highlight across groups.
                    partTag = position;
                    jobsortId = list.get(position).getSortId();
                    postName = list.get(position).getSortName();

                    initPartPostWel(jobsortId);
                }
            });
            partPostWel.addView(view1);
        }
    }


    /**
     * from == 2 means the first page: pageIndex resets to 1, and a successful reply replaces the
     * list. Any other value, such as the 5 from onLoadMore, appends.
     */
    private void loadData(final int from) {
        if (from == 2) {
            pageIndex = 1;
        }
        HashMap<String, String> map = new HashMap<String, String>();
        if (!TextUtils.isEmpty(keyWord)) {
            map.put("keyword", keyWord);
        }
        // A category beats the keyword. For example, keyword "a" with jobsortId "12" sends keyword
        // "" and jobsortId "12".
        if (!TextUtils.isEmpty(jobsortId)) {
            map.put("jobsortId", jobsortId);
            map.put("keyword", "");
        }
        if (!TextUtils.isEmpty(postName)) {
            map.put("postName", postName);
        }
        map.put("pageNo", pageIndex + "");
        map.put("cityId", cityId);
        map.put("userId", UserPrefs.read(mContext, 2));
        map.put("settleStyle", settleStyle);
        map.put("reqSex", reqSex);
        HttpNet.doHttpRequest(HttpNet.POST, "http://api.example/search/partime/position", map, new BaseCallBack() {
            @Override
            public void success(Object json) {
                String s = json.toString();
                try {
                    JSONObject object = new JSONObject(json.toString());
                    if (object.getInt("code") == 0) {
                        List<PartEntity> list = GsonUtils.stringToList(GsonUtils.getJsonForString(s, "data"), PartEntity.class);
                        // Clearing happens only after a successful reply, so the old list stays on
                        // screen while loading and after a failure.
                        if (from == 2) {
                            listPart.clear();
                            adapter.clearData();
                        }
                        if (list != null && list.size() != 0) {
                            listPart.addAll(list);
                            if (list.size() > 0) {
                                new UpdateViewUtil(SearchPartResultActivity.this, adapter).loadPartPostStatu(list, listPart);
                            }
                        }
                        // The adapter gets the accumulated list, so both a refresh and an appended
                        // page redraw the whole list.
                        adapter.setData(listPart);
                    } else {
                        showToastMsg(object.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The empty view appears only when nothing at all has been gathered, not when a
                // later page comes back empty.
                if (listPart.size() == 0) {
                    showEmpty();
                } else {
                    showComplete();
                }
            }

            @Override
            public void failed(Object json) {
                // Rolls back the increment made by onLoadMore, so the next load-more asks for the
                // same page again. The first page stays at 1.
                if (from != 2) {
                    pageIndex--;
                }
                if (listPart.size() == 0) {
                    showEmpty();
                } else {
                    showComplete();
                }
            }
        });
    }

    /**
     * Opens the sex/settlement popup pre-filled with the current values; its buttons report back
     * through clickListener.
     */
    private void showSelect() {
        popUtil = new PopupWindowUtil(R.layout.layout_pop_select, mContext, 0, clickListener);
        popUtil.showSelectPop(reqSex, settleStyle, 0);
        popUtil.setAnimation(R.style.popupAnimation);
        popUtil.showAsDropDown(topView, R.id.ll_select);
    }

    /**
     * The parameters shadow the fields, which is why onSaveClick assigns through the outer this.
     * Both callbacks reload from page 1; reset goes back to the initial "0" values.
     */
    private PopupWindowUtil.ClickListener clickListener = new PopupWindowUtil.ClickListener() {

        @Override
        public void onSaveClick(String reqSex, String settleStyle) {
            SearchPartResultActivity.this.reqSex = reqSex;
            SearchPartResultActivity.this.settleStyle = settleStyle;
            loadData(2);
        }

        @Override
        public void onResertClick() {
            settleStyle = "0";
            reqSex = "0";
            loadData(2);
        }

    };

    private void showCity() {
        popUtil = new PopupWindowUtil(mContext, R.layout.layout_choose_city);
        city_wel = (GridView) popUtil.getView().findViewById(R.id.city_wel);
        tagAdapter = new TagSelectAdapter(cityArearList, mContext);
        city_wel.setAdapter(tagAdapter);
        city_wel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping keeps the choice. Confirm writes it into cityId, updates the label and
                // reloads.
                city_tag = position;
                areaName = cityArearList.get(position).name;
                // Single selection: only the tapped tag is marked, and the rest are cleared.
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
        TextView tv_reset = (TextView) popUtil.getView().findViewById(R.id.tv_reseting);
        TextView tv_sure = (TextView) popUtil.getView().findViewById(R.id.tv_sure);
        View tv_change = popUtil.getView().findViewById(R.id.tv_change);
        popUtil.setAnimation(R.style.popupAnimation);
        popUtil.showAsDropDown(topView, R.id.ll_city);
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置
                cityName = oldName;
                tvCity.setText(cityName);
                // Clearing the tags makes the next area tap rebuild them for the intent's city.
                cityId = oldId;
                city_tag = -1;
                cityArearList.clear();
                dismiss();
                loadData(2);

            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                if (city_tag == -1) {
                    dismiss();
                    return;
                }
                dismiss();
                tvCity.setText(areaName);
                // For a "所有区" tag this is the id the builder gave it, such as the parent id. The
                // tags are kept, so reopening shows the same list with this choice marked.
                cityId = cityArearList.get(city_tag).id;
                loadData(2);
            }
        });
        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换城市
                dismiss();
                // Request code 101; onActivityResult only accepts it with UIHelper.RESULT_OK.
                startActivityForResult(new Intent(mBaseContext, PickCityActivity.class), 101);
            }
        });

    }

    /**
     * Builds the category popup, marking the current jobsortId. Confirm applies the choice only
     * when partTag shows that a category was tapped. It then shows postName in the filter label
     * and the title.
     */
    private void showPartPost() {
        popUtil = new PopupWindowUtil(mContext, R.layout.layout_choose_part_cate);
        partPostWel = (LinearLayout) popUtil.getView().findViewById(R.id.lin_wel);
        initPartPostWel(jobsortId);
        popUtil.setAnimation(R.style.popupAnimation);
        popUtil.showAsDropDown(topView, R.id.ll_part);
        popUtil.getView().findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (partTag == -1) {
                    return;
                }
                tvPost.setText(postName);
                ((TextView) findViewById(R.id.comm_top_bar_mid_text)).setText(postName);
                loadData(2);
            }
        });
        popUtil.getView().findViewById(R.id.tv_reseting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置
                partTag = -1;
                jobsortId = "";
                postName = "";
                dismiss();
                tvPost.setText("职位");
                if (TextUtils.isEmpty(keyWord)) {
                    ((TextView) findViewById(R.id.comm_top_bar_mid_text)).setText(postName);
                } else {
                    ((TextView) findViewById(R.id.comm_top_bar_mid_text)).setText(keyWord);
                }
                loadData(2);
            }
        });
    }

    /**
     * Handles the result of PickCityActivity. The area tags are cleared so the next tap builds
     * them for the new city. oldId is left alone, so the area reset still returns to the intent's
     * city.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == UIHelper.RESULT_OK && requestCode == 101) {
            String name = data.getStringExtra("name");
            String id = data.getStringExtra("id");
            cityId = id;
            cityName = name;
            tvCity.setText(name);
            cityArearList.clear();
            loadData(2);
            city_tag = -1;
        }
    }

    /**
     * Opens the detail screen. The ids are passed as strings, with type 1.
     */
    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        PartEntity pe = adapter.getItem(position);
        int userId = pe.getUserId();
        int posId = pe.getPosId();
        Intent intent = new Intent(mContext, PartPostdetailActivity.class);
        intent.putExtra("userId", userId + "");
        intent.putExtra("posId", posId + "");
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void onChildClick(RecyclerView parent, View view, int position) {
        // Guards against positions the accumulated list doesn't cover before handing it to
        // UpdateViewUtil.attentionPart.
        if (listPart.size() == 0 || position >= listPart.size()) {
            return;
        }
        new UpdateViewUtil(this, adapter).attentionPart(listPart, position);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request; the failed callback undoes it.
        // finishLoadMore(1000) ends the animation after a fixed delay, whether or not the reply
        // has arrived.
        pageIndex++;
        loadData(5);
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh reloads page 1 with the current filters.
        loadData(2);
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comm_top_bar_left_btn:
                finish();
                break;
            case R.id.layout_city: //选择城市
                // With no city there is no area list to build, so the city picker opens instead.
                if (cityId.equals("")) {
                    startActivityForResult(new Intent(mBaseContext, PickCityActivity.class), 101);
                    return;
                }
                // The area list is built on the first tap and cached after that; only a city
                // change or a reset clears it.
                if (cityArearList.size() == 0) {
                    getCityIdByName();
                } else {
                    showCity();
                }
                break;
            case R.id.layout_part:// 职位分类
                // Categories are fetched once; a failed fetch leaves the list empty, so the next
                // tap tries again.
                if (partCateList.size() == 0) {
                    getPartJobCatey();
                } else {
                    showPartPost();
                }
                break;
            case R.id.layout_select://筛选
                showSelect();
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any popup still open when the activity goes away.
        dismiss();
    }

}
