/*
 * Gives typed access to the wechat_layout views: two TextViews, btn_sure and close, and the
 * EditText edit_view, all under a LinearLayout root. inflate builds the layout and calls bind on
 * its root. bind looks the three ids up in that order and either returns an immutable instance or
 * throws naming the first id not found.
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

public final class WechatLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView close;

  @NonNull
  public final EditText editView;

  private WechatLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull TextView close, @NonNull EditText editView) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.close = close;
    this.editView = editView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WechatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root so bind can cast it; attaching to parent is
    // done next, and only on request.
    View root = inflater.inflate(R.layout.wechat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WechatLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // If btn_sure is present but close is not, id now holds R.id.close and the error names it.
      id = R.id.close;
      TextView close = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_view;
      EditText editView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new WechatLayoutBinding((LinearLayout) rootView, btnSure, close, editView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
