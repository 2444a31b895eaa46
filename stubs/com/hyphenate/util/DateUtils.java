// Stand-in for the Easemob IM SDK (com.hyphenate.util): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** Same day: time only; yesterday: "昨天"/"Yesterday" + time; same year: month, day and time; else with the year. */
    public static String getTimestampString(Date date) {
        boolean zh = Locale.getDefault().getLanguage().startsWith("zh");
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String pattern;
        if (c.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                pattern = "HH:mm";
            } else if (days == 1) {
                pattern = zh ? "昨天 HH:mm" : "'Yesterday' HH:mm";
            } else {
                pattern = zh ? "M月d日 HH:mm" : "MMM d HH:mm";
            }
        } else {
            pattern = zh ? "yyyy年M月d日 HH:mm" : "MMM d yyyy HH:mm";
        }
        return new SimpleDateFormat(pattern, zh ? Locale.CHINA : Locale.ENGLISH).format(date);
    }
}
