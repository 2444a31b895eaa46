/*
 * Gives typed access to a LinearLayout-rooted layout that contains a single TextView,
 * textLeftTitle. Callers either inflate a fresh tree or bind an existing one, and both paths end
 * in bind. The result keeps final references, so later access needs no lookup.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class PartTagBinding {
  private final LinearLayout rootView;

  public final TextView textLeftTitle;

  private PartTagBinding(LinearLayout rootView, TextView textLeftTitle) {
    this.rootView = rootView;
    this.textLeftTitle = textLeftTitle;
  }

  public static PartTagBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text_left_title;
      TextView textLeftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLeftTitle == null) {
        break missingId;
      }

      return new PartTagBinding((LinearLayout) rootView, textLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PartTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootLayout();
  }

  public static PartTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would then return parent rather
    // than the layout's root, and bind needs that root. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.part_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }
}
