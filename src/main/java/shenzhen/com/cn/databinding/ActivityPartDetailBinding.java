/*
 * Inflates or wraps the activity_part_detail layout and exposes its 35 required child views as
 * typed public fields, under a LinearLayout root. Both inflate overloads end in bind. bind looks
 * up every child by its resource ID in a fixed order, stops at the first one that is absent and
 * throws with that ID's resource name. Only when all are found does it call the private
 * constructor. Because bind is the only path to the constructor, every field of an instance is
 * non-null and refers to a view inside the tree returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import zhipin.com.cn.view.AutomaticWrapLayout;
import zhipin.com.cn.view.CircleImageView;

/**
 * Holds references only and sets no text, listeners or visibility, so all content of these views
 * is set by the caller after binding.
 */
public final class ActivityPartDetailBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; it is kept private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field's declared type must match the class of the layout view with the matching
   * ID: bind assigns the found view to a variable of this type, so a mismatch, for example a plain
   * ImageView where CircleImageView or ShapeableImageView is declared, fails with
   * ClassCastException rather than as a missing ID.
   */
  @NonNull
  public final ImageView bossImg;

  @NonNull
  public final LinearLayout btnShowAll;

  @NonNull
  public final LinearLayout comLay;

  @NonNull
  public final TextView comSize;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView focusView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final AutomaticWrapLayout itemComWel;

  @NonNull
  public final CircleImageView itemImg;

  @NonNull
  public final TextView itemPosNumber;

  @NonNull
  public final TextView itemUserMemName;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layLongTime;

  @NonNull
  public final LinearLayout layoutPosStatement;

  @NonNull
  public final LinearLayout llSalary;

  @NonNull
  public final ShapeableImageView logoImg;

  @NonNull
  public final TextView posStatement;

  @NonNull
  public final RelativeLayout rlAddr;

  @NonNull
  public final TextView shareView;

  @NonNull
  public final LinearLayout toContactBtn;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvJobTime;

  @NonNull
  public final TextView tvLongTime;

  @NonNull
  public final TextView tvParName;

  @NonNull
  public final TextView tvPartType;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvPosSalary;

  @NonNull
  public final TextView tvSalaryEnd;

  @NonNull
  public final TextView tvSalaryType;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView txtShowAll;

  /**
   * Private so that only bind, after all 35 lookups have passed, can build an instance. The order
   * of the arguments in bind's final call must match these parameters, because many of them share
   * the type TextView or LinearLayout and a swapped pair would still compile.
   */
  private ActivityPartDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView bossImg,
      @NonNull LinearLayout btnShowAll, @NonNull LinearLayout comLay, @NonNull TextView comSize,
      @NonNull TextView companyName, @NonNull TextView focusView, @NonNull LinearLayout footer,
      @NonNull AutomaticWrapLayout itemComWel, @NonNull CircleImageView itemImg,
      @NonNull TextView itemPosNumber, @NonNull TextView itemUserMemName,
      @NonNull TextView itemUserName, @NonNull ImageView ivRight, @NonNull LinearLayout layLongTime,
      @NonNull LinearLayout layoutPosStatement, @NonNull LinearLayout llSalary,
      @NonNull ShapeableImageView logoImg, @NonNull TextView posStatement,
      @NonNull RelativeLayout rlAddr, @NonNull TextView shareView,
      @NonNull LinearLayout toContactBtn, @NonNull TextView tv, @NonNull TextView tvAddr,
      @NonNull TextView tvCity, @NonNull TextView tvJobTime, @NonNull TextView tvLongTime,
      @NonNull TextView tvParName, @NonNull TextView tvPartType, @NonNull TextView tvPersonNum,
      @NonNull TextView tvPosSalary, @NonNull TextView tvSalaryEnd, @NonNull TextView tvSalaryType,
      @NonNull TextView tvSex, @NonNull TextView tvWorkTime, @NonNull TextView txtShowAll) {
    this.rootView = rootView;
    this.bossImg = bossImg;
    this.btnShowAll = btnShowAll;
    this.comLay = comLay;
    this.comSize = comSize;
    this.companyName = companyName;
    this.focusView = focusView;
    this.footer = footer;
    this.itemComWel = itemComWel;
    this.itemImg = itemImg;
    this.itemPosNumber = itemPosNumber;
    this.itemUserMemName = itemUserMemName;
    this.itemUserName = itemUserName;
    this.ivRight = ivRight;
    this.layLongTime = layLongTime;
    this.layoutPosStatement = layoutPosStatement;
    this.llSalary = llSalary;
    this.logoImg = logoImg;
    this.posStatement = posStatement;
    this.rlAddr = rlAddr;
    this.shareView = shareView;
    this.toContactBtn = toContactBtn;
    this.tv = tv;
    this.tvAddr = tvAddr;
    this.tvCity = tvCity;
    this.tvJobTime = tvJobTime;
    this.tvLongTime = tvLongTime;
    this.tvParName = tvParName;
    this.tvPartType = tvPartType;
    this.tvPersonNum = tvPersonNum;
    this.tvPosSalary = tvPosSalary;
    this.tvSalaryEnd = tvSalaryEnd;
    this.tvSalaryType = tvSalaryType;
    this.tvSex = tvSex;
    this.tvWorkTime = tvWorkTime;
    this.txtShowAll = txtShowAll;
  }

  /**
   * Returns the same LinearLayout that was passed to bind: the top of the inflated layout and the
   * view a caller adds to the screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the caller must attach getRoot itself, for example through setContentView.
   */
  @NonNull
  public static ActivityPartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so parent is used only to build the root's layout
   * params, and then adds the root by hand when attachToParent is true. That case therefore needs
   * a non-null parent. addView runs before bind, so if bind throws, the root has already been
   * added to parent.
   */
  @NonNull
  public static ActivityPartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_part_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only on one from inflate. rootView must itself be a
   * LinearLayout, because it is cast at the end, and each of the 35 IDs must be found under it.
   */
  @NonNull
  public static ActivityPartDetailBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it names exactly the view that was
    // missing.
    @SuppressWarnings("InvalidR2Usage")
    int id;
    // Any null lookup breaks straight to the code after this block, and the return inside is
    // reached only when every lookup succeeds. For example, if tv_addr is absent, the 22 lookups
    // before it succeed and id is left at R.id.tv_addr. The exception message then ends in
    // id/tv_addr, and the 12 later lookups are never tried.
    missingId: {
      id = R.id.boss_img;
      ImageView bossImg = ViewBindings.findChildViewById(rootView, id);
      if (bossImg == null) {
        break missingId;
      }

      id = R.id.btn_show_all;
      LinearLayout btnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAll == null) {
        break missingId;
      }

      id = R.id.com_lay;
      LinearLayout comLay = ViewBindings.findChildViewById(rootView, id);
      if (comLay == null) {
        break missingId;
      }

      id = R.id.com_size;
      TextView comSize = ViewBindings.findChildViewById(rootView, id);
      if (comSize == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.focus_view;
      TextView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.item_com_wel;
      AutomaticWrapLayout itemComWel = ViewBindings.findChildViewById(rootView, id);
      if (itemComWel == null) {
        break missingId;
      }

      id = R.id.item_img;
      CircleImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_pos_number;
      TextView itemPosNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemPosNumber == null) {
        break missingId;
      }

      id = R.id.item_user_mem_name;
      TextView itemUserMemName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserMemName == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lay_long_time;
      LinearLayout layLongTime = ViewBindings.findChildViewById(rootView, id);
      if (layLongTime == null) {
        break missingId;
      }

      id = R.id.layout_pos_statement;
      LinearLayout layoutPosStatement = ViewBindings.findChildViewById(rootView, id);
      if (layoutPosStatement == null) {
        break missingId;
      }

      id = R.id.ll_salary;
      LinearLayout llSalary = ViewBindings.findChildViewById(rootView, id);
      if (llSalary == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ShapeableImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.pos_statement;
      TextView posStatement = ViewBindings.findChildViewById(rootView, id);
      if (posStatement == null) {
        break missingId;
      }

      id = R.id.rl_addr;
      RelativeLayout rlAddr = ViewBindings.findChildViewById(rootView, id);
      if (rlAddr == null) {
        break missingId;
      }

      id = R.id.share_view;
      TextView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.to_contact_btn;
      LinearLayout toContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (toContactBtn == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_job_time;
      TextView tvJobTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTime == null) {
        break missingId;
      }

      id = R.id.tv_long_time;
      TextView tvLongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTime == null) {
        break missingId;
      }

      id = R.id.tv_par_name;
      TextView tvParName = ViewBindings.findChildViewById(rootView, id);
      if (tvParName == null) {
        break missingId;
      }

      id = R.id.tv_part_type;
      TextView tvPartType = ViewBindings.findChildViewById(rootView, id);
      if (tvPartType == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_pos_salary;
      TextView tvPosSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvPosSalary == null) {
        break missingId;
      }

      id = R.id.tv_salary_end;
      TextView tvSalaryEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryEnd == null) {
        break missingId;
      }

      id = R.id.tv_salary_type;
      TextView tvSalaryType = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryType == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.txt_show_all;
      TextView txtShowAll = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAll == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a layout whose root is not a LinearLayout
      // fails here with ClassCastException instead of a missing-ID message.
      return new ActivityPartDetailBinding((LinearLayout) rootView, bossImg, btnShowAll, comLay,
          comSize, companyName, focusView, footer, itemComWel, itemImg, itemPosNumber,
          itemUserMemName, itemUserName, ivRight, layLongTime, layoutPosStatement, llSalary,
          logoImg, posStatement, rlAddr, shareView, toContactBtn, tv, tvAddr, tvCity, tvJobTime,
          tvLongTime, tvParName, tvPartType, tvPersonNum, tvPosSalary, tvSalaryEnd, tvSalaryType,
          tvSex, tvWorkTime, txtShowAll);
    }
    // getResourceName gives the full name in the form package:type/entry, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
