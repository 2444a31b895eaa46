/*
 * Gives typed, ready-made references to the seven child views of one inflated row layout. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up each required child,
 * casts it to its widget type and throws, naming the first absent id, before any object is built.
 * bind also accepts a tree inflated elsewhere.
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

/**
 * A view binding class for the layout file {@code row_send_cance_invite.xml}.
 */
public final class RowSendCanceInviteBinding {
  private final LinearLayout rootView;

  public final ImageView img1;

  public final ImageView msgStatus;

  public final ProgressBar progressBar;

  public final TextView timestamp;

  public final TextView tvChatcontent;

  public final TextView tvContent;

  public final TextView tvTxt;

  /**
   * Private, so every instance comes from bind after all seven views were found.
   */
  private RowSendCanceInviteBinding(LinearLayout rootView, ImageView img1, ImageView msgStatus,
      ProgressBar progressBar, TextView timestamp, TextView tvChatcontent, TextView tvContent,
      TextView tvTxt) {
    this.rootView = rootView;
    this.img1 = img1;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
    this.tvContent = tvContent;
    this.tvTxt = tvTxt;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static RowSendCanceInviteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attaching off lets the inflater give the root layout params suited to
   * parent. The root is added by hand only when attachToParent is true, and that case needs a
   * non-null parent.
   */
  public static RowSendCanceInviteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_send_cance_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowSendCanceInviteBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the value just
    // tried, so the code after it names that view. Checks run in the written order, so with
    // msg_status and timestamp both absent only msg_status is reported.
    missingId: {
      id = R.id.img1;
      ImageView img1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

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

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException rather than the
      // missing-view error.
      return new RowSendCanceInviteBinding((LinearLayout) rootView, img1, msgStatus, progressBar,
          timestamp, tvChatcontent, tvContent, tvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
