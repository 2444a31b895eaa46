/*
 * Shows a paged list of nearby resumes and opens a resume's detail screen when one is tapped.
 * onCreate reads the shared company config, the app's city id and an optional job intention id
 * from the intent, then wires the views and starts loading. Pull-to-refresh, load-more, tapping
 * the location label and a city returned from another screen all set user_pageIndex and call
 * loadNetData. Its callback replaces the list for page 1 and appends for later pages.
 * user_pageIndex and userList are the state these paths share.
 */
package shenzhen.com.cn.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.company.adapter.HomeUserAdapter;
import shenzhen.com.cn.dao.NearResumeListDao;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.PersonEntity;
import shenzhen.com.cn.user.entity.PostEntity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NearResumeListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener{
	private RecyclerView mlv_user;
	private SmartRefreshLayout msrl_user;
	private TextView comm_top_bar_mid_text;
	private HomeUserAdapter userAdapter;
	private List<PersonEntity> userList = new ArrayList<PersonEntity>();
	private Context context;
	/**
	 * Sent as pageNo. It starts at 1, is raised before each load-more request, and is stepped back
	 * when the request cannot be sent or fails.
	 */
	private int user_pageIndex = 1;
	private String expectCityId = "";
	private boolean is_loading = false;
	private int type = 0;
	private String postTypeId = "";
	private String jobIntentionId = "";
	private TextView location_view;
	private CompanyConfig config;

	private void initviews() {
		context = this;
		comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
		mlv_user = (RecyclerView) findViewById(R.id.lv_user);
		msrl_user = (SmartRefreshLayout) findViewById(R.id.srl_user);
		location_view = (TextView) findViewById(R.id.location_view);
		location_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				initData();
			}
		});
		userAdapter = new HomeUserAdapter(context,1);
		msrl_user.setOnRefreshListener(this);
		msrl_user.setOnLoadMoreListener(this);
		mlv_user.setLayoutManager(new LinearLayoutManager(context));
		userAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerView parent, View view, int position) {
				// Ignores taps at positions the adapter's data does not hold, such as any tap
				// while the list is empty.
				if (userAdapter.getData().size() == 0 || position >= userAdapter.getData().size()) {
					return;
				}
				Intent intent = new Intent(context, UserDetailActivity.class);
				intent.putExtra("userId", userAdapter.getData().get(position).getUserId());
				intent.putExtra("userName", userAdapter.getData().get(position).getUserName());
				intent.putExtra("dateEn", userAdapter.getData().get(position).getLastLoginDateEn());
				// The detail screen gets the first published post's id only when at least one post
				// is published; otherwise posId is left out.
				if (CompanyConfig.getInstance().getPublishPostList() != null && CompanyConfig.getInstance().getPublishPostList().size() > 0) {
					intent.putExtra("posId", CompanyConfig.getInstance().getPublishPostList().get(0).getPosId());
				}
				intent.putExtra("fromUri", "1");
				startActivity(intent);
			}
		});

        mlv_user.setAdapter(userAdapter);
        msrl_user.setEnableAutoLoadMore(false);
		// Dismissed by hideProgressDialog in loadNetData's offline branch or in either callback.
		showProgressDialog(context, "");
		loadNetData();
	}

	/**
	 * Runs from onCreate and on each tap of the location label. It shows the current address and
	 * restarts from page 1.
	 */
	private void initData() {
		location_view.setText(WuerbaApplication.getInstance().getAddressString());
		user_pageIndex = 1;
		loadNetData();
	}

	@SuppressWarnings("deprecation")
	public void loadNetData() {
		// When offline, undoes the page increment made by load-more, clamped so the index never
		// drops below 1: page 3 becomes 2, page 1 stays 1.
		if (!CommonUtils.isNetWorkConnected(context)) {
			user_pageIndex--;
			if (user_pageIndex < 1) {
				user_pageIndex = 1;
			}
			hideProgressDialog();
			return;
		}
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("lat", WuerbaApplication.getInstance().getLat());
		params.put("lon", WuerbaApplication.getInstance().getLon());

		if(!TextUtils.isEmpty(this.jobIntentionId)) {  //岗位ID
			params.put("jobIntentionId", this.jobIntentionId);
		}

		// Falls back to the city id string resource whenever the stored city id is empty or null.
		if(!TextUtils.isEmpty(expectCityId)){  //地址ID
			params.put("expectCityId", expectCityId);
		}else{
			params.put("expectCityId", getString(R.string.city_id));
		}

		if(!TextUtils.isEmpty(config.getCom_full_name())) {  //公司名字
			params.put("companyName", config.getCom_full_name());
		}
		if(!TextUtils.isEmpty(config.getCom_simple_name())) {  //公司简称
			params.put("companyShortName", config.getCom_simple_name());
		}

		params.put("pageNo", "" + user_pageIndex);
		params.put("showOutsideResume", "1");
		params.put("pageSize", "10");
		params.put("userId", UserPrefs.read(context, 2));
		is_loading = true;

		NearResumeListDao.getDataInfo(1,"https://api.jobs.example/search/searchNearResume.do", params, new BaseCallBack() {
			@Override
			public void failed(Object reasonObj) {
				is_loading = false;
				// A failed load-more steps back one page, so the next attempt asks for the same
				// page again. Page 1 is never decremented.
				if (user_pageIndex > 1) {
					user_pageIndex--;
				}
				hideProgressDialog();
			}

			@Override
			public void success(Object dataObj) {
				hideProgressDialog();
				msrl_user.finishRefresh();
	            msrl_user.setVisibility(View.VISIBLE);

				// This unchecked cast assumes the dao delivers an ArrayList of PersonEntity.
				ArrayList<PersonEntity> data = (ArrayList<PersonEntity>) dataObj;

				// Page 1 replaces the list, and later pages append to it.
				if (user_pageIndex == 1) {
					userList.clear();
					userAdapter.clearData();
				}
				if (data.size() > 0) {
					userList.addAll(data);
				}

				// The empty state depends on the accumulated list, so an empty later page still
				// shows the earlier results.
				if (userList.size() == 0) {
					showEmpty();
				}else{
					showComplete();
				}

				// The whole accumulated list is handed to the adapter on each success.
				userAdapter.setData(userList);
				is_loading = false;
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only UIHelper.RESULT_OK for request 101 applies a new city; it restarts paging at page 1 with an
		// empty list.
		switch(resultCode) {
			case UIHelper.RESULT_OK:
				switch(requestCode) {
					case 101:
						// The chosen city id replaces the application's city id for this and all
						// later requests.
						expectCityId = data.getStringExtra("id");
						msrl_user.finishRefresh(1000);
						user_pageIndex = 1;
						userList.clear();
						showProgressDialog(context, "");
						loadNetData();
						break;
					default:
						break;
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.comm_top_bar_left_btn:
				this.finish();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.near_resume_list);
		config = CompanyConfig.getInstance();
		expectCityId = WuerbaApplication.getInstance().getCityId();
        jobIntentionId = getIntent().getStringExtra("jobIntentionId");		
		initviews();
		comm_top_bar_mid_text.setText("附近简历");

		initData();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onLoadMore(RefreshLayout refreshlayout) {
		// Ends the loading indicator after a fixed delay, whatever the request's outcome.
		msrl_user.finishLoadMore(1000);
		user_pageIndex++;
		String is_login = UserPrefs.read(context, 3);
		// When key 3 reads "0", paging continues without limit. Any other value caps paging at
		// page 3: from page 3 the index rises to 4, the toast shows, the index drops back to 3,
		// and no request is sent.
		if("0".equals(is_login)) {
			loadNetData();
		}else{
			if (user_pageIndex > 3){
				showToastMsg("登录后才可以查看更多简历哦~");
				user_pageIndex--;
			} else {
				loadNetData();
			}
		}
	}

	@Override
	public void onRefresh(RefreshLayout refreshlayout) {
		// Ends the refresh indicator after a delay and reloads from page 1, replacing the list in
		// the success callback.
		msrl_user.finishRefresh(1000);
		user_pageIndex = 1;
		loadNetData();
	}
}
