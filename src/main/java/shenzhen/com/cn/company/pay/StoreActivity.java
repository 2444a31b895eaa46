/*
 * Shows two fragment pages in a ViewPager under a two-tab header: PropStoreFragment at page 0 and
 * MyPropFragment at page 1. onCreate binds the views with ButterKnife, then initView fills the
 * title bar. initData then builds the fragment list and the adapter; the adapter reads that list
 * and fragmentManager, so this order must be kept. Tapping a tab moves the pager, and
 * onPageSelected restyles the tab text and indicator for the new page. The adapter adds each
 * fragment to the fragment manager itself and puts the fragment's root view into the pager.
 */
package shenzhen.com.cn.company.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import shenzhen.com.cn.BaseFragmentActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.company.MoneyDetailActivity;
import shenzhen.com.cn.company.fragment.MyPropFragment;
import shenzhen.com.cn.company.fragment.PropStoreFragment;

public class StoreActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.comm_top_bar_left_btn)
    LinearLayout commTopBarLeftBtn;
    @BindView(R.id.comm_top_bar_mid_text)
    TextView commTopBarMidText;
    @BindView(R.id.comm_top_bar_right_btn)
    TextView commTopBarRightBtn;
    @BindView(R.id.text_one)
    AppCompatTextView textOne;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.layout_one)
    LinearLayout layoutOne;
    @BindView(R.id.text_two)
    AppCompatTextView textTwo;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.layout_two)
    LinearLayout layoutTwo;
    @BindView(R.id.viewpager_store)
    ViewPager viewpagerStore;
    private List<Fragment> fragmets;
    private FragmentManager fragmentManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * The list and fragmentManager are set before setAdapter, because instantiateItem reads both
     * as soon as the adapter is attached.
     */
    private void initData() {
        fragmets = new ArrayList<>();
        fragmets.add(new PropStoreFragment());
        fragmets.add(new MyPropFragment());
        fragmentManager = getSupportFragmentManager();

        // With only two pages, a limit of 2 keeps both pages in place once they are created.
        viewpagerStore.setOffscreenPageLimit(2);
        viewpagerStore.setOnPageChangeListener(this);
        viewpagerStore.setAdapter(new MyPagerAdapter());
        // onPageSelected is not called for the first page shown, so page 0's tab text, textTwo, is
        // bolded here by hand.
        TextPaint tp = textTwo.getPaint();
        tp.setFakeBoldText(true);
    }

    private void initView() {
        commTopBarMidText.setText("增值服务");
        commTopBarRightBtn.setTextColor(getResources().getColor(R.color.color33));
        commTopBarRightBtn.setText("购买记录");
        commTopBarRightBtn.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.comm_top_bar_left_btn, R.id.comm_top_bar_right_btn, R.id.layout_two, R.id.layout_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_top_bar_left_btn:
                finish();
                break;
            case R.id.comm_top_bar_right_btn:
                // Opens MoneyDetailActivity with type 1, the same screen PayActivity opens for
                // flag "2".
                startActivity(new Intent(this, MoneyDetailActivity.class).putExtra("type", 1));
                break;
            // The tab mapping is crossed: layout_two shows page 0 and layout_one shows page 1.
            case R.id.layout_two:
                viewpagerStore.setCurrentItem(0);
                break;
            case R.id.layout_one:
                viewpagerStore.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page 1 highlights textOne and view1; page 0 highlights textTwo and view2; no other
        // position exists with two fragments.
        if (position == 1) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.INVISIBLE);
            textOne.setTextColor(getResources().getColor(R.color.top_bg));
            textTwo.setTextColor(getResources().getColor(R.color.color66));
            TextPaint tp1 = textOne.getPaint();
            tp1.setFakeBoldText(true);
            TextPaint tp2 = textTwo.getPaint();
            tp2.setFakeBoldText(false);
        } else if (position == 0) {
            view1.setVisibility(View.INVISIBLE);
            view2.setVisibility(View.VISIBLE);
            textOne.setTextColor(getResources().getColor(R.color.color66));
            textTwo.setTextColor(getResources().getColor(R.color.top_bg));
            TextPaint tp1 = textOne.getPaint();
            tp1.setFakeBoldText(false);
            TextPaint tp2 = textTwo.getPaint();
            tp2.setFakeBoldText(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Adds each fragment through a headless transaction, then runs executePendingTransactions so
     * the fragment's view exists at once. That view is both the page and the key returned to the
     * pager.
     */
    private class MyPagerAdapter extends PagerAdapter {

        /**
         * Only the view is removed; the fragment stays added, so instantiateItem later puts the
         * same view back.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(fragmets.get(position).getView());
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment mFragment = fragmets.get(position);
            if (!mFragment.isAdded()) {    // 如果未被添加, 则添加Fragment
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(mFragment, mFragment.getClass().getSimpleName());
                ft.commit();
                fragmentManager.executePendingTransactions();
            }

            // The parent check keeps a view already in the pager from being added a second time,
            // which addView would reject.
            if (mFragment.getView().getParent() == null) {
                container.addView(mFragment.getView());    // 为viewpager增加布局
            }

            return mFragment.getView();
        }

        @Override
        public int getCount() {
            return fragmets.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the view itself as the key, so identity comparison is
            // enough.
            return arg0 == arg1;
        }
    }
}
