/*
 * Binds the tab_pop layout, a LinearLayout root holding one required ListView, popListview. The
 * inflate overloads load the layout and pass the root to bind, which throws a NullPointerException
 * naming pop_listview if that view is absent.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class TabPopBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView popListview;

  private TabPopBinding(@NonNull LinearLayout rootView, @NonNull ListView popListview) {
    this.rootView = rootView;
    this.popListview = popListview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked, happens on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPopBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource id.
    int id;
    missingId: {
      id = R.id.pop_listview;
      ListView popListview = ViewBindings.findChildViewById(rootView, id);
      if (popListview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new TabPopBinding((LinearLayout) rootView, popListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
