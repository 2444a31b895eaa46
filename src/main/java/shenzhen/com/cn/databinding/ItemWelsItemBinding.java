/*
 * Binds the item_wels_item layout, a LinearLayout root with one required title TextView, either
 * through inflate or by binding an existing root directly.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemWelsItemBinding {
  private final LinearLayout rootView;

  public final TextView textLeftTitle;

  private ItemWelsItemBinding(LinearLayout rootView, TextView textLeftTitle) {
    this.rootView = rootView;
    this.textLeftTitle = textLeftTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemWelsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWelsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView only when asked keeps the one-argument overload
    // usable with a null parent.
    View root = inflater.inflate(R.layout.item_wels_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWelsItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text_left_title;
      // If text_left_title is absent, the lookup returns null, the block is left and a
      // NullPointerException reports the resource name of that ID. A root that is not a
      // LinearLayout would instead fail on the cast below.
      TextView textLeftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLeftTitle == null) {
        break missingId;
      }

      return new ItemWelsItemBinding((LinearLayout) rootView, textLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
