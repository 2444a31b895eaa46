/*
 * Binds the item_pos_tag layout, a LinearLayout root with one TextView, textLeftTitle. Callers get
 * a binding from inflate or bind, then read textLeftTitle and getRoot.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPosTagBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textLeftTitle;

  private ItemPosTagBinding(LinearLayout rootView, TextView textLeftTitle) {
    this.rootView = rootView;
    this.textLeftTitle = textLeftTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPosTagBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static ItemPosTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is added to parent by hand after inflating, so bind always gets the root of
    // item_pos_tag, whatever parent holds.
    View root = inflater.inflate(R.layout.item_pos_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPosTagBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.text_left_title;
      TextView textLeftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      // If textLeftTitle is missing, the break skips construction, and id still holds
      // R.id.text_left_title for the message below.
      if (textLeftTitle == null) {
        break missingId;
      }

      return new ItemPosTagBinding((LinearLayout) rootView, textLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
