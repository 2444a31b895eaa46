/*
 * Wraps the company_chat_headview layout: it inflates or accepts an already inflated LinearLayout
 * and resolves 25 required child views into public final fields. Callers reach it through either
 * inflate overload, which funnels into bind, or call bind directly on a view they already hold.
 * bind looks up every id in a fixed order and stops at the first one that is absent, so it either
 * returns an instance with every field non-null or throws. Instances are immutable once built and
 * hold no state beyond the view references.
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

public final class CompanyChatHeadviewBinding {
  /**
   * Holds the same object that bind received, cast to LinearLayout; getRoot hands it back so
   * callers can attach it or pass it to setContentView.
   */
  private final LinearLayout rootView;

  public final ImageView bossImg;

  public final TextView chatHeaderTxt;

  public final LinearLayout chatPos;

  public final LinearLayout chatUser;

  public final TextView describe;

  public final TextView itemComName;

  public final AppCompatTextView itemDegreeExp;

  public final CircleImageView itemImg;

  public final AppCompatTextView itemPosName;

  public final AppCompatTextView itemSalary;

  public final TextView itemUserName;

  public final ImageView itemUserSex;

  public final AppCompatTextView itemWorkExp;

  public final TextView itemWorkYear;

  public final TextView msgTime;

  public final TextView posCity;

  public final TextView posDegree;

  public final TextView posManage;

  public final AppCompatTextView posName;

  public final TextView posWorkYear;

  public final TextView skillText;

  public final CircleImageView userImg;

  public final View userLine;

  public final TextView userPosName;

  public final AppCompatTextView userSalary;

  /**
   * Private so that bind is the only way to build an instance, which keeps the rule that every
   * field was found and is non-null.
   */
  private CompanyChatHeadviewBinding(LinearLayout rootView, ImageView bossImg,
      TextView chatHeaderTxt, LinearLayout chatPos, LinearLayout chatUser, TextView describe,
      TextView itemComName, AppCompatTextView itemDegreeExp, CircleImageView itemImg,
      AppCompatTextView itemPosName, AppCompatTextView itemSalary, TextView itemUserName,
      ImageView itemUserSex, AppCompatTextView itemWorkExp, TextView itemWorkYear,
      TextView msgTime, TextView posCity, TextView posDegree, TextView posManage,
      AppCompatTextView posName, TextView posWorkYear, TextView skillText, CircleImageView userImg,
      View userLine, TextView userPosName, AppCompatTextView userSalary) {
    this.rootView = rootView;
    this.bossImg = bossImg;
    this.chatHeaderTxt = chatHeaderTxt;
    this.chatPos = chatPos;
    this.chatUser = chatUser;
    this.describe = describe;
    this.itemComName = itemComName;
    this.itemDegreeExp = itemDegreeExp;
    this.itemImg = itemImg;
    this.itemPosName = itemPosName;
    this.itemSalary = itemSalary;
    this.itemUserName = itemUserName;
    this.itemUserSex = itemUserSex;
    this.itemWorkExp = itemWorkExp;
    this.itemWorkYear = itemWorkYear;
    this.msgTime = msgTime;
    this.posCity = posCity;
    this.posDegree = posDegree;
    this.posManage = posManage;
    this.posName = posName;
    this.posWorkYear = posWorkYear;
    this.skillText = skillText;
    this.userImg = userImg;
    this.userLine = userLine;
    this.userPosName = userPosName;
    this.userSalary = userSalary;
  }

  /**
   * Returns the top-level view of the layout, not one of the children; the child fields all sit
   * somewhere beneath it.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the returned root has no parent and the caller
   * must add it somewhere before it shows.
   */
  public static CompanyChatHeadviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyChatHeadviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout's own root instead of the
    // parent, which bind needs; the parent still lets the root's layout params be resolved, and
    // the optional add happens by hand just below.
    View root = inflater.inflate(R.layout.company_chat_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id, casting it to the type the fields declare; a
   * view of the wrong class fails with a ClassCastException rather than the missing-view error.
   */
  public static CompanyChatHeadviewBinding bind(View rootView) {
    // Records the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error at its end.
    missingId: {
      id = R.id.boss_img;
      // Checks happen one at a time in this order, so when several views are absent only the first
      // in this sequence is reported.
      ImageView bossImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bossImg == null) {
        break missingId;
      }

      id = R.id.chat_header_txt;
      TextView chatHeaderTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderTxt == null) {
        break missingId;
      }

      id = R.id.chat_pos;
      LinearLayout chatPos = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatPos == null) {
        break missingId;
      }

      id = R.id.chat_user;
      LinearLayout chatUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatUser == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.item_com_name;
      TextView itemComName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemComName == null) {
        break missingId;
      }

      id = R.id.item_degree_exp;
      AppCompatTextView itemDegreeExp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDegreeExp == null) {
        break missingId;
      }

      id = R.id.item_img;
      CircleImageView itemImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_pos_name;
      AppCompatTextView itemPosName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.item_user_sex;
      ImageView itemUserSex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemUserSex == null) {
        break missingId;
      }

      id = R.id.item_work_exp;
      AppCompatTextView itemWorkExp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemWorkExp == null) {
        break missingId;
      }

      id = R.id.item_work_year;
      TextView itemWorkYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemWorkYear == null) {
        break missingId;
      }

      id = R.id.msg_time;
      TextView msgTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.pos_city;
      TextView posCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posCity == null) {
        break missingId;
      }

      id = R.id.pos_degree;
      TextView posDegree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posDegree == null) {
        break missingId;
      }

      id = R.id.pos_manage;
      TextView posManage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posManage == null) {
        break missingId;
      }

      id = R.id.pos_name;
      AppCompatTextView posName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (posName == null) {
        break missingId;
      }

      id = R.id.pos_work_year;
      TextView posWorkYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posWorkYear == null) {
        break missingId;
      }

      id = R.id.skill_text;
      TextView skillText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillText == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_line;
      // Kept as a plain View with no cast, so any view class in the layout is accepted for this
      // id.
      View userLine = ViewBindings.findChildViewById(rootView, id);
      if (userLine == null) {
        break missingId;
      }

      id = R.id.user_pos_name;
      TextView userPosName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userPosName == null) {
        break missingId;
      }

      id = R.id.user_salary;
      AppCompatTextView userSalary = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userSalary == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout here, so a root of another class fails only after
      // all 25 children were found.
      return new CompanyChatHeadviewBinding((LinearLayout) rootView, bossImg, chatHeaderTxt,
          chatPos, chatUser, describe, itemComName, itemDegreeExp, itemImg, itemPosName, itemSalary,
          itemUserName, itemUserSex, itemWorkExp, itemWorkYear, msgTime, posCity, posDegree,
          posManage, posName, posWorkYear, skillText, userImg, userLine, userPosName, userSalary);
    }
    // Turns the numeric id into its resource name for the message; for example, if chat_pos is
    // absent, id still holds R.id.chat_pos and the text ends in a name of the form
    // package:id/chat_pos.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
