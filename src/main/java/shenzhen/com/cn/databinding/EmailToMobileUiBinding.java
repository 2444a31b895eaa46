/*
 * Holds the views of the email_to_mobile_ui layout: a LinearLayout root, two EditText inputs and
 * two TextViews. Callers get an instance from inflate or bind. bind checks the four ids in order
 * and throws on the first one absent, so the holder is only ever built complete.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class EmailToMobileUiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final EditText codeTxt;

  @NonNull
  public final EditText mobileView;

  @NonNull
  public final TextView sureBtn;

  /**
   * Reached only from bind, after all four lookups returned views.
   */
  private EmailToMobileUiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetCode,
      @NonNull EditText codeTxt, @NonNull EditText mobileView, @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.codeTxt = codeTxt;
    this.mobileView = mobileView;
    this.sureBtn = sureBtn;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static EmailToMobileUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailToMobileUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below. With attachToParent true the parent must be
    // non-null, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.email_to_mobile_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailToMobileUiBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to the id just tried. If code_txt is absent,
    // btn_get_code was found, the code_txt lookup is the last one run, and its id is reported.
    missingId: {
      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.code_txt;
      EditText codeTxt = ViewBindings.findChildViewById(rootView, id);
      if (codeTxt == null) {
        break missingId;
      }

      id = R.id.mobile_view;
      EditText mobileView = ViewBindings.findChildViewById(rootView, id);
      if (mobileView == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root throws
      // ClassCastException.
      return new EmailToMobileUiBinding((LinearLayout) rootView, btnGetCode, codeTxt, mobileView,
          sureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
