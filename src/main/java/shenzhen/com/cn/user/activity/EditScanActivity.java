/*
 * Handles a scanned web-login code. The scanned text arrives as the "result" extra; it is parsed,
 * and its apiSign is compared with HttpNet.getApiSign computed over the other query parameters. On
 * a match the app posts the uuid to the host named in the code; a reply code of 200 shows the
 * confirm view, and every other outcome shows the empty view. The confirm and cancel buttons then
 * post the same uuid to the same host with confirmType 1 or 2, and close the screen on a 200
 * reply.
 */
package shenzhen.com.cn.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;

public class EditScanActivity extends BaseActivity implements View.OnClickListener {
	private TextView tvTitle;
	private TextView bt_ok;
	private int flag = 0;
	private View reNotData,llDataView;
	private TextView btn_cancel;
	private String  result = "",baseUrl = "";
	private String uuid = "";
	private static int CODE_FOR_WRITE_PERMISSION = 100;
	private static int REQUEST_CODE = 100;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_on_computer);
		initView();
	}

	private void initView() {
		initTop("登录网页版");
	 	reNotData  = findViewById(R.id.rl_not_data);
		reNotData.setOnClickListener(this);
		llDataView = findViewById(R.id.ll_data_view);
		tvTitle = (TextView)findViewById(R.id.tv_content);
		bt_ok = (TextView)findViewById(R.id.bt_ok);
		bt_ok.setOnClickListener(this);

		btn_cancel = (TextView)findViewById(R.id.btn_cancel);
		btn_cancel.setOnClickListener(this);
		// String.valueOf turns a missing extra into the text "null". That text lacks the required
		// markers, so loadData shows the empty view instead of failing on null.
		result = String.valueOf(getIntent().getStringExtra("result"));// 首页扫一扫不带 result
		loadData();
	}
	private void loadData(){
		// All three markers must appear somewhere in the text. If any is missing, the empty view
		// is shown and no request is made.
		if(result.contains("uuid") && result.contains("apiSign") && result.contains("?")){
			// The query string carries uuid second to last and apiSign last; the remaining parameters are signed
			String[] params = result.split("\\?")[1].split("&");
			uuid =  params[params.length - 2].split("=")[1];
			String apiSign = params[params.length - 1].split("=")[1];
			HashMap<String, String> paramsMap = new HashMap<>();
			// Example: for "x?host=h&uuid=u&apiSign=s", params is [host=h, uuid=u, apiSign=s], so
			// uuid is u, apiSign is s, baseUrl becomes h, and paramsMap holds host and uuid. Any
			// parameter whose text contains "host" overwrites baseUrl, so the last such parameter
			// wins.
			for(int i =0 ;i < params.length ; i++){
				if(params[i].contains("host")){
					baseUrl = params[i].split("=")[1];

				}
				// Parameters containing "apiSign" are kept out of the signed map. The split limit
				// of -1 keeps "a=" as key a with value "", and a part with no '=' also maps to "".
				if(!params[i].contains("apiSign")){
					String[] kv = params[i].split("=", -1);
					paramsMap.put(kv[0], kv.length > 1 ? kv[1] : "");
				}
			}
			// A request is made only when the signature in the code equals the one computed
			// locally.
			if(HttpNet.getApiSign(paramsMap).equals(apiSign)){
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("uuid", uuid);
				// nonce_str is a random single digit from 0 to 9.
				map.put("nonce_str", ((int) (Math.random() * 10) + "" ));
				HttpNet.doHttpRequestWithType(HttpNet.POST,baseUrl+"/scan/app/login",
						map, new BaseCallBack() {
							@Override
							public void failed(Object error) {
								hideProgressDialog();
								reNotData.setVisibility(View.VISIBLE);
								llDataView.setVisibility(View.GONE);
							}

							@Override
							public void success(Object obj) {
								hideProgressDialog();
								try {
									JSONObject jsondata = new JSONObject(obj.toString());
									int code = jsondata.getInt("code");
									// Only code 200 reveals the confirm buttons. Other codes and
									// unparsable replies fall back to the empty view.
									if(code == 200){
										reNotData.setVisibility(View.GONE);
										llDataView.setVisibility(View.VISIBLE);
									}else {
										reNotData.setVisibility(View.VISIBLE);
										llDataView.setVisibility(View.GONE);
									}
								} catch (JSONException e) {
									e.printStackTrace();
									reNotData.setVisibility(View.VISIBLE);
									llDataView.setVisibility(View.GONE);
								}
							}
						});
			}else {
				hideProgressDialog();
				reNotData.setVisibility(View.VISIBLE);
				llDataView.setVisibility(View.GONE);
			}
		}else {
			hideProgressDialog();
			reNotData.setVisibility(View.VISIBLE);
			llDataView.setVisibility(View.GONE);
		}

	}
	/**
	 * confirmType 1 confirms the web login and 2 cancels it, as wired in onClick. This relies on
	 * uuid and baseUrl set by loadData; if parsing never succeeded, both are still empty strings.
	 * UserPrefs slots 2 and 5 are sent as userId and userType.
	 */
	private void BeSureOrCancel(final int confirmType){
		showProgressDialog(mBaseContext, "");
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("uuid", uuid);
		map.put("nonce_str", ((int) (Math.random() * 10) + "" ));
		map.put("userId",  UserPrefs.read(mBaseContext, 2));
		map.put("userType", UserPrefs.read(mBaseContext, 5));
		map.put("confirmType", confirmType + "" );
		HttpNet.doHttpRequestWithType(HttpNet.POST,baseUrl+"/scan/app/confirm/login",
				map, new BaseCallBack() {

					@Override
					public void failed(Object error) {
						// A network failure only hides the dialog; the screen stays open and no
						// message is shown.
						hideProgressDialog();
					}

					@Override
					public void success(Object obj) {
						hideProgressDialog();
						try {
							JSONObject jsondata = new JSONObject(obj.toString());
							int code = jsondata.getInt("code");
							// On code 200 both confirm and cancel finish the screen. Any other
							// code, or bad JSON, shows a failure toast and keeps the screen open.
							if(code == 200){
								if (confirmType == 1) {
									showToastMsg("登录成功");
									finish();
								} else {

									showToastMsg("取消登录成功");
									finish();
								}
							} else {
								showToastMsg(confirmType == 1 ? "登录失败" : "取消登录失败");
							}

						} catch (JSONException e) {
							e.printStackTrace();
							showToastMsg(confirmType == 1 ? "登录失败" : "取消登录失败");
						}
					}
				});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.comm_top_bar_left_btn:
				finish();
				break;
			case R.id.btn_cancel:
				BeSureOrCancel(2);
				break;
			case R.id.bt_ok:
				BeSureOrCancel(1);
				break;

		}
	}
	}
