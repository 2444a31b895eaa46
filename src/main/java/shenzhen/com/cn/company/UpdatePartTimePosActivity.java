/*
 * Lets a company user publish a new part-time position or edit an existing one, and saves, deletes
 * and checks posting permission through HTTP POST calls. onCreate binds the form in initViews,
 * then initData picks a mode from the "type" extra: 1 fills the form from a passed PostEntity, 2
 * loads the post by posId from the server, and any other value starts a blank form with the
 * company or application city. Every mode ends with the permission check in getAuth. Text views
 * show display names while their tags hold the codes that saveData sends, and the work schedule
 * lives in string fields set by initData, loadData or the schedule screen's result. Child screens
 * for category, schedule and description report back through onActivityResult, while bottom sheets
 * and pickers are opened for sex, salary unit, settlement, age and city.
 */
package shenzhen.com.cn.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import manager.AppManager;
import picker.PickerItem;
import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.PickCityUtil;
import shenzhen.com.cn.common.util.PostCatePopupWindow;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.company.event.UpdatePosEent;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.activity.PartPoscateActivity;
import shenzhen.com.cn.user.entity.CityEntity;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.PostEntity;

import zhipin.com.cn.view.WheelPicker;

/**
 * 更新兼职职位界面
 */
public class UpdatePartTimePosActivity extends BaseActivity implements android.view.View.OnClickListener {
    private TextView comm_top_bar_mid_text;

    /**
     * 职位类别
     */
    private TextView pos_cate_txt;
    /**
     * 职位名称
     */
    private EditText pos_name_txt;
    /**
     * 薪资
     */
    private EditText salary_txt;
    /**
     * 薪资结算
     */
    private TextView salary_settlement_txt;
    /**
     * 性别
     */
    private TextView sex_txt;
    /**
     * 工作城市
     */
    private TextView work_city_txt;

    /**
     * Shows the salary unit name; its tag holds the unit code that saveData sends as salaryPtUnit,
     * starting as "1" with the text 小时.
     */
    private TextView salary_type_txt;
    private LinearLayout pos_cate_view;
    private TextView time_xt;

    /**
     * 编辑职位描述
     */
    private TextView job_edit_txt;
    /**
     * Category popup, dismissed and cleared in onDestroy if it was ever set.
     */
    private PostCatePopupWindow postCatePopupWindow;
    /**
     * The single bottom sheet in use; each sex, unit, settlement or age pick replaces it with a
     * new one, and onDestroy dismisses the last one.
     */
    private BottomView bottomView;
    private EditText people_num_xt;
    private TextView age_txt;
    private int REQUEST_FOR_SALARY = 0x00;

    /**
     * Screen mode read from the intent: 1 edits the passed entity, 2 edits a post loaded by posId,
     * and any other value creates a new post.
     */
    private int type = 0;
    /**
     * Stays empty for a new post until a successful save reads the new id from the response;
     * getAuth sends it only when it is not empty.
     */
    private String posId = "";
    private Activity context;
    /**
     * When this is 2, a successful new save returns the posId to the caller with result code 100
     * instead of opening ManagerPostActivity.
     */
    private int from = 0;
    private int first = 0;
    private TextView pos_delete_view;
    private List<String> list = new ArrayList<>();
    private int click_num = 0;
    /**
     * Category id kept in step with pos_cate_txt's tag and passed to the description screen so it
     * can work with the chosen category.
     */
    private String jobsortId = "";
    /**
     * Age bounds are held as strings because saveData sends them as-is and toSelectAge matches
     * them against the wheel values; empty until an edit loads them or the user picks.
     */
    private String reqAgeMin = "";
    private String reqAgeMax = "";
    /**
     * Set to 1 by auth codes 170 and 180; initDialog's cancel action then opens ComVipNewActivity
     * instead of CompanyVIPActivity.
     */
    private int flag = 0;


    /**
     * Post being edited: from the intent in mode 1, or created empty in mode 2 and filled by
     * loadData; it is passed to the schedule screen whenever type is not 0.
     */
    private PostEntity entity;

