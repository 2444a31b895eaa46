/*
 * Shows a company user a paged list of candidate resumes, filtered by one of the company's
 * published posts and by salary, work experience, degree and city area. onCreate builds the views,
 * then PositionTask fetches the posts into CompanyConfig, and initData copies the first post into
 * the filter fields and calls loadNetData, which sends every non-empty filter with the current
 * page. The post, tag and city popups write those shared fields, set the page back to 1 and call
 * loadNetData again. Refresh resets the page while load-more advances it, and a failed or offline
 * load steps it back.
 */
package shenzhen.com.cn.company;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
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

import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.CityAreaListUtil;
import shenzhen.com.cn.common.util.PopupWindowUtil;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.company.adapter.HomeUserAdapter;
import shenzhen.com.cn.dao.CompanyTabOneDao;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.activity.PickCityActivity;
import shenzhen.com.cn.user.adapter.TagSelectAdapter;
import shenzhen.com.cn.user.entity.CityEntity;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.PersonEntity;
import shenzhen.com.cn.user.entity.PostEntity;
import shenzhen.com.cn.user.entity.TagItemEnity;

import zhipin.com.cn.view.AutomaticWrapLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Serves as its own click, refresh and load-more listener, so one onClick switch handles the
 * header title, back button, filter bars and publish button.
 */
public class CommResumeListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {


    private TextView comm_top_bar_mid_text, city_txt, degree_txt;
    private Context context;
    private AutomaticWrapLayout city_wel;

    /**
     * Resumes collected across pages. It is emptied when a page-1 load succeeds and is handed
     * whole to the adapter after every successful load.
     */
    private List<PersonEntity> userList = new ArrayList<PersonEntity>();
    private RecyclerView mlv_user;
    private PopAdapter popAdapter;
    private HomeUserAdapter userAdapter;
    private GridView city_wels;


    /**
     * 1-based page number sent as pageNo. Load-more raises it before the request, and failed or
     * offline loads lower it again, so a retry asks for the same page.
     */
    private int user_pageIndex = 1;
    private SmartRefreshLayout msrl_user;

    //学历参数

    private ArrayList<DegreeItem> degreeArray = new ArrayList<DegreeItem>();
    /**
     * Filter values sent to the search. degree, salary and exp start at the same values the reset
     * buttons restore; expectCityId is filled from the selected post or from the city picker.
     */
    private String degree = "5", salary = "0", exp = "-2", expectCityId = "";
    private TextView exp_txt, year_txt;
    private PopupWindowUtil popUtil;
    private View select_lay;

    private boolean is_loading = false;
    private int type = 0;

    /**
     * Post type of the selected post, sent as jobIntentionId; when empty the key is left out of
     * the request.
     */
    private String  jobIntentionId = "";
    private String posName = "";
    private CompanyConfig config;
    /**
     * Selected post id, passed to the resume detail screen together with posName.
     */
    private String posId = "";

    TagSelectAdapter tagAdapter;
    /**
     * Area tags for the city grid, built from the cached area data for the current areaId and
     * expectCityId. It is emptied when the post or city changes, so the next tap on the city bar
     * rebuilds it.
     */
    private ArrayList<TagItemEnity> cityArearList = new ArrayList<>();
    private ArrayList<CityEntity> list1 = new ArrayList<>();
    private ArrayList<CityEntity> list2 = new ArrayList<>();
    private ArrayList<CityEntity> list3 = new ArrayList<>();
    /**
     * City id and name of the selected post, which the city popup's reset button restores.
     */
    private String selectCityOldid = "", selectCityOldName = "";

    /**
     * Runs after UpdateDataUtil has loaded area data and calls showCityWindow again, so the city
     * popup opens once the data has arrived.
     */
    private UpdateDataUtil.BackResquesListener listener = new UpdateDataUtil.BackResquesListener() {
        @Override
        public void success() {
            showCityWindow();
        }
    };
    /**
     * Name of the area tapped in the city grid; it reaches the bar only when confirm is pressed.
     */
    private String city = "地区";
    /**
     * Index into cityArearList of the tapped area. -1 means none, and confirm then only closes the
     * popup.
     */
    private int city_tag = -1;
    /**
     * Area chosen in the city popup. When non-empty, loadNetData sends it under expectCityId in
     * place of the city id.
     */
    private String areaId = "";

