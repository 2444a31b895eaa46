/*
 * Binds the back_check_ui layout, a LinearLayout root with nine required children: a
 * SmartRefreshLayout, a RecyclerView, four LinearLayout containers, an ImageView and two
 * TextViews. inflate builds the view and passes it to bind. bind finds the children by id in
 * declaration order and throws a NullPointerException naming the first absent id. The binding
 * keeps only final references. Which containers are shown, and how the list is filled or
 * refreshed, is not handled here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class BackCheckUiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backDesc;

  @NonNull
  public final LinearLayout backDescLay;

  /**
   * bind sets neither an adapter nor a layout manager on this RecyclerView; it only fetches it by
   * id.
   */
  @NonNull
  public final RecyclerView lvOredr;

  @NonNull
  public final ImageView orderImg;

  @NonNull
  public final LinearLayout orderList;

  @NonNull
  public final LinearLayout orderNoData;

  @NonNull
  public final TextView orderTxt;

  @NonNull
  public final LinearLayout seachLay;

  /**
   * SmartRefreshLayout comes from the com.scwang.smart.refresh.layout library; the view under
   * srl_order must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlOrder;

  /**
   * Parameter order matches bind's call; the four LinearLayout parameters share a type, so a swap
   * would compile and bind the wrong containers.
   */
  private BackCheckUiBinding(@NonNull LinearLayout rootView, @NonNull TextView backDesc,
      @NonNull LinearLayout backDescLay, @NonNull RecyclerView lvOredr,
      @NonNull ImageView orderImg, @NonNull LinearLayout orderList,
      @NonNull LinearLayout orderNoData, @NonNull TextView orderTxt,
      @NonNull LinearLayout seachLay, @NonNull SmartRefreshLayout srlOrder) {
    this.rootView = rootView;
    this.backDesc = backDesc;
    this.backDescLay = backDescLay;
    this.lvOredr = lvOredr;
    this.orderImg = orderImg;
    this.orderList = orderList;
    this.orderNoData = orderNoData;
    this.orderTxt = orderTxt;
    this.seachLay = seachLay;
    this.srlOrder = srlOrder;
  }

  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BackCheckUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. With lv_oredr absent, id is R.id.lv_oredr when the block
    // exits and the six ids after it are not searched.
    missingId: {
      id = R.id.back_desc;
      TextView backDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.back_desc);
      if (backDesc == null) {
        break missingId;
      }

      id = R.id.back_desc_lay;
      LinearLayout backDescLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.back_desc_lay);
      if (backDescLay == null) {
        break missingId;
      }

      id = R.id.lv_oredr;
      RecyclerView lvOredr = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.lv_oredr);
      if (lvOredr == null) {
        break missingId;
      }

      id = R.id.order_img;
      ImageView orderImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.order_img);
      if (orderImg == null) {
        break missingId;
      }

      id = R.id.order_list;
      LinearLayout orderList = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.order_list);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.order_no_data;
      LinearLayout orderNoData = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.order_no_data);
      if (orderNoData == null) {
        break missingId;
      }

      id = R.id.order_txt;
      TextView orderTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_txt);
      if (orderTxt == null) {
        break missingId;
      }

      id = R.id.seach_lay;
      LinearLayout seachLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.seach_lay);
      if (seachLay == null) {
        break missingId;
      }

      id = R.id.srl_order;
      SmartRefreshLayout srlOrder = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.srl_order);
      if (srlOrder == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type.
      return new BackCheckUiBinding((LinearLayout) rootView, backDesc, backDescLay, lvOredr,
          orderImg, orderList, orderNoData, orderTxt, seachLay, srlOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BackCheckUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackCheckUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent supplies only layout parameters; a true attachToParent adds the
    // view afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.back_check_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
