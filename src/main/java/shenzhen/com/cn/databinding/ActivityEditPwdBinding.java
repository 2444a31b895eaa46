/*
 * Binds activity_edit_pwd into three AppCompatEditText fields, an ImageView named after each, and
 * a sure text view. bind looks ids up in the order affirm_new_pwd, affirm_new_pwd_img, new_pwd,
 * new_pwd_img, original_pwd, original_pwd_img, sure. The first id missing from the tree ends the
 * search and goes into the exception message.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityEditPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each EditText field has an ImageView whose name adds an Img suffix; the pairing is by name
   * only, and nothing in this class links them.
   */
  @NonNull
  public final AppCompatEditText affirmNewPwd;

  @NonNull
  public final ImageView affirmNewPwdImg;

  @NonNull
  public final AppCompatEditText newPwd;

  @NonNull
  public final ImageView newPwdImg;

  @NonNull
  public final AppCompatEditText originalPwd;

  @NonNull
  public final ImageView originalPwdImg;

  @NonNull
  public final AppCompatTextView sure;

  /**
   * affirmNewPwd, newPwd and originalPwd share a type, as do the three ImageViews. Swapping two in
   * the call from bind would compile and bind the wrong views.
   */
  private ActivityEditPwdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText affirmNewPwd, @NonNull ImageView affirmNewPwdImg,
      @NonNull AppCompatEditText newPwd, @NonNull ImageView newPwdImg,
      @NonNull AppCompatEditText originalPwd, @NonNull ImageView originalPwdImg,
      @NonNull AppCompatTextView sure) {
    this.rootView = rootView;
    this.affirmNewPwd = affirmNewPwd;
    this.affirmNewPwdImg = affirmNewPwdImg;
    this.newPwd = newPwd;
    this.newPwdImg = newPwdImg;
    this.originalPwd = originalPwd;
    this.originalPwdImg = originalPwdImg;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. The attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.affirm_new_pwd;
      AppCompatEditText affirmNewPwd = ViewBindings.findChildViewById(rootView, id);
      // If affirm_new_pwd is absent, id is still R.id.affirm_new_pwd at the break, so the message
      // names it while the six later ids are never checked.
      if (affirmNewPwd == null) {
        break missingId;
      }

      id = R.id.affirm_new_pwd_img;
      ImageView affirmNewPwdImg = ViewBindings.findChildViewById(rootView, id);
      if (affirmNewPwdImg == null) {
        break missingId;
      }

      id = R.id.new_pwd;
      AppCompatEditText newPwd = ViewBindings.findChildViewById(rootView, id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.new_pwd_img;
      ImageView newPwdImg = ViewBindings.findChildViewById(rootView, id);
      if (newPwdImg == null) {
        break missingId;
      }

      id = R.id.original_pwd;
      AppCompatEditText originalPwd = ViewBindings.findChildViewById(rootView, id);
      if (originalPwd == null) {
        break missingId;
      }

      id = R.id.original_pwd_img;
      ImageView originalPwdImg = ViewBindings.findChildViewById(rootView, id);
      if (originalPwdImg == null) {
        break missingId;
      }

      id = R.id.sure;
      AppCompatTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      return new ActivityEditPwdBinding((LinearLayout) rootView, affirmNewPwd, affirmNewPwdImg,
          newPwd, newPwdImg, originalPwd, originalPwdImg, sure);
    }
    // Runs only after a break; getResourceName turns the failing id into package:id/name text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
