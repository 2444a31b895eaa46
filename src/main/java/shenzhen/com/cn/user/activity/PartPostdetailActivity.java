/*
 * Shows one job position's detail screen. On creation it reads posId and userId from intent extras
 * or from the data URI, fetches the position through PartDao, and fills text views, tag chips and
 * images from the JSON "data" object and its nested myCompanyDTO. The fetch callback also stores
 * postDuty, isFavorite, easemobUserName, userName, userPhoto, companyName and the coordinates,
 * which later clicks rely on, so applying, contacting, sharing and the boss-published screen only
 * carry real values once that callback has run. Applying runs through attention() and contacting
 * through getDataTask() and then gotoContact(), and both send profile-incomplete codes to
 * toContact()'s dialog.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.GsonUtils;
import shenzhen.com.cn.common.util.ShareUtil;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.dao.PartDao;
import shenzhen.com.cn.dao.PostDetailActivityDao;
import shenzhen.com.cn.im.ChatActivity;
import shenzhen.com.cn.login.LoginAuthUtil;
import shenzhen.com.cn.user.entity.PartEntity;
import shenzhen.com.cn.user.entity.UserConfig;

import zhipin.com.cn.view.AutomaticWrapLayout;
import zhipin.com.cn.view.CircleImageView;

/**
 * 兼职详情
 * 
 */
