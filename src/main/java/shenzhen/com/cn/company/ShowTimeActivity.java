/*
 * Shows a month calendar of a boss's interview counts, lets the user pick a day and a time, and
 * returns the picked moment to the caller as the activity result. onCreate binds the views and
 * loads the counts for the month shown; the next and previous buttons move the calendar and
 * reload. When the CalendarView reports a chosen day, the day's interview list is fetched first if
 * the day has data, and then a BottomView sheet is shown. The sheet's callback hands back a time,
 * which is checked against the clock for today. The activity then finishes with result code 100
 * and a "result" extra in "yyyy-M-d HH:mm" form.
 */
package shenzhen.com.cn.company;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.zhy.http.okhttp.OkHttpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import manager.AppManager;
import model.InterviewDay;
import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;

import zhipin.com.cn.rili.CalendarView;

public class ShowTimeActivity extends FragmentActivity
        implements View.OnClickListener, CalendarView.TimeListener {
    private ImageView ivNext, ivPre, ivBack;
    private CalendarView cView;
    /**
     * Per-day interview counts for the month last loaded; emptied at the start of each
     * loadCountData and handed whole to cView.
     */
    private ArrayList<InterviewDay> mdays = new ArrayList<>();
    /**
     * Display lines for the chosen day; the same list object is passed to BottomView, so clearing
     * or replacing it changes what the next sheet shows.
     */
    private ArrayList<String> mdatas;
    private TextView tv_year, tv_month;
    /**
     * Pattern of the day label that CalendarView passes to timeChose; it is used both to compare
     * that label with today and to parse it back into a Date.
     */
    private SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy年M月d日");
    /**
     * Current clock time as two-digit hour and minute, which the time checks read at fixed
     * positions 0-1 and 3-4.
     */
    private SimpleDateFormat formatter2 = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat formatter3 = new SimpleDateFormat("yyyy-M-d");
    /**
     * Holds the latest sheet so onDestroy can dismiss it; each new day choice overwrites it.
     */
    BottomView bottomView = null;

    /**
     * Year and month are sent as strings, with month 1-based because every caller adds 1 to
     * cView.getMonth(); the boss id is read from UserPrefs slot 2.
     */
    private void loadCountData(String year, String month) {
        // Cleared before the request so the response for the new month replaces the old entries
        // rather than adding to them.
        mdays.clear();
        HashMap<String, String> localHashMap = new HashMap<>();
        localHashMap.put("bossId", UserPrefs.read(this, 2));
        localHashMap.put("interViewYear", year);
        localHashMap.put("interViewMonth", month);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/interview/getBossInterviewByGroup.do",
                localHashMap, new BaseCallBack() {
                    @Override
                    public void failed(Object paramAnonymousObject) {}

                    @Override
                    public void success(Object object) {
                        try {
                            JSONObject localJSONObject = new JSONObject(
                                    object.toString());
                            // Any code other than "0" ends silently, leaving mdays empty and the
                            // calendar not updated.
                            if (!"0".equals(localJSONObject.getString("code"))) {
                                return;
                            }
                            JSONArray localJSONArray = localJSONObject
                                    .getJSONArray("data");
                            for (int i = 0; i < localJSONArray.length(); i++) {
                                JSONObject localJSONObject2 = localJSONArray
                                        .getJSONObject(i);
                                InterviewDay localInterviewDay = new InterviewDay();
                                // The month comes from the request argument, not the response;
                                // each entry carries only month, day and count.
                                localInterviewDay
                                        .setMonth(Integer.parseInt(month));
                                localInterviewDay
                                        .setDay(Integer.parseInt(localJSONObject2
                                                .getString("interViewDay")));
                                localInterviewDay.setViewCount(localJSONObject2
                                        .getInt("viewCount"));
                                mdays.add(localInterviewDay);
                            }
                            // Reached only after the whole array parses; a JSONException part way
                            // through skips the calendar update.
                            cView.setDayofmonth(mdays);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * x and y are the calendar cell of the chosen day, kept only so clearChoice can undo the pick
     * when the time is rejected; date is the full day label.
     */
    private void loadInfoOfDay(final String date, final int x, final int y,
                               String year, String month, String day) {
        HashMap<String, String> params = new HashMap<>();
        params.put("bossId", UserPrefs.read(this, 2));
        params.put("interViewYear", year);
        params.put("interViewMonth", month);
        params.put("interViewDay", day);
        Log.e("info", "" + params);
        HttpNet.doHttpRequestWithType(HttpNet.POST,
                "http://api.example/interview/getBossInterviewListByToday.do",
                params, new BaseCallBack() {
                    @Override
                    public void failed(Object paramAnonymousObject) {}

                    @Override
                    public void success(Object paramAnonymousObject) {
                        try {
                            JSONObject json = new JSONObject(paramAnonymousObject.toString());
                            if (!"0".equals(json.getString("code"))) {
                                return;
                            }
                            JSONArray localJSONArray = json
                                    .getJSONArray("data");
                            // A fresh list is made instead of reusing the cleared one, so the
                            // sheet gets this response's lines only.
                            mdatas = new ArrayList<>();
                            for (int i = 0; i < localJSONArray.length(); i++) {
                                JSONObject localJSONObject2 = localJSONArray
                                        .getJSONObject(i);
                                // Each line is built as "hour userName posName", then a status
                                // suffix is added.
                                String line = ""
                                        + localJSONObject2.getString("interViewHour");
                                line = line
                                        + " "
                                        + localJSONObject2.getString("userName");
                                line = line
                                        + " "
                                        + localJSONObject2.getString("posName");
                                String status = localJSONObject2
                                        .getString("interViewStatus");
                                String item;
                                // Status "1" to "5" append awaiting reply, awaiting interview,
                                // declined, cancelled and ended; any other status leaves the line
                                // without a suffix.
                                if (status.equals("1")) {
                                    item = line + " （待回复）";
                                } else if (status.equals("2")) {
                                    item = line + " （待面试）";
                                } else if (status.equals("3")) {
                                    item = line + " （已拒绝）";
                                } else if (status.equals("4")) {
                                    item = line + " （已取消）";
                                } else {
                                    item = status.equals("5") ? line
                                            + " （已结束）"
                                            : line;
                                }
                                mdatas.add(item);
                            }
                            cView.setDayofmonth(mdays);
                            bottomView = new BottomView(
                                    ShowTimeActivity.this,
                                    date,
                                    mdatas,
                                    new ShowTimeActivity.ShowTimeCallBack() {
                                        @Override
                                        public void success(String arg1) {
                                            // The string "100" ends the callback with no result
                                            // and no time check.
                                            if ("100".equals(arg1)) {
                                                return;
                                            }
                                            // The time check applies only when the chosen label
                                            // equals today's label; other days accept any time.
                                            // Example: now 13:10 gives k = 790; picking 14:30
                                            // gives j = 870, and 80 < 120 rejects it; 15:20 gives
                                            // 920, and 130 passes.
                                            Date now = new Date(
                                                    System.currentTimeMillis());
                                            String date2 = formatter2.format(now);
                                            String today = formatter1.format(now);
                                            if (today.equals(date)) {
                                                int j = Integer
                                                        .parseInt(arg1
                                                                .substring(0, 2)) * 60
                                                        + Integer.parseInt(arg1.substring(3, 5));
                                                int k = Integer
                                                        .parseInt(date2
                                                                .substring(0, 2)) * 60
                                                        + Integer.parseInt(date2.substring(3, 5));
                                                if (j - k < 120) {
                                                    // Clears the calendar cell's selection so the
                                                    // rejected day no longer shows as chosen, then a
                                                    // toast asks for a time at least two hours after
                                                    // now.
                                                    cView.clearChoice(x, y);
                                                    Toast.makeText(
                                                            ShowTimeActivity.this,
                                                            "时间不可小于当前时间2小时",
                                                            Toast.LENGTH_SHORT)
                                                            .show();
                                                    return;
                                                }
                                            }
                                            // The result joins the day label, reparsed and
                                            // formatted as "yyyy-M-d", with a space and the chosen
                                            // time, then finishes with result code 100.
                                            Intent localIntent = new Intent(
                                                    ShowTimeActivity.this,
                                                    InterViewActivity.class);
                                            try {
                                                localIntent
                                                        .putExtra(
                                                                "result",
                                                                formatter3.format(formatter1.parse(date))
                                                                        + " "
                                                                        + arg1);
                                                ShowTimeActivity.this.setResult(100, localIntent);
                                                ShowTimeActivity.this.finish();
                                            } catch (ParseException localParseException) {
                                                localParseException
                                                        .printStackTrace();
                                            }
                                        }
                                    });
                            bottomView.show2();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Called after the first count request in onCreate, so clicks and calendar events start only
     * once the views are bound.
     */
    private void setListeners() {
        this.ivNext.setOnClickListener(this);
        this.ivPre.setOnClickListener(this);
        this.cView.setTimeListener(this);
        this.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View paramView) {
        // For next and previous, the calendar is moved first so getYear and getMonth already
        // describe the new month when the counts are requested.
        switch (paramView.getId()) {
            case R.id.iv_showtime_back:
                finish();
                return;
            case R.id.next:
                cView.nextMonth();
                loadCountData(cView.getYear() + "", cView.getMonth() + 1 + "");
                return;
            // The previous-month case has no return and simply falls out of the switch.
            case R.id.pre:
                this.cView.previousMonth();
                loadCountData(this.cView.getYear() + "",
                        this.cView.getMonth() + 1 + "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showtime);

        // Registers with AppManager here; onDestroy removes it.
        AppManager.getInstance().addActivity(this);

        this.cView = ((CalendarView) findViewById(R.id.cView));
        this.ivNext = ((ImageView) findViewById(R.id.next));
        this.ivPre = ((ImageView) findViewById(R.id.pre));
        this.tv_year = ((TextView) findViewById(R.id.tv_year));
        this.tv_month = ((TextView) findViewById(R.id.tv_month));
        this.ivBack = ((ImageView) findViewById(R.id.iv_showtime_back));
        // The year and month labels start from the calendar's own month, with 1 added to the month
        // as elsewhere; timeChange updates them later.
        this.tv_year.setText(this.cView.getYear() + "年");
        this.tv_month.setText(this.cView.getMonth() + 1 + "月");
        // Initialised here so the clear in timeChose works before any day has been loaded.
        this.mdatas = new ArrayList<>();

        loadCountData(this.cView.getYear() + "",
                this.cView.getMonth() + 1 + "");
        setListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkHttpUtils requests tagged with this activity, and dismisses any open sheet
        // before leaving AppManager.
        OkHttpUtils.getInstance().cancelTag(this);
        if (bottomView != null) {
            bottomView.dismiss();
        }
        AppManager.getInstance().removeActivity(this);
    }

    @Override
    public void timeChange(String date, boolean month) {
        tv_year.setText(date.substring(0, 5));
        tv_month.setText(date.substring(5));
        Log.e("info", "b" + month);
        if (month) {
            ivPre.setImageResource(R.mipmap.interview_back);
        } else {
            ivPre.setImageResource(R.mipmap.interview_back_pass);
        }
    }

    /**
     * flags true means the day has data, so the label is split on 年, 月 and 日 to get the year,
     * month and day strings for the list request.
     */
    @Override
    public void timeChose(final String date, boolean flags, final int x,
                          final int y) {
        {
            // Emptied first so that, in the no-data branch, the sheet shows no lines left from a
            // day chosen earlier.
            mdatas.clear();
            if (flags == true) {
                // 有可显示数据
                loadInfoOfDay(date, x, y, date.split("年")[0],
                        date.split("年")[1].split("月")[0],
                        date.split("年")[1].split("月")[1].split("日")[0]);
            } else { // 无可显示数据
                // With no data, the sheet opens at once over the empty list; its callback follows
                // the same rules as the one in loadInfoOfDay.
                bottomView = new BottomView(this, date, mdatas,
                        new ShowTimeCallBack() {
                            @Override
                            public void success(String date1) {
                                if (!"100".equals(date1)) {
                                    Date d = new Date(System.currentTimeMillis());
                                    String Hours = formatter2.format(d);
                                    String date2 = formatter1.format(d);
                                    // Same two-hour rule as for a day with data: times are turned
                                    // into minutes since midnight, and the time is rejected when
                                    // it is less than 120 minutes after now on today's date.
                                    if (date2.equals(date)) {
                                        int time1 = Integer.parseInt(date1
                                                .substring(0, 2)) * 60 + Integer.parseInt(date1.substring(3, 5));
                                        int time2 = Integer.parseInt(Hours
                                                .substring(0, 2)) * 60 + Integer.parseInt(Hours.substring(3, 5));
                                        if ((time1 - time2) < 120) {
                                            cView.clearChoice(x, y);
                                            Toast.makeText(ShowTimeActivity.this, "时间不可小于当前时间2小时",
                                                    Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    Intent data = new Intent(ShowTimeActivity.this,
                                            InterViewActivity.class);
                                    try {
                                        data.putExtra(
                                                "result",
                                                formatter3.format(formatter1.parse(date))
                                                        + " " + date1);
                                        // Result code 100 with the "result" extra, then finish, as
                                        // in loadInfoOfDay.
                                        setResult(100, data);
                                        finish();
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                bottomView.show2();
            }
        }
    }

    /**
     * Single-method callback through which BottomView returns the user's choice: a time string, or
     * "100", which both implementations ignore.
     */
    public static abstract interface ShowTimeCallBack {
        public abstract void success(String paramString);
    }
}
