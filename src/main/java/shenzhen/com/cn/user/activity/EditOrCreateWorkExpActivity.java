/*
 * Creates a new work-experience entry, or edits one held in the shared UserConfig resume list; the
 * "type" extra picks the mode, and "1" means create. onCreate binds the views and registers with
 * EventBus. When editing, it copies the entry at the "index" extra into the fields, skipping
 * values that are empty or the literal text "null". Fields change by typing, through date bottom
 * sheets, through a position-category screen that answers with an event to onUserEvent, and
 * through a description screen that answers in onActivityResult. Save and delete send a map of
 * values to the server, and is_click blocks a second request while one is pending.
 */
package shenzhen.com.cn.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.CommonUtils;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.DateBottomView;
import shenzhen.com.cn.common.util.PostCatePopupWindow;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.data.user.WorkExp;
import shenzhen.com.cn.user.entity.PostEntity;
import shenzhen.com.cn.user.entity.UserConfig;

import zhipin.com.cn.view.AutoClearEditText;

/**
 * 编辑或新建工作经历
 */
public class EditOrCreateWorkExpActivity extends BaseActivity {

    @BindView(R.id.comm_top_bar_left_btn)
    LinearLayout commTopBarLeftBtn;
    @BindView(R.id.comm_top_bar_mid_text)
    TextView commTopBarMidText;
    @BindView(R.id.comm_top_bar_right_btn)
    TextView commTopBarRightBtn;
    @BindView(R.id.company_name)
    AutoClearEditText companyName;
    @BindView(R.id.department)
    AutoClearEditText department;

