/*
 * Shows a full-height popup for picking a job category at two levels: a list of categories, and
 * beside it a wrap layout of the chosen category's sub-entries, all built from a category tree
 * fetched from the server. showPop builds the window and adapter, then either fetches the tree
 * through upDatePosDataTask or reuses posList from an earlier fetch on the same instance. Tapping
 * a list row highlights it and refills the wrap layout through initWel. Tapping an entry closes
 * the popup and, depending on type, writes the choice into the text views or posts it to the
 * resume update endpoint, copying it into the user's resume when the server accepts it.
 */
package shenzhen.com.cn.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.CommonUtils;


import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.user.entity.PostEntity;
import shenzhen.com.cn.user.entity.SearchPosEntity;
import shenzhen.com.cn.user.entity.UserConfig;

import zhipin.com.cn.view.AutomaticWrapLayout;

public class PostCatePopupWindow {
	
	private TextView textView;
	private Activity activity;
	private PopupWindow popupWindow;
	private MyAdapter adapter;
	/**
	 * Holds the entry chips of the selected category and is rebuilt on every initWel call.
	 */
	private AutomaticWrapLayout wel;
	private UserConfig user;
	
	//0、4只回填所选职位，1保存期望职位，2、3保存第二、第三期望职位，5保存jobsortId
	private int type;
	/**
	 * Read only for type 4, and set only by the four-argument constructor.
	 */
	private TextView textView2;
	
	public PostCatePopupWindow(TextView textView,Activity activity,int type){
		this.textView=textView;
		this.user=UserConfig.getInstance();
		this.activity=activity;
		this.type=type;
	}
	/**
	 * Unlike the three-argument constructor, this one does not fetch UserConfig, so user stays
	 * null for instances built here.
	 */
	public PostCatePopupWindow(TextView textView,TextView textView2,Activity activity,int type){
		this.textView=textView;
		this.textView2=textView2;
		this.activity=activity;
		this.type=type;
	}
	
	/**
	 * Second-level categories, each holding its third-level entries; filled by upDatePosDataTask
	 * and kept for later showPop calls on this instance.
	 */
	private List<SearchPosEntity>posList=new ArrayList<SearchPosEntity>();

	private boolean flag=true;
	/**
	 * Clearing the field lets a later showPop create a fresh window.
	 */
	public void dismiss(){
		if(popupWindow!=null){
			popupWindow.dismiss();
			popupWindow=null;
		}
	}
	public boolean isShowing(){
		return popupWindow.isShowing();
	}
	public void showPop(){
		
		Display d = activity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        int height = d.getHeight(); //获取屏幕高
        
        //获取可见区域，用于得到状态栏高度
        Rect frame = new Rect();  
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);  
        // The top of the visible frame is the status bar height, so the popup can span the screen
        // below it.
        int statusBarHeight = frame.top;  //status height
		
