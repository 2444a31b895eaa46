/*
 * Collects an employer's first-step company profile (name, position, company name, email, invite
 * code, industry, city, avatar) and submits it to the server. On creation the form is prefilled
 * from stored prefs, and the existing base info is requested, copied into the shared CompanyConfig
 * singleton and pushed into the fields by initData. The industry choice comes back through
 * CompanyConfig and is read in onResume; the city picker writes straight into the location
 * TextView's text and tag. The next button validates the fields and calls BasicTask. On a code of
 * "0" BasicTask writes several prefs and then logs out of the chat client before
 * LoginTask.loginSuccess.
 */
package shenzhen.com.cn.company;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.umeng.message.PushAgent;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.NameValidator;
import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.PermissonUtil;
import shenzhen.com.cn.common.util.PickCityUtil;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.dao.CompanyBasicDataDao;
import shenzhen.com.cn.im.DemoHelper;
import shenzhen.com.cn.im.utils.LoginTask;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.activity.CallingActivity;
import shenzhen.com.cn.user.activity.EditInputActivity;
import shenzhen.com.cn.user.entity.CallingEntity;
import shenzhen.com.cn.user.entity.CityEntity;
import shenzhen.com.cn.user.entity.CompanyConfig;

import zhipin.com.cn.view.CircleImageView;
import zhipin.com.cn.view.LoadingDialog;

