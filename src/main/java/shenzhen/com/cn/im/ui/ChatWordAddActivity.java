/*
 * Lets the user add a new quick-reply phrase or edit an existing one, choosing the mode from the
 * "from" intent extra read in initData. The top-bar button trims the input, rejects empty text,
 * then either closes unchanged, calls updateWordMsg, or calls addWordMsg. On a response with code
 * 0 each request posts an ItemEntity on EventBus (type 0 for a new phrase, 1 for an edit) so the
 * list screen can update in place, then finishes; any other code shows the server's msg. A
 * TextWatcher keeps the character counter in step with the input.
 */
package shenzhen.com.cn.im.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.im.model.ItemEntity;

public class ChatWordAddActivity extends BaseActivity {

    private EditText edit_content;
    private TextView text_num;
    /**
     * 1 means editing an existing phrase; any other value, including the default 0, means adding.
     */
    private int from = 0;
    /**
     * Original text in edit mode, compared with the trimmed input so unchanged text closes the
     * screen without a request.
     */
    private String content = "";
    /**
     * Server id of the phrase being edited; only updateWordMsg sends it.
     */
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_word_add);
        edit_content = findViewById(R.id.edit_content);
        text_num = findViewById(R.id.text_num);
        initTop("新增常用语",true);
        comm_top_bar_right_btn.setText("完成");
        comm_top_bar_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty, e.g. "  hi " becomes "hi"
                // and "   " is rejected.
                String content = edit_content.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    showToastMsg("请添加常用语");
                    return;
                }
                if(from == 1){
                    // Refers to the field through ChatWordAddActivity.this because the local
                    // content shadows it.
                    if(content.equals(ChatWordAddActivity.this.content)){
                       finish();
                    }else {
                        updateWordMsg(content);
                    }
                }else{
                    addWordMsg(content);
                }
            }
        });

        // initData fills the field before the watcher is attached, so it sets the counter itself
        // rather than relying on onTextChanged.
        initData();
        edit_content.addTextChangedListener(watcher);
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Counts the raw length, including spaces the button handler later trims.
            text_num.setText(s.length()+"");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the watcher attached at the end of onCreate.
        edit_content.removeTextChangedListener(watcher);
    }

    private void initData() {
        from = getIntent().getIntExtra("from",0);
        if(from == 1){
            // Edit mode expects both content and id extras, as ChatWordListActivity's edit click
            // supplies them.
            content = getIntent().getStringExtra("content");
            id = getIntent().getStringExtra("id");
            edit_content.setText(content);
            text_num.setText(content.length()+"");
        }
    }


    /**
     * Sends userId from UserPrefs slot 2, the phrase id and the new text; on code 0 it posts
     * ItemEntity(id, content, 1), which the list handles by renaming the entry with that id. A
     * failed request does nothing, so the screen stays open for another try.
     */
    private void updateWordMsg(final String content) {
        final HashMap<String, String> keyParams = new HashMap<>();
        keyParams.put("userId", UserPrefs.read(mBaseContext, 2));
        keyParams.put("id", id);
        keyParams.put("replyContent", content);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/quick/updateQuickReply.do", keyParams, new BaseCallBack() {

            @Override
            public void success(Object result) {
                try {
                    JSONObject json = new JSONObject(result.toString());
                    if (json.getInt("code") == 0) {
                        ItemEntity itemEntity = new ItemEntity(id,content,1);
                        EventBus.getDefault().post(itemEntity);
                        finish();
                    } else {
                        ToastDialog.showToast(mBaseContext, json.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object result) {
            }
        });

    }

    /**
     * Also sends replyType from UserPrefs slot 5, matching what the list loads; the new id is
     * taken from the response's data.id, and type 0 tells the list to insert the phrase at the
     * top.
     */
    private void addWordMsg(final String content) {
        final HashMap<String, String> keyParams = new HashMap<>();
        keyParams.put("userId", UserPrefs.read(mBaseContext, 2));
        keyParams.put("replyType", UserPrefs.read(mBaseContext, 5));
        keyParams.put("replyContent", content);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/quick/saveQuickReply.do", keyParams, new BaseCallBack() {

            @Override
            public void success(Object result) {
                try {
                    JSONObject json = new JSONObject(result.toString());
                    if (json.getInt("code") == 0) {
                        JSONObject data = json.getJSONObject("data");
                        ItemEntity itemEntity = new ItemEntity(data.getString("id"),content,0);
                        EventBus.getDefault().post(itemEntity);
                        finish();
                    } else {
                        ToastDialog.showToast(mBaseContext, json.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object result) {
            }
        });

    }

}
