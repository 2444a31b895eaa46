/*
 * Holds direct references to the two child views of the item_great layout, so callers do not look
 * them up again. Both inflate overloads create the root view and hand it to bind. bind finds
 * listLeftImg and listLeftText by id, casts them and the root to their expected types, and builds
 * the binding. If either child is absent, bind throws a NullPointerException naming the first
 * missing id.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.CircleImageView;

public final class ItemGreatBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView listLeftImg;

  @NonNull
  public final TextView listLeftText;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private ItemGreatBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView listLeftImg,
      @NonNull TextView listLeftText) {
    this.rootView = rootView;
    this.listLeftImg = listLeftImg;
    this.listLeftText = listLeftText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. addView below does the attach separately, so attachToParent true
    // with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_great, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreatBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.list_left_img;
      CircleImageView listLeftImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (listLeftImg == null) {
        break missingId;
      }

      id = R.id.list_left_text;
      TextView listLeftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listLeftText == null) {
        break missingId;
      }

      return new ItemGreatBinding((LinearLayout) rootView, listLeftImg, listLeftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
