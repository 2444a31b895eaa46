/*
 * Binds the pop_post_listview layout: a LinearLayout root with a ListView and an
 * AutomaticWrapLayout. inflate creates the tree, and bind pulls both children by ID into final
 * fields. bind throws with the missing child's resource name if either is absent.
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

import zhipin.com.cn.view.AutomaticWrapLayout;

public final class PopPostListviewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final AutomaticWrapLayout wel;

  private PopPostListviewBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
      @NonNull AutomaticWrapLayout wel) {
    this.rootView = rootView;
    this.listview = listview;
    this.wel = wel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPostListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPostListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attachment is done separately below.
    View root = inflater.inflate(R.layout.pop_post_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPostListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = (ListView) ViewBindings.findChildViewById(rootView, R.id.listview);
      if (listview == null) {
        break missingId;
      }

      id = R.id.wel;
      // The view under R.id.wel must be an AutomaticWrapLayout or a subclass, or the cast throws
      // ClassCastException.
      AutomaticWrapLayout wel = (AutomaticWrapLayout) ViewBindings.findChildViewById(rootView, R.id.wel);
      if (wel == null) {
        break missingId;
      }

      return new PopPostListviewBinding((LinearLayout) rootView, listview, wel);
    }
    // id still holds the last ID assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
