/*
 * Wraps a view tree from the item_user_ui layout so callers reach its title TextView through a
 * field instead of repeated lookups. Both inflate overloads funnel into bind, which a caller can
 * also use directly on an already inflated root.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemUserUiBinding {
  private final LinearLayout rootView;

  public final TextView textLeftTitle;

  private ItemUserUiBinding(LinearLayout rootView, TextView textLeftTitle) {
    this.rootView = rootView;
    this.textLeftTitle = textLeftTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemUserUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserUiBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor call. id then still holds
    // the ID that was not found, and its resource name goes into the exception message.
    missingId: {
      id = R.id.text_left_title;
      TextView textLeftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLeftTitle == null) {
        break missingId;
      }

      return new ItemUserUiBinding((LinearLayout) rootView, textLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
