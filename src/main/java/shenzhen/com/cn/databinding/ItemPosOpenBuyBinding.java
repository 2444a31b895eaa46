/*
 * Binds the item_pos_open_buy layout, holding its LinearLayout root, an ImageView under iv_select,
 * two TextViews and an AppCompatTextView under tv_price. Both inflate overloads inflate the layout
 * and pass the root to bind, which resolves the four children in a fixed order. The first missing
 * child throws a NullPointerException naming its resource, so a constructed binding never holds a
 * null field.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPosOpenBuyBinding {
  /**
   * Private and returned by getRoot; bind casts the incoming view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as AppCompatTextView, so the view under R.id.tv_price must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemPosOpenBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosOpenBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params for the root are built from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosOpenBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pos_open_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosOpenBuyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups stop at the first failure: with iv_select present but tv_desc and tv_price both
      // missing, only tv_desc is reported.
      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // A plain TextView under tv_price fails this cast with ClassCastException instead of the
      // missing-view error.
      AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the root cast requires a
      // LinearLayout.
      return new ItemPosOpenBuyBinding((LinearLayout) rootView, ivSelect, tvDesc, tvName, tvPrice);
    }
    // id holds the failed lookup, so the message reads, for example, "Missing required view with
    // ID: package:id/tv_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
