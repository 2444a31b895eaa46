/*
 * Binds the item_vip_new layout, a LinearLayout holding three TextViews, so callers can set text
 * through fields. inflate creates the tree and calls bind, which finds tv_desc, tv_desc0 and
 * tv_titile in that order and returns a binding only when all three exist.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemVipNewBinding {
  private final LinearLayout rootView;

  public final TextView tvDesc;

  public final TextView tvDesc0;

  public final TextView tvTitile;

  private ItemVipNewBinding(LinearLayout rootView, TextView tvDesc, TextView tvDesc0,
      TextView tvTitile) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvDesc0 = tvDesc0;
    this.tvTitile = tvTitile;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVipNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVipNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any View can be passed, but it must be a LinearLayout whose descendants carry the three IDs.
   * The ID reported on failure is the first one absent; for example, a root lacking only tv_titile
   * reports R.id.tv_titile.
   */
  public static ItemVipNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc0;
      TextView tvDesc0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc0 == null) {
        break missingId;
      }

      id = R.id.tv_titile;
      TextView tvTitile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      return new ItemVipNewBinding((LinearLayout) rootView, tvDesc, tvDesc0, tvTitile);
    }
    // The name is resolved only on failure, so the resource-name lookup costs nothing on the
    // normal path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
