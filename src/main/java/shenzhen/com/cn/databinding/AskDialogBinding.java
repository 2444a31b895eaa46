/*
 * Wraps a dialog layout with a LinearLayout root holding four TextViews: two named as buttons, a
 * title and a description. bind finds the four children by id in a fixed order and throws with the
 * name of the first one missing. inflate builds the view from the ask_dialog layout and then hands
 * it to bind. The fields are set once in the private constructor and never change.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class AskDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView toastDesc;

  @NonNull
  public final TextView toastTit;

  /**
   * Reachable only through bind, so every field is non-null once an instance exists.
   */
  private AskDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView toastDesc, @NonNull TextView toastTit) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.toastDesc = toastDesc;
    this.toastTit = toastTit;
  }

  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AskDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With btn2 missing, the block exits right after that lookup, so toast_desc and toast_tit are
    // never searched and the error names btn2.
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

      id = R.id.toast_desc;
      TextView toastDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.toast_desc);
      if (toastDesc == null) {
        break missingId;
      }

      id = R.id.toast_tit;
      TextView toastTit = (TextView) ViewBindings.findChildViewById(rootView, R.id.toast_tit);
      if (toastTit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AskDialogBinding((LinearLayout) rootView, btn1, btn2, toastDesc, toastTit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout itself; a true attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.ask_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
