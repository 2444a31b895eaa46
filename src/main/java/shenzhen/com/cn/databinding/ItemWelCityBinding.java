/*
 * Binds the item_wel_city layout: a RelativeLayout root with a check ImageView and a title
 * TextView. inflate builds the tree and delegates to bind, which requires both children and
 * throws, naming the first missing one.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemWelCityBinding {
  private final RelativeLayout rootView;

  public final ImageView ivCheck;

  public final TextView textLeftTitle;

  private ItemWelCityBinding(RelativeLayout rootView, ImageView ivCheck, TextView textLeftTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.textLeftTitle = textLeftTitle;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemWelCityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWelCityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only lets the inflater read the parent's layout
    // params. A null parent leaves them unset.
    View root = inflater.inflate(R.layout.item_wel_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWelCityBinding bind(View rootView) {
    int id;
    // iv_check is looked up before text_left_title, so when both are absent the exception names
    // iv_check. A returned binding holds non-null references to both.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.text_left_title;
      TextView textLeftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLeftTitle == null) {
        break missingId;
      }

      return new ItemWelCityBinding((RelativeLayout) rootView, ivCheck, textLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
