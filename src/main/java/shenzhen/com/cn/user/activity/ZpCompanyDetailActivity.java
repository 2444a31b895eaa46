/*
 * Shows a company profile page: it reads the company id from the launching intent or from the
 * query of the intent's URI, fetches the company detail JSON once, and fills the header, website,
 * address, welfare tags, description, photo wall and job list from it. The load callback also
 * stores the company name, logo URL and description in fields that the share button, the logo
 * preview and the "查看全部" span read later. Job rows open PostEditActivity or PostDetailActivity
 * depending on the "from" extra. A tap on R.id.view toggles the bottom sheet that wraps the
 * refresh layout. The back key and the top-left button run the same exit routine before finishing.
 */
package shenzhen.com.cn.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;


import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.ShareUtil;
import shenzhen.com.cn.company.PostEditActivity;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.login.LoginAuthUtil;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.adapter.CompanyDetailImageAdapter;
import shenzhen.com.cn.user.adapter.UserPostAdapter;
import shenzhen.com.cn.user.entity.PostEntity;

public class ZpCompanyDetailActivity extends BaseActivity implements View.OnClickListener {
	
	private ImageView top_bar_left_btn;
	private RecyclerView pos_list;
	private UserPostAdapter adapter;
	private Activity activity;
	private ImageView comm_top_bar_right_btn;
	private List<PostEntity> personList = new ArrayList<>(); //招聘信息列表
	private LinearLayout img_list; //照片墙容器
	private String userId = ""; //公司ID
	private TextView company_simple_name; //公司名称
	private TextView company_full_name; //行业/规模
	private ImageView company_img; //公司头像
	private LinearLayout item_com_wel; //公司福利
	private CompanyDetailImageAdapter imageAdapter;
	/**
	 * imgs collects photoMax URLs and imgList collects photo URLs, one of each per style entry in
	 * the same order; only imgList feeds the photo wall and the preview.
	 */
	private List<String> imgs = new ArrayList<>();
	private ArrayList<String> imgList = new ArrayList<>();
	private TextView company_address; //公司地址
	private TextView company_desc; //公司简介
	private String company = ""; //公司名称
	private String user_photo = ""; //公司logo
	/**
	 * Set to true by both the success and the failure callback; onCreate skips the load when it is
	 * already true.
	 */
	private boolean flag = false;
	private BottomSheetBehavior behavior;
	private View com_desc_view; //公司简介布局
	private int type = 0; //来源（0：app外分享；1：app内进入）
	private boolean fromUm = false;
	private TextView com_web; //公司网站
	private String companyWebPage = ""; //公司网址
	private TextView tv_pos_count; //招聘职位数
	private View pos_tit; //职位布局
	/**
	 * Read from the "from" extra; 1 sends job taps to PostEditActivity, and any other value sends
	 * them to PostDetailActivity.
	 */
	private int from = 0;
	private View wel_item;
	private String companyIntroduce = ""; //公司简介
	/**
	 * Request tag passed to saveTagDataInfo together with the URL and params.
	 */
	private static String tag = "LoadTask";
	private SmartRefreshLayout refresh_layout;
	/**
	 * Holds at most one entry, the resolved logo URL; while it is empty, a tap on the logo does
	 * nothing.
	 */
	private ArrayList<String> logos = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zp_company_detail_ui);
		setStatus();
		activity = this;
		// initView has to run first, because it resolves userId and binds the views that the load
		// callback writes to.
		initView();
		// Without a network the request is never sent, and the page keeps its layout defaults.
		if (CommonUtils.isNetWorkConnected(activity)){
			if (flag) return;
			LoadTask();
		}
	}
	
	private void LoadTask() {
		
		// userId can be "" here when the intent carried no id; the request is still sent with that
		// value.
		HashMap<String, String> params = new HashMap<>();
		params.put("userId", userId);
		
		CommonGetDataDao.saveTagDataInfo(1, "http://api.example/jobFair/getCompanyDetailByAPPForSZ.do", params, tag,
				new BaseCallBack() {
			
			@Override
			public void success(Object t) {
				flag = true;
				String result = t.toString();
				
				// A raw result of "0" is treated as a failed fetch and only shows the failure
				// toast.
				if (!"0".equals(result)) {
					try {
						
						JSONObject object = new JSONObject(result);
						
						// The envelope code "0" marks success. Any other code shows the failure
						// toast and changes no views.
						if ("0".equals(object.getString("code"))) {
							
							// getString on a JSON null returns the text "null", so this file
							// compares against "null" wherever a field may be absent.
							if ("null".equals(object.getString("data"))) {
								showToastMsg("当前公司不能访问");
								return;
							}
							
							JSONObject data = object.getJSONObject("data");
							
							// The short name is also kept in company for the share texts; it stays
							// "" when the field is empty or null.
							if (!"".equals(data.getString("companyShortName")) && !"null".equals(data.getString("companyShortName"))) {
								company_simple_name.setText(data.getString("companyShortName"));
								company = data.getString("companyShortName");
							}

							if (!"".equals(data.getString("companyWebPage")) && !"null".equals(data.getString("companyWebPage"))) {
								companyWebPage = data.getString("companyWebPage");
								com_web.setText(companyWebPage);
								findViewById(R.id.lay_web).setVisibility(View.VISIBLE);
							} else {
								findViewById(R.id.lay_web).setVisibility(View.GONE);
							}

							data.getString("cityName");
							
							StringBuilder builder = new StringBuilder();
							
							String callingName = data.getString("callingName");
							if (!callingName.equals("") && !callingName.equals("null")) {
								builder.append(callingName);
							}

							// The scale code is matched against the parallel arrays
							// BottomView.com_scale_value and com_scale. For example, a code equal
							// to com_scale_value[1] appends " · " plus com_scale[1]. With no
							// industry name the text starts with " · ".
							String companyScale = data.getString("companyScale");
							if (!"".equals(companyScale) && !"null".equals(companyScale) && !"0".equals(companyScale)) {
								for (int i = 0; i < BottomView.com_scale_value.length; i++) {
									if (companyScale.equals(BottomView.com_scale_value[i])) {
										builder.append(" · ").append(BottomView.com_scale[i]);
									}
								}
							}
							
							company_full_name.setText(builder.toString());
							
							// A "null" label field leaves the welfare section as the layout set
							// it; an empty string makes initWel hide it.
							if (!"null".equals(data.getString("companyLables"))) {
								initWel(data.getString("companyLables"));
							}
							
							if (!"".equals(data.getString("companyAddress")) && !"null".equals(data.getString("companyAddress"))) {
								company_address.setVisibility(View.VISIBLE);
								company_address.setText(data.getString("companyAddress"));
								findViewById(R.id.address_lay).setVisibility(View.VISIBLE);
							} else {
								company_address.setVisibility(View.GONE);
								findViewById(R.id.address_lay).setVisibility(View.GONE);
							}
							
							if (!"".equals(data.getString("companyIntroduce")) && !"null".equals(data.getString("companyIntroduce"))) {
								
								companyIntroduce = data.getString("companyIntroduce");
								
								// Worked example: a 200-character intro becomes its first 150
								// characters plus "..." plus "查看全部", 157 characters in all. The
								// span then covers indices 153 to 157, which are exactly the four
								// link characters. LinkMovementMethod is what lets the span
								// receive the tap.
								if (companyIntroduce.length() > 150) {
									
									String showStr = companyIntroduce.substring(0, 150) + "..." + "查看全部";
									
									SpannableString string = new SpannableString(showStr);
									company_desc.setMovementMethod(LinkMovementMethod.getInstance());
									string.setSpan(new TextClick(), showStr.length() - 4, showStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
									company_desc.setText(string);
								} else {
									company_desc.setText(companyIntroduce);
								}
								
								com_desc_view.setVisibility(View.VISIBLE);
							} else {
								com_desc_view.setVisibility(View.GONE);
							}
							
							// getJSONObject throws when myUsers is missing. That jumps to the
							// catch and shows the failure toast, but the views set above keep
							// their new values.
							JSONObject replyObject = data.getJSONObject("myUsers");
							
							String str = data.getString("comLogo");
							if (!"".equals(str) && !"null".equals(str)) {
								// A logo that already points at one of the three listed hosts is
								// used as is; any other value is treated as a relative path and
								// gets the image base prefix.
								if (str.contains("www.site-one.example") || str.contains("www.site-two.example") || str.contains("www.site-three.example")) {
									user_photo = data.getString("comLogo");
								} else {
									user_photo = "http://img.example/" + data.getString("comLogo");
								}
								
								logos.clear();
								logos.add(user_photo);
								
								ImageLoader.loadImage(activity, user_photo, R.mipmap.img_logo_default, company_img);
								
								company_img.setVisibility(View.VISIBLE);
							} else {
								company_img.setVisibility(View.GONE);
							}
							
							String userName = replyObject.getString("userName");
							
							// Each style entry adds one URL to imgs and one to imgList. Both lists
							// only grow here and are never cleared.
							if (!"null".equals(data.getString("userStyleList"))) {
								JSONArray styleArray = data.getJSONArray("userStyleList");
								for (int j = 0; j < styleArray.length(); j++) {
									
									JSONObject obj = styleArray.getJSONObject(j);
									imgs.add("http://img.example/" + obj.getString("photoMax"));
									imgList.add("http://img.example/" + obj.getString("photo"));
								}
							}
							// showImages rebuilds the wall from imgList. The wall section is then
							// hidden when imgList is empty.
							showImages();
							
							if (imgList.size() == 0) {
								findViewById(R.id.lay_img).setVisibility(View.GONE);
							} else {
								findViewById(R.id.lay_img).setVisibility(View.VISIBLE);
							}
							
							// Every position row takes its publisher name, photo, title and
							// last-login value from the single myUsers object and the company
							// data, so all rows show the same publisher.
							if (!"null".equals(data.getString("positionList"))) {
								JSONArray arr = data.getJSONArray("positionList");
								for (int i = 0; i < arr.length(); i++) {
									JSONObject jsonObject = arr.getJSONObject(i);
									PostEntity entity = new PostEntity();
									entity.setPosId(jsonObject.getString("posId"));
									entity.setPosName(jsonObject.getString("postName"));
									entity.setHighestSalary(jsonObject.getString("highestSalary"));
									entity.setLatestSalary(jsonObject.getString("latestSalary"));
									entity.setCityName(jsonObject.getString("cityName"));
									entity.setWorkYear(CommonUtils.initWorkYearByPos(jsonObject.getString("workYearRan")));
									entity.setDegreeName(jsonObject.getString("degreeName"));
									entity.setPublisherName(userName);
									if (!"".equals(replyObject.getString("userPhoto")) && !"null".equals(replyObject.getString("userPhoto"))) {
										// A relative photo path gets the image base prefix, and a
										// value that starts with "http" is kept unchanged; an
										// empty or "null" photo leaves the publisher photo unset.
										if (!replyObject.getString("userPhoto").startsWith("http")) {
											entity.setPublisherPhoto("http://img.example/" + replyObject.getString("userPhoto"));
										} else {
											entity.setPublisherPhoto(replyObject.getString("userPhoto"));
										}
									}
									entity.setPublisherPost(data.getString("companyUserPosition"));
									entity.setUserId(data.getString("userId"));
									entity.setCompanyName(data.getString("companyShortName"));
									entity.setDateDiffVal(replyObject.getString("lastLoginDateEN"));
									personList.add(entity);
								}
								
								adapter.setData(personList);
							}

							// The count is personList.size(), so it is 0 when positionList is
							// "null". The same size then picks between the empty and the complete
							// page state.
							tv_pos_count.setText(personList.size() + "");

							if (personList.size() == 0){
								showEmpty();
							}else {
								showComplete();
							}

						} else {
							showToastMsg(getString(R.string.app_get_fail));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						showToastMsg(getString(R.string.app_get_fail));
					}
				} else {
					showToastMsg(getString(R.string.app_get_fail));
				}
			}
			
			// A failed request only sets flag; no toast is shown and the views keep their
			// defaults.
			@Override
			public void failed(Object t) {
				flag = true;
			}
		});
	}
	
	private void initView() {
		
		Intent intent = getIntent();
		
		tv_pos_count = (TextView) findViewById(R.id.tv_pos_count);
		
		top_bar_left_btn = (ImageView) findViewById(R.id.top_bar_left_btn);
		top_bar_left_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				// Same exit routine as onKeyDown, so keep the two in step. When the page came from
				// outside the app (type 0), preference 3 equal to "0" together with preference 5
				// equal to "2" starts NewUserMainAcivity in a new task. Preference 3 with any
				// other value starts LoginAuthUtil.login instead. finish runs in every case.
				if (fromUm || type == 0) {
					if ("0".equals(UserPrefs.read(mBaseContext, 3))) {
						if ("2".equals(UserPrefs.read(mBaseContext, 5))) {
							startActivity(new Intent(mBaseContext, NewUserMainAcivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
						}
					} else {
						LoginAuthUtil.login(mBaseContext);
					}
				}
				
				finish();
			}
		});
		
		comm_top_bar_right_btn = (ImageView) findViewById(R.id.comm_top_bar_right_btn);
		comm_top_bar_right_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Before a logo has been loaded, user_photo is "", so the app logo string resource
				// is shared instead.
				String img = user_photo;
				if (img.equals("")) {
					img = getString(R.string.logo_url);
				}

				// Path handed to ShareUtil along with the texts and link; it carries the company
				// id as a query parameter.
				String wxPath = "/pages/companyDetails/companyDetails?userId=" + userId;

				new ShareUtil(activity, getContentView(), setShareContent(),
						setShareDesc(), setSinaContent(), getShareUrl(), img, wxPath).showChooseDialog();
			}
		});
		
		pos_list = (RecyclerView) findViewById(R.id.pos_list);
		adapter = new UserPostAdapter(activity);
		adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerView parent, View v, int position) {
				// Guards taps that arrive before the load has filled personList; position indexes
				// personList directly.
				if (personList.size() == 0) return;
				
				if (from == 1) {
					Intent intent = new Intent(activity, PostEditActivity.class);
					intent.putExtra("posId", personList.get(position).getPosId());
					intent.putExtra("posName", personList.get(position).getPosName());
					startActivity(intent);
				} else {
					Intent intent = new Intent(activity, PostDetailActivity.class);
					intent.putExtra("posId", personList.get(position).getPosId());
					intent.putExtra("userId", personList.get(position).getUserId());
					intent.putExtra("posName", personList.get(position).getPosName());
					intent.putExtra("type", 1);
					startActivity(intent);
				}
			}
		});
		pos_list.setAdapter(adapter);
		
		img_list = (LinearLayout) findViewById(R.id.img_list);
		company_img = (ImageView) findViewById(R.id.company_img);
		company_img.setOnClickListener(this);
		company_simple_name = (TextView) findViewById(R.id.company_simple_name);
		company_full_name = (TextView) findViewById(R.id.company_full_name);
		com_web = (TextView) findViewById(R.id.com_web);
		com_web.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					
					Uri data = companyWebPage.startsWith("http") ? Uri.parse(companyWebPage) : Uri.parse("http://" + companyWebPage);
					intent.setData(data);
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		});
		company_address = (TextView) findViewById(R.id.company_address);
		company_desc = (TextView) findViewById(R.id.company_desc);
		com_desc_view = findViewById(R.id.com_desc_view);
		
		refresh_layout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
		// Pull-to-refresh is switched off; the layout serves only as the bottom sheet that
		// behavior controls.
		refresh_layout.setEnableRefresh(false);
		
		// BottomSheetBehavior.from throws unless refresh_layout carries a BottomSheetBehavior
		// inside a CoordinatorLayout in the layout file.
		behavior = BottomSheetBehavior.from(refresh_layout);
		
		pos_tit = findViewById(R.id.pos_tit);
		
		Uri uri = intent.getData();
		try {
			// type 1 takes the id from the "userId" extra; any other type reads it from the URI
			// query. A null URI throws, the empty catch swallows it, and userId stays "".
			type = intent.getIntExtra("type", 0);
			
			if (type == 1) {
				userId = intent.getStringExtra("userId");
			} else {
				userId = uri.getQueryParameter("userId");
			}
		} catch (Exception e) {}
		
		from = intent.getIntExtra("from", 0);
		// With a missing or empty id, the share-button check, item_com_wel and the R.id.view
		// listener below are all skipped.
		if (userId == null || "".equals(userId)) {
			userId = "";
			return;
		}
		
		try {
			// Numeric ids above 10000000 hide the share button. Non-numeric ids throw
			// NumberFormatException, which is ignored, so the button stays visible.
			if (Integer.parseInt(userId) > 10000000) {
				comm_top_bar_right_btn.setVisibility(View.GONE);
			}
		} catch (NumberFormatException e) {}
		
		item_com_wel = (LinearLayout) findViewById(R.id.item_com_wel);
		
		findViewById(R.id.view).setOnClickListener(this);
	}
	
	private void initWel(String labels) {
		
		// Old tags are removed first so a repeated call does not duplicate them.
		item_com_wel.removeAllViews();
		
		if (labels.equals("")) {
			item_com_wel.setVisibility(View.GONE);
			findViewById(R.id.com_wel_lay).setVisibility(View.GONE);
		} else {
			
			item_com_wel.setVisibility(View.VISIBLE);
			findViewById(R.id.com_wel_lay).setVisibility(View.VISIBLE);
			
			// Example: "a,b" becomes two tag views. String.split drops trailing empty pieces, so
			// "a,b," also gives two, while ",a" gives an empty first tag.
			if (labels.contains(",")) {
				String[] split = labels.split(",");
				for (int i = 0; i < split.length; i++) {
					
					wel_item = View.inflate(this, R.layout.item_com_wel_tag, null);
					TextView item_view = (TextView) wel_item.findViewById(R.id.text_left_title);
					item_view.setText(split[i]);
					item_com_wel.addView(wel_item);
				}
				
			} else {
				wel_item = View.inflate(this, R.layout.item_com_wel_tag, null);
				TextView item_view = (TextView) wel_item.findViewById(R.id.text_left_title);
				item_view.setText(labels);
				item_com_wel.addView(wel_item);
			}
		}
		
	}
	
	private void showImages() {
		
		img_list.removeAllViews();
		
		for (int i = 0; i < imgList.size(); i++) {
			
			// A final copy of the index is needed so that each click listener remembers its own
			// photo.
			final int position = i;
			
			View wall_view = LayoutInflater.from(activity).inflate(R.layout.item_commany_img, null);
			ImageView img = (ImageView) wall_view.findViewById(R.id.item_img);
			ImageLoader.loadImage(activity, imgList.get(i), R.mipmap.no_data_bg, img);
			
			img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					if (imgList.size() == 0) return;
					
					Intent intent = new Intent(activity, PhotoPreview.class);
					intent.putExtra("type", 0);
					intent.putExtra("pos", position);
					// The preview gets the whole thumbnail list plus the tapped index, so it can
					// page through every photo starting from the tapped one.
					intent.putExtra("pathList", imgList);
					startActivity(intent);
				}
			});
			
			img_list.addView(wall_view);
		}
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.company_img) { //公司头像
			// logos stays empty when the response had no logo, so the preview is not opened with
			// an empty list.
			if (logos.size() == 0) return;
			
			Intent intent = new Intent(activity, PhotoPreview.class);
			intent.putExtra("type", 0);
			intent.putExtra("pos", 0);
			intent.putExtra("pathList", logos);
			startActivity(intent);
		} else if (id == R.id.view) {
			// Any state other than collapsed, including expanded and mid-drag, collapses the
			// sheet; only a collapsed sheet expands.
			if (behavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
				behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
			} else {
				behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
			}
		}
	}
	
	/**
	 * Span placed over the trailing "查看全部" of a truncated intro. A tap replaces the text with the
	 * full companyIntroduce, which also removes the span, so the link works only once.
	 */
	class TextClick extends ClickableSpan {
		
		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			// Draws the link in color_salary without an underline, instead of the default link
			// style.
			ds.setColor(getResources().getColor(R.color.color_salary));
			ds.setUnderlineText(false);
		}
		
		@Override
		public void onClick(View widget) {
			company_desc.setText(companyIntroduce);
		}
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handles only the down action of the back key and consumes it by returning true, so the
		// default back handling does not also run.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (fromUm || type == 0) {
				if ("0".equals(UserPrefs.read(mBaseContext, 3))) {
					if ("2".equals(UserPrefs.read(mBaseContext, 5))) {
						startActivity(new Intent(mBaseContext, NewUserMainAcivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					}
				} else {
					LoginAuthUtil.login(mBaseContext);
				}
			}
			
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	private String getShareUrl() {
		// Link built from the current userId; it is used both as the share URL and inside the Sina
		// text.
		return "http://api.example/jobFair/getCompanyDetailForSZII.do?userId=" + userId + "&appType=SZ";
	}
	
	private String setShareContent() {
		// company is still "" if the load has not finished, and the text then reads with no
		// company name.
		return "【" + getString(R.string.app_name) + "】" + company + "正在热招";
	}
	
	private String setShareDesc() {
		return "想了解更多信息，来" + getString(R.string.app_name) + "吧！";
	}
	
	private String setSinaContent() {
		// Same lead text as setShareContent, followed by the share URL as the "more details" link.
		return "【" + getString(R.string.app_name) + "】" + company + "正在热招，更多详情点击：" + getShareUrl();
	}
}
