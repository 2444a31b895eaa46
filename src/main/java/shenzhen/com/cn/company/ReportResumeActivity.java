/*
 * Lets an employer report a resume: the user marks one of two reasons, then submitting posts the
 * reported user id from the intent, the employer id from preference 2 and the reason code. A
 * response code of 0 shows the server message and closes the screen; any other code shows the
 * message and keeps the screen open.
 */
package shenzhen.com.cn.company;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.Util;

public class ReportResumeActivity extends BaseActivity implements View.OnClickListener {
    private TextView resonType_email;
    private TextView resonType_tell;
    private String userId = "";
    /**
     * 0 means no reason picked yet, 1 the resonType_tell option, 2 the resonType_email option;
     * submitting is refused while it is 0.
     */
    private int reasonType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_resume_ui);
        initTop("举报简历");
        this.userId = getIntent().getStringExtra("userId");
        this.resonType_tell = (TextView) findViewById(R.id.resonType_tell);
        this.resonType_tell.setOnClickListener(this);
        this.resonType_email = (TextView) findViewById(R.id.resonType_email);
        this.resonType_email.setOnClickListener(this);
        findViewById(R.id.sure_btn).setOnClickListener(this);
    }

    /**
     * Picking a reason marks that row with publish_selected and resets the other to
     * publish_normal, so exactly one row shows as selected.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.resonType_email) {
            if (id != R.id.resonType_tell) {
                if (id == R.id.sure_btn) {
                    if (this.reasonType == 0) {
                        showToastMsg("请选择举报原因");
                        return;
                    } else {
                        saveData();
                        return;
                    }
                }
                return;
            }
            this.reasonType = 1;
            Util.setDrowableRight(this, this.resonType_tell, R.mipmap.publish_selected);
            Util.setDrowableRight(this, this.resonType_email, R.mipmap.publish_normal);
            return;
        }
        this.reasonType = 2;
        Util.setDrowableRight(this, this.resonType_email, R.mipmap.publish_selected);
        Util.setDrowableRight(this, this.resonType_tell, R.mipmap.publish_normal);
    }

    private void saveData() {
        HashMap params = new HashMap<>();
        params.put("userId", this.userId);
        params.put("bossId", UserPrefs.read(this, 2));
        // The reason goes as text, for example "2" for the email option.
        params.put("resonType", "" + this.reasonType);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://boss.example/report/resume/save", params, new BaseCallBack() {
            @Override
            public void failed(Object result) {
            }

            @Override
            public void success(Object result) {
                try {
                    JSONObject json = new JSONObject(result.toString());
                    if (json.getInt("code") == 0) {
                        ReportResumeActivity.this.showToastMsg(json.getString("msg"));
                        ReportResumeActivity.this.finish();
                    } else {
                        ReportResumeActivity.this.showToastMsg(json.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
