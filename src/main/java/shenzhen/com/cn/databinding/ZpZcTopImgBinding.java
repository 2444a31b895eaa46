/*
 * Wraps the zp_zc_top_img layout, whose top element is itself the image view, so no child lookup
 * is needed. bind casts the root and uses that same object as both the root and headImg.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

public final class ZpZcTopImgBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView headImg;

  private ZpZcTopImgBinding(@NonNull ImageView rootView, @NonNull ImageView headImg) {
    this.rootView = rootView;
    this.headImg = headImg;
  }

  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZpZcTopImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZpZcTopImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zp_zc_top_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZpZcTopImgBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException that names the parameter, in place
    // of a child-lookup failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headImg and rootView are the same object, and a root that is not an ImageView throws
    // ClassCastException here.
    ImageView headImg = (ImageView) rootView;

    return new ZpZcTopImgBinding((ImageView) rootView, headImg);
  }
}
