/*
 * Binds the activity_edit_mobile layout. inflate builds the tree, bind looks up seven views by id
 * from btn_get_code through txt, and the private constructor stores them in final fields. A
 * missing id stops the lookups at that point and raises NullPointerException naming it. The root
 * must be a LinearLayout for the final cast.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityEditMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  /**
   * code and mobileNew are editable EditText views, while the other fields are display types.
   */
  @NonNull
  public final EditText code;

  @NonNull
  public final EditText mobileNew;

  @NonNull
  public final TextView mobileOld;

  @NonNull
  public final TextView notice;

  /**
   * The view with id sure must be an AppCompatTextView or a subclass; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView sure;

  @NonNull
  public final TextView txt;

  private ActivityEditMobileBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetCode,
      @NonNull EditText code, @NonNull EditText mobileNew, @NonNull TextView mobileOld,
      @NonNull TextView notice, @NonNull AppCompatTextView sure, @NonNull TextView txt) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.code = code;
    this.mobileNew = mobileNew;
    this.mobileOld = mobileOld;
    this.notice = notice;
    this.sure = sure;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.mobile_new;
      EditText mobileNew = ViewBindings.findChildViewById(rootView, id);
      if (mobileNew == null) {
        break missingId;
      }

      id = R.id.mobile_old;
      TextView mobileOld = ViewBindings.findChildViewById(rootView, id);
      if (mobileOld == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.sure;
      // The declared type drives the generic cast, so a view of the wrong class is not reported
      // through the missing-id message.
      AppCompatTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new ActivityEditMobileBinding((LinearLayout) rootView, btnGetCode, code, mobileNew,
          mobileOld, notice, sure, txt);
    }
    // Reached only through a break, with id holding the first absent id. For example, it holds
    // R.id.notice if btn_get_code, code, mobile_new and mobile_old were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
