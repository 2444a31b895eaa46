/*
 * Shows a paged, pull-to-refresh list of the companies at one job fair, whose id and name arrive
 * as Intent extras, and lets the user share the fair. onCreate calls initViews, which reads the
 * name and sets up the top bar, then calls initPullToRefreshListView. That method wires the list,
 * reads the fair id and requests page 1 through loadNetData. The callback replaces or appends rows
 * in list and sets curLvDataState, which together with loading decides whether an idle scroll to
 * the footer fetches another page. Tapping a row opens ZpCompanyDetailActivity, and the share
 * button builds text and a link from name and id.
 */
package shenzhen.com.cn.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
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

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.ShareUtil;
import shenzhen.com.cn.common.util.SwipeRefUtils;
import shenzhen.com.cn.dao.ZpCompanyListDao;
import shenzhen.com.cn.user.adapter.ZpCompanyListAdapter;
import shenzhen.com.cn.user.entity.ZpCompanyEntity;

/**
 * 招聘会公司列表
 */
public class ZpCompanyListActivity extends BaseActivity implements OnClickListener,OnScrollListener,OnRefreshListener {
	private SwipeRefreshLayout msrl_contact;
	
	private ListView mlv_contact;
	
	private TextView comm_top_bar_mid_text;
	
	private Button comm_top_bar_left_btn;
	
	private TextView comm_top_bar_right_btn;
	
	private Activity activity;
	
	private View footer_view;

	private TextView footer_textview;

	private ProgressBar footer_progressbar;

	/**
	 * Holds one of UIHelper's LISTVIEW_DATA_* values; another page is requested on scroll only
	 * while it is LISTVIEW_DATA_MORE.
	 */
	private int curLvDataState;
	
	private ZpCompanyListAdapter adapter;
	
	/**
	 * The adapter shares this list; rows change here and are then shown by calling
	 * notifyDataSetChanged.
	 */
	private List<ZpCompanyEntity> list = new ArrayList<ZpCompanyEntity>();
	
	/**
	 * One-based page number sent as pageNo; it is raised before a scroll load and stepped back,
	 * never below 1, when the device is offline or the request fails.
	 */
	private int pageIndex = 1;

	/**
	 * True while a request is in flight, which blocks overlapping scroll loads.
	 */
	private boolean loading = false;
	
	/**
	 * Job fair id from the "id" extra, sent as jobFairId and also placed in the share link.
	 */
	private String id = "";
	
