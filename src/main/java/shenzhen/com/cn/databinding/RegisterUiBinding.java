/*
 * Gives typed access to the views of the register_ui layout under a LinearLayout root. It covers
 * three EditText inputs (userName, pswView, registerCode), TextView items such as btnBack,
 * btnGetCode, btnLogin and registerBtn, an ImageView pswVisible, and a Material ShapeableImageView
 * imgLogo. inflate creates the tree from R.layout.register_ui and calls bind, and bind may also be
 * called on a tree inflated elsewhere. bind checks all thirteen children in a fixed order before
 * any binding exists, so a caller either gets every reference or an exception.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class RegisterUiBinding {
  /**
   * The same object bind received, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ShapeableImageView imgLogo;

  @NonNull
  public final TextView notice;

  @NonNull
  public final EditText pswView;

  @NonNull
  public final ImageView pswVisible;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final EditText registerCode;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView userRead;

  @NonNull
  public final TextView userRead2;

  /**
   * Private, so the only way to get an instance is through bind, once all thirteen lookups have
   * succeeded.
   */
  private RegisterUiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnGetCode, @NonNull TextView btnLogin,
      @NonNull ShapeableImageView imgLogo, @NonNull TextView notice, @NonNull EditText pswView,
      @NonNull ImageView pswVisible, @NonNull TextView registerBtn, @NonNull EditText registerCode,
      @NonNull TextView tvRead, @NonNull EditText userName, @NonNull TextView userRead,
      @NonNull TextView userRead2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.imgLogo = imgLogo;
    this.notice = notice;
    this.pswView = pswView;
    this.pswVisible = pswVisible;
    this.registerBtn = registerBtn;
    this.registerCode = registerCode;
    this.tvRead = tvRead;
    this.userName = userName;
    this.userRead = userRead;
    this.userRead2 = userRead2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are not
    // applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built from it. Attaching happens below, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.register_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterUiBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block ends at the first null lookup. The ID stored in id just before that
    // lookup names the view reported in the exception.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      TextView btnGetCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.img_logo;
      // The cast checks the concrete class. If img_logo exists but is a plain ImageView, this
      // throws ClassCastException, not the NullPointerException used for a missing ID.
      ShapeableImageView imgLogo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.psw_view;
      EditText pswView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (pswView == null) {
        break missingId;
      }

      id = R.id.psw_visible;
      ImageView pswVisible = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pswVisible == null) {
        break missingId;
      }

      id = R.id.register_btn;
      TextView registerBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_code;
      EditText registerCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (registerCode == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_read;
      TextView userRead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userRead == null) {
        break missingId;
      }

      id = R.id.user_read2;
      TextView userRead2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userRead2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's. Many neighbours share the type TextView or
      // EditText, so a swap would still compile but would bind the wrong view to a field.
      return new RegisterUiBinding((LinearLayout) rootView, btnBack, btnGetCode, btnLogin, imgLogo,
          notice, pswView, pswVisible, registerBtn, registerCode, tvRead, userName, userRead,
          userRead2);
    }
    // The message carries the resource name of the first missing ID, for example one ending in
    // id/user_read2 if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
