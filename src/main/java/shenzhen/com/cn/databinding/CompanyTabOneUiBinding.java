/*
 * Wraps the company_tab_one_ui layout. inflate builds the view tree from that resource, optionally
 * adds it to a parent, and hands the root to bind. bind finds 29 required child views by id and
 * stores them in final fields along with the RelativeLayout root. A caller can also skip inflate
 * and pass an already inflated root straight to bind. An instance is built only after every id
 * resolves; otherwise bind throws, so no instance ever holds a null view. All fields are set once
 * in the private constructor and hold no other state.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutofitTextView;

/**
 * Final, with a private constructor, so the static inflate and bind methods are the only way to
 * obtain an instance.
 */
public final class CompanyTabOneUiBinding {
  /**
   * Top view of the layout, typed as RelativeLayout because bind casts the root to that class; it
   * is reached only through the two getters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addBtn;

  /**
   * Declared with the banner class from the com.zhpan.bannerview library; a view with id banner of
   * any other class makes bind fail with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TextView btnHot;

  @NonNull
  public final TextView btnNear;

  @NonNull
  public final TextView btnNew;

  @NonNull
  public final TextView commResume;

  @NonNull
  public final ImageView commToastClose;

  @NonNull
  public final AutofitTextView commToastTxt;

  @NonNull
  public final LinearLayout commToastView;

  @NonNull
  public final ImageView imgSx;

  @NonNull
  public final HorizontalScrollView layPos;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutSx;

  @NonNull
  public final LinearLayout llTopSx;

  @NonNull
  public final RecyclerView lvContact;

  @NonNull
  public final LinearLayout midHeight;

  @NonNull
  public final TextView nearResume;

  @NonNull
  public final LinearLayout posList;

  @NonNull
  public final TextView posToast;

  @NonNull
  public final TextView rlNew;

  @NonNull
  public final TextView rlTuijian;

  @NonNull
  public final TextView searchBtn;

  /**
   * Kept as a separate field from lvContact; this class sets no link between the two, and any
   * nesting between them comes only from the layout resource.
   */
  @NonNull
  public final SmartRefreshLayout srlContact;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final ImageView tvCitySx;

  @NonNull
  public final TextView tvCityTop;

  @NonNull
  public final TextView tvNoPos;

  @NonNull
  public final TextView tvSx1;

