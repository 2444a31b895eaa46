/*
 * Adds a new education entry or edits an existing one in the resume held by the UserConfig
 * singleton. The "type" extra picks the mode: "1" adds, and any other value edits the entry at the
 * "index" extra. onCreate binds the views, sets up focus underlines, then fills the form from the
 * list entry when editing. Pickers fill the date and degree fields, save posts the form through
 * HttpNet, and delete posts the entry id through CommonGetDataDao; is_click lets only one request
 * run at a time. Both back paths go through back(), which asks for confirmation when the form has
 * changed.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.CommonUtils;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.DateBottomView;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.data.user.Education;
import shenzhen.com.cn.user.entity.UserConfig;

import zhipin.com.cn.view.AutoClearEditText;

/**
 * editOrCreate edu experience
 *
 */
public class EditOrCreateEduExpActivity extends BaseActivity {
    @BindView(R.id.comm_top_bar_mid_text)
    TextView commTopBarMidText;
    @BindView(R.id.school_name)
    AutoClearEditText schoolName;
    @BindView(R.id.major_name)
    AutoClearEditText majorName;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.edu_background)
    TextView eduBackground;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.line_name)
    View lineName;
    @BindView(R.id.line_style)
    View lineStyle;
    /**
     * Mode from the intent: "1" means add; saveTask sends the entry id only when this is "0".
     */
    private String type;
    private UserConfig user;
    private BottomView bottomView1;
    private DateBottomView bottomView;
    private Context mContext;
    /**
     * Id of the entry being edited, read from edEntity; deleteTask and edit-mode saves send it as
     * "id".
     */
    private String eduExpId;
    /**
     * Entry at index in the shared education list, set only in edit mode; isChange() compares the
     * form against it.
     */
    private Education edEntity;
    private ResumeToastDialog toastDialog1;
    /**
     * Baseline dates for change detection, read from the views after the form is filled. saveTask
     * overwrites them with the submitted dates, which the from == 1 branch then reads.
     */
    private String start_time = "", end_time = "";
    /**
     * Position of the edited entry in user.resume's education list; deleteTask removes this
     * position on success.
     */
    private int index = 0;
    /**
     * From the "from" extra; 1 makes a successful save open a follow-on screen before finishing.
     */
    private int from = 0;
    /**
     * True while a save or delete request is running; both callbacks of each request clear it, and
     * repeated taps are ignored until then.
     */
    private boolean is_click = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_editorcreate_eduexp);
        ButterKnife.bind(this);
        user = UserConfig.getInstance();
        mContext = this;
        initView();
        iniData();
    }

    private void iniData() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        from = intent.getIntExtra("from", 0);
        // Only the title depends on the mode here; the branch below fills the form.
        if ("1".equals(type)) {
            //add
            commTopBarMidText.setText(R.string.add_edu_exp);
        } else {
            //edit
            commTopBarMidText.setText(R.string.edit_edu_exp);
        }

        if ("1".equals(type)) {
            delete.setVisibility(View.GONE);
        } else {
            // The list must be non-empty before get(index) is called; if it is empty the entry is
            // treated as already deleted and the screen closes with RESULT_OK.
            index = intent.getIntExtra("index", 0);
            if (user.resume.getMyEducationList().size() > 0) {
                edEntity = user.resume.getMyEducationList().get(index);
                eduExpId = edEntity.getId();
                // The server data can hold the literal text "null", so it is skipped in the same
                // way as an empty string.
                if (!"".equals(edEntity.getSchoolName()) && !"null".equals(edEntity.getSchoolName())) {
                    schoolName.setText(edEntity.getSchoolName());
                }
                if (!"".equals(edEntity.getSubjectName()) && !"null".equals(edEntity.getSubjectName())) {
                    majorName.setText(edEntity.getSubjectName());
                }
                if (!"".equals(edEntity.getDegreeName())&& !"null".equals(edEntity.getDegreeName())) {
                    eduBackground.setText(edEntity.getDegreeName());
                    // The degree id sits in the view's tag, and saveTask reads it from there. The
                    // else branch keeps the tag an empty string so getTag().toString() is always
                    // safe to call.
                    eduBackground.setTag(edEntity.getDegreeId());
                } else {
                    eduBackground.setTag("");
                }
                start_time = edEntity.getStartTime();
                end_time = edEntity.getEndTime();
                // Both dates are shown only when both are present; if either is missing, neither
                // is shown.
                if (!"".equals(start_time) && !"null".equals(start_time) && !"".equals(end_time) && !"null".equals(end_time)) {
                    startTime.setText(start_time);
                    endTime.setText(end_time);
                }
                // Re-reading the views makes the baseline equal to what is displayed. For example,
                // a stored end time of "null" becomes "" here, so isChange() sees no difference
                // until the user picks a date.
                start_time = startTime.getText().toString();
                end_time = endTime.getText().toString();
                delete.setVisibility(View.VISIBLE);
            } else {
                setResult(RESULT_OK);
                showToastMsg("该经历已被删除");
                finish();
            }
        }
    }

    private void initView() {
        commTopBarMidText = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        // Starting the tags as empty strings lets later reads of getTag().toString() work before
        // any value is chosen.
        schoolName.setTag("");
        eduBackground.setTag("");
        schoolName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The field's own onFocusChange is still called, then the underline below it is
                // selected while it has focus.
                schoolName.onFocusChange(v, hasFocus);
                lineName.setSelected(hasFocus);
            }
        });
        majorName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                majorName.onFocusChange(v, hasFocus);
                lineStyle.setSelected(hasFocus);
            }
        });
    }

    /**
     * Shared by isChange() and isEmptyChange() and never reset, so once any check sets it, every
     * later call also returns true.
     */
    private boolean isChange = false;

    /**
     * Add mode asks for confirmation if any field is filled; edit mode asks if any field differs
     * from the loaded entry.
     */
    private void back() {
        if ("1".equals(type)) {
            if (isEmptyChange()) {
                showDialog();
            } else {
                finish();
            }
        } else {
            if (isChange()) {
                showDialog();
            } else {
                finish();
            }
        }
    }


    /**
     * Passed to DateBottomView as its last argument: start time gets REQUEST_TIME - 1 = 0, and end
     * time gets 1.
     */
    private final int REQUEST_TIME = 1;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity closes only through back() and not
        // through the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Text fields are compared trimmed against the stored values, and dates against the baselines
     * taken in iniData. A stored degree name that is null or "null" counts as "", matching an
     * empty degree view.
     */
    private boolean isChange() {
        if (!edEntity.getSchoolName().equals(schoolName.getText().toString().trim())) {
            isChange = true;
        }
        if (!start_time.equals(startTime.getText().toString())) {
            isChange = true;
        }
        if (!end_time.equals(endTime.getText().toString())) {
            isChange = true;
        }
        if (!eduBackground.getText().toString().equals(edEntity.getDegreeName() == null || "null".equals(edEntity.getDegreeName()) ? "" : edEntity.getDegreeName())) {
            isChange = true;
        }
        if (!edEntity.getSubjectName().equals(majorName.getText().toString().trim())) {
            isChange = true;
        }
        return isChange;
    }

    /**
     * Add-mode check: any non-blank field counts as a change.
     */
    private boolean isEmptyChange() {
        if (!TextUtils.isEmpty(schoolName.getText().toString().trim())) {
            isChange = true;
        }
        if (!TextUtils.isEmpty(eduBackground.getText().toString().trim())) {
            isChange = true;
        }
        if (!TextUtils.isEmpty(majorName.getText().toString().trim())) {
            isChange = true;
        }
        if (!TextUtils.isEmpty(startTime.getText().toString().trim())) {
            isChange = true;
        }
        if (!TextUtils.isEmpty(endTime.getText().toString().trim())) {
            isChange = true;
        }
        return isChange;
    }

    @OnClick({R.id.start_time, R.id.comm_top_bar_left_btn, R.id.end_time
            , R.id.delete, R.id.edu_background_lay, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_time://开始时间
                bottomView = new DateBottomView(EditOrCreateEduExpActivity.this, startTime.getText().toString(), "选择开始时间", startTime, REQUEST_TIME - 1);
                bottomView.show();
                break;
            case R.id.comm_top_bar_left_btn:
                //受限返回 是否更改的判断
                back();
                break;
            case R.id.end_time:
                bottomView = new DateBottomView(EditOrCreateEduExpActivity.this, endTime.getText().toString(), "选择结束时间", endTime, REQUEST_TIME);

                bottomView.show();
                break;
            case R.id.edu_background_lay:
                bottomView1 = new BottomView(EditOrCreateEduExpActivity.this, BottomView.degree, BottomView.degree_value, getString(R.string.edu_background), eduBackground.getText().toString(), eduBackground);
                bottomView1.show();
                break;
            case R.id.delete: //删除按钮
                showDeleteDialog();
                break;

            case R.id.save://保存
                // A save already running makes this tap do nothing; a blank school name stops the
                // save before any request is made.
                if (is_click) return;
                if ("".equals(schoolName.getText().toString().trim())) {
                    showToastMsg("请填写学校名称");
                    return;
                } else {
                    saveTask();
                }
                break;
        }
    }

    private void showDeleteDialog() {
        toastDialog1 = new ResumeToastDialog(mBaseContext, "温馨提示", "是否确定删除该经历", "取消", "确定");
        // The dialog is not shown while the activity is finishing, which avoids showing a window
        // over a closing activity.
        if (!isFinishing()) {
            toastDialog1.show();
        }
        toastDialog1.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                toastDialog1.dismiss();
                // The delete request goes out only when the network is connected and no other
                // request is running.
                if (CommonUtils.isNetWorkConnected(mContext)) {
                    if (is_click) return;
                    deleteTask();
                } else {
                    showToastMsg(getString(R.string.network_not_connected));
                }
            }

            @Override
            public void doConfirm() {
                toastDialog1.dismiss();
            }
        });
    }

    /**
     * 删除教育经历
     */
    public void deleteTask() {
        // Set before the request so that a second tap cannot send a duplicate delete.
        is_click = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", eduExpId);
        params.put("userId", UserPrefs.read(mContext, 2));
        CommonGetDataDao.DeleteTask(1, "http://api.example/education/deleteMyEducation.do", params, new BaseCallBack() {
            @Override
            public void failed(Object response) {
                is_click = false;
                showToastMsg("网络请求错误");
            }

            @Override
            public void success(Object response) {
                is_click = false;
                hideProgressDialog();
                // A plain "0" body is treated as a busy server. Any other body is parsed as JSON,
                // where code "0" means success and otherwise msg is shown.
                if (!"0".equals(response.toString())) {
                    try {
                        JSONObject jsonobject = new JSONObject(response.toString());
                        if (jsonobject.getString("code").equals("0")) {
                            //删除成功
                            if (index < user.resume.getMyEducationList().size()) {
                                user.resume.getMyEducationList().remove(index);
                                showToastMsg("删除成功");
                                setResult(RESULT_OK);
                            } else {
                                showToastMsg("改经历不存在");
                            }
                            finish();
                        } else {
                            showToastMsg(jsonobject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToastMsg("网络请求错误");
                    }
                } else {
                    showToastMsg("当前网络繁忙，请稍后再试");
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing open pickers and dialogs here keeps them from outliving the activity's
        // window.
        if (bottomView != null) {
            bottomView.dismiss();
            bottomView = null;
        }
        if (bottomView1 != null) {
            bottomView1.dismiss();
            bottomView1 = null;
        }
        if (toastDialog1 != null) {
            toastDialog1.dismiss();
            toastDialog1 = null;
        }
    }


    /**
     * 保存教育经历
     */
    public void saveTask() {
        // Blocks repeat taps and shows progress until one of the callbacks clears both.
        is_click = true;
        showProgressDialog(mContext, "保存中..");
        HashMap<String, String> params = new HashMap<String, String>();
        if ("0".equals(type)) {
            params.put("id", eduExpId);
        }
        params.put("userId", UserPrefs.read(mContext, 2));
        params.put("schoolName", schoolName.getText().toString());
        params.put("subjectName", majorName.getText().toString());
        // Degree fields are sent only when the tag holds an id, so an unset degree is simply left
        // out of the request.
        if (!TextUtils.isEmpty(eduBackground.getTag().toString())) {
            params.put("degreeId", eduBackground.getTag().toString());
            params.put("degreeName", eduBackground.getText().toString());
        }
        // The submitted dates are kept in the fields so the success callback can read end_time.
        start_time = startTime.getText().toString();
        end_time = endTime.getText().toString();
        params.put("startTime", start_time);
        params.put("endTime", end_time);

        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/education/saveEducation.do", params, new BaseCallBack() {
            @Override
            public void failed(Object response) {
                is_click = false;
                hideProgressDialog();
            }

            @Override
            public void success(Object response) {
                is_click = false;
                hideProgressDialog();
                // The reply is handled the same way as in deleteTask: "0" means busy, and
                // otherwise the JSON code "0" means success.
                if (!"0".equals(response.toString())) {
                    try {
                        JSONObject jsonobject = new JSONObject(response.toString());
                        if (jsonobject.getString("code").equals("0")) {
                            if ("0".equals(type)) {
                                //修改成功
                                showToastMsg("修改成功");
                            } else {
                                showToastMsg("保存成功");
                            }
                            UserPrefs.write(mContext, 17, "true");
                            // When from is 1, the next screen depends on the graduation year. For
                            // a current-year or ongoing end date, the work-experience form opens
                            // in add mode with from = 1, but only if no work entries exist.
                            // Otherwise the highlights screen opens if no highlight text is set.
                            if (from == 1) {
                                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                                String current;
                                // Takes the leading four characters as the year when the text is
                                // longer than four.
                                if (end_time.length() > 4) {
                                    current = end_time.substring(0, 4);
                                } else {
                                    current = end_time;
                                }

                                // Worked example: end "2024.06" becomes "2024" and is compared
                                // with the current year, while "至今" is two characters and is kept
                                // whole. This expects endTime to be "至今", blank or to start with
                                // four digits.
                                if (current.equals("至今") || (!TextUtils.isEmpty(current) && Integer.parseInt(current) == currentYear)) {//判断毕业时间为本年份，则需在工作经历页面新增时传入from 用于在工作页面判断
                                    if (user.resume.getMyWorkExpList().size() == 0) {
                                        Intent intent = new Intent(mContext, EditOrCreateWorkExpActivity.class);
                                        intent.putExtra("type", "1");
                                        intent.putExtra("from", 1);
                                        startActivity(intent);
                                    }
                                } else {
                                    if (user.resume.getHighLightDes() == null || user.resume.getHighLightDes().equals("")) {
                                        Intent intent = new Intent(mContext, GoodNessActivity.class);
                                        startActivity(intent);
                                    }
                                }
                                // Both branches finish, so this screen closes after any successful
                                // save.
                                finish();
                            } else {
                                finish();
                            }
                        } else {
                            showToastMsg(jsonobject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToastMsg("网络请求错误");
                    }
                } else {
                    showToastMsg("当前网络繁忙，请稍后再试");
                }
            }
        });
    }


}
