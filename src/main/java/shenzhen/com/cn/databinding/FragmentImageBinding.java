/*
 * Gives typed access to the fragment_image layout: a LinearLayout root with one required
 * ImageView. Callers either inflate through one of the two overloads or bind a root they already
 * have, and every path ends in the lookup in bind.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentImageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  private FragmentImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
    // A null here means the layout lacks iv_image. The exception names that id instead of
    // returning a binding with a null field.
    if (ivImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast relies on the layout's root being a LinearLayout.
    return new FragmentImageBinding((LinearLayout) rootView, ivImage);
  }
}
