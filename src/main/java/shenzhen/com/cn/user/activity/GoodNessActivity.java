/*
 * Edits the highlight description of the resume held in the UserConfig singleton. The stored text
 * is copied into the editor on create, and a watcher keeps a length counter beside it. Save sends
 * the trimmed text to the server and writes it back to the singleton only after the server answers
 * code "0". The close button and the back key both compare the editor with the stored text and
 * show a dialog when they differ; otherwise they simply finish.
 */
package shenzhen.com.cn.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.user.entity.UserConfig;

public class GoodNessActivity extends BaseActivity {
    @BindView(R.id.close)
    ImageView close;

    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * The counter is recomputed from the full editor text on every change. The 500 appears only as
     * the displayed maximum and is not enforced in this class.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int length = etContent.getText().toString().length();
            tvNum.setText(length+"/500");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    @BindView(R.id.save)
    TextView save;

    private UserConfig user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_ness_ui);
        ButterKnife.bind(this);
        user = UserConfig.getInstance();
        // The watcher is attached before setText so the initial text also updates the counter; for
        // example, a stored 12-character description shows 12/500.
        etContent.addTextChangedListener(watcher);
        etContent.setText(user.resume.getHighLightDes());
        etContent.requestFocus();


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        etContent.removeTextChangedListener(watcher);
    }

    @OnClick({R.id.close, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                if(!etContent.getText().toString().equals(user.resume.getHighLightDes())){
                    showDialog();
                }else{
                    finish();
                }
                break;
            case R.id.save:
                // Whitespace-only input counts as empty and is rejected before any comparison.
                if(TextUtils.isEmpty(etContent.getText().toString().trim())){
                    showToastMsg("请填写优势");
                    break;
                }

                // The change test uses the untrimmed text while the saved value is trimmed. For
                // example, a stored "abc" edited to "abc " counts as changed and is sent and
                // stored as "abc".
                if(!etContent.getText().toString().equals(user.resume.getHighLightDes())){
                    saveUserData();
                }else{
                    finish();
                }
                break;
        }
    }
    //保存自己填写的信息到服务器上
    private void saveUserData(){
        //提交个人信息到服务器
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", UserPrefs.read(mBaseContext, 2));
        params.put("highLightDes", etContent.getText().toString().trim());//个人优势
        CommonGetDataDao.saveDataInfo(1, "http://api.example/resume/updateMyResume.do", params, new BaseCallBack() {
            @Override
            public void success(Object result) {
                // A result of "0" is reported as a busy network. Anything else must be JSON whose
                // code is compared as a string.
                if(!("0").equals(result.toString())){
                    try {
                        JSONObject obj = new JSONObject(result.toString());

                        String code = obj.getString("code");
                        if(code.equals("0")){
                            // The singleton is updated only after code "0", so a rejected save
                            // leaves the stored description unchanged and the screen open.
                            user.resume.setHighLightDes(etContent.getText().toString().trim());
                            showToastMsg("修改成功");
                            finish();

                        }else{
                            showToastMsg(obj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        // A parse error is only logged; no message reaches the user.
                        e.printStackTrace();
                    }
                }else{
                    ToastDialog.showToast(mBaseContext, "当前网络繁忙，请稍后再试");
                }
            }

            @Override
            public void failed(Object error) {
                ToastDialog.showToast(mBaseContext, "网络访问错误");
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if(!etContent.getText().toString().equals(user.resume.getHighLightDes())){
                    showDialog();
                }else{
                    finish();
                }
                // Returning true consumes the back key, so the default back handling never runs;
                // other keys fall through to the superclass.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
