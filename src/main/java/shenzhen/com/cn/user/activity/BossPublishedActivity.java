/*
 * Shows the listings a boss has published, in two tabs. Each tab has its own refresh layout,
 * adapter, data list and page counter: the all tab uses list, adapter and pos_pageIndex, and the
 * part-time tab uses partList, partAdapter and pageIndex. At creation the screen reads the boss
 * details from the launching intent, wires both lists and loads page one of the all tab. The
 * part-time tab loads only when it is first selected. flag records the selected tab, and the
 * shared refresh and load-more callbacks read it to decide which list to reload or extend.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.GsonUtils;
import shenzhen.com.cn.dao.BossPublishedActivityDao;
import shenzhen.com.cn.dao.PartDao;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.adapter.UserPartAdapter;
import shenzhen.com.cn.user.adapter.UserPostAdapter;
import shenzhen.com.cn.user.entity.PartEntity;
import shenzhen.com.cn.user.entity.PostEntity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 老板发布的职位和兼职列表
 */
public class BossPublishedActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
	
	private String bossId;
	private Context mContext;
	private TextView comm_top_bar_mid_text, tvAll, tvPart;
	private RecyclerView lv_contact;
	private SmartRefreshLayout srl_contact;
	private UserPostAdapter adapter;
	private String bossName, headpath, companyName, companyUserPosition;

	private SmartRefreshLayout refreshLayout;
	private UserPartAdapter partAdapter;
	/**
	 * pageIndex and pos_pageIndex are 1-based page numbers for the part-time and all lists. flag
	 * is 1 while the all tab is shown and 2 while the part-time tab is shown.
	 */
	private int pos_curLvDataState, pageIndex = 1, pos_pageIndex = 1, flag = 1;

	private List<PostEntity> list = new ArrayList<>();
	private List<PartEntity> partList = new ArrayList<>();
	private View v1, v2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pos_new_ui);
		mContext = this;
		initView();
	}

	private void initListView() {
		srl_contact.setOnRefreshListener(this);
		srl_contact.setOnLoadMoreListener(this);
		adapter = new UserPostAdapter(mContext, 2);
		// Opens the post detail screen with the tapped row's posId and the bossId from the intent,
		// not an id taken from the row.
		adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerView parent, View view, int position) {
				if (list.size() != 0 && position <= list.size()) {
					Intent intent = new Intent(mContext, PostDetailActivity.class);
					intent.putExtra("posId", list.get(position).getPosId());
					intent.putExtra("userId", bossId);
					intent.putExtra("type", 1);
					startActivity(intent);
				}
			}
		});
		lv_contact.setAdapter(adapter);
	}

	private void initView() {
		comm_top_bar_mid_text = findViewById(R.id.comm_top_bar_mid_text);
		// These intent extras must be read before loadPosNetData runs below, because both its
		// query and the DAO call use them.
		bossId = getIntent().getStringExtra("bossId");
		bossName = getIntent().getStringExtra("bossName");
		headpath = getIntent().getStringExtra("headpath");
		companyName = getIntent().getStringExtra("companyName");
		companyUserPosition = getIntent().getStringExtra("companyUserPosition");
	
		comm_top_bar_mid_text.setText(bossName);
		lv_contact = findViewById(R.id.lv_contact);
		srl_contact = findViewById(R.id.srl_contact);
		// With auto load-more off, a further page is requested only when the user pulls up,
		// through onLoadMore.
		srl_contact.setEnableAutoLoadMore(false);
		initListView();
		loadPosNetData();
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
		
		findViewById(R.id.rl_all).setOnClickListener(this);
		findViewById(R.id.rl_part).setOnClickListener(this);
		tvAll = findViewById(R.id.tv_1);
		tvPart = findViewById(R.id.tv_2);
		v1 = findViewById(R.id.view_1);
		v2 = findViewById(R.id.view_2);
		
		refreshLayout = findViewById(R.id.refresh_layout);
		RecyclerView recycleview = findViewById(R.id.recycleview);
		// Both refresh layouts report to the same onRefresh and onLoadMore, so flag, not the
		// layout that fired, decides which list is fetched.
		refreshLayout.setOnLoadMoreListener(this);
		refreshLayout.setOnRefreshListener(this);

		partAdapter = new UserPartAdapter(mContext, 1);
		partAdapter.setOnItemClickListener(this);
		recycleview.setAdapter(partAdapter);
	}
	
	//加载兼职数据
	private void loadPartData() {
		HashMap<String, String> map = new HashMap<>();
		map.put("userId", bossId);
		map.put("pageNo", pageIndex + "");
		// Uses the same endpoint as the all-tab request, with the extra workType value of 2 to
		// narrow the results.
		map.put("workType", "2");
		map.put("pageSize","10");
		PartDao.getPartDetail("http://boss.app.example/position/getPositionDateDiffsByUserId.do", map, new BaseCallBack() {
			@Override
			public void success(Object obj) {
				// Takes the data field out of the raw response string and then parses it into
				// PartEntity rows.
				String json = GsonUtils.getJsonForString(obj.toString(), "data");
				List<PartEntity> list = GsonUtils.stringToList(json, PartEntity.class);
				// Page 1 replaces the rows and later pages append them. For example, a refresh
				// resets pageIndex to 1 and clears the 10 cached rows first, while load-more to
				// page 3 adds to the 20 rows already held.
				if (pageIndex == 1) {
					partList.clear();
					partAdapter.clearData();
				}
				if (list != null) {
					partList.addAll(list);
					partAdapter.setData(partList);
				}
				// The empty state depends on the whole accumulated partList, so a null or empty
				// later page still shows complete.
				if (partList.size() == 0){
					showEmpty();
				}else {
					showComplete();
				}
			}
			
			@Override
			public void failed(Object obj) {
				showEmpty();
			}
		});
	}
	
	@SuppressWarnings("unchecked")
	private void loadPosNetData() {
		HashMap<String, String> map = new HashMap<>();
		map.put("userId", bossId);
		map.put("pageNo", pos_pageIndex + "");
		map.put("pageSize", "10");
		
		// Unlike the part-time call, this DAO also gets the boss details, and its success hands
		// back an already parsed list.
		BossPublishedActivityDao.getDataInfo(1, "http://boss.app.example/position/getPositionDateDiffsByUserId.do", map, bossName, headpath, companyName, companyUserPosition, new BaseCallBack() {
			@Override
			public void success(Object obj) {
				// success may deliver a fixed message string instead of a list, so it is checked
				// first because the cast below would fail on a string.
				if (obj.toString().equals("\u7f51\u7edc\u8bf7\u6c42\u8d85\u65f6")) { //网络请求超时
					pos_curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
					showEmpty();
				} else {
					if (pos_pageIndex == 1) {
						list.clear();
						adapter.clearData();
					}
					list.addAll((List<PostEntity>) obj);
					adapter.setData(list);

					if (list.size() == 0) {
						showEmpty();
					} else {
						showComplete();
					}
				}
			}

			@Override
			public void failed(Object obj) {
				showEmpty();
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.comm_top_bar_left_btn) {
			finish();
		} else if (id == R.id.rl_all) { //全部按钮
			flag = 1;
			v1.setVisibility(View.VISIBLE);
			v2.setVisibility(View.GONE);
			srl_contact.setVisibility(View.VISIBLE);
			refreshLayout.setVisibility(View.GONE);
			tvAll.setTextColor(getResources().getColor(R.color.top_bg));
			tvPart.setTextColor(getResources().getColor(R.color.text_gray_new));
			// Returning to this tab does not refetch. It only restores the empty or complete state
			// from the rows already cached.
			if (list.size() == 0){
				showEmpty();
			}else {
				showComplete();
			}
		} else if (id == R.id.rl_part) { //兼职按钮
			flag = 2;
			srl_contact.setVisibility(View.GONE);
			refreshLayout.setVisibility(View.VISIBLE);
			v1.setVisibility(View.GONE);
			v2.setVisibility(View.VISIBLE);
			tvAll.setTextColor(getResources().getColor(R.color.text_gray_new));
			tvPart.setTextColor(getResources().getColor(R.color.top_bg));
			// An empty partList triggers a page-1 fetch on first selection, and later selections
			// reuse the cached rows.
			if (partList.size() == 0){
				loadPartData();
			}else {
				showComplete();
			}
		}
	}
	
	@Override
	public void onItemClick(RecyclerView parent, View view, int position) {
		if (partAdapter.getData().size() != 0 && position <= partAdapter.getData().size()) {
			PartEntity entity = partAdapter.getItem(position);
			int userId = entity.getUserId();
			int posId = entity.getPosId();
			Intent intent = new Intent(mContext, PartPostdetailActivity.class);
			// The part-time ids are ints on PartEntity and are sent as strings, so the detail
			// screen receives string extras.
			intent.putExtra("userId", userId + "");
			intent.putExtra("posId", posId + "");
			intent.putExtra("type", 1);
			startActivity(intent);
		}
	}
	
	@Override
	public void onLoadMore(RefreshLayout layout) {
		// The loading indicator is closed at once, before the request is sent, so the request's
		// result never has to close it.
		layout.finishLoadMore();
		if (flag == 1) { //全部
			// The page counter moves forward before the request is made, and the success handler
			// appends because the page is no longer 1.
			pos_pageIndex++;
			loadPosNetData();
		} else { //兼职
			pageIndex++;
			loadPartData();
		}
	}
	
	@Override
	public void onRefresh(RefreshLayout layout) {
		layout.finishRefresh();
		if (flag == 1) { //全部
			// Resetting to page 1 makes the success handler clear the list before adding the fresh
			// rows.
			pos_pageIndex = 1;
			loadPosNetData();
		} else { //兼职
			pageIndex = 1;
			loadPartData();
		}
	}
}
