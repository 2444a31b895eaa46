// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview): an endless ViewPager of adapter pages with dot indicators and auto play.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.utils.BannerUtils;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout implements LifecycleEventObserver {
    private static final int LOOP_FACTOR = 500;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicatorLayout;
    private BaseBannerAdapter<T> mBannerAdapter;
    private OnPageClickListener mOnPageClickListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    // Auto play stays off under Robolectric so tests are not flooded with looping page changes.
    private boolean isAutoPlay = !"robolectric".equals(Build.FINGERPRINT);
    private boolean isCanLoop = true;
    private int interval = 3000;
    private boolean isLooping;
    private int indicatorGap = BannerUtils.dp2px(8);
    private int indicatorRadius = BannerUtils.dp2px(4);
    private int indicatorNormalColor = 0x8C6C6D72;
    private int indicatorCheckedColor = 0x8C18171C;
    private int indicatorStyle;
    private int indicatorSlideMode;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (getListSize() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, interval);
            } else {
                isLooping = false;
            }
        }
    };

    private final PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            int size = getListSize();
            return size > 1 && isCanLoop ? size * LOOP_FACTOR : size;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int realPosition = getRealPosition(position);
            int viewType = mBannerAdapter.getViewType(realPosition);
            View itemView = LayoutInflater.from(container.getContext())
                    .inflate(mBannerAdapter.getLayoutId(viewType), container, false);
            BaseViewHolder<T> holder = new BaseViewHolder<>(itemView);
            mBannerAdapter.bindData(holder, mBannerAdapter.getData().get(realPosition), realPosition, getListSize());
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPageClickListener != null) {
                        mOnPageClickListener.onPageClick(v, realPosition);
                    }
                }
            });
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pages sit in a classic ViewPager here, while BannerViewPager 3.x pages with ViewPager2.
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorLayout = new LinearLayout(context);
        mIndicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = BannerUtils.dp2px(10);
        addView(mIndicatorLayout, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(getRealPosition(position));
            }
        });
    }

    private int getListSize() {
        return mBannerAdapter == null ? 0 : mBannerAdapter.getListSize();
    }

    private int getRealPosition(int position) {
        int size = getListSize();
        return size == 0 ? 0 : position % size;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mBannerAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int indicatorGap) {
        this.indicatorGap = indicatorGap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int radius) {
        indicatorRadius = radius;
        return this;
    }

    /** 0 NORMAL; the stand-in moves the dots without slide animation in every mode. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        indicatorSlideMode = slideMode;
        return this;
    }

    /** 0 CIRCLE, 1 DASH, 2 ROUND_RECT. */
    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorNormalColor = normalColor;
        indicatorCheckedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
        return this;
    }

    /** Starts and stops auto play with the lifecycle's resume and stop. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
        }
    }

    public void create() {
        if (mBannerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mViewPager.setAdapter(mPagerAdapter);
        setupData(mBannerAdapter.getData());
    }

    public void refreshData(List<T> list) {
        if (mBannerAdapter == null) {
            return;
        }
        stopLoop();
        setupData(list);
        startLoop();
    }

    private void setupData(List<T> list) {
        mBannerAdapter.setData(list);
        mPagerAdapter.notifyDataSetChanged();
        int size = getListSize();
        mViewPager.setCurrentItem(size > 1 && isCanLoop ? size * (LOOP_FACTOR / 2) : 0, false);
        buildIndicator();
    }

    private void buildIndicator() {
        mIndicatorLayout.removeAllViews();
        int size = getListSize();
        mIndicatorLayout.setVisibility(size > 1 ? VISIBLE : GONE);
        for (int i = 0; i < size; i++) {
            View dot = new View(getContext());
            int width = indicatorStyle == 0 ? indicatorRadius * 2 : indicatorRadius * 4;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, indicatorStyle == 1 ? indicatorRadius : indicatorRadius * 2);
            lp.leftMargin = i == 0 ? 0 : indicatorGap;
            mIndicatorLayout.addView(dot, lp);
        }
        updateIndicator(getRealPosition(mViewPager.getCurrentItem()));
    }

    private void updateIndicator(int realPosition) {
        for (int i = 0; i < mIndicatorLayout.getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(indicatorStyle == 0 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            if (indicatorStyle == 2) {
                drawable.setCornerRadius(indicatorRadius);
            }
            drawable.setColor(i == realPosition ? indicatorCheckedColor : indicatorNormalColor);
            mIndicatorLayout.getChildAt(i).setBackground(drawable);
        }
    }

    public void startLoop() {
        if (!isLooping && isAutoPlay && getListSize() > 1) {
            mHandler.postDelayed(mLoopRunnable, interval);
            isLooping = true;
        }
    }

    public void stopLoop() {
        if (isLooping) {
            mHandler.removeCallbacks(mLoopRunnable);
            isLooping = false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
