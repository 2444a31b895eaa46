/*
 * Gives typed access to the views of the user_new_item layout, whose root is a RelativeLayout.
 * inflate builds the tree and bind finds fourteen children by id, stopping with an exception that
 * names the first id it cannot find. The root is also exposed as the public field lay, in addition
 * to getRoot. On success, each field holds a non-null view and the instance never changes.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

import zhipin.com.cn.view.AutoNewLineLayout;
import zhipin.com.cn.view.CircleImageView;

public final class UserNewItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView degreeTxt;

  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final TextView itemCity;

  @NonNull
  public final CircleImageView itemImg;

  @NonNull
  public final TextView itemLocation;

  @NonNull
  public final AutoNewLineLayout itemPosName;

  @NonNull
  public final TextView itemSalary;

  @NonNull
  public final AppCompatTextView itemUserName;

  @NonNull
  public final ImageView itemUserSex;

  @NonNull
  public final TextView itemWorkYear;

  /**
   * lay is the same object as rootView. bind takes it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout lay;

  /**
   * Declared as plain View, so any view class with id line1 is accepted; line2 works the same way.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView tvBrisk;

  private UserNewItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView degreeTxt,
      @NonNull TextView describe, @NonNull ImageView imgHot, @NonNull TextView itemCity,
      @NonNull CircleImageView itemImg, @NonNull TextView itemLocation,
      @NonNull AutoNewLineLayout itemPosName, @NonNull TextView itemSalary,
      @NonNull AppCompatTextView itemUserName, @NonNull ImageView itemUserSex,
      @NonNull TextView itemWorkYear, @NonNull RelativeLayout lay, @NonNull View line1,
      @NonNull View line2, @NonNull AppCompatTextView tvBrisk) {
    this.rootView = rootView;
    this.degreeTxt = degreeTxt;
    this.describe = describe;
    this.imgHot = imgHot;
    this.itemCity = itemCity;
    this.itemImg = itemImg;
    this.itemLocation = itemLocation;
    this.itemPosName = itemPosName;
    this.itemSalary = itemSalary;
    this.itemUserName = itemUserName;
    this.itemUserSex = itemUserSex;
    this.itemWorkYear = itemWorkYear;
    this.lay = lay;
    this.line1 = line1;
    this.line2 = line2;
    this.tvBrisk = tvBrisk;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching happens in the
    // next step, and it throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.user_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.degree_txt;
      TextView degreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (degreeTxt == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.img_hot;
      ImageView imgHot = ViewBindings.findChildViewById(rootView, id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.item_city;
      TextView itemCity = ViewBindings.findChildViewById(rootView, id);
      if (itemCity == null) {
        break missingId;
      }

      id = R.id.item_img;
      // CircleImageView and AutoNewLineLayout below both come from zhipin.com.cn.view. A view of
      // another class under item_img makes this assignment throw ClassCastException.
      CircleImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_location;
      TextView itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.item_pos_name;
      AutoNewLineLayout itemPosName = ViewBindings.findChildViewById(rootView, id);
      if (itemPosName == null) {
        break missingId;
      }

      id = R.id.item_salary;
      TextView itemSalary = ViewBindings.findChildViewById(rootView, id);
      if (itemSalary == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      AppCompatTextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.item_user_sex;
      ImageView itemUserSex = ViewBindings.findChildViewById(rootView, id);
      if (itemUserSex == null) {
        break missingId;
      }

      id = R.id.item_work_year;
      TextView itemWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkYear == null) {
        break missingId;
      }

      // This cast runs before the line1, line2 and tv_brisk lookups. If the root is not a
      // RelativeLayout, ClassCastException is thrown here even when a later view is also missing,
      // so that missing view is never reported.
      RelativeLayout lay = (RelativeLayout) rootView;

      id = R.id.line1;
      // Because the declared type is View, this lookup can fail only when no view with id line1
      // exists.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_brisk;
      AppCompatTextView tvBrisk = ViewBindings.findChildViewById(rootView, id);
      if (tvBrisk == null) {
        break missingId;
      }

      // rootView is cast a second time for the root argument. It is the same object already stored
      // in lay, so the root and lay fields end up equal.
      return new UserNewItemBinding((RelativeLayout) rootView, degreeTxt, describe, imgHot,
          itemCity, itemImg, itemLocation, itemPosName, itemSalary, itemUserName, itemUserSex,
          itemWorkYear, lay, line1, line2, tvBrisk);
    }
    // id holds whichever lookup broke out of the block. For example, with tv_brisk missing, the
    // message ends with id/tv_brisk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
