/*
 * Gives typed, non-null references to the views of the bootm_pay_layout layout so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, which searches the
 * inflated tree for each required child ID in a fixed order. It then either builds the holder or
 * throws an exception naming the first ID it could not find. Every field is final and set once in
 * the private constructor, so an instance always points at the one tree it was bound from.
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

public final class BootmPayLayoutBinding {
  /**
   * Top of the bound tree. bind casts the passed view to LinearLayout, so binding a tree whose
   * root is another type fails with ClassCastException.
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
  public final TextView textMoney;

  @NonNull
  public final TextView toastTxt;

  private BootmPayLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btPay,
      @NonNull ImageView imgAliPay, @NonNull ImageView imgChooseAli,
      @NonNull ImageView imgChooseWeixin, @NonNull ImageView imgWeiPay,
      @NonNull RelativeLayout rlAli, @NonNull RelativeLayout rlWeixin,
      @NonNull TextView textMoney, @NonNull TextView toastTxt) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.imgAliPay = imgAliPay;
    this.imgChooseAli = imgChooseAli;
    this.imgChooseWeixin = imgChooseWeixin;
    this.imgWeiPay = imgWeiPay;
    this.rlAli = rlAli;
    this.rlWeixin = rlWeixin;
    this.textMoney = textMoney;
    this.toastTxt = toastTxt;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as View for callers that need no
    // LinearLayout methods.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BootmPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BootmPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and the next step
    // does the attaching. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.bootm_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BootmPayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and read after the labeled block, so a break leaves it holding
    // the ID of the view that was not found. Only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.bt_pay;
      TextView btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.img_ali_pay;
      ImageView imgAliPay = ViewBindings.findChildViewById(rootView, id);
      if (imgAliPay == null) {
        break missingId;
      }

      id = R.id.img_choose_ali;
      ImageView imgChooseAli = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseAli == null) {
        break missingId;
      }

      id = R.id.img_choose_weixin;
      ImageView imgChooseWeixin = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseWeixin == null) {
        break missingId;
      }

      id = R.id.img_wei_pay;
      ImageView imgWeiPay = ViewBindings.findChildViewById(rootView, id);
      if (imgWeiPay == null) {
        break missingId;
      }

      id = R.id.rl_ali;
      RelativeLayout rlAli = ViewBindings.findChildViewById(rootView, id);
      if (rlAli == null) {
        break missingId;
      }

      id = R.id.rl_weixin;
      RelativeLayout rlWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rlWeixin == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.toast_txt;
      TextView toastTxt = ViewBindings.findChildViewById(rootView, id);
      if (toastTxt == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view.
      return new BootmPayLayoutBinding((LinearLayout) rootView, btPay, imgAliPay, imgChooseAli,
          imgChooseWeixin, imgWeiPay, rlAli, rlWeixin, textMoney, toastTxt);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. If only
    // the last lookup fails, the text ends in id/toast_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
