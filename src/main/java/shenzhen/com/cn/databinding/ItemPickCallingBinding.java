/*
 * Binds the item_pick_calling layout, holding its LinearLayout root, the TextView under R.id.tv
 * and the AutomaticWrapLayout under R.id.wel. Both inflate overloads inflate the layout and pass
 * the root to bind, which resolves the two children in order and throws with the name of the first
 * missing one.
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

import zhipin.com.cn.view.AutomaticWrapLayout;

public final class ItemPickCallingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final AutomaticWrapLayout wel;

  private ItemPickCallingBinding(@NonNull LinearLayout rootView, @NonNull TextView tv,
      @NonNull AutomaticWrapLayout wel) {
    this.rootView = rootView;
    this.tv = tv;
    this.wel = wel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater creates no layout params for the root from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately below, so a true attachToParent needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pick_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickCallingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If both ids are absent, the exception names tv because it is checked first.
      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.wel;
      // Throws ClassCastException if a view under R.id.wel is not an AutomaticWrapLayout.
      AutomaticWrapLayout wel = (AutomaticWrapLayout) ViewBindings.findChildViewById(rootView, id);
      if (wel == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout.
      return new ItemPickCallingBinding((LinearLayout) rootView, tv, wel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
