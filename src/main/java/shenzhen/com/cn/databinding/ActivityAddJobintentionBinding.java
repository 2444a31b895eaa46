/*
 * Maps the activity_add_jobintention layout onto final fields: a back ImageView, three
 * LinearLayouts and five TextViews beneath a LinearLayout root. Instances are built only through
 * bind, either on an existing view or via inflate. bind checks every child in field order before
 * building the object. The constructor is private and is called only after every null check has
 * passed, so no instance can hold a null child.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAddJobintentionBinding {
	//控件对应的rootview
	private final LinearLayout rootView;

	//控件-layout内部API名称-ivBack
	public final ImageView ivBack;

	//控件-layout内部API名称-layAdd
	public final LinearLayout layAdd;

	//控件-layout内部API名称-layShow
	public final LinearLayout layShow;

	//控件-layout内部API名称-layout2
	public final LinearLayout layout2;

	//控件-layout内部API名称-tvCity
	public final TextView tvCity;

	//控件-layout内部API名称-tvDesc
	public final TextView tvDesc;

	//控件-layout内部API名称-tvSecend
	public final TextView tvSecend;

	//控件-layout内部API名称-tvStatue
	public final TextView tvStatue;

	//控件-layout内部API名称-tvThree
	public final TextView tvThree;

	private ActivityAddJobintentionBinding(
		LinearLayout rootView,
		//控件-layout内部API名称-ivBack
		ImageView ivBack,

		//控件-layout内部API名称-layAdd
		LinearLayout layAdd,

		//控件-layout内部API名称-layShow
		LinearLayout layShow,

		//控件-layout内部API名称-layout2
		LinearLayout layout2,

		//控件-layout内部API名称-tvCity
		TextView tvCity,

		//控件-layout内部API名称-tvDesc
		TextView tvDesc,

		//控件-layout内部API名称-tvSecend
		TextView tvSecend,

		//控件-layout内部API名称-tvStatue
		TextView tvStatue,

		//控件-layout内部API名称-tvThree
		TextView tvThree
	) {
		this.rootView = rootView;

		//控件-layout内部API名称-ivBack
		this.ivBack = ivBack;

		//控件-layout内部API名称-layAdd
		this.layAdd = layAdd;

		//控件-layout内部API名称-layShow
		this.layShow = layShow;

		//控件-layout内部API名称-layout2
		this.layout2 = layout2;

		//控件-layout内部API名称-tvCity
		this.tvCity = tvCity;

		//控件-layout内部API名称-tvDesc
		this.tvDesc = tvDesc;

		//控件-layout内部API名称-tvSecend
		this.tvSecend = tvSecend;

		//控件-layout内部API名称-tvStatue
		this.tvStatue = tvStatue;

		//控件-layout内部API名称-tvThree
		this.tvThree = tvThree;

	}
	//按 id 查找子控件并赋值，缺少控件时抛出异常
	public static ActivityAddJobintentionBinding bind(View view) {
		int viewId;
		// Labeled block: a break jumps straight to the code after it. This lets the nine null
		// checks share one error path instead of each throwing separately.
		missingId: {
			//控件-layout内部API名称-ivBack
			viewId = R.id.iv_back;
			ImageView ivBack = ((ImageView) ViewBindings.findChildViewById(view, viewId));
			if (ivBack == null) {break missingId;}

			//控件-layout内部API名称-layAdd
			viewId = R.id.lay_add;
			// lay_add, lay_show and layout2 are all cast to LinearLayout. If the layout makes any
			// of them another container type, binding fails with ClassCastException.
			LinearLayout layAdd = ((LinearLayout) ViewBindings.findChildViewById(view, viewId));
			if (layAdd == null) {break missingId;}

			//控件-layout内部API名称-layShow
			viewId = R.id.lay_show;
			LinearLayout layShow = ((LinearLayout) ViewBindings.findChildViewById(view, viewId));
			if (layShow == null) {break missingId;}

			//控件-layout内部API名称-layout2
			viewId = R.id.layout2;
			LinearLayout layout2 = ((LinearLayout) ViewBindings.findChildViewById(view, viewId));
			if (layout2 == null) {break missingId;}

			//控件-layout内部API名称-tvCity
			viewId = R.id.tv_city;
			TextView tvCity = ((TextView) ViewBindings.findChildViewById(view, viewId));
			if (tvCity == null) {break missingId;}

			//控件-layout内部API名称-tvDesc
			viewId = R.id.tv_desc;
			TextView tvDesc = ((TextView) ViewBindings.findChildViewById(view, viewId));
			if (tvDesc == null) {break missingId;}

			//控件-layout内部API名称-tvSecend
			viewId = R.id.tv_secend;
			TextView tvSecend = ((TextView) ViewBindings.findChildViewById(view, viewId));
			if (tvSecend == null) {break missingId;}

			//控件-layout内部API名称-tvStatue
			viewId = R.id.tv_statue;
			TextView tvStatue = ((TextView) ViewBindings.findChildViewById(view, viewId));
			if (tvStatue == null) {break missingId;}

			//控件-layout内部API名称-tvThree
			viewId = R.id.tv_three;
			TextView tvThree = ((TextView) ViewBindings.findChildViewById(view, viewId));
			if (tvThree == null) {break missingId;}

			// The root is not looked up by id. The view passed in is cast and used as rootView, so
			// bind must be given the layout root.
			return new ActivityAddJobintentionBinding((LinearLayout) view,
				//控件-layout内部API名称-ivBack
				ivBack,

				//控件-layout内部API名称-layAdd
				layAdd,

				//控件-layout内部API名称-layShow
				layShow,

				//控件-layout内部API名称-layout2
				layout2,

				//控件-layout内部API名称-tvCity
				tvCity,

				//控件-layout内部API名称-tvDesc
				tvDesc,

				//控件-layout内部API名称-tvSecend
				tvSecend,

				//控件-layout内部API名称-tvStatue
				tvStatue,

				//控件-layout内部API名称-tvThree
				tvThree

			);
		}
		// For example, if lay_show is absent, viewId equals R.id.lay_show at the break, and the
		// message ends with that id's resource name.
		String resourceName = view.getResources().getResourceName(viewId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Uses no parent, so the returned root is detached and must be placed into a container by the
	 * caller.
	 */
	public static ActivityAddJobintentionBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Returns the same object as getRootLayout, typed as View for generic callers.
	 */
	public View getRoot() {
		return getRootLayout();
	}

	/**
	 * Always calls bind on the freshly inflated root. A layout missing any of the nine ids
	 * therefore fails right after inflation, before the caller sees any views.
	 */
	public static ActivityAddJobintentionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_add_jobintention, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public LinearLayout getRootLayout() {
		return rootView;
	}
}
