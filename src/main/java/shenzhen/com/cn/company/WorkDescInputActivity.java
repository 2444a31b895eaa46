package shenzhen.com.cn.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.databinding.WorkDescInputUiBinding;

/**
 * Job description input for UpdatePosActivity / UpdatePartTimePosActivity (extra "from" 1 = part-time).
 * Returns the text as "content".
 */
public class WorkDescInputActivity extends BaseActivity implements View.OnClickListener {

    private WorkDescInputUiBinding binding;
    private int max_num = 1000;
    private String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WorkDescInputUiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        content = getIntent().getStringExtra("content");
        if (content == null) {
            content = "";
        }
        if (getIntent().getIntExtra("from", 0) == 1) {
            binding.tvTit.setText("工作内容");
            binding.tv1.setText("请描述兼职的工作内容、时间和要求");
        } else {
            binding.tvTit.setText("职位描述");
            binding.tv1.setText("请描述岗位职责、任职要求等，详细的描述更容易吸引求职者");
        }
        binding.tv2.setText("建议填写字数在50个字以上");
        binding.etContent.setHint(getString(R.string.pos_desc_hint));
        // No AI writer here.
        binding.imgAi.setVisibility(View.GONE);
        binding.tvAi.setVisibility(View.GONE);
        binding.clearBtn2.setText("清空");
        binding.save.setText("保存");
        binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max_num)});
        binding.etContent.addTextChangedListener(watcher);
        binding.etContent.setText(content);
        binding.close.setOnClickListener(this);
        binding.save.setOnClickListener(this);
        binding.clearBtn2.setOnClickListener(this);
    }

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.tvNum.setText(s.length() + "/" + max_num);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            back();
        } else if (id == R.id.clear_btn2) {
            binding.etContent.setText("");
        } else if (id == R.id.save) {
            String text = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                showToastMsg(binding.tvTit.getText().toString() + "不能为空");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("content", text);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void back() {
        if (content.equals(binding.etContent.getText().toString().trim())) {
            finish();
            return;
        }
        showDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        binding.etContent.removeTextChangedListener(watcher);
        super.onDestroy();
    }
}
