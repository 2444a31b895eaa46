/*
 * Binds the pos_comm_item layout, a LinearLayout root with thirteen children found by ID, plus the
 * root itself exposed a second time as chatPos. inflate builds the tree, and bind looks up the
 * children in a fixed order. bind stops at the first child it cannot find and throws with that
 * child's resource name. On success every field, chatPos included, refers to a view in the same
 * inflated tree, and getRoot() and chatPos return the same object.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class PosCommItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  /**
   * Same object as rootView rather than a separate child, so changes made through it apply to the
   * whole item.
   */
  @NonNull
  public final LinearLayout chatPos;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final TextView dateDiffVal;

  @NonNull
  public final TextView itemComName;

  @NonNull
  public final ImageView itemHot;

  @NonNull
  public final ShapeableImageView itemImg;

  @NonNull
  public final TextView itemPosCity;

  @NonNull
  public final TextView itemPosDegree;

  @NonNull
  public final AppCompatTextView itemPosName;

  @NonNull
  public final AppCompatTextView itemSalary;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final TextView itemWorkYear;

  /**
   * A LinearLayout found among the root's descendants under R.id.view, separate from the root.
   */
  @NonNull
  public final LinearLayout view;

  /**
   * rootView and chatPos receive the same reference from bind.
   */
  private PosCommItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull LinearLayout chatPos, @NonNull ImageView checkImg, @NonNull TextView dateDiffVal,
      @NonNull TextView itemComName, @NonNull ImageView itemHot,
      @NonNull ShapeableImageView itemImg, @NonNull TextView itemPosCity,
      @NonNull TextView itemPosDegree, @NonNull AppCompatTextView itemPosName,
      @NonNull AppCompatTextView itemSalary, @NonNull TextView itemUserName,
      @NonNull TextView itemWorkYear, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.chatPos = chatPos;
    this.checkImg = checkImg;
    this.dateDiffVal = dateDiffVal;
    this.itemComName = itemComName;
    this.itemHot = itemHot;
    this.itemImg = itemImg;
    this.itemPosCity = itemPosCity;
    this.itemPosDegree = itemPosDegree;
    this.itemPosName = itemPosName;
    this.itemSalary = itemSalary;
    this.itemUserName = itemUserName;
    this.itemWorkYear = itemWorkYear;
    this.view = view;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosCommItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosCommItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the add below does so only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.pos_comm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosCommItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; chatPos involves no lookup, so it leaves id unchanged.
    int id;
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      // The root layout itself serves as chatPos
      LinearLayout chatPos = (LinearLayout) rootView;

      // The root was already cast to LinearLayout just above, so a root of another type throws
      // ClassCastException before any later lookups run.
      id = R.id.check_img;
      ImageView checkImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.check_img);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.dateDiffVal;
      TextView dateDiffVal = (TextView) ViewBindings.findChildViewById(rootView, R.id.dateDiffVal);
      if (dateDiffVal == null) {
        break missingId;
      }

      id = R.id.item_com_name;
      TextView itemComName = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_com_name);
      if (itemComName == null) {
        break missingId;
      }

      id = R.id.item_hot;
      ImageView itemHot = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_hot);
      if (itemHot == null) {
        break missingId;
      }

      id = R.id.item_img;
      // item_img must be a ShapeableImageView or a subclass; a plain ImageView with that ID fails
      // the cast.
      ShapeableImageView itemImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.item_img);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_pos_city;
      TextView itemPosCity = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_pos_city);
      if (itemPosCity == null) {
        break missingId;
      }

      id = R.id.item_pos_degree;
      TextView itemPosDegree = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_pos_degree);
      if (itemPosDegree == null) {
        break missingId;
      }

      id = R.id.item_pos_name;
      // item_pos_name and item_salary must be AppCompatTextView instances, unlike the plain
      // TextView lookups around them.
      AppCompatTextView itemPosName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_pos_name);
      if (itemPosName == null) {
        break missingId;
      }

      id = R.id.item_salary;
      AppCompatTextView itemSalary = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_salary);
      if (itemSalary == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_user_name);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.item_work_year;
      TextView itemWorkYear = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_work_year);
      if (itemWorkYear == null) {
        break missingId;
      }

      id = R.id.view;
      // view is the last lookup, so id equals R.id.view only when all twelve earlier children were
      // found.
      LinearLayout view = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as chatPos.
      return new PosCommItemBinding((LinearLayout) rootView, btnSend, chatPos, checkImg, dateDiffVal,
          itemComName, itemHot, itemImg, itemPosCity, itemPosDegree, itemPosName, itemSalary,
          itemUserName, itemWorkYear, view);
    }
    // Example: if item_hot is absent, the break after its lookup leaves id at R.id.item_hot and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a partial binding, so no path returns an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
