/*
 * Gives typed access to ten views of a LinearLayout-rooted list layout, including a RecyclerView
 * and a SmartRefreshLayout from the scwang refresh library. inflate builds the tree and forwards
 * it to bind, which resolves each required id in the written order and casts it to its widget
 * type. The first lookup that returns null ends the search and leads to an exception naming that
 * id, so no binding is created with a missing view. The private constructor sets every field once,
 * and all of them are final.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code search_company_list_ui.xml}.
 */
public final class SearchCompanyListUiBinding {
  /**
   * Private; read through getRootLayout, or through getRoot for a plain View.
   */
  private final LinearLayout rootView;

  public final LinearLayout commTopBarLeftBtn;

  public final EditText etKeyword;

  public final ImageView imgSx;

  public final ImageView ivClear;

  public final LinearLayout layoutSx;

  public final RecyclerView recycleview;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvCity;

  public final TextView tvSearch;

  public final TextView tvSx;

  private SearchCompanyListUiBinding(LinearLayout rootView, LinearLayout commTopBarLeftBtn,
      EditText etKeyword, ImageView imgSx, ImageView ivClear, LinearLayout layoutSx,
      RecyclerView recycleview, SmartRefreshLayout refreshLayout, TextView tvCity,
      TextView tvSearch, TextView tvSx) {
    this.rootView = rootView;
    this.commTopBarLeftBtn = commTopBarLeftBtn;
    this.etKeyword = etKeyword;
    this.imgSx = imgSx;
    this.ivClear = ivClear;
    this.layoutSx = layoutSx;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.tvCity = tvCity;
    this.tvSearch = tvSearch;
    this.tvSx = tvSx;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Shorthand for a detached root: no parent, so no parent-derived layout params and no attaching.
   */
  public static SearchCompanyListUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent before bind runs, so the view joins
   * parent even if bind then throws. That case also needs parent to be non-null.
   */
  public static SearchCompanyListUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_company_list_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchCompanyListUiBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so on break the code below still knows which view was missing.
    // Checking stops at the first gap; with img_sx missing, for example, iv_clear onward are not
    // searched.
    missingId: {
      id = R.id.comm_top_bar_left_btn;
      LinearLayout commTopBarLeftBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commTopBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText etKeyword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.img_sx;
      ImageView imgSx = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSx == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layout_sx;
      LinearLayout layoutSx = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSx == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // A view with this id of another class throws ClassCastException here instead of reaching
      // the null check.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSx == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new SearchCompanyListUiBinding((LinearLayout) rootView, commTopBarLeftBtn, etKeyword,
          imgSx, ivClear, layoutSx, recycleview, refreshLayout, tvCity, tvSearch, tvSx);
    }
    // Resolves the id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
