/*
 * Binds the activity_address_list layout under a RelativeLayout root, exposing a
 * SmartRefreshLayout, a RecyclerView, a StatusBarHeightView and several text and image views.
 * inflate builds the layout detached, attaches it to parent only when asked, and passes the root
 * to bind. bind looks up the seven children in declaration order. It either returns a fully filled
 * binding or throws, naming the first id not found.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.StatusBarHeightView;

public final class ActivityAddressListBinding {
	//控件对应的rootview
	private final RelativeLayout rootView;

	//控件-layout内部API名称-comName
	public final AppCompatTextView comName;

	//控件-layout内部API名称-ivBack
	public final ImageView ivBack;

	//控件-layout内部API名称-recycleview
	public final RecyclerView recycleview;

	//控件-layout内部API名称-refresh_layout
	public final SmartRefreshLayout refreshLayout;

	//控件-layout内部API名称-top
	public final StatusBarHeightView top;

	//控件-layout内部API名称-tvAdd
	public final AppCompatTextView tvAdd;

	//控件-layout内部API名称-tvCount
	public final AppCompatTextView tvCount;

	private ActivityAddressListBinding(
		RelativeLayout rootView,
		//控件-layout内部API名称-comName
		AppCompatTextView comName,

		//控件-layout内部API名称-ivBack
		ImageView ivBack,

		//控件-layout内部API名称-recycleview
		RecyclerView recycleview,

		//控件-layout内部API名称-refresh_layout
		SmartRefreshLayout refreshLayout,

		//控件-layout内部API名称-top
		StatusBarHeightView top,

		//控件-layout内部API名称-tvAdd
		AppCompatTextView tvAdd,

		//控件-layout内部API名称-tvCount
		AppCompatTextView tvCount
	) {
		this.rootView = rootView;

		//控件-layout内部API名称-comName
		this.comName = comName;

		//控件-layout内部API名称-ivBack
		this.ivBack = ivBack;

		//控件-layout内部API名称-recycleview
		this.recycleview = recycleview;

		//控件-layout内部API名称-refresh_layout
		this.refreshLayout = refreshLayout;

		//控件-layout内部API名称-top
		this.top = top;

		//控件-layout内部API名称-tvAdd
		this.tvAdd = tvAdd;

		//控件-layout内部API名称-tvCount
		this.tvCount = tvCount;

	}
	//按 id 查找子控件并赋值，缺少控件时抛出异常
	public static ActivityAddressListBinding bind(View view) {
		int viewId;
		// Every lookup that returns null breaks out here, so the constructor below never receives
		// a null argument.
		missingId: {
			//控件-layout内部API名称-comName
			viewId = R.id.com_name;
			AppCompatTextView comName = ((AppCompatTextView) ViewBindings.findChildViewById(view, viewId));
			if (comName == null) {break missingId;}

			//控件-layout内部API名称-ivBack
			viewId = R.id.iv_back;
			ImageView ivBack = ((ImageView) ViewBindings.findChildViewById(view, viewId));
			if (ivBack == null) {break missingId;}

			//控件-layout内部API名称-recycleview
			viewId = R.id.recycleview;
			RecyclerView recycleview = ((RecyclerView) ViewBindings.findChildViewById(view, viewId));
			if (recycleview == null) {break missingId;}

			//控件-layout内部API名称-refresh_layout
			viewId = R.id.refresh_layout;
			// The cast is checked at runtime. If refresh_layout names a view of another class,
			// bind throws ClassCastException instead of the missing-view error.
			SmartRefreshLayout refreshLayout = ((SmartRefreshLayout) ViewBindings.findChildViewById(view, viewId));
			if (refreshLayout == null) {break missingId;}

			//控件-layout内部API名称-top
			viewId = R.id.top;
			StatusBarHeightView top = ((StatusBarHeightView) ViewBindings.findChildViewById(view, viewId));
			if (top == null) {break missingId;}

			//控件-layout内部API名称-tvAdd
			viewId = R.id.tv_add;
			AppCompatTextView tvAdd = ((AppCompatTextView) ViewBindings.findChildViewById(view, viewId));
			if (tvAdd == null) {break missingId;}

			//控件-layout内部API名称-tvCount
			viewId = R.id.tv_count;
			AppCompatTextView tvCount = ((AppCompatTextView) ViewBindings.findChildViewById(view, viewId));
			if (tvCount == null) {break missingId;}

			// The root is the view bind was given, cast to RelativeLayout. A view that is not a
			// RelativeLayout fails here even after every child was found.
			return new ActivityAddressListBinding((RelativeLayout) view,
				//控件-layout内部API名称-comName
				comName,

				//控件-layout内部API名称-ivBack
				ivBack,

				//控件-layout内部API名称-recycleview
				recycleview,

				//控件-layout内部API名称-refresh_layout
				refreshLayout,

				//控件-layout内部API名称-top
				top,

				//控件-layout内部API名称-tvAdd
				tvAdd,

				//控件-layout内部API名称-tvCount
				tvCount

			);
		}
		// Example: with recycleview absent, comName and ivBack are found first. The break then
		// leaves viewId at R.id.recycleview, so the message names recycleview.
		String resourceName = view.getResources().getResourceName(viewId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Inflates with no parent, so the root's layout attributes get no container to apply them, and
	 * the caller attaches getRoot() itself.
	 */
	public static ActivityAddressListBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public View getRoot() {
		return getRootLayout();
	}

	/**
	 * If attachToParent is true and parent is null, addView fails, so a parent is required
	 * whenever attaching is requested.
	 */
	public static ActivityAddressListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_address_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public RelativeLayout getRootLayout() {
		return rootView;
	}
}
