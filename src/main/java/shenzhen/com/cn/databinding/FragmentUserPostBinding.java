/*
 * Binds the views of the fragment_user_post layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree from R.layout.fragment_user_post
 * and hands its root to bind. bind looks up twenty-nine required child views by id, casts each to
 * its declared type and passes them all to the private constructor. If any one is absent, bind
 * stops at it and throws with that id's resource name, so a binding object exists only when every
 * field is non-null.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutofitTextView;
import zhipin.com.cn.view.bannerview.ConvenientBanner2;

/**
 * Instances are fixed holders: every view reference is final and set once at construction, so a
 * newly inflated tree needs a new binding rather than an update to this one.
 */
public final class FragmentUserPostBinding {
  /**
   * Kept private and typed as LinearLayout to match the cast done in bind; getRoot is the only way
   * to reach it.
   */
  private final LinearLayout rootView;

  public final AppBarLayout appBar;

  public final ImageView imgSx;

  public final LinearLayout layoutCity;

  public final LinearLayout layoutSx;

  public final LinearLayout llTopSx;

  public final TextView nearPos;

  public final TextView posName;

  public final TextView posToast;

  public final TextView posTypeEdit;

  public final RecyclerView recycleview;

  public final RecyclerView recycleview2;

  public final RecyclerView recycleview3;

  public final SmartRefreshLayout refreshLayout;

  public final LinearLayout resumeStatue;

  public final ImageView resumeStaueClose;

  public final TextView resumeStaueOpen;

  public final ImageView resumeToastClose;

  public final AutofitTextView resumeToastTxt;

  public final LinearLayout resumeToastView;

  public final TextView rlNew;

  public final TextView rlTuijian;

  public final ImageView scanBtnTop;

  public final TextView searchBtnTop;

  public final ConvenientBanner2 slider;

  public final TextView tvChange;

  public final ImageView tvCitySx;

  public final TextView tvCityTop;

  public final TextView tvSx1;

  public final LinearLayout vipLay;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so no argument here
   * is null. The argument order must match the call at the end of bind, because many parameters
   * share a type (three RecyclerViews, many TextViews) and a swap would still compile.
   */
  private FragmentUserPostBinding(LinearLayout rootView, AppBarLayout appBar,
      ImageView imgSx, LinearLayout layoutCity, LinearLayout layoutSx,
      LinearLayout llTopSx, TextView nearPos, TextView posName,
      TextView posToast, TextView posTypeEdit, RecyclerView recycleview,
      RecyclerView recycleview2, RecyclerView recycleview3,
      SmartRefreshLayout refreshLayout, LinearLayout resumeStatue,
      ImageView resumeStaueClose, TextView resumeStaueOpen,
      ImageView resumeToastClose, AutofitTextView resumeToastTxt,
      LinearLayout resumeToastView, TextView rlNew, TextView rlTuijian,
      ImageView scanBtnTop, TextView searchBtnTop,
      ConvenientBanner2 slider, TextView tvChange, ImageView tvCitySx,
      TextView tvCityTop, TextView tvSx1, LinearLayout vipLay) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgSx = imgSx;
    this.layoutCity = layoutCity;
    this.layoutSx = layoutSx;
    this.llTopSx = llTopSx;
    this.nearPos = nearPos;
    this.posName = posName;
    this.posToast = posToast;
    this.posTypeEdit = posTypeEdit;
    this.recycleview = recycleview;
    this.recycleview2 = recycleview2;
    this.recycleview3 = recycleview3;
    this.refreshLayout = refreshLayout;
    this.resumeStatue = resumeStatue;
    this.resumeStaueClose = resumeStaueClose;
    this.resumeStaueOpen = resumeStaueOpen;
    this.resumeToastClose = resumeToastClose;
    this.resumeToastTxt = resumeToastTxt;
    this.resumeToastView = resumeToastView;
    this.rlNew = rlNew;
    this.rlTuijian = rlTuijian;
    this.scanBtnTop = scanBtnTop;
    this.searchBtnTop = searchBtnTop;
    this.slider = slider;
    this.tvChange = tvChange;
    this.tvCitySx = tvCitySx;
    this.tvCityTop = tvCityTop;
    this.tvSx1 = tvSx1;
    this.vipLay = vipLay;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root gets no parent-based layout parameters and is
   * attached nowhere.
   */
  public static FragmentUserPostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView directly.
   */
  public static FragmentUserPostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own root rather than
    // parent, which is the view bind needs. When parent is non-null it still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_user_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids inside the labelled block, where each successful lookup falls through
   * to the next. A break on the first null skips the return and goes to the error path. Example:
   * if both img_sx and vip_lay were absent, the exception would name img_sx, because the scan
   * stops at the first gap in the order below.
   */
  public static FragmentUserPostBinding bind(View rootView) {
    // Assigned before each search so that, after a break, it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView, not rootView itself. The cast
      // assumes the layout declares this id on an AppBarLayout, and any other class would throw
      // ClassCastException instead of the missing-id error.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_sx;
      ImageView imgSx = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSx == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayout layoutCity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_sx;
      LinearLayout layoutSx = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSx == null) {
        break missingId;
      }

