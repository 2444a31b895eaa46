/*
 * Gives typed access to the single RoundImageView of the item_bbs_img layout, whose root is a
 * SquareFrameLayout. inflate builds the layout and passes its root to bind, which finds the image
 * by ID and returns the binding or throws naming the missing ID.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.RoundImageView;
import zhipin.com.cn.view.SquareFrameLayout;

public final class ItemBbsImgBinding {
  private final SquareFrameLayout rootView;

  public final RoundImageView imageview;

  private ItemBbsImgBinding(SquareFrameLayout rootView,
      RoundImageView imageview) {
    this.rootView = rootView;
    this.imageview = imageview;
  }

  public SquareFrameLayout getRoot() {
    return rootView;
  }

  public static ItemBbsImgBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageview;
      RoundImageView imageview = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // Both the child and the root are cast to these custom view classes, so a plain ImageView or
      // FrameLayout in those places would throw ClassCastException.
      return new ItemBbsImgBinding((SquareFrameLayout) rootView, imageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemBbsImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBbsImgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bbs_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
