/*
 * Hosts a single ParttimeResumeFragment in a ViewPager on the activity_part_job layout.
 */
package shenzhen.com.cn.company;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.company.fragment.ParttimeResumeFragment;

public class PartResumeMainActivity extends BaseActivity {
    private ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_job);
        this.viewpager = (ViewPager) findViewById(R.id.viewpager);
        this.viewpager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager()));
        this.viewpager.setOffscreenPageLimit(1);
    }

    /**
     * Fixed at one page; FragmentPagerAdapter calls getItem only when the manager has no fragment
     * for that position yet, so the fragment is not rebuilt on every page bind.
     */
    private class MyFragmentAdapter extends FragmentPagerAdapter {
        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public Fragment getItem(int position) {
            return new ParttimeResumeFragment();
        }
    }
}