    /**
     * Deletes the given posts on the server; is_delete goes true before the request and back to
     * false in both callbacks, so onClick can refuse a second tap while one is in flight.
     */
    private void deleteTask(String posIds) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(context, 2));
        map.put("posIds", posIds);
        is_delete = true;
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.recruit.example/position/deletePosition.do", map, new BaseCallBack() {

            @Override
            public void success(Object object) {
                is_delete = false;
                String response = object.toString();
                hideProgressDialog();
                try {
                    JSONObject jo = new JSONObject(response);
                    // Only code "0" counts as success: it posts UpdatePosEent(2) on EventBus, sets
                    // the same two preference flags that a successful save sets, and closes the
                    // screen; other codes show the server's msg.
                    if (jo.getString("code").equals("0")) {
                        showToastMsg("删除职位成功");
                        EventBus.getDefault().post(new UpdatePosEent(2));
                        UserPrefs.write(context, 17, "true");
                        UserPrefs.write(context, 42, "true");
                        finish();
                    } else {
                        showToastMsg(jo.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object object) {
                is_delete = false;
            }

        });
    }

    /**
     * 获取认证状态
     */

    private void getAuth() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(context, 2));
        map.put("workType", "1");
        if (!posId.equals("")) {
            map.put("posId", posId);
        }

        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.recruit.example/position/new/check/publish/auth", map, new BaseCallBack() {

            @Override
            public void success(Object object) {
                String response = object.toString();
                try {
                    JSONObject jo = new JSONObject(response);
                    int code = jo.getInt("code");
                    switch (code) {
                        case 1:
                            showToastMsg(jo.getString("msg"));
                            break;
                        // Code 100 shows a single-button notice and also makes the save button
                        // unclickable for the rest of this screen's life.
                        case 100:
                            showToastDialog(jo.getString("msg"));
                            saveBtn.setClickable(false);
                            break;
                        // Codes 150 and 140 both offer a jump to ConmpanyNewDataActivity through
                        // showNotice with type 0.
                        case 150:
                            showNotice(0, jo.getString("msg"));
                            break;
                        case 160:
                            initDialog(jo.getString("msg"), 0);
                            break;
                        case 140:
                            showNotice(0, jo.getString("msg"));
                            break;
                        // Codes 170 and 180 set flag first so the VIP button in initDialog opens
                        // ComVipNewActivity; 170 uses dialog type 1 (certification) and 180 uses
                        // type 0 (VIP).
                        case 170:
                            flag = 1;
                            initDialog(jo.getString("msg"), 1);
                            break;
                        case 180:
                            flag = 1;
                            initDialog(jo.getString("msg"), 0);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object object) {

            }

        });
    }

    /**
     * Shows a non-cancelable two-button dialog; both buttons close this screen through AppManager,
     * and the cancel action first opens a VIP screen when type is 0 or the certification screen
     * otherwise.
     */
    private void initDialog(String msg, final int type) {
        final ResumeToastDialog dialog = new ResumeToastDialog(context, "提示", msg, "再看看", "马上去");
        // Showing a dialog on a finishing activity fails, so it is shown only while the activity
        // is alive; the listener is attached either way.
        if (!isFinishing()) {
            dialog.show();
        }
        dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {

            @Override
            public void doConfirm() {
                AppManager.getInstance().finishActivity(UpdatePartTimePosActivity.class);
                dialog.dismiss();
            }

            @Override
            public void doCancel() {
                if (type == 0) {
                    if (flag == 1) {
                        startActivity(new Intent(context, ComVipNewActivity.class));
                    } else {
                        startActivity(new Intent(context, CompanyVIPActivity.class));
                    }
                } else {
                    startActivity(new Intent(context, CompanyCertificationActivity.class));
                }
                AppManager.getInstance().finishActivity(UpdatePartTimePosActivity.class);
                dialog.dismiss();
            }
        });
        // Not cancelable, so the user has to choose one of the two buttons, and both of them leave
        // this screen.
        dialog.setCancelable(false);

    }

    private TextView saveBtn;
    private CompanyConfig config;
    private PickCityUtil util;

    private List<CityEntity> oneCity;
    private List<CityEntity> twoCity;
    private List<CityEntity> threeCity;

    /**
     * Called after UpdateDataUtil reports that the area data loaded; it runs getCity again so the
     * city check repeats against the application's lists.
     */
    private UpdateDataUtil.BackResquesListener listener = new UpdateDataUtil.BackResquesListener() {

        @Override
        public void success() {
            // 更新数据
            getCity();
        }
    };

    /**
     * True while a delete request is in flight.
     */
    private boolean is_delete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_part_time_pos_ui);
        // config and context must be set before initViews and initData, because initData reads the
        // company area from config and the later requests read preferences through context.
        config = CompanyConfig.getInstance();
        context = this;
        initViews();
        initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != bottomView) {
            bottomView.dismiss();
            bottomView = null;
        }
        if (null != util) {
            util.dismiss();
            util = null;
        }


        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        EventBus.getDefault().unregister(this);
        if (postCatePopupWindow != null) {
            postCatePopupWindow.dismiss();
            postCatePopupWindow = null;
        }
    }

    /**
     * Binds views and click handlers and puts defaults in place: salary unit tag "1" (小时), sex tag
     * "0" (男女不限), settlement tag "1" (日结), and the application's current city name and id.
     */
    private void initViews() {
        pos_delete_view = (TextView) findViewById(R.id.pos_delete_view);
        pos_delete_view.setOnClickListener(this);
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        comm_top_bar_mid_text.setText("发布兼职");
        // pos_cate_txt gets its tag only when a category is loaded or picked; the save handler's
        // empty-text check keeps saveData from running until then.
        pos_cate_txt = (TextView) findViewById(R.id.pos_cate_txt);
        pos_name_txt = (EditText) findViewById(R.id.pos_name_txt);
        salary_txt = (EditText) findViewById(R.id.salary_txt);
        salary_type_txt = (TextView) findViewById(R.id.salary_type_txt);
        salary_type_txt.setOnClickListener(this);
        salary_type_txt.setTag("1");
        salary_type_txt.setText("小时");
        sex_txt = (TextView) findViewById(R.id.sex_txt);
        sex_txt.setTag("0");
        sex_txt.setText("男女不限");
        work_city_txt = (TextView) findViewById(R.id.work_city_txt);
        work_city_txt.setText(WuerbaApplication.getInstance().getCityName());
        work_city_txt.setTag(WuerbaApplication.getInstance().getCityId());

        saveBtn = (TextView) findViewById(R.id.save);
        pos_cate_view = (LinearLayout) findViewById(R.id.pos_cate_view);
        salary_settlement_txt = (TextView) findViewById(R.id.salary_settlement_txt);
        salary_settlement_txt.setText("日结");
        salary_settlement_txt.setTag("1");
        time_xt = (TextView) findViewById(R.id.time_xt);
        people_num_xt = (EditText) findViewById(R.id.people_num_xt);
        age_txt = (TextView) findViewById(R.id.age_txt);
        pos_cate_view.setOnClickListener(this);
        findViewById(R.id.sex_view).setOnClickListener(this);
        findViewById(R.id.work_city_view).setOnClickListener(this);
        findViewById(R.id.salary_settlement_view)
                .setOnClickListener(this);
        findViewById(R.id.time_view).setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        findViewById(R.id.age_view).setOnClickListener(this);
        job_edit_txt = (TextView) findViewById(R.id.job_edit_txt);
        findViewById(R.id.job_edit_lay).setOnClickListener(this);
    }

    /**
     * Reads the mode extras and fills the form to match, then always calls getAuth last so the
     * permission check runs with posId already set for both edit modes.
     */
    private void initData() {
        // Any failure while reading the extras is swallowed, and the defaults (type 0, from 0)
        // stay in place.
        try {
            type = getIntent().getIntExtra("type", 0);
            from = getIntent().getIntExtra("from", 0);
            first = getIntent().getIntExtra("first", 0);
            entity = (PostEntity) getIntent().getSerializableExtra("entity");
        } catch (Exception e) {
        }
        switch (type) {
            // Edit mode from a passed entity needs a non-null "entity" extra; every field and tag
            // is copied from it, and the schedule fields are filled so a save without visiting the
            // schedule screen resends them unchanged.
            case 1:
                pos_delete_view.setVisibility(View.VISIBLE);
                posId = entity.getPosId();
                pos_cate_txt.setText(entity.getJobsortIdName());
                pos_cate_txt.setTag(entity.getJobsortId());
                jobsortId = entity.getJobsortId();
                pos_name_txt.setText(entity.getPosName());
                salary_txt.setText(entity.getSalaryPt());
                // Appending "" turns the numeric unit code into a String, so the tag can be read
                // back in saveData.
                salary_type_txt.setTag(entity.getSalaryPtUnit() + "");
                salary_type_txt.setText(entity.getSalaryPtUnitName());
                salary_settlement_txt.setText(entity.getSettleStyleName());
                salary_settlement_txt.setTag(entity.getSettleStyle());

                people_num_xt.setText(entity.getPeopleNum() + "");
                sex_txt.setText(entity.getReqSexName());
                sex_txt.setTag(entity.getReqSex());
                // Concatenating "" stores the int ages as strings, for example 18 and 35 become
                // "18" and "35", which toSelectAge later matches against the wheel values.
                reqAgeMin = entity.getReqAgeMin() + "";
                reqAgeMax = entity.getReqAgeMax() + "";
                age_txt.setText(
                        entity.getReqAgeMin() + "岁 - " + entity.getReqAgeMax()
                                + "岁");
                work_city_txt.setText(entity.getCityName());
                work_city_txt.setTag(entity.getCityId());
                job_edit_txt.setText(entity.getPostDuty());
                whiteWorkFlag = entity.getWhiteWorkFlag() + "";
                blackWorkFlag = entity.getBlackWorkFlag() + "";
                whiteWorkTimeStart = entity.getWhiteWorkTimeStart();
                whiteWorkTimeEnd = entity.getWhiteWorkTimeEnd();
                blackWorkTimeEnd = entity.getBlackWorkTimeEnd();
                blackWorkTimeStart = entity.getBlackWorkTimeStart();

                workDateType = entity.getWorkDateType() + "";
                workDateEnd = entity.getWorkDateEnd();
                workDateStart = entity.getWorkDateStart();
                parttimeType = entity.getParttimeType() + "";
                // Builds the schedule summary from the entity's names plus the day-shift hours,
                // for example "<date type name> <part-time type name> 09:00-18:00".
                time_xt.setText(entity.getWorkDateTypeName() + " " + entity.getParttimeTypeName() + " " + whiteWorkTimeStart + "-" + whiteWorkTimeEnd);
                break;
            case 2:
                // Edit-by-id mode starts with an empty entity that loadData fills once the detail
                // request returns, so the form stays at its defaults until then.
                try {
                    posId = getIntent().getStringExtra("posId");
                } catch (Exception e) {
                    posId = "";
                }
                entity = new PostEntity();
                loadData();
                break;
            default:
                // A new post uses the company's area from CompanyConfig when one is stored, and
                // falls back to the application's current city otherwise.
                if (TextUtils.isEmpty(config.getCom_area_id())) {
                    work_city_txt.setText(WuerbaApplication.getInstance().getCityName());
                    work_city_txt.setTag(WuerbaApplication.getInstance().getCityId());
                } else {
                    work_city_txt.setText(config.getCom_area());
                    work_city_txt.setTag(config.getCom_area_id());
                }

                break;
        }
        getAuth();
    }

    /**
     * 加载职位详情
     */
    private void loadData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(context, 2));
        map.put("bossId", UserPrefs.read(context, 2));
        map.put("posId", posId);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.recruit.example/position/getPositionDetail.do", map, new BaseCallBack() {

            @Override
            public void success(Object object) {
                String response = object.toString();
                try {
                    JSONObject jo = new JSONObject(response);
                    // getString and getInt throw JSONException for a missing key, which ends the
                    // copy at that point; fields set before it keep their new values and the rest
                    // keep their defaults.
                    if (jo.getInt("code") == 0) {
                        JSONObject data = jo.getJSONObject("data");
                        data.getString("posId");
                        String jobsortIdValue = data.getString("jobsortId");
                        String jobsortIdName = data.getString("jobsortIdName");
                        String postName = data.getString("postName");
                        String cityId = data.getString("cityId");
                        String cityName = data.getString("cityName");
                        String postDuty = data.getString("postDuty");
                        pos_cate_txt.setText(jobsortIdName);
                        pos_cate_txt.setTag(jobsortIdValue);
                        pos_name_txt.setText(postName);
                        String salaryPt = data.getString("salaryPt");
                        salary_txt.setText(salaryPt);
                        String salaryPtUnit = data.getString("salaryPtUnit");
                        String salaryPtUnitName = data.getString("salaryPtUnitName");
                        salary_type_txt.setText(salaryPtUnitName);
                        salary_type_txt.setTag(salaryPtUnit);
                        salary_settlement_txt.setText(data.getString("settleStyleName"));
                        salary_settlement_txt.setTag(data.getString("settleStyle"));
                        people_num_xt.setText(data.getString("peopleNum"));
                        sex_txt.setTag(data.getString("reqSex"));
                        sex_txt.setText(data.getString("reqSexName"));
                        reqAgeMin = data.getString("reqAgeMin");
                        reqAgeMax = data.getString("reqAgeMax");
                        age_txt.setText(reqAgeMin + "岁 - " + reqAgeMax + "岁");
                        work_city_txt.setText(cityName);
                        work_city_txt.setTag(cityId);
                        job_edit_txt.setText(postDuty);
                        parttimeType = data.getString("parttimeType");
                        workDateStart = data.getString("workDateStart");
                        workDateEnd = data.getString("workDateEnd");
                        workDateType = data.getString("workDateType");
                        whiteWorkFlag = data.getString("whiteWorkFlag");
                        whiteWorkTimeStart = data.getString("whiteWorkTimeStart");
                        whiteWorkTimeEnd = data.getString("whiteWorkTimeEnd");
                        blackWorkFlag = data.getString("blackWorkFlag");
                        blackWorkTimeStart = data.getString("blackWorkTimeStart");
                        blackWorkTimeEnd = data.getString("blackWorkTimeEnd");
                        // Mirroring the response into entity matters because the schedule screen
                        // receives entity, not the separate fields, whenever type is not 0.
                        entity.setPosName(postName);
                        jobsortId = data.getString("jobsortId");
                        entity.setJobsortId(data.getString("jobsortId"));
                        entity.setJobsortIdName(data.getString("jobsortIdName"));
                        entity.setSalaryPt(data.getString("salaryPt"));
                        entity.setSalaryPtUnitName(data.getString("salaryPtUnitName"));
                        entity.setSettleStyle(data.getInt("settleStyle"));
                        entity.setSettleStyleName(data.getString("settleStyleName"));
                        entity.setParttimeType(data.getInt("parttimeType"));
                        entity.setParttimeTypeName(data.getString("parttimeTypeName"));
                        entity.setWhiteWorkFlag(data.getInt("whiteWorkFlag"));
                        entity.setWhiteWorkTimeEnd(data.getString("whiteWorkTimeEnd"));
                        entity.setWhiteWorkTimeStart(data.getString("whiteWorkTimeStart"));
                        entity.setWorkDateEnd(data.getString("workDateEnd"));
                        entity.setWorkDateType(data.getInt("workDateType"));
                        entity.setWorkDateStart(data.getString("workDateStart"));
                        entity.setWorkDateTypeName(data.getString("workDateTypeName"));
                        entity.setWorkType(data.getInt("workType"));
                        entity.setWorkTypeName(data.getString("workTypeName"));
                        entity.setBlackWorkFlag(data.getInt("blackWorkFlag"));
                        entity.setBlackWorkTimeEnd(data.getString("blackWorkTimeEnd"));
                        entity.setBlackWorkTimeStart(data.getString("blackWorkTimeStart"));
                        entity.setPeopleNum(data.getInt("peopleNum"));
                        entity.setReqAgeMax(data.getInt("reqAgeMax"));
                        entity.setReqAgeMin(data.getInt("reqAgeMin"));
                        entity.setReqSex(data.getInt("reqSex"));
                        entity.setReqSexName(data.getString("reqSexName"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object object) {

            }

        });
    }

    /**
     * Request codes for the category and schedule screens; the description screen uses the literal
     * 200.
     */
    private int REQUEST_CODE_POSCATE = 100;
    private int REQUEST_FOR_PART_TIME = 1000;
    /**
     * True from the start of saveData until either callback, so repeated save taps are ignored in
     * onClick.
     */
    private boolean isClick = false;


    /**
     * 保存数据
     */
    private void saveData() {
        isClick = true;
        showProgressDialog(context, "正在保存");
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(context, 2));
        if (type == 1) {
            map.put("posId", entity.getPosId());
        }
        map.put("postName", pos_name_txt.getText().toString());
        // Every getTag().toString() here needs the tag to be set; the defaults from initViews and
        // the edit loaders cover all of them except the category, which the save handler's check
        // covers.
        map.put("jobsortId", pos_cate_txt.getTag().toString());
        map.put("workType", "2");
        map.put("salaryPt", salary_txt.getText().toString());
        map.put("salaryPtUnit", salary_type_txt.getTag().toString());
        map.put("settleStyle", salary_settlement_txt.getTag().toString());
        map.put("parttimeType", parttimeType);
        map.put("workDateStart", workDateStart);
        map.put("workDateEnd", workDateEnd);
        map.put("workDateType", workDateType);
        map.put("whiteWorkFlag", whiteWorkFlag);
        map.put("blackWorkFlag", blackWorkFlag);
        map.put("peopleNum", people_num_xt.getText().toString());
        map.put("reqSex", sex_txt.getTag().toString());
        map.put("cityId", work_city_txt.getTag().toString());
        map.put("cityName", work_city_txt.getText().toString());
        map.put("reqAgeMin", "" + reqAgeMin);
        map.put("reqAgeMax", "" + reqAgeMax);
        map.put("postDuty", job_edit_txt.getText().toString());
        map.put("whiteWorkTimeStart", whiteWorkTimeStart);
        map.put("whiteWorkTimeEnd", whiteWorkTimeEnd);
        map.put("blackWorkTimeEnd", blackWorkTimeEnd);
        map.put("blackWorkTimeStart", blackWorkTimeStart);
        CommonGetDataDao.saveDataInfo(1, "http://api.recruit.example/position/new/savePosition.do",
                map, new BaseCallBack() {

                    @Override
                    public void success(Object object) {
                        isClick = false;
                        hideProgressDialog();
                        // The raw string "0" from saveDataInfo is treated as a busy or failed call
                        // rather than as JSON, and shows the network-busy toast.
                        if (!"0".equals(object.toString())) {
                            try {
                                JSONObject jo = new JSONObject(object.toString());
                                if (jo.getString("code").equals("0")) {

                                    // After a successful save, the chosen city name and id are
                                    // stored in preference slots 20 and 21, and the refresh flags
                                    // are set the same way a delete sets them.
                                    UserPrefs.write(context, 20, work_city_txt.getText()
                                            .toString());
                                    UserPrefs.write(context, 21, work_city_txt.getTag()
                                            .toString());
                                    WuerbaApplication.getInstance().setUpdatePos(true);
                                    // 记录刷新职位
                                    UserPrefs.write(context, 17, "true");
                                    UserPrefs.write(context, 42, "true");
                                    // An edit from a passed entity only returns RESULT_OK; any
                                    // other type, including 2, takes the new-post path that bumps
                                    // the total post count and reads the new posId.
                                    if (type == 1) {
                                        showToastMsg("职位修改成功");
                                        setResult(Activity.RESULT_OK);
                                    } else {
                                        config.setTotalPosCount(config.getTotalPosCount() + 1);//总的职位数+1
                                        posId = jo.getJSONObject("data").getString("posId");
                                        // Records the publish in history with the new posId before
                                        // the screen closes; the result of that call is ignored.
                                        saveHistoryTask();
                                        showToastMsg(jo.getString("msg"));
                                        // Callers that passed from=2 get the new posId back under
                                        // result code 100; others are sent on to
                                        // ManagerPostActivity with flag 1 and from 1.
                                        if (from == 2) {
                                            Intent intent = new Intent();
                                            intent.putExtra("posId", posId);
                                            setResult(100, intent);
                                        } else {
                                            Intent intent = new Intent(context, ManagerPostActivity.class);
                                            intent.putExtra("posId", posId);
                                            intent.putExtra("flag", 1);
                                            intent.putExtra("from", 1);
                                            startActivity(intent);
                                        }
                                    }
                                    finish();
                                } else {
                                    showToastMsg(jo.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastDialog.showToast(context, "当前网络繁忙，请稍后再试");
                        }
                    }

                    @Override
                    public void failed(Object object) {
                        isClick = false;
                        hideProgressDialog();
                        ToastDialog.showToast(context, "网络请求错误");
                    }

                });
    }

    /**
     * Wheel positions of the current age bounds; they keep their last value when the current age
     * is not found on a wheel, starting at 0 (age 16).
     */
    private int low_index = 0;
    private int high_index = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            isChang = true;
            if (requestCode == REQUEST_CODE_POSCATE) {

                pos_cate_txt.setText(data.getStringExtra("name"));
                pos_cate_txt.setTag(data.getStringExtra("id"));
                jobsortId = data.getStringExtra("id");
                // The picked category name also fills the position name, but only when that field
                // is empty or holds the literal text "null".
                if ("".equals(pos_name_txt.getText().toString()) || "null".equals(pos_name_txt.getText().toString())) {
                    pos_name_txt.setText(data.getStringExtra("name"));
                }
            } else if (requestCode == REQUEST_FOR_PART_TIME) {
                // The schedule screen must return all ten extras, because the equals calls below
                // dereference workDateType, parttimeType and both flags.
                parttimeType = data.getStringExtra("parttimeType");
                workDateStart = data.getStringExtra("workDateStart");
                workDateEnd = data.getStringExtra("workDateEnd");
                workDateType = data.getStringExtra("workDateType");
                whiteWorkTimeStart = data.getStringExtra("whiteWorkTimeStart");
                whiteWorkTimeEnd = data.getStringExtra("whiteWorkTimeEnd");
                blackWorkTimeStart = data.getStringExtra("blackWorkTimeStart");
                blackWorkTimeEnd = data.getStringExtra("blackWorkTimeEnd");
                blackWorkFlag = data.getStringExtra("blackWorkFlag");
                whiteWorkFlag = data.getStringExtra("whiteWorkFlag");

                // Builds the summary from the codes, for example parttimeType "2", workDateType
                // "2", whiteWorkFlag "1" and blackWorkFlag "0" give "长期兼职 工作日 白班 "; any date type
                // other than 2 or 3 reads 任意时间, and any part-time type other than 2 reads 短期兼职.
                String workType = "";
                String partType = "";
                if (workDateType.equals("2")) {
                    workType = "工作日";
                } else if (workDateType.equals("3")) {
                    workType = "双休日";
                } else {
                    workType = "任意时间";
                }
                if (parttimeType.equals("2")) {
                    partType = "长期兼职";
                } else {
                    partType = "短期兼职";
                }
                StringBuilder sb = new StringBuilder();
                if (whiteWorkFlag.equals("1")) {
                    sb.append("白班 ");
                }
                if (blackWorkFlag.equals("1")) {
                    sb.append("夜班 ");
                }
                time_xt.setText(partType + " " + workType + " " + sb.toString());
            } else if (requestCode == 200) {//选择职位描述
                job_edit_txt.setText(data.getStringExtra("content"));
            }
        }
    }


    /**
     * Shows a cancelable two-button notice stored in the dialog field, so onDestroy and the back
     * handling can find it; its cancel action opens ConmpanyNewDataActivity for type 0 or
     * NewBasicActivity for type 1, and any other type only dismisses.
     */
    private void showNotice(final int type, String msg) {
        dialog = new ResumeToastDialog(context, "提示", msg, "再看看", "马上去");
        dialog.show();
        dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {

            @Override
            public void doConfirm() {
                dialog.dismiss();
            }

            @Override
            public void doCancel() {
                if (type == 0) {
                    startActivity(new Intent(context,
                            ConmpanyNewDataActivity.class));
                } else if (type == 1) {
                    startActivity(new Intent(context,
                            NewBasicActivity.class));
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
    }

    /**
     * Picks the message from type (industry for 0, region for 1, general otherwise) and shows a
     * non-cancelable notice whose confirm action also closes this screen and whose cancel action
     * opens NewBasicActivity.
     */
    private void showNotice(final int type) {
        String msg = "";
        if (type == 0) {
            msg = "请尽快完善公司行业信息哦";
        } else if (type == 1) {
            msg = "请尽快完善公司地区信息哦";
        } else {
            msg = "请尽快完善公司相关信息哦";
        }
        dialog = new ResumeToastDialog(context, "提示", msg, "再看看", "马上去");
        dialog.show();
        dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {

            @Override
            public void doConfirm() {
                dialog.dismiss();
                finish();
            }

            @Override
            public void doCancel() {
                startActivity(new Intent(context,
                        NewBasicActivity.class));
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
    }

    /**
     * Shows a single-button notice in dialog2, kept apart from the dialog field; only the cancel
     * callback dismisses it, and the confirm callback does nothing.
     */
    private void showToastDialog(String msg) {
        dialog2 = new ResumeToastDialog(context, "温馨提示", msg, "我知道了", true, 1);
        if (!isFinishing()) {
            dialog2.show();
        }
        dialog2.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {

            @Override
            public void doConfirm() {
            }

            @Override
            public void doCancel() {
                if (null != dialog2) {
                    dialog2.dismiss();
                }
            }
        });
        dialog2.setCancelable(true);
    }

    private PickerItem ageEntity1;
    private PickerItem ageEntity2;
    private ResumeToastDialog dialog2;
    private ResumeToastDialog dialog;

    /**
     * 选择年龄
     */
    private void toSelectAge() {
        List<PickerItem> list1 = new ArrayList<>();

        for (int i = 16; i < 56; i++) {
            PickerItem pickerItem = new PickerItem();
            pickerItem.setValue(i + "");
            list1.add(pickerItem);
        }
        final List<PickerItem> list2 = new ArrayList<>();

        for (int i = 16; i < 56; i++) {
            PickerItem pickerItem = new PickerItem();
            pickerItem.setValue(i + "");
            list2.add(pickerItem);
        }

        View contentView = LayoutInflater.from(this).inflate(
                R.layout.bottom_two_picker_view, null);
        bottomView = new BottomView(this, contentView);
        final TextView title_txt = (TextView) bottomView.getView().findViewById(R.id.dialog_title_text);
        title_txt.setText("选择年龄");
        bottomView.getView().findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                bottomView.dismiss();
            }
        });
        // Finds the wheel index of the current lower age, for example "18" is index 2; an empty or
        // out-of-range value leaves low_index unchanged.
        for (int i = 0; i < list1.size(); i++) {
            if (list1.get(i).getValue().equals(reqAgeMin + "")) {
                low_index = i;
                break;
            }
        }

        for (int i = 0; i < list2.size(); i++) {
            if (list2.get(i).getValue().equals(reqAgeMax + "")) {
                high_index = i;
                break;
            }
        }
        final WheelPicker low_txt = bottomView.getView().findViewById(R.id.picker_lf);
        low_txt.setData(list1);
        final WheelPicker high_txt = bottomView.getView().findViewById(R.id.picker_rt);
        high_txt.setData(list2);
        // Moving the left wheel also moves the right wheel to the same position, so the upper age
        // is reset to the new lower age each time the lower age changes.
        low_txt.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                ageEntity1 = (PickerItem) data;
                high_txt.setSelectedItemPosition(position);
                ageEntity2 = list2.get(position);
            }
        });
        high_txt.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                ageEntity2 = (PickerItem) data;
            }
        });
        // Seeds both selections from the preselected indexes so saving without touching a wheel
        // keeps the current bounds.
        ageEntity1 = list1.get(low_index);
        ageEntity2 = list2.get(high_index);

        // The preselected positions are applied 500 ms later through a Handler on the main thread,
        // not right after setData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                low_txt.setSelectedItemPosition(low_index);
                high_txt.setSelectedItemPosition(high_index);
            }
        }, 500);
        bottomView.getView().findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ageEntity1.getValue() == null || ageEntity2.getValue() == null) {
                    ToastDialog.showToast(context, "年龄选择失败");
                    return;
                }
                // The right-wheel value is compared with the left-wheel value: left 30 and right
                // 25 gives the range error, while left 25 and right 30, or two equal ages, are
                // stored as "25" and "30".
                int ageMin = Integer.parseInt(ageEntity2.getValue());
                int ageMax = Integer.parseInt(ageEntity1.getValue());
                if (ageMin < ageMax) {
                    ToastDialog.showToast(context, "年龄区间错误");
                    return;
                }
                reqAgeMin = ageEntity1.getValue();
                reqAgeMax = ageEntity2.getValue();
                age_txt.setText(reqAgeMin + "岁 - " + reqAgeMax + "岁");
                bottomView.dismiss();
            }
        });
        bottomView.show();
    }

    /**
     * Opens the city picker from the application's cached city lists when the first list is
     * filled; otherwise it starts an area data load whose success listener calls this method
     * again.
     */
    private void getCity() {
        if (WuerbaApplication.getInstance().getList1().size() == 0) {
            UpdateDataUtil uu = new UpdateDataUtil(context, listener);
            uu.loadAreaData();
        } else {
            oneCity = WuerbaApplication.getInstance().getList1();
            twoCity = WuerbaApplication.getInstance().getList2();
            threeCity = WuerbaApplication.getInstance().getList3();
            util = new PickCityUtil(UpdatePartTimePosActivity.this, work_city_txt, oneCity, twoCity,
                    threeCity);
            // The picker is handed work_city_txt and opened at the current city id from its tag.
            util.show(work_city_txt.getTag().toString());
        }
    }

    /**
     * Schedule state sent as strings by saveData, with defaults of part-time type "1", date type
     * "1" and both shift flags "0"; the edit loaders and the schedule screen's result overwrite
     * them.
     */
    private String parttimeType = "1";
    private String workDateStart = "";
    private String workDateEnd = "";
    private String workDateType = "1";
    private String whiteWorkTimeStart = "";
    private String whiteWorkTimeEnd = "";
    private String blackWorkTimeStart = "";
    private String blackWorkTimeEnd = "";
    private String blackWorkFlag = "0";
    private String whiteWorkFlag = "0";
    /**
     * Set only by a successful child-screen result, not by typing, and decides whether leaving
     * asks for confirmation.
     */
    private boolean isChang = false;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comm_top_bar_left_btn:
                if (isChang) {
                    showDialog();
                } else {
                    finish();
                }
                break;
            case R.id.pos_delete_view://删除职位
                // Blocks a second delete while the first request is still running.
                if (is_delete) {
                    showToastMsg("正在删除中，不能重复删除");
                    return;
                }

                deleteTask(posId);
                break;
            case R.id.pos_cate_view:
                Intent intent = new Intent(context, PartPoscateActivity.class);
                intent.putExtra("from", 1);
                startActivityForResult(intent, REQUEST_CODE_POSCATE);
                break;

            case R.id.age_view:
                toSelectAge();
                break;

            case R.id.work_city_view:
                getCity();
                break;
            case R.id.save:
                // An empty category text means no category has been chosen; save is also dropped
                // while an earlier save is still in flight.
                if ("".equals(pos_cate_txt.getText().toString())) {
                    showToastMsg("请选择职位类别");
                    return;
                }

                if (isClick) {
                    return;
                }
                saveData();
                break;
            case R.id.salary_settlement_view:
                // Each option sheet gets its option names, their values, a title, the current text
                // and the view it belongs to, and it replaces the previous bottom sheet in the
                // field.
                bottomView = new BottomView(context, BottomView.salary_settlement,
                        BottomView.salary_settlement_value, "选择结算方式",
                        salary_settlement_txt.getText().toString(), salary_settlement_txt);
                bottomView.show();
                break;
            case R.id.salary_type_txt:
                bottomView = new BottomView(context, BottomView.salary2, BottomView.salary_value2,
                        "选择单位", salary_type_txt.getText().toString(), salary_type_txt);
                bottomView.show();
                break;
            case R.id.time_view:
                Intent in = new Intent(context, PartTimeSelectActivity.class);
                in.putExtra("type", type);
                // Edit modes send the whole entity, while a new post sends the current schedule
                // fields one by one so the schedule screen can start from them.
                if (type != 0) {
                    in.putExtra("entity", entity);
                } else {
                    in.putExtra("whiteWorkFlag", whiteWorkFlag);
                    in.putExtra("blackWorkFlag", blackWorkFlag);
                    in.putExtra("whiteWorkTimeStart", whiteWorkTimeStart);
                    in.putExtra("whiteWorkTimeEnd", whiteWorkTimeEnd);
                    in.putExtra("blackWorkTimeEnd", blackWorkTimeEnd);
                    in.putExtra("blackWorkTimeStart", blackWorkTimeStart);
                    in.putExtra("workDateType", workDateType);
                    in.putExtra("workDateEnd", workDateEnd);
                    in.putExtra("workDateStart", workDateStart);
                    in.putExtra("parttimeType", parttimeType);
                }
                startActivityForResult(in, REQUEST_FOR_PART_TIME);
                break;
            case R.id.job_edit_lay:
                // The description editor gets the current text, category id and posId, and its
                // result comes back under request code 200.
                Intent in1 = new Intent(UpdatePartTimePosActivity.this, WorkDescInputActivity.class);
                in1.putExtra("content", job_edit_txt.getText().toString());
                in1.putExtra("jobsortId", jobsortId);
                in1.putExtra("from", 1);
                in1.putExtra("posId", posId);
                startActivityForResult(in1, 200);
                break;
            case R.id.sex_view:
                bottomView = new BottomView(context, BottomView.sex2, BottomView.sex_value2,
                        "选择性别", sex_txt.getText().toString(), sex_txt);
                bottomView.show();
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {//点击物理键
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                finish();
            }
            if (isChang) {
                showDialog();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling first, then closes a notice dialog that is still showing.
        super.onBackPressed();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            finish();
        }
    }

    /**
     * 保存历史记录
     */

    public void saveHistoryTask() {
        HashMap<String, String> map = new HashMap<>();
        map.put("bossId", UserPrefs.read(context, 2));
        map.put("posId", posId);
        CommonGetDataDao
                .saveDataInfo(1, "http://api.recruit.example/history/savePersonalHistoryByPublishPos.do", map, new BaseCallBack() {

                    @Override
                    public void success(Object object) {

                    }

                    @Override
                    public void failed(Object object) {
                    }

                });
    }


}
