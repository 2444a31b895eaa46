/*
 * Inflates or adopts a view tree whose root is a LinearLayout, resolves twenty-one required
 * descendant views by resource ID, and holds them in final public fields of one immutable object.
 * Both inflate overloads create the tree and pass its root to bind, the only caller of the private
 * constructor. bind checks the IDs in a fixed order and stops at the first one it cannot find,
 * reporting it by resource name in a NullPointerException. No state survives between calls: each
 * bind searches the tree afresh and returns a new holder.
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

/**
 * A view Binding object can inflate XML layout resources and provide safe access to resources
 * defined within the layout.
 */
public final class PosOpenBuyUiBinding {
  /**
   * Set once from the root handed to bind; getRoot and getRootLayout return this same object.
   */
  private final LinearLayout rootView;

  public final TextView btnBuy;

  /**
   * Typed ImageView while its neighbour below is a TextView, so the two top-bar views must keep
   * those classes in the layout.
   */
  public final ImageView commTopBarLeftBtn;

  public final TextView commTopBarRightBtn;

  public final LinearLayout layList;

  public final LinearLayout layPos;

  public final LinearLayout layPosList;

  public final LinearLayout layVip;

  /**
   * Many text fields here are typed AppCompatTextView, so a view under these IDs must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  public final AppCompatTextView posDesc;

  public final AppCompatTextView posTit;

  public final LinearLayout tagPosOpen;

  public final LinearLayout tagVip;

  public final AppCompatTextView telLay;

  public final AppCompatTextView tvDiscount;

  public final AppCompatTextView tvDiscountDesc;

  public final AppCompatTextView tvDiscountLf;

  public final AppCompatTextView tvPrice;

  public final AppCompatTextView tvPriceOld;

  public final AppCompatTextView tvPriceUnit;

  public final LinearLayout view;

  public final AppCompatTextView vipDesc;

  public final AppCompatTextView vipTit;

  private PosOpenBuyUiBinding(LinearLayout rootView, TextView btnBuy,
      ImageView commTopBarLeftBtn, TextView commTopBarRightBtn,
      LinearLayout layList, LinearLayout layPos,
      LinearLayout layPosList, LinearLayout layVip,
      AppCompatTextView posDesc, AppCompatTextView posTit,
      LinearLayout tagPosOpen, LinearLayout tagVip,
      AppCompatTextView telLay, AppCompatTextView tvDiscount,
      AppCompatTextView tvDiscountDesc, AppCompatTextView tvDiscountLf,
      AppCompatTextView tvPrice, AppCompatTextView tvPriceOld,
      AppCompatTextView tvPriceUnit, LinearLayout view,
      AppCompatTextView vipDesc, AppCompatTextView vipTit) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.commTopBarLeftBtn = commTopBarLeftBtn;
    this.commTopBarRightBtn = commTopBarRightBtn;
    this.layList = layList;
    this.layPos = layPos;
    this.layPosList = layPosList;
    this.layVip = layVip;
    this.posDesc = posDesc;
    this.posTit = posTit;
    this.tagPosOpen = tagPosOpen;
    this.tagVip = tagVip;
    this.telLay = telLay;
    this.tvDiscount = tvDiscount;
    this.tvDiscountDesc = tvDiscountDesc;
    this.tvDiscountLf = tvDiscountLf;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvPriceUnit = tvPriceUnit;
    this.view = view;
    this.vipDesc = vipDesc;
    this.vipTit = vipTit;
  }

  /**
   * Exposes the root as a plain View; same object as getRootLayout.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Without a parent the root gets no container layout params and stays detached, so the caller
   * must attach it.
   */
  public static PosOpenBuyUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PosOpenBuyUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply the root's layout params;
    // attachment happens only through the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pos_open_buy_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a layout lacking one of the required IDs cannot be
    // bound through either inflate overload.
    return bind(root);
  }

  /**
   * A found view of the wrong class fails with ClassCastException at its typed assignment, which
   * is separate from the null check that produces the missing-view error.
   */
  public static PosOpenBuyUiBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from this labeled block bypasses the constructor and lands on the throw, with id
    // still holding the ID whose lookup returned null.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, R.id.btn_buy);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_left_btn;
      ImageView commTopBarLeftBtn = ViewBindings.findChildViewById(rootView, R.id.comm_top_bar_left_btn);
      if (commTopBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_right_btn;
      TextView commTopBarRightBtn = ViewBindings.findChildViewById(rootView, R.id.comm_top_bar_right_btn);
      if (commTopBarRightBtn == null) {
        break missingId;
      }

      id = R.id.lay_list;
      LinearLayout layList = ViewBindings.findChildViewById(rootView, R.id.lay_list);
      if (layList == null) {
        break missingId;
      }

      id = R.id.lay_pos;
      LinearLayout layPos = ViewBindings.findChildViewById(rootView, R.id.lay_pos);
      if (layPos == null) {
        break missingId;
      }

      id = R.id.lay_pos_list;
      LinearLayout layPosList = ViewBindings.findChildViewById(rootView, R.id.lay_pos_list);
      if (layPosList == null) {
        break missingId;
      }

      id = R.id.lay_vip;
      LinearLayout layVip = ViewBindings.findChildViewById(rootView, R.id.lay_vip);
      if (layVip == null) {
        break missingId;
      }

      id = R.id.pos_desc;
      AppCompatTextView posDesc = ViewBindings.findChildViewById(rootView, R.id.pos_desc);
      if (posDesc == null) {
        break missingId;
      }

      id = R.id.pos_tit;
      AppCompatTextView posTit = ViewBindings.findChildViewById(rootView, R.id.pos_tit);
      if (posTit == null) {
        break missingId;
      }

      // Both tag containers are required LinearLayouts, checked after the title and description
      // texts and before tel_lay.
      id = R.id.tag_pos_open;
      LinearLayout tagPosOpen = ViewBindings.findChildViewById(rootView, R.id.tag_pos_open);
      if (tagPosOpen == null) {
        break missingId;
      }

      id = R.id.tag_vip;
      LinearLayout tagVip = ViewBindings.findChildViewById(rootView, R.id.tag_vip);
      if (tagVip == null) {
        break missingId;
      }

      id = R.id.tel_lay;
      AppCompatTextView telLay = ViewBindings.findChildViewById(rootView, R.id.tel_lay);
      if (telLay == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, R.id.tv_discount);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_desc;
      AppCompatTextView tvDiscountDesc = ViewBindings.findChildViewById(rootView, R.id.tv_discount_desc);
      if (tvDiscountDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount_lf;
      AppCompatTextView tvDiscountLf = ViewBindings.findChildViewById(rootView, R.id.tv_discount_lf);
      if (tvDiscountLf == null) {
        break missingId;
      }

      // The price views are checked as a group in this order: tv_price, tv_price_old,
      // tv_price_unit.
      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      AppCompatTextView tvPriceOld = ViewBindings.findChildViewById(rootView, R.id.tv_price_old);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      AppCompatTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, R.id.tv_price_unit);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.vip_desc;
      AppCompatTextView vipDesc = ViewBindings.findChildViewById(rootView, R.id.vip_desc);
      if (vipDesc == null) {
        break missingId;
      }

      id = R.id.vip_tit;
      AppCompatTextView vipTit = ViewBindings.findChildViewById(rootView, R.id.vip_tit);
      if (vipTit == null) {
        break missingId;
      }

      // The root is cast only here, once all twenty-one lookups succeed, so a non-LinearLayout
      // root containing every ID fails with ClassCastException instead of the missing-view error.
      return new PosOpenBuyUiBinding((LinearLayout) rootView, btnBuy, commTopBarLeftBtn,
          commTopBarRightBtn, layList, layPos, layPosList, layVip, posDesc, posTit, tagPosOpen,
          tagVip, telLay, tvDiscount, tvDiscountDesc, tvDiscountLf, tvPrice, tvPriceOld,
          tvPriceUnit, view, vipDesc, vipTit);
    }
    // If both tv_price and vip_tit were absent, tv_price is checked earlier (16th of 21), so id
    // holds R.id.tv_price and only that name, in package:type/entry form, reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
