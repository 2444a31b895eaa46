/*
 * Gives typed access to the tv_txt text view inside the LinearLayout root of the item_bbs_tag
 * layout. inflate builds the layout and passes its root to bind, which finds tv_txt by ID and
 * returns the binding, or throws naming tv_txt if it is absent.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBbsTagBinding {
  private final LinearLayout rootView;

  public final TextView tvTxt;

  private ItemBbsTagBinding(LinearLayout rootView, TextView tvTxt) {
    this.rootView = rootView;
    this.tvTxt = tvTxt;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBbsTagBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_txt;
      TextView tvTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if the tree handed to bind
      // has a root of another type.
      return new ItemBbsTagBinding((LinearLayout) rootView, tvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemBbsTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBbsTagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bbs_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
