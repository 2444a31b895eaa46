/*
 * After an exchange succeeds, this screen logs the user in again in the background, using the
 * mobile and password passed in the launching intent. onCreate reads the extras and starts the
 * asynchronous login request. The request's callback fills UserPrefs from the response, signs in
 * to the chat account chosen by the value stored under key 5, and closes LoginActivity. Tapping
 * next opens TwoChoiceActivity with type 1 and finishes this screen, whether or not the login has
 * completed.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.TwoChoiceActivity;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.LoginUtil;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;

import manager.AppManager;

public class ExchangeSuccessActivity extends BaseActivity implements View.OnClickListener{

	private Context mContext;
	/**
	 * Credentials copied from the intent in getExtra and read only by login, so getExtra must run
	 * before login.
	 */
	private String mobile;
	private String password;

	private Button comm_top_bar_left_btn;
	private TextView next;

	private void getExtra() {
		mobile = getIntent().getStringExtra("mobile");
		password = getIntent().getStringExtra("password");
	}

	private void initView(){
        // The back button in the top bar is hidden, which leaves next as the only way forward.
        findViewById(R.id.comm_top_bar_left_btn).setVisibility(View.GONE);
		next = (TextView)findViewById(R.id.next);
		next.setOnClickListener(this);
	}

	private void login(){
		showProgressDialog(mContext, "正在登录");
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("mobile", mobile);
        params.put("password", password);
        params.put("deviceToken", UserPrefs.read(mContext, 14));
        params.put("platForm","1");
        CommonGetDataDao.saveDataInfo(1, "https://api.example/user/userLogin.do", params, new BaseCallBack() {
            @Override
            public void success(Object result) {
                hideProgressDialog();
                // A result whose string form is "0" is treated as a failed fetch and ends in the
                // generic failure toast. Any other result must parse as JSON, and a parse error
                // gives the same toast.
                if(!("0").equals(result.toString())){
                    try {
                        JSONObject json = new JSONObject(result.toString());
                        // Only code 0 updates the stored profile. Any other code shows the
                        // server's msg text and leaves the stored values untouched.
                        if(json.getInt("code") == 0){
                            JSONObject dataJsonObj = json.getJSONObject("data");
                            //保存userId
                            UserPrefs.write(mContext, 2, dataJsonObj.getInt("userId")+"");
                            String userName  = dataJsonObj.getString("userName");
                            // These locals shadow the fields, so the mobile and password written
                            // below are the ones the server returned, not the intent extras.
                            String password  = dataJsonObj.getString("password");
                            String mobile  = dataJsonObj.getString("mobile");
                            String userPhoto = dataJsonObj.getString("userPhoto");
                            // getString turns a JSON null into the text "null", so this check
                            // keeps a null name from being stored. The photo check below also
                            // skips empty strings.
                            if(!userName.equals("null")){
                                UserPrefs.write(mContext, 10, userName);
                            }
                            if(!userPhoto.equals("null") && !userPhoto.equals("")){
                                UserPrefs.write(mContext, 13, userPhoto);
                            }
                            UserPrefs.write(mContext, 0, mobile);
                            UserPrefs.write(mContext, 1, password);
                            UserPrefs.write(mContext, 3, "0");
                            UserPrefs.write(mContext, 22, dataJsonObj.getString("resumePer"));
                            UserPrefs.write(mContext, 23, dataJsonObj.getString("companyPer"));
                            JSONArray easemobList =  dataJsonObj.getJSONArray("easemobList");
                            // Entries with userType 1 are written under key 15 and all others
                            // under key 16. If two entries share a type, the later one overwrites
                            // the earlier.
                            for(int i=0;i<easemobList.length();i++){
                                JSONObject easemobObj = easemobList.getJSONObject(i);
                                if(easemobObj.getInt("userType") == 1){
                                    UserPrefs.write(mContext, 15, easemobObj.getString("easemobUserName"));
                                }else{
                                    UserPrefs.write(mContext, 16, easemobObj.getString("easemobUserName"));
                                }
                            }

                            LoginUtil loginUtil = new LoginUtil(ExchangeSuccessActivity.this);
                            // The chat account to sign in to follows the value already stored
                            // under key 5: "1" uses key 15, "2" uses key 16, and any other value
                            // skips the chat login.
                            if(UserPrefs.read(mContext,5).equals("1")){//登录成功后登录环信
                                loginUtil.login(UserPrefs.read(mContext, 15));
                            }else if(UserPrefs.read(mContext,5).equals("2")){
                                loginUtil.login(UserPrefs.read(mContext, 16));
                            }

                            //关闭登录页面
                            AppManager.getInstance().finishActivity(LoginActivity.class);
                        }else{
                            ToastDialog.showToast(mContext, json.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastDialog.showToast(mContext, getString(R.string.app_get_fail));
                    }
                }else{
                    ToastDialog.showToast(mContext, getString(R.string.app_get_fail));
                }
            }

            @Override
            public void failed(Object error) {
                hideProgressDialog();
                ToastDialog.showToast(mContext, "网络连接错误");
            }
        });
	}

	@Override
	public void onClick(View v) {
		int vId = v.getId();
		if( vId == R.id.next){
			// Leaving does not wait for the login request, which may still be running when this
			// screen finishes.
			Intent intent = new Intent(mContext,TwoChoiceActivity.class);
			intent.putExtra("type", 1);
			startActivity(intent);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exchange_success);
		mContext = this;
		getExtra();
		login();
		initView();
	}

}
