/*
 * Wraps one layout resource, exposing a title text view and two more text views from a
 * LinearLayout root. inflate builds the tree and defers to bind. bind resolves the three children
 * by ID in field order and throws a NullPointerException naming the first one absent.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ShowWechatLayoutBinding {
  private final LinearLayout rootView;

  public final TextView tvTitle;

  public final TextView wechatContent;

  public final TextView wechatCopy;

  private ShowWechatLayoutBinding(LinearLayout rootView, TextView tvTitle,
      TextView wechatContent, TextView wechatCopy) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.wechatContent = wechatContent;
    this.wechatCopy = wechatCopy;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShowWechatLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShowWechatLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.show_wechat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShowWechatLayoutBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookups follow field order. If tvTitle is present and the second child is absent, id
    // holds the second child's ID when the break reaches the throw.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wechat_content;
      TextView wechatContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wechatContent == null) {
        break missingId;
      }

      id = R.id.wechat_copy;
      TextView wechatCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wechatCopy == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views. The root must be a
      // LinearLayout for the cast to succeed.
      return new ShowWechatLayoutBinding((LinearLayout) rootView, tvTitle, wechatContent,
          wechatCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
