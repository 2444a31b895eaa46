/*
 * Wraps the activity_hr_published layout in a holder of typed view references: an app bar, back
 * and head images, a list inside a refresh layout, and three text views. Inflating through either
 * inflate method and binding an existing root both end in bind. bind resolves the eight views in a
 * fixed order and builds the instance only when every one is found. The holder keeps no other
 * state, and its fields never change after construction.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHrPublishedBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a different root class fails with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final RecyclerView lvContact;

  @NonNull
  public final SmartRefreshLayout srlContact;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUsername;

  private ActivityHrPublishedBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivBack, @NonNull ShapeableImageView ivHead,
      @NonNull RecyclerView lvContact, @NonNull SmartRefreshLayout srlContact,
      @NonNull TextView tvCount, @NonNull TextView tvDesc, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.lvContact = lvContact;
    this.srlContact = srlContact;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHrPublishedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root, and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHrPublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it shape the root's layout params. The
    // addView below then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hr_published, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHrPublishedBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // The lookup order decides which name appears in the error. If lv_contact and tv_desc were
    // both missing, the block would break at lv_contact, and tv_desc would never be checked.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // Each cast relies on the layout declaring the matching widget class under that ID. A view
      // of another class under iv_head throws ClassCastException here instead of reaching the
      // missing-view path.
      ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lv_contact;
      RecyclerView lvContact = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lvContact == null) {
        break missingId;
      }

      id = R.id.srl_contact;
      SmartRefreshLayout srlContact = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlContact == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ActivityHrPublishedBinding((LinearLayout) rootView, appBar, ivBack, ivHead,
          lvContact, srlContact, tvCount, tvDesc, tvUsername);
    }
    // getResourceName turns the numeric id kept from the failed step into its full
    // package:type/name form for the message. The exception is a NullPointerException even though
    // the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
