/*
 * Inflates or wraps the activity_manager_post layout and keeps typed references to ten of its
 * child views plus the LinearLayout root, so calling code reads fields instead of repeating id
 * lookups. Both inflate overloads end in bind. bind looks up ten ids in a fixed order, casts each
 * result to the field's declared class, and builds the instance only when every lookup finds a
 * view. The first id that yields no view stops the sequence and becomes a NullPointerException
 * naming that resource. All fields are final and set once by the private constructor.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityManagerPostBinding {
  /**
   * Returned by getRoot; bind fills it by casting the passed view to LinearLayout, so a layout
   * with a different root class throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final LinearLayout allTimePos;

  public final ImageView commTopBarLeftBtn;

  public final AppCompatTextView commTopBarMidText;

  public final TextView commTopBarMidText2;

  public final AppCompatTextView commTopBarRightBtn;

  public final LinearLayout partTimePos;

  public final TabLayout partTimeTablayout;

  public final ViewPager partTimeViewpager;

  public final TabLayout tablayout;

  public final ViewPager viewpager;

  private ActivityManagerPostBinding(LinearLayout rootView,
      LinearLayout allTimePos, ImageView commTopBarLeftBtn,
      AppCompatTextView commTopBarMidText, TextView commTopBarMidText2,
      AppCompatTextView commTopBarRightBtn, LinearLayout partTimePos,
      TabLayout partTimeTablayout, ViewPager partTimeViewpager,
      TabLayout tablayout, ViewPager viewpager) {
    this.rootView = rootView;
    this.allTimePos = allTimePos;
    this.commTopBarLeftBtn = commTopBarLeftBtn;
    this.commTopBarMidText = commTopBarMidText;
    this.commTopBarMidText2 = commTopBarMidText2;
    this.commTopBarRightBtn = commTopBarRightBtn;
    this.partTimePos = partTimePos;
    this.partTimeTablayout = partTimeTablayout;
    this.partTimeViewpager = partTimeViewpager;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityManagerPostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  public static ActivityManagerPostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the inflated
    // layout, because LayoutInflater returns parent instead when asked to attach; passing parent
    // still lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.activity_manager_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityManagerPostBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that was just not found; for example, if all_time_pos is found but comm_top_bar_left_btn is
    // not, the message names comm_top_bar_left_btn and no later id is checked.
    missingId: {
      id = R.id.all_time_pos;
      LinearLayout allTimePos = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (allTimePos == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_left_btn;
      ImageView commTopBarLeftBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commTopBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_mid_text;
      AppCompatTextView commTopBarMidText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (commTopBarMidText == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_mid_text2;
      TextView commTopBarMidText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commTopBarMidText2 == null) {
        break missingId;
      }

      id = R.id.comm_top_bar_right_btn;
      AppCompatTextView commTopBarRightBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (commTopBarRightBtn == null) {
        break missingId;
      }

      id = R.id.part_time_pos;
      LinearLayout partTimePos = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (partTimePos == null) {
        break missingId;
      }

      id = R.id.part_time_tablayout;
      TabLayout partTimeTablayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (partTimeTablayout == null) {
        break missingId;
      }

      id = R.id.part_time_viewpager;
      ViewPager partTimeViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (partTimeViewpager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityManagerPostBinding((LinearLayout) rootView, allTimePos, commTopBarLeftBtn,
          commTopBarMidText, commTopBarMidText2, commTopBarRightBtn, partTimePos, partTimeTablayout,
          partTimeViewpager, tablayout, viewpager);
    }
    // getResourceName gives the package:type/entry form, so the message reads like
    // package:id/viewpager rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
