/*
 * Wraps the bottom_tobehot layout, whose LinearLayout root is the only view it exposes, so bind
 * has no children to look up and just checks and casts the root.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

public final class BottomTobehotBinding {
  @NonNull
  private final LinearLayout rootView;

  private BottomTobehotBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTobehotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTobehotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_tobehot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTobehotBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and yield a holder with a null root, so this explicit check
    // throws a NullPointerException naming rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomTobehotBinding((LinearLayout) rootView);
  }
}
