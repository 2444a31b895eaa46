/*
 * Settings screen that wires each row of its layout to a click handler, which either opens another
 * screen or runs a server call, and shows the installed version and the current role label. The
 * role flag stored under UserPrefs key 5 steers much of the flow. It decides whether the
 * group-link row is fetched in onCreate, which label onResume shows, which main screen logout
 * closes, and which way login switches roles. Server calls go through HttpNet with a BaseCallBack
 * and update fields and views from the JSON reply.
 */
package shenzhen.com.cn.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.LogUtil;
import shenzhen.com.cn.common.util.UserPrefs;

import manager.AppManager;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.GuideActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.DeviceInfo;
import shenzhen.com.cn.company.AccseWebActivity;
import shenzhen.com.cn.company.CompanyMainActivity;
import shenzhen.com.cn.im.DemoHelper;
import shenzhen.com.cn.login.LoginAuthUtil;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.UserConfig;

/**
 * 设置
 *
 */
public class SettingActivity extends BaseActivity implements OnClickListener {
	/**
	 * Assigned in onCreate before initView; every click handler, callback and preference read uses
	 * it, so it must be set before any of them run.
	 */
	private Activity mContext;
	private TextView comm_top_bar_mid_text,cuurent_version;
	private TextView about_us, advice_feed , edit_psw ,logout,user_help;
	private View nomal_ques,btn_bank;
	private TextView tv_bank_tit;
	private LinearLayout change_versions_lay;
	private TextView version_type;
	private String user_flag;
	/**
	 * Link for the bank row, filled by loadWechat; until that reply arrives it keeps its initial
	 * value.
	 */
	private String jh_url="";
	private View update_versions_lay;
	/**
	 * Version code, release notes and download link from the latest checkVersion reply, handed to
	 * the update dialog.
	 */
	private int ver = 0;
	private String appLog = "";
	private String apkUrl = "";

