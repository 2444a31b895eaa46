/*
 * Binds the activity_advice_feed layout, a LinearLayout with one EditText and three TextViews.
 * inflate creates the tree and hands its root to bind. bind resolves edittext, max, sure and
 * text_num in that order. The first missing one stops binding with an exception naming its id;
 * otherwise all four are stored with the root.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAdviceFeedBinding {
	//控件对应的rootview
	private final LinearLayout rootView;

	//控件-layout内部API名称-edittext
	public final EditText edittext;

	//控件-layout内部API名称-max
	public final TextView max;

	//控件-layout内部API名称-sure
	public final TextView sure;

	//控件-layout内部API名称-textNum
	public final TextView textNum;

	private ActivityAdviceFeedBinding(
		LinearLayout rootView,
		//控件-layout内部API名称-edittext
		EditText edittext,

		//控件-layout内部API名称-max
		TextView max,

		//控件-layout内部API名称-sure
		TextView sure,

		//控件-layout内部API名称-textNum
		TextView textNum
	) {
		this.rootView = rootView;

		//控件-layout内部API名称-edittext
		this.edittext = edittext;

		//控件-layout内部API名称-max
		this.max = max;

		//控件-layout内部API名称-sure
		this.sure = sure;

		//控件-layout内部API名称-textNum
		this.textNum = textNum;

	}
	//按 id 查找子控件并赋值，缺少控件时抛出异常
	public static ActivityAdviceFeedBinding bind(View view) {
		int viewId;
		// Four lookups share one failure exit: a null result breaks out of this block and skips
		// the return.
		missingId: {
			//控件-layout内部API名称-edittext
			viewId = R.id.edittext;
			EditText edittext = ((EditText) ViewBindings.findChildViewById(view, viewId));
			if (edittext == null) {break missingId;}

			//控件-layout内部API名称-max
			viewId = R.id.max;
			TextView max = ((TextView) ViewBindings.findChildViewById(view, viewId));
			if (max == null) {break missingId;}

			//控件-layout内部API名称-sure
			viewId = R.id.sure;
			TextView sure = ((TextView) ViewBindings.findChildViewById(view, viewId));
			if (sure == null) {break missingId;}

			//控件-layout内部API名称-textNum
			viewId = R.id.text_num;
			TextView textNum = ((TextView) ViewBindings.findChildViewById(view, viewId));
			if (textNum == null) {break missingId;}

			// The view passed in becomes rootView after a cast to LinearLayout, so bind must
			// receive the layout root itself.
			return new ActivityAdviceFeedBinding((LinearLayout) view,
				//控件-layout内部API名称-edittext
				edittext,

				//控件-layout内部API名称-max
				max,

				//控件-layout内部API名称-sure
				sure,

				//控件-layout内部API名称-textNum
				textNum

			);
		}
		String resourceName = view.getResources().getResourceName(viewId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static ActivityAdviceFeedBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public View getRoot() {
		return getRootLayout();
	}

	/**
	 * Inflates detached, then attaches by hand so that bind receives root, not parent. parent must
	 * be non-null when attachToParent is true.
	 */
	public static ActivityAdviceFeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_advice_feed, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * The same object getRoot returns, but typed as LinearLayout for callers that need
	 * layout-specific methods.
	 */
	public LinearLayout getRootLayout() {
		return rootView;
	}
}
