/*
 * Presents four certification choices and opens the upload screen for the one tapped, passing its
 * kind as the integer extra "type"; the back control closes the screen.
 */
package shenzhen.com.cn.company;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;

public class CompanyCertificationActivity extends BaseActivity implements OnClickListener {

    /**
     * Every clickable view is routed to the single onClick below, which tells them apart by id.
     */
    private void initView() {
        findViewById(R.id.comm_lft).setOnClickListener(this);
        findViewById(R.id.btn1).setOnClickListener(this);
        findViewById(R.id.btn2).setOnClickListener(this);
        findViewById(R.id.btn3).setOnClickListener(this);
        findViewById(R.id.btn4).setOnClickListener(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_certification_ui);
        initView();

    }

    @Override
    public void onClick(View v) {
        // btn1 sends no extra, so the upload screen falls back to its default 0; btn2 to btn4 pass
        // 1, 2 and 3, each of which indexes that screen's tip and sample tables.
        switch (v.getId()) {
        case R.id.comm_lft:
            finish();
            break;
        case R.id.btn1:
            startActivity(new Intent(this, CompanyCertificationUploadActivity.class));
            break;
        case R.id.btn2:
            startActivity(new Intent(this, CompanyCertificationUploadActivity.class).putExtra("type", 1));
            break;
        case R.id.btn3:
            startActivity(new Intent(this, CompanyCertificationUploadActivity.class).putExtra("type", 2));
            break;
        case R.id.btn4:
            startActivity(new Intent(this, CompanyCertificationUploadActivity.class).putExtra("type", 3));
            break;
        }
    }

}
