/*
 * Wraps the single_tag_item_ui layout, a LinearLayout root with one text view. inflate creates the
 * tree and bind resolves that one child by ID. If it is absent, bind throws a NullPointerException
 * naming its ID.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class SingleTagItemUiBinding {
  private final LinearLayout rootView;

  public final TextView textLeftTitle;

  private SingleTagItemUiBinding(LinearLayout rootView,
      TextView textLeftTitle) {
    this.rootView = rootView;
    this.textLeftTitle = textLeftTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SingleTagItemUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SingleTagItemUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root takes layout params from parent. addView attaches it only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.single_tag_item_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingleTagItemUiBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // With one lookup, the only failing case leaves id as R.id.text_left_title, so that is always
    // the name reported.
    missingId: {
      id = R.id.text_left_title;
      TextView textLeftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLeftTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout.
      return new SingleTagItemUiBinding((LinearLayout) rootView, textLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
