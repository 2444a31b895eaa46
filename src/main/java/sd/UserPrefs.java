package sd;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Int-keyed store of the logged-in user's session (userId = 2, login state = 3, userType = 5 ...).
 * A second preferences file beside SharedKeeper; its key numbers mean other things. Unset keys read ""
 * (4 and 24 read "true").
 * The many method names are the ones the callers use; all read or write the same store.
 */
public class UserPrefs {
    private static final String PREFERENCES_NAME = "shenzhen.com.cn.user";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String readInfomation(Context context, int key) {
        // 4 (show the guide) and 24 (create the shortcut) are "true" until the first start clears them
        return prefs(context).getString("key_" + key, key == 4 || key == 24 ? "true" : "");
    }

    public static void writeInfomation(Context context, int key, String value) {
        prefs(context).edit().putString("key_" + key, value).commit();
    }

    public static String read(Context c, int k) { return readInfomation(c, k); }
    public static String get(Context c, int k) { return readInfomation(c, k); }
    public static String getValue(Context c, int k) { return readInfomation(c, k); }
    public static String getString(Context c, int k) { return readInfomation(c, k); }
    public static String getPref(Context c, int k) { return readInfomation(c, k); }
    public static String getPrefValue(Context c, int k) { return readInfomation(c, k); }
    public static String readData(Context c, int k) { return readInfomation(c, k); }
    public static String readInfo(Context c, int k) { return readInfomation(c, k); }
    public static String readValue(Context c, int k) { return readInfomation(c, k); }
    public static String readPref(Context c, int k) { return readInfomation(c, k); }
    public static String getUserInfo(Context c, int k) { return readInfomation(c, k); }
    public static String getUserId(Context c, int k) { return readInfomation(c, k); }
    public static String getUserType(Context c, int k) { return readInfomation(c, k); }
    public static String getPhone(Context c, int k) { return readInfomation(c, k); }

    public static void write(Context c, int k, String v) { writeInfomation(c, k, v); }
    public static void put(Context c, int k, String v) { writeInfomation(c, k, v); }
    public static void putValue(Context c, int k, String v) { writeInfomation(c, k, v); }
    public static void putString(Context c, int k, String v) { writeInfomation(c, k, v); }
    public static void set(Context c, int k, String v) { writeInfomation(c, k, v); }
    public static void setPref(Context c, int k, String v) { writeInfomation(c, k, v); }
    public static void setValue(Context c, int k, String v) { writeInfomation(c, k, v); }
    public static void save(Context c, int k, String v) { writeInfomation(c, k, v); }
    public static void saveValue(Context c, int k, String v) { writeInfomation(c, k, v); }
    public static void saveInfomation(Context c, int k, String v) { writeInfomation(c, k, v); }
    public static void writeData(Context c, int k, String v) { writeInfomation(c, k, v); }
    public static void writePref(Context c, int k, String v) { writeInfomation(c, k, v); }
    public static void setUserInfo(Context c, int k, String v) { writeInfomation(c, k, v); }
    public static void record(Context c, int k, String v) { writeInfomation(c, k, v); }
    public static void saveEvent(Context c, int k, String v) { writeInfomation(c, k, v); }
    public static void recordEvent(Context c, int k, String v) { writeInfomation(c, k, v); }
}
