/*
 * Binds the activity_company_right layout, whose root is a RelativeLayout, to typed fields for its
 * twenty-one required children. Both inflate overloads parse the layout and hand its root to bind.
 * bind looks up each child by ID in declaration order, casts it and passes the full set to the
 * private constructor. A missing child stops the lookup and raises NullPointerException naming
 * that ID, so an instance exists only when every child was found.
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

import zhipin.com.cn.view.AutofitTextView;

public final class ActivityCompanyRightBinding {
  /**
   * bind casts the given view to RelativeLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lay0;

  @NonNull
  public final AppCompatTextView telLay;

  /**
   * This is a child with ID top, distinct from the root even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final AppCompatTextView tvFree1;

  @NonNull
  public final AppCompatTextView tvFree2;

  @NonNull
  public final AppCompatTextView tvFree3;

  @NonNull
  public final TextView tvFreeTag;

  @NonNull
  public final TextView tvPosNum;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvResumeNum;

  @NonNull
  public final AppCompatTextView tvTit1;

  @NonNull
  public final AppCompatTextView tvTit2;

  @NonNull
  public final AppCompatTextView tvTit3;

  @NonNull
  public final TextView tvVip1;

  @NonNull
  public final TextView tvVip2;

  @NonNull
  public final TextView tvVip3;

  @NonNull
  public final TextView tvVipTag;

  @NonNull
  public final TextView txt;

  /**
   * Typed as AutofitTextView, so the view with ID vip_desc must be that class or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final AutofitTextView vipDesc;

  /**
   * Private; only bind calls it, after every argument has been found.
   */
  private ActivityCompanyRightBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBuy,
      @NonNull ImageView ivBack, @NonNull LinearLayout lay0, @NonNull AppCompatTextView telLay,
      @NonNull RelativeLayout top, @NonNull AppCompatTextView tvFree1,
      @NonNull AppCompatTextView tvFree2, @NonNull AppCompatTextView tvFree3,
      @NonNull TextView tvFreeTag, @NonNull TextView tvPosNum, @NonNull TextView tvRecord,
      @NonNull TextView tvResumeNum, @NonNull AppCompatTextView tvTit1,
      @NonNull AppCompatTextView tvTit2, @NonNull AppCompatTextView tvTit3,
      @NonNull TextView tvVip1, @NonNull TextView tvVip2, @NonNull TextView tvVip3,
      @NonNull TextView tvVipTag, @NonNull TextView txt, @NonNull AutofitTextView vipDesc) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivBack = ivBack;
    this.lay0 = lay0;
    this.telLay = telLay;
    this.top = top;
    this.tvFree1 = tvFree1;
    this.tvFree2 = tvFree2;
    this.tvFree3 = tvFree3;
    this.tvFreeTag = tvFreeTag;
    this.tvPosNum = tvPosNum;
    this.tvRecord = tvRecord;
    this.tvResumeNum = tvResumeNum;
    this.tvTit1 = tvTit1;
    this.tvTit2 = tvTit2;
    this.tvTit3 = tvTit3;
    this.tvVip1 = tvVip1;
    this.tvVip2 = tvVip2;
    this.tvVip3 = tvVip3;
    this.tvVipTag = tvVipTag;
    this.txt = txt;
    this.vipDesc = vipDesc;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false because attaching during inflation would return the parent, not the
    // RelativeLayout root that bind needs. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_company_right, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyRightBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the error path after the block can name the first view
    // that was absent.
    int id;
    // Each null lookup breaks out of this labeled block; falling off its end is impossible because
    // the block ends in a return. Lookup order decides which ID is reported: with btn_buy and
    // vip_desc both missing, btn_buy is named.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lay0;
      LinearLayout lay0 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay0 == null) {
        break missingId;
      }

      id = R.id.tel_lay;
      // Cast to AppCompatTextView; a view of another type under tel_lay throws ClassCastException
      // rather than being skipped.
      AppCompatTextView telLay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (telLay == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_free1;
      AppCompatTextView tvFree1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFree1 == null) {
        break missingId;
      }

      id = R.id.tv_free2;
      AppCompatTextView tvFree2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFree2 == null) {
        break missingId;
      }

      id = R.id.tv_free3;
      AppCompatTextView tvFree3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFree3 == null) {
        break missingId;
      }

      id = R.id.tv_free_tag;
      TextView tvFreeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTag == null) {
        break missingId;
      }

      id = R.id.tv_pos_num;
      TextView tvPosNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPosNum == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_resume_num;
      TextView tvResumeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResumeNum == null) {
        break missingId;
      }

      id = R.id.tv_tit1;
      AppCompatTextView tvTit1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTit1 == null) {
        break missingId;
      }

      id = R.id.tv_tit2;
      AppCompatTextView tvTit2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTit2 == null) {
        break missingId;
      }

      id = R.id.tv_tit3;
      AppCompatTextView tvTit3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTit3 == null) {
        break missingId;
      }

      id = R.id.tv_vip1;
      TextView tvVip1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVip1 == null) {
        break missingId;
      }

      id = R.id.tv_vip2;
      TextView tvVip2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVip2 == null) {
        break missingId;
      }

      id = R.id.tv_vip3;
      TextView tvVip3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVip3 == null) {
        break missingId;
      }

      id = R.id.tv_vip_tag;
      TextView tvVipTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipTag == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.vip_desc;
      AutofitTextView vipDesc = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (vipDesc == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-one lookups succeed, so a wrong root type is
      // reported after, not before, any missing child.
      return new ActivityCompanyRightBinding((RelativeLayout) rootView, btnBuy, ivBack, lay0,
          telLay, top, tvFree1, tvFree2, tvFree3, tvFreeTag, tvPosNum, tvRecord, tvResumeNum,
          tvTit1, tvTit2, tvTit3, tvVip1, tvVip2, tvVip3, tvVipTag, txt, vipDesc);
    }
    // Converts the failed numeric ID into its resource name; for example, a missing tv_vip3 yields
    // a name ending in id/tv_vip3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
