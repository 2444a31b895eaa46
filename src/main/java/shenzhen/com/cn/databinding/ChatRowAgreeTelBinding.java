/*
 * Binds the seven child views of the chat_row_agree_tel layout to typed fields. Both inflate
 * overloads inflate the layout detached, optionally add it to a parent, and then call bind. bind
 * looks up each child by ID and builds the binding only when none is missing.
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

public final class ChatRowAgreeTelBinding {
  /**
   * Root of the row. bind casts the passed view to LinearLayout, so the layout must start with
   * one.
   */
  private final LinearLayout rootView;

  public final TextView btnCall;

  public final TextView btnSendMsg;

  public final ImageView msgStatus;

  public final ProgressBar progressBar;

  public final TextView timestamp;

  public final TextView tvChatcontent;

  public final TextView tvTitle;

  private ChatRowAgreeTelBinding(LinearLayout rootView, TextView btnCall, TextView btnSendMsg,
      ImageView msgStatus, ProgressBar progressBar, TextView timestamp, TextView tvChatcontent,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnSendMsg = btnSendMsg;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
    this.tvTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so the caller is responsible for
   * placing the returned root.
   */
  public static ChatRowAgreeTelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatRowAgreeTelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so that bind receives the row root.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_row_agree_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent ID, checked in order from btn_call to
   * tv_title. A child of the wrong class instead fails with ClassCastException at its assignment.
   */
  public static ChatRowAgreeTelBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.btn_call;
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_send_msg;
      TextView btnSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMsg == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChatRowAgreeTelBinding((LinearLayout) rootView, btnCall, btnSendMsg, msgStatus,
          progressBar, timestamp, tvChatcontent, tvTitle);
    }
    // id still holds the lookup that failed. For example, a layout lacking only progress_bar
    // reaches this line with id equal to R.id.progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
