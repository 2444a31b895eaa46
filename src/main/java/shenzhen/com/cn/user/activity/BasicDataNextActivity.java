/*
 * Runs a three-step profile completion screen in one layout: education first, then a "my
 * advantage" text, then a project entry. The next button checks the fields of the current step and
 * posts them through CommonGetDataDao. Each successful response hides one section, shows the next,
 * and moves flag from 0 to 2 to 1. A successful project save opens NewUserMainAcivity and ends
 * this activity. flag1 and flag2 block a second submit while a request is pending, and back
 * navigation is refused until the flow reaches the project step.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;

public class BasicDataNextActivity extends BaseActivity implements View.OnClickListener {

	private TextView tvMidText;
	private EditText school_name;// 学校名称
	private EditText major_name;// 专业名称
	private LinearLayout edu_background_lay;// 学历布局
	private TextView edu_background;
	private LinearLayout start_end_time_lay;//教育经历起始时间布局
	private TextView start_end_time;
	private TextView nextBtn1;
	private TextView jump1;
	private BottomView bottomView;
	private String start_time = "";
	private String end_time = "";
	private View edu_view;
	/**
	 * Step state: 0 is education, 2 is the advantage text, and 1 is the project step. Only the
	 * success callbacks of saveEduTask (which sets 2) and saveUserData (which sets 1) change it.
	 * onClick and onKeyDown read it to choose which fields to check and whether leaving is
	 * allowed.
	 */
	private int flag = 0;//flag0表示教育经历；

	private EditText pro_name;// 项目经历
	private LinearLayout pro_time_lay;
	private TextView pro_time;//项目时间
	private LinearLayout pro_description_lay;
	private TextView pro_description;//项目描述
	private LinearLayout pro_duty_lay;
	private TextView pro_duty;// 项目职责
	private String pro_start_time = "";
	private String pro_end_time = "";
	private String tag = "saveEduDataInfo";
	/**
	 * False while the education request is in flight, so a second tap of nextBtn1 returns without
	 * posting again. Both callbacks set it back to true.
	 */
	private boolean flag1 = true;
	private String tag1 = "saveProgDataInfo";
	/**
	 * Shared by the advantage request and the project request. Only one of them can run at a time,
	 * because flag selects a single branch per tap.
	 */
	private boolean flag2 = true;

	private View pro_view;
	private View layoutGoodness;
	private EditText editNess;
	private TextView text_num;
	
	/**
	 * Holds this activity for the anonymous callbacks, where "this" would mean the callback
	 * object.
	 */
	private Context mContext;
	
	private void initView() {
		tvMidText=(TextView)findViewById(R.id.comm_top_bar_mid_text);
		tvMidText.setText("资料补充");
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
		school_name = (EditText) findViewById(R.id.school_name);// 学校名称
		major_name = (EditText) findViewById(R.id.major_name);// 专业名称
		edu_background_lay = (LinearLayout) findViewById(R.id.edu_background_lay);
		edu_background_lay.setOnClickListener(this);
		edu_background = (TextView) findViewById(R.id.edu_background);
		start_end_time_lay = (LinearLayout) findViewById(R.id.start_end_time_lay);
		start_end_time_lay.setOnClickListener(this);
		start_end_time = (TextView) findViewById(R.id.start_end_time);
		nextBtn1 = (TextView) findViewById(R.id.nextBtn1);
		nextBtn1.setOnClickListener(this);
		jump1 = (TextView) findViewById(R.id.jump1);
		jump1.setOnClickListener(this);
		edu_view=findViewById(R.id.edu_view);

		pro_name = (EditText) findViewById(R.id.pro_name);// 项目经历
		pro_time_lay = (LinearLayout) findViewById(R.id.pro_time_lay);
		pro_time_lay.setOnClickListener(this);
		pro_time = (TextView) findViewById(R.id.pro_time);
		pro_description_lay = (LinearLayout) findViewById(R.id.pro_description_lay);
		pro_description_lay.setOnClickListener(this);
		pro_description = (TextView) findViewById(R.id.pro_description);
		pro_duty_lay = (LinearLayout) findViewById(R.id.pro_duty_lay);
		pro_duty_lay.setOnClickListener(this);
		pro_duty = (TextView) findViewById(R.id.pro_duty);
		pro_view=findViewById(R.id.pro_view);

		layoutGoodness=findViewById(R.id.layout_goodness);
		editNess=(EditText)findViewById(R.id.edit_goodness);
		text_num=(TextView)findViewById(R.id.text_num);
		// The watcher is removed again in onDestroy.
		editNess.addTextChangedListener(watcher);
	}
	private TextWatcher watcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Shows the current character count of the advantage text. For example, typing "abc"
			// shows "3".
			text_num.setText("" + editNess.getText().toString().length());
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}
		@Override
		public void afterTextChanged(Editable s) {
		}
	};
	
	
	/**
	 * 保存我的优势
	 *
	 */
	private void saveUserData(final String highLightDes) {
		// Sends only userId and highLightDes. userId comes from UserPrefs entry 2, the same key
		// the other two saves use.
		HashMap<String, String> params = new HashMap<>();
		params.put("userId", UserPrefs.read(mContext, 2));
		params.put("highLightDes", highLightDes);
		// Cleared before the request starts and set back to true in both callbacks, so repeated
		// taps during the request are ignored by onClick.
		flag2 = false;
		CommonGetDataDao.saveDataInfo(1, "http://api.example/resume/updateMyResume.do", params,new BaseCallBack() {
					@Override
					public void failed(Object result) {
						flag2 = true;
						ToastDialog.showToast(mContext, "网络请求错误");
					}

					@Override
					public void success(Object result) {
						flag2 = true;
						// The callback result "0" is skipped here. Any other result is parsed as
						// JSON, and only a "code" of "0" moves the screen forward.
						if (!"0".equals(result.toString())) {
							try {
								JSONObject jsonObject = new JSONObject(result.toString());
								String code = jsonObject.getString("code");
								if (code.equals("0")) {
									pro_view.setVisibility(View.VISIBLE);
									layoutGoodness.setVisibility(View.GONE);
									// Advances to the project step. The back key and the top-bar
									// button now lead to NewUserMainAcivity, and jump1 is shown as
									// a way to skip the project step.
									flag=1;
									jump1.setVisibility(View.VISIBLE);
								}
							} catch (JSONException e) {
								e.printStackTrace();
								ToastDialog.showToast(mContext, "数据异常");
							}
						}

					}
				});
	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 101 carries the project description and 102 the project duty, matching the
		// codes used in onClick. Results that are not RESULT_OK leave the fields unchanged.
		if (requestCode == 101 && RESULT_OK == resultCode) {
			String value = data.getStringExtra("name");
			pro_description.setText(value);
		} else if (requestCode == 102 && RESULT_OK == resultCode) {
			String value = data.getStringExtra("name");
			pro_duty.setText(value);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.basic_data_next_ui);
		// mContext must be set before initView and before any callback runs, since the saves read
		// it.
		mContext=this;
		initView();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the listener added in initView so it no longer touches text_num after destroy.
		editNess.removeTextChangedListener(watcher);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// Back is consumed on both the education and advantage steps and only shows a hint. At
			// flag 1 it opens the main screen instead of simply closing.
			if(flag==0){
				showToastMsg("请先填写教育经历");
			}else if(flag==2){
				showToastMsg("请先填写我的优势");
			}else{
				startActivity(new Intent(this, NewUserMainAcivity.class));
				finish();
			}
			// Returning true stops the default back handling in every case, including the one that
			// calls finish.
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		String value;
		switch (v.getId()) {

			case R.id.pro_time_lay:
				value = pro_time.getText().toString();
				// A stored range such as "2015-2019" is split into start "2015" and end "2019" so
				// the picker opens at the previous choice. With empty text, the fields keep their
				// prior values.
				if (!"".equals(value)) {
					pro_start_time = value.split("-")[0];
					pro_end_time = value.split("-")[1];
				}
				new BottomView(this, pro_start_time, pro_end_time,pro_time).show();
				break;
			case R.id.pro_description_lay:
				intent = new Intent(this, EditInputActivity.class);
				intent.putExtra("mid_txt", getString(R.string.pls_input_pro_des));
				intent.putExtra("value", pro_description.getText().toString());
				intent.putExtra("max", 500);
				intent.putExtra("type", 2);
				// EditInputActivity receives a title, the current text and a limit of 500. Its
				// result returns under code 101 and is handled in onActivityResult.
				startActivityForResult(intent, 101);
				break;
			case R.id.pro_duty_lay:
				intent = new Intent(this, EditInputActivity.class);
				intent.putExtra("mid_txt", getString(R.string.pls_input_pro_duty));
				intent.putExtra("value", pro_duty.getText().toString());
				intent.putExtra("max", 500);
				intent.putExtra("type", 2);
				startActivityForResult(intent, 102);
				break;
			case R.id.comm_top_bar_left_btn:
				// Same gate as onKeyDown: leaving is allowed only once flag is 1.
				if(flag==0){
					showToastMsg("请先填写教育经历");
					break;
				}else if(flag==2){
					showToastMsg("请先填写我的优势");
					break;
				}
				startActivity(new Intent(this, NewUserMainAcivity.class));
				finish();
				break;
			case R.id.nextBtn1:
				// Each branch checks its required fields in order and stops at the first empty
				// one. The major name is not among the required education fields.
				if(flag==0){
					if ("".equals(school_name.getText().toString())) {
						showToastMsg("请填写学校名称");
						return;
					}
					if ("".equals(edu_background.getText().toString())) {
						showToastMsg("请选择学历");
						return;
					}
					if ("".equals(start_end_time.getText().toString())) {
						showToastMsg("请选择起止时间");
						return;
					}
					// Checked after validation, so a tap while saving is silently ignored rather
					// than reported.
					if (!flag1){
						return;
					}
					saveEduTask();
				}else if(flag==1){
					if ("".equals(pro_name.getText().toString())) {
						showToastMsg("请填写项目名称");
						return;
					}
					if ("".equals(pro_time.getText().toString())) {
						showToastMsg("请选择起止时间");
						return;
					}
					if ("".equals(pro_description.getText().toString())) {
						showToastMsg("请填写项目描述");
						return;
					}
					if ("".equals(pro_duty.getText().toString())) {
						showToastMsg("请填写项目职责");
						return;
					}
					if (!flag2){
						return;
					}
					saveprogTask();
				}else{
					if(TextUtils.isEmpty(editNess.getText().toString())){
						showToastMsg("请填写我的优势");
						return;
					}else if(editNess.getText().toString().length()<20){
						showToastMsg("我的优势长度不能小于20");
						return;
					}
					if (!flag2){
						return;
					}
					saveUserData(editNess.getText().toString());

				}
				break;
			// Leaves without saving. The button is only made visible after the advantage step
			// succeeds.
			case R.id.jump1:
				startActivity(new Intent(this, NewUserMainAcivity.class));
				finish();
				break;
			case R.id.edu_background_lay:// 学历
				// The degree picker gets both the label list and the value list, along with the
				// TextView it targets. saveEduTask later reads the degree id from that view's tag
				// rather than its text.
				bottomView = new BottomView(this, BottomView.degree, BottomView.degree_value,
						getString(R.string.edu_background), edu_background.getText().toString(),
						edu_background);
				bottomView.show();
				break;
			case R.id.start_end_time_lay:// 教育经历时间
				value = start_end_time.getText().toString();
				if (!"".equals(value)) {
					start_time = value.split("-")[0];
					end_time = value.split("-")[1];
				}
				bottomView = new BottomView(this, start_time, end_time,start_end_time);
				bottomView.show();
				break;

			default:
				break;
		}
	}

	/**
	 *  保存教育经历
	 */
	public void saveEduTask() {
		// The progress dialog is hidden in both callbacks, so every path that opens it also closes
		// it.
		showProgressDialog(mContext, "保存中..");
		HashMap<String, String> params = new HashMap<>();
		params.put("userId", UserPrefs.read(mContext, 2));
		params.put("schoolName", school_name.getText().toString());
		params.put("subjectName", major_name.getText().toString());
		// Uses the tag of edu_background as the degree id and its text as the degree name.
		params.put("degreeId", edu_background.getTag().toString());
		params.put("degreeName", edu_background.getText().toString());
		String value = start_end_time.getText().toString();
		// From here until a callback runs, onClick will not start another education save.
		flag1 = false;
		if (!"".equals(value)) {
			start_time = value.split("-")[0];
			end_time = value.split("-")[1];
		}
		params.put("startTime", start_time);
		params.put("endTime", end_time);
		// tag is passed to saveTagDataInfo together with the request.
		CommonGetDataDao.saveTagDataInfo(1, "http://api.example/education/saveEducation.do", params,tag, new BaseCallBack() {
			@Override
			public void success(Object result) {
				flag1 = true;
				hideProgressDialog();
				// Three outcomes: result "0" shows a busy message, code "0" advances, and any
				// other code shows the server's "msg" field.
				if (!"0".equals(result.toString())) {
					try {
						JSONObject jsonObject = new JSONObject(result.toString());
						String code = jsonObject.getString("code");
						if (code.equals("0")) {
							showToastMsg("保存成功");
							layoutGoodness.setVisibility(View.VISIBLE);
							edu_view.setVisibility(View.GONE);
							// Moves to the advantage step, which nextBtn1 handles in its last
							// branch.
							flag=2;
						} else {
							showToastMsg(jsonObject.getString("msg"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						ToastDialog.showToast(mContext, "数据异常");
					}
				} else {
					ToastDialog.showToast(mContext, "当前网络繁忙，请稍后再试");
				}

			}

			@Override
			public void failed(Object result) {
				flag1 = true;
				hideProgressDialog();
				ToastDialog.showToast(mContext, "网络请求错误");
			}
		});
	}
	/**
	 * 保存非教育数据 项目
	 *
	 */
	public void saveprogTask() {
		showProgressDialog(mContext, "正在保存...");
		HashMap<String, String> params = new HashMap<>();
		params.put("userId", UserPrefs.read(mContext, 2));
		params.put("projectName", pro_name.getText().toString());
		params.put("projectDes", pro_description.getText().toString());
		params.put("dutyDes", pro_duty.getText().toString());
		String value = pro_time.getText().toString();
		if (!"".equals(value)) {
			// Parsed the same way as the education range. For example, "2018-2020" gives start
			// "2018" and end "2020".
			pro_start_time = value.split("-")[0];
			pro_end_time = value.split("-")[1];
		}
		params.put("startTime", pro_start_time);
		params.put("endTime", pro_end_time);
		// Set after the parameters are built but before the request, so onClick's flag2 check
		// blocks resubmission.
		flag2 = false;
		CommonGetDataDao.saveTagDataInfo(1, "http://api.example/project/saveMyProject.do", params,tag1, new BaseCallBack() {
			@Override
			public void success(Object result) {
				hideProgressDialog();
				flag2 = true;
				if (!"0".equals(result.toString())) {
					try {
						JSONObject jsonObject = new JSONObject(result.toString());
						String code = jsonObject.getString("code");
						if (code.equals("0")) {
							ToastDialog.showToast(mContext, "保存成功");
							// Success on the project step ends the flow: the main screen opens and
							// this activity finishes.
							startActivity(new Intent(mContext, NewUserMainAcivity.class));
							finish();
						}else {
							showToastMsg(jsonObject.getString("msg"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						ToastDialog.showToast(mContext, "数据异常");
					}
				} else {
					ToastDialog.showToast(mContext, "当前网络繁忙，请稍后再试");
				}

			}

			@Override
			public void failed(Object result) {
				// Resets the guard on failure too, so the user can tap next again to retry.
				flag2 = true;
				hideProgressDialog();
				ToastDialog.showToast(mContext, "网络请求错误");
			}
		});
	}
}
