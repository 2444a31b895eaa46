/*
 * Shows a job-post search screen with a paged, refreshable list and filter popups for area,
 * salary, experience and degree. onCreate builds the views and then reads the launch intent, and
 * initData sends the first page request. Each filter popup writes its choice into shared fields
 * (areaId, expectSalary, userWorkYear, userDegreeId), and confirm or reset calls autoRefresh on
 * the refresh layout. That reaches onRefresh, which resets the page to 1 before loadNewNetData
 * rebuilds the request from those fields. The area list is built from the application's three city
 * lists and cached in cityArearList until a reset or a new city clears it.
 */
package shenzhen.com.cn.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.PopupWindowUtil;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.UpdateViewUtil;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.adapter.TagSelectAdapter;
import shenzhen.com.cn.user.adapter.UserPostAdapter;
import shenzhen.com.cn.user.entity.CityEntity;
import shenzhen.com.cn.user.entity.PostEntity;
import shenzhen.com.cn.user.entity.TagItemEnity;
import shenzhen.com.cn.user.entity.UserConfig;

import manager.AppManager;
import shenzhen.com.cn.common.util.UserPrefs;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 搜索岗位列表
 */
public class SearchPosListActivity extends BaseActivity implements View.OnClickListener,OnLoadMoreListener,OnRefreshListener {

	private ImageView iv_city;
	private ImageView iv_degree;
	private ImageView iv_salary;
	private ImageView iv_work;
	private View topView;// 顶部筛选标签

	private SmartRefreshLayout msrl_contact; // 刷新视图
	private RecyclerView mlv_contact; // 列表视图

	private EditText et_keyword; // 搜索关键词

	/**
	 * Starts at 1; onRefresh resets it to 1, onLoadMore increments it, and a failed request steps
	 * it back so the same page is fetched again.
	 */
	private int pos_pageIndex = 1; // 页码索引
	private boolean loading = false; // 是否正在加载数据中
	private List<PostEntity> posList = new ArrayList<PostEntity>(); // 岗位列表
	private UserPostAdapter posAdapter; // 岗位适配器

	private UserConfig user; // 用户信息
	/**
	 * The three defaults match the values restored by the reset button in showPopWindow, so a
	 * fresh screen and a reset filter send the same request.
	 */
	private String expectSalary = "0"; // 期望薪资id
	private String userWorkYear = "-2"; // 工作经验id
	private String userDegreeId = "5"; // 学历ID
	private TextView comm_top_bar_mid_text;
	private TextView tvCity;

	private ArrayList<TagItemEnity> salaryArray = new ArrayList<TagItemEnity>();// 薪资集合
	private ArrayList<TagItemEnity> expArray = new ArrayList<TagItemEnity>();// 经验集合
	private ArrayList<TagItemEnity> degreeArray = new ArrayList<TagItemEnity>();// 学历集合

	TagSelectAdapter tagAdapter;
	private ArrayList<TagItemEnity> cityArearList = new ArrayList<TagItemEnity>();// 地区集合
	private Activity activity;
	private PopupWindowUtil popUtil;
	private String keyword; // 关键词
	private String postTypeId = "";
	/**
	 * The city passed in at launch, kept so the area reset can return to it; selectCityid is the
	 * one currently in use.
	 */
	private String selectCityOldid = ""; // 选择城市ID
	private String selectCityid = "";
	private String selectCityOldName = "";
	/**
	 * Index of the row last opened in the detail screen, or -1; onResume uses it to rebind that
	 * row.
	 */
	private int pos_position = -1;

	private ArrayList<CityEntity> list1 = new ArrayList<CityEntity>();
	private ArrayList<CityEntity> list2 = new ArrayList<CityEntity>();
	private ArrayList<CityEntity> list3 = new ArrayList<CityEntity>();

	private GridView city_wel, degree_wel;
	/**
	 * Each *_tag field holds the grid index picked in its popup, or -1 when nothing is picked;
	 * confirm only relabels and refreshes when it is not -1.
	 */
	private int city_tag = -1;
	private String areaId = "";

