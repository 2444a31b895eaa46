/*
 * Binds the activity_back_taocan layout to 31 typed child fields plus its LinearLayout root. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout and passes
 * the root to bind. bind checks each child id in field order and calls the private constructor
 * only once every view is found, so a returned binding never has a null child field. The binding
 * is immutable and holds no other state; callers read the public fields, and use getRoot() for the
 * tree.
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
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

import zhipin.com.cn.view.CircleImageView;

public final class ActivityBackTaocanBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageView;

  /**
   * Typed as plain View, so any view class at calling_line satisfies bind, but only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View callingLine;

  @NonNull
  public final TextView callingText;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final TextView degreeTxt;

  @NonNull
  public final TextView editresume;

  @NonNull
  public final TextView invitePosTxt;

  @NonNull
  public final TextView itemCity;

  @NonNull
  public final TextView itemWorkYear;

  /**
   * ivGou1 and ivGou2 come from iv_gou_1 and iv_gou_2, and both lookups need an ImageView or a
   * subclass at those ids.
   */
  @NonNull
  public final ImageView ivGou1;

  @NonNull
  public final ImageView ivGou2;

  @NonNull
  public final TextView priceText;

  /**
   * Bound to price_text2, written without the underscore that iv_gou_2 and tv_2 use.
   */
  @NonNull
  public final TextView priceText2;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView salaryTxt;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView tv1;

  /**
   * Bound to id tv2, while tv21 below is bound to tv_2. The two ids differ only by an underscore,
   * so mixing them up in the layout or in bind swaps the views silently, because both are
   * TextView.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvBrisk;

  @NonNull
  public final TextView tvEasy;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvNoeasy;

  @NonNull
  public final TextView tvReMoney;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Parameter order must match the argument list in bind's return statement. With 25 TextView
   * parameters, two swapped arguments still compile and simply assign the wrong view to a field.
   */
  private ActivityBackTaocanBinding(@NonNull LinearLayout rootView, @NonNull TextView ageView,
      @NonNull View callingLine, @NonNull TextView callingText, @NonNull TextView currentStatus,
      @NonNull TextView degreeTxt, @NonNull TextView editresume, @NonNull TextView invitePosTxt,
      @NonNull TextView itemCity, @NonNull TextView itemWorkYear, @NonNull ImageView ivGou1,
      @NonNull ImageView ivGou2, @NonNull TextView priceText, @NonNull TextView priceText2,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlTwo, @NonNull TextView salaryTxt,
      @NonNull TextView sex, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv21,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tvBrisk, @NonNull TextView tvEasy, @NonNull TextView tvGoPay,
      @NonNull TextView tvNoeasy, @NonNull TextView tvReMoney, @NonNull CircleImageView userImg,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.callingLine = callingLine;
    this.callingText = callingText;
    this.currentStatus = currentStatus;
    this.degreeTxt = degreeTxt;
    this.editresume = editresume;
    this.invitePosTxt = invitePosTxt;
    this.itemCity = itemCity;
    this.itemWorkYear = itemWorkYear;
    this.ivGou1 = ivGou1;
    this.ivGou2 = ivGou2;
    this.priceText = priceText;
    this.priceText2 = priceText2;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.salaryTxt = salaryTxt;
    this.sex = sex;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvBrisk = tvBrisk;
    this.tvEasy = tvEasy;
    this.tvGoPay = tvGoPay;
    this.tvNoeasy = tvNoeasy;
    this.tvReMoney = tvReMoney;
    this.userImg = userImg;
    this.userName = userName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackTaocanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackTaocanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the root gets the parent's layout
    // params but joins the parent only on request.
    View root = inflater.inflate(R.layout.activity_back_taocan, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackTaocanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in the same order as the fields are declared, and only the first failure is
    // reported. If both age_view and user_name are absent, the message names age_view, and the
    // second gap shows only after the first is fixed.
    missingId: {
      id = R.id.age_view;
      // findChildViewById returns a generic type, so a view that exists under this id but is not a
      // TextView fails with ClassCastException at this assignment rather than taking the
      // missing-view path.
      TextView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.calling_line;
      View callingLine = ViewBindings.findChildViewById(rootView, id);
      if (callingLine == null) {
        break missingId;
      }

      id = R.id.calling_text;
      TextView callingText = ViewBindings.findChildViewById(rootView, id);
      if (callingText == null) {
        break missingId;
      }

      id = R.id.current_status;
      TextView currentStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.degree_txt;
      TextView degreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (degreeTxt == null) {
        break missingId;
      }

      id = R.id.editresume;
      TextView editresume = ViewBindings.findChildViewById(rootView, id);
      if (editresume == null) {
        break missingId;
      }

      id = R.id.invite_pos_txt;
      TextView invitePosTxt = ViewBindings.findChildViewById(rootView, id);
      if (invitePosTxt == null) {
        break missingId;
      }

      id = R.id.item_city;
      TextView itemCity = ViewBindings.findChildViewById(rootView, id);
      if (itemCity == null) {
        break missingId;
      }

      id = R.id.item_work_year;
      TextView itemWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkYear == null) {
        break missingId;
      }

      id = R.id.iv_gou_1;
      ImageView ivGou1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGou1 == null) {
        break missingId;
      }

      id = R.id.iv_gou_2;
      ImageView ivGou2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGou2 == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.price_text2;
      TextView priceText2 = ViewBindings.findChildViewById(rootView, id);
      if (priceText2 == null) {
        break missingId;
      }

      id = R.id.rl_one;
      // Must be a RelativeLayout or subclass; rlTwo at rl_two has the same requirement.
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.salary_txt;
      TextView salaryTxt = ViewBindings.findChildViewById(rootView, id);
      if (salaryTxt == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      // The field tv1 maps to tv_1, the same underscore form as tv_3 to tv_6; tv2 is the only one
      // of these ids without it.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_brisk;
      TextView tvBrisk = ViewBindings.findChildViewById(rootView, id);
      if (tvBrisk == null) {
        break missingId;
      }

      id = R.id.tv_easy;
      TextView tvEasy = ViewBindings.findChildViewById(rootView, id);
      if (tvEasy == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_noeasy;
      TextView tvNoeasy = ViewBindings.findChildViewById(rootView, id);
      if (tvNoeasy == null) {
        break missingId;
      }

      id = R.id.tv_re_money;
      TextView tvReMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReMoney == null) {
        break missingId;
      }

      // The layout has to place a CircleImageView, or a subclass of it, at user_img; any other
      // view class there is found but rejected by the cast on assignment.
      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all 31 lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityBackTaocanBinding((LinearLayout) rootView, ageView, callingLine,
          callingText, currentStatus, degreeTxt, editresume, invitePosTxt, itemCity, itemWorkYear,
          ivGou1, ivGou2, priceText, priceText2, rlOne, rlTwo, salaryTxt, sex, tv1, tv2, tv21, tv3,
          tv4, tv5, tv6, tvBrisk, tvEasy, tvGoPay, tvNoeasy, tvReMoney, userImg, userName);
    }
    // id still holds the failed lookup, so a missing tv_go_pay, for instance, produces a message
    // ending in id/tv_go_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
