/*
 * Wraps the row_cance_invite layout, whose root is a LinearLayout, and exposes eight child views
 * as public final fields. The inflate methods build the tree from R.layout.row_cance_invite and
 * pass its root to bind. bind looks up each child by id in declaration order. It then either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class RowCanceInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTxt;

  /**
   * Reachable only from bind. The arguments are positional and four of them are TextView, so their
   * order must match the field list exactly.
   */
  private RowCanceInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull CircleImageView ivUserhead, @NonNull ImageView msgStatus,
      @NonNull ProgressBar pbSending, @NonNull TextView timestamp, @NonNull TextView tvChatcontent,
      @NonNull TextView tvContent, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.img1 = img1;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.pbSending = pbSending;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
    this.tvContent = tvContent;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate, the same as passing a null parent and false.
   */
  @NonNull
  public static RowCanceInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCanceInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params.
    // attachToParent true with a null parent then fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.row_cance_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success every field is non-null; on failure, the lookups after the missing one are never
   * tried. Example: if pb_sending is absent, img1, iv_userhead and msg_status resolve, id stays
   * R.id.pb_sending, and the message names it.
   */
  @NonNull
  public static RowCanceInviteBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      CircleImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      // A view with this id that is not a ProgressBar fails the assignment with ClassCastException
      // rather than reaching the missing-id path.
      ProgressBar pbSending = ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RowCanceInviteBinding((LinearLayout) rootView, img1, ivUserhead, msgStatus,
          pbSending, timestamp, tvChatcontent, tvContent, tvTxt);
    }
    // getResourceName expands the stored id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
