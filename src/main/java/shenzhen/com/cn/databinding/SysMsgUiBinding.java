/*
 * Binds the sys_msg_ui layout: a ListView of messages and a SwipeRefreshLayout. bind finds both by
 * id, list first, and throws naming the first one missing. Otherwise it returns a binding whose
 * root is the layout's LinearLayout.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class SysMsgUiBinding {
  private final LinearLayout rootView;

  public final ListView lvMsg;

  public final SwipeRefreshLayout srlMsg;

  private SysMsgUiBinding(LinearLayout rootView, ListView lvMsg,
      SwipeRefreshLayout srlMsg) {
    this.rootView = rootView;
    this.lvMsg = lvMsg;
    this.srlMsg = srlMsg;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static SysMsgUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, so attachment depends only on attachToParent, which needs a non-null
   * parent.
   */
  public static SysMsgUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sys_msg_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SysMsgUiBinding bind(View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // id is updated before each search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.lv_msg;
      ListView lvMsg = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvMsg == null) {
        break missingId;
      }

      id = R.id.srl_msg;
      // The androidx SwipeRefreshLayout type, unlike the SmartRefreshLayout used by the other list
      // bindings here; a layout using the other class would throw ClassCastException at this cast.
      SwipeRefreshLayout srlMsg = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlMsg == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new SysMsgUiBinding((LinearLayout) rootView, lvMsg, srlMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
