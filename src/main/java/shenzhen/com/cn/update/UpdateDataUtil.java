/*
 * Refreshes user and app state from the server and from the device's location. Most methods post
 * one request through HttpNet and then either ignore the reply or write parsed fields into
 * UserPrefs, SharedKeeper, the push agent or WuerbaApplication. City data is loaded in two steps:
 * loadAreaData sorts the main list into list1, list2 and list3, publishes them on the application
 * and then calls loadSpecifyAreaData. loadSpecifyAreaData merges a second list into the published
 * lists and is the only method that notifies the listener. getLocation likewise chains into
 * getCityIdByName, which resolves the located city name to an id.
 */
package shenzhen.com.cn.update;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.umeng.message.PushAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.user.entity.CityEntity;

public class UpdateDataUtil {

	private Context mContext;
	/**
	 * Called only by loadSpecifyAreaData, once per finished request whatever its outcome. When it
	 * is null, nothing is notified.
	 */
	private BackResquesListener listener;

	private ArrayList<CityEntity> list0 = new ArrayList<CityEntity>();
	/**
	 * These instance lists grow on every loadAreaData call, so reusing one instance appends the
	 * same cities again.
	 */
	private ArrayList<CityEntity> list1 = new ArrayList<CityEntity>();
	private ArrayList<CityEntity> list2 = new ArrayList<CityEntity>();
	private ArrayList<CityEntity> list3 = new ArrayList<CityEntity>();

	public interface BackResquesListener {
		void success();
	}

	public UpdateDataUtil(Context context) {
		mContext = context;
	}

	public UpdateDataUtil(Context context, BackResquesListener listener) {
		mContext = context;
		this.listener = listener;
	}

