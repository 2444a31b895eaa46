/*
 * Binds the activity_edit_on_computer layout into five typed views plus its LinearLayout root. It
 * follows the same path as the other bindings: inflate, optionally attach, then look up bt_ok,
 * btn_cancel, ll_data_view, rl_not_data and tv_content in that order. It throws with the name of
 * the first id that is missing.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityEditOnComputerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final TextView btnCancel;

  /**
   * llDataView and rlNotData are containers typed LinearLayout and RelativeLayout. A view under
   * either id with a different class makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llDataView;

  @NonNull
  public final RelativeLayout rlNotData;

  @NonNull
  public final TextView tvContent;

  private ActivityEditOnComputerBinding(@NonNull LinearLayout rootView, @NonNull TextView btOk,
      @NonNull TextView btnCancel, @NonNull LinearLayout llDataView,
      @NonNull RelativeLayout rlNotData, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btnCancel = btnCancel;
    this.llDataView = llDataView;
    this.rlNotData = rlNotData;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditOnComputerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditOnComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attach is false here; the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_edit_on_computer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditOnComputerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The code after this block runs only through a break, since the block's last statement
    // returns.
    missingId: {
      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_data_view;
      LinearLayout llDataView = ViewBindings.findChildViewById(rootView, id);
      if (llDataView == null) {
        break missingId;
      }

      id = R.id.rl_not_data;
      RelativeLayout rlNotData = ViewBindings.findChildViewById(rootView, id);
      if (rlNotData == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root's type is checked only at this cast, so a root of another ViewGroup class throws
      // ClassCastException even when all five children were found.
      return new ActivityEditOnComputerBinding((LinearLayout) rootView, btOk, btnCancel, llDataView,
          rlNotData, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
