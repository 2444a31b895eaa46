/*
 * Wraps one inflated system_resume_list_item layout and exposes its views as final fields, so
 * callers reach them without repeated lookups. Both inflate overloads load the layout and hand its
 * root to bind. bind looks up eighteen child ids in a fixed order and builds the binding only when
 * all of them are found. Otherwise it throws a NullPointerException naming the first id that is
 * absent. The root must be a RelativeLayout, and the lay field holds that same root object.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutoNewLineLayout;
import zhipin.com.cn.view.CircleImageView;

public final class SystemResumeListItemBinding {
  /**
   * Held privately and returned by getRoot; it is the same object that bind also stores in lay.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dashLine2;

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
   * Not a separate child: bind fills this with the root view itself, so lay and getRoot() are the
   * same object for every instance.
   */
  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView tvBrisk;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvPosName;

  @NonNull
  public final LinearLayout view;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores the references.
   */
  private SystemResumeListItemBinding(@NonNull RelativeLayout rootView, @NonNull View dashLine2,
      @NonNull TextView degreeTxt, @NonNull TextView describe, @NonNull ImageView imgHot,
      @NonNull TextView itemCity, @NonNull CircleImageView itemImg, @NonNull TextView itemLocation,
      @NonNull AutoNewLineLayout itemPosName, @NonNull TextView itemSalary,
      @NonNull AppCompatTextView itemUserName, @NonNull ImageView itemUserSex,
      @NonNull TextView itemWorkYear, @NonNull RelativeLayout lay, @NonNull View line1,
      @NonNull View line2, @NonNull AppCompatTextView tvBrisk, @NonNull TextView tvItemTime,
      @NonNull TextView tvPosName, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.dashLine2 = dashLine2;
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
    this.tvItemTime = tvItemTime;
    this.tvPosName = tvPosName;
    this.view = view;
  }

  /**
   * Returns the top RelativeLayout, the view to place on screen or add to a parent; every child
   * field sits beneath it.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is never attached.
   */
  @NonNull
  public static SystemResumeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemResumeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the root itself; the parent is still
    // passed so the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.system_resume_list_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree that is already inflated, from inflate or from any caller holding such a
   * root; the id variable always holds the id being checked, so after a break it names the lookup
   * that failed.
   */
  @NonNull
  public static SystemResumeListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource id.
    int id;
    missingId: {
      id = R.id.dash_line2;
      // findChildViewById searches the views beneath rootView, and a null result means no view
      // with this id is there.
      View dashLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dashLine2 == null) {
        break missingId;
      }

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

      // lay is the root itself, taken by a cast with no lookup; a root that is not a
      // RelativeLayout throws ClassCastException here, but only after the twelve checks above have
      // passed.
      RelativeLayout lay = (RelativeLayout) rootView;

      id = R.id.line1;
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

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_pos_name;
      TextView tvPosName = ViewBindings.findChildViewById(rootView, id);
      if (tvPosName == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast again for the private
      // rootView field.
      return new SystemResumeListItemBinding((RelativeLayout) rootView, dashLine2, degreeTxt,
          describe, imgHot, itemCity, itemImg, itemLocation, itemPosName, itemSalary, itemUserName,
          itemUserSex, itemWorkYear, lay, line1, line2, tvBrisk, tvItemTime, tvPosName, view);
    }
    // Example: if tv_pos_name is absent, id still holds R.id.tv_pos_name and the message ends with
    // its full name in package:id/tv_pos_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
