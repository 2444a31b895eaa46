/*
 * Exposes the named children of the item_hot_commany layout as public final fields beside its
 * private LinearLayout root. Inflation and binding follow one path: either inflate overload
 * creates the view tree and passes it to bind. bind resolves each child in a fixed order, casting
 * each to its declared type. Construction happens only after every lookup succeeds, so a binding
 * built here never holds a null field.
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

import zhipin.com.cn.view.SingleAutomaticWrapLayout;

public final class ItemHotCommanyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SingleAutomaticWrapLayout comWel;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final TextView itemComanyPos;

  @NonNull
  public final TextView itemCommanyCate;

  @NonNull
  public final TextView itemCommanyName;

  @NonNull
  public final ShapeableImageView itemImg;

  /**
   * Kept as a plain View, so any view type with id view_line satisfies bind without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments follow the same order as the lookups in bind. Swapping two of the TextView
   * parameters would still compile but would bind the wrong views.
   */
  private ItemHotCommanyBinding(@NonNull LinearLayout rootView,
      @NonNull SingleAutomaticWrapLayout comWel, @NonNull ImageView imgHot,
      @NonNull TextView itemComanyPos, @NonNull TextView itemCommanyCate,
      @NonNull TextView itemCommanyName, @NonNull ShapeableImageView itemImg,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.comWel = comWel;
    this.imgHot = imgHot;
    this.itemComanyPos = itemComanyPos;
    this.itemCommanyCate = itemCommanyCate;
    this.itemCommanyName = itemCommanyName;
    this.itemImg = itemImg;
    this.viewLine = viewLine;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCommanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCommanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_commany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCommanyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if com_wel and img_hot resolve but item_comany_pos does not, the third check breaks
    // with id still holding item_comany_pos. The exception names that id even if later views are
    // also missing.
    missingId: {
      id = R.id.com_wel;
      SingleAutomaticWrapLayout comWel =
          (SingleAutomaticWrapLayout) ViewBindings.findChildViewById(rootView, id);
      if (comWel == null) {
        break missingId;
      }

      id = R.id.img_hot;
      ImageView imgHot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.item_comany_pos;
      TextView itemComanyPos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemComanyPos == null) {
        break missingId;
      }

      id = R.id.item_commany_cate;
      TextView itemCommanyCate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCommanyCate == null) {
        break missingId;
      }

      id = R.id.item_commany_name;
      TextView itemCommanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCommanyName == null) {
        break missingId;
      }

      id = R.id.item_img;
      // A view with this id that is not a ShapeableImageView throws ClassCastException here rather
      // than the missing-view exception.
      ShapeableImageView itemImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemHotCommanyBinding((LinearLayout) rootView, comWel, imgHot, itemComanyPos,
          itemCommanyCate, itemCommanyName, itemImg, viewLine);
    }
    // getResourceName throws Resources.NotFoundException instead if the id itself cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
