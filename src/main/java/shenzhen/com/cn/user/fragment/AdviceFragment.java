/*
 * Collects free-text feedback from a signed-in user and posts it to a feedback endpoint. onAttach
 * keeps the host activity, onCreateView inflates the layout, and initView wires a text watcher and
 * the send button. A tap on the button goes through onClick to sendFeed, which checks login and
 * empty input, then sends a POST whose callback either resets the form or shows the server's
 * message. The flag field blocks a second send while a request is in flight, and the watcher keeps
 * a live character count that onDestroy detaches again.
 */
package shenzhen.com.cn.user.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.ToastDialog;

public class AdviceFragment extends BaseFragment implements View.OnClickListener{

    private EditText edittext;
    private TextView sure;
    private TextView text_num;
    private Activity activity;

    /**
     * Recounts the whole field on every change rather than using the changed span, so typing,
     * pasting or deleting all leave text_num right; typing a fifth character sets it to "5".
     */
    private TextWatcher watcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            text_num.setText(""+edittext.getText().toString().length());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Set just before the request is sent and cleared in both callbacks; onClick returns early
     * while it is true, so repeated taps post only once.
     */
    private boolean flag=false;

    private void initView(View v) {
        sure=v.findViewById(R.id.sure);
        edittext=v.findViewById(R.id.edittext);
        text_num=v.findViewById(R.id.text_num);

        edittext.addTextChangedListener(watcher);
        sure.setOnClickListener(this);
    }

    private void sendFeed() {
        // Preference slot 3 is compared with "-1", which this code treats as signed out, and that
        // stops the send before any request.
        String isLogin = UserPrefs.read(activity, 3);
        if (isLogin.equals("-1")) {
            showToastMsg("登录后才可以反馈哦");
            return;
        }
        // Whitespace-only input is rejected here, but the content sent below is the untrimmed
        // text.
        if ("".equals(edittext.getText().toString().trim())) {
            ToastDialog.showToast(activity, "请输入意见");
            return;
        }
        flag=true;
        showProgressDialog(activity, "正在发送");
        HashMap<String, String> maps = new HashMap<>();
        String content = edittext.getText().toString();
        // Preference slot 2 supplies the id sent as userId.
        maps.put("userId", UserPrefs.read(activity, 2));
        maps.put("adviceContent", content);
        String url = "http://api.example/feedback/saveFeedback.do";
        HttpNet.doHttpRequestWithType(HttpNet.POST, url, maps, new BaseCallBack() {
            @Override
            public void success(Object result) {
                hideProgressDialog();
                flag=false;
                // A raw body of exactly "0" is handled like a network failure; any other body must
                // be JSON whose code is "0" for the feedback to count as accepted.
                if (!"0".equals(result.toString())) {
                    try {
                        JSONObject obj = new JSONObject(result.toString());
                        if("0".equals(obj.getString("code"))){
                            // Clearing the text also fires the watcher, and the count is then set
                            // to "0" explicitly as well.
                            edittext.setText("");
                            text_num.setText("0");
                            ToastDialog.showToast(activity,"感谢您的反馈");
                        }else{
                            showToastMsg(obj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastDialog.showToast(activity,"数据异常");
                    }
                } else {
                    ToastDialog.showToast(activity,"当前网络繁忙，请稍后再试");
                }
            }

            @Override
            public void failed(Object msg) {
                hideProgressDialog();
                // Clearing the flag on failure lets the user tap send again to retry.
                flag=false;
                ToastDialog.showToast(activity,"当前网络繁忙，请稍后再试");
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sure:
                if(flag){
                    return;
                }
                sendFeed();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.activity_advice_feed,null);
        initView(v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the watcher that initView added.
        edittext.removeTextChangedListener(watcher);
    }
}
