/*
 * Shows four resume-category tabs (all, yes, no, wait) over a ViewPager with one
 * ResumeClassFragment per tab index. Tab clicks and swipes both go through setTextColor, which
 * moves the pager and restyles every tab. The id arrays are parallel: index i names the i-th tab
 * label, its underline and the page built by newInstance(i).
 */
package shenzhen.com.cn.company;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.company.adapter.TabAdapter;
import shenzhen.com.cn.company.fragment.ResumeClassFragment;

public class ResumeClassActivity extends BaseActivity implements View.OnClickListener {
    private TextView comm_top_bar_mid_text;
    private Context context;
    private ViewPager mViewPager;
    protected View[] lineViews;
    protected TextView[] textViews;
    /**
     * The order here fixes the tab index; it must match lineView_ids and the indexes used in
     * onClick.
     */
    private final int[] textView_ids = {R.id.txt_all, R.id.txt_yes, R.id.txt_no, R.id.txt_wait};
    private final int[] lineView_ids = {R.id.line_all, R.id.line_yes, R.id.line_no, R.id.line_wait};

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resume_class_ui);
        setStatus();
        this.context = this;
        initView();
    }

    private void initView() {
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        this.comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        this.comm_top_bar_mid_text.setOnClickListener(this);
        this.mViewPager = (ViewPager) findViewById(R.id.viewpager);
        List<Fragment> fragmentList = new ArrayList<>();
        this.textViews = new TextView[this.textView_ids.length];
        // Sized from textView_ids, which works because both id arrays hold four entries.
        this.lineViews = new View[this.textView_ids.length];
        for (int i = 0; i < this.textView_ids.length; i++) {
            fragmentList.add(ResumeClassFragment.newInstance(i));
            this.textViews[i] = (TextView) findViewById(this.textView_ids[i]);
            this.lineViews[i] = findViewById(this.lineView_ids[i]);
        }
        findViewById(R.id.all_lay).setOnClickListener(this);
        findViewById(R.id.yes_lay).setOnClickListener(this);
        findViewById(R.id.no_lay).setOnClickListener(this);
        findViewById(R.id.wait_lay).setOnClickListener(this);
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragmentList);
        this.mViewPager.setAdapter(adapter);
        this.mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // A swipe calls setTextColor, whose setCurrentItem targets the page already shown;
            // ViewPager does not report an unchanged item as selected again, so this does not
            // loop.
            @Override
            public void onPageSelected(int position) {
                ResumeClassActivity.this.setTextColor(position);
            }
        });
    }

    /**
     * Shows page index and styles the tabs: the selected tab gets color33, fake bold and a visible
     * underline, and the others get color66 with their underline hidden. No call is made at start,
     * so the tabs begin as the layout styles them.
     */
    private void setTextColor(int index) {
        this.mViewPager.setCurrentItem(index);
        for (int i = 0; i < this.textView_ids.length; i++) {
            if (index == i) {
                this.textViews[i].setTextColor(getResources().getColor(R.color.color33));
                this.textViews[i].getPaint().setFakeBoldText(true);
                // Unselected underlines are INVISIBLE so the tab row keeps its height.
                this.lineViews[i].setVisibility(View.VISIBLE);
            } else {
                this.textViews[i].setTextColor(getResources().getColor(R.color.color66));
                this.textViews[i].getPaint().setFakeBoldText(false);
                this.lineViews[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Tab areas map to the same indexes as the id arrays: all 0, yes 1, no 2, wait 3.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_lay:
                setTextColor(0);
                return;
            case R.id.comm_top_bar_left_btn:
                finish();
                return;
            case R.id.no_lay:
                setTextColor(2);
                return;
            case R.id.wait_lay:
                setTextColor(3);
                return;
            case R.id.yes_lay:
                setTextColor(1);
                return;
            default:
                return;
        }
    }
}
