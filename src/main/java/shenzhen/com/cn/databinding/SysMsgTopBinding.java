/*
 * Binds the sys_msg_top layout, whose only required child is the msg_txt text view. With a single
 * lookup, bind needs no labelled block. It throws at once if the view is missing, and otherwise
 * casts the root to LinearLayout and returns the binding.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class SysMsgTopBinding {
  private final LinearLayout rootView;

  public final TextView msgTxt;

  private SysMsgTopBinding(LinearLayout rootView, TextView msgTxt) {
    this.rootView = rootView;
    this.msgTxt = msgTxt;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static SysMsgTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches manually; attachToParent true requires a non-null parent.
   */
  public static SysMsgTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sys_msg_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SysMsgTopBinding bind(View rootView) {
    int id = R.id.msg_txt;
    TextView msgTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (msgTxt == null) {
      // The message carries the resource name of msg_txt, the only id this bind can report.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SysMsgTopBinding((LinearLayout) rootView, msgTxt);
  }
}
