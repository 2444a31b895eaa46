/*
 * Binds the bbs_ui layout, a RelativeLayout root with an ImageView, a ShapeableImageView, a
 * RecyclerView, a SmartRefreshLayout and a nested RelativeLayout. Both inflate overloads funnel
 * into bind, which checks all five ids in a fixed order and only then builds an instance. Every
 * field is therefore non-null for the object's lifetime, and the final fields refer to views
 * inside the tree returned by getRoot.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class BbsUiBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout top;

  private BbsUiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull ShapeableImageView ivHead, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.add = add;
    this.ivHead = ivHead;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.top = top;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false: the tree is built
   * without parent layout params and left detached.
   */
  @NonNull
  public static BbsUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsUiBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id still set to the id just searched, so the error below
    // names exactly that view.
    missingId: {
      id = R.id.add;
      ImageView add = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The cast assumes the refresh_layout id is declared as a SmartRefreshLayout; another type
      // throws ClassCastException instead of reaching the missing-id error.
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new BbsUiBinding((RelativeLayout) rootView, add, ivHead, recycleview, refreshLayout,
          top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
