/*
 * Turns epoch-millisecond timestamps and dotted or dashed date strings into display text, mainly
 * relative labels for posts. getShortTime, getTime and getTimestampString share one ladder of
 * checks. Elapsed milliseconds since now decide the minute and hour labels, and dayStatusWithYear,
 * built on getDaysBetween, decides the calendar-day labels. The other methods format one date with
 * a fixed pattern or shift today by some days. Every method returning a String catches any
 * exception and returns the empty string; getDaysBetween instead throws ParseException, and
 * strToDate returns null when its text does not parse.
 */
package shenzhen.com.cn.bbs.util;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {

    /**
     * Millisecond sizes used by the relative-time thresholds: 60,000, 3,600,000 and 86,400,000.
     */
    public static final long ONE_MINUTE_MILLIS = 60 * 1000;
    public static final long ONE_HOUR_MILLIS = 60 * ONE_MINUTE_MILLIS;
    public static final long ONE_DAY_MILLIS = 24 * ONE_HOUR_MILLIS;

    /**
     * Format is a SimpleDateFormat pattern applied in the default time zone; an invalid pattern is
     * caught and yields the empty string.
     */
    public static String formatMillis(String Format, long millis) {
        String time = "";
        try
        {
            Date date = new Date(millis);
            SimpleDateFormat sdf = new SimpleDateFormat(Format);
            time = sdf.format(date);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Subtracts date2's day of the year from date1's without looking at the year, e.g. 2024-03-02
     * (day 62) against 2024-03-01 (day 61) gives 1.
     */
    public static int calculateDayStatus(Date date1, Date date2) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        int today = calendar.get(Calendar.DAY_OF_YEAR);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        int today2 = calendar2.get(Calendar.DAY_OF_YEAR);
        return today - today2;
    }

    /**
     * Both strings must be in yyyy.MM.dd form, and the result is end's day minus begin's, positive
     * when end is later. A null end means today, formatted and parsed again so its time of day is
     * dropped; unparseable text throws ParseException.
     */
    public static int getDaysBetween(String begin, String end) throws ParseException
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");

        Date date = sdf.parse(begin);
        Date date2 = null;
        if (end!=null) {
            date2 = sdf.parse(end);
        } else {
            String dateString = sdf.format(new Date());
            date2 = sdf.parse(dateString);
        }

        Calendar cal = new GregorianCalendar();
        cal.setTime(date);

        Calendar cal2 = new GregorianCalendar();
        cal2.setTime(date2);
        //返回两个日期之间的天数
        int day_start = cal.get(Calendar.DAY_OF_YEAR);
        int day_end = cal2.get(Calendar.DAY_OF_YEAR);
        // Across a year boundary, the length of each year from begin's year up to the year before
        // end's is added to end's day number. For 2023.12.30 to 2024.01.02: start 364, end 2 + 365
        // = 367, result 3.
        // When begin's year is later, the years from end's year up to the year before begin's are
        // added to begin's day number instead.
        if (cal.get(Calendar.YEAR) < cal2.get(Calendar.YEAR))
        {
            Calendar yearCursor = (Calendar) cal.clone();
            do
            {
                day_end += yearCursor.getActualMaximum(Calendar.DAY_OF_YEAR);//得到当年的实际天数
                yearCursor.add(Calendar.YEAR, 1);
            } while (yearCursor.get(Calendar.YEAR) != cal2.get(Calendar.YEAR));
        }
        else if (cal.get(Calendar.YEAR) > cal2.get(Calendar.YEAR))
        {
            // Worked the other way, begin 2024.01.02 and end 2023.12.30: start 2 + 365 = 367, end
            // 364, result -3.
            Calendar yearCursor = (Calendar) cal2.clone();
            do
            {
                day_start += yearCursor.getActualMaximum(Calendar.DAY_OF_YEAR);
                yearCursor.add(Calendar.YEAR, 1);
            } while (yearCursor.get(Calendar.YEAR) != cal.get(Calendar.YEAR));
        }
        return day_end - day_start;

    }

    /**
     * AddDays is a whole number of days, possibly negative, added to today's midnight and returned
     * as yyyy-MM-dd, so "1" gives tomorrow's date; text that is not an integer leaves the empty
     * string.
     */
    public static String getNextDay(String AddDays)
    {
        String NextTime = "";
        try
        {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String date = format.format(new Date());
            // Formatting today and parsing it back through strToDate cuts the current time down to
            // midnight before the shift.
            Date date2 = strToDate(date);
            long time = date2.getTime() / 1000; //距离 1970年1月1号 0点0分0秒的秒数
            // The day count times 86,400 is computed as an int, so it stays exact only while the
            // seconds fit in an int, about 24,855 days either way.
            time += Integer.parseInt(AddDays) * 24 * 60 * 60;
            time = time * 1000;
            date2.setTime(time);
            NextTime = format.format(date2);
        }
        catch (Exception e)
        {

        }
        return NextTime;
    }

    /**
     * time is epoch milliseconds as decimal text; a non-numeric value ends in the catch and an
     * empty result.
     */
    public static String getShortTime(String time) {
        String nowTime = "";
        try {
            Date d1 = new Date(Long.valueOf(time));
            SimpleDateFormat sdf = new SimpleDateFormat(time);
            String format = sdf.format(d1);
            long diff;
            Date d2 = new Date();
            // 毫秒ms
            diff = d2.getTime() - d1.getTime();
            // Gives d1's calendar day minus today's, so 0 means today and -1 means yesterday.
            int dayStatus = dayStatusWithYear(d1, d2);
            // The checks run in order, so elapsed time wins over calendar day: a post 30 minutes
            // old from just before midnight reads 30分钟前, not yesterday. A future timestamp gives a
            // negative diff and also lands on 刚刚.
            if (diff <= ONE_MINUTE_MILLIS * 10) {
                nowTime = "刚刚";
            } else if (diff < ONE_HOUR_MILLIS) {
                nowTime = (diff / ONE_MINUTE_MILLIS) + "分钟前";
            } else if (dayStatus == 0) {
                // Integer division truncates, so 3 h 59 min shows 3小时前.
                nowTime = (diff / ONE_HOUR_MILLIS) + "小时前";
            } else if (dayStatus == -1) {
                nowTime = "昨天" + DateFormat.format("HH:mm", d1);
            } else if (isSameYear(d1, d2) && dayStatus < -1) {
                nowTime = DateFormat.format("MM-dd", d1).toString();
            } else {
                nowTime = DateFormat.format("yyyy-MM-dd", d1).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nowTime;
    }

    /**
     * Same ladder as getShortTime, except that yesterday reads 一天前 without the clock time.
     */
    public static String getTime(String time) {
        String nowTime = "";
        try {
            Date d1 = new Date(Long.valueOf(time));
            SimpleDateFormat sdf = new SimpleDateFormat(time);
            String format = sdf.format(d1);
            long diff;
            Date d2 = new Date();
            // 毫秒ms
            diff = d2.getTime() - d1.getTime();
            int dayStatus = dayStatusWithYear(d1, d2);
            if (diff <= ONE_MINUTE_MILLIS * 10) {
                nowTime = "刚刚";
            } else if (diff < ONE_HOUR_MILLIS) {
                nowTime = (diff / ONE_MINUTE_MILLIS) + "分钟前";
            } else if (dayStatus == 0) {
                nowTime = (diff / ONE_HOUR_MILLIS) + "小时前";
            } else if (dayStatus == -1) {
                nowTime = "一天前";
            } else if (isSameYear(d1, d2) && dayStatus < -1) {
                nowTime = DateFormat.format("MM-dd", d1).toString();
            } else {
                nowTime = DateFormat.format("yyyy-MM-dd", d1).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nowTime;
    }

    /**
     * Shows only the minutes and seconds of the instant, so a duration such as 125,000 ms gives
     * 02:05 in a time zone offset by whole hours.
     */
    public static String getTimeStrings(long time) {
        String nowTime = "";
        try {
            Date d1 = new Date(time);
            SimpleDateFormat sdf = new SimpleDateFormat("" + time);
            String format = sdf.format(d1);
            nowTime = DateFormat.format("mm:ss", d1).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nowTime;
    }

    /**
     * Same ladder as getTime but for a numeric timestamp; 刚刚 covers only the first minute, and
     * yesterday reads 1天以前.
     */
    public static String getTimestampString(long time) {
        String nowTime = "";
        try {
            Date d1 = new Date(time);
            SimpleDateFormat sdf = new SimpleDateFormat("" + time);
            String format = sdf.format(d1);
            long diff;
            Date d2 = new Date();
            diff = d2.getTime() - d1.getTime();
            int dayStatus = dayStatusWithYear(d1, d2);
            if (diff <= ONE_MINUTE_MILLIS) {
                nowTime = "刚刚";
            } else if (diff < ONE_HOUR_MILLIS) {
                nowTime = (diff / ONE_MINUTE_MILLIS) + "分钟前";
            } else if (dayStatus == 0) {
                nowTime = (diff / ONE_HOUR_MILLIS) + "小时前";
            } else if (dayStatus == -1) {
                nowTime = "1天以前";
            } else if (isSameYear(d1, d2) && dayStatus < -1) {
                nowTime = DateFormat.format("MM-dd", d1).toString();
            } else {
                nowTime = DateFormat.format("yyyy-MM-dd", d1).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nowTime;
    }

    /**
     * Formats both dates as yyyy.MM.dd so getDaysBetween compares calendar days only, then
     * negates: date1 yesterday and date2 today gives -1.
     */
    private static int dayStatusWithYear(Date date1, Date date2) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return -getDaysBetween(sdf.format(date1), sdf.format(date2));
    }

    /**
     * Compares calendar years in the default time zone, regardless of which date is earlier.
     */
    public static boolean isSameYear(Date date1, Date date2) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        int today = calendar.get(Calendar.YEAR);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        int today2 = calendar2.get(Calendar.YEAR);
        return today == today2;
    }

    /**
     * Parses a yyyy-MM-dd prefix; with a ParsePosition the parser returns null instead of throwing
     * when the text does not match, and ignores text after the date.
     */
    public static Date strToDate(String str)
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = format.parse(str, new ParsePosition(0));
        return date;
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd HH:mm in the default time zone.
     */
    public static String strToDateStr(long time)
    {
        String nowTime = "";
        try {
            Date d1 = new Date(time);
            SimpleDateFormat sdf = new SimpleDateFormat("" + time);
            String format = sdf.format(d1);
            nowTime = DateFormat.format("yyyy-MM-dd HH:mm", d1).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nowTime;
    }

    /**
     * Date-only form of strToDateStr, in yyyy-MM-dd.
     */
    public static String strToDateStr2(long time)
    {
        String nowTime = "";
        try {
            Date d1 = new Date(time);
            SimpleDateFormat sdf = new SimpleDateFormat("" + time);
            String format = sdf.format(d1);
            nowTime = DateFormat.format("yyyy-MM-dd", d1).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nowTime;
    }

    /**
     * Takes the milliseconds as decimal text and returns the date only; non-numeric input gives
     * the empty string.
     */
    public static String strToTime(String time) {
        String nowTime = "";
        try {
            Date d1 = new Date(Long.valueOf(time));
            SimpleDateFormat sdf = new SimpleDateFormat(time);
            String format = sdf.format(d1);
            nowTime = DateFormat.format("yyyy-MM-dd", d1).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nowTime;
    }
}
