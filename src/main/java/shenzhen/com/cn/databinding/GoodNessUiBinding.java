/*
 * Wraps the good_ness_ui layout, whose LinearLayout root holds four required views: close,
 * etContent, save and tvNum. inflate builds the tree with attachToRoot false, optionally adds it
 * to parent by hand, then calls bind. bind resolves each id in that order and either returns a
 * fully populated binding or throws for the first id it cannot find.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class GoodNessUiBinding {
  private final LinearLayout rootView;

  public final ImageView close;

  public final EditText etContent;

  public final TextView save;

  public final TextView tvNum;

  private GoodNessUiBinding(LinearLayout rootView, ImageView close,
      EditText etContent, TextView save, TextView tvNum) {
    this.rootView = rootView;
    this.close = close;
    this.etContent = etContent;
    this.save = save;
    this.tvNum = tvNum;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static GoodNessUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since addView is called on it
   * directly.
   */
  public static GoodNessUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.good_ness_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoodNessUiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new GoodNessUiBinding((LinearLayout) rootView, close, etContent, save, tvNum);
    }
    // Only a break from the block above reaches here, with id still holding the lookup that
    // returned null. For example, it holds R.id.save when close and et_content exist but save does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
