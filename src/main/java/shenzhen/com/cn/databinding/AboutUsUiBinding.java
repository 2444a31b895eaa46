/*
 * Wraps the about_us_ui layout, whose root is a LinearLayout, in a holder for its two text views.
 * inflate creates the tree and passes its root to bind. bind resolves btn_txt and then tv_right,
 * and builds the holder only once both exist.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class AboutUsUiBinding {
	//控件对应的rootview
	private final LinearLayout rootView;

	//控件-layout内部API名称-btnTxt
	public final TextView btnTxt;

	//控件-layout内部API名称-tvRight
	public final TextView tvRight;

	private AboutUsUiBinding(
		LinearLayout rootView,
		//控件-layout内部API名称-btnTxt
		TextView btnTxt,

		//控件-layout内部API名称-tvRight
		TextView tvRight
	) {
		this.rootView = rootView;

		//控件-layout内部API名称-btnTxt
		this.btnTxt = btnTxt;

		//控件-layout内部API名称-tvRight
		this.tvRight = tvRight;

	}
	//按 id 查找子控件并赋值，缺少控件时抛出异常
	public static AboutUsUiBinding bind(View view) {
		int viewId;
		// A null lookup jumps past the return to the throw below. Because viewId is set before
		// each lookup, the message names the first missing id. For example, it names tv_right if
		// btn_txt was found but tv_right was not.
		missingId: {
			//控件-layout内部API名称-btnTxt
			viewId = R.id.btn_txt;
			TextView btnTxt = ((TextView) ViewBindings.findChildViewById(view, viewId));
			if (btnTxt == null) {break missingId;}

			//控件-layout内部API名称-tvRight
			viewId = R.id.tv_right;
			TextView tvRight = ((TextView) ViewBindings.findChildViewById(view, viewId));
			if (tvRight == null) {break missingId;}

			return new AboutUsUiBinding((LinearLayout) view,
				//控件-layout内部API名称-btnTxt
				btnTxt,

				//控件-layout内部API名称-tvRight
				tvRight

			);
		}
		String resourceName = view.getResources().getResourceName(viewId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * This form inflates with no parent, so the root gets no layout params from a container and is
	 * left detached.
	 */
	public static AboutUsUiBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public View getRoot() {
		return getRootLayout();
	}

	public static AboutUsUiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.about_us_ui, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public LinearLayout getRootLayout() {
		return rootView;
	}
}
