/*
 * Runs the screen for creating, editing or deleting a job posting. initData reads the intent's
 * "type": 1 fills the form from a passed PostEntity, 2 loads the posting by posId from the server,
 * and any other value starts a new posting in the company or current city. Each mode then calls
 * getAuth, whose result codes may show dialogs or block saving. Each choice is kept as display
 * text plus an id in the view's tag; saveData posts both and sucess records the outcome and
 * finishes. A category pick arrives as an EventBus PostEntity, so onCreate registers and onDestroy
 * unregisters.
 */
package shenzhen.com.cn.company;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import manager.AppManager;
import shenzhen.com.cn.common.util.UserPrefs;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.PickCityUtil;
import shenzhen.com.cn.common.util.PostCatePopupWindow;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.common.view.LocationToastDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.company.event.UpdatePosEent;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.activity.EditScanActivity;
import shenzhen.com.cn.user.activity.PosTypeShowActivity;
import shenzhen.com.cn.user.activity.ScanLoginActivity;
import shenzhen.com.cn.user.entity.CityEntity;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.PostEntity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

/**
 * Implementing OnClickListener lets the single onClick method route every tappable row, the save
 * button, the delete link and the notice by view id.
 */
public class UpdatePosActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to this activity in onCreate before initViews and initData run, because the preference
     * reads, dialogs and intents below all take it as their Context.
     */
    private Activity context;
    private EditText pos_name_txt;
    private TextView saveBtn;
    private TextView pos_cate_txt, salary_txt, exp_xt, degree_txt, work_city_txt, comm_top_bar_mid_text, tv_toast;
    private View pos_cate_view;
    private TextView notice;
    private PickCityUtil util;
    private BottomView bottomView;
    private ResumeToastDialog dialog, dialog1;
    private TextView job_edit_txt;
    /**
     * Province, city and district lists copied from the application cache in getCity and handed to
     * PickCityUtil.
     */
    private List<CityEntity> oneCity, twoCity, threeCity;
    private CompanyConfig config;
    private PostEntity entity;
    /**
     * Screen mode taken from the intent. 1 means edit, 2 means load by posId, and anything else
     * means a new posting. saveData sends posId only in mode 1, and sucess picks its branch from
     * this value.
     */
    private int type = 0;
    /**
     * Upper and lower salary bounds in thousands, kept as strings. "0" in either bound means
     * negotiable, shown as "面议". For example, "8K - 12K" is stored as "8" and "12".
     */
    private String highestSalary = "0";
    private String latestSalary = "0";
    /**
     * Stays empty for a new posting until the save response supplies an id. getAuth sends it only
     * when it is non-empty.
     */
    private String posId = "";
    /**
     * When the intent passes 2, a successful new posting returns result code 100 with posId to the
     * caller instead of opening ManagerPostActivity.
     */
    private int from = 0;
    /**
     * When the intent passes 1, the notice shows a welcome line and gets no click listener, so the
     * scan flow cannot be started from it.
     */
    private int first = 0;
    /**
     * Set to 1 by result codes 180 and 170, before initDialog runs. With type 0, initDialog then
     * opens ComVipNewActivity instead of CompanyVIPActivity. Nothing resets it to 0.
     */
    private int flag = 0;
    private ResumeToastDialog dialog2;

    private PostCatePopupWindow postCatePopupWindow; // 类别选择

    private TextView pos_delete_view;

    private LocationToastDialog locationToastDialog;

    /**
     * Callback for UpdateDataUtil. On success it calls getCity again so the picker can open with
     * the area lists that have just been loaded.
     */
    private UpdateDataUtil.BackResquesListener listener = new UpdateDataUtil.BackResquesListener() {

        @Override
        public void success() {
            getCity();
        }

    };
    /**
     * Guards against a double save. It is true while a save request is in flight and is cleared in
     * both callbacks, and onClick ignores the save button while it is set.
     */
    private boolean isClick = false;
    /**
     * Set by any OK activity result or category event. While it is true, the back button and back
     * key call showDialog instead of finishing directly.
     */
    private boolean isChang = false;

    /**
     * 删除职位
     */
    private boolean is_delete = false;

    /**
     * Sends userId (preference key 2) and the ids in posIds. is_delete blocks a second delete from
     * onClick until either callback clears it. The caller shows the progress dialog and this
     * method hides it in both callbacks. If the reply is not valid JSON, only the stack trace is
     * printed.
     */
    private void deleteTask(String postIds) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", UserPrefs.read(context, 2));
        map.put("posIds", postIds);
        is_delete = true;
        HttpNet.doHttpRequestWithType(HttpNet.POST,
                "https://jobs.example/position/deletePosition.do", map, new BaseCallBack() {

                    @Override
                    public void success(Object result) {
                        is_delete = false;
                        String reStr = result.toString();
                        hideProgressDialog();
                        try {
                            JSONObject josnObjects = new JSONObject(reStr);
                            // A string code of "0" means deleted. The screen then posts
                            // UpdatePosEent(2), writes "true" under preference keys 17 and 42, and
                            // finishes. Any other code shows the server's msg.
                            if (josnObjects.getString("code").equals("0")) {
                                showToastMsg("删除职位成功");
                                EventBus.getDefault().post(new UpdatePosEent(2));
                                UserPrefs.write(context, 17, "true");
                                UserPrefs.write(context, 42, "true");
                                finish();
                            } else {
                                showToastMsg(josnObjects.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(Object result) {
                        is_delete = false;
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Asks the server whether this company may publish, with workType fixed at "1". posId is sent
     * only when it is known, so a new posting is checked without one. Codes not listed in the
     * switch, and network failures, change nothing, which leaves the form usable.
     */
    private void getAuth() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", UserPrefs.read(context, 2));
        map.put("workType", "1");
        if (!posId.equals("")) {
            map.put("posId", posId);
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST,
                "https://jobs.example/position/new/check/publish/auth", map, new BaseCallBack() {

                    @Override
                    public void success(Object result) {
                        try {
                            JSONObject obj = new JSONObject(result.toString());
                            int code = obj.getInt("code");
                            // Codes 180 and 170 set flag before the dialog opens. 160 opens the
                            // same dialog without setting it. 150 and 140 show profile notices
                            // with types 1 and 0. 100 shows an information dialog and disables
                            // saving.
                            switch (code) {
                                case 1:
                                    showToastMsg(obj.getString("msg"));
                                    break;
                                case 180:
                                    flag = 1;
                                    initDialog(obj.getString("msg"), 0);
                                    break;
                                case 170:
                                    flag = 1;
                                    initDialog(obj.getString("msg"), 1);
                                    break;
                                case 160:
                                    initDialog(obj.getString("msg"), 0);
                                    break;
                                case 150:
                                    showNotice(1, obj.getString("msg"));
                                    break;
                                case 140:
                                    showNotice(0, obj.getString("msg"));
                                    break;
                                case 100:
                                    showToastDialog(obj.getString("msg"));
                                    // Nothing in this screen makes the save button clickable
                                    // again, so saving stays blocked until the activity is
                                    // reopened.
                                    saveBtn.setClickable(false);
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(Object result) {
                    }
                });

    }

    /**
     * Uses the application's cached area lists. An empty first-level list starts a download, and
     * listener calls back here afterwards. Otherwise a new PickCityUtil is bound to work_city_txt
     * and opened at the city id held in its tag. The tag must be non-null because toString is
     * called on it; initViews and initData always set it.
     */
    private void getCity() {
        List<CityEntity> entityList = WuerbaApplication.getInstance().getList1();
        if (entityList.size() == 0) {
            new UpdateDataUtil(context, listener).loadAreaData();
        } else {
            oneCity = WuerbaApplication.getInstance().getList1();
            twoCity = WuerbaApplication.getInstance().getList2();
            threeCity = WuerbaApplication.getInstance().getList3();
            util = new PickCityUtil(UpdatePosActivity.this, work_city_txt, oneCity, twoCity,
                    threeCity);
            util.show(work_city_txt.getTag().toString());
        }
    }

    private void initData() {
        // Errors while reading the extras are swallowed, so the fields keep their defaults of 0
        // and null.
        try {
            //type 1修改
            type = getIntent().getIntExtra("type", 0);
            from = getIntent().getIntExtra("from", 0);
            first = getIntent().getIntExtra("first", 0);
            entity = (PostEntity) getIntent().getSerializableExtra("entity");
        } catch (Exception e) {
        }

        // On a first visit the notice shows a welcome line only. Otherwise tapping it runs toScan.
        if (first == 1) {
            notice.setText("初来乍到，先发个职位呗~");
        } else {
            notice.setOnClickListener(this);
            notice.setText("试试电脑端快速发布");
        }

        // Edit mode expects a non-null "entity" extra. The position name is shown but disabled,
        // and the delete link is made visible only in this mode.
        if (type == 1) {//修改
            comm_top_bar_mid_text.setText("编辑职位");
            saveBtn.setText("保存");
            posId = entity.getPosId();
            latestSalary = entity.getLatestSalary();
            highestSalary = entity.getHighestSalary();
            pos_cate_txt.setText(entity.getPosTypename());
            pos_cate_txt.setTextColor(getColor(R.color.colorCC));
            Util.setDrowableNull(pos_cate_txt);
            pos_cate_txt.setTag(entity.getPostTypeId());
            pos_name_txt.setText(entity.getPosName());
            pos_name_txt.setTextColor(getColor(R.color.colorCC));
            pos_name_txt.setEnabled(false);

            // Either bound equal to "0" shows "面议". Otherwise, for example, bounds 8 and 12 show
            // "8K - 12K", the exact format that saveData and the salary row split back apart on
            // "-".
            if ("0".equals(entity.getLatestSalary()) || "0".equals(entity.getHighestSalary())) {
                salary_txt.setText("面议");
            } else {
                salary_txt.setText(entity.getLatestSalary() + "K - " + entity.getHighestSalary() + "K");
            }

            exp_xt.setText(entity.getWorkYear());
            exp_xt.setTag(entity.getWorkYearId());
            work_city_txt.setText(entity.getCityName());
            work_city_txt.setTag(entity.getCityId());
            degree_txt.setText(entity.getDegreeName());
            degree_txt.setTag(entity.getDegreeId());
            job_edit_txt.setText(entity.getPostDuty());
            pos_delete_view.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            // Mode 2 fills the form asynchronously through loadData, so until the reply arrives
            // the fields still show the defaults from initViews.
            try {
                posId = getIntent().getStringExtra("posId");
            } catch (Exception e) {
            }
            loadData();

            pos_cate_view.setOnClickListener(this);
        } else {
            pos_cate_view.setOnClickListener(this);
            notice.setVisibility(View.VISIBLE);
            comm_top_bar_mid_text.setText(getString(R.string.add_position));

            // A new posting uses the company's configured area when its id is set, and otherwise
            // the application's current city. Both text and tag are replaced so that the save
            // check and the request see the same city.
            if (TextUtils.isEmpty(config.getCom_area_id())) {
                work_city_txt.setText(WuerbaApplication.getInstance().getCityName());
                work_city_txt.setTag(WuerbaApplication.getInstance().getCityId());
            } else {
                work_city_txt.setText(config.getCom_area());
                work_city_txt.setTag(config.getCom_area_id());
            }

        }

        // Runs for every mode, so a posting that is not allowed is reported as soon as the screen
        // opens rather than only on save.
        getAuth();
    }

    /**
     * Builds a fixed-text dialog around the server message. The doCancel callback opens the VIP or
     * certification screen, and doConfirm only closes. Both finish this activity through
     * AppManager. The dialog is not cancelable, so one of the two must be chosen. It is shown only
     * while the activity is not finishing, but the listener is attached either way. The type
     * parameter hides the field of the same name.
     */
    private void initDialog(String content, int type) {
        dialog = new ResumeToastDialog(context, "提示", content, "再看看", "马上去");

        if (!isFinishing()) {
            dialog.show();
        }
        dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {

                // Type 0 leads to a VIP screen, chosen by flag. Type 1, used for code 170, leads
                // to company certification.
                if (type == 0) {
                    if (flag == 1) {
                        startActivity(new Intent(context, ComVipNewActivity.class));
                    } else {
                        startActivity(new Intent(context, CompanyVIPActivity.class));
                    }
                } else {
                    startActivity(new Intent(context, CompanyCertificationActivity.class));
                }
                AppManager.getInstance().finishActivity(UpdatePosActivity.class);
                dialog.dismiss();
            }

            @Override
            public void doConfirm() {
                AppManager.getInstance().finishActivity(UpdatePosActivity.class);
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
    }

    /**
     * Sets the defaults that other methods rely on. The category tag is "", experience is "不限"
     * with tag "-2", degree is "不限" with tag "5", the city comes from the application, and salary
     * is "面议". Every tag must be non-null before saveData and getCity call toString on it, and
     * initData overwrites them later.
     */
    private void initViews() {
        pos_delete_view = (TextView) findViewById(R.id.pos_delete_view);
        pos_delete_view.setOnClickListener(this);

        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        tv_toast = (TextView) findViewById(R.id.tv_toast);

        pos_cate_txt = (TextView) findViewById(R.id.pos_cate_txt);
        pos_cate_txt.setTag("");
        pos_name_txt = (EditText) findViewById(R.id.pos_name_txt);
        salary_txt = (TextView) findViewById(R.id.salary_txt);
        exp_xt = (TextView) findViewById(R.id.exp_xt);
        exp_xt.setText("不限");
        exp_xt.setTag("-2");
        degree_txt = (TextView) findViewById(R.id.degree_txt);
        degree_txt.setTag("5");
        degree_txt.setText("不限");
        work_city_txt = (TextView) findViewById(R.id.work_city_txt);
        work_city_txt.setText(WuerbaApplication.getInstance().getCityName());
        work_city_txt.setTag(WuerbaApplication.getInstance().getCityId());
        salary_txt.setText("面议");
        saveBtn = (TextView) findViewById(R.id.save);
        pos_cate_view = findViewById(R.id.pos_cate_view);
        notice = (TextView) findViewById(R.id.notice);

        findViewById(R.id.salary_view).setOnClickListener(this);
        findViewById(R.id.exp_view).setOnClickListener(this);
        findViewById(R.id.degree_view).setOnClickListener(this);
        findViewById(R.id.work_city_view).setOnClickListener(this);
        findViewById(R.id.job_req_view).setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        job_edit_txt = (TextView) findViewById(R.id.job_edit_txt);
    }

    /**
     * Used in mode 2. It sends the current user id both as userId and as bossId, together with
     * posId. Only code 0 fills the form. Every key is read before any view changes, so a missing
     * key raises JSONException and leaves the form untouched. Failures are ignored.
     */
    private void loadData() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", UserPrefs.read(context, 2));
        map.put("bossId", UserPrefs.read(context, 2));
        map.put("posId", posId);

        HttpNet.doHttpRequestWithType(HttpNet.POST, "https://jobs.example/position/getPositionDetail.do", map,
                new BaseCallBack() {

                    @Override
                    public void success(Object result) {
                        String jStr = result.toString();

                        try {
                            JSONObject jObject = new JSONObject(jStr);

                            int code = jObject.getInt("code");
                            switch (code) {
                            case 0:
                                JSONObject jObject1 = jObject.getJSONObject("data");
                                jObject1.getString("posId");
                                String postTypeId = jObject1.getString("postTypeId");
                                String postTypeName = jObject1.getString("postTypeName");
                                String postName = jObject1.getString("postName");
                                String latestSalary = jObject1.getString("latestSalary");
                                String highestSalary = jObject1.getString("highestSalary");
                                String workYear = jObject1.getString("workYearRan");
                                String degreeId = jObject1.getString("degreeId");
                                String degreeName = jObject1.getString("degreeName");
                                String cityId = jObject1.getString("cityId");
                                String cityName = jObject1.getString("cityName");
                                String postDuty = jObject1.getString("postDuty");

                                pos_cate_txt.setText(postTypeName);
                                pos_cate_txt.setTag(postTypeId);
                                pos_name_txt.setText(postName);

                                if ("0".equals(latestSalary) || "0".equals(highestSalary)) {
                                    salary_txt.setText("面议");
                                } else {
                                    salary_txt.setText(latestSalary + "K - " + highestSalary + "K");
                                }

                                // The server's work-year id becomes display text through
                                // CommonUtils, while the raw id goes into the tag that saveData
                                // sends back as workYearRan.
                                exp_xt.setText(CommonUtils.initWorkYearByPos(workYear));
                                exp_xt.setTag(workYear);
                                work_city_txt.setText(cityName);
                                work_city_txt.setTag(cityId);
                                degree_txt.setText(degreeName);
                                degree_txt.setTag(degreeId);
                                job_edit_txt.setText(postDuty);
                                break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(Object result) {
                    }
                });
    }

    /**
     * First turns the salary text back into bounds. "面议" gives 0 and 0. Text containing "-", such
     * as "8K - 12K", splits into "8K " and " 12K", which become "8" and "12". Any other text keeps
     * the current field values. The remaining fields are taken from view text and tags. workYear
     * is always "-2", while the chosen experience id travels as workYearRan.
     */
    private void saveData() {
        isClick = true;
        String salaryStr = salary_txt.getText().toString();
        if ("面议".equals(salaryStr)) {
            latestSalary = "0";
            highestSalary = "0";
        } else if (!"".equals(salaryStr) && !"不限".equals(salaryStr) && salaryStr.contains("-")) {
            latestSalary = salaryStr.split("-")[0].replace("K", "").trim();
            highestSalary = salaryStr.split("-")[1].replace("K", "").trim();
        }
        showProgressDialog(context, "正在保存");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", UserPrefs.read(context, 2));
        // Only mode 1 sends posId, taken from the passed entity. Modes 2 and new postings send
        // none.
        if (type == 1) {//0为添加
            map.put("posId", entity.getPosId());
        }

        map.put("postTypeId", pos_cate_txt.getTag().toString());
        map.put("postTypeName", pos_cate_txt.getText().toString());
        map.put("postName", pos_name_txt.getText().toString());
        map.put("latestSalary", latestSalary);
        map.put("highestSalary", highestSalary);
        map.put("workYearRan", exp_xt.getTag().toString());
        map.put("workYear", "-2");
        map.put("degreeId", degree_txt.getTag().toString());
        map.put("degreeName", degree_txt.getText().toString());
        map.put("cityId", work_city_txt.getTag().toString());
        map.put("cityName", work_city_txt.getText().toString());

        map.put("postDuty", job_edit_txt.getText().toString());

        HttpNet.doHttpRequestWithType(HttpNet.POST, "https://jobs.example/position/new/savePosition.do", map,
                new BaseCallBack() {
                    @Override
                    public void success(Object result) {
                        isClick = false;
                        hideProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(result.toString());
                            int code = jsonObject.getInt("code");
                            // Code 0 goes to sucess. The other codes get the same handling as in
                            // getAuth, so a save that is refused can still lead to a VIP,
                            // certification or profile screen.
                            switch (code) {
                                case 0:
                                    sucess(jsonObject);
                                    break;
                                case 1:
                                    showToastMsg(jsonObject.getString("msg"));
                                    break;
                                case 180:
                                    flag = 1;
                                    initDialog(jsonObject.getString("msg"), 0);
                                    break;
                                case 170:
                                    flag = 1;
                                    initDialog(jsonObject.getString("msg"), 1);
                                    break;
                                case 160:
                                    initDialog(jsonObject.getString("msg"), 0);
                                    break;
                                case 150:
                                    showNotice(1, jsonObject.getString("msg"));
                                    break;
                                case 140:
                                    showNotice(0, jsonObject.getString("msg"));
                                    break;
                                case 100:
                                    showToastDialog(jsonObject.getString("msg"));
                                    saveBtn.setClickable(false);
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(Object result) {
                        hideProgressDialog();
                        isClick = false;
                        ToastDialog.showToast(context, "网络请求错误");
                    }
                });
    }

    /**
     * Shows an explanation of the camera permission while the request is pending. Both permission
     * callbacks dismiss it.
     */
    private void showAskCamara() {
        locationToastDialog = new LocationToastDialog(mBaseContext, "相机权限使用说明", "用于开启扫一扫登录pc端网页");
        locationToastDialog.show();
    }

    /**
     * Reuses the dialog field, so onDestroy dismisses whichever dialog was assigned last. The
     * doCancel callback opens the company-data screen for type 0 or the basic-info screen for type
     * 1. Unlike initDialog it does not finish this activity, and it can be cancelled.
     */
    private void showNotice(final int type, String str) {
        dialog = new ResumeToastDialog(context, "提示", str, "再看看", "马上去");
        dialog.show();
        dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                if (type == 0) {
                    startActivity(new Intent(context, ConmpanyNewDataActivity.class));
                } else if (type == 1) {
                    startActivity(new Intent(context, NewBasicActivity.class));
                }

                dialog.dismiss();
            }

            @Override
            public void doConfirm() {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
    }

    /**
     * A one-button information dialog kept in dialog2. Code 100 uses it together with disabling
     * the save button.
     */
    private void showToastDialog(String msg) {
        dialog2 = new ResumeToastDialog(context, "温馨提示", msg, "我知道了", true, 1);
        if (!isFinishing()) {
            dialog2.show();
        }
        dialog2.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }

            @Override
            public void doConfirm() {

            }
        });
        dialog2.setCancelable(true);
    }

    /**
     * Asks before deleting. Confirming while a network connection is present shows a progress
     * dialog and deletes the current posId. Without a connection the dialog just closes.
     */
    private void showToastDiaolg() {
        dialog1 = new ResumeToastDialog(context, "确定删除职位", "删除后不能恢复，是否确认删除？", "确定", "取消");
        dialog1.show();
        dialog1.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                if (dialog1 != null) {
                    dialog1.dismiss();
                }

            }

            @Override
            public void doConfirm() {
                if (CommonUtils.isNetWorkConnected(context)) {
                    showProgressDialog(context, "");
                    deleteTask(posId);
                }

                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            }
        });
    }

    /**
     * Stores the chosen city under preference keys 20 and 21 and sets the shared "true" flags.
     * Edit mode returns RESULT_OK. The other modes increase the company's total position count by
     * one, take the new posId from data, and either return it or open ManagerPostActivity. The
     * activity finishes in every case.
     */
    private void sucess(JSONObject jsonObject) {
        UserPrefs.write(context, 20, work_city_txt.getText().toString());
        UserPrefs.write(context, 21, work_city_txt.getTag().toString());
        WuerbaApplication.getInstance().setUpdatePos(true);
        UserPrefs.write(context, 17, "true");
        UserPrefs.write(context, 42, "true");
        if (type == 1) {
            showToastMsg("职位修改成功");
            setResult(Activity.RESULT_OK);
        } else {
            int countNum = config.getTotalPosCount() + 1;
            config.setTotalPosCount(countNum);

            // If data or posId is missing, the exception is only logged. The history call and the
            // toast are skipped, but navigation below still runs with the previous posId.
            try {
                posId = jsonObject.getJSONObject("data").getString("posId");
                saveHistoryTask();
                showToastMsg("职位发布成功");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A caller that passed from=2 receives result code 100 with the new posId. Every other
            // caller is sent to the posting manager with flag 1.
            if (from == 2) {
                Intent intent = new Intent();
                intent.putExtra("posId", posId);
                setResult(100, intent);
            } else {
                Intent intent = new Intent(context, ManagerPostActivity.class);
                intent.putExtra("posId", posId);
                intent.putExtra("flag", 1);
                startActivity(intent);
            }
        }
        finish();
    }

    /**
     * 扫一扫
     */
    private void toScan() {

        // The explanation dialog appears only when the camera is not yet granted, but the request
        // is made either way. If every requested permission is granted, ScanLoginActivity starts
        // with request code 101. A permanent denial opens the permission settings page.
        if (!XXPermissions.isGranted(mBaseContext, Manifest.permission.CAMERA)) {
            // 没有敏感权限，开启权限提示Dialog
            showAskCamara();
        }
        // 请求相机权限
        XXPermissions.with(mBaseContext).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> deniedPermissions, boolean noLongerTip) {
                if (noLongerTip) {
                    showToastMsg("被永久拒绝授权，请手动授予相机权限");
                    XXPermissions.startPermissionActivity(mBaseContext, deniedPermissions);
                } else {
                    showToastMsg("获取相机权限失败");
                }
                if (locationToastDialog != null) {
                    locationToastDialog.dismiss();
                }
            }

            @Override
            public void onGranted(List<String> grantedPermissions, boolean allGranted) {
                if (allGranted) {
                    Intent intent = new Intent(mBaseContext, ScanLoginActivity.class);
                    startActivityForResult(intent, 101);
                }
                if (locationToastDialog != null) {
                    locationToastDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && null != data) {
            isChang = true;
            if (requestCode == 100) {
                String name = data.getStringExtra("name");
                pos_name_txt.setText(name);
            } else if (requestCode == 200) {
                String content = data.getStringExtra("content");
                job_edit_txt.setText(content);
            } else if (requestCode == 101) {
                //扫一扫回调
                String result = data.getStringExtra("SCAN_RESULT");
                Intent intent = new Intent(mBaseContext, EditScanActivity.class);
                intent.putExtra("result", result);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comm_top_bar_left_btn:
                // Leaving with unsaved changes goes through showDialog, and otherwise the activity
                // simply finishes.
                if (isChang) {
                    showDialog();
                } else {
                    finish();
                }
                break;
            case R.id.pos_delete_view:
                // While a delete request is pending, a second tap only shows a toast.
                if (is_delete) {
                    showToastMsg("正在删除中，不能重复删除");
                } else {
                    showToastDiaolg();
                }
                break;
            case R.id.pos_cate_view:
                PosTypeShowActivity.start(context, PosTypeShowActivity.ONLY_SAVE);
                break;
            case R.id.salary_view:
                // Parses the current salary text into bounds so that BottomView opens preselected.
                // BottomView writes the chosen range back into salary_txt, where saveData reads it
                // again.
                String salary = salary_txt.getText().toString();
                if (salary.equals("面议")) {
                    latestSalary = "0";
                    highestSalary = "0";
                } else if (!"".equals(salary) && !"不限".equals(salary)) {
                    latestSalary = salary.split("-")[0].replace("K", "").trim();
                    highestSalary = salary.split("-")[1].replace("K", "").trim();
                }

                bottomView = new BottomView(context, "选择薪资范围", latestSalary, highestSalary, salary_txt);
                bottomView.show();
                break;
            case R.id.exp_view:
                bottomView = new BottomView(context, BottomView.work_exp_new, BottomView.work_exp_new_value,
                        "选择经验要求", exp_xt.getText().toString(), exp_xt);
                bottomView.show();
                break;
            case R.id.degree_view:
                bottomView = new BottomView(context, BottomView.pos_degree, BottomView.pos_degree_value, "选择学历要求",
                        degree_txt.getText().toString(), degree_txt);
                bottomView.show();
                break;
            case R.id.work_city_view:
                getCity();
                break;
            case R.id.job_req_view:
                // WorkDescInputActivity receives the current duty text, category id, posId and
                // name. Its answer arrives in onActivityResult under request code 200.
                Intent intent2 = new Intent(this, WorkDescInputActivity.class);
                intent2.putExtra("content", job_edit_txt.getText().toString());
                intent2.putExtra("jobsortId", pos_cate_txt.getTag().toString());
                intent2.putExtra("posId", posId);
                intent2.putExtra("posName", pos_name_txt.getText().toString());
                startActivityForResult(intent2, 200);
                break;
            case R.id.save:
                // Checks in order that a category is shown, a name is entered and a city id is
                // set, and stops at the first failure. isClick then stops a second request while
                // one is pending.
                if ("".equals(pos_cate_txt.getText().toString())) {
                    showToastMsg("请选择职位类别");
                } else if ("".equals(pos_name_txt.getText().toString())) {
                    showToastMsg("请填写职位名称");
                } else if ("".equals(work_city_txt.getTag().toString())) {
                    showToastMsg("请选择城市");
                } else {
                    if (isClick) {
                        return;
                    }
                    saveData();
                }

                break;
            case R.id.notice:
                toScan();
                break;
        }
    }

    /**
     * config must be loaded before initData, which reads it for a new posting. context must also
     * be set first, because initViews and initData use it. Registration comes after initData, so
     * category events are received only once the form exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_pos_ui);
        config = CompanyConfig.getInstance();
        context = this;
        initViews();
        initData();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bottomView != null) {
            bottomView.dismiss();
            bottomView = null;
        }

        if (util != null) {
            util.dismiss();
            util = null;
        }

        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }

        EventBus.getDefault().unregister(this);

        if (postCatePopupWindow != null) {
            postCatePopupWindow.dismiss();
            postCatePopupWindow = null;
        }

        if (locationToastDialog != null) {
            locationToastDialog.dismiss();
            locationToastDialog = null;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
                super.finish();
            }
            if (isChang) {
                showDialog();
            } else {
                this.finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread and handles only events whose type is 1. It sets the category text
     * and id, and copies the category name into the position name only when the name is empty or
     * the literal "null".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PostEntity state) {
        if (state.type == 1) {
            pos_cate_txt.setText(state.getSortName());
            pos_cate_txt.setTag(state.getSortId());
            if ("".equals(pos_name_txt.getText().toString()) || "null".equals(pos_name_txt.getText().toString())) {
                pos_name_txt.setText(state.getSortName());
            }
            isChang = true;
        }
    }

    /**
     * 保存发布职位记录
     */
    public void saveHistoryTask() {
        // Records the new posting for the current user, using bossId and posId. It is called from
        // sucess only after the new posId has been read. Both callbacks are empty, so the result
        // is ignored.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("bossId", UserPrefs.read(context, 2));
        map.put("posId", posId);
        CommonGetDataDao.saveDataInfo(1, "https://jobs.example/history/savePersonalHistoryByPublishPos.do", map,
                new BaseCallBack() {

                    @Override
                    public void success(Object result) {

                    }

                    @Override
                    public void failed(Object str) {

                    }
                });
    }

}
