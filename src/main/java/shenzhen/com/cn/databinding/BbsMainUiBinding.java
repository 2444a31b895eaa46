/*
 * Binds the bbs_main_ui layout, a RelativeLayout root holding an ImageView, a ShapeableImageView,
 * a MagicIndicator, a nested RelativeLayout and a ViewPager. inflate creates the detached tree and
 * optionally adds it to parent before handing it to bind. bind resolves each view by id in
 * declaration order and constructs the binding only once all five are present, so callers can use
 * every field without null checks.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class BbsMainUiBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final MagicIndicator magicTablayout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ViewPager viewpager;

  private BbsMainUiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull ShapeableImageView ivHead, @NonNull MagicIndicator magicTablayout,
      @NonNull RelativeLayout top, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.add = add;
    this.ivHead = ivHead;
    this.magicTablayout = magicTablayout;
    this.top = top;
    this.viewpager = viewpager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsMainUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsMainUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the addView call below is made
    // without a check.
    View root = inflater.inflate(R.layout.bbs_main_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsMainUiBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order add, iv_head, magic_tablayout, top, viewpager, and the first missing
    // one is reported; a layout lacking both top and viewpager reports top.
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

      id = R.id.magic_tablayout;
      MagicIndicator magicTablayout = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicTablayout == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout; any other root type fails here even though all
      // children were found.
      return new BbsMainUiBinding((RelativeLayout) rootView, add, ivHead, magicTablayout, top,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
