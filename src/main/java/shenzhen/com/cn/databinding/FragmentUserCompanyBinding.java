/*
 * Maps the views of the fragment_user_company layout onto typed, final fields. The inflate
 * overloads build the tree and pass its root to bind. bind checks each required id beneath the
 * root in a fixed order and throws on the first absent one, so a returned instance never holds a
 * null field.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout: [layout/fragment_user_company]
 */
public final class FragmentUserCompanyBinding {
  /**
   * The root given to bind, narrowed to LinearLayout when the instance is constructed; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final LinearLayout cityView;

  @NonNull
  public final TextView commTopBarMidText;

  @NonNull
  public final LinearLayout commTopBarRightBtn;

  @NonNull
  public final TextView hangyeText;

  @NonNull
  public final LinearLayout hangyeView;

  /**
   * The RecyclerView and the SmartRefreshLayout below are both located by id under the root, so
   * their declared classes must match those in the layout or bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout topView;

  /**
   * Private; only bind calls it, after every lookup has succeeded. Several parameters share the
   * LinearLayout or TextView type, so their order must match the call in bind or fields would be
   * crossed without a compile error.
   */
  private FragmentUserCompanyBinding(@NonNull LinearLayout rootView, @NonNull TextView cityText,
      @NonNull LinearLayout cityView, @NonNull TextView commTopBarMidText,
      @NonNull LinearLayout commTopBarRightBtn, @NonNull TextView hangyeText,
      @NonNull LinearLayout hangyeView, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.cityText = cityText;
    this.cityView = cityView;
    this.commTopBarMidText = commTopBarMidText;
    this.commTopBarRightBtn = commTopBarRightBtn;
    this.hangyeText = hangyeText;
    this.hangyeView = hangyeView;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the layout's own root with parent-derived
    // layout parameters; attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_user_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this block with id still set to the missing view's id,
    // while success returns from inside it.
    missingId: {
      id = R.id.city_text;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.city_view;
      LinearLayout cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_mid_text;
      TextView commTopBarMidText = ViewBindings.findChildViewById(rootView, id);
      if (commTopBarMidText == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_right_btn;
      LinearLayout commTopBarRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (commTopBarRightBtn == null) {
        break missingId;
      }

      id = R.id.hangye_text;
      TextView hangyeText = ViewBindings.findChildViewById(rootView, id);
      if (hangyeText == null) {
        break missingId;
      }

      id = R.id.hangye_view;
      LinearLayout hangyeView = ViewBindings.findChildViewById(rootView, id);
      if (hangyeView == null) {
        break missingId;
      }

      id = R.id.recycleview;
      // The cast to RecyclerView applies at this assignment, because findChildViewById returns a
      // generic type.
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's outer element is not a
      // LinearLayout.
      return new FragmentUserCompanyBinding((LinearLayout) rootView, cityText, cityView,
          commTopBarMidText, commTopBarRightBtn, hangyeText, hangyeView, recycleview, refreshLayout,
          topView);
    }
    // Only reached after a break, so id names the first missing view in lookup order; for
    // instance, if both city_text and top_view were absent, the message would name city_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
