/*
 * Supplies fragments to a pager from a list given at construction, with page titles read from a
 * parallel TitleEntity list. getItem and getCount index the fragment list, and getPageTitle reads
 * the title at the same position, so both lists must line up. Both lists are held by reference.
 */
package shenzhen.com.cn.company.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import shenzhen.com.cn.company.entity.TitleEntity;

public class TabAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<TitleEntity> titles;

    public TabAdapter(FragmentManager fm, List<Fragment> fragments, List<TitleEntity> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * No title list is supplied here, so titles stays null and getPageTitle cannot be used with
     * this form.
     */
    public TabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE：每次刷新都重新加载页面
        return POSITION_NONE;
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getTitles();
    }
    @Override
    public int getCount() {
        return fragments.size();
    }
    /**
     * The empty body skips FragmentPagerAdapter's own destroyItem, so fragments leaving the
     * pager's range stay attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
