/*
 * Lets the user type one tag, shows a live "n/10" length counter, checks the tag on confirm and
 * returns it to the calling activity. The result intent carries the tag under the extra key
 * "addTagString".
 */
package shenzhen.com.cn.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;

import zhipin.com.cn.view.AutoClearEditText;

public class AddTagActivity extends BaseActivity {
    @BindView(R.id.comm_top_bar_mid_text)
    TextView commTopBarMidText;
    @BindView(R.id.comm_top_bar_right_btn)
    TextView commTopBarRightBtn;
    @BindView(R.id.resume_name)
    AutoClearEditText resumeName;
    @BindView(R.id.max)
    TextView max;
    @BindView(R.id.line)
    View line;
    /**
     * Recomputes the counter from the whole field text on every change. Example: typing "Java"
     * shows "4/10".
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            max.setText(resumeName.getText().toString().length() + "/10");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void initView() {
        commTopBarRightBtn.setVisibility(View.VISIBLE);
        commTopBarRightBtn.setText("确定");
        commTopBarMidText.setText("添加标签");
        resumeName.addTextChangedListener(watcher);
        // Calls the field's own onFocusChange first so its behaviour still runs, then marks the
        // underline selected while the field has focus.
        resumeName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                resumeName.onFocusChange(v, hasFocus);
                line.setSelected(hasFocus);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_tag_ui);
        // Views are bound here, so initView must run after this call.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the watcher added in initView when the screen is destroyed.
        resumeName.removeTextChangedListener(watcher);
    }

    @OnClick({R.id.comm_top_bar_left_btn, R.id.comm_top_bar_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_top_bar_left_btn:
                finish();
                break;
            case R.id.comm_top_bar_right_btn:
                // The text is trimmed first, so "  Java " is accepted as "Java" and a field of
                // only spaces counts as empty.
                String addTagString = resumeName.getText().toString().trim();
                // Rejects the literal "添加", an empty tag, any tag containing a comma, and the
                // literal "null". Example: "a,b" is rejected and no result is set.
                if ("添加".equals(addTagString) || "".equals(addTagString) || addTagString.contains(",") || "null".equals(addTagString)) {
                    showToastMsg("不符合规范的标签");
                    return;
                }
                Intent it = new Intent();
                Bundle bu = new Bundle();
                bu.putString("addTagString", addTagString);
                it.putExtras(bu);
                // Returns RESULT_OK with the tag; leaving through the back button returns no
                // result.
                setResult(RESULT_OK, it);
                finish();
                break;
        }
    }
}
