/*
 * Shows a paged, pull-to-refresh list of job positions from a search endpoint, filtered by an
 * optional position type and keyword taken from the launching Intent. onCreate builds the views,
 * then initData sets the title and requests page 1. Every load goes through loadNetData, whose
 * callback replaces or appends rows in personList and sets curLvDataState and the footer text. A
 * swipe refresh resets to page 1. An idle scroll that shows the whole footer asks for the next
 * page only while curLvDataState is LISTVIEW_DATA_MORE and no load is running. Tapping a row opens
 * PostDetailActivity for that position.
 */
package shenzhen.com.cn.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shenzhen.com.cn.common.util.CommonUtils;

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

/**
 * 职位列表
 */
public class WuerbaPosListActivity extends BaseActivity implements
		OnRefreshListener, OnScrollListener {
	private SwipeRefreshLayout msrl_contact;
	private ListView mlv_contact;
	
	private View footer_view;

	private TextView footer_textview;

	private ProgressBar footer_progressbar;

	/**
	 * Holds one of UIHelper's LISTVIEW_DATA_* values; onScrollStateChanged only fetches another
	 * page while it is LISTVIEW_DATA_MORE.
	 */
	private int curLvDataState;

	private CommPosAdapter adapter;

	/**
	 * One-based page number sent as pageNo; it is raised before a scroll load and stepped back,
	 * never below 1, when that load cannot complete.
	 */
	private int pageIndex = 1;

	/**
	 * True while a request is in flight, so a second idle scroll cannot start an overlapping page
	 * load.
	 */
	private boolean loading = false;

	/**
	 * The adapter shares this list, so rows are changed here and then shown by calling
	 * notifyDataSetChanged.
	 */
	private List<PostEntity> personList = new ArrayList<PostEntity>();

	private Context context;

	private UserConfig user;
	
	private TextView comm_top_bar_mid_text;
	
	private TextView comm_top_bar_left_btn;
	
	/**
	 * Empty means no type filter: postTypeId is then left out of the request and the title shows
	 * the keyword instead.
	 */
	private String postTypeId = "";   
	
	private String keyword;    //关键字搜索
	
	private String cityId = "";
	
	/**
	 * Set in initViews: false on API level 23 (Android 6.0) and above, true below it.
	 */
	private boolean isSdCardYes = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resume_list_ui);
		user = UserConfig.getInstance();
		// initViews must run first, because initData writes the title view and loadNetData writes
		// the footer views that initViews creates.
		initViews();
		initData();
	}

	private void initData() {
		if(getIntent().getExtras() != null) {
			// getStringExtra returns null when the extra is absent, so the check below turns a
			// missing type into the empty string before equals is called on it.
			postTypeId = getIntent().getStringExtra("postTypeId");
			keyword = getIntent().getStringExtra("keyword");
			if(postTypeId == null) {
				postTypeId = "";
			}
			if(!postTypeId.equals("")) {
				comm_top_bar_mid_text.setText(getIntent().getStringExtra("posTypeName"));
			}else{
				comm_top_bar_mid_text.setText(keyword);
			}
		}
		// Runs whether or not extras were present, so the screen always starts by loading page 1.
		loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_INIT);
	}

	private void initViews() {
		context = this;
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
		msrl_contact = (SwipeRefreshLayout) findViewById(R.id.srl_contact);
		mlv_contact = (ListView) findViewById(R.id.lv_contact);
		SwipeRefUtils.srlSetting(msrl_contact);
		initPullToRefreshListView();
		
		//判断设备版本是否为6.0以上
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			isSdCardYes = false;
		}else{
			isSdCardYes = true;
		}
	}
	
	/**
	 * Requests the page held in the pageIndex field, ten rows at a time; the pageNo argument is
	 * not read. listview_action decides whether the result replaces the rows (INIT, REFRESH) or is
	 * appended to them (SCROLL).
	 */
	private void loadNetData(int pageNo, final int listview_action) {
		if (!CommonUtils.isNetWorkConnected(context)) {
			curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
			footer_textview.setText("网络无连接");
			loading = false;
			// With no connection, this undoes the increment made by a scroll load so the same page
			// is tried again later; for example 3 becomes 2, and 1 stays 1.
			pageIndex = pageIndex - 1;
			if (pageIndex < 1)
				pageIndex = 1;
			return;
		}
		loading = true;
		HashMap<String, String> map = new HashMap<String, String>();
		// Keyword and type are sent only when they are non-empty; userId, selectType, page number
		// and page size are always sent.
		if (keyword != null && !"".equals(keyword)) {
		    map.put("keyword", keyword);
		}
		if(!postTypeId.equals("")) {
			map.put("postTypeId", postTypeId);
		}
		map.put("userId", UserPrefs.read(context, 2));
		map.put("selectType", "carjob");
		map.put("pageNo", pageIndex + "");
		map.put("pageSize", "10");
		PosListDao.getDataInfo(1,"http://jobs.example/search/searchPosition.do",map, new BaseCallBack() {
			@SuppressWarnings("unchecked")
			@Override
			public void success(Object result) {
				footer_textview.setVisibility(View.VISIBLE);
				// The callback can deliver a timeout as this message string instead of a list, so
				// it is checked before the cast below.
				if (result.toString().equals("网络请求超时")) {
					curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
					footer_textview.setText(getString(R.string.http_exception_error));
					footer_progressbar.setVisibility(View.GONE);
					loading = false;
					pageIndex = Math.max(1, pageIndex - 1);
				} else {
					List<PostEntity> temp = (List<PostEntity>) result;
					if (temp.size() > 0) {
						switch(listview_action){
							case UIHelper.LISTVIEW_ACTION_INIT:
							case UIHelper.LISTVIEW_ACTION_REFRESH:
								personList.clear();
								personList.addAll(temp);
								adapter.notifyDataSetChanged();
								break;
							case UIHelper.LISTVIEW_ACTION_SCROLL:
								personList.addAll(temp);
								adapter.notifyDataSetChanged();
								break;
						}
						// Only a full page of 10 leaves more to fetch. For example, 10 rows keep
						// the state at MORE, while 7 rows set it to FULL and scrolling stops
						// loading.
						if (temp.size() < 10) {
							curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
							footer_textview.setText("已全部加载");
						} else if (temp.size() == 10) {
							curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
							footer_textview.setText("加载更多");
						}
					} else if (pageIndex == 1) {
						personList.clear();
						adapter.notifyDataSetChanged();
						curLvDataState = UIHelper.LISTVIEW_DATA_EMPTY;
						footer_textview.setText("暂无数据");
					} else {
						curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
						footer_textview.setText("加载完毕");
					}
					footer_progressbar.setVisibility(View.GONE);
					loading = false;
				}
				// The swipe spinner stops on every success path, including the timeout one.
				SwipeRefUtils.setStopRefreshing(msrl_contact);
			}
			
			@Override
			public void failed(Object error) {
				curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
				footer_textview.setVisibility(View.VISIBLE);
				footer_textview.setText(getString(R.string.http_exception_error));
				footer_progressbar.setVisibility(View.GONE);
				loading = false;
				pageIndex = Math.max(1, pageIndex - 1);
				SwipeRefUtils.setStopRefreshing(msrl_contact);
			}
		});
	}

	private OnItemClickListener itemClickListener = new OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The footer counts as a list item too, so taps on it are ignored.
			if (view == footer_view)
				return;
			Intent intent = new Intent(context,PostDetailActivity.class);
			// Positions index personList directly because the list has no header views, only the
			// trailing footer.
			intent.putExtra("posId", personList.get(position).getPosId());
			intent.putExtra("userId", personList.get(position).getUserId());
			intent.putExtra("posName", personList.get(position).getPosName());
			intent.putExtra("type", 1);
			startActivity(intent);
		}
	};

	public void initPullToRefreshListView() {
		footer_view = LayoutInflater.from(context).inflate(R.layout.listview_footer, null);
		footer_textview = (TextView) footer_view.findViewById(R.id.listview_foot_more);
		footer_progressbar = (ProgressBar) footer_view.findViewById(R.id.listview_foot_progress);
		// The footer is added before setAdapter, which older ListView versions require. It sits at
		// index personList.size(), after the last row.
		mlv_contact.addFooterView(footer_view);
		msrl_contact.setOnRefreshListener(this);
		mlv_contact.setOnScrollListener(this);
		// The adapter keeps this same personList, so the later clear and addAll calls show up
		// through it.
		adapter = new CommPosAdapter(personList, context, 2);
		mlv_contact.setAdapter(adapter);
		mlv_contact.setOnItemClickListener(itemClickListener);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 9 with RESULT_OK brings back a city in the "city" extra, and the list is
		// then reloaded from page 1.
		if(requestCode == 9 && resultCode == Activity.RESULT_OK) {
			CityEntity entity = (CityEntity) data.getSerializableExtra("city");
			cityId = entity.getCityId();
			pageIndex = 1;
			loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_INIT);
		}
	}

	@Override
	public void onRefresh() {
		pageIndex = 1;
		loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_REFRESH);
	}

	/**
	 * OnScrollListener requires this method; paging is driven from onScrollStateChanged instead.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE) {
			// 滚到最后
			if ((mlv_contact.getLastVisiblePosition()) == (personList.size())) {
				if (mlv_contact.getChildCount() > 0) {
					// 如果滑到底部，lv显示的最后一个元素的底部= lv的底部-lv的Padding
					if (mlv_contact
							.getChildAt(
									mlv_contact.getLastVisiblePosition()
											- mlv_contact.getFirstVisiblePosition())
							.getBottom() == (mlv_contact.getBottom() - mlv_contact
							.getPaddingBottom())) {
						// 是否允许加载数据
						if ((curLvDataState == UIHelper.LISTVIEW_DATA_MORE)
								&& !loading) {
							// 加载更多数据
							pageIndex = pageIndex + 1;
							mlv_contact.setTag(UIHelper.LISTVIEW_DATA_LOADING);
							footer_textview.setText("载入中...");
							footer_progressbar.setVisibility(View.VISIBLE);
							loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_SCROLL);
						}
					}
				}
			}
		}
	}
}
