/*
 * Gives typed access to the four text views of the item_basic_exp layout under a LinearLayout
 * root. Either inflate overload builds the tree from that layout and passes the root to bind. bind
 * finds each child by ID and either returns a binding holding them all or throws naming the first
 * ID not found. Callers keep the binding and use its fields and getRoot instead of repeated view
 * lookups.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBasicExpBinding {
  private final LinearLayout rootView;

  public final TextView detail;

  public final TextView smallTitle;

  public final TextView time;

  public final AppCompatTextView title;

  private ItemBasicExpBinding(LinearLayout rootView, TextView detail,
      TextView smallTitle, TextView time, AppCompatTextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.smallTitle = smallTitle;
    this.time = time;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBasicExpBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's ID, and
    // the code after the block turns that ID into a resource name for the exception message.
    missingId: {
      id = R.id.detail;
      TextView detail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.small_title;
      TextView smallTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smallTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemBasicExpBinding((LinearLayout) rootView, detail, smallTitle, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemBasicExpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBasicExpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply the root's layout params without attaching it; when
    // attachToParent is true the root is added here, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_basic_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
