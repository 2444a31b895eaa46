/*
 * Wraps the layout_buy_hot view tree in an object that holds typed references to its nine public
 * view fields, one of which, rlHot, is the root itself. Both inflate overloads end in bind, and
 * callers that already have an inflated tree can call bind directly. bind looks up each id in a
 * fixed order and either returns an instance whose looked-up views are all non-null or throws, so
 * no half-filled binding reaches the caller.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBuyHotBinding {
  /**
   * Same object as rlHot; it is kept private and reached only through getRoot.
   */
  private final RelativeLayout rootView;

  public final ImageView imageHot;

  public final ImageView imgHotCompany;

  public final ImageView imgHotSelect;

  public final RelativeLayout rlHot;

  public final TextView tv1;

  public final TextView tvCompanyHotShow;

  public final TextView tvHotCompany;

  public final TextView tvHotMoney;

  public final View view2;

  private LayoutBuyHotBinding(RelativeLayout rootView, ImageView imageHot,
      ImageView imgHotCompany, ImageView imgHotSelect, RelativeLayout rlHot, TextView tv1,
      TextView tvCompanyHotShow, TextView tvHotCompany, TextView tvHotMoney, View view2) {
    this.rootView = rootView;
    this.imageHot = imageHot;
    this.imgHotCompany = imgHotCompany;
    this.imgHotSelect = imgHotSelect;
    this.rlHot = rlHot;
    this.tv1 = tv1;
    this.tvCompanyHotShow = tvCompanyHotShow;
    this.tvHotCompany = tvHotCompany;
    this.tvHotMoney = tvHotMoney;
    this.view2 = view2;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  public static LayoutBuyHotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBuyHotBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed but attachment is always declined here, so the inflater can build
    // layout params from the parent without adding the view. addView below attaches the view only
    // when asked; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_buy_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBuyHotBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_hot;
      ImageView imageHot = ViewBindings.findChildViewById(rootView, id);
      if (imageHot == null) {
        break missingId;
      }

      id = R.id.img_hot_company;
      ImageView imgHotCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgHotCompany == null) {
        break missingId;
      }

      id = R.id.img_hot_select;
      ImageView imgHotSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgHotSelect == null) {
        break missingId;
      }

      // No lookup is done for rlHot because it is the root. The cast throws ClassCastException if
      // the root is not a RelativeLayout, but only after the three image lookups above have
      // succeeded.
      RelativeLayout rlHot = (RelativeLayout) rootView;

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_company_hot_show;
      TextView tvCompanyHotShow = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyHotShow == null) {
        break missingId;
      }

      id = R.id.tv_hot_company;
      TextView tvHotCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCompany == null) {
        break missingId;
      }

      id = R.id.tv_hot_money;
      TextView tvHotMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHotMoney == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new LayoutBuyHotBinding((RelativeLayout) rootView, imageHot, imgHotCompany,
          imgHotSelect, rlHot, tv1, tvCompanyHotShow, tvHotCompany, tvHotMoney, view2);
    }
    // id still holds the value set just before the failing lookup, so the message names that view.
    // For example, if both img_hot_company and tv_hot_money are absent, the img_hot_company check
    // breaks first and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
