/*
 * Binds the sign_ui layout, a LinearLayout root holding sixteen typed children: buttons drawn as
 * text views, a close image, six reason text views, an editable description, three sign text views
 * and two nested LinearLayouts. The inflate overloads create the tree and call bind. bind looks up
 * each child by ID in field order and builds the binding only when every lookup succeeds. The
 * first ID not found aborts with a NullPointerException carrying that ID's resource name, so all
 * sixteen views must exist in every variant of the layout.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class SignUiBinding {
  private final LinearLayout rootView;

  public final TextView btnCance;

  /**
   * Typed as AppCompatTextView while btnSure1 is a plain TextView, so the two views need different
   * classes in the layout for the casts in bind to pass.
   */
  public final AppCompatTextView btnSure;

  public final TextView btnSure1;

  public final ImageView ivClose;

  public final TextView reason1;

  public final TextView reason2;

  public final TextView reason3;

  public final TextView reason4;

  public final TextView reason5;

  public final TextView reason6;

  /**
   * The only editable field in this binding. The cast in bind requires the view with ID
   * reason_desc to be an EditText or subclass.
   */
  public final EditText reasonDesc;

  public final TextView sign1;

  public final TextView sign2;

  public final TextView sign3;

  /**
   * Both nested containers are LinearLayouts found by ID below the root. Changing either one's
   * class in the layout breaks the cast in bind.
   */
  public final LinearLayout signReason;

  public final LinearLayout signUi;

  private SignUiBinding(LinearLayout rootView, TextView btnCance,
      AppCompatTextView btnSure, TextView btnSure1, ImageView ivClose,
      TextView reason1, TextView reason2, TextView reason3,
      TextView reason4, TextView reason5, TextView reason6,
      EditText reasonDesc, TextView sign1, TextView sign2,
      TextView sign3, LinearLayout signReason, LinearLayout signUi) {
    this.rootView = rootView;
    this.btnCance = btnCance;
    this.btnSure = btnSure;
    this.btnSure1 = btnSure1;
    this.ivClose = ivClose;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.reason5 = reason5;
    this.reason6 = reason6;
    this.reasonDesc = reasonDesc;
    this.sign1 = sign1;
    this.sign2 = sign2;
    this.sign3 = sign3;
    this.signReason = signReason;
    this.signUi = signUi;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SignUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params. Attachment
    // happens only through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.sign_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignUiBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is overwritten before each lookup, so after a break it names the failed view. For
    // example, with the first ten views found and reason_desc missing, the exception reports
    // R.id.reason_desc and the five later IDs are never searched.
    missingId: {
      id = R.id.btn_cance;
      TextView btnCance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCance == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      // A view with this ID that is some other TextView subclass would throw ClassCastException
      // here, not the missing-view exception below.
      AppCompatTextView btnSure = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_sure1;
      TextView btnSure1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSure1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.reason_1;
      TextView reason1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason_2;
      TextView reason2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason_3;
      TextView reason3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.reason_4;
      TextView reason4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reason4 == null) {
        break missingId;
      }

      id = R.id.reason_5;
      TextView reason5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reason5 == null) {
        break missingId;
      }

      id = R.id.reason_6;
      TextView reason6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reason6 == null) {
        break missingId;
      }

      id = R.id.reason_desc;
      EditText reasonDesc = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (reasonDesc == null) {
        break missingId;
      }

      id = R.id.sign_1;
      TextView sign1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sign1 == null) {
        break missingId;
      }

      id = R.id.sign_2;
      TextView sign2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sign2 == null) {
        break missingId;
      }

      id = R.id.sign_3;
      TextView sign3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sign3 == null) {
        break missingId;
      }

      id = R.id.sign_reason;
      // This lookup and the next return LinearLayouts distinct in type from the text views. A
      // wrong class at either ID fails at the cast.
      LinearLayout signReason = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signReason == null) {
        break missingId;
      }

      id = R.id.sign_ui;
      LinearLayout signUi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signUi == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast needs the layout's top
      // element to be a LinearLayout.
      return new SignUiBinding((LinearLayout) rootView, btnCance, btnSure, btnSure1, ivClose,
          reason1, reason2, reason3, reason4, reason5, reason6, reasonDesc, sign1, sign2, sign3,
          signReason, signUi);
    }
    // Runs only after a break. getResourceName converts the stored numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
