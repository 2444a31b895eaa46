/*
 * Binds the fragment_parttime layout to typed references for its root LinearLayout and twenty-one
 * child views. inflate turns the layout into a view tree and passes its root to bind. bind checks
 * each required id in a fixed order and only then calls the private constructor, which stores
 * every view in a final field. A missing id ends bind with an exception naming that id, so a
 * returned binding has no null fields.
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

public final class FragmentParttimeBinding {
  /**
   * Private root, reachable only via getRoot; every public field points at a view found beneath
   * this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutPart;

  @NonNull
  public final LinearLayout layoutSaixuan;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final LinearLayout posNameView;

  /**
   * recycleviewNew and refreshLayout are typed to their library classes, so the casts in bind
   * require the layout to declare those classes or subclasses under recycleview_new and
   * refresh_layout.
   */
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
  public final TextView tvPost;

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
   * Only bind calls this, with arguments already checked non-null and in lookup order; adding a
   * view means updating the field list, this signature, the lookup sequence and the final call
   * together.
   */
  private FragmentParttimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutCity, @NonNull LinearLayout layoutPart,
      @NonNull LinearLayout layoutSaixuan, @NonNull LinearLayout layoutSelect,
      @NonNull LinearLayout posNameView, @NonNull RecyclerView recycleviewNew,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rlNear,
      @NonNull LinearLayout rlNew, @NonNull LinearLayout rlTui, @NonNull TextView searchTxt,
      @NonNull TextView tvCity, @NonNull TextView tvNear, @NonNull TextView tvNew,
      @NonNull TextView tvPost, @NonNull TextView tvSelect, @NonNull TextView tvTuijian,
      @NonNull View vNear, @NonNull View vNew, @NonNull View vTui) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutCity = layoutCity;
    this.layoutPart = layoutPart;
    this.layoutSaixuan = layoutSaixuan;
    this.layoutSelect = layoutSelect;
    this.posNameView = posNameView;
    this.recycleviewNew = recycleviewNew;
    this.refreshLayout = refreshLayout;
    this.rlNear = rlNear;
    this.rlNew = rlNew;
    this.rlTui = rlTui;
    this.searchTxt = searchTxt;
    this.tvCity = tvCity;
    this.tvNear = tvNear;
    this.tvNew = tvNew;
    this.tvPost = tvPost;
    this.tvSelect = tvSelect;
    this.tvTuijian = tvTuijian;
    this.vNear = vNear;
    this.vNew = vNew;
    this.vTui = vTui;
  }

  /**
   * Gives back the root exactly as passed to bind, already typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false; the root is
   * returned unattached.
   */
  @NonNull
  public static FragmentParttimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParttimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is what bind
    // expects; passing parent still lets the root's layout attributes become layout parameters.
    View root = inflater.inflate(R.layout.fragment_parttime, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException before any
    // lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only on trees produced by inflate,
   * but the root itself must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentParttimeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out of this block with id still set to the failed lookup, skipping
    // the constructor call and falling through to the error code after the block.
    missingId: {
      // If iv_back is present but layout_saixuan is missing, the breaks stop at the fourth lookup
      // and the error names layout_saixuan, even if later ids are missing too.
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

      id = R.id.layout_saixuan;
      LinearLayout layoutSaixuan = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSaixuan == null) {
        break missingId;
      }

      id = R.id.layout_select;
      LinearLayout layoutSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.pos_name_view;
      LinearLayout posNameView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (posNameView == null) {
        break missingId;
      }

      id = R.id.recycleview_new;
      RecyclerView recycleviewNew = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleviewNew == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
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

      id = R.id.tv_post;
      TextView tvPost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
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
      // v_near, v_new and v_tui are kept as plain View, so no cast constrains their class.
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

      // The root cast comes after all child lookups, so a non-LinearLayout root with every id
      // present throws ClassCastException here.
      return new FragmentParttimeBinding((LinearLayout) rootView, ivBack, layoutCity, layoutPart,
          layoutSaixuan, layoutSelect, posNameView, recycleviewNew, refreshLayout, rlNear, rlNew,
          rlTui, searchTxt, tvCity, tvNear, tvNew, tvPost, tvSelect, tvTuijian, vNear, vNew, vTui);
    }
    // Resolves the id left by the last break into its resource name; the NullPointerException
    // carries that name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
