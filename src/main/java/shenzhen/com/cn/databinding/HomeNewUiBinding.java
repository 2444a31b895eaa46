/*
 * Binds the home_new_ui layout: a LinearLayout root and six required children, namely the
 * editSearch EditText, the homeBg ImageView and four TextViews. Either inflate path inflates
 * without attaching, optionally adds the root to parent, and then calls bind. bind checks
 * city_txt, edit_search, home_bg, login_btn, register_btn and search_btn in that order and builds
 * the binding only if all six are found.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class HomeNewUiBinding {
  private final LinearLayout rootView;

  public final TextView cityTxt;

  public final EditText editSearch;

  public final ImageView homeBg;

  public final TextView loginBtn;

  public final TextView registerBtn;

  public final TextView searchBtn;

  private HomeNewUiBinding(LinearLayout rootView, TextView cityTxt,
      EditText editSearch, ImageView homeBg, TextView loginBtn,
      TextView registerBtn, TextView searchBtn) {
    this.rootView = rootView;
    this.cityTxt = cityTxt;
    this.editSearch = editSearch;
    this.homeBg = homeBg;
    this.loginBtn = loginBtn;
    this.registerBtn = registerBtn;
    this.searchBtn = searchBtn;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeNewUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent fails at addView. With attachToParent false, a
   * non-null parent only supplies layout parameters.
   */
  public static HomeNewUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block gives all six lookups one error path: each failure breaks out with id
   * already set to the missing view.
   */
  public static HomeNewUiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.city_txt;
      TextView cityTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityTxt == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.home_bg;
      ImageView homeBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeBg == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.register_btn;
      TextView registerBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // Reached only when none of the six lookups returned null. A root that is not a LinearLayout
      // would throw ClassCastException here.
      return new HomeNewUiBinding((LinearLayout) rootView, cityTxt, editSearch, homeBg, loginBtn,
          registerBtn, searchBtn);
    }
    // For example, a layout lacking login_btn breaks out with id equal to R.id.login_btn, and the
    // resource name built here ends in id/login_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
