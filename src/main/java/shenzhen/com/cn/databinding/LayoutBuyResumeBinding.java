/*
 * Binds the layout_buy_resume tree to typed fields for an image, a list, three text views, a plain
 * view and the root, which is also held as rlResume. inflate builds the tree and hands it to bind,
 * and bind can also be called on its own. Each id is resolved in a fixed order, and the first
 * absent one aborts the bind with a NullPointerException naming it.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBuyResumeBinding {
  private final RelativeLayout rootView;

  public final ImageView imgNewResume;

  public final ListView listResume;

  public final RelativeLayout rlResume;

  public final TextView tvBuyResume;

  public final TextView txt1;

  public final TextView txt2;

  public final View view0;

  /**
   * Private: the only way to obtain an instance is through bind, which verifies every child first.
   */
  private LayoutBuyResumeBinding(RelativeLayout rootView, ImageView imgNewResume,
      ListView listResume, RelativeLayout rlResume, TextView tvBuyResume, TextView txt1,
      TextView txt2, View view0) {
    this.rootView = rootView;
    this.imgNewResume = imgNewResume;
    this.listResume = listResume;
    this.rlResume = rlResume;
    this.tvBuyResume = tvBuyResume;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.view0 = view0;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutBuyResumeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBuyResumeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated against the parent for layout params but never attached by the inflater. Attachment
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_buy_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBuyResumeBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_new_resume;
      ImageView imgNewResume = ViewBindings.findChildViewById(rootView, id);
      if (imgNewResume == null) {
        break missingId;
      }

      id = R.id.list_resume;
      ListView listResume = ViewBindings.findChildViewById(rootView, id);
      if (listResume == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so rlResume and getRoot return the same view.
      // The cast fails with ClassCastException if the root is some other type, after the first two
      // lookups.
      RelativeLayout rlResume = (RelativeLayout) rootView;

      id = R.id.tv_buy_resume;
      TextView tvBuyResume = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyResume == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.view_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      return new LayoutBuyResumeBinding((RelativeLayout) rootView, imgNewResume, listResume,
          rlResume, tvBuyResume, txt1, txt2, view0);
    }
    // Reached only through a break, when id holds the first missing view. With txt1 and view_0
    // both missing, txt1 is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
