/*
 * Shows one job posting to the employer who owns it and lets them open or close it, edit it, share
 * it, and open the lists of contacts and resume viewers. onCreate reads posId, flag and workType
 * from the intent, binds the views, and calls initData, which posts to the position-detail
 * endpoint. On code 0, initData fills the shared PostEntity and the screen, picking the part-time
 * or full-time layout by workType and the status banner by posStatus. onClick branches on that
 * same posStatus to call updatePosTask or openPos, whose success paths write preferences, post an
 * UpdatePosEent and call initData again. onCreate registers with EventBus and onDestroy
 * unregisters and nulls context, which several callback paths check before going on.
 */
package shenzhen.com.cn.company;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lihang.ShadowLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.HashMap;


import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.ShareUtil;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.company.event.UpdatePosEent;
import shenzhen.com.cn.dao.PublishPosDao;
import shenzhen.com.cn.user.entity.NewVipEntity;
import shenzhen.com.cn.user.entity.PostEntity;

import zhipin.com.cn.view.AutomaticWrapLayout;

/**
 * #职位详情
 */
public class PostEditActivity extends BaseActivity implements View.OnClickListener {
    private TextView pos_statue_tit;
    private ImageView pos_statue_img, pos_statue_img1;
    /**
     * mShadowLayout is the banner for statuses "3", "4" and "5"; lay_date is the date card shown
     * for status "1", and for status "2" when a valid date is present.
     */
    private ShadowLayout mShadowLayout, lay_date;

    private TextView item_pos_name, item_pos_degree, item_pos_city, item_pos_year, pos_statue_msg;
    private AutomaticWrapLayout wel;
    private View wel_item;
    private TextView pos_statement;
    private TextView pos_edit_view;
    private View pos_statement_layout, lay_open_pos, partView;
    /**
     * Both counts are capped in the text, so any value above 999 is shown as "999+人".
     */
    private TextView contact_count, tv_date_tit, see_count;//沟通简历数，查看简历数

    /**
     * pos_is_hidden is selected for status "2" and for every status other than "1", and unselected
     * for "1".
     */
    private ImageView pos_is_hidden, comm_top_bar_right_btn;//关闭职位
    private TextView txt_statu, tv_date, tv_salary_unit, tv_settle_style, tv_pos_type, tv_time, tv_work_time, tv_work, tv_open_pos;
    private TextView salary_txt, comm_top_bar_mid_text;

    /**
     * 传参 -获取职位详情
     */
    private String posId, posName, userName, companyShortName, postName;

    /**
     * Filled by initData from the detail response and passed whole to the edit and share screens;
     * its posStatus string drives onClick and showShareToast.
     */
    private PostEntity entity = new PostEntity();

    /**
     * Keeps the full duty text so TextClick can swap the truncated preview back to the whole text.
     */
    private String postDuty = "";
    /**
     * Seeded from the intent (default 0) and overwritten by each detail response; initData treats
     * 2 as part-time, while the edit button opens the full-time editor only for 1, so 0 and 2 both
     * open the part-time editor.
     */
    private int workType;
    /**
     * When the intent passes 1, the share flow is started after each successful detail load,
     * including reloads.
     */
    private int flag = 0;
    /**
     * Set to this in onCreate and nulled in onDestroy; network callbacks test it to stop work for
     * a destroyed screen.
     */
    private Activity context;
    /**
     * The close-confirmation dialog; showToastDiaolg replaces it with a new instance on each call.
     */
    private ResumeToastDialog dialog1;
    private boolean is_show = false;

