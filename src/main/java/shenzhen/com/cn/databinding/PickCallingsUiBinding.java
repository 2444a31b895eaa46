/*
 * Exposes an ImageView, a LinearLayout container and a title TextView from a LinearLayout-rooted
 * layout. bind finds the three children in order and throws on the first absent one. The inflate
 * overloads inflate the layout and delegate to bind, and the instance then returns only the
 * references it captured.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class PickCallingsUiBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final LinearLayout linWel;

  public final TextView tvTitle;

  private PickCallingsUiBinding(LinearLayout rootView, ImageView ivClose, LinearLayout linWel,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linWel = linWel;
    this.tvTitle = tvTitle;
  }

  /**
   * Beyond the null checks, the only type checks are the casts: linWel and rootView must both be
   * LinearLayouts, or a ClassCastException occurs instead of the missing-view exception.
   */
  public static PickCallingsUiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin_wel;
      LinearLayout linWel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linWel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PickCallingsUiBinding((LinearLayout) rootView, ivClose, linWel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent and false, so the layout is inflated without container layout params and
   * left unattached.
   */
  public static PickCallingsUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootLayout();
  }

  public static PickCallingsUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pick_callings_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same object as getRoot, typed as LinearLayout.
   */
  public LinearLayout getRootLayout() {
    return rootView;
  }
}
