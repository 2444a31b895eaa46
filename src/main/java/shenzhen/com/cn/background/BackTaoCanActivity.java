/*
 * Lets a recruiter pick one of two background-check packages for a candidate and pay for it.
 * onCreate calls initView, which binds the views and starts two independent requests: one fills
 * the candidate profile card, the other loads the two packages' ids and prices into id1/id2 and
 * price1/price2. Tapping a package row sets type and redraws the selection. Tapping pay opens a
 * PayUtils dialog for the selected package. Its confirm button checks that the chosen wallet app
 * is installed, then, guarded by isEnter, requests an Alipay or WeChat order and hands the
 * returned data to PayUtil.
 */
package shenzhen.com.cn.background;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.PayUtils;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;

public class BackTaoCanActivity extends BaseActivity implements
        View.OnClickListener {
	private Context					mContext;
	private TextView				tvEasy, tvNoEasy, tvMoney, price_text;
	private TextView				price_text2;
	private ImageView				ivImg;// 用户图像
	private TextView				tvName;// 姓名
	private TextView				tvSex;// 性别

	private TextView				tvJobState;// 当前状态

	private TextView				tvPos;// 职位
	private TextView				tvSalary;// 期望薪资

	private TextView				tvCity;// 城市

	private TextView				tvWork;// 工作经验

	private TextView				tvDegree;// 学历
	private TextView				self_txt;// 个人描述

	private LinearLayout			des_lay;// 简介
	/**
	 * Server ids of package 1 and package 2, filled by initData; as ints they stay 0 until that
	 * response arrives.
	 */
	private int						id1, id2;
	private ImageView				ivGou1, ivGou2;
	/**
	 * Launches the Alipay or WeChat payment from order data and reports whether each wallet app is
	 * installed.
	 */
	private PayUtil					payUtil;
	/**
	 * The pay-method dialog currently shown; showPayDialog replaces it on every call, and the
	 * order request's callbacks dismiss it.
	 */
	private PayUtils				utils;
	private int						type	= 1;	// 选中的套餐：1 或 2
	/**
	 * Display prices from the package list, kept as strings; they are null until initData
	 * succeeds.
	 */
	private String					price1, price2;
	private String					userId;

	/**
	 * Request tag handed to CommonGetDataDao with the profile request.
	 */
	private final static String		tag		= "LoadDataAsynctask";
	/**
	 * Loads the candidate profile for userId. A raw response of "0" or a non-"0" code leaves the
	 * profile views untouched. Parse errors are logged.
	 */
	private void LoadDataAsynctask(String id) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", id);
		// bossId comes from UserPrefs slot 2, the same slot getPayInfo reads for orders.
		map.put("bossId", UserPrefs.read(mContext, 2));
		CommonGetDataDao.saveTagDataInfo(1,
			"http://api.example/resume/getUserBaseInfo.do", map,
			tag, new BaseCallBack() {
				@Override
				public void success(Object obj) {
					String strData = obj.toString();
					if (!strData.equals("0")) {
						try {
							JSONObject jsonObject = new JSONObject(strData);
							String code = jsonObject.getString("code");
							if ("0".equals(code)) {
								JSONObject data = jsonObject
										.getJSONObject("data");
								setBasicData(data);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}

				@Override
				public void failed(Object obj) {
                    
				}
            }
		);
	}
	/**
	 * id is the package id. The type parameter is the pay channel from PayUtils, 1 for Alipay and
	 * anything else for WeChat, and it shadows the field of the same name that holds the selected
	 * package.
	 */
	private void getPayInfo(int id, final int type) {
		showProgressDialog(this, "加载中");
		HashMap<String, String> map = new HashMap<String, String>();
		String bossId=UserPrefs.read(this,2);
		map.put("packageId", id + "");
		map.put("isBoss", "1");
		map.put("bossId", bossId);
		map.put("userId", userId);
		// The channel picks the endpoint: payType 1 posts to the Alipay order URL, while payType 0
		// from the dialog posts to the WeChat one.
		String url = type == 1 ? "http://api.example/bg/ali/pay/save/order"
				: "http://api.example/bg/wx/pay/save/order";
		HttpNet.doHttpRequestWithType(HttpNet.POST, url, map, new BaseCallBack() {
			@Override
			public void success(Object obj) {
				// Closes the pay-method dialog and the spinner before control passes to the wallet
				// app.
				if(utils != null)
					utils.dismiss();
				hideProgressDialog();
				// Cleared on every response, so the pay button accepts another tap from then on.
				isEnter = false;
				try {
					JSONObject jsonObject = new JSONObject(obj.toString());
					int code = jsonObject.getInt("code");
					if (code == 0) {
						if (type == 1) {
							// For Alipay, data is a single string that aliPay receives as is.
							String dataStr = jsonObject.getString("data");
							payUtil.aliPay(dataStr);
						} else {
							// For WeChat, data is an object whose seven fields are passed to
							// weChatPay in the order that method takes them.
							JSONObject data = jsonObject.getJSONObject("data");
							String appId = data.getString("appid");
							String partnerid = data.getString("partnerid");
							String prepayid = data.getString("prepayid");
							String noncestr = data.getString("noncestr");
							String packageValue = data.getString("package");
							String timestamp = data.getString("timestamp");
							String sign = data.getString("sign");
							payUtil.weChatPay(appId, partnerid, prepayid,
									packageValue, noncestr, timestamp, sign);
						}
					} else {
						ToastDialog.showToast(mContext, "下单失败，请重试");
					}
				} catch (JSONException e) {
					e.printStackTrace();
					ToastDialog.showToast(mContext, "下单失败，请重试");
				}
			}

			@Override
			public void failed(Object obj) {
				// Same cleanup as on success, so the dialog and the spinner close and the pay
				// button accepts taps again.
				hideProgressDialog();
				utils.dismiss();
				isEnter = false;
			}
		});
	}
	/**
	 * Fetches the package list. When the array has at least two entries, the first two become
	 * package 1 and package 2.
	 */
	private void initData() {
		HashMap<String, String> map = new HashMap<String, String>();
		// An empty parameter map is posted, and the body is parsed as a bare JSON array rather
		// than a code/data wrapper.
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/jz/package/list", map, new BaseCallBack() {
			@Override
			public void success(Object obj) {
				try {
					JSONArray tasksArray = new JSONArray(obj.toString());
					if (tasksArray.length() >= 2) {
						JSONObject tastObject = tasksArray.getJSONObject(0);
						price1 = tastObject.getString("paymentAmount");
						price_text.setText("￥" + price1 + "元");
						id1 = tastObject.getInt("id");
						JSONObject tastObject2 = tasksArray.getJSONObject(1);
						price2 = tastObject2.getString("paymentAmount");
						price_text2.setText("￥" + price2 + "元");
						id2 = tastObject2.getInt("id");
					}
					// tvMoney starts on package 1's price, matching the default type of 1.
					tvMoney.setText("￥" + price1);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failed(Object obj) {

			}
		});
	}
	/**
	 * Must run after setContentView, because every findViewById here reads that layout. The userId
	 * read from the launching intent is used by the profile request and by every later order.
	 */
	private void initView() {
		payUtil = new PayUtil(this);
		initTop("背景调查");
		userId=getIntent().getStringExtra("userId");
		findViewById(R.id.rl_one).setOnClickListener(this);
		findViewById(R.id.rl_two).setOnClickListener(this);
		findViewById(R.id.tv_go_pay).setOnClickListener(this);
		ivGou1 = (ImageView) findViewById(R.id.iv_gou_1);
		ivGou2 = (ImageView) findViewById(R.id.iv_gou_2);
		tvEasy = (TextView) findViewById(R.id.tv_easy);
		tvNoEasy = (TextView) findViewById(R.id.tv_noeasy);
		tvMoney = (TextView) findViewById(R.id.tv_re_money);
		price_text = (TextView) findViewById(R.id.price_text);
		price_text2 = (TextView) findViewById(R.id.price_text2);
		//个人信息
		ivImg = (ImageView) findViewById(R.id.user_img);
		tvName = (TextView) findViewById(R.id.user_name);
		tvSex = (TextView) findViewById(R.id.sex);
		tvJobState = (TextView) findViewById(R.id.current_status);
		tvPos = (TextView) findViewById(R.id.invite_pos_txt);
		tvSalary = (TextView) findViewById(R.id.salary_txt);
		tvCity = (TextView) findViewById(R.id.item_city);
		tvWork = (TextView) findViewById(R.id.item_work_year);
		tvDegree = (TextView) findViewById(R.id.degree_txt);
		self_txt = (TextView) findViewById(R.id.self_txt);
		des_lay = (LinearLayout) findViewById(R.id.des_lay);
		// The two requests are independent and may finish in either order, since each callback
		// writes to a different set of views.
		LoadDataAsynctask(userId);
		initData();
	}
	/**
	 * The selected package title gets the top background and its check mark, the other goes gray
	 * with its mark hidden, and tvMoney shows the selected package's price.
	 */
	private void setBackGround(int type2) {
		if (type2 == 1) {
			tvEasy.setBackgroundResource(R.drawable.shape_back_topbg);
			tvNoEasy.setBackgroundResource(R.drawable.shape_back_gray);
			ivGou1.setVisibility(View.VISIBLE);
			ivGou2.setVisibility(View.GONE);
			tvMoney.setText("￥" + price1);
		} else {
			tvNoEasy.setBackgroundResource(R.drawable.shape_back_topbg);
			tvEasy.setBackgroundResource(R.drawable.shape_back_gray);
			ivGou1.setVisibility(View.GONE);
			ivGou2.setVisibility(View.VISIBLE);
			tvMoney.setText("￥" + price2);
		}
	}
	/**
	 * Fills the profile card from data. A missing key or a wrong type throws, and the catch ends
	 * filling at that point, leaving the later views as they were.
	 */
	private void setBasicData(JSONObject data) {
		try {
			JSONObject myUser = data.getJSONObject("myUsers");
			String imgStr = myUser.getString("userPhoto");
			// The server sends the text "null" for a missing photo, which keeps the layout's
			// image; otherwise the relative path is prefixed with the image host, and user_default
			// is passed to the loader.
			if (!imgStr.equals("null")) {
				imgStr = "http://images.example/" + imgStr;
				ImageLoader.loadImage(mContext, imgStr, R.mipmap.user_default, ivImg);
			}
			String userName = myUser.getString("userName");
			tvName.setText(userName);
			int userSexId = data.getInt("userSexId");
			// Id 1 shows male, 2 shows female, and any other id hides the sex label.
			if (userSexId == 1) {
				tvSex.setVisibility(View.VISIBLE);
				tvSex.setText("男");
			} else if (userSexId == 2) {
				tvSex.setVisibility(View.VISIBLE);
				tvSex.setText("女");
			} else {
				tvSex.setVisibility(View.GONE);
			}
			String workYear = data.getString("userWorkYear");
			String workYearString = CommonUtils.initWorkYearByUser(workYear);
			tvWork.setText(workYearString);
			// 学历
			String degreeName = data.getString("degreeName");
			if (!"null".equals(degreeName) && !"".equals(degreeName)) {
				tvDegree.setText(degreeName);
				tvDegree.setVisibility(View.VISIBLE);
			} else {
				tvDegree.setVisibility(View.GONE);
			}
			// The label was already filled above; a work year of "0" hides it.
			if ("0".equals(workYear)) {
				tvWork.setVisibility(View.GONE);
			} else {
				tvWork.setVisibility(View.VISIBLE);
			}
			// 薪水
			String salary = data.getString("expectSalary");
			// "-1" shows as negotiable; any other non-empty value gets a "k" suffix, e.g. "8"
			// becomes "8k". Empty or null hides the view.
			if (salary.equals("-1")) {
				salary = "面议";
			} else if (!salary.equals("") && !salary.equals("null")) {
				salary = data.getString("expectSalary") + "k";
			} else {
				salary = "";
			}
			tvSalary.setText(salary);
			if (salary.equals("")) {
				tvSalary.setVisibility(View.GONE);
			} else {
				tvSalary.setVisibility(View.VISIBLE);
			}
			// 职位
			String jobTypeName = "";
			if (!data.getString("jobIntentionTypeName").equals("null")) {
				jobTypeName = data.getString("jobIntentionTypeName");
			}
			String secBtnStr = "";
			if (!data.getString("secondJobIntentionName").equals("null")) {
				secBtnStr = data.getString("secondJobIntentionName");
			}
			String thirdBtnStr = "";
			if (!data.getString("thirdJobIntentionName").equals("null")) {
				thirdBtnStr = data.getString("thirdJobIntentionName");
			}
			StringBuilder fixStrB = new StringBuilder(jobTypeName);
			if (!"".equals(secBtnStr) && !"null".equals(secBtnStr)) {
				fixStrB.append("  " + secBtnStr);
			}
			if (!"".equals(thirdBtnStr) && !"null".equals(thirdBtnStr)) {
				fixStrB.append("  " + thirdBtnStr);
			}
			tvPos.setText(fixStrB);
			// 颜色
			String temp = new String(fixStrB);
			// Everything from the first double space to the end is colored text_black, so only the
			// first intention keeps the default color; a single intention has no double space and
			// gets no span.
			if (temp.contains("  ")) {
				int index = temp.indexOf("  ");
				SpannableStringBuilder spanB;
				spanB = new SpannableStringBuilder(tvPos.getText().toString());
				spanB.setSpan(new ForegroundColorSpan(getResources().getColor(
						R.color.text_black)), index, temp.length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				tvPos.setText(spanB);
			}
			// 城市
			String cityStr = "";
			// A city of "null" becomes empty text, and the check below then hides the label.
			if (!data.getString("cityName").equals("null")) {
				cityStr = data.getString("cityName");
			}
			tvCity.setText(cityStr);
			if ("".equals(tvCity.getText().toString())
					|| "null".equals(tvCity.getText().toString())) {
				tvCity.setVisibility(View.GONE);
			} else {
				tvCity.setVisibility(View.VISIBLE);
			}
			// 工作状态
			int workStatusId = data.getInt("workStatusId");
			String state = "";
			// Status ids 1 to 4 map to string resources; any other id leaves the label empty.
			switch (workStatusId) {
			case 1:
				state = getString(R.string.always_ready);
				break;
			case 2:
				state = getString(R.string.no_consider_change);
				break;
			case 3:
				state = getString(R.string.consider_changer);
				break;
			case 4:
				state = getString(R.string.ready_for_month);
				break;
			default:
				break;
			}
			tvJobState.setText(state);
			if (!data.getString("selfLable").equals("null")) {
				data.getString("selfLable");
			}
			if (!"-1".equals(workYear)) {
				if ("10".equals(workYear)) {
				}
			}

			// 个人描述
			if (!"".equals(data.getString("highLightDes"))
					&& !"null".equals(data.getString("highLightDes"))) {
				des_lay.setVisibility(View.VISIBLE);
				self_txt.setText(data.getString("highLightDes"));
			} else {
				des_lay.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}
	}
	@Override
	public void onClick(View v) {
		// Row taps only record the package choice; payment starts only from tv_go_pay, which
		// passes the selected package's price and id.
		switch (v.getId()) {
		case R.id.rl_one:
			type = 1;
			setBackGround(type);
			break;
		case R.id.rl_two:
			type = 2;
			setBackGround(type);
			break;
		case R.id.tv_go_pay:
			//支付
			if(type==1){
				showPayDialog(price1,id1);
			} else {
				showPayDialog(price2,id2);
			}
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_back_taocan);
		mContext = this;
		initView();
	}
	/**
	 * Set true just before getPayInfo is called and read by the dialog's pay button, which ignores
	 * taps while it is true.
	 */
	boolean	isEnter	= false;          //防止重复点击

	/**
	 * Builds a new dialog on every tap of pay; price is displayed in it, and id is the package id
	 * sent with the order.
	 */
	public void showPayDialog(String price, final int id){
		utils = new PayUtils(this, price);
		utils.setPayOnclick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// payType 1 is Alipay and 0 is WeChat, and each needs its app installed. This
				// check runs before isEnter is set, so a missing app never locks the button.
				int payType = utils.getPayType();
				if (payType == 1 && !payUtil.hasInstallAli()) {
					ToastDialog.showToast(mContext, "请先安装支付宝");
					return;
				}
				if (payType == 0 && !payUtil.hasInstallWechat()) {
					ToastDialog.showToast(mContext, "请先安装微信");
					return;
				}
				if (!isEnter) {
					isEnter = true;
					getPayInfo(id, payType);
				}
			}
		});
		utils.show();
	}
}
