/*
 * Holds typed references to the ease_row_received_message views under a LinearLayout root: a
 * CircleImageView, a subBubble LinearLayout, an EaseImageView translationStatus and four text
 * views. inflate builds the tree and passes it to bind, which resolves all seven children in a
 * fixed order before constructing, so an instance exists only when the layout is complete. bind
 * also accepts a tree inflated elsewhere, with the same checks.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.widget.EaseImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class EaseRowReceivedMessageBinding {
  private final LinearLayout rootView;

  /**
   * This view must be a CircleImageView or a subclass in the layout. Otherwise the cast in bind
   * throws ClassCastException rather than the missing-view exception.
   */
  public final CircleImageView ivUserhead;

  public final LinearLayout subBubble;

  public final TextView timestamp;

  public final EaseImageView translationStatus;

  public final TextView tvChatcontent;

  public final TextView tvSubContent;

  public final TextView tvUserid;

  /**
   * Private; bind is the only caller, after every lookup has returned non-null.
   */
  private EaseRowReceivedMessageBinding(LinearLayout rootView,
      CircleImageView ivUserhead, LinearLayout subBubble,
      TextView timestamp, EaseImageView translationStatus,
      TextView tvChatcontent, TextView tvSubContent,
      TextView tvUserid) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.subBubble = subBubble;
    this.timestamp = timestamp;
    this.translationStatus = translationStatus;
    this.tvChatcontent = tvChatcontent;
    this.tvSubContent = tvSubContent;
    this.tvUserid = tvUserid;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the caller adds getRoot() to a container.
   */
  public static EaseRowReceivedMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EaseRowReceivedMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_row_received_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EaseRowReceivedMessageBinding bind(View rootView) {
    int id;
    // Lookups stop at the first null. If translation_status is missing, the first three succeed,
    // the fourth breaks out with id = R.id.translation_status, and the last three are never tried.
    missingId: {
      id = R.id.iv_userhead;
      CircleImageView ivUserhead = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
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

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_subContent;
      TextView tvSubContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      return new EaseRowReceivedMessageBinding((LinearLayout) rootView, ivUserhead, subBubble,
          timestamp, translationStatus, tvChatcontent, tvSubContent, tvUserid);
    }
    // Resolves the failing int ID to its resource name, so the NullPointerException names the view
    // rather than just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
