/*
 * Binds item_skeleton_bbs, a LinearLayout root with nineteen named descendants: layouts, images, a
 * RecyclerView, a ShadowLayout and several text views. Both inflate overloads pass the inflated
 * root to bind, which finds each view by id in a fixed order. If all are found, it hands them to
 * the private constructor in one call. If any is missing, it jumps to a single exit that turns the
 * last attempted id into a resource name and throws. Callers then read the public final fields,
 * none of which is null after a successful bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSkeletonBbsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, typed as the LinearLayout that bind
   * casts it to.
   */
  private final LinearLayout rootView;

  public final RelativeLayout headLay;

  public final ImageView ivComTag;

  public final ShapeableImageView ivHead;

  public final ShapeableImageView ivImgs;

  public final ImageView ivMore;

  public final RecyclerView ivRecycler;

  public final LinearLayout layCollectCount;

  public final ShadowLayout layComment;

  public final LinearLayout layCommentCount;

  public final LinearLayout layLikedCount;

  public final LinearLayout listComment;

  public final AppCompatTextView tvCity;

  public final AppCompatTextView tvCollectCount;

  public final AppCompatTextView tvCommentCount;

  public final TextView tvContent;

  public final AppCompatTextView tvDesc;

  public final AppCompatTextView tvLikedCount;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvTag;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field holds a non-null view
   * for the binding's whole life.
   */
  private ItemSkeletonBbsBinding(LinearLayout rootView, RelativeLayout headLay, ImageView ivComTag,
      ShapeableImageView ivHead, ShapeableImageView ivImgs, ImageView ivMore,
      RecyclerView ivRecycler, LinearLayout layCollectCount, ShadowLayout layComment,
      LinearLayout layCommentCount, LinearLayout layLikedCount, LinearLayout listComment,
      AppCompatTextView tvCity, AppCompatTextView tvCollectCount, AppCompatTextView tvCommentCount,
      TextView tvContent, AppCompatTextView tvDesc, AppCompatTextView tvLikedCount,
      AppCompatTextView tvName, AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.headLay = headLay;
    this.ivComTag = ivComTag;
    this.ivHead = ivHead;
    this.ivImgs = ivImgs;
    this.ivMore = ivMore;
    this.ivRecycler = ivRecycler;
    this.layCollectCount = layCollectCount;
    this.layComment = layComment;
    this.layCommentCount = layCommentCount;
    this.layLikedCount = layLikedCount;
    this.listComment = listComment;
    this.tvCity = tvCity;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvLikedCount = tvLikedCount;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSkeletonBbsBinding inflate(LayoutInflater inflater) {
    // A binding made this way is not attached, so a caller must add getRoot to a container before
    // it is shown.
    return inflate(inflater, null, false);
  }

  public static ItemSkeletonBbsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root. Adding it to
    // parent by hand afterwards gives the same result as attaching, without changing what bind
    // receives.
    View root = inflater.inflate(R.layout.item_skeleton_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A binding can also be built over a view that is already inflated, provided it is a
   * LinearLayout whose descendants carry all nineteen ids.
   */
  public static ItemSkeletonBbsBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters. The first null breaks out of the
      // labeled block, so later views are not searched.
      id = R.id.head_lay;
      RelativeLayout headLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLay == null) {
        break missingId;
      }

      id = R.id.iv_com_tag;
      ImageView ivComTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComTag == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // Each result is cast to its declared type. A view found under an id but of another class
      // throws a ClassCastException here, not the missing-view exception.
      ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_imgs;
      ShapeableImageView ivImgs = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImgs == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_recycler;
      // For example, if every view up to ivMore exists but iv_recycler does not, id is
      // R.id.iv_recycler when the break happens, and the message names iv_recycler.
      RecyclerView ivRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecycler == null) {
        break missingId;
      }

      id = R.id.lay_collect_count;
      LinearLayout layCollectCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layCollectCount == null) {
        break missingId;
      }

      id = R.id.lay_comment;
      // layComment must be a ShadowLayout, not a plain LinearLayout like its neighbours, for this
      // cast to succeed.
      ShadowLayout layComment = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (layComment == null) {
        break missingId;
      }

      id = R.id.lay_comment_count;
      LinearLayout layCommentCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layCommentCount == null) {
        break missingId;
      }

      id = R.id.lay_liked_count;
      LinearLayout layLikedCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layLikedCount == null) {
        break missingId;
      }

      id = R.id.list_comment;
      LinearLayout listComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listComment == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      AppCompatTextView tvCollectCount =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      AppCompatTextView tvCommentCount =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // tvContent is the one text view here declared as plain TextView. The others must be
      // AppCompatTextView instances, or their casts fail.
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_liked_count;
      AppCompatTextView tvLikedCount =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikedCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // This is reached only if all nineteen lookups returned non-null. The root cast assumes
      // item_skeleton_bbs has a LinearLayout root.
      return new ItemSkeletonBbsBinding((LinearLayout) rootView, headLay, ivComTag, ivHead, ivImgs,
          ivMore, ivRecycler, layCollectCount, layComment, layCommentCount, layLikedCount,
          listComment, tvCity, tvCollectCount, tvCommentCount, tvContent, tvDesc, tvLikedCount,
          tvName, tvTag);
    }
    // id still holds the lookup that failed, and its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
