/*
 * Gives typed access to the content and name text views of the item_bbs_comment_main layout,
 * rooted in a LinearLayout. inflate builds that layout and passes its root to bind. bind finds
 * tv_content and then tv_name by ID and returns a binding, or throws naming the first of the two
 * not found.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBbsCommentMainBinding {
  private final LinearLayout rootView;

  public final TextView tvContent;

  public final TextView tvName;

  private ItemBbsCommentMainBinding(LinearLayout rootView, TextView tvContent,
      TextView tvName) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBbsCommentMainBinding bind(View rootView) {
    int id;
    // Because tv_content is checked first, a tree missing both IDs produces a message naming
    // tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBbsCommentMainBinding((LinearLayout) rootView, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemBbsCommentMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBbsCommentMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_bbs_comment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
