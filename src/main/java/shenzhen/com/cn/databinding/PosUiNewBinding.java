/*
 * Holds typed references to the root and the twenty-seven required child views of the pos_ui_new
 * layout, so callers use fields instead of repeated lookups. Both inflate methods turn the layout
 * resource into a view tree and hand its root to bind. bind finds each child by ID and stops at
 * the first one that is absent. Otherwise it passes every view to the private constructor, which
 * fixes all references for the life of the object.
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
import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.AutomaticWrapLayout;

public final class PosUiNewBinding {
  /**
   * Kept private and typed as the scroll container. The cast in bind means the layout's top
   * element must be a NestedScrollView, and getRoot is the only way to reach it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addressLay;

  /**
   * Typed as plain View, so a view of any class under adress_line satisfies the lookup.
   * Widget-specific calls on it need a cast.
   */
  @NonNull
  public final View adressLine;

  @NonNull
  public final LinearLayout btnShowAll;

  @NonNull
  public final TextView comAddress;

  @NonNull
  public final AppCompatTextView comAddressTit;

  @NonNull
  public final RelativeLayout comLay;

  @NonNull
  public final TextView comSize;

  @NonNull
  public final AppCompatTextView companyName;

  /**
   * The type comes from the app's own view package. findChildViewById is generic, so a view of
   * another class under item_com_wel fails with ClassCastException in bind rather than coming back
   * as null.
   */
  @NonNull
  public final AutomaticWrapLayout itemComWel;

  @NonNull
  public final ShapeableImageView itemImg;

  @NonNull
  public final TextView itemPosCity;

  @NonNull
  public final TextView itemPosDegree;

  @NonNull
  public final AppCompatTextView itemPosName;

  @NonNull
  public final TextView itemPosNumber;

  @NonNull
  public final TextView itemPosPuber;

  @NonNull
  public final TextView itemPosYear;

  @NonNull
  public final TextView itemPuberName;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout layPos;

  @NonNull
  public final LinearLayout layTel;

  @NonNull
  public final ShapeableImageView logoImg2;

  @NonNull
  public final TextView posStatement;

  @NonNull
  public final LinearLayout posStatementLayout;

  @NonNull
  public final AppCompatTextView salaryTxt;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView txtShowAll;

  @NonNull
  public final LinearLayout txtView;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has returned
   * non-null. The constructor itself only stores what it is given and checks nothing.
   */
  private PosUiNewBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout addressLay,
      @NonNull View adressLine, @NonNull LinearLayout btnShowAll, @NonNull TextView comAddress,
      @NonNull AppCompatTextView comAddressTit, @NonNull RelativeLayout comLay,
      @NonNull TextView comSize, @NonNull AppCompatTextView companyName,
      @NonNull AutomaticWrapLayout itemComWel, @NonNull ShapeableImageView itemImg,
      @NonNull TextView itemPosCity, @NonNull TextView itemPosDegree,
      @NonNull AppCompatTextView itemPosName, @NonNull TextView itemPosNumber,
      @NonNull TextView itemPosPuber, @NonNull TextView itemPosYear,
      @NonNull TextView itemPuberName, @NonNull ImageView iv, @NonNull RelativeLayout layPos,
      @NonNull LinearLayout layTel, @NonNull ShapeableImageView logoImg2,
      @NonNull TextView posStatement, @NonNull LinearLayout posStatementLayout,
      @NonNull AppCompatTextView salaryTxt, @NonNull TextView tvTel, @NonNull TextView txtShowAll,
      @NonNull LinearLayout txtView) {
    this.rootView = rootView;
    this.addressLay = addressLay;
    this.adressLine = adressLine;
    this.btnShowAll = btnShowAll;
    this.comAddress = comAddress;
    this.comAddressTit = comAddressTit;
    this.comLay = comLay;
    this.comSize = comSize;
    this.companyName = companyName;
    this.itemComWel = itemComWel;
    this.itemImg = itemImg;
    this.itemPosCity = itemPosCity;
    this.itemPosDegree = itemPosDegree;
    this.itemPosName = itemPosName;
    this.itemPosNumber = itemPosNumber;
    this.itemPosPuber = itemPosPuber;
    this.itemPosYear = itemPosYear;
    this.itemPuberName = itemPuberName;
    this.iv = iv;
    this.layPos = layPos;
    this.layTel = layTel;
    this.logoImg2 = logoImg2;
    this.posStatement = posStatement;
    this.posStatementLayout = posStatementLayout;
    this.salaryTxt = salaryTxt;
    this.tvTel = tvTel;
    this.txtShowAll = txtShowAll;
    this.txtView = txtView;
  }

  /**
   * Returns the same NestedScrollView on every call. This is the view to pass to setContentView or
   * add to a container.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. The root therefore gets no LayoutParams from a parent, and the
   * caller must attach it later.
   */
  @NonNull
  public static PosUiNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosUiNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, yet a non-null parent still supplies LayoutParams for the
    // root. If inflate were asked to attach, it would return the parent instead of the inflated
    // root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.pos_ui_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosUiNewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of the labeled block straight to the error path, with id still
    // holding the ID that failed. Reaching the end of the block means every view was found.
    // Example: if address_lay and adress_line exist but btn_show_all does not, id equals
    // R.id.btn_show_all on exit, and the message names that resource.
    missingId: {
      id = R.id.address_lay;
      // findChildViewById searches only the root's descendants, never the root view itself. An ID
      // placed on the NestedScrollView would not be found here.
      LinearLayout addressLay = ViewBindings.findChildViewById(rootView, id);
      if (addressLay == null) {
        break missingId;
      }

      id = R.id.adress_line;
      View adressLine = ViewBindings.findChildViewById(rootView, id);
      if (adressLine == null) {
        break missingId;
      }

      id = R.id.btn_show_all;
      LinearLayout btnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAll == null) {
        break missingId;
      }

      id = R.id.com_address;
      TextView comAddress = ViewBindings.findChildViewById(rootView, id);
      if (comAddress == null) {
        break missingId;
      }

      id = R.id.com_address_tit;
      AppCompatTextView comAddressTit = ViewBindings.findChildViewById(rootView, id);
      if (comAddressTit == null) {
        break missingId;
      }

      id = R.id.com_lay;
      RelativeLayout comLay = ViewBindings.findChildViewById(rootView, id);
      if (comLay == null) {
        break missingId;
      }

      id = R.id.com_size;
      TextView comSize = ViewBindings.findChildViewById(rootView, id);
      if (comSize == null) {
        break missingId;
      }

      id = R.id.companyName;
      AppCompatTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.item_com_wel;
      AutomaticWrapLayout itemComWel = ViewBindings.findChildViewById(rootView, id);
      if (itemComWel == null) {
        break missingId;
      }

      id = R.id.item_img;
      ShapeableImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_pos_city;
      TextView itemPosCity = ViewBindings.findChildViewById(rootView, id);
      if (itemPosCity == null) {
        break missingId;
      }

      id = R.id.item_pos_degree;
      TextView itemPosDegree = ViewBindings.findChildViewById(rootView, id);
      if (itemPosDegree == null) {
        break missingId;
      }

      id = R.id.item_pos_name;
      AppCompatTextView itemPosName = ViewBindings.findChildViewById(rootView, id);
      if (itemPosName == null) {
        break missingId;
      }

      id = R.id.item_pos_number;
      TextView itemPosNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemPosNumber == null) {
        break missingId;
      }

      id = R.id.item_pos_puber;
      TextView itemPosPuber = ViewBindings.findChildViewById(rootView, id);
      if (itemPosPuber == null) {
        break missingId;
      }

      id = R.id.item_pos_year;
      TextView itemPosYear = ViewBindings.findChildViewById(rootView, id);
      if (itemPosYear == null) {
        break missingId;
      }

      id = R.id.item_puber_name;
      TextView itemPuberName = ViewBindings.findChildViewById(rootView, id);
      if (itemPuberName == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lay_pos;
      RelativeLayout layPos = ViewBindings.findChildViewById(rootView, id);
      if (layPos == null) {
        break missingId;
      }

      id = R.id.lay_tel;
      LinearLayout layTel = ViewBindings.findChildViewById(rootView, id);
      if (layTel == null) {
        break missingId;
      }

      id = R.id.logo_img2;
      ShapeableImageView logoImg2 = ViewBindings.findChildViewById(rootView, id);
      if (logoImg2 == null) {
        break missingId;
      }

      id = R.id.pos_statement;
      TextView posStatement = ViewBindings.findChildViewById(rootView, id);
      if (posStatement == null) {
        break missingId;
      }

      id = R.id.pos_statement_layout;
      LinearLayout posStatementLayout = ViewBindings.findChildViewById(rootView, id);
      if (posStatementLayout == null) {
        break missingId;
      }

      id = R.id.salary_txt;
      AppCompatTextView salaryTxt = ViewBindings.findChildViewById(rootView, id);
      if (salaryTxt == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.txt_show_all;
      TextView txtShowAll = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAll == null) {
        break missingId;
      }

      id = R.id.txt_view;
      LinearLayout txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, for instance
      // when bind receives a view inflated from another layout.
      return new PosUiNewBinding((NestedScrollView) rootView, addressLay, adressLine,
          btnShowAll, comAddress, comAddressTit, comLay, comSize, companyName, itemComWel,
          itemImg, itemPosCity, itemPosDegree, itemPosName, itemPosNumber, itemPosPuber,
          itemPosYear, itemPuberName, iv, layPos, layTel, logoImg2, posStatement,
          posStatementLayout, salaryTxt, tvTel, txtShowAll, txtView);
    }
    // getResourceName turns the integer ID into its package:type/name text for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so callers of bind and inflate need no throws clause. Nothing in
    // this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
