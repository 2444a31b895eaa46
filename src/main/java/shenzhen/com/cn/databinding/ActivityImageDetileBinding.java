/*
 * Binds the activity_image_detile layout to a holder of twelve typed views: two buttons, a
 * CircleImageView, three ImageViews, two RelativeLayouts, three TextViews and a ViewPager. Both
 * inflate methods produce a root and pass it to bind. bind checks each view in a fixed order and
 * builds the holder only if all are present. A missing view ends in an exception carrying its
 * resource name.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class ActivityImageDetileBinding {
  /**
   * Exposed through getRoot. bind casts the root to LinearLayout, so the layout's root must be
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLaft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ImageView ivJobConment;

  @NonNull
  public final ImageView ivJobFav;

  @NonNull
  public final ImageView ivJobShare;

  @NonNull
  public final RelativeLayout rlBootom;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvConmentNum;

  @NonNull
  public final TextView tvDescrtion;

  @NonNull
  public final TextView tvJobConment;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The parameter order must match the argument order in bind's final call. Several parameters
   * share a type, such as btnLaft and btnRight as Buttons or the three TextViews, so swapping two
   * of them would still compile but would assign the views to the wrong fields.
   */
  private ActivityImageDetileBinding(@NonNull LinearLayout rootView, @NonNull Button btnLaft,
      @NonNull Button btnRight, @NonNull CircleImageView imgUser, @NonNull ImageView ivJobConment,
      @NonNull ImageView ivJobFav, @NonNull ImageView ivJobShare,
      @NonNull RelativeLayout rlBootom, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvConmentNum, @NonNull TextView tvDescrtion, @NonNull TextView tvJobConment,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnLaft = btnLaft;
    this.btnRight = btnRight;
    this.imgUser = imgUser;
    this.ivJobConment = ivJobConment;
    this.ivJobFav = ivJobFav;
    this.ivJobShare = ivJobShare;
    this.rlBootom = rlBootom;
    this.rlHead = rlHead;
    this.tvConmentNum = tvConmentNum;
    this.tvDescrtion = tvDescrtion;
    this.tvJobConment = tvJobConment;
    this.viewpager = viewpager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-generated layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_detile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetileBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // The twelve lookups run in the order listed, and the first null stops the search. For
    // example, if only viewpager is absent, the eleven earlier lookups succeed, and the message
    // names viewpager.
    missingId: {
      id = R.id.btn_laft;
      Button btnLaft = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLaft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.img_user;
      // The cast needs the layout to declare img_user as a CircleImageView or a subclass. Any
      // other class throws ClassCastException here rather than taking the missing-view path.
      CircleImageView imgUser = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.iv_job_conment;
      ImageView ivJobConment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJobConment == null) {
        break missingId;
      }

      id = R.id.iv_job_fav;
      ImageView ivJobFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJobFav == null) {
        break missingId;
      }

      id = R.id.iv_job_share;
      ImageView ivJobShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJobShare == null) {
        break missingId;
      }

      id = R.id.rl_bootom;
      RelativeLayout rlBootom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBootom == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_conment_num;
      TextView tvConmentNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConmentNum == null) {
        break missingId;
      }

      id = R.id.tv_descrtion;
      TextView tvDescrtion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescrtion == null) {
        break missingId;
      }

      id = R.id.tv_job_conment;
      TextView tvJobConment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobConment == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The arguments follow the constructor's
      // parameter order.
      return new ActivityImageDetileBinding((LinearLayout) rootView, btnLaft, btnRight, imgUser,
          ivJobConment, ivJobFav, ivJobShare, rlBootom, rlHead, tvConmentNum, tvDescrtion,
          tvJobConment, viewpager);
    }
    // id still holds the ID from the step that broke out, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
