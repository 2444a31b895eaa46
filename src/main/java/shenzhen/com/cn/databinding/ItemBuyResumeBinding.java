/*
 * Gives typed access to the item_buy_resume layout: a LinearLayout named lay and three text views,
 * all under a FrameLayout root. inflate builds the layout and passes its root to bind. bind
 * resolves lay, tv, tv_price and tv_tit in that order, returning the binding once all four are
 * found or throwing with the name of the first one missing.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBuyResumeBinding {
  private final FrameLayout rootView;

  public final LinearLayout lay;

  public final TextView tv;

  public final AppCompatTextView tvPrice;

  public final TextView tvTit;

  private ItemBuyResumeBinding(FrameLayout rootView, LinearLayout lay,
      TextView tv, AppCompatTextView tvPrice, TextView tvTit) {
    this.rootView = rootView;
    this.lay = lay;
    this.tv = tv;
    this.tvPrice = tvPrice;
    this.tvTit = tvTit;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * If lay and tv_price are both absent the message names lay, since the search stops at the first
   * null. A view that is found but has the wrong class throws ClassCastException at its cast
   * instead.
   */
  public static ItemBuyResumeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.lay;
      LinearLayout lay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView tvTit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      return new ItemBuyResumeBinding((FrameLayout) rootView, lay, tv, tvPrice, tvTit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemBuyResumeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBuyResumeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null so
    // addView can run.
    View root = inflater.inflate(R.layout.item_buy_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
