/*
 * Binds the item_pos_item layout, holding its LinearLayout root and the TextView under
 * R.id.text_left_title. Both inflate overloads inflate the layout and pass the root to bind, which
 * resolves the one child and fails with its resource name if it is absent.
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

public final class ItemPosItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLeftTitle;

  private ItemPosItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textLeftTitle) {
    this.rootView = rootView;
    this.textLeftTitle = textLeftTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params for the root from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.text_left_title;
      // Throws ClassCastException if a view under this id exists but is not a TextView.
      TextView textLeftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLeftTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemPosItemBinding((LinearLayout) rootView, textLeftTitle);
    }
    // For example, this produces "Missing required view with ID: package:id/text_left_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
