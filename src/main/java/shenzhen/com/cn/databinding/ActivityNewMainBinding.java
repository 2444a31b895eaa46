/*
 * Binds the activity_new_main layout, whose root is a RelativeLayout, to three typed children: a
 * BottomBarLayout, a LinearLayout and a NoScrollViewPager. inflate creates the tree and passes it
 * to bind. bind checks the three ids in order and returns a binding only when all exist; otherwise
 * it throws with the name of the first missing id.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chaychan.library.BottomBarLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.NoScrollViewPager;

public final class ActivityNewMainBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBarLayout bbl;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final NoScrollViewPager vpHomePager;

  private ActivityNewMainBinding(@NonNull RelativeLayout rootView, @NonNull BottomBarLayout bbl,
      @NonNull LinearLayout layoutNotice, @NonNull NoScrollViewPager vpHomePager) {
    this.rootView = rootView;
    this.bbl = bbl;
    this.layoutNotice = layoutNotice;
    this.vpHomePager = vpHomePager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller must place getRoot on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; with attachToParent true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the failing one: bbl is checked first, then
    // layout_notice, then vp_home_pager.
    missingId: {
      id = R.id.bbl;
      BottomBarLayout bbl = (BottomBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (bbl == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      LinearLayout layoutNotice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NoScrollViewPager vpHomePager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout root is of another type.
      return new ActivityNewMainBinding((RelativeLayout) rootView, bbl, layoutNotice, vpHomePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
