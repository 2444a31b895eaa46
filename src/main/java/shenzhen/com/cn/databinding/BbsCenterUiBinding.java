/*
 * Wraps the bbs_center_ui layout, whose root is a CoordinatorLayout, and exposes 22 of its child
 * views as fields so callers need no lookups of their own. Either inflate overload builds the view
 * tree and hands its root to bind. bind resolves every child by id and passes them all to the
 * private constructor in one call. No binding is ever returned half-filled: if any lookup comes
 * back null, bind throws instead of constructing. Every field is final, so an instance keeps
 * pointing at the tree it was bound to for its whole life.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; each public field holds one
 * view that bind proved present.
 */
public final class BbsCenterUiBinding {
  /**
   * Top of the bound tree and the ancestor of every field's view; bind casts the incoming root to
   * CoordinatorLayout before it is stored here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout infolayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivComTag;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout layAttendCount;

  @NonNull
  public final LinearLayout layCollectCount;

  @NonNull
  public final LinearLayout layFansCount;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarName;

  @NonNull
  public final TextView tvAttend;

  @NonNull
  public final AppCompatTextView tvAttendCount;

  @NonNull
  public final AppCompatTextView tvCollectCount;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvFansCount;

  @NonNull
  public final AppCompatTextView tvName;

  private BbsCenterUiBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView add,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout infolayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivComTag, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivSex, @NonNull LinearLayout layAttendCount,
      @NonNull LinearLayout layCollectCount, @NonNull LinearLayout layFansCount,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout titlebar, @NonNull Toolbar toolbar, @NonNull TextView toolbarName,
      @NonNull TextView tvAttend, @NonNull AppCompatTextView tvAttendCount,
      @NonNull AppCompatTextView tvCollectCount, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvFansCount, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.add = add;
    this.appBar = appBar;
    this.infolayout = infolayout;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivComTag = ivComTag;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.layAttendCount = layAttendCount;
    this.layCollectCount = layCollectCount;
    this.layFansCount = layFansCount;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.toolbar = toolbar;
    this.toolbarName = toolbarName;
    this.tvAttend = tvAttend;
    this.tvAttendCount = tvAttendCount;
    this.tvCollectCount = tvCollectCount;
    this.tvDesc = tvDesc;
    this.tvFansCount = tvFansCount;
    this.tvName = tvName;
  }

  /**
   * Returns the same CoordinatorLayout on every call, the view that a caller places on screen to
   * show everything the fields point to.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root is inflated
   * without layout params from any container.
   */
  @NonNull
  public static BbsCenterUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are resolved against it.
   * The inflater is always told not to attach. Attaching happens here with addView when
   * attachToParent is true, so that case needs a non-null parent, or the addView call fails on
   * null.
   */
  @NonNull
  public static BbsCenterUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_center_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate. Each found view is cast to its
   * field's class, so a view of another class under the same id raises ClassCastException rather
   * than being reported as missing.
   */
  @NonNull
  public static BbsCenterUiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A break jumps past the return to the error lines below, with id still holding the id that
    // failed; the only other way out of this block is the return.
    missingId: {
      // Lookup order decides which id is reported. If both add and tv_name were absent, the break
      // after add fires first, so only add's name reaches the message.
      id = R.id.add;
      ImageView add = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.infolayout;
      RelativeLayout infolayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (infolayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_com_tag;
      ImageView ivComTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComTag == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.lay_attend_count;
      LinearLayout layAttendCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layAttendCount == null) {
        break missingId;
      }

      id = R.id.lay_collect_count;
      LinearLayout layCollectCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layCollectCount == null) {
        break missingId;
      }

      id = R.id.lay_fans_count;
      LinearLayout layFansCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layFansCount == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_name;
      TextView toolbarName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarName == null) {
        break missingId;
      }

      id = R.id.tv_attend;
      TextView tvAttend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttend == null) {
        break missingId;
      }

      id = R.id.tv_attend_count;
      AppCompatTextView tvAttendCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttendCount == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      AppCompatTextView tvCollectCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      AppCompatTextView tvFansCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast to CoordinatorLayout only
      // at this point, so a root of another class fails here with ClassCastException, after all
      // children were found.
      return new BbsCenterUiBinding((CoordinatorLayout) rootView, add, appBar, infolayout, ivBack,
          ivBg, ivComTag, ivHead, ivSex, layAttendCount, layCollectCount, layFansCount, recycleview,
          refreshLayout, titlebar, toolbar, toolbarName, tvAttend, tvAttendCount, tvCollectCount,
          tvDesc, tvFansCount, tvName);
    }
    // getResourceName turns the numeric id left in id into its full resource name, so the message
    // names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing inside bind makes a layout that lacks a required view show up at binding time,
    // instead of as a null field the first time a caller touches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
