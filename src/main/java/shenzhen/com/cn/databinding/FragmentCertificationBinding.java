/*
 * Gives typed access to the fragment_certification layout: a LinearLayout root holding two
 * ImageViews and a TextView. Both inflate methods go through bind. bind resolves the three ids in
 * order and returns a fully populated holder, or throws a NullPointerException naming the first
 * missing id.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCertificationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg1Certification;

  @NonNull
  public final ImageView ivImg2Certification;

  @NonNull
  public final TextView tvCertificationNotice;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded.
   */
  private FragmentCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg1Certification, @NonNull ImageView ivImg2Certification,
      @NonNull TextView tvCertificationNotice) {
    this.rootView = rootView;
    this.ivImg1Certification = ivImg1Certification;
    this.ivImg2Certification = ivImg2Certification;
    this.tvCertificationNotice = tvCertificationNotice;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, and parent only provides layout parameters
    // here. The optional attach below throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.fragment_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificationBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so leaving the block early keeps the id that failed. With
    // iv_img2_certification absent, the first image view is found, the TextView is never searched,
    // and the message ends in id/iv_img2_certification.
    missingId: {
      id = R.id.iv_img1_certification;
      ImageView ivImg1Certification = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1Certification == null) {
        break missingId;
      }

      id = R.id.iv_img2_certification;
      ImageView ivImg2Certification = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2Certification == null) {
        break missingId;
      }

      id = R.id.tv_certification_notice;
      TextView tvCertificationNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationNotice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even with all
      // ids present.
      return new FragmentCertificationBinding((LinearLayout) rootView, ivImg1Certification,
          ivImg2Certification, tvCertificationNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
