/*
 * Binds the item_wait_interview row layout, whose RelativeLayout root holds a ShapeableImageView,
 * two AppCompatTextViews and two plain TextViews. Both inflate overloads produce a fresh tree and
 * pass it to bind, and bind can also be called on an existing root. Each lookup result is cast to
 * its expected widget type, so a view with a matching ID but a different class fails with
 * ClassCastException rather than the missing-view exception.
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

public final class ItemWaitInterviewBinding {
  private final RelativeLayout rootView;

  public final ShapeableImageView itemImg;

  public final AppCompatTextView itemName;

  public final AppCompatTextView itemPos;

  public final TextView itemStatus;

  public final TextView itemTime;

  private ItemWaitInterviewBinding(RelativeLayout rootView, ShapeableImageView itemImg,
      AppCompatTextView itemName, AppCompatTextView itemPos, TextView itemStatus, TextView itemTime) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemPos = itemPos;
    this.itemStatus = itemStatus;
    this.itemTime = itemTime;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemWaitInterviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. When attachToParent is true, the root is appended to
   * parent with addView, and bind then runs on the attached tree.
   */
  public static ItemWaitInterviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wait_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWaitInterviewBinding bind(View rootView) {
    int id;
    // The five required views are checked one after another. The first null breaks out with id
    // still naming it; for example, a missing item_status leaves id as R.id.item_status, and the
    // message carries its resource name.
    missingId: {
      id = R.id.item_img;
      ShapeableImageView itemImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_pos;
      AppCompatTextView itemPos = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPos == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      return new ItemWaitInterviewBinding((RelativeLayout) rootView, itemImg, itemName, itemPos,
          itemStatus, itemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
