/*
 * Serves a fixed list of CertificationFragment pages to a ViewPager through FragmentPagerAdapter.
 * It returns the fragment at each position and uses the list size as the page count.
 */
package shenzhen.com.cn.company.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import shenzhen.com.cn.company.fragment.CertificationFragment;

public class PageAdapter extends FragmentPagerAdapter {
    private Context context;
    private ArrayList<CertificationFragment> subjectsInfos;
    private int width;

    public PageAdapter(FragmentManager fm, Context context, ArrayList<CertificationFragment> list) {
        super(fm);
        this.context = context;
        subjectsInfos = list;
        // The screen width in pixels is read once, when the adapter is constructed.
        width = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getCount() {
        return subjectsInfos.size();
    }

    @Override
    public Fragment getItem(int position) {
        return subjectsInfos.get(position);
    }
}
