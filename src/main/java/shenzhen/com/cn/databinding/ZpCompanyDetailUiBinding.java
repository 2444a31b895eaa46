/*
 * Holds typed references to the views of the zp_company_detail_ui layout, so callers can reach
 * them without their own lookups. Either inflate overload creates the layout and passes it to
 * bind. bind finds each of the twenty-four child views by id and passes them, with the root cast
 * to RelativeLayout, to the private constructor. Because the fields are final and only bind builds
 * an instance, a binding either has every view or is never created. getRoot returns the top-level
 * view that a caller places on screen.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.StatusBarHeightView;

public final class ZpCompanyDetailUiBinding {
  /**
   * The layout's top view is private and reachable only through getRoot. bind casts it to
   * RelativeLayout, so the layout must have one at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final, is set only by the constructor, and matches exactly one id
   * looked up in bind.
   */
  @NonNull
  public final LinearLayout addressLay;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout comDescView;

  @NonNull
  public final AppCompatTextView comWeb;

  @NonNull
  public final HorizontalScrollView comWelLay;

  @NonNull
  public final ImageView commTopBarRightBtn;

  @NonNull
  public final AppCompatTextView companyAddress;

  @NonNull
  public final TextView companyDesc;

  @NonNull
  public final TextView companyFullName;

  @NonNull
  public final ShapeableImageView companyImg;

  @NonNull
  public final AppCompatTextView companySimpleName;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout imgList;

  @NonNull
  public final LinearLayout itemComWel;

  @NonNull
  public final LinearLayout layImg;

  @NonNull
  public final LinearLayout layWeb;

  @NonNull
  public final RecyclerView posList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scoll;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ImageView topBarLeftBtn;

  @NonNull
  public final TextView tvPosCount;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final StatusBarHeightView view0;

  /**
   * Only bind calls this, after checking every child argument for null, so each public field is
   * set once and is never null.
   */
  private ZpCompanyDetailUiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addressLay,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout comDescView,
      @NonNull AppCompatTextView comWeb, @NonNull HorizontalScrollView comWelLay,
      @NonNull ImageView commTopBarRightBtn, @NonNull AppCompatTextView companyAddress,
      @NonNull TextView companyDesc, @NonNull TextView companyFullName,
      @NonNull ShapeableImageView companyImg, @NonNull AppCompatTextView companySimpleName,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout imgList,
      @NonNull LinearLayout itemComWel, @NonNull LinearLayout layImg, @NonNull LinearLayout layWeb,
      @NonNull RecyclerView posList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scoll, @NonNull RelativeLayout top,
      @NonNull ImageView topBarLeftBtn, @NonNull TextView tvPosCount, @NonNull LinearLayout view,
      @NonNull StatusBarHeightView view0) {
    this.rootView = rootView;
    this.addressLay = addressLay;
    this.appBar = appBar;
    this.comDescView = comDescView;
    this.comWeb = comWeb;
    this.comWelLay = comWelLay;
    this.commTopBarRightBtn = commTopBarRightBtn;
    this.companyAddress = companyAddress;
    this.companyDesc = companyDesc;
    this.companyFullName = companyFullName;
    this.companyImg = companyImg;
    this.companySimpleName = companySimpleName;
    this.coordinator = coordinator;
    this.imgList = imgList;
    this.itemComWel = itemComWel;
    this.layImg = layImg;
    this.layWeb = layWeb;
    this.posList = posList;
    this.refreshLayout = refreshLayout;
    this.scoll = scoll;
    this.top = top;
    this.topBarLeftBtn = topBarLeftBtn;
    this.tvPosCount = tvPosCount;
    this.view = view;
    this.view0 = view0;
  }

  /**
   * Returns the same view that was passed to bind, which is the view to attach to a window or
   * parent.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes get no layout
   * params from a container, and the caller must add the view somewhere itself.
   */
  @NonNull
  public static ZpCompanyDetailUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZpCompanyDetailUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params for the root. Attaching happens just below and only when asked, so
    // the returned root is the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.zp_company_detail_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach, so if an id is missing the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  @NonNull
  public static ZpCompanyDetailUiBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so when the block is left early it still holds the
    // first id that was not found, and the message after the block reports it.
    int id;
    // Each lookup breaks out of this labelled block on null, so only a complete set of views
    // reaches the return. The order of the steps decides which id is reported when several are
    // missing. For example, if address_lay is found but app_bar is not, id stays R.id.app_bar and
    // the exception names app_bar.
    missingId: {
      id = R.id.address_lay;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. If a view has the id but is of another class, this cast throws ClassCastException
      // instead of taking the missing-id path.
      LinearLayout addressLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.address_lay);
      if (addressLay == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.com_desc_view;
      LinearLayout comDescView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.com_desc_view);
      if (comDescView == null) {
        break missingId;
      }

      id = R.id.com_web;
      AppCompatTextView comWeb = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.com_web);
      if (comWeb == null) {
        break missingId;
      }

      id = R.id.com_wel_lay;
      HorizontalScrollView comWelLay = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.com_wel_lay);
      if (comWelLay == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_right_btn;
      ImageView commTopBarRightBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.comm_top_bar_right_btn);
      if (commTopBarRightBtn == null) {
        break missingId;
      }

      id = R.id.company_address;
      AppCompatTextView companyAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.company_address);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.company_desc;
      TextView companyDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.company_desc);
      if (companyDesc == null) {
        break missingId;
      }

      id = R.id.company_full_name;
      TextView companyFullName = (TextView) ViewBindings.findChildViewById(rootView, R.id.company_full_name);
      if (companyFullName == null) {
        break missingId;
      }

      id = R.id.company_img;
      ShapeableImageView companyImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.company_img);
      if (companyImg == null) {
        break missingId;
      }

      id = R.id.company_simple_name;
      AppCompatTextView companySimpleName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.company_simple_name);
      if (companySimpleName == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinator);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.img_list;
      LinearLayout imgList = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.img_list);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.item_com_wel;
      LinearLayout itemComWel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_com_wel);
      if (itemComWel == null) {
        break missingId;
      }

      id = R.id.lay_img;
      LinearLayout layImg = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_img);
      if (layImg == null) {
        break missingId;
      }

      id = R.id.lay_web;
      LinearLayout layWeb = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_web);
      if (layWeb == null) {
        break missingId;
      }

      id = R.id.pos_list;
      RecyclerView posList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.pos_list);
      if (posList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scoll;
      NestedScrollView scoll = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scoll);
      if (scoll == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.top);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_bar_left_btn;
      ImageView topBarLeftBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.top_bar_left_btn);
      if (topBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_pos_count;
      TextView tvPosCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pos_count);
      if (tvPosCount == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.view0;
      StatusBarHeightView view0 = (StatusBarHeightView) ViewBindings.findChildViewById(rootView, R.id.view0);
      if (view0 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; another root type throws
      // ClassCastException here even when every child was found. The arguments follow the
      // constructor's parameter order.
      return new ZpCompanyDetailUiBinding((RelativeLayout) rootView, addressLay, appBar,
          comDescView, comWeb, comWelLay, commTopBarRightBtn, companyAddress, companyDesc,
          companyFullName, companyImg, companySimpleName, coordinator, imgList, itemComWel, layImg,
          layWeb, posList, refreshLayout, scoll, top, topBarLeftBtn, tvPosCount, view, view0);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the layout entry (for example ending in id/app_bar) rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time, not as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
