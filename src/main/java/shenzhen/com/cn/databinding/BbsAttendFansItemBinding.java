/*
 * Wraps an inflated bbs_attend_fans_item view tree, whose root is a RelativeLayout, in an object
 * whose five public final fields hold an image, a shapeable image and three AppCompat text views.
 * inflate builds the tree and passes it to bind, which resolves each child by id in a fixed order
 * and then calls the private constructor, or throws if an id is absent.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class BbsAttendFansItemBinding {
  private final RelativeLayout rootView;

  public final ImageView ivComTag;

  public final ShapeableImageView ivHead;

  public final AppCompatTextView tvAttend;

  public final AppCompatTextView tvDesc;

  public final AppCompatTextView tvName;

  /**
   * Called only from bind with views that were all found, so no field of a returned instance is
   * null.
   */
  private BbsAttendFansItemBinding(RelativeLayout rootView, ImageView ivComTag,
      ShapeableImageView ivHead, AppCompatTextView tvAttend, AppCompatTextView tvDesc,
      AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivComTag = ivComTag;
    this.ivHead = ivHead;
    this.tvAttend = tvAttend;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Typed as RelativeLayout, matching the cast in bind; getRoot returns this same object as a
   * View.
   */
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static BbsAttendFansItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BbsAttendFansItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment stays off during inflation so root is the inflated view itself; it is added to
    // parent only when attachToParent is true, and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.bbs_attend_fans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * root must be a RelativeLayout, or the cast at the return throws ClassCastException after all
   * five lookups have passed.
   */
  public static BbsAttendFansItemBinding bind(View root) {
    int id;
    missingId: {
      id = R.id.iv_com_tag;
      ImageView ivComTag = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivComTag == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The view under iv_head must be a ShapeableImageView; a plain ImageView there throws
      // ClassCastException rather than the missing-view error.
      ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_attend;
      AppCompatTextView tvAttend = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (tvAttend == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new BbsAttendFansItemBinding((RelativeLayout) root, ivComTag, ivHead, tvAttend, tvDesc,
          tvName);
    }
    // For example, if tv_desc is absent the first three lookups pass, id is left at tv_desc, and
    // the message ends with its full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
