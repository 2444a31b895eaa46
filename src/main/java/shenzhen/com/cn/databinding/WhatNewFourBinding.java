/*
 * Gives typed access to the what_new_four layout: a RelativeLayout root holding the TextView
 * btn_go and the ImageView img_go. inflate builds the layout and passes its root to bind. bind
 * checks btn_go then img_go and either returns an immutable instance of all three views or throws
 * naming the first missing id.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class WhatNewFourBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final ImageView imgGo;

  private WhatNewFourBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGo,
      @NonNull ImageView imgGo) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.imgGo = imgGo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatNewFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatNewFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the layout root, not parent, which is what bind expects;
    // attaching is a separate step.
    View root = inflater.inflate(R.layout.what_new_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatNewFourBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_go;
      TextView btnGo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      // Reached only once btn_go is found, so a failure from here on names img_go.
      id = R.id.img_go;
      ImageView imgGo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      // Requires a RelativeLayout root.
      return new WhatNewFourBinding((RelativeLayout) rootView, btnGo, imgGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
