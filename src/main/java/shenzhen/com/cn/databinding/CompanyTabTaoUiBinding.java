/*
 * Wraps the company_tab_tao_ui layout around a LinearLayout root. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind, which resolves 14 required child
 * views by id in a fixed order. Any missing id ends construction with an exception naming that id,
 * so every field of a returned instance is non-null. Fields are final and set once by the private
 * constructor.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutomaticWrapLayout;

/**
 * Instances come only from inflate or bind; the constructor is private.
 */
public final class CompanyTabTaoUiBinding {
  /**
   * Root view kept with its LinearLayout type; bind's cast requires the layout root to be of that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cityTxt;

  @NonNull
  public final LinearLayout content;

  /**
   * hotList, hotList2 and lastView all share the AutomaticWrapLayout type, so mixing up their
   * order in the constructor or in bind would compile without error.
   */
  @NonNull
  public final AutomaticWrapLayout hotList;

  @NonNull
  public final AutomaticWrapLayout hotList2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final EditText keywordTxt;

  @NonNull
  public final AutomaticWrapLayout lastView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final AppCompatTextView tvTit;

  /**
   * Only bind calls this, and only after every lookup succeeded; the parameter order must match
   * the argument order of the call in bind.
   */
  private CompanyTabTaoUiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cityTxt, @NonNull LinearLayout content,
      @NonNull AutomaticWrapLayout hotList, @NonNull AutomaticWrapLayout hotList2,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull EditText keywordTxt,
      @NonNull AutomaticWrapLayout lastView, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView searchBtn,
      @NonNull AppCompatTextView tvTit) {
    this.rootView = rootView;
    this.cityTxt = cityTxt;
    this.content = content;
    this.hotList = hotList;
    this.hotList2 = hotList2;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.keywordTxt = keywordTxt;
    this.lastView = lastView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.tvTit = tvTit;
  }

  /**
   * Same object as getRootLayout, returned as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Typed root, so LinearLayout methods need no cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); with no parent, the root gets no layout params
   * until the caller attaches it.
   */
  @NonNull
  public static CompanyTabTaoUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static CompanyTabTaoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent, which the cast in
    // bind relies on; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.company_tab_tao_ui, parent, false);
    if (attachToParent) {
      // Runs before bind, so a failing bind leaves the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, because the final cast to LinearLayout throws
   * ClassCastException for another class.
   */
  @NonNull
  public static CompanyTabTaoUiBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one ends the block
    // and is reported by its resource name.
    int id;
    // After a break, id holds the id of the first failed lookup; the String declared below reuses
    // the label's name, which Java allows because labels have their own namespace.
    missingId: {
      // Example: if keyword_txt were missing, city_txt through iv_delete resolve, id stays
      // R.id.keyword_txt, and the message ends with the id/keyword_txt resource name.
      id = R.id.city_txt;
      // The generic lookup's result is cast on assignment, so a view with this id but of a
      // different class fails with ClassCastException, not the missing-view error.
      AppCompatTextView cityTxt = ViewBindings.findChildViewById(rootView, id);
      if (cityTxt == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hot_list;
      AutomaticWrapLayout hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.hot_list2;
      AutomaticWrapLayout hotList2 = ViewBindings.findChildViewById(rootView, id);
      if (hotList2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.keyword_txt;
      EditText keywordTxt = ViewBindings.findChildViewById(rootView, id);
      if (keywordTxt == null) {
        break missingId;
      }

      id = R.id.last_view;
      AutomaticWrapLayout lastView = ViewBindings.findChildViewById(rootView, id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // R.id.search_btn is the same id constant CompanyTabOneUiBinding looks up; each bind
      // searches only below its own root, so the two do not interfere.
      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      AppCompatTextView tvTit = ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      // Reached only when all 14 lookups succeeded, so the binding never holds a null view.
      return new CompanyTabTaoUiBinding((LinearLayout) rootView, cityTxt, content, hotList,
          hotList2, ivBack, ivDelete, keywordTxt, lastView, layout1, layout2, recycleview,
          refreshLayout, searchBtn, tvTit);
    }
    // Converts the failing integer id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path; the caller gets the exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
