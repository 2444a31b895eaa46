/*
 * Binds item_str, a LinearLayout root with one TextView, tvText. Either inflate overload leads to
 * bind, which returns a binding or throws an exception naming tv_text when that view is absent.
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

public final class ItemStrBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvText;

  private ItemStrBinding(LinearLayout rootView, TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemStrBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static ItemStrBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and then added to parent only on request, so bind always
    // receives the item_str root. attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_str, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStrBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      // A missing tv_text leaves the block with id still set, so the message below can name it.
      if (tvText == null) {
        break missingId;
      }

      // Getting here requires the root to be a LinearLayout and tvText to have been found.
      return new ItemStrBinding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
