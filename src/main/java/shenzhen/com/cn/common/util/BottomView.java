/*
 * Builds full-width bottom sheets and centred cards on a Dialog, for editing resume and company
 * fields and for quick replies, reports and certification prompts. Each constructor inflates or
 * receives a layout as convertView and wires its controls; the caller then calls one of the show
 * methods, which wraps convertView in a fresh Dialog sized from the display metrics. Wheel and
 * list selections are held in entity and entity2 (or index). Save either writes the pick into the
 * caller's TextView (label as text, code as tag) or calls a private request helper. On a success
 * reply, that helper updates the UserConfig or CompanyConfig singleton and the TextView, shows a
 * toast and calls dismiss().
 */
package shenzhen.com.cn.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;


import org.greenrobot.eventbus.EventBus;

import picker.PickerItem;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.company.ShowTimeActivity;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.user.entity.ChatEntity;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.UserConfig;

import zhipin.com.cn.view.WheelPicker;

/**
 * An instance owns one content view, at most one live Dialog, and the selection fields its
 * listeners write; only the static option arrays are shared. Most constructors leave showing to
 * the caller, but the constructor taking a ShowTimeCallBack builds its Dialog itself, so it is
 * shown with show2 rather than a show variant.
 */
public class BottomView {
	/**
	 * Each label array pairs by index with its _value array of codes: a picker shows the label and
	 * uses the code as item id and TextView tag, so both arrays of a pair must keep the same
	 * length and order.
	 */
	public static String[] sex = { "男", "女", "保密" };
	public static String[] sex_value = { "1", "2", "3" };

	public static String[] searchDistance = new String[] { "全部", "附近1公里", "附近3公里", "附近5公里", "附近10公里" };
	public static String[] searchDistance_value = new String[] { "0", "2", "4", "6", "11" };
	public static String[] degree = { "初中", "高中", "中技", "中专", "大专", "本科", "MBA", "硕士", "博士", "其他" };
	public static String[] degree_value = { "10", "20", "25", "30", "40", "50", "55", "60", "70", "90" };

	public static String[] pos_degree = { "不限", "初中", "高中", "中技", "中专", "大专", "本科", "MBA", "硕士", "博士", "其他" };
	public static String[] pos_degree_value = { "5", "10", "20", "25", "30", "40", "50", "55", "60", "70", "90" };

	public static String[] workYear = { "不限", "应届生", "1-3年", "3-5年", "5-8年", "8-10年", "10年以上" };
	public static String[] workYear_value = { "-2", "1", "2", "3", "4", "5", "6" };

	public static String[] statue = new String[] { "已离职，可以随时到岗", "在职，暂时不考虑换工作", "在职，考虑更好机会", "在职，一个月内到岗" };
	public static String[] statue_value = new String[] { "1", "2", "3", "4" };

	public static String[] wish_salary = { "不限", "1k-3k", "3k-5k", "5k-8k", "8k-10k", "10k-15k", "15k-20k", "20k-50k", "50k以上" };
	public static String[] wish_salary_value = { "0", "1", "2", "3", "4", "5", "6", "8", "7" };

