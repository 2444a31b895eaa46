/*
 * Maps the views of the fragment_three_new_ui layout onto typed, final fields, so callers reach
 * each widget without their own findViewById calls and casts. Control always ends in bind. The two
 * inflate overloads build the view tree and hand its root to bind. bind looks up every required id
 * below that root and stops at the first one that is absent; otherwise it passes all found views
 * to the private constructor. Because the constructor is reached only after every lookup
 * succeeded, each public field of a returned instance is non-null.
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

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutofitTextView;

/**
 * A view binding class for the layout: [layout/fragment_three_new_ui]
 */
public final class FragmentThreeNewUiBinding {
  /**
   * The same object that bind received, cast to LinearLayout there; a layout whose outermost
   * element is not a LinearLayout fails with a ClassCastException inside bind and never reaches
   * this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor and never reassigned. The
   * declared type has to match the class of the view with the same id in the layout, because a
   * mismatch surfaces as a ClassCastException inside bind at that view's lookup.
   */
  @NonNull
  public final TextView btnAddress;

  @NonNull
  public final TextView btnInvoice;

  @NonNull
  public final ImageView btnLeftChange;

  @NonNull
  public final LinearLayout btnPublish;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final TextView buyVipLay;

  @NonNull
  public final TextView comCfLay;

  @NonNull
  public final TextView comTxt;

  @NonNull
  public final LinearLayout comWaitInterview;

  @NonNull
  public final ImageView commTopBarRightBtn;

  @NonNull
  public final LinearLayout contactLay;

  @NonNull
  public final TextView contactTxt;

  @NonNull
  public final LinearLayout deliveryRecordsLay;

  @NonNull
  public final TextView deliveryRecordsNum;

  @NonNull
  public final TextView feedBack;

  @NonNull
  public final LinearLayout hadSeenLay;

  @NonNull
  public final RelativeLayout headLay;

  @NonNull
  public final ShapeableImageView headpic;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final RelativeLayout layTel;

  @NonNull
  public final TextView licence;

  @NonNull
  public final TextView licence2;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayout publishLay;

  @NonNull
  public final TextView resumeClassLay;

  @NonNull
  public final TextView resumeReportLay;

  @NonNull
  public final TextView rlDataBasic;

  /**
   * Found by id beneath the root rather than being the root itself, so this refresh container sits
   * somewhere inside the outer LinearLayout that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout srlFreshCompany;

  @NonNull
  public final LinearLayout telLay;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBuyHead;

  @NonNull
  public final LinearLayout tvEdit;

  @NonNull
  public final TextView tvHadSeen;

  @NonNull
  public final TextView tvInterview;

  @NonNull
  public final TextView tvPosCount;

  @NonNull
  public final RelativeLayout vipLay;

  @NonNull
  public final AppCompatTextView vipTxt;

  /**
   * Declared with the AutofitTextView class from another package, so the layout must inflate that
   * class, or a subclass of it, for vip_txt2; otherwise bind fails on the cast.
   */
  @NonNull
  public final AutofitTextView vipTxt2;

