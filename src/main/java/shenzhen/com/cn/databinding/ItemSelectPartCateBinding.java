/*
 * Binds item_select_part_cate, a LinearLayout root holding a TextView tv and a CommentGridView
 * wel. The inflate overloads end in bind, which finds the two views in order and stops at the
 * first one missing, throwing with that view's resource name.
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

import zhipin.com.cn.view.CommentGridView;

public final class ItemSelectPartCateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tv;

  public final CommentGridView wel;

  private ItemSelectPartCateBinding(LinearLayout rootView, TextView tv, CommentGridView wel) {
    this.rootView = rootView;
    this.tv = tv;
    this.wel = wel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is a shorthand for inflate(inflater, null, false).
   */
  public static ItemSelectPartCateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSelectPartCateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_select_part_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSelectPartCateBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The id is reassigned before each lookup. For example, if tv is found but wel is not, id
      // holds R.id.wel, and the exception names wel, not tv.
      id = R.id.wel;
      CommentGridView wel = (CommentGridView) ViewBindings.findChildViewById(rootView, id);
      if (wel == null) {
        break missingId;
      }

      return new ItemSelectPartCateBinding((LinearLayout) rootView, tv, wel);
    }
    // Only the first missing view is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
