/*
 * Wraps the com_certification_upload layout and exposes two clickable-looking TextViews, an
 * ImageView and a LinearLayout holding another TextView. inflate builds the tree and passes it to
 * bind. bind looks up the five children in order and throws, naming the first one it cannot find.
 * Only when all are found does it construct the binding around the LinearLayout root.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ComCertificationUploadBinding {
  private final LinearLayout rootView;

  /**
   * A TextView, not a Button, so the view under btn_upload must be a TextView or subclass for the
   * cast.
   */
  public final TextView btnUpload;

  public final ImageView imgCard;

  /**
   * Also a TextView. ChooseUnivsNameUiBinding types its save field as a Button, so the two layouts
   * must each match their own class.
   */
  public final TextView save;

  /**
   * toastLay and txtToast are looked up separately, and bind does not check that one contains the
   * other.
   */
  public final LinearLayout toastLay;

  public final TextView txtToast;

  private ComCertificationUploadBinding(LinearLayout rootView,
      TextView btnUpload, ImageView imgCard, TextView save,
      LinearLayout toastLay, TextView txtToast) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.imgCard = imgCard;
    this.save = save;
    this.toastLay = toastLay;
    this.txtToast = txtToast;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ComCertificationUploadBinding inflate(LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ComCertificationUploadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.com_certification_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComCertificationUploadBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the failed lookup's ID for the error path after the block.
    missingId: {
      id = R.id.btn_upload;
      TextView btnUpload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toast_lay;
      LinearLayout toastLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toastLay == null) {
        break missingId;
      }

      id = R.id.txt_toast;
      TextView txtToast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToast == null) {
        break missingId;
      }

      // Reached only with all five children found. Casting the root throws ClassCastException
      // unless it is a LinearLayout.
      return new ComCertificationUploadBinding((LinearLayout) rootView, btnUpload, imgCard, save,
          toastLay, txtToast);
    }
    // The resource name makes the thrown message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
