/*
 * Gives typed access to the ease_row_sent_picture views under a LinearLayout root: a
 * RelativeLayout bubble, an EaseImageView, a CircleImageView, a LinearLayout llLoading, a
 * msgStatus ImageView, a ProgressBar and four text views. The inflate overloads produce the tree
 * and pass it to bind. bind finds all ten children by ID and builds the instance only if each
 * exists, so the public fields are never null on a returned object.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.widget.EaseImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class EaseRowSentPictureBinding {
  /**
   * Top-level view returned by getRoot. It is not looked up by ID; it is cast directly from bind's
   * argument.
   */
  private final LinearLayout rootView;

  public final RelativeLayout bubble;

  public final EaseImageView image;

  public final CircleImageView ivUserhead;

  public final LinearLayout llLoading;

  public final ImageView msgStatus;

  public final TextView percentage;

  public final ProgressBar progressBar;

  public final TextView timestamp;

  public final TextView tvAck;

  public final TextView tvDelivered;

  /**
   * Private; construction happens only in bind, once every lookup has returned non-null.
   */
  private EaseRowSentPictureBinding(LinearLayout rootView,
      RelativeLayout bubble, EaseImageView image,
      CircleImageView ivUserhead, LinearLayout llLoading,
      ImageView msgStatus, TextView percentage,
      ProgressBar progressBar, TextView timestamp, TextView tvAck,
      TextView tvDelivered) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.image = image;
    this.ivUserhead = ivUserhead;
    this.llLoading = llLoading;
    this.msgStatus = msgStatus;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller is responsible for adding getRoot() to a
   * container.
   */
  public static EaseRowSentPictureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EaseRowSentPictureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent contributes layout params only. The addView below attaches
    // on request, and with a null parent and attachToParent true it throws NullPointerException.
    View root = inflater.inflate(R.layout.ease_row_sent_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EaseRowSentPictureBinding bind(View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it at the failed ID. For example, a
    // layout lacking msg_status passes bubble, image, iv_userhead and ll_loading, then breaks on
    // the fifth lookup and skips the remaining five.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.image;
      EaseImageView image = (EaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      CircleImageView ivUserhead = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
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

      id = R.id.tv_ack;
      TextView tvAck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though all ten
      // lookups succeeded.
      return new EaseRowSentPictureBinding((LinearLayout) rootView, bubble, image, ivUserhead,
          llLoading, msgStatus, percentage, progressBar, timestamp, tvAck, tvDelivered);
    }
    // Builds the NullPointerException message from the fixed prefix and the missing view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
