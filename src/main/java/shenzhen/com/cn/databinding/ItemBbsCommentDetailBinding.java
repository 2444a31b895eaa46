/*
 * Gives typed access to the comment row of the item_bbs_comment_detail layout: a tag icon, an
 * avatar, a reply container and five text views under a LinearLayout root. inflate builds that
 * layout and hands its root to bind, which resolves each of the eight children by ID and stores
 * them in final fields. The lookup order fixes which ID is reported when more than one is absent.
 * With both iv_head and tv_time missing, the exception names iv_head because the search stops at
 * the first null.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBbsCommentDetailBinding {
  private final LinearLayout rootView;

  public final ImageView ivComTag;

  public final ShapeableImageView ivHead;

  public final LinearLayout replyLay;

  public final AppCompatTextView tvContent;

  public final AppCompatTextView tvDesc;

  public final AppCompatTextView tvLikedCount;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvTime;

  private ItemBbsCommentDetailBinding(LinearLayout rootView, ImageView ivComTag,
      ShapeableImageView ivHead, LinearLayout replyLay,
      AppCompatTextView tvContent, AppCompatTextView tvDesc,
      AppCompatTextView tvLikedCount, AppCompatTextView tvName,
      AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivComTag = ivComTag;
    this.ivHead = ivHead;
    this.replyLay = replyLay;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvLikedCount = tvLikedCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * bind accepts any view whose tree holds all eight IDs, but it casts each match to its field's
   * type and the root to LinearLayout. A view of another class under one of these IDs therefore
   * fails with ClassCastException rather than the missing-view message.
   */
  public static ItemBbsCommentDetailBinding bind(View rootView) {
    int id;
    missingId: {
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

      id = R.id.reply_lay;
      LinearLayout replyLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (replyLay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_liked_count;
      AppCompatTextView tvLikedCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikedCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemBbsCommentDetailBinding((LinearLayout) rootView, ivComTag, ivHead, replyLay,
          tvContent, tvDesc, tvLikedCount, tvName, tvTime);
    }
    // getResourceName turns the last id tried into its full resource name, so the message points
    // at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemBbsCommentDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBbsCommentDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bbs_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
