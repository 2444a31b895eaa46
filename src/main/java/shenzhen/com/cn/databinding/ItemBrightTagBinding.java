/*
 * Wraps the item_bright_tag layout, whose root is the TextView itself, so getRoot and
 * textLeftTitle return the same object.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import shenzhen.com.cn.R;

public final class ItemBrightTagBinding {
  private final TextView rootView;

  public final TextView textLeftTitle;

  private ItemBrightTagBinding(TextView rootView, TextView textLeftTitle) {
    this.rootView = rootView;
    this.textLeftTitle = textLeftTitle;
  }

  public TextView getRoot() {
    return rootView;
  }

  /**
   * With no child to look up, bind checks for null directly and then casts the root; a root of any
   * other view class throws ClassCastException.
   */
  public static ItemBrightTagBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textLeftTitle = (TextView) rootView;

    return new ItemBrightTagBinding((TextView) rootView, textLeftTitle);
  }

  public static ItemBrightTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBrightTagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below when requested.
    View root = inflater.inflate(R.layout.item_bright_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
