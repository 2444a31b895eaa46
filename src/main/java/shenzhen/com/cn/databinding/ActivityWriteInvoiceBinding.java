/*
 * Binds the activity_write_invoice layout: a LinearLayout root with eighteen typed child
 * references, most of them EditText inputs, plus text views and two inner LinearLayouts. Callers
 * get an instance from an inflate overload or from bind on an already inflated view, and every
 * path ends in bind. bind resolves each id in turn and passes all eighteen views to the private
 * constructor. Lookups stop at the first missing id, so one call reports one missing view at a
 * time. A layout change that drops or retypes any of these views fails at bind rather than later
 * when the field is used.
 */
package shenzhen.com.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import shenzhen.com.cn.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityWriteInvoiceBinding {
  /**
   * The view passed to bind, cast to LinearLayout; both root getters return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText comBank;

  @NonNull
  public final EditText comBankCode;

  @NonNull
  public final EditText etComAddress;

  @NonNull
  public final EditText etComCode;

  @NonNull
  public final EditText etComTel;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etEmail;

  /**
   * Typed LinearLayout; replacing it in the layout with another container class makes the cast in
   * bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout lay0;

  @NonNull
  public final LinearLayout layMore;

  /**
   * Bound as an EditText, so the view at tv_address in the layout must be an EditText or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final TextView tvHeadSelect;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvPrice;

  /**
   * AppCompatTextView here, while tvPrice and tvTypeUser are plain TextView; each cast in bind
   * must match the class the layout declares at that id.
   */
  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvShow;

  @NonNull
  public final AppCompatTextView tvTypeCompany;

  @NonNull
  public final TextView tvTypeUser;

  /**
   * Argument order must match the order used at the call in bind. Many parameters share the type
   * EditText, so a swapped pair would still compile and bind the wrong inputs to the wrong fields.
   */
  private ActivityWriteInvoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText comBank,
      @NonNull EditText comBankCode, @NonNull EditText etComAddress, @NonNull EditText etComCode,
      @NonNull EditText etComTel, @NonNull EditText etCompany, @NonNull EditText etEmail,
      @NonNull LinearLayout lay0, @NonNull LinearLayout layMore, @NonNull EditText tvAddress,
      @NonNull TextView tvHeadSelect, @NonNull EditText tvName, @NonNull EditText tvPhone,
      @NonNull TextView tvPrice, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvShow, @NonNull AppCompatTextView tvTypeCompany,
      @NonNull TextView tvTypeUser) {
    this.rootView = rootView;
    this.comBank = comBank;
    this.comBankCode = comBankCode;
    this.etComAddress = etComAddress;
    this.etComCode = etComCode;
    this.etComTel = etComTel;
    this.etCompany = etCompany;
    this.etEmail = etEmail;
    this.lay0 = lay0;
    this.layMore = layMore;
    this.tvAddress = tvAddress;
    this.tvHeadSelect = tvHeadSelect;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
    this.tvShow = tvShow;
    this.tvTypeCompany = tvTypeCompany;
    this.tvTypeUser = tvTypeUser;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root.
   */
  @NonNull
  public static ActivityWriteInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Otherwise parent only supplies layout
   * params, and the root is added by addView rather than by the inflater.
   */
  @NonNull
  public static ActivityWriteInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_write_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eighteen ids from com_bank to tv_type_user in the order listed. The first null
   * stops the block, so the thrown message names that id even when later views are also missing.
   */
  @NonNull
  public static ActivityWriteInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.com_bank;
      EditText comBank = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (comBank == null) {
        break missingId;
      }

      id = R.id.com_bank_code;
      EditText comBankCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (comBankCode == null) {
        break missingId;
      }

      id = R.id.et_com_address;
      EditText etComAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etComAddress == null) {
        break missingId;
      }

      id = R.id.et_com_code;
      EditText etComCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etComCode == null) {
        break missingId;
      }

      id = R.id.et_com_tel;
      EditText etComTel = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etComTel == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.lay0;
      LinearLayout lay0 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay0 == null) {
        break missingId;
      }

      id = R.id.lay_more;
      LinearLayout layMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.tv_address;
      EditText tvAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_head_select;
      TextView tvHeadSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // R.id.tv_price is a single id shared by every layout that uses the name; the lookup is
      // limited to this rootView, so a view with that id in another layout is not matched.
      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_show;
      AppCompatTextView tvShow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_type_company;
      AppCompatTextView tvTypeCompany = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCompany == null) {
        break missingId;
      }

      id = R.id.tv_type_user;
      TextView tvTypeUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeUser == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root is cast to LinearLayout here.
      return new ActivityWriteInvoiceBinding((LinearLayout) rootView, comBank, comBankCode,
          etComAddress, etComCode, etComTel, etCompany, etEmail, lay0, layMore, tvAddress,
          tvHeadSelect, tvName, tvPhone, tvPrice, tvSave, tvShow, tvTypeCompany, tvTypeUser);
    }
    // Turns the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
