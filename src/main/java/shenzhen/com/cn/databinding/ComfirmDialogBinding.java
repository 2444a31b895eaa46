/*
 * Binds the comfirm_dialog layout, a LinearLayout root holding four AppCompatTextView children:
 * btn1, btn2, btn3 and toast_view. Both inflate overloads end in bind, which resolves the four ids
 * in that order. bind throws naming the first id that is absent, and otherwise returns a binding
 * whose fields are all non-null.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ComfirmDialogBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView btn1;

  public final AppCompatTextView btn2;

  public final AppCompatTextView btn3;

  public final AppCompatTextView toastView;

  private ComfirmDialogBinding(LinearLayout rootView, AppCompatTextView btn1, AppCompatTextView btn2,
                               AppCompatTextView btn3, AppCompatTextView toastView) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.toastView = toastView;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Uses no parent, so nothing is attached and the root gets no LayoutParams from a container.
   */
  public static ComfirmDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root bind expects. A true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.comfirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComfirmDialogBinding bind(View rootView) {
    // Records the id of each lookup so the first missing view can be reported.
    int id;
    missingId: {
        id = R.id.btn1;
        // The cast requires the view with this id to be an AppCompatTextView; a plain TextView
        // here would throw ClassCastException instead of the missing-view error.
        AppCompatTextView btn1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn1);
      if (btn1 == null) {
        break missingId;
      }

        id = R.id.btn2;
        AppCompatTextView btn2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn2);
      if (btn2 == null) {
        break missingId;
      }

        id = R.id.btn3;
        AppCompatTextView btn3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn3);
      if (btn3 == null) {
        break missingId;
      }

        id = R.id.toast_view;
        AppCompatTextView toastView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.toast_view);
      if (toastView == null) {
        break missingId;
      }

      return new ComfirmDialogBinding((LinearLayout) rootView, btn1, btn2, btn3, toastView);
    }
    // If, say, btn3 is absent, id still holds R.id.btn3 after the break, so that is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
