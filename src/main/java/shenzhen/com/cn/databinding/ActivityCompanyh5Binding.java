/*
 * Binds the activity_companyh5 layout, a LinearLayout root, to its two ImageViews with IDs img_1
 * and img_2. inflate calls bind on the inflated root. bind looks up img_1 first and then img_2,
 * and throws NullPointerException with the resource name of the first one that is missing.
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

public final class ActivityCompanyh5Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  private ActivityCompanyh5Binding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyh5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyh5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because that would return the parent rather than the root
    // that bind needs. Attaching happens by hand when requested, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_companyh5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyh5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_1;
      ImageView img1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // Casts the root without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCompanyh5Binding((LinearLayout) rootView, img1, img2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
