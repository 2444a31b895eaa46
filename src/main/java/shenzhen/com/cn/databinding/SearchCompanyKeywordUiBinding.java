/*
 * Collects typed references to nine views of a LinearLayout-rooted search layout, among them an
 * EditText, a RelativeLayout and an AutomaticWrapLayout from the zhipin.com.cn.view package. The
 * inflate overloads create the view tree and pass it to bind. bind looks up each id in the written
 * order and casts the result; on the first null it jumps past the constructor and throws an
 * exception naming that id. A returned binding therefore has every field non-null, and since all
 * fields are final it stays tied to the one tree it was built from.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutomaticWrapLayout;

/**
 * A view binding class for the layout file {@code search_company_keyword_ui.xml}.
 */
public final class SearchCompanyKeywordUiBinding {
  /**
   * Private root, handed out through getRootLayout and getRoot.
   */
  private final LinearLayout rootView;

  public final LinearLayout commTopBarLeftBtn;

  public final EditText etKeyword;

  public final ImageView ivClear;

  public final RelativeLayout layWel;

  public final TextView tvCity;

  public final TextView tvClear;

  public final TextView tvSearch;

  public final TextView tvTit;

  public final AutomaticWrapLayout wel;

  /**
   * Private, reached only from bind with all nine views already checked for null.
   */
  private SearchCompanyKeywordUiBinding(LinearLayout rootView, LinearLayout commTopBarLeftBtn,
      EditText etKeyword, ImageView ivClear, RelativeLayout layWel, TextView tvCity,
      TextView tvClear, TextView tvSearch, TextView tvTit, AutomaticWrapLayout wel) {
    this.rootView = rootView;
    this.commTopBarLeftBtn = commTopBarLeftBtn;
    this.etKeyword = etKeyword;
    this.ivClear = ivClear;
    this.layWel = layWel;
    this.tvCity = tvCity;
    this.tvClear = tvClear;
    this.tvSearch = tvSearch;
    this.tvTit = tvTit;
    this.wel = wel;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static SearchCompanyKeywordUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root gets parent's layout params, then adds
   * it only when attachToParent is true. A null parent with true fails at addView.
   */
  public static SearchCompanyKeywordUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_company_keyword_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchCompanyKeywordUiBinding bind(View rootView) {
    int id;
    // The labeled block acts as an early exit: id is set before every lookup, so after break it
    // still identifies the failed one. With et_keyword and tv_city both absent, bind stops at
    // et_keyword and tv_city is never searched.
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

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.lay_wel;
      RelativeLayout layWel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layWel == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView tvTit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      id = R.id.wel;
      // A view under this id that is not an AutomaticWrapLayout throws ClassCastException here
      // rather than reaching the null check.
      AutomaticWrapLayout wel = (AutomaticWrapLayout) ViewBindings.findChildViewById(rootView, id);
      if (wel == null) {
        break missingId;
      }

      return new SearchCompanyKeywordUiBinding((LinearLayout) rootView, commTopBarLeftBtn, etKeyword,
          ivClear, layWel, tvCity, tvClear, tvSearch, tvTit, wel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
