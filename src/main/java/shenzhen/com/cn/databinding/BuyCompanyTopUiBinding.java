/*
 * Holds typed references to the views of the buy_company_top_ui layout: a RelativeLayout root plus
 * fifteen required children, among them a NestedScrollView, an AppCompatTextView button, an
 * ImageView, four LinearLayout containers and eight TextView members. Its field set and lookup
 * order match BuyCompanyListUiBinding, differing only in the layout resource inflated. Callers
 * inflate or bind, then read the public final fields; bind refuses to build a holder unless every
 * child is present.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class BuyCompanyTopUiBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnBuy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final LinearLayout layImg;

  @NonNull
  public final LinearLayout layInvoice;

  @NonNull
  public final LinearLayout listview;

  @NonNull
  public final NestedScrollView scoll;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTit;

  @NonNull
  public final TextView tvTitile;

  private BuyCompanyTopUiBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnBuy, @NonNull ImageView ivBack, @NonNull LinearLayout lay,
      @NonNull LinearLayout layImg, @NonNull LinearLayout layInvoice, @NonNull LinearLayout listview,
      @NonNull NestedScrollView scoll, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvInvoice, @NonNull TextView tvShow,
      @NonNull TextView tvTel, @NonNull TextView tvTit, @NonNull TextView tvTitile) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivBack = ivBack;
    this.lay = lay;
    this.layImg = layImg;
    this.layInvoice = layInvoice;
    this.listview = listview;
    this.scoll = scoll;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvInvoice = tvInvoice;
    this.tvShow = tvShow;
    this.tvTel = tvTel;
    this.tvTit = tvTit;
    this.tvTitile = tvTitile;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyCompanyTopUiBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overload passes a null parent and false, so the view is inflated without parent
    // layout params and left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyCompanyTopUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root that bind expects rather
    // than parent. Attaching is done separately, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.buy_company_top_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyCompanyTopUiBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, skipping
    // construction, with id holding the resource id last searched. Example: if btn_buy through
    // lay_img exist but lay_invoice does not, the block exits there, the remaining ten lookups are
    // skipped, and lay_invoice is named.
    missingId: {
      id = R.id.btn_buy;
      AppCompatTextView btnBuy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.lay;
      LinearLayout lay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }
      id = R.id.lay_img;
      LinearLayout layImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layImg == null) {
        break missingId;
      }
      id = R.id.lay_invoice;
      LinearLayout layInvoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layInvoice == null) {
        break missingId;
      }
      id = R.id.listview;
      LinearLayout listview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }
      id = R.id.scoll;
      // A view found under scoll but of a different class throws ClassCastException here instead
      // of taking the not-found path, since only null triggers the break.
      NestedScrollView scoll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scoll == null) {
        break missingId;
      }
      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }
      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }
      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }
      id = R.id.tv_invoice;
      TextView tvInvoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }
      id = R.id.tv_show;
      TextView tvShow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }
      id = R.id.tv_tel;
      TextView tvTel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }
      id = R.id.tv_tit;
      TextView tvTit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }
      id = R.id.tv_titile;
      TextView tvTitile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      // Every argument is non-null at this point, which is what the @NonNull field annotations
      // promise callers.
      return new BuyCompanyTopUiBinding((RelativeLayout) rootView, btnBuy, ivBack, lay, layImg,
          layInvoice, listview, scoll, tv1, tv2, tv3, tvInvoice, tvShow, tvTel, tvTit, tvTitile);
    }
    // The thrown NullPointerException carries the resource name, for example ending in
    // id/lay_invoice for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