  /**
   * Called only from bind, after every lookup has returned non-null. To add a view, change the
   * field list, this signature, the assignments and the final call in bind together, keeping the
   * same order.
   */
  private CompanyTabOneUiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addBtn,
      @NonNull BannerViewPager banner, @NonNull TextView btnHot, @NonNull TextView btnNear,
      @NonNull TextView btnNew, @NonNull TextView commResume, @NonNull ImageView commToastClose,
      @NonNull AutofitTextView commToastTxt, @NonNull LinearLayout commToastView,
      @NonNull ImageView imgSx, @NonNull HorizontalScrollView layPos,
      @NonNull LinearLayout layoutCity, @NonNull LinearLayout layoutSx,
      @NonNull LinearLayout llTopSx, @NonNull RecyclerView lvContact,
      @NonNull LinearLayout midHeight, @NonNull TextView nearResume, @NonNull LinearLayout posList,
      @NonNull TextView posToast, @NonNull TextView rlNew, @NonNull TextView rlTuijian,
      @NonNull TextView searchBtn, @NonNull SmartRefreshLayout srlContact,
      @NonNull LinearLayout top, @NonNull TextView tvChange, @NonNull ImageView tvCitySx,
      @NonNull TextView tvCityTop, @NonNull TextView tvNoPos, @NonNull TextView tvSx1) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.banner = banner;
    this.btnHot = btnHot;
    this.btnNear = btnNear;
    this.btnNew = btnNew;
    this.commResume = commResume;
    this.commToastClose = commToastClose;
    this.commToastTxt = commToastTxt;
    this.commToastView = commToastView;
    this.imgSx = imgSx;
    this.layPos = layPos;
    this.layoutCity = layoutCity;
    this.layoutSx = layoutSx;
    this.llTopSx = llTopSx;
    this.lvContact = lvContact;
    this.midHeight = midHeight;
    this.nearResume = nearResume;
    this.posList = posList;
    this.posToast = posToast;
    this.rlNew = rlNew;
    this.rlTuijian = rlTuijian;
    this.searchBtn = searchBtn;
    this.srlContact = srlContact;
    this.top = top;
    this.tvChange = tvChange;
    this.tvCitySx = tvCitySx;
    this.tvCityTop = tvCityTop;
    this.tvNoPos = tvNoPos;
    this.tvSx1 = tvSx1;
  }

  /**
   * Returns the same object as getRootLayout, widened to View for callers that need only a plain
   * view.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Typed access to the root, so callers can use RelativeLayout methods without a cast.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With a null parent, LayoutInflater creates no layout
   * params for the root, so the caller supplies them when adding the view to a container.
   */
  @NonNull
  public static CompanyTabOneUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is used
   * directly in addView.
   */
  @NonNull
  public static CompanyTabOneUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // parent, which is what bind casts. parent is still passed so the root gets layout params
    // matching the parent's type.
    View root = inflater.inflate(R.layout.company_tab_one_ui, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on its own for a root inflated elsewhere. rootView must be this layout's root: the cast
   * at the end expects a RelativeLayout and throws ClassCastException for anything else.
   */
  @NonNull
  public static CompanyTabOneUiBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one ends the block
    // and is reported by its resource name.
    int id;
    // The label and the later String local share the name missingId; Java keeps labels and
    // variables in separate namespaces, so both are legal. Whenever a break leaves the block, id
    // holds the id of the lookup that failed.
    missingId: {
      // Example: if lay_pos were absent, add_btn through img_sx resolve, then id is left as
      // R.id.lay_pos and the thrown message ends with the resource name in package:id/lay_pos
      // form.
      id = R.id.add_btn;
      // findChildViewById is generic, so this assignment casts the found view; a view with this id
      // but another class throws ClassCastException here instead of reaching the missing-view
      // message.
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_hot;
      TextView btnHot = ViewBindings.findChildViewById(rootView, id);
      if (btnHot == null) {
        break missingId;
      }

      id = R.id.btn_near;
      TextView btnNear = ViewBindings.findChildViewById(rootView, id);
      if (btnNear == null) {
        break missingId;
      }

      id = R.id.btn_new;
      TextView btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.comm_resume;
      TextView commResume = ViewBindings.findChildViewById(rootView, id);
      if (commResume == null) {
        break missingId;
      }

      id = R.id.comm_toast_close;
      ImageView commToastClose = ViewBindings.findChildViewById(rootView, id);
      if (commToastClose == null) {
        break missingId;
      }

      id = R.id.comm_toast_txt;
      AutofitTextView commToastTxt = ViewBindings.findChildViewById(rootView, id);
      if (commToastTxt == null) {
        break missingId;
      }

      id = R.id.comm_toast_view;
      LinearLayout commToastView = ViewBindings.findChildViewById(rootView, id);
      if (commToastView == null) {
        break missingId;
      }

      id = R.id.img_sx;
      ImageView imgSx = ViewBindings.findChildViewById(rootView, id);
      if (imgSx == null) {
        break missingId;
      }

      id = R.id.lay_pos;
      HorizontalScrollView layPos = ViewBindings.findChildViewById(rootView, id);
      if (layPos == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_sx;
      LinearLayout layoutSx = ViewBindings.findChildViewById(rootView, id);
      if (layoutSx == null) {
        break missingId;
      }

      id = R.id.ll_top_sx;
      LinearLayout llTopSx = ViewBindings.findChildViewById(rootView, id);
      if (llTopSx == null) {
        break missingId;
      }

      id = R.id.lv_contact;
      RecyclerView lvContact = ViewBindings.findChildViewById(rootView, id);
      if (lvContact == null) {
        break missingId;
      }

      id = R.id.mid_height;
      LinearLayout midHeight = ViewBindings.findChildViewById(rootView, id);
      if (midHeight == null) {
        break missingId;
      }

      id = R.id.near_resume;
      TextView nearResume = ViewBindings.findChildViewById(rootView, id);
      if (nearResume == null) {
        break missingId;
      }

      id = R.id.pos_list;
      LinearLayout posList = ViewBindings.findChildViewById(rootView, id);
      if (posList == null) {
        break missingId;
      }

      id = R.id.pos_toast;
      TextView posToast = ViewBindings.findChildViewById(rootView, id);
      if (posToast == null) {
        break missingId;
      }

      id = R.id.rl_new;
      TextView rlNew = ViewBindings.findChildViewById(rootView, id);
      if (rlNew == null) {
        break missingId;
      }

      id = R.id.rl_tuijian;
      TextView rlTuijian = ViewBindings.findChildViewById(rootView, id);
      if (rlTuijian == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.srl_contact;
      SmartRefreshLayout srlContact = ViewBindings.findChildViewById(rootView, id);
      if (srlContact == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_city_sx;
      ImageView tvCitySx = ViewBindings.findChildViewById(rootView, id);
      if (tvCitySx == null) {
        break missingId;
      }

      id = R.id.tv_city_top;
      TextView tvCityTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTop == null) {
        break missingId;
      }

      id = R.id.tv_no_pos;
      TextView tvNoPos = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPos == null) {
        break missingId;
      }

      id = R.id.tv_sx1;
      TextView tvSx1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSx1 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Many arguments share the TextView type, so
      // swapping two of them here would still compile and bind the wrong views; the order must
      // match the constructor exactly.
      return new CompanyTabOneUiBinding((RelativeLayout) rootView, addBtn, banner, btnHot, btnNear,
          btnNew, commResume, commToastClose, commToastTxt, commToastView, imgSx, layPos,
          layoutCity, layoutSx, llTopSx, lvContact, midHeight, nearResume, posList, posToast, rlNew,
          rlTuijian, searchBtn, srlContact, top, tvChange, tvCitySx, tvCityTop, tvNoPos, tvSx1);
    }
    // getResourceName returns a package:type/entry string, so the message names the XML id rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so callers never see a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
