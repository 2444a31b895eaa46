/*
 * Inflates or wraps the activity_part_poscate layout and exposes its ListView and its
 * AutomaticWrapLayout as fields. bind looks up listview first and then wel_part, so if both are
 * missing only listview is named in the thrown exception. An instance exists only when both views
 * are found and the root is a LinearLayout.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shenzhen.com.cn.R;

import zhipin.com.cn.view.AutomaticWrapLayout;

public final class ActivityPartPoscateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  /**
   * Declared as the custom AutomaticWrapLayout, so the wel_part view must be of that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutomaticWrapLayout welPart;

  private ActivityPartPoscateBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
      @NonNull AutomaticWrapLayout welPart) {
    this.rootView = rootView;
    this.listview = listview;
    this.welPart = welPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartPoscateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartPoscateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The addView that follows needs a non-null parent whenever
    // attachToParent is true, and it runs before bind checks the two IDs.
    View root = inflater.inflate(R.layout.activity_part_poscate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartPoscateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.wel_part;
      AutomaticWrapLayout welPart = ViewBindings.findChildViewById(rootView, id);
      if (welPart == null) {
        break missingId;
      }

      return new ActivityPartPoscateBinding((LinearLayout) rootView, listview, welPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
