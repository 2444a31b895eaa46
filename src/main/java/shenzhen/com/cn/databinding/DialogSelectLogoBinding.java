/*
 * Exposes the nine named views of the dialog_select_logo layout as final fields: four TextView,
 * two AppCompatTextView, one ImageView, one RelativeLayout and one LinearLayout, besides the
 * LinearLayout root. inflate creates the tree and optionally adds it to a parent, then calls bind.
 * bind resolves each id in turn and either constructs the holder or throws at the first missing
 * view. fromAlbumBtn, fromCameraBtn and personalityBtn are typed as TextView here, unlike the
 * Button fields of the head-picture holder.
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

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSelectLogoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout exampleLay;

  @NonNull
  public final TextView fromAlbumBtn;

  @NonNull
  public final TextView fromCameraBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final TextView personalityBtn;

  /**
   * AppCompatTextView extends TextView, so tv1 and tv2 can be used anywhere a TextView is
   * expected.
   */
  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  private DialogSelectLogoBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RelativeLayout exampleLay, @NonNull TextView fromAlbumBtn,
      @NonNull TextView fromCameraBtn, @NonNull ImageView img, @NonNull LinearLayout mainLay,
      @NonNull TextView personalityBtn, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.exampleLay = exampleLay;
    this.fromAlbumBtn = fromAlbumBtn;
    this.fromCameraBtn = fromCameraBtn;
    this.img = img;
    this.mainLay = mainLay;
    this.personalityBtn = personalityBtn;
    this.tv1 = tv1;
    this.tv2 = tv2;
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
  public static DialogSelectLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the root below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLogoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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
      // The lookup result is cast to AppCompatTextView at assignment. A view of a class that is
      // not an AppCompatTextView under this id throws ClassCastException instead of breaking out.
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the top view to be a
      // LinearLayout.
      return new DialogSelectLogoBinding((LinearLayout) rootView, cancel, exampleLay, fromAlbumBtn,
          fromCameraBtn, img, mainLay, personalityBtn, tv1, tv2);
    }
    // For example, a layout lacking img but holding every id checked before it reports img, since
    // id was last set to R.id.img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
