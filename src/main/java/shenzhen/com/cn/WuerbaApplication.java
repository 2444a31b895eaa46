/*
 * Serves as the app's Application object and as a holder of state shared across screens. Its
 * static block first sets default refresh views, then attachBaseContext installs MultiDex.
 * onCreate records the object in static fields, registers it for activity lifecycle callbacks and
 * pre-initialises Umeng. Only when stored flag 13 is "true" does it run initUmeng, which sets up
 * images, HTTP, WeChat, analytics and push, and then the chat helper. The object also keeps city
 * selections, coordinates, city lists, a temporary bitmap cache and the set of resumed activities,
 * which isOnForeground reads.
 */
package shenzhen.com.cn;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.lzy.okgo.OkGo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;

import dagger.hilt.android.HiltAndroidApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import shenzhen.com.cn.common.util.LogUtil;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.background.BackCheckListActivity;
import shenzhen.com.cn.background.UserBackCheckListActivity;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.StringUtils;
import shenzhen.com.cn.company.DeliveryRecordsActivity;
import shenzhen.com.cn.company.UserDetailActivity;
import shenzhen.com.cn.im.DemoHelper;
import shenzhen.com.cn.user.activity.InterviewListActivity;
import shenzhen.com.cn.user.activity.PostDetailActivity;
import shenzhen.com.cn.user.activity.SystemHelperActivity;
import shenzhen.com.cn.user.activity.ZpCompanyDetailActivity;
import shenzhen.com.cn.user.entity.CityEntity;
import shenzhen.com.cn.user.entity.NewCallEntity;

/**
 * Hilt generates Hilt_WuerbaApplication, the superclass used here, which performs this
 * application's injection.
 */
