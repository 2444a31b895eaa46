/*
 * Shows the signed-in boss a paged, pull-to-refresh list of job seekers, fetched by POST with an
 * operation type taken from the launching intent. onCreate runs initviews, then initData, which
 * sets the type and the title and sends the first request, then initAdapater. The page number is
 * shared state: load-more raises it, refresh resets it to 1, and a failed or offline request
 * lowers it again. Tapping an item sends a view record when its lookFlag is 2. It then opens the
 * user detail screen for type 4 and a chat screen for every other type.
 */
package shenzhen.com.cn.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.company.adapter.SystemResumeListAdapter;
import shenzhen.com.cn.im.ChatActivity;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.PersonEntity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SystemResumeListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener
	, OnLoadMoreListener {

	public final static int INTEVIEW =0;
	public final static int WHOSEE =1;
	/**
	 * The value 2 has no case in initData, so with it the title keeps whatever text the layout
	 * gives it.
	 */
	public final static int CONTACT = 2;
	public final static int PUBILSH = 4;

	private Context context;
	private RecyclerView mlv_user;
	private SmartRefreshLayout msrl_user;
	private View no_data_view;
	private SystemResumeListAdapter userAdapter;
	/**
	 * Holds every page loaded so far and is handed to the adapter after each successful response;
	 * page 1 empties it first.
	 */
	private List<PersonEntity> userList = new ArrayList<PersonEntity>();
	/**
	 * A 1-based page number sent as pageNo. It never drops below 1, because each rollback clamps
	 * it.
	 */
	private int user_pageIndex = 1;
	private TextView comm_top_bar_mid_text;
	private int type = 0;    //0:投递过我的人  1：看过我的人  4:新加入的人
	/**
	 * Singleton whose published-post list decides the empty-state layout for type 4 and supplies
	 * posId when opening a detail screen.
	 */
	private CompanyConfig config;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initviews must run first, because initData writes the title into a view that initviews
		// looks up.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.system_resume_list);
		config = CompanyConfig.getInstance();
		initviews();
		initData();
		initAdapater();
	}

	private void initAdapater() {
		// Built after initData, so the adapter receives the type read from the intent rather than
		// the field's default of 0.
		userAdapter =new SystemResumeListAdapter(context,type);
		msrl_user.setOnRefreshListener(this);
		msrl_user.setOnLoadMoreListener(this);
		mlv_user.setLayoutManager(new LinearLayoutManager(context));
		userAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerView parent, View view, int position) {
				// Ignores taps whose position no longer exists, for example after a refresh has
				// emptied the data.
				if(userAdapter.getData().size()==0||position>=userAdapter.getData().size()){
					return;
				}
				// A lookFlag of 2 triggers a server view record and is set to 1 locally, so
				// tapping the same loaded item again does not post a second time.
				if(userAdapter.getData().get(position).getLookFlag()==2){
					saveHistory(userAdapter.getData().get(position).getId());
					userAdapter.getData().get(position).setLookFlag(1);
					userAdapter.notifyDataSetChanged();
				}
				if(type == PUBILSH){
					Intent intent = new Intent(context,
							UserDetailActivity.class);
					intent.putExtra("userId", userAdapter.getData().get(position).getUserId());
					intent.putExtra("userName", userAdapter.getData().get(position).getUserName());
					if(CompanyConfig.getInstance().getPublishPostList()!=null&&
							CompanyConfig.getInstance().getPublishPostList().size()>0){
						// Only the first published post's id is sent, and only when at least one
						// post exists.
						intent.putExtra("posId", CompanyConfig.getInstance().getPublishPostList().get(0).getPosId());
					}
					intent.putExtra("fromUri", "1");
					startActivity(intent);
				}else{
					// Integer.parseInt throws NumberFormatException if the stored boss id, or the
					// item's user id or post id, is empty or not numeric.
					Intent intent = new Intent(mBaseContext,
							ChatActivity.class);
					intent.putExtra("type", "fromUserDetail");
					intent.putExtra("userid", userAdapter.getItem(position).getEasemobUserName());
					intent.putExtra("bossName", UserPrefs.read(mBaseContext, 10));
					intent.putExtra("bossPhoto", UserPrefs.read(mBaseContext, 13));
					intent.putExtra("bossUserId", Integer.parseInt(UserPrefs.read(mBaseContext, 2)));
					intent.putExtra("personalUserid", Integer.parseInt(userAdapter.getItem(position).getUserId()));
					intent.putExtra("personalName", userAdapter.getItem(position).getUserName());
					intent.putExtra("bossPosId", Integer.parseInt(userAdapter.getItem(position).getPosId()));
					intent.putExtra("personalPhoto", userAdapter.getItem(position).getUserPhoto());
					startActivity(intent);
				}
			}
		});
		mlv_user.setAdapter(userAdapter);
		// With auto load-more off, the next page loads only when the user pulls up explicitly.
		msrl_user.setEnableAutoLoadMore(false);
	}

	private void initData() {
		// A missing extra falls back to 0, the first type.
		type = getIntent().getIntExtra("type",0);
		switch (type){
			case INTEVIEW:
				comm_top_bar_mid_text.setText("投递过我的人");
				break;
			case WHOSEE:
				comm_top_bar_mid_text.setText("看过我的人");
				break;
			case PUBILSH:
				comm_top_bar_mid_text.setText("新加入的人");
				break;
		}
		// The first request goes out with user_pageIndex still at 1, so its response replaces the
		// list.
		loadNetData();
	}


	private void initviews() {
		context = this;
		comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
		comm_top_bar_mid_text.setOnClickListener(this);
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
		mlv_user = (RecyclerView) findViewById(R.id.lv_user);
		msrl_user = (SmartRefreshLayout) findViewById(R.id.srl_user);
		no_data_view = findViewById(R.id.no_data_view);
		findViewById(R.id.publish_btn).setOnClickListener(this);
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mBaseContext, DividerItemDecoration.VERTICAL);
		dividerItemDecoration.setDrawable(getDrawable(R.drawable.diver_8));
		mlv_user.addItemDecoration(dividerItemDecoration);
	}


	//操作记录
	private void saveHistory(String mId){
		HashMap<String, String> param = new HashMap<String, String>();
		// The result is ignored: both callbacks are empty, and the local lookFlag was already
		// changed before the call.
		param.put("bossId", UserPrefs.read(context, 2));
		param.put("messageId",mId);
		HttpNet.doHttpRequestWithType(HttpNet.POST,
				"http://api.example/new/bossHistoryViewd/save", param,new BaseCallBack() {
			@Override
			public void success(Object result) {

			}

			@Override
			public void failed(Object errorMessage) {
			}
		});
	}
	//加载用户数据
	public void loadNetData() {
		// When offline, the increment made by onLoadMore is undone. For example, a load-more for
		// page 3 moves the index back to 2, while a refresh stays at 1 because of the clamp.
		if (!CommonUtils.isNetWorkConnected(context)) {
			user_pageIndex--;
			if (user_pageIndex < 1) {
				user_pageIndex = 1;
			}
			return;
		}
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("bossId", UserPrefs.read(context, 2));
		// The activity type becomes operateType, for example "4" for new users.
		param.put("operateType", type+"");
		param.put("pageNo", user_pageIndex + "");
		param.put("pageSize", "10");
		HttpNet.doHttpRequestWithType(HttpNet.POST,
				"http://api.example/new/bossMessge/bossHistoryHistory/list", param,new BaseCallBack() {
			@Override
			public void success(Object result) {
				// Bad JSON or a missing key throws into the catch before userList is touched, so
				// the whole page is dropped, yet the empty/complete check below still runs.
				try {
					List<PersonEntity> list = new ArrayList<PersonEntity>();
					JSONObject json = new JSONObject(result.toString());
					int code = json.getInt("code");
					// Only code 0 changes the list; any other code leaves it as it was.
					if (code == 0) {
						JSONArray o = json.getJSONArray("data");
						if (o.length() > 0) {

							for (int i = 0; i < o.length(); i++) {
								JSONObject userItem = o.getJSONObject(i);
								PersonEntity entity = new PersonEntity();
								entity.setUserId(userItem.getString("personId"));
								// userSexId "1" maps to male, "2" to female, and anything else to
								// undisclosed.
								if(userItem.getString("userSexId").equals("1")){
									entity.setSex("男");
								}else if(userItem.getString("userSexId").equals("2")){
									entity.setSex("女");
								}else{
									entity.setSex("保密");
								}
								entity.setSalary(userItem.getString("expectSalary"));
								entity.setUserName(userItem.getString("userName"));
								entity.setDegree(userItem.getString("degreeName"));
								// The photo is skipped when it is empty or the literal text
								// "null". A relative path is prefixed with the image host, so
								// "a/b.jpg" becomes the host plus "a/b.jpg".
								if(!TextUtils.isEmpty(userItem.getString("userPhoto"))&&!"null".equals(userItem.getString("userPhoto"))) {
									if (userItem.getString("userPhoto").startsWith("http")) {
										entity.setUserPhoto(userItem.getString("userPhoto"));
									} else {
										entity.setUserPhoto("http://img.example/"+userItem.getString("userPhoto"));
									}
								}
								entity.setUserWantJob(userItem.getString("jobIntentionName"));
								entity.setCityName(userItem.getString("expectCityName"));
								entity.setWork_year(CommonUtils.initWorkYearByUser(userItem.getString("workYear")));
								entity.setSelf_desc(userItem.getString("highLightDes"));
								entity.setEasemobUserName(userItem.getString("easemobUserName"));
								entity.setLookFlag(userItem.getInt("lookFlag"));
								entity.setId(userItem.getString("id"));
								entity.setCreateDateDescribe(userItem.getString("createDateDescribe"));
								entity.setBossPosName(userItem.getString("bossPosName"));
								entity.setPosId(userItem.getString("posId"));
								list.add(entity);
							}
						}
						// Page 1 replaces both the list and the adapter data; later pages append.
						if (user_pageIndex == 1) {
							userList.clear();
							userAdapter.clearData();
						}
						if (list.size() > 0) {
							userList.addAll(list);
						}
						userAdapter.setData(userList);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The empty state is checked after every response, including failed parses. For
				// type 4 it also switches between the no-data view and the list, depending on
				// whether any post has been published.
				if (userList.size() == 0) {
					showEmpty();
					// This if has no braces, so the visibility if/else that follows runs only for
					// type 4.
					if(type == PUBILSH)
					if(config.getPublishPostList().size()==0){
						no_data_view.setVisibility(View.VISIBLE);
						msrl_user.setVisibility(View.GONE);
					}else{
						no_data_view.setVisibility(View.GONE);
						msrl_user.setVisibility(View.VISIBLE);
					}
				}else{
					showComplete();
				}
			}
			@Override
			public void failed(Object errorMessage) {
				// Undoes the page increment after a failed request, clamped at 1, so the next
				// load-more asks for the same page again.
				user_pageIndex--;
				if (user_pageIndex < 1) {
					user_pageIndex = 1;
				}
			}
		});
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.comm_top_bar_left_btn:
			// The left top-bar button closes the screen, and the publish button opens the post
			// editor.
			finish();
			break;
			case R.id.publish_btn:
			startActivity(new Intent(context, UpdatePosActivity.class));
			break;
		}
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// The footer animation is told to finish after 1000 ms whatever the request does. The page
		// is then advanced and loaded.
		msrl_user.finishLoadMore(1000);
		user_pageIndex++;
		loadNetData();
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		msrl_user.finishRefresh(1000);
		// Resetting to page 1 makes the success callback clear the old rows.
		user_pageIndex=1;
		loadNetData();
	}
}