    /**
     * Row of the post list popup marked as selected when the popup opens again.
     */
    private int popCurrentItem = 0;
    /**
     * Stops the footer animation after 1000 ms whatever the request does, then asks for the next
     * page. Because the page is no longer 1, the results are appended to the list.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        msrl_user.finishLoadMore(1000);
        user_pageIndex++;
        loadNetData();
    }

    /**
     * Page 1 makes the success callback clear the list before adding, so a refresh replaces the
     * results instead of appending them.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        msrl_user.finishRefresh(1000);
        user_pageIndex = 1;
        loadNetData();
    }

    /**
     * Id and label pair used by all three tag filters, not only degree. degreeId is the value sent
     * to the search and degreeName is the tag text.
     */
    class DegreeItem {
        String degreeId;
        String degreeName;

    }

    /**
     * yearArray holds the options built from BottomView.wish_salary and is shown when flag is 0.
     * expArray holds the work-year options shown for flag 1.
     */
    private ArrayList<DegreeItem> yearArray = new ArrayList<DegreeItem>();
    private ArrayList<DegreeItem> expArray = new ArrayList<DegreeItem>();

    /**
     * Post switch popup, held apart from popUtil so onDestroy can close both.
     */
    private PopupWindowUtil popupWindowUtil;

    /**
     * Closes the tag or city popup and drops the reference. popUtil holds whichever of the two was
     * opened last.
     */
    private void dismiss() {
        if (popUtil != null) {
            popUtil.dismiss();
            popUtil = null;
        }
    }

    /**
     * Per-filter selection. A tag of -1 means nothing is chosen, and the string holds the name of
     * the last tapped tag. Reset returns the tag to -1 but keeps the string.
     */
    private int salary_tag = -1;
    private String salary_txt = "薪资要求";
    private int degree_tag = -1;
    private String degree_text = "学历要求";
    private int exp_tag = -1;
    private String work_exp = "工作经验";

    /**
     * Called once the post list is stored. With no posts it shows the empty view and wires the
     * publish button. Otherwise it copies the first post's type, id, city, degree and name into
     * the filter fields, keeps that city as the reset target for the city popup, and starts the
     * first search.
     */
    private void initData() {
        if (config.getPublishPostList().size() == 0) {
            findViewById(R.id.no_data_view).setVisibility(View.VISIBLE);
            findViewById(R.id.data_view).setVisibility(View.GONE);
            comm_top_bar_mid_text.setText("推荐简历");
            findViewById(R.id.publish_btn).setOnClickListener(this);
        } else {
            jobIntentionId=Util.setData(config.getPublishPostList().get(0).getPostTypeId(),"");
            posId=config.getPublishPostList().get(0).getPosId();
            expectCityId=Util.setData(config.getPublishPostList().get(0).getCityId(),getString(R.string.city_id));
            degree= Util.setData(config.getPublishPostList().get(0).getDegreeId(),"5");
            posName=config.getPublishPostList().get(0).getPosName();
            comm_top_bar_mid_text.setText(posName);
            selectCityOldName = config.getPublishPostList().get(0).getCityName();
            selectCityOldid=expectCityId;
            Util.setDrowableRight(context, comm_top_bar_mid_text, R.mipmap.tab_top_pull_down);
            loadNetData();
            findViewById(R.id.no_data_view).setVisibility(View.GONE);
            findViewById(R.id.data_view).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run before PositionTask, because it sets context, which PositionTask reads for the user
     * id. It also builds the three option lists from parallel BottomView arrays, pairing the i-th
     * label with the i-th value.
     */
    private void initviews() {
        context = this;
        comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        comm_top_bar_mid_text.setOnClickListener(this);
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        mlv_user = (RecyclerView) findViewById(R.id.lv_user);
        msrl_user = (SmartRefreshLayout) findViewById(R.id.srl_user);
        userAdapter = new HomeUserAdapter(context,1);
        msrl_user.setOnRefreshListener(this);
        msrl_user.setOnLoadMoreListener(this);
        mlv_user.setLayoutManager(new LinearLayoutManager(context));
        userAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView adapter, View view, int position) {
                // Ignores taps while the list is empty and taps at positions past the data, so
                // get(position) stays in range.
                if (userAdapter.getData().size()==0){
                    return;
                }
                if (position<userAdapter.getData().size()) {
                    // Sends the tapped resume's user data and the currently selected post to the
                    // detail screen.
                    Intent intent = new Intent(context, UserDetailActivity.class);
                    intent.putExtra("userId", userAdapter.getData().get(position).getUserId());
                    intent.putExtra("userName", userAdapter.getData().get(position).getUserName());
                    intent.putExtra("posName",posName);
                    intent.putExtra("posId", posId);
                    intent.putExtra("from", 1);
                    intent.putExtra("backFlag", userAdapter.getData().get(position).getBackgroundFlag());
                    intent.putExtra("dateEn",userAdapter.getData().get(position).getLastLoginDateEn());
                    intent.putExtra("fromUri","1");
                    startActivity(intent);
                }
            }
        });
        mlv_user.setAdapter(userAdapter);
        // Load-more then runs only on an explicit pull, not on its own when the list reaches the
        // bottom.
        msrl_user.setEnableAutoLoadMore(false);

