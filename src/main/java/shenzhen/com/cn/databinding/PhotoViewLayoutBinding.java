/*
 * Pairs a TouchImageView, photoImg, with a ProgressBar, photoPrg, under a FrameLayout root, and
 * gives callers typed access to both. bind checks the image first and then the progress bar,
 * throwing with the first missing ID. The inflate overloads produce the tree and hand it to bind.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.TouchImageView;

public final class PhotoViewLayoutBinding {
  private final FrameLayout rootView;

  public final TouchImageView photoImg;

  public final ProgressBar photoPrg;

  private PhotoViewLayoutBinding(FrameLayout rootView, TouchImageView photoImg,
      ProgressBar photoPrg) {
    this.rootView = rootView;
    this.photoImg = photoImg;
    this.photoPrg = photoPrg;
  }

  /**
   * If photo_img is found but photo_prg is absent, id already holds photo_prg when the block is
   * left, so the message names that ID.
   */
  public static PhotoViewLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.photo_img;
      TouchImageView photoImg = (TouchImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.photo_prg;
      ProgressBar photoPrg = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (photoPrg == null) {
        break missingId;
      }

      return new PhotoViewLayoutBinding((FrameLayout) rootView, photoImg, photoPrg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PhotoViewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootLayout();
  }

  public static PhotoViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // photo_view_layout is inflated unattached so that the returned view is its own FrameLayout
    // root, which the cast in bind requires.
    View root = inflater.inflate(R.layout.photo_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }
}
