/*
 * Binds the exp_item layout, a LinearLayout root with two TextViews, through inflate or bind. bind
 * finds both children by id and either builds the holder or throws, naming the first id not found.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ExpItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ExpItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ExpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent supplies only layout parameters. Attaching afterwards needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.exp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpItemBinding bind(@NonNull View rootView) {
    int id;
    // name is searched first, so when both ids are absent only name is reported and time is never
    // looked up.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or the cast throws ClassCastException.
      return new ExpItemBinding((LinearLayout) rootView, name, time);
    }
    // The resource name is appended to the message; it ends in id/time when only that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
