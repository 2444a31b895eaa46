/*
 * Holds ten views from the dialog_select_headpic layout as final non-null fields: a cancel text
 * view, three buttons, two linear layouts and four CircleImageView instances. inflate turns the
 * layout resource into a tree and calls bind. bind searches the tree for each id in a fixed
 * sequence and stops at the first absent one. Only when all ten are found does it call the private
 * constructor. Since the constructor is private, inflate and bind are the only ways to get an
 * instance, and neither returns one with a missing view.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class DialogSelectHeadpicBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final Button defaultHeadpic;

  @NonNull
  public final LinearLayout defaultHeadpicLay;

  @NonNull
  public final Button fromAlbumBtn;

  @NonNull
  public final Button fromCameraBtn;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final CircleImageView userDefaultMan1;

  @NonNull
  public final CircleImageView userDefaultMan2;

  @NonNull
  public final CircleImageView userDefaultWoman1;

  @NonNull
  public final CircleImageView userDefaultWoman2;

  /**
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private DialogSelectHeadpicBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull Button defaultHeadpic, @NonNull LinearLayout defaultHeadpicLay,
      @NonNull Button fromAlbumBtn, @NonNull Button fromCameraBtn, @NonNull LinearLayout mainLay,
      @NonNull CircleImageView userDefaultMan1, @NonNull CircleImageView userDefaultMan2,
      @NonNull CircleImageView userDefaultWoman1, @NonNull CircleImageView userDefaultWoman2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.defaultHeadpic = defaultHeadpic;
    this.defaultHeadpicLay = defaultHeadpicLay;
    this.fromAlbumBtn = fromAlbumBtn;
    this.fromCameraBtn = fromCameraBtn;
    this.mainLay = mainLay;
    this.userDefaultMan1 = userDefaultMan1;
    this.userDefaultMan2 = userDefaultMan2;
    this.userDefaultWoman1 = userDefaultWoman1;
    this.userDefaultWoman2 = userDefaultWoman2;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogSelectHeadpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectHeadpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflater is told not to attach, and the flag is
    // applied below.
    View root = inflater.inflate(R.layout.dialog_select_headpic, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectHeadpicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run in field order, cancel first and user_default_woman2 last. If default_headpic
      // and from_album_btn are both absent, the message names default_headpic.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.default_headpic;
      Button defaultHeadpic = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeadpic == null) {
        break missingId;
      }

      id = R.id.default_headpic_lay;
      LinearLayout defaultHeadpicLay = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeadpicLay == null) {
        break missingId;
      }

      id = R.id.from_album_btn;
      Button fromAlbumBtn = ViewBindings.findChildViewById(rootView, id);
      if (fromAlbumBtn == null) {
        break missingId;
      }

      id = R.id.from_camera_btn;
      Button fromCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (fromCameraBtn == null) {
        break missingId;
      }

      id = R.id.main_lay;
      LinearLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.user_default_man1;
      // The found view is cast to CircleImageView at assignment. A view of another class under
      // this id throws ClassCastException rather than breaking to the missing-id path.
      CircleImageView userDefaultMan1 = ViewBindings.findChildViewById(rootView, id);
      if (userDefaultMan1 == null) {
        break missingId;
      }

      id = R.id.user_default_man2;
      CircleImageView userDefaultMan2 = ViewBindings.findChildViewById(rootView, id);
      if (userDefaultMan2 == null) {
        break missingId;
      }

      id = R.id.user_default_woman1;
      CircleImageView userDefaultWoman1 = ViewBindings.findChildViewById(rootView, id);
      if (userDefaultWoman1 == null) {
        break missingId;
      }

      id = R.id.user_default_woman2;
      CircleImageView userDefaultWoman2 = ViewBindings.findChildViewById(rootView, id);
      if (userDefaultWoman2 == null) {
        break missingId;
      }

      // The cast demands that the layout's top view be a LinearLayout.
      return new DialogSelectHeadpicBinding((LinearLayout) rootView, cancel, defaultHeadpic,
          defaultHeadpicLay, fromAlbumBtn, fromCameraBtn, mainLay, userDefaultMan1, userDefaultMan2,
          userDefaultWoman1, userDefaultWoman2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