	/**
	 * Asks the server for the newest published build and compares it with the installed
	 * versionCode; a dialog appears only when the server build is higher, and every other outcome,
	 * including errors and network failure, shows the same already-latest toast.
	 */
	private void checkVersion() {
		HashMap<String, String> params = new HashMap<String, String>();

		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://app.example/dic/getAPPVersion.do", params, new BaseCallBack() {
			@Override
			public void success(Object data) {
				try {
					JSONObject jsonObject = new JSONObject(data.toString());
					if (jsonObject.getInt("code") == 0) {
						JSONObject datajsonObject = jsonObject.getJSONObject("data");
						String appVer = datajsonObject.getString("appVer");

						// Both the literal text "null" and an empty value are treated as no
						// published release.
						if (appVer.equals("null") || appVer.equals("")) {
							showToastMsg("当前已是最新版本");
						} else {
							// Example: appVer "12" against an installed versionCode of 10 gives 12
							// > 10, so the dialog opens; appVer "10" gives the toast. A
							// non-numeric value throws NumberFormatException, which the catch
							// below turns into the same toast.
							ver = Integer.parseInt(appVer);
							appLog = datajsonObject.getString("appLog");
							apkUrl = datajsonObject.getString("apkUrl");

							if (ver > WuerbaApplication.getInstance().getPackageInfo().versionCode) {
								CommonUtils.showUpdateDialog(SettingActivity.this, ver, appLog, apkUrl);
							} else {
								showToastMsg("当前已是最新版本");
							}
						}
					} else {
						showToastMsg("当前已是最新版本");
					}
				} catch (Exception e) {
					showToastMsg("当前已是最新版本");
				}
			}

			@Override
			public void failed(Object data) {
				showToastMsg("当前已是最新版本");
			}
		});
	}

	/**
	 * Must run after setContentView so the lookups find the inflated views; rows whose views are
	 * not kept in fields are registered inline, while btn_bank and tv_bank_tit are kept because
	 * loadWechat changes them later.
	 */
	private void initView(){
		change_versions_lay = (LinearLayout) findViewById(R.id.change_versions_lay);
		version_type = (TextView) findViewById(R.id.version_type);
		comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
		comm_top_bar_mid_text.setText(R.string.setting);
		edit_psw = (TextView) findViewById(R.id.edit_psw);
		advice_feed = (TextView) findViewById(R.id.advice_feed);
		logout = (TextView) findViewById(R.id.logout);
		about_us = (TextView) findViewById(R.id.about_us);
		user_help = (TextView) findViewById(R.id.user_help);
		
		change_versions_lay.setOnClickListener(this);
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
		edit_psw.setOnClickListener(this);
		advice_feed.setOnClickListener(this);
		about_us.setOnClickListener(this);
		logout.setOnClickListener(this);
		user_help.setOnClickListener(this);
		update_versions_lay = findViewById(R.id.update_versions_lay);
		update_versions_lay.setOnClickListener(this);
		cuurent_version =(TextView )findViewById(R.id.cuurent_version);
		// Shows the installed version with a leading V.
		cuurent_version.setText("V"+ DeviceInfo.getAppVer(this));
		nomal_ques =findViewById(R.id.nomal_ques);
		nomal_ques.setOnClickListener(this);
		
		findViewById(R.id.prempt_setting).setOnClickListener(this);
		findViewById(R.id.edit_mobile).setOnClickListener(this);
		findViewById(R.id.tutorials_guides).setOnClickListener(this);
		btn_bank=findViewById(R.id.btn_bank);
		tv_bank_tit=(TextView)findViewById(R.id.tv_bank_tit);
		btn_bank.setOnClickListener(this);
		findViewById(R.id.protocol).setOnClickListener(this);
		findViewById(R.id.push_setting).setOnClickListener(this);
		findViewById(R.id.tv_cacel_accout).setOnClickListener(this);
		findViewById(R.id.personal_information).setOnClickListener(this);
		findViewById(R.id.sdk_shared_inventory).setOnClickListener(this);
		findViewById(R.id.tv_permission).setOnClickListener(this);
		findViewById(R.id.out_bind).setOnClickListener(this);
	}
	/**
	 * Fetches the group-link settings for the user id stored under key 2. It stores jh_url for the
	 * bank row's click and sets that row's visibility and title from the reply.
	 */
	private void  loadWechat(){
		HashMap<String, String> params = new HashMap<String, String>();
		// 2: 用户 id
		params.put("userId", UserPrefs.read(mContext, 2));
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://app.example/common/wechat/group", params,
				new BaseCallBack() {

					@Override
					public void success(Object data) {
						LogUtil.log("-------微信号---------", data.toString());
						try {
							JSONObject jsonObject = new JSONObject(data.toString());
							if (jsonObject.getInt("code") == 0) {
								// jh_open equal to 1 shows the row; any other value hides it, and
								// the title is set in both cases.
								int jh_open= jsonObject.getJSONObject("data").getInt("jh_open");
								String jh_name = jsonObject.getJSONObject("data").getString("jh_name");
								jh_url= jsonObject.getJSONObject("data").getString("jh_url");
								if (jh_open == 1) {
									btn_bank.setVisibility(View.VISIBLE);
								}else{
									btn_bank.setVisibility(View.GONE);
								}
								tv_bank_tit.setText(jh_name);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void failed(Object data) {
						LogUtil.log("-------微信号---------", data.toString());
					}
				});
	}
	/**
	 * 退出
	 */
	private void logout(){
		// Clears the stored session keys and the in-memory user and company config before signing
		// out of the chat client, so the next screen starts with no user data.
		UpdateDataUtil.logout(mContext);
		UserPrefs.write(mContext, 3, "-1");
		UserPrefs.write(mContext, 2, "");
		UserPrefs.write(mContext, 8, "");
		UserPrefs.write(mContext, 10, "");
		UserPrefs.write(mContext, 19, "");
		UserConfig.getInstance().clearUser();
		CompanyConfig.getInstance().clear();
		// Key 5 is not reset above, so it still tells which main screen the user came from and
		// must be closed.
		if (UserPrefs.read(mContext, 5).equals("1")) {
			AppManager.getInstance().finishActivity(NewUserMainAcivity.class);
		} else {
			AppManager.getInstance().finishActivity(CompanyMainActivity.class);
		}
		// Success and error take the same path, so the user always reaches the login flow even
		// when the chat sign-out fails.
		DemoHelper.getInstance().logout(false, new EMCallBack() {
			@Override
			public void onSuccess() {
				// runOnUiThread moves the work to the main thread, where starting and finishing
				// activities belongs.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						LoginAuthUtil.login(mContext);
						AppManager.getInstance().finishAllExcept(LoginActivity.class);
					}
				});
			}

			@Override
			public void onProgress(int progress, String status) {

			}

			@Override
			public void onError(int code, String message) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						LoginAuthUtil.login(mContext);
						AppManager.getInstance().finishAllExcept(LoginActivity.class);
					}
				});

			}
		});
	}
	/**
	 * Dispatches by view id. Most rows open a screen, some with extras ("type" 1, 3 or 4, "flag"
	 * 5) that the target screen reads; logout, version check and unbind run their methods here.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.edit_psw:// 修改密码
				startActivity(new Intent(mContext, EditPwdActivity.class));
				break;
			case R.id.advice_feed:// 意见反馈
				startActivity(new Intent(mContext, AdviceFeedActivity.class));
				break;
			case R.id.about_us:// 关于我们
				startActivity(new Intent(mContext, AboutUsNewActivity.class));
				break;
			case R.id.logout:// 退出
				logout();
				break;
			case R.id.comm_top_bar_left_btn:
				finish();
				break;
			case R.id.update_versions_lay:
				checkVersion();
				break;
			case R.id.change_versions_lay:
				startActivity(new Intent(mContext, ChangVersionActivity.class).putExtra("type", 1));
				break;
			case R.id.nomal_ques:
				Intent intent=new Intent(mContext, AccseWebActivity.class);
				intent.putExtra("title", "常见问题");
				// The current time in the query makes each request URL distinct, which keeps
				// caches from serving an earlier copy of the page.
				intent.putExtra("url", "http://app.example/FAQ/FAQSZ_NEW.html?t="+System.currentTimeMillis());
				startActivity(intent);
				break;
			case R.id.prempt_setting:// 求职提醒
				startActivity(new Intent(mContext, PremptSettingActivity.class));
				break;
			case R.id.edit_mobile:// 更换手机
				startActivity(new Intent(mContext, EditMobileActivity.class));
				break;
			case R.id.tutorials_guides://使用教程
				Intent guide_it=new Intent(mContext, AccseWebActivity.class);
				guide_it.putExtra("title", "");
				guide_it.putExtra("flag", 5);
				startActivity(guide_it);
				break;
			case   R.id.btn_bank:
				// Uses the link loaded by loadWechat, so its value depends on whether that reply
				// has arrived.
				CommonUtils.toWeb(mContext, jh_url);
				break;
		case R.id.protocol:
				startActivity(new Intent(mContext, RegisterProtocolActivity.class));
				break;
		case R.id.push_setting://推送设置
				startActivity(new Intent(mContext, PushSettingActivity.class));
				break;
		case R.id.tv_cacel_accout://注销
				startActivity(new Intent(mContext, CacelAccoutActivity.class));
				break;
		case R.id.user_help://帮助中心
				Intent user_help=new Intent(mContext, GuideActivity.class);
				user_help.putExtra("type",1);
				startActivity(user_help);
				break;
		case R.id.out_bind:// 外部账号解绑
				toOutBind();
				break;
		case R.id.personal_information://个人信息
				startActivity(new Intent(mContext, RegisterProtocolActivity.class).putExtra("type",3));
				break;
		case R.id.sdk_shared_inventory://第三方sdk共享清单
				startActivity(new Intent(mContext, RegisterProtocolActivity.class).putExtra("type",4));
				break;
		case R.id.tv_permission://权限
				startActivity(new Intent(mContext, PermissonsActivity.class));
				break;
		default:
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		mContext = this;
		initView();
		// The group-link row is only loaded when the stored role is 1.
		if (UserPrefs.read(mContext, 5).equals("1")) {
			loadWechat();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// 5: 用户身份标识
		user_flag = UserPrefs.read(mContext, 5);
		if ("1".equals(user_flag)) {
			version_type.setText(R.string.apply_for_job_version);
		} else {
			version_type.setText(R.string.recruitment_version);
		}
	}
	@Override
    protected void onDestroy() {
        super.onDestroy();
    }

		/**
		 * Checks connectivity and a non-empty username, then signs in to the chat client; on
		 * success it loads groups and conversations, records the username and switches roles on
		 * the main thread.
		 */
		public void login(String username) {
			if (!CommonUtils.isNetWorkConnected(getApplicationContext())) {
				Toast.makeText(this, R.string.network_not_connected,
						Toast.LENGTH_SHORT).show();
				return;
			}
			String pwd = "<IM_PASSWORD>";
			if (TextUtils.isEmpty(username)) {
				Toast.makeText(getApplicationContext(),
						R.string.User_name_cannot_be_empty, Toast.LENGTH_SHORT)
						.show();
				return;
			}
			if (TextUtils.isEmpty(pwd)) {
				Toast.makeText(getApplicationContext(),
						R.string.Password_cannot_be_empty, Toast.LENGTH_SHORT)
						.show();
				return;
			}
			EMClient.getInstance().login(username, pwd, new EMCallBack() {

				@Override
				public void onSuccess() {
					hideProgressDialog();
					EMClient.getInstance().groupManager().loadAllGroups();
					EMClient.getInstance().chatManager().loadAllConversations();
					WuerbaApplication.getInstance().setUserName(username);
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							hideProgressDialog();
							// Role 1 switches to the company side; any other value switches to the
							// user side.
							if ("1".equals(UserPrefs.read(mContext, 5))) {
								toCompany();
							} else {
								toUser();
							}
						}
					});
				}

				@Override
				public void onProgress(int progress, String status) {

				}

				@Override
				public void onError(int code, final String message) {

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							hideProgressDialog();
							Toast.makeText(getApplicationContext(),
									getString(R.string.change_failed),
									Toast.LENGTH_SHORT).show();
						}
					});
				}
			});
		}

		/**
		 * Clears cached user data and, when the role is 0 or 1, stores 2 and opens the company
		 * main screen; for role 1 the user main screen is closed first. For any other value it
		 * only finishes this screen.
		 */
		private void toCompany() {
			UserConfig.getInstance().clearUser();// 清空登录缓存数据
			if (UserPrefs.read(mContext, 5).equals("0")) {
				// 0 未选择 1 应聘 2 招聘
				UserPrefs.write(mContext, 5, "2");
				startActivity(new Intent(mContext, CompanyMainActivity.class));
			} else if (UserPrefs.read(mContext, 5).equals("1")) {
				AppManager.getInstance().finishActivity(NewUserMainAcivity.class);
				UserPrefs.write(mContext, 5, "2");
				startActivity(new Intent(mContext, CompanyMainActivity.class));
			}
			this.finish();
		}

		/**
		 * Mirror of toCompany: clears company data and, when the role is 0 or 2, stores 1 and
		 * opens the user main screen, closing the company one when coming from 2.
		 */
		private void toUser() {
			CompanyConfig.getInstance().clear();// 清空登录缓存数据
			if (UserPrefs.read(mContext, 5).equals("0")) {
				// 0 未选择 1 应聘 2 招聘
				UserPrefs.write(mContext, 5, "1");
				startActivity(new Intent(mContext, NewUserMainAcivity.class));
			} else if (UserPrefs.read(mContext, 5).equals("2")) {
				AppManager.getInstance().finishActivity(CompanyMainActivity.class);
				UserPrefs.write(mContext, 5, "1");
				startActivity(new Intent(mContext, NewUserMainAcivity.class));
			}
			this.finish();
		}

		/**
		 * Asks the server to unbind the external account for the stored user id and hides the
		 * unbind row once the reply has code 0.
		 */
		private void toOutBind() {
			HashMap<String, String> maps = new HashMap<>();
			maps.put("userId", UserPrefs.read(mContext, 2));
			HttpNet.doHttpRequestWithType(HttpNet.POST, "http://app.example/wx/unbind/account", maps, new BaseCallBack() {
				@Override
				public void success(Object data) {
					try {
						JSONObject jsonObject = new JSONObject(data.toString());
						if (jsonObject.getInt("code") == 0) {
							findViewById(R.id.out_bind).setVisibility(View.GONE);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				// Failures are ignored, so the unbind row stays visible and the user can try
				// again.
				@Override
				public void failed(Object data) {
				}
			});
		}

}
