/*
 * Collects a job seeker's basic profile (name, sex, education, work years, email, avatar) together
 * with either full-time wishes (position, two cities, monthly salary, current status) or part-time
 * wishes (area, position, free time, work hours, daily pay), plus a separate work-experience
 * block. onCreate builds the views, shows a loading dialog and calls loadDataTask, whose response
 * fills the widgets. Every selector row keeps its label in the TextView text and the server id in
 * the view tag, and saveOneTask and saveFourTask read those tags back into POST parameters.
 * Pickers share one bottomView field, city picks go through getCity with index choosing the target
 * row, and position picks come back as EventBus PostEntity events or through onActivityResult.
 * is_click blocks a second submit while a save is pending, and type picks which block is saved and
 * restored with instance state.
 */
package shenzhen.com.cn.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import manager.AppManager;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import picker.PickerItem;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.NameValidator;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.ImgLoader;
import shenzhen.com.cn.common.util.PermissonUtil;
import shenzhen.com.cn.common.util.PickCityUtil;
import shenzhen.com.cn.common.util.PostCatePopupWindow;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.im.utils.LoginTask;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.entity.CityEntity;
import shenzhen.com.cn.user.entity.PostEntity;

import zhipin.com.cn.view.CircleImageView;
import zhipin.com.cn.view.LoadingDialog;
import zhipin.com.cn.view.WheelPicker;

/**
 * Implements View.OnClickListener so that a single onClick can dispatch, by view id, the taps on
 * most of the row layouts; the two submit buttons and the picker sheets use their own anonymous
 * listeners instead.
 */
