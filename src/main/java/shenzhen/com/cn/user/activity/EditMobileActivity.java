/*
 * Changes the logged-in user's phone number in three steps. Typing an 11-character number triggers
 * a server check that enables or disables the code button. The code button requests an SMS code
 * and starts a 60-second countdown, and the confirm button submits the number with the code. The
 * countdown runs on a Timer thread and reaches the views only through countDownHandler messages.
 * On success the new number is written to preferences and the shared resume before the activity
 * returns RESULT_OK, and onDestroy cancels the timer and clears pending handler messages.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.MD5Util;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.user.entity.UserConfig;

/**
 * 修改手机号
 * */
public class EditMobileActivity extends BaseActivity implements
		View.OnClickListener {
	private Context mContext;

	private TextView txt, mobile_old, sure, btn_get_code, notice;

	private EditText mobile_new, code;

	/**
	 * Created on first use by recordTime and reused for later countdowns; it is cancelled and
	 * cleared in onDestroy.
	 */
	private Timer timer;

	/**
	 * Asks the server whether the typed number can be used. Code 0 hides the notice and enables
	 * the code button; any other code or an unparseable reply shows a message and disables it.
	 */
	private void checkMobile() {
		final String mobile = mobile_new.getText().toString();
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("mobile", mobile);
		CommonGetDataDao.saveDataInfo(
				1,
				"http://api.example/user/checkMobileExist.do", map, new BaseCallBack() {

					@Override
					public void success(Object result) {
						String str = result.toString();
						// A raw result of "0" is treated as a failed fetch.
						if (!"0".equals(str)) {
							try {
								JSONObject jobj = new JSONObject(str);
								if (jobj.getInt("code") == 0) {
									notice.setVisibility(View.INVISIBLE);
									btn_get_code.setEnabled(true);
								}else {
									notice.setVisibility(View.VISIBLE);
									notice.setText(jobj.getString("msg"));
									btn_get_code.setEnabled(false);
								}
							} catch (JSONException e) {
								e.printStackTrace();
								notice.setVisibility(View.VISIBLE);
								notice.setText(getString(R.string.xml_parser_failed));
								btn_get_code.setEnabled(false);
							}
						}else {
							notice.setVisibility(View.VISIBLE);
							notice.setText(getString(R.string.app_get_fail));
							btn_get_code.setEnabled(false);
						}
						
						}
					

					// A network failure leaves the button and the notice as they were.
					@Override
					public void failed(Object result) {

					}
				});
	}

	private TextWatcher watcher = new TextWatcher() {
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {
			// Only an entry of exactly 11 characters is checked, so a request fires on each edit
			// that lands on 11. Any other length hides the notice and disables the code button.
			if (mobile_new.getText().toString().length() == 11) {
				checkMobile();
			}else {
				notice.setVisibility(View.INVISIBLE);
				btn_get_code.setEnabled(false);
			}
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {
		}

		public void afterTextChanged(Editable s) {
		}
	};

	private void initView() {
		initTop("修改手机号");
		sure = (TextView) findViewById(R.id.sure);
		mobile_new = (EditText) findViewById(R.id.mobile_new);
		code = (EditText) findViewById(R.id.code);
		sure.setOnClickListener(this);
		btn_get_code = (TextView) findViewById(R.id.btn_get_code);
		btn_get_code.setOnClickListener(this);
		txt = (TextView) findViewById(R.id.txt);
		mobile_old = (TextView) findViewById(R.id.mobile_old);
		// Slot 18 holds the number shown here; saveData writes the new number to it.
		String oldMobile=UserPrefs.read(mContext, 18);
		notice=(TextView) findViewById(R.id.notice);
		// Keeps the first three characters and everything from index 7, masking four in between;
		// an 11-digit number shows 3 digits, xxxx, and the last 4. The stored number needs at
		// least 7 characters.
		mobile_old.setText("当前手机号："+oldMobile.substring(0, 3)+"xxxx"+oldMobile.substring(7));
		txt.setText(Html.fromHtml("修改手机号码后，可以使用新手机号登录"
				+ getString(R.string.app_name) + "<br>" + "聊天时“交换电话”功能的手机号会一同修改"));
		mobile_new.addTextChangedListener(watcher);
	}
	
	/**
	 * Runs on the main thread. arg1 carries the seconds left, and 0 restores the label and
	 * re-enables the button.
	 */
	Handler countDownHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			if (msg.arg1 == 0) {
				btn_get_code.setText("获取验证码");
				btn_get_code.setEnabled(true);
			} else {
				btn_get_code.setText("" + msg.arg1 + "s后重试");
			}
		}
	};

	/**
	 * 验证码重发倒计时
	 */
	private void recordTime() {
		// One Timer is kept across sends, and each call schedules a new task on it.
		if (timer == null) {
			timer = new Timer();
		}
		TimerTask task = new TimerTask() {

			// Decremented before use, so the first tick, fired at once, sends 59 and the tick
			// about 59 seconds later sends 0. The next tick reaches -1 and cancels the task.
			private int in = 60;

			@Override
			public void run() {
				int i = --in;
				if (i < 0) {
					cancel();
					return;
				}

				// Posts to countDownHandler because the Timer thread must not touch views.
				countDownHandler.obtainMessage(0, i, 0).sendToTarget();
			}
		};
		timer.schedule(task, 0, 1000);
	}

	private void saveData() {
		// A blank number or code is rejected locally before any progress dialog is shown.
		if ("".equals(mobile_new.getText().toString().trim())) {
			ToastDialog.showToast(mContext, "请填写手机号");
			return;
		}
		if ("".equals(code.getText().toString().trim())) {
			ToastDialog.showToast(mContext, "请填写验证码");
			return;
		}

		showProgressDialog(mContext, "正在修改手机号");

		HashMap<String, String> map = new HashMap<String, String>();
		// Sends the user id from slot 2, the untrimmed new number and the code.
		map.put("userId", UserPrefs.read(mContext, 2));
		map.put("mobile", mobile_new.getText().toString());
		map.put("securityCode", code.getText().toString());
		CommonGetDataDao.saveDataInfo(1,
				"http://api.example/user/updateMobileForNew.do", map, new BaseCallBack() {

					@Override
					public void success(Object result) {
						// The dialog is hidden in both the success and the failure callback.
						hideProgressDialog();
						String str = result.toString();
						if (!"0".equals(str)) {
							try {
								JSONObject job = new JSONObject(str);
								if ("0".equals(job.getString("code"))) {
									ToastDialog.showToast(mContext, "手机修改成功");
									// Writes the new number to slots 0 and 18, and to the resume
									// only when one is loaded.
									UserPrefs.write(mContext, 0, mobile_new.getText().toString());
									UserPrefs.write(mContext, 18, mobile_new.getText().toString());
									if (UserConfig.getInstance().resume != null) UserConfig.getInstance().resume.getMyUsers().setMobile(mobile_new.getText().toString());
									setResult(RESULT_OK);
									finish();
								} else {
									showToastMsg(job.getString("msg"));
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
						hideProgressDialog();
						ToastDialog.showToast(mContext, "网络连接错误");
					}
				});
	}

	public void getCodeTask() {
		String phone = mobile_new.getText().toString().trim();
		// The token is the MD5 of a fixed prefix followed by the trimmed number, encoded as UTF-8,
		// and is sent alongside the number.
		String token = MD5Util.MD5Encode("TOKEN_SALT_PLACEHOLDER" + phone, "UTF-8");
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("mobile", phone);
		map.put("token", token);
		HttpNet.doHttpRequestWithType(HttpNet.POST,
				"http://api.example/message/sendMessageForNew.do", map, new BaseCallBack() {

					@Override
					public void success(Object result) {
						String str = result.toString();
						if (!"0".equals(str)) {
							try {
								JSONObject job = new JSONObject(str);
								// Only a successful send disables the button and starts the
								// countdown that later re-enables it.
								if (job.getInt("code") == 0) {
									showToastMsg("验证码已发送到您的手机");
									btn_get_code.setEnabled(false);
									recordTime();
								} else {
									ToastDialog.showToast(mContext,
											job.getString("msg"));
								}
							} catch (JSONException e) {
								e.printStackTrace();
								ToastDialog.showToast(mContext, "数据异常");
							}

						} else {
							ToastDialog.showToast(mContext,
									getString(R.string.app_get_fail));
						}
					}

					@Override
					public void failed(Object result) {
						ToastDialog.showToast(mContext, "网络连接错误");
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_get_code:
			// Blank input is refused here; the length check happens only in the watcher.
			if ("".equals(mobile_new.getText().toString().trim())) {
				ToastDialog.showToast(mContext, "请输入新手机号");
				return;
			}
			getCodeTask();
			break;
		case R.id.sure:
			saveData();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_edit_mobile);
        mContext=this;
		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mobile_new.removeTextChangedListener(watcher);
		// Stopping the timer and removing queued messages keeps countdown updates from reaching
		// destroyed views.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		countDownHandler.removeCallbacksAndMessages(null);
	}
}
