/*
 * Backs the fourth and last guide page, whose single button either leaves the guide for the home
 * flow or just closes it. onAttach keeps the host cast to GuideActivity, and the click handler
 * later asks that host for its type. Type 0 records "false" in preference slot 4 and picks visitor
 * or normal home navigation from slot 9. Any other type finishes the guide.
 */
package shenzhen.com.cn.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.GuideActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.SkipNextUiUtil;

/**
 * 第四个引导页
 */
public class PageFourFragment extends Fragment {

	protected Activity mContext;

	protected GuideActivity guideActivity;
	protected ImageView begin_app_img;

	public PageFourFragment() {

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast requires the host to be a GuideActivity; onCreateView's click handler depends
		// on this reference.
		guideActivity = (GuideActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		mContext = getActivity();
		View view = getActivity().getLayoutInflater().inflate(
				R.layout.what_new_four, null);
		View img_go = view.findViewById(R.id.img_go);

		img_go.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Type 0 marks the guide as done and navigates home; any other value only closes
				// the guide.
				if (guideActivity.getType() == 0) {
					UserPrefs.write(getActivity(), 4, "false");
					goHome();
				}else{
					guideActivity.finish();
				}
			}
		});
		return view;
	}

	/**
	 * 进入首页
	 */
	private void goHome() {
		SkipNextUiUtil jumpHelper = new SkipNextUiUtil(getActivity());
		String mode = SharedKeeper.readInfomation(getActivity(), 9);
		// Only the exact string "true" in slot 9 selects visitor mode.
		if (mode.equals("true")) {
			jumpHelper.visitorMode();
		} else {
			jumpHelper.nomalMode();
		}
	}
}
