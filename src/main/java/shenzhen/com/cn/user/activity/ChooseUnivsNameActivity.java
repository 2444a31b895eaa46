/*
 * Lets the user type a school name with suggestions and returns the matching school code to the
 * caller. initData fetches the school list once and fills both list, which pairs each name with
 * its code, and str, which holds the names for the autocomplete adapter. On save the typed name
 * must exactly match a loaded name, after trimming. If it does, the code and name are returned
 * with RESULT_OK. If the name is unchanged, the screen closes without setting a result.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;

public class ChooseUnivsNameActivity extends BaseActivity implements View.OnClickListener {
    private TextView save;
    private AutoCompleteTextView resume_name;
    private TextView text_num,max;

    private ArrayAdapter<String> adapter;
    private String[] str = null;
    private String name = "";
    private Context context;

    /**
     * Used on save to turn a typed name into its univsCode. It stays empty until the load
     * succeeds.
     */
    private ArrayList<Item> list = new ArrayList<>();

    class Item {
        String name;
        String id;
    }

    /**
     * Expects code 0 and a data array of objects with univsCode and univsName. If data is JSON
     * null, getString returns "null", and that case is skipped. The adapter exists only after a
     * successful load, so no suggestions appear before then.
     */
    private void initData() {
        HashMap<String, String> parmas = new HashMap<>();
        String url = "http://api.example/dic/getUnivsList.do";
        HttpNet.doHttpRequestWithType(HttpNet.POST, url, parmas, new BaseCallBack() {
            @Override
            public void failed(Object o) {

            }

            @Override
            public void success(Object o) {
                try {
                    JSONObject obj = new JSONObject(o.toString());
                    int code = obj.getInt("code");
                    if (code == 0) {
                        if (!"null".equals(obj.getString("data")) ) {
                            JSONArray array = obj.getJSONArray("data");
                            str = new String[array.length()];
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                Item item = new Item();
                                item.id = object.getString("univsCode");
                                item.name = object.getString("univsName");
                                list.add(item);
                                // str[i] and list element i hold the same name, so the suggestions
                                // and the lookup list stay in step.
                                str[i] = object.getString("univsName");
                            }
                            adapter = new ArrayAdapter<>(context, R.layout.univs_name_ui, R.id.item, str);
                            resume_name.setAdapter(adapter);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The starting name comes from the "name" extra when the intent has any extras. It is kept in
     * name so onClick can tell whether the user changed it.
     */
    private void initView() {
        initTop("学校名称");
        save = (Button) findViewById(R.id.save);
        save.setOnClickListener(this);
        resume_name = (AutoCompleteTextView) findViewById(R.id.resume_name);
        text_num = (TextView) findViewById(R.id.text_num);
        max = (TextView) findViewById(R.id.max);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            name = getIntent().getStringExtra("name");
        }
        resume_name.setText(name);
        resume_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the full length of the current text, so typing "abc" shows 3.
                text_num.setText(resume_name.getText().toString().length() + "");
                resume_name.setAdapter(adapter);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.comm_top_bar_left_btn) {
            finish();

        } else if (i == R.id.save) {
            // Text made only of spaces counts as empty.
            if ("".equals(resume_name.getText().toString().trim())) {
                showToastMsg("学校名称不能为空");
                return;
            }
            String local = resume_name.getText().toString().trim();
            // An unchanged name closes the screen without calling setResult, so the caller does
            // not receive RESULT_OK.
            if (!name.equals(local)) {
                String code = "";
                for (Item item : list) {
                    // Both sides are trimmed: a stored name "X " matches the typed "X". While list
                    // is still empty, any changed name is rejected.
                    if (item.name.trim().equals(local)) {
                        code = item.id;
                        break;
                    }
                }
                if ("".equals(code)) {
                    showToastMsg("请填写正确的学校名称");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("code", code);
                intent.putExtra("name", resume_name.getText().toString().trim());
                setResult(RESULT_OK, intent);
            }
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_univs_name_ui);
        // context is set before initView and initData because the load callback builds the adapter
        // with it.
        context = this;
        initView();
        initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
