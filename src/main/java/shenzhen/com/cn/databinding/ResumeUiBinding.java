/*
 * Wraps the resume_ui layout. The static inflate methods build the view tree from
 * R.layout.resume_ui and hand its root to bind. bind looks up thirty-six child views by id, casts
 * the root to NestedScrollView, and passes everything to the private constructor. The resulting
 * object exposes each child as a public final field and the root through getRoot, so callers reach
 * widgets without their own findViewById calls. bind can also be called directly on a tree
 * inflated elsewhere, provided that tree holds every required id; any missing id makes bind throw
 * before an instance exists.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutomaticWrapLayout;
import zhipin.com.cn.view.CircleImageView;

/**
 * All references are final and set once by the constructor, so a binding stays tied to the single
 * tree bind was given. A second bind on the same root yields a new object whose fields point at
 * the same view objects.
 */
public final class ResumeUiBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind also stores this same object in scoll.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView ageView;

  @NonNull
  public final LinearLayout contactLay;

  @NonNull
  public final AppCompatTextView currentStatus;

  @NonNull
  public final TextView degreeTxt;

  @NonNull
  public final LinearLayout eduExp;

  @NonNull
  public final LinearLayout eduExpLayTitle;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final AppCompatTextView hangyeTxt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final TextView invitePosTxt;

  @NonNull
  public final AppCompatTextView itemCity;

  @NonNull
  public final AutomaticWrapLayout itemUserWel;

  @NonNull
  public final TextView itemWorkYear;

  @NonNull
  public final TextView partWorkPos;

  @NonNull
  public final TextView partWorkSalary;

  @NonNull
  public final LinearLayout personmeinLay;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final LinearLayout proExp;

  @NonNull
  public final LinearLayout proView;

  @NonNull
  public final TextView resonType;

  @NonNull
  public final TextView resonTypeResult;

  @NonNull
  public final ShadowLayout resonTypeView;

  @NonNull
  public final AppCompatTextView salaryTxt;

  /**
   * Same object as the root, because bind assigns it from rootView rather than through an id
   * lookup. Scroll calls on scoll and on getRoot() act on one view.
   */
  @NonNull
  public final NestedScrollView scoll;

  @NonNull
  public final TextView seeAccsee;

  @NonNull
  public final TextView selfTxt;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView telTxt;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final TextView txt0;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final LinearLayout workExp;

  @NonNull
  public final LinearLayout workExpLayTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Arguments are positional and many share a type, so a swapped pair would still compile but wire
   * the wrong widget; keep the order bind uses.
   */
  private ResumeUiBinding(@NonNull NestedScrollView rootView, @NonNull TextView ageView,
      @NonNull LinearLayout contactLay, @NonNull AppCompatTextView currentStatus,
      @NonNull TextView degreeTxt, @NonNull LinearLayout eduExp, @NonNull LinearLayout eduExpLayTitle,
      @NonNull TextView emailTxt, @NonNull AppCompatTextView hangyeTxt, @NonNull ImageView img,
      @NonNull ImageView imgVip, @NonNull TextView invitePosTxt, @NonNull AppCompatTextView itemCity,
      @NonNull AutomaticWrapLayout itemUserWel, @NonNull TextView itemWorkYear,
      @NonNull TextView partWorkPos, @NonNull TextView partWorkSalary,
      @NonNull LinearLayout personmeinLay, @NonNull RecyclerView photoList,
      @NonNull LinearLayout proExp, @NonNull LinearLayout proView, @NonNull TextView resonType,
      @NonNull TextView resonTypeResult, @NonNull ShadowLayout resonTypeView,
      @NonNull AppCompatTextView salaryTxt, @NonNull NestedScrollView scoll,
      @NonNull TextView seeAccsee, @NonNull TextView selfTxt, @NonNull ImageView sex,
      @NonNull TextView telTxt, @NonNull TextView tvCom, @NonNull AppCompatTextView tvOnline,
      @NonNull TextView txt0, @NonNull TextView txt2, @NonNull CircleImageView userImg,
      @NonNull AppCompatTextView userName, @NonNull LinearLayout workExp,
      @NonNull LinearLayout workExpLayTitle) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.contactLay = contactLay;
    this.currentStatus = currentStatus;
    this.degreeTxt = degreeTxt;
    this.eduExp = eduExp;
    this.eduExpLayTitle = eduExpLayTitle;
    this.emailTxt = emailTxt;
    this.hangyeTxt = hangyeTxt;
    this.img = img;
    this.imgVip = imgVip;
    this.invitePosTxt = invitePosTxt;
    this.itemCity = itemCity;
    this.itemUserWel = itemUserWel;
    this.itemWorkYear = itemWorkYear;
    this.partWorkPos = partWorkPos;
    this.partWorkSalary = partWorkSalary;
    this.personmeinLay = personmeinLay;
    this.photoList = photoList;
    this.proExp = proExp;
    this.proView = proView;
    this.resonType = resonType;
    this.resonTypeResult = resonTypeResult;
    this.resonTypeView = resonTypeView;
    this.salaryTxt = salaryTxt;
    this.scoll = scoll;
    this.seeAccsee = seeAccsee;
    this.selfTxt = selfTxt;
    this.sex = sex;
    this.telTxt = telTxt;
    this.tvCom = tvCom;
    this.tvOnline = tvOnline;
    this.txt0 = txt0;
    this.txt2 = txt2;
    this.userImg = userImg;
    this.userName = userName;
    this.workExp = workExp;
    this.workExpLayTitle = workExpLayTitle;
  }

  /**
   * Satisfies ViewBinding with the narrower NestedScrollView return type, so callers can use
   * scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree, the same as inflate(inflater, null, false), so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ResumeUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ResumeUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent is used only to
    // generate layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.resume_ui, parent, false);
    // addView appends the root as the parent's last child; with a null parent and attachToParent
    // true this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child under rootView in a fixed order and returns a binding only when
   * all are present. The first null lookup ends the sequence, so only that id is reported even if
   * later ids are absent too. Example: if the layout lacks degree_txt, the first three lookups
   * succeed, id is left as R.id.degree_txt, and the exception message names that entry.
   */
  @NonNull
  public static ResumeUiBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each assignment to id must come before its lookup. If the two were swapped, a break would
      // report the previous view's id instead of the one that was not found.
      id = R.id.age_view;
      // The generic lookup returns whatever type the variable declares. A view that has this id
      // but a different class fails here with ClassCastException, not with the missing-id error.
      TextView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.contact_lay;
      LinearLayout contactLay = ViewBindings.findChildViewById(rootView, id);
      if (contactLay == null) {
        break missingId;
      }

      id = R.id.current_status;
      AppCompatTextView currentStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.degree_txt;
      TextView degreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (degreeTxt == null) {
        break missingId;
      }

      id = R.id.edu_exp;
      LinearLayout eduExp = ViewBindings.findChildViewById(rootView, id);
      if (eduExp == null) {
        break missingId;
      }

      id = R.id.edu_exp_lay_title;
      LinearLayout eduExpLayTitle = ViewBindings.findChildViewById(rootView, id);
      if (eduExpLayTitle == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.hangye_txt;
      AppCompatTextView hangyeTxt = ViewBindings.findChildViewById(rootView, id);
      if (hangyeTxt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.invite_pos_txt;
      TextView invitePosTxt = ViewBindings.findChildViewById(rootView, id);
      if (invitePosTxt == null) {
        break missingId;
      }

      id = R.id.item_city;
      AppCompatTextView itemCity = ViewBindings.findChildViewById(rootView, id);
      if (itemCity == null) {
        break missingId;
      }

      id = R.id.item_user_wel;
      AutomaticWrapLayout itemUserWel = ViewBindings.findChildViewById(rootView, id);
      if (itemUserWel == null) {
        break missingId;
      }

      id = R.id.item_work_year;
      TextView itemWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkYear == null) {
        break missingId;
      }

      id = R.id.part_work_pos;
      TextView partWorkPos = ViewBindings.findChildViewById(rootView, id);
      if (partWorkPos == null) {
        break missingId;
      }

      id = R.id.part_work_salary;
      TextView partWorkSalary = ViewBindings.findChildViewById(rootView, id);
      if (partWorkSalary == null) {
        break missingId;
      }

      id = R.id.personmein_lay;
      LinearLayout personmeinLay = ViewBindings.findChildViewById(rootView, id);
      if (personmeinLay == null) {
        break missingId;
      }

      id = R.id.photo_list;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.pro_exp;
      LinearLayout proExp = ViewBindings.findChildViewById(rootView, id);
      if (proExp == null) {
        break missingId;
      }

      id = R.id.pro_view;
      LinearLayout proView = ViewBindings.findChildViewById(rootView, id);
      if (proView == null) {
        break missingId;
      }

      id = R.id.resonType;
      TextView resonType = ViewBindings.findChildViewById(rootView, id);
      if (resonType == null) {
        break missingId;
      }

      id = R.id.resonType_result;
      TextView resonTypeResult = ViewBindings.findChildViewById(rootView, id);
      if (resonTypeResult == null) {
        break missingId;
      }

      id = R.id.resonType_view;
      ShadowLayout resonTypeView = ViewBindings.findChildViewById(rootView, id);
      if (resonTypeView == null) {
        break missingId;
      }

      id = R.id.salary_txt;
      AppCompatTextView salaryTxt = ViewBindings.findChildViewById(rootView, id);
      if (salaryTxt == null) {
        break missingId;
      }

      // The root itself serves as scoll, with no id lookup. This cast throws ClassCastException if
      // the layout root is not a NestedScrollView, and that can only happen after the twenty-four
      // earlier lookups have passed.
      NestedScrollView scoll = (NestedScrollView) rootView;

      id = R.id.see_accsee;
      TextView seeAccsee = ViewBindings.findChildViewById(rootView, id);
      if (seeAccsee == null) {
        break missingId;
      }

      id = R.id.self_txt;
      TextView selfTxt = ViewBindings.findChildViewById(rootView, id);
      if (selfTxt == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tel_txt;
      TextView telTxt = ViewBindings.findChildViewById(rootView, id);
      if (telTxt == null) {
        break missingId;
      }

      id = R.id.tv_com;
      TextView tvCom = ViewBindings.findChildViewById(rootView, id);
      if (tvCom == null) {
        break missingId;
      }

      id = R.id.tv_online;
      AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.txt0;
      TextView txt0 = ViewBindings.findChildViewById(rootView, id);
      if (txt0 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.work_exp;
      LinearLayout workExp = ViewBindings.findChildViewById(rootView, id);
      if (workExp == null) {
        break missingId;
      }

      id = R.id.work_exp_lay_title;
      LinearLayout workExpLayTitle = ViewBindings.findChildViewById(rootView, id);
      if (workExpLayTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups returned non-null. The root is cast again for the
      // rootView argument, so it is the same object as scoll.
      return new ResumeUiBinding((NestedScrollView) rootView, ageView, contactLay, currentStatus,
          degreeTxt, eduExp, eduExpLayTitle, emailTxt, hangyeTxt, img, imgVip, invitePosTxt,
          itemCity, itemUserWel, itemWorkYear, partWorkPos, partWorkSalary, personmeinLay, photoList,
          proExp, proView, resonType, resonTypeResult, resonTypeView, salaryTxt, scoll, seeAccsee,
          selfTxt, sex, telTxt, tvCom, tvOnline, txt0, txt2, userImg, userName, workExp,
          workExpLayTitle);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full name
    // of the form package:id/entry, and itself throws Resources.NotFoundException for an id the
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind; a caller that wants
    // a fallback has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
