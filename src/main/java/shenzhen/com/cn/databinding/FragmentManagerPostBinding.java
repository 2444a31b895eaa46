/*
 * Binds the fragment_manager_post layout, whose root is a SmartRefreshLayout. bind checks seven
 * required children in order and takes the root itself as refreshLayout. It builds the binding
 * only if every check passes; the first missing id ends in a NullPointerException that names it.
 * The inflate overloads only create the view tree and optionally attach it before calling bind.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentManagerPostBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView btnGoRz;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * The same object as rootView, because bind passes one reference for both.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPosCount;

  /**
   * Private, so that instances come only from bind after all seven lookups have succeeded.
   */
  private FragmentManagerPostBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView btnGoRz, @NonNull ImageView ivClose, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlNotice,
      @NonNull TextView tvDes, @NonNull TextView tvNo, @NonNull TextView tvPosCount) {
    this.rootView = rootView;
    this.btnGoRz = btnGoRz;
    this.ivClose = ivClose;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.rlNotice = rlNotice;
    this.tvDes = tvDes;
    this.tvNo = tvNo;
    this.tvPosCount = tvPosCount;
  }

  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagerPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_manager_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerPostBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the throw below can name the id that was not found.
    int id;
    // The first failed lookup breaks out. If iv_close is missing, btn_go_rz has been found, id
    // equals R.id.iv_close, and recycleview and the later ids are not searched.
    missingId: {
      id = R.id.btn_go_rz;
      TextView btnGoRz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGoRz == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The root cast has already run at this point, so a root of the wrong type throws
      // ClassCastException before rl_notice and the later ids are searched.
      id = R.id.rl_notice;
      RelativeLayout rlNotice = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_pos_count;
      TextView tvPosCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPosCount == null) {
        break missingId;
      }

      // The cast root is passed as both rootView and refreshLayout, so getRoot() and the field
      // return the same view.
      return new FragmentManagerPostBinding(refreshLayout, btnGoRz, ivClose,
          recycleview, refreshLayout, rlNotice, tvDes, tvNo, tvPosCount);
    }
    // Only the break path reaches this line; the message gives the full resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