    @BindView(R.id.position_name)
    AutoClearEditText positionName;//职位名称
    /**
     * Not typed into directly: filled from the entry on open and replaced by the text returned
     * from DescInputActivity.
     */
    @BindView(R.id.work_content)
    TextView workContent;
    /**
     * Text holds the category name shown to the user; the tag holds its id, which saveTask sends
     * as "postId".
     */
    @BindView(R.id.pos_type)
    TextView posType;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.my_switch)
    ImageView mySwitch;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.line_name)
    View lineName;
    @BindView(R.id.line_pos)
    View linePos;
    @BindView(R.id.line_depart)
    View lineDepart;
    @BindView(R.id.position_name_lay)
    LinearLayout positionNameLay;
    @BindView(R.id.start_end_time_lay)
    LinearLayout startEndTimeLay;
    @BindView(R.id.company_name_lay)
    LinearLayout companyNameLay;
    @BindView(R.id.department_lay)
    LinearLayout departmentLay;
    /**
     * Shared singleton whose resume work list is read on open and shortened by a successful
     * delete.
     */
    private UserConfig user;
    /**
     * Only set in edit mode; isChange reads it, so back() calls isChange only when type is not
     * "1".
     */
    private WorkExp entity;
    private PostCatePopupWindow popupWindow;
    private DateBottomView bottomView;
    private ResumeToastDialog toastDialog1;
    /**
     * Passed to the end-date bottom view, while the start-date view gets 0.
     */
    private final int REQUEST_TIME = 1;
    private String type = "";
    private Activity mContext;
    /**
     * Sent as "id" by both save and delete; it stays null in create mode, where the delete button
     * is hidden.
     */
    private String workExpId;
    /**
     * Hold the entry's original dates; isChange compares them with the fields, and the pickers get
     * them as their starting value. saveTask overwrites both with the current field text.
     */
    private String startTimeStr = "", endTimeStr = "";
    /**
     * Position of the edited entry in the resume list, and the element removed after a successful
     * delete.
     */
    private int index = 0;
    private int from = 0;
    /**
     * Sticky: once isChange or isEmptyChange sets it to true, nothing in this class sets it back
     * to false.
     */
    private boolean isChange = false;
    /**
     * True from the moment a save or delete request starts until its callback runs.
     */
    private boolean is_click = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_editorcreate_workexp);
        ButterKnife.bind(this);
        mContext = this;
        user = UserConfig.getInstance();
        Intent intent = getIntent();
        // A missing extra gives null, which "1".equals treats as edit mode.
        type = intent.getStringExtra("type");
        from = intent.getIntExtra("from", 0);
        // Runs before the fields are filled, so initView's empty posType tag can be replaced by
        // the entry's post id below.
        initView();
        // Paired with unregister in onDestroy; it lets onUserEvent receive the chosen position
        // category.
        EventBus.getDefault().register(this);
        if ("1".equals(type)) {//新建
            delete.setVisibility(View.GONE);
        } else {//编辑
            delete.setVisibility(View.VISIBLE);
            this.index = getIntent().getIntExtra("index", 0);
            // An empty list means the entry no longer exists, so the screen reports that and
            // closes. Only emptiness is checked, not whether index is in range.
            if (user.resume.getMyWorkExpList().size() > 0) {
                entity = user.resume.getMyWorkExpList().get(index);
                workExpId = entity.getId();
                // Each text field is skipped when the stored value is empty or the string "null",
                // so the field shows its blank state instead.
                if (!"".equals(entity.getCompanyName()) && !"null".equals(entity.getCompanyName())) {
                    companyName.setText(entity.getCompanyName()); //公司名称
                }
                if (!"".equals(entity.getDeptName()) && !"null".equals(entity.getDeptName())) {
                    department.setText(entity.getDeptName());//部门
                }
                if (!"".equals(entity.getPosIdName()) && !"null".equals(entity.getPosIdName())) {
                    posType.setText(entity.getPosIdName());
                    // Keeps the category id with the view so a save without a new choice resends
                    // the original id.
                    posType.setTag(entity.getPostId());
                } else {
                    posType.setTag("");
                }
                if (!"".equals(entity.getPostName()) && !"null".equals(entity.getPostName())) {
                    positionName.setText(entity.getPostName());//职位
                }
                startTimeStr = entity.getStartTime();
                endTimeStr = entity.getEndTime();
                // Both dates are shown only if both are present. If only the start is stored, both
                // fields stay blank while startTimeStr keeps its value, so isChange then sees a
                // difference.
                if (!"".equals(startTimeStr) && !"null".equals(startTimeStr)
                        && !"".equals(endTimeStr)
                        && !"null".equals(endTimeStr)) {
                    startTime.setText(startTimeStr);
                    endTime.setText(endTimeStr);
                }

                if (!"".equals(entity.getWorkDes()) && !"null".equals(entity.getWorkDes())) {
                    workContent.setText(entity.getWorkDes());
                }
                // "2" selects the switch, the same encoding saveTask sends as "isHiden".
                if("2".equals(entity.isHiden())){
                    mySwitch.setSelected(true);
                }else{
                    mySwitch.setSelected(false);
                }
            } else {
                // RESULT_OK lets the caller reload its list even though nothing was edited.
                setResult(Activity.RESULT_OK);
                showToastMsg("该经历已被删除");
                finish();
            }

        }

    }



    /**
     * Shared by the top-bar back button and the hardware back key. It asks before leaving if
     * create mode has any content or edit mode differs from the entry; otherwise it just finishes.
     */
    private void back(){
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
     * Sets the title for the mode and links each text field's focus to its underline view.
     */
    private void initView() {
        if ("1".equals(type)) {//新建
            commTopBarMidText.setText(R.string.add_work_exp);

        } else { //编辑
            commTopBarMidText.setText(R.string.edit_work_exp);

        }
        // Starts the tag as "" so saveTask's posType.getTag().toString() always has a value when
        // no category was ever chosen.
        posType.setTag("");
        /**
         * 自定义分类的Edittext的选中事件
         */
        companyName.setOnFocusChangeListener(new View.OnFocusChangeListener() {  //  <!--公司名称-->
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Passes the event on to the field's own onFocusChange so it still reacts to
                // focus, then marks the underline selected while the field has focus.
                companyName.onFocusChange(v,hasFocus);
                lineName.setSelected(hasFocus);
            }
        });

        positionName.setOnFocusChangeListener(new View.OnFocusChangeListener() {  //   <!--职位名称-->
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                positionName.onFocusChange(v,hasFocus);
                linePos.setSelected(hasFocus);
            }
        });
        department.setOnFocusChangeListener(new View.OnFocusChangeListener() {     // <!--部门名称-->
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                department.onFocusChange(v,hasFocus);
                lineDepart.setSelected(hasFocus);
            }
        });

    }


    /**
     * @return 判断界面的编辑信息是否发生改变
     */
    private boolean isChange() {
        // Compares each field with the entity. Company, department, category and position text are
        // trimmed first, so an entry "ABC" against typed "ABC " counts as unchanged. Dates and
        // work content are compared untrimmed.
        if (!entity.getCompanyName().equals(companyName.getText().toString().trim())) {
            isChange = true;
        }

        if (!startTimeStr.equals(startTime.getText().toString())) {
            isChange = true;
        }
        if (!endTimeStr.equals(endTime.getText().toString())) {
            isChange = true;
        }

        if (!workContent.getText().toString().equals(entity.getWorkDes())) {
            isChange = true;
        }

        if (!entity.getDeptName().equals(department.getText().toString().trim())) {
            isChange = true;
        }

        if (!entity.getPosIdName().equals(posType.getText().toString().trim())) {
            isChange = true;
        }

        if (!entity.getPostName().equals(positionName.getText().toString().trim())) {
            isChange = true;
        }

        return isChange;
    }


    /**
     * 首次编辑内容是否为空
     */
    private boolean isEmptyChange() {
        // Any field that is non-blank after trimming counts as content worth confirming before
        // leaving.
        if (!TextUtils.isEmpty(companyName.getText().toString().trim())) {
            isChange = true;
        }
        if (!TextUtils.isEmpty(startTime.getText().toString().trim())) {
            isChange = true;
        }

        if (!TextUtils.isEmpty(endTime.getText().toString().trim())) {
            isChange = true;
        }

        if (!TextUtils.isEmpty(workContent.getText().toString().trim())) {
            isChange = true;
        }

        if (!TextUtils.isEmpty(department.getText().toString().trim())) {
            isChange = true;
        }

        if (!TextUtils.isEmpty(posType.getText().toString().trim())) {
            isChange = true;
        }

        if (!TextUtils.isEmpty(positionName.getText().toString().trim())) {
            isChange = true;
        }

        return isChange;
    }
    /**
     * 显示删除dialog
     */
    private void showDeleteDialog() {
        // Builds the confirmation dialog with title, message and two button labels.
        toastDialog1 = new ResumeToastDialog(mBaseContext, "温馨提示", "是否确定删除该经历", "取消", "确定");
        // Showing a dialog for an activity that is finishing can fail on its window token, so it
        // is shown only while the activity is alive.
        if (!isFinishing()) {
            toastDialog1.show();
        }

        toastDialog1.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {

            @Override
            public void doCancel() {
                toastDialog1.dismiss();
                if (CommonUtils.isNetWorkConnected(mContext)) {
                    if (!is_click) {
                        deleteTask();
                    }else{
                        return;
                    }

                } else {
                    showToastMsg(getString(R.string.network_not_connected));
                }
            }

            @Override
            public void doConfirm() {
                // Only closes the dialog; nothing is deleted.
                toastDialog1.dismiss();
            }
        });
    }


    /**
     * 删除工作经历
     */
    public void deleteTask() {
        // Set before the request and cleared in both callbacks, so the delete and save buttons
        // stay blocked until the server answers.
        is_click = true;
        showProgressDialog(mContext, "正在删除..");
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(mContext, 2));
        map.put("id", workExpId);
        CommonGetDataDao.DeleteTask(1, "https://api.example/workExp/deleteMyWorkExp.do", map, new BaseCallBack() {

            @Override
            public void failed(Object t) {
                is_click = false;
                hideProgressDialog();
                showToastMsg("网络请求错误");
            }

            @Override
            public void success(Object t) {
                is_click = false;
                hideProgressDialog();
                String data = t.toString();
                // A body of exactly "0" is treated as a failed call, separate from a JSON error
                // code.
                if (!"0".equals(data)) {
                    try {
                        JSONObject obj = new JSONObject(data);
                        // A JSON "code" of "0" means success. The entry is removed from the shared
                        // list at index so the caller's refreshed view no longer shows it.
                        if (obj.getString("code").equals("0")) {
                            showToastMsg("删除成功");
                            user.resume.getMyWorkExpList().remove(index);
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            // Any other code shows the server's "msg" text and keeps the screen
                            // open.
                            showToastMsg(obj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToastMsg(getString(R.string.app_get_fail));
                    }
                } else {
                    showToastMsg(getString(R.string.app_get_fail));
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 matches the request started for DescInputActivity; its "name" extra carries the
        // edited description.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            workContent.setText(data.getStringExtra("name")); // 工作描述
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any popup, date sheet or dialog still open so no window outlives the destroyed
        // activity.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }

        if (bottomView != null) {
            bottomView.dismiss();
            bottomView = null;
        }
        if (toastDialog1 != null) {
            toastDialog1.dismiss();
            toastDialog1 = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 按下返回或物理按键的触发事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through back(), so unsaved changes are confirmed the
        // same way as with the top-bar button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 监控/拦截/屏蔽返回键
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PostEntity entity) {
        if(entity.type==1){
            posType.setText(entity.getSortName());
            posType.setTag(entity.getSortId());
            if("".equals(positionName.getText().toString())||"null".equals(positionName.getText().toString()))
                positionName.setText(entity.getSortName());
        }
    }

    @OnClick({R.id.comm_top_bar_left_btn,
            R.id.delete,
            R.id.pos_type_lay,
            R.id.work_content_lay,
            R.id.end_time,
            R.id.my_switch,
            R.id.save,
            R.id.start_time
          })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_top_bar_left_btn:
                back();
                break;
            case R.id.delete:
                showDeleteDialog();
                break;
            case R.id.pos_type_lay:
                // Opens the category screen, whose choice comes back through onUserEvent rather
                // than an activity result.
                PosTypeShowActivity.start(this,PosTypeShowActivity.ONLY_SAVE);
                break;
            case R.id.end_time:    //结束时间
                // Gets the end TextView and the original end date; REQUEST_TIME tells it apart
                // from the start picker, which passes 0.
                bottomView = new DateBottomView(this, endTimeStr, "选择结束时间", endTime, REQUEST_TIME);
                bottomView.show();
                break;
            case R.id.start_time:  //开始时间
                bottomView = new DateBottomView(this, startTimeStr, "选择开始时间", startTime, 0);
                bottomView.show();
                break;
            case R.id.work_content_lay:  //工作内容跳转Activity
                Intent desc_intent = new Intent(this, DescInputActivity.class);
                desc_intent.putExtra("type", 0);
                desc_intent.putExtra("content", workContent.getText().toString());
                startActivityForResult(desc_intent, 102);
                break;
            case R.id.my_switch:  //隐藏功能
                // Only flips the view state; the value reaches the server when saveTask reads
                // isSelected.
                mySwitch.setSelected(!mySwitch.isSelected());
                break;
            case R.id.save:      //保存
                // A save is ignored while any request is pending.
                if (is_click) {
                    return;
                }else {
                    if (CommonUtils.isNetWorkConnected(mContext)) {
                        saveTask();
                    } else {
                        showToastMsg(getString(R.string.network_not_connected));
                    }
                }
                break;
        }
    }

    /**
     * 保存工作经历请求
     */
    public void saveTask() {
        // Builds the request from the current field text and sends it; success closes the screen,
        // and any failure keeps it open with a message.
        is_click  = true;
        showProgressDialog(mContext, "保存中..");
        HashMap<String, String> map = new HashMap<>();
        // In create mode the map carries no "id" at all.
        if (!"1".equals(type)) {   //编辑时传经历id
            map.put("id", workExpId);
        }
        map.put("userId", UserPrefs.read(mContext, 2));
        map.put("companyName", companyName.getText().toString());  //公司
        // postId is omitted when no category id is held, for example in a new entry where none was
        // chosen.
        if (!TextUtils.isEmpty(posType.getTag().toString())) {
            map.put("postId", posType.getTag().toString());
        }
        map.put("deptName", department.getText().toString()); //部门
        map.put("postName", positionName.getText().toString()); //职位名称
        map.put("workDes", workContent.getText().toString()); //工作内容
        // The sent dates also become the new baseline for isChange while the screen stays open
        // after a failed save.
        startTimeStr = startTime.getText().toString();
        endTimeStr = endTime.getText().toString();
        map.put("startTime", startTimeStr);  //时间
        map.put("endTime", endTimeStr);

        // The switch is encoded as "2" when selected and "1" otherwise, matching the decoding in
        // onCreate.
        if (mySwitch.isSelected()) {           //是否是隐藏
            map.put("isHiden", "2");
        } else {
            map.put("isHiden", "1");
        }
        CommonGetDataDao.saveDataInfo(1, "https://api.example/workExp/saveMyWorkExp.do", map, new BaseCallBack() {

            @Override
            public void failed(Object t) {
                is_click = false;
                hideProgressDialog();
                ToastDialog.showToast(mContext, "网络请求错误");
            }

            @Override
            public void success(Object t) {
                is_click = false;
                hideProgressDialog();
                String data = t.toString();
                if (!"0".equals(data)) {
                    try {
                        JSONObject obj = new JSONObject(data);
                        if (obj.getString("code").equals("0")) {
                            // Only create mode shows the success toast; both modes write "true"
                            // under preference key 17.
                            if ("1".equals(type)) {
                                UserPrefs.write(mContext, 17, "true");
                                ToastDialog.showToast(mContext, "保存成功");
                            }
                            UserPrefs.write(mContext, 17, "true");
                            // When opened with from == 1, it opens GoodNessActivity if the resume
                            // has no highlight text, then finishes without setting a result.
                            // Otherwise it returns RESULT_OK to the caller.
                            if (from == 1) {
                                if (user.resume.getHighLightDes() == null || user.resume.getHighLightDes().equals("")) {
                                    Intent intent1 = new Intent(mContext, GoodNessActivity.class);
                                    startActivity(intent1);
                                }
                                finish();
                            } else {
                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        } else {
                            showToastMsg(obj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastDialog.showToast(mContext, "数据异常");
                    }
                } else {
                    // A body of exactly "0" is reported as a busy network, and the screen stays
                    // open for another try.
                    ToastDialog.showToast(mContext, "当前网络繁忙，请稍后再试");
                }
            }
        });
    }


}
