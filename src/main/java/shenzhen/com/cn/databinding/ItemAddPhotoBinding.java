/*
 * Binds the item_add_photo layout, whose root is itself the only bound view: a SquareFrameLayout
 * exposed both through getRoot() and as layAdd. No child lookup happens, so bind only null-checks
 * and casts the view it is given.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

import zhipin.com.cn.view.SquareFrameLayout;

public final class ItemAddPhotoBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final SquareFrameLayout layAdd;

  private ItemAddPhotoBinding(@NonNull SquareFrameLayout rootView,
      @NonNull SquareFrameLayout layAdd) {
    this.rootView = rootView;
    this.layAdd = layAdd;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhotoBinding bind(@NonNull View rootView) {
    // The explicit check is needed because @NonNull is not enforced at runtime; a null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layAdd and rootView are the same object. A root that is not a SquareFrameLayout throws
    // ClassCastException here.
    SquareFrameLayout layAdd = (SquareFrameLayout) rootView;

    return new ItemAddPhotoBinding((SquareFrameLayout) rootView, layAdd);
  }
}
