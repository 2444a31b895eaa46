/*
 * Wraps row_received_message, a LinearLayout root with four required children: a CircleImageView
 * and three TextViews. The inflate methods build the tree from R.layout.row_received_message and
 * hand it to bind. bind looks up each child in field order and stops at the first id with no view,
 * throwing with its name. Otherwise it passes all views to the private constructor.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class RowReceivedMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvUserid;

  /**
   * The three TextView arguments sit side by side, so swapping timestamp, tvChatcontent or
   * tvUserid would still compile; keep the order bind uses.
   */
  private RowReceivedMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserhead, @NonNull TextView timestamp,
      @NonNull TextView tvChatcontent, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true. Inflation always passes false and attaches
   * with addView, so a failing bind still leaves the root in parent.
   */
  @NonNull
  public static RowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_received_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_userid is the only absent id, the first three lookups succeed, the break leaves
   * id at R.id.tv_userid, and the message carries its resource name.
   */
  @NonNull
  public static RowReceivedMessageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_userhead;
      // A view with this id that is not a CircleImageView fails the assignment with
      // ClassCastException instead of reaching the missing-id path.
      CircleImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      return new RowReceivedMessageBinding((LinearLayout) rootView, ivUserhead, timestamp,
          tvChatcontent, tvUserid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
