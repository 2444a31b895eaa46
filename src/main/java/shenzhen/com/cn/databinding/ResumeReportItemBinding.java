/*
 * Maps the resume_report_item layout's fifteen required child views onto typed final fields, with
 * the root typed as LinearLayout. inflate builds the layout, optionally adds it to a parent, then
 * hands the root to bind; bind can also be called on a root inflated elsewhere. bind checks each
 * ID in declaration order. It either returns a fully populated instance or throws a
 * NullPointerException naming the first ID it could not find.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class ResumeReportItemBinding {
  private final LinearLayout rootView;

  public final TextView degreeTxt;

  public final ImageView imgHot;

  public final TextView itemCity;

  public final CircleImageView itemImg;

  public final TextView itemSalary;

  public final AppCompatTextView itemUserName;

  public final ImageView itemUserSex;

  public final TextView itemWorkYear;

  /**
   * Stored as a plain View, so bind accepts any widget type with the line1 ID.
   */
  public final View line1;

  public final TextView resonType;

  public final TextView resonTypeResult;

  public final LinearLayout resultLay;

  public final TextView tvBrisk;

  public final TextView txtResult;

  /**
   * A LinearLayout here, while the same ID name in resume_class_ui is bound as a different widget
   * type; each binding casts to the type in its own layout.
   */
  public final LinearLayout view;

  /**
   * Private and called only from bind once every lookup has succeeded, so no field is null.
   */
  private ResumeReportItemBinding(LinearLayout rootView, TextView degreeTxt, ImageView imgHot,
      TextView itemCity, CircleImageView itemImg, TextView itemSalary,
      AppCompatTextView itemUserName, ImageView itemUserSex, TextView itemWorkYear, View line1,
      TextView resonType, TextView resonTypeResult, LinearLayout resultLay, TextView tvBrisk,
      TextView txtResult, LinearLayout view) {
    this.rootView = rootView;
    this.degreeTxt = degreeTxt;
    this.imgHot = imgHot;
    this.itemCity = itemCity;
    this.itemImg = itemImg;
    this.itemSalary = itemSalary;
    this.itemUserName = itemUserName;
    this.itemUserSex = itemUserSex;
    this.itemWorkYear = itemWorkYear;
    this.line1 = line1;
    this.resonType = resonType;
    this.resonTypeResult = resonTypeResult;
    this.resultLay = resultLay;
    this.tvBrisk = tvBrisk;
    this.txtResult = txtResult;
    this.view = view;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Stores each ID in id before looking it up, so a null result breaks out of the labelled block
   * with id naming that view. Example: if degree_txt and img_hot exist but item_city does not, id
   * is R.id.item_city when the block is left, and the remaining twelve lookups are never made.
   */
  public static ResumeReportItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.degree_txt;
      TextView degreeTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.degree_txt);
      if (degreeTxt == null) {
        break missingId;
      }

      id = R.id.img_hot;
      ImageView imgHot = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_hot);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.item_city;
      TextView itemCity = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_city);
      if (itemCity == null) {
        break missingId;
      }

      id = R.id.item_img;
      // A view with this ID that is not a CircleImageView fails the cast with ClassCastException,
      // not with the missing-view error.
      CircleImageView itemImg = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.item_img);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_salary;
      TextView itemSalary = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_salary);
      if (itemSalary == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      AppCompatTextView itemUserName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_user_name);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.item_user_sex;
      ImageView itemUserSex = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_user_sex);
      if (itemUserSex == null) {
        break missingId;
      }

      id = R.id.item_work_year;
      TextView itemWorkYear = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_work_year);
      if (itemWorkYear == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.resonType;
      TextView resonType = (TextView) ViewBindings.findChildViewById(rootView, R.id.resonType);
      if (resonType == null) {
        break missingId;
      }

      id = R.id.resonType_result;
      TextView resonTypeResult = (TextView) ViewBindings.findChildViewById(rootView, R.id.resonType_result);
      if (resonTypeResult == null) {
        break missingId;
      }

      id = R.id.result_lay;
      LinearLayout resultLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.result_lay);
      if (resultLay == null) {
        break missingId;
      }

      id = R.id.tv_brisk;
      TextView tvBrisk = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_brisk);
      if (tvBrisk == null) {
        break missingId;
      }

      id = R.id.txt_result;
      TextView txtResult = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_result);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found; the root cast to LinearLayout happens
      // here, after the child lookups.
      return new ResumeReportItemBinding((LinearLayout) rootView, degreeTxt, imgHot, itemCity,
          itemImg, itemSalary, itemUserName, itemUserSex, itemWorkYear, line1, resonType,
          resonTypeResult, resultLay, tvBrisk, txtResult, view);
    }
    // Runs only after a break, and converts the numeric ID left in id into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent and false, so the root is built without a parent's layout params and is
   * not attached.
   */
  public static ResumeReportItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the same root as getRootView, typed as View.
   */
  public View getRoot() {
    return getRootView();
  }

  /**
   * Inflates with attachToRoot false so that the returned view is the item's own root, which bind
   * expects. The parent is still passed for layout params, and the root is then added manually.
   * attachToParent true requires a non-null parent.
   */
  public static ResumeReportItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.resume_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
