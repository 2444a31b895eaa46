/*
 * Binds the activity_retrieve_pwd layout: its LinearLayout root and nine children, among them the
 * EditText fields etImageCode and registerCode, the AutoClearEditText username and several
 * TextViews. inflate builds the tree and passes its root to bind. bind finds each child in a fixed
 * order and builds the binding only after all nine are present; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutoClearEditText;

public final class ActivityRetrievePwdBinding {
  private final LinearLayout rootView;

  public final TextView btnBack;

  public final TextView btnGetCode;

  public final TextView btnLogin;

  public final EditText etImageCode;

  public final ImageView imgae;

  public final EditText registerCode;

  /**
   * Typed as LinearLayout, so the view with id rl_username must be a LinearLayout or the cast in
   * bind fails.
   */
  public final LinearLayout rlUsername;

  public final TextView save;

  public final AutoClearEditText username;

  private ActivityRetrievePwdBinding(LinearLayout rootView, TextView btnBack, TextView btnGetCode,
      TextView btnLogin, EditText etImageCode, ImageView imgae, EditText registerCode,
      LinearLayout rlUsername, TextView save, AutoClearEditText username) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.etImageCode = etImageCode;
    this.imgae = imgae;
    this.registerCode = registerCode;
    this.rlUsername = rlUsername;
    this.save = save;
    this.username = username;
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * No parent is given, so the caller is responsible for adding getRoot to a container.
   */
  public static ActivityRetrievePwdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootLayout();
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws.
   */
  public static ActivityRetrievePwdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_retrieve_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRetrievePwdBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Because lookups run from btn_back to username, a layout missing both btn_login and username
    // reports btn_login.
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

      id = R.id.et_image_code;
      EditText etImageCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etImageCode == null) {
        break missingId;
      }

      id = R.id.imgae;
      ImageView imgae = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgae == null) {
        break missingId;
      }

      id = R.id.register_code;
      EditText registerCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (registerCode == null) {
        break missingId;
      }

      id = R.id.rl_username;
      LinearLayout rlUsername = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUsername == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.username;
      // The view found must be an AutoClearEditText or a subclass; a plain EditText under this id
      // fails with ClassCastException, not with the missing-view message.
      AutoClearEditText username = (AutoClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new ActivityRetrievePwdBinding((LinearLayout) rootView, btnBack, btnGetCode, btnLogin,
          etImageCode, imgae, registerCode, rlUsername, save, username);
    }
    // id keeps the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