@HiltAndroidApp
public class WuerbaApplication extends Hilt_WuerbaApplication implements
		Application.ActivityLifecycleCallbacks {

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs right after the base context is attached and before onCreate, so classes held in
		// secondary dex files are loadable by the time startup code touches them.
		MultiDex.install(this);
	}

	/**
	 * Hands bitmaps between screens by key; an entry stays here until clearTempPhotoCache removes
	 * it.
	 */
	private Map<String, Bitmap> tempPhotoCache = new HashMap<String, Bitmap>();
	/**
	 * A null or empty key is ignored. The bitmap is recycled before removal, so any other holder
	 * of the same Bitmap object can no longer draw it.
	 */
	public void clearTempPhotoCache(String key) {
		if (key == null || "".equals(key))
			return;
		Bitmap temp = tempPhotoCache.get(key);
		if (temp != null && !temp.isRecycled())
			temp.recycle();
		tempPhotoCache.remove(key);
	}
	
	/**
	 * Only non-null, non-recycled bitmaps are stored; putting an existing key replaces the earlier
	 * bitmap without recycling it.
	 */
	public void putPhotoToTempCache(String key, Bitmap bitmap) {
		if (tempPhotoCache == null) {
			tempPhotoCache = new HashMap<String, Bitmap>();
		}
		if (bitmap != null && !bitmap.isRecycled()) {
			tempPhotoCache.put(key, bitmap);
		}
	}

	/**
	 * Returns null when nothing is stored under the key.
	 */
	public Bitmap getTempCachedPhoto(String key) {
		if (tempPhotoCache != null) {
			return tempPhotoCache.get(key);
		}
		return null;
	}
	/**
	 * Returns the object assigned in onCreate, so it is null if called before onCreate has run.
	 */
	public static WuerbaApplication getApplication() {
		return mContext;
	}

	/**
	 * WeChat API handle, assigned and registered only inside initUmeng; it stays null when that
	 * never runs.
	 */
	public static IWXAPI api;
	private String saveImagePath;
	/**
	 * Three independent id/name pairs, each starting with an empty id and the same default name:
	 * cityId/cityName, cityId2/cityName2 and company_cityID/company_cityName. Every getter and
	 * setter for them turns null into "", so callers never see null.
	 */
	private String cityId = "";
	private String cityName = "\u5168\u56fd";
	private String cityId2 = "";
	private String cityName2 = "\u5168\u56fd";
	private String company_cityID = "";
	private String company_cityName = "\u5168\u56fd";

	private String addressString="";

	/**
	 * The setter stores null as given; only this getter maps it to "".
	 */
	public String getAddressString() {
		return addressString == null ? "" : addressString;
	}
	public void setAddressString(String addressString) {
		this.addressString = addressString;
	}
	public static String currentUserNick = "";

	public String getCompany_cityID() {
		return company_cityID == null ? "" : company_cityID;
	}

	public void setCompany_cityID(String company_cityID) {
		this.company_cityID = company_cityID == null ? "" : company_cityID;
	}

	public String getCompany_cityName() {
		return company_cityName == null ? "" : company_cityName;

	}

	public void setCompany_cityName(String company_cityName) {
		this.company_cityName = company_cityName == null ? ""
				: company_cityName;
	}

	public String getCityId2() {
		return cityId2 == null ? "" : cityId2;
	}

	public void setCityId2(String cityId2) {
		this.cityId2 = cityId2 == null ? "" : cityId2;
	}

	public String getCityName2() {
		return cityName2 == null ? "" : cityName2;
	}

	public void setCityName2(String cityName2) {
		this.cityName2 = cityName2 == null ? "" : cityName2;
	}


	/**
	 * Coordinates are kept as strings, empty until a setter supplies a value.
	 */
	private String lon = "";
	private String lat = "";

	public String getCityId() {
		return cityId == null ? "" : cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId == null ? "" : cityId;
	}

	public String getCityName() {
		return cityName == null ? "" : cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName == null ? "" : cityName;
	}

	public String getLon() {
		return lon == null ? "" : lon;
	}

	public void setLon(String lon) {
		this.lon = lon == null ? "" : lon;
	}

	public String getLat() {
		return lat == null ? "" : lat;
	}

	public void setLat(String lat) {
		this.lat = lat == null ? "" : lat;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance=this;
		mContext = this;
		registerActivityLifecycleCallbacks(this);
		UMConfigure.preInit(this, getString(R.string.um_key), getString(R.string.um_channl));
		// SDKs are only initialised once the stored flag 13 is "true"
		if(SharedKeeper.readInfomation(mContext, 13).equals("true")) {
			initUmeng();
			initEaseUI();
		}
		
	}

	/**
	 * Called only from initUmeng. If image loader setup throws, the exception is printed and
	 * startup continues. When no save path is stored yet, the AppConfig default is written back so
	 * later launches read it directly.
	 */
	private void init() {
		try {
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
					getApplicationContext()).build();
			ImageLoader.getInstance().init(config);
		} catch (Exception e) {
			e.printStackTrace();
		}
		saveImagePath = getProperty("save_image_path");
		if (StringUtils.isEmpty(saveImagePath)) {
			setProperty("save_image_path", AppConfig.getSaveImagePath());
			saveImagePath = AppConfig.getSaveImagePath();
		}
	}

	/**
	 * Each call fetches the AppConfig for this context and reads the key from it.
	 */
	public String getProperty(String key) {
		AppConfig aconf = AppConfig.getAppConfig(this);
		return aconf.get(key);
	}
	public void setProperty(String key, String value) {
		AppConfig aconf = AppConfig.getAppConfig(this);
		aconf.set(key, value);
	}

	/**
	 * Both fields are assigned this same object in onCreate.
	 */
	private static WuerbaApplication instance;
	private static WuerbaApplication mContext;

	/**
	 * Unlike the location fields, userName is returned exactly as it was set, null included.
	 */
	private String userName = "";
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**
	 * Depends on instance already being set by onCreate.
	 */
	public void initEaseUI() {
		DemoHelper.getInstance().init(instance);
	}

	private boolean updatePos = false;

	public boolean isUpdatePos() {
		return updatePos;
	}
	public void setUpdatePos(boolean updatePos) {
		this.updatePos = updatePos;
	}
	/**
	 * Returns the object recorded in onCreate; before that, it builds and caches a plain new
	 * WuerbaApplication that the system never attached to a context.
	 */
	public static WuerbaApplication getInstance() {
		if (instance == null) {
			instance = new WuerbaApplication();
		}
		return instance;
	}

	/**
	 * getNotification logs the title and keeps the SDK's default notification. A custom message is
	 * posted to the main looper so that the click tracking and the Toast run on the UI thread
	 * whatever thread delivered it.
	 */
	private UmengMessageHandler messageHandler = new UmengMessageHandler() {
		@Override
		public Notification getNotification(Context context, UMessage msg) {
			LogUtil.log("\u6d88\u606f\u9001\u8fbe",msg.title);
			return super.getNotification(context, msg);
		}
		@Override
		public void dealWithCustomMessage(final Context context, final UMessage msg) {
			new Handler(getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
					Toast.makeText(context, msg.custom, Toast.LENGTH_SHORT).show();
				}
			});
		}
	};

	// Routes a tapped push notification to the screen named in its activity field
	private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
		@Override
		public void openActivity(Context context, UMessage uMessage) {
			LogUtil.log("\u6d88\u606f\u70b9\u51fb", "========================");
			try {
				if ((getString(R.string.app_pkg) + ".company.TrendsListActivity").equals(uMessage.activity)) {
					Intent intent = new Intent(context, UserDetailActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("userId", uMessage.extra.get("userId"));
					intent.putExtra("posId", uMessage.extra.get("bossPosId"));
					intent.putExtra("fromUri", "1");
					startActivity(intent);
				}
				else if ((getString(R.string.app_pkg) + ".user.activity.TrendsListActivity").equals(uMessage.activity)) {
					Intent intent = new Intent(context, PostDetailActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("type", 1);
					intent.putExtra("userId", uMessage.extra.get("bossId"));
					intent.putExtra("posId", uMessage.extra.get("bossPosId"));
					startActivity(intent);
				}
				else if ((getString(R.string.app_pkg) + ".user.activity.SystemHelperActivity").equals(uMessage.activity)) {
					Intent intent = new Intent(context, SystemHelperActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("type", 0);
					startActivity(intent);
				}
				else if ((getString(R.string.app_pkg) + ".activity.WuerbaInterViewActivity").equals(uMessage.activity)) {
					Intent intent = new Intent(context, InterviewListActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("type", 1);
					startActivity(intent);
				}
				else if ((getString(R.string.app_pkg) + ".background.UserBackCheckListActivity").equals(uMessage.activity)) {
					Intent intent = new Intent(context, UserBackCheckListActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
				else if ((getString(R.string.app_pkg) + ".background.BackCheckListActivity").equals(uMessage.activity)) {
					Intent intent = new Intent(context, BackCheckListActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
				else if ((getString(R.string.app_pkg) + ".company.DeliveryRecordsActivity").equals(uMessage.activity)) {
					Intent intent = new Intent(context, DeliveryRecordsActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("type", 1);
					startActivity(intent);
				}
				else if ((getString(R.string.app_pkg) + ".company.WaitInterviewActivity").equals(uMessage.activity)) {
					Intent intent = new Intent(context, InterviewListActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("type", 1);
					startActivity(intent);
				}
				else if ((getString(R.string.app_pkg) + ".activity.WuerbaWhoSeeMeActivity").equals(uMessage.activity)) {
					Intent intent = new Intent(context, ZpCompanyDetailActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("userId", uMessage.extra.get("userId"));
					intent.putExtra("type", 1);
					startActivity(intent);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		@Override
		public void dealWithCustomAction(Context context, UMessage msg) {
			Toast.makeText(context, msg.text, Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * list1, list2, list3 and callings are shared between screens. When a field is null, its
	 * getter returns a fresh empty list that is not stored, so anything added to that list is
	 * lost.
	 */
	private ArrayList<CityEntity> list1 = new ArrayList<CityEntity>();
	private ArrayList<CityEntity> list2 = new ArrayList<CityEntity>();
	private ArrayList<CityEntity> list3 = new ArrayList<CityEntity>();
	private ArrayList<NewCallEntity> callings = new ArrayList<NewCallEntity>();
	public ArrayList<NewCallEntity> getCallings() {
		return callings == null ? new ArrayList<NewCallEntity>() : callings;
	}

	public void setCallings(ArrayList<NewCallEntity> callings) {
		this.callings = callings;
	}

	public ArrayList<CityEntity> getList1() {
		return list1 == null ? new ArrayList<CityEntity>() : list1;
	}

	public void setList1(ArrayList<CityEntity> list1) {
		this.list1 = list1;
	}

	public ArrayList<CityEntity> getList2() {
		return list2 == null ? new ArrayList<CityEntity>() : list2;
	}

	public void setList2(ArrayList<CityEntity> list2) {
		this.list2 = list2;
	}

	public ArrayList<CityEntity> getList3() {
		return list3 == null ? new ArrayList<CityEntity>() : list3;
	}

	public void setList3(ArrayList<CityEntity> list3) {
		this.list3 = list3;
	}

	/**
	 * Never returns null: if the package lookup fails, a new empty PackageInfo with default field
	 * values is returned instead.
	 */
	public PackageInfo getPackageInfo() {
		PackageInfo pi = null;
		try {
			PackageManager pm = getPackageManager();
			pi = pm.getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace(System.err);
		}
		return pi == null ? new PackageInfo() : pi;
	}

	/**
	 * The OkHttpUtils client gets 20-second connect and read timeouts and a cookie jar backed by
	 * PersistentCookieStore, so cookies survive restarts. OkGo is initialised separately and does
	 * not share this client.
	 */
	private void initOkhttp() {
		CookieJarImpl cookieJar = new CookieJarImpl(new PersistentCookieStore(getApplicationContext()));
		OkHttpUtils.initClient(new OkHttpClient.Builder()
				.connectTimeout(20000L, TimeUnit.MILLISECONDS)
				.readTimeout(20000L, TimeUnit.MILLISECONDS)
				.cookieJar(cookieJar)
				.build());
		OkGo.getInstance().init(this);
	}

	/**
	 * The order matters: init() prepares the image loader and save path, then HTTP and WeChat are
	 * set up, and only then does UMConfigure.init run with the secret. Push setup goes to a new
	 * thread in the main process and runs inline in any other process.
	 */
	public void initUmeng() {
		init();
		Tencent.setIsPermissionGranted(true);
		initOkhttp();
		api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), true);
		api.registerApp(getString(R.string.wx_app_id));
		UMConfigure.init(this, getString(R.string.um_key), getString(R.string.um_channl),
				UMConfigure.DEVICE_TYPE_PHONE, getString(R.string.um_secret));
		UMConfigure.setLogEnabled(false);
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
		if (UMUtils.isMainProgress(this)) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					initPush();
				}
			}).start();
		} else {
			initPush();
		}
	}

	/**
	 * On a successful registration the device token is written to UserPrefs slot 14, while a
	 * failure is only logged. The message and click handlers are attached after register is
	 * called, and the vendor push channels are registered last.
	 */
	private void initPush() {
		PushAgent mPushAgent = PushAgent.getInstance(this);
		mPushAgent.setDisplayNotificationNumber(0);
		mPushAgent.setPackageListenerEnable(false);
		mPushAgent.setResourcePackageName(getString(R.string.app_pkg));
		mPushAgent.register(new UPushRegisterCallback() {
			@Override
			public void onSuccess(final String deviceToken) {
				UserPrefs.write(mContext, 14, deviceToken);
				LogUtil.log("\u6ce8\u518c\u6210\u529f", deviceToken);
			}
			@Override
			public void onFailure(String s, String s1) {
				LogUtil.log("\u6ce8\u518c\u5931\u8d25", s1);
			}
		});
		// Stored setting 29 switches notification sound and vibration
		if ("1".equals(UserPrefs.read(instance, 29))) {
			mPushAgent.setNotificationPlayVibrate(1);
			mPushAgent.setNotificationPlaySound(1);
		} else {
			mPushAgent.setNotificationPlayVibrate(2);
			mPushAgent.setNotificationPlaySound(2);
		}
		mPushAgent.setMessageHandler(messageHandler);
		mPushAgent.setNotificationClickHandler(notificationClickHandler);
		HuaWeiRegister.register(mContext);
		MiPushRegistar.register(mContext, getString(R.string.xiaomi_id), getString(R.string.xiaomi_key));
		VivoRegister.register(mContext);
		HonorRegister.register(mContext);
		MeizuRegister.register(mContext, getString(R.string.meizu_id), getString(R.string.meizu_key));
	}

	/**
	 * True while at least one activity has resumed and not yet stopped.
	 */
	public boolean isOnForeground(){
		if(resumeActivity != null && !resumeActivity.isEmpty()){
			return true;
		}else{
			return false;
		}
	}


	/**
	 * Counts activities started minus activities stopped. It rises in onActivityStarted and falls
	 * in onActivityStopped.
	 */
	public int countActivity = 0;
	private List<Activity> resumeActivity = new ArrayList<Activity>();

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

	}

	@Override
	public void onActivityStarted(Activity activity) {
		countActivity ++;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		// The contains check stops an activity that resumes again after a pause, without a stop in
		// between, from being listed twice.
		if(!resumeActivity.contains(activity)){
			resumeActivity.add(activity);
			int resumeSize = resumeActivity.size();
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
		countActivity --;
		// Removal happens on stop rather than pause, so an activity that is paused but still
		// visible (for example, under a dialog-styled activity) still counts as foreground.
		resumeActivity.remove(activity);
		if(resumeActivity.isEmpty()){
			Log.e("ActivityLifecycle", "\u5728\u540e\u53f0\u4e86");
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

	}

	@Override
	public void onActivityDestroyed(Activity activity) {

	}

	// Default header and footer for every SmartRefreshLayout in the app
	static {
		// Runs when the class loads, before any layout exists, so every SmartRefreshLayout built
		// later gets a MaterialHeader in top_bg without the bezier wave, and a ClassicsFooter.
		SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
			@Override
			public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
				layout.setPrimaryColorsId(R.color.top_bg, R.color.white);
				return new MaterialHeader(context).setColorSchemeResources(R.color.top_bg).setShowBezierWave(false);
			}
		});
		SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
			@Override
			public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
				return new ClassicsFooter(context);
			}
		});
	}
}
