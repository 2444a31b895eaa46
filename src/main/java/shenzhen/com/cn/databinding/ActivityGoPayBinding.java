/*
 * Holds typed references to the views of the activity_go_pay layout, so callers can reach them
 * without looking them up again. Both inflate methods create the layout's root and pass it to
 * bind, and a caller that already has an inflated root can call bind directly. bind finds every
 * required view and builds one instance whose public fields and getRoot never change afterwards.
 * If a view is absent, bind throws instead of returning an instance.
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

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGoPayBinding {
  /**
   * Exposed only through getRoot. bind casts the root to LinearLayout, so a layout with a
   * different root class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btPay;

  @NonNull
  public final ImageView imgAliPay;

  @NonNull
  public final ImageView imgChooseAli;

  @NonNull
  public final ImageView imgChooseWeixin;

  @NonNull
  public final ImageView imgWeiPay;

  @NonNull
  public final RelativeLayout rlAli;

  @NonNull
  public final RelativeLayout rlWeixin;

  @NonNull
  public final TextView tvMoney;

  private ActivityGoPayBinding(@NonNull LinearLayout rootView, @NonNull TextView btPay,
      @NonNull ImageView imgAliPay, @NonNull ImageView imgChooseAli,
      @NonNull ImageView imgChooseWeixin, @NonNull ImageView imgWeiPay,
      @NonNull RelativeLayout rlAli, @NonNull RelativeLayout rlWeixin, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.imgAliPay = imgAliPay;
    this.imgChooseAli = imgChooseAli;
    this.imgChooseWeixin = imgChooseWeixin;
    this.imgWeiPay = imgWeiPay;
    this.rlAli = rlAli;
    this.rlWeixin = rlWeixin;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes have no parent to build layout
   * params from, and nothing is attached.
   */
  @NonNull
  public static ActivityGoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params for the
    // root. Attaching, when asked for, is done by the explicit addView below, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_go_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoPayBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Each step stores its ID in id before the lookup, so a break out of this block leaves id
    // naming the view that failed. For example, if both bt_pay and tv_money are absent, the search
    // stops at bt_pay, and only that name is reported.
    missingId: {
      id = R.id.bt_pay;
      TextView btPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.img_ali_pay;
      ImageView imgAliPay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAliPay == null) {
        break missingId;
      }

      id = R.id.img_choose_ali;
      ImageView imgChooseAli = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChooseAli == null) {
        break missingId;
      }

      id = R.id.img_choose_weixin;
      ImageView imgChooseWeixin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChooseWeixin == null) {
        break missingId;
      }

      id = R.id.img_wei_pay;
      ImageView imgWeiPay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWeiPay == null) {
        break missingId;
      }

      id = R.id.rl_ali;
      RelativeLayout rlAli = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAli == null) {
        break missingId;
      }

      id = R.id.rl_weixin;
      RelativeLayout rlWeixin = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWeixin == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ActivityGoPayBinding((LinearLayout) rootView, btPay, imgAliPay, imgChooseAli,
          imgChooseWeixin, imgWeiPay, rlAli, rlWeixin, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
