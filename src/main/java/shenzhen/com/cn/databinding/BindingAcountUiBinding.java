/*
 * Binds the binding_acount_ui layout, a LinearLayout root with two EditText fields, userName and
 * registerCode, and five TextViews including btnGetCode and sureBtn. inflate builds the tree, adds
 * it to parent only when asked, and passes it to bind. bind looks up all seven ids in order and
 * calls the private constructor only when none is null. A caller therefore gets either a fully
 * populated binding or a NullPointerException naming the first absent view.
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

public final class BindingAcountUiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final EditText registerCode;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView userRead;

  @NonNull
  public final TextView userRead2;

  /**
   * Its arguments come only from bind after the null checks, so the constructor just stores them.
   */
  private BindingAcountUiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetCode,
      @NonNull EditText registerCode, @NonNull TextView sureBtn, @NonNull TextView tvRead,
      @NonNull EditText userName, @NonNull TextView userRead, @NonNull TextView userRead2) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.registerCode = registerCode;
    this.sureBtn = sureBtn;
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
  public static BindingAcountUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindingAcountUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the inflated root; the addView below then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.binding_acount_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindingAcountUiBinding bind(@NonNull View rootView) {
    int id;
    // All seven checks share this one exit; if register_code is the first absent id, sure_btn and
    // every later view are never looked up, and the message names register_code.
    missingId: {
      id = R.id.btn_get_code;
      TextView btnGetCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.register_code;
      EditText registerCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (registerCode == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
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

      return new BindingAcountUiBinding((LinearLayout) rootView, btnGetCode, registerCode, sureBtn,
          tvRead, userName, userRead, userRead2);
    }
    // Runs only after a break; the message carries the id's resource name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
