/*
 * Wraps a layout whose LinearLayout root holds one TextView, tvTips, so callers use a typed field
 * instead of a lookup. Both inflate overloads build the view tree and pass it to bind, which
 * resolves the child once and fails fast if it is absent. getRoot and getRootLayout return that
 * same stored root.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class OtheruiActivityToastBinding {
  private final LinearLayout rootView;

  public final TextView tvTips;

  private OtheruiActivityToastBinding(LinearLayout rootView, TextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  /**
   * A null lookup jumps past the return to the throw, and the message names the resource held in
   * id, such as one ending in id/tv_tips. rootView must itself be a LinearLayout, or the cast
   * fails.
   */
  public static OtheruiActivityToastBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new OtheruiActivityToastBinding((LinearLayout) rootView, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static OtheruiActivityToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootLayout();
  }

  public static OtheruiActivityToastBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.otherui_activity_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }
}
