/*
 * Inflates or adopts a view tree whose root is a LinearLayout, resolves fourteen required child
 * views by resource ID, and exposes them as final fields of one immutable holder. Both inflate
 * overloads only create the tree and pass its root to bind, which is the single place a holder is
 * built, through the private constructor. The root itself doubles as the chatPos field, so
 * chatPos, getRoot and getRootLayout all yield the same object. Nothing is cached: every bind call
 * walks the tree again and returns a new holder.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view Binding object can inflate XML layout resources and provide safe access to resources
 * defined within the layout.
 */
public final class PosNearItemBinding {
  /**
   * Set once from the root passed to bind; the same object is also stored in chatPos.
   */
  private final LinearLayout rootView;

  public final TextView btnSend;

  /**
   * Not found by ID: bind assigns the root view itself here, so this is identical to
   * getRootLayout().
   */
  public final LinearLayout chatPos;

  public final ImageView checkImg;

  public final TextView dateDiffVal;

  public final TextView itemComName;

  public final ImageView itemHot;

  public final ShapeableImageView itemImg;

  public final TextView itemLocation;

  public final TextView itemPosCity;

  public final TextView itemPosDegree;

  public final AppCompatTextView itemPosName;

  public final AppCompatTextView itemSalary;

  public final TextView itemUserName;

  public final TextView itemWorkYear;

  public final LinearLayout view;

  private PosNearItemBinding(LinearLayout rootView, TextView btnSend,
      LinearLayout chatPos, ImageView checkImg, TextView dateDiffVal,
      TextView itemComName, ImageView itemHot,
      ShapeableImageView itemImg, TextView itemLocation,
      TextView itemPosCity, TextView itemPosDegree,
      AppCompatTextView itemPosName, AppCompatTextView itemSalary,
      TextView itemUserName, TextView itemWorkYear, LinearLayout view) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.chatPos = chatPos;
    this.checkImg = checkImg;
    this.dateDiffVal = dateDiffVal;
    this.itemComName = itemComName;
    this.itemHot = itemHot;
    this.itemImg = itemImg;
    this.itemLocation = itemLocation;
    this.itemPosCity = itemPosCity;
    this.itemPosDegree = itemPosDegree;
    this.itemPosName = itemPosName;
    this.itemSalary = itemSalary;
    this.itemUserName = itemUserName;
    this.itemWorkYear = itemWorkYear;
    this.view = view;
  }

  /**
   * Exposes the root as a plain View; it is the same object getRootLayout returns.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for the root, and
   * nothing is attached, so the caller must add the returned root itself.
   */
  public static PosNearItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PosNearItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to create the root's
    // layout params, while attachment is left to the explicit addView below; when attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pos_near_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's LinearLayout root; a view found under an expected ID but
   * of another type fails with ClassCastException at its typed assignment, not with the
   * missing-view error.
   */
  public static PosNearItemBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break from this labeled block skips construction and falls through to the throw, with id
    // still holding the ID of the lookup that just failed.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      // The root serves as chatPos, so it needs no lookup or null check; this cast throws
      // ClassCastException when the root is not a LinearLayout.
      LinearLayout chatPos = (LinearLayout) rootView;

      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, R.id.check_img);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.dateDiffVal;
      TextView dateDiffVal = ViewBindings.findChildViewById(rootView, R.id.dateDiffVal);
      if (dateDiffVal == null) {
        break missingId;
      }

      id = R.id.item_com_name;
      TextView itemComName = ViewBindings.findChildViewById(rootView, R.id.item_com_name);
      if (itemComName == null) {
        break missingId;
      }

      id = R.id.item_hot;
      ImageView itemHot = ViewBindings.findChildViewById(rootView, R.id.item_hot);
      if (itemHot == null) {
        break missingId;
      }

      id = R.id.item_img;
      ShapeableImageView itemImg = ViewBindings.findChildViewById(rootView, R.id.item_img);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_location;
      TextView itemLocation = ViewBindings.findChildViewById(rootView, R.id.item_location);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.item_pos_city;
      TextView itemPosCity = ViewBindings.findChildViewById(rootView, R.id.item_pos_city);
      if (itemPosCity == null) {
        break missingId;
      }

      id = R.id.item_pos_degree;
      TextView itemPosDegree = ViewBindings.findChildViewById(rootView, R.id.item_pos_degree);
      if (itemPosDegree == null) {
        break missingId;
      }

      id = R.id.item_pos_name;
      AppCompatTextView itemPosName = ViewBindings.findChildViewById(rootView, R.id.item_pos_name);
      if (itemPosName == null) {
        break missingId;
      }

      id = R.id.item_salary;
      AppCompatTextView itemSalary = ViewBindings.findChildViewById(rootView, R.id.item_salary);
      if (itemSalary == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, R.id.item_user_name);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.item_work_year;
      TextView itemWorkYear = ViewBindings.findChildViewById(rootView, R.id.item_work_year);
      if (itemWorkYear == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new PosNearItemBinding((LinearLayout) rootView, btnSend, chatPos, checkImg,
          dateDiffVal, itemComName, itemHot, itemImg, itemLocation, itemPosCity, itemPosDegree,
          itemPosName, itemSalary, itemUserName, itemWorkYear, view);
    }
    // If item_hot were absent, the first five lookups would succeed, id would hold R.id.item_hot,
    // and the message would carry its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
