/*
 * Gives typed access to the what_new_three layout, which exposes only its RelativeLayout root.
 * inflate builds the layout and passes the root to bind, which checks it for null and wraps it.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

public final class WhatNewThreeBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WhatNewThreeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatNewThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatNewThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent, so bind receives the view it casts;
    // attaching is optional.
    View root = inflater.inflate(R.layout.what_new_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatNewThreeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; a root of another type makes this cast throw.
    return new WhatNewThreeBinding((RelativeLayout) rootView);
  }
}
