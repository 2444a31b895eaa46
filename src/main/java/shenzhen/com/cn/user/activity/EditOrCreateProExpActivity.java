/*
 * Lets the user add a new project-experience entry, or edit or delete one held in the shared
 * UserConfig resume list. The intent's "type" extra picks the mode: "1" starts an empty form, and
 * any other value loads the entry at the "index" extra. Text is typed in place or returned by
 * DescInputActivity, and dates come from DateBottomView. Save and delete post the form through
 * CommonGetDataDao; a reply whose code is "0" sets RESULT_OK and closes the screen. Back presses
 * go through a change check that either finishes or shows a dialog, and is_click stops a second
 * request from starting while one is in flight.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.CommonUtils;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.DateBottomView;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.data.user.Project;
import shenzhen.com.cn.user.entity.UserConfig;

import zhipin.com.cn.view.AutoClearEditText;

/**
 * 项目经验新增与编辑
 *
 */
public class EditOrCreateProExpActivity extends BaseActivity {

    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.comm_top_bar_mid_text)
    TextView commTopBarMidText;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.pro_name)
    AutoClearEditText proName;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.pro_description)
    TextView proDescription;
    @BindView(R.id.pro_duty)
    TextView proDuty;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.line_pro)
    View linePro;
    /**
     * Mode from the launching intent: "1" means add and any other value means edit; saveTask sends
     * the entry id only when it is "0".
     */
    private String type;
    private final int REQUEST_TIME = 1;
    private DateBottomView bottomView;
    /**
     * Baseline date strings, passed to DateBottomView as its starting value and compared with the
     * shown dates by isChange().
     */
    private String endTimeStr = "", startTimeStr = "";
    private Project entity;
    private UserConfig user;
    /**
     * Position of the edited entry in the shared project list; a successful delete removes the
     * entry at this position.
     */
    private int index = 0;
    /**
     * Server id of the edited entry, sent as "id" by deleteTask, and by saveTask in mode "0".
     */
    private String projectExpId;
    private ResumeToastDialog toastDialog1;
    private Context mContext;
    /**
     * Sticky result of the change checks: isChange() and isEmptyChange() only ever set it to true,
     * so once a difference is seen every later check also reports true.
     */
    private boolean isChange = false;
    /**
     * True while a save or delete request is running; it is set before the request, cleared in
     * both callbacks, and checked before another request starts.
     */
    private boolean is_click = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_editorcreate_proexp);
        ButterKnife.bind(this);
        mContext = this;
        // A missing extra gives null, which takes the edit branch below.
        type = getIntent().getStringExtra("type");
        initView();
        user = UserConfig.getInstance();
        if ("1".equals(type)) {
            delete.setVisibility(View.GONE);
        } else {
            // Defaults to 0, so an intent without "index" edits the first entry.
            index = getIntent().getIntExtra("index", 0);
            // An empty list means the entry no longer exists, so the screen reports that, returns
            // RESULT_OK and closes instead of loading.
            if (user.resume.getMyProjectList().size() > 0) {
                delete.setVisibility(View.VISIBLE);
                entity = user.resume.getMyProjectList().get(index);
                proName.setText(entity.getProjectName());
                proDescription.setText(entity.getProjectDes());
                projectExpId = entity.getId();
                proDuty.setText(entity.getDutyDes());
                startTimeStr = entity.getStartTime();
                endTimeStr = entity.getEndTime();
                // Dates are shown only as a pair. Both strings then take what the fields show, so
                // isChange() reports only a later edit to either field.
                if (!"".equals(startTimeStr) && !"null".equals(startTimeStr) && !"".equals(endTimeStr)
                        && !"null".equals(endTimeStr)) {
                    startTime.setText(startTimeStr);
                    endTime.setText(endTimeStr);
                }
                startTimeStr = startTime.getText().toString();
                endTimeStr = endTime.getText().toString();
            } else {
                setResult(RESULT_OK);
                showToastMsg("该经历已被删除");
                finish();
            }
        }
    }

    @OnClick({R.id.comm_top_bar_left_btn, R.id.save, R.id.start_time, R.id.end_time, R.id.pro_description_lay,
            R.id.pro_duty_lay, R.id.delete})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.comm_top_bar_left_btn:
                back();
                break;
            case R.id.save:
                // The name is checked untrimmed, so only text that is fully empty is rejected
                // here.
                if (!"".equals(proName.getText().toString())) {
                    // Ignores taps while an earlier save or delete is still waiting for its reply.
                    if(is_click){
                        return;
                    }
                    saveTask();
                } else {
                    Toast.makeText(mContext, "请填写项目名称", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.start_time:
                // The picker gets the baseline string, its title and the TextView it fills; the
                // start picker passes 0 and the end picker passes 1.
                bottomView = new DateBottomView(this, startTimeStr, "选择开始时间", startTime, 0);
                bottomView.show();
                break;
            case R.id.end_time:
                bottomView = new DateBottomView(this, endTimeStr, "选择结束时间", endTime, 1);
                bottomView.show();
                break;
            case R.id.pro_description_lay:
                // Description editing uses type 1 and request code 101; duty below uses type 2 and
                // code 102, and onActivityResult routes each result back by that code.
                intent = new Intent(this, DescInputActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("content", proDescription.getText().toString());
                startActivityForResult(intent, 101);
                break;
            case R.id.pro_duty_lay:
                intent = new Intent(this, DescInputActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("content", proDuty.getText().toString());
                startActivityForResult(intent, 102);
                break;
            case R.id.delete:
                showDeleteDialog();
                break;
        }
    }

    /**
     * In add mode any non-blank field counts as unsaved input; in edit mode only a difference from
     * the loaded entry counts. Either way a hit shows the dialog and a miss finishes.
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

    private void initView() {
        if ("1".equals(type)) {
            commTopBarMidText.setText(R.string.add_pro_exp);
        } else {
            commTopBarMidText.setText(R.string.edit_pro_exp);
        }
        proName.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                proName.onFocusChange(view, hasFocus);
                linePro.setSelected(hasFocus);
            }
        });
    }

    /**
     * Name and description are trimmed before being compared with the entity, duty is compared
     * untrimmed, and the dates are compared with the baselines set in onCreate. It needs entity,
     * which onCreate sets only in edit mode with a non-empty list.
     */
    private boolean isChange() {
        if (!entity.getProjectName().equals(proName.getText().toString().trim())) {
            isChange = true;
        }
        if (!startTimeStr.equals(startTime.getText().toString())) {
            isChange = true;
        }
        if (!endTimeStr.equals(endTime.getText().toString())) {
            isChange = true;
        }
        if (!proDuty.getText().toString().equals(entity.getDutyDes())) {
            isChange = true;
        }
        if (!entity.getProjectDes().equals(proDescription.getText().toString().trim())) {
            isChange = true;
        }
        return isChange;
    }

    /**
     * Any field with non-blank text counts as a change. For example, picking only a start date
     * makes back() show the dialog.
     */
    private boolean isEmptyChange() {
        if (!TextUtils.isEmpty(proName.getText().toString().trim())) {
            isChange = true;
        }
        if (!TextUtils.isEmpty(startTime.getText().toString().trim())) {
            isChange = true;
        }
        if (!TextUtils.isEmpty(endTime.getText().toString().trim())) {
            isChange = true;
        }
        if (!TextUtils.isEmpty(proDuty.getText().toString().trim())) {
            isChange = true;
        }
        if (!TextUtils.isEmpty(proDescription.getText().toString().trim())) {
            isChange = true;
        }
        return isChange;
    }

    private void showDeleteDialog() {
        toastDialog1 = new ResumeToastDialog(mBaseContext, "温馨提示", "是否确定删除该经历", "取消", "确定");
        // The dialog is shown only while the activity is not finishing, so it is not attached to a
        // closing window.
        if (!isFinishing()) {
            toastDialog1.show();
        }
        // doCancel is the callback that runs the deletion; doConfirm only closes the dialog.
        toastDialog1.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                toastDialog1.dismiss();
                // Deletion stops here with a message when there is no network, before any request
                // state is set.
                if (!CommonUtils.isNetWorkConnected(mContext)) {
                    showToastMsg(getString(R.string.network_not_connected));
                    return;
                }
                if (is_click) {
                    return;
                }
                deleteTask();
            }

            @Override
            public void doConfirm() {
                toastDialog1.dismiss();
            }

        });

    }

    /**
     * Posts the user id from UserPrefs key 2 together with the entry id; is_click stays true until
     * a callback fires.
     */
    public void deleteTask() {
        is_click = true;
        showProgressDialog(mContext, "正在删除...");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", UserPrefs.read(mContext, 2));
        map.put("id", projectExpId);

        // A raw "0" body is treated as a busy server. Any other body is parsed as JSON, where code
        // "0" means success and other codes show the server's "msg".
        CommonGetDataDao.DeleteTask(1, "http://api.example/project/deleteMyProject.do", map, new BaseCallBack() {

            @Override
            public void success(Object object) {
                is_click = false;
                hideProgressDialog();
                if (!"0".equals(object.toString())) {
                    try {
                        JSONObject jsonObject = new JSONObject(object.toString());
                        if (jsonObject.getString("code").equals("0")) {
                            ToastDialog.showToast(mContext, "删除成功");
                            // Removes the entry from the shared list so the calling screen sees
                            // the updated list; index must still point at the same entry.
                            user.resume.getMyProjectList().remove(index);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showToastMsg(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastDialog.showToast(mContext, "数据异常");
                    }
                } else {
                    ToastDialog.showToast(mContext, "当前网络繁忙，请稍后再试");
                }
            }

            @Override
            public void failed(Object object) {
                is_click = false;
                hideProgressDialog();
                ToastDialog.showToast(mContext, "网络请求错误");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // DescInputActivity returns its text in the "name" extra, which is read only when the
        // result is RESULT_OK.
        if (requestCode == 101 && RESULT_OK == resultCode) {
            proDescription.setText(data.getStringExtra("name"));
        } else if (requestCode == 102 && RESULT_OK == resultCode) {
            proDuty.setText(data.getStringExtra("name"));
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open picker or dialog so no window stays attached to the destroyed
        // activity.
        super.onDestroy();
        if (bottomView != null) {
            bottomView.dismiss();
            bottomView = null;
        }
        if (toastDialog1 != null) {
            toastDialog1.dismiss();
            toastDialog1 = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routing Back through back() and returning true keeps the system from closing the screen
        // before the change check runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void saveTask() {
        // Set before the request so a second tap on save is ignored until a callback clears it.
        is_click = true;
        showProgressDialog(mContext, "正在保存...");
        HashMap<String, String> map = new HashMap<String, String>();
        // Only mode "0" sends the entry id; add mode "1" leaves it out.
        if ("0".equals(type)) {
            map.put("id", projectExpId);
        }

        map.put("userId", UserPrefs.read(mContext, 2));
        map.put("projectName", proName.getText().toString());
        map.put("projectDes", proDescription.getText().toString());

        map.put("dutyDes", proDuty.getText().toString());
        // The dates are sent as the text shown, which is empty when no date was ever picked or
        // loaded.
        map.put("startTime", startTime.getText().toString());
        map.put("endTime", endTime.getText().toString());

        CommonGetDataDao.saveDataInfo(1, "http://api.example/project/saveMyProject.do", map, new BaseCallBack() {

            @Override
            public void success(Object object) {
                is_click = false;
                hideProgressDialog();
                // Same reply handling as deleteTask: a raw "0" means busy, and otherwise the JSON
                // "code" decides between success and the server's "msg".
                if (!"0".equals(object.toString())) {
                    try {
                        JSONObject jsonObject = new JSONObject(object.toString());
                        if (jsonObject.getString("code").equals("0")) {
                            showToastMsg("保存成功");
                            // Writes "true" under UserPrefs key 17 before returning RESULT_OK.
                            UserPrefs.write(mContext, 17, "true");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showToastMsg(jsonObject.getString("msg"));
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
            public void failed(Object object) {
                is_click = false;
                hideProgressDialog();
                ToastDialog.showToast(mContext, "网络请求错误");
            }
        });
    }
}
