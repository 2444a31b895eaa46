/*
 * Shows a template chooser with two images and a back button. Tapping an image opens
 * ComWebH5Activity with flag 3 for the first image or 4 for the second, and this screen stays open
 * under it. The back button closes the screen.
 */
package shenzhen.com.cn.company;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;

public class ComPanyH5Activity extends BaseActivity implements View.OnClickListener {

    private void initView() {
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        TextView comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        comm_top_bar_mid_text.setText("选择模板");
        findViewById(R.id.img_1).setOnClickListener(this);
        findViewById(R.id.img_2).setOnClickListener(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companyh5);
        initView();
    }

    @Override
    public void onClick(View v) {
        // The intent is built for every click, but it is only started in the two image branches.
        Intent intent = new Intent(ComPanyH5Activity.this, ComWebH5Activity.class);
        switch (v.getId()) {
            case R.id.comm_top_bar_left_btn:
                finish();
                break;
            case R.id.img_1:
                intent.putExtra("flag", 3);
                startActivity(intent);
                break;
            case R.id.img_2:
                intent.putExtra("flag", 4);
                startActivity(intent);
                break;
        }

    }
}
