/*
 * Binds item_statue, a RelativeLayout root with an ImageView ivCheck and a TextView tvTit. bind
 * finds ivCheck first and then tvTit, so if both are missing, ivCheck is the one reported. Success
 * yields a binding whose fields are non-null.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ItemStatueBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivCheck;

  public final TextView tvTit;

  private ItemStatueBinding(RelativeLayout rootView, ImageView ivCheck, TextView tvTit) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvTit = tvTit;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemStatueBinding inflate(LayoutInflater inflater) {
    // This passes no parent and does not attach, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  public static ItemStatueBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView instead, so the value given
    // to bind stays this layout's root.
    View root = inflater.inflate(R.layout.item_statue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStatueBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Reaching this line means ivCheck exists. For example, if tv_tit is absent, id becomes
      // R.id.tv_tit, and that name goes into the exception.
      id = R.id.tv_tit;
      TextView tvTit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. Any other root class throws a
      // ClassCastException here.
      return new ItemStatueBinding((RelativeLayout) rootView, ivCheck, tvTit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
