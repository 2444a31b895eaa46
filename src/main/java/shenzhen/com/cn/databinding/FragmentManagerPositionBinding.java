/*
 * Gives typed access to the fragment_manager_position layout, which has a RelativeLayout root.
 * Callers inflate through either overload or pass a root they already have to bind. bind looks up
 * six required children, among them a TabLayout and a ViewPager, in declaration order, and returns
 * a binding only when all are present. The first absent id stops the search and is named in a
 * NullPointerException.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentManagerPositionBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final LinearLayout allTimePos;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final AppCompatTextView top;

  @NonNull
  public final TextView tvEmptyTxt;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so that every instance comes from bind with all six children found.
   */
  private FragmentManagerPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addBtn, @NonNull LinearLayout allTimePos, @NonNull TabLayout tablayout,
      @NonNull AppCompatTextView top, @NonNull TextView tvEmptyTxt, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.allTimePos = allTimePos;
    this.tablayout = tablayout;
    this.top = top;
    this.tvEmptyTxt = tvEmptyTxt;
    this.viewpager = viewpager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagerPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that inflation can use its layout params. Attaching happens
    // below only if requested, and requesting it with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_manager_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerPositionBinding bind(@NonNull View rootView) {
    // Declared outside the block so that it holds the failing id once control breaks out.
    int id;
    // The checks are ordered. For example, if tablayout is missing, id equals R.id.tablayout, the
    // exception names it, and top, tv_empty_txt and viewpager are not checked.
    missingId: {
      id = R.id.add_btn;
      ImageView addBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.all_time_pos;
      LinearLayout allTimePos = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (allTimePos == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top;
      AppCompatTextView top = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_empty_txt;
      TextView tvEmptyTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTxt == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a RelativeLayout; any other root throws
      // ClassCastException here.
      return new FragmentManagerPositionBinding((RelativeLayout) rootView, addBtn, allTimePos,
          tablayout, top, tvEmptyTxt, viewpager);
    }
    // Only the break path reaches this line; getResourceName turns the int id into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
