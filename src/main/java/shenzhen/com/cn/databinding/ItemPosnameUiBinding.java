/*
 * Binds item_posname_ui, whose only view is its root TextView, so getRoot and textLeftTitle refer
 * to the same object. No child lookup happens, so the only failures are a null or non-TextView
 * root.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

public final class ItemPosnameUiBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView textLeftTitle;

  private ItemPosnameUiBinding(TextView rootView, TextView textLeftTitle) {
    this.rootView = rootView;
    this.textLeftTitle = textLeftTitle;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemPosnameUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPosnameUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_posname_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPosnameUiBinding bind(View rootView) {
    // The explicit check gives a null root an exception named "rootView" rather than failing later
    // inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the title view, so the same reference fills both fields.
    TextView textLeftTitle = (TextView) rootView;

    return new ItemPosnameUiBinding((TextView) rootView, textLeftTitle);
  }
}
