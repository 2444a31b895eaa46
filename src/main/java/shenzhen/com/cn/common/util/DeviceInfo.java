/*
 * Static helpers that read device and app information: OS version, Android ID, Wi-Fi MAC,
 * formatted time, screen size, app version, brand and model, and a fixed channel id. They also
 * store the last known longitude and latitude in the private "search" SharedPreferences. The
 * getters return `LON`/`LAT` until the matching save method has written a value.
 */
package shenzhen.com.cn.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;

import java.sql.Date;
import java.text.SimpleDateFormat;

/**
 * 获取系统相关信息
 */
public class DeviceInfo {
    /**
     * Cached from the application context of the first call and reused for every later call.
     */
    private static WifiManager wifiManager = null;
    /**
     * Default latitude and longitude, returned until a location has been saved.
     */
    private static final String LAT = "22.532588958740234";
    private static final String LON = "114.04673767089844";
    /**
     * Returned as the channel id and also prefixed to the brand string.
     */
    private static final String CHANNEL_ID = "samplechannel";

    public static void getData(Context context) {
    }

    /**
     * android系统版本
     *
     * @return 如 Android2.3
     */
    public static String getAndroidVer() {
        return "Android" + Build.VERSION.RELEASE;
    }

    /**
     * android设备号
     *
     * @return string 设备号
     */
    public static String getAndroidId(Context context) {
        // Maps a null ANDROID_ID to "", so callers always get a non-null string.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null)
            return androidId;
        else
            return "";
    }

    /**
     * mac地址
     *
     * @return string
     */
    public static String getMacAddress(Context context) {
        if (wifiManager == null) {
            wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo.getMacAddress();
    }

    /**
     * 当前日期
     *
     * @return string
     */
    public static String getCurrDate() {
        // Produces text like "2024年03月05日  14:07:09", with two spaces before the time;
        // `java.sql.Date` is a `java.util.Date`, so the formatter accepts it.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        return formatter.format(curDate);
    }

    @SuppressWarnings("deprecation")
    public static int getDisplayW(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        return display.getWidth();
    }

    /**
     * 分辨率
     */
    public static String getDeviceResolutionRatio(Context context) {
        // Returns "width*height" in pixels, for example "1080*1920", and null for any Context that
        // is not an Activity.
        DisplayMetrics dm = new DisplayMetrics();
        if (context instanceof Activity) {
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels + "*" + dm.heightPixels;
        }
        return null;
    }

    /**
     * 应用版本号
     */
    public static String getAppVer(Context context) {
        // "5.0" is returned if the package lookup throws for any reason.
        String appVer = "5.0";
        try {
            appVer = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {

        }
        return appVer;
    }

    /**
     * 手机品牌
     */
    public static String getPhoneBrand() {
        // Joins the channel id, the brand, a space and the model; for brand "X" and model "Y" this
        // gives "samplechannelX Y".
        String phBrand = CHANNEL_ID + Build.BRAND + " " + Build.MODEL;
        if (phBrand == null || phBrand.equals("")) {
            phBrand = "Android";
        }
        return phBrand;
    }

    /**
     * 渠道id
     */
    public static String getChannelId() {
        return CHANNEL_ID;
    }

    /**
     * 经度
     */
    public static String getLocationLon(Context context) {
        SharedPreferences pre = context.getSharedPreferences("search", Context.MODE_PRIVATE);
        return pre.getString("lon", LON);
    }

    public static void saveLocationLon(String lon,Context context){
        SharedPreferences pre = context.getSharedPreferences("search", Context.MODE_PRIVATE);
        // `commit()` writes synchronously and blocks the caller until the value is stored.
        pre.edit().putString("lon", lon).commit();
    }

    /**
     * 纬度
     */
    public static String getLocationLat(Context context) {
        SharedPreferences pre = context.getSharedPreferences("search", Context.MODE_PRIVATE);
        return pre.getString("lat", LAT);
    }

    public static void saveLocationLat(String lat,Context context){
        SharedPreferences pre = context.getSharedPreferences("search", Context.MODE_PRIVATE);
        pre.edit().putString("lat", lat).commit();
    }


    /**
     * dp to px
     */
    public static int dipToPx(Activity context, int dipValue) {
        DisplayMetrics metric = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dipValue * metric.density + 0.5f);
    }
}
