/*
 * Wraps the chat_row_sent_invite layout and exposes its status image, progress bar, timestamp and
 * content text as typed fields. inflate builds the view tree and passes it to bind. bind looks up
 * the four children in a fixed order and calls the private constructor only after all of them are
 * found, so a returned binding has no null field.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ChatRowSentInviteBinding {
  private final LinearLayout rootView;

  public final ImageView msgStatus;

  public final ProgressBar progressBar;

  public final TextView timestamp;

  public final TextView tvChatcontent;

  private ChatRowSentInviteBinding(LinearLayout rootView, ImageView msgStatus,
      ProgressBar progressBar, TextView timestamp,
      TextView tvChatcontent) {
    this.rootView = rootView;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatRowSentInviteBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ChatRowSentInviteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root. Attaching happens
    // separately below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_row_sent_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatRowSentInviteBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed. The code after the block
    // uses it for the error message.
    missingId: {
      id = R.id.msg_status;
      ImageView msgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ChatRowSentInviteBinding((LinearLayout) rootView, msgStatus, progressBar,
          timestamp, tvChatcontent);
    }
    // The resource name makes the exception message readable instead of a raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
