/*
 * Binds the six children of the certification_ui2 layout under a LinearLayout root: a
 * RelativeLayout image container, an image view and four text views. Callers either inflate the
 * layout through an inflate overload, which then passes the root to bind, or call bind on a root
 * they already have. bind resolves the children one at a time and creates the holder only after
 * all six are found. The first missing id ends the lookup with an exception that names it.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

/**
 * Each public field refers to a view inside the tree returned by getRoot.
 */
public final class CertificationUi2Binding {
  private final LinearLayout rootView;

  public final TextView btnSumitted;

  public final RelativeLayout imgLayout;

  public final ImageView imgView;

  public final TextView tvAgain;

  public final TextView tvCertificationTop;

  public final TextView tvKind;

  /**
   * Private, and reached only from bind once all six views have passed the null check.
   */
  private CertificationUi2Binding(LinearLayout rootView, TextView btnSumitted,
      RelativeLayout imgLayout, ImageView imgView, TextView tvAgain, TextView tvCertificationTop,
      TextView tvKind) {
    this.rootView = rootView;
    this.btnSumitted = btnSumitted;
    this.imgLayout = imgLayout;
    this.imgView = imgView;
    this.tvAgain = tvAgain;
    this.tvCertificationTop = tvCertificationTop;
    this.tvKind = tvKind;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * id is assigned before each lookup, so when a lookup returns null and the block is left, id
   * still identifies that view. For example, with btn_sumitted, img_layout and img_view present
   * but tv_again missing, the message names tv_again, and tv_certification_top and tv_kind are
   * never looked up.
   */
  public static CertificationUi2Binding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_sumitted;
      TextView btnSumitted = ViewBindings.findChildViewById(rootView, id);
      if (btnSumitted == null) {
        break missingId;
      }

      id = R.id.img_layout;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_certification_top;
      TextView tvCertificationTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationTop == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      // Runs only on full success. A root that is not a LinearLayout makes the cast throw
      // ClassCastException.
      return new CertificationUi2Binding((LinearLayout) rootView, btnSumitted, imgLayout, imgView,
          tvAgain, tvCertificationTop, tvKind);
    }
    // The message includes the resource name of the failed id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CertificationUi2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent makes addView throw NullPointerException. With
   * false, parent is used only to derive layout params.
   */
  public static CertificationUi2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false means this method, not the inflater, decides whether the
    // view is attached, and bind always receives the new layout root.
    View root = inflater.inflate(R.layout.certification_ui2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
