package shenzhen.com.cn.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import shenzhen.com.cn.WuerbaApplication;

/**
 * Small static helpers: dp, TextView drawables, installed apps, keyboard, network, pay strings.
 */
public class Util {

    public static int dip2px(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static void setDrowableLeft(Context context, TextView textView, int resId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(getDrawable(context, resId), null, null, null);
    }

    public static void setDrowableRight(Context context, TextView textView, int resId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(context, resId), null);
    }

    public static void setDrowableNull(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    private static Drawable getDrawable(Context context, int resId) {
        return resId == 0 ? null : context.getResources().getDrawable(resId);
    }

    public static boolean hasInstallWechat(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean hasInstallAli() {
        return isInstalled(WuerbaApplication.getApplication(), "com.eg.android.AlipayGphone");
    }

    public static boolean hasInstallQQ(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    private static boolean isInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** File path of a content:// or file:// uri, or null. */
    public static String getFilePathFromContentUri(Uri uri, ContentResolver contentResolver) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String path = null;
        String[] column = {MediaStore.MediaColumns.DATA};
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, column, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(column[0]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    /** PNG bytes of bmp (WeChat share thumbnails); recycles bmp if needRecycle. */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    public static void hideSoftKeyboard(Context context, EditText editText) {
        if (context == null || editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyboard(Context context, EditText editText) {
        if (context == null || editText == null) {
            return;
        }
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Network check for HttpNet; without an application context the request is let through. */
    public static boolean isOpenNetwork() {
        Context context = WuerbaApplication.getApplication();
        if (context == null) {
            return true;
        }
        return CommonUtils.isNetWorkConnected(context);
    }

    /** out_trade_no of a signed Alipay order string, or null. */
    public static String getTraNo(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            return null;
        }
        String text = orderInfo;
        try {
            text = URLDecoder.decode(orderInfo, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Matcher m = Pattern.compile("out_trade_no\"?\\s*[:=]\\s*\"?([^\"&,}]+)").matcher(text);
        return m.find() ? m.group(1) : null;
    }

    /** value, or def when value is empty. */
    public static String setData(String value, String def) {
        return TextUtils.isEmpty(value) ? def : value;
    }
}