	public static String[] workExp = { "应届生", "1年", "2年", "3年", "4年", "5年", "6年", "7年",
			"8年", "9年", "10年以上" };
	public static String[] workExp_value = { "-1", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10" };

	/**
	 * IdToName decodes only these codes. workExp, work_exp_new and workYear use overlapping but
	 * different codes, so a code must be read with the pair that produced it: "2" is "2年以上" here
	 * but "1-3年" in work_exp_new.
	 */
	public static String[] work_exp = { "不限", "应届生", "1年以上", "2年以上", "3年以上", "4年以上", "5年以上", "6年以上", "7年以上", "8年以上",
			"9年以上", "10年以上" };
	public static String[] work_exp_value = { "-2", "-1", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10" };

	public static String[] work_exp_new = { "不限", "应届生", "1-3年", "3-5年", "5-8年", "8-10年", "10年以上" };
	public static String[] work_exp_new_value = { "-2", "-1", "2", "3", "4", "5", "6" };

	public static String[] com_scale = { "少于15人", "15-50人", "50-150人", "150-500人", "500-2000人", "2000人以上" };
	public static String[] com_scale_value = { "1", "2", "3", "4", "5", "6" };

	public static String[] report_reasons = { "广告", "色情", "违法/政治敏感问题", "Boss身份造假", "索取隐私", "人身攻击", "猎头骚扰", "其他" };
	public static String[] report_reasons_value = { "1", "2", "3", "4", "5", "6", "7", "8" };

	/**
	 * Has no paired code array, and every constructor that builds items reads value[i] for each
	 * label, so it needs an equal-length code array supplied alongside.
	 */
	public static String[] cancle_reasons = { "面试地点有变更", "面试时间有变更", "对方有事不来了", "其他" };

	public static String[] year = { "不限", "16-20岁", "21-25岁", "26-30岁", "31-40岁", "40岁以上" };
	public static String[] year_value = { "-2", "0", "1", "2", "3", "4" };

	public static String[] sex2 = { "男", "女", "男女不限" };
	public static String[] sex_value2 = { "1", "2", "0" };

	public static String[] salary2 = { "小时", "天", "周", "月", "个" };
	public static String[] salary_value2 = { "1", "2", "3", "4", "5" };

	public static String[] salary_settlement = { "日结", "周结", "月结" };
	public static String[] salary_settlement_value = { "1", "2", "3" };

	public static String[] job_type = { "全职", "兼职" };
	public static String[] job_type_value = { "1", "2" };

	public static String[] free_time = { "任意时间", "工作日", "双休日" };
	public static String[] free_time_value = { "1", "2", "3" };

	/**
	 * Used to inflate layouts, read resources, read and write UserPrefs, and show toasts. The
	 * Dialog is created on it, so showing requires a context that can host windows, such as an
	 * Activity.
	 */
	private Context context;
	/**
	 * Set by every constructor. The show methods install it as the Dialog content, and all wiring
	 * code looks up child views inside it, so the layout must contain the ids each constructor or
	 * method looks up.
	 */
	private View convertView;
	/**
	 * Dialog style; each show method uses the one-argument Dialog constructor when this is 0 and
	 * the themed one otherwise.
	 */
	private int theme;
	/**
	 * Read only by show() and by the ShowTimeCallBack constructor to choose TOP over BOTTOM
	 * gravity; setTop must be called before show() to take effect.
	 */
	private boolean isTop = false;
	/**
	 * Replaced by each show method, so calling two show methods leaves only the newer Dialog
	 * reachable. dismiss() clears it, which makes later dismiss calls do nothing and makes show2
	 * invalid until another show method runs.
	 */
	private Dialog mDialog;
	/**
	 * Read when show, the showAtBottom variants or the ShowTimeCallBack constructor build the
	 * Dialog; every showAtMidOfScreen variant passes true instead.
	 */
	private boolean canceledOnTouchOutside = true;
	/**
	 * Request field name under which saveData(value, id) and saveUserData send the chosen code,
	 * e.g. "workYear" in the work-year constructor.
	 */
	private String key = "";
	/**
	 * Row tapped in the list-style dialog; -1 means nothing was tapped, in which case Save closes
	 * without touching the TextView.
	 */
	private int index = -1;
	/**
	 * Read by the education picker's Save, where 0 saves through saveDataTask and anything else
	 * writes only locally, and by the two-list picker's Save, where 1 and 2 choose local-only
	 * formats.
	 */
	private int flag = 0;

	/**
	 * Wheel positions to preselect, applied after the 500 ms delay. They keep their earlier value
	 * when no initial value matches, which is 0 on a new instance.
	 */
	private int low_index = 0;
	private int high_index = 0;
	/**
	 * Caller's field that receives the chosen label as text and, in most flows, the code as its
	 * tag.
	 */
	private TextView textView;
	/**
	 * Company singleton, set only by the (Context, int, TextView, String) constructor;
	 * saveData(value, id) writes into it, so that path needs this constructor.
	 */
	private CompanyConfig config;
	/**
	 * Receives the job type chosen in showJobType; set only by the (Context, ClickListener)
	 * constructor.
	 */
	private ClickListener clickListener;
	/**
	 * Current pick of the first wheel or list, and of the second wheel in the two-wheel pickers.
	 * Constructors preset them and wheel listeners overwrite them, so Save reads whatever was last
	 * selected.
	 */
	private PickerItem entity;
	private PickerItem entity2;
	/**
	 * Resume singleton that the saving helpers update after a successful reply. It is fetched by
	 * the constructors whose Save path reaches saveDataTask, saveUserData or saveDateData.
	 */
	private UserConfig user;
	/**
	 * Mode switch with several meanings. saveUserData uses it to pick the resume field. In the
	 * two-list picker and saveDateData, 1 means a per-day salary range. In the work-year picker, 0
	 * means local-only Save.
	 */
	private int type;

	/**
	 * Window animation for show and the showAtBottom variants; 0 leaves the theme's animation. The
	 * layoutId and (View, int) constructors preset the bottom-to-top style.
	 */
	private int animationStyle;
	private int mCurrProvinceIndex = 0;
	private DatePicker datePicker;
	private TextView date_txt;
	/**
	 * Container that updateUI refills with one row per report reason.
	 */
	LinearLayout layout;
	private TextView resonType_tell, resonType_email;
	/**
	 * 0 until one of the two report options in showJubao is tapped; it is then 1 or 2 and is sent
	 * as resonType.
	 */
	private int reasonType = 0;
	private TextView submitView;

	/**
	 * Linear search over work_exp_value that returns the label at the matching index, e.g. "3"
	 * gives "3年以上". It returns "" when no code matches and throws NullPointerException for a null
	 * id.
	 */
	public static String IdToName(String id) {
		for (int i = 0; i < BottomView.work_exp.length; i++) {
			if (id.equals(BottomView.work_exp_value[i])) {
				return work_exp[i];
			}
		}
		return "";
	}

	/**
	 * Creates a quick reply: sends the text with the UserPrefs values under keys 2 and 5 as userId
	 * and replyType. On code 0 it appends a PickerItem carrying the server's new id to the shared
	 * list, refreshes the adapter and closes this editor. With type 1 it also posts ChatEntity(4)
	 * on the default EventBus. Failed requests do nothing, and parse errors are only printed.
	 */
	private void addWordMsg(final WordListAdapter adapter, final String content, final ArrayList<PickerItem> list, final int type) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", UserPrefs.read(context, 2));
		map.put("replyType", UserPrefs.read(context, 5));
		map.put("replyContent", content);
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://boss.example/quick/saveQuickReply.do", map, new BaseCallBack() {

			@Override
			public void success(Object object) {
				try {
					JSONObject data = new JSONObject(object.toString());
					if (data.getInt("code") == 0) {
						JSONObject json = data.getJSONObject("data");
						PickerItem item = new PickerItem(json.getString("id"), content);
						list.add(item);
						adapter.notifyDataSetChanged();
						if (type == 1) {
							EventBus.getDefault().post(new ChatEntity(4));
						}
						dismiss();
					} else {
						ToastDialog.showToast(context, "保存失败，请稍后重试");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failed(Object object) {

			}
		});
	}

	private void deleteWordMsg(final WordListAdapter adapter, final int position, final String replyId, final ArrayList<PickerItem> list) {
		// The item is captured before the request, so the removal on success targets that object
		// even if positions have shifted in the meantime.
		final PickerItem target = list.get(position);
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", UserPrefs.read(context, 2));
		map.put("id", replyId);
		// On code 0 the item leaves the shared list and the adapter redraws; other codes show a
		// toast, and request failures are silent.
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://boss.example/quick/deleteQuickReply.do", map, new BaseCallBack() {

			@Override
			public void success(Object object) {

				try {
					JSONObject data = new JSONObject(object.toString());
					if (data.getInt("code") == 0) {
						list.remove(target);
						adapter.notifyDataSetChanged();
					} else {
						ToastDialog.showToast(context, "保存失败，请稍后重试");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public void failed(Object object) {

			}
		});

	}

	/**
	 * Saves a company field, sending id under key. A result of exactly "0" is shown as a
	 * busy-network toast. On JSON code "0" the value and id are stored as CompanyConfig's company
	 * size, shown in textView (id as tag) and the dialog closes; any other code toasts the server
	 * msg.
	 */
	private void saveData(final String value, final String id) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", UserPrefs.read(context, 2));
		map.put(key, id);
		CommonGetDataDao.saveDataInfo(1, "http://boss.example/company/updateMyCompany.do", map, new BaseCallBack() {

			@Override
			public void success(Object object) {
				String result = object.toString();
				if ("0".equals(result)) {
					ToastDialog.showToast(context, "当前网络繁忙，请稍后再试");
				} else {

					try {
						JSONObject jsonObject = new JSONObject(result);
						if (jsonObject.getString("code").equals("0")) {
							config.setCom_size(value);
							config.setCom_size_id(id);
							ToastDialog.showToast(context, "保存成功");
							textView.setText(value);
							textView.setTag(id);
							dismiss();
						} else {
							ToastDialog.showToast(context, jsonObject.getString("msg"));
						}

					} catch (JSONException e) {
						ToastDialog.showToast(context, "当前网络繁忙，请稍后再试");
						e.printStackTrace();
					}

				}

			}

			@Override
			public void failed(Object object) {

			}
		});

	}

	/**
	 * params[0] is the degree label and params[1] its code. A raw "0" result, a non-zero code or
	 * unparsable JSON all show the failure toast and keep the dialog open. Success updates
	 * UserConfig's resume and the TextView, sets UserPrefs entry 17 to "true", and dismisses.
	 */
	private void saveDataTask(final String... params) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", UserPrefs.read(context, 2));
		map.put("degreeName", params[0]);
		map.put("userDegreeId", params[1]);

		CommonGetDataDao.saveDataInfo(1, "http://boss.example/resume/updateMyResume.do", map, new BaseCallBack() {

			@Override
			public void success(Object object) {
				String result = object.toString();
				if (!result.equals("0")) {
					try {
						JSONObject jsonObject = new JSONObject(result);
						if (jsonObject.getString("code").equals("0")) {
							user.resume.setUserDegreeId(params[1]);
							user.resume.setDegreeName(params[0]);

							ToastDialog.showToast(context, "修改成功");
							textView.setText(params[0]);
							textView.setTag(params[1]);
							UserPrefs.write(context, 17, "true");
							dismiss();
						} else {
							ToastDialog.showToast(context, "修改失败");
						}
					} catch (JSONException e) {
						e.printStackTrace();
						ToastDialog.showToast(context, "修改失败");
					}

				} else {
					ToastDialog.showToast(context, "修改失败");
				}

			}

			@Override
			public void failed(Object object) {

			}
		});

	}

	/**
	 * startKey and endKey are request field names; start and end are their values.
	 */
	private void saveDateData(String startKey, final String start, String endKey, final String end) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", UserPrefs.read(context, 2));
		map.put(startKey, start);
		map.put(endKey, end);

		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://boss.example/resume/updateMyResume.do", map, new BaseCallBack() {

			@Override
			public void success(Object object) {
				try {
					JSONObject json = new JSONObject(object.toString());
					if (json.getInt("code") == 0) {
						// The stored and displayed values come from entity and entity2 rather than
						// from start and end. type 1 writes salaryMin and salaryMax and appends
						// the per-day suffix; any other type writes workTimeStart and workTimeEnd.
						if (BottomView.this.type == 1) {
							user.salaryMin = entity.getName();
							user.salaryMax = entity2.getName();
							textView.setText(entity.getName() + "-" + entity2.getName() + "元/天");
						} else {
							user.workTimeStart = entity.getName();
							user.workTimeEnd = entity2.getName();
							textView.setText(entity.getName() + "-" + entity2.getName());
						}

						dismiss();
						ToastDialog.showToast(context, "修改成功");
					} else {
						ToastDialog.showToast(context, json.getString("msg"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failed(Object object) {

			}
		});

	}

	/**
	 * Sends the reason label, not its code, as reportReason. Any parsed reply closes the dialog
	 * with either the success toast (also setting UserPrefs entry 17) or the server msg. A failed
	 * request toasts and leaves the dialog open.
	 */
	private void saveReport(String posId, String reportReason) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("reportUserId", UserPrefs.read(context, 2));
		map.put("posId", posId);
		map.put("reportReason", reportReason);
		CommonGetDataDao.saveDataInfo(1, "http://boss.example/report/savePosReport.do", map, new BaseCallBack() {

			@Override
			public void success(Object object) {
				try {
					JSONObject json = new JSONObject(object.toString());
					if (json.getInt("code") == 0) {
						ToastDialog.showToast(context, "举报成功");
						UserPrefs.write(context, 17, "true");
						dismiss();
					} else {
						ToastDialog.showToast(context, json.get("msg").toString());
						dismiss();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public void failed(Object object) {
				ToastDialog.showToast(context, "请求失败，请稍后重试");
			}
		});

	}

	/**
	 * CommonGetDataDao.saveUserData hands back the busy-network text as its result on failure. Any
	 * other result counts as success without the JSON being parsed, so a server-side error code
	 * still updates the local state.
	 */
	private void saveUserData(final String value, final String id) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", UserPrefs.read(context, 2));
		map.put(key, id);
		CommonGetDataDao.saveUserData(1, "http://boss.example/resume/updateMyResume.do", map, new BaseCallBack() {

			@Override
			public void success(Object object) {
				if (object.toString().equals("当前网络繁忙，请稍后再试")) {
					ToastDialog.showToast(context, context.getString(R.string.app_get_fail));
				} else {
					// type picks the resume field: 0 work status id and name, 1 sex id, 2 and 4
					// work year (also setting UserPrefs entry 17), 3 expected salary. Types 0 and
					// 1 parse id with Integer.parseInt, so their codes must be numeric.
					if (type == 0) {
						user.resume.setWorkStatusId(Integer.parseInt(id));
						user.resume.setWorkStatusName(value);
					} else if (type == 1) {
						user.resume.setUserSexId(Integer.parseInt(id));
					} else if (type == 2) {
						UserPrefs.write(context, 17, "true");
						user.resume.setUserWorkYear(id);
					} else if (type == 3) {
						user.resume.setExpectSalary(id);
					} else if (type == 4) {
						user.resume.setUserWorkYear(id);
						UserPrefs.write(context, 17, "true");
					}
					textView.setText(value);
					textView.setTag(id);
					dismiss();
					ToastDialog.showToast(context, "修改成功");
				}

			}

			@Override
			public void failed(Object object) {

			}
		});

	}

	/**
	 * Sends year and month, but displays and stores m as the month, so callers pass the same month
	 * in both forms as needed.
	 */
	private void updateBirth(final String year, final String month, final String m) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", UserPrefs.read(context, 2));
		map.put("birthYear", year);
		map.put("birthMonth", month);

		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://boss.example/resume/updateMyResume.do", map, new BaseCallBack() {

			@Override
			public void success(Object object) {

				try {
					JSONObject json = new JSONObject(object.toString());
					if (json.getInt("code") == 0) {
						textView.setText(year + "-" + m);
						user.resume.getMyUsers().setBirthYear(Integer.parseInt(year));
						user.resume.getMyUsers().setBirthMonth(Integer.parseInt(m));
						// Time with "GMT+8" gives the current year in that zone whatever the
						// device zone is.
						Time t = new Time("GMT+8");
						// 取得系统时间。
						t.setToNow();
						// Age counts years only, ignoring the month: birth year Y read in year
						// Y+30 gives 30 even before the birthday month.
						int age = t.year - user.resume.getMyUsers().getBirthYear();
						user.resume.getMyUsers().setAge(age);
						UserPrefs.write(context, 17, "true");
						ToastDialog.showToast(context, "修改成功");
						dismiss();
					} else {
						ToastDialog.showToast(context, "修改失败，请稍后重试");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public void failed(Object object) {

			}
		});
	}

	/**
	 * Edits the reply in place: on code 0 it renames the shared PickerItem, so the list shows the
	 * new text without reloading. type 1 also posts ChatEntity(4) on EventBus before closing.
	 */
	private void updateWordMsg(final WordListAdapter adapter, final String content, final PickerItem item, final int type) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", UserPrefs.read(context, 2));
		map.put("id", item.getId());
		map.put("replyContent", content);
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://boss.example/quick/updateQuickReply.do", map, new BaseCallBack() {

			@Override
			public void success(Object object) {
				try {
					JSONObject data = new JSONObject(object.toString());
					if (data.getInt("code") == 0) {
						item.setName(content);
						adapter.notifyDataSetChanged();
						if (type == 1) {
							EventBus.getDefault().post(new ChatEntity(4));
						}
						dismiss();
					} else {
						ToastDialog.showToast(context, "修改失败，请稍后重试");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public void failed(Object object) {

			}
		});
	}

	/**
	 * Clearing mDialog after dismissing makes repeated calls harmless, e.g. when Save dismisses
	 * before a request callback dismisses again.
	 */
	public void dismiss() {
		if (mDialog != null) {
			mDialog.dismiss();
			mDialog = null;
		}
	}

	/**
	 * Keeps mDialog, so show2 can bring the same Dialog back later.
	 */
	public void dismissNotNull() {
		if (mDialog != null) {
			mDialog.dismiss();
		}
	}


	/**
	 * setCompoundDrawables draws nothing without bounds, so the drawable is sized to its minimum
	 * width and height before being placed on the right.
	 */
	public void setDrawableRight(TextView tv, int rightDrawable) {

		final Drawable rt = context.getResources().getDrawable(rightDrawable);
		rt.setBounds(0, 0, rt.getMinimumWidth(), rt.getMinimumHeight());

		tv.setCompoundDrawables(null, null, rt, null);
	}

	/**
	 * Creates a new Dialog on each call, spanning the display width and pinned to top or bottom by
	 * isTop; height stays at the window default.
	 */
	public void show() {
		if (theme == 0) {
			mDialog = new Dialog(context);
		} else {
			mDialog = new Dialog(context, theme);
		}

		mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside); // 设置点击Dialog外部任意区域关闭Dialog
		// requestFeature must run before setContentView, otherwise Android throws; the same order
		// is kept in every show variant.
		mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 请求隐藏标题栏
		mDialog.setContentView(convertView);

		Window bottomWindow = mDialog.getWindow();
		WindowManager windowManager = bottomWindow.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);

		WindowManager.LayoutParams lp = bottomWindow.getAttributes();
		lp.width = dm.widthPixels; // 设置宽度
		if (isTop) {
			lp.gravity = Gravity.TOP;
		} else {
			lp.gravity = Gravity.BOTTOM;
		}

		if (animationStyle != 0) {// 设置动画
			bottomWindow.setWindowAnimations(animationStyle);
		}

		bottomWindow.setAttributes(lp);
		mDialog.show();
	}

	/**
	 * Bottom sheet at half the display height, ignoring isTop: a 2000-pixel-tall display gives
	 * 1000.
	 */
	public void showAtBottom() {
		if (theme == 0) {
			mDialog = new Dialog(context);
		} else {
			mDialog = new Dialog(context, theme);
		}

		mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside); // 设置点击Dialog外部任意区域关闭Dialog
		mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 请求隐藏标题栏
		mDialog.setContentView(convertView);

		Window bottomWindow = mDialog.getWindow();
		WindowManager windowManager = bottomWindow.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);

		WindowManager.LayoutParams lp = bottomWindow.getAttributes();
		lp.width = dm.widthPixels; // 设置宽度
		lp.height = dm.heightPixels / 2;
		lp.gravity = Gravity.BOTTOM;

		if (animationStyle != 0) {// 设置动画
			bottomWindow.setWindowAnimations(animationStyle);
		}

		bottomWindow.setAttributes(lp);
		mDialog.show();
	}

