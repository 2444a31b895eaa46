/*
 * Gives typed access to the ease_row_received_picture views under a LinearLayout root: a
 * RelativeLayout bubble, an EaseImageView, a CircleImageView, a LinearLayout llLoading, a
 * percentage TextView, a ProgressBar, and timestamp and tvUserid text views. Both inflate
 * overloads produce the tree and call bind, which finds all eight children by ID and constructs
 * the instance only when none is missing.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.widget.EaseImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class EaseRowReceivedPictureBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout's top-level element
   * must be one.
   */
  private final LinearLayout rootView;

  public final RelativeLayout bubble;

  public final EaseImageView image;

  public final CircleImageView ivUserhead;

  public final LinearLayout llLoading;

  public final TextView percentage;

  public final ProgressBar progressBar;

  public final TextView timestamp;

  public final TextView tvUserid;

  /**
   * Private, so construction happens only in bind, after each of the eight views has been found.
   */
  private EaseRowReceivedPictureBinding(LinearLayout rootView,
      RelativeLayout bubble, EaseImageView image,
      CircleImageView ivUserhead, LinearLayout llLoading,
      TextView percentage, ProgressBar progressBar,
      TextView timestamp, TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.image = image;
    this.ivUserhead = ivUserhead;
    this.llLoading = llLoading;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static EaseRowReceivedPictureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating into parent with attachToRoot false gives the root parent-derived layout params. The
   * addView below attaches only when attachToParent is true, and it throws if parent is null in
   * that case.
   */
  public static EaseRowReceivedPictureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_row_received_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EaseRowReceivedPictureBinding bind(View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a break id is the ID that failed. For
    // example, a layout without ll_loading fails on the fourth step and reports ll_loading.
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

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      return new EaseRowReceivedPictureBinding((LinearLayout) rootView, bubble, image, ivUserhead,
          llLoading, percentage, progressBar, timestamp, tvUserid);
    }
    // The exception text is the fixed prefix joined with the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
