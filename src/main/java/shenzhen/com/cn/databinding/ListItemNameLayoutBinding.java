/*
 * Binds the list_item_name_layout row: its root LinearLayout doubles as the content field, and a
 * CircleImageView and a TextView are found below it. inflate builds the tree and hands it to bind,
 * which finds both children and throws, naming the first absent id, if either is missing.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class ListItemNameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CircleImageView leftImg;

  @NonNull
  public final TextView leftText;

  private ListItemNameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull CircleImageView leftImg, @NonNull TextView leftText) {
    this.rootView = rootView;
    this.content = content;
    this.leftImg = leftImg;
    this.leftText = leftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row's own root is returned; parent, when given, only shapes
    // its layout parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root itself, cast rather than searched, because findChildViewById only
      // looks below the root; content and getRoot() therefore return one object. A root that is
      // not a LinearLayout fails here with ClassCastException before any id is checked.
      LinearLayout content = (LinearLayout) rootView;

      // left_img is checked before left_text, so if both are absent the message names left_img.
      id = R.id.left_img;
      CircleImageView leftImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object already held
      // in content.
      return new ListItemNameLayoutBinding((LinearLayout) rootView, content, leftImg, leftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
