/*
 * Binds the back_check_item layout, a LinearLayout root holding nine TextViews, one
 * CircleImageView and one untyped View. inflate creates the row from the layout and then calls
 * bind. bind looks up each of the eleven children by id and throws, naming the id, at the first
 * one that is absent. Only references are held here; setting text, images or click handling is
 * left to whoever uses the public fields.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class BackCheckItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class under this id is accepted; bind applies no cast to
   * it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView orderCancel;

  @NonNull
  public final TextView orderDesc;

  @NonNull
  public final TextView orderGoBuy;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderStutusDesc;

  @NonNull
  public final TextView orderTime;

  /**
   * CircleImageView comes from the zhipin.com.cn.view package, so the view under user_img must be
   * that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Argument order mirrors bind's lookup order; the nine TextView parameters share a type, so a
   * swap would compile and silently bind the wrong views.
   */
  private BackCheckItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView orderCancel, @NonNull TextView orderDesc, @NonNull TextView orderGoBuy,
      @NonNull TextView orderName, @NonNull TextView orderPrice, @NonNull TextView orderStatus,
      @NonNull TextView orderStutusDesc, @NonNull TextView orderTime,
      @NonNull CircleImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.line = line;
    this.orderCancel = orderCancel;
    this.orderDesc = orderDesc;
    this.orderGoBuy = orderGoBuy;
    this.orderName = orderName;
    this.orderPrice = orderPrice;
    this.orderStatus = orderStatus;
    this.orderStutusDesc = orderStutusDesc;
    this.orderTime = orderTime;
    this.userImg = userImg;
    this.userName = userName;
  }

  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BackCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only contributes layout parameters; attaching, if requested,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.back_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackCheckItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. If order_time is absent, the eight views before it were
    // found, id stays at R.id.order_time, and user_img and user_name are never searched.
    missingId: {
      id = R.id.line;
      // Unlike the other lookups, this result is not cast.
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_cancel;
      TextView orderCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_cancel);
      if (orderCancel == null) {
        break missingId;
      }

      id = R.id.order_desc;
      TextView orderDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_desc);
      if (orderDesc == null) {
        break missingId;
      }

      id = R.id.order_go_buy;
      TextView orderGoBuy = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_go_buy);
      if (orderGoBuy == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_name);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_price);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_status);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_stutus_desc;
      TextView orderStutusDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_stutus_desc);
      if (orderStutusDesc == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_time);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.user_img);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BackCheckItemBinding((LinearLayout) rootView, line, orderCancel, orderDesc,
          orderGoBuy, orderName, orderPrice, orderStatus, orderStutusDesc, orderTime, userImg,
          userName);
    }
    // The message carries the full resource name of the failing id, for example one ending in
    // id/order_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
