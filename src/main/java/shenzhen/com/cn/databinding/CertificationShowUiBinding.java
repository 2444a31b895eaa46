/*
 * Binds the certification_show_ui layout: two image views, two text views and a RelativeLayout
 * that holds images, all under a LinearLayout root. The inflate overloads build the tree and pass
 * it to bind, or callers pass an existing root to bind. bind creates the holder only when all five
 * children are found, and throws with the name of the first missing one otherwise.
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
 * Instances are immutable. The fields are final and set once by the private constructor, which
 * only bind calls.
 */
public final class CertificationShowUiBinding {
  private final LinearLayout rootView;

  public final TextView cerEditTxt;

  public final ImageView cerImg;

  public final ImageView cerImgLarge;

  public final TextView cerStateTxt;

  public final RelativeLayout imgLayout;

  private CertificationShowUiBinding(LinearLayout rootView, TextView cerEditTxt, ImageView cerImg,
      ImageView cerImgLarge, TextView cerStateTxt, RelativeLayout imgLayout) {
    this.rootView = rootView;
    this.cerEditTxt = cerEditTxt;
    this.cerImg = cerImg;
    this.cerImgLarge = cerImgLarge;
    this.cerStateTxt = cerStateTxt;
    this.imgLayout = imgLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The ids are checked in the order cer_edit_txt, cer_img, cer_img_large, cer_state_txt,
   * img_layout. For example, if cer_img_large is absent, the exception names it, and cer_state_txt
   * and img_layout are skipped.
   */
  public static CertificationShowUiBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cer_edit_txt;
      TextView cerEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (cerEditTxt == null) {
        break missingId;
      }

      id = R.id.cer_img;
      ImageView cerImg = ViewBindings.findChildViewById(rootView, id);
      if (cerImg == null) {
        break missingId;
      }

      id = R.id.cer_img_large;
      ImageView cerImgLarge = ViewBindings.findChildViewById(rootView, id);
      if (cerImgLarge == null) {
        break missingId;
      }

      id = R.id.cer_state_txt;
      TextView cerStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (cerStateTxt == null) {
        break missingId;
      }

      id = R.id.img_layout;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      // Every field is non-null at this point. The cast needs a LinearLayout root and throws
      // ClassCastException for any other type.
      return new CertificationShowUiBinding((LinearLayout) rootView, cerEditTxt, cerImg,
          cerImgLarge, cerStateTxt, imgLayout);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CertificationShowUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument overload calls this one with a null parent and false, so it never
   * attaches. Here, a true attachToParent requires a non-null parent.
   */
  public static CertificationShowUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.certification_show_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