    /**
     * Clickable span placed over the trailing "查看全部" of a truncated duty text; it draws in the
     * salary color without underline, and a tap replaces the preview with the full postDuty as
     * plain text, so the link disappears.
     */
    class TextClick extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.color_salary));    //设置颜色
            ds.setUnderlineText(false);        //设置下划线
        }

        @Override
        public void onClick(View widget) {
            pos_statement.setText(postDuty);
        }
    }

    /**
     * Loads the posting detail and renders it; the callback updates views directly, so initViews
     * must have run first. A raw body of "0" shows a fetch-failed toast, a JSON error shows a
     * parse-failed toast, any other non-zero code changes nothing, and a network failure only
     * hides the progress dialog.
     */
    private void initData() {
        showProgressDialog(context, "正在查询");
        HashMap<String, String> map = new HashMap<>();
        //取uid
        String bossId = UserPrefs.read(context, 2);
        map.put("userId", bossId);
        map.put("bossId", bossId);
        map.put("posId", posId);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/position/getPositionDetail.do", map, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                final String result = obj.toString();
                hideProgressDialog();
                // A raw response of exactly "0" is handled as a failure before any JSON parsing is
                // tried.
                if (!"0".equals(result)) {
                    try {
                        JSONObject jobject1 = new JSONObject(result);
                        // 返回码
                        int code = jobject1.getInt("code");
                        // Only code 0 updates the screen; any other code leaves the previous
                        // content and shows no message.
                        if (code == 0) {
                            JSONObject jobject2 = jobject1.getJSONObject("data");

                            //某一个职位 职位id
                            final String posId = jobject2.getString("posId");
                            //职位类别ID
                            String postTypeId = jobject2.getString("postTypeId");
                            //职位类别名
                            String postTypeName = jobject2.getString("postTypeName");
                            // Stored in the field because the share texts build their sentences
                            // from it.
                            postName = jobject2.getString("postName");

                            // 最低薪资
                            String latestSalary = jobject2.getString("latestSalary");
                            // 最高薪资
                            String highestSalary = jobject2.getString("highestSalary");

                            //要求工作年限
                            String workYearRan = jobject2.getString("workYearRan");

                            //要求学历
                            String degreeId = jobject2.getString("degreeId");
                            String degreeName = jobject2.getString("degreeName");

                            //城市id
                            String cityId = jobject2.getString("cityId");
                            //城市名
                            String cityName = jobject2.getString("cityName");

                            postDuty = jobject2.getString("postDuty");

                            //公司信息
                            JSONObject MyCompanyInfo = jobject2.getJSONObject("myCompanyDTO");
                            //公司简称
                            companyShortName = MyCompanyInfo.getString("companyShortName");
                            //公司标签
                            String companyLables = MyCompanyInfo.getString("companyLables");

                            // The user object is nested inside the company object, not directly in
                            // data.
                            JSONObject bossinfo = MyCompanyInfo.getJSONObject("myUsers");

                            String userPhoto = bossinfo.getString("userPhoto");

                            // 沟通人数
                            int easemobUserCount = jobject2.getInt("easemobUserCount");

                            // Example: 1200 gives "999+人", while 999 gives "999人".
                            if (easemobUserCount > 999) {
                                contact_count.setText("999+人");
                            } else {
                                contact_count.setText(easemobUserCount + "人");
                            }


                            //查看简历数
                            int viewedCount = jobject2.getInt("viewedCount");
                            if (viewedCount > 999) {
                                see_count.setText("999+人");
                            } else {
                                see_count.setText(viewedCount + "人");
                            }
                            //用户名
                            userName = bossinfo.getString("userName");

                            entity.setPostTypeId(postTypeId);

                            entity.setPosTypename(postTypeName);

                            entity.setPosName(postName);

                            entity.setPosId(posId);

                            entity.setLatestSalary(latestSalary);

                            entity.setHighestSalary(highestSalary);

                            // The entity keeps both the display text built by CommonUtils and the
                            // raw workYearRan value as the id.
                            entity.setWorkYear(CommonUtils.initWorkYearByPos(workYearRan));
                            entity.setWorkYearId(workYearRan);

                            entity.setDegreeId(degreeId);
                            entity.setDegreeName(degreeName);

                            entity.setCityId(cityId);
                            entity.setCityName(cityName);

                            entity.setPostDuty(postDuty);

                            // Status stays a string and is compared with the literals "1" to "6"
                            // below and in onClick and showShareToast.
                            entity.setPosStatus(jobject2.getString("posStatus"));

                            // A checkReason of the text "null" is skipped, so the entity's reason
                            // is only set when the server sends real text.
                            if (!"null".equals(jobject2.getString("checkReason"))) {
                                entity.setReason(jobject2.getString("checkReason"));
                            }

                            // The assignment updates the field and the entity at once; the value 2
                            // selects the part-time layout and shows partView.
                            entity.setWorkType(workType = jobject2.getInt("workType"));
                            if (workType == 2) {

                                // Every part-time key is required: one missing or mistyped key
                                // throws into the catch below, after the earlier views have
                                // already been updated.
                                entity.setJobsortId(jobject2.getString("jobsortId"));
                                entity.setJobsortIdName(jobject2.getString("jobsortIdName"));
                                entity.setSalaryPt(jobject2.getString("salaryPt"));
                                entity.setSalaryPtUnitName(jobject2.getString("salaryPtUnitName"));
                                entity.setSalaryPtUnit(jobject2.getInt("salaryPtUnit"));
                                entity.setSettleStyle(jobject2.getInt("settleStyle"));
                                entity.setSettleStyleName(jobject2.getString("settleStyleName"));
                                entity.setParttimeType(jobject2.getInt("parttimeType"));
                                entity.setParttimeTypeName(jobject2.getString("parttimeTypeName"));
                                entity.setWhiteWorkFlag(jobject2.getInt("whiteWorkFlag"));
                                entity.setWhiteWorkTimeEnd(jobject2.getString("whiteWorkTimeEnd"));
                                entity.setWhiteWorkTimeStart(jobject2.getString("whiteWorkTimeStart"));
                                entity.setWorkDateEnd(jobject2.getString("workDateEnd"));
                                entity.setWorkDateType(jobject2.getInt("workDateType"));
                                entity.setWorkDateStart(jobject2.getString("workDateStart"));
                                entity.setWorkDateTypeName(jobject2.getString("workDateTypeName"));
                                entity.setWorkType(jobject2.getInt("workType"));
                                entity.setWorkTypeName(jobject2.getString("workTypeName"));
                                entity.setBlackWorkFlag(jobject2.getInt("blackWorkFlag"));
                                entity.setBlackWorkTimeEnd(jobject2.getString("blackWorkTimeEnd"));
                                entity.setBlackWorkTimeStart(jobject2.getString("blackWorkTimeStart"));
                                entity.setPeopleNum(jobject2.getInt("peopleNum"));
                                entity.setReqAgeMax(jobject2.getInt("reqAgeMax"));
                                entity.setReqAgeMin(jobject2.getInt("reqAgeMin"));
                                entity.setReqSex(jobject2.getInt("reqSex"));
                                entity.setReqSexName(jobject2.getString("reqSexName"));

                                // Part-time pay shows salaryPt as the number, with "元" plus the
                                // unit name in the separate unit view.
                                salary_txt.setText(jobject2.getString("salaryPt"));

                                item_pos_city.setText(cityName);
                                // In the part-time layout the year and degree views are reused for
                                // the sex requirement and the headcount, e.g. peopleNum 3 shows
                                // "招聘3人".
                                item_pos_year.setText(jobject2.getString("reqSexName"));
                                item_pos_degree.setText("招聘" + jobject2.getString("peopleNum") + "人");
                                tv_salary_unit.setText("元" + jobject2.getString("salaryPtUnitName"));
                                tv_settle_style.setText("结算方式：" + jobject2.getString("settleStyleName"));
                                tv_salary_unit.setVisibility(View.VISIBLE);
                                tv_pos_type.setText("职位类别：" + jobject2.getString("jobsortIdName"));
                                // parttimeType 1 shows the date range as "start-end"; any other
                                // value hides both tv_time and its label tv1.
                                if (jobject2.getInt("parttimeType") == 1) {
                                    tv_time.setText("兼职时长：" + jobject2.getString("workDateStart") + "-" + jobject2.getString("workDateEnd"));

                                } else {
                                    tv_time.setVisibility(View.GONE);
                                    findViewById(R.id.tv1).setVisibility(View.GONE);
                                }
                                tv_work_time.setText("工作时间：" + jobject2.getString("workDateTypeName"));

                                // Example: both flags 1 gives "白班<day name>  夜班<night name>";
                                // neither flag gives only the "上班时段：" prefix.
                                StringBuilder sb = new StringBuilder();
                                if (jobject2.getInt("whiteWorkFlag") == 1) {
                                    sb.append("白班" + jobject2.getString("whiteWorkTimeName") + "  ");
                                }
                                if (jobject2.getInt("blackWorkFlag") == 1) {
                                    sb.append("夜班" + jobject2.getString("blackWorkTimeName"));
                                }
                                tv_work.setText("上班时段：" + sb.toString());
                                partView.setVisibility(View.VISIBLE);
                            } else {
                                partView.setVisibility(View.GONE);
                                //最低
                                if (latestSalary.equals("0") || highestSalary.equals("0")) {
                                    salary_txt.setText("面议");
                                } else {
                                    salary_txt.setText(latestSalary + "k" + "-" + highestSalary + "k");
                                }
                                item_pos_city.setText(cityName);
                                item_pos_year.setText(CommonUtils.initWorkYearByPos(workYearRan));
                                item_pos_degree.setText(degreeName);
                            }
                            //公司标签
                            if (!"null".equals(companyLables.trim())) {
                                initWel(companyLables);
                            }

                            item_pos_name.setText(postName);

                            // && binds tighter than ||, so the section shows when the duty has
                            // real text or the labels have real text.
                            if (!"".equals(postDuty) && !"null".equals(postDuty) || (!"null".equals(companyLables) && !"".equals(companyLables))) {
                                pos_statement_layout.setVisibility(View.VISIBLE);
                            } else {
                                pos_statement_layout.setVisibility(View.GONE);
                            }


                            if ("".equals(postDuty) || "null".equals(postDuty)) {
                                pos_statement.setVisibility(View.GONE);
                            } else {
                                pos_statement.setVisibility(View.VISIBLE);
                            }

                            // Example: a 200-character duty becomes its first 150 characters plus
                            // "...查看全部", 157 characters in all, and the span covers characters 153
                            // to 157, the four "查看全部" characters.
                            if (postDuty.length() > 150) {
                                String tiemp = postDuty.substring(0, 150) + "...查看全部";
                                SpannableString sp1 = new SpannableString(tiemp);

                                //点击事件对sp1使用
                                pos_statement.setMovementMethod(LinkMovementMethod.getInstance());
                                sp1.setSpan(new TextClick(), tiemp.length() - 4, tiemp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                pos_statement.setText(sp1);
                            } else {
                                pos_statement.setText(postDuty);
                            }

                            // Once onDestroy has run, the status section and the automatic share
                            // are skipped, though the views above were already set.
                            if (context == null) {
                                return;
                            }

                            // Resets the shared status views before branching, so a reload after a
                            // status change does not keep the previous state's date card or
                            // banner.
                            tv_open_pos.setVisibility(View.VISIBLE);
                            lay_open_pos.setVisibility(View.GONE);
                            mShadowLayout.setVisibility(View.GONE);
                            txt_statu.setText("已公开");
                            lay_date.setVisibility(View.GONE);

                            // Status "2" is shown as recruiting, with the button reading "关闭职位"
                            // and the toggle selected.
                            if ("2".equals(entity.getPosStatus())) {
                                findViewById(R.id.lay_pos_statue).setVisibility(View.GONE);
                                //关闭职位
                                tv_open_pos.setVisibility(View.VISIBLE);
                                tv_open_pos.setText("关闭职位");
                                pos_is_hidden.setSelected(true);

                                // validDate is read as epoch milliseconds and formatted as
                                // yyyy-MM-dd; the text "null" means there is no date and the card
                                // stays hidden.
                                if (jobject2.getString("validDate") != null && !jobject2.getString("validDate").equals("null")) {
                                    lay_date.setVisibility(View.VISIBLE);
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    String d = sdf.format(jobject2.getLong("validDate"));
                                    tv_date.setText("招聘有效时间：" + d);
                                    tv_date_tit.setText("职位·招聘中");
                                    pos_statue_img1.setImageResource(R.drawable.ic_pos_open);
                                    lay_date.setLayoutBackground(getColor(R.color.white));
                                }
                            } else if ("1".equals(entity.getPosStatus())) {
                                findViewById(R.id.lay_pos_statue).setVisibility(View.GONE);
                                //开启职位
                                tv_open_pos.setText("公开职位");
                                tv_open_pos.setVisibility(View.VISIBLE);
                                pos_is_hidden.setSelected(false);
                                txt_statu.setText("已隐藏，找牛人记得公开");
                                lay_date.setVisibility(View.VISIBLE);
                                tv_date.setText("已关闭，找牛人记得公开");
                                tv_date_tit.setText("职位·已关闭");
                                pos_statue_img1.setImageResource(R.drawable.ic_pos_close);
                                lay_date.setLayoutBackground(getColor(R.color.colorF6));

                            } else {
                                findViewById(R.id.lay_pos_statue).setVisibility(View.GONE);
                                //开启职位
                                tv_open_pos.setText("公开职位");
                                pos_is_hidden.setSelected(true);
                                if ("3".equals(entity.getPosStatus())) {
                                    mShadowLayout.setVisibility(View.VISIBLE);
                                    pos_statue_tit.setText("发布职位·审核不通过");
                                    pos_statue_msg.setText("您的职位因" + entity.getReason() + "审核不通过");
                                    pos_statue_tit.setTextColor(Color.parseColor("#ff3d00"));
                                    pos_statue_msg.setTextColor(Color.parseColor("#ffff3d00"));
                                    pos_statue_img.setImageResource(R.drawable.ic_pos_off);
                                } else if ("4".equals(entity.getPosStatus())) {
                                    mShadowLayout.setVisibility(View.VISIBLE);
                                    pos_statue_tit.setText("发布职位·已冻结");
                                    pos_statue_msg.setVisibility(View.GONE);
                                    pos_statue_tit.setTextColor(Color.parseColor("#3AACFF"));
                                    mShadowLayout.setLayoutBackground(Color.parseColor("#E2F3FF"));
                                    pos_statue_img.setImageResource(R.drawable.ic_pos_cold);
                                } else if ("5".equals(entity.getPosStatus())) {
                                    mShadowLayout.setVisibility(View.VISIBLE);
                                    pos_statue_tit.setText("发布职位·被举报");
                                    pos_statue_msg.setVisibility(View.GONE);
                                    pos_statue_img.setImageResource(R.drawable.ic_pos_jubao);
                                } else if ("6".equals(entity.getPosStatus())) {
                                    lay_open_pos.setVisibility(View.GONE);
                                    //开启职位
                                    tv_open_pos.setVisibility(View.VISIBLE);
                                    tv_open_pos.setText("开放职位");
                                } else if ("0".equals(entity.getPosStatus())) {

                                }
                            }

                            // showShareToast itself refuses, with a message, unless the status is
                            // "2".
                            if (flag == 1) {
                                showShareToast();
                            }
                        }
                    } catch (JSONException e) {
                        // Any missing key or wrong type anywhere above lands here, so part of the
                        // screen may already hold new values.
                        e.printStackTrace();
                        ToastDialog.showToast(context, getString(R.string.xml_parser_failed));
                    }
                } else {
                    ToastDialog.showToast(context, getString(R.string.app_get_fail));
                }
            }

            @Override
            public void failed(Object obj) {
                // A transport failure only hides the progress dialog and shows no message.
                hideProgressDialog();
            }
        });
    }

    /**
     * Binds every view field and makes this activity the click listener for the top bar, edit,
     * contact, viewer, hide toggle, open button and VIP layout; onCreate calls it before initData
     * because the load callback writes into these fields.
     */
    private void initViews() {
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        comm_top_bar_right_btn = findViewById(R.id.comm_top_bar_right_btn);
        comm_top_bar_right_btn.setOnClickListener(this);
        comm_top_bar_mid_text = findViewById(R.id.comm_top_bar_mid_text);
        contact_count = findViewById(R.id.contact_count);
        see_count = findViewById(R.id.see_count);
        item_pos_name = findViewById(R.id.item_pos_name);
        salary_txt = findViewById(R.id.salary_txt);
        item_pos_city = findViewById(R.id.item_pos_city);
        item_pos_year = findViewById(R.id.item_pos_year);
        item_pos_degree = findViewById(R.id.item_pos_degree);
        wel = findViewById(R.id.item_com_wel);
        pos_statement = findViewById(R.id.pos_statement);
        pos_edit_view = findViewById(R.id.pos_edit_view);
        pos_edit_view.setOnClickListener(this);
        pos_statue_msg = findViewById(R.id.pos_statue_msg);
        pos_statement_layout = findViewById(R.id.pos_statement_layout);
        findViewById(R.id.contact_view).setOnClickListener(this);
        findViewById(R.id.see_view).setOnClickListener(this);

        tv_salary_unit = findViewById(R.id.tv_salary_unit);
        tv_settle_style = findViewById(R.id.tv_settle_style);
        tv_pos_type = findViewById(R.id.tv_pos_type);
        tv_time = findViewById(R.id.tv_time);
        tv_work_time = findViewById(R.id.tv_work_time);
        tv_work = findViewById(R.id.tv_work);
        // The date_view container holds all part-time rows and is shown only when workType is 2.
        partView = findViewById(R.id.date_view);

        pos_is_hidden = findViewById(R.id.pos_is_hidden);
        pos_is_hidden.setOnClickListener(this);
        tv_open_pos = findViewById(R.id.tv_open_pos);
        tv_open_pos.setOnClickListener(this);
        findViewById(R.id.lay_open_post).setOnClickListener(this);

        mShadowLayout = findViewById(R.id.mShadowLayout);
        lay_date = findViewById(R.id.lay_date);
        tv_date = findViewById(R.id.tv_date);
        tv_date_tit = findViewById(R.id.tv_date_tit);
        pos_statue_img1 = findViewById(R.id.pos_statue_img1);

        txt_statu = findViewById(R.id.txt_statu);
        pos_statue_tit = findViewById(R.id.pos_statue_tit);
        pos_statue_img = findViewById(R.id.pos_statue_img);
        lay_open_pos = findViewById(R.id.lay_open_pos);
    }

    /*
     *初始化标签组件
     */
    private void initWel(String wels) {
        wel.removeAllViews();
        if (wels.equals("")) {
            wel.setVisibility(View.GONE);
        } else {
            wel.setVisibility(View.VISIBLE);
            if (wels.contains(",")) {
                String welsList[] = wels.split(",");
                for (int i = 0; i < welsList.length; i++) {
                    // wel_item is reassigned on each pass, so after the loop it refers only to the
                    // last chip.
                    wel_item = View.inflate(this, R.layout.item_keyword, null);
                    TextView tv = wel_item.findViewById(R.id.text_left_title);
                    tv.setText(welsList[i]);
                    wel.addView(wel_item);
                }
            } else {
                wel_item = View.inflate(this, R.layout.item_keyword, null);
                TextView tv = wel_item.findViewById(R.id.text_left_title);
                tv.setText(wels);
                wel.addView(wel_item);
            }
        }
    }


    /**
     * Request code 10 is used by the edit button in onClick; on RESULT_OK the app-wide
     * position-updated flag is set and the detail is reloaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            WuerbaApplication.getInstance().setUpdatePos(true);
            //修改成功返回成功刷新头部和职位列表
            initData();
        }
    }


    /**
     * Another screen can close this one by posting an UpdatePosEent whose isUpdate() is 2; it runs
     * on the posting thread, since no threadMode is given.
     */
    @Subscribe
    public void clickEvent(UpdatePosEent event) {
        if (event.isUpdate() == 2) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.comm_top_bar_left_btn:
                finish();
                break;
            // posName comes only from the intent extras; the loaded postName is not used here.
            case R.id.see_view:// 查看简历数量
                intent = new Intent(context, SeeResumActivity.class);
                intent.putExtra("posId", posId);
                intent.putExtra("posName", posName);
                startActivity(intent);
                break;
            case R.id.contact_view: //立即沟通数量
                intent = new Intent(context, ContactListActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("posId", posId);
                startActivity(intent);
                break;
            case R.id.comm_top_bar_right_btn:
                showShareToast();
                break;
            // workType 1 opens the full-time editor, any other value the part-time one; both get
            // the entity and type 1 under request code 10, so a saved edit triggers a reload in
            // onActivityResult.
            case R.id.pos_edit_view: //编辑职位
                if (workType == 1) {
                    intent = new Intent(context, UpdatePosActivity.class);
                    intent.putExtra("entity", entity);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 10);
                } else {
                    intent = new Intent(context, UpdatePartTimePosActivity.class);
                    intent.putExtra("entity", entity);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 10);
                }
                break;
            // Status "1" requests status "6", status "2" asks for confirmation before requesting
            // "1", and all others request "1". Without a network connection nothing is sent and no
            // message is shown.
            case R.id.pos_is_hidden: //点击关闭职位
                if ("1".equals(entity.getPosStatus())) {
                    //已隐藏
                    if (CommonUtils.isNetWorkConnected(context)) {
                        showProgressDialog(context, "操作中..");
                        updatePosTask("6");
                    }
                } else if ("2".equals(entity.getPosStatus())) {
                    showToastDiaolg();
                } else {
                    if (CommonUtils.isNetWorkConnected(context)) {
                        showProgressDialog(context, "操作中..");
                        updatePosTask("1");
                    }
                }
                break;
            // Status "2" asks for confirmation before closing, and status "6" calls openPos
            // without a network check; all others request status "6" when online.
            case R.id.tv_open_pos: //开放职位
                if ("2".equals(entity.getPosStatus())) {
                    showToastDiaolg();
                } else if ("6".equals(entity.getPosStatus())) {
                    showProgressDialog(context, "操作中..");
                    openPos();
                } else {
                    if (CommonUtils.isNetWorkConnected(context)) {
                        showProgressDialog(context, "操作中..");
                        updatePosTask("6");
                    }
                }
                break;
            case R.id.lay_open_post:
                intent = new Intent(context, ComVipNewActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Posts userId and posId to the open endpoint. Code "0" runs the same refresh sequence as
     * updatePosTask, code "170" opens ComVipNewActivity, and other codes show the server's msg. A
     * JSON error is only printed, and a transport failure only hides the progress dialog.
     */
    private void openPos() {
        HashMap<String, String> map = new HashMap<>();
        //用户id
        String userId = UserPrefs.read(context, 2);
        map.put("userId", userId);
        map.put("posId", posId);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/position/open/released", map, new BaseCallBack() {
            @Override
            public void success(Object o) {
                final String result = o.toString();
                hideProgressDialog();
                try {
                    JSONObject jobject1 = new JSONObject(result);
                    // 返回码
                    String code = jobject1.getString("code");
                    // The code is read as a string here, so it is compared with "0" and "170" as
                    // text.
                    if (code.equals("0")) {
                        // If the screen was destroyed while waiting, it stops before writing
                        // preferences or reloading.
                        if (context == null) {
                            return;
                        }
                        showToastMsg("修改职位状态成功");
                        // Sets the same two preference flags that updatePosTask sets on success.
                        UserPrefs.write(context, 17, "true");
                        UserPrefs.write(context, 42, "true");
                        WuerbaApplication.getInstance().setUpdatePos(true);
                        // Tells other subscribers that a position changed; this activity's own
                        // clickEvent also receives it, and only closes the screen for the value 2.
                        EventBus.getDefault().post(new UpdatePosEent(1));
                        //刷新职位数据
                        initData();
                    } else {
                        if (code.equals("170")) {
                            Intent intent = new Intent(context, ComVipNewActivity.class);
                            startActivity(intent);
                        } else {
                            showToastMsg(jobject1.getString("msg"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object obj) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Despite its name, drawblePadding is a drawable resource id: the first drawable goes on the
     * left and the second on the right, and both are bounded to the first drawable's minimum width
     * and height.
     */
    private void setDrowableRight(TextView textView, int drawblePadding, int drawableRes) {
        Drawable closeDrawable = getResources().getDrawable(drawblePadding);
        Drawable smileDrawable = getResources().getDrawable(drawableRes);
        closeDrawable.setBounds(0, 0, closeDrawable.getMinimumWidth(), closeDrawable.getMinimumHeight());
        smileDrawable.setBounds(0, 0, closeDrawable.getMinimumWidth(), closeDrawable.getMinimumHeight());
        textView.setCompoundDrawables(closeDrawable, null, smileDrawable, null);
    }

    /**
     * #分享职位
     */
    private void showShareToast() {
        // Sharing is only allowed for status "2"; the check uses the loaded entity, so it also
        // refuses before the first successful load.
        if (!"2".equals(entity.getPosStatus())) {
            showToastMsg("开放中的职位才可以分享哦~");
            return;
        }
        // Uses the entity's workType: 1 opens the share-preview screen with the entity, and
        // anything else opens the ShareUtil chooser with the texts built below.
        if (entity.getWorkType() == 1) {
            Intent intent = new Intent(context, SharePosShowActivity.class);
            intent.putExtra("entity", entity);
            startActivity(intent);
        } else {
            // The share image is the stored value under key 13, or the logo_url resource when that
            // stored value is empty.
            String url = "".equals(UserPrefs.read(context, 13)) ? getString(R.string.logo_url) : UserPrefs.read(context, 13);
            UserPrefs.write(context, 28, "position");
            new ShareUtil(context, setShareContent(), setShareDesc(), setSinaContent(), getShareUrl(), url).showChooseDialog();
        }
    }

    /**
     * Builds the share title in the form "【app name】<company short name><user name>，正在招聘<post
     * name>职位…", from fields set by initData.
     */
    private String setShareContent() {
        return "【" + getString(R.string.app_name) + "】" + companyShortName + userName + "，正在招聘" + postName + "职位，来" + getString(R.string.app_name) + "，我们直接聊";
    }

    private String setShareDesc() {
        return "如果一份简历写不尽你的才华，来" + getString(R.string.app_name) + "，我们直接聊！";
    }

    /**
     * Same sentence as setShareContent, followed by "更多详情点击：" and the share URL, so the link is
     * part of the text itself.
     */
    private String setSinaContent() {
        return "【" + getString(R.string.app_name) + "】" + companyShortName + userName + "，正在招聘" + postName + "职位，来" + getString(R.string.app_name) + "，我们直接聊，更多详情点击：" + getShareUrl();
    }

    /**
     * The stored value under key 2 fills both userId and shareId, and posId comes from the intent
     * field.
     */
    private String getShareUrl() {
        return "http://api.example/position/getPositionInfoDetailByShareNewII.do?userId=" + UserPrefs.read(context, 2)
                + "&posId=" + posId + "&shareId=" + UserPrefs.read(context, 2) + "&appType=SZ";
    }

    /**
     * Any NewVipEntity posted on the bus reloads the detail on the main thread; the parameter
     * shadows the entity field and is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPosEvent(NewVipEntity entity) {
        initData();
    }

    /**
     * Confirms closing the posting; confirm requests status "1" when online, and both buttons
     * dismiss the dialog.
     */
    private void showToastDiaolg() {
        dialog1 = new ResumeToastDialog(context, "温馨提示", "是否确认关闭，关闭后该职位不再享有开放权益", "确定", "取消");
        dialog1.show();
        dialog1.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                if (CommonUtils.isNetWorkConnected(context)) {
                    showProgressDialog(context, "操作中..");
                    updatePosTask("1");
                }
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            }

            @Override
            public void doCancel() {
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            }
        });
    }

    /**
     * Sends the target status through PublishPosDao, with the single posId under the key posIds.
     * Callers show a progress dialog first, and both callbacks hide it. A raw "0" body is ignored
     * silently, code "0" runs the refresh sequence, other codes show the server's msg, and JSON
     * errors are only printed.
     */
    private void updatePosTask(String status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(context, 2));
        map.put("posIds", posId);
        map.put("posStatus", status);
        PublishPosDao.updatePosTask(1, "http://api.example/position/updatePositionPosStatus.do", map, new BaseCallBack() {
            @Override
            public void success(Object object) {
                final String result = object.toString();
                hideProgressDialog();
                // Unlike initData, a raw "0" here gives no toast at all.
                if (!"0".equals(result)) {
                    try {
                        JSONObject jobject1 = new JSONObject(result);
                        // 返回码
                        String code = jobject1.getString("code");
                        if (code.equals("0")) {
                            // If the screen was destroyed while the request ran, it stops before
                            // the toast, the preference writes and the reload.
                            if (context == null) {
                                return;
                            }
                            showToastMsg("修改职位状态成功");
                            UserPrefs.write(context, 17, "true");
                            UserPrefs.write(context, 42, "true");
                            WuerbaApplication.getInstance().setUpdatePos(true);
                            // Same notify and reload sequence as openPos, so list screens and this
                            // detail stay in step after a status change.
                            EventBus.getDefault().post(new UpdatePosEent(1));
                            //刷新职位数据
                            initData();
                        } else {
                            showToastMsg(jobject1.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failed(Object object) {
                hideProgressDialog();
            }
        });
    }

    /**
     * The order matters: layout, then context, extras and views, all before initData uses them.
     * The first load runs only when a network is available; otherwise the screen keeps its layout
     * defaults until a result or event triggers a reload.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_edit_ui);
        context = this;
        if (getIntent() != null && getIntent().getExtras() != null) {
            posId = getIntent().getStringExtra("posId");
            posName = getIntent().getStringExtra("posName");
            flag = getIntent().getIntExtra("flag", 0);
            workType = getIntent().getIntExtra("workType", 0);
        }
        initViews();
        //获取网络状态
        if (CommonUtils.isNetWorkConnected(context)) {
            initData();
        }
        // Registration comes after the first request starts; both @Subscribe handlers can reload
        // or close this screen once registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling context makes the pending network callbacks stop at their context checks instead
        // of continuing for a destroyed activity.
        context = null;
        hideProgressDialog();
        // Unregistering stops bus events from reaching this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
