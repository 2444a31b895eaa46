/*
 * Holds the views of the dialog_job_conment layout as final fields resolved once, so callers reach
 * dialoBtSend, etConment and mainLay without repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind checks each required child in order and only then constructs
 * the object. bind also works on a tree inflated elsewhere.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class DialogJobConmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialoBtSend;

  @NonNull
  public final EditText etConment;

  @NonNull
  public final RelativeLayout mainLay;

  private DialogJobConmentBinding(@NonNull LinearLayout rootView, @NonNull Button dialoBtSend,
      @NonNull EditText etConment, @NonNull RelativeLayout mainLay) {
    this.rootView = rootView;
    this.dialoBtSend = dialoBtSend;
    this.etConment = etConment;
    this.mainLay = mainLay;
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
  public static DialogJobConmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobConmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root, and
    // attaching happens below. An attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_job_conment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobConmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dialo_bt_send;
      Button dialoBtSend = ViewBindings.findChildViewById(rootView, id);
      if (dialoBtSend == null) {
        break missingId;
      }

      id = R.id.et_conment;
      EditText etConment = ViewBindings.findChildViewById(rootView, id);
      if (etConment == null) {
        break missingId;
      }

      id = R.id.main_lay;
      RelativeLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new DialogJobConmentBinding((LinearLayout) rootView, dialoBtSend, etConment, mainLay);
    }
    // Lookups run in field order, so if et_conment and main_lay are both absent the message names
    // et_conment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
