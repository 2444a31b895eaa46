/*
 * Lets the user edit one text value passed in by the launching Intent, in either a single-line or
 * a multi-line field, with a live count of remaining characters, and returns the result to the
 * caller. The "type" extra picks the mode: 0 and 2 only return the trimmed text as the "name"
 * result, while 1 and 3 first post it to the server under the "key" extra and, on success, update
 * the shared UserConfig resume according to "flag". onCreate must run initView before initData,
 * because initData writes into the views that initView finds. The instance-state methods carry the
 * typed text across recreation under the "eidt" key.
 */
package shenzhen.com.cn.user.activity;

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

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.NameValidator;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.user.entity.UserConfig;

public class EditInputActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView comm_top_bar_mid_text;

	private TextView save;

	private Context context;

	private EditText resume_name2;
	
	private ImageView clear1,clear_btn2;

	private EditText resume_name;

	private View name_lay1, name_lay2;

	/**
	 * Also chooses which field is shown: 0 and 1 use resume_name inside name_lay1, and 2 and 3 use
	 * resume_name2 inside name_lay2.
	 */
	private int type = 0;// 0、1：单行输入 2、3：多行输入；1、3 会同步到服务器

	/**
	 * Request parameter name under which saveUserData sends the edited text; it is read from the
	 * Intent only for types 1 and 3, so it stays empty for 0 and 2.
	 */
	private String key = "";

	/**
	 * Remaining-character counters: max follows resume_name and text_num follows resume_name2.
	 */
	private TextView text_num, max;

	private int max_num;

	private String value = "", mid_txt = "";

	private UserConfig user;

	/**
	 * Read for types 1 to 3; it selects which UserConfig field and preference saveUserData updates
	 * after a successful save, and flag 5 also requires an "@" before saving.
	 */
	private int flag=0;// 2：自我优势 3：用户名 4：微信号 5：邮箱

	/**
	 * When the "input" extra is 1, saving first checks the trimmed single-line text with
	 * NameValidator.
	 */
	private int input = 0;

	/**
	 * Reads the Intent extras and sets up the field for the current type. The length filter is
	 * installed before setText, so the initial value is held to max_num characters. Because
	 * initView has already attached the watchers, that setText also refreshes the active counter.
	 */
	private void initData() {
		try {
			type = getIntent().getIntExtra("type", 0);
			mid_txt = getIntent().getStringExtra("mid_txt");

			comm_top_bar_mid_text.setText(mid_txt);

			max_num = getIntent().getIntExtra("max", 0);

			input = getIntent().getIntExtra("input", 0);

			value = getIntent().getStringExtra("value");

			// Both counters start from the same figure: for example, max 20 and value "abc" show
			// 17. After that, the watcher of the visible field keeps only its own counter current.
			int need_input = max_num - value.length();

			text_num.setText(need_input + "");

			max.setText(need_input + "");

			switch (type) {
			case 0:
				resume_name
						.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
								max_num) });
				resume_name.setText(value);
				name_lay1.setVisibility(View.VISIBLE);
				name_lay2.setVisibility(View.GONE);
				break;
			case 1:
				resume_name
						.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
								max_num) });
				resume_name.setText(value);
				name_lay1.setVisibility(View.VISIBLE);
				name_lay2.setVisibility(View.GONE);
				key = getIntent().getStringExtra("key");
				 flag=getIntent().getIntExtra("flag", 0);
				break;
			case 2:
				resume_name2
						.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
								max_num) });
				resume_name2.setText(value);
				name_lay1.setVisibility(View.GONE);
				name_lay2.setVisibility(View.VISIBLE);
				flag=getIntent().getIntExtra("flag", 0);
				break;
			case 3:
				resume_name2
				.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
						max_num) });
		resume_name2.setText(value);
		name_lay1.setVisibility(View.GONE);
		name_lay2.setVisibility(View.VISIBLE);
		key = getIntent().getStringExtra("key");
		flag=getIntent().getIntExtra("flag", 0);
		// Flag 2 is the only case that replaces the multi-line hint.
		if (flag==2) {
			resume_name2.setHint("请填写我的优势");
		}
		break;
			default:
				break;
			}
		} catch (Exception e) {
		}
	}

	private void initView() {
		comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
		save = (TextView) findViewById(R.id.save);
		save.setOnClickListener(this);
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
		resume_name = (EditText) findViewById(R.id.resume_name);
		resume_name2 = (EditText) findViewById(R.id.resume_name2);
		text_num = (TextView) findViewById(R.id.text_num);
		max = (TextView) findViewById(R.id.max);
		resume_name.addTextChangedListener(watcher);
		resume_name2.addTextChangedListener(watcher2);
		clear1=(ImageView) findViewById(R.id.clear_btn);
		clear1.setOnClickListener(this);
		clear_btn2=(ImageView) findViewById(R.id.clear_btn2);
		clear_btn2.setOnClickListener(this);
		name_lay1 = findViewById(R.id.name_lay1);
		name_lay2 = findViewById(R.id.name_lay2);
	}

	/**
	 * Recomputes the remaining count for the single-line field on every edit; for example, max_num
	 * 30 with 12 characters typed shows 18.
	 */
	private TextWatcher watcher = new TextWatcher() {

		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {
			int num = resume_name.getText().toString().length();
			max.setText((max_num - num) + "");
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {
		}

		public void afterTextChanged(Editable s) {
		}
	};

	/**
	 * Same as watcher, but for the multi-line field and its text_num counter.
	 */
	private TextWatcher watcher2 = new TextWatcher() {

		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {
			int num = resume_name2.getText().toString().length();
			text_num.setText((max_num - num) + "");
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {
		}

		public void afterTextChanged(Editable s) {
		}
	};

	/**
	 * 同步到服务器
	 * */
	private void saveUserData(final String data) {
		// Posts the user id from preference slot 2 together with key mapped to the edited text.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", UserPrefs.read(context, 2));
		map.put(key, data);
		CommonGetDataDao.saveDataInfo(1,
				"http://api.example/resume/updateMyResume.do", map, new BaseCallBack() {

					@Override
					public void success(Object result) {
						String str = result.toString();
						// A result of "0" is treated as a failed request; anything else must parse
						// as JSON whose "code" is "0" for the save to count.
						if (!"0".equals(str)) {
							try {
								JSONObject job = new JSONObject(str);
								if (job.getString("code").equals("0")) {
									// Mirrors the saved text into the in-memory resume so other
									// screens see it without reloading. Flags 3 and 4 also persist
									// it to preference slots 10 and 19, and any other flag skips
									// the local update but still finishes.
									switch (flag) {
									case 2:
										user.resume.setHighLightDes(data);
										break;
									case 3:
										user.resume.getMyUsers().setUserName(data);
										UserPrefs.write(context, 10, data);
										break;
									case 4:
										user.resume.getMyUsers().setWechat(
												data);
										UserPrefs.write(context, 19, data);
										break;
									case 5:
										 user.resume.getMyUsers().setEmail(data);
										 break;
									default:
										break;
									}
									showToastMsg("修改成功");
									// The caller receives the saved text as "name", the same extra
									// the local-only types use.
									Intent intent=new Intent();
									intent.putExtra("name", data);
									setResult(RESULT_OK, intent);
									finish();
								} else {
									// A server-side rejection keeps the screen open and shows the
									// server's message.
									showToastMsg(job.getString("msg"));
								}

							} catch (JSONException e) {
								e.printStackTrace();
								ToastDialog.showToast(context, "当前网络繁忙，请稍后再试");
							}
						} else {
							ToastDialog.showToast(context, "当前网络繁忙，请稍后再试");
						}

					}

					@Override
					public void failed(Object result) {
						ToastDialog.showToast(context, "网络访问错误");
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.comm_top_bar_left_btn:
			this.finish();
			break;
		case R.id.save:
			// The name check runs before the per-type branches and inspects resume_name whatever
			// the type is.
			if (input == 1) {
				if (!NameValidator.isValidName(resume_name.getText().toString()
						.trim())) {
					showToastMsg("对不起，您输入的姓名格式有误");
					return;
				}
			}
			switch (type) {
			case 0:
				// Types 0 and 2 do not contact the server; they reject blank input and return the
				// trimmed text.
				if ("".equals(resume_name.getText().toString().trim())) {
					showToastMsg(mid_txt + "不能为空");
					return;
				}
				Intent intent = new Intent();
				intent.putExtra("name", resume_name.getText().toString().trim());
				setResult(RESULT_OK, intent);
				finish();
				break;
			case 1:
				if ("".equals(resume_name.getText().toString().trim())) {
					showToastMsg(mid_txt + "不能为空");
					return;
				}
				// Email edits (flag 5) only require an "@" somewhere in the untrimmed text.
				if (flag==5) {
					if (!resume_name.getText().toString().contains("@")) {
						showToastMsg("邮箱格式不正确");
						return;
					}
				}
			    // An unchanged value closes the screen without a request or a result, so the
			    // caller sees RESULT_CANCELED.
			    if (value.equals(resume_name.getText().toString().trim())) {
					finish();
					return;
				}
				// On success saveUserData finishes the activity; on failure the screen stays open
				// for another try.
				saveUserData(resume_name.getText().toString().trim());
				break;
			case 2:
				if ("".equals(resume_name2.getText().toString().trim())) {
					showToastMsg(mid_txt + "不能为空");
					return;
				}
				Intent mintent = new Intent();
				mintent.putExtra("name", resume_name2.getText().toString().trim());
				setResult(RESULT_OK, mintent);
				finish();
				break;
			case 3:
				if ("".equals(resume_name2.getText().toString().trim())) {
					showToastMsg(mid_txt + "不能为空");
					return;
				}
			    if (value.equals(resume_name2.getText().toString().trim())) {
					finish();
					return;
				}
				saveUserData(resume_name2.getText().toString().trim());
				break;
			default:
				break;
			}
			break;
		case R.id.clear_btn:
			// Clearing goes through setText, so the watcher resets the counter to max_num.
			resume_name.setText("");
			break;
		case R.id.clear_btn2:
			resume_name2.setText("");
			break;
		default:
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.update_resume_name_ui);
		// UserConfig is the shared singleton whose resume saveUserData updates.
		user = UserConfig.getInstance();
        context=this;
		initView();
		initData();
		// Restored text is applied after initData so that it replaces the Intent's original value,
		// and the type is taken from the saved state.
		if (savedInstanceState != null) {
			type = savedInstanceState.getInt("type", 0);
            switch (type) {
            case 2:
            	if (resume_name2!=null) {
            		resume_name2.setText(savedInstanceState.getString("eidt"));
				}
				break;
            case 3:
            	if (resume_name2!=null) {
            		resume_name2.setText(savedInstanceState.getString("eidt"));
				}
            	break;
            case 0:
            	if (resume_name!=null) {
            		resume_name.setText(savedInstanceState.getString("eidt"));
				}
            	break;
            case 1:
            	if (resume_name!=null) {
            		resume_name.setText(savedInstanceState.getString("eidt"));
				}
            	break;

            default:
                break;
                }
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the counter watchers when the activity is destroyed.
		resume_name.removeTextChangedListener(watcher);
		resume_name2.removeTextChangedListener(watcher2);
	}
	
	 /**
	  * Repeats the restore done in onCreate using the saved type; since it runs after onCreate,
	  * the same text is set a second time.
	  */
	 @Override
	    protected void onRestoreInstanceState(Bundle savedInstanceState) {
	        super.onRestoreInstanceState(savedInstanceState);
		 if (savedInstanceState != null) {
				int savedType = savedInstanceState.getInt("type", 0);
			            switch (savedType) {
			            case 2:
			            	if (resume_name2!=null) {
			            		resume_name2.setText(savedInstanceState.getString("eidt"));
			            		}
							break;
			            case 3:
			            	if (resume_name2!=null) {
			            		resume_name2.setText(savedInstanceState.getString("eidt"));
							}
			            	break;
			            case 0:
			            	if (resume_name!=null) {
			            		resume_name.setText(savedInstanceState.getString("eidt"));
							}
			            	break;
			            case 1:
			            	if (resume_name!=null) {
			            		resume_name.setText(savedInstanceState.getString("eidt"));
							}
			            	break;

			            default:
			                break;
			            }
			             }
		    }
	   
	    /**
	     * Saves type and the text of whichever field that type shows under "eidt", before the
	     * superclass saves view state.
	     */
	    @Override
	    protected void onSaveInstanceState(Bundle outState) {
	        outState.putInt("type", type);
	        switch (type) {
            case 2:
        		outState.putString("eidt", resume_name2.getText().toString());
        		break;
            case 3:
        		outState.putString("eidt", resume_name2.getText().toString());
        		break;
            case 0:
            	outState.putString("eidt", resume_name.getText().toString());
				break;
            case 1:
            	outState.putString("eidt", resume_name.getText().toString());
				break;
            default:
                break;
        }
	        super.onSaveInstanceState(outState);
	    }

}
