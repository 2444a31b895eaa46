/*
 * Binds the views of the layout_buy_company layout, whose root is a RelativeLayout, to typed final
 * fields. inflate builds the tree, may attach it to a parent, and then passes the root to bind.
 * bind resolves the children by ID, stops at the first one that is absent, and throws
 * NullPointerException with its resource name. rlList is not looked up, so rlList and getRootView
 * always return the same object.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBuyCompanyBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageList;

  @NonNull
  public final ImageView imgCompanyList;

  @NonNull
  public final ImageView imgCompanySelect;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCompanyList;

  @NonNull
  public final TextView tvCompanyListShow;

  @NonNull
  public final TextView tvListMoney;

  /**
   * view3 is kept as a plain View, so its lookup has no cast and accepts any view type that
   * carries view_3.
   */
  @NonNull
  public final View view3;

  private LayoutBuyCompanyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageList,
      @NonNull ImageView imgCompanyList, @NonNull ImageView imgCompanySelect,
      @NonNull RelativeLayout rlList, @NonNull TextView tv3, @NonNull TextView tvCompanyList,
      @NonNull TextView tvCompanyListShow, @NonNull TextView tvListMoney, @NonNull View view3) {
    this.rootView = rootView;
    this.imageList = imageList;
    this.imgCompanyList = imgCompanyList;
    this.imgCompanySelect = imgCompanySelect;
    this.rlList = rlList;
    this.tv3 = tv3;
    this.tvCompanyList = tvCompanyList;
    this.tvCompanyListShow = tvCompanyListShow;
    this.tvListMoney = tvListMoney;
    this.view3 = view3;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back for bind. parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.layout_buy_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView. That is why the root's own ID cannot be
      // found this way and rlList is taken from rootView directly further down.
      id = R.id.image_list;
      ImageView imageList = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.img_company_list;
      ImageView imgCompanyList = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyList == null) {
        break missingId;
      }

      id = R.id.img_company_select;
      ImageView imgCompanySelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCompanySelect == null) {
        break missingId;
      }

      // The root layout itself is the rl_list view
      RelativeLayout rlList = (RelativeLayout) rootView;

      // The root cast just above runs before tv_3 is looked up. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, earlier than in the other
      // bindings, where the root cast waits until construction.
      id = R.id.tv_3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_company_list;
      TextView tvCompanyList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyList == null) {
        break missingId;
      }

      id = R.id.tv_company_list_show;
      TextView tvCompanyListShow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyListShow == null) {
        break missingId;
      }

      id = R.id.tv_list_money;
      TextView tvListMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvListMoney == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new LayoutBuyCompanyBinding((RelativeLayout) rootView, imageList, imgCompanyList,
          imgCompanySelect, rlList, tv3, tvCompanyList, tvCompanyListShow, tvListMoney, view3);
    }
    // For example, if the three images and tv_3 are found but tv_company_list is not, id holds
    // R.id.tv_company_list and the message ends with id/tv_company_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
