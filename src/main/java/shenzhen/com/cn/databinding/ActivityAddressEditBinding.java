/*
 * Binds the activity_address_edit layout: a LinearLayout holding an EditText, a back ImageView,
 * the lay_city container and four text views, three of them AppCompatTextView. inflate builds and
 * optionally attaches the tree, then calls bind. bind resolves each id in order and returns a
 * holder of final references, or throws if any id is absent.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAddressEditBinding {
	//控件对应的rootview
	private final LinearLayout rootView;

	//控件-layout内部API名称-etDesc
	public final EditText etDesc;

	//控件-layout内部API名称-ivBack
	public final ImageView ivBack;

	//控件-layout内部API名称-layCity
	public final LinearLayout layCity;

	//控件-layout内部API名称-tvCity
	public final AppCompatTextView tvCity;

	//控件-layout内部API名称-tvDelete
	public final TextView tvDelete;

	//控件-layout内部API名称-tvSave
	public final AppCompatTextView tvSave;

	//控件-layout内部API名称-tvTit
	public final AppCompatTextView tvTit;

	private ActivityAddressEditBinding(
		LinearLayout rootView,
		//控件-layout内部API名称-etDesc
		EditText etDesc,

		//控件-layout内部API名称-ivBack
		ImageView ivBack,

		//控件-layout内部API名称-layCity
		LinearLayout layCity,

		//控件-layout内部API名称-tvCity
		AppCompatTextView tvCity,

		//控件-layout内部API名称-tvDelete
		TextView tvDelete,

		//控件-layout内部API名称-tvSave
		AppCompatTextView tvSave,

		//控件-layout内部API名称-tvTit
		AppCompatTextView tvTit
	) {
		this.rootView = rootView;

		//控件-layout内部API名称-etDesc
		this.etDesc = etDesc;

		//控件-layout内部API名称-ivBack
		this.ivBack = ivBack;

		//控件-layout内部API名称-layCity
		this.layCity = layCity;

		//控件-layout内部API名称-tvCity
		this.tvCity = tvCity;

		//控件-layout内部API名称-tvDelete
		this.tvDelete = tvDelete;

		//控件-layout内部API名称-tvSave
		this.tvSave = tvSave;

		//控件-layout内部API名称-tvTit
		this.tvTit = tvTit;

	}
	//按 id 查找子控件并赋值，缺少控件时抛出异常
	public static ActivityAddressEditBinding bind(View view) {
		// Holds the id being looked up. After a break it identifies the failing view for the
		// exception message.
		int viewId;
		missingId: {
			//控件-layout内部API名称-etDesc
			viewId = R.id.et_desc;
			EditText etDesc = ((EditText) ViewBindings.findChildViewById(view, viewId));
			if (etDesc == null) {break missingId;}

			//控件-layout内部API名称-ivBack
			viewId = R.id.iv_back;
			ImageView ivBack = ((ImageView) ViewBindings.findChildViewById(view, viewId));
			if (ivBack == null) {break missingId;}

			//控件-layout内部API名称-layCity
			viewId = R.id.lay_city;
			LinearLayout layCity = ((LinearLayout) ViewBindings.findChildViewById(view, viewId));
			if (layCity == null) {break missingId;}

			//控件-layout内部API名称-tvCity
			viewId = R.id.tv_city;
			// tv_city is cast to AppCompatTextView, while tv_delete below is a plain TextView.
			// Each cast type must match the view class in the layout or be one of its
			// superclasses.
			AppCompatTextView tvCity = ((AppCompatTextView) ViewBindings.findChildViewById(view, viewId));
			if (tvCity == null) {break missingId;}

			//控件-layout内部API名称-tvDelete
			viewId = R.id.tv_delete;
			TextView tvDelete = ((TextView) ViewBindings.findChildViewById(view, viewId));
			if (tvDelete == null) {break missingId;}

			//控件-layout内部API名称-tvSave
			viewId = R.id.tv_save;
			AppCompatTextView tvSave = ((AppCompatTextView) ViewBindings.findChildViewById(view, viewId));
			if (tvSave == null) {break missingId;}

			//控件-layout内部API名称-tvTit
			viewId = R.id.tv_tit;
			AppCompatTextView tvTit = ((AppCompatTextView) ViewBindings.findChildViewById(view, viewId));
			if (tvTit == null) {break missingId;}

			// Reached only after all seven lookups succeed. Arguments follow the constructor's
			// parameter order, which matches the field declaration order.
			return new ActivityAddressEditBinding((LinearLayout) view,
				//控件-layout内部API名称-etDesc
				etDesc,

				//控件-layout内部API名称-ivBack
				ivBack,

				//控件-layout内部API名称-layCity
				layCity,

				//控件-layout内部API名称-tvCity
				tvCity,

				//控件-layout内部API名称-tvDelete
				tvDelete,

				//控件-layout内部API名称-tvSave
				tvSave,

				//控件-layout内部API名称-tvTit
				tvTit

			);
		}
		// Thrown as a NullPointerException carrying the id's resource name, so the failure points
		// at the exact view missing from activity_address_edit.
		String resourceName = view.getResources().getResourceName(viewId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static ActivityAddressEditBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public View getRoot() {
		return getRootLayout();
	}

	/**
	 * inflate is called with attachToRoot false so that root is the layout's own LinearLayout.
	 * With true, the inflater would return parent instead, rootView would become parent, and the
	 * cast in bind could fail.
	 */
	public static ActivityAddressEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public LinearLayout getRootLayout() {
		return rootView;
	}
}
