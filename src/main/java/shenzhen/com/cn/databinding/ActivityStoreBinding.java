/*
 * Binds the activity_store layout, collecting its twelve named child views into final fields.
 * These include an AppBarLayout, a CollapsingToolbarLayout, a CoordinatorLayout and a
 * MainViewPager. inflate builds the tree and hands the root to bind, which checks each view before
 * calling the private constructor, so a binding exists only when all twelve were found. A missing
 * view stops bind with a NullPointerException naming its ID.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.MainViewPager;

public final class ActivityStoreBinding {
  /**
   * Root of the layout, returned by getRoot. Its type matches the LinearLayout cast in bind, so
   * the layout's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and receives, via the constructor, a view that bind has found and
   * confirmed non-null.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final MainViewPager viewpagerStore;

  /**
   * Reached only from bind, whose checks make every argument non-null. It stores them without
   * further work.
   */
  private ActivityStoreBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutTwo,
      @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull View view1, @NonNull View view2,
      @NonNull MainViewPager viewpagerStore) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapseToolbar = collapseToolbar;
    this.coordinator = coordinator;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.view1 = view1;
    this.view2 = view2;
    this.viewpagerStore = viewpagerStore;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is attached nowhere and the caller is responsible for
   * showing it through getRoot.
   */
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false gives the root layout parameters from that container,
   * while the inflater still returns the layout's own root for bind. The separate addView then
   * attaches it, which needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path,
    // with id still set to the lookup that failed. Order is alphabetical by ID: if app_bar is
    // absent, later views such as viewpager_store are never searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, R.id.collapse_toolbar);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, R.id.coordinator);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, R.id.layout_one);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, R.id.layout_two);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.text_one;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, R.id.text_one);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, R.id.text_two);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view_1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view_2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewpager_store;
      MainViewPager viewpagerStore = ViewBindings.findChildViewById(rootView, R.id.viewpager_store);
      if (viewpagerStore == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityStoreBinding((LinearLayout) rootView, appBar, collapseToolbar, coordinator,
          layoutOne, layoutTwo, textOne, textTwo, tv1, tv2, view1, view2, viewpagerStore);
    }
    // Resolves the integer ID to a name, such as one ending in id/layout_two, so the failure
    // points to a specific layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
