/*
 * Binds a row layout rooted at a RelativeLayout, exposing a CircleImageView and four TextViews as
 * typed fields. bind resolves all five children or throws, naming the first absent one. The
 * inflate overloads create the tree and pass it to bind. Because the root here is a
 * RelativeLayout, getRootLayout returns that type rather than LinearLayout.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class PersonItemBinding {
  private final RelativeLayout rootView;

  public final TextView itemDesc;

  public final TextView itemTime;

  public final CircleImageView itemUserImg;

  public final TextView itemUserName;

  public final TextView unreadMsgNumber;

  private PersonItemBinding(RelativeLayout rootView, TextView itemDesc, TextView itemTime,
      CircleImageView itemUserImg, TextView itemUserName, TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemTime = itemTime;
    this.itemUserImg = itemUserImg;
    this.itemUserName = itemUserName;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  /**
   * A null from findChildViewById breaks to the throw with id still set to the failing lookup. For
   * instance, a layout lacking unread_msg_number passes four lookups and then reports that name.
   */
  public static PersonItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_desc;
      TextView itemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_user_img;
      CircleImageView itemUserImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemUserImg == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so binding a view whose root is another ViewGroup
      // fails with ClassCastException, even after all children were found.
      return new PersonItemBinding((RelativeLayout) rootView, itemDesc, itemTime, itemUserImg,
          itemUserName, unreadMsgNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Uses no parent, so the returned root is detached and gets no parent-derived layout params.
   */
  public static PersonItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootLayout();
  }

  public static PersonItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }
}
