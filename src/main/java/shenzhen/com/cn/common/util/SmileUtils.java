package shenzhen.com.cn.common.util;

import android.content.Context;
import android.text.Spannable;

import com.hyphenate.easeui.utils.EaseSmileUtils;

/**
 * Chat text with its emoji codes shown as images (EaseUI emoji set).
 */
public class SmileUtils {

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return EaseSmileUtils.getSmiledText(context, text);
    }
}
