/*
 * Binds twelve views of the dialog_select_person_headpic layout to final fields. Among them are a
 * RecyclerView named imgs, two AppCompatTextView fields, and two text views, cancel and tvCancel,
 * that come from separate ids. inflate builds the tree and calls bind. bind resolves every id in a
 * fixed order before constructing the holder through its private constructor, throwing at the
 * first missing one. The fields are final, so they keep the views found at bind time even if the
 * tree changes later.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSelectPersonHeadpicBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout defaultHeadpicLay;

  @NonNull
  public final RelativeLayout exampleLay;

  @NonNull
  public final TextView fromAlbumBtn;

  @NonNull
  public final TextView fromCameraBtn;

  @NonNull
  public final ImageView img;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; it only stores the reference.
   */
  @NonNull
  public final RecyclerView imgs;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final TextView personalityBtn;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * Distinct from cancel: it is found under R.id.tv_cancel while cancel uses R.id.cancel, so both
   * ids must exist in the layout.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * Private so that instances come only from bind, after all twelve views are checked non-null.
   */
  private DialogSelectPersonHeadpicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull LinearLayout defaultHeadpicLay,
      @NonNull RelativeLayout exampleLay, @NonNull TextView fromAlbumBtn,
      @NonNull TextView fromCameraBtn, @NonNull ImageView img, @NonNull RecyclerView imgs,
      @NonNull LinearLayout mainLay, @NonNull TextView personalityBtn,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.defaultHeadpicLay = defaultHeadpicLay;
    this.exampleLay = exampleLay;
    this.fromAlbumBtn = fromAlbumBtn;
    this.fromCameraBtn = fromCameraBtn;
    this.img = img;
    this.imgs = imgs;
    this.mainLay = mainLay;
    this.personalityBtn = personalityBtn;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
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
  public static DialogSelectPersonHeadpicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPersonHeadpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, so here the parent is used only for layout params. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_person_headpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPersonHeadpicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.default_headpic_lay;
      LinearLayout defaultHeadpicLay = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeadpicLay == null) {
        break missingId;
      }

      id = R.id.example_lay;
      RelativeLayout exampleLay = ViewBindings.findChildViewById(rootView, id);
      if (exampleLay == null) {
        break missingId;
      }

      id = R.id.from_album_btn;
      TextView fromAlbumBtn = ViewBindings.findChildViewById(rootView, id);
      if (fromAlbumBtn == null) {
        break missingId;
      }

      id = R.id.from_camera_btn;
      TextView fromCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (fromCameraBtn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgs;
      // The result is cast to RecyclerView at assignment. A view of another class under imgs
      // throws ClassCastException instead of taking the missing-id path.
      RecyclerView imgs = ViewBindings.findChildViewById(rootView, id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.main_lay;
      LinearLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.personality_btn;
      TextView personalityBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalityBtn == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // tv_cancel is checked last, so it is reported only when every earlier id is present.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout.
      return new DialogSelectPersonHeadpicBinding((LinearLayout) rootView, cancel,
          defaultHeadpicLay, exampleLay, fromAlbumBtn, fromCameraBtn, img, imgs, mainLay,
          personalityBtn, tv1, tv2, tvCancel);
    }
    // If both img and imgs are absent, id holds R.id.img and the message names img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
