/*
 * Collects feedback text and posts it to a feedback endpoint through HttpNet, with the stored user
 * id. A counter shows the current length, and the flag blocks repeat submits while a request is
 * pending.
 */
package shenzhen.com.cn.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.ToastDialog;

public class AdviceFeedActivity extends BaseActivity {

	private EditText edittext;

	private TextView text_num;
	/**
	 * True from sending until success or failed runs; the submit click is ignored while it is set.
	 */
	private boolean flag = false;

	 /**
	  * 发送意见反馈
	  */
	 private void sendFeed() {
		 // A stored value of "-1" under key 3 counts as logged out; the call assumes read never
		 // returns null.
		 if (UserPrefs.read(mBaseContext, 3).equals("-1")) {
			 showToastMsg("登录后才可以反馈哦");
			 return;
		 }
		 // Only blank text is rejected here, but the text sent is the untrimmed field content.
		 if ( "".equals(edittext.getText().toString().trim())) {
			 ToastDialog.showToast(mBaseContext, "请输入意见");
			 return;
		 }
		 
		 
		flag = true;
		showProgressDialog(mBaseContext, "正在发送");
		String url = "http://api.example/feedback/saveFeedback.do";
		HashMap<String, String> params = new HashMap<String, String>();
		String content= edittext.getText().toString();
		// The user id comes from UserPrefs key 2.
		params.put("userId", UserPrefs.read(mBaseContext, 2));
		params.put("adviceContent", content);
		
		HttpNet.doHttpRequestWithType(HttpNet.POST, url, params, new BaseCallBack() {

			@Override
			public void success(Object result) {
				hideProgressDialog();
				flag = false;
				// A result of exactly "0" means the network is busy. Any other result is parsed as
				// JSON, where code "0" means success and any other code shows the server's msg.
				if (!"0".equals(result.toString())) {
					 try {
						JSONObject jobj = new JSONObject(result.toString());
						String code = jobj.getString("code");
						if (!"0".equals(code)) {
							showToastMsg(jobj.getString("msg"));
							return;
						}
						// Clearing the field also fires the watcher, which sets the counter to "0"
						// as well.
						edittext.setText("");
						text_num.setText("0");
						ToastDialog.showToast(mBaseContext, "感谢您的反馈");
					 } catch (JSONException e) {
						 e.printStackTrace();
						ToastDialog.showToast(mBaseContext, "数据异常");
					}
				} else {
					ToastDialog.showToast(mBaseContext, "当前网络繁忙，请稍后再试");
				}
			}

			@Override
			public void failed(Object result) {
				hideProgressDialog();
				// On failure only the dialog and the flag are reset; the user sees no message.
				flag = false;
			}
		});
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_advice_feed);
		initTop("意见反馈");

		edittext = (EditText) findViewById(R.id.edittext);
		text_num = (TextView) findViewById(R.id.text_num);
		
		edittext.addTextChangedListener(watcher);
		findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (flag) {
					return;
				}
				sendFeed();
			}
		});
		
		
	}
    
    private TextWatcher watcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
 			// Shows the raw character count of the whole field, with no maximum.
 			text_num.setText(""+edittext.getText().toString().length());	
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
	public void onDestroy() {
		super.onDestroy();
		edittext.removeTextChangedListener(watcher);
	}
}
