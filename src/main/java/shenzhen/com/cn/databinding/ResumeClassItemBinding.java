/*
 * Holds typed references to the views of the resume_class_item layout, whose root is a
 * RelativeLayout. It binds TextView and AppCompatTextView fields, ImageView fields, a
 * CircleImageView itemImg, an AutoNewLineLayout itemPosName, a LinearLayout resultLay and three
 * plain View fields. inflate builds the tree from R.layout.resume_class_item, optionally adds it
 * to a parent, and passes it to bind. bind looks up eighteen children by ID in a fixed order and
 * takes lay from the root itself. The first missing ID ends bind with a NullPointerException, so
 * every field of a returned binding is non-null.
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

public final class ResumeClassItemBinding {
  /**
   * The RelativeLayout bind received, also exposed as lay. getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as plain View, so bind needs no cast here, and whatever class the layout gives this ID is
   * accepted.
   */
  @NonNull
  public final View dashLine3;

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
   * The same object as rootView, taken by cast in bind rather than by ID lookup among the
   * children.
   */
  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView result;

  @NonNull
  public final LinearLayout resultLay;

  @NonNull
  public final AppCompatTextView tvBrisk;

  @NonNull
  public final TextView txt;

  /**
   * Private, with nineteen view arguments. The only caller is bind, after every lookup has
   * returned non-null.
   */
  private ResumeClassItemBinding(@NonNull RelativeLayout rootView, @NonNull View dashLine3,
      @NonNull TextView degreeTxt, @NonNull TextView describe, @NonNull ImageView imgHot,
      @NonNull TextView itemCity, @NonNull CircleImageView itemImg,
      @NonNull TextView itemLocation, @NonNull AutoNewLineLayout itemPosName,
      @NonNull TextView itemSalary, @NonNull AppCompatTextView itemUserName,
      @NonNull ImageView itemUserSex, @NonNull TextView itemWorkYear, @NonNull RelativeLayout lay,
      @NonNull View line1, @NonNull View line2, @NonNull TextView result,
      @NonNull LinearLayout resultLay, @NonNull AppCompatTextView tvBrisk, @NonNull TextView txt) {
    this.rootView = rootView;
    this.dashLine3 = dashLine3;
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
    this.result = result;
    this.resultLay = resultLay;
    this.tvBrisk = tvBrisk;
    this.txt = txt;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params can be built for the root, so its layout_ attributes wait
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params. The check below adds the
    // root itself and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.resume_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeClassItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out with that ID
    // intact for the exception message.
    missingId: {
      id = R.id.dash_line3;
      View dashLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dashLine3 == null) {
        break missingId;
      }

      id = R.id.degree_txt;
      TextView degreeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (degreeTxt == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.img_hot;
      ImageView imgHot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.item_city;
      TextView itemCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCity == null) {
        break missingId;
      }

      id = R.id.item_img;
      // The cast requires item_img to be a CircleImageView or a subclass. Any other class fails
      // with ClassCastException rather than the missing-ID exception.
      CircleImageView itemImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_location;
      TextView itemLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.item_pos_name;
      // Same rule as above: item_pos_name must be an AutoNewLineLayout, or the cast throws.
      AutoNewLineLayout itemPosName = (AutoNewLineLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemPosName == null) {
        break missingId;
      }

      id = R.id.item_salary;
      TextView itemSalary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSalary == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      AppCompatTextView itemUserName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.item_user_sex;
      ImageView itemUserSex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemUserSex == null) {
        break missingId;
      }

      id = R.id.item_work_year;
      TextView itemWorkYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemWorkYear == null) {
        break missingId;
      }

      // lay is the root itself, so id is not updated here. It still holds item_work_year, but no
      // break can follow from this step.
      RelativeLayout lay = (RelativeLayout) rootView;

      id = R.id.line1;
      // line1 and line2 are plain View, like dashLine3, so a null check is their only requirement.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result_lay;
      LinearLayout resultLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultLay == null) {
        break missingId;
      }

      id = R.id.tv_brisk;
      AppCompatTextView tvBrisk = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrisk == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Argument order must match the constructor's. Many adjacent parameters share a type, so a
      // swap would compile and silently bind the wrong view.
      return new ResumeClassItemBinding((RelativeLayout) rootView, dashLine3, degreeTxt, describe,
          imgHot, itemCity, itemImg, itemLocation, itemPosName, itemSalary, itemUserName,
          itemUserSex, itemWorkYear, lay, line1, line2, result, resultLay, tvBrisk, txt);
    }
    // The message names the first missing view. For example, if only txt is absent, it ends in
    // id/txt after seventeen successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
