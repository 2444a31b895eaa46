/*
 * Holds typed references to the views of the activity_readylight layout, so callers can reach them
 * without their own id lookups. Either inflate overload parses the layout and hands the root to
 * bind. bind can also be called directly on a root that was inflated elsewhere. It resolves eleven
 * child views by id and passes them, with the root, to the private constructor. Each reference is
 * final and set once, so a binding reflects the view tree it was bound to and is not updated if
 * that tree is later rebuilt.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class ActivityReadylightBinding {
  /**
   * Root of the bound tree; it is private and only exposed through getRootLayout and getRoot.
   */
  private final LinearLayout rootView;

  public final View line;

  public final TextView orderCancel;

  public final TextView orderDesc;

  public final TextView orderGoSee;

  public final TextView orderName;

  public final TextView orderPrice;

  public final TextView orderStatus;

  public final TextView orderTime;

  public final RelativeLayout rlJobLight;

  public final CircleImageView userImg;

  public final TextView userName;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityReadylightBinding(LinearLayout rootView, View line, TextView orderCancel,
      TextView orderDesc, TextView orderGoSee, TextView orderName, TextView orderPrice,
      TextView orderStatus, TextView orderTime, RelativeLayout rlJobLight, CircleImageView userImg,
      TextView userName) {
    this.rootView = rootView;
    this.line = line;
    this.orderCancel = orderCancel;
    this.orderDesc = orderDesc;
    this.orderGoSee = orderGoSee;
    this.orderName = orderName;
    this.orderPrice = orderPrice;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.rlJobLight = rlJobLight;
    this.userImg = userImg;
    this.userName = userName;
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  public static ActivityReadylightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it.
   */
  public static ActivityReadylightBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with false so LayoutInflater can build layout parameters from it
    // without attaching; attaching is done separately through addView, so the root is added only
    // when asked for.
    View root = inflater.inflate(R.layout.activity_readylight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReadylightBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was being searched for.
    missingId: {
      id = R.id.line;
      // Example: if both order_desc and user_name are absent, the check for order_desc comes third
      // and breaks out first, so the exception names order_desc and user_name is never looked up.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_cancel;
      TextView orderCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCancel == null) {
        break missingId;
      }

      id = R.id.order_desc;
      TextView orderDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDesc == null) {
        break missingId;
      }

      id = R.id.order_go_see;
      TextView orderGoSee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderGoSee == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.rl_job_light;
      RelativeLayout rlJobLight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlJobLight == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityReadylightBinding((LinearLayout) rootView, line, orderCancel, orderDesc,
          orderGoSee, orderName, orderPrice, orderStatus, orderTime, rlJobLight, userImg, userName);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
