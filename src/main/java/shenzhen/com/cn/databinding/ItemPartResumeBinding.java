/*
 * Holds direct references to the fifteen child views of the item_part_resume layout together with
 * its LinearLayout root, including one photo view of type CircleImageView. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves every child by id in a fixed order
 * and builds the object only if each one is present. The first absent id aborts the lookup with a
 * NullPointerException naming that resource, so a constructed binding never has a null field.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class ItemPartResumeBinding {
  /**
   * Private and returned by getRoot; its LinearLayout type is why bind casts the incoming root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSex;

  /**
   * Typed as CircleImageView, so the view with id img_user_photo must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgUserPhoto;

  @NonNull
  public final TextView itemBrisk;

  @NonNull
  public final TextView itemPosName;

  @NonNull
  public final TextView itemPosSalary;

  /**
   * Held as a plain View, so bind accepts any widget type under R.id.line without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSalary;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvItemAge;

  @NonNull
  public final TextView tvItemCity;

  @NonNull
  public final TextView tvItemDegree;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvSalaryType;

  @NonNull
  public final TextView tvWorkDateType;

  @NonNull
  public final LinearLayout view;

  private ItemPartResumeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSex,
      @NonNull CircleImageView imgUserPhoto, @NonNull TextView itemBrisk,
      @NonNull TextView itemPosName, @NonNull TextView itemPosSalary, @NonNull View line,
      @NonNull LinearLayout llSalary, @NonNull TextView tvDistance, @NonNull TextView tvItemAge,
      @NonNull TextView tvItemCity, @NonNull TextView tvItemDegree, @NonNull TextView tvItemName,
      @NonNull TextView tvSalaryType, @NonNull TextView tvWorkDateType,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.imgSex = imgSex;
    this.imgUserPhoto = imgUserPhoto;
    this.itemBrisk = itemBrisk;
    this.itemPosName = itemPosName;
    this.itemPosSalary = itemPosSalary;
    this.line = line;
    this.llSalary = llSalary;
    this.tvDistance = tvDistance;
    this.tvItemAge = tvItemAge;
    this.tvItemCity = tvItemCity;
    this.tvItemDegree = tvItemDegree;
    this.tvItemName = tvItemName;
    this.tvSalaryType = tvSalaryType;
    this.tvWorkDateType = tvWorkDateType;
    this.view = view;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds no layout params for the root from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so layout params come from it while the view stays
    // detached until the check below.
    View root = inflater.inflate(R.layout.item_part_resume, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartResumeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of these lookups is the order of failure reporting: if img_sex is found but both
      // img_user_photo and tv_item_name are missing, only img_user_photo is named and later ids
      // are not examined.
      id = R.id.img_sex;
      ImageView imgSex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.img_user_photo;
      // Throws ClassCastException instead of the missing-view error if a view under this id is not
      // a CircleImageView.
      CircleImageView imgUserPhoto = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.item_brisk;
      TextView itemBrisk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBrisk == null) {
        break missingId;
      }

      id = R.id.item_pos_name;
      TextView itemPosName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPosName == null) {
        break missingId;
      }

      id = R.id.item_pos_salary;
      TextView itemPosSalary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPosSalary == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast, matching the plain View field type.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_salary;
      LinearLayout llSalary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSalary == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_item_age;
      TextView tvItemAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemAge == null) {
        break missingId;
      }

      id = R.id.tv_item_city;
      TextView tvItemCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemCity == null) {
        break missingId;
      }

      id = R.id.tv_item_degree;
      TextView tvItemDegree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemDegree == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_salary_type;
      TextView tvSalaryType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryType == null) {
        break missingId;
      }

      id = R.id.tv_work_date_type;
      TextView tvWorkDateType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDateType == null) {
        break missingId;
      }

      id = R.id.view;
      // Last lookup; a failure here still reports view even though all fourteen earlier children
      // were found.
      LinearLayout view = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ItemPartResumeBinding((LinearLayout) rootView, imgSex, imgUserPhoto, itemBrisk,
          itemPosName, itemPosSalary, line, llSalary, tvDistance, tvItemAge, tvItemCity,
          tvItemDegree, tvItemName, tvSalaryType, tvWorkDateType, view);
    }
    // id holds the id of the failed lookup, so the message reads, for example, "Missing required
    // view with ID: package:id/img_user_photo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
