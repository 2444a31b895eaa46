/*
 * Binds the item_vip_item layout. bind looks up a description TextView and an image by ID, then
 * exposes the LinearLayout root twice, through getRoot and as itemBg. inflate only builds the tree
 * and delegates to bind, so a tree missing either child never yields a binding.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemVipItemBinding {
  private final LinearLayout rootView;

  public final TextView itemAuthDesc;

  public final ImageView itemAuthImg;

  public final LinearLayout itemBg;

  private ItemVipItemBinding(LinearLayout rootView, TextView itemAuthDesc, ImageView itemAuthImg,
      LinearLayout itemBg) {
    this.rootView = rootView;
    this.itemAuthDesc = itemAuthDesc;
    this.itemAuthImg = itemAuthImg;
    this.itemBg = itemBg;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVipItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added to it after
   * inflation rather than by the inflater.
   */
  public static ItemVipItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVipItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_auth_desc;
      TextView itemAuthDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAuthDesc == null) {
        break missingId;
      }

      id = R.id.item_auth_img;
      ImageView itemAuthImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemAuthImg == null) {
        break missingId;
      }

      // The root layout doubles as the item background
      LinearLayout itemBg = (LinearLayout) rootView;

      // itemBg needs no lookup, so it cannot trigger the missing-view exception. Only
      // item_auth_desc and item_auth_img can reach the throw below.
      return new ItemVipItemBinding((LinearLayout) rootView, itemAuthDesc, itemAuthImg, itemBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
