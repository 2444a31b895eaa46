/*
 * Binds the show_invite_view layout to thirteen typed child references plus its LinearLayout root:
 * an image, a circular image, a progress bar and a set of text views. The inflate overloads build
 * the view tree and pass it to bind. bind looks up every child by ID in declaration order and
 * constructs the binding only when all thirteen resolve. Callers then read the public final fields
 * and getRoot. Nothing here is reassigned after construction.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class ShowInviteViewBinding {
  private final LinearLayout rootView;

  public final ImageView img1;

  public final CircleImageView ivUserhead;

  public final ProgressBar pbSending;

  public final TextView posName;

  public final TextView timestamp;

  public final TextView tvInviteAddress;

  public final TextView tvInviteCancel;

  public final TextView tvInviteDesc;

  public final TextView tvInviteSure;

  public final TextView tvInviteTime;

  public final TextView tvInviteTit;

  public final TextView tvUserid;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view with ID txt1 must be that
   * class or a subclass of it, or the cast in bind fails.
   */
  public final AppCompatTextView txt1;

  private ShowInviteViewBinding(LinearLayout rootView, ImageView img1,
      CircleImageView ivUserhead, ProgressBar pbSending,
      TextView posName, TextView timestamp, TextView tvInviteAddress,
      TextView tvInviteCancel, TextView tvInviteDesc,
      TextView tvInviteSure, TextView tvInviteTime, TextView tvInviteTit,
      TextView tvUserid, AppCompatTextView txt1) {
    this.rootView = rootView;
    this.img1 = img1;
    this.ivUserhead = ivUserhead;
    this.pbSending = pbSending;
    this.posName = posName;
    this.timestamp = timestamp;
    this.tvInviteAddress = tvInviteAddress;
    this.tvInviteCancel = tvInviteCancel;
    this.tvInviteDesc = tvInviteDesc;
    this.tvInviteSure = tvInviteSure;
    this.tvInviteTime = tvInviteTime;
    this.tvInviteTit = tvInviteTit;
    this.tvUserid = tvUserid;
    this.txt1 = txt1;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShowInviteViewBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static ShowInviteViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Supplying parent only lets the root's layout attributes be resolved against it. Attaching is
    // left to the addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.show_invite_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShowInviteViewBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Every lookup stores its ID in id before searching, so a break jumps past the return with id
    // naming the view that failed. For instance, if the first twelve resolve and txt1 is absent,
    // the message ends with the resource name of R.id.txt1.
    missingId: {
      id = R.id.img1;
      ImageView img1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      // A view with this ID whose type is not CircleImageView or a subclass throws
      // ClassCastException here instead of being reported as missing.
      CircleImageView ivUserhead = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.pos_name;
      TextView posName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posName == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_invite_address;
      TextView tvInviteAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAddress == null) {
        break missingId;
      }

      id = R.id.tv_invite_cancel;
      TextView tvInviteCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCancel == null) {
        break missingId;
      }

      id = R.id.tv_invite_desc;
      TextView tvInviteDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDesc == null) {
        break missingId;
      }

      id = R.id.tv_invite_sure;
      TextView tvInviteSure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteSure == null) {
        break missingId;
      }

      id = R.id.tv_invite_time;
      TextView tvInviteTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTime == null) {
        break missingId;
      }

      id = R.id.tv_invite_tit;
      TextView tvInviteTit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTit == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.txt1;
      AppCompatTextView txt1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views; the root cast assumes the
      // layout's top view is a LinearLayout.
      return new ShowInviteViewBinding((LinearLayout) rootView, img1, ivUserhead, pbSending,
          posName, timestamp, tvInviteAddress, tvInviteCancel, tvInviteDesc, tvInviteSure,
          tvInviteTime, tvInviteTit, tvUserid, txt1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. It is called only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
