/*
 * Shows the user's purchase records as a paged list, fetched ten rows at a time by POST, with
 * pull-to-refresh and load-more when the footer is reached. initView wires the views, footer and
 * adapter, then calls loadPosNetData with the init action. onRefresh resets pageIndex to 1 before
 * loading. onScrollStateChanged advances pageIndex only when curLvDataState allows more and no
 * load is running. The fields pageIndex, curLvDataState and loading are shared by these paths. The
 * callback either replaces list (init or refresh) or appends to it (scroll); the adapter reads
 * that same list.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.CommonUtils;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.SwipeRefUtils;
import shenzhen.com.cn.common.view.CustomDialogPay;
import shenzhen.com.cn.user.adapter.BuyRecordsAdapter;
import shenzhen.com.cn.user.entity.BuyRecordsEnity;

public class BuyRecordsActivity extends BaseActivity 
implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener{

	/**【上下文，list，适配器】*/
	private Context context;
	/**
	 * The adapter is built over this same instance, so it is changed in place and then
	 * notifyDataSetChanged is called, never reassigned.
	 */
	private List<BuyRecordsEnity> list = new ArrayList<BuyRecordsEnity>();
	private BuyRecordsAdapter adapter;
	
	/**【分页加载参数】**/
	private int pageIndex = 1; 
	/**【列表显示状态：4=已全部加载 5=可继续加载 6=无数据显示空白页】*/
	private int curLvDataState;
	/**【是否正在加载...】*/
	private boolean loading = false;
	/**【底部动态加载页】**/
	private View footer_view;
	private TextView footer_textview;
	private ProgressBar footer_progressbar;
	
	/**【空白加载页】**/
	private View ll_records_null;
	private TextView toast_txt;
	private View ll_records_content;
	private int flag;//flag=1时显示支付弹窗
	
	private ListView lv_records;

	private SwipeRefreshLayout sr_list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buy_records);
		initTop("购买记录");
		context=this;
		initView();
	}

	private void initView() {
		// Defaults to 0 when the extra is absent. The pay dialog's OK button only dismisses it.
		flag=getIntent().getIntExtra("flag", 0);
		if(flag==1){
			final CustomDialogPay dialogPay=new CustomDialogPay(context);
			dialogPay.show();
			dialogPay.setOKclick(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialogPay.dismiss();
				}
			});
		}
		ll_records_content = findViewById(R.id.ll_records_content);
		ll_records_null = findViewById(R.id.ll_records_null);
		toast_txt = (TextView) findViewById(R.id.toast_txt);
		
		sr_list = (SwipeRefreshLayout) findViewById(R.id.sr_list);
		lv_records = (ListView) findViewById(R.id.lv_records);
		
		//【设置刷新样式】
		SwipeRefUtils.srlSetting(sr_list);
		//【设置刷新监听】
		sr_list.setOnRefreshListener(this);
		//【加载更多监听】
		lv_records.setOnScrollListener(this);
		//【添加的底部的加载页面】
		footer_view = LayoutInflater.from(context).inflate(R.layout.listview_footer, null);
		footer_textview = (TextView) footer_view.findViewById(R.id.listview_foot_more);
		footer_progressbar = (ProgressBar) footer_view.findViewById(R.id.listview_foot_progress);
		// The footer is added before setAdapter, which older ListView versions require. The footer
		// sits at adapter position list.size(), which onScrollStateChanged uses to detect the
		// bottom.
		lv_records.addFooterView(footer_view);
		//【条目点击事件】
		lv_records.setOnItemClickListener(this);
		//【绑定适配器】
		adapter = new BuyRecordsAdapter(list, context);
		lv_records.setAdapter(adapter);
		//【加载数据】（1=初次加载）
		int listview_action = UIHelper.LISTVIEW_ACTION_INIT;	
		loadPosNetData(pageIndex, listview_action);
	}
	
	/** listview_action：1=初次加载 2=下拉刷新 3=上拉加载更多；请求使用当前的 pageIndex */
	public void loadPosNetData(int page, final int listview_action) {
		// When offline, the state stays MORE so a later scroll can retry. The pageIndex that
		// onScrollStateChanged already advanced is rolled back, but never below 1. For example, a
		// scroll to page 3 while offline leaves pageIndex at 2.
		if (!CommonUtils.isNetWorkConnected(context)){
			curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
			footer_textview.setText("网络无连接");
			SwipeRefUtils.setStopRefreshing(sr_list);
			footer_progressbar.setVisibility(View.GONE);
			loading = false;
			pageIndex--;
			if(pageIndex < 1){
				pageIndex = 1;
			}
			return;
		}
		// Set before the request and cleared in both callbacks, so onScrollStateChanged cannot
		// start a second load while one is pending.
		loading=true;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pageNo", pageIndex + "");
		params.put("pageSize", 10 + "");
		params.put("userId", UserPrefs.read(context, 2));
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://service.example/resuOrder/getResumeOrderList.do", params, new BaseCallBack() {

			@Override
			public void success(Object arg0) {
				// A raw response of "0" is handled like a network failure, in the else branch
				// below.
				if (!"0".equals(arg0.toString())) {
					try {
						JSONObject jsonobj = new JSONObject(arg0.toString());
						List<BuyRecordsEnity> dataList = new ArrayList<BuyRecordsEnity>();
								
						// A non-zero code leaves the list and the state unchanged. Only the
						// refresh spinner and the footer progress are stopped below.
						if (jsonobj.getInt("code") == 0) {
							JSONArray data = jsonobj.getJSONArray("data");
							for (int i = 0; i < data.length(); i++) {
								JSONObject jsonObject = data.getJSONObject(i);
								BuyRecordsEnity buyRecordsEnity=new BuyRecordsEnity();
								buyRecordsEnity.setRecordsName(jsonObject.getString("orderName"));
								buyRecordsEnity.setRecordsTime(jsonObject.getString("createDate"));
								buyRecordsEnity.setStartTime(jsonObject.getString("startDate"));
								buyRecordsEnity.setEndTime(jsonObject.getString("endDate"));
								buyRecordsEnity.setStatus(jsonObject.getInt("status"));
								dataList.add(buyRecordsEnity);
							}
							//【请求结束】
							footer_textview.setVisibility(View.VISIBLE);
							// The count is the server's total, not this page's size. It is drawn
							// in red through Html.fromHtml.
							String toastHint="您一共购买<font color='#f94a4a'>"+jsonobj.getInt("count")
									+"</font>个服务项目";
							toast_txt.setText(Html.fromHtml(toastHint));
							//【判断是否存在数据，绑定适配器】
							if (dataList.size() > 0) {
								//【切换页面，保持ListView】
								ll_records_content.setVisibility(View.VISIBLE);
								ll_records_null.setVisibility(View.GONE);
								//【绑定数据】(初次加载、下拉刷新)
								if (listview_action == UIHelper.LISTVIEW_ACTION_INIT || listview_action == UIHelper.LISTVIEW_ACTION_REFRESH) {
									list.clear();
									list.addAll(dataList);
									adapter.notifyDataSetChanged();
								} else if (listview_action == UIHelper.LISTVIEW_ACTION_SCROLL) {
									list.addAll(dataList);
									adapter.notifyDataSetChanged();
								}
								//【根据本次服务器请求获取 确定是否还有下一页数据】
								if (dataList.size() < 10) {
									//【已全部加载】
									curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
									footer_textview.setText("已全部加载");
								} else if (dataList.size() == 10) {
									//【可加载更多】
									curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
									footer_textview.setText("加载更多");
								}
							}
							//【不存在数据】
							else {
								// Empty data on page 1 swaps to the blank page. Empty data on a
								// later page only marks the list FULL and keeps the rows already
								// shown.
								if(pageIndex ==1){
									//【切换页面组建，显示空白页面】
									ll_records_content.setVisibility(View.GONE);
									ll_records_null.setVisibility(View.VISIBLE);
									curLvDataState = UIHelper.LISTVIEW_DATA_EMPTY;
									footer_textview.setText("暂无数据");
								}else{
									//【底部文字没有更多数据】
									curLvDataState = UIHelper.LISTVIEW_DATA_FULL;
									footer_textview.setText("加载完毕");
								}
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				//【网络连接异常】
				else {
					curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
					footer_textview.setText(getString(R.string.http_exception_error));
					// Only a scroll load rolls back pageIndex, since init and refresh already use
					// page 1.
					if (listview_action == UIHelper.LISTVIEW_ACTION_SCROLL) {
						pageIndex--;
					}
				}
				//【刷新结束】
				//【下拉刷新清除界面】
				SwipeRefUtils.setStopRefreshing(sr_list);
				//【底部加载框消失】
				footer_progressbar.setVisibility(View.GONE);
				// Reached on every success path, including a JSONException or a non-zero code, so
				// load-more is never left blocked.
				loading = false;
			}
			@Override
			public void failed(Object arg0) {
				curLvDataState = UIHelper.LISTVIEW_DATA_MORE;
				footer_textview.setText(getString(R.string.http_exception_error));
				if (listview_action == UIHelper.LISTVIEW_ACTION_SCROLL) {
					pageIndex--;
				}
				SwipeRefUtils.setStopRefreshing(sr_list);
				footer_progressbar.setVisibility(View.GONE);
				loading = false;
			}
		});
	}

	@Override
	public void onRefresh() {
		// Refresh always restarts at page 1, and the callback then clears list before adding the
		// new rows.
		pageIndex = 1;
		loadPosNetData(pageIndex , UIHelper.LISTVIEW_ACTION_REFRESH);
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// With the footer at position list.size(), this check means the footer is the last visible
		// row. For example, with 10 records the footer is position 10.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lv_records.getLastVisiblePosition() == list.size() && lv_records.getChildCount() > 0) {
			// getChildAt takes an index among visible children, so the adapter position is turned
			// into an offset from the first visible row.
			int lastPosition = lv_records.getLastVisiblePosition() - lv_records.getFirstVisiblePosition();
			//【滑到底部、可加载更多且不在加载中时，加载下一页】
			if (lv_records.getChildAt(lastPosition).getBottom() == lv_records.getBottom() - lv_records.getPaddingBottom()
					&& (curLvDataState == UIHelper.LISTVIEW_DATA_MORE) && (loading != true)) {
				// pageIndex is advanced before loadPosNetData reads it; failed or offline scroll
				// loads undo this increment.
				pageIndex++;
				lv_records.setTag(UIHelper.LISTVIEW_DATA_LOADING);
				//【更改底部开始加载】
				footer_textview.setText("载入中...");
				//【设置底部加载框显示】
				footer_progressbar.setVisibility(View.VISIBLE);
				//【联网请求】
				loadPosNetData(pageIndex, UIHelper.LISTVIEW_ACTION_SCROLL);
			}
		}
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}

}
