/*
 * Wraps one inflated suit_pos_item row and exposes fourteen public view fields, so callers do not
 * need to look up views again. inflate builds the view tree from the layout and passes it to bind.
 * bind finds each required child by id, casts it to its declared type, and either returns a new
 * binding or throws, naming the first id it could not find. The root RelativeLayout is kept
 * privately for getRoot and getRootView, and the same object also fills the chatPos field.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class SuitPosItemBinding {
  public final AppCompatTextView btnSend;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child;
   * chatPos and getRootView therefore return one instance.
   */
  public final RelativeLayout chatPos;

  public final ImageView checkImg;

  public final TextView dateDiffVal;

  public final TextView itemComName;

  public final ShapeableImageView itemImg;

  public final TextView itemPosCity;

  public final TextView itemPosDegree;

  public final AppCompatTextView itemPosName;

  public final AppCompatTextView itemSalary;

  public final TextView itemUserName;

  public final TextView itemWorkYear;

  /**
   * Typed only as View, so bind applies no cast and accepts any view class under the line id.
   */
  public final View line;

  public final LinearLayout view;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private SuitPosItemBinding(RelativeLayout rootView, AppCompatTextView btnSend,
      RelativeLayout chatPos, ImageView checkImg, TextView dateDiffVal,
      TextView itemComName, ShapeableImageView itemImg,
      TextView itemPosCity, TextView itemPosDegree,
      AppCompatTextView itemPosName, AppCompatTextView itemSalary,
      TextView itemUserName, TextView itemWorkYear, View line,
      LinearLayout view) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.chatPos = chatPos;
    this.checkImg = checkImg;
    this.dateDiffVal = dateDiffVal;
    this.itemComName = itemComName;
    this.itemImg = itemImg;
    this.itemPosCity = itemPosCity;
    this.itemPosDegree = itemPosDegree;
    this.itemPosName = itemPosName;
    this.itemSalary = itemSalary;
    this.itemUserName = itemUserName;
    this.itemWorkYear = itemWorkYear;
    this.line = line;
    this.view = view;
  }

  /**
   * Gives the root as a plain View for callers that need no RelativeLayout methods.
   */
  public View getRoot() {
    return getRootView();
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  private final RelativeLayout rootView;

  /**
   * Inflates with a null parent, so the view is left unattached and no container is available to
   * resolve the layout root's size attributes against.
   */
  public static SuitPosItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SuitPosItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent, then attaches it by hand; passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.suit_pos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning null when a required id is absent, and
   * ClassCastException when a found view is not the declared type.
   */
  public static SuitPosItemBinding bind(View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // view that failed. Checks run in field order and only the first miss is reported; for
    // example, if btn_send exists but check_img does not, id equals R.id.check_img at the break.
    missingId: {
      id = R.id.btn_send;
      AppCompatTextView btnSend = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The root is cast here rather than looked up; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout chatPos = (RelativeLayout) rootView;

      id = R.id.check_img;
      ImageView checkImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.dateDiffVal;
      TextView dateDiffVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateDiffVal == null) {
        break missingId;
      }

      id = R.id.item_com_name;
      TextView itemComName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemComName == null) {
        break missingId;
      }

      id = R.id.item_img;
      ShapeableImageView itemImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_pos_city;
      TextView itemPosCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPosCity == null) {
        break missingId;
      }

      id = R.id.item_pos_degree;
      TextView itemPosDegree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPosDegree == null) {
        break missingId;
      }

      id = R.id.item_pos_name;
      AppCompatTextView itemPosName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPosName == null) {
        break missingId;
      }

      id = R.id.item_salary;
      AppCompatTextView itemSalary = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSalary == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.item_work_year;
      TextView itemWorkYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemWorkYear == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups returned non-null views.
      return new SuitPosItemBinding((RelativeLayout) rootView, btnSend, chatPos, checkImg,
          dateDiffVal, itemComName, itemImg, itemPosCity, itemPosDegree, itemPosName, itemSalary,
          itemUserName, itemWorkYear, line, view);
    }
    // Turns the numeric id into its package:type/name form, for example
    // shenzhen.com.cn:id/check_img, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
