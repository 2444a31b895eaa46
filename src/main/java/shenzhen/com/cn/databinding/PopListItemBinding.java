/*
 * Binds the pop_list_item layout, whose root is a RelativeLayout holding an ImageView and a
 * TextView found by ID. inflate builds the tree and delegates to bind. bind returns an object with
 * both children set, or throws naming the first one it could not find.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class PopListItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView leftKindText;

  /**
   * Private, so bind is the only path that builds an instance.
   */
  private PopListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView leftKindText) {
    this.rootView = rootView;
    this.img = img;
    this.leftKindText = leftKindText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; attaching happens below when
    // requested.
    View root = inflater.inflate(R.layout.pop_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopListItemBinding bind(@NonNull View rootView) {
    int id;
    // img is checked before left_kind_text, so if both are absent the exception names img.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.left_kind_text;
      TextView leftKindText = (TextView) ViewBindings.findChildViewById(rootView, R.id.left_kind_text);
      if (leftKindText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new PopListItemBinding((RelativeLayout) rootView, img, leftKindText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
