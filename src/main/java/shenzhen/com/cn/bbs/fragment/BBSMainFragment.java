/*
 * Builds the forum home screen: a ViewPager of feed pages steered by a MagicIndicator tab strip,
 * plus a header avatar and an add button. onCreateView binds the views and calls initView.
 * initView creates one BBSFragment per entry in mTitleDataList, sets up the navigator adapter, and
 * adds a page-change listener, so tab taps and swipes both keep index_on pointing at the current
 * page. The city flow starts in getCity, which loads area data first if the application's list is
 * empty and then shows PickCityUtil. A pick renames the current tab and passes the city id to that
 * page's BBSFragment.update.
 */
package shenzhen.com.cn.bbs.fragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import pager.FragmentTabAdapter;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.bbs.activity.AddCommunityActivity;
import shenzhen.com.cn.bbs.activity.BBSCenterActivity;
import shenzhen.com.cn.bbs.bean.TitleBean;
import shenzhen.com.cn.common.util.PickCityUtil;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.entity.CompanyConfig;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class BBSMainFragment extends BaseFragment {
    @BindView(R.id.magic_tablayout)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    /**
     * Holds the pages in title order; the city callback casts the page at index_on to BBSFragment,
     * and initView fills it only from BBSFragment.newInstance.
     */
    private FragmentTabAdapter<BaseFragment> mPagerAdapter;
    /**
     * One entry per tab; getCount and getTitleView read it, and a city pick overwrites an entry's
     * title in place.
     */
    private ArrayList<TitleBean> mTitleDataList = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    /**
     * Position of the current tab, set by both title taps and onPageSelected; it picks which title
     * and page a city choice applies to, and a tap on index 2 opens the picker only when it
     * already equals 2.
     */
    private int index_on = 0;
    private String cityId = "";
    private BaseFragment fragment;
    /**
     * Kept after the picker is shown so a tap on any tab other than index 2 can dismiss it; null
     * until getCity first shows the picker.
     */
    private PickCityUtil util;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bbs_main_ui, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preference read with key 5 chooses the avatar: "1" loads the URL stored under key 13
        // with the default user icon as placeholder, anything else loads the company logo; doing
        // it in onResume refreshes it whenever the screen returns.
        if (UserPrefs.read(getActivity(), 5).equals("1")) {
            ImageLoader.loadImage(getActivity(), UserPrefs.read(getActivity(), 13), R.mipmap.user_default, iv_head);
        } else {
            CompanyConfig instance = CompanyConfig.getInstance();
            ImageLoader.loadImage(getActivity(), instance.getLogo_img(), R.drawable.ic_logo_default, iv_head);
        }
    }

    /**
     * Runs once UpdateDataUtil reports a successful area load and re-enters getCity, so the
     * emptiness check runs again against the loaded data.
     */
    private UpdateDataUtil.BackResquesListener listener = new UpdateDataUtil.BackResquesListener() {
        @Override
        public void success() {
            getCity();
        }
    };

    private void getCity() {
        // The picker needs the application's area list, so an empty list triggers a load first and
        // the picker is shown only from the load's success callback.
        if (WuerbaApplication.getInstance().getList1().size() == 0) {
            new UpdateDataUtil(getActivity(), listener).loadAreaData();
        } else {
            util = new PickCityUtil(getActivity(), clickListener);
            util.showBottom(1);
        }
    }

    private PickCityUtil.ClickListener clickListener = new PickCityUtil.ClickListener() {
        @Override
        public void click(String name, String id) {
            cityId = id;
            mTitleDataList.get(index_on).title = name;
            // Rebuilds the navigator's title views so the new city name shows, then the page at
            // the same index is told to reload for the chosen city id.
            adapter.notifyDataSetChanged();
            ((BBSFragment) mPagerAdapter.getItem(index_on)).update(cityId);
        }
    };

    private void initView() {
        // Each TitleBean goes to BBSFragment.newInstance, which builds that tab's page, so adding
        // a title here adds both a tab and a page.
        mTitleDataList.add(new TitleBean("最新", "NEWEST"));
        ArrayList<String> mDataList = new ArrayList<>();
        mPagerAdapter = new FragmentTabAdapter<>(this);
        for (int i = 0; i < mTitleDataList.size(); i++) {
            fragment = BBSFragment.newInstance(mTitleDataList.get(i));
            mPagerAdapter.addFragment(fragment);
        }
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setOffscreenPageLimit(1);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color66));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color33));
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index).title);
                colorTransitionPagerTitleView.setTextSize(16);
                // The tab at index 2 carries a right-hand drawable and acts as the city tab.
                if (index == 2) {
                    Util.setDrowableRight(getActivity(), colorTransitionPagerTitleView, R.drawable.ic_city_up);
                }
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Other tabs close an open picker before switching; for index 2 the first
                        // tap only switches to it, and a tap while already on it opens the picker
                        // through getCity.
                        if (index != 2) {
                            if (null != util) {
                                util.dismiss();
                            }
                            mViewPager.setCurrentItem(index);
                            index_on = index;
                        } else {
                            // a second tap on the city tab opens the city picker
                            if (index_on == 2) {
                                getCity();
                            } else {
                                mViewPager.setCurrentItem(index);
                            }
                            index_on = index;
                        }

                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 15dp line under the selected title rather than one as
                // wide as the text, 4dp tall with 2dp rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 15.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.top_bg));
                return indicator;
            }
        };

        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        // Forwarding scroll events keeps the indicator line in step with swipes, and
        // onPageSelected updates index_on so a swipe counts the same as a tap.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                index_on = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @OnClick({R.id.add, R.id.iv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                startActivity(new Intent(getActivity(), AddCommunityActivity.class));
                break;
            case R.id.iv_head:
                // Both branches open BBSCenterActivity for the id stored under key 2; the last
                // argument is "1" when the key-5 preference equals "1" and "2" otherwise.
                if (UserPrefs.read(getActivity(), 5).equals("1")) {
                    BBSCenterActivity.start(getActivity(), UserPrefs.read(getActivity(), 2), 1, "1");
                } else {
                    BBSCenterActivity.start(getActivity(), UserPrefs.read(getActivity(), 2), 1, "2");
                }
                break;
        }
    }
}