public class CompanyBasicDataActivty extends BaseActivity implements View.OnClickListener {
	private Activity activity;
	private TextView comm_top_bar_mid_text;
	private View company_for_location_lay;	 //公司所在地
	private TextView company_for_location;	 //公司所在地Text
	private LinearLayout headpic_lay;//头像
	private EditText name;//姓名
	private EditText company_position;//担任职位
	private EditText company_email;//邮箱
	private CircleImageView headpic;//头像
	protected LoadingDialog dialog;
	private TextView nextBtn_one;//下一步
	private EditText company_for_short;//公司名称
	private View company_for_hangye_lay;	 //公司所属行业
	private TextView company_for_hangye;	 //公司所属行业Text
	private BottomView bottomView;
	/**
	 * Process-wide singleton; DataTask fills it from the server, initData reads it back, and
	 * onResume reads the industry selection from it.
	 */
	private CompanyConfig config;
	private final int REQUEST_TAG = 3;//标签
	private String tag = "";
	private EditText company_inviteCode;
	/**
	 * Area lists taken from the application object and handed to PickCityUtil; all three are only
	 * assigned once list1 is non-empty.
	 */
	private List<CityEntity> oneCity, twoCity, threeCity;
	private PickCityUtil util;
	private PermissonUtil permissonUtil;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.company_basic_data_ui);
		activity = this;
		PushAgent.getInstance(this).onAppStart();//推送统计
		config = CompanyConfig.getInstance();
		// initView must run before DataTask, because DataTask's callback writes into the views it
		// looks up.
		initView();
		initDatas();
		// Any exception here is swallowed, so the form keeps the values initView already set from
		// prefs.
		try {
			type = getIntent().getIntExtra("type", 0);
			fromNew = getIntent().getIntExtra("fromNew", 0);
			DataTask();
		} catch (Exception e) {}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses the loading dialog so it does not outlive the activity's window.
		hideProgressDialog();
		if (bottomView != null) {
			bottomView.dismiss();
			bottomView = null;
		}
		if (permissonUtil != null) {
			permissonUtil.dissmiss();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on first show and after returning from CallingActivity, so whatever industry is
		// then in CompanyConfig replaces the field; the tag holds the id that BasicTask sends as
		// "calling".
		if(config.getCallings_id() != null){
			company_for_hangye.setText(config.getCallings());
			company_for_hangye.setTag(config.getCallings_id());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored, leaving the fields unchanged.
		if (resultCode != RESULT_OK) {
			return;
		}
		// Each request code maps the returned "name" extra onto one field.
		switch (requestCode) {
			case 100:
				company_for_short.setText(data.getStringExtra("name"));
				break;
			case 101:
				company_position.setText(data.getStringExtra("name"));
				break;
			case 107:
				name.setText(data.getStringExtra("name"));
				break;
			default:
				break;

		}
	}

	private void initView() {
		comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
		comm_top_bar_mid_text.setText(R.string.company_data);
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
		findViewById(R.id.go_next).setOnClickListener(this);
		company_position = (EditText) findViewById(R.id.company_position);
		nextBtn_one = (TextView) findViewById(R.id.nextBtn_one);
		headpic_lay = (LinearLayout) findViewById(R.id.headpic_lay);
		headpic = (CircleImageView) findViewById(R.id.headpic);
		name = (EditText) findViewById(R.id.name);
		// Prefill from prefs key 10; initData overwrites it if the server returns company data.
		name.setText(UserPrefs.read(activity, 10));
		// The avatar is loaded only when pref 13 is non-empty, and is_img records that one exists.
		if(!"".equals(UserPrefs.read(activity, 13))){
			is_img = true;
			ImageLoader.loadImage(activity, UserPrefs.read(activity, 13), R.mipmap.user_default, headpic);
		}
		company_email = (EditText) findViewById(R.id.company_email);
		company_inviteCode = (EditText) findViewById(R.id.edit_invitecode);
		company_for_short = (EditText) findViewById(R.id.company_for_short);
		// Empty tags keep getTag().toString() from failing, so BasicTask sends an empty "calling"
		// when no industry was picked.
		company_for_short.setTag("");
		nextBtn_one.setOnClickListener(this);
		headpic_lay.setOnClickListener(this);
		company_for_hangye_lay = findViewById(R.id.company_for_hangye_lay);
		company_for_hangye_lay.setOnClickListener(this);
		company_for_location_lay = findViewById(R.id.company_for_location_lay);
		company_for_location_lay.setOnClickListener(this);
		company_for_hangye = (TextView) findViewById(R.id.company_for_hangye);
		company_for_hangye.setTag("");
		company_for_location = (TextView) findViewById(R.id.company_for_location);
		// The location defaults to the application's current city; its tag is the city id that
		// validation requires to be non-empty.
		company_for_location.setText(WuerbaApplication.getApplication().getCityName());
		company_for_location.setTag(WuerbaApplication.getApplication().getCityId());
		// The skip button is shown only when SharedKeeper key 9 reads exactly "true".
		if(SharedKeeper.readInfomation(activity, 9).equals("true")){
			findViewById(R.id.go_next).setVisibility(View.VISIBLE);
		}else{
			findViewById(R.id.go_next).setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.comm_top_bar_left_btn:
				finish();
				break;
			// Opens the text editor with a limit of 10; request code 100 routes the result into
			// company_for_short in onActivityResult.
			case R.id.company_for_short_lay: {
				Intent intent = new Intent(activity, EditInputActivity.class);
				intent.putExtra("mid_txt", getString(R.string.company_for_short));
				intent.putExtra("value", company_for_short.getText().toString());
				intent.putExtra("max", 10);
				intent.putExtra("type", 0);
				this.startActivityForResult(intent, 100);
				break;
			}
			case R.id.headpic_lay:
				sendUserImg();
				break;
			case R.id.company_for_hangye_lay: {
				Intent intent = new Intent(activity, CallingActivity.class);
				intent.putExtra("type", 0);
				// Started without a result; the choice returns through CompanyConfig and is
				// applied in onResume.
				startActivity(intent);
				break;
			}
			case R.id.company_for_location_lay:
				getCity();
				break;
			// Checks run in order: name empty, name format, position, company name, email empty,
			// email contains "@", city id. The first failure shows a toast and returns. For
			// example "abc.com" passes the empty check but stops at the "@" check. Industry is not
			// checked.
			case R.id.nextBtn_one:
				if ("".equals(name.getText().toString().trim())) {
					showToast("请填写姓名");
					return;
				}
				if(!NameValidator.isValidName(name.getText().toString().trim())){
					showToast("对不起，您输入的姓名格式有误");
					return;
				}
				if ("".equals(company_position.getText().toString().trim())) {
					showToast("请填写担任职位");
					return;
				}

				if ("".equals(company_for_short.getText().toString().trim())) {
					showToast("请填写公司名称");
					return;
				}

				if ("".equals(company_email.getText().toString().trim())) {
					showToast("请填写邮箱");
					return;
				}
				// The email is already known to be non-empty here; only the presence of "@" is
				// tested, on the untrimmed text.
				if (!("".equals(company_email.getText().toString().trim()))) {
					if (!(company_email.getText().toString().contains("@"))) {
						showToast("邮箱格式不正确");
						return;
					}
				}
				if ("".equals(company_for_location.getTag().toString().trim())) {
					showToast("请填写公司所在地");
					return;
				}
				if (CommonUtils.isNetWorkConnected(this.activity)) {
					// Stops double submission while BasicTask is in flight; both of its callbacks
					// reset the flag.
					if (is_click) {
						return;
					}
					BasicTask();
				} else {
					showToast(getString(R.string.network_not_connected));
					return;
				}
				break;
			case R.id.go_next:
				// Writes the same pref 5 value "2" as a successful save, but without submitting
				// the form.
				UserPrefs.write(activity, 5, "2");
				if(DemoHelper.getInstance().isLoggedIn()){
					// loginSuccess runs only in onSuccess; onError is empty, so a failed logout
					// leaves the user on this screen.
					EMClient.getInstance().logout(true, new EMCallBack() {
						@Override
						public void onSuccess() {
						LoginTask.loginSuccess(activity, UserPrefs.read(activity, 16));
						}

						@Override
						public void onError(int i, String s) {}
					});
				}else{
					LoginTask.loginSuccess(activity, UserPrefs.read(activity, 16));
				}
				break;
			default:
				break;
		}
	}
	
	@Override
	protected void showProgressDialog(Context mContext, String message) {
		// The dialog is created lazily with the first message. Later calls reuse it until
		// hideProgressDialog nulls it, so a new message only takes effect on a fresh dialog.
		if (dialog == null) {
			dialog = new LoadingDialog(mContext, R.style.MyDialog, message);
		}
		if (dialog != null && !dialog.isShowing()) {
			try {
				dialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void hideProgressDialog() {
		// The field is nulled only when a showing dialog is dismissed, so a dialog that was never
		// shown is kept for reuse.
		if (dialog != null && dialog.isShowing()) {
			try {
				dialog.dismiss();
				dialog = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// 显示Toast
	private void showToast(String msg) {
		Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
	}

	private int type = 0;
	private int fromNew = 0;
	private boolean is_img = false;
	private boolean is_click = false;// 是否已经提交
	/**
	 * A response of "0" is treated as a request failure. Otherwise the JSON is parsed: with code
	 * "0" and non-null data it is copied into config and applied by initData; in any other case
	 * the name and avatar are restored from prefs.
	 */
	private void DataTask(){
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", UserPrefs.read(activity, 2));
		CompanyBasicDataDao.DataTask(1, "http://api.example/company/getMyCompanyBaseInfo.do", map, new BaseCallBack() {

			@Override
			public void success(Object response) {
				String result = response.toString();
				if(!"0".equals(result)){
					try {
						JSONObject json = new JSONObject(result);
						// org.json returns the string "null" for a JSON null, which is why data
						// and the fields below are compared against that literal.
						if("0".equals(json.getString("code")) && !json.getString("data").equals("null")){
							JSONObject data = json.getJSONObject("data");//公司基本信息
							String com_simple_name = data.getString("companyShortName");//公司简称
							String come_full_name = data.getString("companyLongName");//公司全称
							String company_user_position = data.getString("companyUserPosition");//所担任职位名称
							String pcMemId = data.getString("pcMemId");
							config.setPcMemId(pcMemId);
							// Null company names become "" so the fields show blank rather than
							// "null".
							if(!"null".equals(come_full_name)){
								config.setCom_full_name(come_full_name);//全称
							}else{
								config.setCom_full_name("");
							}
							if("null".equals(com_simple_name)){
								config.setCom_simple_name("");//简称
							}else{
								config.setCom_simple_name(com_simple_name);//简称
							}
							// Position, industry and city are only set when present, so config
							// keeps any earlier values when the server omits them.
							if(!"null".equals(company_user_position)){
								config.setHold_post(company_user_position);//担任职位
							}
							if(!"null".equals(data.getString("calling"))){
								config.setCallings(data.getString("callingName"));
								config.setCallings_id(data.getString("calling"));
							}
							if(!"null".equals(data.getString("cityId"))){
								config.setCom_area_id(data.getString("cityId"));
								config.setCom_area(data.getString("cityName"));
							}
							// If myUsers is absent, JSONException is thrown, a parse-failure toast
							// is shown, and initData is skipped.
							JSONObject userinfoData = data.getJSONObject("myUsers");//用户基本信息
							if(!"null".equals(userinfoData.getString("userPhoto")) && !"".equals(userinfoData.getString("userPhoto"))){
								is_img = true;
								// The photo path is prefixed with the image host and stored in
								// pref 13 as well as config; initData loads the avatar from pref
								// 13.
								UserPrefs.write(activity, 13, "http://images.example/" + userinfoData.getString("userPhoto"));//用户头像
								config.setHead_img("http://images.example/" + userinfoData.getString("userPhoto"));//用户头像
							}
							if(!"null".equals(userinfoData.getString("userName"))){
								config.setUser_name(userinfoData.getString("userName"));//用户姓名
							}
							if(!"null".equals(userinfoData.getString("email"))){
								config.setEmail(userinfoData.getString("email"));//邮箱
							}
							initData();//初始化数据
						}else{
							name.setText(UserPrefs.read(activity, 10));
							if(!"".equals(UserPrefs.read(activity, 13))){
								is_img = true;
								ImageLoader.loadImage(activity, UserPrefs.read(activity, 13), R.mipmap.user_default, headpic);
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
						ToastDialog.showToast(activity, getString(R.string.xml_parser_failed));
					}
				}else{
					ToastDialog.showToast(activity, getString(R.string.app_get_fail));
				}
			}

			@Override
			public void failed(Object response) {
			}
		});
	}

	
	/**
	 * 设置选中的头像
	 */
	private void sendUserImg() {
		// A new bottom sheet is built on each tap and replaces the field, so onDestroy dismisses
		// the latest one.
		bottomView = new BottomView(this, R.style.BottomViewTheme_Defalut, R.layout.dialog_select_headpic);
		bottomView.setAnimation(R.style.BottomToTopAnim);
		bottomView.setTop(false);
		bottomView.setCanceledOnTouchOutside(true);
		bottomView.show();
		Button from_camera_btn = bottomView.getView().findViewById(R.id.from_camera_btn);
		from_camera_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Kept in a field so onDestroy can dismiss it; doConfirm receives the path of the
				// cropped image file.
				permissonUtil = new PermissonUtil(mBaseContext);
				permissonUtil.showAskCamaraCrop(new PermissonUtil.RequestInterface() {
					
					@Override
					public void doConfirm(String file_name) {
						uploadAndSaveCuttedPic(file_name);
					}
				});
				// The sheet closes right away; the upload callback dismisses it again only if
				// bottomView is still non-null.
				bottomView.dismiss();
			}
		});

		Button from_album_btn = bottomView.getView().findViewById(R.id.from_album_btn);
		from_album_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				permissonUtil = new PermissonUtil(mBaseContext);
				permissonUtil.showAskGalleryCrop(new PermissonUtil.RequestInterface() {
					
					@Override
					public void doConfirm(String file_name) {
						uploadAndSaveCuttedPic(file_name);
					}
				});
				bottomView.dismiss();
			}
		});
		initDefaultHeadPic();
	}
	/**
	 * 上传头像到服务器并裁剪
	 */
	private void uploadAndSaveCuttedPic(final String cuttedPicName) {
		HashMap<String, String> cropParams = new HashMap<String, String>();
		cropParams.put("userId", UserPrefs.read(activity, 2));
		cropParams.put("type", "userHead");
		CommonGetDataDao.uploadAndSaveCuttedPic("http://api.example/pic/androidUpload.do", cropParams, new File(cuttedPicName), new BaseCallBack() {
			
			@Override
			public void failed(Object response) {
				hideProgressDialog();
				showToast(response.toString());
			}

			@Override
			public void success(Object response) {
				hideProgressDialog();
				if (response.toString().equals("数据解析异常")) {
					showToast(getString(R.string.xml_parser_failed));
				} else if (response.toString().equals("当前网络繁忙，请稍后再试")) {
					showToast(getString(R.string.app_get_fail));
				} else if (response.toString().equals("上传成功")) {
					is_img = true;
					ImageLoader.loadImage(activity, "file://" + cuttedPicName, R.mipmap.user_default, headpic);
					if (bottomView != null) {
						bottomView.dismiss();
					}
					showToast("上传成功");
				} else {
					showToast(response.toString());
				}
			}
		});
	}
	
	
	/**
	 * 初始化预设头像选择
	 */
	private void initDefaultHeadPic() {
		// The default-avatar button swaps the main panel for the default panel. Cancel first swaps
		// back, and only a second cancel from the main panel dismisses the sheet.
		Button default_headpic = bottomView.getView().findViewById(R.id.default_headpic);
		final LinearLayout main_lay = bottomView.getView().findViewById(R.id.main_lay);
		final LinearLayout default_headpic_lay = bottomView.getView().findViewById(R.id.default_headpic_lay);
		default_headpic.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				main_lay.setVisibility(View.GONE);
				default_headpic_lay.setVisibility(View.VISIBLE);
			}
		});
		
		TextView cancel = bottomView.getView().findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (main_lay.getVisibility() == View.GONE) {
					main_lay.setVisibility(View.VISIBLE);
					default_headpic_lay.setVisibility(View.GONE);
				} else {
					bottomView.dismiss();
				}
			}
		});
		
		// The file name uses the child index i, so non-image children leave gaps. For example,
		// children [text, image, image] give user_default1.png and user_default2.png.
		for (int i = 0; i < default_headpic_lay.getChildCount(); i ++) {
			if (default_headpic_lay.getChildAt(i) instanceof CircleImageView) {
				final CircleImageView headpic = (CircleImageView) default_headpic_lay.getChildAt(i);
				//copy bitmap into the app data directory
				String fileUrl = "/data/data/" + getString(R.string.app_pkg) + "/user_default" + i + ".png";
				File file = new File(fileUrl);
				headpic.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						showToast("响应点击");
						showProgressDialog(activity, "图片上传中..");
					}
				});
				// Each default image is written only once and an existing file is kept across
				// openings. The cast assumes the drawable is a BitmapDrawable.
				if (!file.exists()) { 
					Bitmap resultImg = ((BitmapDrawable) headpic.getDrawable()).getBitmap();
					BufferedOutputStream stream = null;
					try {
						stream = new BufferedOutputStream(new FileOutputStream(file));
						resultImg.compress(Bitmap.CompressFormat.PNG, 100, stream);
						stream.flush();
						stream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}


	/**
	 * Called once the area data has loaded; getCity then finds list1 filled and opens the picker.
	 */
	private UpdateDataUtil.BackResquesListener listener = new UpdateDataUtil.BackResquesListener() {

		@Override
		public void success() {
			getCity();
		}
	};

	/***
	 * 选择公司所在城市，无地区数据时先加载
	 */
	private void getCity() {
		// Only list1 is checked; when it is empty the data loads asynchronously and the listener
		// re-enters getCity.
		if (WuerbaApplication.getInstance().getList1().size() == 0) {
			UpdateDataUtil updateAreaDataUtil = new UpdateDataUtil(activity, listener);
			updateAreaDataUtil.loadAreaData();
		} else {
			oneCity = WuerbaApplication.getInstance().getList1();
			twoCity = WuerbaApplication.getInstance().getList2();
			threeCity = WuerbaApplication.getInstance().getList3();
			// The picker is given the location TextView, which it fills with the chosen city's
			// name and id tag.
			util = new PickCityUtil(this, company_for_location, oneCity, twoCity, threeCity);
			util.show();
		}
	}
	
	private ArrayList<CallingEntity> calling_list = new ArrayList<CallingEntity>();
	private void initData(){
		// Uses pref 13, which DataTask may have just updated with the server photo.
		ImageLoader.loadImage(activity, UserPrefs.read(activity, 13), R.mipmap.user_default, headpic);
		name.setText(config.getUser_name());
		company_position.setText(config.getHold_post());//担任职位
		tag = config.getTag();
		company_email.setText(config.getEmail());
		// The industry and city fields are only overwritten when config does not hold the literal
		// "null"; otherwise the defaults from initView remain.
		if(!"null" .equals(config.getCallings_id())){
			company_for_hangye.setText(config.getCallings());
			company_for_hangye.setTag(config.getCallings_id());
		}
		
		if(!"null" .equals(config.getCom_area_id())){
			company_for_location.setText(config.getCom_area());
			company_for_location.setTag(config.getCom_area_id());
		}
		company_for_short.setText(config.getCom_simple_name());
		
	}
	
	//获城市与行业数据
	private void initDatas(){
		// Posts only the user id; both callbacks are empty, so nothing from the response is used
		// here.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", UserPrefs.read(mBaseContext, 2));
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/company/init/data.do", map, new BaseCallBack() {
			
			@Override
			public void success(Object arg0) {}
			
			@Override
			public void failed(Object arg0) {}
		});
	}
	
	/**
	 * 公司简介基础数据提交
	 */
	private void BasicTask(){
		// Set before the request and cleared in both callbacks, which is what the guard in onClick
		// relies on.
		is_click = true;
		showProgressDialog(mBaseContext, "");
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", UserPrefs.read(activity, 2));
		// Position and company name are trimmed before sending, while name, email and invite code
		// are sent as typed.
		map.put("userName", name.getText().toString());//用户姓名
		map.put("companyUserPosition", company_position.getText().toString().trim());//担任公司职位
		map.put("companyShortName", company_for_short.getText().toString().trim());//公司简称
		map.put("email", company_email.getText().toString());//邮箱
		map.put("inviteCode", company_inviteCode.getText().toString());//邀请码
		map.put("callingName", company_for_hangye.getText().toString());//所属行业的名称
		// The tags carry the ids: the industry id set in onResume or initData, and the city id set
		// by initView, initData or the picker.
		map.put("calling", company_for_hangye.getTag().toString());//所属行业
		map.put("cityName", company_for_location.getText().toString());//所属地区的名称
		map.put("cityId", company_for_location.getTag().toString());//所属地区
		CompanyBasicDataDao.BasicTask(1, "http://api.example/company/saveMyCompanyByFirstStep.do", map, new BaseCallBack() {

			@Override
			public void success(Object response) {
				hideProgressDialog();
				String result = response.toString();
				is_click = false;
				// "0" signals a failed request, as in DataTask.
				if("0".equals(result)){
					showToast(getString(R.string.app_get_fail));
				}else{
					try {
						JSONObject json = new JSONObject(result);
						// On success the company name goes to pref 30, "100" to pref 23 and "2" to
						// pref 5, then the same logout-then-login sequence as the skip button
						// runs.
						if(json.getString("code").equals("0")){
							showToast("保存成功");
							UserPrefs.write(activity, 30, company_for_short.getText().toString());
							UserPrefs.write(activity, 23, "100");
							UserPrefs.write(activity, 5, "2");
							if(DemoHelper.getInstance().isLoggedIn()){
								EMClient.getInstance().logout(true, new EMCallBack() {
									@Override
									public void onSuccess() {
										LoginTask.loginSuccess(activity, UserPrefs.read(activity, 16));
									}

									@Override
									public void onError(int i, String s) {}
								});
							}else{
								LoginTask.loginSuccess(activity, UserPrefs.read(activity, 16));
							}
						}else{
							// A non-zero code shows the server's msg text.
							showToast(json.getString("msg"));
						}
					} catch (JSONException e) {
						// A malformed response is only logged; the user sees no message.
						e.printStackTrace();
					}
				}
			}

			@Override
			public void failed(Object arg0) {
				hideProgressDialog();
				is_click = false;
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen directly and consumes the key, so no further back handling
		// runs.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
