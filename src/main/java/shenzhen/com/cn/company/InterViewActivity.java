/*
 * Lets an employer either send a candidate an interview invitation or view and cancel one already
 * sent, depending on the intent's flag. onCreate runs initView, which wires the widgets and a
 * default time, then initData, which reads the extras and picks a mode. With flag 0, loadDataAsy
 * fills the position card and the send button validates input, may save the company address, and
 * posts sendInterView. Otherwise loadInterData fills and locks the fields and learns the chat
 * partner; the button then opens a reason picker leading to canceInterView and sendText. Fields
 * set by the load callbacks (companyShortName, bossPosName, easemobUserName, bossPhoto) are read
 * later by the send and cancel paths.
 */
package shenzhen.com.cn.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import picker.PickerItem;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.company.calendar.ShowCalendarViewActivity;
import shenzhen.com.cn.dao.ChatActivityDao;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.user.entity.ChatEntity;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;

import zhipin.com.cn.view.CircleImageView;
import zhipin.com.cn.view.WheelPicker;

/**
 * 邀请面试界面
 */
public class InterViewActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Rebuilt each time the cancel button is pressed; the close and save handlers dismiss
	 * whichever instance is current.
	 */
	private BottomView bottomView;
	private TextView textTitle,textContent,textTime,text_count,send_invite_btn;
	private EditText textAddr,textDescrtion;
	private CheckBox cheked_send_msg;
	/**
	 * Candidate name from the intent; used in the greeting and checkbox text and sent as
	 * personalName in the cancel chat message.
	 */
	private String userName;
	private CompanyConfig config = null;
	private int userId;
	/*** 是否发送面试邀请短信 **/
	private boolean is_send_msg = false;
	private Context context;

	/** 职位的ID **/
	private int bossPosId;// 职位ID

	private View text_time_view;
	/**
	 * Company address from the position detail; loadDataAsy turns a missing or "null" value into
	 * empty, and an empty value makes the send path also save the typed address to the company
	 * profile.
	 */
	private String com_addr = "";
	/**
	 * 职为名称,薪资范围,城市信息和工作年限
	 **/
	private TextView pos_name, salary, pos_city;
	/** 人资头像 **/
	private CircleImageView img;
	/** 人事的名字和职为 **/
	private TextView user_name;
	/** 公司名称 **/
	private TextView com_name;
	/**
	 * Mode switch from the intent: 0 composes a new invitation, any other value shows the
	 * invitation named by id and offers cancellation.
	 */
	private int flag = 0;
	private String companyShortName;
	/**
	 * Server id of an existing invitation; sent by the detail and cancel requests and parsed as an
	 * integer in sendText, so in cancel mode it has to hold digits.
	 */
	private String id = "";
	
	/**
	 * These fields are read by sendText as message attributes; bossPhoto, bossName and
	 * personalPhoto are set only by loadInterData, so they stay null in compose mode, while
	 * bossPosName is set by both loaders.
	 */
	private String bossPhoto;//boss用户头像
	private String bossName;//boss用户名字
	private String bossPosName;//boss发布的职位名称
	private String personalPhoto;//个人用户头像
	private String cancelReason;//取消原因

	/** 以下为环信通信所用到变量 */
	private String easemobUserName = ""; // 用户名，于环信
	private EMConversation conversation;

	/**
	 * Picker item chosen in the cancel sheet; its text becomes cancelReason.
	 */
	private PickerItem entity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_interview);
		context = this;
		config = CompanyConfig.getInstance();
		// initView must run first because initData writes into the views it looks up;
		// getCurrTimeDate inside initView fills textTime before any network load.
		initView();
		initData();

	}

	/**
	 * 初始化控件
	 **/
	private void initView() {
		((TextView) findViewById(R.id.comm_top_bar_mid_text)).setText("面试邀请");
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
		findViewById(R.id.send_invite_btn).setOnClickListener(this);
		text_time_view = findViewById(R.id.text_time_view);
		text_time_view.setOnClickListener(this);
		textTitle = (TextView) findViewById(R.id.text_title);
		textContent = (TextView) findViewById(R.id.text_content);
		textTime = (TextView) findViewById(R.id.text_time);
		textAddr = (EditText) findViewById(R.id.text_addr);
		textDescrtion = (EditText) findViewById(R.id.text_descrtion);
		cheked_send_msg = (CheckBox) findViewById(R.id.cheked_send_msg);
		
		pos_name = (TextView) findViewById(R.id.item_pos_name);
		salary = (TextView) findViewById(R.id.item_salary);
		pos_city = (TextView) findViewById(R.id.item_pos_city);
		img = (CircleImageView) findViewById(R.id.item_img);
		user_name = (TextView) findViewById(R.id.item_user_name);
		com_name = (TextView) findViewById(R.id.item_com_name);
		
		text_count = (TextView) findViewById(R.id.text_count);
		send_invite_btn = (TextView) findViewById(R.id.send_invite_btn);
		send_invite_btn.setOnClickListener(this);
		// 监听发不发送面试邀请短信
		cheked_send_msg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			// Mirrors the checkbox into is_send_msg, which sendInterView turns into isSendMessage
			// 1 or 0.
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					is_send_msg = true;
					cheked_send_msg.setChecked(true);
				} else {
					is_send_msg = false;
					cheked_send_msg.setChecked(false);
				}
			}
		});
		// Counter starts at 0/140; the watcher rewrites it with the same colour markup on every
		// edit.
		String text = "<font " + getString(R.string.txt_color) + ">0</font>/140";
		text_count.setText(Html.fromHtml(text));
		textDescrtion.addTextChangedListener(watcher);
		getCurrTimeDate();
		
		
	}

	/**
	 * Reads candidate, position, mode and invitation id, builds the greeting, then chooses the
	 * mode: flag 0 shows the SMS checkbox and loads the position, otherwise it loads the saved
	 * invitation and turns the button into a cancel action.
	 */
	private void initData() {
		if (getIntent().getExtras() != null) {
			userName = getIntent().getStringExtra("userName");
			userId = getIntent().getIntExtra("userId", 0);
			bossPosId = getIntent().getIntExtra("bossPosId", 0);
			flag = getIntent().getIntExtra("flag", 0);
			id = getIntent().getStringExtra("id");
		}
		String text = "亲爱的" + "<font " + getString(R.string.txt_color) + ">" + userName + "</font>，感谢您对我司信任，现诚邀您来面试";
		textContent.setText(Html.fromHtml(text));
		cheked_send_msg.setText("同时免费发送面试邀请短信给" + userName);
		if(flag==0){
			send_invite_btn.setText("发送邀请");
			cheked_send_msg.setVisibility(View.VISIBLE);
			loadDataAsy();
		}else{
			loadInterData();
			send_invite_btn.setText("取消邀请");
			cheked_send_msg.setVisibility(View.GONE);
		}
	}

	/**
	 * TextWatcher监听器
	 */
	private TextWatcher watcher = new TextWatcher() {
		// Counts the whole description length rather than the changed span; 140 is only displayed
		// here, not enforced.
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String text = "<font " + getString(R.string.txt_color) + ">"
					+ textDescrtion.getText().toString().length() + "</font>/140";
			text_count.setText(Html.fromHtml(text));

		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		public void afterTextChanged(Editable s) {
		}
	};

	/**
	 * 获取当前时间 默认比当前时间加两个小时（22点及以后不加）
	 */
	private void getCurrTimeDate() {
		// Pattern yyyy-M-d gives month and day without leading zeros, and sendInterView later
		// splits this date part on dashes.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String sdate = sdf.format(curDate);
		SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
		String str = sdf2.format(curDate);
		String[] strs = str.split(":");
		int hour = Integer.parseInt(strs[0]);
		// Worked values: 09:05 becomes 11:05, 07:40 becomes 09:40 after zero padding, while 22:10
		// and 23:50 stay as they are, so the hour never passes 23; minutes are kept as read.
		if (hour < 22) {
			hour = hour + 2;
		}
		String s = hour + "";
		if (hour < 10) {
			s = "0" + hour;
		}
		sdate += " " + s + ":" + strs[1];
		textTime.setText(sdate);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.comm_top_bar_left_btn:
			finish();
			break;
		case R.id.send_invite_btn:
			// Compose mode: time and address must both be non-empty before anything is posted.
			if(flag==0){
				if (textTime.getText().toString().equals("")) {
					showToastMsg("请选择面试时间");
					return;
				}
				if (textAddr.getText().toString().equals("")) {
					showToastMsg("请填写面试地点");
					return;
				}
				// When the company had no stored address, the typed one is also written to the
				// company profile; sendInterView is called without waiting for that request's
				// outcome.
				if (com_addr != null && com_addr.equals("")) {
					saveCompanyData(textAddr.getText().toString().trim());
				}
				sendInterView();
			}else{
				/**取消面试**/
				View contentView = View.inflate(context, R.layout.bottom_picker_view, null);
				// Cancel mode: builds a bottom sheet with a wheel of BottomView.cancle_reasons and
				// a save button that records the chosen text and calls canceInterView.
				bottomView = new BottomView(context, R.style.BottomViewTheme_Defalut, contentView);

				TextView dialog_title_text = (TextView) bottomView.getView().findViewById(
				        R.id.dialog_title_text);
				dialog_title_text.setText("请选择取消原因");

				List<PickerItem> data = new ArrayList<PickerItem>();
				for (int i = 0; i < BottomView.cancle_reasons.length; i++) {
					PickerItem item = new PickerItem();
					item.setText(BottomView.cancle_reasons[i]);
					data.add(item);
				}
				bottomView.getView().findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						bottomView.dismiss();
					}
				});
				final WheelPicker picker_view = (WheelPicker) bottomView.getView().findViewById(
				        R.id.picker_view);
				picker_view.setData(data);
				// Preset to the first reason so pressing save without scrolling still has a
				// choice; data.get(0) needs the reasons array to be non-empty.
				entity = data.get(0);
				picker_view.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
					public void onItemSelected(WheelPicker picker, Object data, int position) {
						entity = (PickerItem) data;
					}
				});
				bottomView.getView().findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// cancelReason must be set before canceInterView, which sends it and later
						// passes it to sendText as a chat attribute.
						bottomView.dismiss();
						cancelReason = entity.getText();
						canceInterView();
						
					}
				});
				bottomView.show();
			}
			break;
		case R.id.text_time_view:
			// Request code 0; onActivityResult ignores the code and reacts only to result code
			// 100.
			startActivityForResult(new Intent(this, ShowCalendarViewActivity.class), 0);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 100 carries the chosen time in the result extra; sendInterView expects that
		// text as a dashed date, a space, then the hour.
		if (resultCode == 100) {
			String result = data.getStringExtra("result");
			textTime.setText(result);
		}
	}

	/**
	 * 生成面试邀请接口
	 **/
	private void sendInterView() {
		// Posts the new invitation; the time text is sent whole and also split into its parts.
		Map<String, String> reqData = new HashMap<String, String>();
		reqData.put("bossId", UserPrefs.read(context, 2));
		reqData.put("personId", userId + "");
		reqData.put("posId", bossPosId + "");
		reqData.put("interViewAddress", textAddr.getText().toString());
		reqData.put("interViewRemark", textDescrtion.getText().toString());
		reqData.put("interViewTime", textTime.getText().toString());
		// For a time text "Y-M-D 14:30", interViewHour gets 14:30 and the date part splits into
		// year, month and day; text without a space or with fewer than two dashes throws
		// ArrayIndexOutOfBoundsException here.
		String[] strs = textTime.getText().toString().split(" ");
		reqData.put("interViewHour", strs[1]);
		strs = strs[0].split("-");
		reqData.put("interViewYear", strs[0]);
		reqData.put("interViewMonth", strs[1]);
		reqData.put("interViewDay", strs[2]);
		if (is_send_msg){
			reqData.put("isSendMessage", "1");
		}else{
			reqData.put("isSendMessage", "0");
		}
		CommonGetDataDao.saveDataInfo(1, "http://api.jobsite.example/interview/saveBossInterview.do", reqData, new BaseCallBack() {
			@Override
			public void success(Object obj) {
				String result = obj.toString();
				// A result of exactly 0 is treated as a busy network; any other text is parsed as
				// JSON whose code "0" means success and otherwise carries a msg to show.
				if (!"0".equals(result)) {
					try {
						JSONObject json = new JSONObject(result);
						if (json.getString("code").equals("0")) {
							JSONObject json2 = json.getJSONObject("data");
							int id = json2.getInt("id");
							// Publishes a ChatEntity with the invitation details and new server id
							// on the EventBus, then closes; companyShortName and bossPosName come
							// from loadDataAsy and are null if that load has not completed.
							EventBus.getDefault().post(
							        new ChatEntity(textAddr.getText().toString(), textTime.getText().toString(), companyShortName, id, bossPosId, bossPosName, textDescrtion.getText().toString()));
							finish();
						} else {
							showToastMsg(json.getString("msg"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					ToastDialog.showToast(context, "当前网络繁忙，请稍后再试");
				}
			}

			@Override
			public void failed(Object obj) {
				showToastMsg("网络连接错误");
			}
		});
	}

	/**保存原来的地址**/
	private void saveCompanyData(final String address) {
		Map<String, String> reqData = new HashMap<String, String>();
		reqData.put("userId", UserPrefs.read(context, 2));
		reqData.put("companyAddress", address);
		CommonGetDataDao.saveDataInfo(1, "http://api.jobsite.example/company/updateMyCompany.do", reqData, new BaseCallBack() {
			@Override
			public void success(Object obj) {
				String result = obj.toString();
				if (!"0".equals(result)) {
					try {
						JSONObject json = new JSONObject(result);
						if (json.getString("code").equals("0")) {
							// The cached CompanyConfig address changes only on a successful save;
							// a transport failure is silent.
							config.setCom_address(address);
						} else {
							showToastMsg(json.getString("msg"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					ToastDialog.showToast(context, "当前网络繁忙，请稍后再试");
				}
			}

			@Override
			public void failed(Object obj) {

			}
		});
	}

	/** 加载职位数据 **/
	public void loadDataAsy() {
		// Loads the position detail for compose mode and fills the title, position card, address
		// field and recruiter line.
		Map<String, String> reqData = new HashMap<String, String>();
		reqData.put("userId", UserPrefs.read(context, 2));
		reqData.put("posId", bossPosId + "");
		ChatActivityDao.loadDataInfo(1, "http://api.jobsite.example/position/getPositionDetail.do", reqData, new BaseCallBack() {
			@Override
			public void success(Object obj) {
				if (!"0".equals(obj.toString())) {
					try {
						JSONObject jsonObject = new JSONObject(obj.toString());
						if (jsonObject.getString("code").equals("0")) {
							if (!jsonObject.isNull("data")) {
								JSONObject dataJsonObj = jsonObject.getJSONObject("data");
								/** 职为名字 **/
								bossPosName = dataJsonObj.getString("postName");
								/** 年收入的区间 **/
								String latestSalary = dataJsonObj.getString("latestSalary");
								String highestSalary = dataJsonObj.getString("highestSalary");
								/** 工作时间的段 **/
								String workYear = dataJsonObj.getString("workYearRan");
								/** 学历 **/
								String degreeName = dataJsonObj.getString("degreeName");
								/** 城市 **/
								String cityName = dataJsonObj.getString("cityName");
								/** 职位的上下线状态 **/
								dataJsonObj.getInt("posStatus");
								JSONObject companyObj = dataJsonObj.getJSONObject("myCompanyDTO");
								companyShortName = companyObj.getString("companyShortName");
								/** 设置标题 **/
								textTitle.setText(companyShortName + "  面试邀请计划");
								/** 人事的职为 **/
								String userPostion = companyObj.getString("companyUserPosition");
								JSONObject userObject = companyObj.getJSONObject("myUsers");
								String headUrl = "http://img.jobsite.example/" + userObject.getString("userPhoto");
								String username = userObject.getString("userName");
								pos_name.setText(bossPosName);
								// workType 1 is full-time: a salary range in k, or 面议 when either
								// end is "0", so 8 and 12 give 8k-12k; any other type shows
								// part-time pay, unit and settlement style.
								if (dataJsonObj.getInt("workType") == 1) {
									/** 全职 **/

									if (latestSalary.equals("0") || highestSalary.equals("0")) {
										salary.setText("面议");
									} else {
										salary.setText(latestSalary + "k" + "-" + highestSalary + "k");
									}
									/** 工作时间 **/
									String workYearStr = CommonUtils.initWorkYearByPos(workYear);
									/** 城市，工作时间，学历 **/
									StringBuilder builder = new StringBuilder();
									// Each part is skipped when empty or the text "null", which
									// org.json returns for JSON null; separators precede only the
									// later parts, so a missing city leaves the text starting with
									// " | ".
									if (!TextUtils.isEmpty(cityName) && !"null".equals(cityName)) {
										builder.append(cityName);
									}
									if (!TextUtils.isEmpty(workYearStr) && !"null".equals(workYearStr)) {
										builder.append(" | ");
										builder.append(workYearStr);
									}
									/** 学历 **/
									if (!TextUtils.isEmpty(degreeName) && !"null".equals(degreeName)) {
										builder.append(" | ");
										builder.append(degreeName);
									}
									pos_city.setText(builder.toString());
								} else {
									/** 兼职 **/
									salary.setText(dataJsonObj.getString("salaryPt") + "元/" + dataJsonObj.getString("salaryPtUnitName")
									        + " " + dataJsonObj.getString("settleStyleName"));
									pos_city.setText(dataJsonObj.getString("cityName") + " | " + dataJsonObj.getString("reqSexName") + " | 招聘" + dataJsonObj.getString("peopleNum") + " 人");

								}
								com_name.setText(companyShortName);
								com_addr = companyObj.getString("companyAddress");
								// An empty or "null" address leaves the field for the user to type
								// and resets com_addr to empty, which triggers the address save on
								// send.
								if (!"".equals(com_addr)
								        && !"null".equals(com_addr)) {
									textAddr.setText(com_addr);
								}else{
									com_addr = "";
								}
								/** 人事及职为 **/
								StringBuilder builder = new StringBuilder();
								// Joins recruiter name and title with a middle dot, giving
								// name·title, just the name, or just ·title.
								if (!TextUtils.isEmpty(username) && !"null".equals(username)) {
									builder.append(username);
								}
								if (!TextUtils.isEmpty(userPostion)
								        && !"null".equals(userPostion)) {
									builder.append("·");
									builder.append(userPostion);
								}
								user_name.setText(builder.toString());
								
								ImageLoader.loadImage(context, headUrl, R.mipmap.user_default, img);
							} else {
								showToastMsg(getString(R.string.http_exception_error));
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					showToastMsg(getString(R.string.http_exception_error));
				}
			}

			@Override
			public void failed(Object obj) {
				showToastMsg("网络连接错误");
			}
		});
	}

	/**
	 * Sends a text chat message carrying invitation and both parties' details as attributes; empty
	 * content sends nothing. The recipient easemobUserName is set only by loadInterData, so it
	 * stays empty until that load succeeds.
	 */
	public void sendText(String content) {
		/**
		 * easemobUserName 环信用户名称
		 **/
		conversation = EMClient.getInstance().chatManager()
		        .getConversation(easemobUserName.toLowerCase(), EMConversation.EMConversationType.Chat);

		if (content.length() > 0) {
			EMMessage accountMessage = EMMessage.createSendMessage(EMMessage.Type.TXT);
			// 设置扩展属性
			accountMessage.setAttribute("invite_company_name", companyShortName);
			// id and the stored boss user id are parsed as integers; non-numeric text throws
			// NumberFormatException.
			accountMessage.setAttribute("invite_id", Integer.parseInt(id));
			accountMessage.setAttribute("invite_reason", cancelReason);
			
			accountMessage.setAttribute("personalName", userName);
			accountMessage.setAttribute("personalPhoto", personalPhoto);
			accountMessage.setAttribute("personalUserid", userId);
			
			// Position id and name are attached only when known: id non-zero, name non-null.
			if(bossPosId!=0){
				// 发布职位id
				accountMessage.setAttribute("bossPosId", bossPosId);
			}
			accountMessage.setAttribute("bossPhoto", bossPhoto);
			accountMessage.setAttribute("bossName", bossName);
			accountMessage.setAttribute("bossUserId", Integer.parseInt(UserPrefs.read(context, 2)));
			if(bossPosName!=null){
				// 发布职位名称
				accountMessage.setAttribute("bossPosName", bossPosName);
			}
			EMTextMessageBody body = new EMTextMessageBody(content);
			accountMessage.addBody(body);
			accountMessage.setTo(easemobUserName.toLowerCase());
			EMClient.getInstance().chatManager().sendMessage(accountMessage);
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the counter watcher registered in initView.
		textDescrtion.removeTextChangedListener(watcher);
	}
	
	/**取消面试**/
	private void canceInterView() {
		// Asks the server to cancel invitation id with operateType cancel and the chosen reason.
		Map<String, String> reqData = new HashMap<String, String>();
		reqData.put("bossId", UserPrefs.read(context, 2));
		reqData.put("personId", userId + "");
		reqData.put("id", id);
		reqData.put("operateType", "cancel");
		reqData.put("cancelReason",cancelReason);
		CommonGetDataDao.saveDataInfo(1, "http://api.jobsite.example/interview/updateBossInterview.do", reqData, new BaseCallBack() {
			@Override
			public void success(Object obj) {
				String result = obj.toString();
				if (!"0".equals(result)) {
					try {
						JSONObject json = new JSONObject(result);
						if (json.getString("code").equals("0")) {
							// On success: notifies the candidate over chat, writes a preference
							// flag, hides the button so this screen cannot cancel twice, and
							// lowers the waiting-interview count.
							sendText("面试邀请已取消");
							UserPrefs.write(context, 41, "true");
							send_invite_btn.setVisibility(View.GONE);
							CompanyConfig config = CompanyConfig.getInstance();
							int waitCount = config.getWaitviewCount();
							// The count never goes below zero: 3 becomes 2, 0 stays 0.
							if(waitCount-1>=0){
								config.setWaitviewCount(waitCount-1);
							}
						} else {
							showToastMsg(json.getString("msg"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					ToastDialog.showToast(context, "当前网络繁忙，请稍后再试");
				}
			}

			@Override
			public void failed(Object obj) {
				showToastMsg("网络连接错误");
			}
		});
	}
	
	
	/** 加载面试邀请详情 **/
	private void loadInterData() {
		// Loads a saved invitation for cancel mode, fills and locks the fields, and collects the
		// photos, names and chat user that sendText needs.
		Map<String, String> reqData = new HashMap<String, String>();
		reqData.put("id", id);
		ChatActivityDao.loadDataInfo(1, "http://api.jobsite.example/interview/getBossInterviewDetail.do", reqData, new BaseCallBack() {
			@Override
			public void success(Object obj) {
				if (!"0".equals(obj.toString())) {
					try {
						JSONObject jsonObject = new JSONObject(obj.toString());
						// Here code is compared as an integer; the catch below takes any
						// Exception, so a parsing error or missing key only prints a stack trace
						// and leaves the screen partly filled.
						if (jsonObject.getInt("code")==0) {
							JSONObject data = jsonObject.getJSONObject("data");
							
							textAddr.setText(data.getString("interViewAddress"));
							// Address, time and description are disabled so the invitation is
							// read-only.
							textAddr.setEnabled(false);
							
							// Rebuilds the time text in the same date, space, hour shape that
							// sendInterView splits.
							textTime.setText(data.getString("interViewYear")+"-"+data.getString("interViewMonth")+"-"+data.getString("interViewDay")+" "+data.getString("interViewHour"));
							text_time_view.setEnabled(false);
							
							// An empty remark is displayed as 无.
							if("".equals(data.getString("interViewRemark"))){
								textDescrtion.setText("无");
							}else{
								textDescrtion.setText(data.getString("interViewRemark"));
							}
							// Replaces the intent's bossPosId with the invitation's position,
							// which sendText attaches.
							bossPosId = data.getInt("posId");
							textDescrtion.setEnabled(false);
							
							personalPhoto = "http://img.jobsite.example/" + data.getString("userPhoto");
							
							JSONObject positionDTO = data.getJSONObject("positionDTO");
							/** 职为名字 **/
							bossPosName = positionDTO.getString("postName");
							/** 年收入的区间 **/
							String latestSalary = positionDTO.getString("latestSalary");
							String highestSalary = positionDTO.getString("highestSalary");
							/** 工作时间的段 **/
							String workYear = positionDTO.getString("workYearRan");
							/** 学历 **/
							String degreeName = positionDTO.getString("degreeName");
							/** 城市 **/
							String cityName = positionDTO.getString("cityName");
							/** 职位的上下线状态 **/
							positionDTO.getInt("posStatus");
							JSONObject companyObj = positionDTO.getJSONObject("myCompanyDTO");
							companyShortName = companyObj.getString("companyShortName");
							/** 设置标题 **/
							textTitle.setText(companyShortName + "  面试邀请计划");
							com_name.setText(companyShortName);
							/** 人事的职为 **/
							String userPostion = companyObj.getString("companyUserPosition");
							JSONObject userObject = companyObj.getJSONObject("myUsers");
							bossPhoto = "http://img.jobsite.example/" + userObject.getString("userPhoto");
							bossName = userObject.getString("userName");
							pos_name.setText(bossPosName);
							if (positionDTO.getInt("workType") == 1) {
								/** 全职 **/

								if (latestSalary.equals("0") || highestSalary.equals("0")) {
									salary.setText("面议");
								} else {
									salary.setText(latestSalary + "k" + "-" + highestSalary + "k");
								}
								/** 工作时间 **/
								String workYearStr = CommonUtils.initWorkYearByPos(workYear);
								/** 城市，工作时间，学历 **/
								StringBuilder builder = new StringBuilder();
								if (!TextUtils.isEmpty(cityName) && !"null".equals(cityName)) {
									builder.append(cityName);
								}
								if (!TextUtils.isEmpty(workYearStr) && !"null".equals(workYearStr)) {
									builder.append(" | ");
									builder.append(workYearStr);
								}
								/** 学历 **/
								if (!TextUtils.isEmpty(degreeName) && !"null".equals(degreeName)) {
									builder.append(" | ");
									builder.append(degreeName);
								}
								pos_city.setText(builder.toString());
							} else {
								/** 兼职 **/
								salary.setText(positionDTO.getString("salaryPt") + "元/" + positionDTO.getString("salaryPtUnitName")
								        + " " + positionDTO.getString("settleStyleName"));
								pos_city.setText(positionDTO.getString("cityName") + " | " + positionDTO.getString("reqSexName") + " | 招聘" + positionDTO.getString("peopleNum") + " 人");

							}
							
							com_addr = companyObj.getString("companyAddress");
							ImageLoader.loadImage(context, bossPhoto, R.mipmap.user_default, img);
						
							/** 人事及职为 **/
							StringBuilder builder = new StringBuilder();
							if (!TextUtils.isEmpty(bossName) && !"null".equals(bossName)) {
								builder.append(bossName);
							}
							if (!TextUtils.isEmpty(userPostion)
							        && !"null".equals(userPostion)) {
								builder.append("·");
								builder.append(userPostion);
							}
							user_name.setText(builder.toString());
							
							
							/**获取环信id**/
							JSONArray easemobUsers = data.getJSONArray("easemobUserList");
							// Keeps the chat user whose userType is 1; if several match the last
							// wins, and if none match easemobUserName stays empty.
							for(int k=0;k<easemobUsers.length();k++){
								JSONObject json2 = easemobUsers.getJSONObject(k);
								if(json2.getInt("userType")==1){
									easemobUserName = json2.getString("easemobUserName").toLowerCase();
								}
							}
						} else {
							showToastMsg(getString(R.string.http_exception_error));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					showToastMsg(getString(R.string.http_exception_error));
				}
			}

			@Override
			public void failed(Object obj) {
				showToastMsg("网络连接错误");
			}
		});
	}
}
