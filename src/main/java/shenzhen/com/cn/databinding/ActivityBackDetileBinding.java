/*
 * Binds the activity_back_detile layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up eight required children by id and hands them, with the root, to
 * the private constructor. A missing child makes bind throw instead of returning, so every child
 * field of a returned binding is non-null. The fields are final and the class keeps no other
 * state, so a binding holds the views as they were found at bind time.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

import zhipin.com.cn.view.AutomaticWrapLayout;

public final class ActivityBackDetileBinding {
  /**
   * Exposed only through getRoot; bind casts whatever view it receives to LinearLayout, so the
   * layout's root element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout comDescView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final AutomaticWrapLayout wel;

  private ActivityBackDetileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comDescView, @NonNull TextView tvName, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderState, @NonNull TextView tvOrderTime, @NonNull TextView tvPayState,
      @NonNull TextView tvPos, @NonNull AutomaticWrapLayout wel) {
    this.rootView = rootView;
    this.comDescView = comDescView;
    this.tvName = tvName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvPayState = tvPayState;
    this.tvPos = tvPos;
    this.wel = wel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackDetileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackDetileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build the root's layout params from it, while false
    // keeps the root detached until the addView below.
    View root = inflater.inflate(R.layout.activity_back_detile, parent, false);
    if (attachToParent) {
      // attachToParent true therefore needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackDetileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below with id still holding the id
    // that failed, e.g. R.id.tv_order_price when com_desc_view and tv_name were both found.
    missingId: {
      id = R.id.com_desc_view;
      LinearLayout comDescView = ViewBindings.findChildViewById(rootView, id);
      if (comDescView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.wel;
      AutomaticWrapLayout wel = ViewBindings.findChildViewById(rootView, id);
      if (wel == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityBackDetileBinding((LinearLayout) rootView, comDescView, tvName,
          tvOrderPrice, tvOrderState, tvOrderTime, tvPayState, tvPos, wel);
    }
    // getResourceName gives the full resource name, so a missing tv_order_price yields a message
    // ending in id/tv_order_price rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
