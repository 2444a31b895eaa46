/*
 * Binds the bbs_main_item layout, a LinearLayout root holding nineteen named child views: layouts,
 * image views, a RecyclerView, a ShadowLayout, a ListMoreTextView and several AppCompatTextViews.
 * Callers obtain an instance through inflate or bind. bind checks each id in a fixed order and
 * only then runs the private constructor, so every public field is non-null and all of them come
 * from the one tree returned by getRoot.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.view.ListMoreTextView;

import androidx.viewbinding.ViewBindings;

public final class BbsMainItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headLay;

  @NonNull
  public final ImageView ivComTag;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivImgs;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView ivRecycler;

  @NonNull
  public final LinearLayout layCollectCount;

  @NonNull
  public final ShadowLayout layComment;

  @NonNull
  public final LinearLayout layCommentCount;

  @NonNull
  public final LinearLayout layLikedCount;

  @NonNull
  public final LinearLayout listComment;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCollectCount;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final ListMoreTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvLikedCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Private so the only route to an instance is bind, which has already null-checked every
   * argument; the constructor just stores the views and does no other work.
   */
  private BbsMainItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout headLay,
      @NonNull ImageView ivComTag, @NonNull ShapeableImageView ivHead,
      @NonNull ShapeableImageView ivImgs, @NonNull ImageView ivMore,
      @NonNull RecyclerView ivRecycler, @NonNull LinearLayout layCollectCount,
      @NonNull ShadowLayout layComment, @NonNull LinearLayout layCommentCount,
      @NonNull LinearLayout layLikedCount, @NonNull LinearLayout listComment,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvCollectCount,
      @NonNull AppCompatTextView tvCommentCount, @NonNull ListMoreTextView tvContent,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvLikedCount,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTag) {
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

  /**
   * Returns the root view that was passed to bind, the same one inflate may already have attached
   * to parent.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root's layout_* attributes get no parent params
   * and the tree stays detached until the caller adds it.
   */
  @NonNull
  public static BbsMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true; with true the inflater would
    // return parent instead of the inflated root, and bind would then search under parent and cast
    // parent to LinearLayout.
    View root = inflater.inflate(R.layout.bbs_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsMainItemBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up; its value when the labeled block exits
    // is what ends up in the error message.
    int id;
    // Labeled block used as the single exit for all nineteen null checks: each failed lookup
    // breaks to the throw below, while success returns from inside. Example: if the first eighteen
    // views are found but tv_tag is absent, id still equals R.id.tv_tag and the exception names
    // that entry.
    missingId: {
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
      // Each cast assumes the layout declares that exact class for the id; a different widget type
      // fails here with ClassCastException rather than with the NullPointerException below.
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
      ListMoreTextView tvContent = (ListMoreTextView) ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all nineteen checks pass; casting rootView assumes the layout's root
      // element is a LinearLayout.
      return new BbsMainItemBinding((LinearLayout) rootView, headLay, ivComTag, ivHead, ivImgs,
          ivMore, ivRecycler, layCollectCount, layComment, layCommentCount, layLikedCount,
          listComment, tvCity, tvCollectCount, tvCommentCount, tvContent, tvDesc, tvLikedCount,
          tvName, tvTag);
    }
    // getResourceName maps the int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
