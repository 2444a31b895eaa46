/*
 * Binds the bootm_pay_ui layout to a holder of eleven final view references, the root included.
 * The two inflate overloads inflate the layout and pass the result to bind, so every entry point
 * ends in the same lookup sequence. bind either returns a complete holder or throws on the first
 * absent ID, so a returned instance never has a null field.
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
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

public final class BootmPayUiBinding {
  /**
   * Root of the tree passed to bind, kept private and exposed through getRoot and getRootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatTextView. The view found under bt_pay is cast to this type when it is
   * assigned in bind, so a plain TextView there fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btPay;

  @NonNull
  public final ImageView imgAliPay;

  @NonNull
  public final ImageView imgChooseAli;

  @NonNull
  public final ImageView imgChooseWeixin;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgWeiPay;

  /**
   * Same type rule as btPay: the view under pay_name must be an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView payName;

  @NonNull
  public final RelativeLayout rlAli;

  @NonNull
  public final RelativeLayout rlWeixin;

  @NonNull
  public final TextView textMoney;

  private BootmPayUiBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btPay,
      @NonNull ImageView imgAliPay, @NonNull ImageView imgChooseAli,
      @NonNull ImageView imgChooseWeixin, @NonNull ImageView imgClose, @NonNull ImageView imgWeiPay,
      @NonNull AppCompatTextView payName, @NonNull RelativeLayout rlAli,
      @NonNull RelativeLayout rlWeixin, @NonNull TextView textMoney) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.imgAliPay = imgAliPay;
    this.imgChooseAli = imgChooseAli;
    this.imgChooseWeixin = imgChooseWeixin;
    this.imgClose = imgClose;
    this.imgWeiPay = imgWeiPay;
    this.payName = payName;
    this.rlAli = rlAli;
    this.rlWeixin = rlWeixin;
    this.textMoney = textMoney;
  }

  @NonNull
  public View getRoot() {
    // Delegates to getRootLayout, so both methods return the identical LinearLayout instance.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BootmPayUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a call with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BootmPayUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, with attachToRoot false. The
    // explicit addView below is the only place the root gets attached, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bootm_pay_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BootmPayUiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: bt_pay, img_ali_pay, img_choose_ali, img_choose_weixin,
    // img_close, img_wei_pay, pay_name, rl_ali, rl_weixin, text_money. Before each one, id is
    // updated so that it names the failing view after a break.
    missingId: {
      id = R.id.bt_pay;
      AppCompatTextView btPay = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_wei_pay;
      ImageView imgWeiPay = ViewBindings.findChildViewById(rootView, id);
      if (imgWeiPay == null) {
        break missingId;
      }

      id = R.id.pay_name;
      AppCompatTextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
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

      // Only reachable when none of the ten lookups broke out of the block.
      return new BootmPayUiBinding((LinearLayout) rootView, btPay, imgAliPay, imgChooseAli,
          imgChooseWeixin, imgClose, imgWeiPay, payName, rlAli, rlWeixin, textMoney);
    }
    // Converts the ID left from the failed lookup into a resource name. The exception is a
    // NullPointerException carrying that name, not a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
