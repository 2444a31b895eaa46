/*
 * Binds the near_pos_list_ui layout, whose root is a LinearLayout, to typed fields. The view with
 * id top_layout is not stored directly but wrapped in a TopBinding. inflate creates the layout and
 * passes its root to bind. bind looks up each child by id in a fixed order and throws on the first
 * one absent, otherwise handing all views to the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class NearPosListUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final RecyclerView lvPosComm;

  @NonNull
  public final SmartRefreshLayout srlPosComm;

  /**
   * Holds a binding wrapped around the top_layout view rather than the raw view, so the children
   * of that view are reached through this object.
   */
  @NonNull
  public final TopBinding topLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAll;

  private NearPosListUiBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutDistance, @NonNull TextView locationView,
      @NonNull RecyclerView lvPosComm, @NonNull SmartRefreshLayout srlPosComm,
      @NonNull TopBinding topLayout, @NonNull TextView tv1, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapseToolbar = collapseToolbar;
    this.ivBack = ivBack;
    this.layoutDistance = layoutDistance;
    this.locationView = locationView;
    this.lvPosComm = lvPosComm;
    this.srlPosComm = srlPosComm;
    this.topLayout = topLayout;
    this.tv1 = tv1;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearPosListUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearPosListUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.near_pos_list_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearPosListUiBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      LinearLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.location_view;
      TextView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.lv_pos_comm;
      RecyclerView lvPosComm = ViewBindings.findChildViewById(rootView, id);
      if (lvPosComm == null) {
        break missingId;
      }

      id = R.id.srl_pos_comm;
      SmartRefreshLayout srlPosComm = ViewBindings.findChildViewById(rootView, id);
      if (srlPosComm == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Looked up as a plain View because it is passed to TopBinding.bind right after. The null
      // check comes first, so TopBinding.bind always receives a found view.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      TopBinding binding_topLayout = TopBinding.bind(topLayout);

      // The layout id is tv_1 while the field is tv1; renaming the id in the layout means updating
      // this lookup as well.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. The TopBinding built above, not the raw top_layout
      // view, is what the constructor stores.
      return new NearPosListUiBinding((LinearLayout) rootView, appBar, collapseToolbar, ivBack,
          layoutDistance, locationView, lvPosComm, srlPosComm, binding_topLayout, tv1, tvAll);
    }
    // Reached only through a break, with id holding the first lookup that returned null, reported
    // by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
