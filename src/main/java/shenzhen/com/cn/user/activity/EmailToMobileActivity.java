/*
 * Moves an account over to a mobile number. It takes uid, mid, email, mobile, password and pcId
 * from the starting intent and prefills the mobile field; the user then requests an SMS code and
 * submits the bind. Requesting a code validates the number and posts it with an MD5 token. On
 * success the button is disabled and a countdown starts, driven by a Timer task that posts seconds
 * to countDownHandler. Submitting posts the intent values together with the typed mobile and code;
 * on code 0 it opens ExchangeSuccessActivity, sets RESULT_OK and closes.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.CommonUtils;

import shenzhen.com.cn.common.util.NameValidator;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.MD5Util;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;

public class EmailToMobileActivity extends BaseActivity implements View.OnClickListener {
	private TextView comm_top_bar_mid_text, comm_top_bar_left_btn;
	private EditText mobile_view, code_txt;
	private TextView btn_get_code;
	private TextView sure_btn;
	/**
	 * Created lazily by recordTime and reused by later countdowns; onDestroy cancels it and clears
	 * the field.
	 */
	protected Timer timer;
	private Context context;

	/**
	 * Filled from intent extras by getExtra; each one is null when its extra is absent.
	 */
	private String uid, mid, email, mobile, password,pcId;

	private void getExtra() {
		Intent intent = getIntent();
		uid = intent.getStringExtra("uid");
		mid = intent.getStringExtra("mid");
		email = intent.getStringExtra("email");
		mobile = intent.getStringExtra("mobile");
		password = intent.getStringExtra("password");
		pcId = intent.getStringExtra("pcId");
	}

	private void init() {
		context = this;
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
		comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
		comm_top_bar_mid_text.setText("手机认证");
		mobile_view = (EditText) findViewById(R.id.mobile_view);
		code_txt = (EditText) findViewById(R.id.code_txt);
		btn_get_code = (TextView) findViewById(R.id.btn_get_code);
		btn_get_code.setOnClickListener(this);
		sure_btn = (TextView) findViewById(R.id.sure_btn);
		sure_btn.setOnClickListener(this);
		if(!"".equals(mobile) && !"null".equals(mobile)){
			mobile_view.setText(mobile);
		}

		
	}

	private void toBind(){
		// The typed mobile and code are sent without local checks. This local mobile shadows the
		// field, so the intent's mobile is used only for prefilling.
		String mobile = mobile_view.getText().toString();
		String code = code_txt.getText().toString();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("email", email);
		
		params.put("mobile", mobile);
		params.put("password", password);
		params.put("securityCode", code);
		params.put("uid", uid);
		// pcId is sent only when it is non-null, non-empty and not the text "null"; the other
		// intent values are put in the map even when null.
		if(null != pcId && !"".equals(pcId) && !"null".equals(pcId)) {
			params.put("pcId", pcId);
		}
		params.put("mid", mid);
		CommonGetDataDao.saveDataInfo(1, "https://api.example/exchange/exchangeResume.do", params, new BaseCallBack() {
			
			@Override
			public void success(Object response) {
				// A reply whose text is exactly "0" shows the app_get_fail message instead of
				// being parsed.
				if (!"0".equals(response.toString())) {

					try {
						JSONObject jsonObject = new JSONObject(response.toString());

						if (jsonObject.getInt("code") == 0) {
							ToastDialog.showToast(EmailToMobileActivity.this.context, "数据迁移成功");

							Intent intent = new Intent(EmailToMobileActivity.this.context,
									ExchangeSuccessActivity.class);
							// The success screen receives the number as currently typed and the
							// password taken from the intent.
							intent.putExtra("mobile", mobile_view.getText().toString());
							intent.putExtra("password", password);
							startActivity(intent);
							// The result is set before finish so that it is delivered when this
							// screen closes.
							setResult(RESULT_OK);
							finish();
						} else {
							ToastDialog.showToast(EmailToMobileActivity.this.context, jsonObject.getString("msg"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						ToastDialog.showToast(EmailToMobileActivity.this.context,
								getString(R.string.xml_parser_failed));

					}
				} else {
					ToastDialog.showToast(EmailToMobileActivity.this.context, getString(R.string.app_get_fail));
				}
			}

			@Override
			public void failed(Object error) {
				ToastDialog.showToast(EmailToMobileActivity.this.context, "网络连接错误");

			}
		});

	}
	private void toGetCode() {
		if (mobile_view.getText().toString().trim().equals("")) {
			showToastMsg("请填入手机号");
			return;
		}
		// Emptiness is checked on trimmed text, but the validator gets the untrimmed text, and
		// getCodeTask later sends the trimmed number.
		if (!NameValidator.isMobileNumber(mobile_view.getText().toString())) {
			showToastMsg("手机格式不正确");
			return;
		}
		if (CommonUtils.isNetWorkConnected(context)) {
			getCodeTask();
		} else {
			showToastMsg(getString(R.string.network_not_connected));
		}
	}

	/**
	 * 获取手机验证码
	 */
	public void getCodeTask() {
		final String phone = mobile_view.getText().toString().trim();
		// The token is the MD5, over UTF-8 bytes, of a fixed prefix followed by the trimmed
		// number, and it is sent alongside the number.
		String token = MD5Util.MD5Encode("YOUR_TOKEN_SALT" + phone, "UTF-8");


		HashMap<String, String> params = new HashMap<String, String>();

		params.put("mobile", phone );
		params.put("token", token );
		HttpNet.doHttpRequestWithType(HttpNet.POST,
				"http://api.example/message/sendMessageForNew.do", params, new BaseCallBack() {
					@Override
					public void success(Object response) {
						if (!"0".equals(response.toString())) {

							try {
								JSONObject jsonObject = new JSONObject(response.toString());
								if (jsonObject.getInt("code") ==0) {
									showToastMsg("验证码已发送到您的手机");

									//倒计时60秒
									btn_get_code.setEnabled(false);
									btn_get_code.setTextColor(getResources().getColor(R.color.text_gray));
									// The button stays disabled until the countdown posts 0, so a
									// second countdown cannot be started while one is running.
									recordTime();
								} else {

									ToastDialog.showToast(EmailToMobileActivity.this.context, jsonObject.getString("msg"));
								}
							} catch (JSONException e) {
								e.printStackTrace();
								ToastDialog.showToast(EmailToMobileActivity.this.context,
										getString(R.string.xml_parser_failed));
							}
						} else {
							ToastDialog.showToast(EmailToMobileActivity.this.context,
									getString(R.string.app_get_fail));
						}

					}

				@Override
				public void failed(Object error) {
					ToastDialog.showToast(EmailToMobileActivity.this.context, "网络连接错误");

			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.comm_top_bar_left_btn:
			finish();
			break;
		case R.id.btn_get_code:
			toGetCode();
			break;
		case R.id.sure_btn:
			toBind();
			break;
		default:
			break;
		}
	}

	/**
	 * This handler is created with the activity on the main thread, so its messages run on the UI
	 * thread even though the Timer task posts from a background thread. arg1 carries the seconds
	 * left: 0 restores the button and colour, and any other value shows the remaining time.
	 */
	Handler countDownHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.arg1 == 0) {
				btn_get_code.setText("获取验证码");
				btn_get_code.setEnabled(true);
				btn_get_code.setTextColor(getResources().getColor(R.color.text_blue1));
			} else {
				btn_get_code.setText(String.valueOf(msg.arg1) + "s后重试");
			}
		}
	};

	/**
	 * Schedules a task that runs at once and then every 1000 ms. secondsLeft starts at 60 and is
	 * decremented before each post, so the task posts 59, 58, down to 0 (60 messages, the last
	 * about 59 s in). On the next run it reaches -1 and cancels itself.
	 */
	public void recordTime() {
		if (timer == null) {

			timer = new Timer();
		}
		TimerTask task = new TimerTask() {
			private int secondsLeft = 60;

			@Override
			public void run() {
				secondsLeft--;
				if (secondsLeft < 0) {
					cancel();
					return;
				}
				countDownHandler.obtainMessage(0, secondsLeft, 0).sendToTarget();
			}
		};
		timer.schedule(task, 0, 1000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stopping the timer and dropping queued messages keeps countdown updates from touching
		// the button after the activity is destroyed.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		countDownHandler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.email_to_mobile_ui);
		// getExtra must run before init, because init reads mobile to prefill the field.
		getExtra();
		init();

	}

}
