/*
 * Lets the user change their password. Three inputs (current, new, confirm) each have an eye icon
 * that toggles masking, and there are a back button and a confirm button. Confirming runs local
 * checks in a fixed order and stops at the first failure with a toast. Only then does it post the
 * three entries, with the value stored under UserPrefs slot 2 as userId. When the server code is
 * "0", the new password is written to UserPrefs slot 1 and the screen closes.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;

public class EditPwdActivity extends BaseActivity implements View.OnClickListener{

    private TextView comm_top_bar_mid_text,comm_top_bar_left_btn;
    private TextView sure;  //确定按钮
    private EditText original_pwd,new_pwd,affirm_new_pwd;
    private ImageView original_pwd_img,new_pwd_img,affirm_new_pwd_img;  //眼睛（明文，暗文）
    private Context mContext;
    /**
     * Each flag starts false, so the first tap on an eye icon unmasks its field and the next tap
     * masks it again.
     */
    private boolean
            is_visible1=false,  //原密码 是否可见
            is_visible2=false,  //新密码 是否可见
            is_visible3=false;  //确认新密码 是否可见

    /**
     * Looks up views and routes the back, confirm and eye clicks to onClick. It must run after
     * setContentView, because findViewById returns null before a layout is set.
     */
    private void initView() {
        comm_top_bar_mid_text = (TextView)findViewById(R.id.comm_top_bar_mid_text);
        comm_top_bar_mid_text.setText(R.string.edit_psw);
        sure =(TextView) findViewById(R.id.sure);

        original_pwd = (EditText)findViewById(R.id.original_pwd);      //原密码
        new_pwd = (EditText)findViewById(R.id.new_pwd);                //新密码
        affirm_new_pwd = (EditText)findViewById(R.id.affirm_new_pwd);  //确认新密码

        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        sure.setOnClickListener(this);

        original_pwd_img = (ImageView) findViewById(R.id.original_pwd_img); //眼睛（明文，暗文）
        original_pwd_img.setOnClickListener(this);
        new_pwd_img = (ImageView)findViewById(R.id.new_pwd_img);
        new_pwd_img.setOnClickListener(this);
        affirm_new_pwd_img = (ImageView)findViewById(R.id.affirm_new_pwd_img);
        affirm_new_pwd_img.setOnClickListener(this);
    }

    /**
     * 保存数据
     */
    private void saveData(){
        // The checks run in this order and only the first failure is reported. Blank or
        // whitespace-only input counts as empty because of trim().
        if("".equals(original_pwd.getText().toString().trim())){
            ToastDialog.showToast(mContext,"请填写原始密码");
            return;
        }
        if("".equals(new_pwd.getText().toString().trim())){
            ToastDialog.showToast(mContext,"请填写新密码");
            return;
        }
        if("".equals(affirm_new_pwd.getText().toString().trim())){
            ToastDialog.showToast(mContext,"请确认新密码");
            return;
        }

        // Both sides are trimmed here, so a new password "abc" and a confirmation "abc " count as
        // matching.
        if(!affirm_new_pwd.getText().toString().trim().equals(new_pwd.getText().toString().trim())){
            ToastDialog.showToast(mContext,"两次输入的新密码不同");
            return;
        }

        // This comparison uses the untrimmed text, so a new password "abc " with original "abc"
        // passes it.
        if(new_pwd.getText().toString().equals(original_pwd.getText().toString())){
            ToastDialog.showToast(mContext,"新密码与原始密码相同");
            return;
        }

        // The dialog shown here is hidden at the start of both the failed and success callbacks.
        showProgressDialog(mContext,"正在修改密码");
        HashMap<String,String> params = new HashMap<String,String>();
        // The value in UserPrefs slot 2 is sent as userId. All three password fields are sent
        // untrimmed, unlike the text the checks above compared.
        params.put("userId",UserPrefs.read(mContext, 2));
        params.put("password",original_pwd.getText().toString());
        params.put("newPassword",new_pwd.getText().toString());
        params.put("confirmPassword", affirm_new_pwd.getText().toString());
        CommonGetDataDao.saveDataInfo(1, "https://api.example/user/updatePassword.do", params, new BaseCallBack() {
            @Override
            public void failed(Object o) {
                hideProgressDialog();
                ToastDialog.showToast(mContext, "网络连接错误");

            }

            @Override
            public void success(Object response) {
                hideProgressDialog();
                // A response whose text is exactly "0" is reported as a busy network rather than
                // parsed as JSON.
                if(!"0".equals(response.toString())){

                    try{
                        JSONObject jsonObject = new JSONObject(response.toString());
                        // The code is read as a string. Only "0" counts as success; any other code
                        // shows the server's msg field.
                        if ("0".equals(jsonObject.getString("code"))){
                            ToastDialog.showToast(mContext, "密码修改成功");
                            //保存成功后，修改本地密码
                            UserPrefs.write(mContext, 1, new_pwd.getText().toString());
                            finish();
                        }else {
                            showToastMsg(jsonObject.getString("msg"));
                        }
                    }catch (JSONException e) {
                        // A non-JSON reply, or one lacking code or msg, ends up here and shows a
                        // data-error toast; the dialog is already hidden.
                        e.printStackTrace();
                        ToastDialog.showToast(mContext, "数据异常");
                    }
                }else{
                    ToastDialog.showToast(mContext, "当前网络繁忙，请稍后再试");
                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        // Each eye case flips its own flag and then sets both the icon and the transformation from
        // the new value, so the icon and the masking always change together.
        switch (v.getId()){
            case R.id.comm_top_bar_left_btn:
                finish();
                break;

            case R.id.sure:
                saveData();
                break;

            case R.id.original_pwd_img:
                is_visible1 = !is_visible1;
                if(is_visible1){
                    original_pwd_img.setImageResource(R.drawable.ic_psw_visible);
                    // HideReturnsTransformationMethod shows the characters as plain text, while
                    // PasswordTransformationMethod masks them as dots.
                    original_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    original_pwd_img.setImageResource(R.drawable.ic_psw_invible);
                    original_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;

            case R.id.new_pwd_img:
                is_visible2 = !is_visible2;
                if(is_visible2){
                    new_pwd_img.setImageResource(R.drawable.ic_psw_visible);
                    new_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    new_pwd_img.setImageResource(R.drawable.ic_psw_invible);
                    new_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;

            case R.id.affirm_new_pwd_img:
                is_visible3 = !is_visible3;
                if(is_visible3){
                    affirm_new_pwd_img.setImageResource(R.drawable.ic_psw_visible);
                    affirm_new_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    affirm_new_pwd_img.setImageResource(R.drawable.ic_psw_invible);
                    affirm_new_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;

            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_pwd);
        // mContext is set here, before initView wires the listeners, so it is ready before any
        // click can reach saveData and its toasts.
        mContext = this;
        initView();
    }

}