public class NewBasicDataActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Container of the first block; initView1 looks up its children inside it rather than in the
     * whole window.
     */
    private View layout1;
    private LinearLayout headpic_lay;
    private ImageView headPic;
    /**
     * For the selector rows the visible text is only a label; the matching id the server expects
     * is kept with setTag and read back with getTag().toString(), so each of these must hold a
     * non-null tag before it is saved or its state is saved.
     */
    private TextView comm_top_bar_left_btn, sex, edu_background, work_year, wish_position,
            wish_city, current_status, comm_top_bar_mid_text, wish_city2, wish_salary,wish_position2,wish_position3;
    private LinearLayout sex_lay, edu_background_lay, current_status_lay,wish_position_lay,
                            wish_position2_lay,wish_position3_lay,wish_city_lay,wish_city2_lay,
                            wish_salary_lay;
    private View layout2;
    private LinearLayout company_position_lay;
    private EditText name;
    private EditText email;
    private EditText company_name;
    private EditText position_name;
    private EditText department;
    /**
     * Set to this in onCreate before initView runs, because initView2 already passes it to
     * SharedKeeper; the callbacks use it as their Context.
     */
    private Activity activity;
    private TextView company_position;
    private LinearLayout start_end_time_lay;
    private TextView start_end_time;
    /**
     * Only the most recently opened sheet is referenced; opening another picker overwrites the
     * field, so dismiss() and onDestroy can close only that last one.
     */
    private BottomView bottomView;
    private View layout4;
    /**
     * Shared by showProgressDialog and hideProgressDialog: created lazily, and set back to null
     * once dismissed so the next show builds a fresh dialog with its own text.
     */
    protected LoadingDialog dialog;
    private TextView jump, job_type,part_wish_area,part_wish_pos,part_free_time,part_work_time,part_wish_salary;
    private boolean flag = false;
    private static String tag = "GetVersionTask";
    private PostCatePopupWindow postCatePopupWindow;
    /**
     * Request codes handled in onActivityResult; the part-time position picker uses the literal
     * code 100 instead of a named constant.
     */
    private final int REQUEST_CITY2 = 5;
    private final int REQUEST_CITY = 3;
    private final int REQUEST_SALARY = 4;
    /**
     * Three levels of the area list, copied from the application-wide cache in getCity and handed
     * to PickCityUtil.
     */
    private List<CityEntity> oneCity, twoCity;
    private List<CityEntity> threeCity;
    private PickCityUtil util;
    /**
     * startTime and endTime are parsed from the start_end_time text, which has the form
     * "start-end", before the picker opens and again before saveFourTask sends them.
     */
    private String startTime = "";
    private String endTime = "";
    private String photoInSD;
    /**
     * Becomes true after a successful upload or when loadDataTask finds a stored photo; it is
     * carried across instance-state saves.
     */
    private boolean is_had_pic = false; // 是否上传了头像
    /**
     * 0 selects the first block and 1 the work-experience block; it decides both what
     * onSaveInstanceState writes and where the back key and top-bar back button lead.
     */
    private int type = 0;
    /**
     * Read from the "from" intent extra (default 0); with 0, a successful save or the go-next
     * button goes through the login flow, and any other value simply finishes this screen.
     */
    private int from = 0;
    /**
     * Set at the start of each save and cleared in both callbacks, so a second tap on a submit
     * button while a request is pending returns without sending.
     */
    private boolean is_click = false;   // 是否点击了按钮 防止重复点击
    /**
     * Kept in a field so that onDestroy can dismiss whatever permission prompt is still showing.
     */
    private PermissonUtil permissonUtil;    // 配置权限请求
    /**
     * Passed to UpdateDataUtil when the area cache is empty; on success getCity runs again, and
     * once the application's first list is filled the picker opens for the row chosen by index.
     */
    private UpdateDataUtil.BackResquesListener listener = new UpdateDataUtil.BackResquesListener() {
        @Override
        public void success() {
            getCity();
        }
    };
    /**
     * Chooses the row getCity writes into: 1 is wish_city, 2 is wish_city2, and any other value (3
     * is used) is part_wish_area.
     */
    private int index = 1;
    /**
     * Containers for the full-time and part-time wishes; exactly one is made visible, depending on
     * whether the job-type value is "2".
     */
    private View all_time_job,part_time_job;
    /**
     * Starts at 1 and is overwritten from the loaded profile; the value actually sent comes from
     * the job_type tag, not from this field.
     */
    private int workType=1; //工作类型
    /**
     * Start and end hour strings such as "09:00"; they are re-parsed from part_work_time text
     * whenever that text is not empty.
     */
    private String workTimeStart="";
    private String workTimeEnd="";
    /**
     * Minimum and maximum daily pay strings; they are re-parsed from part_wish_salary text of the
     * form "min-max元/天" whenever that text is not empty.
     */
    private String salaryMin="";
    private String salaryMax="";
    /**
     * Current wheel selection in the job-type picker; it is reset to the first item each time the
     * picker opens.
     */
    private PickerItem entity;

    /**
     * 隐藏底部dialog
     */
    private void dismiss() {
        // The field is cleared after dismissing, so repeated calls, including the one in
        // onDestroy, do nothing once the sheet is gone.
        if(bottomView!=null){
            bottomView.dismiss();
            bottomView = null;
        }
    }
    /**
     * 获取城市列表
     */
    private void getCity() {
        // With an empty cache this starts the area download and returns without showing anything;
        // the listener calls back here when the download succeeds.
        if (WuerbaApplication.getInstance().getList1().size() == 0) {
            //  获取城市接口
            new UpdateDataUtil(activity,listener).loadAreaData();
        } else {
            // All three levels are taken from the cache at the same moment so the picker sees one
            // consistent set of lists.
            oneCity = WuerbaApplication.getInstance().getList1();
            twoCity = WuerbaApplication.getInstance().getList2();
            threeCity = WuerbaApplication.getInstance().getList3();
            // The target row's current tag (its area id) is passed to show() as the preselection;
            // initView and initView2 give all three rows a tag, which toString() needs.
            if(index == 1){
                util = new PickCityUtil(NewBasicDataActivity.this,wish_city,oneCity,twoCity,threeCity);
                util.show(wish_city.getTag().toString());
            }else if(index == 2) {
                util = new PickCityUtil(NewBasicDataActivity.this,wish_city2,oneCity,twoCity,threeCity);
                util.show(wish_city2.getTag().toString());
            }else{
                util = new PickCityUtil(NewBasicDataActivity.this,part_wish_area,oneCity,twoCity,threeCity);
                util.show(part_wish_area.getTag().toString());
            }

        }
    }

    /**************************************获取服务端数据*************************************/
    private void initData(){
        // Sends only the stored user id (UserPrefs key 2); neither callback changes the screen, so
        // the widgets are filled from loadDataTask instead.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserPrefs.read(mBaseContext, 2));

        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.recruit.example/resume/init/data.do", params, new BaseCallBack() {

            @Override
            public void success(Object result) {

            }

            @Override
            public void failed(Object error) {

            }
        });
        }
    /**
     * 初始化系统默认的头像
     */
    private void initDefaultHeadPic() {
        // 初始化默认头像选项
        final Button button = (Button) bottomView.getView().findViewById(R.id.default_headpic);
        // Both layouts live inside the sheet that sendUserImg has just created and shown, so this
        // must run after that sheet exists.
        final LinearLayout main_lay = (LinearLayout) bottomView.getView().findViewById(R.id.main_lay);
        final LinearLayout default_headpic_lay = (LinearLayout) bottomView.getView().findViewById(R.id.default_headpic_lay);
        // Hides the camera/album choices and shows the grid of built-in avatars in the same sheet.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                main_lay.setVisibility(View.GONE);
                default_headpic_lay.setVisibility(View.VISIBLE);
            }
        });

        TextView cancelbtn = (TextView) bottomView.getView().findViewById(R.id.cancel);
        //取消上传
        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel works as a back step: from the avatar grid it returns to the main
                // choices, and only from the main choices does it close the sheet.
                if (main_lay.getVisibility() == View.GONE) {
                    main_lay.setVisibility(View.VISIBLE);
                    default_headpic_lay.setVisibility(View.GONE);
                } else {
                    dismiss();
                }
            }
        });
        // Only CircleImageView children are handled, but the file number is the child index, so
        // any other child views leave gaps in the numbering (for example user_default1.png and
        // user_default3.png if the children at 0 and 2 are not images).
        for (int i = 0; i < default_headpic_lay.getChildCount(); i++) {
            if (default_headpic_lay.getChildAt(i) instanceof CircleImageView) {
                // The path sits under the app's own data directory, named from the app_pkg string
                // resource and the child index.
                final String path = "/data/data/" + getString(R.string.app_pkg) + "/user_default" + i + ".png";

                CircleImageView defaultheadpic = (CircleImageView) default_headpic_lay.getChildAt(i);
                final File imgfile = new File(path);
                defaultheadpic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                // Each built-in avatar is written to disk only once; later openings find the file
                // and skip encoding it. The cast requires that the image's drawable is a
                // BitmapDrawable.
                if (!imgfile.exists()) {
                    Bitmap bitmap = ((BitmapDrawable) defaultheadpic.getDrawable()).getBitmap();
                    try {
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imgfile));
                        // PNG is lossless, so the quality argument of 100 has no effect on the
                        // output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                        bos.flush();
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 初始化页面数据
     */
    private void initView() {

        ((TextView) findViewById(R.id.comm_top_bar_mid_text)).setText("个人资料");

        // Each container is looked up before its init method runs, because initView1 and initView2
        // search inside layout1 and layout2.
        layout1 = findViewById(R.id.layout1);
        initView1();

        layout2 = findViewById(R.id.layout2);
        initView2();

        layout4 = findViewById(R.id.layout4);
        initView4();

        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);

        findViewById(R.id.job_type_lay).setOnClickListener(this);
        job_type = (TextView)findViewById(R.id.job_type);

        part_wish_area = (TextView)findViewById(R.id.part_wish_area);
        findViewById(R.id.part_wish_area_lay).setOnClickListener(this);
        part_wish_pos = (TextView)findViewById(R.id.part_wish_pos);
        // An empty tag means "no part-time position chosen", which saveOneTask sends as an empty
        // jobsortId.
        part_wish_pos.setTag("");
        findViewById(R.id.part_wish_pos_lay).setOnClickListener(this);
        findViewById(R.id.part_free_time_lay).setOnClickListener(this);
        part_free_time = (TextView)findViewById(R.id.part_free_time);
        part_work_time = (TextView)findViewById(R.id.part_work_time);
        findViewById(R.id.part_work_time_lay).setOnClickListener(this);
        part_wish_salary = (TextView)findViewById(R.id.part_wish_salary);
        findViewById(R.id.part_wish_salary_lay).setOnClickListener(this);
        // 兼职入行逻辑
        all_time_job = findViewById(R.id.all_time_job);
        part_time_job = findViewById(R.id.part_time_job);
        // The first job-type entry is the default; the other code only compares the tag with "2"
        // to tell part-time apart.
        job_type.setText(BottomView.job_type[0]);
        job_type.setTag(BottomView.job_type_value[0]);
        // Default free time label and id; loadDataTask uses the same pair when the server has no
        // value.
        part_free_time.setText("任意时间");
        part_free_time.setTag("1");
        // The part-time area defaults to the application's current city, both its name and its id.
        part_wish_area.setText(WuerbaApplication.getInstance().getCityName());
        part_wish_area.setTag(WuerbaApplication.getInstance().getCityId());
    }

    /**
     * 初始化第一个模块
     */
    private void initView1() {
        headPic = (ImageView) layout1.findViewById(R.id.headpic);
        headpic_lay = (LinearLayout) layout1.findViewById(R.id.headpic_lay);

        name = (EditText) layout1.findViewById(R.id.name);
        sex = (TextView) layout1.findViewById(R.id.sex);
        sex_lay = (LinearLayout) layout1.findViewById(R.id.sex_lay);
        edu_background = (TextView) layout1.findViewById(R.id.edu_background);
        edu_background_lay = (LinearLayout) layout1.findViewById(R.id.edu_background_lay);
        // Defaults that let the first save pass without opening these pickers: sex 3 is shown as
        // 保密, the same mapping loadDataTask uses for userSexId 3.
        edu_background.setTag("0");
        sex.setTag("3");
        sex.setText("保密");

        edu_background_lay.setOnClickListener(this);
        sex_lay.setOnClickListener(this);
        headpic_lay.setOnClickListener(this);

        work_year = (TextView) layout1.findViewById(R.id.work_year);
        // An empty tag makes saveOneTask leave workYear out of the request until a year is picked.
        work_year.setTag("");
        layout1.findViewById(R.id.work_year_lay).setOnClickListener(this);

        email = (EditText) layout1.findViewById(R.id.email);

    }

    /**
     * 初始化第二个模块
     */
    private void initView2() {
        wish_position = (TextView) layout2.findViewById(R.id.wish_position);
        wish_position_lay = (LinearLayout)layout2.findViewById(R.id.wish_position_lay);
        wish_position2 = (TextView)layout2.findViewById(R.id.wish_position2);
        wish_position2_lay = (LinearLayout)layout2.findViewById(R.id.wish_position2_lay);
        wish_position3 = (TextView)layout2.findViewById(R.id.wish_position3);
        wish_position3_lay = (LinearLayout)layout2.findViewById(R.id.wish_position3_lay);
        wish_city_lay = (LinearLayout) layout2.findViewById(R.id.wish_city_lay);
        wish_city = (TextView) layout2.findViewById(R.id.wish_city);
        wish_city2 = (TextView)layout2.findViewById(R.id.wish_city2);
        wish_city2_lay = (LinearLayout)layout2.findViewById(R.id.wish_city2_lay);
        wish_salary_lay = (LinearLayout)layout2.findViewById(R.id.wish_salary_lay);
        wish_salary = (TextView)layout2.findViewById(R.id.wish_salary);
        // 设置默认值
        wish_salary.setText("面议");
        wish_salary.setTag("-1");
        // Both wish cities need a non-null tag because getCity, saveOneTask and
        // onSaveInstanceState call getTag().toString() on them.
        wish_city.setText(WuerbaApplication.getInstance().getCityName());
        wish_city.setTag(WuerbaApplication.getInstance().getCityId());
        wish_city2.setText("");
        wish_city2.setTag("");
        wish_position.setTag("");
        current_status = (TextView) layout2.findViewById(R.id.current_status);
        current_status_lay = (LinearLayout) layout2.findViewById(R.id.current_status_lay);
        current_status.setTag("");

        current_status_lay.setOnClickListener(this);

        wish_position_lay.setOnClickListener(this);
        wish_position2_lay.setOnClickListener(this);
        wish_position3_lay.setOnClickListener(this);
        wish_city_lay.setOnClickListener(this);
        wish_city2_lay.setOnClickListener(this);
        wish_salary_lay.setOnClickListener(this);

        findViewById(R.id.go_next).setOnClickListener(this);
        // The go-next button is shown only when SharedKeeper entry 9 reads exactly "true";
        // otherwise it is hidden.
        if (SharedKeeper.readInfomation(activity, 9).equals("true")) {
            findViewById(R.id.go_next).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.go_next).setVisibility(View.GONE);
        }

        findViewById(R.id.nextBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed before checks, so input made only of spaces counts as empty;
                // the literal text "null" is rejected as well.
                if ("".equals(name.getText().toString().trim()) || "null".equals(name.getText().toString().trim())) {
                    showToastMsg("名字不能为空");
                    return;
                }
                if (!NameValidator.isValidName(name.getText().toString().trim())) {
                    showToastMsg("对不起，您输入的姓名格式有误");
                    return;
                }
                // The sex tag is a String by default and an Integer after loadDataTask; both pass
                // here as long as their text is not empty.
                if (sex.getTag() == null || "".equals(sex.getTag().toString())) {
                    showToastMsg("性别不能为空");
                    return;
                }
                // The duplicate-submit check comes after validation, so the error toasts still
                // appear while a save is pending.
                if (is_click) {
                    return;
                }
                saveOneTask();
            }
        });

    }

    /**
     * 初始化第四个模块
     */
    private void initView4() {

        company_position_lay = (LinearLayout) findViewById(R.id.company_position_lay);
        company_name = (EditText) findViewById(R.id.company_name);
        position_name = (EditText) findViewById(R.id.position_name);
        department = (EditText) findViewById(R.id.department);
        company_position = (TextView) findViewById(R.id.company_position);
        jump = (TextView) findViewById(R.id.jump);

        start_end_time_lay = (LinearLayout) findViewById(R.id.start_end_time_lay);
        start_end_time = (TextView) findViewById(R.id.start_end_time);

        company_position.setTag("");

        start_end_time_lay.setOnClickListener(this);
        company_position_lay.setOnClickListener(this);
        jump.setOnClickListener(this);
        findViewById(R.id.nextBtn4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the name check these fields are not trimmed, so text made only of spaces
                // passes.
                if ("".equals(company_name.getText().toString()) || "null".equals(company_name.getText().toString())) {
                    showToastMsg("公司名称不能为空");
                    return;
                }
                // company_position gets its tag from onUserEvent with PostEntity type 4; initView4
                // starts it at "" so this check fails until a position has been picked.
                if (company_position.getTag() == null || "".equals(company_position.getTag().toString())) {
                    showToastMsg("期望职位不能为空");
                    return;
                }
                if ("".equals(department.getText().toString()) || "null".equals(department.getText().toString())) {
                    showToastMsg("工作部门不能为空");
                    return;
                }
                if ("".equals(position_name.getText().toString()) || "null".equals(position_name.getText().toString())) {
                    showToastMsg("职位名称不能为空");
                    return;
                }
                // saveFourTask splits this text on "-" and reads both parts, so the picker is
                // expected to write it as "start-end".
                if ("".equals(start_end_time.getText().toString()) || "null".equals(start_end_time.getText().toString())) {
                    showToastMsg("起止时间不能为空");
                    return;
                }
                if (is_click) {
                    return;
                }
                saveFourTask();

            }
        });

    }

    /**
     * 触发历史处理
     */
    private void saveHistory() {
        // Sends the stored user id as personId; it is called only after a successful saveOneTask,
        // and neither callback changes the screen.
        HashMap<String, String> params = new HashMap<>();
        params.put("personId", UserPrefs.read(activity, 2));
        HttpNet.doHttpRequestWithType(HttpNet.POST,  "http://api.recruit.example/boss/saveBossHistoryByPublishPos.do", params, new BaseCallBack() {
            @Override
            public void success(Object result) {

            }

            @Override
            public void failed(Object error) {

            }
        });
    }

    private void sendUserImg() {
        // A new sheet is built on every tap of the avatar row, replacing the field's previous
        // reference.
        bottomView = new BottomView(this, R.style.BottomViewTheme_Defalut, R.layout.dialog_select_headpic);
        bottomView.setAnimation(R.style.BottomToTopAnim);
        bottomView.setTop(false);
        bottomView.setCanceledOnTouchOutside(true);
        bottomView.show();

        Button take_photobtn = (Button) bottomView.getView().findViewById(R.id.from_camera_btn);
        take_photobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh PermissonUtil is created for each request and kept in the field so
                // onDestroy can dismiss it; the cropped file path comes back through doConfirm.
                permissonUtil = new PermissonUtil(mBaseContext);
                permissonUtil.showAskCamaraCrop(new PermissonUtil.RequestInterface() {
                    @Override
                    public void doConfirm(String path) {
                        uploadAndSaveCuttedPic(path);
                    }
                });
                // The sheet is closed right after the request starts, before any crop result
                // arrives; the upload callback calls dismiss() again, which does nothing by then.
                dismiss();
            }
        });

        Button pic_btn = (Button) bottomView.getView().findViewById(R.id.from_album_btn);
        pic_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissonUtil = new PermissonUtil(mBaseContext);
                permissonUtil.showAskGalleryCrop(new PermissonUtil.RequestInterface() {
                    @Override
                    public void doConfirm(String path) {
                        uploadAndSaveCuttedPic(path);
                    }
                });
                dismiss();
            }
        });
        // Wires the built-in-avatar controls inside the sheet that was just shown.
        initDefaultHeadPic();
    }

    /**
     * 上传并保存裁剪后的图片
     *
     * @param path
     */
    private void uploadAndSaveCuttedPic(final String path) {
        // The dialog stays up until one of the upload callbacks hides it.
        showProgressDialog(activity, "图片上传中..");
        Message mgs = new Message();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", UserPrefs.read(activity, 2));
        params.put("type", "userHead");
        // Sends the cropped file as a multipart upload, tagged with the user id and the "userHead"
        // type.
        HttpNet.doHttpRequestWithFile("https://api.recruit.example/pic/androidUpload.do", params, new File(path), new BaseCallBack() {
            @Override
            public void success(Object result) {
                hideProgressDialog();
                // A raw result of "0" is treated as a request failure, and only a JSON code of "0"
                // counts as success; any other code shows the server's msg.
                if (!"0".equals(result.toString())) {
                    try {
                        JSONObject obj = new JSONObject(result.toString());
                        if ("0".equals(obj.getString("code"))) {
                            UserPrefs.write(activity, 13, path);
                            ImgLoader.getInstance().displayImg("file://" + path, headPic, R.mipmap.user_default);
                            UserPrefs.write(activity, 13, "file://" + path);
                            dismiss();
                            is_had_pic = true;
                            showToastMsg("上传成功");

                        } else {
                            showToastMsg(obj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        showToastMsg(getString(R.string.xml_parser_failed));
                        e.printStackTrace();
                    }
                } else {
                    showToastMsg(getString(R.string.app_get_fail));
                }
            }

            @Override
            public void failed(Object error) {
                hideProgressDialog();
                showToastMsg("上传失败");
            }
        });

    }

    @Override
    public void hideProgressDialog() {
        // The dialog is dismissed only if it is showing; the field is then nulled, so the next
        // showProgressDialog creates a dialog with new text, and errors thrown by dismiss are
        // caught and printed.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
                dialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载数据
     */
    public void loadDataTask() {
        // Both callbacks hide the loading dialog that onCreate opens just before this call.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserPrefs.read(activity, 2));
        HttpNet.doHttpRequestWithType(HttpNet.POST,  "http://api.recruit.example/resume/getUserBaseInfo.do", params, new BaseCallBack() {
            @Override
            public void success(Object result) {
                hideProgressDialog();
                // As with the other requests, a raw "0" means failure; a "data" value of "null"
                // falls through to the cached name and photo in the final else branch.
                if(!"0".equals(result.toString())){
                    JSONObject object;
                    try {
                        object = new JSONObject(result.toString());
                        // getString throws JSONException for a missing key, so a response without
                        // one of the fields stops the fill at that point, keeping the widgets
                        // already set and skipping the rest.
                        if(object.getString("code").equals("0")){
                            if(!object.getString("data").equals("null")){
                                JSONObject obj = object.getJSONObject("data");
                                // A workType of 2 shows the part-time block; every other value
                                // shows the full-time block.
                                workType = obj.getInt("workType"); //工作类型
                                if(workType==2){//兼职
                                    //设置兼职
                                    job_type.setText(BottomView.job_type[1]);
                                    job_type.setTag(BottomView.job_type_value[1]);
                                    all_time_job.setVisibility(View.GONE);
                                    part_time_job.setVisibility(View.VISIBLE);
                                }else {
                                    //设置全职
                                    job_type.setText(BottomView.job_type[0]);
                                    job_type.setTag(BottomView.job_type_value[0]);
                                    all_time_job.setVisibility(View.VISIBLE);
                                    part_time_job.setVisibility(View.GONE);
                                }
                                // org.json's getString turns a JSON null into the text "null",
                                // which is why each field is compared with that string before its
                                // value is used.
                                if(!"null".equals(obj.getString("cityIdPtName"))){
                                    part_wish_area.setText(obj.getString("cityIdPtName")); //期望地区
                                    part_wish_area.setTag(obj.getString("cityIdPt")); //期望地区
                                }else{
                                    part_wish_area.setText(WuerbaApplication.getInstance().getCityName()); //期望地区
                                    part_wish_area.setTag(WuerbaApplication.getInstance().getCityId()); //期望地区
                                }
                                if(!"null".equals(obj.getString("jobsortIdName"))){
                                    part_wish_pos.setText(obj.getString("jobsortIdName")); //期望岗位
                                    part_wish_pos.setTag(obj.getString("jobsortId")); //期望岗位
                                }else{
                                    part_wish_pos.setText(""); //期望岗位
                                    part_wish_pos.setTag(""); //期望岗位
                                }
                                if(!"null".equals(obj.getString("workDateTypeName"))){
                                    part_free_time.setText(obj.getString("workDateTypeName")); //空闲时间
                                    part_free_time.setTag(obj.getString("workDateType")); //空闲时间
                                }else{
                                    part_free_time.setText("任意时间"); //空闲时间
                                    part_free_time.setTag("1"); //空闲时间
                                }
                                // Only the label is taken here; the start and end hours are read
                                // separately below into workTimeStart and workTimeEnd.
                                if(!"null".equals(obj.getString("workTimeName"))){
                                    part_work_time.setText(obj.getString("workTimeName")); //工作时间

                                }
                                if(!"null".equals(obj.getString("workTimeStart"))){
                                    workTimeStart = obj.getString("workTimeStart"); //工作时间start
                                }
                                if(!"null".equals(obj.getString("workTimeEnd"))){
                                    workTimeEnd = obj.getString("workTimeEnd"); //工作时间end
                                }
                                // Builds the label that the salary picker and saveOneTask later
                                // split apart: salaryMin 100 and salaryMax 200 give "100-200元/天".
                                if(!"null".equals(obj.getString("salaryMin"))){
                                    part_wish_salary.setText(obj.getString("salaryMin")+"-"+obj.getString("salaryMax")+"元/天"); //期望日薪
                                }
                                if(!"null".equals(obj.getString("salaryMin"))){
                                    salaryMin = obj.getString("salaryMin"); //期望日薪 start
                                }
                                if(!"null".equals(obj.getString("salaryMax"))){
                                    salaryMax = obj.getString("salaryMax"); //期望日薪 end
                                }
                                JSONObject resumeNewsEntity = obj.getJSONObject("myUsers");
                                // The photo is a relative path; the static host is prefixed and
                                // the full address is stored in key 13, replacing any earlier
                                // local file path.
                                if (!"".equals(resumeNewsEntity.getString("userPhoto")
                                ) && !"null".equals(resumeNewsEntity.getString("userPhoto")
                                )) {
                                    String path = "http://static.recruit.example/" + resumeNewsEntity.getString("userPhoto");
                                    UserPrefs.write(activity, 13, path);
                                    is_had_pic = true;
                                    ImageLoader.loadImage(activity, path, R.mipmap.user_default, headPic);
                                }
                                if (!resumeNewsEntity.getString("wechat").equals("null")) {
                                    UserPrefs.write(activity, 19, resumeNewsEntity.getString("wechat"));
                                }
                                // Mobile and user name are cached in keys 18 and 10 as they
                                // arrive, even when they are "null"; the fallback branch below
                                // reads key 10 back.
                                UserPrefs.write(activity, 18, resumeNewsEntity.getString("mobile"));
                                UserPrefs.write(activity, 10, resumeNewsEntity.getString("userName"));

                                if (!"null".equals(resumeNewsEntity.getString("userName")) && !"".equals(resumeNewsEntity.getString("userName"))) {
                                    name.setText(resumeNewsEntity.getString("userName"));
                                }
                                if(!"null".equals(resumeNewsEntity.getString("email")) && !"".equals(resumeNewsEntity.getString("email"))){
                                    email.setText(resumeNewsEntity.getString("email"));
                                }

                                String sexstr = "";
                                // userSexId 1, 2 and 3 map to 男, 女 and 保密; any other id leaves
                                // sexstr empty, so the default sex shown by initView1 stays.
                                if (obj.getInt("userSexId") == 1) {
                                    sexstr = "男";
                                } else if (obj.getInt("userSexId") == 2) {
                                    sexstr = "女";
                                } else if (obj.getInt("userSexId") == 3) {
                                    sexstr = "保密";
                                }
                                if (!"null".equals(sexstr) && !"".equals(sexstr)) {
                                    sex.setText(sexstr);
                                    // The tag becomes an Integer here, unlike the String default;
                                    // save and state code read it with toString().
                                    sex.setTag(obj.getInt("userSexId"));
                                }
                                if(!"null".equals(obj.getString("degreeName"))
                                        && !"".equals(obj.getString("degreeName"))){
                                    edu_background.setText(obj.getString("degreeName"));
                                    edu_background.setTag(obj.getString("userDegreeId"));
                                }
                                String str="";
                                String wishMoney = obj.getString("expectSalary");
                                // The label is derived from the raw value and the tag keeps the
                                // raw value: "-1" gives 面议, "0" gives an empty label, and "8"
                                // gives "8k".
                                if("-1".equals(obj.getString("expectSalary"))){ //期望薪酬
                                    wishMoney = "面议";
                                }else if("0".equals(obj.getString("expectSalary"))){
                                    wishMoney="";
                                }else{
                                    wishMoney = obj.getString("expectSalary")+"k";
                                }

                                str = obj.getString("expectSalary");
                                wish_salary.setText(wishMoney);
                                wish_salary.setTag(str);
                                String position = obj.getString("jobIntentionTypeName"); //期望职位
                                if(!"null".equals(position) && !"".equals(position)){
                                    wish_position.setText(position);
                                    wish_position.setTag(obj.getString("jobIntentionId"));
                                }else{
                                    wish_position.setText("");
                                    wish_position.setTag("");
                                }
                                String cityId = "";
                                String cityName = "";
                                // The id is taken only when the name is present; when it is
                                // absent, the application's current city is used further down.
                                if(!"null".equals(obj.getString("cityName"))){    //期望城市
                                    cityName = obj.getString("cityName");
                                    cityId = obj.getString("expectCityId");
                                }
                                String cityId2 = "";
                                String cityName2="";
                                if(!"null".equals(obj.getString("secondCityName"))){    //期望城市2
                                    cityName2 = obj.getString("secondCityName");
                                    cityId2 = obj.getString("secondExpectCityId");
                                }
                               if(cityName != null&&!"null".equals(cityName) && !"".equals(cityName)){
                                    wish_city.setText(cityName);
                                    wish_city.setTag(cityId);
                                }else{
                                   wish_city.setText(WuerbaApplication.getInstance().getCityName());
                                   wish_city.setTag(WuerbaApplication.getInstance().getCityId());
                               }
                                // The second city is set only when one exists, so otherwise the
                                // empty default from initView2 stays.
                                if(cityName2 != null && !"null".equals(cityName2) && !"".equals(cityName2)){
                                    wish_city2.setText(cityName2);
                                    wish_city2.setTag(cityId2);
                                }
                                // getString never returns null, so the null test always passes and
                                // the empty and "null" checks do the real work.
                                if(obj.getString("workStatusName") != null
                                        &&!"null".equals(obj.getString("workStatusName"))
                                        && !"".equals(obj.getString("workStatusName"))){
                                    current_status.setText(obj.getString("workStatusName"));
                                    current_status.setTag(obj.getString("workStatusId"));
                                }else{
                                    current_status.setText("");
                                    current_status.setTag("");
                                }
                            }else{
                                // With no saved profile, the name and avatar cached in keys 10 and
                                // 13 are shown instead.
                                name.setText(UserPrefs.read(activity, 10));//名字
                                if(!"".equals(UserPrefs.read(activity, 13))){
                                    is_had_pic = true;
                                    ImageLoader.loadImage(activity,UserPrefs.read(activity, 13),
                                            R.mipmap.user_default,headPic);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    showToastMsg("当前网络繁忙，请稍后再试");
                }
            }

            @Override
            public void failed(Object error) {
                hideProgressDialog();
                showToastMsg("网络请求错误");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The whole body is inside try, so a missing or wrong extra (for example a null data
        // intent) is printed and ignored instead of crashing the screen.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Cancelled or failed pickers leave the current text and tags as they are.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            switch (requestCode) {
                case REQUEST_CITY:
                    CityEntity cityEntity = (CityEntity) data.getSerializableExtra("city");
                    wish_city.setText(cityEntity.getCityName());
                    wish_city.setTag(cityEntity.getCityId());
                    break;

                case REQUEST_CITY2:
                    CityEntity citylastEntity = (CityEntity) data.getSerializableExtra("city");
                    wish_city2.setText(citylastEntity.getCityName());
                    wish_city2.setTag(citylastEntity.getCityId());
                    break;
                case REQUEST_SALARY:
                    String str = data.getStringExtra("salary");
                    // "-1" maps to the discuss-personally label; any other value gets a K suffix,
                    // so "12" shows "12K" with tag "12".
                    if ("-1".equals(str)) {
                        wish_salary.setText(getString(R.string.discuss_personally));
                        wish_salary.setTag("-1");

                    } else {
                        wish_salary.setText(str + "K");
                        wish_salary.setTag(str);
                    }
                    break;
                // Result of PartPoscateActivity, which onClick starts with request code 100 for
                // the part-time position.
                case 100:
                    part_wish_pos.setText(data.getStringExtra("name"));
                    part_wish_pos.setTag(data.getStringExtra("id"));
                    break;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comm_top_bar_left_btn:
                // With type 0 back closes the screen; otherwise it moves on to
                // BasicDataNextActivity, the same as the back key in onKeyDown.
                if (type == 0) {
                    finish();
                } else {
                    startActivity(new Intent(activity, BasicDataNextActivity.class));
                    AppManager.getInstance().onNavigatedTo(BasicDataNextActivity.class);
                }
                break;
            case R.id.edu_background_lay:
                // The picker receives the label and value arrays, a title, the current text to
                // preselect, and the row it belongs to.
                bottomView = new BottomView(activity, BottomView.degree, BottomView.degree_value, "学历", edu_background.getText().toString(), edu_background);
                bottomView.show();
                break;
            case R.id.sex_lay:
                bottomView = new BottomView(activity, BottomView.sex, BottomView.sex_value, "性别", sex.getText().toString(), sex);
                bottomView.show();
                break;
            case R.id.headpic_lay:
                sendUserImg();
                break;
            case R.id.wish_position_lay:
                // The chosen position comes back as a PostEntity event of type 1, which
                // onUserEvent writes into wish_position.
                PosTypeShowActivity.start(this,PosTypeShowActivity.ONLY_SAVE,1);
                break;

            case R.id.wish_city_lay:
                // index must be set before getCity, which may return at once and call itself again
                // later through the listener, so the choice of row has to live in a field.
                index = 1;
                getCity();
                break;
            case R.id.wish_city2_lay:
                index = 2;
                getCity();
                break;
            case R.id.wish_salary_lay:
                // Builds 51 entries: index 0 is 面议 with value "-1", then 1K to 50K, for example
                // wage[12] is "12K" with value "12".
                String[] wage = new String[51];
                String[] wageValue = new String[51];
                wage[0] = "面议";
                wageValue[0] = "-1";
                for (int i = 1; i < 51; i++) {
                    wage[i] = i + "K";
                    wageValue[i] = "" + i;
                }
                bottomView = new BottomView(activity, wage, wageValue, getString(R.string.wish_salary), wish_salary.getText().toString(), wish_salary);
                bottomView.show();
                break;
            case R.id.work_year_lay:
                bottomView = new BottomView(NewBasicDataActivity.this, "", work_year, 0);
                bottomView.show();
                break;
            case R.id.current_status_lay:
                bottomView = new BottomView(activity, BottomView.statue, BottomView.statue_value, getString(R.string.current_status), current_status.getText().toString(), current_status);
                bottomView.show();
                break;

            /*********************第四模块&兼职******************************/
            case R.id.company_position_lay:
                Util.hideSoftKeyboard(activity, company_name);
                // Hides the keyboard first, since the company name field may still have focus; the
                // result arrives as PostEntity type 4.
                PosTypeShowActivity.start(activity,PosTypeShowActivity.ONLY_SAVE,4);
                break;

            case R.id.start_end_time_lay:
                String time = start_end_time.getText().toString();
                // Splits "start-end" into the two fields used to preselect the date picker; the
                // text must contain a "-" or reading arr[1] throws.
                if(!"".equals(time)){
                    String[] arr = time.split("-");
                    startTime = arr[0];
                    endTime = arr[1];
                }
                bottomView = new BottomView(NewBasicDataActivity.this, startTime, endTime, start_end_time);
                bottomView.show();
                break;
            case R.id.jump: // 点击跳过
                startActivity(new Intent(activity, BasicDataNextActivity.class));
                AppManager.getInstance().onNavigatedTo(BasicDataNextActivity.class);
                break;
            case R.id.go_next:
                if (from == 0) {
                    // For a first-time flow it marks key 5 as "1", opens the main screen, logs out
                    // of the chat client and then logs in again with the value in key 15.
                    UserPrefs.write(activity, 5, "1");
                    startActivity(new Intent(activity, NewUserMainAcivity.class));
                    EMClient.getInstance().logout(true);
                    LoginTask.login(activity, UserPrefs.read(activity, 15));
                    AppManager.getInstance().onNavigatedTo(NewUserMainAcivity.class);
                } else {
                    finish();
                }
                break;
            case R.id.job_type_lay: //选择求职类型
                {
                    // Job-type picker: a wheel filled from the parallel job_type and
                    // job_type_value arrays, with a close button and a save button.
                    View buttonView = LayoutInflater.from(activity).inflate(R.layout.bottom_picker_view, null);
                    bottomView = new BottomView(this,buttonView);
                    TextView title = (TextView)bottomView.getView().findViewById(R.id.dialog_title_text);
                    title.setText("选择求职类型");
                    final ArrayList<PickerItem> listItem = new ArrayList<>();
                    for (int i = 0; i < BottomView.job_type.length; i++) {
                        PickerItem item = new PickerItem();
                        item.setValue(BottomView.job_type_value[i]);
                        item.setName(BottomView.job_type[i]);
                        listItem.add(item);
                    }
                    bottomView.getView().findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bottomView.dismiss();
                        }
                    });
                    final WheelPicker wheelMain = (WheelPicker)bottomView.getView().findViewById(R.id.picker_view);
                    wheelMain.setData(listItem);
                    wheelMain.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(WheelPicker picker, Object data, int position) {
                            entity = (PickerItem)data;
                        }
                    });
                    // The selection is preset to the first item because onItemSelected fires only
                    // when the wheel moves, so saving without scrolling picks the first type even
                    // if another type is shown in the row.
                    entity = listItem.get(0);
                    bottomView.getView().findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (entity == null || entity.getName() == null || entity.getValue() == null) {
                                showToastMsg("选择失败，请重试");
                                return;
                            }
                            // Value "2" switches the form to the part-time block; any other value
                            // shows the full-time block.
                            if(entity.getValue().equals("2")){
                                all_time_job.setVisibility(View.GONE);
                                part_time_job.setVisibility(View.VISIBLE);
                            }else{
                                all_time_job.setVisibility(View.VISIBLE);
                                part_time_job.setVisibility(View.GONE);
                            }
                            job_type.setText(entity.getName());
                            job_type.setTag(entity.getValue());
                            bottomView.dismiss();
                        }
                    });
                    bottomView.show();
                }
                break;
            case R.id.part_wish_area_lay: //兼职-期望地区
                index = 3;
                getCity();
                break;
            case R.id.part_wish_pos_lay: //兼职-期望岗位
                // The part-time position comes back through onActivityResult case 100, with the
                // chosen name and id as extras.
                Intent intent2 = new Intent(this,PartPoscateActivity.class);
                intent2.putExtra("from",1);
                startActivityForResult(intent2,100);
                break;
            case R.id.part_free_time_lay://兼职-空闲时间
                bottomView = new BottomView(this, BottomView.free_time, BottomView.free_time_value, "选择空闲时间", part_free_time.getText().toString(), part_free_time);
                bottomView.show();
                break;
            case R.id.part_work_time_lay://兼职-工作时间
                // Both wheels hold 24 hours, zero-padded below 10, so i = 9 gives "09:00" and i =
                // 23 gives "23:00".
                ArrayList<PickerItem> startArr = new ArrayList<>();
                for (int i = 0; i < 24; i++) {
                    PickerItem item = new PickerItem();
                    if(i<10){
                        item.setName("0"+i+":00");
                    }else{
                        item.setName(i+":00");
                    }
                    startArr.add(item);
                }
                ArrayList<PickerItem> endArr = new ArrayList<>();
                for (int i = 0; i < 24; i++) {
                    PickerItem item = new PickerItem();
                    if(i<10){
                        item.setName("0"+i+":00");
                    }else{
                        item.setName(i+":00");
                    }
                    endArr.add(item);
                }
                String work_time = part_work_time.getText().toString();
                // Existing text such as "09:00-18:00" splits on "-" into "09:00" and "18:00" to
                // preselect the wheels.
                if(!"".equals(work_time)){
                    workTimeStart = work_time.split("-")[0];
                    workTimeEnd = work_time.split("-")[1];
                }
                // The same sheet type is used for the daily-pay picker; the last argument and
                // setFlag differ between the two (2 with flag 1 here, 1 with flag 2 there).
                bottomView = new BottomView(activity, "选择工作时间", workTimeStart,workTimeEnd, part_work_time,startArr,endArr,2);
                bottomView.setFlag(1);
                bottomView.show();
                break;
            case R.id.part_wish_salary_lay://兼职-期望日薪

                ArrayList<PickerItem> salaryStart = new ArrayList<>();
                // 999 steps of 10 per wheel: i = 1 gives "10" and i = 999 gives "9990".
                for (int i = 1; i < 1000; i++) {
                    PickerItem item = new PickerItem();
                    item.setName("" + (i * 10));
                    salaryStart.add(item);
                }
                ArrayList<PickerItem> salaryEnd = new ArrayList<>();
                for (int i = 1; i < 1000; i++) {
                    PickerItem item = new PickerItem();
                    item.setName("" + (i * 10));
                    salaryEnd.add(item);
                }
                String salaryStr = part_wish_salary.getText().toString();
                if (!"".equals(salaryStr)) {
                    // Text such as "100-200元/天" splits on "元" into "100-200" and "/天", and the
                    // first part then on "-" into "100" and "200".
                    String[] temp = salaryStr.split("元");
                    salaryMin = temp[0].split("-")[0];
                    salaryMax = temp[0].split("-")[1];
                }
                bottomView = new BottomView(activity, "选择期望日薪", salaryMin, salaryMax, part_wish_salary,salaryStart,salaryEnd,1);
                bottomView.setFlag(2);
                bottomView.show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before initView looks anything up, and activity must be
        // set before initView2 uses it.
        setContentView(R.layout.user_activity_newbasicdata);
        activity = this;

        initView();
        // Shown before loadDataTask, whose callbacks hide it.
        showProgressDialog(activity,"正在获取数据");
        initData();
        loadDataTask();
        from = getIntent().getIntExtra("from", 0);
        // Registers for PostEntity events from the position pickers; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Restored values overwrite the defaults right away, but the still pending loadDataTask
        // response can overwrite them again, and onRestoreInstanceState later applies the same
        // values once more.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", 0);
            if (type == 0) {
                // 头像
                if (!"".equals(UserPrefs.read(this, 13))) {
                    ImageLoader.loadImage(this, UserPrefs.read(activity, 13), R.mipmap.user_default, headPic);
                }
                is_had_pic = savedInstanceState.getBoolean("is_had_pic");
                name.setText(savedInstanceState.getString("userName"));
                wish_city.setTag(savedInstanceState.getString("expectCityId"));
                wish_city2.setTag(savedInstanceState.getString("secondExpectCityId"));
                wish_city2.setText(savedInstanceState.getString("secondCityName"));
                wish_city.setText(savedInstanceState.getString("cityName"));
                wish_position.setTag(savedInstanceState.getString("jobIntentionId"));
                wish_position.setText(savedInstanceState.getString("jobIntention"));
                wish_salary.setTag(savedInstanceState.getString("expectSalaryId"));
                wish_salary.setText(savedInstanceState.getString("expectSalary"));
                edu_background.setTag(savedInstanceState.getString("userDegreeId"));
                edu_background.setText(savedInstanceState.getString("degreeName"));
                current_status.setTag(savedInstanceState.getString("workStatusId"));
                current_status.setText(savedInstanceState.getString("workStatus"));
            } else if (type == 1) {
                company_name.setText(savedInstanceState.getString("companyName"));
                company_position.setTag(savedInstanceState.getString("postId"));
                company_position.setText(savedInstanceState.getString("pos_name"));
                department.setText(savedInstanceState.getString("deptName"));
                position_name.setText(savedInstanceState.getString("postName"));
                start_end_time.setText(savedInstanceState.getString("time"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the loading dialog, the permission prompt, the bottom sheet and the popup so that
        // no window outlives the activity.
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if(permissonUtil!=null){
            permissonUtil.dissmiss();
        }
        dismiss();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        if (postCatePopupWindow != null) {
            postCatePopupWindow.dismiss();
            postCatePopupWindow = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key down and handled the same way as the top-bar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (type == 0) {
                finish();
            } else {
                startActivity(new Intent(activity, BasicDataNextActivity.class));
                AppManager.getInstance().onNavigatedTo(BasicDataNextActivity.class);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // The saved type is read into a local and not into the type field, so only the widgets
            // change.
            int savedType = savedInstanceState.getInt("type", 0);
            if (savedType == 0) {
                // 头像
                if (!"".equals(UserPrefs.read(this, 13))) {
                    ImageLoader.loadImage(this, UserPrefs.read(activity, 13), R.mipmap.user_default, headPic);
                }
                is_had_pic = savedInstanceState.getBoolean("is_had_pic");
                name.setText(savedInstanceState.getString("userName"));
                wish_city.setTag(savedInstanceState.getString("expectCityId"));
                wish_city2.setTag(savedInstanceState.getString("secondExpectCityId"));
                wish_city2.setText(savedInstanceState.getString("secondCityName"));
                wish_city.setText(savedInstanceState.getString("cityName"));
                wish_position.setTag(savedInstanceState.getString("jobIntentionId"));
                wish_position.setText(savedInstanceState.getString("jobIntention"));
                wish_salary.setTag(savedInstanceState.getString("expectSalaryId"));
                wish_salary.setText(savedInstanceState.getString("expectSalary"));
                edu_background.setTag(savedInstanceState.getString("userDegreeId"));
                edu_background.setText(savedInstanceState.getString("degreeName"));
                current_status.setTag(savedInstanceState.getString("workStatusId"));
                current_status.setText(savedInstanceState.getString("workStatus"));
            } else if (savedType == 1) {
                company_name.setText(savedInstanceState.getString("companyName"));
                company_position.setTag(savedInstanceState.getString("postId"));
                company_position.setText(savedInstanceState.getString("pos_name"));
                department.setText(savedInstanceState.getString("deptName"));
                position_name.setText(savedInstanceState.getString("postName"));
                start_end_time.setText(savedInstanceState.getString("time"));
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // type is written first and then only the fields of the matching block; the key names have
        // to match those read in onCreate and onRestoreInstanceState.
        outState.putInt("type", type);
        if (type == 0) {
            outState.putBoolean("is_had_pic", is_had_pic);
            outState.putString("userName", name.getText().toString());
            // toString() on each tag requires every one of these rows to hold a non-null tag; the
            // sex tag may be an Integer after loading.
            outState.putString("userSexId", sex.getTag().toString());
            outState.putString("expectCityId", wish_city.getTag().toString());
            outState.putString("secondExpectCityId", wish_city2.getTag().toString());
            outState.putString("secondCityName", wish_city2.getText().toString());
            outState.putString("cityName", wish_city.getText().toString());
            outState.putString("jobIntentionId", wish_position.getTag().toString());
            outState.putString("jobIntention", wish_position.getText().toString());
            outState.putString("expectSalaryId", wish_salary.getTag().toString());
            outState.putString("expectSalary", wish_salary.getText().toString());
            outState.putString("userDegreeId", edu_background.getTag().toString());
            outState.putString("degreeName", edu_background.getText().toString());
            outState.putString("workStatusId", current_status.getTag().toString());
            outState.putString("workStatus", current_status.getText().toString());
        } else if (type == 1) {
            outState.putString("companyName", company_name.getText().toString());
            outState.putString("postId", company_position.getTag().toString());
            outState.putString("pos_name", company_position.getText().toString());
            outState.putString("deptName", department.getText().toString());
            outState.putString("postName", position_name.getText().toString());
            outState.putString("time", start_end_time.getText().toString());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Delivered on the main thread, so the views can be changed directly; type 1 fills the wanted
     * position, type 4 the work-experience position, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PostEntity entity) {
        if (entity.type == 1) {
            wish_position.setText(entity.getSortName());
            wish_position.setTag(entity.getSortId());
        } else if (entity.type == 4) {
            company_position.setText(entity.getSortName());
            company_position.setTag(entity.getSortId());
        }
    }

    /**
     * 保存第四模块信息
     */
    public void saveFourTask() {
        // Cleared in both callbacks, which lets a later tap submit again after success or failure.
        is_click = true;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", UserPrefs.read(activity, 2));
        map.put("companyName", company_name.getText().toString());
        map.put("postId", company_position.getTag().toString());
        map.put("deptName", department.getText().toString());
        map.put("postName", position_name.getText().toString());
        // The work description is always sent empty from this screen.
        map.put("workDes", "");
        String time = start_end_time.getText().toString();
        // startTime and endTime are refreshed from the current text, since they may still hold
        // values from an earlier picker opening.
        if(!"".equals(time)){
            startTime = time.split("-")[0];
            endTime =  time.split("-")[1];
        }

        map.put("startTime", startTime);
        map.put("endTime", endTime);
        CommonGetDataDao.saveDataInfo(1, "http://api.recruit.example/workExp/saveMyWorkExp.do", map, new BaseCallBack() {
            @Override
            public void success(Object result) {
                is_click = false;
                if (!"0".equals(result.toString())) {
                    try {
                        JSONObject object = new JSONObject(result.toString());
                        // code is compared as a string here; on "0" the screen moves on to
                        // BasicDataNextActivity.
                        if (object.getString("code").equals("0")) {
                            showToastMsg("保存成功");
                            startActivity(new Intent(activity, BasicDataNextActivity.class));
                            AppManager.getInstance().onNavigatedTo(BasicDataNextActivity.class);
                        } else {
                            showToastMsg(object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToastMsg("数据异常");
                    }

                } else {
                    showToastMsg("当前网络繁忙，请稍后再试");
                }
            }

            @Override
            public void failed(Object error) {
                is_click = false;
                showToastMsg("网络请求错误");
            }
        });

    }
    /**
     * 保存数据
     */
    public void saveOneTask() {
        // Set before the request and cleared in both callbacks, together with hiding the progress
        // dialog.
        is_click = true;
        showProgressDialog(mBaseContext,"");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", UserPrefs.read(activity, 2));
        map.put("userName", name.getText().toString());
        // Optional fields with an empty tag or text are left out of the request instead of being
        // sent as empty values.
        if (!TextUtils.isEmpty(work_year.getTag().toString())) {
            map.put("workYear", work_year.getTag().toString());
        }
        map.put("userSexId", sex.getTag().toString());
        if (!TextUtils.isEmpty(edu_background.getTag().toString())) {
            map.put("userDegreeId", edu_background.getTag().toString());
        }
        map.put("degreeName", edu_background.getText().toString());
        if(!"".equals(email.getText().toString())){
            map.put("email", email.getText().toString());
        }
        // The job_type tag decides which group of fields is sent: "2" sends the part-time fields
        // and any other value sends the full-time fields.
        map.put("workType", job_type.getTag().toString());
        if(job_type.getTag().toString().equals("2")){
            map.put("cityIdPt", part_wish_area.getTag().toString());
            map.put("jobsortId", part_wish_pos.getTag().toString());
            map.put("workDateType", part_free_time.getTag().toString());
            String workTime = part_work_time.getText().toString();
            // Hours and pay are re-parsed from the labels, so "09:00-18:00" gives 09:00 and 18:00,
            // and "100-200元/天" gives 100 and 200; values stay as they are when a label is empty.
            if(!"".equals(workTime)){
                workTimeStart = workTime.split("-")[0];
                workTimeEnd = workTime.split("-")[1];
            }
            if(!"".equals(workTimeStart)){
                map.put("workTimeStart", workTimeStart);
            }
            if(!"".equals(workTimeEnd)){
                map.put("workTimeEnd", workTimeEnd);
            }
            String salaryRes = part_wish_salary.getText().toString();
            if(!"".equals(salaryRes)){
                String[] temp = salaryRes.split("元");
                salaryMin = temp[0].split("-")[0];
                salaryMax = temp[0].split("-")[1];
            }
            if(!"".equals(salaryMin)){
                map.put("salaryMin", salaryMin);
            }
            if(!"".equals(salaryMax)){
                map.put("salaryMax", salaryMax);
            }

        }else{
            map.put("expectCityId", wish_city.getTag().toString());
            if (!TextUtils.isEmpty(wish_city2.getTag().toString())) {
                map.put("secondExpectCityId", wish_city2.getTag().toString());
                map.put("secondCityName", wish_city2.getText().toString());
            }
            map.put("cityName", wish_city.getText().toString());
            if(!"".equals(wish_position.getTag().toString())){
                map.put("jobIntentionId", wish_position.getTag().toString());
            }
            if(!"".equals(wish_salary.getTag().toString())){
                map.put("expectSalary", wish_salary.getTag().toString());
            }
            if(!"".equals(current_status.getTag().toString())){
                map.put("workStatusId", current_status.getTag().toString());
            }
        }

        HttpNet.doHttpRequestWithType(HttpNet.POST,  "https://api.recruit.example/resume/saveMyResumeByOne.do", map, new BaseCallBack() {

            @Override
            public void success(Object result) {
                hideProgressDialog();
                is_click = false;
                if (!"0".equals(result.toString())) {
                    try {
                        JSONObject object = new JSONObject(result.toString());
                        // getInt also accepts a numeric string, so a code of "0" or 0 both count
                        // as success.
                        if (object.getInt("code") == 0) {
                            showToastMsg("保存成功");
                            // On success, key 22 is set to "100", the history request is sent, and
                            // key 5 is marked "1" before the screen decides where to go.
                            UserPrefs.write(activity, 22, "100");
                            saveHistory();
                            UserPrefs.write(activity, 5, "1");
                            // from 0 continues into LoginTask.loginSuccess with the value in key
                            // 15; otherwise the screen just closes.
                            if (from == 0) {
                                LoginTask.loginSuccess(activity, UserPrefs.read(activity, 15));

                            } else {
                                finish();
                            }
                        } else {
                            showToastMsg(object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToastMsg(getString(R.string.xml_parser_failed));
                    }
                } else {
                    showToastMsg(getString(R.string.app_get_fail));
                }
            }

            @Override
            public void failed(Object error) {
                is_click = false;
                hideProgressDialog();
                showToastMsg("网络请求错误");
            }
        });

    }

    @Override
    protected void showProgressDialog(Context context, String text) {
        // An existing dialog is reused, so the text only takes effect when a new dialog is
        // created; hideProgressDialog nulls the field so later calls build a new one.
        if (dialog == null) {
            dialog = new LoadingDialog(context, R.style.MyDialog, text);
        }
        if (dialog != null) {
            // Showing is skipped when the dialog is already visible, and errors from show(), such
            // as a finishing activity, are caught and printed.
            if (!dialog.isShowing()) {
                try {
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
