package shenzhen.com.cn.common.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;

import shenzhen.com.cn.common.view.ListMoreTextView;
import shenzhen.com.cn.common.view.MyClickSpan;

/**
 * String helpers: empty check, post text with clickable links, comma-separated histories and
 * price formatting.
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0 || "null".equals(s);
    }

    /**
     * Post/comment text for textView; web links become clickable (MyClickSpan). A
     * ListMoreTextView handles span touches itself, other TextViews get LinkMovementMethod.
     */
    public static SpannableString getWeiboContent(Context context, TextView textView, String content) {
        SpannableString text = new SpannableString(content == null ? "" : content);
        Matcher m = Patterns.WEB_URL.matcher(text);
        boolean hasLink = false;
        while (m.find()) {
            text.setSpan(new MyClickSpan(context, m.group()), m.start(), m.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            hasLink = true;
        }
        if (hasLink && textView != null && !(textView instanceof ListMoreTextView)) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return text;
    }

    /** newItem first, then the items of the comma-separated history without newItem. */
    public static String saveHistory(String history, String newItem) {
        if (TextUtils.isEmpty(newItem)) {
            return history == null ? "" : history;
        }
        StringBuilder sb = new StringBuilder(newItem);
        if (!TextUtils.isEmpty(history)) {
            for (String item : history.split(",")) {
                if (!TextUtils.isEmpty(item) && !item.equals(newItem)) {
                    sb.append(",").append(item);
                }
            }
        }
        return sb.toString();
    }

    /** Price without trailing zeros: 12.50 -> "12.5", 30.0 -> "30". */
    public static String formatDouble(double d) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(d);
    }

    public static String formatDouble(String s) {
        return formatDouble(toDouble(s));
    }

    /** Price with two decimals: 12.5 -> "12.50". */
    public static String formatDouble2(double d) {
        return BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String formatDouble2(String s) {
        return formatDouble2(toDouble(s));
    }

    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }
}
