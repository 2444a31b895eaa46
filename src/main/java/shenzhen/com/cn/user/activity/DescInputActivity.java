/*
 * One text editor used for several long fields, chosen by the int "type" extra. For types 0 to 3,
 * initData sets the title, hint lines, placeholder and length limit and fills in the starting
 * text. For type 3, save posts the text as the company introduction and updates CompanyConfig. For
 * every other type, save returns the trimmed text to the caller. Closing or pressing back compares
 * the trimmed text with the starting value and calls showDialog when they differ, or finishes when
 * they match. A TextWatcher keeps a "length/limit" counter up to date.
 */
package shenzhen.com.cn.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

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
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.UserConfig;

public class DescInputActivity extends BaseActivity {


    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.tv_tit)
    AppCompatTextView tvTit;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_num)
    TextView tvNum;

    private String content = "";
    // 0:表示工作内容
    private int type;
    private UserConfig user;
    /**
     * The limit for the input filter and the counter. It stays at 500 except for type 3, which
     * reads it from the "max_num" extra.
     */
    private int max_num=500;
    /**
     * Only set for type 3. The save and close paths read it only when type is 3.
     */
    private CompanyConfig config;


    private void initData() {
        // Passing the field as the default keeps type 0 when the extra is missing.
        type = getIntent().getIntExtra("type", type);
        content = getIntent().getStringExtra("content");
        if (type == 0) {
            tvTit.setText("工作内容");
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tv1.setText("条理清晰，突出成就的工作内容更容易获得青睐。");
            tv2.setText("建议填写字数在50个字以上");
            etContent.setHint(getString(R.string.work_hint));
        } else if (type == 1) {
            tvTit.setText("项目描述");
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.VISIBLE);
            tv2.setText("建议填写字数在50个字以上");
            etContent.setHint(getString(R.string.pro_desc_hint));
        } else if (type == 2) {
            tvTit.setText("项目职责");
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            etContent.setHint(getString(R.string.pro_hint));
        } else if (type == 3) {
            config = CompanyConfig.getInstance();
            tvTit.setText("公司介绍");
            tvTit.setTextSize(28);
            tv1.setVisibility(View.VISIBLE);
            tv1.setText("介绍一下公司主要产品、服务领域、发展现状等信息（详细的描述有利于求职者对公司全面了解）");
            tv2.setVisibility(View.VISIBLE);
            tv2.setText("建议填写字数在50个字以上");
            etContent.setHint(getString(R.string.company_desc_hint));
            max_num = getIntent().getIntExtra("max_num", 0);
        }
        // The filter is installed before setText, so starting text longer than max_num is cut to
        // the limit. Calling setText here also fires the watcher, which sets the counter.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max_num)});
        etContent.setText(content);
    }

    /**
     * Posts the trimmed text as companyIntroduce, with pref 2 as userId, and hides the progress
     * dialog in both callbacks before doing anything else.
     */
    private void saveCompanyData(final String content) {
        showProgressDialog(mBaseContext, "");
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(mBaseContext, 2));
        map.put("companyIntroduce", content);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/company/updateMyCompany.do"
                , map, new BaseCallBack() {
                    @Override
                    public void failed(Object o) {
                        hideProgressDialog();
                        showToastMsg("当前网络繁忙，请稍后再试");
                    }

                    @Override
                    public void success(Object o) {
                        hideProgressDialog();
                        String json = o.toString();
                        try {
                            JSONObject object = new JSONObject(json);
                            // code is read as a string, so both a number 0 and a string "0" count
                            // as success.
                            if (object.getString("code").equals("0")) {
                                // On success the CompanyConfig singleton is updated, so the close
                                // and back checks compare against the newly saved text. Pref 17 is
                                // set to "true" before the screen closes.
                                config.setCom_shortIntro(content);
                                UserPrefs.write(mBaseContext, 17, "true");
                                showToastMsg("修改成功");
                                finish();
                            } else {
                                // When the server rejects the save, its msg is shown and the
                                // editor stays open so the text is kept.
                                showToastMsg(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.desc_input_ui);
        // Views must be bound before the watcher is attached and before initData writes into them.
        ButterKnife.bind(this);
        user = UserConfig.getInstance();
        // The watcher is attached before initData so that the setText there updates the counter
        // straight away.
        etContent.addTextChangedListener(watcher);
        initData();
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows characters used against the limit, for example 120/500.
            tvNum.setText(etContent.getText().toString().length() + "/" + max_num);

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @OnClick({R.id.close, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                if (type == 3) {
                    // For type 3, the starting value is the current intro in CompanyConfig rather
                    // than the "content" extra.
                    if (!config.getCom_shortIntro().equals(etContent.getText().toString().trim())) {
                        showDialog();
                    } else {
                        finish();
                    }
                } else {
                    if (!etContent.getText().toString().trim().equals(content)) showDialog();
                    else finish();
                }

                break;
            case R.id.save:
                // A blank error names the current field by putting the title text in front of the
                // message.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    showToastMsg(tvTit.getText().toString() + "不能为空");
                } else {
                    if (type == 3) {
                        saveCompanyData(etContent.getText().toString().trim());
                    } else {
                        Intent intent = new Intent();
                        // The trimmed text is returned under the "name" extra with RESULT_OK.
                        intent.putExtra("name", etContent.getText().toString().trim());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the watcher that onCreate added to the field.
        etContent.removeTextChangedListener(watcher);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back uses the same change check as the close button. Returning true consumes the key, so
        // the activity finishes only through the finish calls here or through showDialog; other
        // keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (type == 3) {
                if (!config.getCom_shortIntro().equals(etContent.getText().toString().trim())) {
                    showDialog();
                } else {
                    finish();
                }
            } else {
                if (!etContent.getText().toString().trim().equals(content)) showDialog();
                else finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
