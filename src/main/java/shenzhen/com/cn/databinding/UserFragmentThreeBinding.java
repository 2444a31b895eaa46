/*
 * Gives typed access to the views of the user_fragment_three layout: a LinearLayout root and forty
 * child views, each found by id. The inflate overloads create the tree from
 * R.layout.user_fragment_three and hand its root to bind. bind tries the ids one after another and
 * stops at the first miss, throwing an exception that names that id. On success, the private
 * constructor stores every view in a public final field, so callers read views directly instead of
 * calling findViewById. Instances never change after construction.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import zhipin.com.cn.view.AutofitTextView;

public final class UserFragmentThreeBinding {
  /**
   * This is the inflated root itself. It is kept private and handed out through getRoot, while the
   * forty child views are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView basicText;

  @NonNull
  public final TextView btnBank;

  @NonNull
  public final ImageView btnLeftChange;

  @NonNull
  public final TextView btnPartJob;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final AppCompatTextView btnWishPos;

  @NonNull
  public final ImageView commTopBarRightBtn;

  @NonNull
  public final LinearLayout editBasic;

  @NonNull
  public final TextView feedBack;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layAdv;

  @NonNull
  public final TextView licence;

  @NonNull
  public final TextView licence2;

  /**
   * main is found by id like every other child here, so bind fails if the layout has no view with
   * id main.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout myAttentionLay;

  @NonNull
  public final LinearLayout myContactLay;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextView resumeState;

  @NonNull
  public final ImageView sexImg;

  /**
   * Declared as the androidx SwipeRefreshLayout, so the view with id srl_fresh_lay must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final SwipeRefreshLayout srlFreshLay;

  @NonNull
  public final LinearLayout telLay;

  @NonNull
  public final LinearLayout top;

  /**
   * Declared as LinearLayout, so the view with id tv_basic_info must be a LinearLayout or
   * subclass; a view of any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout tvBasicInfo;

  @NonNull
  public final TextView tvBuyHead;

  @NonNull
  public final TextView tvMyContact;

  @NonNull
  public final TextView tvResumeStatue;

  /**
   * AutofitTextView comes from the zhipin.com.cn.view package, and tvVip2 below uses the same
   * type.
   */
  @NonNull
  public final AutofitTextView tvVip1;

  @NonNull
  public final AutofitTextView tvVip2;

  @NonNull
  public final TextView tvWaitCount;

  @NonNull
  public final AppCompatTextView txtIntegrity;

  @NonNull
  public final TextView txtMyAttention;

  @NonNull
  public final LinearLayout uploadAccessory;

  /**
   * ShapeableImageView is the Material Components image view, so the layout must declare that
   * class, or a subclass, for id user_img.
   */
  @NonNull
  public final ShapeableImageView userImg;

  @NonNull
  public final LinearLayout vipBtn;

  @NonNull
  public final ImageView vipStatue;

  @NonNull
  public final LinearLayout waitInterview;

  @NonNull
  public final TextView waitTxt;

  /**
   * Parameters follow the field order: the root first, then the forty children. bind is the only
   * caller, and it passes only views it has already checked for null.
   */
  private UserFragmentThreeBinding(@NonNull LinearLayout rootView, @NonNull TextView basicText,
      @NonNull TextView btnBank, @NonNull ImageView btnLeftChange, @NonNull TextView btnPartJob,
      @NonNull ImageView btnScan, @NonNull AppCompatTextView btnShare,
      @NonNull TextView btnWechat, @NonNull AppCompatTextView btnWishPos,
      @NonNull ImageView commTopBarRightBtn, @NonNull LinearLayout editBasic,
      @NonNull TextView feedBack, @NonNull ImageView ivAdv, @NonNull ImageView ivClose,
      @NonNull RelativeLayout layAdv, @NonNull TextView licence, @NonNull TextView licence2,
      @NonNull LinearLayout main, @NonNull LinearLayout myAttentionLay,
      @NonNull LinearLayout myContactLay, @NonNull AppCompatTextView name,
      @NonNull TextView resumeState, @NonNull ImageView sexImg,
      @NonNull SwipeRefreshLayout srlFreshLay, @NonNull LinearLayout telLay,
      @NonNull LinearLayout top, @NonNull LinearLayout tvBasicInfo, @NonNull TextView tvBuyHead,
      @NonNull TextView tvMyContact, @NonNull TextView tvResumeStatue,
      @NonNull AutofitTextView tvVip1, @NonNull AutofitTextView tvVip2,
      @NonNull TextView tvWaitCount, @NonNull AppCompatTextView txtIntegrity,
      @NonNull TextView txtMyAttention, @NonNull LinearLayout uploadAccessory,
      @NonNull ShapeableImageView userImg, @NonNull LinearLayout vipBtn,
      @NonNull ImageView vipStatue, @NonNull LinearLayout waitInterview,
      @NonNull TextView waitTxt) {
    this.rootView = rootView;
    this.basicText = basicText;
    this.btnBank = btnBank;
    this.btnLeftChange = btnLeftChange;
    this.btnPartJob = btnPartJob;
    this.btnScan = btnScan;
    this.btnShare = btnShare;
    this.btnWechat = btnWechat;
    this.btnWishPos = btnWishPos;
    this.commTopBarRightBtn = commTopBarRightBtn;
    this.editBasic = editBasic;
    this.feedBack = feedBack;
    this.ivAdv = ivAdv;
    this.ivClose = ivClose;
    this.layAdv = layAdv;
    this.licence = licence;
    this.licence2 = licence2;
    this.main = main;
    this.myAttentionLay = myAttentionLay;
    this.myContactLay = myContactLay;
    this.name = name;
    this.resumeState = resumeState;
    this.sexImg = sexImg;
    this.srlFreshLay = srlFreshLay;
    this.telLay = telLay;
    this.top = top;
    this.tvBasicInfo = tvBasicInfo;
    this.tvBuyHead = tvBuyHead;
    this.tvMyContact = tvMyContact;
    this.tvResumeStatue = tvResumeStatue;
    this.tvVip1 = tvVip1;
    this.tvVip2 = tvVip2;
    this.tvWaitCount = tvWaitCount;
    this.txtIntegrity = txtIntegrity;
    this.txtMyAttention = txtMyAttention;
    this.uploadAccessory = uploadAccessory;
    this.userImg = userImg;
    this.vipBtn = vipBtn;
    this.vipStatue = vipStatue;
    this.waitInterview = waitInterview;
    this.waitTxt = waitTxt;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from the layout's own attributes
    // and are not adapted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than parent. The parent is still used to create that root's layout params.
    View root = inflater.inflate(R.layout.user_fragment_three, parent, false);
    if (attachToParent) {
      // The root is attached only when asked. If attachToParent is true and parent is null, this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in alphabetical order, from basic_text to wait_txt. If several views are
   * missing, only the first in that order is reported. For example, with both vip_btn and btn_bank
   * absent, the message names btn_bank.
   */
  @NonNull
  public static UserFragmentThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block has two exits: the return at its end, or any break, which skips to the
    // throw after the block.
    missingId: {
      id = R.id.basic_text;
      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // the right id but the wrong class throws ClassCastException here rather than the
      // missing-view exception, and the same holds for every lookup below.
      TextView basicText = ViewBindings.findChildViewById(rootView, id);
      if (basicText == null) {
        // The break leaves id set to R.id.basic_text, which is the id reported.
        break missingId;
      }

      id = R.id.btn_bank;
      TextView btnBank = ViewBindings.findChildViewById(rootView, id);
      if (btnBank == null) {
        break missingId;
      }

      id = R.id.btn_left_change;
      ImageView btnLeftChange = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftChange == null) {
        break missingId;
      }

      id = R.id.btn_part_job;
      TextView btnPartJob = ViewBindings.findChildViewById(rootView, id);
      if (btnPartJob == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        // Each later break works the same way, so id always matches the most recent failed lookup.
        break missingId;
      }

      id = R.id.btn_wechat;
      TextView btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.btn_wish_pos;
      AppCompatTextView btnWishPos = ViewBindings.findChildViewById(rootView, id);
      if (btnWishPos == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_right_btn;
      ImageView commTopBarRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (commTopBarRightBtn == null) {
        break missingId;
      }

      id = R.id.edit_basic;
      LinearLayout editBasic = ViewBindings.findChildViewById(rootView, id);
      if (editBasic == null) {
        break missingId;
      }

      id = R.id.feed_back;
      TextView feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lay_adv;
      RelativeLayout layAdv = ViewBindings.findChildViewById(rootView, id);
      if (layAdv == null) {
        break missingId;
      }

      id = R.id.licence;
      TextView licence = ViewBindings.findChildViewById(rootView, id);
      if (licence == null) {
        break missingId;
      }

      id = R.id.licence2;
      TextView licence2 = ViewBindings.findChildViewById(rootView, id);
      if (licence2 == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.my_attention_lay;
      LinearLayout myAttentionLay = ViewBindings.findChildViewById(rootView, id);
      if (myAttentionLay == null) {
        break missingId;
      }

      id = R.id.my_contact_lay;
      LinearLayout myContactLay = ViewBindings.findChildViewById(rootView, id);
      if (myContactLay == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.resume_state;
      TextView resumeState = ViewBindings.findChildViewById(rootView, id);
      if (resumeState == null) {
        break missingId;
      }

      id = R.id.sex_img;
      ImageView sexImg = ViewBindings.findChildViewById(rootView, id);
      if (sexImg == null) {
        break missingId;
      }

      id = R.id.srl_fresh_lay;
      // A missing refresh layout is reported through the same path as any other view. Lookups
      // after this one are not attempted once it fails.
      SwipeRefreshLayout srlFreshLay = ViewBindings.findChildViewById(rootView, id);
      if (srlFreshLay == null) {
        break missingId;
      }

      id = R.id.tel_lay;
      LinearLayout telLay = ViewBindings.findChildViewById(rootView, id);
      if (telLay == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      LinearLayout tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_buy_head;
      TextView tvBuyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHead == null) {
        break missingId;
      }

      id = R.id.tv_my_contact;
      TextView tvMyContact = ViewBindings.findChildViewById(rootView, id);
      if (tvMyContact == null) {
        break missingId;
      }

      id = R.id.tv_resume_statue;
      TextView tvResumeStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeStatue == null) {
        break missingId;
      }

      id = R.id.tv_vip1;
      // tvVip1 and tvVip2 are found separately, and either one missing stops bind with its own id
      // in the message.
      AutofitTextView tvVip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip1 == null) {
        break missingId;
      }

      id = R.id.tv_vip2;
      AutofitTextView tvVip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip2 == null) {
        break missingId;
      }

      id = R.id.tv_wait_count;
      TextView tvWaitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitCount == null) {
        break missingId;
      }

      id = R.id.txt_integrity;
      AppCompatTextView txtIntegrity = ViewBindings.findChildViewById(rootView, id);
      if (txtIntegrity == null) {
        break missingId;
      }

      id = R.id.txt_my_attention;
      TextView txtMyAttention = ViewBindings.findChildViewById(rootView, id);
      if (txtMyAttention == null) {
        break missingId;
      }

      id = R.id.upload_accessory;
      LinearLayout uploadAccessory = ViewBindings.findChildViewById(rootView, id);
      if (uploadAccessory == null) {
        break missingId;
      }

      id = R.id.user_img;
      // The assignment fails with ClassCastException if user_img in the layout is a plain
      // ImageView rather than a ShapeableImageView.
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.vip_btn;
      LinearLayout vipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn == null) {
        break missingId;
      }

      id = R.id.vip_statue;
      ImageView vipStatue = ViewBindings.findChildViewById(rootView, id);
      if (vipStatue == null) {
        break missingId;
      }

      id = R.id.wait_interview;
      LinearLayout waitInterview = ViewBindings.findChildViewById(rootView, id);
      if (waitInterview == null) {
        break missingId;
      }

      id = R.id.wait_txt;
      TextView waitTxt = ViewBindings.findChildViewById(rootView, id);
      if (waitTxt == null) {
        break missingId;
      }

      // This line runs only after all forty lookups succeeded. The cast of rootView to
      // LinearLayout happens last, so a wrongly typed root is reported only when every child was
      // found.
      return new UserFragmentThreeBinding((LinearLayout) rootView, basicText, btnBank, btnLeftChange,
          btnPartJob, btnScan, btnShare, btnWechat, btnWishPos, commTopBarRightBtn, editBasic,
          feedBack, ivAdv, ivClose, layAdv, licence, licence2, main, myAttentionLay, myContactLay,
          name, resumeState, sexImg, srlFreshLay, telLay, top, tvBasicInfo, tvBuyHead, tvMyContact,
          tvResumeStatue, tvVip1, tvVip2, tvWaitCount, txtIntegrity, txtMyAttention, uploadAccessory,
          userImg, vipBtn, vipStatue, waitInterview, waitTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows,
    // for example, an entry of id/wait_txt rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
