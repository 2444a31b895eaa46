/*
 * Binds the advert_dialog layout to a LinearLayout root and six child views: a shapeable image, a
 * close image, a button row and three text views. inflate hands the new tree to bind, which checks
 * the ids from adv_img through tv_next and only then builds the binding. Any missing id becomes a
 * NullPointerException carrying its resource name. Fields are final and set once.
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

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class AdvertDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ShapeableImageView comes from the Material Components library; the layout must use that class
   * or a subclass at adv_img for the cast in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView advImg;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed LinearLayout; bind throws ClassCastException if the layout uses another container at
   * lay_btn.
   */
  @NonNull
  public final LinearLayout layBtn;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvLf;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so only bind creates instances, after all six views have been found.
   */
  private AdvertDialogBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView advImg,
      @NonNull ImageView imgClose, @NonNull LinearLayout layBtn, @NonNull TextView tvGo,
      @NonNull TextView tvLf, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.advImg = advImg;
    this.imgClose = imgClose;
    this.layBtn = layBtn;
    this.tvGo = tvGo;
    this.tvLf = tvLf;
    this.tvNext = tvNext;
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
  public static AdvertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater is told not to attach, so
   * the root is added by addView and bind always receives the layout's own root.
   */
  @NonNull
  public static AdvertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks is adv_img, img_close, lay_btn, tv_go, tv_lf, tv_next; if img_close and tv_go
   * are both missing, only img_close is reported.
   */
  @NonNull
  public static AdvertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.adv_img;
      ShapeableImageView advImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (advImg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lay_btn;
      LinearLayout layBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layBtn == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_lf;
      TextView tvLf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLf == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast to LinearLayout happens here.
      return new AdvertDialogBinding((LinearLayout) rootView, advImg, imgClose, layBtn, tvGo, tvLf,
          tvNext);
    }
    // Converts the failing id into its resource name so the exception identifies the view in
    // advert_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
