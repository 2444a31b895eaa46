/*
 * Binds the activity_search_part layout: a LinearLayout root holding four LinearLayouts, a
 * RecyclerView, a SmartRefreshLayout and three TextViews. inflate parses the layout, attaches it
 * only on request, and always ends in bind. bind looks up all nine children in a fixed order and
 * constructs the binding only when every one is found. Otherwise it throws NullPointerException
 * naming the first missing id.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchPartBinding {
  /**
   * The root is kept separate from the public fields and reached through getRootLayout or getRoot.
   */
  private final LinearLayout rootView;

  public final LinearLayout layoutCity;

  public final LinearLayout layoutPart;

  public final LinearLayout layoutSelect;

  public final LinearLayout posNameView;

  public final RecyclerView recycleviewNew;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvCity;

  public final TextView tvPost;

  public final TextView tvSelect;

  /**
   * Only bind calls this, and only after all nine lookups returned non-null views, so no public
   * field is ever null.
   */
  private ActivitySearchPartBinding(LinearLayout rootView, LinearLayout layoutCity,
      LinearLayout layoutPart, LinearLayout layoutSelect, LinearLayout posNameView,
      RecyclerView recycleviewNew, SmartRefreshLayout refreshLayout, TextView tvCity,
      TextView tvPost, TextView tvSelect) {
    this.rootView = rootView;
    this.layoutCity = layoutCity;
    this.layoutPart = layoutPart;
    this.layoutSelect = layoutSelect;
    this.posNameView = posNameView;
    this.recycleviewNew = recycleviewNew;
    this.refreshLayout = refreshLayout;
    this.tvCity = tvCity;
    this.tvPost = tvPost;
    this.tvSelect = tvSelect;
  }

  /**
   * Returns the root with its concrete LinearLayout type; getRoot returns the same object as a
   * plain View.
   */
  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static ActivitySearchPartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootLayout();
  }

  /**
   * When attachToParent is false, the parent is only used to produce layout parameters and may be
   * null, as in the one-argument overload.
   */
  public static ActivitySearchPartBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is not delegated to the inflater; addView below does it, so both paths end in the
    // same bind call.
    View root = inflater.inflate(R.layout.activity_search_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySearchPartBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Order runs from layout_city to tv_select; if layout_select and tv_city are both missing,
    // layout_select is reported because its check comes first.
    missingId: {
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
      // A view under refresh_layout that is not a SmartRefreshLayout makes this cast throw
      // ClassCastException rather than the missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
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

      // The cast to LinearLayout ties this binding to a layout whose top element is a
      // LinearLayout.
      return new ActivitySearchPartBinding((LinearLayout) rootView, layoutCity, layoutPart,
          layoutSelect, posNameView, recycleviewNew, refreshLayout, tvCity, tvPost, tvSelect);
    }
    // Reached only through a break; the resource name is resolved from the root's Resources, so
    // the message shows the id's name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
