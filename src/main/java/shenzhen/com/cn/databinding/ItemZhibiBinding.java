/*
 * Binds the item_zhibi layout, a RelativeLayout with three required TextViews, and gives callers
 * typed access to them. inflate produces the tree and defers to bind, which looks up item_yulan,
 * text_item_1 and text_item_2 in order. If one is missing, bind throws and names the first missing
 * ID instead of returning a partial binding.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemZhibiBinding {
  private final RelativeLayout rootView;

  public final TextView itemYulan;

  public final TextView textItem1;

  public final TextView textItem2;

  private ItemZhibiBinding(RelativeLayout rootView, TextView itemYulan, TextView textItem1,
      TextView textItem2) {
    this.rootView = rootView;
    this.itemYulan = itemYulan;
    this.textItem1 = textItem1;
    this.textItem2 = textItem2;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemZhibiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation unless attachToParent is true, in which
   * case it must be non-null for the addView call.
   */
  public static ItemZhibiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zhibi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemZhibiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_yulan;
      TextView itemYulan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemYulan == null) {
        break missingId;
      }

      id = R.id.text_item_1;
      TextView textItem1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textItem1 == null) {
        break missingId;
      }

      id = R.id.text_item_2;
      TextView textItem2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textItem2 == null) {
        break missingId;
      }

      return new ItemZhibiBinding((RelativeLayout) rootView, itemYulan, textItem1, textItem2);
    }
    // The message is built from the ID left in id. For example, a missing text_item_2 yields the
    // prefix followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
