/*
 * Wraps the splash_activity2 layout, whose root is a RelativeLayout, exposing two text views and
 * an image view found by ID. The views field holds the root itself. inflate builds the tree and
 * bind resolves the three children in order. bind throws a NullPointerException naming the first
 * one absent.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class SplashActivity2Binding {
  private final RelativeLayout rootView;

  public final TextView btnGoto;

  public final ImageView imgAdv;

  public final TextView tvGoNext;

  /**
   * Refers to the same object that getRoot returns, because bind sets it from rootView instead of
   * a lookup.
   */
  public final RelativeLayout views;

  private SplashActivity2Binding(RelativeLayout rootView, TextView btnGoto,
      ImageView imgAdv, TextView tvGoNext, RelativeLayout views) {
    this.rootView = rootView;
    this.btnGoto = btnGoto;
    this.imgAdv = imgAdv;
    this.tvGoNext = tvGoNext;
    this.views = views;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SplashActivity2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SplashActivity2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent supplying layout params, then attached through addView only
    // when asked, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.splash_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplashActivity2Binding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If btn_goto resolves but img_adv does not, id is R.id.img_adv at the break and tv_go_next is
    // never searched.
    missingId: {
      id = R.id.btn_goto;
      TextView btnGoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGoto == null) {
        break missingId;
      }

      id = R.id.img_adv;
      ImageView imgAdv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAdv == null) {
        break missingId;
      }

      id = R.id.tv_go_next;
      TextView tvGoNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoNext == null) {
        break missingId;
      }

      // No lookup here, so this step cannot fail for a missing ID. A root that is not a
      // RelativeLayout throws ClassCastException instead.
      RelativeLayout views = (RelativeLayout) rootView;

      // The root is passed twice, once as rootView and once as views, so both fields hold the same
      // instance.
      return new SplashActivity2Binding((RelativeLayout) rootView, btnGoto, imgAdv, tvGoNext,
          views);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
