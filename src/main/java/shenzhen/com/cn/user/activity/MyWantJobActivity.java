/*
 * Edits the job-intention part of a user's resume on one screen and posts it to the server in a
 * single request. setData copies the shared UserConfig resume into the bound views. Each view
 * keeps its display text and stores the server id in its tag. Click handlers open pickers, and
 * EventBus events write choices back into those views, marking the form changed. saveData then
 * reads the tags into form parameters, sending either the full-time fields or the part-time fields
 * depending on the jobType tag.
 */
package shenzhen.com.cn.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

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
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.entity.CityEntity;
import shenzhen.com.cn.user.entity.NewCallEntity;
import shenzhen.com.cn.user.entity.PostEntity;
import shenzhen.com.cn.user.entity.UserConfig;

/**
 * 求职意向
 */
public class MyWantJobActivity extends BaseActivity {

    /**
     * Collapsible second section; onViewClicked for iv_down flips it between VISIBLE and GONE and
     * swaps the arrow icon to match.
     */
    @BindView(R.id.secend_lay)
    LinearLayout secendLay;
    @BindView(R.id.degree)
    TextView degree;
    @BindView(R.id.workyear)
    TextView workyear;
    @BindView(R.id.wish_salary)
    TextView wishSalary;
    @BindView(R.id.wish_position)
    TextView wishPosition;
    @BindView(R.id.work_city)
    TextView workCity;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.job_type)
    AppCompatTextView jobType;
    @BindView(R.id.wish_caliing)
    AppCompatTextView wishCaliing;
    @BindView(R.id.current_status)
    TextView currentStatus;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.part_time_job)
    LinearLayout partTimeJob;
    @BindView(R.id.all_time_job)
    LinearLayout allTimeJob;
    @BindView(R.id.part_wish_area)
    TextView partWishArea;
    @BindView(R.id.part_wish_pos)
    TextView partWishPos;
    /**
     * The city picker currently open, kept in a field so onDestroy can dismiss it.
     */
    private PickCityUtil util;
    /**
     * Starts false; getCity, showWorkTime, showWishSalary, clickListener, onUserEvent and the
     * wish_profession branch each pick their path by this flag.
     */
    private boolean single_save = false;
    /**
     * Province, city and area lists copied from the application by getCity and handed to
     * PickCityUtil.
     */
    private List<CityEntity> oneCity, twoCity, threeCity;
    private Activity activity;
    private BottomView bottomView;
    private PostCatePopupWindow postCatePopupWindow;
    /**
     * Called once area data has loaded; it reruns getCity, so the picker still opens for the type
     * chosen before loading began.
     */
    private UpdateDataUtil.BackResquesListener listener = new UpdateDataUtil.BackResquesListener() {
        @Override
        public void success() {
            getCity();
        }
    };
    /**
     * Shared config whose resume object is read by setData to fill the form.
     */
    private UserConfig user;
    private int type = 1;//1代表city,2代表city2,3代表partWishArea

    /**
     * ButterKnife.bind must run before initViews and setData, because both write to bound views.
     * Registering with EventBus makes onUserEvent and onEvent live until onDestroy unregisters
     * this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_want_job_ui);
        ButterKnife.bind(this);
        user = UserConfig.getInstance();
        activity = this;
        initViews();
        setData();
        EventBus.getDefault().register(this);
    }

    /**
     * 设置页面参数
     */
    private void setData() {
        // Each field below follows one pattern: text shows a name and the tag holds the id
        // saveData sends. Empty or missing values get an empty tag, so saveData can call
        // getTag().toString() without a null tag and then skip the parameter.
        if (user.resume.getDegreeName() != null) {
            degree.setText(user.resume.getDegreeName());
            degree.setTag(user.resume.getUserDegreeId());
        } else {
            degree.setText("");
            degree.setTag("");
        }
        // The year is read in the GMT+8 zone. startYear is the current year minus nine, used only
        // for the label of the oldest work-year choice.
        Time time = new Time("GMT+8");
        time.setToNow();
        int startYear = time.year - 9;
        // Work year may come back as the text "null", which is treated like empty. "10" shows
        // "<startYear>年以前", "-1" shows 应届生, and any other value n shows "n年"; for example "3"
        // shows "3年".
        if (!TextUtils.isEmpty(user.resume.getWorkYear())&&!user.resume.getWorkYear().equals("null")) {
            if (user.resume.getWorkYear().equals("10")) {
                workyear.setText(startYear + "年以前");
                workyear.setTag(user.resume.getWorkYear());
            } else if (user.resume.getWorkYear().equals("-1")) {
                workyear.setText("应届生");
                workyear.setTag(user.resume.getWorkYear());
            } else {
                workyear.setText(user.resume.getWorkYear() + "年");
                workyear.setTag(user.resume.getUserWorkYear());
            }

        } else {
            workyear.setText("");
            workyear.setTag("");
        }
        //期望从事职业

        if (user.resume.getCallingName() != null&&!"null".equals(user.resume.getCallingName())&&!"".equals(user.resume.getCallingName())) {
            wishCaliing.setText(user.resume.getCallingName());
            wishCaliing.setTag(user.resume.getCalling());
        } else {
            wishCaliing.setText("");
            wishCaliing.setTag("");
        }
        // Salary "-1" is shown as 面议 and "0" as blank with an empty tag. Any other value shows
        // with a K suffix, so "8" shows "8K" with tag "8".
        if (user.resume.getExpectSalary().equals("-1")) {
            wishSalary.setText("面议");
            wishSalary.setTag("-1");
        } else if ("0".equals(user.resume.getExpectSalary())) {
            wishSalary.setText("");
            wishSalary.setTag("");
        } else {
            wishSalary.setText(user.resume.getExpectSalary() + "K");
            wishSalary.setTag(user.resume.getExpectSalary());
        }

        // The three position slots are filled the same way, each checking its own id for null or
        // the text "null".
        if (user.resume.getJobIntentionId() != null && !"null".equals(user.resume.getJobIntentionId())) {
            wishPosition.setText(user.resume.getJobIntentionTypeName());
            wishPosition.setTag(user.resume.getJobIntentionId());
        } else {
            wishPosition.setText("");
            wishPosition.setTag("");
        }

        if(user.resume.getSecondJobIntentionId()!=null&&!"null".equals(user.resume.getSecondJobIntentionId())){
            wishPosition2.setText(user.resume.getSecondJobIntentionName());
            wishPosition2.setTag(user.resume.getSecondJobIntentionId());
        }else{
            wishPosition2.setText("");
            wishPosition2.setTag("");
        }

        if(user.resume.getThirdJobIntentionId()!=null&&!"null".equals(user.resume.getThirdJobIntentionId())){
            wishPosition3.setText(user.resume.getThirdJobIntentionName());
            wishPosition3.setTag(user.resume.getThirdJobIntentionId());
        }else{
            wishPosition3.setText("");
            wishPosition3.setTag("");
        }

        // Cities one and two follow the same rule; the display name comes from a separate name
        // field while the tag holds the id.
        if (user.resume.getExpectCityId() != null&&!user.resume.getExpectCityId().equals("null")) {
            workCity.setText(user.resume.getCityName());
            workCity.setTag(user.resume.getExpectCityId());
        } else {
            workCity.setText("");
            workCity.setTag("");
        }
        if (user.resume.getSecondExpectCityId() != null&&!"null".equals(user.resume.getSecondExpectCityId())) {
            workCity2.setText(user.resume.getSecondCityName());
            workCity2.setTag(user.resume.getSecondExpectCityId());
        } else {
            workCity2.setText("");
            workCity2.setTag("");
        }
        // A null status name leaves the field blank; the id is not checked separately.
        if (user.resume.getWorkStatusName() != null) {
            currentStatus.setText(user.resume.getWorkStatusName());
            currentStatus.setTag(user.resume.getWorkStatusId());
        } else {
            currentStatus.setText("");
            currentStatus.setTag("");
        }

    }

    /**
     * Blocks a second save while one request is in flight; saveData sets it and both callbacks
     * clear it.
     */
    boolean isClick = false;

    /**
     * Single handler for every tappable row; most editors also set isChange, so leaving the screen
     * afterwards goes through showDialog.
     */
    @OnClick({R.id.work_city_lay, R.id.work_city2_lay, R.id.job_type_lay, R.id.iv_back, R.id.iv_down, R.id
            .wish_position2_lay,
            R.id.workyear_lay, R.id.wish_caliing_lay, R.id.part_work_time_lay, R.id.part_free_time_lay, R.id
            .part_wish_area_lay, R.id.part_wish_salary_lay, R.id.degree_lay, R.id.wish_profession_lay, R.id
            .wish_salary_lay, R.id.tv_save, R.id.current_status_lay, R.id.wish_position_lay, R.id.wish_position3_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each position row passes its slot number 1, 2 or 3, the same values onUserEvent uses
            // to pick wishPosition, wishPosition2 or wishPosition3.
            case R.id.wish_position3_lay://期望岗位三
                PosTypeShowActivity.start(this,PosTypeShowActivity.ONLY_SAVE,3);
                break;
            case R.id.wish_position2_lay://期望岗位二
                PosTypeShowActivity.start(this,PosTypeShowActivity.ONLY_SAVE,2);
                break;
            case R.id.wish_position_lay://期望岗位
                PosTypeShowActivity.start(this,PosTypeShowActivity.ONLY_SAVE,1);
                break;
            // Back arrow behaves like the hardware back key in onKeyDown: a confirm dialog if
            // anything changed, otherwise finish.
            case R.id.iv_back:
                if (isChange) {
                    showDialog();
                } else {
                    finish();
                }
                break;
            // type must be set before getCity, because getCity and the reload listener read it to
            // choose which view the picker fills.
            case R.id.work_city2_lay://工作城市2
                type = 2;
                getCity();
                break;
            case R.id.work_city_lay://工作城市1
                type = 1;
                getCity();
                break;
            case R.id.current_status_lay:
                isChange = true;
                // BottomView receives the current text, presumably to preselect it, and the target
                // view it writes the choice into.
                bottomView = new BottomView(activity, BottomView.statue, BottomView.statue_value,
                        getString(R.string.current_status), currentStatus.getText().toString(), currentStatus);
                bottomView.show();
                break;
            case R.id.iv_down:
                if (secendLay.getVisibility() == View.VISIBLE) {
                    secendLay.setVisibility(View.GONE);
                    ivDown.setImageResource(R.drawable.ic_down);
                } else {
                    secendLay.setVisibility(View.VISIBLE);
                    ivDown.setImageResource(R.drawable.ic_up);
                }
                break;
            case R.id.workyear_lay://工作经验
                isChange = true;
                // The work-year picker gets the stored tag rather than the display text.
                bottomView = new BottomView(this, workyear.getTag().toString(), workyear, 0);
                bottomView.show();
                break;
            case R.id.job_type_lay:
                isChange = true;
                showJobTypeWindow();
                break;
            case R.id.part_free_time_lay:
                isChange = true;
                bottomView = new BottomView(this, BottomView.free_time, BottomView.free_time_value, "选择空闲时间",
                        partFreeTime.getText().toString(), partFreeTime);
                bottomView.show();
                break;
            case R.id.part_work_time_lay:
                isChange = true;
                showWorkTime();
                break;
            case R.id.part_wish_area_lay:
                type = 3;
                getCity();
                break;
            case R.id.part_wish_salary_lay:
                isChange = true;
                showWishSalary();
                break;
            case R.id.wish_salary_lay:
                // Builds 51 label/value pairs. Index 0 is 面议 with value "-1", matching setData,
                // and index i is "iK" with value "i". For example, index 5 is "5K" with value "5".
                String[] list1 = new String[51];
                String[] list2 = new String[51];
                list1[0] = "面议";
                list2[0] = "-1";
                for (int i = 1; i < 51; i++) {
                    list1[i] = i + "K";
                    list2[i] = i + "";
                }
                isChange = true;
                bottomView = new BottomView(activity, list1, list2, getString(R.string.wish_salary), wishSalary
                        .getText().toString(), wishSalary);
                bottomView.show();
                break;
            // Both branches open CallingActivity and differ only in the "type" extra, 1 or 3, and
            // whether isChange is set.
            case R.id.wish_profession_lay:
                if (single_save) {
                    Intent intent = new Intent(activity, CallingActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    isChange = true;
                    Intent intent = new Intent(activity, CallingActivity.class);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                }
                break;
            case R.id.degree_lay:
                isChange = true;
                bottomView = new BottomView(activity, BottomView.degree, BottomView.degree_value, "学历", degree
                        .getText().toString(), degree);
                bottomView.show();
                break;
            // An ignored tap while isClick is true is what stops duplicate submissions.
            case R.id.tv_save:
                if (isClick) {
                    return;
                }
                saveData();
                break;
        }
    }


    /**
     * 汇总保存数据
     */
    private void saveData() {
        // isClick is set and the progress dialog shown before any parameter is built, so a tap
        // during building is also ignored.
        isClick = true;
        showProgressDialog(activity, "");
        HashMap<String, String> params = new HashMap<>();
        // userId is always sent. The other fields are added only when their tag or text is
        // non-empty, so cleared fields are omitted rather than sent blank.
        params.put("userId", UserPrefs.read(activity, 2));
        if (!TextUtils.isEmpty(workyear.getTag().toString())) {
            params.put("workYear", workyear.getTag().toString());
        }
        if (!TextUtils.isEmpty(degree.getTag().toString())) {
            params.put("userDegreeId", degree.getTag().toString());
            params.put("degreeName", degree.getText().toString());
        }
        // workType is always sent. A tag of "2" sends only the part-time fields; any other value,
        // including the default "1" from initViews, sends the full-time fields.
        params.put("workType", jobType.getTag().toString());
        if (jobType.getTag().toString().equals("2")) {
            if (!TextUtils.isEmpty(partWishArea.getTag().toString())) {
                params.put("cityIdPt", partWishArea.getTag().toString());
            }
            if (!TextUtils.isEmpty(partWishPos.getTag().toString())) {
                params.put("jobsortId", partWishPos.getTag().toString());
            }
            if (!TextUtils.isEmpty(partFreeTime.getTag().toString())) {
                params.put("workDateType", partFreeTime.getTag().toString());
            }
            // Work time text is expected as start and end joined by "-". For example,
            // "09:00-18:00" gives workTimeStart "09:00" and workTimeEnd "18:00".
            String workTime = partWorkTime.getText().toString();
            if (!"".equals(workTime)) {
                workTimeStart = workTime.split("-")[0];
                workTimeEnd = workTime.split("-")[1];

            }
            if (!"".equals(workTimeStart)) {
                params.put("workTimeStart", workTimeStart);
            }
            if (!"".equals(workTimeEnd)) {
                params.put("workTimeEnd", workTimeEnd);
            }
            // Salary text is cut at 元 first and then split on "-". For example, "100-200元…" gives
            // salaryMin "100" and salaryMax "200".
            String workSalary = partWishSalary.getText().toString();
            if (!"".equals(workSalary)) {
                String[] salary = workSalary.split("元");
                String realSalary = salary[0];
                salaryMin = realSalary.split("-")[0];
                salaryMax = realSalary.split("-")[1];
            }
            if (!"".equals(salaryMin)) {
                params.put("salaryMin", salaryMin);
            }
            if (!"".equals(salaryMax)) {
                params.put("salaryMax", salaryMax);
            }
        } else {
            // The city, position and calling fields send their display names alongside their ids,
            // while status and salary send only the id.
            if (!TextUtils.isEmpty(workCity.getTag().toString())) {
                params.put("expectCityId", workCity.getTag().toString());
                params.put("cityName", workCity.getText().toString());
            }
            if (!TextUtils.isEmpty(workCity2.getTag().toString())) {
                params.put("secondExpectCityId", workCity2.getTag().toString());
                params.put("secondCityName", workCity2.getText().toString());
            }
            if (!"".equals(currentStatus.getTag().toString())) {
                params.put("workStatusId", currentStatus.getTag().toString());
            }
            if (!"".equals(wishSalary.getTag().toString())) {
                params.put("expectSalary", wishSalary.getTag().toString());
            }
            if (!"".equals(wishPosition.getTag().toString())) {
                params.put("jobIntentionId", wishPosition.getTag().toString());
            }
            if(!"".equals(wishPosition2.getTag().toString())){
                params.put("secondJobIntentionId",wishPosition2.getTag().toString());
                params.put("secondJobIntentionName",wishPosition2.getText().toString());
            }
            if(!"".equals(wishPosition3.getTag().toString())){
                params.put("thirdJobIntentionId",wishPosition3.getTag().toString());
                params.put("thirdJobIntentionName",wishPosition3.getText().toString());
            }
            if (!TextUtils.isEmpty(wishCaliing.getTag().toString())) {
                params.put("calling", wishCaliing.getTag().toString());
                params.put("callingName", wishCaliing.getText().toString());
            }
        }


        // Posts the collected parameters. Both callbacks clear isClick and hide the progress
        // dialog, so the save button works again whatever the outcome.
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://jobs.example/resume/update/intent.do", params,
                new BaseCallBack() {
                    @Override
                    public void success(Object resultData) {
                        // These are cleared before parsing, so a JSONException still leaves the
                        // screen usable; the error is only printed.
                        isClick = false;
                        hideProgressDialog();
                        try {
                            JSONObject obj = new JSONObject(resultData.toString());
                            // A code of 0 marks success: a flag is written to UserPrefs, the
                            // server message is toasted and the screen closes. Any other code only
                            // shows the message.
                            if (obj.getInt("code") == 0) {
                                UserPrefs.write(activity, 17, "true");
                                showToastMsg(obj.getString("msg"));
                                finish();
                            } else {
                                showToastMsg(obj.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(Object error) {
                        isClick = false;
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Start/end time and min/max salary that saveData splits out of the part-time text before
     * adding them as parameters.
     */
    private String workTimeStart = "";
    private String workTimeEnd = "";
    private String salaryMin = "";
    private String salaryMax = "";

    /**
     * Job-type choice from showJobTypeWindow. Outside the single_save path, it shows the part-time
     * or full-time layout and stores name and id in jobType, whose tag later decides what saveData
     * sends.
     */
    private BottomView.ClickListener clickListener = new BottomView.ClickListener() {

        @Override
        public void saveType(String name, String id) {
            if (single_save) {
                saveUserData("workType", name, id, 1);
            } else {
                isChange = true;
                //1全职,2兼职
                if (id.equals("2")) {
                    allTimeJob.setVisibility(View.GONE);
                    partTimeJob.setVisibility(View.VISIBLE);
                } else {
                    allTimeJob.setVisibility(View.VISIBLE);
                    partTimeJob.setVisibility(View.GONE);
                }
                jobType.setText(name);
                jobType.setTag(id);

            }
        }
    };

    /**
     * Gives the views that setData never fills a non-null tag, because saveData calls
     * getTag().toString() on them. jobType defaults to tag "1", so the full-time layout applies
     * until the user picks otherwise.
     */
    private void initViews() {
        jobType.setTag("1");
        partWishArea.setTag("");
        partWishPos.setTag("");
        partFreeTime.setTag("");
    }


    /**
     * 选择城市
     */
    private void getCity() {
        // An empty first list means area data is not loaded yet. loadAreaData is started with
        // listener, whose success calls getCity again to open the picker.
        if (WuerbaApplication.getInstance().getList1().size() == 0) {
            new UpdateDataUtil(activity, listener).loadAreaData();
        } else {
            oneCity = WuerbaApplication.getInstance().getList1();
            twoCity = WuerbaApplication.getInstance().getList2();
            threeCity = WuerbaApplication.getInstance().getList3();
            // On the single_save path, each picker also gets the parameter names for its field;
            // the part-time area passes an empty name key.
            if (single_save) {
                if (type == 1) {
                    util = new PickCityUtil(this, workCity, oneCity, twoCity, threeCity, "expectCityId", "cityName");
                    util.show(workCity.getTag().toString());
                } else if (type == 2) {
                    util = new PickCityUtil(this, workCity2, oneCity, twoCity, threeCity, "secondExpectCityId",
                            "secondCityName");
                    util.show(workCity2.getTag().toString());
                } else {
                    util = new PickCityUtil(this, partWishArea, oneCity, twoCity, threeCity, "cityIdPt", "");
                    util.show(partWishArea.getTag().toString());
                }
            } else {
                // Otherwise, opening any city picker counts as a change, and the picker is built
                // with the target view only; util.show receives the current tag as the id.
                isChange = true;
                if (type == 1) {
                    util = new PickCityUtil(this, workCity, oneCity, twoCity, threeCity);
                    util.show(workCity.getTag().toString());
                } else if (type == 2) {
                    util = new PickCityUtil(this, workCity2, oneCity, twoCity, threeCity);
                    util.show(workCity2.getTag().toString());
                } else {
                    util = new PickCityUtil(this, partWishArea, oneCity, twoCity, threeCity);
                    util.show(partWishArea.getTag().toString());
                }
            }
        }
    }

    @BindView(R.id.part_free_time)
    TextView partFreeTime;
    @BindView(R.id.part_work_time)
    TextView partWorkTime;
    @BindView(R.id.part_wish_salary)
    TextView partWishSalary;
    @BindView(R.id.work_city2)
    TextView workCity2;
    @BindView(R.id.wish_position2)
    TextView wishPosition2;
    @BindView(R.id.wish_position3)
    TextView wishPosition3;

    /**
     * 工作时间
     */
    private void showWorkTime() {
        // Both wheels list the 24 whole hours, zero-padded to "00:00" through "23:00", so start
        // and end use the same format.
        ArrayList<PickerItem> options1Items = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            PickerItem item = new PickerItem();
            if (i < 10) {
                item.setText("0" + i + ":00");
            } else {
                item.setText(i + ":00");
            }
            options1Items.add(item);
        }

        ArrayList<PickerItem> options2Items = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            PickerItem item = new PickerItem();
            if (i < 10) {
                item.setText("0" + i + ":00");
            } else {
                item.setText(i + ":00");
            }
            options2Items.add(item);
        }
        // The current "start-end" text is split so the pickers can open on the earlier choice, for
        // example id2 "09:00" and id "18:00". Empty text leaves both blank.
        String oldSelected = partWorkTime.getText().toString();
        String id2 = "";
        String id = "";
        if (!"".equals(oldSelected)) {

            id2 = oldSelected.split("-")[0];
            id = oldSelected.split("-")[1];
        }
        String title = "选择工作时间";

        // The trailing 2 and setFlag(1) are passed to BottomView unchanged; setFlag is applied
        // only outside the single_save path.
        bottomView = new BottomView(activity, title, id2, id, partWorkTime, options1Items, options2Items, 2);

        if (!single_save) {
            isChange = true;
            bottomView.setFlag(1);
        }
        bottomView.show();
    }

    /**
     * 期望日薪
     */
    private void showWishSalary() {
        // Each wheel holds 999 entries, from 10 to 9990 in steps of 10; for example, i = 25 gives
        // "250".
        ArrayList<PickerItem> options1Items = new ArrayList<>();
        for (int i = 1; i < 1000; i++) {
            PickerItem item = new PickerItem();
            item.setText((i * 10) + "");
            options1Items.add(item);
        }

        ArrayList<PickerItem> options2Items = new ArrayList<>();
        for (int i = 1; i < 1000; i++) {
            PickerItem item = new PickerItem();
            item.setText((i * 10) + "");
            options2Items.add(item);
        }
        // The old choice is parsed the same way saveData does: cut at 元, then split on "-" into
        // the two preselected values.
        String oldSelected = partWishSalary.getText().toString();
        String id2 = "";
        String id = "";
        if (!"".equals(oldSelected)) {
            String[] salary = oldSelected.split("元");

            String realSalary = salary[0];

            id2 = realSalary.split("-")[0];
            id = realSalary.split("-")[1];
        }
        String title = "选择期望日薪";

        bottomView = new BottomView(activity, title, id2, id, partWishSalary,options1Items,options2Items,1);
        if (!single_save) {
            isChange = true;
            bottomView.setFlag(2);
        }
        bottomView.show();

    }


    /**
     * 选择工作类型
     */
    private void showJobTypeWindow() {
        // BottomView reports the chosen type back through clickListener.
        bottomView = new BottomView(this, clickListener);
        bottomView.showJobType();
    }

    /**
     * Set by the editors above and by both event handlers; read on back navigation to decide
     * between showDialog and finish.
     */
    private boolean isChange = false;

    /**
     * The back key is fully consumed here by returning true, so leaving with unsaved edits always
     * goes through showDialog. Other keys fall through to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isChange) {
                showDialog();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open popup so none outlives the activity, and unregisters from EventBus to
        // pair with onCreate. It then cancels OkHttp requests tagged "cancel".
        super.onDestroy();
        if (bottomView != null) {
            bottomView.dismiss();
            bottomView = null;
        }
        if (util != null) {
            util.dismiss();
            util = null;
        }
        if (postCatePopupWindow != null) {
            postCatePopupWindow.dismiss();
            postCatePopupWindow = null;
        }
        EventBus.getDefault().unregister(this);
        OkHttpUtils.getInstance().cancelTag("cancel");

    }

    private void saveUserData(String key, String name, String value, int mode) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Receives a chosen position on the main thread. bean.type (1, 2 or 3) picks the slot,
     * matching the number passed to PosTypeShowActivity.start; other values change nothing but
     * still set isChange.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PostEntity bean) {
        if (!single_save) {
            isChange = true;
            // This local type shadows the city-picker field of the same name, so the field is left
            // untouched.
            int type = bean.type;
            if(type==1){
                wishPosition.setText(bean.getSortName());
                wishPosition.setTag(bean.getSortId());
            }else if(type==2){
                wishPosition2.setText(bean.getSortName());
                wishPosition2.setTag(bean.getSortId());
            }else if(type==3){
                wishPosition3.setText(bean.getSortName());
                wishPosition3.setTag(bean.getSortId());
            }
        }
    }

    @BindView(R.id.comm_top_bar_mid_text)
    TextView commTopBarMidText;

    /**
     * Fills the calling field from the event on the main thread; a null bean is ignored. Unlike
     * onUserEvent, this does not set isChange.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewCallEntity bean) {
        if (bean != null) {
            String callingName = bean.getName();
            String calling = bean.getId();
            wishCaliing.setText(callingName);
            wishCaliing.setTag(calling);
        }
    }


}
