/*
 * Builds a banner from a looping ViewPager and a row of page dots laid over its bottom edge.
 * setPages wraps the data in an adapter that repeats it LOOP_COPIES times when there is more than
 * one item, and starts at the middle copy. Every adapter position maps back to a data index by
 * modulo. Each instantiated page gets a fresh holder and reports clicks by that data index.
 * Automatic turning is one Runnable that advances one page and re-posts itself while mTurning is
 * set; touches, attach and detach cancel or re-post it. The dots follow the current page through a
 * page-change listener.
 */
package zhipin.com.cn.view.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.banner.FixedSpeedScroller;
import zhipin.com.cn.view.bannerview.view.CBLoopViewPager;

/**
 * Looping image banner: pages made by a holder creator, page dots, automatic turning and
 * item clicks (position in the data list).
 */
public class ConvenientBanner2 extends RelativeLayout {

    /** Makes a new holder for each page. */
    public interface CBViewHolderCreator {
        /**
         * Called once for every page the adapter instantiates, including pages the pager
         * re-creates after destroying them, so each call needs its own holder.
         */
        BannerViewHolder createHolder();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /** Copies of the data list in the looping adapter. */
    private static final int LOOP_COPIES = 300;

    private final CBLoopViewPager mViewPager;
    private final LinearLayout mIndicatorLayout;
    private final List<ImageView> mDots = new ArrayList<>();
    private List<?> mDatas = new ArrayList<>();
    private CBViewHolderCreator mHolderCreator;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Kept so that setPages can rebuild the dots for a new list.
     */
    private int[] mIndicatorIds;
    private long mTurningTime;
    private boolean mTurning;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            // With turning off or fewer than two items the task ends without re-posting.
            if (mTurning && mDatas.size() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                postDelayed(this, mTurningTime);
            }
        }
    };

    public ConvenientBanner2(Context context) {
        this(context, null);
    }

    public ConvenientBanner2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenientBanner2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new CBLoopViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Reflection replaces the pager's private scroller field. If setting it fails, the
        // exception is printed and the pager keeps its default scroller.
        try {
            // pages turn at the steady speed of FixedSpeedScroller
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(mViewPager, new FixedSpeedScroller(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mIndicatorLayout = new LinearLayout(context);
        mIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorLayout.setGravity(Gravity.CENTER);
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = margin;
        addView(mIndicatorLayout, lp);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots();
            }
        });
    }

    public ConvenientBanner2 setPages(CBViewHolderCreator holderCreator, List<?> datas) {
        mHolderCreator = holderCreator;
        mDatas = datas == null ? new ArrayList<>() : datas;
        mViewPager.setAdapter(new LoopAdapter());
        // start in the middle so the banner can go both ways
        mViewPager.setCurrentItem(mDatas.size() > 1 ? mDatas.size() * (LOOP_COPIES / 2) : 0, false);
        if (mIndicatorIds != null) {
            // Rebuilds the dots for the new list size when indicator ids were set before.
            setPageIndicator(mIndicatorIds);
        }
        return this;
    }

    /** Page dots: ids[0] for the other pages, ids[1] for the current one. */
    public ConvenientBanner2 setPageIndicator(int[] ids) {
        mIndicatorIds = ids;
        mIndicatorLayout.removeAllViews();
        mDots.clear();
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        // One dot per data item present at this call; called before setPages it creates none until
        // setPages calls it again.
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            mIndicatorLayout.addView(dot);
            mDots.add(dot);
        }
        // Dots stay blank unless ids has at least two entries and the data is not empty, because
        // updateDots returns early otherwise.
        updateDots();
        return this;
    }

    public ConvenientBanner2 setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    /** Turns to the next page every autoTurningTime ms. */
    public ConvenientBanner2 startTurning(long autoTurningTime) {
        // Removing first keeps repeated calls from stacking two tasks.
        removeCallbacks(mTurnTask);
        mTurningTime = autoTurningTime;
        mTurning = true;
        postDelayed(mTurnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        mTurning = false;
        removeCallbacks(mTurnTask);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Applies only when the height is not fixed and the width has a usable size.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // without a fixed height the banner is 2/5 as tall as it is wide
            int height = MeasureSpec.getSize(widthMeasureSpec) * 2 / 5;
            // Example: width 1080 gives 432; resolveSize lowers it to an AT_MOST limit if that is
            // smaller.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(resolveSize(height, heightMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // no automatic turn while the finger is on the banner
        if (mTurning) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(mTurnTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(mTurnTask);
                // Turning resumes a full interval after the finger lifts, not on the remaining
                // time.
                postDelayed(mTurnTask, mTurningTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow removes the task but leaves mTurning set, so turning resumes when
        // the banner is attached again.
        if (mTurning) {
            removeCallbacks(mTurnTask);
            postDelayed(mTurnTask, mTurningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }

    private void updateDots() {
        if (mIndicatorIds == null || mIndicatorIds.length < 2 || mDatas.isEmpty()) {
            return;
        }
        // The current page's data index by modulo, which matches the dot order.
        int current = mViewPager.getCurrentItem() % mDatas.size();
        for (int i = 0; i < mDots.size(); i++) {
            mDots.get(i).setImageResource(i == current ? mIndicatorIds[1] : mIndicatorIds[0]);
        }
    }

    private class LoopAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // With one or no items there is no repetition, and the banner does not loop.
            return mDatas.size() > 1 ? mDatas.size() * LOOP_COPIES : mDatas.size();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int realPosition = position % mDatas.size();
            // Makes a new holder and view for every instantiated page; nothing is reused.
            BannerViewHolder<Object> holder = mHolderCreator.createHolder();
            View view = holder.createView(container.getContext());
            holder.bindData(container.getContext(), realPosition, mDatas.get(realPosition));
            // The click reports the data index fixed when the page was created.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(realPosition);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view itself is the page key, which isViewFromObject matches by identity.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
