/*
 * Gives typed access to the ease_row_sent_message views under a LinearLayout root: a
 * CircleImageView, a msgStatus ImageView, a ProgressBar, a subBubble LinearLayout, an
 * EaseImageView translationStatus and five text views. inflate builds the tree and hands it to
 * bind. bind searches for all ten children in a fixed order and constructs the instance only when
 * every one is found; otherwise it throws, naming the first absent view.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.easeui.widget.EaseImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class EaseRowSentMessageBinding {
  /**
   * Root LinearLayout, exposed through getRoot. The public fields are views found by ID inside its
   * tree.
   */
  private final LinearLayout rootView;

  public final CircleImageView ivUserhead;

  public final ImageView msgStatus;

  public final ProgressBar progressBar;

  public final LinearLayout subBubble;

  public final TextView timestamp;

  public final EaseImageView translationStatus;

  public final TextView tvAck;

  public final TextView tvChatcontent;

  public final TextView tvDelivered;

  public final TextView tvSubContent;

  /**
   * Private; only bind constructs, after all ten checks pass, so a returned instance holds no null
   * field.
   */
  private EaseRowSentMessageBinding(LinearLayout rootView,
      CircleImageView ivUserhead, ImageView msgStatus,
      ProgressBar progressBar, LinearLayout subBubble,
      TextView timestamp, EaseImageView translationStatus,
      TextView tvAck, TextView tvChatcontent, TextView tvDelivered,
      TextView tvSubContent) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.subBubble = subBubble;
    this.timestamp = timestamp;
    this.translationStatus = translationStatus;
    this.tvAck = tvAck;
    this.tvChatcontent = tvChatcontent;
    this.tvDelivered = tvDelivered;
    this.tvSubContent = tvSubContent;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container itself.
   */
  public static EaseRowSentMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EaseRowSentMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false. The addView below
    // does the attaching, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.ease_row_sent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EaseRowSentMessageBinding bind(View rootView) {
    int id;
    // With ten sequential lookups, the first null ends the search. If tv_ack is missing, six
    // lookups succeed, the seventh breaks out with id = R.id.tv_ack, and tv_chatcontent,
    // tv_delivered and tv_subContent are never searched.
    missingId: {
      id = R.id.iv_userhead;
      CircleImageView ivUserhead = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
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

      id = R.id.subBubble;
      LinearLayout subBubble = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subBubble == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.translation_status;
      EaseImageView translationStatus = (EaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (translationStatus == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_subContent;
      TextView tvSubContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root throws
      // ClassCastException here, not the missing-view exception.
      return new EaseRowSentMessageBinding((LinearLayout) rootView, ivUserhead, msgStatus,
          progressBar, subBubble, timestamp, translationStatus, tvAck, tvChatcontent, tvDelivered,
          tvSubContent);
    }
    // getResourceName gives the "package:id/name" form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