  /**
   * Private, so instances come only from bind, which has already rejected any null view. The
   * argument order must line up with the call at the end of bind. Many parameters share the
   * TextView type, so swapping two of them would still compile yet wire the wrong widgets to the
   * fields.
   */
  private FragmentThreeNewUiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddress,
      @NonNull TextView btnInvoice, @NonNull ImageView btnLeftChange,
      @NonNull LinearLayout btnPublish, @NonNull TextView btnRight, @NonNull ImageView btnScan,
      @NonNull TextView btnShare, @NonNull TextView btnWechat, @NonNull TextView buyVipLay,
      @NonNull TextView comCfLay, @NonNull TextView comTxt, @NonNull LinearLayout comWaitInterview,
      @NonNull ImageView commTopBarRightBtn, @NonNull LinearLayout contactLay,
      @NonNull TextView contactTxt, @NonNull LinearLayout deliveryRecordsLay,
      @NonNull TextView deliveryRecordsNum, @NonNull TextView feedBack,
      @NonNull LinearLayout hadSeenLay, @NonNull RelativeLayout headLay,
      @NonNull ShapeableImageView headpic, @NonNull ImageView img1, @NonNull RelativeLayout layTel,
      @NonNull TextView licence, @NonNull TextView licence2, @NonNull AppCompatTextView name,
      @NonNull LinearLayout publishLay, @NonNull TextView resumeClassLay,
      @NonNull TextView resumeReportLay, @NonNull TextView rlDataBasic,
      @NonNull SwipeRefreshLayout srlFreshCompany, @NonNull LinearLayout telLay,
      @NonNull TextView tv01, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvBuyHead, @NonNull LinearLayout tvEdit, @NonNull TextView tvHadSeen,
      @NonNull TextView tvInterview, @NonNull TextView tvPosCount, @NonNull RelativeLayout vipLay,
      @NonNull AppCompatTextView vipTxt, @NonNull AutofitTextView vipTxt2) {
    // Plain field copies with no validation, since bind has already checked every view for null.
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnInvoice = btnInvoice;
    this.btnLeftChange = btnLeftChange;
    this.btnPublish = btnPublish;
    this.btnRight = btnRight;
    this.btnScan = btnScan;
    this.btnShare = btnShare;
    this.btnWechat = btnWechat;
    this.buyVipLay = buyVipLay;
    this.comCfLay = comCfLay;
    this.comTxt = comTxt;
    this.comWaitInterview = comWaitInterview;
    this.commTopBarRightBtn = commTopBarRightBtn;
    this.contactLay = contactLay;
    this.contactTxt = contactTxt;
    this.deliveryRecordsLay = deliveryRecordsLay;
    this.deliveryRecordsNum = deliveryRecordsNum;
    this.feedBack = feedBack;
    this.hadSeenLay = hadSeenLay;
    this.headLay = headLay;
    this.headpic = headpic;
    this.img1 = img1;
    this.layTel = layTel;
    this.licence = licence;
    this.licence2 = licence2;
    this.name = name;
    this.publishLay = publishLay;
    this.resumeClassLay = resumeClassLay;
    this.resumeReportLay = resumeReportLay;
    this.rlDataBasic = rlDataBasic;
    this.srlFreshCompany = srlFreshCompany;
    this.telLay = telLay;
    this.tv01 = tv01;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBuyHead = tvBuyHead;
    this.tvEdit = tvEdit;
    this.tvHadSeen = tvHadSeen;
    this.tvInterview = tvInterview;
    this.tvPosCount = tvPosCount;
    this.vipLay = vipLay;
    this.vipTxt = vipTxt;
    this.vipTxt2 = vipTxt2;
  }

  /**
   * Returns the outermost view passed to bind, not any of the child fields; when inflate ran with
   * attachToParent false, adding this view to a container is left to the caller.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container and the view is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called
   * directly; with false, parent may be null and only influences the generated layout parameters.
   */
  @NonNull
  public static FragmentThreeNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater builds layout parameters
    // suited to the parent yet still returns the layout's own root. Attaching in the same call
    // would make inflate return the parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_three_new_ui, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the view added is exactly the root that bind
      // receives next.
      parent.addView(root);
    }
    // A missing id makes bind throw here, even though the tree has already been added to parent
    // when attachToParent was true.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere. The lookups run in a fixed order and the first
   * absent id ends the search, so when several ids are missing only the earliest one in this
   * sequence is reported.
   */
  @NonNull
  public static FragmentThreeNewUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A labelled block lets every failed lookup jump to the single error path after it; control
    // leaves the block only through a break, because its last statement returns.
    missingId: {
      id = R.id.btn_address;
      // findChildViewById searches below rootView and yields null when no view carries the id; its
      // generic return type means the cast to TextView takes effect at this assignment.
      TextView btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        // break leaves id holding R.id.btn_address, which the code after the block turns into a
        // readable name for the error message.
        break missingId;
      }

      id = R.id.btn_invoice;
      TextView btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.btn_left_change;
      ImageView btnLeftChange = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftChange == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      LinearLayout btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      TextView btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.buy_vip_lay;
      TextView buyVipLay = ViewBindings.findChildViewById(rootView, id);
      if (buyVipLay == null) {
        break missingId;
      }

      id = R.id.com_cf_lay;
      TextView comCfLay = ViewBindings.findChildViewById(rootView, id);
      if (comCfLay == null) {
        break missingId;
      }

      id = R.id.com_txt;
      TextView comTxt = ViewBindings.findChildViewById(rootView, id);
      if (comTxt == null) {
        break missingId;
      }

      id = R.id.com_wait_interview;
      LinearLayout comWaitInterview = ViewBindings.findChildViewById(rootView, id);
      if (comWaitInterview == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_right_btn;
      ImageView commTopBarRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (commTopBarRightBtn == null) {
        break missingId;
      }

      id = R.id.contact_lay;
      LinearLayout contactLay = ViewBindings.findChildViewById(rootView, id);
      if (contactLay == null) {
        break missingId;
      }

      id = R.id.contact_txt;
      TextView contactTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactTxt == null) {
        break missingId;
      }

      id = R.id.delivery_records_lay;
      LinearLayout deliveryRecordsLay = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRecordsLay == null) {
        break missingId;
      }

      id = R.id.delivery_records_num;
      TextView deliveryRecordsNum = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRecordsNum == null) {
        break missingId;
      }

      id = R.id.feed_back;
      TextView feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.had_seen_lay;
      LinearLayout hadSeenLay = ViewBindings.findChildViewById(rootView, id);
      if (hadSeenLay == null) {
        break missingId;
      }

      id = R.id.head_lay;
      RelativeLayout headLay = ViewBindings.findChildViewById(rootView, id);
      if (headLay == null) {
        break missingId;
      }

      id = R.id.headpic;
      ShapeableImageView headpic = ViewBindings.findChildViewById(rootView, id);
      if (headpic == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.lay_tel;
      RelativeLayout layTel = ViewBindings.findChildViewById(rootView, id);
      if (layTel == null) {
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

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.publish_lay;
      LinearLayout publishLay = ViewBindings.findChildViewById(rootView, id);
      if (publishLay == null) {
        break missingId;
      }

      id = R.id.resume_class_lay;
      TextView resumeClassLay = ViewBindings.findChildViewById(rootView, id);
      if (resumeClassLay == null) {
        break missingId;
      }

      id = R.id.resume_report_lay;
      TextView resumeReportLay = ViewBindings.findChildViewById(rootView, id);
      if (resumeReportLay == null) {
        break missingId;
      }

      id = R.id.rl_data_basic;
      TextView rlDataBasic = ViewBindings.findChildViewById(rootView, id);
      if (rlDataBasic == null) {
        break missingId;
      }

      id = R.id.srl_fresh_company;
      // The refresh container is looked up like any leaf view, and the views nested inside it are
      // found as well, because each search covers the whole subtree below the root.
      SwipeRefreshLayout srlFreshCompany = ViewBindings.findChildViewById(rootView, id);
      if (srlFreshCompany == null) {
        break missingId;
      }

      id = R.id.tel_lay;
      LinearLayout telLay = ViewBindings.findChildViewById(rootView, id);
      if (telLay == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_buy_head;
      TextView tvBuyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHead == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      LinearLayout tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_had_seen;
      TextView tvHadSeen = ViewBindings.findChildViewById(rootView, id);
      if (tvHadSeen == null) {
        break missingId;
      }

      id = R.id.tv_interview;
      TextView tvInterview = ViewBindings.findChildViewById(rootView, id);
      if (tvInterview == null) {
        break missingId;
      }

      id = R.id.tv_pos_count;
      TextView tvPosCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPosCount == null) {
        break missingId;
      }

      id = R.id.vip_lay;
      RelativeLayout vipLay = ViewBindings.findChildViewById(rootView, id);
      if (vipLay == null) {
        break missingId;
      }

      id = R.id.vip_txt;
      AppCompatTextView vipTxt = ViewBindings.findChildViewById(rootView, id);
      if (vipTxt == null) {
        break missingId;
      }

      id = R.id.vip_txt2;
      // Last lookup; reaching the constructor call means every required id was found.
      AutofitTextView vipTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (vipTxt2 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; if the bound tree's outer view were another type, this
      // throws ClassCastException after all lookups succeeded, not the missing-view error.
      return new FragmentThreeNewUiBinding((LinearLayout) rootView, btnAddress, btnInvoice,
          btnLeftChange, btnPublish, btnRight, btnScan, btnShare, btnWechat, buyVipLay, comCfLay,
          comTxt, comWaitInterview, commTopBarRightBtn, contactLay, contactTxt, deliveryRecordsLay,
          deliveryRecordsNum, feedBack, hadSeenLay, headLay, headpic, img1, layTel, licence,
          licence2, name, publishLay, resumeClassLay, resumeReportLay, rlDataBasic, srlFreshCompany,
          telLay, tv01, tv1, tv2, tvBuyHead, tvEdit, tvHadSeen, tvInterview, tvPosCount, vipLay,
          vipTxt, vipTxt2);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName renders it as package:type/entry; for example, a missing btn_share gives a
    // name ending in id/btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the method's non-null return contract; the
    // message carries the resource name built on the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
