/*
 * Shows the About Us screen. The back button closes the activity, tapping the phone text asks
 * PermissonUtil to prompt for a call to that number, and the right-hand link opens a fixed web
 * page through CommonUtils.toWeb.
 */
package shenzhen.com.cn.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.PermissonUtil;

public class AboutUsNewActivity extends BaseActivity {

    private Button comm_top_bar_left_btn;
    private TextView comm_top_bar_mid_text;
    private TextView btn_txt;


    private void initView() {
        comm_top_bar_mid_text= (TextView) findViewById(R.id.comm_top_bar_mid_text);
        comm_top_bar_mid_text.setText(R.string.about_us);
        // Only the click handler is needed, so the back button is not kept in a field.
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_txt = (TextView) findViewById(R.id.btn_txt);
        btn_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number used is whatever text the layout shows in btn_txt, so changing that
                // text changes the number dialed.
                String phoneNumber =btn_txt.getText().toString();
                PermissonUtil permissonUtil=new PermissonUtil(mBaseContext,phoneNumber);
                permissonUtil.showTelAsk();
            }
        });

        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is fixed here and opened with the activity's base context.
                CommonUtils.toWeb(mBaseContext,"https://beian.miit.gov.cn/");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us_ui);

        initView();
    }
}
