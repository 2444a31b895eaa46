/*
 * Gives typed access to the dialog_select_pic views: a LinearLayout root with cancel, album and
 * camera text views and an inner LinearLayout. Both inflate overloads build the tree and hand it
 * to bind, which finds each child by ID and constructs the object only when all four exist.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSelectPicBinding {
  private final LinearLayout rootView;

  public final TextView cancel;

  public final TextView fromAlbumBtn;

  public final TextView fromCameraBtn;

  public final LinearLayout mainLay;

  private DialogSelectPicBinding(LinearLayout rootView, TextView cancel,
      TextView fromAlbumBtn, TextView fromCameraBtn,
      LinearLayout mainLay) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fromAlbumBtn = fromAlbumBtn;
    this.fromCameraBtn = fromCameraBtn;
    this.mainLay = mainLay;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSelectPicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSelectPicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without adding the
    // view. The add happens below only on request, and a null parent with attachToParent true
    // throws in addView.
    View root = inflater.inflate(R.layout.dialog_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSelectPicBinding bind(View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still holding that view's ID, so the
    // exception below names the first missing view.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.from_album_btn;
      TextView fromAlbumBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromAlbumBtn == null) {
        break missingId;
      }

      id = R.id.from_camera_btn;
      TextView fromCameraBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromCameraBtn == null) {
        break missingId;
      }

      id = R.id.main_lay;
      LinearLayout mainLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogSelectPicBinding((LinearLayout) rootView, cancel, fromAlbumBtn,
          fromCameraBtn, mainLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
