/*
 * Shows the background-check report screen. onCreate inflates the layout, sets the title, binds
 * the name, ID-card and basic_list views, then calls setData, which fills basic_list with four
 * back_record_item rows.
 */
package shenzhen.com.cn.background;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.background.enity.BackCheckEnity;

public class BackRecodeActivity extends BaseActivity{
    private TextView    user_name,iden_card;
    private LinearLayout basic_list;
    private Context context;
    private List<BackCheckEnity> list;
    private void setData() {
        // Clearing first keeps repeated calls from stacking rows, so each call ends with exactly
        // four.
        basic_list.removeAllViews();
        for (int i = 0; i < 4; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.back_record_item,null);
            basic_list.addView(view);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.back_recode_ui);
        // context must be set before setData, which inflates every row with it.
        context = this;
        initTop("背调报告");
        user_name = (TextView) findViewById(R.id.user_name);
        iden_card = (TextView) findViewById(R.id.iden_card);
        basic_list =(LinearLayout) findViewById(R.id.basic_list);
        list=new ArrayList<>();
        setData();
    }
}
