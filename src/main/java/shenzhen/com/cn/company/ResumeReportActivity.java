/*
 * Shows a three-tab screen: a ViewPager holds three ResumeReportFragment pages created with
 * indexes 0, 1 and 2, and each page is paired with a header label and an underline. Tapping a
 * header (through onClick) and swiping a page (through onPageSelected) both call setTextColor,
 * which moves the pager and restyles the tabs. onCreate must set the layout before initViews runs,
 * because initViews looks up every view by id.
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
import shenzhen.com.cn.company.fragment.ResumeReportFragment;

public class ResumeReportActivity extends BaseActivity implements View.OnClickListener {
    /**
     * textView_ids and lineView_ids are parallel: index i in each, fragment index i and the number
     * passed by onClick all refer to the same tab, so both arrays must keep the same order and
     * length.
     */
    private final int textView_ids[] = new int[]{R.id.txt_yes, R.id.txt_no,
            R.id.txt_wait};
    private final int lineView_ids[] = new int[]{R.id.line_yes, R.id.line_no,
            R.id.line_wait};
    protected TextView[] textViews;
    protected View[] lineViews;
    private Context context;
    private ViewPager mViewPager;

    private void initViews() {
        context = this;
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);

        List<Fragment> fragments = new ArrayList<>();


        textViews = new TextView[textView_ids.length];
        // Both arrays are sized from textView_ids.length, so lineView_ids needs at least that many
        // entries.
        lineViews = new View[textView_ids.length];

        for (int i = 0; i < textView_ids.length; i++) {
            // Each page gets its own position as its argument, so page 0 goes with the first
            // label, page 1 with the second, and so on.
            fragments.add(ResumeReportFragment.newInstance(i));
            textViews[i] = findViewById(textView_ids[i]);
            lineViews[i] = findViewById(lineView_ids[i]);
        }
        findViewById(R.id.yes_lay).setOnClickListener(this);
        findViewById(R.id.no_lay).setOnClickListener(this);
        findViewById(R.id.wait_lay).setOnClickListener(this);

        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // Only onPageSelected acts: when the user swipes, it sends the new page to setTextColor so
        // the header follows the pager.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                setTextColor(arg0);
            }
        });


    }

    /**
     * Selects page postion, then restyles every tab. The chosen tab gets the deep gray color at 16
     * with its underline visible; the others get plain gray at 15 with the underline INVISIBLE,
     * which still keeps its space so the row does not shift. For example, postion 1 highlights the
     * middle tab and dims tabs 0 and 2.
     */
    private void setTextColor(int postion) {
        mViewPager.setCurrentItem(postion);
        for (int i = 0; i < textView_ids.length; i++) {

            if (postion == i) {
                textViews[i].setTextColor(getResources().getColor(R.color.new_text_gray_deep));
                textViews[i].setTextSize(16);
                lineViews[i].setVisibility(View.VISIBLE);
            } else {
                textViews[i].setTextColor(getResources().getColor(R.color.text_gray));
                textViews[i].setTextSize(15);
                lineViews[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The numbers 0, 1 and 2 follow the yes, no, wait order of the id arrays.
        switch (v.getId()) {
            case R.id.comm_top_bar_left_btn:
                finish();
                break;
            case R.id.yes_lay:
                setTextColor(0);
                break;
            case R.id.no_lay:
                setTextColor(1);
                break;
            case R.id.wait_lay:
                setTextColor(2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initViews, or the findViewById lookups inside it
        // return null.
        setContentView(R.layout.resume_report_ui);
        initViews();
    }
}
