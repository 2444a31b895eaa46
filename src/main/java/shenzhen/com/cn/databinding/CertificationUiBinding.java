/*
 * Binds the certification_ui layout, a LinearLayout root holding a ViewPager, the LinearLayout
 * around it and three text views. The inflate overloads create the tree and pass its root to bind,
 * and bind can also be used on a root that is already inflated. bind looks up the five ids in turn
 * and creates the holder only if every one is found. It throws an exception naming the first id
 * that is absent.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

/**
 * The fields are final and set only by the private constructor, so a binding always stays tied to
 * the view tree it was created from.
 */
public final class CertificationUiBinding {
  private final LinearLayout rootView;

  public final LinearLayout llPagerLayout;

  public final TextView tvCameraCertification;

  public final TextView tvHintCertification;

  public final TextView tvPhotoCertification;

  public final ViewPager vpCertification;

  private CertificationUiBinding(LinearLayout rootView, LinearLayout llPagerLayout,
      TextView tvCameraCertification, TextView tvHintCertification,
      TextView tvPhotoCertification, ViewPager vpCertification) {
    this.rootView = rootView;
    this.llPagerLayout = llPagerLayout;
    this.tvCameraCertification = tvCameraCertification;
    this.tvHintCertification = tvHintCertification;
    this.tvPhotoCertification = tvPhotoCertification;
    this.vpCertification = vpCertification;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is ll_pager_layout, tv_camera_certification, tv_hint_certification,
   * tv_photo_certification, vp_certification. If only vp_certification is missing, the first four
   * lookups succeed and the exception names vp_certification. If ll_pager_layout is missing,
   * nothing else is searched.
   */
  public static CertificationUiBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_pager_layout;
      LinearLayout llPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPagerLayout == null) {
        break missingId;
      }

      id = R.id.tv_camera_certification;
      TextView tvCameraCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraCertification == null) {
        break missingId;
      }

      id = R.id.tv_hint_certification;
      TextView tvHintCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCertification == null) {
        break missingId;
      }

      id = R.id.tv_photo_certification;
      TextView tvPhotoCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCertification == null) {
        break missingId;
      }

      id = R.id.vp_certification;
      ViewPager vpCertification = ViewBindings.findChildViewById(rootView, id);
      if (vpCertification == null) {
        break missingId;
      }

      // Reached after all five views are found. The root is cast to LinearLayout, which throws
      // ClassCastException for a root of another type.
      return new CertificationUiBinding((LinearLayout) rootView, llPagerLayout,
          tvCameraCertification, tvHintCertification, tvPhotoCertification, vpCertification);
    }
    // getResourceName turns the failed id into its resource name, which is then added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent and false, so the returned root has no parent layout params and is not
   * attached.
   */
  public static CertificationUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CertificationUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself because attachToRoot is false. The next step
    // adds it to parent only on request, which requires parent to be non-null. bind then checks
    // the children.
    View root = inflater.inflate(R.layout.certification_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
