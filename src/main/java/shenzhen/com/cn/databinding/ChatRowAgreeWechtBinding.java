/*
 * Binds the six child views of the chat_row_agree_wecht layout to typed fields. Both inflate
 * overloads inflate the layout unattached, add it to the parent only on request, and hand the root
 * to bind. bind returns a binding only after every ID lookup has found a view.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class ChatRowAgreeWechtBinding {
  /**
   * bind casts the passed view to LinearLayout, so the layout's top element must be one.
   */
  private final LinearLayout rootView;

  public final ImageView msgStatus;

  public final ProgressBar progressBar;

  public final TextView timestamp;

  public final TextView tvChatcontent;

  public final TextView tvTitle;

  public final TextView wechatCopy;

  private ChatRowAgreeWechtBinding(LinearLayout rootView, ImageView msgStatus,
      ProgressBar progressBar, TextView timestamp, TextView tvChatcontent, TextView tvTitle,
      TextView wechatCopy) {
    this.rootView = rootView;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
    this.tvTitle = tvTitle;
    this.wechatCopy = wechatCopy;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so no parent-derived layout parameters are applied to
   * the root.
   */
  public static ChatRowAgreeWechtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatRowAgreeWechtBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that the row root, not the parent, reaches bind. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_row_agree_wecht, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up msg_status, progress_bar, timestamp, tv_chatcontent, tvTitle and wechat_copy in that
   * order. It stops at the first absent one and reports it through a NullPointerException.
   */
  public static ChatRowAgreeWechtBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // This row's title lookup uses the ID tvTitle, not the tv_title used by the agree-tel row. A
      // layout that defines only tv_title fails at this step.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wechat_copy;
      TextView wechatCopy = ViewBindings.findChildViewById(rootView, id);
      if (wechatCopy == null) {
        break missingId;
      }

      return new ChatRowAgreeWechtBinding((LinearLayout) rootView, msgStatus, progressBar,
          timestamp, tvChatcontent, tvTitle, wechatCopy);
    }
    // The message names the failing ID, for example a name of the form package:id/wechat_copy when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
