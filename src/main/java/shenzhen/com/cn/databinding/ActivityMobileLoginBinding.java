/*
 * Binds the activity_mobile_login layout to ten typed view fields plus its LinearLayout root.
 * inflate creates the view tree and hands it to bind. bind resolves the ids from btn_login through
 * tv_protocol2 one after another and constructs the object only once all ten are present.
 * Otherwise it throws a NullPointerException naming the first absent id, so no field is null once
 * an instance exists.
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

public final class ActivityMobileLoginBinding {
  private final LinearLayout rootView;

  public final TextView btnLogin;

  public final EditText etLoginAccount;

  public final ImageView ivClearAccount;

  public final ImageView ivProtocol;

  public final LinearLayout layProtocol;

  /**
   * Kept as a plain View with no cast in bind, so any widget class carrying the line1 id satisfies
   * the lookup.
   */
  public final View line1;

  public final TextView pswLogin;

  /**
   * bind casts the tv_back view to ImageView, so the layout must put an ImageView or subclass at
   * that id or the cast throws ClassCastException.
   */
  public final ImageView tvBack;

  public final TextView tvProtocol;

  public final TextView tvProtocol2;

  private ActivityMobileLoginBinding(LinearLayout rootView, TextView btnLogin,
      EditText etLoginAccount, ImageView ivClearAccount,
      ImageView ivProtocol, LinearLayout layProtocol, View line1,
      TextView pswLogin, ImageView tvBack, TextView tvProtocol,
      TextView tvProtocol2) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etLoginAccount = etLoginAccount;
    this.ivClearAccount = ivClearAccount;
    this.ivProtocol = ivProtocol;
    this.layProtocol = layProtocol;
    this.line1 = line1;
    this.pswLogin = pswLogin;
    this.tvBack = tvBack;
    this.tvProtocol = tvProtocol;
    this.tvProtocol2 = tvProtocol2;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMobileLoginBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attaching off, so this overload never reaches addView.
    return inflate(inflater, null, false);
  }

  public static ActivityMobileLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mobile_login, parent, false);
    // Adding after inflation means the binding always wraps the inflated root; with attach set,
    // inflate itself would have returned parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMobileLoginBinding bind(View rootView) {
    int id;
    // Lookups run in the order listed, so the exception reports only the first missing id; a
    // layout lacking both iv_protocol and tv_back reports iv_protocol, and only after that view is
    // added does a later run report tv_back.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_login_account;
      EditText etLoginAccount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLoginAccount == null) {
        break missingId;
      }

      id = R.id.iv_clear_account;
      ImageView ivClearAccount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearAccount == null) {
        break missingId;
      }

      id = R.id.iv_protocol;
      ImageView ivProtocol = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.lay_protocol;
      LinearLayout layProtocol = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layProtocol == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.psw_login;
      TextView pswLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pswLogin == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol2;
      TextView tvProtocol2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast requires the layout's outermost
      // view to be a LinearLayout.
      return new ActivityMobileLoginBinding((LinearLayout) rootView, btnLogin, etLoginAccount,
          ivClearAccount, ivProtocol, layProtocol, line1, pswLogin, tvBack, tvProtocol,
          tvProtocol2);
    }
    // id still holds the value assigned just before the failed lookup, which getResourceName turns
    // into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