	/**
	 * One third of the display height, truncated: 2000 pixels gives 666.
	 */
	public void showAtBottom2() {
		if (theme == 0) {
			mDialog = new Dialog(context);
		} else {
			mDialog = new Dialog(context, theme);
		}

		mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside); // 设置点击Dialog外部任意区域关闭Dialog
		mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 请求隐藏标题栏
		mDialog.setContentView(convertView);

		Window bottomWindow = mDialog.getWindow();
		WindowManager windowManager = bottomWindow.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);

		WindowManager.LayoutParams lp = bottomWindow.getAttributes();
		lp.width = dm.widthPixels; // 设置宽度
		lp.height = dm.heightPixels / 3;
		lp.gravity = Gravity.BOTTOM;

		if (animationStyle != 0) {// 设置动画
			bottomWindow.setWindowAnimations(animationStyle);
		}

		bottomWindow.setAttributes(lp);
		mDialog.show();
	}

	/**
	 * Seven eighths of the height; multiplying before dividing keeps integer precision, so 2000
	 * pixels gives 1750.
	 */
	public void showAtBottom3() {
		if (theme == 0) {
			mDialog = new Dialog(context);
		} else {
			mDialog = new Dialog(context, theme);
		}

		mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside); // 设置点击Dialog外部任意区域关闭Dialog
		mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 请求隐藏标题栏
		mDialog.setContentView(convertView);

		Window bottomWindow = mDialog.getWindow();
		WindowManager windowManager = bottomWindow.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);

		WindowManager.LayoutParams lp = bottomWindow.getAttributes();
		lp.width = dm.widthPixels; // 设置宽度
		lp.height = dm.heightPixels * 7 / 8;
		lp.gravity = Gravity.BOTTOM;

		if (animationStyle != 0) {// 设置动画
			bottomWindow.setWindowAnimations(animationStyle);
		}

		bottomWindow.setAttributes(lp);
		mDialog.show();
	}

	/**
	 * Centred card at 4/5 width by 3/5 height with a fixed background and MidAnimation, ignoring
	 * animationStyle and isTop: a 1080 x 2000 display gives 864 x 1200.
	 */
	public void showAtMidOfScreen() {
		if (theme == 0) {
			mDialog = new Dialog(context);
		} else {
			mDialog = new Dialog(context, theme);
		}

		mDialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
		mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 请求隐藏标题栏
		mDialog.setContentView(convertView);

		Window bottomWindow = mDialog.getWindow();
		WindowManager windowManager = bottomWindow.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);

		WindowManager.LayoutParams lp = bottomWindow.getAttributes();
		lp.width = dm.widthPixels * 4 / 5; // 设置宽度
		lp.height = dm.heightPixels * 3 / 5;
		lp.gravity = Gravity.CENTER;

		bottomWindow.setBackgroundDrawableResource(R.drawable.certification_fragmeng_bg);
		bottomWindow.setWindowAnimations(R.style.MidAnimation);

		bottomWindow.setAttributes(lp);
		mDialog.show();
	}

	/**
	 * Same card at 4/5 width by 5/12 height: 2000 pixels tall gives 833.
	 */
	public void showAtMidOfScreen1() {
		if (theme == 0) {
			mDialog = new Dialog(context);
		} else {
			mDialog = new Dialog(context, theme);
		}

		mDialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
		mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 请求隐藏标题栏
		mDialog.setContentView(convertView);

		Window bottomWindow = mDialog.getWindow();
		WindowManager windowManager = bottomWindow.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);

		WindowManager.LayoutParams lp = bottomWindow.getAttributes();
		lp.width = dm.widthPixels * 4 / 5; // 设置宽度
		lp.height = dm.heightPixels * 5 / 12;
		lp.gravity = Gravity.CENTER;

		bottomWindow.setBackgroundDrawableResource(R.drawable.certification_fragmeng_bg);
		bottomWindow.setWindowAnimations(R.style.MidAnimation);

		bottomWindow.setAttributes(lp);
		mDialog.show();
	}

	/**
	 * Same card at 9/20 of the height: 2000 pixels tall gives 900.
	 */
	public void showAtMidOfScreen2() {
		if (theme == 0) {
			mDialog = new Dialog(context);
		} else {
			mDialog = new Dialog(context, theme);
		}

		mDialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
		mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 请求隐藏标题栏
		mDialog.setContentView(convertView);

		Window bottomWindow = mDialog.getWindow();
		WindowManager windowManager = bottomWindow.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);

		WindowManager.LayoutParams lp = bottomWindow.getAttributes();
		lp.width = dm.widthPixels * 4 / 5; // 设置宽度
		lp.height = dm.heightPixels * 9 / 20;
		lp.gravity = Gravity.CENTER;

		bottomWindow.setBackgroundDrawableResource(R.drawable.certification_fragmeng_bg);
		bottomWindow.setWindowAnimations(R.style.MidAnimation);

		bottomWindow.setAttributes(lp);
		mDialog.show();
	}

	/**
	 * Narrower card at 3/4 width by 2/3 height: 1080 x 2000 gives 810 x 1333.
	 */
	public void showAtMidOfScreen3() {
		if (theme == 0) {
			mDialog = new Dialog(context);
		} else {
			mDialog = new Dialog(context, theme);
		}

		mDialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
		mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 请求隐藏标题栏
		mDialog.setContentView(convertView);

		Window bottomWindow = mDialog.getWindow();
		WindowManager windowManager = bottomWindow.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);

		WindowManager.LayoutParams lp = bottomWindow.getAttributes();
		lp.width = dm.widthPixels * 3 / 4; // 设置宽度
		lp.height = dm.heightPixels * 2 / 3;
		lp.gravity = Gravity.CENTER;

		bottomWindow.setBackgroundDrawableResource(R.drawable.certification_fragmeng_bg);
		bottomWindow.setWindowAnimations(R.style.MidAnimation);

		bottomWindow.setAttributes(lp);
		mDialog.show();
	}

	/**
	 * Sets only the width (4/5 of the display), so the height follows the window default, on a
	 * white background.
	 */
	public void showAtMidOfScreen4() {
		if (theme == 0) {
			mDialog = new Dialog(context);
		} else {
			mDialog = new Dialog(context, theme);
		}

		mDialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
		mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 请求隐藏标题栏
		mDialog.setContentView(convertView);

		Window bottomWindow = mDialog.getWindow();
		WindowManager windowManager = bottomWindow.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);

		WindowManager.LayoutParams lp = bottomWindow.getAttributes();
		lp.width = dm.widthPixels * 4 / 5; // 设置宽度
		lp.gravity = Gravity.CENTER;

		bottomWindow.setBackgroundDrawableResource(R.drawable.shape_white_soild_bg);
		bottomWindow.setWindowAnimations(R.style.MidAnimation);

		bottomWindow.setAttributes(lp);
		mDialog.show();
	}

	/**
	 * Fills the whole window in both directions regardless of display size.
	 */
	public void showAtMidOfScreenJob() {
		if (theme == 0) {
			mDialog = new Dialog(context);
		} else {
			mDialog = new Dialog(context, theme);
		}

		mDialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
		mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 请求隐藏标题栏
		mDialog.setContentView(convertView);

		Window bottomWindow = mDialog.getWindow();
		WindowManager windowManager = bottomWindow.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);

		WindowManager.LayoutParams lp = bottomWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		lp.gravity = Gravity.CENTER;

		bottomWindow.setBackgroundDrawableResource(R.drawable.certification_fragmeng_bg);
		bottomWindow.setWindowAnimations(R.style.MidAnimation);

		bottomWindow.setAttributes(lp);
		mDialog.show();
	}

	/**
	 * Same size as showAtMidOfScreen but on the white background.
	 */
	public void showAtMidOfScreenToast() {
		if (theme == 0) {
			mDialog = new Dialog(context);
		} else {
			mDialog = new Dialog(context, theme);
		}

		mDialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
		mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 请求隐藏标题栏
		mDialog.setContentView(convertView);

		Window bottomWindow = mDialog.getWindow();
		WindowManager windowManager = bottomWindow.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);

		WindowManager.LayoutParams lp = bottomWindow.getAttributes();
		lp.width = dm.widthPixels * 4 / 5; // 设置宽度
		lp.height = dm.heightPixels * 3 / 5;
		lp.gravity = Gravity.CENTER;

		bottomWindow.setBackgroundDrawableResource(R.drawable.shape_white_soild_bg);
		bottomWindow.setWindowAnimations(R.style.MidAnimation);

		bottomWindow.setAttributes(lp);
		mDialog.show();
	}

	/**
	 * Same sizing and background as showAtMidOfScreen4.
	 */
	public void showAtMidOfScreenWid() {
		if (theme == 0) {
			mDialog = new Dialog(context);
		} else {
			mDialog = new Dialog(context, theme);
		}

		mDialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
		mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 请求隐藏标题栏
		mDialog.setContentView(convertView);

		Window bottomWindow = mDialog.getWindow();
		WindowManager windowManager = bottomWindow.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);

		WindowManager.LayoutParams lp = bottomWindow.getAttributes();
		lp.width = dm.widthPixels * 4 / 5; // 设置宽度
		lp.gravity = Gravity.CENTER;

		bottomWindow.setBackgroundDrawableResource(R.drawable.shape_white_soild_bg);
		bottomWindow.setWindowAnimations(R.style.MidAnimation);

		bottomWindow.setAttributes(lp);
		mDialog.show();
	}

	/**
	 * Needs the bottom_picker_view layout from the (Context, ClickListener) constructor. entity
	 * starts at the first job type, so Save works without scrolling. If no ClickListener was
	 * given, Save returns without closing the dialog.
	 */
	public void showJobType() {
		TextView dialog_title_text = (TextView) convertView.findViewById(R.id.dialog_title_text);
		dialog_title_text.setText("选择求职类型");
		ArrayList<PickerItem> mDatas = new ArrayList<PickerItem>();
		for (int i = 0; i < job_type.length; i++) {
			PickerItem d = new PickerItem();
			d.setId(job_type_value[i]);
			d.setName(job_type[i]);
			mDatas.add(d);
		}
		convertView.findViewById(R.id.close).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		WheelPicker picker_view = (WheelPicker) convertView.findViewById(R.id.picker_view);
		picker_view.setData(mDatas);
		picker_view.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {

			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				entity = (PickerItem) data;
			}
		});
		entity = mDatas.get(0);
		convertView.findViewById(R.id.save).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (entity != null && entity.getName() != null && entity.getId() != null) {
					if (clickListener != null) {
						clickListener.saveType(entity.getName(), entity.getId());
						dismiss();
					}
					return;
				}
				ToastDialog.showToast(context, "选择失败，请重试");
			}
		});
		show();
	}

	/**
	 * The two options are mutually exclusive: each tap sets reasonType and flips both selected
	 * states. The submit button refuses while reasonType is still 0, then hands the reported user
	 * id to saveData(userId).
	 */
	public void showJubao(final String userId) {
		resonType_tell = (TextView) convertView.findViewById(R.id.resonType_tell);
		resonType_tell.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				reasonType = 1;
				resonType_tell.setSelected(true);
				resonType_email.setSelected(false);
			}
		});
		resonType_email = (TextView) convertView.findViewById(R.id.resonType_email);
		resonType_email.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				reasonType = 2;
				resonType_tell.setSelected(false);
				resonType_email.setSelected(true);
			}
		});
		convertView.findViewById(R.id.sure_btn).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (reasonType == 0) {
					ToastDialog.showToast(context, "请选择举报原因");
					return;
				}
				saveData(userId);
			}
		});
		convertView.findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		show();
	}

	/**
	 * Unlike saveData(value, id), this variant dismisses before parsing, so the dialog closes
	 * whatever the reply; both branches toast the server msg.
	 */
	private void saveData(String userId) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", userId);
		map.put("bossId", UserPrefs.read(context, 2));
		map.put("resonType", "" + reasonType);
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://boss.example/report/resume/save", map, new BaseCallBack() {

			@Override
			public void success(Object object) {
				dismiss();
				try {
					JSONObject json = new JSONObject(object.toString());
					if (json.getInt("code") == 0) {
						ToastDialog.showToast(context, json.getString("msg"));
					} else {
						ToastDialog.showToast(context, json.getString("msg"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failed(Object object) {
				dismiss();
			}
		});
	}

	/**
	 * Refills an existing picker view for a company field, and Save goes through saveData(value,
	 * id), so this needs the constructor that sets config. With no matching label low_index keeps
	 * its earlier value; with duplicates the last match wins. Picking the unchanged label just
	 * closes.
	 */
	public void showAtBottom(String[] item, String[] value, String title, final String title_item) {
		TextView dialog_title_text = (TextView) convertView.findViewById(R.id.dialog_title_text);
		dialog_title_text.setText(title);
		ArrayList<PickerItem> mDatas = new ArrayList<PickerItem>();
		for (int i = 0; i < item.length; i++) {
			mDatas.add(new PickerItem(value[i], item[i]));
		}
		convertView.findViewById(R.id.close).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		for (int i = 0; i < item.length; i++) {
			if (title_item.equals(item[i])) {
				low_index = i;
			}
		}

		final WheelPicker picker_view = (WheelPicker) convertView.findViewById(R.id.picker_view);
		picker_view.setData(mDatas);
		picker_view.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {

			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				entity = (PickerItem) data;
			}
		});
		// Presetting entity to the current value lets Save work before the wheel has moved.
		entity = mDatas.get(low_index);

		// The wheel is moved only after 500 ms on the calling thread's Looper, so this must run on
		// a thread with one; entity is already set in case Save comes first.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				picker_view.setSelectedItemPosition(low_index);
			};
		}, 500);

		convertView.findViewById(R.id.save).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (entity.getName() == null) {
					ToastDialog.showToast(context, "选择失败");
					return;
				} else if (title_item.equals(entity.getName())) {
					dismiss();
				} else {
					saveData(entity.getName(), entity.getId());
				}
			}
		});

		show();
	}

	/**
	 * Valid only after a show method or the ShowTimeCallBack constructor has created mDialog and
	 * before dismiss() clears it.
	 */
	public void show2() {
		mDialog.show();
	}

	public View getView() {
		return convertView;
	}

	public void setAnimation(int animationStyle) {
		this.animationStyle = animationStyle;
	}

	/**
	 * Single-wheel picker that writes only locally: Save puts the label into textView and, when
	 * value is non-null, the code into its tag. The item loop reads value[i] for each label, so
	 * value must match item in length. title_item preselects by label.
	 */
	public BottomView(Context context, String[] item, final String[] value, String title, String title_item, final TextView textView) {
		theme = R.style.BottomViewTheme_Defalut;
		this.context = context;
		this.textView = textView;
		convertView = View.inflate(context, R.layout.bottom_picker_view, null);
		TextView dialog_title_text = (TextView) convertView.findViewById(R.id.dialog_title_text);
		dialog_title_text.setText(title);
		ArrayList<PickerItem> mDatas = new ArrayList<PickerItem>();
		for (int i = 0; i < item.length; i++) {
			PickerItem d = new PickerItem();
			d.setId(value[i]);
			d.setName(item[i]);
			mDatas.add(d);
		}
		convertView.findViewById(R.id.close).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		for (int i = 0; i < item.length; i++) {
			if (title_item.equals(item[i])) {
				low_index = i;
			}
		}

		final WheelPicker picker_view = (WheelPicker) convertView.findViewById(R.id.picker_view);
		picker_view.setData(mDatas);
		entity = mDatas.get(low_index);

		new Handler().postDelayed(new Runnable() {
			public void run() {
				picker_view.setSelectedItemPosition(low_index);
			};
		}, 500);

		picker_view.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {

			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				entity = (PickerItem) data;
			}
		});

		convertView.findViewById(R.id.save).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (entity.getName() != null && entity.getId() != null) {
					textView.setText(entity.getName());
					if (value != null) {
						textView.setTag(entity.getId());
					}
					dismiss();
					return;
				}
				ToastDialog.showToast(context, "选择失败，请重试");
			}
		});

	}

	/**
	 * Wraps a caller-built view with the given theme and fetches UserConfig; showing and wiring
	 * are left to the caller.
	 */
	public BottomView(Context context, int theme, View view) {
		this.theme = theme;
		this.context = context;
		convertView = view;
		user = UserConfig.getInstance();
	}

	public BottomView(Context context, View view) {
		this.theme = R.style.BottomViewTheme_Defalut;
		this.context = context;
		convertView = view;
	}

	/**
	 * Inflates layoutId and presets the bottom-to-top window animation used by show and the
	 * showAtBottom variants.
	 */
	public BottomView(Context context, int theme, int layoutId) {
		this.theme = theme;
		this.context = context;
		convertView = View.inflate(context, layoutId, null);
		animationStyle = R.style.BottomToTopAnim;
		user = UserConfig.getInstance();
	}

	public BottomView(Context context, View view, int theme) {
		this.theme = theme;
		this.context = context;
		convertView = view;
		animationStyle = R.style.BottomToTopAnim;
	}

	/**
	 * List-style picker; useListStyle1 chooses between two list layouts with the same ids.
	 * title_item only marks the matching row in the adapter: index stays -1 until a row is tapped,
	 * so Save without a tap closes and leaves textView unchanged.
	 */
	public BottomView(Context context, int theme, String[] item, final String[] value, String title, String title_item,
			final TextView textView, Boolean useListStyle1) {
		this.theme = theme;
		this.context = context;
		this.textView = textView;
		user = UserConfig.getInstance();
		if (useListStyle1) {
			convertView = View.inflate(context, R.layout.dialog_listview_1, null);
		} else {
			convertView = View.inflate(context, R.layout.dialog_listview, null);
		}
		TextView dialog_title_text = (TextView) convertView.findViewById(R.id.dialog_title_text);
		dialog_title_text.setText(title);
		final ArrayList<Item> mDatas = new ArrayList<Item>();
		for (int i = 0; i < item.length; i++) {
			mDatas.add(new Item(item[i], value[i]));
		}
		final ListAdapter adapter = new ListAdapter(context, mDatas);
		convertView.findViewById(R.id.close).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		convertView.findViewById(R.id.save).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (index != -1) {
					textView.setText(mDatas.get(index).item);
					if (value != null) {
						textView.setTag(mDatas.get(index).itemId);
					}
				}
				dismiss();
			}
		});
		ListView listView = (ListView) convertView.findViewById(R.id.dialog_content_listview);
		listView.setAdapter(adapter);
		// Matching runs over every row without stopping, so with duplicate labels the last one
		// gets the check mark.
		if (!title_item.equals("")) {
			for (int i = 0; i < mDatas.size(); i++) {
				if (title_item.equals(mDatas.get(i).item)) {
					adapter.setIndex(i);
					adapter.notifyDataSetChanged();
				}
			}
		}
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				index = position;
				adapter.setIndex(position);
				adapter.notifyDataSetChanged();
			}
		});
	}

	public BottomView(Context context) {
		this.theme = R.style.BottomViewTheme_Defalut;
		this.context = context;
		convertView = View.inflate(context, R.layout.wechat_layout, null);
	}

	/**
	 * Education picker. Save with the unchanged label writes locally; with flag 0 (the default) it
	 * calls saveDataTask, which updates textView only after a successful reply; with a non-zero
	 * flag it writes locally. setFlag must therefore run before the user taps Save.
	 */
	public BottomView(Context context, String[] item, String[] value, final String title_item, final TextView textView) {
		theme = R.style.BottomViewTheme_Defalut;
		this.context = context;
		this.textView = textView;
		user = UserConfig.getInstance();
		convertView = View.inflate(this.context, R.layout.bottom_picker_view, null);
		TextView dialog_title_text = (TextView) convertView.findViewById(R.id.dialog_title_text);
		dialog_title_text.setText("修改学历");
		ArrayList<PickerItem> mDatas = new ArrayList<PickerItem>();
		for (int i = 0; i < item.length; i++) {
			PickerItem d = new PickerItem();
			d.setId(value[i]);
			d.setName(item[i]);
			mDatas.add(d);
		}
		convertView.findViewById(R.id.close).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		for (int i = 0; i < item.length; i++) {
			if (title_item.equals(item[i])) {
				low_index = i;
			}
		}

		final WheelPicker picker_view = (WheelPicker) convertView.findViewById(R.id.picker_view);
		picker_view.setData(mDatas);
		picker_view.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {

			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				entity = (PickerItem) data;
			}
		});
		entity = mDatas.get(low_index);

		new Handler().postDelayed(new Runnable() {
			public void run() {
				picker_view.setSelectedItemPosition(low_index);
			};
		}, 500);

		convertView.findViewById(R.id.save).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (entity.getName() != null && entity.getId() != null) {
					if (title_item.equals(entity.getName())) {
						textView.setText(entity.getName());
						textView.setTag(entity.getId());
						dismiss();
					} else if (getFlag() == 0) {
						saveDataTask(new String[] { entity.getName(), entity.getId() });
					} else {
						textView.setText(entity.getName());
						textView.setTag(entity.getId());
						dismiss();
					}
					return;
				}
				ToastDialog.showToast(context, "学历选择失败");
			}
		});
	}

	/**
	 * Prepares the picker layout for showJobType, which fills it and reports through
	 * clickListener.
	 */
	public BottomView(Context context, ClickListener clickListener) {
		this.theme = R.style.BottomViewTheme_Defalut;
		this.context = context;
		this.clickListener = clickListener;
		convertView = View.inflate(context, R.layout.bottom_picker_view, null);
	}

	/**
	 * Status list that saves on tap. Rows are matched to title_item by code, not label, and the
	 * current row is highlighted. Tapping it only copies label and code into textView. Tapping
	 * another row calls saveUserData with key, and flag becomes type to choose the resume field.
	 * Context.getColor needs API 23 or later.
	 */
	public BottomView(Context context, String arrayString[], String arrayStringValue[], String title, final String title_item, final TextView textView,
			String key, int flag) {
		theme = R.style.BottomViewTheme_dilog;
		this.context = context;
		this.textView = textView;
		this.type = flag;
		user = UserConfig.getInstance();
		this.key = key;
		convertView = View.inflate(this.context, R.layout.bottom_statue_view, null);
		final ArrayList<PickerItem> mDatas = new ArrayList<PickerItem>();
		for (int i = 0; i < arrayString.length; i++) {
			PickerItem d = new PickerItem();
			d.setId(arrayStringValue[i]);
			d.setName(arrayString[i]);
			mDatas.add(d);
		}
		convertView.findViewById(R.id.close).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		LinearLayout lay_list = (LinearLayout) convertView.findViewById(R.id.lay_list);
		lay_list.removeAllViews();
		for (int i = 0; i < mDatas.size(); i++) {
			View view = LayoutInflater.from(this.context).inflate(R.layout.item_statue, null);
			TextView tv_tit = (TextView) view.findViewById(R.id.tv_tit);
			ImageView iv_check = (ImageView) view.findViewById(R.id.iv_check);

			tv_tit.setText(mDatas.get(i).getName());

			if (title_item.equals(mDatas.get(i).getId())) {
				tv_tit.setBackgroundResource(R.color.colorf5);
				tv_tit.setTextColor(this.context.getColor(R.color.top_bg));
				iv_check.setVisibility(View.VISIBLE);
			} else {
				tv_tit.setBackgroundResource(R.color.transparent);
				tv_tit.setTextColor(this.context.getColor(R.color.color33));
				iv_check.setVisibility(View.GONE);
			}
			// A final copy of the loop position is needed because the anonymous listener cannot
			// capture the changing loop variable; it also shadows the index field.
			final int index = i;
			tv_tit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					entity = mDatas.get(index);
					if (title_item.equals(entity.getId())) {
						textView.setText(entity.getName());
						textView.setTag(entity.getId());
						dismiss();
					} else {
						saveUserData(entity.getName(), entity.getId());
					}
				}
			});
			lay_list.addView(view);
		}

	}

	/**
	 * Prepares the picker layout for showAtBottom(String[], ...) and fetches CompanyConfig, which
	 * saveData(value, id) writes into.
	 */
	public BottomView(Context context, int theme, TextView textView, String key) {
		this.theme = theme;
		this.context = context;
		this.textView = textView;
		this.key = key;
		convertView = View.inflate(context, R.layout.bottom_picker_view, null);
		config = CompanyConfig.getInstance();
	}

	public int getFlag() {
		return flag;
	}

	public void setTop(boolean isTop) {
		this.isTop = isTop;
	}

	public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
		this.canceledOnTouchOutside = canceledOnTouchOutside;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	/**
	 * Receives the label and code of the job type chosen in showJobType.
	 */
	public static interface ClickListener {
		void saveType(String name, String type);
	}

	/**
	 * Salary range picker in thousands. The left wheel is "面议" (id "0") followed by 1K to 50K, so
	 * position j means j K. The right wheel depends on the left pick. Save writes only textView:
	 * "面议" when entity2 is null, otherwise "aK-bK".
	 */
	public BottomView(Context context, String title, String start, String end, final TextView textView) {
		theme = R.style.BottomViewTheme_Defalut;
		this.context = context;
		this.textView = textView;
		convertView = View.inflate(context, R.layout.bottom_two_picker_view, null);

		TextView dialog_title_text = (TextView) convertView.findViewById(R.id.dialog_title_text);
		dialog_title_text.setText(title);
		ArrayList<PickerItem> mDatas1 = new ArrayList<PickerItem>();
		final ArrayList<PickerItem> mDatas2 = new ArrayList<PickerItem>();
		PickerItem d3 = new PickerItem();
		d3.setId("0");
		d3.setName("面议");
		mDatas1.add(d3);
		for (int i = 1; i < 51; i++) {
			PickerItem d1 = new PickerItem();
			d1.setId(i + "");
			d1.setName(i + "K");
			mDatas1.add(d1);
		}
		convertView.findViewById(R.id.close).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		// A start of "0" leaves low_index at its earlier value (0 on a new instance) and the right
		// list empty.
		if (!start.equals("0")) {
			for (int j = 0; j < mDatas1.size(); j++) {
				if (start.equals(mDatas1.get(j).getId())) {
					low_index = j;
					break;
				}
			}
		}

		// Right-hand options run from two above the left value to double one above it: start "3"
		// gives low_index 3 and entries 5K to 8K, so end "6" lands on high_index 1 and Save shows
		// "3K-6K".
		int num1 = low_index + 2;
		if (!start.equals("0")) {
			int num2 = low_index + 1;

			for (int m = num1; m <= num2 * 2; m++) {
				PickerItem d2 = new PickerItem();
				d2.setId(m + "");
				d2.setName(m + "K");
				mDatas2.add(d2);
			}
		}

		if (!start.equals("0")) {
			for (int n = 0; n < mDatas2.size(); n++) {
				if (end.equals(mDatas2.get(n).getId())) {
					high_index = n;
					break;
				}
			}
		}
		final WheelPicker picker_view = (WheelPicker) convertView.findViewById(R.id.picker_lf);
		picker_view.setData(mDatas1);
		final WheelPicker picker_time = (WheelPicker) convertView.findViewById(R.id.picker_rt);
		picker_time.setData(mDatas2);
		picker_view.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				entity = (PickerItem) data;

				// Rebuilds the right list on every left change: position p gives (p+2)K up to
				// 2(p+1)K, e.g. 1K gives 3K and 4K. Position 0 empties it and sets entity2 to
				// null, which Save turns into "面议".
				mDatas2.clear();
				if (position == 0) {
					entity2 = null;
					picker_time.setData(mDatas2);
				} else {
				    // 对应左边薪资选择
					int num2 = position + 1;// 对应右边最小值
					int num3 = num2 * 2;// 2倍最大值
					for (int i = num2 + 1; i <= num3; i++) {
						PickerItem d2 = new PickerItem();
						d2.setId(i + "");
						d2.setName(i + "K");
						mDatas2.add(d2);
					}
					picker_time.setData(mDatas2);
					picker_time.setSelectedItemPosition(0);
					// entity2 is replaced by a new item named after the first right entry, (p+2)K,
					// so Save has a right value even if the right wheel never reports a selection.
					entity2 = new PickerItem();
					entity2.setName(num2 + 1 + "K");
					entity2.setId(num2 + "");
				}
			}
		});
		picker_time.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {

			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				entity2 = (PickerItem) data;
			}
		});
		entity = mDatas1.get(low_index);
		// When start is "0" the right list is empty, so end must be "0" as well. With end "0",
		// entity2 keeps its earlier value (null on a new instance) until a wheel moves.
		if (!end.equals("0")) {
			entity2 = mDatas2.get(high_index);

		}
		new Handler().postDelayed(new Runnable() {
			public void run() {

				picker_view.setSelectedItemPosition(low_index);
				// A high_index of 0 leaves the right wheel on its first entry as set by setData.
				if (high_index != 0) {
					picker_time.setSelectedItemPosition(high_index);
				}
			};
		}, 500);

		convertView.findViewById(R.id.save).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (entity.getName() == null) {
					ToastDialog.showToast(context, "薪资选择失败");
					return;
				}
				if (entity2 == null) {
					textView.setText("面议");
				} else {
					textView.setText(entity.getName() + "-" + entity2.getName());
				}
				dismiss();
			}
		});

	}

	/**
	 * Report-reason sheet. The first reason is preselected so that submit always has a choice.
	 * Submit passes the chosen label to saveReport together with posId.
	 */
	public BottomView(Context context, String[] item, String[] value, final String posId) {
		theme = R.style.BottomViewTheme_dilog;
		this.context = context;
		convertView = View.inflate(context, R.layout.bottom_report_lay, null);
		ArrayList<PickerItem> mDatas1 = new ArrayList<PickerItem>();
		for (int i = 0; i < item.length; i++) {
			PickerItem d = new PickerItem();
			d.setId(value[i]);
			d.setName(item[i]);
			mDatas1.add(d);
		}
		convertView.findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		layout = (LinearLayout) convertView.findViewById(R.id.lays);
		mDatas1.get(0).setSelected(true);
		entity = mDatas1.get(0);
		updateUI(mDatas1);
		convertView.findViewById(R.id.sure_btn).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				saveReport(posId, entity.getName());
			}

		});

	}

	/**
	 * Every tap clears all selections, marks the tapped item and rebuilds all rows from the list,
	 * so the highlighted row always matches entity.
	 */
	private void updateUI(final ArrayList<PickerItem> list) {

		layout.removeAllViews();
		for (final PickerItem itemEntity : list) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_pos_report, null);
			TextView tv_tit = (TextView) view.findViewById(R.id.tv_tit);
			tv_tit.setText(itemEntity.getName());
			tv_tit.setSelected(itemEntity.isSelected());
			view.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					for (PickerItem item : list) {
						item.setSelected(false);
					}
					itemEntity.setSelected(true);
					updateUI(list);
					entity = itemEntity;
				}
			});
			layout.addView(view);
		}
	}

	/**
	 * Hour and minute picker for the day labelled start, with an optional list of entries in data.
	 * Save reports "HH:mm" through the callback and closes; close reports "100".
	 */
	public BottomView(Context context, final String start, final ArrayList<String> data, final ShowTimeActivity.ShowTimeCallBack clickListener) {
		theme = R.style.BottomViewTheme_Defalut;
		this.context = context;
		ArrayAdapter<String> arr_adapter = new ArrayAdapter<String>(this.context, R.layout.layout_lv_item, data);
		convertView = View.inflate(this.context, R.layout.bottom_date_picker_view, null);
		TextView tv_invite_time = (TextView) convertView.findViewById(R.id.tv_invite_time);
		tv_invite_time.setText(start);
		ListView lv_yy = (ListView) convertView.findViewById(R.id.lv_yy);
		LinearLayout ll_yy_time = (LinearLayout) convertView.findViewById(R.id.ll_yy_time);
		lv_yy.setAdapter(arr_adapter);
		// The Dialog is built here, while isTop, animationStyle and canceledOnTouchOutside still
		// hold their defaults, so later setters do not affect it. It is shown with show2; a show
		// method would build a second Dialog around the same view.
		if (theme == 0) {
			mDialog = new Dialog(this.context);
		} else {
			mDialog = new Dialog(this.context, theme);
		}

		mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside); // 设置点击Dialog外部任意区域关闭Dialog
		mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 请求隐藏标题栏
		mDialog.setContentView(convertView);

		Window bottomWindow = mDialog.getWindow();
		WindowManager windowManager = bottomWindow.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);

		WindowManager.LayoutParams lp = bottomWindow.getAttributes();
		lp.width = dm.widthPixels; // 设置宽度
		if (isTop) {
			lp.gravity = Gravity.TOP;
		} else {
			lp.gravity = Gravity.BOTTOM;
		}

		if (animationStyle != 0) {// 设置动画
			bottomWindow.setWindowAnimations(animationStyle);
		}
		TextView dialog_title_text = (TextView) convertView.findViewById(R.id.dialog_title_text);
		dialog_title_text.setText("选择起止时间");

		// With no entries the list area is hidden and the height comes from the display width:
		// 1080 pixels wide gives 1080*5/9-10 = 590. Otherwise the height is half the display
		// height.
		if (data.size() == 0) {
			ll_yy_time.setVisibility(View.GONE);
			lp.height = windowManager.getDefaultDisplay().getWidth() * 5 / 9 - 10; // 设置高度
		} else {
			lp.height = windowManager.getDefaultDisplay().getHeight() * 1 / 2;
			bottomWindow.setAttributes(lp);
		}

		// With a non-empty data list the dialog stays open after reporting "100"; with an empty
		// one it also closes.
		convertView.findViewById(R.id.close).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				clickListener.success("100");
				if (data.size() == 0) {
					dismiss();
				}
			}
		});

		ArrayList<PickerItem> mDatas1 = new ArrayList<PickerItem>();
		ArrayList<PickerItem> mDatas2 = new ArrayList<PickerItem>();

		// start must use this exact pattern without zero padding, in the default locale and time
		// zone, to be recognised as today.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy年M月d日");
		SimpleDateFormat formatter1 = new SimpleDateFormat("HH");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String str = formatter.format(curDate);
		// Minute wheel of 60 entries with two-digit labels ("00" to "59") and unpadded ids.
		for (int i = 0; i < 60; i++) {
			if (i < 10) {
				PickerItem d2 = new PickerItem(i + "", "0" + i);
				mDatas2.add(d2);
			} else {
				PickerItem d2 = new PickerItem(i + "", i + "");
				mDatas2.add(d2);
			}
		}
		// cMinute holds the current minute (getMinutes). It preselects the minute wheel on the
		// same-day branch.
		int cMinute = curDate.getMinutes();
		final WheelPicker picker_yy = (WheelPicker) convertView.findViewById(R.id.picker_rt);
		picker_yy.setData(mDatas2);
		final WheelPicker picker_view = (WheelPicker) convertView.findViewById(R.id.picker_lf);
		if (start.equals(str)) {
			// 当天只列出当前小时及以后的时段
			String str2 = formatter1.format(curDate);
			int s = Integer.parseInt(str2);
			for (int i = s; i < 24; i++) {
				if (i < 10) {
					PickerItem d1 = new PickerItem(i + "", "0" + i);
					mDatas1.add(d1);
				} else {
					PickerItem d1 = new PickerItem(i + "", i + "");
					mDatas1.add(d1);
				}
			}
			picker_view.setData(mDatas1);
			// For today the hour wheel starts at the current hour and preselects two hours later
			// where possible: at 9 the list is 09..23 and index 2 is 11; at 23 it has one entry,
			// so index 0. The minute wheel starts on the current minute.
			low_index = Math.min(2, mDatas1.size() - 1);
			high_index = cMinute;
		} else {
			for (int i = 0; i < 24; i++) {
				if (i < 10) {
					PickerItem d1 = new PickerItem(i + "", "0" + i);
					mDatas1.add(d1);
				} else {
					PickerItem d1 = new PickerItem(i + "", i + "");
					mDatas1.add(d1);
				}
			}
			picker_view.setData(mDatas1);

			// Any other day offers all 24 hours and preselects 09:00.
			low_index = 9;
			high_index = 0;
		}

		picker_view.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				entity = (PickerItem) data;
			}
		});
		picker_yy.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				entity2 = (PickerItem) data;
			}
		});
		entity = mDatas1.get(low_index);
		entity2 = mDatas2.get(high_index);

		new Handler().postDelayed(new Runnable() {
			public void run() {
				picker_view.setSelectedItemPosition(low_index);
				picker_yy.setSelectedItemPosition(high_index);
			};
		}, 500);
		convertView.findViewById(R.id.save).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The callback receives the two labels joined by a colon, e.g. "11:05".
				if (entity.getName() == null || entity2.getName() == null) {
					ToastDialog.showToast(BottomView.this.context, "时间选择失败");
					return;
				}
				clickListener.success(entity.getName() + ":" + entity2.getName());
				dismiss();
			}
		});
	}

	/**
	 * Certification prompt: workType 0 to 3 sets the kind label, and other values keep the
	 * layout's text. imgType must have an entry at index workType for the background. Tapping the
	 * card with workType 2 copies a string resource to the clipboard; any tap closes.
	 */
	public BottomView(final Context context, final int workType, int[] imgType) {
		theme = R.style.BottomViewTheme_Defalut;
		this.context = context;
		convertView = View.inflate(context, R.layout.layout_certification_dialog, null);
		TextView tv_kind = (TextView) convertView.findViewById(R.id.tv_kind);
		switch (workType) {
		case 0:
			tv_kind.setText("名片");
			break;
		case 1:
			tv_kind.setText("工牌");
			break;
		case 2:
			tv_kind.setText("在职证明");
			break;
		case 3:
			tv_kind.setText("营业执照");
			break;
		}
		convertView.findViewById(R.id.rl_certilfication_dialog).setBackgroundResource(imgType[workType]);
		convertView.findViewById(R.id.rl_certilfication_dialog).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (workType == 2) {
					Toast.makeText(context, "已经复制到剪贴板", Toast.LENGTH_SHORT).show();
		            // 得到剪贴板管理器
		            ClipboardManager cmb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
		            ClipData clip = ClipData.newPlainText("text", context.getResources().getString(R.string.employment_certificate_letter));
		            cmb .setPrimaryClip(clip);
				}
				dismiss();
			}
		});
	}

	/**
	 * Quick-reply list with two modes. In normal mode a row tap opens an editor for that reply and
	 * the add button opens an empty editor. The delete button switches to delete mode, where a row
	 * tap deletes that reply on the server, and the save button returns to normal mode.
	 */
	public BottomView(final Context context, final ArrayList<PickerItem> mDatas, int theme, final Activity activity) {
		this.theme = theme;
		this.context = context;

		convertView = View.inflate(context, R.layout.common_word_view, null);
		final ImageView delete = (ImageView) convertView.findViewById(R.id.delete);
		final ImageView add = (ImageView) convertView.findViewById(R.id.add);
		final ListView word_list = (ListView) convertView.findViewById(R.id.word_list);
		final TextView txt_empty = (TextView) convertView.findViewById(R.id.txt_empty);

		if (mDatas.size() > 0) {
			word_list.setVisibility(View.VISIBLE);
			txt_empty.setVisibility(View.GONE);
		} else {
			word_list.setVisibility(View.GONE);
			txt_empty.setVisibility(View.VISIBLE);
		}

		final WordListAdapter adapter = new WordListAdapter(context, mDatas);
		word_list.setAdapter(adapter);
		// The observer only reveals the list once it has rows; the empty text comes back only when
		// the save button recomputes both views.
		adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				if (mDatas.size() > 0) {
					word_list.setVisibility(View.VISIBLE);
					txt_empty.setVisibility(View.GONE);
				}
			}
		});

		convertView.findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		final TextView save = (TextView) convertView.findViewById(R.id.save);
		save.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				adapter.setIs_delete(false);
				save.setVisibility(View.GONE);
				delete.setVisibility(View.VISIBLE);
				add.setVisibility(View.VISIBLE);
				adapter.notifyDataSetChanged();

				if (mDatas.size() > 0) {
					word_list.setVisibility(View.VISIBLE);
					txt_empty.setVisibility(View.GONE);
				} else {
					word_list.setVisibility(View.GONE);
					txt_empty.setVisibility(View.VISIBLE);
				}
			}
		});

		delete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				adapter.setIs_delete(true);
				save.setVisibility(View.VISIBLE);
				delete.setVisibility(View.GONE);
				add.setVisibility(View.GONE);
				adapter.notifyDataSetChanged();
			}
		});

		word_list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The editor shares this adapter and list, so its successful add or update appears
				// here without reloading.
				if (adapter.is_delete()) {
					deleteWordMsg(adapter, position, mDatas.get(position).getId(), mDatas);
					adapter.notifyDataSetChanged();
				} else {
					PickerItem item = mDatas.get(position);
					new BottomView(context, adapter, mDatas, activity, item).showAtMidOfScreen1();
				}

			}
		});

		add.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				new BottomView(context, adapter, mDatas, activity, null).showAtMidOfScreen1();

			}
		});

	}

	/**
	 * Editor for one quick reply: item null creates a new reply, otherwise item is edited. The
	 * counter shows the current text length out of 200, with the count highlighted. Save and send
	 * both reject blank text; send passes type 1, which also posts ChatEntity(4).
	 */
	public BottomView(final Context context, final WordListAdapter adapter, final ArrayList<PickerItem> list, final Activity activity,
			final PickerItem item) {
		this.theme = R.style.BottomViewTheme_Defalut;
		this.context = context;

		convertView = View.inflate(context, R.layout.word_add_item, null);
		final TextView save = (TextView) convertView.findViewById(R.id.btn_save);
		final TextView send = (TextView) convertView.findViewById(R.id.btn_send);
		final ImageView close = (ImageView) convertView.findViewById(R.id.close);
		final TextView txt_num = (TextView) convertView.findViewById(R.id.txt_num);
		final EditText edit_view = (EditText) convertView.findViewById(R.id.edit_view);
		txt_num.setText(Html.fromHtml("<font color='#f9752c'>" + 0 + "</font>" + "/" + 200));

		if (item != null) {
			edit_view.setText(item.getName());
			txt_num.setText(Html.fromHtml("<font color='#f9752c'>" + item.getName().length() + "</font>" + "/" + 200));
		}

		edit_view.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				txt_num.setText(Html.fromHtml("<font color='#f9752c'>" + edit_view.getText().toString().length() + "</font>" + "/" + 200));
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});

		save.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Input is trimmed before checking and sending, so whitespace-only text is refused
				// and surrounding spaces are never saved.
				if ("".equals(edit_view.getText().toString().trim())) {
					ToastDialog.showToast(context, "请输入回复语");
					return;
				}
				if (item == null) {
					addWordMsg(adapter, edit_view.getText().toString().trim(), list, 0);
				} else {
					updateWordMsg(adapter, edit_view.getText().toString().trim(), item, 0);
				}
			}
		});

		send.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if ("".equals(edit_view.getText().toString().trim())) {
					ToastDialog.showToast(context, "请输入回复语");
					return;
				}
				if (item == null) {
					addWordMsg(adapter, edit_view.getText().toString().trim(), list, 1);
				} else {
					updateWordMsg(adapter, edit_view.getText().toString().trim(), item, 1);
				}
			}
		});

		close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				dismiss();

			}
		});

	}

	/**
	 * Prompt whose image is chosen by the type code: "0", "1", "7" and "8" have their own images
	 * and any other code falls back to a shared one. The code is also kept in key.
	 */
	public BottomView(Context context, int theme, String type) {
		this.theme = theme;
		this.context = context;
		this.key = type;
		convertView = View.inflate(context, R.layout.bottom_tobehot, null);
		ImageView img = (ImageView) convertView.findViewById(R.id.img);
		if (type.equals("0")) {
			img.setImageResource(R.mipmap.dialog_1);
		} else if (type.equals("1")) {
			img.setImageResource(R.mipmap.dialog_3);
		} else if (type.equals("7")) {
			img.setImageResource(R.mipmap.dialog_7);
		} else if (type.equals("8")) {
			img.setImageResource(R.mipmap.dialog_8);
		} else {
			img.setImageResource(R.mipmap.dialog_5);
		}
	}

	/**
	 * Birth year and month picker that writes only textView as "year-MM". The years run ascending
	 * from 80 to 16 years before the current year, 65 entries in all. The months run from 12 down
	 * to 01.
	 */
	public BottomView(Context context, final TextView textView, String start, String end) {
		theme = R.style.BottomViewTheme_Defalut;
		this.context = context;
		this.textView = textView;
		convertView = View.inflate(context, R.layout.bottom_two_picker_view, null);

		TextView dialog_title_text = (TextView) convertView.findViewById(R.id.dialog_title_text);
		dialog_title_text.setText("时间段");
		convertView.findViewById(R.id.close).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		ArrayList<PickerItem> mDatas1 = new ArrayList<PickerItem>();
		ArrayList<PickerItem> mDatas2 = new ArrayList<PickerItem>();

		Time t = new Time("GMT+8");
		t.setToNow(); // 取得系统时间。
		int year = t.year;
		for (int i = year - 80; i <= year - 16; i++) {
			PickerItem d1 = new PickerItem(i + "", i + "");
			mDatas1.add(d1);
		}

		if (!"".equals(start)) {
			for (int j = 0; j < mDatas1.size(); j++) {
				if (start.equals(mDatas1.get(j).getName())) {
					low_index = j;
					break;
				}
			}
		} else {
			// Empty start preselects index 45 of 65, the year 35 years before the current one.
			low_index = mDatas1.size() - 20;
		}

		for (int i = 12; i >= 1; i--) {
			if (i < 10)
				mDatas2.add(new PickerItem(i + "", "0" + i));
			else
				mDatas2.add(new PickerItem(i + "", i + ""));
		}

		// Index 6 of the descending month list is "06". end is matched against labels, so it must
		// be zero-padded, e.g. "06" rather than "6".
		high_index = 6;
		if (!"".equals(end)) {
			for (int j = 0; j < mDatas2.size(); j++) {
				if (end.equals(mDatas2.get(j).getName())) {
					high_index = j;
					break;
				}
			}
		}

		final WheelPicker picker_view = (WheelPicker) convertView.findViewById(R.id.picker_lf);
		picker_view.setData(mDatas1);
		final WheelPicker picker_time = (WheelPicker) convertView.findViewById(R.id.picker_rt);
		picker_time.setData(mDatas2);
		picker_view.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				entity = (PickerItem) data;
			}
		});
		picker_time.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {

			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				entity2 = (PickerItem) data;
			}
		});

		entity = mDatas1.get(low_index);
		entity2 = mDatas2.get(high_index);
		new Handler().postDelayed(new Runnable() {
			public void run() {
				picker_view.setSelectedItemPosition(low_index);
				picker_time.setSelectedItemPosition(high_index);
			};
		}, 500);
		user = UserConfig.getInstance();
		convertView.findViewById(R.id.save).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (entity.getName() == null || entity2.getId() == null || entity2.getName() == null) {
					ToastDialog.showToast(BottomView.this.context, "时间选择失败");
					return;
				}
				textView.setText(entity.getName() + "-" + entity2.getName());
				dismiss();

			}
		});

	}

	/**
	 * Work-start year picker: the current year and the nine before it, then a catch-all entry with
	 * id "10" at index 10. item must be non-null. type 0 writes only textView; otherwise Save
	 * calls saveUserData under key "workYear" unless item equals the chosen label.
	 */
	public BottomView(Context context, final String item, final TextView textView, int type) {
		theme = R.style.BottomViewTheme_Defalut;
		this.context = context;
		this.textView = textView;
		key = "workYear";
		user = UserConfig.getInstance();
		this.type = type;
		convertView = View.inflate(this.context, R.layout.bottom_picker_view, null);
		TextView dialog_title_text = (TextView) convertView.findViewById(R.id.dialog_title_text);
		dialog_title_text.setText("参加工作年份");
		convertView.findViewById(R.id.close).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		ArrayList<PickerItem> mDatas = new ArrayList<PickerItem>();
		Time t = new Time("GMT+8");
		t.setToNow();
		int year = t.year;
		int minYear = year - 10;
		for (int i = year; i > minYear; i--) {
			mDatas.add(new PickerItem(i + "", i + "年"));
		}
		// 十年以前的年份统一以 "10" 表示
		mDatas.add(new PickerItem("10", minYear + 1 + "年以前"));
		// Codes ten or more years old, or "10", start on the catch-all. An exact id match in the
		// loop below overrides that.
		if (!TextUtils.isEmpty(item) && (year - Integer.parseInt(item) >= 10 || item.equals("10"))) {
			low_index = 10;
		}
		// item is matched against ids here, while Save compares it with labels such as "…年"; a
		// non-numeric, non-empty item makes the parse above throw.
		for (int i = 0; i < mDatas.size(); i++) {
			if (item.equals(mDatas.get(i).getId())) {
				low_index = i;
				break;
			}
		}
		final WheelPicker picker_view = (WheelPicker) convertView.findViewById(R.id.picker_view);
		picker_view.setData(mDatas);
		picker_view.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				entity = (PickerItem) data;
			}
		});
		entity = mDatas.get(low_index);
		new Handler().postDelayed(new Runnable() {
			public void run() {
				picker_view.setSelectedItemPosition(low_index);
			};
		}, 500);
		convertView.findViewById(R.id.save).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (entity.getName() == null) {
					ToastDialog.showToast(BottomView.this.context, "时间选择失败");
					return;
				}
				if (BottomView.this.type == 0) {
					textView.setText(entity.getName());
					textView.setTag(entity.getId());
					dismiss();
				} else if (item.equals(entity.getName())) {
					textView.setText(entity.getName());
					textView.setTag(entity.getId());
					dismiss();
				} else {
					saveUserData(entity.getName(), entity.getId());
				}
			}
		});
	}

	// 时间选择
	public BottomView(Context context, String title, final String low, final String high, final TextView textView, final ArrayList<PickerItem> list1,
			final ArrayList<PickerItem> list2, int type) {
		theme = R.style.BottomViewTheme_Defalut;
		this.context = context;
		this.textView = textView;
		this.type = type;
		user = UserConfig.getInstance();
		convertView = View.inflate(this.context, R.layout.bottom_two_picker_view, null);
		TextView dialog_title_text = (TextView) convertView.findViewById(R.id.dialog_title_text);
		dialog_title_text.setText(title);

		convertView.findViewById(R.id.close).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		// 默认显示
		if (!low.equals("0")) {
			for (int j = 0; j < list1.size(); j++) {
				if (low.equals(list1.get(j).getName())) {
					low_index = j;
					break;
				}
			}
		}

		if (!high.equals("0")) {
			for (int j = 0; j < list2.size(); j++) {
				if (high.equals(list2.get(j).getName())) {
					high_index = j;
					break;
				}
			}
		}
		final WheelPicker picker_view = (WheelPicker) convertView.findViewById(R.id.picker_lf);
		picker_view.setData(list1);
		final WheelPicker picker_time = (WheelPicker) convertView.findViewById(R.id.picker_rt);
		picker_time.setData(list2);
		picker_view.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {

			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				entity = (PickerItem) data;
				picker_time.setSelectedItemPosition(position);
				entity2 = list2.get(position);
			}
		});
		picker_time.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				entity2 = (PickerItem) data;
			}
		});

		// entity and entity2 are set only inside this delayed task, so a Save tap before it runs
		// returns silently on a null entity.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				entity = list1.get(low_index);
				entity2 = list2.get(high_index);
				picker_view.setSelectedItemPosition(low_index);
				picker_time.setSelectedItemPosition(high_index);
			}
		}, 500);

		convertView.findViewById(R.id.save).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (entity == null) {
					return;
				}

				if (entity.getName() == null) {
					ToastDialog.showToast(BottomView.this.context, "选择失败");
					return;
				}
				// An unchanged pair only reformats textView. Otherwise flag 1 writes plain text
				// and flag 2 checks that min is not above max before writing the per-day text. Any
				// other flag saves on the server, checking the salary range when type is 1: min
				// "100" with max "80" toasts the range error and stays open.
				if (low.equals(entity.getName()) && high.equals(entity2.getName())) {
					if (BottomView.this.type == 1) {
						textView.setText(entity.getName() + "-" + entity2.getName() + "元/天");
					} else {
						textView.setText(entity.getName() + "-" + entity2.getName());
					}

					dismiss();
				} else {
					if (flag == 1) {
						textView.setText(entity.getName() + "-" + entity2.getName());
					} else if (flag == 2) {
						int num = Integer.parseInt(entity.getName());
						int num1 = Integer.parseInt(entity2.getName());

						if (num > num1) {
							ToastDialog.showToast(BottomView.this.context, "选择区间错误");
							return;
						} else {
							textView.setText(entity.getName() + "-" + entity2.getName() + "元/天");
						}

					} else {
						// 修改兼职薪资
						if (BottomView.this.type == 1) {
							int num = Integer.parseInt(entity.getName());
							int num1 = Integer.parseInt(entity2.getName());

							if (num > num1) {
								ToastDialog.showToast(BottomView.this.context, "选择区间错误");
								return;
							}
							saveDateData("salaryMin", entity.getName(), "salaryMax", entity2.getName());
						} else {
							saveDateData("workTimeStart", entity.getName(), "workTimeEnd", entity2.getName());
						}
					}
					dismiss();

				}

			}

		});
	}

	/**
	 * Start and end year picker. The left wheel runs from the current year down to 1950. The right
	 * wheel is "至今" followed by the current year down to the start year. Save writes "start-end"
	 * to textView, e.g. "2015-至今", without a server request.
	 */
	public BottomView(Context context, String start, String end, final TextView textView) {
		theme = R.style.BottomViewTheme_Defalut;
		this.context = context;
		this.textView = textView;
		convertView = View.inflate(context, R.layout.bottom_two_picker_view, null);

		TextView dialog_title_text = (TextView) convertView.findViewById(R.id.dialog_title_text);
		dialog_title_text.setText("选择起止时间");
		convertView.findViewById(R.id.close).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		ArrayList<PickerItem> mDatas1 = new ArrayList<PickerItem>();
		final ArrayList<PickerItem> mDatas2 = new ArrayList<PickerItem>();

		Time t = new Time("GMT+8");
		t.setToNow(); // 取得系统时间。
		final int year = t.year;
		for (int i = year; i > 1949; i--) {
			PickerItem d1 = new PickerItem(i + "", i + "");
			mDatas1.add(d1);
		}

		for (int j = 0; j < mDatas1.size(); j++) {
			if (start.equals(mDatas1.get(j).getName())) {
				low_index = j;
				break;
			}
		}

		// An empty start limits the right list to "至今" and the current year. For a start two years
		// back, the right list is "至今", then this year down to the start year, four entries in
		// all.
		int start_year;
		if (!"".equals(start)) {
			start_year = Integer.parseInt(start);
		} else {
			start_year = year;
		}

		PickerItem d3 = new PickerItem("至今", "至今");
		mDatas2.add(d3);
		for (int i = year; i >= start_year; i--) {
			PickerItem d2 = new PickerItem(i + "", i + "");
			mDatas2.add(d2);
		}

		for (int m = 0; m < mDatas2.size(); m++) {
			if (end.equals(mDatas2.get(m).getName())) {
				high_index = m;
				break;
			}
		}

		final WheelPicker picker_view = (WheelPicker) convertView.findViewById(R.id.picker_lf);
		picker_view.setData(mDatas1);
		final WheelPicker picker_time = (WheelPicker) convertView.findViewById(R.id.picker_rt);
		picker_time.setData(mDatas2);
		picker_view.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				// Each left change rebuilds the right list down to the picked year and resets the
				// right wheel to "至今"; an empty label returns early and keeps the old list.
				entity = (PickerItem) data;

				String str = entity.getName();
				if (str == null || str.equals(""))
					return;

				int sYear = Integer.parseInt(str);

				mDatas2.clear();
				PickerItem d3 = new PickerItem("至今", "至今");
				mDatas2.add(d3);
				for (int i = year; i >= sYear; i--) {
					PickerItem d2 = new PickerItem();
					d2.setId(i + "");
					d2.setName(i + "");
					mDatas2.add(d2);
				}
				picker_time.setData(mDatas2);
				picker_time.setSelectedItemPosition(0);
				entity2 = mDatas2.get(0);
			}
		});
		picker_time.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
			@Override
			public void onItemSelected(WheelPicker picker, Object data, int position) {
				entity2 = (PickerItem) data;
			}
		});

		entity = mDatas1.get(low_index);
		entity2 = mDatas2.get(high_index);
		new Handler().postDelayed(new Runnable() {
			public void run() {
				picker_view.setSelectedItemPosition(low_index);
				picker_time.setSelectedItemPosition(high_index);
			};
		}, 500);

		convertView.findViewById(R.id.save).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (entity.getName() == null || entity2.getName() == null) {
					ToastDialog.showToast(BottomView.this.context, "时间选择失败");
					return;
				}
				textView.setText(entity.getName() + "-" + entity2.getName());
				dismiss();

			}
		});

	}

	/**
	 * Label and code pair shown by ListAdapter; the code goes into the TextView tag on Save.
	 */
	class Item {
		String item;
		String itemId;

		public Item(String item, String itemId) {
			this.item = item;
			this.itemId = itemId;
		}
	}

	/**
	 * Draws the list-style picker rows and puts a check mark on the row at index, where -1 marks
	 * none. Rows are recycled through ViewHolder, so getView both sets and clears the right
	 * drawable.
	 */
	class ListAdapter extends BaseAdapter {
		private int index = -1;
		private Context context;
		private ArrayList<Item> list;

		public ListAdapter(Context context, ArrayList<Item> list) {
			this.context = context;
			this.list = list;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			ViewHolder holder;
			if (view == null) {
				view = LayoutInflater.from(context).inflate(R.layout.alertdialog_choice_item, null);
				holder = new ViewHolder();
				holder.item = (TextView) view.findViewById(R.id.moreaction_dialog_item);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			Item item = list.get(position);
			holder.item.setText(item.item);
			if (position == getIndex()) {
				setDrawableRight(holder.item, R.mipmap.selected_img);
			} else {
				holder.item.setCompoundDrawables(null, null, null, null);
			}
			return view;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		public int getIndex() {
			return index;
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public void setIndex(int index) {
			this.index = index;
		}

		class ViewHolder {
			TextView item;
		}
	}

	/**
	 * Draws the numbered quick-reply rows ("1．", "2．" and so on from position + 1). In delete mode
	 * each row shows a delete icon on the right, and otherwise the icon is cleared, because
	 * recycled rows may still carry it.
	 */
	class WordListAdapter extends BaseAdapter {
		private boolean is_delete = false;
		private Context context;
		private ArrayList<PickerItem> list;

		public WordListAdapter(Context context, ArrayList<PickerItem> list) {
			this.context = context;
			this.list = list;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			ViewHolder holder;
			if (view == null) {
				view = LayoutInflater.from(context).inflate(R.layout.word_item_ui, null);
				holder = new ViewHolder();
				holder.item = (TextView) view.findViewById(R.id.name);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			PickerItem item = list.get(position);
			holder.item.setText(position + 1 + "．" + item.getName());
			if (is_delete) {
				setDrawableRight(holder.item, R.mipmap.img_delete_rt);
			} else {
				holder.item.setCompoundDrawables(null, null, null, null);
			}
			return view;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public boolean is_delete() {
			return is_delete;
		}

		public void setIs_delete(boolean is_delete) {
			this.is_delete = is_delete;
		}

		class ViewHolder {
			TextView item;
		}
	}
}
