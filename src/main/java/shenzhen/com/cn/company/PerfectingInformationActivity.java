/*
 * Offers a profile-completion menu: two buttons open the company data or basic info screens while
 * this screen stays underneath, and the other two close it.
 */
package shenzhen.com.cn.company;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;

public class PerfectingInformationActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perfect_info_ui);
        findViewById(R.id.btn1).setOnClickListener(this);
        findViewById(R.id.btn2).setOnClickListener(this);
        findViewById(R.id.btn3).setOnClickListener(this);
        findViewById(R.id.finish).setOnClickListener(this);
    }

    /**
     * btn3 and the finish control behave the same: both just close this screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn1:
                startActivity(new Intent(this, ConmpanyNewDataActivity.class));
                return;
            case R.id.btn2:
                startActivity(new Intent(this, NewBasicActivity.class));
                return;
            case R.id.btn3:
                finish();
                return;
            case R.id.finish:
                finish();
                return;
            default:
                return;
        }
    }
}
