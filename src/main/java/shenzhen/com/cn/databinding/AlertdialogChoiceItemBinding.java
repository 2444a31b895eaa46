/*
 * Binds a layout whose root view is itself a single TextView, so the root and the one exposed item
 * field are the same object. inflate creates the view and passes it to bind, which checks for null
 * and casts without looking up any children.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

public final class AlertdialogChoiceItemBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView moreactionDialogItem;

  private AlertdialogChoiceItemBinding(@NonNull TextView rootView,
      @NonNull TextView moreactionDialogItem) {
    this.rootView = rootView;
    this.moreactionDialogItem = moreactionDialogItem;
  }

  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public TextView getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AlertdialogChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alertdialog_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogChoiceItemBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail, so null is checked explicitly; a null root gives an
    // exception whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView moreactionDialogItem = (TextView) rootView;

    return new AlertdialogChoiceItemBinding((TextView) rootView, moreactionDialogItem);
  }
}
