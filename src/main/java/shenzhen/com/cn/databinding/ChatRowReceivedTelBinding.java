/*
 * Binds the ten child views of the chat_row_received_tel layout to typed fields, including a
 * CircleImageView for the user head. Callers reach bind either directly with an inflated view or
 * through the inflate overloads, which inflate detached and attach only on request. bind checks
 * each ID in turn and builds the binding only when all ten were found, so every public field is
 * non-null on a returned object.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

import zhipin.com.cn.view.CircleImageView;

public final class ChatRowReceivedTelBinding {
  /**
   * bind casts the passed view to LinearLayout, so the layout must have one at its top.
   */
  private final LinearLayout rootView;

  public final TextView agreeBtn;

  public final LinearLayout bubble;

  public final ImageView img;

  /**
   * Typed as CircleImageView. The view under iv_userhead must be that class, or its assignment in
   * bind throws ClassCastException.
   */
  public final CircleImageView ivUserhead;

  public final TextView refuseBth;

  public final TextView timestamp;

  public final TextView tv1;

  public final TextView tvChatcontent;

  public final TextView tvProcessed;

  public final LinearLayout txtView;

  private ChatRowReceivedTelBinding(LinearLayout rootView, TextView agreeBtn, LinearLayout bubble,
      ImageView img, CircleImageView ivUserhead, TextView refuseBth, TextView timestamp,
      TextView tv1, TextView tvChatcontent, TextView tvProcessed, LinearLayout txtView) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.bubble = bubble;
    this.img = img;
    this.ivUserhead = ivUserhead;
    this.refuseBth = refuseBth;
    this.timestamp = timestamp;
    this.tv1 = tv1;
    this.tvChatcontent = tvChatcontent;
    this.tvProcessed = tvProcessed;
    this.txtView = txtView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching, so the caller must add the
   * returned root to a container itself.
   */
  public static ChatRowReceivedTelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatRowReceivedTelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the row root rather than the parent. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.chat_row_received_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children from agree_btn to txt_view in order and throws NullPointerException at
   * the first one absent. Any later IDs are then left unchecked.
   */
  public static ChatRowReceivedTelBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      CircleImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.refuse_bth;
      TextView refuseBth = ViewBindings.findChildViewById(rootView, id);
      if (refuseBth == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_processed;
      TextView tvProcessed = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessed == null) {
        break missingId;
      }

      id = R.id.txt_view;
      LinearLayout txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast requires the root to be a
      // LinearLayout.
      return new ChatRowReceivedTelBinding((LinearLayout) rootView, agreeBtn, bubble, img,
          ivUserhead, refuseBth, timestamp, tv1, tvChatcontent, tvProcessed, txtView);
    }
    // id still holds the ID that failed. For example, if everything up to refuse_bth is found but
    // timestamp is missing, the message names a resource of the form package:id/timestamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
