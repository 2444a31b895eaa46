/*
 * Shows a user's follow list and fan list as two swipeable pages under a tab header whose titles
 * carry the counts. onCreate reads the entry type, user name and both counts from the launching
 * Intent, then initView builds the two titles, one AttendFansFragment per title, and the header
 * adapter, and binds the header to the pager. The public updateTitle methods are callbacks that
 * change a count in mTitleDataList and call notifyDataSetChanged so the header redraws its titles.
 * They dereference mPagerAdapter and adapter, so they may only be called after initView has run.
 */
package shenzhen.com.cn.bbs.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import pager.FragmentTabAdapter;
import display.ScreenUtils;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.bean.TitleBean;
import shenzhen.com.cn.bbs.fragment.AttendFansFragment;

/**
 * 我的关注 or 粉丝
 */
public class AttendOrFansActivity extends BaseActivity {
    private CommonNavigatorAdapter adapter;//顶部导航栏
    private FragmentTabAdapter<BaseFragment> mPagerAdapter;//viewpager数据源
    @BindView(R.id.magic_tablayout)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    private ArrayList<TitleBean> mTitleDataList = new ArrayList<>();//顶部导航栏
    private BaseFragment fragment;
    /**
     * A value of 1 opens on the follow page; any other value makes initView select the fans page
     * at index 1.
     */
    private int type = 1;//进入类型
    private String userName = "";//用户姓名
    /**
     * Counts shown in the titles; attend_count is then changed in place by updateTitle and
     * updateTitle1, while the fan count is replaced through updateTitle2.
     */
    private int attend_count = 0,fans_count = 0;

    private void initView() {
        initTop(userName);
        // Title order fixes the page order, follow at index 0 and fans at index 1, and the
        // updateTitle methods rely on it; the second argument ("1" or "2") goes to each fragment
        // through its TitleBean.
        mTitleDataList.add(new TitleBean("关注 "+attend_count,"1"));
        mTitleDataList.add(new TitleBean("粉丝 "+fans_count,"2"));
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        mPagerAdapter = new FragmentTabAdapter<>(AttendOrFansActivity.this);
        for (int i = 0; i < mTitleDataList.size(); i++) {
            fragment = AttendFansFragment.newInstance(mTitleDataList.get(i));
            mPagerAdapter.addFragment(fragment);
        }
        mViewPager.setAdapter(mPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments attached, so the fragment the
        // user is not viewing still exists when getItem(1).update() is called.
        mViewPager.setOffscreenPageLimit(2);

        //顶部导航
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        adapter = new CommonNavigatorAdapter() {
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 15dp width set below instead of the
                // title's width, 4dp high with 2dp rounded ends; the line accelerates as it leaves
                // a tab and decelerates as it arrives.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));// 设置宽高
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.top_bg));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);
                // 代码动态装入xml布局
                simplePagerTitleView.setContentView(R.layout.item_common_page_title);
                TextView tv_tit = simplePagerTitleView.findViewById(R.id.tv_tit);
                // 代码动态修改layout_params
                ViewGroup.LayoutParams layoutParams = tv_tit.getLayoutParams();
                // Each title takes half the screen width, which makes the two tabs fill one row
                // exactly.
                layoutParams.width = ScreenUtils.getScreenWidth(mBaseContext)/2;
                tv_tit.setLayoutParams(layoutParams);
                // The text is read from mTitleDataList only when the view is built, so a changed
                // count appears only after notifyDataSetChanged rebuilds the title views.
                tv_tit.setText(mTitleDataList.get(index).title);
                // The selected tab turns color33 and bold, and the others color66 and regular;
                // onLeave and onEnter are left empty, so the change is immediate rather than faded
                // during a swipe.
                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_tit.setTextColor(getColor(R.color.color33));
                        tv_tit.getPaint().setFakeBoldText(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_tit.setTextColor(getColor(R.color.color66));
                        tv_tit.getPaint().setFakeBoldText(false);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title only moves the pager; the indicator follows through the
                        // ViewPagerHelper binding.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public int getCount() {
                // The list is created with the field and never set to null, so the null branch
                // returning 0 does not arise in the code shown.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }
        };
        commonNavigator.setAdapter(adapter);

        magicIndicator.setNavigator(commonNavigator);
        // The binding forwards page scrolls and selections to the indicator, so swiping and
        // tapping keep the header and the pages in step.
        ViewPagerHelper.bind(magicIndicator, mViewPager);//联动viewpager
        // For any type other than 1, both the indicator and the pager are moved to index 1 so that
        // the fans page opens first.
        if(type != 1){
            magicIndicator.onPageSelected(1);
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bbs_attend_fans_ui);
        ButterKnife.bind(this);
        // Missing extras fall back to type 1 and counts of 0; userName has no default and may be
        // null when it reaches initTop.
        type = getIntent().getIntExtra("type",1);
        userName = getIntent().getStringExtra("userName");
        attend_count = getIntent().getIntExtra("attend_count",0);
        fans_count = getIntent().getIntExtra("fans_count",0);
        initView();
    }

    /**
     * Lowers the follow count by one (5 becomes "关注 4") and reloads both pages, since a follow
     * removed in either list changes the follow list; nothing stops the count from going below
     * zero.
     */
    public void updateTitle(){
        attend_count = attend_count - 1;
        mTitleDataList.get(0).title = "关注 "+attend_count;
        ((AttendFansFragment)mPagerAdapter.getItem(0)).update();
        ((AttendFansFragment)mPagerAdapter.getItem(1)).update();
        adapter.notifyDataSetChanged();
    }

    /**
     * Raises the follow count by one (4 becomes "关注 5") and reloads only the follow page; the fans
     * page is left as it is.
     */
    public void updateTitle1(){
        attend_count = attend_count + 1;
        mTitleDataList.get(0).title = "关注 "+attend_count;
        adapter.notifyDataSetChanged();
        ((AttendFansFragment)mPagerAdapter.getItem(0)).update();
    }

    /**
     * Sets the fan title to the given total instead of adjusting it, and reloads no fragment.
     */
    public void updateTitle2(int count){
        mTitleDataList.get(1).title = "粉丝 "+count;
        adapter.notifyDataSetChanged();
    }


}
