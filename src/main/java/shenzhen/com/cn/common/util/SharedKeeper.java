/*
 * Persists app flags and small values as strings in one private SharedPreferences file, addressed
 * by integer codes instead of key names. writeInfomation maps a code from 1 to 40 to a fixed key
 * and commits the string at once. readInfomation maps the same code to the same key and returns
 * the stored value or a per-key default. The two switch statements must stay in step: a code added
 * to only one of them is either never written or never read back. Booleans and numbers are kept as
 * text such as "true", "false" or "0", so callers compare strings.
 */
package shenzhen.com.cn.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedKeeper {
    /**
     * Name of the preference file used by every read and write here; changing it leaves all values
     * saved under the old name unread.
     */
    private static final String PREFERENCES_NAME = "shenzhen.com.cn";
    private static SharedKeeper instance;

    private SharedKeeper() {
    }

    /**
     * Creates the single instance lazily on the first call. The class has no instance fields, so
     * the instance carries no data and all storage goes through the static methods.
     */
    public static SharedKeeper getInstance() {
        if (instance == null) {
            instance = new SharedKeeper();
        }
        return instance;
    }

    /**
     * Stores code under the key chosen by flag. Unknown flags, such as 0 or 41, fall through to
     * default and write nothing, without any error. A null code removes the key under the
     * SharedPreferences contract, so a later read returns that key's default.
     */
    public static void writeInfomation(Context context, int flag, String code) {
        // Opened in private mode, so only this app can read it; each call fetches the file from
        // the Context instead of keeping a reference.
        SharedPreferences mSharedPreferences = context.getSharedPreferences
                (PREFERENCES_NAME, context.MODE_PRIVATE);
        // One editor per call, and each branch puts a single key and commits, so every write
        // stands on its own.
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        switch (flag) {
            case 1: {
                // commit() writes to storage before returning, on the calling thread; its boolean
                // result is not checked.
                mEditor.putString("tao_resume", code).commit();
                break;
            }
            case 2:
            {
                mEditor.putString("first_show", code).commit();
                break;
            }
            case 3:
                mEditor.putString("pay_id", code).commit();
                break;
            case 4:
                mEditor.putString("show_point", code).commit();
                break;
            case 5:
                mEditor.putString("wx_code", code).commit();
                break;
            //记录微信unionid
            case 6:
                mEditor.putString("unionid", code).commit();
                break;
            case 7:
                mEditor.putString("tao_pos", code).commit();
                break;
            case 8:
                mEditor.putString("pos_is_send", code).commit();
                break;
            case 9:
                mEditor.putString("visitorModel", code).commit();
                break;
            case 10:
                mEditor.putString("part_pot", code).commit();
                break;
            case 11:
                mEditor.putString("part_resume", code).commit();
                break;
            case 12:
                mEditor.putString("show_protocol1", code).commit();
                break;
            case 13:
                mEditor.putString("agree_protocol1", code).commit();
                break;
            case 14:
                mEditor.putString("com_search", code).commit();
                break;
            case 15:
                mEditor.putString("user_adv_id1", code).commit();
                break;
            case 16:
                mEditor.putString("com_adv_id", code).commit();
                break;
            case 17:
                mEditor.putString("push_open", code).commit();
                break;
            case 18:
                mEditor.putString("near_pos_locatation", code).commit();
                break;
            case 19:
                mEditor.putString("tradeNo", code).commit();
                break;
            case 20:
                mEditor.putString("price", code).commit();
                break;
            case 21:
                mEditor.putString("user_first_in", code).commit();
                break;
            case 22:
                mEditor.putString("com_first_in", code).commit();
                break;
            case 23:
                mEditor.putString("update_scrit1", code).commit();
                break;
            case 24:
                mEditor.putString("is_ask_camara_bbs", code).commit();
                break;
            case 25:
                mEditor.putString("is_ask_gallry_bbs", code).commit();
                break;
            case 26:
                mEditor.putString("is_ask_camara_scan", code).commit();
                break;
            case 27:
                mEditor.putString("is_ask_file", code).commit();
                break;
            case 28:
                mEditor.putString("is_ask_camara_info", code).commit();
                break;
            case 29:
                mEditor.putString("is_ask_gallry_info", code).commit();
                break;
            case 30:
                mEditor.putString("is_ask_camara_fc", code).commit();
                break;
            case 31:
                mEditor.putString("is_ask_gallry_fc", code).commit();
                break;
            case 32:
                mEditor.putString("is_ask_camara_chat", code).commit();
                break;
            case 33:
                mEditor.putString("is_ask_gallry_chat", code).commit();
                break;
            case 34:
                mEditor.putString("is_ask_redio", code).commit();
                break;
            case 35:
                mEditor.putString("is_ask_camara_logo", code).commit();
                break;
            case 36:
                mEditor.putString("is_ask_gallry_logo", code).commit();
                break;
            case 37:
                mEditor.putString("is_ask_camara_cer", code).commit();
                break;
            case 38:
                mEditor.putString("is_ask_gallry_cer", code).commit();
                break;
            case 39:
                mEditor.putString("cityId", code).commit();
                break;
            case 40:
                mEditor.putString("cityName", code).commit();
                break;
            // Codes outside 1 to 40 land here and leave the file unchanged.
            default:
                break;
        }
    }

    /**
     * Returns the stored string for part, or the key's default when nothing was saved. Defaults
     * differ by key: "0" for codes 2, 3 and 5; "true" for 4, 12 and 24 to 38; "false" for 8, 9 and
     * 13; "1" for 17; empty for the rest except 40. Callers can detect a first run by comparing
     * with the default: SkipNextUiUtil checks code 21 against "" before writing "true".
     */
    public static String readInfomation(Context context, int part) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences
                (PREFERENCES_NAME, context.MODE_PRIVATE);
        switch (part) {
            case 1: {
                return mSharedPreferences.getString("tao_resume", "");
            }
            case 2: {
                return mSharedPreferences.getString("first_show", "0");
            }
            case 3:
                return mSharedPreferences.getString("pay_id", "0");
            case 4:
                return mSharedPreferences.getString("show_point", "true");
            case 5:
                return mSharedPreferences.getString("wx_code", "0");
            case 6:
                return mSharedPreferences.getString("unionid", "");
            case 7:
                return mSharedPreferences.getString("tao_pos", "");
            case 8:
                return mSharedPreferences.getString("pos_is_send", "false");
            case 9:
                return mSharedPreferences.getString("visitorModel", "false");
            case 10:
                return mSharedPreferences.getString("part_pot", "");
            case 11:
                return mSharedPreferences.getString("part_resume", "");
            case 12:
                return mSharedPreferences.getString("show_protocol1", "true");
            case 13:
                return mSharedPreferences.getString("agree_protocol1", "false");
            case 14:
                return mSharedPreferences.getString("com_search", "");
            case 15:
                return mSharedPreferences.getString("user_adv_id1", "");
            case 16:
                return mSharedPreferences.getString("com_adv_id", "");
            case 17:
                return mSharedPreferences.getString("push_open", "1");
            case 18:
                return mSharedPreferences.getString("near_pos_locatation", "");
            case 19:
                return mSharedPreferences.getString("tradeNo", "");
            case 20:
                return mSharedPreferences.getString("price","");
            case 21:
                return mSharedPreferences.getString("user_first_in","");
            case 22:
                return mSharedPreferences.getString("com_first_in","");
            case 23:
                return mSharedPreferences.getString("update_scrit1","");
            case 24:
                return mSharedPreferences.getString("is_ask_camara_bbs","true");
            case 25:
                return mSharedPreferences.getString("is_ask_gallry_bbs","true");
            case 26:
                return mSharedPreferences.getString("is_ask_camara_scan","true");
            case 27:
                return mSharedPreferences.getString("is_ask_file","true");
            case 28:
                return mSharedPreferences.getString("is_ask_camara_info","true");
            case 29:
                return mSharedPreferences.getString("is_ask_gallry_info","true");
            case 30:
                return mSharedPreferences.getString("is_ask_camara_fc","true");
            case 31:
                return mSharedPreferences.getString("is_ask_gallry_fc","true");
            case 32:
                return mSharedPreferences.getString("is_ask_camara_chat","true");
            case 33:
                return mSharedPreferences.getString("is_ask_gallry_chat","true");
            case 34:
                return mSharedPreferences.getString("is_ask_redio","true");
            case 35:
                return mSharedPreferences.getString("is_ask_camara_logo","true");
            case 36:
                return mSharedPreferences.getString("is_ask_gallry_logo","true");
            case 37:
                return mSharedPreferences.getString("is_ask_camara_cer","true");
            case 38:
                return mSharedPreferences.getString("is_ask_gallry_cer","true");
            case 39:
                return mSharedPreferences.getString("cityId","");
            case 40:
                // This is the only non-empty text default: an unset city name reads back as this
                // fixed label, while its matching id under code 39 reads back as empty.
                return mSharedPreferences.getString("cityName","全国");
        }
        // Reached only for codes outside 1 to 40, so an unknown code yields null rather than a
        // default; callers written as "x".equals(result) still just get false.
        return null;
    }

    public final static int APP_FLAG = 1;

    public final static String SHOW_OUTSIDE = "1";
}
