/*
 * Binds the activity_new_basic layout to thirty-three typed view references: thirty-two named
 * children plus the LinearLayout root. inflate produces the view tree and passes it to bind. bind
 * resolves each id in a fixed sequence and casts the result to the field's declared class. It
 * calls the private constructor only after all thirty-two lookups succeed. The first id that
 * resolves to nothing ends the sequence and becomes a NullPointerException carrying that id's
 * resource name, so every field of a built instance is final and non-null.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

import zhipin.com.cn.view.ProgressRing;

public final class ActivityNewBasicBinding {
  /**
   * bind fills this by casting the supplied view to LinearLayout, so it holds the very object
   * passed to bind, and a different root class fails with ClassCastException before construction.
   */
  private final LinearLayout rootView;

  public final TextView companyAddress;

  public final TextView companyForShort;

  public final TextView companyProfession;

  public final TextView companyScale;

  public final TextView companyWebsite;

  public final TextView itemComWel;

  /**
   * Must be a ShapeableImageView or subclass in the layout; a plain ImageView under item_img makes
   * the cast in bind throw ClassCastException instead of the missing-view NullPointerException.
   */
  public final ShapeableImageView itemImg;

  public final LinearLayout layAddress;

  public final LinearLayout layCalling;

  public final LinearLayout layDesc;

  public final LinearLayout layLogo;

  public final LinearLayout layName;

  public final LinearLayout layPhoto;

  public final LinearLayout layScale;

  public final LinearLayout layWebsite;

  public final LinearLayout layWel;

  /**
   * Typed as ProgressRing from zhipin.com.cn.view, so the pb_data view must be that class or a
   * subclass of it.
   */
  public final ProgressRing pbData;

  /**
   * The photo_lay view is cast to TextView, not LinearLayout like the lay fields.
   */
  public final TextView photoLay;

  public final AppCompatTextView tv;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tv4;

  public final TextView tv5;

  public final TextView tv6;

  public final TextView tv7;

  public final TextView tvComDesc;

  /**
   * tv_data and tv_tit, like the tv id, are cast to AppCompatTextView while the other text fields
   * need only TextView; a plain TextView at any of those three ids throws ClassCastException.
   */
  public final AppCompatTextView tvData;

  public final TextView tvNameTit;

  public final TextView tvPreview;

  public final AppCompatTextView tvTit;

  /**
   * Holds the RelativeLayout found under the view id; it is a looked-up child, separate from
   * rootView.
   */
  public final RelativeLayout view;

  /**
   * Thirty-three positional parameters, many sharing the TextView or LinearLayout type, so the
   * compiler will not catch two of them swapped; the argument order in bind must match this list
   * exactly, or companyScale could silently receive the company_website view.
   */
  private ActivityNewBasicBinding(LinearLayout rootView, TextView companyAddress,
      TextView companyForShort, TextView companyProfession,
      TextView companyScale, TextView companyWebsite,
      TextView itemComWel, ShapeableImageView itemImg,
      LinearLayout layAddress, LinearLayout layCalling,
      LinearLayout layDesc, LinearLayout layLogo, LinearLayout layName,
      LinearLayout layPhoto, LinearLayout layScale,
      LinearLayout layWebsite, LinearLayout layWel, ProgressRing pbData,
      TextView photoLay, AppCompatTextView tv, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tv5,
      TextView tv6, TextView tv7, TextView tvComDesc,
      AppCompatTextView tvData, TextView tvNameTit, TextView tvPreview,
      AppCompatTextView tvTit, RelativeLayout view) {
    this.rootView = rootView;
    this.companyAddress = companyAddress;
    this.companyForShort = companyForShort;
    this.companyProfession = companyProfession;
    this.companyScale = companyScale;
    this.companyWebsite = companyWebsite;
    this.itemComWel = itemComWel;
    this.itemImg = itemImg;
    this.layAddress = layAddress;
    this.layCalling = layCalling;
    this.layDesc = layDesc;
    this.layLogo = layLogo;
    this.layName = layName;
    this.layPhoto = layPhoto;
    this.layScale = layScale;
    this.layWebsite = layWebsite;
    this.layWel = layWel;
    this.pbData = pbData;
    this.photoLay = photoLay;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvComDesc = tvComDesc;
    this.tvData = tvData;
    this.tvNameTit = tvNameTit;
    this.tvPreview = tvPreview;
    this.tvTit = tvTit;
    this.view = view;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so this overload never reaches addView.
   */
  public static ActivityNewBasicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNewBasicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the inflated layout; if attached here,
    // LayoutInflater would return parent, and the LinearLayout cast in bind would be applied to
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_new_basic, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree from either inflate overload or from any other source, provided each of
   * the thirty-two ids resolves beneath rootView; the checks cover only presence and class, not
   * visibility or position.
   */
  public static ActivityNewBasicBinding bind(View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break always leaves id on the lookup that
    // failed; if the first fifteen ids, company_address through lay_website, resolve and lay_wel
    // does not, the remaining sixteen are never searched and lay_wel is reported.
    missingId: {
      id = R.id.company_address;
      TextView companyAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.company_for_short;
      TextView companyForShort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (companyForShort == null) {
        break missingId;
      }

      id = R.id.company_profession;
      TextView companyProfession = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (companyProfession == null) {
        break missingId;
      }

      id = R.id.company_scale;
      TextView companyScale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (companyScale == null) {
        break missingId;
      }

      id = R.id.company_website;
      TextView companyWebsite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (companyWebsite == null) {
        break missingId;
      }

      id = R.id.item_com_wel;
      TextView itemComWel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemComWel == null) {
        break missingId;
      }

      id = R.id.item_img;
      ShapeableImageView itemImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.lay_address;
      LinearLayout layAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layAddress == null) {
        break missingId;
      }

      id = R.id.lay_calling;
      LinearLayout layCalling = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layCalling == null) {
        break missingId;
      }

      id = R.id.lay_desc;
      LinearLayout layDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layDesc == null) {
        break missingId;
      }

      id = R.id.lay_logo;
      LinearLayout layLogo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layLogo == null) {
        break missingId;
      }

      id = R.id.lay_name;
      LinearLayout layName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layName == null) {
        break missingId;
      }

      id = R.id.lay_photo;
      LinearLayout layPhoto = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layPhoto == null) {
        break missingId;
      }

      id = R.id.lay_scale;
      LinearLayout layScale = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layScale == null) {
        break missingId;
      }

      id = R.id.lay_website;
      LinearLayout layWebsite = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layWebsite == null) {
        break missingId;
      }

      id = R.id.lay_wel;
      LinearLayout layWel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layWel == null) {
        break missingId;
      }

      id = R.id.pb_data;
      ProgressRing pbData = (ProgressRing) ViewBindings.findChildViewById(rootView, id);
      if (pbData == null) {
        break missingId;
      }

      id = R.id.photo_lay;
      TextView photoLay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (photoLay == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_com_desc;
      TextView tvComDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComDesc == null) {
        break missingId;
      }

      id = R.id.tv_data;
      AppCompatTextView tvData = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name_tit;
      TextView tvNameTit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameTit == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      AppCompatTextView tvTit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      id = R.id.view;
      RelativeLayout view = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only reached after all thirty-two lookups passed, so no argument here is null.
      return new ActivityNewBasicBinding((LinearLayout) rootView, companyAddress, companyForShort,
          companyProfession, companyScale, companyWebsite, itemComWel, itemImg, layAddress,
          layCalling, layDesc, layLogo, layName, layPhoto, layScale, layWebsite, layWel, pbData,
          photoLay, tv, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvComDesc, tvData, tvNameTit,
          tvPreview, tvTit, view);
    }
    // Reached only through a break, so id is always one of the R.id values looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with a name such as package:id/lay_wel, so the log
    // shows which view is absent instead of an integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
