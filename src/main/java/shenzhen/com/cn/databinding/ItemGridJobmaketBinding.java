/*
 * Binds the item_grid_jobmaket layout, exposing its LinearLayout root and a single TextView,
 * itemNeme. bind performs the one lookup, and both inflate overloads end in bind.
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

public final class ItemGridJobmaketBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled once in bind and never reassigned; it points into the same view tree that getRoot
   * returns.
   */
  @NonNull
  public final TextView itemNeme;

  private ItemGridJobmaketBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNeme) {
    this.rootView = rootView;
    this.itemNeme = itemNeme;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridJobmaketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridJobmaketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_jobmaket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridJobmaketBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_neme;
      TextView itemNeme = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNeme == null) {
        break missingId;
      }

      return new ItemGridJobmaketBinding((LinearLayout) rootView, itemNeme);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message,
    // ending in id/item_neme when nothing under rootView carries that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
