/*
 * Binds item_skeleton_pos, whose RelativeLayout root is also exposed as chatPos, along with twelve
 * views found beneath it. bind takes chatPos straight from the root by cast. It then looks up the
 * remaining views in order and throws an exception naming the first missing id. The two inflate
 * overloads only differ in whether the root goes into a parent, and both end in bind.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSkeletonPosBinding implements ViewBinding {
  /**
   * rootView and chatPos point to the same RelativeLayout, and getRoot returns this field.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout chatPos;

  public final ImageView checkImg;

  public final TextView dateDiffVal;

  public final TextView itemComName;

  public final ShapeableImageView itemImg;

  public final TextView itemPosCity;

  public final TextView itemPosDegree;

  public final AppCompatTextView itemPosName;

  public final AppCompatTextView itemSalary;

  public final TextView itemUserName;

  public final TextView itemWorkYear;

  /**
   * line is typed as a plain View, so any view class under that id is accepted.
   */
  public final View line;

  public final LinearLayout view;

  private ItemSkeletonPosBinding(RelativeLayout rootView, RelativeLayout chatPos,
      ImageView checkImg, TextView dateDiffVal, TextView itemComName, ShapeableImageView itemImg,
      TextView itemPosCity, TextView itemPosDegree, AppCompatTextView itemPosName,
      AppCompatTextView itemSalary, TextView itemUserName, TextView itemWorkYear, View line,
      LinearLayout view) {
    this.rootView = rootView;
    this.chatPos = chatPos;
    this.checkImg = checkImg;
    this.dateDiffVal = dateDiffVal;
    this.itemComName = itemComName;
    this.itemImg = itemImg;
    this.itemPosCity = itemPosCity;
    this.itemPosDegree = itemPosDegree;
    this.itemPosName = itemPosName;
    this.itemSalary = itemSalary;
    this.itemUserName = itemUserName;
    this.itemWorkYear = itemWorkYear;
    this.line = line;
    this.view = view;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemSkeletonPosBinding inflate(LayoutInflater inflater) {
    // No parent is given, so layout params from a container are not applied and the caller
    // attaches the root.
    return inflate(inflater, null, false);
  }

  public static ItemSkeletonPosBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Adding to parent after inflating means bind gets the item_skeleton_pos root, not parent,
    // even when attachToParent is true. parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_skeleton_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSkeletonPosBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // chatPos needs no lookup or null check because it is the root itself. A root that is not a
      // RelativeLayout fails this cast with a ClassCastException first.
      RelativeLayout chatPos = (RelativeLayout) rootView;

      // From here each id is stored before its lookup. For example, if check_img is absent, the
      // break leaves id at R.id.check_img, and the exception names check_img.
      id = R.id.check_img;
      ImageView checkImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.dateDiffVal;
      TextView dateDiffVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateDiffVal == null) {
        break missingId;
      }

      id = R.id.item_com_name;
      TextView itemComName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemComName == null) {
        break missingId;
      }

      id = R.id.item_img;
      ShapeableImageView itemImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_pos_city;
      TextView itemPosCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPosCity == null) {
        break missingId;
      }

      id = R.id.item_pos_degree;
      TextView itemPosDegree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPosDegree == null) {
        break missingId;
      }

      id = R.id.item_pos_name;
      AppCompatTextView itemPosName =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPosName == null) {
        break missingId;
      }

      id = R.id.item_salary;
      AppCompatTextView itemSalary = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSalary == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.item_work_year;
      TextView itemWorkYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemWorkYear == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast is needed here because the field type is View, so only a missing id can stop the
      // bind at this step.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and chatPos, which makes the two fields
      // the same object.
      return new ItemSkeletonPosBinding((RelativeLayout) rootView, chatPos, checkImg, dateDiffVal,
          itemComName, itemImg, itemPosCity, itemPosDegree, itemPosName, itemSalary, itemUserName,
          itemWorkYear, line, view);
    }
    // Only the first missing view in lookup order is reported. The remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
