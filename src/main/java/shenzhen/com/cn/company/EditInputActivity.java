/*
 * Shows an edit screen for one text field, set up from intent extras: "type" picks the single-line
 * or multi-line editor, "max" caps its length, and a counter shows how many characters remain.
 * initView must run before initData, which fills the views it found. The two TextWatchers keep the
 * counters current, and the instance-state methods carry the typed text across recreation under
 * the "eidt" key. On save, types 0 and 2 return the trimmed text to the caller under "name". Types
 * 1 and 3 first check it and, if it changed, send it through saveCompanyData, which updates
 * CompanyConfig according to flag before returning the same result.
 */
package shenzhen.com.cn.company;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.user.entity.CompanyConfig;

public class EditInputActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Multi-line editor used by types 2 and 3; resume_name is the single-line editor used by types
	 * 0 and 1.
	 */
	private EditText resume_name2;

	/**
	 * max counts down for resume_name and text_num for resume_name2; initData gives both the same
	 * starting number.
	 */
	private TextView text_num,max,comm_top_bar_mid_text, comm_top_bar_right_btn;

	private EditText resume_name;

	/** intent所携带的数据 */
	private String key = "",value="",mid_txt="";

	/**
	 * 0、1 单行输入，2、3 多行输入；1、3 直接提交服务器
	 */
	private int type = 0;

	/**
	 * Containers for the two editors; initData makes one visible and hides the other according to
	 * type.
	 */
	private View  name_lay1, name_lay2;

	private ImageView clear1,clear_btn2;
	/**
	 * max_num is both the length cap and the base of the counters; flag picks the extra format
	 * check and which CompanyConfig field is updated after a server save; a nonzero hint swaps in
	 * the position-description hint for type 2.
	 */
	private int max_num,flag=0,hint=0;
	private Context context;
	/**
	 * Shared instance that saveCompanyData writes the saved value into.
	 */
	private CompanyConfig config;
	/**
	 * Reads the intent extras into fields and prepares the editor chosen by type, so the views
	 * must already be found. An exception, for example a missing "value" extra making
	 * value.length() throw, silently ends setup at that point.
	 */
	private void initData() {
		try {

			type = getIntent().getIntExtra("type", 0);
			mid_txt = getIntent().getStringExtra("mid_txt");
			comm_top_bar_mid_text.setText(mid_txt);
			max_num = getIntent().getIntExtra("max", 0);
			value = getIntent().getStringExtra("value");
			// Remaining characters, e.g. max 20 and value "abc" put 17 on both counters.
			int nums = max_num - value.length();
			text_num.setText(nums+"");
			max.setText(nums+"");
			resume_name.setHint("请输入"+mid_txt);
			switch (type) {
			case 0:
				// The filter is set before setText, so a prefilled value longer than max_num is
				// also cut to max_num.
				resume_name.setFilters(new InputFilter[] { new InputFilter.LengthFilter(max_num) });
				resume_name.setText(value);
				name_lay1.setVisibility(View.VISIBLE);
				name_lay2.setVisibility(View.GONE);
				break;

			case 1:
				resume_name.setFilters(new InputFilter[] { new InputFilter.LengthFilter(max_num) });
				resume_name.setText(value);
				name_lay1.setVisibility(View.VISIBLE);
				name_lay2.setVisibility(View.GONE);
				// Only the types that submit to the server read key, which becomes the request
				// parameter name, and flag.
				key = getIntent().getStringExtra("key");
				flag = getIntent().getIntExtra("flag", 0);
				break;
			case 2:

				resume_name2.setFilters(new InputFilter[] { new InputFilter.LengthFilter(max_num) });
				resume_name2.setText(value);
				name_lay1.setVisibility(View.GONE);
				name_lay2.setVisibility(View.VISIBLE);
				hint = getIntent().getIntExtra("hint", 0);
				if (hint!=0){
					resume_name2.setHint(getResources().getString(R.string.pos_desc_hint));
				}
				break;
			case 3:

				resume_name2.setFilters(new InputFilter[] { new InputFilter.LengthFilter(max_num) });
				resume_name2.setText(value);
				name_lay1.setVisibility(View.GONE);
				name_lay2.setVisibility(View.VISIBLE);
				key = getIntent().getStringExtra("key");
				flag = getIntent().getIntExtra("flag", 0);

				break;

			}
		} catch (Exception e) {
		}

	}

	/**
	 * Finds the views, wires the save, back and both clear buttons to onClick, and attaches the
	 * counter watchers.
	 */
	private void initView() {
		comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
		comm_top_bar_right_btn = (TextView) findViewById(R.id.comm_top_bar_right_btn);
		comm_top_bar_right_btn.setVisibility(View.VISIBLE);
		comm_top_bar_right_btn.setOnClickListener(this);
		comm_top_bar_right_btn.setText("保存");
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
		resume_name = (EditText) findViewById(R.id.resume_name);

		resume_name2 = (EditText) findViewById(R.id.resume_name2);
		text_num = (TextView) findViewById(R.id.text_num);
		max = (TextView) findViewById(R.id.max);
		resume_name.addTextChangedListener(watcher);
		resume_name2.addTextChangedListener(watcher2);
		clear1 = (ImageView) findViewById(R.id.clear_btn);
		clear1.setOnClickListener(this);
		clear_btn2 = (ImageView) findViewById(R.id.clear_btn2);
		clear_btn2.setOnClickListener(this);
        name_lay1 = findViewById(R.id.name_lay1);
		name_lay2 = findViewById(R.id.name_lay2);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_resume_name_ui);
		config = CompanyConfig.getInstance();
		context = EditInputActivity.this;
		initView();
		// Must follow initView because it writes into the views found there.
		initData();
		// On recreation the saved type and "eidt" text replace what initData just loaded from the
		// intent, so unsaved edits survive a rotation.
		if (null != savedInstanceState) {
			type = savedInstanceState.getInt("type", 0);
			switch (type) {
			case 0:
			case 1:
				if (null != resume_name) {
					resume_name.setText(savedInstanceState.getString("eidt"));
				}
				break;

			case 2:
			case 3:
				if (null != resume_name2) {
					resume_name2.setText(savedInstanceState.getString("eidt"));
				}
				break;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Recomputes the remaining count for resume_name on every change, e.g. max_num 20 with 5
	 * characters typed shows 15.
	 */
	private TextWatcher watcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			int nums = resume_name.getText().toString().length();
			max.setText((max_num-nums)+"");
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

	};

	/**
	 * Same count for resume_name2, shown in text_num instead of max.
	 */
	private TextWatcher watcher2 = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			int nums = resume_name2.getText().toString().length();
			text_num.setText((max_num-nums)+"");
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches both watchers as the activity is destroyed.
		resume_name.removeTextChangedListener(watcher);
		resume_name2.removeTextChangedListener(watcher2);
	}

	/**
	 * Repeats the restore done in onCreate; it runs later, after onStart, so the saved text is
	 * applied again to the editor matching the saved type.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (null != savedInstanceState) {
			int type = savedInstanceState.getInt("type", 0);
			switch (type) {
			case 0:
			case 1:
				if (null != resume_name) {
					resume_name.setText(savedInstanceState.getString("eidt"));
				}
				break;

			case 2:
			case 3:
				if (null != resume_name2) {
					resume_name2.setText(savedInstanceState.getString("eidt"));
				}
				break;
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The type is saved with the text so the restore code knows which editor the "eidt" string
		// belongs to.
		outState.putInt("type", type);
		switch (type) {
		case 0:
		case 1:
			outState.putString("eidt", resume_name.getText().toString());
			break;
		case 2:
		case 3:
			outState.putString("eidt", resume_name2.getText().toString());
			break;
		}
		super.onSaveInstanceState(outState);
	}

	/**
	 * Clear buttons empty their editor, the left button closes without a result, and the right
	 * button runs the save path chosen by type.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.clear_btn2 :
			resume_name2.setText("");
			break;
		case R.id.clear_btn:
			resume_name.setText("");
			break;
		case R.id.comm_top_bar_left_btn:
			finish();
			break;

		case R.id.comm_top_bar_right_btn:
			switch (type) {
			case 0:
				// Whitespace-only input counts as empty and keeps the screen open with a message
				// naming the field.
				if("".equals(resume_name.getText().toString().trim())){
					showToastMsg(mid_txt+"不能为空");
					return;
				} else {
					Intent intent = new Intent();
					intent.putExtra("name", resume_name.getText().toString().trim());
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
				break;
				case 1:
					if("".equals(resume_name.getText().toString().trim())){
						showToastMsg(mid_txt+"不能为空");
						return;
					}  else {
						// When flag is 9, the text must contain "@" somewhere; otherwise a format
						// message is shown and nothing is sent.
						if((flag==9&&!resume_name.getText().toString().contains("@"))){
							showToastMsg("邮箱格式不正确");
							return;
						} else {
							// Unchanged text closes without a request and without setResult, so
							// the caller gets RESULT_CANCELED.
							if(value.equals(resume_name.getText().toString().trim())){
								finish();
							} else {
								saveCompanyData(resume_name.getText().toString().trim());
							}
						}

					}
				break;
			case 2:

				if("".equals(resume_name2.getText().toString().trim())){
					showToastMsg(mid_txt+"不能为空");
					return;
				} else {
					Intent intent = new Intent();
					intent.putExtra("name", resume_name2.getText().toString().trim());
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
				break;
			case 3:
				if("".equals(resume_name2.getText().toString().trim())){
					showToastMsg(mid_txt+"不能为空");
					return;
				} else {
				    // When flag is 3, the trimmed text must contain a "." or a format message
				    // naming the field is shown.
				    if((flag==3&&!resume_name2.getText().toString().trim().contains("."))){
				    	showToastMsg(mid_txt+"格式不正确");
				    	return;
			    	} else {
			    		if(value.equals(resume_name2.getText().toString().trim())){
				    		finish();
				    	} else {
				    		saveCompanyData(resume_name2.getText().toString().trim());
				    	}
			    	}
				}
				break;

			}
			// Cleared only when the screen closes, so a type 1 save that is still pending, or
			// that fails, keeps the typed text.
			if (isFinishing()) {
				resume_name.setText("");
			}
			break;

		default:
			break;
		}
	}
	  /**
	   * Posts the user id from prefs slot 2 plus key mapped to content. A "0" response or a failed
	   * call shows a busy message, a JSON code other than "0" shows the server's "msg", and on all
	   * of these the screen stays open so the user can retry.
	   */
	  private void saveCompanyData(final String content) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("userId", UserPrefs.read(context, 2));
			params.put(key,content);
			CommonGetDataDao.saveDataInfo(1, "http://api.example/company/updateMyCompany.do", params, new BaseCallBack() {

				@Override
				public void success(Object t) {
					String msg = t.toString();
					if (!"0".equals(msg)) {
						try {
							JSONObject json = new JSONObject(msg);
							if (json.getString("code").equals("0")) {
								// Chooses the config setter; flags 6, 7 and 8 also write prefs
								// slots 17, 19 and 10, and a flag outside 1 to 9 updates nothing
								// but still returns the result and closes.
								switch (flag){
									case 1:
										config.setCom_simple_name(content);//公司简称
										break;
									case 2:
										config.setHold_post(content);//职位
										break;
									case 3:
										config.setCom_web(content);//公司网址
										break;
									case 4:
										config.setCom_full_name(content);//公司全称
										break;
									case 5:
										config.setCom_address(content);//公司地址
										break;
									case 6://公司介绍
										config.setCom_shortIntro(content);
										UserPrefs.write(context, 17,"true");
										break;
									case 7://微信
										config.setWechat(content);
										UserPrefs.write(context, 19,content);
										break;
									case 8://姓名
										config.setUser_name(content);
										UserPrefs.write(context, 10,content);
										break;
									case 9://邮箱
										config.setEmail(content);
										break;
								}

								showToastMsg("修改成功");
								Intent intent = new Intent();
								intent.putExtra("name", content);
								setResult(Activity.RESULT_OK, intent);
								finish();

							} else {
								showToastMsg(json.getString("msg"));
							}
						} catch (JSONException e) {
							// A response that is not valid JSON is only logged, leaving the screen
							// open with no message.
							e.printStackTrace();
						}
					}else {
						ToastDialog.showToast(context, "当前网络繁忙，请稍后再试");

					}
				}

				@Override
				public void failed(Object t) {

					ToastDialog.showToast(context, "当前网络繁忙，请稍后再试");
				}
			});
		}
}
