/*
 * Gives typed access to the tv_call_name text view inside the LinearLayout root of the
 * item_calling layout. inflate builds the layout and passes its root to bind, which finds that
 * view by ID and returns the binding or throws naming it.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCallingBinding {
  private final LinearLayout rootView;

  public final TextView tvCallName;

  private ItemCallingBinding(LinearLayout rootView, TextView tvCallName) {
    this.rootView = rootView;
    this.tvCallName = tvCallName;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCallingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_call_name;
      TextView tvCallName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallName == null) {
        break missingId;
      }

      return new ItemCallingBinding((LinearLayout) rootView, tvCallName);
    }
    // This line is reached only through the break above, so id is always R.id.tv_call_name here
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemCallingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCallingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
