/*
 * Binds the sixteen views of the activity_login layout to final fields on a LinearLayout root.
 * They include text views, two AutoClearEditText inputs, several image views, two plain View
 * fields and a LinearLayout container. inflate inflates the layout detached, attaches it by hand
 * when asked and then calls bind. bind looks up the ids in the order the fields are declared and
 * throws on the first one missing. It builds the instance only when all sixteen are found.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutoClearEditText;
import zhipin.com.cn.view.CircleImageView;

public final class ActivityLoginBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView forgetPsw;

  /**
   * Must be a ShapeableImageView from the Material library, or bind's cast throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgLogo;

  /**
   * Typed as plain View, so bind applies no cast to it and any view type carrying line_mobile is
   * accepted; linePsw works the same way.
   */
  @NonNull
  public final View lineMobile;

  @NonNull
  public final View linePsw;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView loginBtn;

  /**
   * Typed as AutoClearEditText from zhipin.com.cn.view, so the view with id password must be that
   * class or a subclass; username has the same requirement.
   */
  @NonNull
  public final AutoClearEditText password;

  /**
   * Typed as ImageView, so the view with id tv_back must be an ImageView or bind's cast throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvRead;

  /**
   * userImg and wxLoginBtn are both CircleImageView from zhipin.com.cn.view, and each cast in bind
   * requires that class.
   */
  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userRead;

  @NonNull
  public final TextView userRead2;

  @NonNull
  public final AutoClearEditText username;

  @NonNull
  public final CircleImageView wxLoginBtn;

  /**
   * Private: only bind calls it, after checking every argument for null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull TextView btnRegister, @NonNull TextView forgetPsw,
      @NonNull ShapeableImageView imgLogo, @NonNull View lineMobile, @NonNull View linePsw,
      @NonNull LinearLayout llLogin, @NonNull TextView loginBtn,
      @NonNull AutoClearEditText password, @NonNull ImageView tvBack, @NonNull TextView tvRead,
      @NonNull CircleImageView userImg, @NonNull TextView userRead, @NonNull TextView userRead2,
      @NonNull AutoClearEditText username, @NonNull CircleImageView wxLoginBtn) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.forgetPsw = forgetPsw;
    this.imgLogo = imgLogo;
    this.lineMobile = lineMobile;
    this.linePsw = linePsw;
    this.llLogin = llLogin;
    this.loginBtn = loginBtn;
    this.password = password;
    this.tvBack = tvBack;
    this.tvRead = tvRead;
    this.userImg = userImg;
    this.userRead = userRead;
    this.userRead2 = userRead2;
    this.username = username;
    this.wxLoginBtn = wxLoginBtn;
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, because with true the inflater would return the parent and bind would look for
    // the login views in the wrong tree.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_login);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_register);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.forget_psw;
      TextView forgetPsw = (TextView) ViewBindings.findChildViewById(rootView, R.id.forget_psw);
      if (forgetPsw == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ShapeableImageView imgLogo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.img_logo);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.line_mobile;
      // No cast here: the field type is View, so this step only checks that the id exists.
      View lineMobile = ViewBindings.findChildViewById(rootView, R.id.line_mobile);
      if (lineMobile == null) {
        break missingId;
      }

      id = R.id.line_psw;
      View linePsw = ViewBindings.findChildViewById(rootView, R.id.line_psw);
      if (linePsw == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_login);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.login_btn);
      if (loginBtn == null) {
        break missingId;
      }

      // password is checked well before username, so a tree missing both reports password.
      id = R.id.password;
      AutoClearEditText password = (AutoClearEditText) ViewBindings.findChildViewById(rootView, R.id.password);
      if (password == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_read);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.user_img);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_read;
      TextView userRead = (TextView) ViewBindings.findChildViewById(rootView, R.id.user_read);
      if (userRead == null) {
        break missingId;
      }

      id = R.id.user_read2;
      TextView userRead2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.user_read2);
      if (userRead2 == null) {
        break missingId;
      }

      id = R.id.username;
      AutoClearEditText username = (AutoClearEditText) ViewBindings.findChildViewById(rootView, R.id.username);
      if (username == null) {
        break missingId;
      }

      id = R.id.wx_login_btn;
      CircleImageView wxLoginBtn = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.wx_login_btn);
      if (wxLoginBtn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root cast to LinearLayout can still
      // throw ClassCastException for a layout with another root type.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, btnRegister, forgetPsw,
          imgLogo, lineMobile, linePsw, llLogin, loginBtn, password, tvBack, tvRead, userImg,
          userRead, userRead2, username, wxLoginBtn);
    }
    // Example: if every view up to forget_psw is found but img_logo is absent, id is R.id.img_logo
    // and the message ends in id/img_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
