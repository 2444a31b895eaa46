/*
 * Binds the about_us layout to typed fields. inflate builds the view tree and hands its root to
 * bind. bind looks up the web view, the progress bar and the top_bar view by id, then wraps them
 * with the root in a holder of final references. Any absent view stops binding with an exception
 * naming that id, so callers get either a fully populated binding or none.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class AboutUsBinding {
	//控件对应的rootview
	private final RelativeLayout rootView;

	//控件-layout内部API名称-mainWebView
	public final WebView mainWebView;

	//控件-layout内部API名称-myProgressBar
	public final ProgressBar myProgressBar;

	//控件-layout名称-top_bar
	public final TopBinding topBar;

	private AboutUsBinding(
		RelativeLayout rootView,
		//控件-layout内部API名称-mainWebView
		WebView mainWebView,

		//控件-layout内部API名称-myProgressBar
		ProgressBar myProgressBar,

		//控件-layout名称-top_bar
		TopBinding topBar
	) {
		this.rootView = rootView;

		//控件-layout内部API名称-mainWebView
		this.mainWebView = mainWebView;

		//控件-layout内部API名称-myProgressBar
		this.myProgressBar = myProgressBar;

		//控件-layout名称-top_bar
		this.topBar = topBar;

	}
	//按 id 查找子控件并赋值，缺少控件时抛出异常
	public static AboutUsBinding bind(View view) {
		int viewId;
		// Each failed lookup breaks out of this labeled block and skips the return. viewId still
		// holds the id that failed, and the code after the block uses it for the message.
		missingId: {
			//控件-layout内部API名称-mainWebView
			viewId = R.id.mainWebView;
			WebView mainWebView = ((WebView) ViewBindings.findChildViewById(view, viewId));
			if (mainWebView == null) {break missingId;}

			//控件-layout内部API名称-myProgressBar
			viewId = R.id.myProgressBar;
			ProgressBar myProgressBar = ((ProgressBar) ViewBindings.findChildViewById(view, viewId));
			if (myProgressBar == null) {break missingId;}

			//控件-layout名称-top_bar
			viewId = R.id.top_bar;
			// top_bar has its own binding class, so the raw view found here is passed to
			// TopBinding.bind to get a nested binding instead of being stored directly.
			View __topBar = ViewBindings.findChildViewById(view, viewId);
			TopBinding topBar;
			if (__topBar != null) {
				topBar = TopBinding.bind(__topBar);
			} else
				break missingId;

			return new AboutUsBinding((RelativeLayout) view,
				//控件-layout内部API名称-mainWebView
				mainWebView,

				//控件-layout内部API名称-myProgressBar
				myProgressBar,

				//控件-layout名称-top_bar
				topBar

			);
		}
		String resourceName = view.getResources().getResourceName(viewId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static AboutUsBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public View getRoot() {
		return getRootLayout();
	}

	public static AboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// With attachToRoot false the inflater returns the layout root itself, which bind needs.
		// Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent
		// is true.
		View root = inflater.inflate(R.layout.about_us, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public RelativeLayout getRootLayout() {
		return rootView;
	}
}
