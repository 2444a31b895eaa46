/*
 * Wraps the custom_full_port layout, whose binding holds only its LinearLayout root. No child view
 * is looked up, so bind only checks for null and casts.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

public final class CustomFullPortBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomFullPortBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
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
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root rather than parent, which the cast in
    // bind depends on.
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child views to find, the only failures are a null root, rejected with a
   * NullPointerException naming rootView, and a root that is not a LinearLayout, which the cast
   * rejects.
   */
  @NonNull
  public static CustomFullPortBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomFullPortBinding((LinearLayout) rootView);
  }
}
