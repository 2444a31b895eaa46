/*
 * Wraps an inflated bbs_attend_fans_ui tree, with a LinearLayout root, in an object holding its
 * MagicIndicator and ViewPager. inflate builds the tree and passes it to bind, which looks up both
 * children by id and throws NullPointerException naming the first one it cannot find.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class BbsAttendFansUiBinding {
  private final LinearLayout rootView;

  public final MagicIndicator magicTablayout;

  public final ViewPager viewpager;

  private BbsAttendFansUiBinding(LinearLayout rootView, MagicIndicator magicTablayout,
      ViewPager viewpager) {
    this.rootView = rootView;
    this.magicTablayout = magicTablayout;
    this.viewpager = viewpager;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static BbsAttendFansUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BbsAttendFansUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so root is the inflated view; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bbs_attend_fans_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * root must be a LinearLayout, or the cast at the return throws ClassCastException.
   */
  public static BbsAttendFansUiBinding bind(View root) {
    int id;
    missingId: {
      id = R.id.magic_tablayout;
      MagicIndicator magicTablayout = (MagicIndicator) ViewBindings.findChildViewById(root, id);
      if (magicTablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(root, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field can be null.
      return new BbsAttendFansUiBinding((LinearLayout) root, magicTablayout, viewpager);
    }
    // id is left at the lookup that failed; if both views are missing, the message names
    // magic_tablayout, since it is looked up first.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
