/*
 * Binds the layout_lv_item layout, whose root is itself the only bound view, a single TextView.
 * inflate builds the tree and calls bind, which casts the root and stores it both as the root and
 * as tvItem, so both fields refer to the same view.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

public final class LayoutLvItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItem;

  private LayoutLvItemBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the inflated TextView rather than the parent, because attaching is done
    // separately below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLvItemBinding bind(@NonNull View rootView) {
    // A null root raises a NullPointerException naming the parameter before the cast runs. A root
    // that is not a TextView fails the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvItem = (TextView) rootView;

    return new LayoutLvItemBinding((TextView) rootView, tvItem);
  }
}
