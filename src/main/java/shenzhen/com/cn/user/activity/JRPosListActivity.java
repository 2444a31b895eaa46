/*
 * Lists job positions that match a keyword or position type from the launching intent, paging them
 * from a search endpoint ten at a time. loadNetData builds each request from shared fields and, on
 * reply, fills personList, which the adapter shows directly. It also sets curLvDataState and the
 * footer text. Pull-to-refresh and a city pick restart at page 1 and replace the list, while
 * scrolling the footer fully into view raises pageIndex and appends. The loading flag and
 * curLvDataState keep a scroll from firing while a request runs or after the last page has
 * arrived.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.SwipeRefUtils;
import shenzhen.com.cn.dao.PosListDao;
import shenzhen.com.cn.user.adapter.CommPosAdapter;
import shenzhen.com.cn.user.entity.CityEntity;
import shenzhen.com.cn.user.entity.PostEntity;
import shenzhen.com.cn.user.entity.UserConfig;

import shenzhen.com.cn.common.util.CommonUtils;

public class JRPosListActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {
	private Context context;
	private TextView comm_top_bar_left_btn;

	private UserConfig user;

	private CommPosAdapter adapter;
	/**
	 * Holds a UIHelper LISTVIEW_DATA_* value, and only LISTVIEW_DATA_MORE lets
	 * onScrollStateChanged request the next page.
	 */
	private int curLvDataState;
	private View footer_view;
	private TextView footer_textview;
	private ProgressBar footer_progressbar;

	private SwipeRefreshLayout msrl_contact;
	private ListView mlv_contact;

	/**
	 * One-based page number sent as pageNo. loadNetData reads this field, not its page argument,
	 * so callers set it first.
	 */
	private int pageIndex = 1;
	private boolean loading = false;

	/**
	 * Backs the adapter directly, so it is changed in place and each change is followed by
	 * notifyDataSetChanged.
	 */
	private List<PostEntity> personList = new ArrayList<PostEntity>();
	/**
	 * Empty means no position type filter. It is kept non-null because loadNetData calls equals on
	 * it.
	 */
	private String postTypeId = "";
	private String keyword;
	private String cityId = "";
	private TextView comm_top_bar_mid_text;
	private boolean isSdCardYes = false;

	@Override
	public void onRefresh() {
		pageIndex = 1;
		loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_REFRESH);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resume_list_ui);
		user = UserConfig.getInstance();
		initViews();
		// initViews must run first because it creates the footer views and the adapter that
		// loadNetData uses.
		initData();
	}

	private void initData() {
		if (getIntent().getExtras() != null) {
			postTypeId = getIntent().getStringExtra("postTypeId");
			keyword = getIntent().getStringExtra("keyword");

			// A missing extra becomes "" so the equals checks here and in loadNetData do not fail.
			// The title then shows the keyword instead.
			if (postTypeId == null) {
				postTypeId = "";
			}
			if (!postTypeId.equals("")) {
				comm_top_bar_mid_text.setText(getIntent().getStringExtra(
						"posTypeName"));
			} else {
				comm_top_bar_mid_text.setText(keyword);
			}
		}
		loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_INIT);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A chosen city replaces the filter and restarts from page 1 with the INIT action, so the
		// old list is swapped out rather than appended to.
		if (requestCode == 9 && resultCode == RESULT_OK) {// 选择城市返回
			CityEntity entity = (CityEntity) data.getSerializableExtra("city");
			cityId = entity.getCityId();
			pageIndex = 1;
			loadNetData(1, UIHelper.LISTVIEW_ACTION_INIT);
		}
	}

	private void initViews() {
		context = this;

		// 点击返回按钮事件
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
		comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);

		msrl_contact = (SwipeRefreshLayout) findViewById(R.id.srl_contact);
		mlv_contact = (ListView) findViewById(R.id.lv_contact);

		SwipeRefUtils.srlSetting(msrl_contact);
		// 上拉加载更多
		initPullToRefreshListView();
		// 判断API版本号
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			isSdCardYes = false;
		} else {
			isSdCardYes = true;
		}
	}

	@SuppressWarnings({ "unchecked" })
	private void loadNetData(final int page, final int listview_action) {
		if (!CommonUtils.isNetWorkConnected(context)) {
			curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
			footer_textview.setText("网络无连接");
			loading = false;
			// Undoes the increment a scroll made before calling, for example page 4 back to 3.
			// From a refresh at page 1 it drops to 0 and is clamped back to 1. Setting
			// LISTVIEW_DATA_MORE lets the next scroll retry.
			pageIndex--;
			if (pageIndex < 1) {
				pageIndex = 1;
			}
			SwipeRefUtils.setStopRefreshing(msrl_contact);
			return;
		}
		loading = true;

		HashMap<String, String> params = new HashMap<String, String>();
		if (keyword != null && !"".equals(keyword)) {
			params.put("keyword", keyword);
		}
		if (!postTypeId.equals("")) {
			params.put("postTypeId", postTypeId);
		}
		if ("".equals(cityId)) {
			cityId = getString(R.string.city_id);
		}
		params.put("cityId", cityId);
		params.put("userId", UserPrefs.read(context, 2));
		params.put("pageNo", pageIndex + "");
		// The size checks in success use this same page size of 10 to decide whether more pages
		// exist.
		params.put("pageSize", "10");

		PosListDao.getDataInfoWithType(1, "http://api.example/search/searchPosition.do", params, new BaseCallBack() {

			@Override
			public void success(Object o) {
				footer_textview.setVisibility(View.VISIBLE);
				// The callback may hand back this timeout message instead of a list. The list is
				// left untouched and the state allows a retry by scrolling.
				if (o.toString().equals("网络请求超时")) {
					curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
					footer_textview.setText(getString(R.string.http_exception_error));
					footer_progressbar.setVisibility(View.GONE);
					loading = false;
				} else {

					if (((List<PostEntity>) o).size() > 0) {

						switch (listview_action) {
						case UIHelper.LISTVIEW_ACTION_INIT:
							personList.clear();
							personList.addAll((List<PostEntity>) o);
							adapter.notifyDataSetChanged();
							break;
						case UIHelper.LISTVIEW_ACTION_REFRESH:
							personList.clear();
							personList.addAll((List<PostEntity>) o);
							adapter.notifyDataSetChanged();
							break;
						case UIHelper.LISTVIEW_ACTION_SCROLL:
							personList.addAll((List<PostEntity>) o);
							adapter.notifyDataSetChanged();
							break;
						}

						// A short page marks the end, so 7 items gives LISTVIEW_DATA_FULL, while
						// exactly 10 leaves LISTVIEW_DATA_MORE for another scroll.
						if (((List<PostEntity>) o).size() < 10) {
							curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
							footer_textview.setText("已全部加载");
						} else if (((List<PostEntity>) o).size() == 10) {
							curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
							footer_textview.setText("加载更多");
						}
					} else if (o != null
							&& ((List<PostEntity>) o).size() == 0
							&& pageIndex == 1
							) {
						// An empty first page means there are no results, so the list is cleared.
						// An empty later page, such as page 3 after two full pages, only marks the
						// end.
						curLvDataState = UIHelper.LISTVIEW_DATA_EMPTY;
						footer_textview.setText("暂无数据");
						personList.clear();
						adapter.notifyDataSetChanged();
					} else {
						curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
						footer_textview.setText("加载完毕");
					}
					footer_progressbar.setVisibility(View.GONE);
					loading = false;

				}
				SwipeRefUtils.setStopRefreshing(msrl_contact);
			}

			@Override
			public void failed(Object msg) {
				footer_progressbar.setVisibility(View.GONE);
				loading = false;
				SwipeRefUtils.setStopRefreshing(msrl_contact);
			}
		});

	}

	public void initPullToRefreshListView() {
		LayoutInflater inflater = LayoutInflater.from(context);
		// The footer shows load-state text and a progress bar. It is added before setAdapter, as
		// ListView on older Android versions requires.
		footer_view = inflater.inflate(R.layout.listview_footer, null);
		footer_textview = (TextView) footer_view
				.findViewById(R.id.listview_foot_more);
		footer_progressbar = (ProgressBar) footer_view
				.findViewById(R.id.listview_foot_progress);
		mlv_contact.addFooterView(footer_view);

		msrl_contact.setOnRefreshListener(this);
		mlv_contact.setOnScrollListener(this);
		adapter = new CommPosAdapter(personList, context, 2);
		mlv_contact.setAdapter(adapter);
		mlv_contact.setOnItemClickListener(itemClickListener);

	}

	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			// Clicks on the footer are ignored. With no header view, other positions index
			// personList directly.
			if (view != footer_view) {
				Intent intent = new Intent(context, PostDetailActivity.class);
				intent.putExtra("posId", personList.get(position)
						.getPosId());
				intent.putExtra("userId", personList.get(position)
						.getUserId());
				intent.putExtra("posName", personList.get(position)
						.getPosName());
				intent.putExtra("type", 1);
				startActivity(intent);
			}

		}
	};

	@Override
	public void onScrollStateChanged(AbsListView absListView, int scrollState) {
		// With N items the footer sits at position N, so this matches when the footer is the last
		// visible row, for example 10 items with the footer at 10.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& mlv_contact.getLastVisiblePosition() == personList.size()
				&& mlv_contact.getChildCount() > 0) {
			// Turns the adapter position into an index among the visible children. Comparing that
			// child's bottom with the list's inner bottom requires the footer to be fully shown.
			int position = mlv_contact.getLastVisiblePosition()
					- mlv_contact.getFirstVisiblePosition();
			View childView = mlv_contact.getChildAt(position);
			if (childView.getBottom() == mlv_contact.getBottom()
					- mlv_contact.getPaddingBottom()
					&& curLvDataState == UIHelper.LISTVIEW_DATA_MORE && !loading) {
				// Raised before the call because loadNetData reads pageIndex. An offline failure
				// lowers it again.
				pageIndex++;
				mlv_contact.setTag(Integer.valueOf(UIHelper.LISTVIEW_DATA_LOADING));
				footer_textview.setText("载入中...");
				footer_progressbar.setVisibility(View.VISIBLE);
				loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_SCROLL);
			}
		}
	}

	@Override
	public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

}
