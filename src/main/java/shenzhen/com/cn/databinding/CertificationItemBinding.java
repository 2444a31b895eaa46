/*
 * Binds the two text views of the certification_item layout to a holder rooted at a LinearLayout.
 * bind checks both ids and throws with the name of the first one it cannot find.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class CertificationItemBinding {
  private final LinearLayout rootView;

  public final TextView numTxt;

  public final TextView toastTxt;

  private CertificationItemBinding(LinearLayout rootView, TextView numTxt, TextView toastTxt) {
    this.rootView = rootView;
    this.numTxt = numTxt;
    this.toastTxt = toastTxt;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Searches num_txt first and toast_txt second. If num_txt is missing, toast_txt is never looked
   * up and the message names num_txt.
   */
  public static CertificationItemBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.num_txt;
      TextView numTxt = ViewBindings.findChildViewById(rootView, id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.toast_txt;
      TextView toastTxt = ViewBindings.findChildViewById(rootView, id);
      if (toastTxt == null) {
        break missingId;
      }

      // Only reached when both views exist. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new CertificationItemBinding((LinearLayout) rootView, numTxt, toastTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CertificationItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the item with the parent's layout params but does not attach it. It is attached only
   * when attachToParent is true, which requires a non-null parent.
   */
  public static CertificationItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.certification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
