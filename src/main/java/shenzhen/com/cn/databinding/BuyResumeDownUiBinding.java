/*
 * Wraps the buy_resume_down_ui layout in one holder that has a typed, final field for each of
 * thirteen child views, so callers can reach those views without repeated lookups. A caller either
 * uses an inflate overload, which builds the view tree and passes its root to bind, or calls bind
 * directly on a root that is already inflated. bind finds every child before it builds the holder.
 * If a child is absent, it throws an exception that names the first missing id.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class BuyResumeDownUiBinding {
  /**
   * This field is private and is exposed through getRoot. Its type is RelativeLayout because bind
   * casts the given view to that type before it stores it.
   */
  private final RelativeLayout rootView;

  public final AppCompatTextView btnBuy;

  public final ImageView ivBack;

  public final LinearLayout layInvoice;

  public final LinearLayout listview;

  public final NestedScrollView scoll;

  public final RelativeLayout topBar;

  public final AppCompatTextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tvInvoice;

  public final TextView tvTel;

  public final TextView tvTit;

  public final AppCompatTextView tvTitile;

  /**
   * The constructor is private, so bind is the only way to get an instance. Every argument has
   * already passed bind's null check, so no field is ever null.
   */
  private BuyResumeDownUiBinding(RelativeLayout rootView, AppCompatTextView btnBuy,
      ImageView ivBack, LinearLayout layInvoice, LinearLayout listview, NestedScrollView scoll,
      RelativeLayout topBar, AppCompatTextView tv1, TextView tv2, TextView tv3,
      TextView tvInvoice, TextView tvTel, TextView tvTit, AppCompatTextView tvTitile) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivBack = ivBack;
    this.layInvoice = layInvoice;
    this.listview = listview;
    this.scoll = scoll;
    this.topBar = topBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvInvoice = tvInvoice;
    this.tvTel = tvTel;
    this.tvTit = tvTit;
    this.tvTitile = tvTitile;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the ids in a fixed order and stores each one in id before its lookup. It leaves the
   * labelled block at the first null result. Because id still holds the failed id, the message
   * names that view. For example, if btn_buy through tv3 are all found but tv_invoice is not, the
   * exception names tv_invoice, and tv_tel, tv_tit and tv_titile are never searched.
   */
  public static BuyResumeDownUiBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_buy;
      AppCompatTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lay_invoice;
      LinearLayout layInvoice = ViewBindings.findChildViewById(rootView, id);
      if (layInvoice == null) {
        break missingId;
      }

      id = R.id.listview;
      LinearLayout listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.scoll;
      NestedScrollView scoll = ViewBindings.findChildViewById(rootView, id);
      if (scoll == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView tvTit = ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      id = R.id.tv_titile;
      AppCompatTextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      // This line runs only when all thirteen lookups succeed. The cast throws ClassCastException
      // if the root is not a RelativeLayout, so bind needs the root of this layout, not an
      // arbitrary view.
      return new BuyResumeDownUiBinding((RelativeLayout) rootView, btnBuy, ivBack, layInvoice,
          listview, scoll, topBar, tv1, tv2, tv3, tvInvoice, tvTel, tvTit, tvTitile);
    }
    // Converts the numeric id into its resource name so that the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container, and it
   * stays detached until the caller adds it somewhere.
   */
  public static BuyResumeDownUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuyResumeDownUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The view is
    // attached separately below, and bind then runs on the same root.
    View root = inflater.inflate(R.layout.buy_resume_down_ui, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
