/*
 * Binds one sys_msg_item row: a title, description, time text and an image, all children of a
 * LinearLayout root. bind finds the four views in a fixed order and throws, naming the first one
 * missing, or else returns a binding holding them as final fields.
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

public final class SysMsgItemBinding {
  private final LinearLayout rootView;

  public final TextView itemDesc;

  public final ImageView itemImg;

  public final TextView itemTime;

  public final TextView itemTitle;

  private SysMsgItemBinding(LinearLayout rootView, TextView itemDesc,
      ImageView itemImg, TextView itemTime, TextView itemTitle) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemImg = itemImg;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static SysMsgItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SysMsgItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sys_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks item_desc, item_img, item_time and item_title in that order. The first one missing ends
   * the block with id still holding its value.
   */
  public static SysMsgItemBinding bind(View rootView) {
    // CHECKSTYLE:OFF
    int id;
    missingId: {
      id = R.id.item_desc;
      TextView itemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      // item_img is also used in suit_pos_item, but findChildViewById searches only under this
      // rootView, so the match is this row's image.
      id = R.id.item_img;
      ImageView itemImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Only reached with all four views found; the root must be a LinearLayout or the cast
      // throws.
      return new SysMsgItemBinding((LinearLayout) rootView, itemDesc, itemImg, itemTime, itemTitle);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
