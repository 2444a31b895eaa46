/*
 * Shows a paged list of candidate resumes from a POST search request, filtered by city or
 * district, salary, work years and degree. The Intent's "type" picks the mode: 0 for latest, 1 for
 * hot, 2 for a keyword or job-type search, and any other value loads with no preset city. Filter
 * values live in string fields that loadNetData reads each time it builds the request. The popups
 * from showPopWindow and showCity change those fields only on confirm or reset, then reload page
 * 1. user_pageIndex is shared by refresh, load-more and the request callbacks, which step it back
 * when a request fails or the device is offline.
 */
package shenzhen.com.cn.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import manager.AppManager;
import shenzhen.com.cn.common.util.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.PopupWindowUtil;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.company.adapter.HomeUserAdapter;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.activity.PickCityActivity;
import shenzhen.com.cn.user.adapter.TagSelectAdapter;
import shenzhen.com.cn.user.entity.CityEntity;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.PersonEntity;
import shenzhen.com.cn.user.entity.TagItemEnity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 显示搜索的简历的列表
 * 
 */
public class SearchKeyResumeListActivity extends BaseActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
	private Context context;
	private RecyclerView mlv_user;
	/**
	 * Holds every loaded page in order; it is cleared when a page-1 response arrives and is handed
	 * back to the adapter whole after each success.
	 */
	private java.util.List<PersonEntity> userList = new ArrayList<PersonEntity>();
	private HomeUserAdapter userAdapter;
	/**
	 * One-based page number: onLoadMore adds 1, refresh and filter changes set it to 1, and a
	 * failed or offline load steps it back.
	 */
	private int user_pageIndex = 1;
	private SmartRefreshLayout msrl_user;
	private CompanyConfig config;
	/**
	 * The popup currently open; each new popup replaces it, and dismiss() closes it and sets it to
	 * null.
	 */
	private PopupWindowUtil popUtil;
	
	/**
	 * Option lists built once in initviews; each item's tag is 1 when it is the marked choice and
	 * 0 otherwise.
	 */
	private ArrayList<TagItemEnity> degreeArray=new ArrayList<TagItemEnity>();
	private ArrayList<TagItemEnity> salaryArray=new ArrayList<TagItemEnity>();
	private ArrayList<TagItemEnity> expArray=new ArrayList<TagItemEnity>();
	
	private TextView city_txt;
	private TextView year_txt,exp_txt;
	
	private GridView city_wels;
	private GridView degree_wel;
	private TextView degree_txt;
	
	private TextView comm_top_bar_mid_text;
	/**
	 * Default filter values sent when nothing is chosen; the reset buttons write these same
	 * strings back.
	 */
	private String degree="5";
	private String salary="0";
	private String exp="-2";
	TagSelectAdapter tagAdapter;
	private String keyword="";
	/**
	 * City sent as expectCityId; loadNetData replaces it with areaId when a district is chosen.
	 */
	private String expectCityId="";
	/**
	 * True while a request is in flight, so onLoadMore does not advance the page a second time.
	 */
	private boolean is_loading = false;
	private ImageView iv_degree,iv_year,iv_work,iv_city;
	private View select_lay;
	private int type=0;
	private String postTypeId="";
	/**
	 * City passed in by a type 2 search; the city popup's reset button restores it together with
	 * selectCityOldName.
	 */
	private String  selectCityOldid="";
	private String selectCityOldName="";
	/**
	 * District id picked in the city popup; it takes precedence over expectCityId both in the
	 * request and when showCityWindow builds the option list.
	 */
	private String areaId="";
	/**
	 * District options shown in the city popup; showCityWindow only appends to it, and it is
	 * cleared only when a new city comes back from PickCityActivity.
	 */
	private ArrayList<TagItemEnity> cityArearList=new ArrayList<TagItemEnity>();
	/**
	 * Copies of the application's three region levels, linked by supId: list2 entries point at
	 * list1 ids and list3 entries point at list2 ids.
	 */
	private ArrayList<CityEntity> list1=new ArrayList<CityEntity>();
	private ArrayList<CityEntity> list2=new ArrayList<CityEntity>();
	private ArrayList<CityEntity> list3=new ArrayList<CityEntity>();
	/**
	 * Index into cityArearList of the tapped district, or -1 when none is tapped since the last
	 * reset or city change.
	 */
	private int city_tag=-1;
	/**
	 * After UpdateDataUtil finishes loading the region data, this runs showCityWindow again so the
	 * popup opens with the fresh lists.
	 */
	private UpdateDataUtil.BackResquesListener listener = new UpdateDataUtil.BackResquesListener(){
		@Override
		public void success() {
			showCityWindow();
			 
		}
	};
	/**
	 * Pending label and index from the last tap in each popup; they become the header text and
	 * filter value only when confirm is pressed.
	 */
	private String city="地区";
	private int salary_tag=-1;
	private String salary_txt="薪资要求";
	private int degree_tag=-1;
	private String degree_text="学历要求";
	
	private int exp_tag=-1;
	private String work_exp="工作经验";
	
	
	/**
	 * Records which header opened the popup: 0 year_lay (salaryArray), 1 work_lay (expArray), 2
	 * degree_lay, 3 city_lay; showPopWindow's listeners branch on it.
	 */
	private int flag=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_key_resume_list);
		config=CompanyConfig.getInstance();
		// Views must be bound before initData, which writes to the title and city text.
		initviews();
		initData();
	}
	private void initData(){
		type=getIntent().getIntExtra("type", 0);
		// Types 0 and 1 use the application's current city, so the first request is filtered by
		// it.
		if(type == 0){
			comm_top_bar_mid_text.setText("最新简历");	
			expectCityId=WuerbaApplication.getInstance().getCityId();
			city_txt.setText(WuerbaApplication.getInstance().getCityName());
			loadNetData();
		}else if(type == 2){
			postTypeId=getIntent().getStringExtra("postTypeId");
			keyword=getIntent().getStringExtra("keyword");
			// A missing extra becomes an empty string because loadNetData calls postTypeId.equals
			// directly.
			if(postTypeId== null)
			{
				postTypeId="";
			}
			if(!postTypeId.equals("")){
				comm_top_bar_mid_text.setText(getIntent().getStringExtra("posTypeName"));	
			}else{
				comm_top_bar_mid_text.setText(keyword);
			}
			// The incoming city is remembered as the "old" city so the reset button in the city
			// popup can return to it.
			expectCityId=getIntent().getStringExtra("selectCityid");
			city_txt.setText(getIntent().getStringExtra("selectCityName"));
			
			selectCityOldid=expectCityId;
			selectCityOldName=getIntent().getStringExtra("selectCityName");
			loadNetData();
		}else if(type
				 == 1){
			comm_top_bar_mid_text.setText("热门简历");	
			expectCityId=WuerbaApplication.getInstance().getCityId();
			city_txt.setText(WuerbaApplication.getInstance().getCityName());
			loadNetData();
		}else{
			showProgressDialog(context, "");
			loadNetData();
		}		
		
	}
	
	private void initviews() {
		this.context = this;
		iv_city=(ImageView) findViewById(R.id.iv_city);
		iv_degree=(ImageView) findViewById(R.id.iv_degree);
		iv_year=(ImageView) findViewById(R.id.iv_year);
		iv_work=(ImageView) findViewById(R.id.iv_work);
		comm_top_bar_mid_text=(TextView) findViewById(R.id.comm_top_bar_mid_text);
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
		mlv_user = (RecyclerView) findViewById(R.id.lv_user);
		msrl_user = (SmartRefreshLayout) findViewById(R.id.srl_user);
		// The divider drawable is added before the adapter is attached; taps open
		// UserDetailActivity for the tapped resume.
		userAdapter = new HomeUserAdapter(context, 1);
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mBaseContext, LinearLayoutManager.VERTICAL);
		dividerItemDecoration.setDrawable(getDrawable(R.drawable.diver_8));
		mlv_user.addItemDecoration(dividerItemDecoration);
		msrl_user.setOnRefreshListener(this);
		msrl_user.setOnLoadMoreListener(this);
		mlv_user.setLayoutManager(new LinearLayoutManager(context));
		userAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerView parent, View view, int position) {
				// Ignores taps on positions past the loaded data, such as a footer row or a stale
				// position while the list is being cleared.
				if(userAdapter.getData().size() == 0 || position >= userAdapter.getData().size()) {
					return;
				}

				Intent intent = new Intent(context, UserDetailActivity.class);
				intent.putExtra("userId", userAdapter.getData().get(position).getUserId());
				intent.putExtra("userName", userAdapter.getData().get(position).getUserName());
				intent.putExtra("dateEn", userAdapter.getData().get(position).getLastLoginDateEn());
				// Only the first published post is passed along, and only when the company has at
				// least one.
				if (CompanyConfig.getInstance().getPublishPostList() != null && CompanyConfig.getInstance().getPublishPostList().size() > 0) {
					intent.putExtra("posId", CompanyConfig.getInstance().getPublishPostList().get(0).getPosId());
				}
				intent.putExtra("fromUri", "1");
				startActivity(intent);
			}
		});
		mlv_user.setAdapter(userAdapter); // 设置适配器
		// Load-more runs only when the user pulls up, not automatically at the end of the list.
		msrl_user.setEnableAutoLoadMore(false);
		findViewById(R.id.city_lay).setOnClickListener(this);
		city_txt=(TextView) findViewById(R.id.city_txt);

		findViewById(R.id.degree_lay).setOnClickListener(this);
		findViewById(R.id.year_lay).setOnClickListener(this);
		findViewById(R.id.work_lay).setOnClickListener(this);
		degree_txt=(TextView) findViewById(R.id.degree_txt);
		select_lay=findViewById(R.id.select_lay);
		year_txt=(TextView) findViewById(R.id.year_txt);
		exp_txt=(TextView) findViewById(R.id.exp_txt);
		// The BottomView label and value arrays are paired by index, so item i gets label i and id
		// i.
		for(int i=0;i<BottomView.wish_salary.length;i++){
			TagItemEnity item=new TagItemEnity();
			item.id=BottomView.wish_salary_value[i];
			item.name=BottomView.wish_salary[i];
			salaryArray.add(item);
		}
		for(int i=0;i<BottomView.workYear.length;i++){
			TagItemEnity item=new TagItemEnity();
			item.id=BottomView.workYear_value[i];
			item.name=BottomView.workYear[i];
			expArray.add(item);
		}
		for(int i=0;i<BottomView.pos_degree.length;i++){
			TagItemEnity item=new TagItemEnity();
			item.id=BottomView.pos_degree_value[i];
			item.name=BottomView.pos_degree[i];
			degreeArray.add(item);
		}
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 顶部栏 左边按钮
		case R.id.comm_top_bar_left_btn:
			finish();
			break;
		case R.id.city_lay:
			// Every header goes back to gray before the chosen one is highlighted by its popup.
			clear();
			flag=3;
			// The district list is built once and reused; after a new city is picked it is
			// emptied, so the next open builds it again.
			if(cityArearList.size()==0){
				showCityWindow();
			}else{
				showCity();
			}
			
			break;
		case R.id.degree_lay:
			clear();
			flag=2;
			showPopWindow(degree_txt,iv_degree);
			break;
		case R.id.year_lay:
			clear();
			flag=0;
			showPopWindow(year_txt,iv_year);
			break;
		case R.id.work_lay:
			clear();
			flag=1;
			showPopWindow(exp_txt,iv_work);
			break;
		}
	}
	
	private void clear(){
		degree_txt.setTextColor(getResources().getColor(R.color.text_gray_new));
		year_txt.setTextColor(getResources().getColor(R.color.text_gray_new));
		exp_txt.setTextColor(getResources().getColor(R.color.text_gray_new));
		city_txt.setTextColor(getResources().getColor(R.color.text_gray_new));
		
		iv_city.setImageResource(R.drawable.ic_user_dow);
		iv_degree.setImageResource(R.drawable.ic_user_dow);
		iv_work.setImageResource(R.drawable.ic_user_dow);
		iv_year.setImageResource(R.drawable.ic_user_dow);
	}
	
	private void showCity(){
		// 被拦截时不显示弹窗
		if(AppManager.isBlocked(context, "shenzhen.com.cn.company", "SearchKeyResumeListActivity"))
			return;
		// Highlights the city header while the popup is open; the dismiss listener below turns it
		// back.
		iv_city.setImageResource(R.drawable.ic_user_dow_theme);
		city_txt.setTextColor(getResources().getColor(R.color.top_bg));
		popUtil=new PopupWindowUtil(context,R.layout.layout_choose_city);
		city_wels=(GridView) popUtil.getView().findViewById(R.id.city_wel);
		TextView resetting=(TextView) popUtil.getView().findViewById(R.id.tv_reseting);
		TextView surebtn=(TextView) popUtil.getView().findViewById(R.id.tv_sure);
		View change_city=popUtil.getView().findViewById(R.id.tv_change);
		tagAdapter = new TagSelectAdapter(cityArearList,context);
		city_wels.setAdapter(tagAdapter);
		city_wels.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// A tap only marks the district; the filter changes when confirm is pressed.
				city_tag=position;
				city=cityArearList.get(position).name;
				for(int i=0;i<cityArearList.size();i++){
					if(position==i){						
						cityArearList.get(i).tag=1;
					}
					else{
						cityArearList.get(i).tag=0;
					}
				}
				tagAdapter.notifyDataSetChanged();
			}
		});	
		popUtil.setAnimation(R.style.popupAnimation);
		popUtil.showAsDropDown(select_lay, R.id.ll_city);
		change_city.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(popUtil!=null){
					popUtil.dismiss();
				}
				Intent intent2=new Intent(context, PickCityActivity.class);
				startActivityForResult(intent2, 101);
				
			}
		});
		resetting.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
					// For types 0 and 1 selectCityOldid and selectCityOldName stay empty, so reset
					// clears the city filter and the city text.
					expectCityId=selectCityOldid;
					city_txt.setText(selectCityOldName);
					areaId="";
					city_tag=-1;
					user_pageIndex = 1;
					showProgressDialog(context, "");
					loadNetData();
					dismiss();
			}
		});
		
		surebtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With nothing tapped, confirm just closes the popup without reloading.
				if(city_tag==-1){
					if(popUtil!=null){
						popUtil.dismiss();
					}
					return;
				}
				dismiss();
				user_pageIndex = 1;
				city_txt.setText(city);
				// The tapped district's id becomes areaId, which loadNetData sends in place of
				// expectCityId.
				areaId=cityArearList.get(city_tag).id;
				showProgressDialog(context, "");
				loadNetData();
			}
		});
		
		popUtil.setDissMissClick(new PopupWindow.OnDismissListener() {
			
			@Override
			public void onDismiss() {
				city_txt.setTextColor(getResources().getColor(R.color.color66));
				iv_city.setImageResource(R.drawable.ic_user_dow);
			}
		});
	}
	
	private void showCityWindow(){
		// If the application has no region data yet, it is loaded first and the listener calls
		// this method again.
		if(WuerbaApplication.getInstance().getList1().size()!=0){
			list1.clear();
			list2.clear();
			list3.clear();
			list1.addAll(WuerbaApplication.getInstance().getList1());
			list2.addAll(WuerbaApplication.getInstance().getList2());
			list3.addAll(WuerbaApplication.getInstance().getList3());
			// A chosen district wins over the city when picking the level to list, e.g. areaId "X"
			// with expectCityId "Y" lists options around "X".
			String cityId="";
			if(!TextUtils.isEmpty(expectCityId)){
				cityId=expectCityId;
			}
			if(!TextUtils.isEmpty(areaId)){
				cityId=areaId;
			}
			// First pass handles top-level ids. The check on the four codes does not depend on i,
			// so for them the first iteration adds an "all districts" entry with the code itself,
			// then the list3 children of the code with its last character replaced by "1" ("0500"
			// becomes "0501"). Any other top-level id lists its list2 children.
			for (int i=0;i<list1.size();i++) {
				// 这几个城市的区挂在末位改为1的编号下
				if((cityId).equals("0500")||cityId.equals("0100")||cityId.equals("0200")||cityId.equals("0600")){
					String tmp_cityId=cityId.substring(0, 3)+"1";
					TagItemEnity item=new TagItemEnity();
					item.id=cityId;
					item.name="所有区";
					cityArearList.add(item);
					for(int k=0;k<list3.size();k++){
						if(list3.get(k).getSupId().equals(tmp_cityId)){
							TagItemEnity item2=new TagItemEnity();
							item2.id=list3.get(k).getCityId();
							item2.name=list3.get(k).getCityName();
							cityArearList.add(item2);
						}
					}
					break;
				}else{
					if(list1.get(i).getCityId().equals(cityId)){
						for(int j=0;j<list2.size();j++){
							if(list2.get(j).getSupId().equals(cityId)){
								TagItemEnity item=new TagItemEnity();
								item.id=list2.get(j).getCityId();
								item.name=list2.get(j).getCityName();
								cityArearList.add(item);
							}
						}
						break;
					}
				}
			}
			// Second pass handles a second-level id: it lists that id's list3 children behind an
			// "all districts" entry. If nothing has been added so far, it lists the id's siblings
			// (list2 entries with the same supId) without that entry.
			for(int i=0;i<list2.size();i++){
				if(list2.get(i).getCityId().equals(cityId)){
					TagItemEnity item=new TagItemEnity();
					item.id=cityId;
					item.name="所有区";
					for(int j=0;j<list3.size();j++){
						if(list3.get(j).getSupId().equals(cityId)){
							TagItemEnity item2=new TagItemEnity();
							item2.id=list3.get(j).getCityId();
							item2.name=list3.get(j).getCityName();
							cityArearList.add(item2);
						}
					}
					if(cityArearList.size()==0){
						for(int j=0;j<list2.size();j++){
							if(list2.get(i).getSupId().equals(list2.get(j).getSupId())){
								TagItemEnity item2=new TagItemEnity();
								item2.id=list2.get(j).getCityId();
								item2.name=list2.get(j).getCityName();
								cityArearList.add(item2);
							}
						}
					}else{
						cityArearList.add(0,item);
					}
					break;
				}
			}
			// Third pass handles a third-level id: an "all districts" entry with the parent id
			// goes first, then every sibling under the same parent, the id itself included. The
			// four codes are skipped, having been handled in the first pass.
			for(int i=0;i<list3.size();i++){
				// 这几个城市已在上面处理
				if((cityId).equals("0500")||cityId.equals("0100")||cityId.equals("0200")||cityId.equals("0600")){
					break;
				}else{
					if(list3.get(i).getCityId().equals(cityId)){
						TagItemEnity item=new TagItemEnity();
						item.id=list3.get(i).getSupId();
						item.name="所有区";
						cityArearList.add(0,item);
						for(int j=0;j<list3.size();j++){
							if(list3.get(i).getSupId().equals(list3.get(j).getSupId())){
								TagItemEnity item2=new TagItemEnity();
								item2.id=list3.get(j).getCityId();
								item2.name=list3.get(j).getCityName();
								cityArearList.add(item2);
							}
						}
						break;
					}
				}
			}
			
			
			
			// The popup is shown even when no pass added anything, which gives an empty grid.
			showCity();
		}else{
			new UpdateDataUtil(context, listener).loadAreaData();
		}
		
	}
	
	private void showPopWindow(final TextView textView, final ImageView image){
		image.setImageResource(R.drawable.ic_user_dow_theme);
		textView.setTextColor(getResources().getColor(R.color.top_bg));
		// A new popup is built on every open; flag, set by onClick just before, chooses which
		// option list it shows.
		popUtil=new PopupWindowUtil(context,R.layout.layout_choose_degree);
		degree_wel=(GridView) popUtil.getView().findViewById(R.id.degree_wel);
		TextView resetting=(TextView) popUtil.getView().findViewById(R.id.tv_reseting);
		TextView surebtn=(TextView) popUtil.getView().findViewById(R.id.tv_sure);

		popUtil.setAnimation(R.style.popupAnimation);
	    popUtil.showAsDropDown(select_lay, R.id.ll_ask);
	    // Flag 3 never reaches here; the city uses showCity instead.
	    switch(flag){
	    case 0:
	    	tagAdapter = new TagSelectAdapter(salaryArray,context);
	    	break;
	    case 1:
	    	tagAdapter = new TagSelectAdapter(expArray,context);
	    	break;
	    case 2:
	    	tagAdapter = new TagSelectAdapter(degreeArray,context);
	    	break;
	    }
		degree_wel.setAdapter(tagAdapter);
		degree_wel.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// A tap marks the item and keeps its index; confirm takes the filter value from it.
				if(flag==0){
					salary_tag=position;
					salary_txt=salaryArray.get(position).name;
					
					Iterator<TagItemEnity> iterator2 = salaryArray.iterator();
					while (iterator2.hasNext()) {
						iterator2.next().tag = 0;
					}
					salaryArray.get(position).tag=1;
					
				}else if(flag==1){
					exp_tag=position;
					work_exp=expArray.get(position).name;
					
					Iterator<TagItemEnity> iterator2 = expArray.iterator();
					while (iterator2.hasNext()) {
						iterator2.next().tag = 0;
					}
					expArray.get(position).tag=1;
					
				}else if(flag==2){
					degree_tag=position;
					degree_text=degreeArray.get(position).name;
					Iterator<TagItemEnity> iterator2 = degreeArray.iterator();
					while (iterator2.hasNext()) {
						iterator2.next().tag = 0;
					}
					degreeArray.get(position).tag=1;
				}
				tagAdapter.notifyDataSetChanged();
			}
		});		
		
		resetting.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reset restores the default filter value, forgets the tapped index, clears the
				// marks and shows the "no limit" label; autoRefresh then starts a refresh, which
				// calls onRefresh and reloads page 1.
				if(flag==0){
					salary="0";
					salary_tag=-1;
					textView.setText("薪资不限");
					Iterator<TagItemEnity> iterator2 = salaryArray.iterator();
					while (iterator2.hasNext()) {
						iterator2.next().tag = 0;
					}
				}else if(flag==1){
					exp="-2";
					exp_tag=-1;
					textView.setText("经验不限");
					Iterator<TagItemEnity> iterator2 = expArray.iterator();
					while (iterator2.hasNext()) {
						iterator2.next().tag = 0;
					}
				}else if(flag==2){
					degree="5";
					degree_tag=-1;
					textView.setText("学历不限");
					Iterator<TagItemEnity> iterator2 = degreeArray.iterator();
					while (iterator2.hasNext()) {
						iterator2.next().tag = 0;
					}
				}
				
				dismiss();
				msrl_user.autoRefresh();
			}
		});
		
		surebtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The tapped index outlives the popup, so pressing confirm after reopening without
				// a tap applies the earlier tap again.
				if(flag==0){
					if(salary_tag==-1){
						popUtil.dismiss();
						return;
					}
					// The filter takes the item's id, not its label, e.g. the tapped salaryArray
					// entry's wish_salary_value.
					salary=salaryArray.get(salary_tag).id;
					textView.setText(salary_txt);
				}else if(flag==1){
					if(exp_tag==-1){
						popUtil.dismiss();
						return;
					}
					exp=expArray.get(exp_tag).id;
					textView.setText(work_exp);
				}else if(flag==2){
					if(degree_tag==-1){
						popUtil.dismiss();
						return;
					}
					degree=degreeArray.get(degree_tag).id;
					textView.setText(degree_text);
				}
				dismiss();				
				msrl_user.autoRefresh();
			}
		});
	    
	    popUtil.setDissMissClick(new PopupWindow.OnDismissListener() {
			
			@Override
			public void onDismiss() {
				// Closing the popup any way returns its header to the unselected look.
				textView.setTextColor(getResources().getColor(R.color.color66));
				image.setImageResource(R.drawable.ic_user_dow);
			}
		});
	}
	
	
	public void loadNetData() {
		// Offline, the page increment from onLoadMore is undone with a floor of 1, e.g. page 3
		// goes back to 2, and page 1 goes to 0 and is raised to 1.
		if (!CommonUtils.isNetWorkConnected(context)) {
			hideProgressDialog();
			user_pageIndex--;
			if (user_pageIndex < 1) {
				user_pageIndex = 1;
			}
			return;
		}

		java.util.HashMap<String, String> params = new java.util.HashMap<String, String>();
		if (!TextUtils.isEmpty(salary)) {
			params.put("expectSalary", salary);
		}
		if (!TextUtils.isEmpty(expectCityId)) {
			params.put("expectCityId", expectCityId);
		}
		// Put after expectCityId under the same key, so a chosen district overwrites the city.
		if (!TextUtils.isEmpty(areaId)) {
			params.put("expectCityId", areaId);
		}
		if (!postTypeId.equals("")) {
			params.put("jobIntentionId", postTypeId);
		}
		if (!TextUtils.isEmpty(exp)) {
			params.put("userWorkYear", exp);
		}
		if (!TextUtils.isEmpty(degree)) {
			params.put("userDegreeId", degree);
		}
		// The hot list (type 1) sends hotFlag; every other type sends showOutsideResume instead.
		if(type==1){
			params.put("hotFlag", "1");
		}
		if(!"".equals(keyword)){
			params.put("keyword", keyword);
		}
		if(!TextUtils.isEmpty(config.getCom_full_name())){
			params.put("companyName", config.getCom_full_name());
		}
		if(!TextUtils.isEmpty(config.getCom_simple_name())){
			params.put("companyShortName", config.getCom_simple_name());
		}
		params.put("userId", UserPrefs.read(context, 2));
		
		if(type!=1){
			params.put("showOutsideResume", "1");
		}
		params.put("pageNo", user_pageIndex + "");
		// Pages hold 10 resumes.
		params.put("pageSize", 10 + "");
		is_loading = true;
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/search/searchResume.do", params, new BaseCallBack() {
			@Override
			public void success(Object result) {
				hideProgressDialog();
				msrl_user.finishRefresh();
				is_loading = false;
				try {

					java.util.List<PersonEntity> users = new ArrayList<PersonEntity>();
					JSONObject object = new JSONObject(result.toString());
					int code = object.getInt("code");
					// Only code 0 is treated as data; any other code shows the server's msg and
					// keeps the current list.
					if (code == 0) {
						JSONArray jsonArray = object.getJSONArray("data");
						if (jsonArray.length() > 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jsonObject = jsonArray.getJSONObject(i);
								PersonEntity user = new PersonEntity();
								user.setUserId(jsonObject.getString("userId"));
								// Maps the sex id: 1 to male, 2 to female, anything else to
								// undisclosed.
								if(jsonObject.getString("userSexId").equals("1")){
									user.setSex("男");
								}else if(jsonObject.getString("userSexId").equals("2")){
									user.setSex("女");
								}else{
									user.setSex("保密");
								}
								
								user.setSalary(jsonObject.getString("expectSalary"));
								user.setUserName(jsonObject.getString("userName"));
								user.setDegree(jsonObject.getString("degreeName"));
								// Skips empty photos and the literal string "null"; a path that
								// does not start with http is prefixed with the image host.
								if(!TextUtils.isEmpty(jsonObject.getString("userPhoto"))
										&& !"null".equals(jsonObject.getString("userPhoto"))) {
									if(jsonObject.getString("userPhoto").startsWith("http")) {
										user.setUserPhoto(jsonObject.getString("userPhoto"));
									}else {
										user.setUserPhoto("http://images.example/" + jsonObject.getString("userPhoto"));
									}
								}
								// Joins up to three job intentions with "、", leaving out a second
								// or third that is empty or the literal "null".
								StringBuilder builder=new StringBuilder();
								builder.append(jsonObject.getString("jobIntentionName"));
								if(!"null".equals(jsonObject.getString("secondJobIntentionName"))&&!"".equals(jsonObject.getString("secondJobIntentionName"))){
									builder.append("、"+jsonObject.getString("secondJobIntentionName"));
								}
								if(!"null".equals(jsonObject.getString("thirdJobIntentionName"))&&!"".equals(jsonObject.getString("thirdJobIntentionName"))){
									builder.append("、"+jsonObject.getString("thirdJobIntentionName"));
								}
								user.setUserWantJob(builder.toString());
								user.setCityName(jsonObject.getString("cityName"));
								user.setWork_year(CommonUtils.initWorkYearByUser(jsonObject.getString("userWorkYear")));
								user.setSelf_desc(jsonObject.getString("highLightDes"));
								user.setLastLoginDateEn(jsonObject.getString("lastLoginDateEN"));
								
								// getString, getInt and getBoolean throw when a key is missing;
								// the catch below then drops the whole page and the shown list
								// stays as it was.
								user.setBackgroundFlag(jsonObject.getInt("backgroundFlag"));
								user.setVip(jsonObject.getBoolean("isVip"));
								user.setSelfLable(jsonObject.getString("selfLable"));
								users.add(user);
							}
						}
						// A page-1 response replaces the list; later pages append to it.
						if (user_pageIndex == 1) {
							userList.clear();
							userAdapter.clearData();
						}
						if (users.size() > 0) {
							userList.addAll(users);
						}
						userAdapter.setData(userList);
					} else {
						showToastMsg(object.getString("msg"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The empty or complete state is set after every success response, even one that
				// failed to parse.
				if(userList.size() == 0) {
					showEmpty();
				}else {
					showComplete();
				}
			}

			@Override
			public void failed(Object result) {
				hideProgressDialog();
				msrl_user.finishRefresh();
				is_loading = false;
				// Stepping back lets the next load-more ask for the same page again; page 1 stays
				// at 1.
				if (user_pageIndex > 1) {
					user_pageIndex--;
				}
				if(userList.size() == 0) {
					showEmpty();
				}else {
					showComplete();
				}
			}
		});
	}
	
	@Override
	public void onActivityResult(int requestCode,int resultCode,Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		// Only UIHelper.RESULT_OK from the city picker is handled. Any other result leaves the
		// filters unchanged.
		if(resultCode==UIHelper.RESULT_OK){
			switch(requestCode){
			case 101:
				// A picked city becomes the new filter, and any district choice is dropped along
				// with the old district list.
				city_txt.setText(data.getStringExtra("name"));
				city_txt.setTag(data.getStringExtra("id"));
				expectCityId=data.getStringExtra("id");
				msrl_user.finishRefresh(1000);
				user_pageIndex = 1;
				areaId="";
				city_tag=-1;
				cityArearList.clear();
				showProgressDialog(context, "");
				loadNetData();
				break;
			}
		}
	}
	
	
	class DegreeItem{
		String degreeId;
		String degreeName;
	}
	
	

	
	
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes any open popup so it is not left showing over a finished activity.
		dismiss();
	}
	
	/**
	 * Setting popUtil to null makes later checks treat the popup as closed.
	 */
	private void dismiss(){
		if(popUtil!=null){
			popUtil.dismiss();
			popUtil=null;
		}
	}
	
	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// The footer animation ends after one second whatever the result, and a pull during a
		// running request is ignored.
		msrl_user.finishLoadMore(1000);
		if (is_loading) {
			return;
		}
		user_pageIndex += 1;
		loadNetData();
	}
	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// A refresh always restarts from page 1; it does not check is_loading, so it can overlap a
		// running load-more.
		msrl_user.finishRefresh(1000);
		user_pageIndex = 1;
		loadNetData();
	}
	
	
	
	
	
}
