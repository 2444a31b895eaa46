/*
 * Shows a paged, filterable list of background-check orders from the server and lets the user
 * cancel them, pay for them or open their reports. loadPosNetData posts the filter type and page
 * number, then appends the parsed rows to the shared list that the adapter displays. Every full
 * reload (resume, pull-to-refresh, filter change, successful cancel) first clears the list and
 * sets pageIndex to 1. loadSeq is raised on each first-page load so that replies from earlier
 * loads are ignored. Payment runs through showPayDialog and getPayInfo, and isEnter allows only
 * one pay-info request at a time.
 */
package shenzhen.com.cn.background;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.background.adapter.BackCheckListAdapter;
import shenzhen.com.cn.background.enity.BackCheckEnity;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.PayUtils;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.company.MyContactActivity;
import shenzhen.com.cn.user.activity.NewUserMainAcivity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BackCheckListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
	private SmartRefreshLayout srl_order;
	private RecyclerView lv_oredr;
	/**
	 * 1-based page sent as pageNo; load-more raises it, full reloads set it to 1, and
	 * loadPosNetData lowers it again when a load cannot run or fails.
	 */
	private int pageIndex = 1;
	private List<BackCheckEnity> list;

	private BackCheckListAdapter adapter;
	private View seach_lay, order_list;
	OrderPopUtil util;
	private TextView order_txt, order_wait, order_wait_sq, order_done, order_all, back_desc;
	// 当前订单类型 默认 -1 所有订单0 待支付 1,待授权,2,进行中，3，已完成
	private int type = -1;
	private ImageView order_img;
	private View order_no_data;
	/**
	 * True while the filter popup is meant to be open; flipped by taps on order_list and set back
	 * to false by the popup's dismiss listener.
	 */
	private boolean is_click = false;
	/**
	 * Holds whichever cancel or notice dialog was shown last so onDestroy can dismiss it.
	 */
	private ResumeToastDialog dialog;
	PayUtils utils;
	private PayUtil payUtil;
	private boolean fromUserMain = false;
	/**
	 * Set before getPayInfo and cleared in both of its callbacks, so repeated taps on the pay
	 * button send one request.
	 */
	private boolean isEnter = false;
	/**
	 * Generation counter for list loads; each callback compares it with the value it captured and
	 * drops its reply if they differ.
	 */
	private int loadSeq = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.back_check_ui);
		initTop("背景调查", true);
		// The "um" extra decides whether back opens NewUserMainAcivity or just finishes this
		// screen.
		fromUserMain = getIntent().getBooleanExtra("um", false);
		srl_order = (SmartRefreshLayout) findViewById(R.id.srl_order);
		comm_top_bar_right_btn.setVisibility(View.VISIBLE);
		comm_top_bar_right_btn.setBackgroundResource(R.mipmap.img_add_jobmarket);
		comm_top_bar_right_btn.setOnClickListener(this);
		lv_oredr = (RecyclerView) findViewById(R.id.lv_oredr);
		order_txt = (TextView) findViewById(R.id.order_txt);
		seach_lay = findViewById(R.id.seach_lay);
		seach_lay.setOnClickListener(this);
		order_img = (ImageView) findViewById(R.id.order_img);
		order_no_data = findViewById(R.id.order_no_data);

		back_desc = (TextView) findViewById(R.id.back_desc);
		back_desc.setText(Html.fromHtml("<u>" + "背景调查介绍" + "</u>"));
		findViewById(R.id.back_desc_lay).setOnClickListener(this);
		srl_order.setOnLoadMoreListener(this);
		srl_order.setOnRefreshListener(this);
		list = new ArrayList<>();
		adapter = new BackCheckListAdapter(list, this);
		lv_oredr.setLayoutManager(new LinearLayoutManager(this));
		lv_oredr.setAdapter(adapter);
		// With auto load-more off, the next page loads only when the user pulls up.
		srl_order.setEnableAutoLoadMore(false);
		order_list = findViewById(R.id.order_list);
		order_list.setOnClickListener(this);
		payUtil = new PayUtil(this);
		adapter.setmOnclickListener(new BackCheckListAdapter.OncLickListener() {
			@Override
			public void onClick(int flag, int p) {
				// Returns early when the list is empty, as it is right after a reload clears it
				// and before rows arrive.
				if (list.size() == 0) {
					return;
				}
				final BackCheckEnity ec = list.get(p);
				switch (flag) {
					case 0:
						showDialog(ec);
						// /取消
						break;
					case 1:
						// 弹出支付框
						showPayDialog(ec);
						break;
					case 2:
						showNotice("授权已发出，请在24小时后再发起");
						break;
					case 3:
						// 查看报告
						startActivity(new Intent(BackCheckListActivity.this, BackGwebActivity.class).putExtra("orderid", list.get(p).getMyOrderId()));
						break;
					case 4:
						showNotice("距离上次发起授权还不到24小时，待会再来吧");
						break;
				}
			}
		});
		adapter.setOnItemClickListener(new BackCheckListAdapter.OnItemClickListener() {
			@Override
			public void onClick(int position) {
				if (list.size() == 0) {
					return;
				}
				startActivity(new Intent(BackCheckListActivity.this, BackdetileActivity.class).putExtra("id", list.get(position).getMyOrderId()));

			}
		});
	}

	// 取消
	private void canceloder(BackCheckEnity ec) {
		HashMap<String, String> params = new HashMap<>();
		params.put("myOrderId", ec.getMyOrderId());
		String url = "http://boss.example/bOrder/delete";
		HttpNet.doHttpRequestWithType(HttpNet.POST, url, params, new BaseCallBack() {
			@Override
			public void failed(Object obj) {
				showToastMsg("订单取消失败，请稍后重试");
			}

			@Override
			public void success(Object json) {
				// The server's msg is shown whatever the code, and the list then reloads from page
				// 1; a malformed reply is only logged.
				try {
					JSONObject jb = new JSONObject(json.toString());
					showToastMsg(jb.getString("msg"));
					pageIndex = 1;
					list.clear();
					adapter.notifyDataSetChanged();
					loadPosNetData();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	// 调用接口获取支付信息
	private void getPayInfo(BackCheckEnity entity, final int payType) {
		showProgressDialog(this, "加载中");
		HashMap<String, String> map = new HashMap<>();
		map.put("isBoss", "1");
		map.put("userId", entity.getUserId());
		map.put("bossId", UserPrefs.read(this, 2));
		map.put("packageId", "" + entity.getPackageId());
		map.put("orderId", "" + entity.getMyOrderId());
		String urls;
		// payType 1 selects the Alipay endpoint and any other value selects the WeChat one;
		// showPayDialog uses 0 for WeChat.
		if (payType == 1) {
			urls = "http://boss.example/bg/ali/pay/save/order";
		} else {
			urls = "http://boss.example/bg/wx/pay/save/order";
		}
		HttpNet.doHttpRequestWithType(HttpNet.POST, urls, map, new BaseCallBack() {
			@Override
			public void failed(Object obj) {
				hideProgressDialog();
				// Both callbacks close the chooser and clear isEnter so the user can try again.
				if (utils != null) {
					utils.dismiss();
				}
				isEnter = false;
			}

			@Override
			public void success(Object json) {
				if (utils != null) {
					utils.dismiss();
				}
				hideProgressDialog();
				isEnter = false;
				try {
					JSONObject jb = new JSONObject(json.toString());
					if (jb.getInt("code") == 0) {

						if (payType == 1) {
							// For Alipay, data is a single string passed unchanged to aliPay; for
							// WeChat, data is an object whose seven fields are read separately.
							String data = jb.getString("data");
							payUtil.aliPay(data);
						} else {

							UserPrefs.write(BackCheckListActivity.this, 43, "4");
							JSONObject jbs = jb.getJSONObject("data");
							String appid = jbs.getString("appid");
							String partnerid = jbs.getString("partnerid");
							String prepayid = jbs.getString("prepayid");
							String noncestr = jbs.getString("noncestr");
							String packages = jbs.getString("package");
							String timestamp = jbs.getString("timestamp");
							String sign = jbs.getString("sign");
							payUtil.weChatPay(appid, partnerid, prepayid, packages, noncestr, timestamp, sign);
						}
					} else {
						// optString returns an empty string instead of throwing when msg is
						// missing.
						showToastMsg(jb.optString("msg"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Colours the chosen option top_bg and the others gray, then closes the popup and reloads from
	 * page 1. Options exist only after the popup has been opened, so util and the option views are
	 * non-null when this runs. Case 2 has no option of its own and leaves all of them gray.
	 */
	private void setPopText(int type) {
		String text = "";
		switch (type) {
			case -1:
				text = "所有订单";
				order_wait.setTextColor(getResources().getColor(R.color.text_gray_new));
				order_wait_sq.setTextColor(getResources().getColor(R.color.text_gray_new));
				order_done.setTextColor(getResources().getColor(R.color.text_gray_new));
				order_all.setTextColor(getResources().getColor(R.color.text_gray_new));
				break;
			case 0:
				text = "待支付";
				order_wait.setTextColor(getResources().getColor(R.color.top_bg));
				order_done.setTextColor(getResources().getColor(R.color.text_gray_new));
				order_all.setTextColor(getResources().getColor(R.color.text_gray_new));
				order_wait_sq.setTextColor(getResources().getColor(R.color.text_gray_new));
				break;
			case 1:
				text = "待授权";
				order_wait.setTextColor(getResources().getColor(R.color.text_gray_new));
				order_wait_sq.setTextColor(getResources().getColor(R.color.top_bg));
				order_done.setTextColor(getResources().getColor(R.color.text_gray_new));
				order_all.setTextColor(getResources().getColor(R.color.text_gray_new));
				break;
			case 2:
				text = "进行中";
				order_wait.setTextColor(getResources().getColor(R.color.text_gray_new));
				order_done.setTextColor(getResources().getColor(R.color.text_gray_new));
				order_all.setTextColor(getResources().getColor(R.color.text_gray_new));
				order_wait_sq.setTextColor(getResources().getColor(R.color.text_gray_new));
				break;
			case 3:
				text = "已完成";
				order_wait.setTextColor(getResources().getColor(R.color.text_gray_new));
				order_done.setTextColor(getResources().getColor(R.color.top_bg));
				order_all.setTextColor(getResources().getColor(R.color.text_gray_new));
				order_wait_sq.setTextColor(getResources().getColor(R.color.text_gray_new));
				break;
		}

		order_txt.setText(text);
		util.dismiss();
		list.clear();
		adapter.notifyDataSetChanged();
		pageIndex = 1;
		loadPosNetData();
	}

	// 上拉 刷新
	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// Ends the footer animation after 1000 ms no matter how the request goes; the page number
		// is raised before loading, and loadPosNetData undoes that on failure.
		srl_order.finishLoadMore(1000);
		pageIndex++;
		loadPosNetData();
	}

	// 下拉刷新
	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		srl_order.finishRefresh();
		pageIndex = 1;
		list.clear();
		adapter.notifyDataSetChanged();
		loadPosNetData();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume makes the first load happen here rather than in onCreate, and
		// it refreshes statuses when the user returns from detail, report or payment screens.
		list.clear();
		adapter.notifyDataSetChanged();
		pageIndex = 1;
		loadPosNetData();

	}

	private void showDialog(final BackCheckEnity ec) {
		String desc = "您正在取消关于 <font " + getString(R.string.txt_color) + ">" + ec.getUserName() + "</font> 的背调订单，若您确定此操作，我们将为您取消订单，已取消订单无法恢复";
		dialog = new ResumeToastDialog(this, "", desc, "确认", "我再考虑考虑");
		// While the activity is finishing the dialog is not shown, but its listener is still
		// attached.
		if (!isFinishing()) {
			dialog.show();
		}
		dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
			@Override
			public void doConfirm() {
				// Confirm sends the delete request first, then closes the dialog; the list reloads
				// only after the server answers.
				canceloder(ec);
				dialog.dismiss();
			}

			@Override
			public void doCancel() {
				dialog.dismiss();
			}
		});
	}

	private void showNotice(String desc) {
		// One-button notice; doCancel is left empty, so only confirm closes it.
		dialog = new ResumeToastDialog(this, "提示", desc, "我知道了", true);
		if (!isFinishing()) {
			dialog.show();
		}
		dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
			@Override
			public void doConfirm() {
				dialog.dismiss();
			}

			@Override
			public void doCancel() {

			}
		});
	}

	// 支付请求
	public void showPayDialog(final BackCheckEnity ec) {

		utils = new PayUtils(this, ec.getPaymentAmount());
		utils.setPayOnclick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int payType = utils.getPayType();
				// 1 means Alipay and 0 means WeChat; the matching app must be installed before any
				// request is sent, and any other value skips both checks.
				if (payType == 1 && !payUtil.hasInstallAli()) {
					ToastDialog.showToast(BackCheckListActivity.this, "请先安装支付宝");
					return;
				}
				if (payType == 0 && !payUtil.hasInstallWechat()) {
					ToastDialog.showToast(BackCheckListActivity.this, "请先安装微信");
					return;
				}
				if (!isEnter) {
					isEnter = true;
					getPayInfo(ec, payType);
				}
			}
		});
		utils.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back_desc_lay:
				startActivity(new Intent(this, BackCheckIntroActivity.class));
				break;
			case R.id.order_list:
				is_click = !is_click;
				if (is_click) {
					order_img.setImageResource(R.mipmap.order_up);
					// The popup is built once and reused, but the option views are looked up and
					// their listeners attached again on each open.
					if (util == null) {
						util = new OrderPopUtil(this, R.layout.order_pop_lay);
					}
					util.setAnimation(R.style.popupAnimation);
					util.showAsDropDown(order_list, R.id.all_cont);
					// Resets the flag and the down arrow whenever the popup reports that it was
					// dismissed, so the next tap opens it again.
					util.setDissMissClick(new PopupWindow.OnDismissListener() {
						@Override
						public void onDismiss() {
							is_click = false;
							order_img.setImageResource(R.mipmap.order_down);
						}
					});
					order_wait = (TextView) util.getView().findViewById(R.id.order_wait);
					order_done = util.getView().findViewById(R.id.order_done);
					order_all = util.getView().findViewById(R.id.order_all);
					order_wait_sq = util.getView().findViewById(R.id.order_wait_sq);
					// The options map to types 0, 1, 3 and -1; none of them selects 2.
					order_wait.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							type = 0;
							setPopText(type);
						}
					});
					order_wait_sq.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							type = 1;
							setPopText(type);
						}
					});
					order_done.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							type = 3;
							setPopText(type);
						}
					});
					order_all.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							type = -1;
							setPopText(type);
						}
					});
				} else {
					util.dismiss();
					order_img.setImageResource(R.mipmap.order_down);
				}
				break;
			case R.id.comm_top_bar_left_btn:
				// The top-bar back button behaves the same as the hardware back key in onKeyDown.
				if (fromUserMain) {
					startActivity(new Intent(BackCheckListActivity.this, NewUserMainAcivity.class));
				} else {
					BackCheckListActivity.this.finish();
				}

				break;
			case R.id.comm_top_bar_right_btn:
				startActivity(new Intent(this, MyContactActivity.class));
				break;
			case R.id.seach_lay:
				startActivity(new Intent(this, SearchBackGroundActivity.class));
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		if (utils != null) {
			utils.dismiss();
			utils = null;
		}
	}

	public void loadPosNetData() {
		// Offline, this undoes the load-more increment and clamps the page at 1. For example, page
		// 3 goes back to 2, and a reset page 1 goes to 0 and is then clamped to 1; no message is
		// shown.
		if (!CommonUtils.isNetWorkConnected(this)) {
			pageIndex--;
			if (pageIndex < 1) {
				pageIndex = 1;
			}
			return;
		}
		// Only first-page loads start a new generation; later pages share the generation of the
		// reset they follow. For example, page 2 is requested under seq 4, the user pulls to
		// refresh and loadSeq becomes 5, so the late page-2 reply is dropped.
		if (pageIndex == 1) {
			loadSeq++;
		}
		final int seq = loadSeq;
		final int page = pageIndex;
		HashMap<String, String> params = new HashMap<>();
		if (type == -1) {
			params.put("orderStatus", "");
		} else {
			params.put("orderStatus", "" + type);
		}
		params.put("bossId", UserPrefs.read(this, 2));
		params.put("isBoss", "1");
		params.put("pageNo", "" + pageIndex);
		params.put("pageSize", "10");
		String url = "http://boss.example/bOrder/list";
		HttpNet.doHttpRequestWithType(HttpNet.POST, url, params, new BaseCallBack() {
			@Override
			public void failed(Object obj) {
				if (seq != loadSeq) {
					return;
				}
				// Rolls back only if no later load-more has moved the page since. Page 1 is never
				// lowered.
				if (page > 1 && pageIndex == page) {
					pageIndex--;
				}
				showToastMsg("加载失败，请稍后重试");
			}

			@Override
			public void success(Object json) {
				if (seq != loadSeq) {
					return;
				}
				try {
					BackCheckEnity ec;
					JSONObject jb = new JSONObject(json.toString());
					// A non-zero code leaves the list and the no-data view as they are.
					if (jb.getInt("code") == 0) {
						JSONArray jsonArray = jb.getJSONArray("data");
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject jo = jsonArray.getJSONObject(i);
							ec = new BackCheckEnity();
							ec.setMyOrderId(jo.getString("myOrderId"));
							ec.setOrderStatus(jo.getInt("orderStatus"));
							ec.setUserName(jo.getString("userName"));
							ec.setPaymentAmount(jo.getString("paymentAmount"));
							ec.setPackageId(jo.getInt("packageId"));
							ec.setUserId(jo.getString("userId"));
							// checkedResult is read only for status 3 (completed); other rows keep
							// the entity's default.
							if (jo.getInt("orderStatus") == 3) {
								ec.setCheckedResult(jo.getInt("checkedResult"));
							}
							ec.setCreateTime(jo.getString("orderTime"));
							// userPhoto is appended to the image host to build a full URL.
							ec.setUserImg("http://img.example/" + jo.getString("userPhoto"));
							list.add(ec);
						}
						// An empty page after page 1 leaves earlier rows in place, so the
						// placeholder stays hidden; an empty first page shows the placeholder and
						// hides the refresh layout.
						if (list.size() > 0) {
							adapter.notifyDataSetChanged();
							order_no_data.setVisibility(View.GONE);
							srl_order.setVisibility(View.VISIBLE);
						} else {
							order_no_data.setVisibility(View.VISIBLE);
							srl_order.setVisibility(View.GONE);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 手机 屏幕返回键被按下后回调此方法
	 * <p>
	 * 点击返回键后  关闭页面
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// The back key is still passed to super after this branch.
			if (fromUserMain) {
				startActivity(new Intent(BackCheckListActivity.this, NewUserMainAcivity.class));
			} else {
				BackCheckListActivity.this.finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
