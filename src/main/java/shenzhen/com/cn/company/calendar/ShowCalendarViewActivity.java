/*
 * Shows a month calendar that marks each day with the current boss's interview count, lets the
 * user open one day's interview list, and returns a chosen day and time to the calling screen.
 * onCreate builds the views and loads counts for the current month. Month changes and the arrow
 * buttons reload counts, which loadCountData turns into scheme markers. A clicked day sets
 * selectedDate and calls loadInfoOfDay, which fills mdatas and opens a BottomView. That popup's
 * callback checks the picked time against the clock and, if it is accepted, finishes with result
 * code 100. selectedDate, mdatas and bottomView are shared across these steps, so a day must be
 * selected before the popup callback reads selectedDate.
 */
package shenzhen.com.cn.company.calendar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.InterviewDay;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.company.InterViewActivity;
import shenzhen.com.cn.company.ShowTimeActivity;

/**
 * Acts as its own click, month-change and day-select listener; initView registers all three.
 */
public class ShowCalendarViewActivity extends BaseActivity implements View.OnClickListener,
        CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {
    private CalendarView calendarView;
    private TextView tv_year;
    private TextView tv_month;
    private ImageView next;
    private ImageView pre;
    private Context mContext;

    /**
     * Rebuilt on each count load: it is cleared first, then gets one InterviewDay per returned
     * row.
     */
    private ArrayList<InterviewDay> mdays = new ArrayList<InterviewDay>();
    /**
     * Scheme markers keyed by each Calendar's toString. Every count load adds to this map and
     * nothing clears it, so markers from months loaded earlier stay in it and are handed to the
     * view again.
     */
    Map<String, Calendar> map = new HashMap<>();
    /**
     * Lines for the selected day's popup. The list is created in onCreate and cleared on each day
     * selection before the day's list is fetched.
     */
    private ArrayList<String> mdatas;
    BottomView bottomView = null;
    private String selectedDate;
    /**
     * formatter1 must match the text built in onCalendarSelect, with no zero padding, because the
     * popup callback both formats today with it and parses selectedDate with it.
     */
    private SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy年M月d日");
    private SimpleDateFormat formatter2 = new SimpleDateFormat("HH:mm");
    /**
     * Re-renders a parsed selectedDate with hyphens for the result extra, so Y年5月7日 becomes Y-5-7.
     */
    private SimpleDateFormat formatter3 = new SimpleDateFormat("yyyy-M-d");

    /**
     * Builds a bare Calendar for one day that carries a colour and a scheme text, which is the
     * form setSchemeDate takes to draw a marker. Here the text is that day's interview count.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color,
                                       String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * The header labels start at the calendar's current year and month. The listeners are
     * registered only after every view has been found.
     */
    private void initView() {
        initTop("选择时间");
        tv_year = (TextView) findViewById(R.id.tv_year);
        tv_month = (TextView) findViewById(R.id.tv_month);
        calendarView = (CalendarView) findViewById(R.id.calendarView);
        tv_year.setText(String.valueOf(calendarView.getCurYear()));
        tv_month.setText(String.valueOf(calendarView.getCurMonth()));
        pre = (ImageView) findViewById(R.id.pre);
        pre.setOnClickListener(this);
        next = (ImageView) findViewById(R.id.next);
        next.setOnClickListener(this);

        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);
    }

    /**
     * Posts the boss id, year and month to the grouped-count endpoint. On code "0" each row
     * becomes an InterviewDay plus a marker for that day. year is parsed before the request is
     * sent, while month and interViewDay are parsed inside the callback. A non-zero code, the
     * failure callback or a JSONException leaves the markers as they were, although mdays has
     * already been cleared by then.
     */
    private void loadCountData(final String year, final String month) {
        mdays.clear();
        final int y = Integer.parseInt(year);
        final int m = calendarView.getCurMonth();
        HashMap<String, String> map = new HashMap<>();
        map.put("bossId", UserPrefs.read(mContext, 2));
        map.put("interViewYear", year);
        map.put("interViewMonth", month);
        HttpNet.doHttpRequestWithType(HttpNet.POST,
                "http://api.example/interview/getBossInterviewByGroup.do", map, new BaseCallBack() {
                    @Override
                    public void success(Object str) {
                        JSONArray jsonArray;
                        JSONObject jsonObject;
                        try {
                            JSONObject object = new JSONObject(str.toString());
                            String code = object.getString("code");
                            if ("0".equals(code)) {
                                jsonArray = object.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    jsonObject = jsonArray.getJSONObject(i);
                                    InterviewDay day = new InterviewDay();
                                    // The month comes from the request argument, not from the
                                    // response, so every row is filed under the month that was
                                    // asked for.
                                    day.setMonth(Integer.parseInt(month));
                                    day.setDay(Integer.parseInt(jsonObject.getString("interViewDay")));
                                    day.setViewCount(jsonObject.getInt("viewCount"));
                                    mdays.add(day);
                                    // mark the day in the calendar with its interview count
                                    ShowCalendarViewActivity.this.map.put(getSchemeCalendar(y, Integer.parseInt(month), Integer.parseInt(jsonObject.getString("interViewDay")), 0xFF40DB25, "" + jsonObject.getInt("viewCount")).toString(), getSchemeCalendar(y, Integer.parseInt(month), Integer.parseInt(jsonObject.getString("interViewDay")), 0xFF40DB25, "" + jsonObject.getInt("viewCount")));
                                }
                                // The whole accumulated map is passed after the loop, so a single
                                // call redraws all the markers.
                                calendarView.setSchemeDate(ShowCalendarViewActivity.this.map);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(Object str) {
                    }
                });
    }

    /**
     * Posts the boss id and the selected year, month and day to the day-list endpoint. On code "0"
     * it appends one line per interview to mdatas and shows them in a new BottomView titled with
     * selectedDate. It relies on onCalendarSelect having already cleared mdatas and set
     * selectedDate.
     */
    private void loadInfoOfDay(final String year, final String month, final String day) {
        HashMap<String, String> map = new HashMap<>();
        map.put("bossId", UserPrefs.read(mContext, 2));
        map.put("interViewYear", year);
        map.put("interViewMonth", month);
        map.put("interViewDay", day);
        Log.e("info", "" + map);
        HttpNet.doHttpRequestWithType(HttpNet.POST,
                "http://api.example/interview/getBossInterviewListByToday.do", map, new BaseCallBack() {
                    @Override
                    public void success(Object str) {
                        JSONObject jsonObject;
                        JSONArray jsonArray;

                        try {
                            JSONObject object = new JSONObject(str.toString());
                            String code = object.getString("code");
                            if ("0".equals(code)) {
                                jsonArray = object.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    jsonObject = jsonArray.getJSONObject(i);
                                    // Each line is the hour, the user name and the position name
                                    // joined by spaces, followed by a status label.
                                    String data = "";
                                    data = data + jsonObject.getString("interViewHour");
                                    data = data + " " + jsonObject.getString("userName");
                                    data = data + " " + jsonObject.getString("posName");
                                    String interViewStatus = jsonObject.getString("interViewStatus");
                                    // Statuses "1" to "5" add labels meaning awaiting reply,
                                    // awaiting interview, rejected, cancelled and ended. Any other
                                    // value adds no label.
                                    if (interViewStatus.equals("1"))
                                        data += " （待回复）";
                                    if (interViewStatus.equals("2"))
                                        data += " （待面试）";
                                    if (interViewStatus.equals("3"))
                                        data += " （已拒绝）";
                                    if (interViewStatus.equals("4"))
                                        data += " （已取消）";
                                    if (interViewStatus.equals("5"))
                                        data += " （已结束）";
                                    mdatas.add(data);
                                }
                                // Each successful load creates a new popup and stores it here, so
                                // the callback and onDestroy dismiss whichever popup the field
                                // holds at that moment.
                                bottomView = new BottomView(mContext,
                                        selectedDate, mdatas, new ShowTimeActivity.ShowTimeCallBack() {
                                    @Override
                                    public void success(String info) {
                                        // "100" from the popup is ignored: no time check is made
                                        // and the popup is not dismissed.
                                        if (!"100".equals(info)) {
                                            try {
                                                // nt and nd read the clock once: nt as HH:mm for the
                                                // hour test and nd as today's date text. The hour
                                                // test takes the first two characters of info minus
                                                // the current hour. With the clock at 14:30, info
                                                // 15:00 gives 1 and is refused, while 16:00 gives 2
                                                // and passes. Minutes are never compared.
                                                Date nowtime = new Date(System.currentTimeMillis());
                                                String nt = formatter2.format(nowtime);
                                                // Parsing nd back gives midnight today, so the
                                                // else-if refuses any selected day before today.
                                                // Today and later days fall through to the result
                                                // branch once they pass the hour test.
                                                String nd = formatter1.format(nowtime);
                                                // on the current day the chosen hour must be at least 2 hours ahead
                                                if (formatter1.format(nowtime).equals(selectedDate) && (Integer.parseInt(info.substring(0, 2)) - Integer.parseInt(nt.substring(0, 2))) < 2) {
                                                    showToastMsg("时间不可小于当前时间2小时");
                                                } else if (formatter1.parse(nd).after(formatter1.parse(selectedDate))) {
                                                    showToastMsg("当前时间不可选");
                                                } else {
                                                    // The result extra is formatter3's date, a space,
                                                    // then info, for example Y-5-7 16:00, sent back
                                                    // under result code 100.
                                                    Intent intent = new Intent(mContext, InterViewActivity.class);
                                                    intent.putExtra("result", formatter3.format(formatter1.parse(selectedDate)) + " " + info);
                                                    setResult(100, intent);
                                                    finish();
                                                }
                                                // This runs after every branch, including both
                                                // refusals, so the popup closes even when a toast
                                                // explains why the time was refused. A parse
                                                // exception skips it.
                                                if (null != bottomView) {
                                                    bottomView.dismiss();
                                                    bottomView = null;
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                                bottomView.show2();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(Object str) {
                    }
                });

    }

    /**
     * Selections outside the calendar's range trigger nothing.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The list is cleared even for selections that are not clicks, but the fetch runs only for
        // clicks, so such a selection updates selectedDate and leaves mdatas empty.
        mdatas.clear();
        // Built without zero padding: day 7 of month 5 gives ...5月7日, which matches formatter1 so
        // it can be parsed later.
        selectedDate = calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日";
        if (isClick)
            loadInfoOfDay(String.valueOf(calendar.getYear()), String.valueOf(calendar.getMonth()), String.valueOf(calendar.getDay()));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_calendar_ui);
        mContext = this;
        initView();
        // mdatas is created after initView registers the select listener and before the first
        // count load.
        mdatas = new ArrayList<String>();
        loadCountData(calendarView.getCurYear() + "", calendarView.getCurMonth() + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the popup does not stay on screen after the activity is destroyed.
        if (null != bottomView) {
            bottomView.dismiss();
            bottomView = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pre:
                // Each arrow swaps its image, scrolls one month with animation, then requests
                // counts for the calendar's getCurYear and getCurMonth.
                pre.setImageResource(R.mipmap.interview_back_pass);
                calendarView.scrollToPre(true);
                loadCountData(calendarView.getCurYear() + "", calendarView.getCurMonth() + "");
                break;
            case R.id.next:
                next.setImageResource(R.mipmap.interview_next);
                calendarView.scrollToNext(true);

                loadCountData(calendarView.getCurYear() + "", calendarView.getCurMonth() + "");
                break;
        }
    }

    @Override
    public void onMonthChange(int year, int month) {

        // The header labels follow the year and month the view reports, then the counts for that
        // month are loaded.
        tv_month.setText(String.valueOf(month));
        tv_year.setText(String.valueOf(year));
        loadCountData(year + "", month + "");
    }
}