public class PartPostdetailActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Both ids start empty and are replaced in initData; every request and the share URL use them,
	 * and the contact button returns silently while either is still empty.
	 */
	private String userId = "", posId = "";
	private Context mContext;
	private String easemobUserName;
	/** 公司名称 */
	private String companyName;
	private boolean is_favire = false;
	/**
	 * Only read from the intent when type is 1; when true, the top-bar back button may open the
	 * main screen or the login flow before finishing.
	 */
	private boolean fromUm;
	/**
	 * Replaced by the server's isFavorite value; only "1" makes the apply button read as already
	 * applied.
	 */
	private String isFavorite = "2";
	private AutomaticWrapLayout wel;
	private TextView tvCompanySize, focus_view, item_pos_number, item_user_name, item_user_mem_name, tvCompanyName, tv_person_num;
	private TextView tvPartPostName, tvPartPostSalary, tvSalaryEnd, tvPartType, tvCity, tvSex, tvLongTime, tvJobTime;
	private TextView tvSalaryType, tvWorkTime, tvAddr;
	private TextView pos_statement;
	private String postDuty;
	private View layout_pos_statement, btn_show_all;
	private CircleImageView item_img;
	private ImageView logo_img, boss_img;
	/** 用户名、头像 */
	private String userName, userPhoto;
	/**
	 * Set only when myCompanyDTO holds something other than the text "null", so they stay null
	 * otherwise.
	 */
	private String addressLat, addressLng;
	private UserConfig config;

	/**
	 * Dismisses the report sheet so it does not outlive the activity, and drops the reference.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (bottomView != null) {
			bottomView.dismiss();
			bottomView = null;
		}
	}

	/**
	 * initView must run before initData because the fetch callback writes into the views that
	 * initView binds.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_part_detail);
		mContext = this;
		config = UserConfig.getInstance();
		initView();
		initData();
	}

	/**
	 * 1 means the ids came as intent extras; any other value means they are read from the data
	 * URI. onKeyDown also branches on it.
	 */
	private int type = 0;

	/**
	 * Binds the views and registers this activity as click listener for the listed ids;
	 * item_pos_number gets its own listener later, inside the fetch callback.
	 */
	private void initView() {
		((TextView) findViewById(R.id.comm_top_bar_mid_text)).setText("职位详情");
		// Top-bar right button, drawn with the report icon; it opens the report sheet.
		comm_top_bar_right_btn = (TextView) findViewById(R.id.comm_top_bar_right_btn);
		Util.setDrowableRight(this, comm_top_bar_right_btn, R.mipmap.img_jubao);
		comm_top_bar_right_btn.setVisibility(View.VISIBLE);
		comm_top_bar_right_btn.setOnClickListener(this);
		tvPartPostName = (TextView) findViewById(R.id.tv_par_name);
		tvPartPostSalary = (TextView) findViewById(R.id.tv_pos_salary);
		tvSalaryEnd = (TextView) findViewById(R.id.tv_salary_end);
		tvSalaryType = (TextView) findViewById(R.id.tv_salary_type);
		tvPartType = (TextView) findViewById(R.id.tv_part_type);
		tvCity = (TextView) findViewById(R.id.tv_city);
		tvSex = (TextView) findViewById(R.id.tv_sex);
		tv_person_num = (TextView) findViewById(R.id.tv_person_num);
		tvLongTime = (TextView) findViewById(R.id.tv_long_time);
		tvJobTime = (TextView) findViewById(R.id.tv_job_time);
		tvWorkTime = (TextView) findViewById(R.id.tv_work_time);
		tvAddr = (TextView) findViewById(R.id.tv_addr);
		pos_statement = (TextView) findViewById(R.id.pos_statement);

		layout_pos_statement = findViewById(R.id.layout_pos_statement);
		btn_show_all = findViewById(R.id.btn_show_all);
		btn_show_all.setOnClickListener(this);

		wel = (AutomaticWrapLayout) findViewById(R.id.item_com_wel);
		tvCompanySize = (TextView) findViewById(R.id.com_size);
		tvCompanyName = (TextView) findViewById(R.id.companyName);
		item_pos_number = (TextView) findViewById(R.id.item_pos_number);
		item_user_name = (TextView) findViewById(R.id.item_user_name);
		item_user_mem_name = (TextView) findViewById(R.id.item_user_mem_name);
		focus_view = (TextView) findViewById(R.id.focus_view);
		logo_img = (ImageView) findViewById(R.id.logo_img);
		item_img = (CircleImageView) findViewById(R.id.item_img);
		boss_img = (ImageView) findViewById(R.id.boss_img);
		findViewById(R.id.focus_view).setOnClickListener(this);
		findViewById(R.id.to_contact_btn).setOnClickListener(this);
		findViewById(R.id.share_view).setOnClickListener(this);
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
		findViewById(R.id.rl_addr).setOnClickListener(this);
		findViewById(R.id.com_lay).setOnClickListener(this);
	}

	/**
	 * Picks the id source by the "type" extra, then requests the position with the posId, userId,
	 * a fixed workType of "3" and the value stored under preference key 2 as personId.
	 */
	private void initData() {
		Uri uri = getIntent().getData();
		type = getIntent().getIntExtra("type", 0);
		if (type == 1) {
			posId = getIntent().getStringExtra("posId");
			userId = getIntent().getStringExtra("userId");
			fromUm = getIntent().getBooleanExtra("um", false);
		} else {
			posId = uri.getQueryParameter("posId");
			userId = uri.getQueryParameter("userId");
		}
		HashMap<String, String> params = new HashMap<>();
		params.put("posId", posId);
		params.put("userId", userId);
		params.put("workType", "3");
		params.put("personId", UserPrefs.read(mContext, 2));
		PartDao.getPartDetail("http://api.example/position/getPositionDetail.do", params, new BaseCallBack() {
			@Override
			public void success(Object o) {
				// The "data" member comes back as a JSON string; a missing member or the literal
				// text "null" closes the screen with a toast.
				String data = GsonUtils.getJsonForString(o.toString(), "data");
				if (null == data || data.equals("null")) {
					showToastMsg("该职位暂时无法访问");
					finish();
					return;
				}
				String posStatus = GsonUtils.getJsonForString(data, "posStatus");
				// Only posStatus "0" or "2" lets the screen load; any other value, including a
				// missing one, shows a toast and finishes.
				if (!"0".equals(posStatus) && !"2".equals(posStatus)) {
					showToastMsg("该职位暂时无法访问，请刷新列表重试");
					finish();
					return;
				}
				PartEntity bean = (PartEntity) GsonUtils.StringToObject(data, PartEntity.class);
				tvPartPostName.setText(bean.getPostName());
				tvPartPostSalary.setText(bean.getSalaryPt() + "");
				// For example, a unit name of 天 gives the suffix "元/天" next to the salary number.
				tvSalaryEnd.setText("元/" + bean.getSalaryPtUnitName());
				// Only parttimeType 1 has a date range; for any other value the whole row is
				// hidden, not just left blank.
				if (1 == bean.getParttimeType()) {
					tvLongTime.setText(bean.getWorkDateStart() + " - " + bean.getWorkDateEnd());
				} else {
					findViewById(R.id.lay_long_time).setVisibility(View.GONE);
				}
				tvSalaryType.setText(bean.getSettleStyleName());
				tvPartType.setText(bean.getJobsortIdName());
				tvCity.setText(bean.getCityName());
				// An empty sex requirement is shown as "男女不限" instead of a blank field.
				if (!TextUtils.isEmpty(bean.getReqSexName())) {
					tvSex.setText(bean.getReqSexName());
				} else {
					tvSex.setText("男女不限");
				}
				tv_person_num.setText("招聘" + bean.getPeopleNum() + "人");
				tvJobTime.setText(bean.getWorkDateTypeName());
				// With both flags 1 this yields "白班<day time>  夜班<night time>"; with neither flag
				// it stays empty.
				StringBuilder workTimes = new StringBuilder();
				if (bean.getWhiteWorkFlag() == 1) {
					workTimes.append("白班" + bean.getWhiteWorkTimeName() + "  ");
				}
				if (bean.getBlackWorkFlag() == 1) {
					workTimes.append("夜班" + bean.getBlackWorkTimeName());
				}
				tvWorkTime.setText(workTimes.toString());//工作时间
				// A null duty becomes "" so the length check below never sees null; the text
				// "null" is also treated as no statement.
				postDuty = bean.getPostDuty() == null ? "" : bean.getPostDuty();
				isFavorite = bean.getIsFavorite();
				if ("".equals(postDuty) || "null".equals(postDuty)) {
					layout_pos_statement.setVisibility(View.GONE);
				} else {
					layout_pos_statement.setVisibility(View.VISIBLE);
				}
				// Longer than 140 characters: a 200-character duty shows its first 140 plus "...",
				// and the show-all button restores the full postDuty kept in the field.
				if (postDuty.length() > 140) {
					pos_statement.setText(postDuty.substring(0, 140) + "...");
					btn_show_all.setVisibility(View.VISIBLE);
				} else {
					pos_statement.setText(postDuty);
					btn_show_all.setVisibility(View.GONE);
				}

				// Company fields live in a nested myCompanyDTO JSON string, and each value below
				// is pulled from it as a string.
				String myCompanyDTO = GsonUtils.getJsonForString(data, "myCompanyDTO");
				String companyAddress = GsonUtils.getJsonForString(myCompanyDTO, "companyAddress");
				String companyLables = GsonUtils.getJsonForString(myCompanyDTO, "companyLables");
				if (!TextUtils.isEmpty(companyAddress)) {
					tvAddr.setText(companyAddress);
					findViewById(R.id.rl_addr).setVisibility(View.VISIBLE);
				} else {
					findViewById(R.id.rl_addr).setVisibility(View.GONE);
				}
				if (!TextUtils.isEmpty(companyLables)) {
					initWel(companyLables);
				}
				// Sets the apply button's label from the server flag, so an already-applied
				// position reads "已申请" on load.
				if (isFavorite.equals("1")) {
					is_favire = true;
					focus_view.setText("已申请");
				} else {
					is_favire = false;
					focus_view.setText("申请职位");
				}
				String addressLat = GsonUtils.getJsonForString(myCompanyDTO, "addressLat");
				String addressLng = GsonUtils.getJsonForString(myCompanyDTO, "addressLng");
				// The literal "null" is skipped here, leaving the fields unset.
				if (!addressLat.equals("null")) {
					PartPostdetailActivity.this.addressLat = addressLat;
				}
				if (!addressLng.equals("null")) {
					PartPostdetailActivity.this.addressLng = addressLng;
				}
				// Chat account of the company user; the contact button refuses to continue when it
				// is null, "null" or empty.
				easemobUserName = GsonUtils.getJsonForString(myCompanyDTO, "easemobUserName");
				String companyScale = GsonUtils.getJsonForString(myCompanyDTO, "companyScale");
				String companyUserPosition = GsonUtils.getJsonForString(myCompanyDTO, "companyUserPosition");
				String posCounts = GsonUtils.getJsonForString(myCompanyDTO, "posCounts");
				companyName = GsonUtils.getJsonForString(myCompanyDTO, "companyShortName");
				String comLogo = GsonUtils.getJsonForString(myCompanyDTO, "comLogo");
				String myUsers = GsonUtils.getJsonForString(myCompanyDTO, "myUsers");
				userPhoto = GsonUtils.getJsonForString(myUsers, "userPhoto");
				userName = GsonUtils.getJsonForString(myUsers, "userName");
				// A non-empty photo value that does not contain any of the three listed host names
				// is treated as a relative path and prefixed with the image host.
				if (!"".equals(userPhoto) && !"null".equals(userPhoto)) {
					if (!userPhoto.contains("www.partner-one.example") && !userPhoto.contains("www.partner-two.example")
							&& !userPhoto.contains("www.partner-three.example")) {
						userPhoto = "http://images.example/" + userPhoto;
					}
				}
				// With an authRealBoss object, the badge shows only when bossStatus is 2. Without
				// one, it depends on the numeric posId: "10000001" shows it, "999" hides it.
				String authRealBoss = GsonUtils.getJsonForString(myCompanyDTO, "authRealBoss");
				if (!"null".equals(authRealBoss)) {
					if (GsonUtils.getJsonForInt(authRealBoss, "bossStatus") == 2) {
						boss_img.setVisibility(View.VISIBLE);
					} else {
						boss_img.setVisibility(View.GONE);
					}
				} else {
					if (Integer.parseInt(posId) > 10000000) {
						boss_img.setVisibility(View.VISIBLE);
					} else {
						boss_img.setVisibility(View.GONE);
					}
				}
				String callingName = GsonUtils.getJsonForString(myCompanyDTO, "callingName");
				String cityName = GsonUtils.getJsonForString(myCompanyDTO, "cityName");
				// Builds "name·job title"; the title is appended only when a name exists, so a
				// title alone shows nothing.
				StringBuilder sBuilder = new StringBuilder();
				if (!"null".equals(userName) && !"".equals(userName)) {
					sBuilder.append(userName);
					if (!"null".equals(companyUserPosition) && !"".equals(companyUserPosition)) {
						sBuilder.append("·" + companyUserPosition);
					}
				}

				item_user_name.setText(sBuilder.toString());
				// A count of "0" hides the label, but its text is still set.
				if (posCounts.equals("0")) {
					item_pos_number.setVisibility(View.GONE);
				} else {
					item_pos_number.setVisibility(View.VISIBLE);
				}
				item_pos_number.setText(posCounts + "个职位");
				// The photo loads only when userPhoto is non-empty, with a default avatar as
				// placeholder.
				if (!userPhoto.equals("")) {
					ImageLoader.loadCircle(mContext, userPhoto, R.mipmap.user_default, item_img);
				}
				// The logo path is always prefixed with the image host, unlike the user photo.
				if (!comLogo.equals("null")) {
					ImageLoader.loadImage(mBaseContext, "http://images.example/" + comLogo, R.mipmap.img_logo_default, logo_img);
				}

				// Reuses the builder for "city | scale | industry", skipping any part that is
				// empty or "null".
				sBuilder = new StringBuilder();
				if (!"".equals(cityName) && !"null".equals(cityName)) {
					sBuilder.append(cityName);
				}
				// Scale codes map to labels through BottomView's parallel arrays: a match at index
				// i appends com_scale[i], and an unmatched code or "0" adds nothing.
				if (!"".equals(companyScale) && !"null".equals(companyScale) && !"0".equals(companyScale)) {
					for (int i = 0; i < BottomView.com_scale_value.length; i++) {
						if (companyScale.equals(BottomView.com_scale_value[i])) {
							sBuilder.append(" | ");
							sBuilder.append(BottomView.com_scale[i]);
							break;
						}
					}
				}
				if (!"".equals(callingName) & !"null".equals(callingName)) {
					sBuilder.append(" | ");
					sBuilder.append(callingName);
				}
				// Without a city, the string starts with " | ", for example " | 20-99人 | 互联网", and
				// the first separator is removed to give "20-99人 | 互联网". The pipe is escaped
				// because replaceFirst takes a regex.
				if (sBuilder.toString().startsWith(" | ")) {
					tvCompanySize.setText(sBuilder.toString().replaceFirst(" \\| ", ""));
				} else {
					tvCompanySize.setText(sBuilder.toString());
				}
				if (!TextUtils.isEmpty(companyName)) {
					tvCompanyName.setText(companyName);
					item_user_mem_name.setText(companyName);
				}
				// Registered here rather than in initView because it passes userName, userPhoto,
				// companyName and this callback's companyUserPosition, which exist only after the
				// fetch.
				item_pos_number.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent it = new Intent(mContext, BossPublishedActivity.class);
						it.putExtra("bossId", userId);
						it.putExtra("bossName", userName);
						it.putExtra("headpath", userPhoto);
						it.putExtra("companyName", companyName);
						it.putExtra("companyUserPosition", companyUserPosition);
						startActivity(it);
					}
				});
				// When preference key 3 holds "0" and the poster is not the same user as
				// preference key 2, records a visit with operateType 1.
				if (UserPrefs.read(mContext, 3).equals("0")) {
					if (!userId.equals(UserPrefs.read(mContext, 2))) {
						IsFavoriteTask(1);
					}
				}
			}

			@Override
			public void failed(Object o) {
			}
		});
	}

	/**
	 * Share link with userId, posId, the key-2 preference as shareId and appType=SZ. For example
	 * userId 5 and posId 7 give "...?userId=5&posId=7&shareId=<key 2>&appType=SZ".
	 */
	private String getShareUrl() {
		StringBuilder builder = new StringBuilder();
		builder.append("http://api.example" + "/position/getPositionInfoDetailByShareNewII.do?");
		builder.append("userId=");
		builder.append(userId);
		builder.append("&posId=");
		builder.append(posId);
		builder.append("&shareId=");
		builder.append(UserPrefs.read(mContext, 2));
		builder.append("&appType=SZ");
		return builder.toString();
	}

	/**
	 * The title takes the position name from the text view, so it reflects whatever the fetch
	 * callback last displayed.
	 */
	private String setShareContent() {
		StringBuilder builder = new StringBuilder();
		builder.append("【");
		builder.append(getString(R.string.app_name));
		builder.append("】强烈推荐！");
		builder.append(companyName);
		builder.append("，正在招聘");
		builder.append(tvPartPostName.getText().toString());
		builder.append("，...");
		return builder.toString();
	}

	private String setShareDesc() {
		StringBuilder builder = new StringBuilder();
		builder.append("招聘变得更轻松更有效率~");
		return builder.toString();
	}

	/**
	 * Same recommendation text, but with the full share link appended after "更多详情点击："; it is
	 * passed as ShareUtil's third text argument.
	 */
	private String setSinaContent() {
		StringBuilder builder = new StringBuilder();
		builder.append("【");
		builder.append(getString(R.string.app_name));
		builder.append("】强烈推荐！");
		builder.append(companyName);
		builder.append("，正在招聘");
		builder.append(tvPartPostName.getText().toString());
		builder.append("，更多详情点击：");
		builder.append(getShareUrl());
		return builder.toString();
	}

	/**
	 * Holds only the most recently inflated tag view; each tag is added to wel as it is created.
	 */
	View wel_item;

	/**
	 * Rebuilds the tag chips from a comma-separated string, clearing old chips first. For example
	 * "五险,双休,包吃" gives three chips, and "五险" gives one.
	 */
	private void initWel(String labels) {
		wel.removeAllViews();
		if (labels.equals("")) {
			wel.setVisibility(View.GONE);
		} else {
			wel.setVisibility(View.VISIBLE);
			if (labels.contains(",")) {
				// String.split drops trailing empty strings, so "五险,双休," yields two chips, not
				// three.
				String[] labels_array = labels.split(",");
				for (int i = 0; i < labels_array.length; i++) {
					wel_item = View.inflate(this, R.layout.item_pos_tag, null);
					TextView tv_tag = (TextView) wel_item.findViewById(R.id.text_left_title);
					tv_tag.setText(labels_array[i]);
					wel.addView(wel_item);
				}
			} else {
				wel_item = View.inflate(this, R.layout.item_pos_tag, null);
				TextView tv_tag = (TextView) wel_item.findViewById(R.id.text_left_title);
				tv_tag.setText(labels);
				wel.addView(wel_item);
			}
		}
	}

	/**
	 * Kept as a field so onDestroy can dismiss the report sheet.
	 */
	private BottomView bottomView = null;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Shows the untruncated duty text and hides the button, since there is nothing more to
		// expand.
		case R.id.btn_show_all:
			pos_statement.setText(postDuty);
			btn_show_all.setVisibility(View.GONE);
			break;
		case R.id.com_lay:
			Intent it = new Intent(mContext, ZpCompanyDetailActivity.class);
			it.putExtra("userId", userId);
			it.putExtra("type", 1);
			startActivity(it);
			break;
		case R.id.comm_top_bar_left_btn:
			// Launched with the um flag: when key 3 is "0" and key 5 is "1" the main screen opens
			// in a new task, when key 3 is not "0" the login flow starts, and either way the
			// screen finishes. Unlike the back key, this button ignores type.
			if (fromUm) {
				if ("0".equals(UserPrefs.read(mContext, 3))) {
					if ("1".equals(UserPrefs.read(mContext, 5))) {
						startActivity(new Intent(mContext, NewUserMainAcivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					}
				} else {
					LoginAuthUtil.login(PartPostdetailActivity.this);
				}
				finish();
			} else {
				finish();
			}
			break;
		case R.id.comm_top_bar_right_btn:
	
			// Preference key 3 equal to "-1" is handled as not logged in: a toast, a login prompt,
			// and no report sheet.
			if(UserPrefs.read(mContext, 3).equals("-1")) {
				showToastMsg("对不起，你还未登录"); 
				LoginAuthUtil.login(PartPostdetailActivity. this);
				return;
			}

			// The report sheet gets the reason labels, their values and posId.
			bottomView = new BottomView(mContext, BottomView.report_reasons, BottomView.report_reasons_value, posId);
			bottomView.show();
	
			break;
		case R.id.focus_view:
			attention();
			break;
		case R.id.to_contact_btn:
			if(UserPrefs.read(mContext, 3).equals("-1")) {
				showToastMsg("对不起，你还未登录");
				LoginAuthUtil.login(PartPostdetailActivity. this);
				return;
			}
			if (userId.equals("") || posId.equals("")) {
				return;
			}
			// Without a chat account the position can only be applied to online, so only a toast
			// is shown.
			if (easemobUserName == null || easemobUserName.equals("null") || easemobUserName.equals("")) {
				showToastMsg("该企业只接受在线投递");
				return;
			}
			getDataTask();
			break;
		case R.id.rl_addr:
			if (!TextUtils.isEmpty(tvAddr.getText().toString()) && !TextUtils.isEmpty(addressLat) && !TextUtils.isEmpty(addressLng)) {
			}
			break;
		case R.id.share_view:
			// Falls back to the app logo URL for the share image when no user photo was received.
			String headPath = userPhoto;
			if ("".equals(userPhoto)) {
				headPath = getString(R.string.logo_url);
			}
			// Writes "position" under preference key 28 before the share dialog opens.
			UserPrefs.write(mContext, 28,"position");
			new ShareUtil(mBaseContext, setShareContent(), setShareDesc(), setSinaContent(), getShareUrl(), headPath).showChooseDialog();
			break;
		}
	}

	/**
	 * Records a visit or application for this poster; the argument becomes operateType (1 after
	 * loading, 0 after a successful apply). Only -1, -2 and -3 produce a toast, and other results
	 * stay silent.
	 */
	private void IsFavoriteTask(int type) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("personId", UserPrefs.read(mContext, 2));
		params.put("bossId", userId);
		params.put("posId", posId);
		params.put("operateType", type + "");
		PostDetailActivityDao.isFavorite(1, "http://api.example/boss/saveBossHistory.do", params, new BaseCallBack() {
			@Override
			public void success(Object result) {
				int ret = (Integer) result;
				switch (ret) {
				case -2:
					ToastDialog.showToast(mContext,
							getString(R.string.xml_parser_failed));
					break;
				case -1:
					ToastDialog.showToast(mContext, getString(R.string.app_get_fail));
					break;
				case -3:
					ToastDialog.showToast(mContext, "保存失败");
					break;
				}
			}

			@Override
			public void failed(Object errorResult) {
			}
		});
	}

	/**
	 * Sends an apply request for this position with the key-2 preference as userId, and shows a
	 * progress dialog that the success callback hides first.
	 */
	private void attention() {
		showProgressDialog(mContext, "加载中");
		HashMap<String, String> params = new HashMap<>();
		params.put("userId", UserPrefs.read(mContext, 2));
		params.put("posId", posId);
		PostDetailActivityDao.attentionInfo(1, "http://api.example/favorite/savePositionFavorite.do", params, new BaseCallBack() {
			@Override
			public void success(Object o) {
				hideProgressDialog();
				// A raw "0" result shows the generic fetch-failed toast; anything else is parsed
				// as JSON with code and msg.
				if (!"0".equals(o.toString())) {
					try {
						JSONObject json = new JSONObject(o.toString());
						int ret = json.getInt("code");
						switch (ret) {
						case 0:
							// Code 0 means applied: it updates the label, shows the server
							// message, writes "true" under SharedKeeper key 8, and records an
							// operateType 0 visit unless the poster is the current user.
							is_favire = true;
							focus_view.setText("已申请");
							showToastMsg(json.getString("msg"));
							SharedKeeper.writeInfomation(mContext,
									8, "true");
							if (!userId.equals(UserPrefs.read(mContext, 2))) {
								IsFavoriteTask(0);
							}
							break;
						// Codes 100 to 104 mean the profile is incomplete; the dialog lets the
						// user jump to the matching edit screen.
						case 100:
							toContact(json.getString("msg"), 100);
							break;
						case 101:
							toContact(json.getString("msg"), 101);
							break;
						case 102:
							toContact(json.getString("msg"), 102);
							break;
						case 103:
							toContact(json.getString("msg"), 103);
							break;
						case 104:
							toContact(json.getString("msg"), 104);
							break;
						default:
							showToastMsg(json.getString("msg"));
							break;
						}

					} catch (JSONException e) {
						e.printStackTrace();
						ToastDialog.showToast(mContext,
								getString(R.string.xml_parser_failed));
					}
				} else {
					ToastDialog.showToast(mContext, getString(R.string.app_get_fail));
				}
			}

			@Override
			public void failed(Object errorResult) {
				ToastDialog.showToast(mContext, getString(R.string.http_exception_error));
			}
		});
	}

	/**
	 * Starts the friend request without waiting for its result, then opens the chat. Both user ids
	 * and posId are passed as integers parsed from their strings.
	 */
	private void gotoContact() {
		addFriendTask();
		Intent bUser = new Intent(mContext, ChatActivity.class);
		bUser.putExtra("type", "fromPos");
		bUser.putExtra("userid", easemobUserName);
		bUser.putExtra("personalName", UserPrefs.read(mContext, 10));
		bUser.putExtra("personalPhoto", UserPrefs.read(mContext, 13));
		bUser.putExtra("personalUserid", Integer.parseInt(UserPrefs.read(mContext, 2)));
		bUser.putExtra("bossUserId", Integer.parseInt(userId));
		bUser.putExtra("bossName", userName);
		// bossPosId is left out when posId is empty or the text "null".
		if (!TextUtils.isEmpty(posId) && !posId.equals("null")) {
			bUser.putExtra("bossPosId", Integer.parseInt(posId));
		}
		bUser.putExtra("bossPhoto", userPhoto);
		startActivity(bUser);
	}

	/**
	 * 添加好友
	 */
	public void addFriendTask() {
		// Registers the current chat account, read from preference key 15, as a friend of the
		// company's chat account; success and failure are both ignored.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("easemobUserName", UserPrefs.read(mContext, 15));
		params.put("friendUserName", easemobUserName);
		params.put("posId", posId);
		PostDetailActivityDao.addFriend(1, "http://api.example/friends/saveMakeFriends.do", params, new BaseCallBack() {
			@Override
			public void success(Object result) {

			}

			@Override
			public void failed(Object errorResult) {

			}
		});
	}

	/**
	 * 在线投递
	 */
	public void getDataTask() {
		// Checks whether chatting is allowed, using workType "2". Code 0 opens the chat, codes 101
		// to 104 open the profile dialog, and any other code, including 100, only shows msg. A raw
		// "0" result and JSON errors show nothing.
		HashMap<String, String> params = new HashMap<String, String>(5);
		params.put("userId", UserPrefs.read(mContext, 2));
		params.put("workType", 2 + "");
		params.put("posId", posId);
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/favorite/check/personal/im.do", params, new BaseCallBack() {
			@Override
			public void success(Object result) {
				if(!"0".equals(result.toString())) {
					try {
						JSONObject json = new JSONObject(result.toString());
						int ret=json.getInt("code");
						switch (ret) {
							case 0:
								gotoContact();
								break;
							case 101:
								toContact(json.getString("msg"), 101);
								break;
							case 102:
								toContact(json.getString("msg"), 102);
								break;
							case 103:
								toContact(json.getString("msg"), 103);
								break;
							case 104:
								toContact(json.getString("msg"), 104);
								break;
							default:
								showToastMsg(json.getString("msg"));
								break;
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void failed(Object errorResult) {
			}
		});
	}

	/**
	 * Kept as a field so the listener's confirm and cancel handlers can dismiss the same dialog.
	 */
	ResumeToastDialog dialog = null;

	/**
	 * code chooses the screen opened on confirm: 100 basic data, 101 resume, 102 education, 103
	 * work experience, 104 strengths. Any other value only closes the dialog.
	 */
	private void toContact(String msg, final int code) {
		// The dialog is always built but shown only while the activity is not finishing, because
		// showing a window for a finishing activity can fail.
		dialog = new ResumeToastDialog(mContext, "投递失败", msg, "去完善", "再看看");
		if (!this.isFinishing()) {
			dialog.show();
		}
		dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {

			@Override
			public void doConfirm() {
				switch (code) {
				case 100:
					startActivity(new Intent(mContext, NewBasicDataActivity.class)
							.putExtra("from", 1));
					break;
				case 101:
					startActivity(new Intent(mContext, SeeMyResumeActivity.class));
					break;
				case 102:
					Intent intent = new Intent(mContext, EditOrCreateEduExpActivity.class);
					intent.putExtra("type", "1");
					intent.putExtra("from", 1);
					startActivity(intent);
					break;
				case 103:
					Intent intentwork = new Intent(mContext, EditOrCreateWorkExpActivity.class);
					intentwork.putExtra("type", "1");
					intentwork.putExtra("from", 1);
					startActivity(intentwork);
					break;
				case 104:
					Intent intentgood = new Intent(mContext, GoodNessActivity.class);
					startActivity(intentgood);
					break;
				}
				// Any confirm closes the dialog after starting the screen for code, including
				// codes with no matching case.
				if (null != dialog && dialog.isShowing()) {
					dialog.dismiss();
				}
			}

			@Override
			public void doCancel() {
				if (null != dialog && dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (!fromUm&&type!=0) {
				finish();
			} else {
				if ("0".equals(UserPrefs.read(mContext, 3))) {
					if ("1".equals(UserPrefs.read(mContext, 5))) {
						startActivity(new Intent(mContext, NewUserMainAcivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					}
				} else {
					LoginAuthUtil.login(PartPostdetailActivity.this);
				}
				finish();
			}
			return true;
		}
		// Any other key, or a back-key event that is not ACTION_DOWN, goes to the default
		// handling.
		return super.onKeyDown(keyCode, event);
	}
}
