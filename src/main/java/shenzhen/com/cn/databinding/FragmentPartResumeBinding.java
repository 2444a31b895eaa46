/*
 * Binds the fragment_part_resume layout to typed references for its root LinearLayout and
 * twenty-three child views. Either inflate overload builds the view tree from that layout and
 * hands its root to bind, which finds each required child by id and passes them all to the private
 * constructor. Callers then read views from the final fields instead of repeating id lookups. The
 * constructor is reached only after every lookup succeeded, so a returned binding never holds a
 * null view; a layout missing any of these ids makes bind throw instead.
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

public final class FragmentPartResumeBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot, which is the view
   * to attach or display as a whole.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor to the view bind found under the
   * matching id, so reading a field costs no lookup and always returns the same instance.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutPart;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final LinearLayout posNameView;

  @NonNull
  public final TextView publishBtn;

  @NonNull
  public final RecyclerView recycleviewNew;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlNear;

  @NonNull
  public final LinearLayout rlNew;

  @NonNull
  public final LinearLayout rlTui;

  @NonNull
  public final TextView searchTxt;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNear;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTuijian;

  @NonNull
  public final View vNear;

  @NonNull
  public final View vNew;

  @NonNull
  public final View vTui;

  /**
   * Private, so instances come only from bind, directly or through inflate; the parameters follow
   * the same order as the lookups in bind.
   */
  private FragmentPartResumeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutCity, @NonNull LinearLayout layoutPart,
      @NonNull LinearLayout layoutSelect, @NonNull View line, @NonNull LinearLayout noDataView,
      @NonNull LinearLayout posNameView, @NonNull TextView publishBtn,
      @NonNull RecyclerView recycleviewNew, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rlNear, @NonNull LinearLayout rlNew, @NonNull LinearLayout rlTui,
      @NonNull TextView searchTxt, @NonNull TextView tvCity, @NonNull TextView tvNear,
      @NonNull TextView tvNew, @NonNull TextView tvPos, @NonNull TextView tvSelect,
      @NonNull TextView tvTuijian, @NonNull View vNear, @NonNull View vNew, @NonNull View vTui) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutCity = layoutCity;
    this.layoutPart = layoutPart;
    this.layoutSelect = layoutSelect;
    this.line = line;
    this.noDataView = noDataView;
    this.posNameView = posNameView;
    this.publishBtn = publishBtn;
    this.recycleviewNew = recycleviewNew;
    this.refreshLayout = refreshLayout;
    this.rlNear = rlNear;
    this.rlNew = rlNew;
    this.rlTui = rlTui;
    this.searchTxt = searchTxt;
    this.tvCity = tvCity;
    this.tvNear = tvNear;
    this.tvNew = tvNew;
    this.tvPos = tvPos;
    this.tvSelect = tvSelect;
    this.tvTuijian = tvTuijian;
    this.vNear = vNear;
    this.vNew = vNew;
    this.vTui = vTui;
  }

  /**
   * Returns the view given to bind, typed as LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach request, so the root's own layout parameters are not resolved
   * against any container and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentPartResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root; attachToRoot stays false so
    // that attaching happens in the explicit step below.
    View root = inflater.inflate(R.layout.fragment_part_resume, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; the root is added before bind runs, so it stays in the parent even if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its field type, so a layout that declares another class under one
   * of these ids makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentPartResumeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id lives outside the labeled block and is set just before each lookup, so a break leaves it
    // holding the id that was not found.
    missingId: {
      // Lookups run in this fixed order, so if both layout_city and tv_city are absent, only
      // layout_city is reported.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayout layoutCity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_part;
      LinearLayout layoutPart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPart == null) {
        break missingId;
      }

      id = R.id.layout_select;
      LinearLayout layoutSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.line;
      // Taken as a plain View with no cast, so any view class under this id is accepted; the same
      // holds for v_near, v_new and v_tui below.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LinearLayout noDataView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.pos_name_view;
      LinearLayout posNameView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (posNameView == null) {
        break missingId;
      }

      id = R.id.publish_btn;
      TextView publishBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.recycleview_new;
      RecyclerView recycleviewNew = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleviewNew == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Requires the view under refresh_layout to be a SmartRefreshLayout from the scwang refresh
      // library, or a subclass of it.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_near;
      LinearLayout rlNear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNear == null) {
        break missingId;
      }

      id = R.id.rl_new;
      LinearLayout rlNew = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNew == null) {
        break missingId;
      }

      id = R.id.rl_tui;
      LinearLayout rlTui = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTui == null) {
        break missingId;
      }

      id = R.id.search_txt;
      TextView searchTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_near;
      TextView tvNear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNear == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_tuijian;
      TextView tvTuijian = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTuijian == null) {
        break missingId;
      }

      id = R.id.v_near;
      View vNear = ViewBindings.findChildViewById(rootView, id);
      if (vNear == null) {
        break missingId;
      }

      id = R.id.v_new;
      View vNew = ViewBindings.findChildViewById(rootView, id);
      if (vNew == null) {
        break missingId;
      }

      id = R.id.v_tui;
      View vTui = ViewBindings.findChildViewById(rootView, id);
      if (vTui == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to LinearLayout here, last, so
      // a wrong root type surfaces only after all children were found.
      return new FragmentPartResumeBinding((LinearLayout) rootView, ivBack, layoutCity, layoutPart,
          layoutSelect, line, noDataView, posNameView, publishBtn, recycleviewNew, refreshLayout,
          rlNear, rlNew, rlTui, searchTxt, tvCity, tvNear, tvNew, tvPos, tvSelect, tvTuijian, vNear,
          vNew, vTui);
    }
    // Reached only through a break; getResourceName converts the numeric id into its
    // package:type/entry name, so a missing layout_city gives "Missing required view with ID:
    // <package>:id/layout_city".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