        findViewById(R.id.city_lay).setOnClickListener(this);
        city_txt = (TextView) findViewById(R.id.city_txt);
        findViewById(R.id.degree_lay).setOnClickListener(this);
        findViewById(R.id.year_lay).setOnClickListener(this);
        findViewById(R.id.work_lay).setOnClickListener(this);
        degree_txt = (TextView) findViewById(R.id.degree_txt);
        select_lay= (View) findViewById(R.id.select_lay);
        year_txt = (TextView) findViewById(R.id.year_txt);

        exp_txt = (TextView) findViewById(R.id.exp_txt);
        for (int i = 0; i < BottomView.wish_salary.length; i++) {
            DegreeItem item = new DegreeItem();
            item.degreeId = BottomView.wish_salary_value[i];
            item.degreeName = BottomView.wish_salary[i];
            yearArray.add(item);
        }
        for (int i = 0; i < BottomView.workYear.length; i++) {
            DegreeItem item = new DegreeItem();
            item.degreeId = BottomView.workYear_value[i];
            item.degreeName = BottomView.workYear[i];
            expArray.add(item);
        }
        for (int i = 0; i < BottomView.pos_degree.length; i++) {
            DegreeItem item = new DegreeItem();
            item.degreeId = BottomView.pos_degree_value[i];
            item.degreeName = BottomView.pos_degree[i];
            degreeArray.add(item);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_key_resume_list);
        // initData and the post popup read config, so it is fetched before the views are built and
        // before the post request starts.
        config = CompanyConfig.getInstance();
        initviews();
        PositionTask();
    }

    /**
     * Fetches the user's posts. On code 0 it rebuilds the post list, and data given as the string
     * "null" yields an empty list, so initData shows the empty view. A missing field makes the
     * org.json getter throw; the exception is caught and logged and initData is not called. A
     * failed request is ignored.
     */
    public void PositionTask() {


        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserPrefs.read(context, 2));
        CompanyTabOneDao.PositionTask(1, "http://api.example/position/getPositionsByUserId.do", params,
                new BaseCallBack() {
                    @Override
                    public void success(Object obj) {
                        hideProgressDialog();
                        String json = obj.toString();
                        // A body of "0" is dropped without parsing.
                        if ("0".equals(json))
                            return;
                        try {
                            JSONObject jsonase = new JSONObject(json);
                            int state = jsonase.getInt("code");

                            if (state == 0) {

                                ArrayList<PostEntity> postList = new ArrayList<PostEntity>();
                                if (jsonase.getString("data").equals("null")) {
                                } else {
                                    JSONArray ids = jsonase.getJSONArray("data");
                                    if (ids.length() > 0) {
                                        // The post count is stored only when there is at least one
                                        // post, so an empty response leaves the earlier count in
                                        // place.
                                        config.setPos_size(ids.length());
                                    }
                                    for (int i = 0; i < ids.length(); i++) {
                                        JSONObject obj1 = ids.getJSONObject(i);
                                        String id = obj1.getString("posId");
                                        String posname = obj1.getString("postName");
                                        PostEntity pe = new PostEntity();
                                        pe.setPosId(id);
                                        pe.setPosName(posname);
                                        pe.setPostTypeId(obj1.getString("postTypeId"));
                                        pe.setLatestSalary(obj1.getString("latestSalary"));
                                        pe.setHighestSalary(obj1.getString("highestSalary"));
                                        pe.setWorkYear(obj1.getString("workYear"));
                                        pe.setDegreeName(obj1.getString("degreeName"));
                                        pe.setDegreeId(obj1.getString("degreeId"));
                                        pe.setCityName(obj1.getString("cityName"));
                                        pe.setPosStatus(obj1.getString("posStatus"));
                                        pe.setCityId(obj1.getString("cityId"));
                                        postList.add(pe);
                                    }
                                }
                                // Stored before initData, which reads the list back from config.
                                config.setPublishPostList(postList);
                                initData();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(Object error) {

                    }
                });

    }

    /**
     * Builds the search parameters from the current filters and page, then requests one page of 10
     * resumes. The callbacks update the list, the page number and the progress dialog.
     */
    public void loadNetData() {
        // With no network the page taken by load-more is given back. The clamp stops a refresh
        // from going below 1: page 1 becomes 0, then goes back to 1.
        if (!CommonUtils.isNetWorkConnected(context)) {
            hideProgressDialog();
            user_pageIndex--;
            if (user_pageIndex < 1) {
                user_pageIndex = 1;
            }
            return;
        }
        HashMap<String,String> map = new HashMap<>();
        if(!TextUtils.isEmpty(jobIntentionId)){
            map.put("jobIntentionId", jobIntentionId);//求职意向Id,value对应分类ID
        }
        if(!TextUtils.isEmpty(salary)){
            map.put("expectSalary", salary); //期望薪资,值对应薪资ID,
        }
        if(!TextUtils.isEmpty(expectCityId)){
            map.put("expectCityId", expectCityId); //期望地点,值对应城市id。
        }
        // Uses the same key as the city, so a chosen area overwrites the city id in the map and
        // the search is narrowed to that area.
        if(!TextUtils.isEmpty(areaId)){
            map.put("expectCityId", areaId);
        }
        if(!TextUtils.isEmpty(exp)){
            map.put("userWorkYear", exp); //工作经验,值对应工作经验id
        }
        if(!TextUtils.isEmpty(degree)){
            map.put("userDegreeId", degree); //学历要求，值对应学历id
        }
        if(!TextUtils.isEmpty(config.getCom_full_name())){
            map.put("companyName", config.getCom_full_name()); //公司名称
        }
        if(!TextUtils.isEmpty(config.getCom_simple_name())){
            map.put("companyShortName", config.getCom_simple_name()); //公司简称
        }
        map.put("userId", UserPrefs.read(context, 2)); //用户ID.
        map.put("showOutsideResume", "1");
        map.put("pageNo", "" + user_pageIndex); //页码
        map.put("pageSize", "10"); //条数
        is_loading = true;
        CompanyTabOneDao.loadPosNetData(1, "http://api.example/search/searchResume.do", map, new BaseCallBack() {
            @Override
            public void failed(Object obj) {
                is_loading = false;
                // Undoes load-more's increment, so the next pull asks for the same page again. For
                // example, if page 3 fails the page goes back to 2. Page 1 is never lowered.
                if (user_pageIndex > 1) {
                    user_pageIndex--;
                }
                hideProgressDialog();
            }

            @Override
            public void success(Object obj) {
                hideProgressDialog();

                msrl_user.finishRefresh();
                msrl_user.setVisibility(View.VISIBLE);

                // The DAO returns parsed resumes. On page 1 the list and the adapter are emptied
                // first, so refreshes and filter changes replace the results instead of appending
                // them.
                List<PersonEntity> data = (List<PersonEntity>) obj;
                if (user_pageIndex == 1) {
                    userList.clear();
                    userAdapter.clearData();
                }
                if (data.size() > 0)
                    userList.addAll(data);
                userAdapter.setData(userList);
                // showEmpty depends on the whole collected list, so an empty later page still
                // counts as complete while earlier results stay shown.
                if (userList.size() == 0) {
                    showEmpty();
                } else {
                    showComplete();
                }
                is_loading = false;
            }
        });
    }

    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set to
     * its minimum size first.
     */
    private void setDrowableRight(TextView textView, int resId) {
        Drawable nav_up = getResources().getDrawable(resId);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        textView.setCompoundDrawables(null, null, nav_up, null);
    }

    /**
     * Which filter the shared tag popup serves: 0 salary, 1 work experience, 2 degree. onClick
     * sets it before showPopWindow, and the popup's buttons and tag taps read it.
     */
    private int flag = 0;

    /**
     * Turns all three tag filter bars gray with a down arrow, so only the bar about to open looks
     * active.
     */
    private void clear() {
        degree_txt.setTextColor(getResources().getColor(R.color.text_gray_new));

        year_txt.setTextColor(getResources().getColor(R.color.text_gray_new));

        exp_txt.setTextColor(getResources().getColor(R.color.text_gray_new));

        setDrowableRight(year_txt, R.mipmap.tab_top_img_down);

        setDrowableRight(degree_txt, R.mipmap.tab_top_img_down);

        setDrowableRight(exp_txt, R.mipmap.tab_top_img_down);

    }

    /**
     * Opens the tag popup under the filter bar for the filter chosen by flag and highlights that
     * filter's saved selection. Reset and confirm both reload from page 1 behind a progress
     * dialog. The dismiss listener gives the bar back its gray colour and down arrow.
     */
    private void showPopWindow(final TextView textView) {
        Util.setDrowableRight(context, textView, R.mipmap.tab_top_img_up);
        textView.setTextColor(getResources().getColor(R.color.top_bg));

        popUtil = new PopupWindowUtil(context, R.layout.layout_choose_resume_wel);
        city_wel = (AutomaticWrapLayout) popUtil.getView().findViewById(R.id.degree_wel);
        TextView tv_reseting = (TextView) popUtil.getView().findViewById(R.id.tv_reseting);
        TextView tv_sure = (TextView) popUtil.getView().findViewById(R.id.tv_sure);
        popUtil.setAnimation(R.style.popupAnimation);
        popUtil.showAsDropDown(select_lay,R.id.ll_ask);
        switch (flag) {
            case 0:
                initCityWel(yearArray, city_wel, salary_tag);
                break;
            case 1:
                initCityWel(expArray, city_wel, exp_tag);
                break;
            case 2:
                initCityWel(degreeArray, city_wel, degree_tag);
                break;

        }


        tv_reseting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the current filter back to its starting value, clears its selection,
                // relabels the bar as unlimited and reloads from page 1.
                user_pageIndex = 1;

                switch (flag) {
                    case 0:
                        salary = "0";
                        salary_tag = -1;
                        textView.setText("薪资不限");
                        break;


                    case 1:
                        exp = "-2";
                        exp_tag = -1;
                        textView.setText("经验不限");
                        break;


                    case 2:
                        degree = "5";
                        degree_tag = -1;
                        textView.setText("学历不限");
                        break;


                }
                dismiss();
                showProgressDialog(context, "");
                loadNetData();


            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (flag) {
                    case 0:
                        // With no tag chosen, the popup closes and no search runs.
                        if (salary_tag == -1) {
                            popUtil.dismiss();
                            return;
                        }
                        // The id is looked up through the saved index. For example, salary_tag 2
                        // sends yearArray.get(2).degreeId as expectSalary.
                        salary = yearArray.get(salary_tag).degreeId;
                        textView.setText(salary_txt);
                        break;


                    case 1:
                        if (exp_tag == -1) {
                            popUtil.dismiss();
                            return;
                        }
                        exp = expArray.get(exp_tag).degreeId;
                        textView.setText(work_exp);
                        break;


                    case 2:
                        if (degree_tag == -1) {
                            popUtil.dismiss();
                            return;
                        }
                        degree = degreeArray.get(degree_tag).degreeId;
                        textView.setText(degree_text);
                        break;


                }
                dismiss();
                user_pageIndex = 1;
                showProgressDialog(context, "");
                loadNetData();


            }
        });

        popUtil.setDissMissClick(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                textView.setTextColor(getResources().getColor(R.color.text_gray_new));
                Util.setDrowableRight(context, textView, R.mipmap.tab_top_img_down);
            }
        });
    }

    /**
     * Rebuilds the tag views for the given options and marks the tag at index select, or none when
     * select is -1. A tap records the selection and redraws the tags, so only one tag is
     * highlighted at a time.
     */
    private void initCityWel(final ArrayList<DegreeItem> degreeArray, AutomaticWrapLayout city_wel, int select) {
        city_wel.removeAllViews();
        for (int i = 0; i < degreeArray.size(); i++) {
            final int num = i;
            View view = View.inflate(context, R.layout.wel_one_city, null);
            TextView city = (TextView) view.findViewById(R.id.text_left_title);
            city.setText(degreeArray.get(i).degreeName);
            city.setTag(degreeArray.get(i).degreeId);
            if (i == select) {
                city.setTextColor(getResources().getColor(R.color.white));
                city.setBackgroundResource(R.drawable.item_tag_bg2);
            } else {
                city.setTextColor(getResources().getColor(R.color.text_gray_new));
                city.setBackgroundResource(R.drawable.item_tag_white_bg);
            }
            city_wel.addView(view);
            city.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The chosen index and label are written to the fields on tap. Confirm takes
                    // the id from the index, updates the bar text and reloads.
                    switch (flag) {
                        case 0:
                            salary_tag = num;
                            salary_txt = degreeArray.get(num).degreeName;
                            break;


                        case 1:
                            exp_tag = num;
                            work_exp = degreeArray.get(num).degreeName;
                            break;


                        case 2:
                            degree_tag = num;
                            degree_text = degreeArray.get(num).degreeName;
                            break;


                    }

                    // redraw the tags in the popup's current layout with the new selection
                    initCityWel(degreeArray, CommResumeListActivity.this.city_wel, num);
                }

            });

        }
    }

    /**
     * Closes both popups so that neither stays attached to the finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismiss();

        if (popupWindowUtil != null) {
            popupWindowUtil.dismiss();
            popupWindowUtil = null;
        }
    }

    /**
     * Uses the cached area list when it has entries; otherwise it loads the area data and lets the
     * listener call back into this method. Entries are appended to cityArearList, and onClick only
     * calls this method while that list is empty.
     */
    private void showCityWindow() {
        if(WuerbaApplication.getInstance().getList1().size()==0){//判断缓存是否存在，如果不存在从网上获取城市数据，如果存在城市区域就不用加载数据
            new UpdateDataUtil(context,listener).loadAreaData();
        }else{
            CityAreaListUtil util=new CityAreaListUtil(areaId,expectCityId);
            cityArearList.addAll(util.getList());
            showCity();
        }

    }

    /**
     * Opens the area grid under the city bar. A tap marks one area (tag 1, all others 0). Confirm
     * sends its id as areaId, reset goes back to the post's city without an area, and the change
     * link opens the city picker with request 101.
     */
    private void showCity() {
        Util.setDrowableRight(context, city_txt, R.mipmap.tab_top_img_up);
        city_txt.setTextColor(getResources().getColor(R.color.top_bg));
        popUtil = new PopupWindowUtil(context, R.layout.layout_choose_city);
        city_wels = (GridView) popUtil.getView().findViewById(R.id.city_wel);
        TextView tv_reseting = (TextView) popUtil.getView().findViewById(R.id.tv_reseting);
        TextView tv_sure = (TextView) popUtil.getView().findViewById(R.id.tv_sure);
        View tv_change = popUtil.getView().findViewById(R.id.tv_change);
        tagAdapter=new TagSelectAdapter(cityArearList,context);
        city_wels.setAdapter(tagAdapter);
        city_wels.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                city_tag=position;
                city=cityArearList.get(position).name;
                for(int i=0;i<cityArearList.size();i++){
                    if(position==i){
                        cityArearList.get(i).tag=1;
                    }else{
                        cityArearList.get(i).tag=0;
                    }
                }
                tagAdapter.notifyDataSetChanged();
            }
        });
        //设置动画效果

        popUtil.setAnimation(R.style.popupAnimation);
        popUtil.showAsDropDown(select_lay,R.id.ll_city);
        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this popup before the picker opens. The picked city comes back through
                // onActivityResult.
                popUtil.dismiss();
                startActivityForResult(new Intent(context, PickCityActivity.class), 101);
            }
        });
        tv_reseting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the selected post's city and clears the area choice.
                expectCityId = selectCityOldid;
                city_txt.setText(selectCityOldName);
                areaId = "";
                city_tag=-1;
                showProgressDialog(context, "");
                user_pageIndex = 1;
                loadNetData();
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (city_tag == -1) {
                    popUtil.dismiss();
                    return;
                }
                city_txt.setText(city);
                // The area id is stored in areaId, which loadNetData sends in place of
                // expectCityId.
                areaId=cityArearList.get(city_tag).id;
                dismiss();
                showProgressDialog(context, "");
                user_pageIndex = 1;
                loadNetData();
            }
        });
        popUtil.setDissMissClick(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Gives the city bar back its deep gray colour and down arrow when the popup
                // closes.
                city_txt.setTextColor(getResources().getColor(R.color.new_text_gray_deep));
                Util.setDrowableRight(context, city_txt, R.mipmap.tab_top_img_down);

            }
        });
    }

    /**
     * Dispatches clicks from the filter bars, header and publish button by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Builds the area list only while it is empty. After that the existing list and its
            // marks are reused.
            case R.id.city_lay:
                if (cityArearList.size() == 0) {
                    showCityWindow();
                } else {
                    showCity();
                }
                break;

            case R.id.comm_top_bar_left_btn:
                finish();
                break;

            case R.id.degree_lay:
                // Each tag bar first resets all bars, then sets flag for the popup and passes its
                // own text view so that reset and confirm can relabel it.
                clear();
                flag = 2;
                showPopWindow(degree_txt);
                break;
            case R.id.year_lay:
                clear();
                flag = 0;
                showPopWindow(year_txt);
                break;


            case R.id.work_lay:
                clear();
                flag = 1;
                showPopWindow(exp_txt);
                break;

            case R.id.comm_top_bar_mid_text:

                // Without a stored post list nothing opens.
                if (config.getPublishPostList() == null) {
                    return;
                }

                if (config.getPublishPostList().size() == 0) {
                    showToastMsg("请先发布职位");
                    return;
                }
                Util.setDrowableRight(context, comm_top_bar_mid_text, R.mipmap.tab_top_pull_up);
                popupWindowUtil = new PopupWindowUtil(context, R.layout.tab_pop);
                popupWindowUtil.setAnimation(R.style.popupAnimation);
                popAdapter = new PopAdapter();
                ListView pop_listview = (ListView) popupWindowUtil.getView().findViewById(R.id.pop_listview);
                pop_listview.setAdapter(popAdapter);
                // Switching posts copies the chosen post's name, id, city and type into the
                // filters, makes that city the reset target, clears the area choice and area list,
                // and reloads from page 1. The salary, experience and degree filters are kept.
                pop_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        popCurrentItem = position;
                        posName = config.getPublishPostList().get(position).getPosName();
                        comm_top_bar_mid_text.setText(posName);

                        popAdapter.setSelectItem(position);
                        popAdapter.notifyDataSetInvalidated();
                        posId = config.getPublishPostList().get(position).getPosId();
                        expectCityId = Util.setData(config.getPublishPostList().get(position).getCityId(), getString(R.string.city_id));
                        city_txt.setText(config.getPublishPostList().get(position).getCityName());;
                        jobIntentionId= Util.setData(config.getPublishPostList().get(position).getPostTypeId(),"");
                        selectCityOldid = expectCityId;
                        selectCityOldName = config.getPublishPostList().get(position).getCityName();
                        cityArearList.clear();
                        city_tag = -1;

                        popupWindowUtil.dismiss();
                        areaId = "";
                        user_pageIndex = 1;
                        Util.setDrowableRight(context, comm_top_bar_mid_text, R.mipmap.tab_top_pull_down);
                        loadNetData();
                    }
                });
                popupWindowUtil.showAsDropDown(comm_top_bar_mid_text, R.id.pop_listview);
                popupWindowUtil.setDissMissClick(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Util.setDrowableRight(context, comm_top_bar_mid_text, R.mipmap.tab_top_pull_down);
                    }
                });

                // Highlights the previously chosen post. popCurrentItem starts at 0, matching the
                // first post that initData uses.
                popAdapter.setSelectItem(popCurrentItem);
                popAdapter.notifyDataSetInvalidated();
                break;

            case R.id.publish_btn:
                startActivity(new Intent(context, UpdatePosActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker must answer with UIHelper.RESULT_OK for request 101. Any other result leaves the
        // filters unchanged.
        if (resultCode == UIHelper.RESULT_OK
                && requestCode == 101) {
            // The city name and id come back in the "name" and "id" extras. The area list is
            // emptied so the next city tap rebuilds it for this city.
            city_txt.setText(data.getStringExtra("name"));
            city_txt.setTag(data.getStringExtra("id"));
            expectCityId = data.getStringExtra("id");
             msrl_user.finishRefresh(1000);
            user_pageIndex = 1;
            userList.clear();
            areaId = "";
            city_tag=-1;
            cityArearList.clear();

            showProgressDialog(context, "");
            loadNetData();
        }
    }

    /**
     * Lists the published posts by reading config on every call, so it shows the list that
     * PositionTask stored. The row at selectItem shows its image and the highlight colour; -1
     * highlights no row.
     */
    class PopAdapter extends BaseAdapter {
        private int selectItem = -1;

        @Override
        public int getCount() {
            return config.getPublishPostList().size();
        }

        @Override
        public Object getItem(int position) {
            return config.getPublishPostList().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class Holder {
            TextView kind;
            ImageView img;
        }

        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }

        /**
         * Reuses the recycled row and its Holder, so findViewById runs only when a row is first
         * inflated.
         */
        @Override
        public View getView(int position, View convertview, ViewGroup parent) {

            Holder holder = null;
            if (convertview == null) {
                convertview = View.inflate(context, R.layout.pop_list_item, null);
                holder = new Holder();
                holder.img = convertview.findViewById(R.id.img);
                holder.kind = (TextView) convertview.findViewById(R.id.left_kind_text);

                convertview.setTag(holder);
            } else {
                holder = (Holder) convertview.getTag();
            }
            holder.kind.setText(config.getPublishPostList().get(position).getPosName());
            // Both branches set the visibility and the colour, so a recycled row never keeps an
            // old highlight.
            if (position == selectItem) {
                holder.img.setVisibility(View.VISIBLE);
                holder.kind.setTextColor(getResources().getColor(R.color.top_bg));
            } else {
                holder.img.setVisibility(View.GONE);
                holder.kind.setTextColor(getResources().getColor(R.color.text_black));
            }
            return convertview;
        }

    }
}
