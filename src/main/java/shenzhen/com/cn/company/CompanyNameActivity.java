/*
 * Edits one short company text value in a single-line field, with the integer "flag" extra picking
 * which: short name (0), website (1), registered address (2) or recipient address (3). start()
 * passes the flag and the current value, and initView sets the title, hint and length limit from
 * the flag, then prefills the field. On confirm, flags 0 and 1 post the trimmed text to the server
 * and, when the reply code is "0", copy it into the shared CompanyConfig before closing. Flags 2
 * and 3 hand the text back as the "address" result extra instead. Leaving with non-blank text goes
 * through showDialog, while leaving with empty text just finishes.
 */
package shenzhen.com.cn.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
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
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.user.entity.CompanyConfig;

import zhipin.com.cn.view.AutoClearEditText;

public class CompanyNameActivity extends BaseActivity {

    @BindView(R.id.comm_top_bar_mid_text)
    TextView commTopBarMidText;
    @BindView(R.id.comm_top_bar_right_btn)
    TextView commTopBarRightBtn;
    @BindView(R.id.resume_name)
    AutoClearEditText resumeName;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.max)
    TextView max;
    /**
     * Read once in initView; it then drives the UI setup, the branch in onViewClicked and which
     * config setter the save callback calls.
     */
    private int flag = 0;//0简称 1网站 2注册地址 3收件人地址
    private CompanyConfig config;
    /**
     * Character limit used by both the LengthFilter and the counter text: 45 for flags 0 and 1,
     * raised to 100 for the two address flags.
     */
    private int max_num = 45;

    private void initView() {
        commTopBarRightBtn.setVisibility(View.VISIBLE);
        commTopBarRightBtn.setText("确定");
        // Added before the prefill at the end of initView, so setText fires onTextChanged and the
        // counter is correct from the start.
        resumeName.addTextChangedListener(watcher);
        resumeName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Passes the event on to the field's own onFocusChange, then marks the divider
                // line selected only while the field has focus.
                resumeName.onFocusChange(v, hasFocus);
                line.setSelected(hasFocus);
            }
        });
        // A missing extra defaults to 0, so an intent without a flag edits the short name.
        flag = getIntent().getIntExtra("flag", 0);
        if (flag == 0) {
            commTopBarMidText.setText("公司名称");
        } else if (flag == 1) {
            commTopBarMidText.setText("企业官网");
            resumeName.setHint("例如：www.company.example");
        } else if (flag == 2) {
            // The counter is hidden for addresses, though the watcher keeps updating its text.
            max.setVisibility(View.GONE);
            commTopBarMidText.setText("注册地址");
            resumeName.setHint("请填写注册地址");
            max_num = 100;
        } else if (flag == 3) {
            max.setVisibility(View.GONE);
            commTopBarMidText.setText("收件人地址");
            resumeName.setHint("请填写收件人详细地址");
            max_num = 100;
        }
        // Set after max_num is final for this flag and before the prefill, so the filter also
        // applies to the incoming content.
        resumeName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max_num)});
        resumeName.setText(getIntent().getStringExtra("content"));
    }

    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Counts the whole field rather than the changed chunk s; for example, "abc" with flag
            // 0 shows "3/45".
            max.setText(resumeName.getText().toString().length() + "/" + max_num);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * type is the request parameter name and data its value. The progress dialog is hidden in both
     * callbacks. A reply that isn't valid JSON leaves the screen open with no message.
     */
    private void saveCompanyData(String type, final String data) {
        showProgressDialog(mBaseContext, "");
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserPrefs.read(mBaseContext, 2));
        params.put(type, data);

        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/company/updateMyCompany.do", params, new BaseCallBack() {
            @Override
            public void success(Object result) {
                hideProgressDialog();
                String msg = result.toString();
                try {
                    JSONObject object = new JSONObject(msg);

                    // getString also accepts a numeric 0 code, since org.json turns it into "0".
                    if (object.getString("code").equals("0")) {
                        // Only flags 0 and 1 reach this callback, because onViewClicked sends the
                        // address flags straight back as a result.
                        switch (flag) {
                            case 0:
                                config.setCom_simple_name(data);
                                break;
                            case 1:
                                config.setCom_web(data);
                                break;
                        }
                        showToastMsg("修改成功");
                        finish();
                    } else {
                        showToastMsg(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object volleyErr) {
                hideProgressDialog();
                showToastMsg("当前网络繁忙，请稍后再试");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_name_ui);
        ButterKnife.bind(this);
        initView();
        // Assigned after initView; it is only read in the save callback, which needs a click
        // first.
        config = CompanyConfig.getInstance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resumeName.removeTextChangedListener(watcher);
    }

    /**
     * 拦截返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //拦截返回事件
            // Trimmed, so a field holding only spaces counts as empty and closes without the
            // dialog.
            if (!TextUtils.isEmpty(resumeName.getText().toString().trim())) {
                showDialog();
            } else {
                finish();
            }
            // Returning true consumes the back key, so the default finish does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @OnClick({R.id.comm_top_bar_left_btn, R.id.comm_top_bar_right_btn})
    public void onViewClicked(View view) {
        // The trimmed value is what gets saved or returned, not the raw field text.
        String content = resumeName.getText().toString().trim();
        switch (view.getId()) {
            case R.id.comm_top_bar_left_btn://向左
                if (!TextUtils.isEmpty(content)) {
                    showDialog();
                } else {
                    finish();
                }
                break;
            case R.id.comm_top_bar_right_btn://向右
                if (!TextUtils.isEmpty(content)) {
                    switch (flag) {
                        case 0:
                            saveCompanyData("companyShortName", content);
                            break;
                        case 1:
                            saveCompanyData("companyWebPage", content);
                            break;
                        case 2:
                        case 3:
                            // The result only reaches a caller that launched this screen for a
                            // result; start() uses a plain startActivity.
                            Intent i = new Intent();
                            i.putExtra("address", content);
                            setResult(RESULT_OK, i);
                            finish();
                            break;
                    }
                } else {
                    // Reuses the title as the field name; for flag 1 this prompts "请输入企业官网".
                    showToastMsg("请输入" + commTopBarMidText.getText().toString());
                }
                break;
        }
    }

    public static void start(Context context, String content, int flag) {
        Intent intent = new Intent(context, CompanyNameActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }
}
