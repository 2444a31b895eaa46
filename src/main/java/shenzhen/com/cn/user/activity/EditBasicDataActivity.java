/*
 * Lets a signed-in user edit their basic resume profile: name, sex, birth month, WeChat, email,
 * head picture and, through another screen, mobile number. onCreate binds the views and fills them
 * from the shared UserConfig singleton. The back key and the top-bar back button both call
 * isChange to compare the form with that singleton, and ask before leaving unsaved edits.
 * saveUserData validates the name, posts only the non-empty fields, and on a success code copies
 * them back into the singleton. The head picture is chosen from a bottom sheet, uploaded, then
 * shown from its local file.
 */
package shenzhen.com.cn.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.NameValidator;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.ImgLoader;
import shenzhen.com.cn.common.util.PermissonUtil;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.user.entity.UserConfig;

import updater.UserUpdater;

import zhipin.com.cn.view.AutoClearEditText;
import zhipin.com.cn.view.CircleImageView;
import zhipin.com.cn.view.LoadingDialog;

/***
 * 编辑基本资料
 */
public class EditBasicDataActivity extends BaseActivity {
    @BindView(R.id.comm_top_bar_mid_text)
    TextView commTopBarMidText;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.name)
    AutoClearEditText name;
    @BindView(R.id.sex_man)
    TextView sexMan;
    @BindView(R.id.sex_woman)
    TextView sexWoman;
    @BindView(R.id.sex_lay)
    RelativeLayout sexLay;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.weixin)
    AutoClearEditText weixin;
    @BindView(R.id.headpic)
    CircleImageView headpic;
    @BindView(R.id.email)
    AutoClearEditText email;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.weixin_line)
    View weixinLine;
    @BindView(R.id.name_line)
    View nameLine;
    @BindView(R.id.email_line)
    View emailLine;
    /**
     * Same object as this; used as the Context for the upload dialog, preferences and toasts.
     */
    private Activity activity;

    /**
     * Holds whichever bottom sheet is open, either the head-picture picker or the birth-month
     * picker, so onDestroy can dismiss it.
     */
    private BottomView bottomView;
    /**
     * Replaced on each camera or album tap; kept in a field so onDestroy can dismiss it.
     */
    private PermissonUtil util;
    /**
     * These three panels belong to the head-picture sheet; the personality and tv_cancel buttons
     * toggle which of them are visible.
     */
    View example_lay;
    View default_headpic_lay;
    View main_lay;

    /**
     * Shared profile read at start and written after a successful save or upload; other screens
     * see these edits through the same instance.
     */
    private UserConfig user;
    /**
     * "1" or "2" after a sex tap, otherwise the resume's number as text; saveUserData sends it
     * as-is and parses it back into the resume.
     */
    private String userSexId = "";
    private String sexName = "";
    private boolean isChange = false;
    private ResumeToastDialog toastDialog;

    /**
     * Views must be bound before initView and initData touch them, and initData needs user
     * assigned first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_basic_data);
        ButterKnife.bind(this);
        activity = this;
        user = UserConfig.getInstance();
        initView();
        initData();
    }

    private void initData() {
        // A literal "null" string is treated like a missing name and leaves the field empty.
        if (user.resume.getMyUsers().getUserName() != null
                && !user.resume.getMyUsers().getUserName().equals("null")) {
            name.setText(user.resume.getMyUsers().getUserName());
        }
        userSexId = user.resume.getUserSexId() + "";
        // Only 1 selects the male option; any other value, including 0, selects the female option.
        if (user.resume.getUserSexId() == 1) {
            sexMan.setSelected(true);
            sexWoman.setSelected(false);
            sexName = "男";
        } else {
            sexMan.setSelected(false);
            sexWoman.setSelected(true);
            sexName = "女";
        }

        email.setText(user.resume.getMyUsers().getEmail());

        if (user.resume.getMyUsers().getWechat() != null) {
            weixin.setText(user.resume.getMyUsers().getWechat());
        }

        if (user.resume.getMyUsers().getUserPhoto() != null
                && !user.resume.getMyUsers().getUserPhoto().equals("")) {
            String photo = user.resume.getMyUsers().getUserPhoto();
            ImageLoader.loadImage(this, photo.startsWith("file://") ? photo
                    : "http://images.example/" + photo,
                    R.mipmap.user_default, headpic);
        }

        // The field stays blank unless both year and month are non-zero; a month below 10 gets a
        // leading zero, so year 1990 and month 3 show as "1990-03", and month 11 shows as
        // "1990-11".
        if (user.resume.getMyUsers().getBirthYear() != 0
                && user.resume.getMyUsers().getBirthMonth() != 0) {
            if (user.resume.getMyUsers().getBirthMonth() < 10) {
                birthday.setText(user.resume.getMyUsers().getBirthYear() + "-0"
                        + user.resume.getMyUsers().getBirthMonth());
            } else {
                birthday.setText(user.resume.getMyUsers().getBirthYear()
                        + "-" + user.resume.getMyUsers().getBirthMonth());
            }
        }
        // Fills the mobile field from stored preference entry 0 rather than from the resume
        // object.
        mobile.setText(UserPrefs.read(mBaseContext, 0));

    }

    private void initView() {
        commTopBarMidText.setText(R.string.basic_data);
        // Each listener first forwards the event to the AutoClearEditText's own focus handling and
        // then highlights the matching underline while the field has focus.
        name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                name.onFocusChange(v, hasFocus);
                nameLine.setSelected(hasFocus);
            }
        });
        weixin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                weixin.onFocusChange(v, hasFocus);
                weixinLine.setSelected(hasFocus);
            }
        });
        email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                email.onFocusChange(v, hasFocus);
                emailLine.setSelected(hasFocus);
            }
        });
    }


    /**
     * Returns true when any shown value differs from the stored profile. The birthday is rebuilt
     * with the same zero-padded format as initData, so an untouched birthday compares equal. A
     * stored name or WeChat of null skips that comparison. The result is also saved in the
     * isChange field.
     */
    private boolean isChange() {
        isChange = false;
        if (user.resume.getMyUsers().getUserName() != null && !user.resume.getMyUsers().getUserName().equals(name.getText().toString().trim())) {
            isChange = true;
        }
        if (!userSexId.equals(user.resume.getUserSexId() + "")) {
            isChange = true;
        }
        String date = "";
        if (user.resume.getMyUsers().getBirthYear() != 0
                && user.resume.getMyUsers().getBirthMonth() != 0) {
            if (user.resume.getMyUsers().getBirthMonth() < 10) {
                date = user.resume.getMyUsers().getBirthYear() + "-0"
                        + user.resume.getMyUsers().getBirthMonth();
            } else {
                date = user.resume.getMyUsers().getBirthYear()
                        + "-" + user.resume.getMyUsers().getBirthMonth();
            }
        }
        if (!birthday.getText().toString().equals(date)) {
            isChange = true;
        }
        if (!user.resume.getMyUsers().getMobile().equals(mobile.getText().toString().trim())) {
            isChange = true;
        }
        if (user.resume.getMyUsers().getWechat() != null && !user.resume.getMyUsers().getWechat().equals(weixin.getText().toString().trim())) {
            isChange = true;
        }
        if (!user.resume.getMyUsers().getEmail().equals(email.getText().toString().trim())) {
            isChange = true;
        }
        return isChange;
    }

    /**
     * Returns true for null or for text made only of spaces, tabs, carriage returns and newlines;
     * for example " \t" is empty and " a" is not.
     */
    private boolean isEmpty(String content) {
        if (null == content || content.equals(" "))
            return true;
        for (int i = 0; i < content.length(); i++) {
            if ((content.charAt(i) != ' ') && (content.charAt(i) != '\t')
                    && (content.charAt(i) != '\r') && (content.charAt(i) != '\n')) {
                return false;
            }
        }
        return true;
    }

    /**
     * 修改基本资料
     */
    private void saveUserData() {
        // Name checks run first, so an empty or badly formatted name stops the save before any
        // request is built.
        if(TextUtils.isEmpty(name.getText().toString().trim())){
            showToastMsg("姓名不能为空");
            return;
        }
        if(!NameValidator.isValidName(name.getText().toString().trim())){
            showToastMsg("对不起，您输入的姓名格式有误");
            return;
        }
        // The value sent as userId comes from preference entry 2; every other field is added only
        // when it is not empty, so a blank WeChat or email is left out of the request.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserPrefs.read(mBaseContext, 2));
        if (!TextUtils.isEmpty(name.getText().toString().trim())) {
            params.put("userName", name.getText().toString().trim());
        }
        // 性别
        if (!TextUtils.isEmpty(userSexId)) {
            params.put("userSexId", userSexId);
        }
        if (!TextUtils.isEmpty(birthday.getText().toString())) {
            // The text is "year-month" from the display, so "1990-05" sends birthYear 1990 and
            // birthMonth 5, because parseInt drops the leading zero.
            String[] strings = birthday.getText().toString().split("-");
            params.put("birthYear", strings[0]);
            params.put("birthMonth", Integer.parseInt(strings[1]) + "");
        }
        if (!TextUtils.isEmpty(weixin.getText().toString().trim())) {
            params.put("wechat", weixin.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(email.getText().toString().trim())) {
            params.put("email", email.getText().toString().trim());
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST,
                "http://api.example/resume/updateMyResume.do", params, new BaseCallBack() {

                    @Override
                    public void success(Object t) {
                        // An empty body, a non-zero code or unparsable JSON all show a toast and
                        // leave the singleton unchanged; a code of 0 copies the saved fields into
                        // it and closes the screen.
                        try {
                            String str = t.toString();
                            if (!"".equals(str)) {
                                JSONObject jsonObject = new JSONObject(str);
                                if (jsonObject.getInt("code") == 0) {
                                    if (!TextUtils.isEmpty(birthday.getText().toString())) {
                                        String birthday1 =birthday.getText().toString();
                                        user.resume.getMyUsers().setBirthYear(Integer.parseInt(birthday1.split("-")[0]));
                                        user.resume.getMyUsers().setBirthMonth(Integer.parseInt(birthday1.split("-")[1]));
                                        Time t1 = new Time("GMT+8");
                                        t1.setToNow(); // 取得系统时间。
                                        // The age is the current year minus the birth year, with
                                        // the birth month ignored.
                                        int age = t1.year - user.resume.getMyUsers().getBirthYear();
                                        user.resume.getMyUsers().setAge(age);
                                    }
                                    if (!TextUtils.isEmpty(name.getText().toString().trim())) {
                                        user.resume.getMyUsers().setUserName(name.getText().toString().trim());
                                    }
                                    if (!TextUtils.isEmpty(userSexId)) {
                                        user.resume.setUserSexId(Integer.parseInt(userSexId));

                                    }
                                    if (!TextUtils.isEmpty(weixin.getText().toString().trim())) {
                                        user.resume.getMyUsers().setWechat(weixin.getText().toString().trim());
                                    }
                                    if (!TextUtils.isEmpty(email.getText().toString().trim())) {
                                        user.resume.getMyUsers().setEmail(email.getText().toString().trim());
                                    }
                                    // Marks preference entry 17 as "true", the same write made
                                    // after a head-picture upload.
                                    UserPrefs.write(mBaseContext, 17, "true");
                                    ToastDialog.showToast(mBaseContext, "修改成功");
                                    finish();
                                } else {
                                    ToastDialog.showToast(mBaseContext,
                                            jsonObject.getString("msg"));
                                }
                            } else {
                                ToastDialog.showToast(mBaseContext,
                                        getString(R.string.app_get_fail));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastDialog.showToast(mBaseContext,
                                    getString(R.string.app_get_fail));
                        }
                    }

                    @Override
                    public void failed(Object t) {
                        ToastDialog.showToast(mBaseContext,
                                getString(R.string.app_get_fail));
                    }
                });
    }

    /**
     * Builds a new head-picture bottom sheet on each tap and wires its buttons. Camera and album
     * both start a crop flow whose callback gives a file path to uploadAndSaveCuttedPic, and the
     * sheet is dismissed right after the flow starts.
     */
    private void sendUserImg() {
        bottomView = new BottomView(this, R.style.BottomViewTheme_head, R.layout.dialog_select_person_headpic);
        bottomView.setAnimation(R.style.BottomToTopAnim);
        bottomView.setTop(false);
        bottomView.setCanceledOnTouchOutside(true);
        bottomView.show();
        example_lay = bottomView.getView().findViewById(R.id.example_lay);
        default_headpic_lay = bottomView.getView().findViewById(R.id.default_headpic_lay);
        main_lay = bottomView.getView().findViewById(R.id.main_lay);

        bottomView.getView().findViewById(R.id.from_camera_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                util = new PermissonUtil(mBaseContext);
                util.showAskCamaraCrop(new PermissonUtil.RequestInterface() {

                    @Override
                    public void doConfirm(String filePath) {
                        uploadAndSaveCuttedPic(filePath);
                    }
                });
                bottomView.dismiss();
            }
        });

        bottomView.getView().findViewById(R.id.from_album_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                util = new PermissonUtil(mBaseContext);
                util.showAskGalleryCrop(new PermissonUtil.RequestInterface() {

                    @Override
                    public void doConfirm(String filePath) {
                        uploadAndSaveCuttedPic(filePath);
                    }
                });
                bottomView.dismiss();
            }
        });

        bottomView.getView().findViewById(R.id.personality_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the default-picture panel in place of the main and example panels;
                // tv_cancel below reverses this without closing the sheet.
                default_headpic_lay.setVisibility(View.VISIBLE);
                main_lay.setVisibility(View.GONE);
                example_lay.setVisibility(View.GONE);
            }
        });

        bottomView.getView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                default_headpic_lay.setVisibility(View.GONE);
                main_lay.setVisibility(View.VISIBLE);
                example_lay.setVisibility(View.VISIBLE);
            }
        });

        bottomView.getView().findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bottomView != null){
                    bottomView.dismiss();
                }
            }
        });

    }

    /**
     * 上传图片
     */
    private void uploadAndSaveCuttedPic(final String fileName) {
        // The progress dialog stays up until success or failed hides it.
        showProgressDialog(activity, "图片上传中..");
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserPrefs.read(activity, 2));
        params.put("type", "userHead");
        File imgFile = new File(fileName);
        CommonGetDataDao.upLoadAndSaveCuttedPicInfo(
                "http://api.example/pic/androidUpload.do", params, imgFile, new BaseCallBack() {

                    @Override
                    public void success(Object t) {
                        hideProgressDialog();
                        // A body of exactly "0" counts as a failure; otherwise the body is parsed
                        // as JSON, and its code is compared as a string.
                        if (!"0".equals(t.toString())) {
                            try {
                                JSONObject jsonObject = new JSONObject(t.toString());
                                if ("0".equals(jsonObject.getString("code"))) {
                                    UserPrefs.write(activity, 13, "file://" + fileName);
                                    ImgLoader.getInstance()
                                            .displayImg("file://" + fileName, headpic, R.mipmap.user_default);
                                    ToastDialog.showToast(activity, "上传成功");
                                    user.resume.getMyUsers().setUserPhoto("file://" + fileName);
                                    UserPrefs.write(activity, 17, "true");
                                    // Runs only after the photo, preference entries and singleton
                                    // are updated, so it sees the new values.
                                    UserUpdater.update(EditBasicDataActivity.this);
                                } else {
                                    ToastDialog.showToast(activity,
                                            jsonObject.getString("msg"));
                                }
                            } catch (JSONException e) {
                                ToastDialog.showToast(activity, getString(R.string.xml_parser_failed));
                            }
                        } else {
                            ToastDialog.showToast(activity, getString(R.string.app_get_fail));
                        }
                    }

                    @Override
                    public void failed(Object t) {
                        hideProgressDialog();
                        ToastDialog.showToast(activity, "网络连接错误");
                    }
                });
    }

    /**
     * The back key is always consumed: it either opens the unsaved-changes dialog or finishes, so
     * the default back handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if(isChange()){
                    showDialog();
                }else{
                    finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * doCancel dismisses the dialog and finishes the activity, while doConfirm only dismisses and
     * keeps the user editing. The dialog is shown only when the activity is not already finishing.
     */
    @Override
    public void showDialog() {
        toastDialog = new ResumeToastDialog(mBaseContext, "修改内容未保存", "修改内容未保存，确定要退出吗?","取消", "退出");
        if(!isFinishing()){
            toastDialog.show();
        }
        toastDialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                toastDialog.dismiss();
                finish();
            }
            @Override
            public void doConfirm() {
                toastDialog.dismiss();
            }
        });
    }

    /**
     * Dismisses any open progress dialog, bottom sheet and permission helper so no window outlives
     * the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgressDialog();
        if (bottomView != null) {
            bottomView.dismiss();
            bottomView = null;
        }

        if(util!=null){
            util.dissmiss();
        }
    }

    /**
     * Creates a dialog only when none exists; an existing one is reused, so a new message is
     * ignored until hideProgressDialog clears the field.
     */
    @Override
    protected void showProgressDialog(Context context, String msg) {
        if (dialog == null) {
            dialog = new LoadingDialog(context, R.style.MyDialog, msg);
        }
        if (dialog != null && !dialog.isShowing()) {
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void hideProgressDialog() {
        // Clearing the field after dismissing makes the next showProgressDialog build a fresh
        // dialog with its new message.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
                dialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected LoadingDialog dialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the fields as they are, and data is read only after
        // this check.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Codes 100 to 102 copy the returned "name" extra into the name, WeChat or email
            // field. Code 103 belongs to the mobile screen and reloads the mobile number from
            // preference entry 0 instead of reading the intent.
            case 100:
                name.setText(data.getStringExtra("name"));
                break;
            case 101:
                weixin.setText(data.getStringExtra("name"));
                break;
            case 102:
                email.setText(data.getStringExtra("name"));
                break;
            case 103:
                mobile.setText(UserPrefs.read(mBaseContext, 0));
                break;
        }
    }

    @OnClick({R.id.comm_top_bar_left_btn, R.id.sex_man, R.id.sex_woman,
            R.id.birthday_lay, R.id.save, R.id.mobile_lay, R.id.headpic_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_top_bar_left_btn:
                if (isChange()) {
                    showDialog();
                } else {
                    finish();
                }
                break;
            // Sex taps change only the view state and userSexId; nothing is sent until save.
            case R.id.sex_man:
                sexMan.setSelected(true);
                sexWoman.setSelected(false);
                userSexId = "1";
                sexName = "男";
                break;
            case R.id.sex_woman:
                sexMan.setSelected(false);
                sexWoman.setSelected(true);
                userSexId = "2";
                sexName = "女";
                break;
            case R.id.birthday_lay:
                // The picker is seeded from the stored profile, not from the text now shown, with
                // year and month empty when either is unset; it is given the birthday view to
                // write the chosen value into.
                int birthYear = user.resume.getMyUsers().getBirthYear();
                String year = "";
                String month = "";
                if (birthYear != 0
                        && user.resume.getMyUsers().getBirthMonth() != 0) {
                    year = user.resume.getMyUsers().getBirthYear() + "";
                    if (user.resume.getMyUsers().getBirthMonth() < 10) {
                        month = "0" + user.resume.getMyUsers().getBirthMonth();
                    } else {
                        month = user.resume.getMyUsers().getBirthMonth() + "";
                    }
                }
                bottomView = new BottomView(this, birthday, year, month);
                bottomView.show();
                break;
            case R.id.save:
                saveUserData();
                break;
            case R.id.mobile_lay:
                startActivityForResult(new Intent(this, EditMobileActivity.class), 103);
                break;
            case R.id.headpic_lay:
                sendUserImg();
                break;

        }
    }
}
