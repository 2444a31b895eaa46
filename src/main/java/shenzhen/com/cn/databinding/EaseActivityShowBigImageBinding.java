/*
 * Gives typed access to the ease_activity_show_big_image views: an EasePhotoView, a back ImageView
 * and a ProgressBar under a RelativeLayout root. The inflate overloads create the tree and
 * delegate to bind, which checks each child by ID before constructing, so no public field of a
 * returned instance is null.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.hyphenate.easeui.widget.photoview.EasePhotoView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class EaseActivityShowBigImageBinding {
  private final RelativeLayout rootView;

  public final EasePhotoView image;

  public final ImageView ivBack;

  public final ProgressBar pbLoadLocal;

  private EaseActivityShowBigImageBinding(RelativeLayout rootView,
      EasePhotoView image, ImageView ivBack, ProgressBar pbLoadLocal) {
    this.rootView = rootView;
    this.image = image;
    this.ivBack = ivBack;
    this.pbLoadLocal = pbLoadLocal;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself.
   */
  public static EaseActivityShowBigImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EaseActivityShowBigImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_activity_show_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EaseActivityShowBigImageBinding bind(View rootView) {
    int id;
    // Lookups run image, iv_back, pb_load_local. If iv_back is absent, image succeeds, the break
    // fires with id = R.id.iv_back, and pb_load_local is never searched.
    missingId: {
      id = R.id.image;
      EasePhotoView image = (EasePhotoView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pb_load_local;
      ProgressBar pbLoadLocal = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoadLocal == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, this cast throws ClassCastException.
      return new EaseActivityShowBigImageBinding((RelativeLayout) rootView, image, ivBack,
          pbLoadLocal);
    }
    // getResourceName turns the int ID into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