      id = R.id.ll_top_sx;
      LinearLayout llTopSx = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopSx == null) {
        break missingId;
      }

      id = R.id.near_pos;
      TextView nearPos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nearPos == null) {
        break missingId;
      }

      id = R.id.pos_name;
      TextView posName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posName == null) {
        break missingId;
      }

      id = R.id.pos_toast;
      TextView posToast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posToast == null) {
        break missingId;
      }

      id = R.id.pos_type_edit;
      TextView posTypeEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posTypeEdit == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.recycleview2;
      RecyclerView recycleview2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleview2 == null) {
        break missingId;
      }

      id = R.id.recycleview3;
      RecyclerView recycleview3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleview3 == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The layout must declare refresh_layout as SmartRefreshLayout or a subclass, or this cast
      // fails.
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.resume_statue;
      LinearLayout resumeStatue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resumeStatue == null) {
        break missingId;
      }

      id = R.id.resume_staue_close;
      ImageView resumeStaueClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resumeStaueClose == null) {
        break missingId;
      }

      id = R.id.resume_staue_open;
      TextView resumeStaueOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resumeStaueOpen == null) {
        break missingId;
      }

      id = R.id.resume_toast_close;
      ImageView resumeToastClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resumeToastClose == null) {
        break missingId;
      }

      id = R.id.resume_toast_txt;
      // Project view classes such as AutofitTextView and, further down, ConvenientBanner2 are
      // checked the same way as platform widgets: each must be present and castable, or bind
      // fails.
      AutofitTextView resumeToastTxt =
          (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (resumeToastTxt == null) {
        break missingId;
      }

      id = R.id.resume_toast_view;
      LinearLayout resumeToastView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resumeToastView == null) {
        break missingId;
      }

      id = R.id.rl_new;
      TextView rlNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlNew == null) {
        break missingId;
      }

      id = R.id.rl_tuijian;
      TextView rlTuijian = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlTuijian == null) {
        break missingId;
      }

      id = R.id.scan_btn_top;
      ImageView scanBtnTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanBtnTop == null) {
        break missingId;
      }

      id = R.id.search_btn_top;
      TextView searchBtnTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchBtnTop == null) {
        break missingId;
      }

      id = R.id.slider;
      ConvenientBanner2 slider = (ConvenientBanner2) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_city_sx;
      ImageView tvCitySx = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvCitySx == null) {
        break missingId;
      }

      id = R.id.tv_city_top;
      TextView tvCityTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCityTop == null) {
        break missingId;
      }

      id = R.id.tv_sx1;
      TextView tvSx1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSx1 == null) {
        break missingId;
      }

      id = R.id.vip_lay;
      LinearLayout vipLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vipLay == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null. rootView is cast here, so a
      // layout whose root is not a LinearLayout fails with ClassCastException rather than the
      // missing-id exception.
      return new FragmentUserPostBinding((LinearLayout) rootView, appBar, imgSx, layoutCity,
          layoutSx, llTopSx, nearPos, posName, posToast, posTypeEdit, recycleview, recycleview2,
          recycleview3, refreshLayout, resumeStatue, resumeStaueClose, resumeStaueOpen,
          resumeToastClose, resumeToastTxt, resumeToastView, rlNew, rlTuijian, scanBtnTop,
          searchBtnTop, slider, tvChange, tvCitySx, tvCityTop, tvSx1, vipLay);
    }
    // Turns the numeric id left by the last lookup into its full resource name in
    // package:type/entry form. This line is reached only through a break, so id always refers to
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name surfaces the problem at bind time instead of later, when
    // a null field would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
