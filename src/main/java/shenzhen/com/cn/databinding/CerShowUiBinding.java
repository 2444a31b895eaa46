/*
 * Binds the three children of the cer_show_ui layout, a close image and two text views, under a
 * LinearLayout root. Callers get an instance from inflate or bind, and bind fails with the name of
 * the first missing view.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class CerShowUiBinding {
  private final LinearLayout rootView;

  public final TextView btnCance;

  public final TextView checkReasonTxt;

  public final ImageView close;

  private CerShowUiBinding(LinearLayout rootView, TextView btnCance, TextView checkReasonTxt,
      ImageView close) {
    this.rootView = rootView;
    this.btnCance = btnCance;
    this.checkReasonTxt = checkReasonTxt;
    this.close = close;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks btn_cance, then checkReason_txt, then close. Because id is updated before each lookup,
   * a missing checkReason_txt is the id reported, even though btn_cance was already found.
   */
  public static CerShowUiBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_cance;
      TextView btnCance = ViewBindings.findChildViewById(rootView, id);
      if (btnCance == null) {
        break missingId;
      }

      id = R.id.checkReason_txt;
      TextView checkReasonTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkReasonTxt == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // All three views are non-null at this point. The cast requires the root to be a
      // LinearLayout.
      return new CerShowUiBinding((LinearLayout) rootView, btnCance, checkReasonTxt, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CerShowUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching. It is added to parent only when attachToParent is
   * true, and in that case parent must be non-null.
   */
  public static CerShowUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cer_show_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
