/*
 * Gives typed access to the comfirm_dialog2 layout, a LinearLayout root with three TextViews. The
 * inflate overloads create the tree and delegate to bind. bind finds btn1, btn2 and toast_view in
 * that order and throws naming the first absent id, so any binding it returns holds three non-null
 * views.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ComfirmDialog2Binding {
  private final LinearLayout rootView;

  public final TextView btn1;

  public final TextView btn2;

  public final TextView toastView;

  private ComfirmDialog2Binding(LinearLayout rootView, TextView btn1, TextView btn2,
                                TextView toastView) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.toastView = toastView;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static ComfirmDialog2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComfirmDialog2Binding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind. Attachment, if
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.comfirm_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComfirmDialog2Binding bind(View rootView) {
    // Records the id of each lookup so the first missing view can be reported.
    int id;
    missingId: {
        id = R.id.btn1;
        TextView btn1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn1);
      if (btn1 == null) {
        break missingId;
      }

        id = R.id.btn2;
        TextView btn2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn2);
      if (btn2 == null) {
        break missingId;
      }

        id = R.id.toast_view;
        TextView toastView = (TextView) ViewBindings.findChildViewById(rootView, R.id.toast_view);
      if (toastView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a LinearLayout.
      return new ComfirmDialog2Binding((LinearLayout) rootView, btn1, btn2, toastView);
    }
    // For example, a tree that contains btn1 and toast_view but not btn2 stops at the second
    // lookup, and the message names btn2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
