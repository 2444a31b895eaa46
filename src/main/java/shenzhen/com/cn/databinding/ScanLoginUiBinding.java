/*
 * Exposes typed references to six named views of a FrameLayout-rooted layout, among them a
 * SurfaceView and a ViewfinderView from the com.king.zxing library. inflate creates the tree and
 * forwards it to bind. bind resolves the six ids one by one and, if any is absent, throws before
 * constructing the object, so callers never get a partly filled binding.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.king.zxing.ViewfinderView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code scan_login_ui.xml}.
 */
public final class ScanLoginUiBinding {
  private final FrameLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivTorch;

  public final SurfaceView surfaceView;

  public final RelativeLayout titlebar;

  public final TextView tvTitle;

  public final ViewfinderView viewfinderView;

  private ScanLoginUiBinding(FrameLayout rootView, ImageView ivBack, ImageView ivTorch,
      SurfaceView surfaceView, RelativeLayout titlebar, TextView tvTitle,
      ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTorch = ivTorch;
    this.surfaceView = surfaceView;
    this.titlebar = titlebar;
    this.tvTitle = tvTitle;
    this.viewfinderView = viewfinderView;
  }

  /**
   * Returns the same FrameLayout as getRootLayout, typed as View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static ScanLoginUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScanLoginUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent so it gets parent's layout params, but it is attached
    // only below and only when asked. inflate(inflater) passes a null parent and false, which
    // skips that step.
    View root = inflater.inflate(R.layout.scan_login_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScanLoginUiBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so on break it holds the first id whose view was not
    // found. For example, if only ivTorch is missing, checking stops there and surfaceView onward
    // are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTorch;
      ImageView ivTorch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTorch == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      // A view with this id that is not a ViewfinderView throws ClassCastException here instead of
      // reaching the null check.
      ViewfinderView viewfinderView = (ViewfinderView) ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ScanLoginUiBinding((FrameLayout) rootView, ivBack, ivTorch, surfaceView, titlebar,
          tvTitle, viewfinderView);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