	/**
	 * Job fair name from the "name" extra, used in the shared text.
	 */
	private String name = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zp_company_ui);
		activity = this;
		initViews();
	}

	private void initViews() {
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
		comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
		comm_top_bar_mid_text.setText("参展公司");
		msrl_contact = (SwipeRefreshLayout) findViewById(R.id.srl_contact);
		mlv_contact = (ListView) findViewById(R.id.lv_contact);
		SwipeRefUtils.srlSetting(msrl_contact);
		// The right top-bar button is made visible with a share image and sends its clicks to
		// onClick.
		comm_top_bar_right_btn = (TextView)findViewById(R.id.comm_top_bar_right_btn);
		comm_top_bar_right_btn.setVisibility(View.VISIBLE);
		comm_top_bar_right_btn.setBackgroundResource(R.mipmap.img_share_app);
		comm_top_bar_right_btn.setOnClickListener(this);
		if(getIntent().getExtras() != null) {
			name = getIntent().getStringExtra("name");
		}
		initPullToRefreshListView();
	}

	public void initPullToRefreshListView() {
		footer_view = LayoutInflater.from(activity).inflate(R.layout.listview_footer, null);
		footer_textview = (TextView) footer_view.findViewById(R.id.listview_foot_more);
		footer_progressbar = (ProgressBar) footer_view.findViewById(R.id.listview_foot_progress);
		// The footer is added before setAdapter and sits at index list.size(), after the last row.
		mlv_contact.addFooterView(footer_view);
		msrl_contact.setOnRefreshListener(this);
		mlv_contact.setOnScrollListener(this);
		
		adapter = new ZpCompanyListAdapter(list, activity);
		mlv_contact.setAdapter(adapter);
		mlv_contact.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Taps on the footer are ignored; row positions index list directly since there
				// are no header views.
				if (arg1 == footer_view)
					return;
				Intent intent = new Intent(activity,ZpCompanyDetailActivity.class);
				intent.putExtra("userId", list.get(arg2).getUserId());
				intent.putExtra("type", 1);
				startActivity(intent);
			}
		});
		
		// The id must be read before the first loadNetData below, because that request sends it as
		// jobFairId.
		if(getIntent().getExtras() != null) {
			id = getIntent().getStringExtra("id");
		}
		
		loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_INIT);
	}

	/**
	 * Loads the page held in pageIndex, ten per page; the pageNo argument is not read. INIT and
	 * REFRESH replace the rows, while SCROLL appends them.
	 */
	public void loadNetData(int pageNo, final int listview_action) {
		// With no connection, this stops the spinner, hides the progress bar and steps the page
		// back so a later scroll tries it again; for example 2 becomes 1, and 1 stays 1.
		if (!CommonUtils.isNetWorkConnected(activity)) {
			curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
			footer_textview.setText("网络无连接");
			SwipeRefUtils.setStopRefreshing(msrl_contact);
			footer_progressbar.setVisibility(View.GONE);
			loading = false;
			pageIndex = pageIndex - 1;
			if (pageIndex < 1)
				pageIndex = 1;
			return;
		}
		loading = true;		
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("pageNo", pageIndex + "");
		map.put("pageSize", "10");
		map.put("jobFairId", id);
		ZpCompanyListDao.loadNetData(1, "http://jobs.example/jobFair/getJobFairCompanyByJobFairIdByPage.do", map, new BaseCallBack() {
			@SuppressWarnings("unchecked")
			@Override
			public void success(Object result) {
				footer_textview.setVisibility(View.VISIBLE);
				hideProgressDialog();
				// The callback can deliver a timeout as this message string instead of a list, so
				// it is checked before the cast.
				if (result.toString().equals("网络请求超时")) {
					curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
					footer_textview.setText(getString(R.string.http_exception_error));
					SwipeRefUtils.setStopRefreshing(msrl_contact);
					footer_progressbar.setVisibility(View.GONE);
					loading = false;
				} else {
					List<ZpCompanyEntity> temp = (List<ZpCompanyEntity>)result;
					if (temp.size() > 0) {
						switch(listview_action){
							case UIHelper.LISTVIEW_ACTION_INIT:
							case UIHelper.LISTVIEW_ACTION_REFRESH:
								list.clear();
								list.addAll(temp);
								adapter.notifyDataSetChanged();
								break;
							case UIHelper.LISTVIEW_ACTION_SCROLL:
								list.addAll(temp);
								adapter.notifyDataSetChanged();
								break;
						}
						// A full page of 10 keeps the state at MORE; fewer, such as 4, set it to
						// FULL so scrolling stops fetching.
						if (temp.size() < 10) {
							curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
							footer_textview.setText("已全部加载");
						} else if (temp.size() == 10) {
							curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
							footer_textview.setText("加载更多");
						}
					} else if (pageIndex == 1) {
						list.clear();
						adapter.notifyDataSetChanged();
						curLvDataState = UIHelper.LISTVIEW_DATA_EMPTY;
						footer_textview.setText("暂无数据");
					} else {
						curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
						footer_textview.setText("加载完毕");
					}
					SwipeRefUtils.setStopRefreshing(msrl_contact);
					footer_progressbar.setVisibility(View.GONE);
					loading = false;
				}
			}
			
			@Override
			public void failed(Object error) {
				// On failure only the spinner, the page number and loading are reset;
				// curLvDataState and the footer text stay as they were.
				SwipeRefUtils.setStopRefreshing(msrl_contact);
				// Step back so the next scroll retries the same page, never going below 1.
				pageIndex = pageIndex - 1;
				if (pageIndex < 1)
					pageIndex = 1;
				loading = false;
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		// Dispatches by view id: back closes the screen, share opens the share dialog, and
		// have_no_data reloads from page 1.
		switch(v.getId()) {
			case R.id.comm_top_bar_left_btn:
				finish();
				break;
			case R.id.comm_top_bar_right_btn:
				String logoUrl = getString(R.string.logo_url);
				// The share dialog gets the title text, short description, Weibo text, link and
				// logo URL, all built from name and id.
				new ShareUtil(activity, setShareContent(), setShareDesc(), setSinaContent(),getShareUrl(), logoUrl).showChooseDialog();
				break;
			case R.id.have_no_data:
				pageIndex =1;
				loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_INIT);
				break;
		}
	}
	
	@Override
	public void onRefresh() {
		pageIndex = 1;
		loadNetData(pageIndex, UIHelper.LISTVIEW_ACTION_REFRESH);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE) {
			//滚到最后
			if ((mlv_contact.getLastVisiblePosition()) == (list.size())) {
				if (mlv_contact.getChildCount() > 0) {
					//如果滑到底部，lv显示的最后一个元素的底部= lv的底部-lv的Padding
					if (mlv_contact.getChildAt(mlv_contact.getLastVisiblePosition()- mlv_contact.getFirstVisiblePosition()).getBottom() == 
							(mlv_contact.getBottom() - mlv_contact.getPaddingBottom())) {
						//是否允许加载数据
						if ((curLvDataState == UIHelper.LISTVIEW_DATA_MORE) && !loading) {
							//加载更多数据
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

	/**
	 * OnScrollListener requires this method; paging is handled in onScrollStateChanged.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
		
	}
	
	/**
	 * 分享链接数据内容
	 * @return
	 */
	private String setShareContent() {
		// Builds the share title as the app name in 【】 brackets, followed by the fair name and a
		// fixed invitation.
		StringBuffer sb = new StringBuffer();
		sb.append("【" + getString(R.string.app_name) + "】");
		sb.append(name + "，一大波boss等你撩！");
		return sb.toString();
	}
	
	/**
	 * 分享链接简介
	 * @return
	 */
	private String setShareDesc() {
		return "更多公司等你来哦";
	}
	
	 /**
     * 新浪微博分享内容
     * @return
     */
    private String setSinaContent() {
		// Repeats the share title text and appends a prompt to view details followed by the share
		// link.
		StringBuffer sb = new StringBuffer();
		sb.append("【" + getString(R.string.app_name) + "】");
		sb.append(name + "，一大波boss等你撩！");
		sb.append("点击了解详情" + getShareUrl());
		return sb.toString();
    }
    
    private String getShareUrl(){
    	// Builds the link to the fair's company page from id, with appType fixed to SZ.
    	return "http://jobs.example/jobFair/getJobFairCompanyByJobFairId.do?jobFairId="+id+"&appType=SZ";
    }
}
