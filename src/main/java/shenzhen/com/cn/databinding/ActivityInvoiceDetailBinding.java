/*
 * Holds direct references to the views of the activity_invoice_detail layout, so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated tree straight to bind.
 * bind looks up twenty-two child ids in a fixed order and casts each to its declared type. Only
 * then does it call the private constructor, so an instance exists only when every one of those
 * views was found. After that the object just carries the references; every field is final and set
 * once.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityInvoiceDetailBinding {
  /**
   * Top of the view tree, reachable from outside only through getRoot and getRootLayout, which
   * both return this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the descendant with the matching id, taken from bind's lookups; the
   * non-null annotation holds because bind never constructs an instance while any lookup is null.
   */
  @NonNull
  public final TextView comBank;

  @NonNull
  public final TextView comBankCode;

  @NonNull
  public final TextView etComAddress;

  @NonNull
  public final TextView etComCode;

  @NonNull
  public final TextView etComTel;

  @NonNull
  public final TextView etCompany;

  @NonNull
  public final TextView etEmail;

  @NonNull
  public final LinearLayout lay0;

  @NonNull
  public final LinearLayout layComAddress;

  @NonNull
  public final LinearLayout layComBank;

  @NonNull
  public final LinearLayout layComBankCode;

  @NonNull
  public final LinearLayout layComPhone;

  @NonNull
  public final LinearLayout layMore;

  @NonNull
  public final LinearLayout orderLay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as AppCompatTextView, so the view carrying tv_save must be an AppCompatTextView or a
   * subclass, or the cast in bind throws ClassCastException; tvTypeTxt below has the same
   * requirement.
   */
  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvStatue;

  @NonNull
  public final AppCompatTextView tvTypeTxt;

  /**
   * Private, so bind is the only way to build an instance and every argument it passes has already
   * been checked for null.
   */
  private ActivityInvoiceDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView comBank,
      @NonNull TextView comBankCode, @NonNull TextView etComAddress, @NonNull TextView etComCode,
      @NonNull TextView etComTel, @NonNull TextView etCompany, @NonNull TextView etEmail,
      @NonNull LinearLayout lay0, @NonNull LinearLayout layComAddress,
      @NonNull LinearLayout layComBank, @NonNull LinearLayout layComBankCode,
      @NonNull LinearLayout layComPhone, @NonNull LinearLayout layMore,
      @NonNull LinearLayout orderLay, @NonNull TextView tvAddress, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull AppCompatTextView tvSave, @NonNull TextView tvStatue,
      @NonNull AppCompatTextView tvTypeTxt) {
    this.rootView = rootView;
    this.comBank = comBank;
    this.comBankCode = comBankCode;
    this.etComAddress = etComAddress;
    this.etComCode = etComCode;
    this.etComTel = etComTel;
    this.etCompany = etCompany;
    this.etEmail = etEmail;
    this.lay0 = lay0;
    this.layComAddress = layComAddress;
    this.layComBank = layComBank;
    this.layComBankCode = layComBankCode;
    this.layComPhone = layComPhone;
    this.layMore = layMore;
    this.orderLay = orderLay;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
    this.tvStatue = tvStatue;
    this.tvTypeTxt = tvTypeTxt;
  }

  /**
   * Same object as getRootLayout, widened to View for callers that need only a plain view, such as
   * a content-view setter.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root receives no layout params from a parent.
   */
  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is passed only to supply layout
    // params. With true it would return the parent instead of the new root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Both inflate paths finish here, so a broken layout fails inside bind with the same error as
    // a directly bound tree.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere. It fails with NullPointerException naming the first missing
   * id, or with ClassCastException when a found view or the root has a different type than its
   * field.
   */
  @NonNull
  public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, if the lookup returns null and the block is left, id
      // still names that view. Example: if com_bank and com_bank_code are found but et_com_address
      // is not, id ends as R.id.et_com_address and the later ids are never checked.
      id = R.id.com_bank;
      // Searches the descendants of rootView for the id; the cast is checked only at runtime.
      TextView comBank = (TextView) ViewBindings.findChildViewById(rootView, R.id.com_bank);
      if (comBank == null) {
        break missingId;
      }

      id = R.id.com_bank_code;
      TextView comBankCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.com_bank_code);
      if (comBankCode == null) {
        break missingId;
      }

      id = R.id.et_com_address;
      TextView etComAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.et_com_address);
      if (etComAddress == null) {
        break missingId;
      }

      id = R.id.et_com_code;
      TextView etComCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.et_com_code);
      if (etComCode == null) {
        break missingId;
      }

      id = R.id.et_com_tel;
      TextView etComTel = (TextView) ViewBindings.findChildViewById(rootView, R.id.et_com_tel);
      if (etComTel == null) {
        break missingId;
      }

      id = R.id.et_company;
      TextView etCompany = (TextView) ViewBindings.findChildViewById(rootView, R.id.et_company);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextView etEmail = (TextView) ViewBindings.findChildViewById(rootView, R.id.et_email);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.lay0;
      LinearLayout lay0 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay0);
      if (lay0 == null) {
        break missingId;
      }

      id = R.id.lay_com_address;
      LinearLayout layComAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_com_address);
      if (layComAddress == null) {
        break missingId;
      }

      id = R.id.lay_com_bank;
      LinearLayout layComBank = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_com_bank);
      if (layComBank == null) {
        break missingId;
      }

      id = R.id.lay_com_bank_code;
      LinearLayout layComBankCode = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_com_bank_code);
      if (layComBankCode == null) {
        break missingId;
      }

      id = R.id.lay_com_phone;
      LinearLayout layComPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_com_phone);
      if (layComPhone == null) {
        break missingId;
      }

      id = R.id.lay_more;
      LinearLayout layMore = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_more);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.order_lay;
      LinearLayout orderLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.order_lay);
      if (orderLay == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_statue;
      TextView tvStatue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_statue);
      if (tvStatue == null) {
        break missingId;
      }

      id = R.id.tv_type_txt;
      AppCompatTextView tvTypeTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_type_txt);
      if (tvTypeTxt == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root is cast to LinearLayout here,
      // so a tree whose root is another type throws ClassCastException only after every lookup has
      // run.
      return new ActivityInvoiceDetailBinding((LinearLayout) rootView, comBank, comBankCode,
          etComAddress, etComCode, etComTel, etCompany, etEmail, lay0, layComAddress, layComBank,
          layComBankCode, layComPhone, layMore, orderLay, tvAddress, tvCount, tvName, tvPhone,
          tvPrice, tvSave, tvStatue, tvTypeTxt);
    }
    // Turns the numeric id back into its resource name in the package:type/entry form, so the
    // message for the example above ends in id/et_com_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
