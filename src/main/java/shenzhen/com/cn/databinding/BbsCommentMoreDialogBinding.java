/*
 * Wraps the bbs_comment_more_dialog layout, rooted in a LinearLayout, and holds thirteen of its
 * child views. One of them is a HintLayout from the zhipin.com.cn.view package. As in the other
 * bindings, inflate produces the tree and bind resolves every required id before the private
 * constructor runs. A single missing view stops binding with a NullPointerException that names
 * that view's resource.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.HintLayout;

/**
 * Each instance ties one inflated dialog tree to its thirteen views; instances come only from
 * bind.
 */
public final class BbsCommentMoreDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as HintLayout, so bind's cast needs the layout to declare that class, or a subclass of
   * it, under the hint id.
   */
  @NonNull
  public final HintLayout hint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivComTag;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Text fields mix AppCompatTextView and plain TextView, matching the casts in bind; tvCount and
   * tvPub are plain TextView. Changing a widget class in the layout means changing the field type
   * here too.
   */
  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvLikedCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Assigns the fields in bind's lookup order and checks nothing, relying on bind to pass only
   * views it found.
   */
  private BbsCommentMoreDialogBinding(@NonNull LinearLayout rootView, @NonNull HintLayout hint,
      @NonNull ImageView ivClose, @NonNull ImageView ivComTag,
      @NonNull ShapeableImageView ivHead, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvCount, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvLikedCount, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvPub, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.hint = hint;
    this.ivClose = ivClose;
    this.ivComTag = ivComTag;
    this.ivHead = ivHead;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvLikedCount = tvLikedCount;
    this.tvName = tvName;
    this.tvPub = tvPub;
    this.tvTime = tvTime;
  }

  /**
   * Returns the LinearLayout that bind cast and stored, the ancestor of every other field's view.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsCommentMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs the root's layout params. Attachment is done separately by addView
   * when attachToParent is true, so a null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static BbsCommentMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_comment_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. A view present under the right id but of a different
   * class fails its cast with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static BbsCommentMoreDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Every null check breaks out of this labelled block, skipping the return; id is assigned
    // before each lookup, so after a break it names the view that was not found.
    missingId: {
      // Checked first, so if hint and tv_time were both missing, the message would name only hint.
      id = R.id.hint;
      HintLayout hint = (HintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_pub;
      TextView tvPub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPub == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast of the root to
      // LinearLayout happens here, after the children are confirmed.
      return new BbsCommentMoreDialogBinding((LinearLayout) rootView, hint, ivClose, ivComTag,
          ivHead, recycleview, refreshLayout, tvContent, tvCount, tvDesc, tvLikedCount, tvName,
          tvPub, tvTime);
    }
    // Converts the id that failed into its resource name so the error identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised here rather than later, so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
