/*
 * Binds item_tao_search, whose root is its only view: a TextView exposed both through getRoot and
 * as textLeftTitle. bind does no id lookup. It checks for null and casts the root.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

public final class ItemTaoSearchBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView textLeftTitle;

  private ItemTaoSearchBinding(TextView rootView, TextView textLeftTitle) {
    this.rootView = rootView;
    this.textLeftTitle = textLeftTitle;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemTaoSearchBinding inflate(LayoutInflater inflater) {
    // This delegates with no parent, so the caller is responsible for adding getRoot to a view
    // tree.
    return inflate(inflater, null, false);
  }

  public static ItemTaoSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the value given to bind as this layout's
    // TextView root.
    View root = inflater.inflate(R.layout.item_tao_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaoSearchBinding bind(View rootView) {
    // A null root gets a NullPointerException with message "rootView", since there is no child id
    // to name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One cast fills both fields with the same reference. A root of another class fails here.
    TextView textLeftTitle = (TextView) rootView;

    return new ItemTaoSearchBinding((TextView) rootView, textLeftTitle);
  }
}
