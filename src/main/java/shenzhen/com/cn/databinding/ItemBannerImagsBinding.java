/*
 * Binds the item_banner_imags layout: a FrameLayout root holding one ShapeableImageView under the
 * id img. inflate builds the tree, and bind finds img below the root and wraps both, or throws
 * naming img if it is absent.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBannerImagsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  /**
   * Private, so a binding exists only after bind has found img.
   */
  private ItemBannerImagsBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerImagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays detached and its layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerImagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for LayoutParams but attaches only when asked; attachToParent
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_banner_imags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerImagsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout or a subclass of it.
      return new ItemBannerImagsBinding((FrameLayout) rootView, img);
    }
    // Reached only when img was missing, so the message always names img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
