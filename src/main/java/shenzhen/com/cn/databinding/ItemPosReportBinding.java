/*
 * Binds the item_pos_report layout, whose root is a LinearLayout holding one TextView, tvTit. Both
 * inflate overloads lead to bind, which finds tvTit under the root and either builds the binding
 * or throws an exception naming the missing id.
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

public final class ItemPosReportBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTit;

  private ItemPosReportBinding(LinearLayout rootView, TextView tvTit) {
    this.rootView = rootView;
    this.tvTit = tvTit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPosReportBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ItemPosReportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the layout params while bind still
    // receives the layout's own root rather than parent. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_pos_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPosReportBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_tit;
      TextView tvTit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      // This is reached only once tvTit is found. A root that is not a LinearLayout fails here
      // with a ClassCastException instead.
      return new ItemPosReportBinding((LinearLayout) rootView, tvTit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
