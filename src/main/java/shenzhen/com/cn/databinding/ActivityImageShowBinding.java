/*
 * Binds the activity_image_show layout, a LinearLayout root holding one required image view.
 * Either inflate method creates the root and hands it to bind. bind returns a holder with that
 * view, or throws with the missing view's resource name.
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

public final class ActivityImageShowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  private ActivityImageShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. The explicit addView attaches the
    // root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageShowBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root class fails here with a
      // ClassCastException.
      return new ActivityImageShowBinding((LinearLayout) rootView, ivTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
