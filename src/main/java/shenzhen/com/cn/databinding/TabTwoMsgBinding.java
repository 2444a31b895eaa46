/*
 * Binds the tab_two_msg layout: a RelativeLayout root with five required children, plus the root
 * itself exposed again as msgView. inflate loads the layout and hands the root to bind, which
 * checks each id in field order. bind returns a binding only when every one of them is present.
 * The first absent id ends the search and is reported in a NullPointerException.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class TabTwoMsgBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final CircleImageView itemUserImg;

  @NonNull
  public final TextView itemUserName;

  /**
   * Same object as the root returned by getRoot, not a separately found child.
   */
  @NonNull
  public final RelativeLayout msgView;

  @NonNull
  public final TextView sysMsgNumber;

  private TabTwoMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemDesc,
      @NonNull TextView itemTime, @NonNull CircleImageView itemUserImg,
      @NonNull TextView itemUserName, @NonNull RelativeLayout msgView,
      @NonNull TextView sysMsgNumber) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemTime = itemTime;
    this.itemUserImg = itemUserImg;
    this.itemUserName = itemUserName;
    this.msgView = msgView;
    this.sysMsgNumber = sysMsgNumber;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTwoMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTwoMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // the inflater still returns the root rather than the parent.
    View root = inflater.inflate(R.layout.tab_two_msg, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTwoMsgBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource id.
    int id;
    missingId: {
      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_user_img;
      CircleImageView itemUserImg = ViewBindings.findChildViewById(rootView, id);
      if (itemUserImg == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      // msgView is the root cast directly, so it has no id check; a root that is not a
      // RelativeLayout throws ClassCastException here, after the four lookups above succeed.
      RelativeLayout msgView = (RelativeLayout) rootView;

      id = R.id.sys_msg_number;
      TextView sysMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (sysMsgNumber == null) {
        break missingId;
      }

      return new TabTwoMsgBinding((RelativeLayout) rootView, itemDesc, itemTime, itemUserImg,
          itemUserName, msgView, sysMsgNumber);
    }
    // id holds whichever lookup broke out; for example, a layout lacking sys_msg_number reaches
    // here with id equal to R.id.sys_msg_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
