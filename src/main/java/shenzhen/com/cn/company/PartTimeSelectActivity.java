/*
 * An activity where the schedule of a part-time job is edited. The schedule covers short or long
 * term (parttimeType), a start and end date, one of three date categories (workDateType "1" to
 * "3"), and a day and a night hour range that can each be switched on or off. onCreate binds the
 * views, then initData fills shared string fields from either single Intent extras or a serialized
 * PostEntity, applying defaults for empty values, and writes them into six label TextViews.
 * Tapping a date or time label makes initDay or initTime reload the same three WheelPickers and
 * install listeners that write back into those fields and refresh the matching label. Save returns
 * every field as a string extra with RESULT_OK, but only when the day or night flag is "1".
 */
package shenzhen.com.cn.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import picker.PickerItem;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.user.entity.PostEntity;

import zhipin.com.cn.view.WheelPicker;

/**
 * 兼职时间选择界面
 *
 */
public class PartTimeSelectActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 兼职类型
     */
    private String parttimeType = "1";
    //本地时间
    private Time time = new Time("GMT+8");
    /**
     * 年月日的View
     */
    private WheelPicker year_view, month_view, day_view;
    /**
     * The three lists back the three wheels, and their contents depend on which picker was opened
     * last: initDay fills them with years, months and days, while initTime reuses them for one
     * placeholder entry, hours and minutes.
     */
    private ArrayList<PickerItem> year_list = new ArrayList<PickerItem>();
    private ArrayList<PickerItem> month_list = new ArrayList<PickerItem>();
    private ArrayList<PickerItem> day_list = new ArrayList<PickerItem>();
    /**
     * Holds "1", "2" or "3"; the value minus one is the index passed to setTextBg and the position
     * of the matching view in ids.
     */
    private String workDateType = "1";
    /**
     * These flags hold "1" when the day or night range is on and "0" when it is off; they arrive
     * and leave as strings, and save is refused while both are "0".
     */
    private String whiteWorkFlag = "0";
    private String blackWorkFlag = "0";
    private TextView type_short;
    private TextView type_long;
    /**
     * 工作天
     **/
    private View day_layout;
    /**
     * all_time, work_time and free_time are the same views that the ids loop in initView stores
     * into textViews.
     */
    private TextView all_time, work_time, free_time, day, night;
    private PostEntity entity;
    /**
     * 白天/晚上时间是否被选中
     **/
    private boolean day_is_selected = true, night_is_selected = true;
    /**
     * Selects where initData reads its starting values: 0 means single Intent extras, and any
     * other value means a serialized PostEntity. The initDay and initTime parameters of the same
     * name hide this field.
     */
    private int type = 0;//选择时间的类型
    /**
     * The order fixes the index used by setTextBg, so position 0 is all_time for workDateType "1",
     * 1 is work_time and 2 is free_time.
     */
    private int[] ids = {R.id.all_time, R.id.work_time, R.id.free_time};
    /**
     * The index of each label is used throughout: 0 start date, 1 end date, 2 and 3 day start and
     * end time, 4 and 5 night start and end time; setBaground highlights by the same index.
     */
    private int[] time_ids = {R.id.start_day, R.id.end_day, R.id.start_time,
            R.id.end_time, R.id.night_start_time, R.id.night_end_time};
    /**
     * Parallel to ids and filled in initView, so textViews[i] is the view for ids[i].
     */
    private TextView[] textViews;
    /**
     * 时间显示组件数组
     **/
    private TextView[] time_textViews;
    /**
     * Container of the wheel pickers; it is made visible when a date label or a day time label is
     * tapped.
     */
    private View time_view;
    //开始年月日，结束年月日
    private String start_year, start_month, day_satrt, end_year, end_month, day_end;
    //开始小时分钟，结束小时分钟
    private String start_hour, start_min, end_hour, end_min, night_start_hour, night_start_min, night_end_hour, night_end_min;
    //判断闰年的变量
    private boolean is_leapYear = false;

    /**
     * initView must run before initData, because initData writes into time_textViews, day_layout
     * and the toggle views, which stay null until they are looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.part_time_selelct_ui);
        initView();
        initData();
    }

    /**
     * Loads the starting state. Times are split at ":" into hour and minute, so "14:30" gives "14"
     * and "30". Dates are split at "." into year, month and day. An empty value falls back to a
     * default, and each result is written into its label right away.
     */
    private void initData() {
        // The current moment supplies the default for both the start date and the end date when
        // none is given.
        time.setToNow();
        // When the extra is absent, the default 0 selects the Intent-extras branch.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {//从Intent参数读取
            // In this branch the two flags, workDateType and parttimeType are taken from the
            // extras without a default and are then compared with equals, so the caller is
            // expected to supply all four.
            whiteWorkFlag = getIntent().getStringExtra("whiteWorkFlag");
            blackWorkFlag = getIntent().getStringExtra("blackWorkFlag");
            String startTime = getIntent().getStringExtra("whiteWorkTimeStart");
            if (TextUtils.isEmpty(startTime)) {
                // The day range defaults to 09:00 to 18:00 when no start or end is passed.
                start_hour = "09";
                start_min = "00";
            } else {
                start_hour = startTime.split(":")[0];
                start_min = startTime.split(":")[1];
            }
            String endTime = getIntent().getStringExtra("whiteWorkTimeEnd");
            if (TextUtils.isEmpty(endTime)) {
                end_hour = "18";
                end_min = "00";
            } else {
                end_hour = endTime.split(":")[0];
                end_min = endTime.split(":")[1];
            }
            // Labels 2 and 3 show the day range in the same hour:minute form that save writes out.
            time_textViews[2].setText(start_hour + ":" + start_min);
            time_textViews[3].setText(end_hour + ":" + end_min);

            String blackWorkTimeEnd = getIntent().getStringExtra("blackWorkTimeEnd");
            String blackWorkTimeStart = getIntent().getStringExtra("blackWorkTimeStart");
            if (TextUtils.isEmpty(blackWorkTimeStart)) {
                // The night range defaults to 18:00 to 24:00; "24" is stored as plain text and
                // never parsed.
                night_start_hour = "18";
                night_start_min = "00";
            } else {
                night_start_hour = blackWorkTimeStart.split(":")[0];
                night_start_min = blackWorkTimeStart.split(":")[1];
            }
            if (TextUtils.isEmpty(blackWorkTimeEnd)) {
                night_end_hour = "24";
                night_end_min = "00";
            } else {
                night_end_hour = blackWorkTimeEnd.split(":")[0];
                night_end_min = blackWorkTimeEnd.split(":")[1];
            }
            time_textViews[4].setText(night_start_hour + ":" + night_start_min);
            time_textViews[5].setText(night_end_hour + ":" + night_end_min);
            workDateType = getIntent().getStringExtra("workDateType");

            String workDateEnd = getIntent().getStringExtra("workDateEnd");
            String workDateStart = getIntent().getStringExtra("workDateStart");
            // With no start date the current date is used, with month and day padded to two
            // characters.
            if (TextUtils.isEmpty(workDateStart)) {
                start_year = time.year + "";
                // Time.month counts from 0, so adding 1 gives the calendar month; a month value of
                // 8 becomes 9, which the test pads to "09".
                start_month = (time.month + 1) < 10 ? "0" + (time.month + 1) : "" + (time.month + 1);
                day_satrt = time.monthDay < 10 ? "0" + time.monthDay : time.monthDay + "";
            } else {
                // split takes a regular expression and a bare "." would match every character, so
                // the dot is escaped to split year.month.day into its three parts.
                start_year = workDateStart.split("\\.")[0];
                start_month = workDateStart.split("\\.")[1];
                day_satrt = workDateStart.split("\\.")[2];
            }
            if (TextUtils.isEmpty(workDateEnd)) {
                end_year = time.year + "";
                end_month = (time.month + 1) < 10 ? "0" + (time.month + 1) : "" + (time.month + 1);
                day_end = time.monthDay < 10 ? "0" + time.monthDay : time.monthDay + "";
            } else {
                end_year = workDateEnd.split("\\.")[0];
                end_month = workDateEnd.split("\\.")[1];
                day_end = workDateEnd.split("\\.")[2];
            }
            // Labels 0 and 1 use the same dot format that this method splits and that save writes
            // out.
            time_textViews[0].setText(start_year + "." + start_month + "." + day_satrt);
            time_textViews[1].setText(end_year + "." + end_month + "." + day_end);
            parttimeType = getIntent().getStringExtra("parttimeType");
            // "1" shows day_layout and marks type_short as chosen; any other value hides it and
            // marks type_long.
            if (parttimeType.equals("1")) {
                day_layout.setVisibility(View.VISIBLE);
                Util.setDrowableLeft(mBaseContext, type_short, R.mipmap.img_time_selected);
                Util.setDrowableLeft(mBaseContext, type_long, R.mipmap.img_time_unselct);
            } else {
                day_layout.setVisibility(View.GONE);
                Util.setDrowableLeft(mBaseContext, type_long, R.mipmap.img_time_selected);
                Util.setDrowableLeft(mBaseContext, type_short, R.mipmap.img_time_unselct);
            }
            // A workDateType other than "1", "2" or "3" calls no setTextBg, so none of the three
            // category views is highlighted.
            if (workDateType.equals("1")) {
                setTextBg(0);
            } else if (workDateType.equals("2")) {
                setTextBg(1);
            } else if (workDateType.equals("3")) {
                setTextBg(2);
            }

            // The boolean is set together with the icon and colour so that the first tap in
            // onClick flips from the state that is actually shown.
            if (whiteWorkFlag.equals("1")) {
                day_is_selected = true;
                Util.setDrowableLeft(mBaseContext, day, R.mipmap.img_day_selected);
                day.setTextColor(getResources().getColor(R.color.new_text_gray_deep));
            } else {
                day_is_selected = false;
                Util.setDrowableLeft(mBaseContext, day, R.mipmap.img_time_unselct);
                day.setTextColor(getResources().getColor(R.color.text_gray));
            }


            if (blackWorkFlag.equals("1")) {
                night_is_selected = true;
                night.setTextColor(getResources().getColor(R.color.new_text_gray_deep));
                Util.setDrowableLeft(mBaseContext, night, R.mipmap.img_day_selected);

            } else {
                night_is_selected = false;
                night.setTextColor(getResources().getColor(R.color.text_gray));
                Util.setDrowableLeft(mBaseContext, night, R.mipmap.img_time_unselct);
            }
        } else {//从职位实体读取
            // Entity branch: concatenating each getter result with an empty string turns it into
            // its string form, so the same string comparisons as in the other branch apply.
            entity = (PostEntity) getIntent().getSerializableExtra("entity");
            whiteWorkFlag = entity.getWhiteWorkFlag() + "";
            blackWorkFlag = entity.getBlackWorkFlag() + "";

            // The same defaults and ":" splitting as in the Intent branch, now fed by the entity's
            // getters.
            String startTime = entity.getWhiteWorkTimeStart();
            if (TextUtils.isEmpty(startTime)) {
                start_hour = "09";
                start_min = "00";
            } else {
                start_hour = startTime.split(":")[0];
                start_min = startTime.split(":")[1];
            }
            String endTime = entity.getWhiteWorkTimeEnd();
            if (TextUtils.isEmpty(endTime)) {
                end_hour = "18";
                end_min = "00";
            } else {
                end_hour = endTime.split(":")[0];
                end_min = endTime.split(":")[1];
            }
            time_textViews[2].setText(start_hour + ":" + start_min);
            time_textViews[3].setText(end_hour + ":" + end_min);

            String blackWorkTimeEnd = entity.getBlackWorkTimeEnd();
            String blackWorkTimeStart = entity.getBlackWorkTimeStart();
            if (TextUtils.isEmpty(blackWorkTimeStart)) {
                night_start_hour = "18";
                night_start_min = "00";
            } else {
                night_start_hour = blackWorkTimeStart.split(":")[0];
                night_start_min = blackWorkTimeStart.split(":")[1];
            }
            if (TextUtils.isEmpty(blackWorkTimeEnd)) {
                night_end_hour = "24";
                night_end_min = "00";
            } else {
                night_end_hour = blackWorkTimeEnd.split(":")[0];
                night_end_min = blackWorkTimeEnd.split(":")[1];
            }
            time_textViews[4].setText(night_start_hour + ":" + night_start_min);
            time_textViews[5].setText(night_end_hour + ":" + night_end_min);
            // workDateType is converted the same way and must come out as "1", "2" or "3" for a
            // category to be highlighted below.
            workDateType = entity.getWorkDateType() + "";

            String workDateEnd = entity.getWorkDateEnd();
            String workDateStart = entity.getWorkDateStart();
            if (TextUtils.isEmpty(workDateStart)) {
                start_year = time.year + "";
                // Month and day are padded to two digits, so March 5 gives "03" and "05".
                start_month = (time.month + 1) < 10 ? "0" + (time.month + 1) : "" + (time.month + 1);
                day_satrt = time.monthDay < 10 ? "0" + time.monthDay : time.monthDay + "";
            } else {
                start_year = workDateStart.split("\\.")[0];
                start_month = workDateStart.split("\\.")[1];
                day_satrt = workDateStart.split("\\.")[2];
            }
            if (TextUtils.isEmpty(workDateEnd)) {
                end_year = time.year + "";
                end_month = (time.month + 1) < 10 ? "0" + (time.month + 1) : "" + (time.month + 1);
                day_end = time.monthDay < 10 ? "0" + time.monthDay : time.monthDay + "";
            } else {
                end_year = workDateEnd.split("\\.")[0];
                end_month = workDateEnd.split("\\.")[1];
                day_end = workDateEnd.split("\\.")[2];
            }
            time_textViews[0].setText(start_year + "." + start_month + "." + day_satrt);
            time_textViews[1].setText(end_year + "." + end_month + "." + day_end);
            // As with the extras, "1" means the short-term layout and anything else the long-term
            // one.
            parttimeType = entity.getParttimeType() + "";
            if (parttimeType.equals("1")) {
                day_layout.setVisibility(View.VISIBLE);
                Util.setDrowableLeft(mBaseContext, type_short, R.mipmap.img_time_selected);
                Util.setDrowableLeft(mBaseContext, type_long, R.mipmap.img_time_unselct);
            } else {
                day_layout.setVisibility(View.GONE);
                Util.setDrowableLeft(mBaseContext, type_long, R.mipmap.img_time_selected);
                Util.setDrowableLeft(mBaseContext, type_short, R.mipmap.img_time_unselct);
            }
            if (workDateType.equals("1")) {
                setTextBg(0);
            } else if (workDateType.equals("2")) {
                setTextBg(1);
            } else if (workDateType.equals("3")) {
                setTextBg(2);
            }

            // The entity's flags set the day and night toggles exactly as the Intent flags do.
            if (whiteWorkFlag.equals("1")) {
                day_is_selected = true;
                Util.setDrowableLeft(mBaseContext, day, R.mipmap.img_day_selected);
                day.setTextColor(getResources().getColor(R.color.new_text_gray_deep));
            } else {
                day_is_selected = false;
                Util.setDrowableLeft(mBaseContext, day, R.mipmap.img_time_unselct);
                day.setTextColor(getResources().getColor(R.color.text_gray));
            }


            if (blackWorkFlag.equals("1")) {
                night_is_selected = true;
                night.setTextColor(getResources().getColor(R.color.new_text_gray_deep));
                Util.setDrowableLeft(mBaseContext, night, R.mipmap.img_day_selected);

            } else {
                night_is_selected = false;
                night.setTextColor(getResources().getColor(R.color.text_gray));
                Util.setDrowableLeft(mBaseContext, night, R.mipmap.img_time_unselct);
            }
        }
    }

    /**
     * 初始化年月日选择器
     */
    private void initDay(int type) {
        // The leap flag starts from the current year, and a year divisible by 4 sets it. This
        // method only ever sets it to true.
        int year = time.year;
        if (year % 4 == 0) {
            is_leapYear = true;
        }
        year_list.clear();
        // The year wheel runs from the current year up to 2099, because the loop stops before
        // 2100.
        for (int i = year; i < 2100; i++) {
            year_list.add(new PickerItem(i + "", i + ""));
        }
        month_list.clear();
        // Months 1 to 12 are padded to two characters, and value and label are identical, so the
        // stored month text always has the form "01" to "12".
        for (int i = 1; i < 13; i++) {
            if (i < 10) {
                month_list.add(new PickerItem("0" + i, "0" + i));
            } else {
                month_list.add(new PickerItem(i + "", i + ""));
            }
        }
        day_list.clear();
        // The day wheel starts with 31 entries whatever the month is; the month listener shortens
        // it once a month is picked.
        for (int i = 1; i < 32; i++) {
            if (i < 10) {
                day_list.add(new PickerItem("0" + i, "0" + i));
            } else {
                day_list.add(new PickerItem(i + "", i + ""));
            }
        }
        year_view.setData(year_list);
        month_view.setData(month_list);
        day_view.setData(day_list);
        // Each listener captures the type argument, so every opening of a date picker replaces the
        // listeners and decides whether the start fields (0) or the end fields (1) are written.
        year_view.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The leap flag is rederived from the chosen year. The February day list is
                // rebuilt only when the edited date's month is exactly "02". Otherwise the current list is set
                // again unchanged.
                int y = Integer.parseInt(year_list.get(position).getValue());
                // For a year divisible by 4, February gets 29 entries.
                if (y % 4 == 0) {
                    is_leapYear = true;
                    //当这个月为2月份的时候
                    if ((type == 0 ? start_month : end_month).equals("02")) {
                        day_list.clear();
                        // The bound 30 yields "01" to "29".
                        for (int i = 1; i < 30; i++) {
                            if (i < 10) {
                                day_list.add(new PickerItem("0" + i, "0" + i));
                            } else {
                                day_list.add(new PickerItem(i + "", i + ""));
                            }
                        }
                    }
                    day_view.setData(day_list);
                } else {
                    is_leapYear = false;
                    if ((type == 0 ? start_month : end_month).equals("02")) {
                        day_list.clear();
                        // The bound 29 yields "01" to "28" for a non-leap February.
                        for (int i = 1; i < 29; i++) {
                            if (i < 10) {
                                day_list.add(new PickerItem("0" + i, "0" + i));
                            } else {
                                day_list.add(new PickerItem(i + "", i + ""));
                            }
                        }
                    }
                    day_view.setData(day_list);
                }
                // Only the year field changes here, and the label is rebuilt from all three stored
                // parts of that date.
                if (type == 0) {
                    start_year = year_list.get(position).getValue();
                    time_textViews[0].setText(start_year + "." + start_month + "." + day_satrt);
                } else {
                    end_year = year_list.get(position).getValue();
                    time_textViews[1].setText(end_year + "." + end_month + "." + day_end);
                }
            }
        });
        month_view.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The stored value is padded text, so "04" parses to 4 for the switch.
                int n = Integer.parseInt(month_list.get(position).getValue());
                day_list.clear();
                // Months with 31 days get 31 entries, April, June, September and November get 30,
                // and February takes 29 or 28 from is_leapYear as last set by initDay or the year
                // listener.
                switch (n) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        // The bound 32 yields "01" to "31".
                        for (int i = 1; i < 32; i++) {
                            if (i < 10) {
                                day_list.add(new PickerItem("0" + i, "0" + i));
                            } else {
                                day_list.add(new PickerItem(i + "", i + ""));
                            }
                        }
                        break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        // The bound 31 yields "01" to "30".
                        for (int i = 1; i < 31; i++) {
                            if (i < 10) {
                                day_list.add(new PickerItem("0" + i, "0" + i));
                            } else {
                                day_list.add(new PickerItem(i + "", i + ""));
                            }
                        }
                        break;
                    case 2:
                        if (is_leapYear) {
                            for (int i = 1; i < 30; i++) {
                                if (i < 10) {
                                    day_list.add(new PickerItem("0" + i, "0" + i));
                                } else {
                                    day_list.add(new PickerItem(i + "", i + ""));
                                }
                            }
                        } else {
                            for (int i = 1; i < 29; i++) {
                                if (i < 10) {
                                    day_list.add(new PickerItem("0" + i, "0" + i));
                                } else {
                                    day_list.add(new PickerItem(i + "", i + ""));
                                }
                            }
                        }
                        break;
                }
                // The day wheel gets the rebuilt list; only the month field is stored here, and
                // the day field keeps its previous text.
                day_view.setData(day_list);
                if (type == 0) {
                    start_month = month_list.get(position).getValue();
                    time_textViews[0].setText(start_year + "." + start_month + "." + day_satrt);
                } else {
                    end_month = month_list.get(position).getValue();
                    time_textViews[1].setText(end_year + "." + end_month + "." + day_end);
                }
            }
        });
        day_view.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The position indexes whatever list the last year or month change built, and the
                // value is the padded day text.
                if (type == 0) {
                    day_satrt = day_list.get(position).getValue();
                    time_textViews[0].setText(start_year + "." + start_month + "." + day_satrt);
                } else {
                    day_end = day_list.get(position).getValue();
                    time_textViews[1].setText(end_year + "." + end_month + "." + day_end);
                }
            }
        });
    }

    /**
     * 初始化时时间选择器
     *
     * @param type 0白天开始 / 1白天结束 / 2晚上开始 / 3晚上结束
     */
    private void initTime(int type) {
        // In time mode the year wheel shows a single placeholder entry (value "0", label "选择时段"),
        // and this method sets no listener for it.
        year_list.clear();
        year_list.add(new PickerItem("0", "选择时段"));
        month_list.clear();
        // Hours run from 01 to 23; the label carries the "时" suffix, while the value is the bare
        // padded number that gets stored.
        for (int i = 1; i < 24; i++) {
            if (i < 10) {
                month_list.add(new PickerItem("0" + i, "0" + i + "时"));
            } else {
                month_list.add(new PickerItem(i + "", i + "时"));
            }
        }
        day_list.clear();
        // Minutes can only be "00" or "30", with "分" added to the labels.
        day_list.add(new PickerItem("00", "00分"));
        day_list.add(new PickerItem("30", "30分"));

        year_view.setData(year_list);
        month_view.setData(month_list);
        day_view.setData(day_list);
        // type 0 to 3 selects day start, day end, night start or night end, and the label index is
        // always type + 2.
        month_view.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                if (type == 0) {
                    start_hour = month_list.get(position).getValue();
                    time_textViews[2].setText(start_hour + ":" + start_min);
                } else if (type == 1) {
                    end_hour = month_list.get(position).getValue();
                    time_textViews[3].setText(end_hour + ":" + end_min);
                } else if (type == 2) {
                    night_start_hour = month_list.get(position).getValue();
                    time_textViews[4].setText(night_start_hour + ":" + night_start_min);
                } else if (type == 3) {
                    night_end_hour = month_list.get(position).getValue();
                    time_textViews[5].setText(night_end_hour + ":" + night_end_min);
                }
            }
        });
        // The minute listener follows the same type-to-field mapping as the hour listener,
        // updating only the minute part.
        day_view.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                if (type == 0) {
                    start_min = day_list.get(position).getValue();
                    time_textViews[2].setText(start_hour + ":" + start_min);
                } else if (type == 1) {
                    end_min = day_list.get(position).getValue();
                    time_textViews[3].setText(end_hour + ":" + end_min);
                } else if (type == 2) {
                    night_start_min = day_list.get(position).getValue();
                    time_textViews[4].setText(night_start_hour + ":" + night_start_min);
                } else if (type == 3) {
                    night_end_min = day_list.get(position).getValue();
                    time_textViews[5].setText(night_end_hour + ":" + night_end_min);
                }
            }
        });
    }

    /**
     * Looks up every view and routes all taps to onClick; initData depends on these fields being
     * set.
     */
    private void initView() {
        initTop("兼职时间", true);
        // The top bar's right button becomes the save action handled in onClick.
        comm_top_bar_right_btn.setText("保存");
        comm_top_bar_right_btn.setTextColor(getResources().getColor(R.color.txt_red));
        comm_top_bar_right_btn.setOnClickListener(this);
        type_short = (TextView) findViewById(R.id.type_short);
        type_short.setOnClickListener(this);
        type_long = (TextView) findViewById(R.id.type_long);
        type_long.setOnClickListener(this);
        day_layout = findViewById(R.id.day_layout);
        all_time = (TextView) findViewById(R.id.all_time);
        all_time.setOnClickListener(this);
        work_time = (TextView) findViewById(R.id.work_time);
        work_time.setOnClickListener(this);
        free_time = (TextView) findViewById(R.id.free_time);
        free_time.setOnClickListener(this);
        year_view = (WheelPicker) findViewById(R.id.year_view);
        month_view = (WheelPicker) findViewById(R.id.month_view);
        day_view = (WheelPicker) findViewById(R.id.day_view);
        time_view = findViewById(R.id.time_view);
        day = (TextView) findViewById(R.id.day);
        day.setOnClickListener(this);
        night = (TextView) findViewById(R.id.night);
        night.setOnClickListener(this);
        // Built in ids order, so setTextBg(i) styles the view for ids[i].
        textViews = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            textViews[i] = (TextView) findViewById(ids[i]);
            textViews[i].setOnClickListener(this);
        }
        time_textViews = new TextView[time_ids.length];
        // Every date and time label is clickable, and onClick tells them apart by view id.
        for (int i = 0; i < time_ids.length; i++) {
            time_textViews[i] = (TextView) findViewById(time_ids[i]);
            time_textViews[i].setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comm_top_bar_right_btn://保存
                // Save is blocked with a toast until at least one of the day or night ranges is
                // switched on.
                if (whiteWorkFlag.equals("0") && blackWorkFlag.equals("0")) {
                    showToastMsg("请选择至少一个工作时间段");
                    return;
                }
                // The result uses the same extra keys that initData reads in its Intent branch,
                // and dates and times are rebuilt in the dot and colon forms that initData splits.
                Intent intent = new Intent();
                intent.putExtra("parttimeType", parttimeType);
                intent.putExtra("workDateStart", start_year + "." + start_month + "." + day_satrt);
                intent.putExtra("workDateEnd", end_year + "." + end_month + "." + day_end);
                intent.putExtra("workDateType", workDateType);
                intent.putExtra("whiteWorkTimeStart", start_hour + ":" + start_min);
                intent.putExtra("whiteWorkTimeEnd", end_hour + ":" + end_min);
                intent.putExtra("blackWorkTimeStart", night_start_hour + ":" + night_start_min);
                intent.putExtra("blackWorkTimeEnd", night_end_hour + ":" + night_end_min);
                intent.putExtra("blackWorkFlag", blackWorkFlag);
                intent.putExtra("whiteWorkFlag", whiteWorkFlag);
                // The result is set before finish so the calling activity receives it with
                // RESULT_OK.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            // Short term is stored as "1" and shows day_layout; long term below is stored as "2"
            // and hides it.
            case R.id.type_short://短期兼职
                parttimeType = "1";
                day_layout.setVisibility(View.VISIBLE);
                Util.setDrowableLeft(mBaseContext, type_short, R.mipmap.img_time_selected);
                Util.setDrowableLeft(mBaseContext, type_long, R.mipmap.img_time_unselct);
                break;
            case R.id.type_long://长期兼职
                parttimeType = "2";
                day_layout.setVisibility(View.GONE);
                Util.setDrowableLeft(mBaseContext, type_long, R.mipmap.img_time_selected);
                Util.setDrowableLeft(mBaseContext, type_short, R.mipmap.img_time_unselct);
                break;
            // Each category view stores its workDateType and highlights itself at index
            // workDateType minus one.
            case R.id.all_time:
                workDateType = "1";
                setTextBg(0);
                break;
            case R.id.work_time:
                workDateType = "2";
                setTextBg(1);
                break;
            case R.id.free_time:
                workDateType = "3";
                setTextBg(2);
                break;
            // Date labels show the picker container, highlight their own label and load the date
            // wheels for the start (0) or end (1) fields.
            case R.id.start_day:
                time_view.setVisibility(View.VISIBLE);
                setBaground(0);
                initDay(0);
                break;
            case R.id.end_day:
                time_view.setVisibility(View.VISIBLE);
                initDay(1);
                setBaground(1);
                break;
            // Day time labels load the hour and minute wheels for types 0 and 1 and highlight
            // labels 2 and 3.
            case R.id.start_time:
                time_view.setVisibility(View.VISIBLE);
                initTime(0);
                setBaground(2);
                break;
            case R.id.end_time:
                time_view.setVisibility(View.VISIBLE);
                initTime(1);
                setBaground(3);
                break;
            case R.id.day://白天时间
                // The boolean and the string flag flip together, so the flag read by save always
                // matches what the toggle shows.
                day_is_selected = !day_is_selected;
                if (day_is_selected) {
                    Util.setDrowableLeft(mBaseContext, day, R.mipmap.img_day_selected);
                    whiteWorkFlag = "1";
                    day.setTextColor(getResources().getColor(R.color.new_text_gray_deep));
                } else {
                    Util.setDrowableLeft(mBaseContext, day, R.mipmap.img_time_unselct);
                    whiteWorkFlag = "0";
                    day.setTextColor(getResources().getColor(R.color.text_gray));
                }
                break;
            case R.id.night://晚上时间
                // The night toggle flips the same way and drives blackWorkFlag.
                night_is_selected = !night_is_selected;
                if (night_is_selected) {
                    blackWorkFlag = "1";
                    night.setTextColor(getResources().getColor(R.color.new_text_gray_deep));
                    Util.setDrowableLeft(mBaseContext, night, R.mipmap.img_day_selected);

                } else {
                    blackWorkFlag = "0";
                    night.setTextColor(getResources().getColor(R.color.text_gray));
                    Util.setDrowableLeft(mBaseContext, night, R.mipmap.img_time_unselct);

                }
                break;
            // Night time labels reload the wheels for types 2 and 3 and highlight labels 4 and 5;
            // these branches do not change time_view visibility.
            case R.id.night_start_time:
                initTime(2);
                setBaground(4);
                break;
            case R.id.night_end_time:
                initTime(3);
                setBaground(5);
                break;
        }
    }

    /**
     * 设置控件是否被选中
     *
     * @param n 第几个应该被选中
     */
    private void setTextBg(int n) {
        // The chosen view gets white text on the red colour, and every other view gets gray text
        // on select_white_rang; an n outside 0 to 2 leaves all three unselected.
        for (int i = 0; i < ids.length; i++) {
            if (i == n) {
                textViews[i].setTextColor(getResources().getColor(R.color.white));
                textViews[i].setBackgroundResource(R.color.txt_red);
            } else {
                textViews[i].setTextColor(getResources().getColor(R.color.text_gray));
                textViews[i].setBackgroundResource(R.drawable.select_white_rang);
            }
        }
    }

    /**
     * Only label n gets the btn_date_selected drawable, and the other five labels go back to the
     * plain activity background colour.
     */
    private void setBaground(int n) {
        for (int i = 0; i < time_ids.length; i++) {
            if (i == n) {
                time_textViews[i].setBackgroundResource(R.drawable.btn_date_selected);
            } else {
                time_textViews[i].setBackgroundColor(getResources().getColor(R.color.common_activity_bg));
            }
        }
    }
}
