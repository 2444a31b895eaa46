/*
 * Binds R.layout.activity_set_new and holds six descendant views, each guaranteed non-null: two
 * AutoClearEditText inputs, one LinearLayout and three TextViews. The static inflate overloads
 * build the tree and pass its root to bind. bind resolves each id below that root in turn and
 * calls the private constructor only if every lookup succeeds; otherwise it throws with the
 * resolved name of the first missing id. Instances hold no state beyond these references.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutoClearEditText;

public final class ActivitySetNewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView findPwd;

  /**
   * newPassword and newPasswordSure share the AutoClearEditText type but are found by separate
   * ids; both must exist for bind to succeed.
   */
  @NonNull
  public final AutoClearEditText newPassword;

  @NonNull
  public final AutoClearEditText newPasswordSure;

  @NonNull
  public final LinearLayout rlUsername;

  @NonNull
  public final TextView save;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private ActivitySetNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView findPwd, @NonNull AutoClearEditText newPassword,
      @NonNull AutoClearEditText newPasswordSure, @NonNull LinearLayout rlUsername,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.findPwd = findPwd;
    this.newPassword = newPassword;
    this.newPasswordSure = newPasswordSure;
    this.rlUsername = rlUsername;
    this.save = save;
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
  @CheckResult
  public static ActivitySetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static ActivitySetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_new, parent, false);
    // Only this branch touches parent, so a null parent is fine whenever attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static ActivitySetNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the view just tried. For example,
    // if new_password is absent, btn_back and find_pwd have passed and the error names
    // new_password.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.find_pwd;
      TextView findPwd = (TextView) ViewBindings.findChildViewById(rootView, R.id.find_pwd);
      if (findPwd == null) {
        break missingId;
      }

      id = R.id.new_password;
      AutoClearEditText newPassword = (AutoClearEditText) ViewBindings.findChildViewById(rootView, R.id.new_password);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_sure;
      AutoClearEditText newPasswordSure = (AutoClearEditText) ViewBindings.findChildViewById(rootView, R.id.new_password_sure);
      if (newPasswordSure == null) {
        break missingId;
      }

      id = R.id.rl_username;
      LinearLayout rlUsername = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rl_username);
      if (rlUsername == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, R.id.save);
      if (save == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here.
      return new ActivitySetNewBinding((LinearLayout) rootView, btnBack, findPwd, newPassword,
          newPasswordSure, rlUsername, save);
    }
    // Runs only after a break, when id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
