/*
 * Turns the activity_user_vip layout into an object with typed references to its root LinearLayout
 * and eleven child views, so callers use fields instead of repeated id lookups. Both inflate
 * overloads end in bind, which looks up every required id in a fixed order and only then calls the
 * private constructor. An instance therefore exists only when all eleven views were found with the
 * expected classes. All references are final and set once, and the binding keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityUserVipBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot and getRootLayout both return this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commTopBarRightBtn;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final AppCompatTextView telLay;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final LinearLayout top2;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final AppCompatTextView tvTxt;

  @NonNull
  public final AppCompatTextView tvVipName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private ActivityUserVipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commTopBarRightBtn, @NonNull RecyclerView recycleview,
      @NonNull AppCompatTextView telLay, @NonNull RelativeLayout top,
      @NonNull LinearLayout top2, @NonNull ImageView tvBack, @NonNull TextView tvGoBuy,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull AppCompatTextView tvTxt,
      @NonNull AppCompatTextView tvVipName) {
    this.rootView = rootView;
    this.commTopBarRightBtn = commTopBarRightBtn;
    this.recycleview = recycleview;
    this.telLay = telLay;
    this.top = top;
    this.top2 = top2;
    this.tvBack = tvBack;
    this.tvGoBuy = tvGoBuy;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTxt = tvTxt;
    this.tvVipName = tvVipName;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * LayoutInflater always gets false for attachToRoot, so parent only supplies layout params and
   * bind always receives the layout's own root, never the parent.
   */
  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout or if a found view's class differs
   * from its field, and NullPointerException if an id is absent. Ids are checked in declaration
   * order, so if both tv_price and tv_price_unit are missing, the message names only tv_price.
   */
  @NonNull
  public static ActivityUserVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.comm_top_bar_right_btn;
      TextView commTopBarRightBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commTopBarRightBtn == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.tel_lay;
      AppCompatTextView telLay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (telLay == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top2;
      LinearLayout top2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_go_buy;
      TextView tvGoBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      AppCompatTextView tvTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      AppCompatTextView tvVipName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root is cast here, after the
      // child checks.
      return new ActivityUserVipBinding((LinearLayout) rootView, commTopBarRightBtn, recycleview,
          telLay, top, top2, tvBack, tvGoBuy, tvPrice, tvPriceUnit, tvTxt, tvVipName);
    }
    // Maps the numeric id to its resource name, in the form package:id/entry, so the message names
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
