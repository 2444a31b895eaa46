/*
 * Guide pager with three layout-only pages followed by PageFourFragment, four pages in all. The
 * next button advances one page and is hidden on the last page, where PageFourFragment takes over.
 * The type extra is read once in onCreate, defaults to 0 when absent, and is exposed through
 * getType.
 */
package shenzhen.com.cn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import shenzhen.com.cn.databinding.GuideBinding;
import shenzhen.com.cn.fragment.PageFourFragment;

/**
 * 引导页: extra "type" 0 = first start (SplashActivity), 1 = opened again from SettingActivity.
 * The last page (PageFourFragment) enters the app or closes the guide.
 */
public class GuideActivity extends BaseActivity {
	private static final int[] PAGES = {R.layout.what_new_one, R.layout.what_new_two, R.layout.what_new_three};

	private GuideBinding mBinding;
	private int type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = GuideBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		type = getIntent().getIntExtra("type", 0);
		initView();
	}

	private void initView() {
		mBinding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
				FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
			@Override
			public Fragment getItem(int position) {
				// Positions 0 to 2 map to the PAGES layouts, and position 3 gives
				// PageFourFragment.
				return position < PAGES.length ? PageFragment.newInstance(PAGES[position]) : new PageFourFragment();
			}

			@Override
			public int getCount() {
				// The extra page is the final PageFourFragment, so the count is 4.
				return PAGES.length + 1;
			}
		});
		mBinding.indicator.setViewPager(mBinding.viewpager);
		mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Position 3 equals PAGES.length and is the last page. Swiping back from it makes
				// the button visible again.
				mBinding.nextBtn.setVisibility(position == PAGES.length ? View.GONE : View.VISIBLE);
			}
		});
		mBinding.nextBtn.setText("下一步");
		mBinding.nextBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ViewPager clamps an index past the end, and the button is hidden on the last
				// page anyway.
				mBinding.viewpager.setCurrentItem(mBinding.viewpager.getCurrentItem() + 1);
			}
		});
	}

	/** 0: from SplashActivity, 1: from SettingActivity */
	public int getType() {
		return type;
	}

	/** One of the first guide pages: just its layout. */
	public static class PageFragment extends Fragment {
		/**
		 * The layout id lives in the arguments, so a fragment recreated by the system can inflate
		 * it again. requireArguments throws if a PageFragment is built without newInstance.
		 */
		static PageFragment newInstance(int layout) {
			PageFragment fragment = new PageFragment();
			Bundle args = new Bundle();
			args.putInt("layout", layout);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			return inflater.inflate(requireArguments().getInt("layout"), container, false);
		}
	}
}
