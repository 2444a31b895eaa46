/*
 * Supplies typed references to the TextViews btn1, btn2 and toast_view under a LinearLayout root.
 * Either inflate overload creates the tree and then defers to bind. bind looks the three ids up in
 * that order and refuses to build the object if one is absent, reporting that id by name.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code scrit_toast_dialog.xml}.
 */
public final class ScritToastDialogBinding {
  private final LinearLayout rootView;

  public final TextView btn1;

  public final TextView btn2;

  public final TextView toastView;

  /**
   * Private, so the three views it stores have already passed bind's null checks.
   */
  private ScritToastDialogBinding(LinearLayout rootView, TextView btn1, TextView btn2,
      TextView toastView) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.toastView = toastView;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static ScritToastDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate(inflater) reaches here with a null parent and false, giving a detached root. Passing
   * true requires a real parent, since the root is added to it before bind runs.
   */
  public static ScritToastDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.scrit_toast_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScritToastDialogBinding bind(View rootView) {
    int id;
    // Breaking out skips the constructor call. Because id was set just before the failed lookup,
    // the message below names that exact view.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.toast_view;
      TextView toastView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toastView == null) {
        break missingId;
      }

      return new ScritToastDialogBinding((LinearLayout) rootView, btn1, btn2, toastView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
