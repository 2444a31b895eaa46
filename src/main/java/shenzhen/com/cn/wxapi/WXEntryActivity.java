/*
 * Receives WeChat callbacks for both sharing and login, and tells them apart by SharedKeeper slot
 * 5: "0" means a share and anything else means a login. A successful login passes the auth code to
 * getResult. getResult posts it with device and location data to the server, stores the returned
 * profile in UserPrefs and routes to TwoChoiceActivity, LoginTask.loginNext or
 * BindingAccountActivity. A successful share runs the share-count task and the task that matches
 * what was shared. Every path through onResp resets slot 5 to "0", so the next callback counts as
 * a share unless slot 5 is set again.
 */
package shenzhen.com.cn.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.TwoChoiceActivity;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.im.utils.LoginTask;
import shenzhen.com.cn.task.ShareCountTask;
import shenzhen.com.cn.task.ShareFirstTask;
import shenzhen.com.cn.task.SharePosTask;
import shenzhen.com.cn.task.ShareResumeTask;
import shenzhen.com.cn.task.UpdateLocationTask;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.activity.BindingAccountActivity;

import zhipin.com.cn.view.LoadingDialog;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	/**
	 * This is the single loading dialog. showProgressDialog creates it lazily, while
	 * hideProgressDialog and onDestroy dismiss it and null the field so the next show builds a new
	 * one.
	 */
	protected LoadingDialog dialog;
	protected static final int RETURN_OPENID_ACCESSTOKEN = 0;
	protected static final int RETURN_NICKNAME_UID = 1;

	/**
	 * Exchanges the WeChat auth code for a server login. The progress dialog stays up until a
	 * branch of the callback hides it. Every branch except the LoginTask.loginNext path hides the
	 * dialog and finishes this activity.
	 */
	private void getResult(String code) {
		showProgressDialog(this, "");
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("code", code);
		params.put("deviceToken", UserPrefs.read(this, 14));
		params.put("platForm", "1");
		params.put("state", "SZ");
		params.put("lon", WuerbaApplication.getInstance().getLon());
		params.put("lat", WuerbaApplication.getInstance().getLat());
		
		HttpNet.doHttpRequestWithType(HttpNet.POST, "https://api.example/wx/login/by/code", params,
				new BaseCallBack() {
					@Override
					public void failed(Object result) {
						hideProgressDialog();
						ToastDialog.showToast(WXEntryActivity.this, "授权登录失败！");
						finish();
					}

					@Override
					public void success(Object result) {
						try {
							String data = result.toString();
							JSONObject json = new JSONObject(data);
							// Reply code 0 is a finished login. Code 150 stores the data's uuid in
							// SharedKeeper slot 6 and opens BindingAccountActivity. Any other code
							// shows the server's msg text.
							int code = json.getInt("code");
							if (code == 0) {
								JSONObject autoObject = json.getJSONObject("data");
								// userId is stored as text in slot 2, which sendAppType reads a
								// few lines later, so this write must come before that call.
								UserPrefs.write(WXEntryActivity.this, 2, ""+ autoObject.getInt("userId"));
								UserPrefs.write(WXEntryActivity.this, 0, autoObject.getString("mobile"));
								UpdateLocationTask.update(WXEntryActivity.this);
								sendAppType();
								UpdateDataUtil.updateRights(WXEntryActivity.this);
								String userName = autoObject.getString("userName");
								autoObject.getString("password");
								String userPhoto = autoObject.getString("userPhoto");
								// A value equal to the text "null" is not stored. The photo is
								// also skipped when it is empty, and a kept photo path is prefixed
								// with the CDN host.
								if (!userName.equals("null")) {
									UserPrefs.write(WXEntryActivity.this,
											10, userName);
								}

								if (!userPhoto.equals("null")&&!userPhoto.equals("")) 
									UserPrefs.write(WXEntryActivity.this, 13, "http://cdn.example/" +userPhoto);
								UserPrefs.write(WXEntryActivity.this, 22, autoObject.getString("resumePer"));
								UserPrefs.write(WXEntryActivity.this, 23, autoObject.getString("companyPer"));
								UserPrefs.write(WXEntryActivity.this, 3, "0");
								
								// Each easemob entry with userType 1 is written to slot 15, and
								// any other userType to slot 16. If two entries share a type, the
								// later one overwrites the earlier.
								JSONArray eListArray = autoObject.getJSONArray("easemobList");
								for (int i = 0; i < eListArray.length(); i++) {
									JSONObject eObject = eListArray.getJSONObject(i);
									if (eObject.getInt("userType") == 1) {
										UserPrefs.write(WXEntryActivity.this, 15, eObject.getString("easemobUserName"));
									} else {
										UserPrefs.write(WXEntryActivity.this, 16, eObject.getString("easemobUserName"));
									}
								}
								// Slot 5 selects the role. "1" checks resumePer (slot 22) and "2"
								// checks companyPer (slot 23). Only a value of exactly "100" goes
								// on to LoginTask.loginNext with that role's easemob name; any
								// other value, or any other role, opens TwoChoiceActivity.
								if(UserPrefs.read(WXEntryActivity.this, 5).equals("1")){
									if(!"100".equals(UserPrefs.read(WXEntryActivity.this, 22))){
										hideProgressDialog();
										Intent mIntent = new Intent(WXEntryActivity.this,TwoChoiceActivity.class);
										startActivity(mIntent);
										finish();
									}else{
										LoginTask.loginNext(WXEntryActivity.this, UserPrefs.read(WXEntryActivity.this, 15));
									}
								}else if(UserPrefs.read(WXEntryActivity.this, 5).equals("2")){
									if(!"100".equals(UserPrefs.read(WXEntryActivity.this, 23))){
										hideProgressDialog();
										Intent mIntent = new Intent(WXEntryActivity.this,TwoChoiceActivity.class);
										startActivity(mIntent);
										finish();
									}else{
										LoginTask.loginNext(WXEntryActivity.this, UserPrefs.read(WXEntryActivity.this, 16));
									}
								}else{
									hideProgressDialog();
									Intent mIntent = new Intent(WXEntryActivity.this,TwoChoiceActivity.class);
									startActivity(mIntent);
									finish();
								}
							}else if (code == 150){
								hideProgressDialog();
								String uuid = json.getJSONObject("data").getString("uuid");
								SharedKeeper.writeInfomation(WXEntryActivity.this, 6, uuid);
								startActivity(new Intent(WXEntryActivity.this,BindingAccountActivity.class));
								finish();
							} else {
								hideProgressDialog();
								showMsg(json.getString("msg"));
								finish();
							}
						} catch (JSONException e) {
							e.printStackTrace();
							hideProgressDialog();
							ToastDialog.showToast(WXEntryActivity.this, "授权登录失败！");
							finish();
						}

					}
				});
	}

	/**
	 * Does nothing when the dialog is null or already hidden. Otherwise it dismisses the dialog
	 * and drops the reference, so showProgressDialog creates a new one next time.
	 */
	public void hideProgressDialog() {

		if (dialog != null && dialog.isShowing()) {

			try {

				dialog.dismiss();

				dialog = null;

			} catch (Exception ex) {

				ex.printStackTrace();

			}

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The SDK dispatches the launch intent to onReq or onResp on this activity.
		handleIntent(getIntent());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest callback intent before that intent is
		// dispatched.
		setIntent(intent);
		handleIntent(intent);
	}

	@Override
	public void onReq(BaseReq req) {
		// Requests coming from WeChat are not handled; the activity just closes.
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			if ("0".equals(SharedKeeper.readInfomation(WXEntryActivity.this,
					5))) {
				showMsg("分享成功");
				ShareCountTask.share(WXEntryActivity.this);
				ShareFirstTask.share(WXEntryActivity.this);
				// UserPrefs slot 28 names what was shared. A role of "1" in slot 5 is passed on as
				// "1", and any other role as "2".
				if (("resume").equals(UserPrefs.read(this, 28))) {
					if (("1").equals(UserPrefs.read(this, 5)))
						new ShareResumeTask(WXEntryActivity.this, "1")
								.getShareResumeTask();
					else
						new ShareResumeTask(WXEntryActivity.this, "2")
								.getShareResumeTask();
				} else if (("position").equals(UserPrefs.read(this,
						28))) {
					if (("1")
							.equals(UserPrefs.read(this, 5)))
						SharePosTask.share(WXEntryActivity.this, "1");
					else
						SharePosTask.share(WXEntryActivity.this, "2");
				}

			} else {
				try {
					// The cast throws if the response is not a SendAuth.Resp. The exception is
					// only printed, and control falls through to the reset and finish after the
					// switch.
					SendAuth.Resp sendResp = (SendAuth.Resp) resp;
					String code = sendResp.code;
					getResult(code);
					SharedKeeper.writeInfomation(WXEntryActivity.this, 5, "0");// 登录回调后恢复为分享
					// Returning here skips the finish below and keeps the activity alive for
					// getResult's callback, which closes it on every path except loginNext.
					return;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			if ("0".equals(SharedKeeper.readInfomation(WXEntryActivity.this,
					5))) {
				showMsg("分享取消");

			} else {
				showMsg("用户取消授权");
			}
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			if ("0".equals(SharedKeeper.readInfomation(WXEntryActivity.this,
					5))) {
				showMsg("分享被拒绝");
			} else {
				showMsg("用户拒绝授权");
			}
			break;
		// Any other error code is reported as a share failure when sharing, or as a cancelled
		// authorization otherwise.
		default:
			if ("0".equals(SharedKeeper.readInfomation(WXEntryActivity.this,
					5))) {
				showMsg("分享失败");
			} else {
				showMsg("用户取消授权");
			}
			break;
		}
		SharedKeeper.writeInfomation(WXEntryActivity.this, 5, "0");// 登录回调后恢复为分享
		finish();

	}

	/**
	 * Reports the app type for the user id in UserPrefs slot 2. Both callbacks are empty, so the
	 * outcome is ignored.
	 */
	public void sendAppType() {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userId", UserPrefs.read(this, 2));
		params.put("sendAppType", "SZ");
		HttpNet.doHttpRequestWithType(HttpNet.POST, "https://api.example/user/updateSendAppType.do", params,
				new BaseCallBack() {

					@Override
					public void failed(Object result) {
					}

					@Override
					public void success(Object result) {
					}
				});

	}

	private void handleIntent(Intent intent) {
		// Uses the API object held statically by WuerbaApplication, which must already be set when
		// a callback arrives, or this line throws a NullPointerException.
		WuerbaApplication.api.handleIntent(intent, this);
	}

	protected void showMsg(String msg) {

		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Reuses any existing dialog, so msg only takes effect when none exists yet. An exception from
	 * show is printed and ignored.
	 */
	protected void showProgressDialog(Context context, String msg) {

		if (dialog == null) {
			dialog = new LoadingDialog(context, R.style.MyDialog, msg);
		}
		if (dialog != null && !dialog.isShowing()) {
			try {
				dialog.show();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
