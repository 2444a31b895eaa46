/*
 * Maps the resume_toast_dialog layout's four children (two AppCompatTextView buttons, a toast text
 * view and a plain TextView) onto final fields under a LinearLayout root. inflate builds the
 * layout, optionally attaches it, then calls bind. bind verifies the four IDs in order and throws
 * on the first one missing.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ResumeToastDialogBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView btn1;

  public final AppCompatTextView btn2;

  public final AppCompatTextView toastView;

  public final TextView txtView;

  private ResumeToastDialogBinding(LinearLayout rootView, AppCompatTextView btn1,
      AppCompatTextView btn2, AppCompatTextView toastView, TextView txtView) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.toastView = toastView;
    this.txtView = txtView;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Checks btn1, btn2, toast_view and txt_view in that order, recording each ID in id first. If
   * btn2 is missing, the block is left with id equal to R.id.btn2, and toast_view and txt_view are
   * not looked up.
   */
  public static ResumeToastDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn1;
      AppCompatTextView btn1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn1);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      AppCompatTextView btn2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn2);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.toast_view;
      AppCompatTextView toastView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.toast_view);
      if (toastView == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_view);
      if (txtView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must be a LinearLayout or this
      // cast fails.
      return new ResumeToastDialogBinding((LinearLayout) rootView, btn1, btn2, toastView, txtView);
    }
    // Runs only after a break, and names the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given a parent's layout
   * params.
   */
  public static ResumeToastDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  /**
   * Inflates without attaching so that bind gets the dialog's own root, then adds it manually;
   * attachToParent true requires a non-null parent.
   */
  public static ResumeToastDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.resume_toast_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
