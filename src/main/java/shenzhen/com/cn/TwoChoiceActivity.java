/*
 * Lets a signed-in account pick between a personal role and a company role, then switches the chat
 * session to the matching account and opens that role's main screen. On creation it fetches two
 * completion percentages into UserPrefs slots 22 and 23, and it posts the device token in the
 * background. A role click reads its percentage. Any value but "100" opens the basic data form.
 * "100" stores the role in slot 5, logs out of the chat client and calls login with the account
 * from slot 15 or 16. The success path in login reads slot 5 back to choose between toCompany and
 * toUser, so slot 5 must be written before login runs.
 */
package shenzhen.com.cn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.company.CompanyBasicDataActivty;
import shenzhen.com.cn.company.CompanyMainActivity;
import shenzhen.com.cn.login.LoginAuthUtil;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.activity.NewBasicDataActivity;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.UserConfig;

public class TwoChoiceActivity extends BaseActivity implements OnClickListener {
	/**
	 * Holds this activity as a Context for prefs and intents; getActivityContext exposes it to the
	 * anonymous callbacks.
	 */
	private Context mContext;
	private RelativeLayout version_person,version_company;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.two_choice_ui);
		mContext=this;		
		initView();
		// Neither request blocks the screen, so a click before getDataTask returns reads whatever
		// slots 22 and 23 already held.
		getDataTask();
		updateToken();
	}
	
	private void getDataTask(){
		HashMap<String, String> maps = new HashMap<String, String>();
        maps.put("userId", UserPrefs.read(mContext, 2));
        // On code 0 the numeric percentages are stored as strings, so resumePer 100 becomes "100",
        // the exact text onClick compares against. Any other code shows the server's msg, and a
        // JSON error is only printed.
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/user/getStatFulfillPer.do", maps,
                new BaseCallBack() {

                    @Override
                    public void success(Object obj) {
                        String sValue = obj.toString();
                        hideProgressDialog();
                        try {
                            JSONObject json = new JSONObject(sValue);
                            int code = json.getInt("code");
                            if (code == 0) {
                                JSONObject data = json.getJSONObject("data");
                                UserPrefs.write(TwoChoiceActivity.getActivityContext(TwoChoiceActivity.this), 22, "" + data.getInt("resumePer"));
                                UserPrefs.write(TwoChoiceActivity.getActivityContext(TwoChoiceActivity.this), 23, "" + data.getInt("companyPer"));
                                SharedKeeper.writeInfomation(TwoChoiceActivity.getActivityContext(TwoChoiceActivity.this), 9, data.getString("visitorModel"));
                            } else {
                                showToastMsg(json.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(Object obj) {
                        hideProgressDialog();
                    }
                });
    }
	private void initView(){
		version_person=(RelativeLayout) findViewById(R.id.version_person);
		version_company=(RelativeLayout) findViewById(R.id.version_company);
		version_person.setOnClickListener(this);
		version_company.setOnClickListener(this);
		findViewById(R.id.btn_loyout).setOnClickListener(this);
	}
	
	/**
	 * Resets slot 3 to "-1" and empties slots 2, 8, 10 and 13. It then logs out of the chat
	 * client, clears both config singletons, starts the login flow and closes this screen.
	 */
	private void logout(){
		UpdateDataUtil.logout(mContext);
		 UserPrefs.write(mContext,3,"-1");
		 UserPrefs.write(mContext,2,"");
		  UserPrefs.write(mContext,8,"");
		  UserPrefs.write(mContext,10,"");
		  UserPrefs.write(mContext,13,"");
		  EMClient.getInstance().logout(true);
	      UserConfig.getInstance().clearUser();
	      CompanyConfig.getInstance().clear();
	      LoginAuthUtil.login(TwoChoiceActivity.this);
	      finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back press is consumed, so the user cannot leave this screen except by picking a
		// role or logging out.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.version_person:
				// Comparing from the literal keeps a null read from throwing. Any value other than
				// exactly "100" opens the personal basic data form instead of switching roles.
				if (!"100".equals(UserPrefs.read(mContext, 22))) {
					Intent intent=new Intent(mContext,NewBasicDataActivity.class);
					startActivity(intent);
				}else {
					// Slot 5 is set before the asynchronous logout, so login can route to toUser
					// once the chat login succeeds.
					UserPrefs.write(mContext, 5, "1");
					showProgressDialog(mContext,"选择中");
					EMClient.getInstance().logout(true, new EMCallBack() {
						@Override
						public void onSuccess() {
							// The personal role logs in to chat with the account name stored in
							// slot 15.
							login(UserPrefs.read(getActivityContext(TwoChoiceActivity.this), 15));
						}
						
						@Override
						public void onError(int code, String message) {
							runOnUiThread(new Runnable() {
								public void run() {
									hideProgressDialog();
									Toast.makeText(getApplicationContext(), "身份选择失败，请稍后重试", Toast.LENGTH_SHORT)
											.show();
								}
							});
						}
					});
				}
				break;
			case R.id.version_company:				
				if (!"100".equals(UserPrefs.read(mContext, 23))) {
					Intent intent=new Intent(mContext,CompanyBasicDataActivty.class);
					// The form gets type 0 when the stored percentage is exactly "0" and type 1
					// otherwise, so "0" gives 0 and "40" gives 1.
					if ("0".equals(UserPrefs.read(mContext, 23))) {
						intent.putExtra("type",0);
					}else {
						intent.putExtra("type",1);
					}
					startActivity(intent);
				}else {
					showProgressDialog(mContext,"选择中");
					UserPrefs.write(mContext, 5, "2");					
					EMClient.getInstance().logout(true, new EMCallBack() {
						@Override
						public void onSuccess() {
							// The company role logs in to chat with the account name stored in
							// slot 16.
							login(UserPrefs.read(getActivityContext(TwoChoiceActivity.this), 16));
						}
						
						@Override
						public void onError(int code, String message) {
							runOnUiThread(new Runnable() {
								public void run() {
									hideProgressDialog();
									Toast.makeText(getApplicationContext(), "身份选择失败，请稍后重试", Toast.LENGTH_SHORT)
											.show();
								}
							});
						}
					});
				}
				
				break;
			case R.id.btn_loyout:
				logout();
				break;
		}
	}
	
	/**
	 * Sends userId, the device token from slot 14 and platForm "1", and ignores both outcomes.
	 */
	private void updateToken(){
		HashMap<String,String> map=new HashMap<String,String>();
		map.put("userId",UserPrefs.read(mContext, 2));
		map.put("deviceToken",UserPrefs.read(mContext, 14));
		map.put("platForm", "1");
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/send/saveDeviceToken", map, new BaseCallBack() {
			
			@Override
			public void success(Object obj) {
				
			}
			
			@Override
			public void failed(Object obj) {
				
			}
		});
	}
	
	/**
	 * Static entry points let the anonymous callbacks in login reach the private navigation
	 * methods.
	 */
	static void startCompany(TwoChoiceActivity a){
		a.toCompany();
	}
	
	private void toCompany(){
		// SharedKeeper slot 22 is set to "true" only while it is still empty, so later entries
		// leave it unchanged. Slot 5 is rewritten to "2", and finish removes this screen from the
		// back stack.
		if (SharedKeeper.readInfomation(mContext, 22).equals("")) {
			SharedKeeper.writeInfomation(mContext, 22, "true");
		}
		UserPrefs.write(mContext,5,"2");
		startActivity(new Intent(mContext,CompanyMainActivity.class));
		finish();
	}
	
	static void startUser(TwoChoiceActivity a){
		a.toUser();
	}
	
	private void toUser(){
		// Follows the same pattern as toCompany, with SharedKeeper slot 21, role value "1" and the
		// user main screen.
		if (SharedKeeper.readInfomation(mContext, 21).equals("")) {
			SharedKeeper.writeInfomation(mContext, 21, "true");
		}
		UserPrefs.write(mContext,5,"1");
		startActivity(new Intent(mContext,NewUserMainAcivity.class));
		finish();
	}
	
	static Context getActivityContext(TwoChoiceActivity a){
		return a.mContext;
	}
	
	/**
     * login 统一从这里调用
     *
     */
    public void login(final String username) {
        // On success it loads all groups and conversations. It then hides the dialog on the main
        // thread, records the username on the application and routes by slot 5: "2" goes to
        // toCompany, "1" goes to toUser, and any other value leaves the user here with the dialog
        // closed.
        EMClient.getInstance().login(username, "CHAT_PASSWORD_PLACEHOLDER",new EMCallBack() {
			
			@Override
			public void onSuccess() {
				EMClient.getInstance().groupManager().loadAllGroups();
				EMClient.getInstance().chatManager().loadAllConversations();
				runOnUiThread(new Runnable() {
    				public void run() {
    					hideProgressDialog();
    					WuerbaApplication.getInstance().setUserName(username);
        				if ("2".equals(UserPrefs.read(getActivityContext(TwoChoiceActivity.this), 5))) {
        					startCompany(TwoChoiceActivity.this);
        					
						}else if ("1".equals(UserPrefs.read(getActivityContext(TwoChoiceActivity.this), 5))) {
							startUser(TwoChoiceActivity.this);
						}
    				}
    			});	
			}
			
			@Override
			public void onProgress(int progress, String status) {
				
			}
			
			@Override
			public void onError(int code, String message) {
				// A failure only closes the dialog and shows the retry toast; slot 5 keeps the
				// role written before logout.
				runOnUiThread(new Runnable() {
    				public void run() {
    					hideProgressDialog();
                         Toast.makeText(getApplicationContext(), "身份选择失败，请稍后重试", Toast.LENGTH_SHORT)
								.show();
    				}
    			});
			}
		});
    }
}
