/*
 * Gives typed access to the activity_add_invoice_head layout: six EditText inputs, an ImageView, a
 * TextView and an AppCompatTextView, all under a LinearLayout root. inflate builds the tree
 * without attaching it, optionally adds it to a parent, then calls bind. bind resolves the nine
 * children in declaration order. The resulting object holds only final references, so it reflects
 * the views found at bind time and never looks them up again.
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

public final class ActivityAddInvoiceHeadBinding {
	//控件对应的rootview
	private final LinearLayout rootView;

	//控件-layout内部API名称-comBank
	public final EditText comBank;

	//控件-layout内部API名称-comBankCode
	public final EditText comBankCode;

	//控件-layout内部API名称-etComAddress
	public final EditText etComAddress;

	//控件-layout内部API名称-etComCode
	public final EditText etComCode;

	//控件-layout内部API名称-etComTel
	public final EditText etComTel;

	//控件-layout内部API名称-etCompany
	public final EditText etCompany;

	//控件-layout内部API名称-ivDefault
	public final ImageView ivDefault;

	//控件-layout内部API名称-tvDelete
	public final TextView tvDelete;

	//控件-layout内部API名称-tvSave
	public final AppCompatTextView tvSave;

	private ActivityAddInvoiceHeadBinding(
		LinearLayout rootView,
		//控件-layout内部API名称-comBank
		EditText comBank,

		//控件-layout内部API名称-comBankCode
		EditText comBankCode,

		//控件-layout内部API名称-etComAddress
		EditText etComAddress,

		//控件-layout内部API名称-etComCode
		EditText etComCode,

		//控件-layout内部API名称-etComTel
		EditText etComTel,

		//控件-layout内部API名称-etCompany
		EditText etCompany,

		//控件-layout内部API名称-ivDefault
		ImageView ivDefault,

		//控件-layout内部API名称-tvDelete
		TextView tvDelete,

		//控件-layout内部API名称-tvSave
		AppCompatTextView tvSave
	) {
		this.rootView = rootView;

		//控件-layout内部API名称-comBank
		this.comBank = comBank;

		//控件-layout内部API名称-comBankCode
		this.comBankCode = comBankCode;

		//控件-layout内部API名称-etComAddress
		this.etComAddress = etComAddress;

		//控件-layout内部API名称-etComCode
		this.etComCode = etComCode;

		//控件-layout内部API名称-etComTel
		this.etComTel = etComTel;

		//控件-layout内部API名称-etCompany
		this.etCompany = etCompany;

		//控件-layout内部API名称-ivDefault
		this.ivDefault = ivDefault;

		//控件-layout内部API名称-tvDelete
		this.tvDelete = tvDelete;

		//控件-layout内部API名称-tvSave
		this.tvSave = tvSave;

	}
	//按 id 查找子控件并赋值，缺少控件时抛出异常
	public static ActivityAddInvoiceHeadBinding bind(View view) {
		// Declared outside the labeled block so it survives the break and can name the failing id.
		// It is reassigned before every lookup.
		int viewId;
		missingId: {
			//控件-layout内部API名称-comBank
			viewId = R.id.com_bank;
			EditText comBank = ((EditText) ViewBindings.findChildViewById(view, viewId));
			if (comBank == null) {break missingId;}

			//控件-layout内部API名称-comBankCode
			viewId = R.id.com_bank_code;
			EditText comBankCode = ((EditText) ViewBindings.findChildViewById(view, viewId));
			if (comBankCode == null) {break missingId;}

			//控件-layout内部API名称-etComAddress
			viewId = R.id.et_com_address;
			EditText etComAddress = ((EditText) ViewBindings.findChildViewById(view, viewId));
			if (etComAddress == null) {break missingId;}

			//控件-layout内部API名称-etComCode
			viewId = R.id.et_com_code;
			EditText etComCode = ((EditText) ViewBindings.findChildViewById(view, viewId));
			if (etComCode == null) {break missingId;}

			//控件-layout内部API名称-etComTel
			viewId = R.id.et_com_tel;
			EditText etComTel = ((EditText) ViewBindings.findChildViewById(view, viewId));
			if (etComTel == null) {break missingId;}

			//控件-layout内部API名称-etCompany
			viewId = R.id.et_company;
			EditText etCompany = ((EditText) ViewBindings.findChildViewById(view, viewId));
			if (etCompany == null) {break missingId;}

			//控件-layout内部API名称-ivDefault
			viewId = R.id.iv_default;
			ImageView ivDefault = ((ImageView) ViewBindings.findChildViewById(view, viewId));
			if (ivDefault == null) {break missingId;}

			//控件-layout内部API名称-tvDelete
			viewId = R.id.tv_delete;
			TextView tvDelete = ((TextView) ViewBindings.findChildViewById(view, viewId));
			if (tvDelete == null) {break missingId;}

			//控件-layout内部API名称-tvSave
			viewId = R.id.tv_save;
			// The cast targets AppCompatTextView, so the tv_save view in the layout must be that
			// class or a subclass. Otherwise bind fails with ClassCastException, not with the
			// missing-view exception.
			AppCompatTextView tvSave = ((AppCompatTextView) ViewBindings.findChildViewById(view, viewId));
			if (tvSave == null) {break missingId;}

			// Reached only when all nine lookups returned non-null. Casting view to LinearLayout
			// requires bind to receive the layout's root, not a child or a wrapping parent.
			return new ActivityAddInvoiceHeadBinding((LinearLayout) view,
				//控件-layout内部API名称-comBank
				comBank,

				//控件-layout内部API名称-comBankCode
				comBankCode,

				//控件-layout内部API名称-etComAddress
				etComAddress,

				//控件-layout内部API名称-etComCode
				etComCode,

				//控件-layout内部API名称-etComTel
				etComTel,

				//控件-layout内部API名称-etCompany
				etCompany,

				//控件-layout内部API名称-ivDefault
				ivDefault,

				//控件-layout内部API名称-tvDelete
				tvDelete,

				//控件-layout内部API名称-tvSave
				tvSave

			);
		}
		// getResourceName turns the numeric id back into its package:type/name form for the
		// message. The exception is a NullPointerException, so callers that catch missing views
		// must catch that type.
		String resourceName = view.getResources().getResourceName(viewId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static ActivityAddInvoiceHeadBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public View getRoot() {
		return getRootLayout();
	}

	/**
	 * Passing false to the inflater keeps root as the inflated layout itself, with parent used
	 * only for layout params. Because the view is added by hand afterwards, parent must not be
	 * null when attachToParent is true.
	 */
	public static ActivityAddInvoiceHeadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_add_invoice_head, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public LinearLayout getRootLayout() {
		return rootView;
	}
}
