/*
 * Binds the money_detail_item layout and exposes its three children: an AppCompatTextView and two
 * TextViews. inflate builds the tree detached and hands it to bind, which looks up item_name,
 * item_price and item_time in that order. bind stops at the first absent one and throws, naming
 * it. Only when all three exist does it wrap them with the root LinearLayout.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class MoneyDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemTime;

  private MoneyDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemName, @NonNull TextView itemPrice, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row's own root is returned; parent only supplies layout
    // parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.money_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_name;
      // The found view must be an AppCompatTextView or a subclass; a plain TextView with this id
      // passes the null check but fails the cast with ClassCastException.
      AppCompatTextView itemName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a wrong root type would be.
      return new MoneyDetailItemBinding((LinearLayout) rootView, itemName, itemPrice, itemTime);
    }
    // Example: a row lacking item_time breaks with id equal to R.id.item_time, and the message
    // ends in id/item_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
