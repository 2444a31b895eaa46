/*
 * Gives typed access to the reply row of the item_bbs_comment_detail_reply layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes its root to bind, which looks up six
 * children by ID in a fixed order. bind stops at the first one absent and otherwise wraps them all
 * in this holder of final fields. tvCount is typed as a plain TextView while the other five text
 * fields are AppCompatTextView, so AppCompat-specific calls are available on those five but not on
 * tvCount.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBbsCommentDetailReplyBinding {
  private final RelativeLayout rootView;

  public final ShapeableImageView ivHead;

  public final AppCompatTextView tvContent;

  public final TextView tvCount;

  public final AppCompatTextView tvLikedCount;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvTime;

  private ItemBbsCommentDetailReplyBinding(RelativeLayout rootView,
      ShapeableImageView ivHead, AppCompatTextView tvContent,
      TextView tvCount, AppCompatTextView tvLikedCount,
      AppCompatTextView tvName, AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvLikedCount = tvLikedCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup must succeed before the next runs. If iv_head resolves but tv_content does not, id
   * is left at R.id.tv_content and the method throws naming it without trying the remaining four.
   */
  public static ItemBbsCommentDetailReplyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head;
      ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      // The root is cast to RelativeLayout, so binding a tree whose root is another layout type
      // throws ClassCastException even when all six children are present.
      return new ItemBbsCommentDetailReplyBinding((RelativeLayout) rootView, ivHead, tvContent,
          tvCount, tvLikedCount, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemBbsCommentDetailReplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBbsCommentDetailReplyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws a NullPointerException,
    // since this inflate call never attaches the root itself.
    View root = inflater.inflate(R.layout.item_bbs_comment_detail_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