		View dropView=View.inflate(activity, R.layout.pop_post_listview, null);
		// A focusable window whose height is the screen height minus the status bar, for example
		// 1920 - 60 = 1860 pixels, anchored to the bottom of the screen.
		popupWindow=new PopupWindow(dropView,LayoutParams.MATCH_PARENT,height-statusBarHeight , true);
		popupWindow.showAtLocation(textView, Gravity.BOTTOM, 0, 0);
		ListView listView=(ListView)dropView.findViewById(R.id.listview);
		wel=(AutomaticWrapLayout)dropView.findViewById(R.id.wel);
		adapter=new MyAdapter();
		listView.setAdapter(adapter);
		// With no cached data, the tree is fetched only when the network is connected, and the
		// popup otherwise stays empty. With cached data, the first category is shown at once,
		// matching the adapter's starting index of 0.
		if(posList.size()==0){
			if(CommonUtils.isNetWorkConnected(activity))
			upDatePosDataTask();
		}else{
			initWel(0);
		}
		
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// getView paints the highlight from index, so index must be set before the adapter
				// is notified.
				adapter.setIndex(position);
				adapter.notifyDataSetChanged();
				initWel(position);
			}
		});
		
		dropView.findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				dismiss();
			}
		});
	}
	/**
	 * Replaces the chips in wel with one per third-level entry of the category at position, each
	 * tagged with its sortId; a category whose list is null leaves wel empty.
	 */
	private void initWel(int position){
		wel.removeAllViews();
		List<PostEntity> list=posList.get(position).getList();
		if(list==null)return;
		for (int i = 0; i < list.size(); i++) {
			View view=View.inflate(activity, R.layout.item_wels_item, null);
			TextView tv=(TextView)view.findViewById(R.id.text_left_title);
			final PostEntity entity=list.get(i);
			tv.setText(entity.getSortName());
			tv.setTag(entity.getSortId());
			tv.setBackgroundResource(R.drawable.item_tag_white_gray);
			tv.setTextColor(Color.BLACK);
			tv.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// The popup is closed first, so the text views and the server save below act
					// on the choice after the window is gone.
					if (isShowing()) {
						dismiss();
					}
					switch (type) {
					case 0:
						textView.setText(entity.getSortName());
						textView.setTag(entity.getSortId());
						break;
					case 1:
						// Only the id is posted for the main intention, and the name is applied
						// locally once the server accepts it.
						saveTaskNew("jobIntentionId", entity.getSortName(), entity.getSortId());
						break;
					case 2:
						savePosition2TaskNew("secondJobIntentionId", "secondJobIntentionName", entity.getSortName(), entity.getSortId());
						break;
					case 3:
						savePosition2TaskNew("thirdJobIntentionId", "thirdJobIntentionName", entity.getSortName(), entity.getSortId());
						break;
						
					case 4:
						textView.setText(entity.getSortName());
						textView.setTag(entity.getSortId());
						// textView2 takes the chosen name only when it is blank or holds the
						// literal text null, so any existing text there is kept.
						String text=textView2.getText().toString();
						if("".equals(text)||"null".equals(text)){
							textView2.setText(entity.getSortName());
						}
						break;
						
					case 5:
						saveTaskNew("jobsortId", entity.getSortName(), entity.getSortId());
						
						break;
					default:
						break;
					}
				}
			});
			wel.addView(view);
		}
	}
	
	/**
	 * Posts userId, the id under key and the name under name to the resume update endpoint. When
	 * the reply has code 0, it stores both values in user.resume for type 2 or 3, shows them in
	 * textView, writes true to preference 17 and toasts success; any other code gives a generic
	 * failure toast. A bare 0 reply counts as a failed fetch, and the failed callback does
	 * nothing.
	 */
	private void savePosition2TaskNew(String key,String name,final String titleValue,final String posId){
		HashMap<String, String>map=new HashMap<String, String>();
		map.put("userId", UserPrefs.read(activity, 2));
		map.put(key, posId);
		map.put(name, titleValue);
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/resume/updateMyResume.do", map, new BaseCallBack() {
		
			@Override
			public void failed(Object bizError) {

			}

			@Override
			public void success(Object result) {
				if (!"0".equals(result.toString())) {
					try {
						JSONObject jsonObject=new JSONObject(result.toString());
						int code=jsonObject.getInt("code");
						if(code==0){
							switch (type) {
							case 2:
								user.resume.setSecondJobIntentionId(posId);
								user.resume.setSecondJobIntentionName(titleValue);
								break;
							case 3:
								user.resume.setThirdJobIntentionId(posId);
								user.resume.setThirdJobIntentionName(titleValue);
								break;
							default:
								break;
							}
							textView.setText(titleValue);
							textView.setTag(posId);
							UserPrefs.write(activity, 17, "true");
							ToastDialog.showToast(activity, "保存成功");
						}else{
							ToastDialog.showToast(activity, "上传失败");
						}
					} catch (JSONException e) {
						e.printStackTrace();
						ToastDialog.showToast(activity, activity.getString(R.string.xml_parser_failed));
					}
				}else {
					ToastDialog.showToast(activity, activity.getString(R.string.app_get_fail));
				}
			}
		});
	}
	
	/**
	 * Works like savePosition2TaskNew but posts only the id under key. When the reply has code 0,
	 * it updates the intention (type 1) or jobsortId (type 5) in user.resume and textView; any
	 * other code toasts the server's msg.
	 */
	private void saveTaskNew(String key,final String titleValue,final String posId){
		HashMap<String, String>map=new HashMap<String, String>();
		map.put("userId", UserPrefs.read(activity, 2));
		map.put(key, posId);
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/resume/updateMyResume.do", map, new BaseCallBack() {

			@Override
			public void success(Object result) {
				if (!"0".equals(result.toString())) {
					try {
						JSONObject jsonObject = new JSONObject(result.toString());
						int code = jsonObject.getInt("code");
						if (code == 0) {
							if (type==1) {
								user.resume.setJobIntentionId(posId);
								user.resume.setJobIntentionTypeName(titleValue);
								UserPrefs.write(activity, 17, "true");
								textView.setText(titleValue);
								textView.setTag(posId);
							}else if(type==5){
								user.resume.setJobsortId(posId);
								user.resume.setJobsortIdName(titleValue);
								textView.setText(titleValue);
								textView.setTag(posId);
								UserPrefs.write(activity, 17, "true");
							}
							ToastDialog.showToast(activity, "保存成功");
						}else{
							ToastDialog.showToast(activity, jsonObject.getString("msg"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						ToastDialog.showToast(activity, activity.getString(R.string.xml_parser_failed));
					}
				}else {
					ToastDialog.showToast(activity, activity.getString(R.string.app_get_fail));
				}
			}

			@Override
			public void failed(Object bizError) {

			}
		});
		
	}
	
	/**
	 * Lists the second-level categories as text rows and paints the row at index with the
	 * highlight color and every other row with the page background.
	 */
	class MyAdapter extends BaseAdapter{
		private int index=0;

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView text;
			if(convertView==null){
				text=new TextView(activity);
				text.setPadding(15, 30, 15, 30);
				text.setTextColor(activity.getResources().getColor(R.color.text_gray_new));
				text.setTextSize(15);
				text.setBackgroundResource(R.color.common_activity_bg);
				// The row view tags itself, so a recycled convertView is recovered through getTag.
				text.setTag(text);
				convertView=text;
			}else{
				text=(TextView)convertView.getTag();
			}
			text.setText(posList.get(position).getName());
			// Both branches set the background because a recycled row may still carry the
			// highlight from its previous position.
			if(index==position){
				text.setBackgroundResource(R.color.item_bg);
			}else{
				text.setBackgroundResource(R.color.common_activity_bg);
			}
			return convertView;
		}
		@Override
		public int getCount() {
			return posList.size();
		}

		public int getIndex() {
			return index;
		}

		public void setIndex(int index) {
			this.index = index;
		}

		@Override
		public Object getItem(int position) {
			return posList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Rows have no stable key, so the position serves as the id.
			return position;
		}
		
	}

	private String tag="GetVersionTask";

    /**
     * 获取职位信息
     */
	public void upDatePosDataTask() {

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("sortType", "2");
		// The reply data is a three-level tree: top items (id, sortName), each with a superList of
		// second-level items, each with its own superList of third-level items (sortId, sortName,
		// iGrade).
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/dic/getDicJobSortNewListByCustomII.do", map, new BaseCallBack() {

			@Override
			public void success(Object result) {
				try {
					if (!result.equals("0")) {
						// The cache is cleared as soon as any reply other than 0 arrives, before
						// the code is checked, so a reply with a nonzero code leaves posList
						// empty.
						posList.clear();
						JSONObject jsonObject=new JSONObject(result.toString());
						String code = jsonObject.getString("code");
						if (code.equals("0") && !jsonObject.getString("data").equals("null")) {
							
							// Collects entries of all three levels, each with superCode set to its
							// parent's id and an empty superCode at the top level.
							List<PostEntity> lastList=new ArrayList<PostEntity>();
						
							JSONArray array1=jsonObject.getJSONArray("data");
							for (int i = 0; i < array1.length(); i++) {
								JSONObject jObject1=array1.getJSONObject(i);
								PostEntity postEntity=new PostEntity();
								postEntity.setSortId(jObject1.getString("id"));
								postEntity.setSortName(jObject1.getString("sortName"));
								postEntity.setSuperCode("");
								postEntity.setiGrade(0);
								lastList.add(postEntity);
								
								JSONArray array2=jObject1.getJSONArray("superList");
								for (int j = 0; j < array2.length(); j++) {
									// Each second-level item becomes one row in posList, and top
									// items are not shown, so rows from all top items end up in
									// one list; two top items with 3 and 4 children give 7 rows.
									SearchPosEntity entity=new SearchPosEntity();
									JSONObject jObject2=array2.getJSONObject(j);
									PostEntity postEntity2=new PostEntity();
									postEntity2.setSortId(jObject2.getString("sortId"));
									postEntity2.setSuperCode(jObject1.getString("id"));
									postEntity2.setSortName(jObject2.getString("sortName"));
									postEntity2.setiGrade(jObject2.getInt("iGrade"));
									entity.setName(jObject2.getString("sortName"));
									lastList.add(postEntity2);
									
									JSONArray array3=jObject2.getJSONArray("superList");
									List<PostEntity> list=new ArrayList<PostEntity>();
									for (int k = 0; k < array3.length(); k++) {
										JSONObject jObject3=array3.getJSONObject(k);
										PostEntity postEntity3=new PostEntity();
										postEntity3.setSortId(jObject3.getString("sortId"));
										postEntity3.setSuperCode(jObject2.getString("sortId"));
										postEntity3.setSortName(jObject3.getString("sortName"));
										postEntity3.setiGrade(jObject3.getInt("iGrade"));
										lastList.add(postEntity3);
										list.add(postEntity3);
									}
									entity.setList(list);
									posList.add(entity);
								}
							}
							
							// Uses the adapter and wel created by showPop, so this relies on
							// showPop having run first; any exception here or in parsing, such as
							// a missing JSON key, is only printed.
							adapter.setIndex(0);
							adapter.notifyDataSetChanged();
							initWel(0);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public void failed(Object bizError) {
				
			}
		});

	}
}