	/**
	 * Loads the reminder settings and applies them to preference 29 and to the push agent
	 * together, so the stored setting and notification behaviour agree.
	 */
	public static void loadSettingTask(final Context context) {
		HashMap<String, String> params = new HashMap<String, String>(5);
		params.put("userId", UserPrefs.read(context, 2));

		HttpNet.doHttpRequestWithType(HttpNet.POST,
				"http://api.example/remindSet/getRemindSetByUserId.do", params, new BaseCallBack() {

					@Override
					public void success(Object entity) {
						// A raw reply of "0" is treated as no data and skipped before any JSON
						// parsing.
						if (!"0".equals(entity.toString())) {
							try {
								JSONObject dataObject = new JSONObject(entity
										.toString());

								if ("0".equals(dataObject.getString("code"))) {
									if (!"null".equals(dataObject
											.getString("data"))) {
										JSONObject object = dataObject
												.getJSONObject("data");

										// A null context stops here, before the push agent or the
										// preferences are touched.
										if (context == null)
											return;
										PushAgent mPushAgent = PushAgent
												.getInstance(context);

										// Example: data {"soundSet":1} stores "1" and passes 1 to
										// both push setters; 0 or any other value stores "2" and
										// passes 2.
										if (object.getInt("soundSet") == 1) {
											UserPrefs.write(context,
													29,
													"1");

											mPushAgent
													.setNotificationPlayVibrate(1);
											mPushAgent
													.setNotificationPlaySound(1);
										} else {
											UserPrefs.write(context,
													29,
													"2");
											mPushAgent
													.setNotificationPlayVibrate(2);
											mPushAgent
													.setNotificationPlaySound(2);
										}
									}
								}
							} catch (JSONException e) {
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
	 * Fetches profile-completion figures and stores them in preferences 22 and 23 as decimal
	 * strings, and stores visitorModel in SharedKeeper key 9.
	 */
	public void getDataTask() {

		HashMap<String, String> params = new HashMap<String, String>(5);
		params.put("userId", UserPrefs.read(mContext, 2));

		HttpNet.doHttpRequestWithType(HttpNet.POST,
				"http://api.example/user/getStatFulfillPer.do", params, new BaseCallBack() {

					@Override
					public void success(Object object) {
						if (!"0".equals(object.toString())) {
							try {
								JSONObject dataObject = new JSONObject(object
										.toString());
								if (dataObject.getInt("code") == 0) {
									// Example: data {"resumePer":80,"companyPer":50} writes "80"
									// and "50". The writes run in order, so a missing companyPer
									// throws after preference 22 is already set and skips the
									// remaining writes.
									JSONObject jsonObj = dataObject
											.getJSONObject("data");

									if (mContext == null) {
										return;
									}

									/****
									 * 简历完善度，公司信息完善度
									 */

									UserPrefs.write(mContext,
											22, ""
													+ jsonObj
															.getInt("resumePer"));
									UserPrefs.write(mContext,
											23, ""
													+ jsonObj
															.getInt("companyPer"));

									/*** 会员信息 */
									SharedKeeper
											.writeInfomation(
													mContext,
													9,
													jsonObj.getString("visitorModel"));

								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}

					@Override
					public void failed(Object object) {
					}
				});

	}

	/** 登出 */
	public static void logout(Context context) {

		// Unregisters the push device token stored in preference 14 for this user, with platForm
		// always "1". The request goes through CommonGetDataDao.saveDataInfo rather than HttpNet,
		// and the reply is ignored.
		HashMap<String, String> params = new HashMap<String, String>(5);
		params.put("userId", UserPrefs.read(context, 2));
		params.put("deviceToken",
				UserPrefs.read(context, 14));
		params.put("platForm", "1");
		
		CommonGetDataDao.saveDataInfo(1,
				"http://api.example/send/deleteSendDeviceToken.do", params, new BaseCallBack() {

					@Override
					public void success(Object entity) {

					}

					@Override
					public void failed(Object object) {

					}
				});
	}

	/** 获取城市数据 */
	public void loadAreaData() {

		// The request carries no parameters, and a failed request does nothing further.
		HashMap<String, String> params = new HashMap<String, String>(5);

		HttpNet.doHttpRequestWithType(HttpNet.POST,
				"http://api.example/dic/getDicCityListNotContainsHN", params, new BaseCallBack() {

					@Override
					public void success(Object entity) {
						try {
							JSONObject dataObject = new JSONObject(entity
									.toString());

							if (dataObject.getInt("code") == 0) {

								JSONArray jsonArray = dataObject
										.getJSONArray("data");

								// A JSONException partway through leaves the entries parsed so far
								// in the instance lists without publishing them.
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonObj = jsonArray
											.getJSONObject(i);
									CityEntity cityEntity;

									cityEntity = new CityEntity();
									cityEntity.setCityId(jsonObj
											.getString("cityId"));
									cityEntity.setCityName(jsonObj
											.getString("cityName"));
									cityEntity
											.setSupId(jsonObj.getString("supId"));
									cityEntity.setGrade(jsonObj
											.getInt("iGrade"));

									// Grade 1 goes to list1 except for cityId "3600", grade 2 goes
									// to list2, and everything else goes to list3. For example,
									// {iGrade:1, cityId:"3600"} lands in list3.
									if (jsonObj.getInt("iGrade") == 1
											&& !"3600".equals(jsonObj
													.getString("cityId"))) {
										list1.add(cityEntity);
									} else if (jsonObj.getInt("iGrade") == 2) {
										list2.add(cityEntity);
									} else {
										list3.add(cityEntity);
									}

								}
								WuerbaApplication.getInstance()
										.setList1(list1);
								WuerbaApplication.getInstance()
										.setList2(list2);
								WuerbaApplication.getInstance()
										.setList3(list3);

								// This must run after the setList calls, because
								// loadSpecifyAreaData adds to the lists it reads back from the
								// application.
								loadSpecifyAreaData();
							}
							// Without list1 the listener is not called: the callers' listeners
							// load again while list1 is empty, so calling it here would loop.
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

					@Override
					public void failed(Object object) {

					}
				});

	}

	/** 获取指定地区城市 */
	public void loadSpecifyAreaData() {

		// Merges the second city list into the application's lists, so loadAreaData must have
		// published them first.
		HashMap<String, String> params = new HashMap<String, String>(5);
		HttpNet.doHttpRequestWithType(HttpNet.POST,
				"http://api.example/dic/getDicCityListForHNonly.do", params, new BaseCallBack() {

					@Override
					public void success(Object object) {
						try {

							JSONObject dataObject = new JSONObject(object
									.toString());

							if (dataObject.getInt("code") == 0) {
								JSONArray jsonArray = dataObject
										.getJSONArray("data");

								CityEntity cityEntity;

								ArrayList<CityEntity> mList = new ArrayList<CityEntity>();
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonObj = jsonArray
											.getJSONObject(i);

									cityEntity = new CityEntity();
									cityEntity.setCityId(jsonObj
											.getString("cityId"));
									cityEntity.setCityName(jsonObj
											.getString("cityName"));
									cityEntity
											.setSupId(jsonObj.getString("supId"));
									cityEntity.setGrade(jsonObj
											.getInt("iGrade"));

									// Grade-2 entries are collected and appended to the end of
									// list2. Every other entry is inserted at index 0 of list1, so
									// these entries come before the main cities and in reverse
									// response order: A then B becomes B, A, and so on.
									if (jsonObj.getInt("iGrade") == 2) {
										mList.add(cityEntity);
									} else {
										WuerbaApplication.getInstance().getList1().add(0, cityEntity);
									}

								}
								WuerbaApplication.getInstance()
										.getList2().addAll(mList);

								// listener.success runs on every outcome (success, a nonzero code,
								// a parse error and a request failure), so callers always
								// continue.
								if (listener != null) {
									listener.success();
								}
							} else if (listener != null) {
								listener.success();
							}
						} catch (JSONException e) {
							e.printStackTrace();
							if (listener != null) {
								listener.success();
							}
						}

					}

					@Override
					public void failed(Object object) {
						if (listener != null) {
							listener.success();
						}
					}
				});

	}

	/** 更新登录统计 */
	public static void statAsyctask(final Activity activity) {
		// Reports a login with the coordinates the application holds at call time, which
		// getLocation may have set.
		HashMap<String, String> params = new HashMap<String, String>(5);
		params.put("userId", UserPrefs.read(activity, 2));
		params.put("lon", WuerbaApplication.getInstance().getLon());
		params.put("lat", WuerbaApplication.getInstance().getLat());

		HttpNet.doHttpRequestWithType(HttpNet.POST,
				"http://api.example/user/updateLoginCount.do", params, new BaseCallBack() {

					@Override
					public void success(Object entity) {

					}

					@Override
					public void failed(Object object) {

					}
				});
	}

	public static Geocoder geocoder;// 位置 → 城市

	// 定位：GPS最后位置为经纬度，所在城市为当前城市；无位置时不变
	public static void getLocation() {
		// Requires location permission; without it, getLastKnownLocation throws SecurityException,
		// which propagates to the caller. Only the GPS provider's cached fix is used, and no new
		// fix is requested.
		Context context = WuerbaApplication.getApplication();
		Location location = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
				.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (location == null)
			return;
		// Coordinates are stored as strings; for example, 22.5 becomes "22.5".
		WuerbaApplication.getInstance().setLat("" + location.getLatitude());
		WuerbaApplication.getInstance().setLon("" + location.getLongitude());
		// The geocoder is created once, with Locale.CHINA, and reused on later calls.
		if (geocoder == null)
			geocoder = new Geocoder(context, Locale.CHINA);
		try {
			// getFromLocation blocks the calling thread during the address lookup, and at most one
			// result is requested.
			List<Address> list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
			if (list != null && list.size() > 0 && list.get(0).getLocality() != null) {
				// The name is set before getCityIdByName is called, because that method reads the
				// city name back from the application for its request.
				WuerbaApplication.getInstance().setCityName(list.get(0).getLocality());
				getCityIdByName(list.get(0).getLocality());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// 根据城市名称获取城市ID
	public static void getCityIdByName(final String name) {
		HashMap<String, String> params = new HashMap<String, String>(5);
		// The request sends the city name held by WuerbaApplication.getApplication(), not the name
		// argument. name serves only as the fallback when the reply lacks cityName.
		params.put("cityName", WuerbaApplication.getApplication().getCityName());

		HttpNet.doHttpRequestWithType(HttpNet.POST,
				"http://api.example/dic/get/city/by/name", params, new BaseCallBack() {

					@Override
					public void success(Object entity) {
						try {
							JSONObject dataObject = new JSONObject(entity
									.toString());

							if (dataObject.getInt("code") == 0) {

								JSONObject jsonObject = dataObject
										.getJSONObject("data");
								String cityId = jsonObject
										.getString("cityId");
								String cityName = jsonObject.optString("cityName", name);
								// The same id and name fill three pairs of application fields and
								// SharedKeeper keys 39 and 40, so every copy holds the resolved
								// city.
								WuerbaApplication.getInstance().setCityId(cityId);
								WuerbaApplication.getInstance().setCityName(cityName);
								WuerbaApplication.getInstance().setCityId2(cityId);
								WuerbaApplication.getInstance().setCityName2(cityName);
								WuerbaApplication.getInstance().setCompany_cityID(cityId);
								WuerbaApplication.getInstance().setCompany_cityName(cityName);
								SharedKeeper.writeInfomation(WuerbaApplication.getApplication(), 39, cityId);
								SharedKeeper.writeInfomation(WuerbaApplication.getApplication(), 40, cityName);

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
	
	/** 更新用户权限 */
	public static void updateRights(final Context context) {

		// Asks the server to save member rights for the user in preference 2; the reply is
		// ignored.
		HashMap<String, String> param = new HashMap<String, String>(5);
		param.put("userId", UserPrefs.read(context, 2));

		HttpNet.doHttpRequestWithType(HttpNet.POST,
				"http://api.example/rights/saveMemberRights.do", param, new BaseCallBack() {

					@Override
					public void success(Object entity) {

					}

					@Override
					public void failed(Object object) {

					}
				});
	}
	
	/**更新sendAppType*/
	public static void sendAppType(final Context context) {
		// Sends the fixed app type "SZ" for the user in preference 2; the reply is ignored.
		HashMap<String, String> params = new HashMap<String, String>(5);
		params.put("userId", UserPrefs.read(context, 2));
		params.put("sendAppType", "SZ");

		HttpNet.doHttpRequestWithType(HttpNet.POST,
				"http://api.example/user/updateSendAppType.do", params, new BaseCallBack() {

					@Override
					public void success(Object entity) {

					}

					@Override
					public void failed(Object object) {
					}
				});
	}
}
