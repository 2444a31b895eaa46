/*
 * Wraps the chat_ui layout, whose root is a ConstraintLayout, and exposes sixteen child views as
 * typed fields. These cover top-bar buttons and titles, a fragment container, several clickable
 * text views and nested layouts. The inflate overloads create the tree and call bind. bind looks
 * up each child in declaration order and stops at the first absent one. The private constructor
 * runs only after all sixteen lookups succeed, so callers never get a partially filled binding.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ChatUiBinding {
  /**
   * The root is a ConstraintLayout here, unlike the LinearLayout roots of the row bindings, and
   * getRoot returns it with that type.
   */
  private final ConstraintLayout rootView;

  public final ImageView commTopBarLeftBtn;

  /**
   * Typed as AppCompatTextView, so bind casts to that class. A plain TextView under this ID would
   * fail the cast even though the neighbouring commTopBarMidText2 accepts one.
   */
  public final AppCompatTextView commTopBarMidText;

  public final TextView commTopBarMidText2;

  public final ImageView commTopBarRightBtn;

  public final LinearLayout contactView;

  /**
   * A FragmentContainerView. The binding only holds the reference; whatever fragment goes into it
   * is managed elsewhere.
   */
  public final FragmentContainerView flFragment;

  public final ImageView ivMarkedWords;

  public final ImageView ivMarkedWordsUp;

  public final LinearLayout layToast;

  public final RelativeLayout rlMarkedWords;

  public final TextView sendPosView;

  public final TextView swapInviteView;

  public final TextView swapTelView;

  public final TextView swapWeixinView;

  public final LinearLayout topView;

  public final TextView tvChange;

  private ChatUiBinding(ConstraintLayout rootView,
      ImageView commTopBarLeftBtn, AppCompatTextView commTopBarMidText,
      TextView commTopBarMidText2, ImageView commTopBarRightBtn,
      LinearLayout contactView, FragmentContainerView flFragment,
      ImageView ivMarkedWords, ImageView ivMarkedWordsUp,
      LinearLayout layToast, RelativeLayout rlMarkedWords,
      TextView sendPosView, TextView swapInviteView,
      TextView swapTelView, TextView swapWeixinView,
      LinearLayout topView, TextView tvChange) {
    this.rootView = rootView;
    this.commTopBarLeftBtn = commTopBarLeftBtn;
    this.commTopBarMidText = commTopBarMidText;
    this.commTopBarMidText2 = commTopBarMidText2;
    this.commTopBarRightBtn = commTopBarRightBtn;
    this.contactView = contactView;
    this.flFragment = flFragment;
    this.ivMarkedWords = ivMarkedWords;
    this.ivMarkedWordsUp = ivMarkedWordsUp;
    this.layToast = layToast;
    this.rlMarkedWords = rlMarkedWords;
    this.sendPosView = sendPosView;
    this.swapInviteView = swapInviteView;
    this.swapTelView = swapTelView;
    this.swapWeixinView = swapWeixinView;
    this.topView = topView;
    this.tvChange = tvChange;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChatUiBinding inflate(LayoutInflater inflater) {
    // No parent, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ChatUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false. A non-null parent still gives
    // it layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.chat_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatUiBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each break exits with id holding the ID whose lookup returned null. The lookups run in field
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.comm_top_bar_left_btn;
      ImageView commTopBarLeftBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commTopBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_mid_text;
      // The cast throws ClassCastException if the view with this ID is not an AppCompatTextView.
      AppCompatTextView commTopBarMidText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (commTopBarMidText == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_mid_text2;
      TextView commTopBarMidText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commTopBarMidText2 == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_right_btn;
      ImageView commTopBarRightBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commTopBarRightBtn == null) {
        break missingId;
      }

      id = R.id.contact_view;
      LinearLayout contactView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      // The view under fl_fragment must be a FragmentContainerView, or this cast throws.
      FragmentContainerView flFragment =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.iv_marked_words;
      ImageView ivMarkedWords = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMarkedWords == null) {
        break missingId;
      }

      id = R.id.iv_marked_words_up;
      ImageView ivMarkedWordsUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMarkedWordsUp == null) {
        break missingId;
      }

      id = R.id.lay_toast;
      LinearLayout layToast = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layToast == null) {
        break missingId;
      }

      id = R.id.rl_marked_words;
      RelativeLayout rlMarkedWords = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMarkedWords == null) {
        break missingId;
      }

      id = R.id.send_pos_view;
      TextView sendPosView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendPosView == null) {
        break missingId;
      }

      id = R.id.swap_invite_view;
      TextView swapInviteView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (swapInviteView == null) {
        break missingId;
      }

      id = R.id.swap_tel_view;
      TextView swapTelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (swapTelView == null) {
        break missingId;
      }

      id = R.id.swap_weixin_view;
      TextView swapWeixinView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (swapWeixinView == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null. Casting the root throws
      // ClassCastException unless it is a ConstraintLayout.
      return new ChatUiBinding((ConstraintLayout) rootView, commTopBarLeftBtn, commTopBarMidText,
          commTopBarMidText2, commTopBarRightBtn, contactView, flFragment, ivMarkedWords,
          ivMarkedWordsUp, layToast, rlMarkedWords, sendPosView, swapInviteView, swapTelView,
          swapWeixinView, topView, tvChange);
    }
    // getResourceName gives the package:id/entry form, which names the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