	private String city = "地区";
	private int degree_tag = -1;
	private String degree = "学历";
	private int salary_tag = -1;
	private String salary = "薪资";
	private int exp_tag = -1;
	private String exp = "经验";
	/**
	 * Selects the popup content: 0 salary, 1 experience, 2 degree. onClick sets 3 for the city
	 * popup, which matches no case in showPopWindow.
	 */
	private int flag = 0;
	private TextView salary_txt;
	private TextView exp_txt;
	private TextView degree_txt;
	private int curLvDataState;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_pos);
		activity = this;
		// initView must run first, because initData writes into et_keyword and tvCity, which
		// initView looks up.
		initView();
		initData();
	}

	/**
	 * Resets all four filter labels and arrows to the idle look, so only the filter opened next
	 * appears highlighted.
	 */
	private void clear() {
		salary_txt.setTextColor(getResources().getColor(R.color.text_gray_new));
		exp_txt.setTextColor(getResources().getColor(R.color.text_gray_new));
		degree_txt.setTextColor(getResources().getColor(R.color.text_gray_new));
		tvCity.setTextColor(getResources().getColor(R.color.text_gray_new));

		iv_city.setImageResource(R.drawable.ic_user_dow);
		iv_degree.setImageResource(R.drawable.ic_user_dow);
		iv_work.setImageResource(R.drawable.ic_user_dow);
		iv_salary.setImageResource(R.drawable.ic_user_dow);
	}

	/**
	 * popUtil is set to null after closing, so a second call does nothing.
	 */
	private void dismiss() {
		if (popUtil != null) {
			popUtil.dismiss();
			popUtil = null;
		}
	}

	private void initData() {
		user = UserConfig.getInstance();
		postTypeId = getIntent().getStringExtra("postTypeId");
		keyword = getIntent().getStringExtra("keyword");
		if (postTypeId == null) {
			postTypeId = "";
		}
		et_keyword.setText(keyword);
		selectCityOldid = getIntent().getStringExtra("selectCityid");
		selectCityid = selectCityOldid;
		tvCity.setText(getIntent().getStringExtra("selectCityName"));
		selectCityOldName = getIntent().getStringExtra("selectCityName");
		// The first page is requested before the tag arrays are filled; the request reads only the
		// default filter strings, not the arrays.
		loadNewNetData();
		// BottomView keeps names and ids in index-aligned arrays, so entry i of the values array
		// is the id sent for label i.
		for (int i = 0; i < BottomView.wish_salary.length; i++) {
			TagItemEnity t = new TagItemEnity();
			t.id = BottomView.wish_salary_value[i];
			t.name = BottomView.wish_salary[i];
			salaryArray.add(t);
		}
		for (int i = 0; i < BottomView.work_exp_new.length; i++) {
			TagItemEnity t = new TagItemEnity();
			t.id = BottomView.work_exp_new_value[i];
			t.name = BottomView.work_exp_new[i];
			expArray.add(t);
		}
		for (int i = 0; i < BottomView.pos_degree.length; i++) {
			TagItemEnity t = new TagItemEnity();
			t.id = BottomView.pos_degree_value[i];
			t.name = BottomView.pos_degree[i];
			degreeArray.add(t);
		}
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		et_keyword = (EditText) findViewById(R.id.et_keyword);
		msrl_contact = (SmartRefreshLayout) findViewById(R.id.srl_contact);
		mlv_contact = (RecyclerView) findViewById(R.id.lv_contact);
		iv_city = (ImageView) findViewById(R.id.iv_city);
		iv_degree = (ImageView) findViewById(R.id.iv_degree);
		iv_salary = (ImageView) findViewById(R.id.iv_salary);
		iv_work = (ImageView) findViewById(R.id.iv_work);
		topView = findViewById(R.id.select_view);
		msrl_contact.setOnRefreshListener(this);
		msrl_contact.setOnLoadMoreListener(this);
		msrl_contact.setEnableAutoLoadMore(false);
		posAdapter = new UserPostAdapter(activity);
		posAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerView parent, View view, int position) {
				// This guard and the bounds check skip clicks whose position has no matching post,
				// such as while the list is empty.
				if (posList.size() == 0) {
					return;
				}
				if (position < posList.size()) {
					// Remembered so onResume can refresh this row after the detail screen returns.
					pos_position = position;
					Intent intent = new Intent(activity, PostDetailActivity.class);
					intent.putExtra("posId", posList.get(position).getPosId());
					intent.putExtra("userId", posList.get(position).getUserId());
					intent.putExtra("posName", posList.get(position).getPosName());
					intent.putExtra("type", 1);
					startActivity(intent);
				}
			}

		});
		posAdapter.setOnChildClickListener(R.id.btn_send, new BaseRecyclerViewAdapter.OnChildClickListener() {
			@Override
			public void onChildClick(RecyclerView parent, View view, int position) {
				if (posList.size() == 0) {
					return;
				}
				if (position < posList.size()) {
					// The send button on a row passes the whole list and the row index on to
					// UpdateViewUtil.
					new UpdateViewUtil(activity, posAdapter, 3).attention(position, posList);
				}
			}
		});
		mlv_contact.setAdapter(posAdapter);
		tvCity = (TextView) this.findViewById(R.id.city_txt);
		this.findViewById(R.id.city_lay).setOnClickListener(this);

		degree_txt = (TextView) this.findViewById(R.id.degree_txt);
		this.findViewById(R.id.degree_lay).setOnClickListener(this);

		salary_txt = (TextView) this.findViewById(R.id.salary_txt);
		this.findViewById(R.id.salary_lay).setOnClickListener(this);

		exp_txt = (TextView) this.findViewById(R.id.exp_txt);
		this.findViewById(R.id.work_lay).setOnClickListener(this);

		this.findViewById(R.id.tv_search).setOnClickListener(this);
	}

	// 加载岗位网络数据
	private void loadNewNetData() {
		loading = true;
		HashMap<String, String> params = new HashMap<String, String>();
		// The application's city is only the fallback: a later put under the same key replaces it,
		// so the order of precedence is areaId, then selectCityid, then this value.
		params.put("cityId", WuerbaApplication.getInstance().getCityId());
		// A non-empty keyword wins, and postTypeId is sent only when there is no keyword.
		if(keyword!=null&&!"".equals(keyword)){
			params.put("keyword", keyword);
		}else if(!postTypeId.equals("")){
			params.put("postTypeId", postTypeId);
		}
		
		if(!TextUtils.isEmpty(selectCityid)){
			params.put("cityId", selectCityid);
		}
		if(!TextUtils.isEmpty(areaId)){
			params.put("cityId", areaId);
		}
		if (!TextUtils.isEmpty(expectSalary)) {
			params.put("latestSalary", expectSalary);
		}
		// workYear is always "-2"; the chosen experience goes under workYearRan.
		params.put("workYear","-2");
		if (!TextUtils.isEmpty(userWorkYear)) {
			params.put("workYearRan", userWorkYear);
		}

		if (!TextUtils.isEmpty(userDegreeId)) {
			params.put("degreeId", userDegreeId);
		}

		// 浏览者用户编号
		params.put("userId", UserPrefs.read(activity, 2));

		params.put("pageNo", pos_pageIndex + "");
		params.put("pageSize", "10");
		params.put("selectType", "carjob");
		HttpNet.doHttpRequest(HttpNet.POST,
				"http://api.example/search/searchPosition.do", params, new BaseCallBack() {
					@Override
					public void success(Object result) {
						hideProgressDialog();
						try {
							List<PostEntity> list = new ArrayList<PostEntity>();
							JSONObject jo = new JSONObject(result.toString());
							// Any code other than 0 shows the server's msg field and leaves the
							// list unchanged.
							if (jo.getInt("code") == 0) {
								JSONArray data = jo.getJSONArray("data");
								if (data.length() > 0) {
									for (int i = 0; i < data.length(); i++) {
										JSONObject job = data.getJSONObject(i);
										PostEntity post = new PostEntity();
										post.setPosId(job.getString("posId"));
										post.setPosName(job.getString("postName"));
										post.setHighestSalary(job.getString("highestSalary"));
										post.setLatestSalary(job
												.getString("latestSalary"));
										post.setCityName(job
												.getString("cityName"));
										post.setWorkYear(CommonUtils.initWorkYearByPos(job
												.getString("workYearRan")));
										post.setDegreeName(job
												.getString("degreeName"));
										post.setPublisherName(job
												.getString("userName"));
										// A blank value or the literal text "null" leaves the
										// publisher photo unset; a relative path gets the image
										// host prefixed, and a full http address is used as it is.
										if (!"".equals(job.getString("userPhoto")) && !"null".equals(job.getString("userPhoto"))) {
											if (!job.getString("userPhoto")
													.startsWith("http")) {
												post.setPublisherPhoto("http://img.example/"
														+ job.getString("userPhoto"));
											} else {
												post.setPublisherPhoto(job.getString("userPhoto"));
											}
										}
										post.setPublisherPost(job
												.getString("companyUserPosition"));
										post.setUserId(job
												.getString("userId"));
										post.setCompanyName(job
												.getString("companyShortName"));
										post.setBossStatus(job
												.getInt("bossStatus"));
										post.setDateDiffVal(job
												.getString("lastLoginDateEN"));
										post.setHotFlag(job
												.getInt("hotFlag"));
										post.setLastLoginDate(job
												.getString("lastLoginDate"));
										list.add(post);
									}
								}
								// Page 1 replaces the list, so a refresh or a new filter never
								// shows old rows; later pages append.
								if (pos_pageIndex == 1) {
									posList.clear();
                                    posAdapter.clearData();
								}
                                posList.addAll(list);
                                posAdapter.setData(posList);
								// Row status is only loaded when this page brought new posts.
								if (list.size() > 0) {
									new UpdateViewUtil(activity,
											posAdapter, 3).loadPosStatu(list,
													posList);
								}
							} else {
								showToastMsg(jo.getString("msg"));
							}
						} catch (Exception e) {
							// Any parse error, such as a missing key in one post, drops the whole
							// page, because the list is only merged after the loop ends.
							showToastMsg("数据加载失败");
						}
						// Runs after both success and error, so the empty or content state always
						// follows the current posList.
						if (posList.size() == 0) {
							showEmpty();
						}else{
							showComplete();
						}
					}

					@Override
					public void failed(Object error) {
						hideProgressDialog();
						// The page counter was already increased by onLoadMore, so it is stepped
						// back; page 1 is never decreased.
						if (pos_pageIndex > 1) {
							pos_pageIndex--;
						}
						if (posList.size() == 0) {
							showEmpty();
						}else{
							showComplete();
						}
					}
				});
	}

	// 显示期望城市菜单
	private void showCity() {
        // If AppManager reports this screen as blocked, no popup opens and the city label keeps
        // its idle look.
        if (AppManager.isBlocked(activity,
                "shenzhen.com.cn.user.activity", "SearchPosListActivity")) {
            return;
        }
        this.iv_city.setImageResource(R.drawable.ic_user_dow_theme);
        tvCity.setTextColor(getResources().getColor(R.color.top_bg));
		popUtil = new PopupWindowUtil(activity,
				R.layout.layout_choose_city);
		city_wel = (GridView) popUtil.getView().findViewById(
				R.id.city_wel);
		TextView tv_reseting = (TextView) popUtil.getView().findViewById(
				R.id.tv_reseting);
		TextView tv_sure = (TextView) popUtil.getView().findViewById(
				R.id.tv_sure);
		View tv_change = popUtil.getView().findViewById(
				R.id.tv_change);
		tagAdapter = new TagSelectAdapter(cityArearList,
				activity);

		city_wel.setAdapter(tagAdapter);
		city_wel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int arg2,
					long arg3) {
				// areaId is set as soon as a cell is tapped, not on confirm, so any later refresh
				// uses this area even if the popup was closed some other way.
				city_tag = arg2;
				city = cityArearList.get(arg2).name;
				areaId = cityArearList.get(arg2).id;
				
				// Only one tag may be 1: the tapped cell is marked and every other cell is
				// cleared.
				for (int i = 0; i < cityArearList.size(); i++) {
					if (arg2 == i) {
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
				dismiss();
				// Request code 101 is the one onActivityResult handles.
				startActivityForResult(new Intent(activity,
						PickCityActivity.class), 101);
			}
		});

		tv_reseting.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Goes back to the city given at launch and clears the area and the cached list,
				// so the next open rebuilds the list for that city.
				selectCityid=selectCityOldid;
				tvCity.setText(selectCityOldName);
				areaId = "";
				city_tag = -1;
				cityArearList.clear();
				msrl_contact.autoRefresh();
				dismiss();
			}
		});

		tv_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With nothing picked, confirm only closes the popup and sends no request.
				if (city_tag == -1) {
					dismiss();
				} else {
					dismiss();
					tvCity.setText(city);
					msrl_contact.autoRefresh();
				}
			}
		});
		
		popUtil.setDissMissClick(new  PopupWindow.OnDismissListener() {
			
			@Override
			public void onDismiss() {
				// Runs however the popup closes, giving the city label back its idle look.
				tvCity.setTextColor(getResources().getColor(R.color.new_text_gray_deep));
				iv_city.setImageResource(R.drawable.ic_user_dow);
			}
		});
	}

	/**
	 * Called by UpdateDataUtil after area data has loaded, so showCityWindow runs again with the
	 * lists now filled.
	 */
	private UpdateDataUtil.BackResquesListener listener = new UpdateDataUtil.BackResquesListener() {

		@Override
		public void success() {
			showCityWindow();
		}
	};
	// 展示城市列表
	private void showCityWindow() {
		// When the application has no area data yet, it is fetched first and this method is called
		// again through listener.
		if (WuerbaApplication.getInstance().getList1().size() != 0) {
			list1.clear();
			list2.clear();
			list3.clear();
			list1.addAll(WuerbaApplication.getInstance().getList1());
			list2.addAll(WuerbaApplication.getInstance().getList2());
			list3.addAll(WuerbaApplication.getInstance().getList3());

			// An area id, when set, is preferred over the city id as the starting point for the
			// list.
			String selectCityId = "";
			if (!TextUtils.isEmpty(selectCityid)) {
				selectCityId = selectCityid;
			}
			if (!TextUtils.isEmpty(areaId)) {
				selectCityId = areaId;
			}
			for (int i = 0; i < list1.size(); i++) {
				// These four ids take a separate branch: the parent key keeps the first three
				// characters and ends in "1" (for example "0500" gives "0501"), and its children
				// from list3 follow an "所有区" entry carrying the selected id.
				if ("0500".equals(selectCityId)
						|| "0100".equals(selectCityId)
						|| "0200".equals(selectCityId)
						|| "0600".equals(selectCityId)) {

					String cityId = selectCityId.substring(0, 3) + "1";
					TagItemEnity t;
					t = new TagItemEnity();
					t.id = selectCityId;
					t.name = "所有区";
					cityArearList.add(t);

					for (int j = 0; j < list3.size(); j++) {
						if (list3.get(j).getSupId().equals(cityId)) {
							t = new TagItemEnity();
							t.id = list3.get(j).getCityId();
							t.name = list3.get(j).getCityName();
							cityArearList.add(t);
						}
					}

					// The special branch fills the list on the first pass and leaves the loop.
					break;
				} else {
					// For a top-level id, the list is filled with its children from list2, with no
					// "所有区" entry.
					if (list1.get(i).getCityId().equals(selectCityId)) {

						for (int j = 0; j < list2.size(); j++) {
							if (list2.get(j).getSupId().equals(selectCityId)) {
								TagItemEnity t = new TagItemEnity();
								t.id = list2.get(j).getCityId();
								t.name = list2.get(j).getCityName();
								cityArearList.add(t);
							}
						}
						break;
					}
				}
			}

			for (int i = 0; i < list2.size(); i++) {
				// For a second-level id, its children from list3 are added and an "所有区" entry with
				// the selected id is put first.
				if (list2.get(i).getCityId().equals(selectCityId)) {
					TagItemEnity all = new TagItemEnity();
					all.id = selectCityId;
					all.name = "所有区";
					for (int j = 0; j < list3.size(); j++) {
						if (list3.get(j).getSupId().equals(selectCityId)) {
							TagItemEnity t = new TagItemEnity();
							t.id = list3.get(j).getCityId();
							t.name = list3.get(j).getCityName();
							cityArearList.add(t);
						}
					}

					// If the id has no children in list3, its siblings in list2 (same parent) are
					// listed instead, and the id itself is among them.
					if (cityArearList.size() == 0) {
						for (int k = 0; k < list2.size(); k++) {
							if (list2.get(i).getSupId()
									.equals(list2.get(k).getSupId())) {
								TagItemEnity t = new TagItemEnity();
								t.id = list2.get(k).getCityId();
								t.name = list2.get(k).getCityName();
								cityArearList.add(t);
							}
						}
					} else {
						cityArearList.add(0, all);
					}

					break;
				}
			}

			// For a third-level id, the "所有区" entry takes the parent id, so choosing it widens the
			// search to the parent; then every sibling with that parent follows.
			for (int i = 0; i < list3.size(); i++) {
				if ("0500".equals(selectCityId)
						|| "0100".equals(selectCityId)
						|| "0200".equals(selectCityId)
						|| "0600".equals(selectCityId)) {
					break;
				} else {
					if (list3.get(i).getCityId().equals(selectCityId)) {
						TagItemEnity t = new TagItemEnity();
						t.id = list3.get(i).getSupId();
						t.name = "所有区";
						cityArearList.add(0, t);

						for (int j = 0; j < list3.size(); j++) {
							if (list3.get(i).getSupId()
									.equals(list3.get(j).getSupId())) {
								t = new TagItemEnity();
								t.id = list3.get(j).getCityId();
								t.name = list3.get(j).getCityName();
								cityArearList.add(t);
							}
						}

						break;
					}
				}
			}
			// The entries are appended to cityArearList without clearing it first, so callers
			// clear it before a rebuild (reset, new city) or call this only when it is empty.
			showCity();
		
		} else {
			new UpdateDataUtil(activity, listener)
					.loadAreaData();
		}
	}

	// 薪资/经验/学历筛选
	private void showPopWindow(final TextView t,final ImageView image) {
		// t and image are the label and arrow of the filter being opened; they are highlighted now
		// and restored by the dismiss listener.
		image.setImageResource(R.drawable.ic_user_dow_theme);
		t.setTextColor(getResources().getColor(R.color.top_bg));
		popUtil = new PopupWindowUtil(activity,
				R.layout.layout_choose_degree);
		degree_wel = (GridView) popUtil.getView().findViewById(
				R.id.degree_wel);
		TextView tv_reseting = (TextView) popUtil.getView().findViewById(
				R.id.tv_reseting);
		TextView tv_sure = (TextView) popUtil.getView().findViewById(
				R.id.tv_sure);
		popUtil.setAnimation(R.style.popupAnimation);
		popUtil.showAsDropDown(topView, R.id.ll_ask);

		// flag must be set before this call, as onClick does; otherwise tagAdapter keeps whatever
		// adapter was built last.
		switch (flag) {
		case 0:
			tagAdapter = new TagSelectAdapter(salaryArray,
					activity);
			break;
		case 1:
			tagAdapter = new TagSelectAdapter(expArray,
					activity);
			break;
		case 2:
			tagAdapter = new TagSelectAdapter(degreeArray,
					activity);
			break;
		}

		degree_wel.setAdapter(tagAdapter);
		degree_wel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int arg2,
					long arg3) {
				// The request field (expectSalary, userWorkYear or userDegreeId) changes on tap,
				// before confirm, and the tapped cell becomes the only one marked.
				if (flag == 0) {
					salary_tag = arg2;
					expectSalary = salaryArray.get(arg2).id;
					salary = salaryArray.get(arg2).name;
					for (TagItemEnity t : salaryArray) {
						t.tag = 0;
					}
					salaryArray.get(arg2).tag = 1;
				} else if (flag == 1) {
					exp_tag = arg2;
					userWorkYear = expArray.get(arg2).id;
					exp = expArray.get(arg2).name;
					for (TagItemEnity t : expArray) {
						t.tag = 0;
					}
					expArray.get(arg2).tag = 1;
				} else if (flag == 2) {
					degree_tag = arg2;
					userDegreeId = degreeArray.get(arg2).id;
					degree = degreeArray.get(arg2).name;
					for (TagItemEnity t : degreeArray) {
						t.tag = 0;
					}
					degreeArray.get(arg2).tag = 1;
				}
				tagAdapter.notifyDataSetChanged();
			}
		});
		tv_reseting.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reset puts back the same defaults the fields start with, clears every mark and
				// shows the "不限" label, then refreshes.
				switch (flag) {
				case 0:
					expectSalary = "0";
					salary_tag = -1;
					t.setText("薪资不限");

					for (TagItemEnity degreeItem : salaryArray) {
						degreeItem.tag = 0;
					}
					break;
				case 1:
					userWorkYear = "-2";
					exp_tag = -1;
					t.setText("经验不限");
					for (TagItemEnity degreeItem : expArray) {
						degreeItem.tag = 0;
					}
					break;
				case 2:
					userDegreeId = "5";
					degree_tag = -1;
					t.setText("学历不限");
					for (TagItemEnity degreeItem : degreeArray) {
						degreeItem.tag = 0;
					}
					break;

				}
				dismiss();
				msrl_contact.autoRefresh();
			}
		});
		tv_sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (flag) {
				case 0:
					// With nothing picked, confirm only closes the popup and sends no request.
					if (salary_tag == -1) {
						popUtil.dismiss();
						return;
					}
					t.setText(salary);
					
					break;
				case 1:
					if (exp_tag == -1) {
						popUtil.dismiss();
						return;
					}
					t.setText(exp);
					break;
				case 2:
					if (degree_tag == -1) {
						popUtil.dismiss();
						return;
					}
					t.setText(degree);
					break;
				}

				dismiss();
				msrl_contact.autoRefresh();
			}
		});
		popUtil.setDissMissClick(new  PopupWindow.OnDismissListener() {
			
			@Override
			public void onDismiss() {
				t.setTextColor(getResources().getColor(R.color.text_gray_new));
				image.setImageResource(R.drawable.ic_user_dow);
				
			}
		});

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == UIHelper.RESULT_OK
				&& requestCode == 101) {
			// Only UIHelper.RESULT_OK from request 101 is handled. A new city drops the old area and
			// its list, so the list is rebuilt for the new city, and page 1 replaces the results.
			selectCityid = data.getStringExtra("id");
			tvCity.setText(data.getStringExtra("name"));
			areaId = "";
			city_tag = -1;
			pos_pageIndex = 1;
			cityArearList.clear();
			loadNewNetData();
		
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.city_lay:
			flag = 3;
			// With no launch city there is no area list to build, so the city picker opens
			// instead.
			if (selectCityOldid.equals("")) {
				startActivityForResult(new Intent(activity,
						PickCityActivity.class), 101);
			
			} else {
                // A list that is already built is shown as it is, so marks from earlier taps stay.
                if (cityArearList.size() == 0) {
                    showCityWindow();
                } else {
                    showCity();
                }
            }
			break;
		case R.id.tv_search:
			// The trimmed text replaces keyword, and through loadNewNetData this also stops
			// postTypeId from being sent. autoRefresh reaches onRefresh, which restarts at page 1.
			keyword = et_keyword.getText().toString().trim();
			msrl_contact.autoRefresh();
			hideSoftKeyboard(activity);
			break;
		case R.id.salary_lay:
			clear();
			flag = 0;
			showPopWindow(salary_txt,iv_salary);
			break;
		case R.id.degree_lay:
			clear();
			flag = 2;
			showPopWindow(degree_txt,iv_degree);
			break;
		case R.id.work_lay:
			clear();
			flag = 1;
			showPopWindow(exp_txt,iv_work);
			break;
		}
	}
	
	class DegreeItem {
		String degreeId;
		String degreeName;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes any open filter popup so it does not outlive the activity.
		dismiss();
	}

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The load-more indicator is closed right away, before the request completes.
        msrl_contact.finishLoadMore();
        pos_pageIndex++;
        loadNewNetData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is closed right away; page 1 makes the success handler replace the
        // list.
        msrl_contact.finishRefresh();
        pos_pageIndex=1;
        loadNewNetData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the value stored under key 8 reads "true", the row last opened is rebound from
        // posList and the value is set back to "false", so the rebind happens once per change.
        String mIsCollect = SharedKeeper.readInfomation(activity, 8);
        if (mIsCollect.equals("true")) {
            if (pos_position >= 0 && pos_position < posList.size()) {
                posAdapter.setItem(pos_position, posList.get(pos_position));
                SharedKeeper.writeInfomation(activity, 8, "false");
            }
        }
    }
}
