/*
 * Gives typed access to the views of the user_detail_ui layout: a LinearLayout root plus seven
 * child views found by id. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up every child in a fixed order and either returns a fully populated instance
 * or throws for the first id it cannot find. After that, callers read the public final fields or
 * getRoot, and nothing in the instance changes.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class UserDetailUiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commTopBarLeftBtn;

  @NonNull
  public final AppCompatTextView commTopBarMidText;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView jubao;

  @NonNull
  public final ImageView share;

  @NonNull
  public final AppCompatTextView shareView;

  @NonNull
  public final TextView toContactBtn;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field here is ever
   * null.
   */
  private UserDetailUiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commTopBarLeftBtn, @NonNull AppCompatTextView commTopBarMidText,
      @NonNull LinearLayout footer, @NonNull ImageView jubao, @NonNull ImageView share,
      @NonNull AppCompatTextView shareView, @NonNull TextView toContactBtn) {
    this.rootView = rootView;
    this.commTopBarLeftBtn = commTopBarLeftBtn;
    this.commTopBarMidText = commTopBarMidText;
    this.footer = footer;
    this.jubao = jubao;
    this.share = share;
    this.shareView = shareView;
    this.toContactBtn = toContactBtn;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while the attach is left to the next step. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.user_detail_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.comm_top_bar_left_btn;
      ImageView commTopBarLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (commTopBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_mid_text;
      AppCompatTextView commTopBarMidText = ViewBindings.findChildViewById(rootView, id);
      if (commTopBarMidText == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.jubao;
      ImageView jubao = ViewBindings.findChildViewById(rootView, id);
      if (jubao == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_view;
      AppCompatTextView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.to_contact_btn;
      TextView toContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (toContactBtn == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. The cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new UserDetailUiBinding((LinearLayout) rootView, commTopBarLeftBtn, commTopBarMidText,
          footer, jubao, share, shareView, toContactBtn);
    }
    // id still holds the last value assigned before the break. For example, with footer missing,
    // the message ends with the resource name of R.id.footer in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
