/*
 * Wraps the chat_row_sent_tel layout, with the same four typed children as the invite row: status
 * image, progress bar, timestamp and content text. inflate creates the views and delegates to
 * bind. bind checks each child in turn and builds the binding only when none is missing, otherwise
 * it throws with the missing ID's name.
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

public final class ChatRowSentTelBinding {
  private final LinearLayout rootView;

  public final ImageView msgStatus;

  public final ProgressBar progressBar;

  public final TextView timestamp;

  public final TextView tvChatcontent;

  private ChatRowSentTelBinding(LinearLayout rootView, ImageView msgStatus,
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

  public static ChatRowSentTelBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static ChatRowSentTelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. If attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.chat_row_sent_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatRowSentTelBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup jumps past the return with id recording which child was absent.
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

      // Reached only when all four lookups succeeded. The root must be a LinearLayout or the cast
      // fails.
      return new ChatRowSentTelBinding((LinearLayout) rootView, msgStatus, progressBar, timestamp,
          tvChatcontent);
    }
    // The numeric ID becomes a name such as package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
