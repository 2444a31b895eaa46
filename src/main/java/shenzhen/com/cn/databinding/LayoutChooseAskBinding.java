/*
 * Binds the layout_choose_ask tree, a LinearLayout root holding three AutomaticWrapLayout
 * containers, an inner LinearLayout and two text views. The inflate overloads and bind work
 * together in the same way: inflate builds the tree, and bind resolves every child id in a fixed
 * order. bind either returns an instance with all six children non-null or throws on the first
 * absent id.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutomaticWrapLayout;

public final class LayoutChooseAskBinding {
  /**
   * Root of the tree, distinct from llAsk, which is a looked-up child.
   */
  private final LinearLayout rootView;

  public final AutomaticWrapLayout degreeWel;

  public final LinearLayout llAsk;

  public final AutomaticWrapLayout salaryWel;

  public final TextView tvReseting;

  public final TextView tvSure;

  public final AutomaticWrapLayout workWel;

  private LayoutChooseAskBinding(LinearLayout rootView, AutomaticWrapLayout degreeWel,
      LinearLayout llAsk, AutomaticWrapLayout salaryWel, TextView tvReseting, TextView tvSure,
      AutomaticWrapLayout workWel) {
    this.rootView = rootView;
    this.degreeWel = degreeWel;
    this.llAsk = llAsk;
    this.salaryWel = salaryWel;
    this.tvReseting = tvReseting;
    this.tvSure = tvSure;
    this.workWel = workWel;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutChooseAskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutChooseAskBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_choose_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutChooseAskBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each result is cast to the variable's declared type, so a view of another class under one
      // of these ids throws ClassCastException instead of taking the missing-view path.
      id = R.id.degree_wel;
      AutomaticWrapLayout degreeWel = ViewBindings.findChildViewById(rootView, id);
      if (degreeWel == null) {
        break missingId;
      }

      // Unlike the root-typed fields in the RelativeLayout bindings, llAsk is searched for among
      // the root's children, so it must exist as its own element inside the layout.
      id = R.id.ll_ask;
      LinearLayout llAsk = ViewBindings.findChildViewById(rootView, id);
      if (llAsk == null) {
        break missingId;
      }

      id = R.id.salary_wel;
      AutomaticWrapLayout salaryWel = ViewBindings.findChildViewById(rootView, id);
      if (salaryWel == null) {
        break missingId;
      }

      id = R.id.tv_reseting;
      TextView tvReseting = ViewBindings.findChildViewById(rootView, id);
      if (tvReseting == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.work_wel;
      AutomaticWrapLayout workWel = ViewBindings.findChildViewById(rootView, id);
      if (workWel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups have passed. A root of
      // another type therefore fails with ClassCastException only when every child is present.
      return new LayoutChooseAskBinding((LinearLayout) rootView, degreeWel, llAsk, salaryWel,
          tvReseting, tvSure, workWel);
    }
    // id holds the first id whose lookup returned null; for example, if salary_wel and work_wel
    // are both absent, salary_wel is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
